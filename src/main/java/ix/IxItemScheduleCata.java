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

public final class IxItemScheduleCata {
    private static final Descriptors.Descriptor internal_static_ix_item_schedule_cata_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_schedule_cata_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u001bix.item_schedule_cata.proto\u0012\u0002ix\"µ\u0001\n\u0012item_schedule_cata\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006uutime\u0018\u0003 \u0001(\u0006\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bmargin_type\u0018\u0005 \u0001(\r\u0012.\n\u0006status\u0018\u0006 \u0001(\u000e2\u001e.ix.item_schedule_cata.estatus\"\"\n\u0007estatus\u0012\n\n\u0006normal\u0010\u0000\u0012\u000b\n\u0007deleted\u0010\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                IxItemScheduleCata.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_ix_item_schedule_cata_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_schedule_cata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_item_schedule_cata_descriptor, new String[]{"Id", "Uuid", "Uutime", "Name", "MarginType", "Status"});
    }

    private IxItemScheduleCata() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface item_schedule_cataOrBuilder extends MessageOrBuilder {
        long getId();

        int getMarginType();

        String getName();

        ByteString getNameBytes();

        item_schedule_cata.estatus getStatus();

        int getStatusValue();

        long getUuid();

        long getUutime();
    }

    public static final class item_schedule_cata extends GeneratedMessageV3 implements item_schedule_cataOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MARGIN_TYPE_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 6;
        public static final int UUID_FIELD_NUMBER = 2;
        public static final int UUTIME_FIELD_NUMBER = 3;
        private static final item_schedule_cata DEFAULT_INSTANCE = new item_schedule_cata();
        private static final Parser<item_schedule_cata> PARSER = new AbstractParser<item_schedule_cata>() {
            public item_schedule_cata parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new item_schedule_cata(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private long id_;
        private int marginType_;
        private byte memoizedIsInitialized;
        private volatile Object name_;
        private int status_;
        private long uuid_;
        private long uutime_;

        public static Parser<item_schedule_cata> parser() {
            return PARSER;
        }

        public static item_schedule_cata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxItemScheduleCata.internal_static_ix_item_schedule_cata_descriptor;
        }

        private item_schedule_cata(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private item_schedule_cata() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0;
            this.uuid_ = 0;
            this.uutime_ = 0;
            this.name_ = "";
            this.marginType_ = 0;
            this.status_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private item_schedule_cata(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.id_ = codedInputStream.readUInt64();
                        } else if (readTag == 16) {
                            this.uuid_ = codedInputStream.readUInt64();
                        } else if (readTag == 25) {
                            this.uutime_ = codedInputStream.readFixed64();
                        } else if (readTag == 34) {
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 40) {
                            this.marginType_ = codedInputStream.readUInt32();
                        } else if (readTag == 48) {
                            this.status_ = codedInputStream.readEnum();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxItemScheduleCata.internal_static_ix_item_schedule_cata_fieldAccessorTable.ensureFieldAccessorsInitialized(item_schedule_cata.class, Builder.class);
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

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getMarginType() {
            return this.marginType_;
        }

        public int getStatusValue() {
            return this.status_;
        }

        public estatus getStatus() {
            estatus valueOf = estatus.valueOf(this.status_);
            return valueOf == null ? estatus.UNRECOGNIZED : valueOf;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
            }
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long id = this.id_;
            if (id != 0) {
                codedOutputStream.writeUInt64(1, id);
            }
            long uuid = this.uuid_;
            if (uuid != 0) {
                codedOutputStream.writeUInt64(2, uuid);
            }
            long uutime = this.uutime_;
            if (uutime != 0) {
                codedOutputStream.writeFixed64(3, uutime);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.name_);
            }
            int marginType = this.marginType_;
            if (marginType != 0) {
                codedOutputStream.writeUInt32(5, marginType);
            }
            if (this.status_ != estatus.normal.getNumber()) {
                codedOutputStream.writeEnum(6, this.status_);
            }
        }

        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            long id = this.id_;
            int size = 0;
            if (id != 0) {
                size = 0 + CodedOutputStream.computeUInt64Size(1, id);
            }
            long uuid = this.uuid_;
            if (uuid != 0) {
                size += CodedOutputStream.computeUInt64Size(2, uuid);
            }
            long uutime = this.uutime_;
            if (uutime != 0) {
                size += CodedOutputStream.computeFixed64Size(3, uutime);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.name_);
            }
            int marginType = this.marginType_;
            if (marginType != 0) {
                size += CodedOutputStream.computeUInt32Size(5, marginType);
            }
            if (this.status_ != estatus.normal.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, this.status_);
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof item_schedule_cata)) {
                return super.equals(obj);
            }
            item_schedule_cata other = (item_schedule_cata) obj;
            return getId() == other.getId()
                    && getUuid() == other.getUuid()
                    && getUutime() == other.getUutime()
                    && getName().equals(other.getName())
                    && getMarginType() == other.getMarginType()
                    && this.status_ == other.status_;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = getDescriptorForType().hashCode() + 779;
            hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getId());
            hash = (((hash * 37) + 2) * 53) + Internal.hashLong(getUuid());
            hash = (((hash * 37) + 3) * 53) + Internal.hashLong(getUutime());
            hash = (((hash * 37) + 4) * 53) + getName().hashCode();
            hash = (((hash * 37) + 5) * 53) + getMarginType();
            hash = (((hash * 37) + 6) * 53) + this.status_;
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static item_schedule_cata parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static item_schedule_cata parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static item_schedule_cata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static item_schedule_cata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static item_schedule_cata parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static item_schedule_cata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static item_schedule_cata parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static item_schedule_cata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static item_schedule_cata parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static item_schedule_cata parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(item_schedule_cata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements item_schedule_cataOrBuilder {
            private long id_;
            private int marginType_;
            private Object name_ = "";
            private int status_ = 0;
            private long uuid_;
            private long uutime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxItemScheduleCata.internal_static_ix_item_schedule_cata_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxItemScheduleCata.internal_static_ix_item_schedule_cata_fieldAccessorTable.ensureFieldAccessorsInitialized(item_schedule_cata.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (item_schedule_cata.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.uuid_ = 0;
                this.uutime_ = 0;
                this.name_ = "";
                this.marginType_ = 0;
                this.status_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxItemScheduleCata.internal_static_ix_item_schedule_cata_descriptor;
            }

            public item_schedule_cata getDefaultInstanceForType() {
                return item_schedule_cata.getDefaultInstance();
            }

            public item_schedule_cata build() {
                item_schedule_cata buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public item_schedule_cata buildPartial() {
                item_schedule_cata result = new item_schedule_cata(this);
                result.id_ = this.id_;
                result.uuid_ = this.uuid_;
                result.uutime_ = this.uutime_;
                result.name_ = this.name_;
                result.marginType_ = this.marginType_;
                result.status_ = this.status_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof item_schedule_cata) {
                    return mergeFrom((item_schedule_cata) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(item_schedule_cata other) {
                if (other == item_schedule_cata.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getUuid() != 0) {
                    setUuid(other.getUuid());
                }
                if (other.getUutime() != 0) {
                    setUutime(other.getUutime());
                }
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.getMarginType() != 0) {
                    setMarginType(other.getMarginType());
                }
                if (other.status_ != 0) {
                    setStatusValue(other.getStatusValue());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                item_schedule_cata parsedMessage = null;
                try {
                    parsedMessage = (item_schedule_cata) item_schedule_cata.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (item_schedule_cata) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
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
                this.id_ = 0;
                onChanged();
                return this;
            }

            public long getUuid() {
                return this.uuid_;
            }

            public Builder setUuid(long value) {
                this.uuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUuid() {
                this.uuid_ = 0;
                onChanged();
                return this;
            }

            public long getUutime() {
                return this.uutime_;
            }

            public Builder setUutime(long value) {
                this.uutime_ = value;
                onChanged();
                return this;
            }

            public Builder clearUutime() {
                this.uutime_ = 0;
                onChanged();
                return this;
            }

            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearName() {
                this.name_ = item_schedule_cata.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                if (byteString != null) {
                    item_schedule_cata.checkByteStringIsUtf8(byteString);
                    this.name_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getMarginType() {
                return this.marginType_;
            }

            public Builder setMarginType(int value) {
                this.marginType_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarginType() {
                this.marginType_ = 0;
                onChanged();
                return this;
            }

            public int getStatusValue() {
                return this.status_;
            }

            public Builder setStatusValue(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public estatus getStatus() {
                estatus valueOf = estatus.valueOf(this.status_);
                return valueOf == null ? estatus.UNRECOGNIZED : valueOf;
            }

            public Builder setStatus(estatus value) {
                if (value != null) {
                    this.status_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearStatus() {
                this.status_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }

        public enum estatus implements ProtocolMessageEnum {
            normal(0),
            deleted(1),
            UNRECOGNIZED(-1);
            
            public static final int deleted_VALUE = 1;
            public static final int normal_VALUE = 0;
            private static final estatus[] VALUES;
            private static final Internal.EnumLiteMap<estatus> internalValueMap;
            private final int value;

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static estatus valueOf(int value) {
                return forNumber(value);
            }

            public static estatus forNumber(int value) {
                if (value == 0) {
                    return normal;
                }
                if (value != 1) {
                    return null;
                }
                return deleted;
            }

            public static Internal.EnumLiteMap<estatus> internalGetValueMap() {
                return internalValueMap;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<estatus>() {
                    public estatus findValueByNumber(int number) {
                        return estatus.forNumber(number);
                    }
                };
                VALUES = values();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return item_schedule_cata.getDescriptor().getEnumTypes().get(0);
            }

            public static estatus valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return enumValueDescriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private estatus(int value) {
                this.value = value;
            }
        }

        public Parser<item_schedule_cata> getParserForType() {
            return PARSER;
        }

        public item_schedule_cata getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
