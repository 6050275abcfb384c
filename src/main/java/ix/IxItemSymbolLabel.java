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

public final class IxItemSymbolLabel {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_ix_item_symbol_label_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_symbol_label_fieldAccessorTable;

    static {
        final String[] data = {"\n\u001aix.item_symbol_label.proto\u0012\u0002ix\"\u00c7\u0001\n\u0011item_symbol_label\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006uutime\u0018\u0003 \u0001(\u0006\u0012\u0010\n\bsymbolid\u0018\u0004 \u0001(\u0004\u0012\u0013\n\u000bsymbol_name\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006colour\u0018\u0006 \u0001(\r\u0012-\n\u0006status\u0018\u0007 \u0001(\u000e2\u001d.ix.item_symbol_label.estatus\"\"\n\u0007estatus\u0012\n\n\u0006normal\u0010\u0000\u0012\u000b\n\u0007deleted\u0010\u0001b\u0006proto3"};
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                IxItemSymbolLabel.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(data, new Descriptors.FileDescriptor[0], assigner);
        internal_static_ix_item_symbol_label_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_symbol_label_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(IxItemSymbolLabel.internal_static_ix_item_symbol_label_descriptor, new String[]{"Id", "Uuid", "Uutime", "Symbolid", "SymbolName", "Colour", "Status"});
    }

    private IxItemSymbolLabel() {
    }

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface item_symbol_labelOrBuilder extends MessageOrBuilder {
        long getId();

        long getUuid();

        long getUutime();

        long getSymbolid();

        String getSymbolName();

        ByteString getSymbolNameBytes();

        int getColour();

        int getStatusValue();

        item_symbol_label.estatus getStatus();
    }

    public static final class item_symbol_label extends GeneratedMessageV3 implements item_symbol_labelOrBuilder {
        public static final int COLOUR_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 7;
        public static final int SYMBOLID_FIELD_NUMBER = 4;
        public static final int SYMBOL_NAME_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 2;
        public static final int UUTIME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final item_symbol_label DEFAULT_INSTANCE;
        private static final Parser<item_symbol_label> PARSER;
        private byte memoizedIsInitialized;
        private long id_;
        private long uuid_;
        private long uutime_;
        private long symbolid_;
        private volatile Object symbolName_;
        private int colour_;
        private int status_;

