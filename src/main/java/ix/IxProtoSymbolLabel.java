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

public final class IxProtoSymbolLabel {
    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor internal_static_ix_proto_symbol_label_add_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_symbol_label_add_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_ix_proto_symbol_label_update_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_symbol_label_update_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_ix_proto_symbol_label_delete_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_symbol_label_delete_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_ix_proto_symbol_label_get_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_symbol_label_get_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_ix_proto_symbol_label_list_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_symbol_label_list_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u001bix.proto_symbol_label.proto\u0012\u0002ix\u001a\u0015ix.proto_header.proto\u001a\u001aix.item_symbol_label.proto\"\u0093\u0001\n\u0016proto_symbol_label_add\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012+\n\fsymbol_label\u0018\u0005 \u0001(\u000b2\u0015.ix.item_symbol_label\"\u0096\u0001\n\u0019proto_symbol_label_update\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012+\n\fsymbol_label\u0018\u0005 \u0001(\u000b2\u0015.ix.item_symbol_label\"i\n\u0019proto_sym",
                "bol_label_delete\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\"\u0093\u0001\n\u0016proto_symbol_label_get\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012+\n\fsymbol_label\u0018\u0005 \u0001(\u000b2\u0015.ix.item_symbol_label\"\u0095\u0001\n\u0017proto_symbol_label_list\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\u000e\n\u0006offset\u0018\u0002 \u0001(\r\u0012\r\n\u0005count\u0018\u0003 \u0001(\r\u0012\r\n\u0005total\u0018\u0004 \u0001(\r\u0012+\n\fsymbol_label\u0018\u0005 \u0003(\u000b2\u0015.ix.item_symbol_labelb\u0006pr",
                "oto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IxProtoSymbolLabel.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{IxProtoHeader.getDescriptor(), IxItemSymbolLabel.getDescriptor()},
                assigner);
        internal_static_ix_proto_symbol_label_add_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ix_proto_symbol_label_add_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_symbol_label_add_descriptor,
                new String[]{"Header", "Id", "Result", "Comment", "SymbolLabel"});
        internal_static_ix_proto_symbol_label_update_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_ix_proto_symbol_label_update_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_symbol_label_update_descriptor,
                new String[]{"Header", "Id", "Result", "Comment", "SymbolLabel"});
        internal_static_ix_proto_symbol_label_delete_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_ix_proto_symbol_label_delete_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_symbol_label_delete_descriptor,
                new String[]{"Header", "Id", "Result", "Comment"});
        internal_static_ix_proto_symbol_label_get_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_ix_proto_symbol_label_get_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_symbol_label_get_descriptor,
                new String[]{"Header", "Id", "Result", "Comment", "SymbolLabel"});
        internal_static_ix_proto_symbol_label_list_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_ix_proto_symbol_label_list_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_symbol_label_list_descriptor,
                new String[]{"Header", "Offset", "Count", "Total", "SymbolLabel"});
        IxProtoHeader.getDescriptor();
        IxItemSymbolLabel.getDescriptor();
    }

    private IxProtoSymbolLabel() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) { }

    public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions((ExtensionRegistryLite) registry); }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface proto_symbol_label_deleteOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public interface proto_symbol_label_getOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasSymbolLabel();

        IxItemSymbolLabel.item_symbol_label getSymbolLabel();

        IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder();
    }

    public interface proto_symbol_label_listOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        int getOffset();

        int getCount();

        int getTotal();

        List<IxItemSymbolLabel.item_symbol_label> getSymbolLabelList();

        IxItemSymbolLabel.item_symbol_label getSymbolLabel(int index);

        int getSymbolLabelCount();

        List<? extends IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelOrBuilderList();

        IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder(int index);
    }

    public interface proto_symbol_label_addOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasSymbolLabel();

        IxItemSymbolLabel.item_symbol_label getSymbolLabel();

        IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder();
    }

    public interface proto_symbol_label_updateOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasSymbolLabel();

        IxItemSymbolLabel.item_symbol_label getSymbolLabel();

        IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder();
    }

    public static final class proto_symbol_label_list extends GeneratedMessageV3 implements proto_symbol_label_listOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int HEADER_FIELD_NUMBER = 1;

        private IxProtoHeader.item_header header_;

        public static final int OFFSET_FIELD_NUMBER = 2;

        private int offset_;

        public static final int COUNT_FIELD_NUMBER = 3;

        private int count_;

        public static final int TOTAL_FIELD_NUMBER = 4;

        private int total_;

        public static final int SYMBOL_LABEL_FIELD_NUMBER = 5;

        private List<IxItemSymbolLabel.item_symbol_label> symbolLabel_;

        private int bitField0_;

        private byte memoizedIsInitialized = -1;

        private proto_symbol_label_list(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_symbol_label_list() {
            offset_ = 0;
            count_ = 0;
            total_ = 0;
            symbolLabel_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_symbol_label_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            IxProtoHeader.item_header.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }

                            header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                            continue;

                        case 16:
                            offset_ = input.readUInt32();
                            continue;

                        case 24:
                            count_ = input.readUInt32();
                            continue;

                        case 32:
                            total_ = input.readUInt32();
                            continue;

                        case 42:
                            if ((mutable_bitField0_ & 16) != 16) {
                                symbolLabel_ = new ArrayList<>();
                                mutable_bitField0_ |= 16;
                            }
                            symbolLabel_.add(input.readMessage(IxItemSymbolLabel.item_symbol_label.parser(), extensionRegistry));
                            continue;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;

                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);

            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);

            }
            finally {
                if ((mutable_bitField0_ & 16) == 16) {
                    symbolLabel_ = Collections.unmodifiableList(symbolLabel_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_list_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_list.class, Builder.class);
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public IxProtoHeader.item_header getHeader() {
            return (header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public int getOffset() {
            return offset_;
        }

        public int getCount() {
            return count_;
        }

        public int getTotal() {
            return total_;
        }

        public List<IxItemSymbolLabel.item_symbol_label> getSymbolLabelList() {
            return symbolLabel_;
        }

        public List<? extends IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelOrBuilderList() {
            return symbolLabel_;
        }

        public int getSymbolLabelCount() {
            return symbolLabel_.size();
        }

        public IxItemSymbolLabel.item_symbol_label getSymbolLabel(int index) {
            return symbolLabel_.get(index);
        }

        public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder(int index) {
            return symbolLabel_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }

            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (offset_ != 0) {
                output.writeUInt32(2, offset_);
            }

            if (count_ != 0) {
                output.writeUInt32(3, count_);
            }

            if (total_ != 0) {
                output.writeUInt32(4, total_);
            }

            for (int i = 0; i < symbolLabel_.size(); i++) {
                output.writeMessage(5, symbolLabel_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (offset_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, offset_);
            }

            if (count_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, count_);
            }

            if (total_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, total_);
            }

            for (int i = 0; i < symbolLabel_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, symbolLabel_.get(i));
            }

            memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof proto_symbol_label_list)) {
                return super.equals(obj);
            }

            proto_symbol_label_list other = (proto_symbol_label_list)obj;

            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = (result && getHeader().equals(other.getHeader()));
            }

            result = (result && getOffset() == other.getOffset());

            result = (result && getCount() == other.getCount());

            result = (result && getTotal() == other.getTotal());

            result = (result && getSymbolLabelList().equals(other.getSymbolLabelList()));

            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }

            int hash = 19;
            hash = 41 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + getOffset();

            hash = 37 * hash + 3;
            hash = 53 * hash + getCount();

            hash = 37 * hash + 4;
            hash = 53 * hash + getTotal();

            if (getSymbolLabelCount() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getSymbolLabelList().hashCode();
            }

            hash = 29 * hash + unknownFields.hashCode();
            return memoizedHashCode = hash;
        }

        public static proto_symbol_label_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_list)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_list)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_list)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_list)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_list parseFrom(InputStream input) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_list parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_symbol_label_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_list parseFrom(CodedInputStream input) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_list)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_symbol_label_list prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_symbol_label_list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_symbol_label_list> parser() {
            return PARSER;
        }

        public Parser<proto_symbol_label_list> getParserForType() {
            return PARSER;
        }

        public proto_symbol_label_list getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoSymbolLabel.proto_symbol_label_listOrBuilder {
            private int bitField0_;

            private IxProtoHeader.item_header header_ = null;

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;

            private int offset_;

            private int count_;

            private int total_;

            private List<IxItemSymbolLabel.item_symbol_label> symbolLabel_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> symbolLabelBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_list_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_list.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_symbol_label_list.alwaysUseFieldBuilders) {
                    getSymbolLabelFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                this.offset_ = 0;

                this.count_ = 0;

                this.total_ = 0;

                if (symbolLabelBuilder_ == null) {
                    symbolLabel_ = Collections.emptyList();
                    bitField0_ &= 0xFFFFFFEF;
                } else {
                    symbolLabelBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_list_descriptor;
            }

            public proto_symbol_label_list getDefaultInstanceForType() {
                return proto_symbol_label_list.getDefaultInstance();
            }

            public proto_symbol_label_list build() {
                proto_symbol_label_list result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public proto_symbol_label_list buildPartial() {
                proto_symbol_label_list result = new proto_symbol_label_list(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header)headerBuilder_.build();
                }

                result.offset_ = this.offset_;
                result.count_ = this.count_;
                result.total_ = this.total_;
                if (symbolLabelBuilder_ == null) {
                    if ((this.bitField0_ & 0x10) == 16) {
                        this.symbolLabel_ = Collections.unmodifiableList(this.symbolLabel_);
                        this.bitField0_ &= 0xFFFFFFEF;
                    }

                    result.symbolLabel_ = this.symbolLabel_;
                } else {
                    result.symbolLabel_ = symbolLabelBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof proto_symbol_label_list) {
                    return mergeFrom((proto_symbol_label_list)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(proto_symbol_label_list other) {
                if (other == IxProtoSymbolLabel.proto_symbol_label_list.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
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

                if (symbolLabelBuilder_ == null) {
                    if (!other.symbolLabel_.isEmpty()) {
                        if (this.symbolLabel_.isEmpty()) {
                            this.symbolLabel_ = other.symbolLabel_;
                            this.bitField0_ &= 0xFFFFFFEF;
                        } else {
                            ensureSymbolLabelIsMutable();
                            this.symbolLabel_.addAll(other.symbolLabel_);
                        }
                        onChanged();
                    }
                } else if (!other.symbolLabel_.isEmpty()) {
                    if (symbolLabelBuilder_.isEmpty()) {
                        symbolLabelBuilder_.dispose();
                        symbolLabelBuilder_ = null;
                        symbolLabel_ = other.symbolLabel_;
                        bitField0_ &= 0xFFFFFFEF;
                        symbolLabelBuilder_ = proto_symbol_label_list.alwaysUseFieldBuilders ? getSymbolLabelFieldBuilder() : null;
                    } else {
                        symbolLabelBuilder_.addAllMessages(other.symbolLabel_);
                    }
                }

                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_symbol_label_list parsedMessage = null;
                try {
                    parsedMessage = (proto_symbol_label_list)proto_symbol_label_list.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_symbol_label_list)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeader() {
                return (headerBuilder_ != null || header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                return (headerBuilder_ == null) ? ((header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : header_) : (IxProtoHeader.item_header)headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(IxProtoHeader.item_header value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ = ((IxProtoHeader.item_header.Builder)IxProtoHeader.item_header.newBuilder(header_).mergeFrom(value)).buildPartial();
                    } else {
                        header_ = value;
                    }

                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearHeader() {
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }

                return this;
            }

            public IxProtoHeader.item_header.Builder getHeaderBuilder() {
                onChanged();
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                return (headerBuilder_ != null) ? (IxProtoHeader.item_headerOrBuilder)headerBuilder_.getMessageOrBuilder() : ((header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : header_);
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());

                    header_ = null;
                }

                return headerBuilder_;
            }

            public int getOffset() {
                return offset_;
            }

            public Builder setOffset(int value) {
                offset_ = value;
                onChanged();
                return this;
            }

            public Builder clearOffset() {
                offset_ = 0;
                onChanged();
                return this;
            }

            public int getCount() {
                return count_;
            }

            public Builder setCount(int value) {
                count_ = value;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                count_ = 0;
                onChanged();
                return this;
            }

            public int getTotal() {
                return total_;
            }

            public Builder setTotal(int value) {
                total_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotal() {
                total_ = 0;
                onChanged();
                return this;
            }

            private void ensureSymbolLabelIsMutable() {
                if ((bitField0_ & 0x10) != 16) {
                    symbolLabel_ = new ArrayList<>(symbolLabel_);
                    bitField0_ |= 0x10;
                }
            }

            public List<IxItemSymbolLabel.item_symbol_label> getSymbolLabelList() {
                if (symbolLabelBuilder_ == null) {
                    return Collections.unmodifiableList(symbolLabel_);

                }
                return symbolLabelBuilder_.getMessageList();
            }

            public int getSymbolLabelCount() {
                if (symbolLabelBuilder_ == null) {
                    return symbolLabel_.size();
                }

                return symbolLabelBuilder_.getCount();
            }

            public IxItemSymbolLabel.item_symbol_label getSymbolLabel(int index) {
                if (symbolLabelBuilder_ == null) {
                    return symbolLabel_.get(index);
                }

                return (IxItemSymbolLabel.item_symbol_label)symbolLabelBuilder_.getMessage(index);
            }

            public Builder setSymbolLabel(int index, IxItemSymbolLabel.item_symbol_label value) {
                if (symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureSymbolLabelIsMutable();
                    symbolLabel_.set(index, value);
                    onChanged();
                } else {
                    symbolLabelBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setSymbolLabel(int index, IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (symbolLabelBuilder_ == null) {
                    ensureSymbolLabelIsMutable();
                    symbolLabel_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    symbolLabelBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureSymbolLabelIsMutable();
                    symbolLabel_.add(value);
                    onChanged();
                } else {
                    symbolLabelBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addSymbolLabel(int index, IxItemSymbolLabel.item_symbol_label value) {
                if (symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    ensureSymbolLabelIsMutable();
                    symbolLabel_.add(index, value);
                    onChanged();
                } else {
                    symbolLabelBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addSymbolLabel(IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (symbolLabelBuilder_ == null) {
                    ensureSymbolLabelIsMutable();
                    symbolLabel_.add(builderForValue.build());
                    onChanged();
                } else {
                    symbolLabelBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addSymbolLabel(int index, IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (symbolLabelBuilder_ == null) {
                    ensureSymbolLabelIsMutable();
                    symbolLabel_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    symbolLabelBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllSymbolLabel(Iterable<? extends IxItemSymbolLabel.item_symbol_label> values) {
                if (symbolLabelBuilder_ == null) {
                    ensureSymbolLabelIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.symbolLabel_);
                    onChanged();
                } else {
                    symbolLabelBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearSymbolLabel() {
                if (symbolLabelBuilder_ == null) {
                    symbolLabel_ = Collections.emptyList();
                    bitField0_ &= 0xFFFFFFEF;
                    onChanged();
                } else {
                    symbolLabelBuilder_.clear();
                }

                return this;
            }

            public Builder removeSymbolLabel(int index) {
                if (symbolLabelBuilder_ == null) {
                    ensureSymbolLabelIsMutable();
                    symbolLabel_.remove(index);
                    onChanged();
                } else {
                    symbolLabelBuilder_.remove(index);
                }

                return this;
            }

            public IxItemSymbolLabel.item_symbol_label.Builder getSymbolLabelBuilder(int index) {
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().getBuilder(index);
            }

            public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder(int index) {
                if (symbolLabelBuilder_ == null) {
                    return symbolLabel_.get(index);
                }

                return (IxItemSymbolLabel.item_symbol_labelOrBuilder)symbolLabelBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelOrBuilderList() {
                if (symbolLabelBuilder_ != null)
                    return symbolLabelBuilder_.getMessageOrBuilderList();

                return Collections.unmodifiableList(symbolLabel_);
            }

            public IxItemSymbolLabel.item_symbol_label.Builder addSymbolLabelBuilder() {
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().addBuilder(IxItemSymbolLabel.item_symbol_label.getDefaultInstance());
            }

            public IxItemSymbolLabel.item_symbol_label.Builder addSymbolLabelBuilder(int index) {
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().addBuilder(index, IxItemSymbolLabel.item_symbol_label.getDefaultInstance());
            }

            public List<IxItemSymbolLabel.item_symbol_label.Builder> getSymbolLabelBuilderList() {
                return getSymbolLabelFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelFieldBuilder() {
                if (symbolLabelBuilder_ == null) {
                    symbolLabelBuilder_ = new RepeatedFieldBuilderV3<>(symbolLabel_, ((bitField0_ & 0x10) == 16), getParentForChildren(), isClean());
                    symbolLabel_ = null;
                }
                return symbolLabelBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final proto_symbol_label_list DEFAULT_INSTANCE = new proto_symbol_label_list();

        private static final Parser<proto_symbol_label_list> PARSER = new AbstractParser<proto_symbol_label_list>() {
                public IxProtoSymbolLabel.proto_symbol_label_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new IxProtoSymbolLabel.proto_symbol_label_list(input, extensionRegistry);
                }
            };
    }

    public static final class proto_symbol_label_get extends GeneratedMessageV3 implements proto_symbol_label_getOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int HEADER_FIELD_NUMBER = 1;

        private IxProtoHeader.item_header header_;

        public static final int ID_FIELD_NUMBER = 2;

        private long id_;

        public static final int RESULT_FIELD_NUMBER = 3;

        private int result_;

        public static final int COMMENT_FIELD_NUMBER = 4;

        private volatile Object comment_;

        public static final int SYMBOL_LABEL_FIELD_NUMBER = 5;

        private IxItemSymbolLabel.item_symbol_label symbolLabel_;

        private byte memoizedIsInitialized = -1;

        private proto_symbol_label_get(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_symbol_label_get() {
            id_ = 0L;
            result_ = 0;
            comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_symbol_label_get(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            IxProtoHeader.item_header.Builder subBuilder = null;
                            if (header_ != null) {
                                subBuilder = header_.toBuilder();
                            }

                            header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                            continue;

                        case 16:
                            id_ = input.readUInt64();
                            continue;

                        case 24:
                            result_ = input.readUInt32();
                            continue;

                        case 34:
                            String s = input.readStringRequireUtf8();
                            comment_ = s;
                            continue;

                        case 42:
                            IxItemSymbolLabel.item_symbol_label.Builder subBuilder0 = null;
                            if (symbolLabel_ != null) {
                                subBuilder0 = symbolLabel_.toBuilder();
                            }

                            symbolLabel_ = input.readMessage(IxItemSymbolLabel.item_symbol_label.parser(), extensionRegistry);

                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(symbolLabel_);
                                symbolLabel_ = subBuilder0.buildPartial();
                            }
                            continue;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;

                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);

            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);

            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_get_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_get.class, Builder.class);
        }

        public boolean hasHeader() {
            return header_ != null;
        }

        public IxProtoHeader.item_header getHeader() {
            return (header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public long getId() {
            return id_;
        }

        public int getResult() {
            return result_;
        }

        public String getComment() {
            Object ref = comment_;
            if (ref instanceof String) {
                return (String)ref;
            }
            String s = ((ByteString)ref).toStringUtf8();
            comment_ = s;
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = comment_;
            if (ref instanceof String) {
                comment_ = ByteString.copyFromUtf8((String)ref);
                return (ByteString)comment_;
            }
            return (ByteString)ref;
        }

        public boolean hasSymbolLabel() {
            return symbolLabel_ != null;
        }

        public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
            return (symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : symbolLabel_;
        }

        public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
            return getSymbolLabel();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }

            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (id_ != 0L) {
                output.writeUInt64(2, id_);
            }

            if (result_ != 0) {
                output.writeUInt32(3, result_);
            }

            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, comment_);
            }

            if (symbolLabel_ != null) {
                output.writeMessage(5, getSymbolLabel());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (id_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, id_);
            }

            if (result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, result_);
            }

            if (!getCommentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, comment_);
            }

            if (symbolLabel_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSymbolLabel());
            }

            memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof proto_symbol_label_get)) {
                return super.equals(obj);
            }

            proto_symbol_label_get other = (proto_symbol_label_get)obj;

            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = (result && getHeader().equals(other.getHeader()));
            }

            result = (result && getId() == other.getId());

            result = (result && getResult() == other.getResult());

            result = (result && getComment().equals(other.getComment()));

            result = (result && hasSymbolLabel() == other.hasSymbolLabel());
            if (hasSymbolLabel()) {
                result = (result && getSymbolLabel().equals(other.getSymbolLabel()));
            }

            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;

            }

            int hash = 19;
            hash = 41 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());

            hash = 37 * hash + 3;
            hash = 53 * hash + getResult();

            hash = 37 * hash + 4;
            hash = 53 * hash + getComment().hashCode();

            if (hasSymbolLabel()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getSymbolLabel().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_symbol_label_get parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_get)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_get parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_get)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_get parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_get)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_get parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_get)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_get parseFrom(InputStream input) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_get parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_get parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_symbol_label_get parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_get parseFrom(CodedInputStream input) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_get parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_get)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_symbol_label_get prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_symbol_label_get getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_symbol_label_get> parser() {
            return PARSER;
        }

        public Parser<proto_symbol_label_get> getParserForType() {
            return PARSER;
        }

        public proto_symbol_label_get getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoSymbolLabel.proto_symbol_label_getOrBuilder {
            private IxProtoHeader.item_header header_ = null;

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;

            private long id_;

            private int result_;

            private Object comment_ = "";

            private IxItemSymbolLabel.item_symbol_label symbolLabel_ = null;

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> symbolLabelBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_get_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_get.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoSymbolLabel.proto_symbol_label_get.alwaysUseFieldBuilders);
            }

            public Builder clear() {
                super.clear();
                if (headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                this.id_ = 0L;

                this.result_ = 0;

                this.comment_ = "";

                if (symbolLabelBuilder_ == null) {
                    symbolLabel_ = null;
                } else {
                    symbolLabel_ = null;
                    symbolLabelBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_get_descriptor;
            }

            public IxProtoSymbolLabel.proto_symbol_label_get getDefaultInstanceForType() {
                return IxProtoSymbolLabel.proto_symbol_label_get.getDefaultInstance();
            }

            public IxProtoSymbolLabel.proto_symbol_label_get build() {
                IxProtoSymbolLabel.proto_symbol_label_get result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public IxProtoSymbolLabel.proto_symbol_label_get buildPartial() {
                IxProtoSymbolLabel.proto_symbol_label_get result = new IxProtoSymbolLabel.proto_symbol_label_get(this);
                if (headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header)headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (symbolLabelBuilder_ == null) {
                    result.symbolLabel_ = this.symbolLabel_;
                } else {
                    result.symbolLabel_ = symbolLabelBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoSymbolLabel.proto_symbol_label_get) {
                    return mergeFrom((IxProtoSymbolLabel.proto_symbol_label_get)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoSymbolLabel.proto_symbol_label_get other) {
                if (other == IxProtoSymbolLabel.proto_symbol_label_get.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.getId() != 0L) {
                    setId(other.getId());
                }

                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }

                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }

                if (other.hasSymbolLabel()) {
                    mergeSymbolLabel(other.getSymbolLabel());
                }

                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxProtoSymbolLabel.proto_symbol_label_get parsedMessage = null;
                try {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_get)IxProtoSymbolLabel.proto_symbol_label_get.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_get)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                return (this.headerBuilder_ == null) ? ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_) : (IxProtoHeader.item_header)this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = value;
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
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
                        this.header_ = ((IxProtoHeader.item_header.Builder)IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                return (this.headerBuilder_ != null) ? (IxProtoHeader.item_headerOrBuilder)this.headerBuilder_.getMessageOrBuilder() : ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_);
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());

                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString)ref;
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
                this.comment_ = IxProtoSymbolLabel.proto_symbol_label_get.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                IxProtoSymbolLabel.proto_symbol_label_get.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            public boolean hasSymbolLabel() {
                return (this.symbolLabelBuilder_ != null || this.symbolLabel_ != null);
            }

            public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
                return (this.symbolLabelBuilder_ == null) ? ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_) : (IxItemSymbolLabel.item_symbol_label)this.symbolLabelBuilder_.getMessage();
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.symbolLabel_ = value;
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = builderForValue.build();
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (this.symbolLabel_ != null) {
                        this.symbolLabel_ = ((IxItemSymbolLabel.item_symbol_label.Builder)IxItemSymbolLabel.item_symbol_label.newBuilder(this.symbolLabel_).mergeFrom(value)).buildPartial();
                    } else {
                        this.symbolLabel_ = value;
                    }

                    onChanged();
                } else {
                    this.symbolLabelBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSymbolLabel() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = null;
                    onChanged();
                } else {
                    this.symbolLabel_ = null;
                    this.symbolLabelBuilder_ = null;
                }

                return this;
            }

            public IxItemSymbolLabel.item_symbol_label.Builder getSymbolLabelBuilder() {
                onChanged();
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().getBuilder();
            }

            public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
                return (this.symbolLabelBuilder_ != null) ? (IxItemSymbolLabel.item_symbol_labelOrBuilder)this.symbolLabelBuilder_.getMessageOrBuilder() : ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_);
            }

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelFieldBuilder() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabelBuilder_ = new SingleFieldBuilderV3<>(getSymbolLabel(), getParentForChildren(), isClean());

                    this.symbolLabel_ = null;
                }

                return this.symbolLabelBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final proto_symbol_label_get DEFAULT_INSTANCE = new proto_symbol_label_get();

        private static final Parser<proto_symbol_label_get> PARSER = new AbstractParser<proto_symbol_label_get>() {
            public IxProtoSymbolLabel.proto_symbol_label_get parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoSymbolLabel.proto_symbol_label_get(input, extensionRegistry);
            }
        };
    }

    public static final class proto_symbol_label_delete extends GeneratedMessageV3 implements proto_symbol_label_deleteOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int HEADER_FIELD_NUMBER = 1;

        private IxProtoHeader.item_header header_;

        public static final int ID_FIELD_NUMBER = 2;

        private long id_;

        public static final int RESULT_FIELD_NUMBER = 3;

        private int result_;

        public static final int COMMENT_FIELD_NUMBER = 4;

        private volatile Object comment_;

        private byte memoizedIsInitialized = -1;

        private proto_symbol_label_delete(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_symbol_label_delete() {
            id_ = 0L;
            result_ = 0;
            comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_symbol_label_delete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            boolean done = false;
            try {
                while (!done) {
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

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            continue;

                        case 16:
                            this.id_ = input.readUInt64();
                            continue;

                        case 24:
                            this.result_ = input.readUInt32();
                            continue;

                        case 34:
                            String s = input.readStringRequireUtf8();
                            this.comment_ = s;
                            continue;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;

                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);

            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);

            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_delete_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_delete.class, Builder.class);
        }

        public boolean hasHeader() {
            return (this.header_ != null);
        }

        public IxProtoHeader.item_header getHeader() {
            return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String)ref;
            }
            String s = ((ByteString)ref).toStringUtf8();
            this.comment_ = s;
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                this.comment_ = ByteString.copyFromUtf8((String)ref);
                return (ByteString)this.comment_;
            }
            return (ByteString)ref;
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

            memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (this.id_ != 0L) {
                output.writeUInt64(2, this.id_);
            }

            if (this.result_ != 0) {
                output.writeUInt32(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.comment_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (this.id_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.id_);
            }

            if (this.result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.comment_);
            }

            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof proto_symbol_label_delete)) {
                return super.equals(obj);
            }

            proto_symbol_label_delete other = (proto_symbol_label_delete)obj;

            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = (result && getHeader().equals(other.getHeader()));
            }

            result = (result && getId() == other.getId());

            result = (result && getResult() == other.getResult());

            result = (result && getComment().equals(other.getComment()));

            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;

            }

            int hash = 19;
            hash = 41 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());

            hash = 37 * hash + 3;
            hash = 53 * hash + getResult();

            hash = 37 * hash + 4;
            hash = 53 * hash + getComment().hashCode();

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_symbol_label_delete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_delete)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_delete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_delete)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_delete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_delete)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_delete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_delete)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_delete parseFrom(InputStream input) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_delete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_delete parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_symbol_label_delete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_delete parseFrom(CodedInputStream input) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_delete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_delete)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_symbol_label_delete prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_symbol_label_delete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_symbol_label_delete> parser() {
            return PARSER;
        }

        public Parser<proto_symbol_label_delete> getParserForType() {
            return PARSER;
        }

        public proto_symbol_label_delete getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoSymbolLabel.proto_symbol_label_deleteOrBuilder {
            private IxProtoHeader.item_header header_ = null;

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;

            private long id_;

            private int result_;

            private Object comment_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_delete_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(IxProtoSymbolLabel.proto_symbol_label_delete.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoSymbolLabel.proto_symbol_label_delete.alwaysUseFieldBuilders);
            }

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

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_delete_descriptor;
            }

            public IxProtoSymbolLabel.proto_symbol_label_delete getDefaultInstanceForType() {
                return IxProtoSymbolLabel.proto_symbol_label_delete.getDefaultInstance();
            }

            public IxProtoSymbolLabel.proto_symbol_label_delete build() {
                IxProtoSymbolLabel.proto_symbol_label_delete result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public IxProtoSymbolLabel.proto_symbol_label_delete buildPartial() {
                IxProtoSymbolLabel.proto_symbol_label_delete result = new IxProtoSymbolLabel.proto_symbol_label_delete(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header)this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoSymbolLabel.proto_symbol_label_delete) {
                    return mergeFrom((IxProtoSymbolLabel.proto_symbol_label_delete)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoSymbolLabel.proto_symbol_label_delete other) {
                if (other == IxProtoSymbolLabel.proto_symbol_label_delete.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.getId() != 0L) {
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

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxProtoSymbolLabel.proto_symbol_label_delete parsedMessage = null;
                try {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_delete)IxProtoSymbolLabel.proto_symbol_label_delete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_delete)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                return (this.headerBuilder_ == null) ? ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_) : (IxProtoHeader.item_header)this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = value;
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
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
                        this.header_ = ((IxProtoHeader.item_header.Builder)IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                return (this.headerBuilder_ != null) ? (IxProtoHeader.item_headerOrBuilder)this.headerBuilder_.getMessageOrBuilder() : ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_);
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());

                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString)ref;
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
                this.comment_ = IxProtoSymbolLabel.proto_symbol_label_delete.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                IxProtoSymbolLabel.proto_symbol_label_delete.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final proto_symbol_label_delete DEFAULT_INSTANCE = new proto_symbol_label_delete();

        private static final Parser<proto_symbol_label_delete> PARSER = new AbstractParser<proto_symbol_label_delete>() {
            public IxProtoSymbolLabel.proto_symbol_label_delete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoSymbolLabel.proto_symbol_label_delete(input, extensionRegistry);
            }
        };
    }

    public static final class proto_symbol_label_update extends GeneratedMessageV3 implements proto_symbol_label_updateOrBuilder {
        private static final long serialVersionUID = 0L;

        public static final int HEADER_FIELD_NUMBER = 1;

        private IxProtoHeader.item_header header_;

        public static final int ID_FIELD_NUMBER = 2;

        private long id_;

        public static final int RESULT_FIELD_NUMBER = 3;

        private int result_;

        public static final int COMMENT_FIELD_NUMBER = 4;

        private volatile Object comment_;

        public static final int SYMBOL_LABEL_FIELD_NUMBER = 5;

        private IxItemSymbolLabel.item_symbol_label symbolLabel_;

        private byte memoizedIsInitialized = -1;

        private proto_symbol_label_update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_symbol_label_update() {
            id_ = 0L;
            result_ = 0;
            comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_symbol_label_update(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            boolean done = false;
            try {
                while (!done) {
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

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            continue;

                        case 16:
                            this.id_ = input.readUInt64();
                            continue;

                        case 24:
                            this.result_ = input.readUInt32();
                            continue;

                        case 34:
                            String s = input.readStringRequireUtf8();
                            this.comment_ = s;
                            continue;

                        case 42:
                            IxItemSymbolLabel.item_symbol_label.Builder subBuilder0 = null;
                            if (this.symbolLabel_ != null) {
                                subBuilder0 = this.symbolLabel_.toBuilder();
                            }

                            this.symbolLabel_ = input.readMessage(IxItemSymbolLabel.item_symbol_label.parser(), extensionRegistry);

                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(this.symbolLabel_);
                                this.symbolLabel_ = subBuilder0.buildPartial();
                            }
                            continue;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;

                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);

            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);

            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_update_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_update.class, Builder.class);
        }

        public boolean hasHeader() {
            return (this.header_ != null);
        }

        public IxProtoHeader.item_header getHeader() {
            return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String)ref;
            }
            String s = ((ByteString)ref).toStringUtf8();
            this.comment_ = s;
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                this.comment_ = ByteString.copyFromUtf8((String)ref);
                return (ByteString)this.comment_;
            }
            return (ByteString)ref;
        }

        public boolean hasSymbolLabel() {
            return (this.symbolLabel_ != null);
        }

        public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
            return (this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_;
        }

        public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
            return getSymbolLabel();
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

            memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (this.id_ != 0L) {
                output.writeUInt64(2, this.id_);
            }

            if (this.result_ != 0) {
                output.writeUInt32(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.comment_);
            }

            if (this.symbolLabel_ != null) {
                output.writeMessage(5, getSymbolLabel());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (this.id_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.id_);
            }

            if (this.result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.comment_);
            }

            if (this.symbolLabel_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSymbolLabel());
            }

            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof proto_symbol_label_update)) {
                return super.equals(obj);
            }

            proto_symbol_label_update other = (proto_symbol_label_update)obj;

            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = (result && getHeader().equals(other.getHeader()));
            }

            result = (result && getId() == other.getId());

            result = (result && getResult() == other.getResult());

            result = (result && getComment().equals(other.getComment()));

            result = (result && hasSymbolLabel() == other.hasSymbolLabel());
            if (hasSymbolLabel()) {
                result = (result && getSymbolLabel().equals(other.getSymbolLabel()));
            }

            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;

            }

            int hash = 19;
            hash = 41 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());

            hash = 37 * hash + 3;
            hash = 53 * hash + getResult();

            hash = 37 * hash + 4;
            hash = 53 * hash + getComment().hashCode();

            if (hasSymbolLabel()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getSymbolLabel().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_symbol_label_update parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_update)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_update parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_update)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_update parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_update)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_update parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_update)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_update parseFrom(InputStream input) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_update parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_symbol_label_update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_update parseFrom(CodedInputStream input) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_update)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_symbol_label_update prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_symbol_label_update getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_symbol_label_update> parser() {
            return PARSER;
        }

        public Parser<proto_symbol_label_update> getParserForType() {
            return PARSER;
        }

        public proto_symbol_label_update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoSymbolLabel.proto_symbol_label_updateOrBuilder {
            private IxProtoHeader.item_header header_ = null;

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;

            private long id_;

            private int result_;

            private Object comment_ = "";

            private IxItemSymbolLabel.item_symbol_label symbolLabel_ = null;

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> symbolLabelBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_update_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_update.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoSymbolLabel.proto_symbol_label_update.alwaysUseFieldBuilders);
            }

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

                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = null;
                } else {
                    this.symbolLabel_ = null;
                    this.symbolLabelBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_update_descriptor;
            }

            public IxProtoSymbolLabel.proto_symbol_label_update getDefaultInstanceForType() {
                return IxProtoSymbolLabel.proto_symbol_label_update.getDefaultInstance();
            }

            public IxProtoSymbolLabel.proto_symbol_label_update build() {
                IxProtoSymbolLabel.proto_symbol_label_update result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public IxProtoSymbolLabel.proto_symbol_label_update buildPartial() {
                IxProtoSymbolLabel.proto_symbol_label_update result = new IxProtoSymbolLabel.proto_symbol_label_update(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header)this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.symbolLabelBuilder_ == null) {
                    result.symbolLabel_ = this.symbolLabel_;
                } else {
                    result.symbolLabel_ = this.symbolLabelBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoSymbolLabel.proto_symbol_label_update) {
                    return mergeFrom((IxProtoSymbolLabel.proto_symbol_label_update)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoSymbolLabel.proto_symbol_label_update other) {
                if (other == IxProtoSymbolLabel.proto_symbol_label_update.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.getId() != 0L) {
                    setId(other.getId());
                }

                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }

                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }

                if (other.hasSymbolLabel()) {
                    mergeSymbolLabel(other.getSymbolLabel());
                }

                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxProtoSymbolLabel.proto_symbol_label_update parsedMessage = null;
                try {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_update)IxProtoSymbolLabel.proto_symbol_label_update.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_update)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                return (this.headerBuilder_ == null) ? ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_) : (IxProtoHeader.item_header)this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = value;
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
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
                        this.header_ = ((IxProtoHeader.item_header.Builder)IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                return (this.headerBuilder_ != null) ? (IxProtoHeader.item_headerOrBuilder)this.headerBuilder_.getMessageOrBuilder() : ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_);
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());

                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString)ref;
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
                this.comment_ = IxProtoSymbolLabel.proto_symbol_label_update.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                IxProtoSymbolLabel.proto_symbol_label_update.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            public boolean hasSymbolLabel() {
                return (this.symbolLabelBuilder_ != null || this.symbolLabel_ != null);
            }

            public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
                return (this.symbolLabelBuilder_ == null) ? ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_) : (IxItemSymbolLabel.item_symbol_label)this.symbolLabelBuilder_.getMessage();
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.symbolLabel_ = value;
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = builderForValue.build();
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (this.symbolLabel_ != null) {
                        this.symbolLabel_ = ((IxItemSymbolLabel.item_symbol_label.Builder)IxItemSymbolLabel.item_symbol_label.newBuilder(this.symbolLabel_).mergeFrom(value)).buildPartial();
                    } else {
                        this.symbolLabel_ = value;
                    }

                    onChanged();
                } else {
                    this.symbolLabelBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSymbolLabel() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = null;
                    onChanged();
                } else {
                    this.symbolLabel_ = null;
                    this.symbolLabelBuilder_ = null;
                }

                return this;
            }

            public IxItemSymbolLabel.item_symbol_label.Builder getSymbolLabelBuilder() {
                onChanged();
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().getBuilder();
            }

            public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
                return (this.symbolLabelBuilder_ != null) ? (IxItemSymbolLabel.item_symbol_labelOrBuilder)this.symbolLabelBuilder_.getMessageOrBuilder() : ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_);
            }

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelFieldBuilder() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabelBuilder_ = new SingleFieldBuilderV3<>(getSymbolLabel(), getParentForChildren(), isClean());

                    this.symbolLabel_ = null;
                }

                return this.symbolLabelBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final proto_symbol_label_update DEFAULT_INSTANCE = new proto_symbol_label_update();

        private static final Parser<proto_symbol_label_update> PARSER = new AbstractParser<proto_symbol_label_update>() {
            public IxProtoSymbolLabel.proto_symbol_label_update parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoSymbolLabel.proto_symbol_label_update(input, extensionRegistry);
            }
        };
    }

    public static final class proto_symbol_label_add extends GeneratedMessageV3 implements proto_symbol_label_addOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int HEADER_FIELD_NUMBER = 1;

        private IxProtoHeader.item_header header_;

        public static final int ID_FIELD_NUMBER = 2;

        private long id_;

        public static final int RESULT_FIELD_NUMBER = 3;

        private int result_;

        public static final int COMMENT_FIELD_NUMBER = 4;

        private volatile Object comment_;

        public static final int SYMBOL_LABEL_FIELD_NUMBER = 5;

        private IxItemSymbolLabel.item_symbol_label symbolLabel_;

        private byte memoizedIsInitialized = -1;

        private proto_symbol_label_add(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_symbol_label_add() {
            id_ = 0L;
            result_ = 0;
            comment_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_symbol_label_add(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            boolean done = false;
            try {
                while (!done) {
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

                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            continue;

                        case 16:
                            this.id_ = input.readUInt64();
                            continue;

                        case 24:
                            this.result_ = input.readUInt32();
                            continue;

                        case 34:
                            String s = input.readStringRequireUtf8();
                            this.comment_ = s;
                            continue;

                        case 42:
                            IxItemSymbolLabel.item_symbol_label.Builder subBuilder0 = null;
                            if (this.symbolLabel_ != null) {
                                subBuilder0 = this.symbolLabel_.toBuilder();
                            }

                            this.symbolLabel_ = input.readMessage(IxItemSymbolLabel.item_symbol_label.parser(), extensionRegistry);

                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(this.symbolLabel_);
                                this.symbolLabel_ = subBuilder0.buildPartial();
                            }
                            continue;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;

                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);

            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);

            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_add_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_symbol_label_add.class, Builder.class);
        }

        public boolean hasHeader() {
            return (this.header_ != null);
        }

        public IxProtoHeader.item_header getHeader() {
            return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String)ref;
            }
            String s = ((ByteString)ref).toStringUtf8();
            this.comment_ = s;
            return s;
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                this.comment_ = ByteString.copyFromUtf8((String)ref);
                return (ByteString)this.comment_;
            }
            return (ByteString)ref;
        }

        public boolean hasSymbolLabel() {
            return (this.symbolLabel_ != null);
        }

        public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
            return (this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_;
        }

        public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
            return getSymbolLabel();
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

            memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null) {
                output.writeMessage(1, getHeader());
            }

            if (this.id_ != 0L) {
                output.writeUInt64(2, this.id_);
            }

            if (this.result_ != 0) {
                output.writeUInt32(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.comment_);
            }

            if (this.symbolLabel_ != null) {
                output.writeMessage(5, getSymbolLabel());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            }

            if (this.id_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.id_);
            }

            if (this.result_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.result_);
            }

            if (!getCommentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.comment_);
            }

            if (this.symbolLabel_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSymbolLabel());
            }

            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof proto_symbol_label_add)) {
                return super.equals(obj);
            }

            proto_symbol_label_add other = (proto_symbol_label_add)obj;

            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader()) {
                result = (result && getHeader().equals(other.getHeader()));
            }

            result = (result && getId() == other.getId());

            result = (result && getResult() == other.getResult());

            result = (result && getComment().equals(other.getComment()));

            result = (result && hasSymbolLabel() == other.hasSymbolLabel());
            if (hasSymbolLabel()) {
                result = (result && getSymbolLabel().equals(other.getSymbolLabel()));
            }

            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;

            }

            int hash = 19;
            hash = 41 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());

            hash = 37 * hash + 3;
            hash = 53 * hash + getResult();

            hash = 37 * hash + 4;
            hash = 53 * hash + getComment().hashCode();

            if (hasSymbolLabel()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + getSymbolLabel().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_symbol_label_add parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_add)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_add parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_add)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_add parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_symbol_label_add)PARSER.parseFrom(data);
        }

        public static proto_symbol_label_add parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_symbol_label_add)PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_symbol_label_add parseFrom(InputStream input) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_add parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_add parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_symbol_label_add parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_symbol_label_add parseFrom(CodedInputStream input) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_symbol_label_add parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_symbol_label_add)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_symbol_label_add prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_symbol_label_add getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_symbol_label_add> parser() {
            return PARSER;
        }

        public Parser<proto_symbol_label_add> getParserForType() {
            return PARSER;
        }

        public proto_symbol_label_add getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoSymbolLabel.proto_symbol_label_addOrBuilder {
            private IxProtoHeader.item_header header_ = null;

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;

            private long id_;

            private int result_;

            private Object comment_ = "";

            private IxItemSymbolLabel.item_symbol_label symbolLabel_ = null;

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> symbolLabelBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_add_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_add_fieldAccessorTable.ensureFieldAccessorsInitialized(IxProtoSymbolLabel.proto_symbol_label_add.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoSymbolLabel.proto_symbol_label_add.alwaysUseFieldBuilders);
            }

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

                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = null;
                } else {
                    this.symbolLabel_ = null;
                    this.symbolLabelBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoSymbolLabel.internal_static_ix_proto_symbol_label_add_descriptor;
            }

            public IxProtoSymbolLabel.proto_symbol_label_add getDefaultInstanceForType() {
                return IxProtoSymbolLabel.proto_symbol_label_add.getDefaultInstance();
            }

            public IxProtoSymbolLabel.proto_symbol_label_add build() {
                IxProtoSymbolLabel.proto_symbol_label_add result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public IxProtoSymbolLabel.proto_symbol_label_add buildPartial() {
                IxProtoSymbolLabel.proto_symbol_label_add result = new IxProtoSymbolLabel.proto_symbol_label_add(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header)this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.symbolLabelBuilder_ == null) {
                    result.symbolLabel_ = this.symbolLabel_;
                } else {
                    result.symbolLabel_ = this.symbolLabelBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoSymbolLabel.proto_symbol_label_add) {
                    return mergeFrom((IxProtoSymbolLabel.proto_symbol_label_add)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoSymbolLabel.proto_symbol_label_add other) {
                if (other == IxProtoSymbolLabel.proto_symbol_label_add.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }

                if (other.getId() != 0L) {
                    setId(other.getId());
                }

                if (other.getResult() != 0) {
                    setResult(other.getResult());
                }

                if (!other.getComment().isEmpty()) {
                    this.comment_ = other.comment_;
                    onChanged();
                }

                if (other.hasSymbolLabel()) {
                    mergeSymbolLabel(other.getSymbolLabel());
                }

                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxProtoSymbolLabel.proto_symbol_label_add parsedMessage = null;
                try {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_add)IxProtoSymbolLabel.proto_symbol_label_add.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoSymbolLabel.proto_symbol_label_add)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                return (this.headerBuilder_ == null) ? ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_) : (IxProtoHeader.item_header)this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = value;
                    onChanged();
                } else {
                    this.headerBuilder_.setMessage(value);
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
                        this.header_ = ((IxProtoHeader.item_header.Builder)IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                return (this.headerBuilder_ != null) ? (IxProtoHeader.item_headerOrBuilder)this.headerBuilder_.getMessageOrBuilder() : ((this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_);
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());

                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.comment_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.comment_ = b;
                    return b;
                }
                return (ByteString)ref;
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
                this.comment_ = IxProtoSymbolLabel.proto_symbol_label_add.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                IxProtoSymbolLabel.proto_symbol_label_add.checkByteStringIsUtf8(value);
                this.comment_ = value;
                onChanged();
                return this;
            }

            public boolean hasSymbolLabel() {
                return (this.symbolLabelBuilder_ != null || this.symbolLabel_ != null);
            }

            public IxItemSymbolLabel.item_symbol_label getSymbolLabel() {
                return (this.symbolLabelBuilder_ == null) ? ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_) : (IxItemSymbolLabel.item_symbol_label)this.symbolLabelBuilder_.getMessage();
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.symbolLabel_ = value;
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSymbolLabel(IxItemSymbolLabel.item_symbol_label.Builder builderForValue) {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = builderForValue.build();
                    onChanged();
                } else {
                    this.symbolLabelBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSymbolLabel(IxItemSymbolLabel.item_symbol_label value) {
                if (this.symbolLabelBuilder_ == null) {
                    if (this.symbolLabel_ != null) {
                        this.symbolLabel_ = ((IxItemSymbolLabel.item_symbol_label.Builder)IxItemSymbolLabel.item_symbol_label.newBuilder(this.symbolLabel_).mergeFrom(value)).buildPartial();
                    } else {
                        this.symbolLabel_ = value;
                    }

                    onChanged();
                } else {
                    this.symbolLabelBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSymbolLabel() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabel_ = null;
                    onChanged();
                } else {
                    this.symbolLabel_ = null;
                    this.symbolLabelBuilder_ = null;
                }

                return this;
            }

            public IxItemSymbolLabel.item_symbol_label.Builder getSymbolLabelBuilder() {
                onChanged();
                return (IxItemSymbolLabel.item_symbol_label.Builder)getSymbolLabelFieldBuilder().getBuilder();
            }

            public IxItemSymbolLabel.item_symbol_labelOrBuilder getSymbolLabelOrBuilder() {
                return (this.symbolLabelBuilder_ != null) ? (IxItemSymbolLabel.item_symbol_labelOrBuilder)this.symbolLabelBuilder_.getMessageOrBuilder() : ((this.symbolLabel_ == null) ? IxItemSymbolLabel.item_symbol_label.getDefaultInstance() : this.symbolLabel_);
            }

            private SingleFieldBuilderV3<IxItemSymbolLabel.item_symbol_label, IxItemSymbolLabel.item_symbol_label.Builder, IxItemSymbolLabel.item_symbol_labelOrBuilder> getSymbolLabelFieldBuilder() {
                if (this.symbolLabelBuilder_ == null) {
                    this.symbolLabelBuilder_ = new SingleFieldBuilderV3<>(getSymbolLabel(), getParentForChildren(), isClean());

                    this.symbolLabel_ = null;
                }

                return this.symbolLabelBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private static final proto_symbol_label_add DEFAULT_INSTANCE = new proto_symbol_label_add();

        private static final Parser<proto_symbol_label_add> PARSER = new AbstractParser<proto_symbol_label_add>() {
            public IxProtoSymbolLabel.proto_symbol_label_add parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoSymbolLabel.proto_symbol_label_add(input, extensionRegistry);
            }
        };
    }
}
