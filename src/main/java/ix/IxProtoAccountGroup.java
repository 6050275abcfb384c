package ix;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IxProtoAccountGroup {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_ix_proto_account_group_add_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_account_group_add_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_account_group_update_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_account_group_update_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_account_group_delete_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_account_group_delete_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_account_group_get_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_account_group_get_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_account_group_list_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_account_group_list_fieldAccessorTable;

    private IxProtoAccountGroup() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface proto_account_group_addOrBuilder extends MessageOrBuilder {
        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasHeader();

        IxItemAccountGroup.item_account_group getAccountGroup();

        IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder();

        boolean hasAccountGroup();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public interface proto_account_group_updateOrBuilder extends MessageOrBuilder {
        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasHeader();

        long getId();

        IxItemAccountGroup.item_account_group getAccountGroup();

        IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder();

        boolean hasAccountGroup();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public interface proto_account_group_deleteOrBuilder extends MessageOrBuilder {
        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasHeader();

        long getId();

        IxItemAccountGroup.item_account_group getAccountGroup();

        IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder();

        boolean hasAccountGroup();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public interface proto_account_group_getOrBuilder extends MessageOrBuilder {
        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasHeader();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        IxItemAccountGroup.item_account_group getAccountGroup();

        IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder();

        boolean hasAccountGroup();
    }

    public interface proto_account_group_listOrBuilder extends MessageOrBuilder {
        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasHeader();

        long getId();

        int getOffset();

        int getCount();

        int getTotal();

        List<IxItemAccountGroup.item_account_group> getAccountGroupList();

        IxItemAccountGroup.item_account_group getAccountGroup(int index);

        int getAccountGroupCount();

        List<? extends IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupOrBuilderList();

        IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder(int index);
    }

    public static final class proto_account_group_add extends GeneratedMessageV3 implements proto_account_group_addOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ACCOUNT_GROUP_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final proto_account_group_add DEFAULT_INSTANCE = new proto_account_group_add();
        private static final Parser<proto_account_group_add> PARSER = new AbstractParser<proto_account_group_add>() {
            @Override
            public proto_account_group_add parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_account_group_add(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private long id_;
        private int result_;
        private volatile Object comment_;
        private IxProtoHeader.item_header header_;
        private IxItemAccountGroup.item_account_group accountGroup_;

        private proto_account_group_add(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private proto_account_group_add() {
            this.memoizedIsInitialized = (byte) -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_account_group_add(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                IxProtoHeader.item_header.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = subBuilder.buildPartial();
                                    break;
                                }
                            case 18:
                                IxItemAccountGroup.item_account_group.Builder subBuilder2 = null;
                                if (this.accountGroup_ != null) {
                                    subBuilder2 = this.accountGroup_.toBuilder();
                                }
                                this.accountGroup_ = input.readMessage(IxItemAccountGroup.item_account_group.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                } else {
                                    subBuilder2.mergeFrom(this.accountGroup_);
                                    this.accountGroup_ = subBuilder2.buildPartial();
                                    break;
                                }
                            case 24:
                                this.id_ = input.readUInt64();
                                break;
                            case 32:
                                this.result_ = input.readUInt32();
                                break;
                            case 42:
                                String s = input.readStringRequireUtf8();
                                this.comment_ = s;
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_add_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_add_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(proto_account_group_add.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public boolean hasAccountGroup() {
            return this.accountGroup_ != null;
        }

        @Override
        public IxItemAccountGroup.item_account_group getAccountGroup() {
            return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
        }

        @Override
        public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
            return getAccountGroup();
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        @Override
        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
        }

        @Override
        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (this.accountGroup_ != null) {
                output.writeMessage(2, getAccountGroup());
            }
            if (this.id_ != 0) {
                output.writeUInt64(3, this.id_);
            }
            if (this.result_ != 0) {
                output.writeUInt32(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.comment_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.header_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
            }
            if (this.accountGroup_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getAccountGroup());
            }
            if (this.id_ != 0) {
                size2 += CodedOutputStream.computeUInt64Size(3, this.id_);
            }
            if (this.result_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.comment_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_account_group_add)) {
                return super.equals(obj);
            }
            proto_account_group_add other = (proto_account_group_add) obj;
            boolean result3 = true && hasHeader() == other.hasHeader();
            if (hasHeader()) {
                result3 = result3 && getHeader().equals(other.getHeader());
            }
            boolean result4 = result3 && hasAccountGroup() == other.hasAccountGroup();
            if (hasAccountGroup()) {
                result4 = result4 && getAccountGroup().equals(other.getAccountGroup());
            }
            if (result4 && getId() == other.getId()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getResult() == other.getResult()) {
                result2 = true;
            } else {
                result2 = false;
            }
            return result2 && getComment().equals(other.getComment());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasHeader()) {
                int hash2 = (37 * hash) + 1;
                hash = (53 * hash2) + getHeader().hashCode();
            }
            if (hasAccountGroup()) {
                int hash3 = (37 * hash) + 2;
                hash = (53 * hash3) + getAccountGroup().hashCode();
            }
            int hash4 = (53 * ((37 * ((53 * ((37 * ((53 * ((37 * hash) + 3)) + Internal.hashLong(getId()))) + 4)) + getResult())) + 5)) + getComment().hashCode();
            int hash5 = (29 * hash4) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash5;
            return hash5;
        }

        public static proto_account_group_add parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_add parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_add parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_add parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_add parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_add parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_add parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_account_group_add parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_add parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_add parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_account_group_add prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_account_group_addOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private IxItemAccountGroup.item_account_group accountGroup_;
            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> accountGroupBuilder_;
            private long id_;
            private int result_;
            private Object comment_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_add_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_add_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(proto_account_group_add.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_account_group_add.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                this.id_ = 0L;
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_add_descriptor;
            }

            @Override
            public proto_account_group_add getDefaultInstanceForType() {
                return proto_account_group_add.getDefaultInstance();
            }

            @Override
            public proto_account_group_add build() {
                proto_account_group_add result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public proto_account_group_add buildPartial() {
                proto_account_group_add result = new proto_account_group_add(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                if (this.accountGroupBuilder_ == null) {
                    result.accountGroup_ = this.accountGroup_;
                } else {
                    result.accountGroup_ = this.accountGroupBuilder_.build();
                }
                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_account_group_add) {
                    return mergeFrom((proto_account_group_add) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_account_group_add other) {
                if (other == proto_account_group_add.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasAccountGroup()) {
                    mergeAccountGroup(other.getAccountGroup());
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_account_group_add parsedMessage = null;
                try {
                    parsedMessage = (proto_account_group_add) proto_account_group_add.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_account_group_add) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeader() {
                return (this.headerBuilder_ == null && this.header_ == null) ? false : true;
            }

            @Override
            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ != null) {
                    this.headerBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.header_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            @Override
            public boolean hasAccountGroup() {
                return (this.accountGroupBuilder_ == null && this.accountGroup_ == null) ? false : true;
            }

            @Override
            public IxItemAccountGroup.item_account_group getAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
                }
                return this.accountGroupBuilder_.getMessage();
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.accountGroup_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = builderForValue.build();
                    onChanged();
                } else {
                    this.accountGroupBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ == null) {
                    if (this.accountGroup_ != null) {
                        this.accountGroup_ = IxItemAccountGroup.item_account_group.newBuilder(this.accountGroup_).mergeFrom(value).buildPartial();
                    } else {
                        this.accountGroup_ = value;
                    }
                    onChanged();
                } else {
                    this.accountGroupBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                    onChanged();
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                return this;
            }

            public IxItemAccountGroup.item_account_group.Builder getAccountGroupBuilder() {
                onChanged();
                return getAccountGroupFieldBuilder().getBuilder();
            }

            @Override
            public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
                if (this.accountGroupBuilder_ != null) {
                    return this.accountGroupBuilder_.getMessageOrBuilder();
                }
                return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
            }

            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupFieldBuilder() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroupBuilder_ = new SingleFieldBuilderV3<>(getAccountGroup(), getParentForChildren(), isClean());
                    this.accountGroup_ = null;
                }
                return this.accountGroupBuilder_;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = proto_account_group_add.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                proto_account_group_add.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static proto_account_group_add getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_account_group_add> parser() {
            return PARSER;
        }

        @Override
        public Parser<proto_account_group_add> getParserForType() {
            return PARSER;
        }

        @Override
        public proto_account_group_add getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class proto_account_group_update extends GeneratedMessageV3 implements proto_account_group_updateOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int ACCOUNT_GROUP_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final proto_account_group_update DEFAULT_INSTANCE = new proto_account_group_update();
        private static final Parser<proto_account_group_update> PARSER = new AbstractParser<proto_account_group_update>() {
            @Override
            public proto_account_group_update parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_account_group_update(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private long id_;
        private int result_;
        private volatile Object comment_;
        private IxProtoHeader.item_header header_;
        private IxItemAccountGroup.item_account_group accountGroup_;

        private proto_account_group_update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private proto_account_group_update() {
            this.memoizedIsInitialized = (byte) -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_account_group_update(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                IxProtoHeader.item_header.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = subBuilder.buildPartial();
                                    break;
                                }
                            case 16:
                                this.id_ = input.readUInt64();
                                break;
                            case 26:
                                IxItemAccountGroup.item_account_group.Builder subBuilder2 = null;
                                if (this.accountGroup_ != null) {
                                    subBuilder2 = this.accountGroup_.toBuilder();
                                }
                                this.accountGroup_ = input.readMessage(IxItemAccountGroup.item_account_group.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                } else {
                                    subBuilder2.mergeFrom(this.accountGroup_);
                                    this.accountGroup_ = subBuilder2.buildPartial();
                                    break;
                                }
                            case 32:
                                this.result_ = input.readUInt32();
                                break;
                            case 42:
                                String s = input.readStringRequireUtf8();
                                this.comment_ = s;
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_update_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_update_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(proto_account_group_update.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public boolean hasAccountGroup() {
            return this.accountGroup_ != null;
        }

        @Override
        public IxItemAccountGroup.item_account_group getAccountGroup() {
            return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
        }

        @Override
        public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
            return getAccountGroup();
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        @Override
        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
        }

        @Override
        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (this.id_ != 0) {
                output.writeUInt64(2, this.id_);
            }
            if (this.accountGroup_ != null) {
                output.writeMessage(3, getAccountGroup());
            }
            if (this.result_ != 0) {
                output.writeUInt32(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.comment_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.header_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
            }
            if (this.id_ != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.id_);
            }
            if (this.accountGroup_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getAccountGroup());
            }
            if (this.result_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.comment_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_account_group_update)) {
                return super.equals(obj);
            }
            proto_account_group_update other = (proto_account_group_update) obj;
            boolean result3 = true && hasHeader() == other.hasHeader();
            if (hasHeader()) {
                result3 = result3 && getHeader().equals(other.getHeader());
            }
            boolean result4 = result3 && getId() == other.getId();
            boolean result5 = result4 && hasAccountGroup() == other.hasAccountGroup();
            if (hasAccountGroup()) {
                result5 = result5 && getAccountGroup().equals(other.getAccountGroup());
            }
            if (result5 && getResult() == other.getResult()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getComment().equals(other.getComment())) {
                result2 = true;
            } else {
                result2 = false;
            }
            return result2;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasHeader()) {
                int hash2 = (37 * hash) + 1;
                hash = (53 * hash2) + getHeader().hashCode();
            }
            int hash3 = (53 * ((37 * hash) + 2)) + Internal.hashLong(getId());
            if (hasAccountGroup()) {
                int hash4 = (37 * hash3) + 3;
                hash3 = (53 * hash4) + getAccountGroup().hashCode();
            }
            int hash5 = (53 * ((37 * hash3) + 4)) + getResult();
            int hash6 = (53 * ((37 * hash5) + 5)) + getComment().hashCode();
            int hash7 = (29 * hash6) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash7;
            return hash7;
        }

        public static proto_account_group_update parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_update parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_update parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_update parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_update parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_update parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_account_group_update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_update parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_account_group_update prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_account_group_updateOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private IxItemAccountGroup.item_account_group accountGroup_;
            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> accountGroupBuilder_;
            private long id_;
            private int result_;
            private Object comment_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_update_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_update_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(proto_account_group_update.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_account_group_update.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                this.id_ = 0L;
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_update_descriptor;
            }

            @Override
            public proto_account_group_update getDefaultInstanceForType() {
                return proto_account_group_update.getDefaultInstance();
            }

            @Override
            public proto_account_group_update build() {
                proto_account_group_update result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public proto_account_group_update buildPartial() {
                proto_account_group_update result = new proto_account_group_update(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                if (this.accountGroupBuilder_ == null) {
                    result.accountGroup_ = this.accountGroup_;
                } else {
                    result.accountGroup_ = this.accountGroupBuilder_.build();
                }
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_account_group_update) {
                    return mergeFrom((proto_account_group_update) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_account_group_update other) {
                if (other == proto_account_group_update.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.hasAccountGroup()) {
                    mergeAccountGroup(other.getAccountGroup());
                }
                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_account_group_update parsedMessage = null;
                try {
                    parsedMessage = (proto_account_group_update) proto_account_group_update.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_account_group_update) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeader() {
                return (this.headerBuilder_ == null && this.header_ == null) ? false : true;
            }

            @Override
            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ != null) {
                    this.headerBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.header_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAccountGroup() {
                return (this.accountGroupBuilder_ == null && this.accountGroup_ == null) ? false : true;
            }

            @Override
            public IxItemAccountGroup.item_account_group getAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
                }
                return this.accountGroupBuilder_.getMessage();
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.accountGroup_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = builderForValue.build();
                    onChanged();
                } else {
                    this.accountGroupBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ == null) {
                    if (this.accountGroup_ != null) {
                        this.accountGroup_ = IxItemAccountGroup.item_account_group.newBuilder(this.accountGroup_).mergeFrom(value).buildPartial();
                    } else {
                        this.accountGroup_ = value;
                    }
                    onChanged();
                } else {
                    this.accountGroupBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                    onChanged();
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                return this;
            }

            public IxItemAccountGroup.item_account_group.Builder getAccountGroupBuilder() {
                onChanged();
                return getAccountGroupFieldBuilder().getBuilder();
            }

            @Override
            public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
                if (this.accountGroupBuilder_ != null) {
                    return this.accountGroupBuilder_.getMessageOrBuilder();
                }
                return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
            }

            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupFieldBuilder() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroupBuilder_ = new SingleFieldBuilderV3<>(getAccountGroup(), getParentForChildren(), isClean());
                    this.accountGroup_ = null;
                }
                return this.accountGroupBuilder_;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = proto_account_group_update.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                proto_account_group_update.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static proto_account_group_update getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_account_group_update> parser() {
            return PARSER;
        }

        @Override
        public Parser<proto_account_group_update> getParserForType() {
            return PARSER;
        }

        @Override
        public proto_account_group_update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class proto_account_group_delete extends GeneratedMessageV3 implements proto_account_group_deleteOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int ACCOUNT_GROUP_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final proto_account_group_delete DEFAULT_INSTANCE = new proto_account_group_delete();
        private static final Parser<proto_account_group_delete> PARSER = new AbstractParser<proto_account_group_delete>() {
            @Override
            public proto_account_group_delete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_account_group_delete(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private long id_;
        private int result_;
        private volatile Object comment_;
        private IxProtoHeader.item_header header_;
        private IxItemAccountGroup.item_account_group accountGroup_;

        private proto_account_group_delete(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private proto_account_group_delete() {
            this.memoizedIsInitialized = (byte) -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_account_group_delete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                IxProtoHeader.item_header.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = subBuilder.buildPartial();
                                    break;
                                }
                            case 16:
                                this.id_ = input.readUInt64();
                                break;
                            case 26:
                                IxItemAccountGroup.item_account_group.Builder subBuilder2 = null;
                                if (this.accountGroup_ != null) {
                                    subBuilder2 = this.accountGroup_.toBuilder();
                                }
                                this.accountGroup_ = input.readMessage(IxItemAccountGroup.item_account_group.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                } else {
                                    subBuilder2.mergeFrom(this.accountGroup_);
                                    this.accountGroup_ = subBuilder2.buildPartial();
                                    break;
                                }
                            case 32:
                                this.result_ = input.readUInt32();
                                break;
                            case 42:
                                String s = input.readStringRequireUtf8();
                                this.comment_ = s;
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_delete_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_delete_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(proto_account_group_delete.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public boolean hasAccountGroup() {
            return this.accountGroup_ != null;
        }

        @Override
        public IxItemAccountGroup.item_account_group getAccountGroup() {
            return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
        }

        @Override
        public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
            return getAccountGroup();
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        @Override
        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
        }

        @Override
        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (this.id_ != 0) {
                output.writeUInt64(2, this.id_);
            }
            if (this.accountGroup_ != null) {
                output.writeMessage(3, getAccountGroup());
            }
            if (this.result_ != 0) {
                output.writeUInt32(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.comment_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.header_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
            }
            if (this.id_ != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.id_);
            }
            if (this.accountGroup_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getAccountGroup());
            }
            if (this.result_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.comment_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_account_group_delete)) {
                return super.equals(obj);
            }
            proto_account_group_delete other = (proto_account_group_delete) obj;
            boolean result3 = true && hasHeader() == other.hasHeader();
            if (hasHeader()) {
                result3 = result3 && getHeader().equals(other.getHeader());
            }
            boolean result4 = result3 && getId() == other.getId();
            boolean result5 = result4 && hasAccountGroup() == other.hasAccountGroup();
            if (hasAccountGroup()) {
                result5 = result5 && getAccountGroup().equals(other.getAccountGroup());
            }
            if (result5 && getResult() == other.getResult()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getComment().equals(other.getComment())) {
                result2 = true;
            } else {
                result2 = false;
            }
            return result2;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasHeader()) {
                int hash2 = (37 * hash) + 1;
                hash = (53 * hash2) + getHeader().hashCode();
            }
            int hash3 = (53 * ((37 * hash) + 2)) + Internal.hashLong(getId());
            if (hasAccountGroup()) {
                int hash4 = (37 * hash3) + 3;
                hash3 = (53 * hash4) + getAccountGroup().hashCode();
            }
            int hash5 = (53 * ((37 * hash3) + 4)) + getResult();
            int hash6 = (53 * ((37 * hash5) + 5)) + getComment().hashCode();
            int hash7 = (29 * hash6) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash7;
            return hash7;
        }

        public static proto_account_group_delete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_delete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_delete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_delete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_delete parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_delete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_delete parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_account_group_delete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_delete parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_delete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_account_group_delete prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_account_group_deleteOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private IxItemAccountGroup.item_account_group accountGroup_;
            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> accountGroupBuilder_;
            private long id_;
            private int result_;
            private Object comment_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_delete_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_delete_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(proto_account_group_delete.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_account_group_delete.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                this.id_ = 0L;
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_delete_descriptor;
            }

            @Override
            public proto_account_group_delete getDefaultInstanceForType() {
                return proto_account_group_delete.getDefaultInstance();
            }

            @Override
            public proto_account_group_delete build() {
                proto_account_group_delete result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public proto_account_group_delete buildPartial() {
                proto_account_group_delete result = new proto_account_group_delete(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                if (this.accountGroupBuilder_ == null) {
                    result.accountGroup_ = this.accountGroup_;
                } else {
                    result.accountGroup_ = this.accountGroupBuilder_.build();
                }
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_account_group_delete) {
                    return mergeFrom((proto_account_group_delete) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_account_group_delete other) {
                if (other == proto_account_group_delete.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.hasAccountGroup()) {
                    mergeAccountGroup(other.getAccountGroup());
                }
                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_account_group_delete parsedMessage = null;
                try {
                    parsedMessage = (proto_account_group_delete) proto_account_group_delete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_account_group_delete) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeader() {
                return (this.headerBuilder_ == null && this.header_ == null) ? false : true;
            }

            @Override
            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ != null) {
                    this.headerBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.header_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAccountGroup() {
                return (this.accountGroupBuilder_ == null && this.accountGroup_ == null) ? false : true;
            }

            @Override
            public IxItemAccountGroup.item_account_group getAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
                }
                return this.accountGroupBuilder_.getMessage();
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.accountGroup_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = builderForValue.build();
                    onChanged();
                } else {
                    this.accountGroupBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ == null) {
                    if (this.accountGroup_ != null) {
                        this.accountGroup_ = IxItemAccountGroup.item_account_group.newBuilder(this.accountGroup_).mergeFrom(value).buildPartial();
                    } else {
                        this.accountGroup_ = value;
                    }
                    onChanged();
                } else {
                    this.accountGroupBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                    onChanged();
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                return this;
            }

            public IxItemAccountGroup.item_account_group.Builder getAccountGroupBuilder() {
                onChanged();
                return getAccountGroupFieldBuilder().getBuilder();
            }

            @Override
            public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
                if (this.accountGroupBuilder_ != null) {
                    return this.accountGroupBuilder_.getMessageOrBuilder();
                }
                return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
            }

            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupFieldBuilder() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroupBuilder_ = new SingleFieldBuilderV3<>(getAccountGroup(), getParentForChildren(), isClean());
                    this.accountGroup_ = null;
                }
                return this.accountGroupBuilder_;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = proto_account_group_delete.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                proto_account_group_delete.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static proto_account_group_delete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_account_group_delete> parser() {
            return PARSER;
        }

        @Override
        public Parser<proto_account_group_delete> getParserForType() {
            return PARSER;
        }

        @Override
        public proto_account_group_delete getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class proto_account_group_get extends GeneratedMessageV3 implements proto_account_group_getOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int COMMENT_FIELD_NUMBER = 4;
        public static final int ACCOUNT_GROUP_FIELD_NUMBER = 5;
        private static final proto_account_group_get DEFAULT_INSTANCE = new proto_account_group_get();
        private static final Parser<proto_account_group_get> PARSER = new AbstractParser<proto_account_group_get>() {
            @Override
            public proto_account_group_get parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_account_group_get(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private long id_;
        private int result_;
        private volatile Object comment_;
        private IxProtoHeader.item_header header_;
        private IxItemAccountGroup.item_account_group accountGroup_;

        private proto_account_group_get(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private proto_account_group_get() {
            this.memoizedIsInitialized = (byte) -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_account_group_get(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                IxProtoHeader.item_header.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = subBuilder.buildPartial();
                                    break;
                                }
                            case 16:
                                this.id_ = input.readUInt64();
                                break;
                            case 24:
                                this.result_ = input.readUInt32();
                                break;
                            case 34:
                                String s = input.readStringRequireUtf8();
                                this.comment_ = s;
                                break;
                            case 42:
                                IxItemAccountGroup.item_account_group.Builder subBuilder2 = null;
                                if (this.accountGroup_ != null) {
                                    subBuilder2 = this.accountGroup_.toBuilder();
                                }
                                this.accountGroup_ = input.readMessage(IxItemAccountGroup.item_account_group.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                } else {
                                    subBuilder2.mergeFrom(this.accountGroup_);
                                    this.accountGroup_ = subBuilder2.buildPartial();
                                    break;
                                }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_get_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_get_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(proto_account_group_get.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getResult() {
            return this.result_;
        }

        @Override
        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
        }

        @Override
        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.comment_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasAccountGroup() {
            return this.accountGroup_ != null;
        }

        @Override
        public IxItemAccountGroup.item_account_group getAccountGroup() {
            return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
        }

        @Override
        public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
            return getAccountGroup();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (this.id_ != 0) {
                output.writeUInt64(2, this.id_);
            }
            if (this.result_ != 0) {
                output.writeUInt32(3, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.comment_);
            }
            if (this.accountGroup_ != null) {
                output.writeMessage(5, getAccountGroup());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.header_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
            }
            if (this.id_ != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.id_);
            }
            if (this.result_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.result_);
            }
            if (!getCommentBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.comment_);
            }
            if (this.accountGroup_ != null) {
                size2 += CodedOutputStream.computeMessageSize(5, getAccountGroup());
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_account_group_get)) {
                return super.equals(obj);
            }
            proto_account_group_get other = (proto_account_group_get) obj;
            boolean result3 = true && hasHeader() == other.hasHeader();
            if (hasHeader()) {
                result3 = result3 && getHeader().equals(other.getHeader());
            }
            boolean result4 = result3 && getId() == other.getId();
            boolean result5 = result4 && getResult() == other.getResult();
            boolean result6 = result5 && getComment().equals(other.getComment());
            boolean result7 = result6 && hasAccountGroup() == other.hasAccountGroup();
            if (hasAccountGroup()) {
                result7 = result7 && getAccountGroup().equals(other.getAccountGroup());
            }
            return result7;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasHeader()) {
                int hash2 = (37 * hash) + 1;
                hash = (53 * hash2) + getHeader().hashCode();
            }
            int hash3 = (53 * ((37 * ((53 * ((37 * ((53 * ((37 * hash) + 2)) + Internal.hashLong(getId()))) + 3)) + getResult())) + 4)) + getComment().hashCode();
            if (hasAccountGroup()) {
                int hash4 = (37 * hash3) + 5;
                hash3 = (53 * hash4) + getAccountGroup().hashCode();
            }
            int hash6 = (29 * hash3) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash6;
            return hash6;
        }

        public static proto_account_group_get parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_get parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_get parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_get parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_get parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_get parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_get parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_account_group_get parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_get parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_get parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_account_group_get prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_account_group_getOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private IxItemAccountGroup.item_account_group accountGroup_;
            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> accountGroupBuilder_;
            private long id_;
            private int result_;
            private Object comment_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_get_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_get_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(proto_account_group_get.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.accountGroup_ = null;
                this.comment_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_account_group_get.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                this.id_ = 0L;
                this.result_ = 0;
                this.comment_ = "";
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_get_descriptor;
            }

            @Override
            public proto_account_group_get getDefaultInstanceForType() {
                return proto_account_group_get.getDefaultInstance();
            }

            @Override
            public proto_account_group_get build() {
                proto_account_group_get result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public proto_account_group_get buildPartial() {
                proto_account_group_get result = new proto_account_group_get(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.accountGroupBuilder_ == null) {
                    result.accountGroup_ = this.accountGroup_;
                } else {
                    result.accountGroup_ = this.accountGroupBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_account_group_get) {
                    return mergeFrom((proto_account_group_get) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_account_group_get other) {
                if (other == proto_account_group_get.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }
                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }
                if (other.hasAccountGroup()) {
                    mergeAccountGroup(other.getAccountGroup());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_account_group_get parsedMessage = null;
                try {
                    parsedMessage = (proto_account_group_get) proto_account_group_get.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_account_group_get) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeader() {
                return (this.headerBuilder_ == null && this.header_ == null) ? false : true;
            }

            @Override
            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ != null) {
                    this.headerBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.header_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            public Builder setResult(int value) {
                this.result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                this.result_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = proto_account_group_get.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                proto_account_group_get.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAccountGroup() {
                return (this.accountGroupBuilder_ == null && this.accountGroup_ == null) ? false : true;
            }

            @Override
            public IxItemAccountGroup.item_account_group getAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
                }
                return this.accountGroupBuilder_.getMessage();
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.accountGroup_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setAccountGroup(IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = builderForValue.build();
                    onChanged();
                } else {
                    this.accountGroupBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ == null) {
                    if (this.accountGroup_ != null) {
                        this.accountGroup_ = IxItemAccountGroup.item_account_group.newBuilder(this.accountGroup_).mergeFrom(value).buildPartial();
                    } else {
                        this.accountGroup_ = value;
                    }
                    onChanged();
                } else {
                    this.accountGroupBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = null;
                    onChanged();
                } else {
                    this.accountGroup_ = null;
                    this.accountGroupBuilder_ = null;
                }
                return this;
            }

            public IxItemAccountGroup.item_account_group.Builder getAccountGroupBuilder() {
                onChanged();
                return getAccountGroupFieldBuilder().getBuilder();
            }

            @Override
            public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder() {
                if (this.accountGroupBuilder_ != null) {
                    return this.accountGroupBuilder_.getMessageOrBuilder();
                }
                return this.accountGroup_ == null ? IxItemAccountGroup.item_account_group.getDefaultInstance() : this.accountGroup_;
            }

            private SingleFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupFieldBuilder() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroupBuilder_ = new SingleFieldBuilderV3<>(getAccountGroup(), getParentForChildren(), isClean());
                    this.accountGroup_ = null;
                }
                return this.accountGroupBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static proto_account_group_get getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_account_group_get> parser() {
            return PARSER;
        }

        @Override
        public Parser<proto_account_group_get> getParserForType() {
            return PARSER;
        }

        @Override
        public proto_account_group_get getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class proto_account_group_list extends GeneratedMessageV3 implements proto_account_group_listOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int OFFSET_FIELD_NUMBER = 3;
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int TOTAL_FIELD_NUMBER = 5;
        public static final int ACCOUNT_GROUP_FIELD_NUMBER = 6;
        private static final proto_account_group_list DEFAULT_INSTANCE = new proto_account_group_list();
        private static final Parser<proto_account_group_list> PARSER = new AbstractParser<proto_account_group_list>() {
            @Override
            public proto_account_group_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_account_group_list(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private long id_;
        private int offset_;
        private int count_;
        private int total_;
        private List<IxItemAccountGroup.item_account_group> accountGroup_;
        private IxProtoHeader.item_header header_;

        private proto_account_group_list(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private proto_account_group_list() {
            this.memoizedIsInitialized = (byte) -1;
            this.id_ = 0L;
            this.offset_ = 0;
            this.count_ = 0;
            this.total_ = 0;
            this.accountGroup_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_account_group_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                IxProtoHeader.item_header.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                } else {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = subBuilder.buildPartial();
                                    break;
                                }
                            case 16:
                                this.id_ = input.readUInt64();
                                break;
                            case 24:
                                this.offset_ = input.readUInt32();
                                break;
                            case 32:
                                this.count_ = input.readUInt32();
                                break;
                            case 40:
                                this.total_ = input.readUInt32();
                                break;
                            case 50:
                                if ((mutable_bitField0_ & 32) != 32) {
                                    this.accountGroup_ = new ArrayList<>();
                                    mutable_bitField0_ |= 32;
                                }
                                this.accountGroup_.add(input.readMessage(IxItemAccountGroup.item_account_group.parser(), extensionRegistry));
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutable_bitField0_ & 32) == 32) {
                        this.accountGroup_ = Collections.unmodifiableList(this.accountGroup_);
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable_bitField0_ & 32) == 32) {
                this.accountGroup_ = Collections.unmodifiableList(this.accountGroup_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_list_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoAccountGroup.internal_static_ix_proto_account_group_list_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(proto_account_group_list.class, Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getOffset() {
            return this.offset_;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        @Override
        public int getTotal() {
            return this.total_;
        }

        @Override
        public List<IxItemAccountGroup.item_account_group> getAccountGroupList() {
            return this.accountGroup_;
        }

        @Override
        public List<? extends IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupOrBuilderList() {
            return this.accountGroup_;
        }

        @Override
        public int getAccountGroupCount() {
            return this.accountGroup_.size();
        }

        @Override
        public IxItemAccountGroup.item_account_group getAccountGroup(int index) {
            return this.accountGroup_.get(index);
        }

        @Override
        public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder(int index) {
            return this.accountGroup_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }
            if (this.id_ != 0) {
                output.writeUInt64(2, this.id_);
            }
            if (this.offset_ != 0) {
                output.writeUInt32(3, this.offset_);
            }
            if (this.count_ != 0) {
                output.writeUInt32(4, this.count_);
            }
            if (this.total_ != 0) {
                output.writeUInt32(5, this.total_);
            }
            for (int i = 0; i < this.accountGroup_.size(); i++) {
                output.writeMessage(6, this.accountGroup_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.header_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getHeader());
            }
            if (this.id_ != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.id_);
            }
            if (this.offset_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.offset_);
            }
            if (this.count_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.count_);
            }
            if (this.total_ != 0) {
                size2 += CodedOutputStream.computeUInt32Size(5, this.total_);
            }
            for (int i = 0; i < this.accountGroup_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(6, this.accountGroup_.get(i));
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_account_group_list)) {
                return super.equals(obj);
            }
            proto_account_group_list other = (proto_account_group_list) obj;
            boolean result3 = true && hasHeader() == other.hasHeader();
            if (hasHeader()) {
                result3 = result3 && getHeader().equals(other.getHeader());
            }
            boolean result4 = result3 && getId() == other.getId();
            boolean result5 = result4 && getOffset() == other.getOffset();
            boolean result6 = result5 && getCount() == other.getCount();
            boolean result7 = result6 && getTotal() == other.getTotal();
            return result7 && getAccountGroupList().equals(other.getAccountGroupList());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasHeader()) {
                int hash2 = (37 * hash) + 1;
                hash = (53 * hash2) + getHeader().hashCode();
            }
            int hash3 = (53 * ((37 * ((53 * ((37 * ((53 * ((37 * ((53 * ((37 * hash) + 2)) + Internal.hashLong(getId()))) + 3)) + getOffset())) + 4)) + getCount())) + 5)) + getTotal();
            if (getAccountGroupCount() > 0) {
                int hash4 = (37 * hash3) + 6;
                hash3 = (53 * hash4) + getAccountGroupList().hashCode();
            }
            int hash5 = (29 * hash3) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash5;
            return hash5;
        }

        public static proto_account_group_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_account_group_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_account_group_list parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_list parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_account_group_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_account_group_list parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_account_group_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_account_group_list prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_account_group_listOrBuilder {
            private int bitField0_;
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private int offset_;
            private int count_;
            private int total_;
            private List<IxItemAccountGroup.item_account_group> accountGroup_;
            private RepeatedFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> accountGroupBuilder_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_list_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_list_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(proto_account_group_list.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.accountGroup_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.accountGroup_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_account_group_list.alwaysUseFieldBuilders) {
                    getAccountGroupFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                this.id_ = 0L;
                this.offset_ = 0;
                this.count_ = 0;
                this.total_ = 0;
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                } else {
                    this.accountGroupBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoAccountGroup.internal_static_ix_proto_account_group_list_descriptor;
            }

            @Override
            public proto_account_group_list getDefaultInstanceForType() {
                return proto_account_group_list.getDefaultInstance();
            }

            @Override
            public proto_account_group_list build() {
                proto_account_group_list result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public proto_account_group_list buildPartial() {
                proto_account_group_list result = new proto_account_group_list(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                result.offset_ = this.offset_;
                result.count_ = this.count_;
                result.total_ = this.total_;
                if (this.accountGroupBuilder_ == null) {
                    if ((this.bitField0_ & 32) == 32) {
                        this.accountGroup_ = Collections.unmodifiableList(this.accountGroup_);
                        this.bitField0_ &= -33;
                    }
                    result.accountGroup_ = this.accountGroup_;
                } else {
                    result.accountGroup_ = this.accountGroupBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_account_group_list) {
                    return mergeFrom((proto_account_group_list) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_account_group_list other) {
                if (other == proto_account_group_list.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getOffset() != 0) {
                    setOffset(other.getOffset());
                }
                if (other.getCount() != 0) {
                    setCount(other.getCount());
                }
                if (other.getTotal() != 0) {
                    setTotal(other.getTotal());
                }
                if (this.accountGroupBuilder_ == null) {
                    if (!other.accountGroup_.isEmpty()) {
                        if (this.accountGroup_.isEmpty()) {
                            this.accountGroup_ = other.accountGroup_;
                            this.bitField0_ &= -33;
                        } else {
                            ensureAccountGroupIsMutable();
                            this.accountGroup_.addAll(other.accountGroup_);
                        }
                        onChanged();
                    }
                } else if (!other.accountGroup_.isEmpty()) {
                    if (this.accountGroupBuilder_.isEmpty()) {
                        this.accountGroupBuilder_.dispose();
                        this.accountGroupBuilder_ = null;
                        this.accountGroup_ = other.accountGroup_;
                        this.bitField0_ &= -33;
                        this.accountGroupBuilder_ = proto_account_group_list.alwaysUseFieldBuilders ? getAccountGroupFieldBuilder() : null;
                    } else {
                        this.accountGroupBuilder_.addAllMessages(other.accountGroup_);
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_account_group_list parsedMessage = null;
                try {
                    parsedMessage = (proto_account_group_list) proto_account_group_list.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_account_group_list) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeader() {
                return (this.headerBuilder_ == null && this.header_ == null) ? false : true;
            }

            @Override
            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ != null) {
                    this.headerBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.header_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
                    } else {
                        this.header_ = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                    onChanged();
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public int getOffset() {
                return this.offset_;
            }

            public Builder setOffset(int value) {
                this.offset_ = value;
                onChanged();
                return this;
            }

            public Builder clearOffset() {
                this.offset_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCount() {
                return this.count_;
            }

            public Builder setCount(int value) {
                this.count_ = value;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTotal() {
                return this.total_;
            }

            public Builder setTotal(int value) {
                this.total_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotal() {
                this.total_ = 0;
                onChanged();
                return this;
            }

            private void ensureAccountGroupIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.accountGroup_ = new ArrayList<>(this.accountGroup_);
                    this.bitField0_ |= 32;
                }
            }

            @Override
            public List<IxItemAccountGroup.item_account_group> getAccountGroupList() {
                if (this.accountGroupBuilder_ == null) {
                    return Collections.unmodifiableList(this.accountGroup_);
                }
                return this.accountGroupBuilder_.getMessageList();
            }

            @Override
            public int getAccountGroupCount() {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_.size();
                }
                return this.accountGroupBuilder_.getCount();
            }

            @Override
            public IxItemAccountGroup.item_account_group getAccountGroup(int index) {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_.get(index);
                }
                return this.accountGroupBuilder_.getMessage(index);
            }

            public Builder setAccountGroup(int index, IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.set(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder setAccountGroup(int index, IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.accountGroupBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAccountGroup(IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.addMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.add(value);
                    onChanged();
                }
                return this;
            }

            public Builder addAccountGroup(int index, IxItemAccountGroup.item_account_group value) {
                if (this.accountGroupBuilder_ != null) {
                    this.accountGroupBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.add(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder addAccountGroup(IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.accountGroupBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAccountGroup(int index, IxItemAccountGroup.item_account_group.Builder builderForValue) {
                if (this.accountGroupBuilder_ == null) {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.accountGroupBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAccountGroup(Iterable<? extends IxItemAccountGroup.item_account_group> values) {
                if (this.accountGroupBuilder_ == null) {
                    ensureAccountGroupIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.accountGroup_);
                    onChanged();
                } else {
                    this.accountGroupBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearAccountGroup() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroup_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                    onChanged();
                } else {
                    this.accountGroupBuilder_.clear();
                }
                return this;
            }

            public Builder removeAccountGroup(int index) {
                if (this.accountGroupBuilder_ == null) {
                    ensureAccountGroupIsMutable();
                    this.accountGroup_.remove(index);
                    onChanged();
                } else {
                    this.accountGroupBuilder_.remove(index);
                }
                return this;
            }

            public IxItemAccountGroup.item_account_group.Builder getAccountGroupBuilder(int index) {
                return getAccountGroupFieldBuilder().getBuilder(index);
            }

            @Override
            public IxItemAccountGroup.item_account_groupOrBuilder getAccountGroupOrBuilder(int index) {
                if (this.accountGroupBuilder_ == null) {
                    return this.accountGroup_.get(index);
                }
                return this.accountGroupBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupOrBuilderList() {
                if (this.accountGroupBuilder_ != null) {
                    return this.accountGroupBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.accountGroup_);
            }

            public IxItemAccountGroup.item_account_group.Builder addAccountGroupBuilder() {
                return getAccountGroupFieldBuilder().addBuilder(IxItemAccountGroup.item_account_group.getDefaultInstance());
            }

            public IxItemAccountGroup.item_account_group.Builder addAccountGroupBuilder(int index) {
                return getAccountGroupFieldBuilder().addBuilder(index, IxItemAccountGroup.item_account_group.getDefaultInstance());
            }

            public List<IxItemAccountGroup.item_account_group.Builder> getAccountGroupBuilderList() {
                return getAccountGroupFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<IxItemAccountGroup.item_account_group, IxItemAccountGroup.item_account_group.Builder, IxItemAccountGroup.item_account_groupOrBuilder> getAccountGroupFieldBuilder() {
                if (this.accountGroupBuilder_ == null) {
                    this.accountGroupBuilder_ = new RepeatedFieldBuilderV3<>(this.accountGroup_, (this.bitField0_ & 32) == 32, getParentForChildren(), isClean());
                    this.accountGroup_ = null;
                }
                return this.accountGroupBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static proto_account_group_list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_account_group_list> parser() {
            return PARSER;
        }

        @Override
        public Parser<proto_account_group_list> getParserForType() {
            return PARSER;
        }

        @Override
        public proto_account_group_list getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001cix.proto_account_group.proto\u0012\u0002ix\u001a\u001bix.item_account_group.proto\u001a\u0015ix.proto_header.proto\"\u0096\u0001\n\u0017proto_account_group_add\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012-\n\raccount_group\u0018\u0002 \u0001(\u000b2\u0016.ix.item_account_group\u0012\n\n\u0002id\u0018\u0003 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t\"\u0099\u0001\n\u001aproto_account_group_update\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012-\n\raccount_group\u0018\u0003 \u0001(\u000b2\u0016.ix.item_account_group\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t\"\u0099\u0001\n\u001a", "proto_account_group_delete\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012-\n\raccount_group\u0018\u0003 \u0001(\u000b2\u0016.ix.item_account_group\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t\"\u0096\u0001\n\u0017proto_account_group_get\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012-\n\raccount_group\u0018\u0005 \u0001(\u000b2\u0016.ix.item_account_group\"\u00a4\u0001\n\u0018proto_account_group_list\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006offset\u0018\u0003 \u0001(\r\u0012\r\n\u0005co", "unt\u0018\u0004 \u0001(\r\u0012\r\n\u0005total\u0018\u0005 \u0001(\r\u0012-\n\raccount_group\u0018\u0006 \u0003(\u000b2\u0016.ix.item_account_groupb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IxProtoAccountGroup.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IxItemAccountGroup.getDescriptor(), IxProtoHeader.getDescriptor()}, assigner);
        internal_static_ix_proto_account_group_add_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_ix_proto_account_group_add_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_account_group_add_descriptor, new String[]{"Header", "AccountGroup", "Id", "Result", "Comment"});
        internal_static_ix_proto_account_group_update_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_ix_proto_account_group_update_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_account_group_update_descriptor, new String[]{"Header", "Id", "AccountGroup", "Result", "Comment"});
        internal_static_ix_proto_account_group_delete_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_ix_proto_account_group_delete_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_account_group_delete_descriptor, new String[]{"Header", "Id", "AccountGroup", "Result", "Comment"});
        internal_static_ix_proto_account_group_get_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_ix_proto_account_group_get_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_account_group_get_descriptor, new String[]{"Header", "Id", "Result", "Comment", "AccountGroup"});
        internal_static_ix_proto_account_group_list_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_ix_proto_account_group_list_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_account_group_list_descriptor, new String[]{"Header", "Id", "Offset", "Count", "Total", "AccountGroup"});
        IxItemAccountGroup.getDescriptor();
        IxProtoHeader.getDescriptor();
    }
}
