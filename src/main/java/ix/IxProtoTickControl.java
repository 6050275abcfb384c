package ix;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class IxProtoTickControl {
    private static final Descriptors.Descriptor internal_static_ix_proto_tick_control_add_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_tick_control_add_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_tick_control_update_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_tick_control_update_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_tick_control_delete_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_tick_control_delete_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u001bix.proto_tick_control.proto\u0012\u0002ix\u001a\u001aix.item_tick_control.proto\u001a\u0015ix.proto_header.proto\"\u0093\u0001\n\u0016proto_tick_control_add\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012+\n\ftick_control\u0018\u0002 \u0001(\u000b2\u0015.ix.item_tick_control\u0012\n\n\u0002id\u0018\u0003 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t\"\u0096\u0001\n\u0019proto_tick_control_update\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012+\n\ftick_control\u0018\u0003 \u0001(\u000b2\u0015.ix.item_tick_control\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\t\"\u0096\u0001\n\u0019proto_tick_control_delete\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012+\n\ftick_control\u0018\u0003 \u0001(\u000b2\u0015.ix.item_tick_control\u0012\u000e\n\u0006result\u0018\u0004 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0005 \u0001(\tb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                IxItemTickControl.getDescriptor(),
                IxProtoHeader.getDescriptor()
        }, assigner);
        internal_static_ix_proto_tick_control_add_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_ix_proto_tick_control_add_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_tick_control_add_descriptor, new String[]{"Header", "TickControl", "Id", "Result", "Comment"});
        internal_static_ix_proto_tick_control_update_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_ix_proto_tick_control_update_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_tick_control_update_descriptor, new String[]{"Header", "Id", "TickControl", "Result", "Comment"});
        internal_static_ix_proto_tick_control_delete_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        internal_static_ix_proto_tick_control_delete_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_tick_control_delete_descriptor, new String[]{"Header", "Id", "TickControl", "Result", "Comment"});
        IxItemTickControl.getDescriptor();
        IxProtoHeader.getDescriptor();
    }

    private IxProtoTickControl() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class proto_tick_control_delete extends GeneratedMessageV3 implements proto_tick_control_deleteOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int TICK_CONTROL_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final proto_tick_control_delete DEFAULT_INSTANCE = new proto_tick_control_delete();
        private static final Parser<proto_tick_control_delete> PARSER = new AbstractParser<proto_tick_control_delete>() {
            public proto_tick_control_delete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_tick_control_delete(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private IxProtoHeader.item_header header_;
        private long id_;
        private IxItemTickControl.item_tick_control tickControl_;
        private int result_;
        private volatile Object comment_;

        private proto_tick_control_delete(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_tick_control_delete() {
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_tick_control_delete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    IxProtoHeader.item_header.Builder subBuilder = null;
                    IxItemTickControl.item_tick_control.Builder tickControlSubBuilder = null;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if (this.header_ != null)
                                subBuilder = this.header_.toBuilder();
                            this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 26:
                            if (this.tickControl_ != null)
                                tickControlSubBuilder = this.tickControl_.toBuilder();
                            this.tickControl_ = input.readMessage(IxItemTickControl.item_tick_control.parser(), extensionRegistry);
                            if (tickControlSubBuilder != null) {
                                tickControlSubBuilder.mergeFrom(this.tickControl_);
                                this.tickControl_ = tickControlSubBuilder.buildPartial();
                            }
                            break;
                        case 32:
                            this.result_ = input.readUInt32();
                            break;
                        case 42:
                            this.comment_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_delete_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_tick_control_delete.class, Builder.class);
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

        public boolean hasTickControl() {
            return (this.tickControl_ != null);
        }

        public IxItemTickControl.item_tick_control getTickControl() {
            return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
        }

        public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
            return getTickControl();
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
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

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null)
                output.writeMessage(1, getHeader());
            if (this.id_ != 0L)
                output.writeUInt64(2, this.id_);
            if (this.tickControl_ != null)
                output.writeMessage(3, getTickControl());
            if (this.result_ != 0)
                output.writeUInt32(4, this.result_);
            if (!getCommentBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, this.comment_);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.header_ != null)
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            if (this.id_ != 0L)
                size += CodedOutputStream.computeUInt64Size(2, this.id_);
            if (this.tickControl_ != null)
                size += CodedOutputStream.computeMessageSize(3, getTickControl());
            if (this.result_ != 0)
                size += CodedOutputStream.computeUInt32Size(4, this.result_);
            if (!getCommentBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(5, this.comment_);
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof proto_tick_control_delete))
                return super.equals(obj);
            proto_tick_control_delete other = (proto_tick_control_delete)obj;
            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader())
                result = (result && getHeader().equals(other.getHeader()));
            result = (result && getId() == other.getId());
            result = (result && hasTickControl() == other.hasTickControl());
            if (hasTickControl())
                result = (result && getTickControl().equals(other.getTickControl()));
            result = (result && getResult() == other.getResult());
            result = (result && getComment().equals(other.getComment()));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());
            if (hasTickControl()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getTickControl().hashCode();
            }
            hash = 37 * hash + 4;
            hash = 53 * hash + getResult();
            hash = 37 * hash + 5;
            hash = 53 * hash + getComment().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_tick_control_delete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_delete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_delete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_delete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_delete parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_delete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_delete parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_tick_control_delete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_delete parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_delete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_tick_control_delete prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_tick_control_delete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_tick_control_delete> parser() {
            return PARSER;
        }

        public Parser<proto_tick_control_delete> getParserForType() {
            return PARSER;
        }

        public proto_tick_control_delete getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoTickControl.proto_tick_control_deleteOrBuilder {
            private IxProtoHeader.item_header header_ = null;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private IxItemTickControl.item_tick_control tickControl_ = null;
            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> tickControlBuilder_;
            private int result_;
            private Object comment_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_delete_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(IxProtoTickControl.proto_tick_control_delete.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoTickControl.proto_tick_control_delete.alwaysUseFieldBuilders) {}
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
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_delete_descriptor;
            }

            public IxProtoTickControl.proto_tick_control_delete getDefaultInstanceForType() {
                return IxProtoTickControl.proto_tick_control_delete.getDefaultInstance();
            }

            public IxProtoTickControl.proto_tick_control_delete build() {
                IxProtoTickControl.proto_tick_control_delete result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public IxProtoTickControl.proto_tick_control_delete buildPartial() {
                IxProtoTickControl.proto_tick_control_delete result = new IxProtoTickControl.proto_tick_control_delete(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                if (this.tickControlBuilder_ == null) {
                    result.tickControl_ = this.tickControl_;
                } else {
                    result.tickControl_ = this.tickControlBuilder_.build();
                }
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoTickControl.proto_tick_control_delete)
                    return mergeFrom((IxProtoTickControl.proto_tick_control_delete)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoTickControl.proto_tick_control_delete other) {
                if (other == IxProtoTickControl.proto_tick_control_delete.getDefaultInstance())
                    return this;
                if (other.hasHeader())
                    mergeHeader(other.getHeader());
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.hasTickControl())
                    mergeTickControl(other.getTickControl());
                if (other.getResult() != 0)
                    setResult(other.getResult());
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
                IxProtoTickControl.proto_tick_control_delete parsedMessage = null;
                try {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_delete)IxProtoTickControl.proto_tick_control_delete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_delete)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null)
                    return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null)
                    return this.headerBuilder_.getMessageOrBuilder();
                return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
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

            public boolean hasTickControl() {
                return (this.tickControlBuilder_ != null || this.tickControl_ != null);
            }

            public IxItemTickControl.item_tick_control getTickControl() {
                if (this.tickControlBuilder_ == null)
                    return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
                return this.tickControlBuilder_.getMessage();
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.tickControl_ = value;
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control.Builder builderForValue) {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = builderForValue.build();
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (this.tickControl_ != null) {
                        this.tickControl_ = IxItemTickControl.item_tick_control.newBuilder(this.tickControl_).mergeFrom(value).buildPartial();
                    } else {
                        this.tickControl_ = value;
                    }
                    onChanged();
                } else {
                    this.tickControlBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearTickControl() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                    onChanged();
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                return this;
            }

            public IxItemTickControl.item_tick_control.Builder getTickControlBuilder() {
                onChanged();
                return (IxItemTickControl.item_tick_control.Builder)getTickControlFieldBuilder().getBuilder();
            }

            public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
                if (this.tickControlBuilder_ != null)
                    return this.tickControlBuilder_.getMessageOrBuilder();
                return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
            }

            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> getTickControlFieldBuilder() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControlBuilder_ = new SingleFieldBuilderV3<>(getTickControl(), getParentForChildren(), isClean());
                    this.tickControl_ = null;
                }
                return this.tickControlBuilder_;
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
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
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
                if (value == null)
                    throw new NullPointerException();
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = IxProtoTickControl.proto_tick_control_delete.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                IxProtoTickControl.proto_tick_control_delete.checkByteStringIsUtf8(value);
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
    }

    public static interface proto_tick_control_deleteOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        boolean hasTickControl();

        IxItemTickControl.item_tick_control getTickControl();

        IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public static final class proto_tick_control_update extends GeneratedMessageV3 implements IxProtoTickControl.proto_tick_control_updateOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int TICK_CONTROL_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final proto_tick_control_update DEFAULT_INSTANCE = new proto_tick_control_update();
        private static final Parser<proto_tick_control_update> PARSER = new AbstractParser<proto_tick_control_update>() {
            public IxProtoTickControl.proto_tick_control_update parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoTickControl.proto_tick_control_update(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private IxProtoHeader.item_header header_;
        private long id_;
        private IxItemTickControl.item_tick_control tickControl_;
        private int result_;
        private volatile Object comment_;

        private proto_tick_control_update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_tick_control_update() {
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_tick_control_update(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    IxProtoHeader.item_header.Builder subBuilder = null;
                    IxItemTickControl.item_tick_control.Builder tickControlSubBuilder = null;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if (this.header_ != null)
                                subBuilder = this.header_.toBuilder();
                            this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 26:
                            if (this.tickControl_ != null)
                                tickControlSubBuilder = this.tickControl_.toBuilder();
                            this.tickControl_ = input.readMessage(IxItemTickControl.item_tick_control.parser(), extensionRegistry);
                            if (tickControlSubBuilder != null) {
                                tickControlSubBuilder.mergeFrom(this.tickControl_);
                                this.tickControl_ = tickControlSubBuilder.buildPartial();
                            }
                            break;
                        case 32:
                            this.result_ = input.readUInt32();
                            break;
                        case 42:
                            this.comment_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_update_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_tick_control_update.class, Builder.class);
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

        public boolean hasTickControl() {
            return (this.tickControl_ != null);
        }

        public IxItemTickControl.item_tick_control getTickControl() {
            return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
        }

        public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
            return getTickControl();
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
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

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null)
                output.writeMessage(1, getHeader());
            if (this.id_ != 0L)
                output.writeUInt64(2, this.id_);
            if (this.tickControl_ != null)
                output.writeMessage(3, getTickControl());
            if (this.result_ != 0)
                output.writeUInt32(4, this.result_);
            if (!getCommentBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, this.comment_);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.header_ != null)
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            if (this.id_ != 0L)
                size += CodedOutputStream.computeUInt64Size(2, this.id_);
            if (this.tickControl_ != null)
                size += CodedOutputStream.computeMessageSize(3, getTickControl());
            if (this.result_ != 0)
                size += CodedOutputStream.computeUInt32Size(4, this.result_);
            if (!getCommentBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(5, this.comment_);
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof proto_tick_control_update))
                return super.equals(obj);
            proto_tick_control_update other = (proto_tick_control_update)obj;
            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader())
                result = (result && getHeader().equals(other.getHeader()));
            result = (result && getId() == other.getId());
            result = (result && hasTickControl() == other.hasTickControl());
            if (hasTickControl())
                result = (result && getTickControl().equals(other.getTickControl()));
            result = (result && getResult() == other.getResult());
            result = (result && getComment().equals(other.getComment()));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getId());
            if (hasTickControl()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getTickControl().hashCode();
            }
            hash = 37 * hash + 4;
            hash = 53 * hash + getResult();
            hash = 37 * hash + 5;
            hash = 53 * hash + getComment().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_tick_control_update parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_update parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_update parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_update parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_update parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_update parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_tick_control_update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_update parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_tick_control_update prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_tick_control_update getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_tick_control_update> parser() {
            return PARSER;
        }

        public Parser<proto_tick_control_update> getParserForType() {
            return PARSER;
        }

        public proto_tick_control_update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoTickControl.proto_tick_control_updateOrBuilder {
            private IxProtoHeader.item_header header_ = null;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private IxItemTickControl.item_tick_control tickControl_ = null;
            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> tickControlBuilder_;
            private int result_;
            private Object comment_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_update_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_update_fieldAccessorTable.ensureFieldAccessorsInitialized(IxProtoTickControl.proto_tick_control_update.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoTickControl.proto_tick_control_update.alwaysUseFieldBuilders) {}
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
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_update_descriptor;
            }

            public IxProtoTickControl.proto_tick_control_update getDefaultInstanceForType() {
                return IxProtoTickControl.proto_tick_control_update.getDefaultInstance();
            }

            public IxProtoTickControl.proto_tick_control_update build() {
                IxProtoTickControl.proto_tick_control_update result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public IxProtoTickControl.proto_tick_control_update buildPartial() {
                IxProtoTickControl.proto_tick_control_update result = new IxProtoTickControl.proto_tick_control_update(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                result.id_ = this.id_;
                if (this.tickControlBuilder_ == null) {
                    result.tickControl_ = this.tickControl_;
                } else {
                    result.tickControl_ = this.tickControlBuilder_.build();
                }
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoTickControl.proto_tick_control_update)
                    return mergeFrom((IxProtoTickControl.proto_tick_control_update)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoTickControl.proto_tick_control_update other) {
                if (other == IxProtoTickControl.proto_tick_control_update.getDefaultInstance())
                    return this;
                if (other.hasHeader())
                    mergeHeader(other.getHeader());
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.hasTickControl())
                    mergeTickControl(other.getTickControl());
                if (other.getResult() != 0)
                    setResult(other.getResult());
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
                IxProtoTickControl.proto_tick_control_update parsedMessage = null;
                try {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_update)IxProtoTickControl.proto_tick_control_update.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_update)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null)
                    return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null)
                    return this.headerBuilder_.getMessageOrBuilder();
                return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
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

            public boolean hasTickControl() {
                return (this.tickControlBuilder_ != null || this.tickControl_ != null);
            }

            public IxItemTickControl.item_tick_control getTickControl() {
                if (this.tickControlBuilder_ == null)
                    return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
                return this.tickControlBuilder_.getMessage();
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.tickControl_ = value;
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control.Builder builderForValue) {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = builderForValue.build();
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (this.tickControl_ != null) {
                        this.tickControl_ = IxItemTickControl.item_tick_control.newBuilder(this.tickControl_).mergeFrom(value).buildPartial();
                    } else {
                        this.tickControl_ = value;
                    }
                    onChanged();
                } else {
                    this.tickControlBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearTickControl() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                    onChanged();
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                return this;
            }

            public IxItemTickControl.item_tick_control.Builder getTickControlBuilder() {
                onChanged();
                return (IxItemTickControl.item_tick_control.Builder)getTickControlFieldBuilder().getBuilder();
            }

            public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
                if (this.tickControlBuilder_ != null)
                    return this.tickControlBuilder_.getMessageOrBuilder();
                return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
            }

            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> getTickControlFieldBuilder() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControlBuilder_ = new SingleFieldBuilderV3<>(getTickControl(), getParentForChildren(), isClean());
                    this.tickControl_ = null;
                }
                return this.tickControlBuilder_;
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
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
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
                if (value == null)
                    throw new NullPointerException();
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = IxProtoTickControl.proto_tick_control_update.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                IxProtoTickControl.proto_tick_control_update.checkByteStringIsUtf8(value);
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
    }

    public static interface proto_tick_control_updateOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        boolean hasTickControl();

        IxItemTickControl.item_tick_control getTickControl();

        IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }

    public static final class proto_tick_control_add extends GeneratedMessageV3 implements IxProtoTickControl.proto_tick_control_addOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int TICK_CONTROL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 4;
        public static final int COMMENT_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final proto_tick_control_add DEFAULT_INSTANCE = new proto_tick_control_add();
        private static final Parser<proto_tick_control_add> PARSER = new AbstractParser<proto_tick_control_add>() {
            public IxProtoTickControl.proto_tick_control_add parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxProtoTickControl.proto_tick_control_add(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private IxProtoHeader.item_header header_;
        private IxItemTickControl.item_tick_control tickControl_;
        private long id_;
        private int result_;
        private volatile Object comment_;

        private proto_tick_control_add(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private proto_tick_control_add() {
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_tick_control_add(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    IxProtoHeader.item_header.Builder subBuilder = null;
                    IxItemTickControl.item_tick_control.Builder tickControlSubBuilder = null;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if (this.header_ != null)
                                subBuilder = this.header_.toBuilder();
                            this.header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            if (this.tickControl_ != null)
                                tickControlSubBuilder = this.tickControl_.toBuilder();
                            this.tickControl_ = input.readMessage(IxItemTickControl.item_tick_control.parser(), extensionRegistry);
                            if (tickControlSubBuilder != null) {
                                tickControlSubBuilder.mergeFrom(this.tickControl_);
                                this.tickControl_ = tickControlSubBuilder.buildPartial();
                            }
                            break;
                        case 24:
                            this.id_ = input.readUInt64();
                            break;
                        case 32:
                            this.result_ = input.readUInt32();
                            break;
                        case 42:
                            this.comment_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_add_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoTickControl.internal_static_ix_proto_tick_control_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_tick_control_add.class, Builder.class);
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

        public boolean hasTickControl() {
            return (this.tickControl_ != null);
        }

        public IxItemTickControl.item_tick_control getTickControl() {
            return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
        }

        public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
            return getTickControl();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.comment_ = s;
            return s;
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

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.header_ != null)
                output.writeMessage(1, getHeader());
            if (this.tickControl_ != null)
                output.writeMessage(2, getTickControl());
            if (this.id_ != 0L)
                output.writeUInt64(3, this.id_);
            if (this.result_ != 0)
                output.writeUInt32(4, this.result_);
            if (!getCommentBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, this.comment_);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.header_ != null)
                size += CodedOutputStream.computeMessageSize(1, getHeader());
            if (this.tickControl_ != null)
                size += CodedOutputStream.computeMessageSize(2, getTickControl());
            if (this.id_ != 0L)
                size += CodedOutputStream.computeUInt64Size(3, this.id_);
            if (this.result_ != 0)
                size += CodedOutputStream.computeUInt32Size(4, this.result_);
            if (!getCommentBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(5, this.comment_);
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof proto_tick_control_add))
                return super.equals(obj);
            proto_tick_control_add other = (proto_tick_control_add)obj;
            boolean result = true;
            result = (result && hasHeader() == other.hasHeader());
            if (hasHeader())
                result = (result && getHeader().equals(other.getHeader()));
            result = (result && hasTickControl() == other.hasTickControl());
            if (hasTickControl())
                result = (result && getTickControl().equals(other.getTickControl()));
            result = (result && getId() == other.getId());
            result = (result && getResult() == other.getResult());
            result = (result && getComment().equals(other.getComment()));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            if (hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getHeader().hashCode();
            }
            if (hasTickControl()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getTickControl().hashCode();
            }
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(getId());
            hash = 37 * hash + 4;
            hash = 53 * hash + getResult();
            hash = 37 * hash + 5;
            hash = 53 * hash + getComment().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static proto_tick_control_add parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_add parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_add parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static proto_tick_control_add parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_tick_control_add parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_add parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_add parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_tick_control_add parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_tick_control_add parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_tick_control_add parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_tick_control_add prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_tick_control_add getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_tick_control_add> parser() {
            return PARSER;
        }

        public Parser<proto_tick_control_add> getParserForType() {
            return PARSER;
        }

        public proto_tick_control_add getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IxProtoTickControl.proto_tick_control_addOrBuilder {
            private IxProtoHeader.item_header header_ = null;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private IxItemTickControl.item_tick_control tickControl_ = null;
            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> tickControlBuilder_;
            private long id_;
            private int result_;
            private Object comment_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_add_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_add_fieldAccessorTable.ensureFieldAccessorsInitialized(IxProtoTickControl.proto_tick_control_add.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxProtoTickControl.proto_tick_control_add.alwaysUseFieldBuilders) {}
            }

            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                this.id_ = 0L;
                this.result_ = 0;
                this.comment_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoTickControl.internal_static_ix_proto_tick_control_add_descriptor;
            }

            public IxProtoTickControl.proto_tick_control_add getDefaultInstanceForType() {
                return IxProtoTickControl.proto_tick_control_add.getDefaultInstance();
            }

            public IxProtoTickControl.proto_tick_control_add build() {
                IxProtoTickControl.proto_tick_control_add result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public IxProtoTickControl.proto_tick_control_add buildPartial() {
                IxProtoTickControl.proto_tick_control_add result = new IxProtoTickControl.proto_tick_control_add(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = this.headerBuilder_.build();
                }
                if (this.tickControlBuilder_ == null) {
                    result.tickControl_ = this.tickControl_;
                } else {
                    result.tickControl_ = this.tickControlBuilder_.build();
                }
                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IxProtoTickControl.proto_tick_control_add)
                    return mergeFrom((IxProtoTickControl.proto_tick_control_add)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(IxProtoTickControl.proto_tick_control_add other) {
                if (other == IxProtoTickControl.proto_tick_control_add.getDefaultInstance())
                    return this;
                if (other.hasHeader())
                    mergeHeader(other.getHeader());
                if (other.hasTickControl())
                    mergeTickControl(other.getTickControl());
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.getResult() != 0)
                    setResult(other.getResult());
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
                IxProtoTickControl.proto_tick_control_add parsedMessage = null;
                try {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_add)IxProtoTickControl.proto_tick_control_add.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxProtoTickControl.proto_tick_control_add)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public boolean hasHeader() {
                return (this.headerBuilder_ != null || this.header_ != null);
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null)
                    return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                return this.headerBuilder_.getMessage();
            }

            public Builder setHeader(IxProtoHeader.item_header value) {
                if (this.headerBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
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
                return (IxProtoHeader.item_header.Builder)getHeaderFieldBuilder().getBuilder();
            }

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null)
                    return this.headerBuilder_.getMessageOrBuilder();
                return (this.header_ == null) ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            public boolean hasTickControl() {
                return (this.tickControlBuilder_ != null || this.tickControl_ != null);
            }

            public IxItemTickControl.item_tick_control getTickControl() {
                if (this.tickControlBuilder_ == null)
                    return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
                return this.tickControlBuilder_.getMessage();
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.tickControl_ = value;
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setTickControl(IxItemTickControl.item_tick_control.Builder builderForValue) {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = builderForValue.build();
                    onChanged();
                } else {
                    this.tickControlBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeTickControl(IxItemTickControl.item_tick_control value) {
                if (this.tickControlBuilder_ == null) {
                    if (this.tickControl_ != null) {
                        this.tickControl_ = IxItemTickControl.item_tick_control.newBuilder(this.tickControl_).mergeFrom(value).buildPartial();
                    } else {
                        this.tickControl_ = value;
                    }
                    onChanged();
                } else {
                    this.tickControlBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearTickControl() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControl_ = null;
                    onChanged();
                } else {
                    this.tickControl_ = null;
                    this.tickControlBuilder_ = null;
                }
                return this;
            }

            public IxItemTickControl.item_tick_control.Builder getTickControlBuilder() {
                onChanged();
                return (IxItemTickControl.item_tick_control.Builder)getTickControlFieldBuilder().getBuilder();
            }

            public IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder() {
                if (this.tickControlBuilder_ != null)
                    return this.tickControlBuilder_.getMessageOrBuilder();
                return (this.tickControl_ == null) ? IxItemTickControl.item_tick_control.getDefaultInstance() : this.tickControl_;
            }

            private SingleFieldBuilderV3<IxItemTickControl.item_tick_control, IxItemTickControl.item_tick_control.Builder, IxItemTickControl.item_tick_controlOrBuilder> getTickControlFieldBuilder() {
                if (this.tickControlBuilder_ == null) {
                    this.tickControlBuilder_ = new SingleFieldBuilderV3<>(getTickControl(), getParentForChildren(), isClean());
                    this.tickControl_ = null;
                }
                return this.tickControlBuilder_;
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
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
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
                if (value == null)
                    throw new NullPointerException();
                this.comment_ = value;
                onChanged();
                return this;
            }

            public Builder clearComment() {
                this.comment_ = IxProtoTickControl.proto_tick_control_add.getDefaultInstance().getComment();
                onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null)
                    throw new NullPointerException();
                IxProtoTickControl.proto_tick_control_add.checkByteStringIsUtf8(value);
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
    }

    public static interface proto_tick_control_addOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        boolean hasTickControl();

        IxItemTickControl.item_tick_control getTickControl();

        IxItemTickControl.item_tick_controlOrBuilder getTickControlOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();
    }
}
