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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class IxItemEndOfDay {
    private static final Descriptors.Descriptor internal_static_ix_item_end_of_day_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_end_of_day_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static
    {
        String[] descriptorData =
            {"\n\u0018ix.item_end_of_day.proto\u0012\u0002ix\"\u00C3\u0001\n\u000Fi" +
                 "tem_end_of_day\u0012\n\n\u0002id\u0018\u0001 \u0001(" +
                 "\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000E\n\u0006uutime\u0018" +
                 "\u0003 \u0001(\u0006\u0012\u0010\n\bserverid\u0018\u0004" +
                 " \u0001(\u0004\u0012\u0012\n\nend_of_day\u0018\u0005 \u0001(" +
                 "\r\u0012\u0012\n\nstart_time\u0018\u0006 \u0001(\u0006\u0012\u0010\n\bend_time\u0018\u0007 \u0001(" +
                 "\u0006\u0012\u0013\n\u000Bcreate_time\u0018\r \u0001(\u0006\u0012\u0015\n\rcre" +
                 "ate_userid\u0018\u000E \u0001(\u0004\u0012\u000E\n\u0006status\u0018\u000F " +
                 "\u0001(\rb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    descriptor = root;
                    return null;
                }
        };
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        }, assigner);
        internal_static_ix_item_end_of_day_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_end_of_day_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ix_item_end_of_day_descriptor,
                new java.lang.String[] { "Id", "Uuid", "Uutime", "Serverid", "EndOfDay", "StartTime", "EndTime", "CreateTime", "CreateUserid", "Status", });
    }

    private IxItemEndOfDay() {}

    /**
     * Protobuf type {@code ix.item_end_of_day}
     */
    public static final class item_end_of_day extends
            GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:ix.item_end_of_day)
            item_end_of_dayOrBuilder
    {
        private static final long serialVersionUID = 0L;

        // Use item_end_of_day.newBuilder() to construct.
        private item_end_of_day(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private item_end_of_day() {
            id_ = 0L;
            uuid_ = 0L;
            uutime_ = 0L;
            serverid_ = 0L;
            endOfDay_ = 0;
            startTime_ = 0L;
            endTime_ = 0L;
            createTime_ = 0L;
            createUserid_ = 0L;
            status_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        private item_end_of_day(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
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

                        id_ = input.readUInt64();
                        break;
                    }
                    case 16: {

                        uuid_ = input.readUInt64();
                        break;
                    }
                    case 25: {

                        uutime_ = input.readFixed64();
                        break;
                    }
                    case 32: {

                        serverid_ = input.readUInt64();
                        break;
                    }
                    case 40: {

                        endOfDay_ = input.readUInt32();
                        break;
                    }
                    case 49: {

                        startTime_ = input.readFixed64();
                        break;
                    }
                    case 57: {

                        endTime_ = input.readFixed64();
                        break;
                    }
                    case 105: {

                        createTime_ = input.readFixed64();
                        break;
                    }
                    case 112: {

                        createUserid_ = input.readUInt64();
                        break;
                    }
                    case 120: {

                        status_ = input.readUInt32();
                        break;
                    }
                }
            }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
                getDescriptor() {
            return IxItemEndOfDay.internal_static_ix_item_end_of_day_descriptor;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return IxItemEndOfDay.internal_static_ix_item_end_of_day_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IxItemEndOfDay.item_end_of_day.class, IxItemEndOfDay.item_end_of_day.Builder.class);
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        /**
         * <code>uint64 id = 1;</code>
         */
        public long getId() {
            return id_;
        }

        public static final int UUID_FIELD_NUMBER = 2;
        private long uuid_;
        /**
         * <code>uint64 uuid = 2;</code>
         */
        public long getUuid() {
            return uuid_;
        }

        public static final int UUTIME_FIELD_NUMBER = 3;
        private long uutime_;
        /**
         * <code>fixed64 uutime = 3;</code>
         */
        public long getUutime() {
            return uutime_;
        }

        public static final int SERVERID_FIELD_NUMBER = 4;
        private long serverid_;
        /**
         * <code>uint64 serverid = 4;</code>
         */
        public long getServerid() {
            return serverid_;
        }

        public static final int END_OF_DAY_FIELD_NUMBER = 5;
        private int endOfDay_;
        /**
         * <code>uint32 end_of_day = 5;</code>
         */
        public int getEndOfDay() {
            return endOfDay_;
        }

        public static final int START_TIME_FIELD_NUMBER = 6;
        private long startTime_;
        /**
         * <code>fixed64 start_time = 6;</code>
         */
        public long getStartTime() {
            return startTime_;
        }

        public static final int END_TIME_FIELD_NUMBER = 7;
        private long endTime_;
        /**
         * <code>fixed64 end_time = 7;</code>
         */
        public long getEndTime() {
            return endTime_;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 13;
        private long createTime_;
        /**
         * <code>fixed64 create_time = 13;</code>
         */
        public long getCreateTime() {
            return createTime_;
        }

        public static final int CREATE_USERID_FIELD_NUMBER = 14;
        private long createUserid_;
        /**
         * <code>uint64 create_userid = 14;</code>
         */
        public long getCreateUserid() {
            return createUserid_;
        }

        public static final int STATUS_FIELD_NUMBER = 15;
        private int status_;
        /**
         * <code>uint32 status = 15;</code>
         */
        public int getStatus() {
            return status_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0L) {
                output.writeUInt64(1, id_);
            }
            if (uuid_ != 0L) {
                output.writeUInt64(2, uuid_);
            }
            if (uutime_ != 0L) {
                output.writeFixed64(3, uutime_);
            }
            if (serverid_ != 0L) {
                output.writeUInt64(4, serverid_);
            }
            if (endOfDay_ != 0) {
                output.writeUInt32(5, endOfDay_);
            }
            if (startTime_ != 0L) {
                output.writeFixed64(6, startTime_);
            }
            if (endTime_ != 0L) {
                output.writeFixed64(7, endTime_);
            }
            if (createTime_ != 0L) {
                output.writeFixed64(13, createTime_);
            }
            if (createUserid_ != 0L) {
                output.writeUInt64(14, createUserid_);
            }
            if (status_ != 0) {
                output.writeUInt32(15, status_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, id_);
            }
            if (uuid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(2, uuid_);
            }
            if (uutime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(3, uutime_);
            }
            if (serverid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(4, serverid_);
            }
            if (endOfDay_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, endOfDay_);
            }
            if (startTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(6, startTime_);
            }
            if (endTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(7, endTime_);
            }
            if (createTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(13, createTime_);
            }
            if (createUserid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(14, createUserid_);
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(15, status_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IxItemEndOfDay.item_end_of_day)) {
                return super.equals(obj);
            }
            IxItemEndOfDay.item_end_of_day other = (IxItemEndOfDay.item_end_of_day) obj;

            boolean result = true;
            result = result && (getId()
                    == other.getId());
            result = result && (getUuid()
                    == other.getUuid());
            result = result && (getUutime()
                    == other.getUutime());
            result = result && (getServerid()
                    == other.getServerid());
            result = result && (getEndOfDay()
                    == other.getEndOfDay());
            result = result && (getStartTime()
                    == other.getStartTime());
            result = result && (getEndTime()
                    == other.getEndTime());
            result = result && (getCreateTime()
                    == other.getCreateTime());
            result = result && (getCreateUserid()
                    == other.getCreateUserid());
            result = result && (getStatus()
                    == other.getStatus());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getId());
            hash = (37 * hash) + UUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUuid());
            hash = (37 * hash) + UUTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUutime());
            hash = (37 * hash) + SERVERID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getServerid());
            hash = (37 * hash) + END_OF_DAY_FIELD_NUMBER;
            hash = (53 * hash) + getEndOfDay();
            hash = (37 * hash) + START_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getStartTime());
            hash = (37 * hash) + END_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getEndTime());
            hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCreateTime());
            hash = (37 * hash) + CREATE_USERID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCreateUserid());
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getStatus();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static IxItemEndOfDay.item_end_of_day parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static IxItemEndOfDay.item_end_of_day parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static IxItemEndOfDay.item_end_of_day parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IxItemEndOfDay.item_end_of_day parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public IxItemEndOfDay.item_end_of_day.Builder newBuilderForType() { return newBuilder(); }
        public static IxItemEndOfDay.item_end_of_day.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static IxItemEndOfDay.item_end_of_day.Builder newBuilder(IxItemEndOfDay.item_end_of_day prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public IxItemEndOfDay.item_end_of_day.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                   ? new IxItemEndOfDay.item_end_of_day.Builder() : new IxItemEndOfDay.item_end_of_day.Builder().mergeFrom(this);
        }

        @Override
        protected IxItemEndOfDay.item_end_of_day.Builder newBuilderForType(
                BuilderParent parent) {
            IxItemEndOfDay.item_end_of_day.Builder builder = new IxItemEndOfDay.item_end_of_day.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code ix.item_end_of_day}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<IxItemEndOfDay.item_end_of_day.Builder> implements
                // @@protoc_insertion_point(builder_implements:ix.item_end_of_day)
            IxItemEndOfDay.item_end_of_dayOrBuilder
        {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return IxItemEndOfDay.internal_static_ix_item_end_of_day_descriptor;
            }

            @Override
            protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return IxItemEndOfDay.internal_static_ix_item_end_of_day_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                IxItemEndOfDay.item_end_of_day.class, IxItemEndOfDay.item_end_of_day.Builder.class);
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
                if (IxItemEndOfDay.item_end_of_day.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder clear() {
                super.clear();
                id_ = 0L;

                uuid_ = 0L;

                uutime_ = 0L;

                serverid_ = 0L;

                endOfDay_ = 0;

                startTime_ = 0L;

                endTime_ = 0L;

                createTime_ = 0L;

                createUserid_ = 0L;

                status_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
                    getDescriptorForType() {
                return IxItemEndOfDay.internal_static_ix_item_end_of_day_descriptor;
            }

            @Override
            public IxItemEndOfDay.item_end_of_day getDefaultInstanceForType() {
                return IxItemEndOfDay.item_end_of_day.getDefaultInstance();
            }

            @Override
            public IxItemEndOfDay.item_end_of_day build() {
                IxItemEndOfDay.item_end_of_day result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IxItemEndOfDay.item_end_of_day buildPartial() {
                IxItemEndOfDay.item_end_of_day result = new IxItemEndOfDay.item_end_of_day(this);
                result.id_ = id_;
                result.uuid_ = uuid_;
                result.uutime_ = uutime_;
                result.serverid_ = serverid_;
                result.endOfDay_ = endOfDay_;
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                result.createTime_ = createTime_;
                result.createUserid_ = createUserid_;
                result.status_ = status_;
                onBuilt();
                return result;
            }

            @Override
            public IxItemEndOfDay.item_end_of_day.Builder clone() {
                return super.clone();
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public IxItemEndOfDay.item_end_of_day.Builder mergeFrom(Message other) {
                if (other instanceof IxItemEndOfDay.item_end_of_day) {
                    return mergeFrom((IxItemEndOfDay.item_end_of_day)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public IxItemEndOfDay.item_end_of_day.Builder mergeFrom(IxItemEndOfDay.item_end_of_day other) {
                if (other == IxItemEndOfDay.item_end_of_day.getDefaultInstance()) return this;
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                if (other.getUuid() != 0L) {
                    setUuid(other.getUuid());
                }
                if (other.getUutime() != 0L) {
                    setUutime(other.getUutime());
                }
                if (other.getServerid() != 0L) {
                    setServerid(other.getServerid());
                }
                if (other.getEndOfDay() != 0) {
                    setEndOfDay(other.getEndOfDay());
                }
                if (other.getStartTime() != 0L) {
                    setStartTime(other.getStartTime());
                }
                if (other.getEndTime() != 0L) {
                    setEndTime(other.getEndTime());
                }
                if (other.getCreateTime() != 0L) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.getCreateUserid() != 0L) {
                    setCreateUserid(other.getCreateUserid());
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public IxItemEndOfDay.item_end_of_day.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IxItemEndOfDay.item_end_of_day parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxItemEndOfDay.item_end_of_day) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long id_ ;
            /**
             * <code>uint64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }
            /**
             * <code>uint64 id = 1;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setId(long value) {
                
                id_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 id = 1;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearId() {
                
                id_ = 0L;
                onChanged();
                return this;
            }

            private long uuid_ ;
            /**
             * <code>uint64 uuid = 2;</code>
             */
            public long getUuid() {
                return uuid_;
            }
            /**
             * <code>uint64 uuid = 2;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setUuid(long value) {
                
                uuid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 uuid = 2;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearUuid() {
                
                uuid_ = 0L;
                onChanged();
                return this;
            }

            private long uutime_ ;
            /**
             * <code>fixed64 uutime = 3;</code>
             */
            public long getUutime() {
                return uutime_;
            }
            /**
             * <code>fixed64 uutime = 3;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setUutime(long value) {
                
                uutime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 uutime = 3;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearUutime() {
                
                uutime_ = 0L;
                onChanged();
                return this;
            }

            private long serverid_ ;
            /**
             * <code>uint64 serverid = 4;</code>
             */
            public long getServerid() {
                return serverid_;
            }
            /**
             * <code>uint64 serverid = 4;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setServerid(long value) {
                
                serverid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 serverid = 4;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearServerid() {
                
                serverid_ = 0L;
                onChanged();
                return this;
            }

            private int endOfDay_ ;
            /**
             * <code>uint32 end_of_day = 5;</code>
             */
            public int getEndOfDay() {
                return endOfDay_;
            }
            /**
             * <code>uint32 end_of_day = 5;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setEndOfDay(int value) {
                
                endOfDay_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 end_of_day = 5;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearEndOfDay() {
                
                endOfDay_ = 0;
                onChanged();
                return this;
            }

            private long startTime_ ;
            /**
             * <code>fixed64 start_time = 6;</code>
             */
            public long getStartTime() {
                return startTime_;
            }
            /**
             * <code>fixed64 start_time = 6;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setStartTime(long value) {
                
                startTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 start_time = 6;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearStartTime() {
                
                startTime_ = 0L;
                onChanged();
                return this;
            }

            private long endTime_ ;
            /**
             * <code>fixed64 end_time = 7;</code>
             */
            public long getEndTime() {
                return endTime_;
            }
            /**
             * <code>fixed64 end_time = 7;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setEndTime(long value) {
                
                endTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 end_time = 7;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearEndTime() {
                
                endTime_ = 0L;
                onChanged();
                return this;
            }

            private long createTime_ ;
            /**
             * <code>fixed64 create_time = 13;</code>
             */
            public long getCreateTime() {
                return createTime_;
            }
            /**
             * <code>fixed64 create_time = 13;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setCreateTime(long value) {
                
                createTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 create_time = 13;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearCreateTime() {
                
                createTime_ = 0L;
                onChanged();
                return this;
            }

            private long createUserid_ ;
            /**
             * <code>uint64 create_userid = 14;</code>
             */
            public long getCreateUserid() {
                return createUserid_;
            }
            /**
             * <code>uint64 create_userid = 14;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setCreateUserid(long value) {
                
                createUserid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 create_userid = 14;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearCreateUserid() {
                
                createUserid_ = 0L;
                onChanged();
                return this;
            }

            private int status_ ;
            /**
             * <code>uint32 status = 15;</code>
             */
            public int getStatus() {
                return status_;
            }
            /**
             * <code>uint32 status = 15;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder setStatus(int value) {
                
                status_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 status = 15;</code>
             */
            public IxItemEndOfDay.item_end_of_day.Builder clearStatus() {
                
                status_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final IxItemEndOfDay.item_end_of_day.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final IxItemEndOfDay.item_end_of_day.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ix.item_end_of_day)
        }

        // @@protoc_insertion_point(class_scope:ix.item_end_of_day)
        private static final IxItemEndOfDay.item_end_of_day DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IxItemEndOfDay.item_end_of_day();
        }

        public static IxItemEndOfDay.item_end_of_day getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<item_end_of_day>
                PARSER = new AbstractParser<item_end_of_day>() {
            @Override
            public item_end_of_day parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new item_end_of_day(input, extensionRegistry);
            }
        };

        public static Parser<item_end_of_day> parser() {
            return PARSER;
        }

        @Override
        public Parser<item_end_of_day> getParserForType() {
            return PARSER;
        }

        @Override
        public IxItemEndOfDay.item_end_of_day getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface item_end_of_dayOrBuilder extends MessageOrBuilder {
        long getCreateTime();

        long getCreateUserid();

        int getEndOfDay();

        long getEndTime();

        long getId();

        long getServerid();

        long getStartTime();

        int getStatus();

        long getUuid();

        long getUutime();
    }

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

}
