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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class IxItemSession {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_session_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_item_session_descriptor;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0015ix.item_session.proto\u0012\u0002ix\"\u0085\u0003\n\fitem_session\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006uutime\u0018\u0003 \u0001(\u0006\u0012\u0013\n\u000bcreate_time\u0018\u0004 \u0001(\u0006\u0012\u0011\n\tcompanyid\u0018\u0005 \u0001(\u0004\u0012\u000e\n\u0006userid\u0018\u0006 \u0001(\u0004\u0012\u0017\n\u000faccount_groupid\u0018\u0007 \u0001(\u0004\u0012\u0011\n\taccountid\u0018\b \u0001(\u0004\u0012\u0010\n\bserverid\u0018\t \u0001(\u0004\u0012\u000e\n\u0006socket\u0018\n \u0001(\u0004\u0012$\n\u0004type\u0018\u000b \u0001(\u000e2\u0016.ix.item_session.etype\u0012\r\n\u0005token\u0018\f \u0001(\t\u0012\u000e\n\u0006expire\u0018\r \u0001(\u0006\u0012\r\n\u0005inuse\u0018\u000e \u0001(\r\u0012\n\n\u0002ip\u0018\u000f \u0001(\t\"e\n\u0005etype\u0012\u0010\n\fTYPE_INITIAL\u0010\u0000\u0012\u000b\n\u0007TYPE_PC\u0010\u0001\u0012\f\n\bTYPE_APP\u0010\u0002\u0012\f\n\bTYPE_WEB\u0010\u0003\u0012\u000f\n\u000bTYPE_OTHERS\u0010\u0004\u0012\u0010\n\fTYPE_MANAGER\u0010\u0005b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IxItemSession.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_ix_item_session_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_session_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_item_session_descriptor, new String[]{"Id", "Uuid", "Uutime", "CreateTime", "Companyid", "Userid", "AccountGroupid", "Accountid", "Serverid", "Socket", "Type", "Token", "Expire", "Inuse", "Ip"});
    }

    private IxItemSession() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class item_session extends GeneratedMessageV3 implements IxItemSession.item_sessionOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int UUID_FIELD_NUMBER = 2;
        public static final int UUTIME_FIELD_NUMBER = 3;
        public static final int CREATE_TIME_FIELD_NUMBER = 4;
        public static final int COMPANYID_FIELD_NUMBER = 5;
        public static final int USERID_FIELD_NUMBER = 6;
        public static final int ACCOUNT_GROUPID_FIELD_NUMBER = 7;
        public static final int ACCOUNTID_FIELD_NUMBER = 8;
        public static final int SERVERID_FIELD_NUMBER = 9;
        public static final int SOCKET_FIELD_NUMBER = 10;
        public static final int TYPE_FIELD_NUMBER = 11;
        public static final int TOKEN_FIELD_NUMBER = 12;
        public static final int EXPIRE_FIELD_NUMBER = 13;
        public static final int INUSE_FIELD_NUMBER = 14;
        public static final int IP_FIELD_NUMBER = 15;
        private static final long serialVersionUID = 0L;
        private static final IxItemSession.item_session DEFAULT_INSTANCE = new IxItemSession.item_session();
        private static final Parser<IxItemSession.item_session> PARSER = new AbstractParser<IxItemSession.item_session>() {
            public IxItemSession.item_session parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxItemSession.item_session(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long id_;
        private long uuid_;
        private long uutime_;
        private long createTime_;
        private long companyid_;
        private long userid_;
        private long accountGroupid_;
        private long accountid_;
        private long serverid_;
        private long socket_;
        private int type_;
        private volatile Object token_;
        private long expire_;
        private int inuse_;
        private volatile Object ip_;

        private item_session(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private item_session() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.uuid_ = 0L;
            this.uutime_ = 0L;
            this.createTime_ = 0L;
            this.companyid_ = 0L;
            this.userid_ = 0L;
            this.accountGroupid_ = 0L;
            this.accountid_ = 0L;
            this.serverid_ = 0L;
            this.socket_ = 0L;
            this.type_ = 0;
            this.token_ = "";
            this.expire_ = 0L;
            this.inuse_ = 0;
            this.ip_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private item_session(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.id_ = input.readUInt64();
                            break;
                        case 16:
                            this.uuid_ = input.readUInt64();
                            break;
                        case 25:
                            this.uutime_ = input.readFixed64();
                            break;
                        case 33:
                            this.createTime_ = input.readFixed64();
                            break;
                        case 40:
                            this.companyid_ = input.readUInt64();
                            break;
                        case 48:
                            this.userid_ = input.readUInt64();
                            break;
                        case 56:
                            this.accountGroupid_ = input.readUInt64();
                            break;
                        case 64:
                            this.accountid_ = input.readUInt64();
                            break;
                        case 72:
                            this.serverid_ = input.readUInt64();
                            break;
                        case 80:
                            this.socket_ = input.readUInt64();
                            break;
                        case 88: {
                            int rawValue = input.readEnum();
                            this.type_ = rawValue;
                            break;
                        }
                        case 98: {
                            String s = input.readStringRequireUtf8();
                            this.token_ = s;
                            break;
                        }
                        case 105:
                            this.expire_ = input.readFixed64();
                            break;
                        case 112:
                            this.inuse_ = input.readUInt32();
                            break;
                        case 122: {
                            String s = input.readStringRequireUtf8();
                            this.ip_ = s;
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxItemSession.internal_static_ix_item_session_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxItemSession.internal_static_ix_item_session_fieldAccessorTable.ensureFieldAccessorsInitialized(IxItemSession.item_session.class, IxItemSession.item_session.Builder.class);
        }

        public long getId() {
            return this.id_;
        }

        public long getUuid() {
            return this.uuid_;
        }

        public long getUutime() {
            return this.uutime_;
        }

        public long getCreateTime() {
            return this.createTime_;
        }

        public long getCompanyid() {
            return this.companyid_;
        }

        public long getUserid() {
            return this.userid_;
        }

        public long getAccountGroupid() {
            return this.accountGroupid_;
        }

        public long getAccountid() {
            return this.accountid_;
        }

        public long getServerid() {
            return this.serverid_;
        }

        public long getSocket() {
            return this.socket_;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public IxItemSession.item_session.etype getType() {
            IxItemSession.item_session.etype result = IxItemSession.item_session.etype.valueOf(this.type_);
            return result == null ? IxItemSession.item_session.etype.UNRECOGNIZED : result;
        }

        public String getToken() {
            Object ref = this.token_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.token_ = s;
                return s;
            }
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.token_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public long getExpire() {
            return this.expire_;
        }

        public int getInuse() {
            return this.inuse_;
        }

        public String getIp() {
            Object ref = this.ip_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.ip_ = s;
                return s;
            }
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.ip_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.id_ != 0L) {
                output.writeUInt64(1, this.id_);
            }

            if(this.uuid_ != 0L) {
                output.writeUInt64(2, this.uuid_);
            }

            if(this.uutime_ != 0L) {
                output.writeFixed64(3, this.uutime_);
            }

            if(this.createTime_ != 0L) {
                output.writeFixed64(4, this.createTime_);
            }

            if(this.companyid_ != 0L) {
                output.writeUInt64(5, this.companyid_);
            }

            if(this.userid_ != 0L) {
                output.writeUInt64(6, this.userid_);
            }

            if(this.accountGroupid_ != 0L) {
                output.writeUInt64(7, this.accountGroupid_);
            }

            if(this.accountid_ != 0L) {
                output.writeUInt64(8, this.accountid_);
            }

            if(this.serverid_ != 0L) {
                output.writeUInt64(9, this.serverid_);
            }

            if(this.socket_ != 0L) {
                output.writeUInt64(10, this.socket_);
            }

            if(this.type_ != IxItemSession.item_session.etype.TYPE_INITIAL.getNumber()) {
                output.writeEnum(11, this.type_);
            }

            if(!this.getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.token_);
            }

            if(this.expire_ != 0L) {
                output.writeFixed64(13, this.expire_);
            }

            if(this.inuse_ != 0) {
                output.writeUInt32(14, this.inuse_);
            }

            if(!this.getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, this.ip_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(this.id_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.id_);
                }

                if(this.uuid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, this.uuid_);
                }

                if(this.uutime_ != 0L) {
                    size += CodedOutputStream.computeFixed64Size(3, this.uutime_);
                }

                if(this.createTime_ != 0L) {
                    size += CodedOutputStream.computeFixed64Size(4, this.createTime_);
                }

                if(this.companyid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(5, this.companyid_);
                }

                if(this.userid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(6, this.userid_);
                }

                if(this.accountGroupid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(7, this.accountGroupid_);
                }

                if(this.accountid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(8, this.accountid_);
                }

                if(this.serverid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(9, this.serverid_);
                }

                if(this.socket_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(10, this.socket_);
                }

                if(this.type_ != IxItemSession.item_session.etype.TYPE_INITIAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(11, this.type_);
                }

                if(!this.getTokenBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(12, this.token_);
                }

                if(this.expire_ != 0L) {
                    size += CodedOutputStream.computeFixed64Size(13, this.expire_);
                }

                if(this.inuse_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(14, this.inuse_);
                }

                if(!this.getIpBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(15, this.ip_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof IxItemSession.item_session)) {
                return super.equals(obj);
            } else {
                IxItemSession.item_session other = (IxItemSession.item_session)obj;
                boolean result = true;
                result = result && this.getId() == other.getId();
                result = result && this.getUuid() == other.getUuid();
                result = result && this.getUutime() == other.getUutime();
                result = result && this.getCreateTime() == other.getCreateTime();
                result = result && this.getCompanyid() == other.getCompanyid();
                result = result && this.getUserid() == other.getUserid();
                result = result && this.getAccountGroupid() == other.getAccountGroupid();
                result = result && this.getAccountid() == other.getAccountid();
                result = result && this.getServerid() == other.getServerid();
                result = result && this.getSocket() == other.getSocket();
                result = result && this.type_ == other.type_;
                result = result && this.getToken().equals(other.getToken());
                result = result && this.getExpire() == other.getExpire();
                result = result && this.getInuse() == other.getInuse();
                result = result && this.getIp().equals(other.getIp());
                return result;
            }
        }

        public int hashCode() {
            if(this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + this.getDescriptorForType().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + Internal.hashLong(this.getId());
                hash = hash * 37 + 2;
                hash = hash * 53 + Internal.hashLong(this.getUuid());
                hash = hash * 37 + 3;
                hash = hash * 53 + Internal.hashLong(this.getUutime());
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashLong(this.getCreateTime());
                hash = hash * 37 + 5;
                hash = hash * 53 + Internal.hashLong(this.getCompanyid());
                hash = hash * 37 + 6;
                hash = hash * 53 + Internal.hashLong(this.getUserid());
                hash = hash * 37 + 7;
                hash = hash * 53 + Internal.hashLong(this.getAccountGroupid());
                hash = hash * 37 + 8;
                hash = hash * 53 + Internal.hashLong(this.getAccountid());
                hash = hash * 37 + 9;
                hash = hash * 53 + Internal.hashLong(this.getServerid());
                hash = hash * 37 + 10;
                hash = hash * 53 + Internal.hashLong(this.getSocket());
                hash = hash * 37 + 11;
                hash = hash * 53 + this.type_;
                hash = hash * 37 + 12;
                hash = hash * 53 + this.getToken().hashCode();
                hash = hash * 37 + 13;
                hash = hash * 53 + Internal.hashLong(this.getExpire());
                hash = hash * 37 + 14;
                hash = hash * 53 + this.getInuse();
                hash = hash * 37 + 15;
                hash = hash * 53 + this.getIp().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static IxItemSession.item_session parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (IxItemSession.item_session)PARSER.parseFrom(data);
        }

        public static IxItemSession.item_session parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IxItemSession.item_session)PARSER.parseFrom(data, extensionRegistry);
        }

        public static IxItemSession.item_session parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (IxItemSession.item_session)PARSER.parseFrom(data);
        }

        public static IxItemSession.item_session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IxItemSession.item_session)PARSER.parseFrom(data, extensionRegistry);
        }

        public static IxItemSession.item_session parseFrom(InputStream input) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IxItemSession.item_session parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IxItemSession.item_session parseDelimitedFrom(InputStream input) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IxItemSession.item_session parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IxItemSession.item_session parseFrom(CodedInputStream input) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IxItemSession.item_session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IxItemSession.item_session)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public IxItemSession.item_session.Builder newBuilderForType() {
            return newBuilder();
        }

        public static IxItemSession.item_session.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static IxItemSession.item_session.Builder newBuilder(IxItemSession.item_session prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IxItemSession.item_session.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new IxItemSession.item_session.Builder():(new IxItemSession.item_session.Builder()).mergeFrom(this);
        }

        protected IxItemSession.item_session.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            IxItemSession.item_session.Builder builder = new IxItemSession.item_session.Builder(parent);
            return builder;
        }

        public static IxItemSession.item_session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IxItemSession.item_session> parser() {
            return PARSER;
        }

        public Parser<IxItemSession.item_session> getParserForType() {
            return PARSER;
        }

        public IxItemSession.item_session getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<IxItemSession.item_session.Builder> implements IxItemSession.item_sessionOrBuilder {
            private long id_;
            private long uuid_;
            private long uutime_;
            private long createTime_;
            private long companyid_;
            private long userid_;
            private long accountGroupid_;
            private long accountid_;
            private long serverid_;
            private long socket_;
            private int type_;
            private Object token_;
            private long expire_;
            private int inuse_;
            private Object ip_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxItemSession.internal_static_ix_item_session_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxItemSession.internal_static_ix_item_session_fieldAccessorTable.ensureFieldAccessorsInitialized(IxItemSession.item_session.class, IxItemSession.item_session.Builder.class);
            }

            private Builder() {
                this.type_ = 0;
                this.token_ = "";
                this.ip_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type_ = 0;
                this.token_ = "";
                this.ip_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(IxItemSession.item_session.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public IxItemSession.item_session.Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.uuid_ = 0L;
                this.uutime_ = 0L;
                this.createTime_ = 0L;
                this.companyid_ = 0L;
                this.userid_ = 0L;
                this.accountGroupid_ = 0L;
                this.accountid_ = 0L;
                this.serverid_ = 0L;
                this.socket_ = 0L;
                this.type_ = 0;
                this.token_ = "";
                this.expire_ = 0L;
                this.inuse_ = 0;
                this.ip_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxItemSession.internal_static_ix_item_session_descriptor;
            }

            public IxItemSession.item_session getDefaultInstanceForType() {
                return IxItemSession.item_session.getDefaultInstance();
            }

            public IxItemSession.item_session build() {
                IxItemSession.item_session result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public IxItemSession.item_session buildPartial() {
                IxItemSession.item_session result = new IxItemSession.item_session(this);
                result.id_ = this.id_;
                result.uuid_ = this.uuid_;
                result.uutime_ = this.uutime_;
                result.createTime_ = this.createTime_;
                result.companyid_ = this.companyid_;
                result.userid_ = this.userid_;
                result.accountGroupid_ = this.accountGroupid_;
                result.accountid_ = this.accountid_;
                result.serverid_ = this.serverid_;
                result.socket_ = this.socket_;
                result.type_ = this.type_;
                result.token_ = this.token_;
                result.expire_ = this.expire_;
                result.inuse_ = this.inuse_;
                result.ip_ = this.ip_;
                this.onBuilt();
                return result;
            }

            public IxItemSession.item_session.Builder clone() {
                return (IxItemSession.item_session.Builder)super.clone();
            }

            public IxItemSession.item_session.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (IxItemSession.item_session.Builder)super.setField(field, value);
            }

            public IxItemSession.item_session.Builder clearField(Descriptors.FieldDescriptor field) {
                return (IxItemSession.item_session.Builder)super.clearField(field);
            }

            public IxItemSession.item_session.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (IxItemSession.item_session.Builder)super.clearOneof(oneof);
            }

            public IxItemSession.item_session.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (IxItemSession.item_session.Builder)super.setRepeatedField(field, index, value);
            }

            public IxItemSession.item_session.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (IxItemSession.item_session.Builder)super.addRepeatedField(field, value);
            }

            public IxItemSession.item_session.Builder mergeFrom(Message other) {
                return other instanceof IxItemSession.item_session?this.mergeFrom((IxItemSession.item_session)other):(IxItemSession.item_session.Builder)super.mergeFrom(other);
            }

            public IxItemSession.item_session.Builder mergeFrom(IxItemSession.item_session other) {
                if(other == IxItemSession.item_session.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.getId() != 0L) {
                        this.setId(other.getId());
                    }

                    if(other.getUuid() != 0L) {
                        this.setUuid(other.getUuid());
                    }

                    if(other.getUutime() != 0L) {
                        this.setUutime(other.getUutime());
                    }

                    if(other.getCreateTime() != 0L) {
                        this.setCreateTime(other.getCreateTime());
                    }

                    if(other.getCompanyid() != 0L) {
                        this.setCompanyid(other.getCompanyid());
                    }

                    if(other.getUserid() != 0L) {
                        this.setUserid(other.getUserid());
                    }

                    if(other.getAccountGroupid() != 0L) {
                        this.setAccountGroupid(other.getAccountGroupid());
                    }

                    if(other.getAccountid() != 0L) {
                        this.setAccountid(other.getAccountid());
                    }

                    if(other.getServerid() != 0L) {
                        this.setServerid(other.getServerid());
                    }

                    if(other.getSocket() != 0L) {
                        this.setSocket(other.getSocket());
                    }

                    if(other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if(!other.getToken().isEmpty()) {
                        this.token_ = other.token_;
                        this.onChanged();
                    }

                    if(other.getExpire() != 0L) {
                        this.setExpire(other.getExpire());
                    }

                    if(other.getInuse() != 0) {
                        this.setInuse(other.getInuse());
                    }

                    if(!other.getIp().isEmpty()) {
                        this.ip_ = other.ip_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public IxItemSession.item_session.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxItemSession.item_session parsedMessage = null;

                try {
                    parsedMessage = (IxItemSession.item_session)IxItemSession.item_session.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxItemSession.item_session)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getId() {
                return this.id_;
            }

            public IxItemSession.item_session.Builder setId(long value) {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearId() {
                this.id_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUuid() {
                return this.uuid_;
            }

            public IxItemSession.item_session.Builder setUuid(long value) {
                this.uuid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearUuid() {
                this.uuid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUutime() {
                return this.uutime_;
            }

            public IxItemSession.item_session.Builder setUutime(long value) {
                this.uutime_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearUutime() {
                this.uutime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getCreateTime() {
                return this.createTime_;
            }

            public IxItemSession.item_session.Builder setCreateTime(long value) {
                this.createTime_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearCreateTime() {
                this.createTime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getCompanyid() {
                return this.companyid_;
            }

            public IxItemSession.item_session.Builder setCompanyid(long value) {
                this.companyid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearCompanyid() {
                this.companyid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUserid() {
                return this.userid_;
            }

            public IxItemSession.item_session.Builder setUserid(long value) {
                this.userid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearUserid() {
                this.userid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getAccountGroupid() {
                return this.accountGroupid_;
            }

            public IxItemSession.item_session.Builder setAccountGroupid(long value) {
                this.accountGroupid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearAccountGroupid() {
                this.accountGroupid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getAccountid() {
                return this.accountid_;
            }

            public IxItemSession.item_session.Builder setAccountid(long value) {
                this.accountid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearAccountid() {
                this.accountid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getServerid() {
                return this.serverid_;
            }

            public IxItemSession.item_session.Builder setServerid(long value) {
                this.serverid_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearServerid() {
                this.serverid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getSocket() {
                return this.socket_;
            }

            public IxItemSession.item_session.Builder setSocket(long value) {
                this.socket_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearSocket() {
                this.socket_ = 0L;
                this.onChanged();
                return this;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public IxItemSession.item_session.Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.etype getType() {
                IxItemSession.item_session.etype result = IxItemSession.item_session.etype.valueOf(this.type_);
                return result == null?IxItemSession.item_session.etype.UNRECOGNIZED:result;
            }

            public IxItemSession.item_session.Builder setType(IxItemSession.item_session.etype value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public IxItemSession.item_session.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public String getToken() {
                Object ref = this.token_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.token_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.token_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public IxItemSession.item_session.Builder setToken(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IxItemSession.item_session.Builder clearToken() {
                this.token_ = IxItemSession.item_session.getDefaultInstance().getToken();
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder setTokenBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    IxItemSession.item_session.checkByteStringIsUtf8(value);
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getExpire() {
                return this.expire_;
            }

            public IxItemSession.item_session.Builder setExpire(long value) {
                this.expire_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearExpire() {
                this.expire_ = 0L;
                this.onChanged();
                return this;
            }

            public int getInuse() {
                return this.inuse_;
            }

            public IxItemSession.item_session.Builder setInuse(int value) {
                this.inuse_ = value;
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder clearInuse() {
                this.inuse_ = 0;
                this.onChanged();
                return this;
            }

            public String getIp() {
                Object ref = this.ip_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.ip_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getIpBytes() {
                Object ref = this.ip_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.ip_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public IxItemSession.item_session.Builder setIp(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.ip_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IxItemSession.item_session.Builder clearIp() {
                this.ip_ = IxItemSession.item_session.getDefaultInstance().getIp();
                this.onChanged();
                return this;
            }

            public IxItemSession.item_session.Builder setIpBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    IxItemSession.item_session.checkByteStringIsUtf8(value);
                    this.ip_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final IxItemSession.item_session.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final IxItemSession.item_session.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static enum etype implements ProtocolMessageEnum {
            TYPE_INITIAL(0),
            TYPE_PC(1),
            TYPE_APP(2),
            TYPE_WEB(3),
            TYPE_OTHERS(4),
            TYPE_MANAGER(5),
            UNRECOGNIZED(-1);

            public static final int TYPE_INITIAL_VALUE = 0;
            public static final int TYPE_PC_VALUE = 1;
            public static final int TYPE_APP_VALUE = 2;
            public static final int TYPE_WEB_VALUE = 3;
            public static final int TYPE_OTHERS_VALUE = 4;
            public static final int TYPE_MANAGER_VALUE = 5;
            private static final Internal.EnumLiteMap<IxItemSession.item_session.etype> internalValueMap = new Internal.EnumLiteMap<IxItemSession.item_session.etype>() {
                public IxItemSession.item_session.etype findValueByNumber(int number) {
                    return etype.forNumber(number);
                }
            };
            private static final IxItemSession.item_session.etype[] VALUES = values();
            private final int value;

            public final int getNumber() {
                if(this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            @Deprecated
            public static IxItemSession.item_session.etype valueOf(int value) {
                return forNumber(value);
            }

            public static IxItemSession.item_session.etype forNumber(int value) {
                switch(value) {
                case 0:
                    return TYPE_INITIAL;
                case 1:
                    return TYPE_PC;
                case 2:
                    return TYPE_APP;
                case 3:
                    return TYPE_WEB;
                case 4:
                    return TYPE_OTHERS;
                case 5:
                    return TYPE_MANAGER;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<IxItemSession.item_session.etype> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)IxItemSession.item_session.getDescriptor().getEnumTypes().get(0);
            }

            public static IxItemSession.item_session.etype valueOf(Descriptors.EnumValueDescriptor desc) {
                if(desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1?UNRECOGNIZED:VALUES[desc.getIndex()];
                }
            }

            private etype(int value) {
                this.value = value;
            }
        }
    }

    public interface item_sessionOrBuilder extends MessageOrBuilder {
        long getId();

        long getUuid();

        long getUutime();

        long getCreateTime();

        long getCompanyid();

        long getUserid();

        long getAccountGroupid();

        long getAccountid();

        long getServerid();

        long getSocket();

        int getTypeValue();

        IxItemSession.item_session.etype getType();

        String getToken();

        ByteString getTokenBytes();

        long getExpire();

        int getInuse();

        String getIp();

        ByteString getIpBytes();
    }
}
