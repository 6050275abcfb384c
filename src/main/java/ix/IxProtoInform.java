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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IxProtoInform {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor
            internal_static_ix_proto_inform_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ix_proto_inform_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ix_proto_inform_list_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ix_proto_inform_list_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0015ix.proto_inform.proto\u0012\u0002ix\u001a\u0015ix.item_session.proto\"\u00a2\u0002\n\fproto_inform\u0012\u000f\n\u0007command\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003seq\u0018\u0002 \u0001(\r\u0012\u0011\n\taccountid\u0018\u0003 \u0001(\u0004\u0012\u0011\n\tcompanyid\u0018\u0004 \u0001(\u0004\u0012\u000e\n\u0006userid\u0018\u0005 \u0001(\u0004\u0012\f\n\u0004data\u0018\u0006 \u0001(\f\u0012$\n\u0004type\u0018\u0007 \u0001(\u000e2\u0016.ix.proto_inform.etype\u0012\u0014\n\fsession_type\u0018\b \u0001(\r\u0012!\n\u0007session\u0018\t \u0003(\u000b2\u0010.ix.item_session\u0012\f\n\u0004conn\u0018\n \u0001(\u0004\"C\n\u0005etype\u0012\u0007\n\u0003all\u0010\0\u0012\u000b\n\u0007account\u0010\u0001\u0012\u000b\n\u0007company\u0010\u0002\u0012\b\n\u0004user\u0010\u0003\u0012\r\n\tacct_type\u0010\u0004\"5\n\u0011proto_inform_list\u0012 \n\u0006inform\u0018\u0001 \u0003(\u000b2\u0010.ix.proto_informb\u0006",
                "proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                IxItemSession.getDescriptor(),
                        }, assigner);
        internal_static_ix_proto_inform_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ix_proto_inform_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ix_proto_inform_descriptor,
                new String[] { "Command", "Seq", "Accountid", "Companyid", "Userid", "Data", "Type", "SessionType", "Session", "Conn", });
        internal_static_ix_proto_inform_list_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ix_proto_inform_list_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ix_proto_inform_list_descriptor,
                new String[] { "Inform", });
        IxItemSession.getDescriptor();
    }

    private IxProtoInform() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf type {@code ix.proto_inform_list}
     */
    public  static final class proto_inform_list extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:ix.proto_inform_list)
            proto_inform_listOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use proto_inform_list.newBuilder() to construct.
        private proto_inform_list(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private proto_inform_list() {
            inform_ = java.util.Collections.emptyList();
        }

        @java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        private proto_inform_list(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                inform_ = new java.util.ArrayList<proto_inform>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            inform_.add(
                                    input.readMessage(proto_inform.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    inform_ = java.util.Collections.unmodifiableList(inform_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoInform.internal_static_ix_proto_inform_list_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IxProtoInform.internal_static_ix_proto_inform_list_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            proto_inform_list.class, proto_inform_list.Builder.class);
        }

        public static final int INFORM_FIELD_NUMBER = 1;
        private java.util.List<proto_inform> inform_;
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        public java.util.List<proto_inform> getInformList() {
            return inform_;
        }
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        public java.util.List<? extends proto_informOrBuilder>
        getInformOrBuilderList() {
            return inform_;
        }
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        public int getInformCount() {
            return inform_.size();
        }
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        public proto_inform getInform(int index) {
            return inform_.get(index);
        }
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        public proto_informOrBuilder getInformOrBuilder(
                int index) {
            return inform_.get(index);
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (int i = 0; i < inform_.size(); i++) {
                output.writeMessage(1, inform_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < inform_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, inform_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        @java.lang.Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_inform_list)) {
                return super.equals(obj);
            }
            proto_inform_list other = (proto_inform_list) obj;

            boolean result = true;
            result = result && getInformList()
                    .equals(other.getInformList());
            return result;
        }

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (getInformCount() > 0) {
                hash = (37 * hash) + INFORM_FIELD_NUMBER;
                hash = (53 * hash) + getInformList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static proto_inform_list parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static proto_inform_list parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static proto_inform_list parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static proto_inform_list parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static proto_inform_list parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static proto_inform_list parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static proto_inform_list parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static proto_inform_list parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static proto_inform_list parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static proto_inform_list parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(proto_inform_list prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code ix.proto_inform_list}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:ix.proto_inform_list)
                proto_inform_listOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoInform.internal_static_ix_proto_inform_list_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return IxProtoInform.internal_static_ix_proto_inform_list_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                proto_inform_list.class, proto_inform_list.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getInformFieldBuilder();
                }
            }
            public Builder clear() {
                super.clear();
                if (informBuilder_ == null) {
                    inform_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    informBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return IxProtoInform.internal_static_ix_proto_inform_list_descriptor;
            }

            public proto_inform_list getDefaultInstanceForType() {
                return proto_inform_list.getDefaultInstance();
            }

            public proto_inform_list build() {
                proto_inform_list result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public proto_inform_list buildPartial() {
                proto_inform_list result = new proto_inform_list(this);
                int from_bitField0_ = bitField0_;
                if (informBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        inform_ = java.util.Collections.unmodifiableList(inform_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.inform_ = inform_;
                } else {
                    result.inform_ = informBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_inform_list) {
                    return mergeFrom((proto_inform_list)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(proto_inform_list other) {
                if (other == proto_inform_list.getDefaultInstance()) return this;
                if (informBuilder_ == null) {
                    if (!other.inform_.isEmpty()) {
                        if (inform_.isEmpty()) {
                            inform_ = other.inform_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureInformIsMutable();
                            inform_.addAll(other.inform_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.inform_.isEmpty()) {
                        if (informBuilder_.isEmpty()) {
                            informBuilder_.dispose();
                            informBuilder_ = null;
                            inform_ = other.inform_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            informBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getInformFieldBuilder() : null;
                        } else {
                            informBuilder_.addAllMessages(other.inform_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                proto_inform_list parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_inform_list) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private java.util.List<proto_inform> inform_ =
                    java.util.Collections.emptyList();
            private void ensureInformIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    inform_ = new java.util.ArrayList<proto_inform>(inform_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    proto_inform, proto_inform.Builder, proto_informOrBuilder> informBuilder_;

            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public java.util.List<proto_inform> getInformList() {
                if (informBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(inform_);
                } else {
                    return informBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public int getInformCount() {
                if (informBuilder_ == null) {
                    return inform_.size();
                } else {
                    return informBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public proto_inform getInform(int index) {
                if (informBuilder_ == null) {
                    return inform_.get(index);
                } else {
                    return informBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder setInform(
                    int index, proto_inform value) {
                if (informBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInformIsMutable();
                    inform_.set(index, value);
                    onChanged();
                } else {
                    informBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder setInform(
                    int index, proto_inform.Builder builderForValue) {
                if (informBuilder_ == null) {
                    ensureInformIsMutable();
                    inform_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    informBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder addInform(proto_inform value) {
                if (informBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInformIsMutable();
                    inform_.add(value);
                    onChanged();
                } else {
                    informBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder addInform(
                    int index, proto_inform value) {
                if (informBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInformIsMutable();
                    inform_.add(index, value);
                    onChanged();
                } else {
                    informBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder addInform(
                    proto_inform.Builder builderForValue) {
                if (informBuilder_ == null) {
                    ensureInformIsMutable();
                    inform_.add(builderForValue.build());
                    onChanged();
                } else {
                    informBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder addInform(
                    int index, proto_inform.Builder builderForValue) {
                if (informBuilder_ == null) {
                    ensureInformIsMutable();
                    inform_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    informBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder addAllInform(
                    Iterable<? extends proto_inform> values) {
                if (informBuilder_ == null) {
                    ensureInformIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, inform_);
                    onChanged();
                } else {
                    informBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder clearInform() {
                if (informBuilder_ == null) {
                    inform_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    informBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public Builder removeInform(int index) {
                if (informBuilder_ == null) {
                    ensureInformIsMutable();
                    inform_.remove(index);
                    onChanged();
                } else {
                    informBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public proto_inform.Builder getInformBuilder(
                    int index) {
                return getInformFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public proto_informOrBuilder getInformOrBuilder(
                    int index) {
                if (informBuilder_ == null) {
                    return inform_.get(index);  } else {
                    return informBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public java.util.List<? extends proto_informOrBuilder>
            getInformOrBuilderList() {
                if (informBuilder_ != null) {
                    return informBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(inform_);
                }
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public proto_inform.Builder addInformBuilder() {
                return getInformFieldBuilder().addBuilder(
                        proto_inform.getDefaultInstance());
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public proto_inform.Builder addInformBuilder(
                    int index) {
                return getInformFieldBuilder().addBuilder(
                        index, proto_inform.getDefaultInstance());
            }
            /**
             * <code>repeated .ix.proto_inform inform = 1;</code>
             */
            public java.util.List<proto_inform.Builder>
            getInformBuilderList() {
                return getInformFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    proto_inform, proto_inform.Builder, proto_informOrBuilder>
            getInformFieldBuilder() {
                if (informBuilder_ == null) {
                    informBuilder_ = new RepeatedFieldBuilderV3<
                            proto_inform, proto_inform.Builder, proto_informOrBuilder>(
                            inform_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    inform_ = null;
                }
                return informBuilder_;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ix.proto_inform_list)
        }

        // @@protoc_insertion_point(class_scope:ix.proto_inform_list)
        private static final proto_inform_list DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new proto_inform_list();
        }

        public static proto_inform_list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<proto_inform_list>
                PARSER = new AbstractParser<proto_inform_list>() {
            public proto_inform_list parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_inform_list(input, extensionRegistry);
            }
        };

        public static Parser<proto_inform_list> parser() {
            return PARSER;
        }

        @java.lang.Override
        public Parser<proto_inform_list> getParserForType() {
            return PARSER;
        }

        public proto_inform_list getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface proto_inform_listOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ix.proto_inform_list)
            MessageOrBuilder {

        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        proto_inform getInform(int index);
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        int getInformCount();
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        List<proto_inform> getInformList();
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        proto_informOrBuilder getInformOrBuilder(
                int index);
        /**
         * <code>repeated .ix.proto_inform inform = 1;</code>
         */
        List<? extends proto_informOrBuilder>
        getInformOrBuilderList();
    }

    /**
     * Protobuf type {@code ix.proto_inform}
     */
    public  static final class proto_inform extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:ix.proto_inform)
            proto_informOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use proto_inform.newBuilder() to construct.
        private proto_inform(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private proto_inform() {
            command_ = 0;
            seq_ = 0;
            accountid_ = 0L;
            companyid_ = 0L;
            userid_ = 0L;
            data_ = ByteString.EMPTY;
            type_ = 0;
            sessionType_ = 0;
            session_ = Collections.emptyList();
            conn_ = 0L;
        }

        @java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        private proto_inform(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            command_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            seq_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            accountid_ = input.readUInt64();
                            break;
                        }
                        case 32: {
                            companyid_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            userid_ = input.readUInt64();
                            break;
                        }
                        case 50: {
                            data_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();
                            type_ = rawValue;
                            break;
                        }
                        case 64: {
                            sessionType_ = input.readUInt32();
                            break;
                        }
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                session_ = new ArrayList<IxItemSession.item_session>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            session_.add(
                                    input.readMessage(IxItemSession.item_session.parser(), extensionRegistry));
                            break;
                        }
                        case 80: {
                            conn_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    session_ = Collections.unmodifiableList(session_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxProtoInform.internal_static_ix_proto_inform_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IxProtoInform.internal_static_ix_proto_inform_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            proto_inform.class, proto_inform.Builder.class);
        }

        /**
         * Protobuf enum {@code ix.proto_inform.etype}
         */
        public enum etype
                implements ProtocolMessageEnum {
            all(0),
            account(1),
            company(2),
            user(3),
            acct_type(4),
            UNRECOGNIZED(-1),
            ;

            public static final int all_VALUE = 0;
            public static final int account_VALUE = 1;
            public static final int company_VALUE = 2;
            public static final int user_VALUE = 3;
            public static final int acct_type_VALUE = 4;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static etype valueOf(int value) {
                return forNumber(value);
            }

            public static etype forNumber(int value) {
                switch (value) {
                    case 0: return all;
                    case 1: return account;
                    case 2: return company;
                    case 3: return user;
                    case 4: return acct_type;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<etype>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    etype> internalValueMap =
                    new Internal.EnumLiteMap<etype>() {
                        public etype findValueByNumber(int number) {
                            return etype.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return proto_inform.getDescriptor().getEnumTypes().get(0);
            }

            private static final etype[] VALUES = values();

            public static etype valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private etype(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:ix.proto_inform.etype)
        }

        private int bitField0_;
        public static final int COMMAND_FIELD_NUMBER = 1;
        private int command_;
        /**
         * <code>uint32 command = 1;</code>
         */
        public int getCommand() {
            return command_;
        }

        public static final int SEQ_FIELD_NUMBER = 2;
        private int seq_;
        /**
         * <code>uint32 seq = 2;</code>
         */
        public int getSeq() {
            return seq_;
        }

        public static final int ACCOUNTID_FIELD_NUMBER = 3;
        private long accountid_;
        /**
         * <code>uint64 accountid = 3;</code>
         */
        public long getAccountid() {
            return accountid_;
        }

        public static final int COMPANYID_FIELD_NUMBER = 4;
        private long companyid_;
        /**
         * <code>uint64 companyid = 4;</code>
         */
        public long getCompanyid() {
            return companyid_;
        }

        public static final int USERID_FIELD_NUMBER = 5;
        private long userid_;
        /**
         * <code>uint64 userid = 5;</code>
         */
        public long getUserid() {
            return userid_;
        }

        public static final int DATA_FIELD_NUMBER = 6;
        private ByteString data_;
        /**
         * <code>bytes data = 6;</code>
         */
        public ByteString getData() {
            return data_;
        }

        public static final int TYPE_FIELD_NUMBER = 7;
        private int type_;
        /**
         * <code>.ix.proto_inform.etype type = 7;</code>
         */
        public int getTypeValue() {
            return type_;
        }
        /**
         * <code>.ix.proto_inform.etype type = 7;</code>
         */
        public etype getType() {
            etype result = etype.valueOf(type_);
            return result == null ? etype.UNRECOGNIZED : result;
        }

        public static final int SESSION_TYPE_FIELD_NUMBER = 8;
        private int sessionType_;
        /**
         * <code>uint32 session_type = 8;</code>
         */
        public int getSessionType() {
            return sessionType_;
        }

        public static final int SESSION_FIELD_NUMBER = 9;
        private List<IxItemSession.item_session> session_;
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        public List<IxItemSession.item_session> getSessionList() {
            return session_;
        }
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        public List<? extends IxItemSession.item_sessionOrBuilder>
        getSessionOrBuilderList() {
            return session_;
        }
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        public int getSessionCount() {
            return session_.size();
        }
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        public IxItemSession.item_session getSession(int index) {
            return session_.get(index);
        }
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        public IxItemSession.item_sessionOrBuilder getSessionOrBuilder(
                int index) {
            return session_.get(index);
        }

        public static final int CONN_FIELD_NUMBER = 10;
        private long conn_;
        /**
         * <code>uint64 conn = 10;</code>
         */
        public long getConn() {
            return conn_;
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (command_ != 0) {
                output.writeUInt32(1, command_);
            }
            if (seq_ != 0) {
                output.writeUInt32(2, seq_);
            }
            if (accountid_ != 0L) {
                output.writeUInt64(3, accountid_);
            }
            if (companyid_ != 0L) {
                output.writeUInt64(4, companyid_);
            }
            if (userid_ != 0L) {
                output.writeUInt64(5, userid_);
            }
            if (!data_.isEmpty()) {
                output.writeBytes(6, data_);
            }
            if (type_ != etype.all.getNumber()) {
                output.writeEnum(7, type_);
            }
            if (sessionType_ != 0) {
                output.writeUInt32(8, sessionType_);
            }
            for (int i = 0; i < session_.size(); i++) {
                output.writeMessage(9, session_.get(i));
            }
            if (conn_ != 0L) {
                output.writeUInt64(10, conn_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (command_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, command_);
            }
            if (seq_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, seq_);
            }
            if (accountid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(3, accountid_);
            }
            if (companyid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(4, companyid_);
            }
            if (userid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(5, userid_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(6, data_);
            }
            if (type_ != etype.all.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, type_);
            }
            if (sessionType_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(8, sessionType_);
            }
            for (int i = 0; i < session_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, session_.get(i));
            }
            if (conn_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(10, conn_);
            }
            memoizedSize = size;
            return size;
        }

        @java.lang.Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof proto_inform)) {
                return super.equals(obj);
            }
            proto_inform other = (proto_inform) obj;

            boolean result = true;
            result = result && (getCommand()
                    == other.getCommand());
            result = result && (getSeq()
                    == other.getSeq());
            result = result && (getAccountid()
                    == other.getAccountid());
            result = result && (getCompanyid()
                    == other.getCompanyid());
            result = result && (getUserid()
                    == other.getUserid());
            result = result && getData()
                    .equals(other.getData());
            result = result && type_ == other.type_;
            result = result && (getSessionType()
                    == other.getSessionType());
            result = result && getSessionList()
                    .equals(other.getSessionList());
            result = result && (getConn()
                    == other.getConn());
            return result;
        }

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + COMMAND_FIELD_NUMBER;
            hash = (53 * hash) + getCommand();
            hash = (37 * hash) + SEQ_FIELD_NUMBER;
            hash = (53 * hash) + getSeq();
            hash = (37 * hash) + ACCOUNTID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAccountid());
            hash = (37 * hash) + COMPANYID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCompanyid());
            hash = (37 * hash) + USERID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUserid());
            hash = (37 * hash) + DATA_FIELD_NUMBER;
            hash = (53 * hash) + getData().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            hash = (37 * hash) + SESSION_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getSessionType();
            if (getSessionCount() > 0) {
                hash = (37 * hash) + SESSION_FIELD_NUMBER;
                hash = (53 * hash) + getSessionList().hashCode();
            }
            hash = (37 * hash) + CONN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getConn());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static proto_inform parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static proto_inform parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static proto_inform parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static proto_inform parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static proto_inform parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static proto_inform parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static proto_inform parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static proto_inform parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static proto_inform parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static proto_inform parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(proto_inform prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code ix.proto_inform}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:ix.proto_inform)
                proto_informOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxProtoInform.internal_static_ix_proto_inform_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return IxProtoInform.internal_static_ix_proto_inform_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                proto_inform.class, proto_inform.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSessionFieldBuilder();
                }
            }
            public Builder clear() {
                super.clear();
                command_ = 0;

                seq_ = 0;

                accountid_ = 0L;

                companyid_ = 0L;

                userid_ = 0L;

                data_ = ByteString.EMPTY;

                type_ = 0;

                sessionType_ = 0;

                if (sessionBuilder_ == null) {
                    session_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    sessionBuilder_.clear();
                }
                conn_ = 0L;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return IxProtoInform.internal_static_ix_proto_inform_descriptor;
            }

            public proto_inform getDefaultInstanceForType() {
                return proto_inform.getDefaultInstance();
            }

            public proto_inform build() {
                proto_inform result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public proto_inform buildPartial() {
                proto_inform result = new proto_inform(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.command_ = command_;
                result.seq_ = seq_;
                result.accountid_ = accountid_;
                result.companyid_ = companyid_;
                result.userid_ = userid_;
                result.data_ = data_;
                result.type_ = type_;
                result.sessionType_ = sessionType_;
                if (sessionBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        session_ = Collections.unmodifiableList(session_);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    }
                    result.session_ = session_;
                } else {
                    result.session_ = sessionBuilder_.build();
                }
                result.conn_ = conn_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof proto_inform) {
                    return mergeFrom((proto_inform)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(proto_inform other) {
                if (other == proto_inform.getDefaultInstance()) return this;
                if (other.getCommand() != 0) {
                    setCommand(other.getCommand());
                }
                if (other.getSeq() != 0) {
                    setSeq(other.getSeq());
                }
                if (other.getAccountid() != 0L) {
                    setAccountid(other.getAccountid());
                }
                if (other.getCompanyid() != 0L) {
                    setCompanyid(other.getCompanyid());
                }
                if (other.getUserid() != 0L) {
                    setUserid(other.getUserid());
                }
                if (other.getData() != ByteString.EMPTY) {
                    setData(other.getData());
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getSessionType() != 0) {
                    setSessionType(other.getSessionType());
                }
                if (sessionBuilder_ == null) {
                    if (!other.session_.isEmpty()) {
                        if (session_.isEmpty()) {
                            session_ = other.session_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                        } else {
                            ensureSessionIsMutable();
                            session_.addAll(other.session_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.session_.isEmpty()) {
                        if (sessionBuilder_.isEmpty()) {
                            sessionBuilder_.dispose();
                            sessionBuilder_ = null;
                            session_ = other.session_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                            sessionBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSessionFieldBuilder() : null;
                        } else {
                            sessionBuilder_.addAllMessages(other.session_);
                        }
                    }
                }
                if (other.getConn() != 0L) {
                    setConn(other.getConn());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                proto_inform parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_inform) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int command_ ;
            /**
             * <code>uint32 command = 1;</code>
             */
            public int getCommand() {
                return command_;
            }
            /**
             * <code>uint32 command = 1;</code>
             */
            public Builder setCommand(int value) {

                command_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 command = 1;</code>
             */
            public Builder clearCommand() {

                command_ = 0;
                onChanged();
                return this;
            }

            private int seq_ ;
            /**
             * <code>uint32 seq = 2;</code>
             */
            public int getSeq() {
                return seq_;
            }
            /**
             * <code>uint32 seq = 2;</code>
             */
            public Builder setSeq(int value) {

                seq_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 seq = 2;</code>
             */
            public Builder clearSeq() {

                seq_ = 0;
                onChanged();
                return this;
            }

            private long accountid_ ;
            /**
             * <code>uint64 accountid = 3;</code>
             */
            public long getAccountid() {
                return accountid_;
            }
            /**
             * <code>uint64 accountid = 3;</code>
             */
            public Builder setAccountid(long value) {

                accountid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 accountid = 3;</code>
             */
            public Builder clearAccountid() {

                accountid_ = 0L;
                onChanged();
                return this;
            }

            private long companyid_ ;
            /**
             * <code>uint64 companyid = 4;</code>
             */
            public long getCompanyid() {
                return companyid_;
            }
            /**
             * <code>uint64 companyid = 4;</code>
             */
            public Builder setCompanyid(long value) {

                companyid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 companyid = 4;</code>
             */
            public Builder clearCompanyid() {

                companyid_ = 0L;
                onChanged();
                return this;
            }

            private long userid_ ;
            /**
             * <code>uint64 userid = 5;</code>
             */
            public long getUserid() {
                return userid_;
            }
            /**
             * <code>uint64 userid = 5;</code>
             */
            public Builder setUserid(long value) {

                userid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 userid = 5;</code>
             */
            public Builder clearUserid() {

                userid_ = 0L;
                onChanged();
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;
            /**
             * <code>bytes data = 6;</code>
             */
            public ByteString getData() {
                return data_;
            }
            /**
             * <code>bytes data = 6;</code>
             */
            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                data_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bytes data = 6;</code>
             */
            public Builder clearData() {

                data_ = getDefaultInstance().getData();
                onChanged();
                return this;
            }

            private int type_ = 0;
            /**
             * <code>.ix.proto_inform.etype type = 7;</code>
             */
            public int getTypeValue() {
                return type_;
            }
            /**
             * <code>.ix.proto_inform.etype type = 7;</code>
             */
            public Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.ix.proto_inform.etype type = 7;</code>
             */
            public etype getType() {
                etype result = etype.valueOf(type_);
                return result == null ? etype.UNRECOGNIZED : result;
            }
            /**
             * <code>.ix.proto_inform.etype type = 7;</code>
             */
            public Builder setType(etype value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.ix.proto_inform.etype type = 7;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            private int sessionType_ ;
            /**
             * <code>uint32 session_type = 8;</code>
             */
            public int getSessionType() {
                return sessionType_;
            }
            /**
             * <code>uint32 session_type = 8;</code>
             */
            public Builder setSessionType(int value) {

                sessionType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 session_type = 8;</code>
             */
            public Builder clearSessionType() {

                sessionType_ = 0;
                onChanged();
                return this;
            }

            private List<IxItemSession.item_session> session_ =
                    Collections.emptyList();
            private void ensureSessionIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    session_ = new ArrayList<IxItemSession.item_session>(session_);
                    bitField0_ |= 0x00000100;
                }
            }

            private RepeatedFieldBuilderV3<
                    IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> sessionBuilder_;

            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public List<IxItemSession.item_session> getSessionList() {
                if (sessionBuilder_ == null) {
                    return Collections.unmodifiableList(session_);
                } else {
                    return sessionBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public int getSessionCount() {
                if (sessionBuilder_ == null) {
                    return session_.size();
                } else {
                    return sessionBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public IxItemSession.item_session getSession(int index) {
                if (sessionBuilder_ == null) {
                    return session_.get(index);
                } else {
                    return sessionBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder setSession(
                    int index, IxItemSession.item_session value) {
                if (sessionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSessionIsMutable();
                    session_.set(index, value);
                    onChanged();
                } else {
                    sessionBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder setSession(
                    int index, IxItemSession.item_session.Builder builderForValue) {
                if (sessionBuilder_ == null) {
                    ensureSessionIsMutable();
                    session_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sessionBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder addSession(IxItemSession.item_session value) {
                if (sessionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSessionIsMutable();
                    session_.add(value);
                    onChanged();
                } else {
                    sessionBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder addSession(
                    int index, IxItemSession.item_session value) {
                if (sessionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSessionIsMutable();
                    session_.add(index, value);
                    onChanged();
                } else {
                    sessionBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder addSession(
                    IxItemSession.item_session.Builder builderForValue) {
                if (sessionBuilder_ == null) {
                    ensureSessionIsMutable();
                    session_.add(builderForValue.build());
                    onChanged();
                } else {
                    sessionBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder addSession(
                    int index, IxItemSession.item_session.Builder builderForValue) {
                if (sessionBuilder_ == null) {
                    ensureSessionIsMutable();
                    session_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sessionBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder addAllSession(
                    Iterable<? extends IxItemSession.item_session> values) {
                if (sessionBuilder_ == null) {
                    ensureSessionIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, session_);
                    onChanged();
                } else {
                    sessionBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder clearSession() {
                if (sessionBuilder_ == null) {
                    session_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                } else {
                    sessionBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public Builder removeSession(int index) {
                if (sessionBuilder_ == null) {
                    ensureSessionIsMutable();
                    session_.remove(index);
                    onChanged();
                } else {
                    sessionBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public IxItemSession.item_session.Builder getSessionBuilder(
                    int index) {
                return getSessionFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public IxItemSession.item_sessionOrBuilder getSessionOrBuilder(
                    int index) {
                if (sessionBuilder_ == null) {
                    return session_.get(index);  } else {
                    return sessionBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public List<? extends IxItemSession.item_sessionOrBuilder>
            getSessionOrBuilderList() {
                if (sessionBuilder_ != null) {
                    return sessionBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(session_);
                }
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public IxItemSession.item_session.Builder addSessionBuilder() {
                return getSessionFieldBuilder().addBuilder(
                        IxItemSession.item_session.getDefaultInstance());
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public IxItemSession.item_session.Builder addSessionBuilder(
                    int index) {
                return getSessionFieldBuilder().addBuilder(
                        index, IxItemSession.item_session.getDefaultInstance());
            }
            /**
             * <code>repeated .ix.item_session session = 9;</code>
             */
            public List<IxItemSession.item_session.Builder>
            getSessionBuilderList() {
                return getSessionFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>
            getSessionFieldBuilder() {
                if (sessionBuilder_ == null) {
                    sessionBuilder_ = new RepeatedFieldBuilderV3<
                            IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>(
                            session_,
                            ((bitField0_ & 0x00000100) == 0x00000100),
                            getParentForChildren(),
                            isClean());
                    session_ = null;
                }
                return sessionBuilder_;
            }

            private long conn_ ;
            /**
             * <code>uint64 conn = 10;</code>
             */
            public long getConn() {
                return conn_;
            }
            /**
             * <code>uint64 conn = 10;</code>
             */
            public Builder setConn(long value) {

                conn_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 conn = 10;</code>
             */
            public Builder clearConn() {

                conn_ = 0L;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ix.proto_inform)
        }

        // @@protoc_insertion_point(class_scope:ix.proto_inform)
        private static final proto_inform DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new proto_inform();
        }

        public static proto_inform getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<proto_inform>
                PARSER = new AbstractParser<proto_inform>() {
            public proto_inform parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new proto_inform(input, extensionRegistry);
            }
        };

        public static Parser<proto_inform> parser() {
            return PARSER;
        }

        @java.lang.Override
        public Parser<proto_inform> getParserForType() {
            return PARSER;
        }

        public proto_inform getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface proto_informOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ix.proto_inform)
            MessageOrBuilder {

        /**
         * <code>uint64 accountid = 3;</code>
         */
        long getAccountid();

        /**
         * <code>uint32 command = 1;</code>
         */
        int getCommand();

        /**
         * <code>uint64 companyid = 4;</code>
         */
        long getCompanyid();

        /**
         * <code>uint64 conn = 10;</code>
         */
        long getConn();

        /**
         * <code>bytes data = 6;</code>
         */
        ByteString getData();

        /**
         * <code>uint32 seq = 2;</code>
         */
        int getSeq();

        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        IxItemSession.item_session getSession(int index);
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        int getSessionCount();
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        List<IxItemSession.item_session> getSessionList();
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        IxItemSession.item_sessionOrBuilder getSessionOrBuilder(
                int index);
        /**
         * <code>repeated .ix.item_session session = 9;</code>
         */
        List<? extends IxItemSession.item_sessionOrBuilder>
        getSessionOrBuilderList();

        /**
         * <code>uint32 session_type = 8;</code>
         */
        int getSessionType();

        /**
         * <code>.ix.proto_inform.etype type = 7;</code>
         */
        proto_inform.etype getType();
        /**
         * <code>.ix.proto_inform.etype type = 7;</code>
         */
        int getTypeValue();

        /**
         * <code>uint64 userid = 5;</code>
         */
        long getUserid();
    }
}
