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

public final class IxItemSymbolCata {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_ix_item_symbol_cata_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_symbol_cata_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0019ix.item_symbol_cata.proto\u0012\u0002ix\"\u00c2\u0002\n\u0010item_symbol_cata\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006uutime\u0018\u0003 \u0001(\u0006\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\u0010\n\bsequence\u0018\u0005 \u0001(\u0004\u0012\u0010\n\bparentid\u0018\u0006 \u0001(\u0004\u0012,\n\u0006status\u0018\u0007 \u0001(\u000e2\u001c.ix.item_symbol_cata.estatus\u0012\u0010\n\bmarketid\u0018\b \u0001(\r\u0012\u001b\n\u0013quote_delay_minutes\u0018\t \u0001(\r\u0012\u001e\n\u0016schedule_delay_minutes\u0018\n \u0001(\u0005\u0012\u0015\n\rquote_sub_fee\u0018\u000b \u0001(\u0001\u0012\u001a\n\u0012quote_sub_currency\u0018\f \u0001(\t\"\"\n\u0007estatus\u0012\n\n\u0006normal\u0010\0\u0012\u000b\n\u0007deleted\u0010\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IxItemSymbolCata.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_ix_item_symbol_cata_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_symbol_cata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_item_symbol_cata_descriptor,
                new String[]{"Id", "Uuid", "Uutime", "Name", "Sequence", "Parentid", "Status", "Marketid",
                        "QuoteDelayMinutes", "ScheduleDelayMinutes", "QuoteSubFee", "QuoteSubCurrency"});
    }

    private IxItemSymbolCata() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        IxItemSymbolCata.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class item_symbol_cata extends GeneratedMessageV3 implements item_symbol_cataOrBuilder {
        private static final item_symbol_cata DEFAULT_INSTANCE = new item_symbol_cata();
        private static final long serialVersionUID = 0;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int UUID_FIELD_NUMBER = 2;
        public static final int UUTIME_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int SEQUENCE_FIELD_NUMBER = 5;
        public static final int PARENTID_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 7;
        public static final int MARKETID_FIELD_NUMBER = 8;
        public static final int QUOTE_DELAY_MINUTES_FIELD_NUMBER = 9;
        public static final int SCHEDULE_DELAY_MINUTES_FIELD_NUMBER = 10;
        public static final int QUOTE_SUB_FEE_FIELD_NUMBER = 11;
        public static final int QUOTE_SUB_CURRENCY_FIELD_NUMBER = 12;
        private long id_;
        private long uuid_;
        private long uutime_;
        private volatile Object name_;
        private long sequence_;
        private long parentid_;
        private int status_;
        private int marketid_;
        private int quoteDelayMinutes_;
        private int scheduleDelayMinutes_;
        private double quoteSubFee_;
        private volatile Object quoteSubCurrency_;
        private byte memoizedIsInitialized = -1;
        private static final Parser<item_symbol_cata> PARSER = new AbstractParser<item_symbol_cata>() {
            public item_symbol_cata parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new item_symbol_cata(input, extensionRegistry);
            }
        };

        private item_symbol_cata(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private item_symbol_cata() {
            this.id_ = 0L;
            this.uuid_ = 0L;
            this.uutime_ = 0L;
            this.name_ = "";
            this.sequence_ = 0L;
            this.parentid_ = 0L;
            this.status_ = 0;
            this.marketid_ = 0;
            this.quoteDelayMinutes_ = 0;
            this.scheduleDelayMinutes_ = 0;
            this.quoteSubFee_ = (double) 0.0F;
            this.quoteSubCurrency_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private item_symbol_cata(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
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
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            this.name_ = s;
                            break;
                        }
                        case 40:
                            this.sequence_ = input.readUInt64();
                            break;
                        case 48:
                            this.parentid_ = input.readUInt64();
                            break;
                        case 56:
                            int rawValue = input.readEnum();
                            this.status_ = rawValue;
                            break;
                        case 64:
                            this.marketid_ = input.readUInt32();
                            break;
                        case 72:
                            this.quoteDelayMinutes_ = input.readUInt32();
                            break;
                        case 80:
                            this.scheduleDelayMinutes_ = input.readInt32();
                            break;
                        case 89:
                            this.quoteSubFee_ = input.readDouble();
                            break;
                        case 98: {
                            String s = input.readStringRequireUtf8();
                            this.quoteSubCurrency_ = s;
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxItemSymbolCata.internal_static_ix_item_symbol_cata_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IxItemSymbolCata.internal_static_ix_item_symbol_cata_fieldAccessorTable.ensureFieldAccessorsInitialized(item_symbol_cata.class, item_symbol_cata.Builder.class);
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
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getSequence() {
            return this.sequence_;
        }

        public long getParentid() {
            return this.parentid_;
        }

        public int getStatusValue() {
            return this.status_;
        }

        public estatus getStatus() {
            estatus result = estatus.valueOf(this.status_);
            return result == null ? estatus.UNRECOGNIZED : result;
        }

        public int getMarketid() {
            return this.marketid_;
        }

        public int getQuoteDelayMinutes() {
            return this.quoteDelayMinutes_;
        }

        public int getScheduleDelayMinutes() {
            return this.scheduleDelayMinutes_;
        }

        public double getQuoteSubFee() {
            return this.quoteSubFee_;
        }

        public String getQuoteSubCurrency() {
            Object ref = this.quoteSubCurrency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.quoteSubCurrency_ = s;
                return s;
            }
        }

        public ByteString getQuoteSubCurrencyBytes() {
            Object ref = this.quoteSubCurrency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.quoteSubCurrency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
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

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.name_);
            }

            if (this.sequence_ != 0L) {
                output.writeUInt64(5, this.sequence_);
            }

            if (this.parentid_ != 0L) {
                output.writeUInt64(6, this.parentid_);
            }

            if (this.status_ != IxItemSymbolCata.item_symbol_cata.estatus.normal.getNumber()) {
                output.writeEnum(7, this.status_);
            }

            if (this.marketid_ != 0) {
                output.writeUInt32(8, this.marketid_);
            }

            if (this.quoteDelayMinutes_ != 0) {
                output.writeUInt32(9, this.quoteDelayMinutes_);
            }

            if (this.scheduleDelayMinutes_ != 0) {
                output.writeInt32(10, this.scheduleDelayMinutes_);
            }

            if (this.quoteSubFee_ != 0.0D) {
                output.writeDouble(11, this.quoteSubFee_);
            }

            if (!this.getQuoteSubCurrencyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.quoteSubCurrency_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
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

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.name_);
                }

                if (this.sequence_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(5, this.sequence_);
                }

                if (this.parentid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(6, this.parentid_);
                }

                if (this.status_ != IxItemSymbolCata.item_symbol_cata.estatus.normal.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(7, this.status_);
                }

                if (this.marketid_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(8, this.marketid_);
                }

                if (this.quoteDelayMinutes_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(9, this.quoteDelayMinutes_);
                }

                if (this.scheduleDelayMinutes_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.scheduleDelayMinutes_);
                }

                if (this.quoteSubFee_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(11, this.quoteSubFee_);
                }

                if (!this.getQuoteSubCurrencyBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(12, this.quoteSubCurrency_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof item_symbol_cata)) {
                return super.equals(obj);
            } else {
                item_symbol_cata other = (item_symbol_cata) obj;
                boolean result = true;
                result = result && this.getId() == other.getId();
                result = result && this.getUuid() == other.getUuid();
                result = result && this.getUutime() == other.getUutime();
                result = result && this.getName().equals(other.getName());
                result = result && this.getSequence() == other.getSequence();
                result = result && this.getParentid() == other.getParentid();
                result = result && this.status_ == other.status_;
                result = result && this.getMarketid() == other.getMarketid();
                result = result && this.getQuoteDelayMinutes() == other.getQuoteDelayMinutes();
                result = result && this.getScheduleDelayMinutes() == other.getScheduleDelayMinutes();
                result = result && Double.doubleToLongBits(this.getQuoteSubFee()) == Double.doubleToLongBits(other.getQuoteSubFee());
                result = result && this.getQuoteSubCurrency().equals(other.getQuoteSubCurrency());
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getId());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getUuid());
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(this.getUutime());
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(this.getSequence());
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(this.getParentid());
                hash = 37 * hash + 7;
                hash = 53 * hash + this.status_;
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getMarketid();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getQuoteDelayMinutes();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getScheduleDelayMinutes();
                hash = 37 * hash + 11;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getQuoteSubFee()));
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getQuoteSubCurrency().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static item_symbol_cata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static item_symbol_cata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static item_symbol_cata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static item_symbol_cata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static item_symbol_cata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static item_symbol_cata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static item_symbol_cata parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static item_symbol_cata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static item_symbol_cata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static item_symbol_cata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(item_symbol_cata prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static item_symbol_cata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<item_symbol_cata> parser() {
            return PARSER;
        }

        public Parser<item_symbol_cata> getParserForType() {
            return PARSER;
        }

        public item_symbol_cata getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static enum estatus implements ProtocolMessageEnum {
            normal(0),
            deleted(1),
            UNRECOGNIZED(-1);

            public static final int normal_VALUE = 0;
            public static final int deleted_VALUE = 1;
            private static final Internal.EnumLiteMap<estatus> internalValueMap = new Internal.EnumLiteMap<estatus>() {
                public estatus findValueByNumber(int number) {
                    return IxItemSymbolCata.item_symbol_cata.estatus.forNumber(number);
                }
            };
            private static final estatus[] VALUES = values();
            private final int value;

            private estatus(int value) {
                this.value = value;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return this.value;
                }
            }

            @Deprecated
            public static estatus valueOf(int value) {
                return forNumber(value);
            }

            public static estatus forNumber(int value) {
                switch (value) {
                    case 0:
                        return normal;
                    case 1:
                        return deleted;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<estatus> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return IxItemSymbolCata.item_symbol_cata.getDescriptor().getEnumTypes().get(0);
            }

            public static estatus valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements item_symbol_cataOrBuilder {
            private long id_;
            private long uuid_;
            private long uutime_;
            private Object name_;
            private long sequence_;
            private long parentid_;
            private int status_;
            private int marketid_;
            private int quoteDelayMinutes_;
            private int scheduleDelayMinutes_;
            private double quoteSubFee_;
            private Object quoteSubCurrency_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxItemSymbolCata.internal_static_ix_item_symbol_cata_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return IxItemSymbolCata.internal_static_ix_item_symbol_cata_fieldAccessorTable.ensureFieldAccessorsInitialized(item_symbol_cata.class, item_symbol_cata.Builder.class);
            }

            private Builder() {
                this.name_ = "";
                this.status_ = 0;
                this.quoteSubCurrency_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.status_ = 0;
                this.quoteSubCurrency_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxItemSymbolCata.item_symbol_cata.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.uuid_ = 0L;
                this.uutime_ = 0L;
                this.name_ = "";
                this.sequence_ = 0L;
                this.parentid_ = 0L;
                this.status_ = 0;
                this.marketid_ = 0;
                this.quoteDelayMinutes_ = 0;
                this.scheduleDelayMinutes_ = 0;
                this.quoteSubFee_ = (double) 0.0F;
                this.quoteSubCurrency_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxItemSymbolCata.internal_static_ix_item_symbol_cata_descriptor;
            }

            public item_symbol_cata getDefaultInstanceForType() {
                return IxItemSymbolCata.item_symbol_cata.getDefaultInstance();
            }

            public item_symbol_cata build() {
                item_symbol_cata result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public item_symbol_cata buildPartial() {
                item_symbol_cata result = new item_symbol_cata(this);
                result.id_ = this.id_;
                result.uuid_ = this.uuid_;
                result.uutime_ = this.uutime_;
                result.name_ = this.name_;
                result.sequence_ = this.sequence_;
                result.parentid_ = this.parentid_;
                result.status_ = this.status_;
                result.marketid_ = this.marketid_;
                result.quoteDelayMinutes_ = this.quoteDelayMinutes_;
                result.scheduleDelayMinutes_ = this.scheduleDelayMinutes_;
                result.quoteSubFee_ = this.quoteSubFee_;
                result.quoteSubCurrency_ = this.quoteSubCurrency_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof item_symbol_cata) {
                    return this.mergeFrom((item_symbol_cata) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(item_symbol_cata other) {
                if (other == IxItemSymbolCata.item_symbol_cata.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getId() != 0L) {
                        this.setId(other.getId());
                    }

                    if (other.getUuid() != 0L) {
                        this.setUuid(other.getUuid());
                    }

                    if (other.getUutime() != 0L) {
                        this.setUutime(other.getUutime());
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.getSequence() != 0L) {
                        this.setSequence(other.getSequence());
                    }

                    if (other.getParentid() != 0L) {
                        this.setParentid(other.getParentid());
                    }

                    if (other.status_ != 0) {
                        this.setStatusValue(other.getStatusValue());
                    }

                    if (other.getMarketid() != 0) {
                        this.setMarketid(other.getMarketid());
                    }

                    if (other.getQuoteDelayMinutes() != 0) {
                        this.setQuoteDelayMinutes(other.getQuoteDelayMinutes());
                    }

                    if (other.getScheduleDelayMinutes() != 0) {
                        this.setScheduleDelayMinutes(other.getScheduleDelayMinutes());
                    }

                    if (other.getQuoteSubFee() != 0.0D) {
                        this.setQuoteSubFee(other.getQuoteSubFee());
                    }

                    if (!other.getQuoteSubCurrency().isEmpty()) {
                        this.quoteSubCurrency_ = other.quoteSubCurrency_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                item_symbol_cata parsedMessage = null;

                try {
                    parsedMessage = (item_symbol_cata) IxItemSymbolCata.item_symbol_cata.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (item_symbol_cata) e.getUnfinishedMessage();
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

            public Builder setId(long value) {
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

            public Builder setUuid(long value) {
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

            public Builder setUutime(long value) {
                this.uutime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUutime() {
                this.uutime_ = 0L;
                this.onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearName() {
                this.name_ = IxItemSymbolCata.item_symbol_cata.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    IxItemSymbolCata.item_symbol_cata.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getSequence() {
                return this.sequence_;
            }

            public Builder setSequence(long value) {
                this.sequence_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSequence() {
                this.sequence_ = 0L;
                this.onChanged();
                return this;
            }

            public long getParentid() {
                return this.parentid_;
            }

            public Builder setParentid(long value) {
                this.parentid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearParentid() {
                this.parentid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getStatusValue() {
                return this.status_;
            }

            public Builder setStatusValue(int value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public estatus getStatus() {
                estatus result = estatus.valueOf(this.status_);
                return result == null ? estatus.UNRECOGNIZED : result;
            }

            public Builder setStatus(estatus value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.status_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearStatus() {
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            public int getMarketid() {
                return this.marketid_;
            }

            public Builder setMarketid(int value) {
                this.marketid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMarketid() {
                this.marketid_ = 0;
                this.onChanged();
                return this;
            }

            public int getQuoteDelayMinutes() {
                return this.quoteDelayMinutes_;
            }

            public Builder setQuoteDelayMinutes(int value) {
                this.quoteDelayMinutes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearQuoteDelayMinutes() {
                this.quoteDelayMinutes_ = 0;
                this.onChanged();
                return this;
            }

            public int getScheduleDelayMinutes() {
                return this.scheduleDelayMinutes_;
            }

            public Builder setScheduleDelayMinutes(int value) {
                this.scheduleDelayMinutes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearScheduleDelayMinutes() {
                this.scheduleDelayMinutes_ = 0;
                this.onChanged();
                return this;
            }

            public double getQuoteSubFee() {
                return this.quoteSubFee_;
            }

            public Builder setQuoteSubFee(double value) {
                this.quoteSubFee_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearQuoteSubFee() {
                this.quoteSubFee_ = (double) 0.0F;
                this.onChanged();
                return this;
            }

            public String getQuoteSubCurrency() {
                Object ref = this.quoteSubCurrency_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.quoteSubCurrency_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getQuoteSubCurrencyBytes() {
                Object ref = this.quoteSubCurrency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.quoteSubCurrency_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setQuoteSubCurrency(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.quoteSubCurrency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearQuoteSubCurrency() {
                this.quoteSubCurrency_ = IxItemSymbolCata.item_symbol_cata.getDefaultInstance().getQuoteSubCurrency();
                this.onChanged();
                return this;
            }

            public Builder setQuoteSubCurrencyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    IxItemSymbolCata.item_symbol_cata.checkByteStringIsUtf8(value);
                    this.quoteSubCurrency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface item_symbol_cataOrBuilder extends MessageOrBuilder {
        long getId();

        long getUuid();

        long getUutime();

        String getName();

        ByteString getNameBytes();

        long getSequence();

        long getParentid();

        int getStatusValue();

        item_symbol_cata.estatus getStatus();

        int getMarketid();

        int getQuoteDelayMinutes();

        int getScheduleDelayMinutes();

        double getQuoteSubFee();

        String getQuoteSubCurrency();

        ByteString getQuoteSubCurrencyBytes();
    }
}
