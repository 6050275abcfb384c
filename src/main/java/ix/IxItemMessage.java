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

public final class IxItemMessage {
    private static final Descriptors.Descriptor internal_static_ix_item_message_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_item_message_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0015ix.item_message.proto\u0012\u0002ix\"\u00b4\u0001\n\fitem_message\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\u000e\n\u0006userid\u0018\u0002 \u0001(\u0004\u0012\u0011\n\taccountid\u0018\u0003 \u0001(\u0004\u0012\f\n\u0004time\u0018\u0004 \u0001(\u0006\u0012&\n\u0005event\u0018\u0005 \u0001(\u000e2\u0017.ix.item_message.eevent\u0012\u0014\n\fmargin_level\u0018\u0006 \u0001(\u0005\")\n\u0006eevent\u0012\r\n\tevent_non\u0010\0\u0012\u0010\n\fmargin_alarm\u0010\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_ix_item_message_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_ix_item_message_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_item_message_descriptor, new String[] { "Id", "Userid", "Accountid", "Time", "Event", "MarginLevel" });
    }

    private IxItemMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class item_message extends GeneratedMessageV3 implements item_messageOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        public static final int ACCOUNTID_FIELD_NUMBER = 3;
        public static final int TIME_FIELD_NUMBER = 4;
        public static final int EVENT_FIELD_NUMBER = 5;
        public static final int MARGIN_LEVEL_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final item_message DEFAULT_INSTANCE = new item_message();
        private static final Parser<item_message> PARSER = new AbstractParser<item_message>() {
            public IxItemMessage.item_message parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IxItemMessage.item_message(input, extensionRegistry);
            }
        };
        private long id_;
        private long userid_;
        private long accountid_;
        private long time_;
        private int event_;
        private int marginLevel_;
        private byte memoizedIsInitialized = -1;

        private item_message(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private item_message() {
            this.id_ = 0L;
            this.userid_ = 0L;
            this.accountid_ = 0L;
            this.time_ = 0L;
            this.event_ = 0;
            this.marginLevel_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private item_message(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;

                        case 8:
                            this.id_ = input.readUInt64();
                            continue;

                        case 16:
                            this.userid_ = input.readUInt64();
                            continue;

                        case 24:
                            this.accountid_ = input.readUInt64();
                            continue;

                        case 33:
                            this.time_ = input.readFixed64();
                            continue;

                        case 40:
                            int rawValue = input.readEnum();
                            this.event_ = rawValue;
                            continue;

                        case 48:
                            this.marginLevel_ = input.readInt32();
                            continue;
                    }
                    if (!input.skipField(tag)) {
                        done = true;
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
            return IxItemMessage.internal_static_ix_item_message_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxItemMessage.internal_static_ix_item_message_fieldAccessorTable.ensureFieldAccessorsInitialized(IxItemMessage.item_message.class, IxItemMessage.item_message.Builder.class);
        }

        public long getId() {
            return this.id_;
        }

        public long getUserid() {
            return this.userid_;
        }

        public long getAccountid() {
            return this.accountid_;
        }

        public long getTime() {
            return this.time_;
        }

        public int getEventValue() {
            return this.event_;
        }

        public IxItemMessage.item_message.eevent getEvent() {
            IxItemMessage.item_message.eevent result = IxItemMessage.item_message.eevent.valueOf(this.event_);
            return (result == null) ? IxItemMessage.item_message.eevent.UNRECOGNIZED : result;
        }

        public int getMarginLevel() {
            return this.marginLevel_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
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
            if (this.userid_ != 0L) {
                output.writeUInt64(2, this.userid_);
            }
            if (this.accountid_ != 0L) {
                output.writeUInt64(3, this.accountid_);
            }
            if (this.time_ != 0L) {
                output.writeFixed64(4, this.time_);
            }
            if (this.event_ != IxItemMessage.item_message.eevent.event_non.getNumber()) {
                output.writeEnum(5, this.event_);
            }
            if (this.marginLevel_ != 0) {
                output.writeInt32(6, this.marginLevel_);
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
            if (this.userid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.userid_);
            }
            if (this.accountid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(3, this.accountid_);
            }
            if (this.time_ != 0L) {
                size += CodedOutputStream.computeFixed64Size(4, this.time_);
            }
            if (this.event_ != IxItemMessage.item_message.eevent.event_non.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, this.event_);
            }
            if (this.marginLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.marginLevel_);
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IxItemMessage.item_message)) {
                return super.equals(obj);
            }
            IxItemMessage.item_message other = (IxItemMessage.item_message)obj;
            boolean result = true;
            result = (result && (getId() == other.getId()));
            result = (result && (getUserid() == other.getUserid()));
            result = (result && (getAccountid() == other.getAccountid()));
            result = (result && (getTime() == other.getTime()));
            result = (result && this.event_ == other.event_);
            result = (result && (getMarginLevel() == other.getMarginLevel()));
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(getId());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getUserid());
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(getAccountid());
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(getTime());
            hash = 37 * hash + 5;
            hash = 53 * hash + this.event_;
            hash = 37 * hash + 6;
            hash = 53 * hash + getMarginLevel();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static IxItemMessage.item_message parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IxItemMessage.item_message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IxItemMessage.item_message parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IxItemMessage.item_message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IxItemMessage.item_message parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IxItemMessage.item_message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IxItemMessage.item_message parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IxItemMessage.item_message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static IxItemMessage.item_message parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IxItemMessage.item_message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public IxItemMessage.item_message.Builder newBuilderForType() {
            return newBuilder();
        }

        public static IxItemMessage.item_message.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static IxItemMessage.item_message.Builder newBuilder(IxItemMessage.item_message prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IxItemMessage.item_message.Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new IxItemMessage.item_message.Builder() : (new IxItemMessage.item_message.Builder()).mergeFrom(this);
        }

        protected IxItemMessage.item_message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            IxItemMessage.item_message.Builder builder = new IxItemMessage.item_message.Builder(parent);
            return builder;
        }

        public static IxItemMessage.item_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<item_message> parser() {
            return PARSER;
        }

        public Parser<item_message> getParserForType() {
            return PARSER;
        }

        public IxItemMessage.item_message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public enum eevent implements ProtocolMessageEnum {
            event_non(0),
            margin_alarm(1),
            UNRECOGNIZED(-1);

            public static final int event_non_VALUE = 0;
            public static final int margin_alarm_VALUE = 1;
            private static final Internal.EnumLiteMap<IxItemMessage.item_message.eevent> internalValueMap = new Internal.EnumLiteMap<IxItemMessage.item_message.eevent>() {
                public IxItemMessage.item_message.eevent findValueByNumber(int number) {
                    return IxItemMessage.item_message.eevent.forNumber(number);
                }
            };

            private static final eevent[] VALUES = values();

            private final int value;

            public final int getNumber() {
                if (this == UNRECOGNIZED)
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                return this.value;
            }

            @Deprecated
            public static eevent valueOf(int value) {
                return forNumber(value);
            }

            public static eevent forNumber(int value) {
                IxItemMessage.item_message.eevent result;
                switch (value) {
                    case 0:
                        result = event_non;
                        break;
                    case 1:
                        result = margin_alarm;
                        break;
                    default:
                        result = null;
                        break;
                }
                return result;
            }

            public static Internal.EnumLiteMap<IxItemMessage.item_message.eevent> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)IxItemMessage.item_message.getDescriptor().getEnumTypes().get(0);
            }

            public static eevent valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor())
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                return (desc.getIndex() == -1) ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }

            eevent(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<IxItemMessage.item_message.Builder> implements IxItemMessage.item_messageOrBuilder {
            private long id_;
            private long userid_;
            private long accountid_;
            private long time_;
            private int event_ = 0;

            private int marginLevel_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxItemMessage.internal_static_ix_item_message_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxItemMessage.internal_static_ix_item_message_fieldAccessorTable.ensureFieldAccessorsInitialized(IxItemMessage.item_message.class, IxItemMessage.item_message.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IxItemMessage.item_message.alwaysUseFieldBuilders);
            }

            public IxItemMessage.item_message.Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.userid_ = 0L;
                this.accountid_ = 0L;
                this.time_ = 0L;
                this.event_ = 0;
                this.marginLevel_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxItemMessage.internal_static_ix_item_message_descriptor;
            }

            public IxItemMessage.item_message getDefaultInstanceForType() {
                return IxItemMessage.item_message.getDefaultInstance();
            }

            public IxItemMessage.item_message build() {
                IxItemMessage.item_message result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public IxItemMessage.item_message buildPartial() {
                IxItemMessage.item_message result = new IxItemMessage.item_message(this);
                result.id_ = this.id_;
                result.userid_ = this.userid_;
                result.accountid_ = this.accountid_;
                result.time_ = this.time_;
                result.event_ = this.event_;
                result.marginLevel_ = this.marginLevel_;
                onBuilt();
                return result;
            }

            public IxItemMessage.item_message.Builder clone() {
                return super.clone();
            }

            public IxItemMessage.item_message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public IxItemMessage.item_message.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public IxItemMessage.item_message.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public IxItemMessage.item_message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public IxItemMessage.item_message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public IxItemMessage.item_message.Builder mergeFrom(Message other) {
                if (other instanceof IxItemMessage.item_message)
                    return mergeFrom((IxItemMessage.item_message)other);
                super.mergeFrom(other);
                return this;
            }

            public IxItemMessage.item_message.Builder mergeFrom(IxItemMessage.item_message other) {
                if (other == IxItemMessage.item_message.getDefaultInstance())
                    return this;
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.getUserid() != 0L)
                    setUserid(other.getUserid());
                if (other.getAccountid() != 0L)
                    setAccountid(other.getAccountid());
                if (other.getTime() != 0L)
                    setTime(other.getTime());
                if (other.event_ != 0)
                    setEventValue(other.getEventValue());
                if (other.getMarginLevel() != 0)
                    setMarginLevel(other.getMarginLevel());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public IxItemMessage.item_message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IxItemMessage.item_message parsedMessage = null;
                try {
                    parsedMessage = (IxItemMessage.item_message)IxItemMessage.item_message.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxItemMessage.item_message)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public long getId() {
                return this.id_;
            }

            public IxItemMessage.item_message.Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            public long getUserid() {
                return this.userid_;
            }

            public IxItemMessage.item_message.Builder setUserid(long value) {
                this.userid_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearUserid() {
                this.userid_ = 0L;
                onChanged();
                return this;
            }

            public long getAccountid() {
                return this.accountid_;
            }

            public IxItemMessage.item_message.Builder setAccountid(long value) {
                this.accountid_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearAccountid() {
                this.accountid_ = 0L;
                onChanged();
                return this;
            }

            public long getTime() {
                return this.time_;
            }

            public IxItemMessage.item_message.Builder setTime(long value) {
                this.time_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearTime() {
                this.time_ = 0L;
                onChanged();
                return this;
            }

            public int getEventValue() {
                return this.event_;
            }

            public IxItemMessage.item_message.Builder setEventValue(int value) {
                this.event_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.eevent getEvent() {
                IxItemMessage.item_message.eevent result = IxItemMessage.item_message.eevent.valueOf(this.event_);
                return (result == null) ? IxItemMessage.item_message.eevent.UNRECOGNIZED : result;
            }

            public IxItemMessage.item_message.Builder setEvent(IxItemMessage.item_message.eevent value) {
                if (value == null)
                    throw new NullPointerException();
                this.event_ = value.getNumber();
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearEvent() {
                this.event_ = 0;
                onChanged();
                return this;
            }

            public int getMarginLevel() {
                return this.marginLevel_;
            }

            public IxItemMessage.item_message.Builder setMarginLevel(int value) {
                this.marginLevel_ = value;
                onChanged();
                return this;
            }

            public IxItemMessage.item_message.Builder clearMarginLevel() {
                this.marginLevel_ = 0;
                onChanged();
                return this;
            }

            public final IxItemMessage.item_message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final IxItemMessage.item_message.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static interface item_messageOrBuilder extends MessageOrBuilder {
        long getId();

        long getUserid();

        long getAccountid();

        long getTime();

        int getEventValue();

        IxItemMessage.item_message.eevent getEvent();

        int getMarginLevel();
    }
}