        private item_symbol_label(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private item_symbol_label() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.uuid_ = 0L;
            this.uutime_ = 0L;
            this.symbolid_ = 0L;
            this.symbolName_ = "";
            this.colour_ = 0;
            this.status_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private item_symbol_label(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                        case 8: {
                            this.id_ = input.readUInt64();
                            continue;
                        }
                        case 16: {
                            this.uuid_ = input.readUInt64();
                            continue;
                        }
                        case 25: {
                            this.uutime_ = input.readFixed64();
                            continue;
                        }
                        case 32: {
                            this.symbolid_ = input.readUInt64();
                            continue;
                        }
                        case 42: {
                            final String s = input.readStringRequireUtf8();
                            this.symbolName_ = s;
                            continue;
                        }
                        case 48: {
                            this.colour_ = input.readUInt32();
                            continue;
                        }
                        case 56: {
                            final int rawValue = input.readEnum();
                            this.status_ = rawValue;
                            continue;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxItemSymbolLabel.internal_static_ix_item_symbol_label_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IxItemSymbolLabel.internal_static_ix_item_symbol_label_fieldAccessorTable.ensureFieldAccessorsInitialized(item_symbol_label.class, Builder.class);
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

        public long getSymbolid() {
            return this.symbolid_;
        }

        public String getSymbolName() {
            Object ref = this.symbolName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            this.symbolName_ = s;
            return s;
        }

        public ByteString getSymbolNameBytes() {
            Object ref = this.symbolName_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                this.symbolName_ = ref;
            }
            return (ByteString) ref;
        }

        public int getColour() {
            return this.colour_;
        }

        public int getStatusValue() {
            return this.status_;
        }

        public estatus getStatus() {
            estatus result = estatus.valueOf(this.status_);
            if (result == null) {
                result = estatus.UNRECOGNIZED;
            }
            return result;
        }

        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0L) {
                output.writeUInt64(1, this.id_);
            }
            if (this.uuid_ != 0L) {
                output.writeUInt64(2, this.uuid_);
            }
            if (this.uutime_ != 0L) {
                output.writeFixed64(3, this.uutime_);
            }
            if (this.symbolid_ != 0L) {
                output.writeUInt64(4, this.symbolid_);
            }
            if (!this.getSymbolNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.symbolName_);
            }
            if (this.colour_ != 0) {
                output.writeUInt32(6, this.colour_);
            }
            if (this.status_ != estatus.normal.getNumber()) {
                output.writeEnum(7, this.status_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.id_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, this.id_);
            }
            if (this.uuid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.uuid_);
            }
            if (this.uutime_ != 0L) {
                size += CodedOutputStream.computeFixed64Size(3, this.uutime_);
            }
            if (this.symbolid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(4, this.symbolid_);
            }
            if (!this.getSymbolNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.symbolName_);
            }
            if (this.colour_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, this.colour_);
            }
            if (this.status_ != estatus.normal.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.status_);
            }
            return this.memoizedSize = size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof item_symbol_label)) {
                return super.equals(obj);
            }
            final item_symbol_label other = (item_symbol_label) obj;
            boolean result = true;
            result = (result && this.getId() == other.getId());
            result = (result && this.getUuid() == other.getUuid());
            result = (result && this.getUutime() == other.getUutime());
            result = (result && this.getSymbolid() == other.getSymbolid());
            result = (result && this.getSymbolName().equals(other.getSymbolName()));
            result = (result && this.getColour() == other.getColour());
            result = (result && this.status_ == other.status_);
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getId());
            hash = 53 * (37 * hash + 2) + Internal.hashLong(this.getUuid());
            hash = 53 * (37 * hash + 3) + Internal.hashLong(this.getUutime());
            hash = 53 * (37 * hash + 4) + Internal.hashLong(this.getSymbolid());
            hash = 53 * (37 * hash + 5) + this.getSymbolName().hashCode();
            hash = 53 * (37 * hash + 6) + this.getColour();
            hash = 53 * (37 * hash + 7) + this.status_;
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        public static item_symbol_label parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return (item_symbol_label) item_symbol_label.PARSER.parseFrom(data);
        }

        public static item_symbol_label parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (item_symbol_label) item_symbol_label.PARSER.parseFrom(data, extensionRegistry);
        }

        public static item_symbol_label parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return (item_symbol_label) item_symbol_label.PARSER.parseFrom(data);
        }

        public static item_symbol_label parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (item_symbol_label) item_symbol_label.PARSER.parseFrom(data, extensionRegistry);
        }

        public static item_symbol_label parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(item_symbol_label.PARSER, input);
        }

        public static item_symbol_label parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(item_symbol_label.PARSER, input, extensionRegistry);
        }

        public static item_symbol_label parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(item_symbol_label.PARSER, input);
        }

        public static item_symbol_label parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(item_symbol_label.PARSER, input, extensionRegistry);
        }

        public static item_symbol_label parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(item_symbol_label.PARSER, input);
        }

        public static item_symbol_label parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(item_symbol_label.PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return item_symbol_label.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final item_symbol_label prototype) {
            return item_symbol_label.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == item_symbol_label.DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static item_symbol_label getDefaultInstance() {
            return item_symbol_label.DEFAULT_INSTANCE;
        }

        public static Parser<item_symbol_label> parser() {
            return item_symbol_label.PARSER;
        }

        public Parser<item_symbol_label> getParserForType() {
            return item_symbol_label.PARSER;
        }

        public item_symbol_label getDefaultInstanceForType() {
            return item_symbol_label.DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new item_symbol_label();
            PARSER = new AbstractParser<item_symbol_label>() {
                public item_symbol_label parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new item_symbol_label(input, extensionRegistry);
                }
            };
        }

        public enum estatus implements ProtocolMessageEnum {
            normal(0),
            deleted(1),
            UNRECOGNIZED(-1);

            public static final int deleted_VALUE = 1;
            public static final int normal_VALUE = 0;
            private static final Internal.EnumLiteMap<estatus> internalValueMap;
            private static final estatus[] VALUES;
            private final int value;

            public final int getNumber() {
                if (this == estatus.UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            @Deprecated
            public static estatus valueOf(final int value) {
                return forNumber(value);
            }

            public static estatus forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return estatus.normal;
                    }
                    case 1: {
                        return estatus.deleted;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static Internal.EnumLiteMap<estatus> internalGetValueMap() {
                return estatus.internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return item_symbol_label.getDescriptor().getEnumTypes().get(0);
            }

            public static estatus valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return estatus.UNRECOGNIZED;
                }
                return estatus.VALUES[desc.getIndex()];
            }

            private estatus(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<estatus>() {
                    public estatus findValueByNumber(final int number) {
                        return estatus.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements item_symbol_labelOrBuilder {
            private long id_;
            private long uuid_;
            private long uutime_;
            private long symbolid_;
            private Object symbolName_;
            private int colour_;
            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxItemSymbolLabel.internal_static_ix_item_symbol_label_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return IxItemSymbolLabel.internal_static_ix_item_symbol_label_fieldAccessorTable.ensureFieldAccessorsInitialized(item_symbol_label.class, Builder.class);
            }

            private Builder() {
                this.symbolName_ = "";
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.symbolName_ = "";
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (item_symbol_label.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.uuid_ = 0L;
                this.uutime_ = 0L;
                this.symbolid_ = 0L;
                this.symbolName_ = "";
                this.colour_ = 0;
                this.status_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxItemSymbolLabel.internal_static_ix_item_symbol_label_descriptor;
            }

            public item_symbol_label getDefaultInstanceForType() {
                return item_symbol_label.getDefaultInstance();
            }

            public item_symbol_label build() {
                final item_symbol_label result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public item_symbol_label buildPartial() {
                final item_symbol_label result = new item_symbol_label(this);
                result.id_ = this.id_;
                result.uuid_ = this.uuid_;
                result.uutime_ = this.uutime_;
                result.symbolid_ = this.symbolid_;
                result.symbolName_ = this.symbolName_;
                result.colour_ = this.colour_;
                result.status_ = this.status_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(final Message other) {
                if (other instanceof item_symbol_label) {
                    return this.mergeFrom((item_symbol_label) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(final item_symbol_label other) {
                if (other == item_symbol_label.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0L) {
                    this.setId(other.getId());
                }
                if (other.getUuid() != 0L) {
                    this.setUuid(other.getUuid());
                }
                if (other.getUutime() != 0L) {
                    this.setUutime(other.getUutime());
                }
                if (other.getSymbolid() != 0L) {
                    this.setSymbolid(other.getSymbolid());
                }
                if (!other.getSymbolName().isEmpty()) {
                    this.symbolName_ = other.symbolName_;
                    this.onChanged();
                }
                if (other.getColour() != 0) {
                    this.setColour(other.getColour());
                }
                if (other.status_ != 0) {
                    this.setStatusValue(other.getStatusValue());
                }
                this.onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                item_symbol_label parsedMessage = null;
                try {
                    parsedMessage = (item_symbol_label) item_symbol_label.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (item_symbol_label) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getId() {
                return this.id_;
            }

            public Builder setId(final long value) {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUuid() {
                return this.uuid_;
            }

            public Builder setUuid(final long value) {
                this.uuid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUuid() {
                this.uuid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUutime() {
                return this.uutime_;
            }

            public Builder setUutime(final long value) {
                this.uutime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUutime() {
                this.uutime_ = 0L;
                this.onChanged();
                return this;
            }

            public long getSymbolid() {
                return this.symbolid_;
            }

            public Builder setSymbolid(final long value) {
                this.symbolid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSymbolid() {
                this.symbolid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getSymbolName() {
                Object ref = this.symbolName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    this.symbolName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSymbolNameBytes() {
                Object ref = this.symbolName_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    this.symbolName_ = ref;
                }
                return (ByteString) ref;
            }

            public Builder setSymbolName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.symbolName_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSymbolName() {
                this.symbolName_ = item_symbol_label.getDefaultInstance().getSymbolName();
                this.onChanged();
                return this;
            }

            public Builder setSymbolNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                item_symbol_label.checkByteStringIsUtf8(value);
                this.symbolName_ = value;
                this.onChanged();
                return this;
            }

            public int getColour() {
                return this.colour_;
            }

            public Builder setColour(final int value) {
                this.colour_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearColour() {
                this.colour_ = 0;
                this.onChanged();
                return this;
            }

            public int getStatusValue() {
                return this.status_;
            }

            public Builder setStatusValue(final int value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public estatus getStatus() {
                estatus result = estatus.valueOf(this.status_);
                if (result == null) {
                    result = estatus.UNRECOGNIZED;
                }
                return result;
            }

            public Builder setStatus(final estatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.status_ = value.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
