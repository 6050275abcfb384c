/*
 * Defines a protocol-buffer message, item_schedule, which holds one schedule row: integer flags,
 * times, ids and two free-text strings, plus a status enum, a Builder, a parser and the descriptor
 * used for reflection. Data comes in either through the parsing constructor, which reads tagged
 * fields from a CodedInputStream, or through the Builder, whose setters fill a mutable copy that
 * buildPartial freezes into a message with fixed field values. writeTo and getSerializedSize walk
 * the same fields in ascending field-number order and skip every field that holds its zero or
 * empty default. The outer class's static block builds the file descriptor, and getDescriptor,
 * reflection and the field accessor tables all read from it. DEFAULT_INSTANCE and PARSER are
 * shared singletons.
 */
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

/**
 * Holder class with a private constructor, so it is never instantiated. It only nests the message
 * type and the static descriptor state that the message and its Builder read.
 */
public final class IxItemSchedule {
    private IxItemSchedule() {}
    /**
     * No extensions are declared for this schema, so registration does nothing. Callers can still
     * pass a registry the same way they would for any message file.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast routes the call to
        // the lite overload. Without the cast, overload resolution would pick this same method and
        // it would recurse until the stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only accessor contract implemented by both the message and its Builder, so reading code
     * works with either one. String fields have a String view and a ByteString view, and the enum
     * field has a raw int view and a typed estatus view.
     */
    public interface item_scheduleOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>uint64 id = 1;</code>
         */
        long getId();

        /**
         * <code>uint64 uuid = 2;</code>
         */
        long getUuid();

        /**
         * <code>fixed64 uutime = 3;</code>
         */
        long getUutime();

        /**
         * <code>uint32 day_of_week = 4;</code>
         */
        int getDayOfWeek();

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 start_time = 5;</code>
         */
        int getStartTime();

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 end_time = 6;</code>
         */
        int getEndTime();

        /**
         * <pre>
         *保证金
         * </pre>
         *
         * <code>uint32 margin_set = 7;</code>
         */
        int getMarginSet();

        /**
         * <pre>
         *是否节假日
         * </pre>
         *
         * <code>uint32 holiday = 8;</code>
         */
        int getHoliday();

        /**
         * <pre>
         *是否启用此记录
         * </pre>
         *
         * <code>uint32 enable = 9;</code>
         */
        int getEnable();

        /**
         * <code>uint32 non_tradable = 10;</code>
         */
        int getNonTradable();

        /**
         * <pre>
         *是否需要止损
         * </pre>
         *
         * <code>uint32 need_stopout = 11;</code>
         */
        int getNeedStopout();

        /**
         * <pre>
         *是否需要取消订单
         * </pre>
         *
         * <code>uint32 cancel_order = 12;</code>
         */
        int getCancelOrder();

        /**
         * <pre>
         *预留字段1
         * </pre>
         *
         * <code>string reserve1 = 13;</code>
         */
        String getReserve1();
        /**
         * <pre>
         *预留字段1
         * </pre>
         *
         * <code>string reserve1 = 13;</code>
         */
        ByteString
        getReserve1Bytes();

        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>fixed64 create_time = 14;</code>
         */
        long getCreateTime();

        /**
         * <pre>
         *创建者
         * </pre>
         *
         * <code>uint64 create_userid = 15;</code>
         */
        long getCreateUserid();

        /**
         * <pre>
         *修改时间
         * </pre>
         *
         * <code>fixed64 modi_time = 16;</code>
         */
        long getModiTime();

        /**
         * <pre>
         *修改者
         * </pre>
         *
         * <code>uint64 modi_userid = 17;</code>
         */
        long getModiUserid();

        /**
         * <pre>
         *状态,正常,删除
         * </pre>
         *
         * <code>.ix.item_schedule.estatus status = 18;</code>
         */
        int getStatusValue();
        /**
         * <pre>
         *状态,正常,删除
         * </pre>
         *
         * <code>.ix.item_schedule.estatus status = 18;</code>
         */
        item_schedule.estatus getStatus();

        /**
         * <code>string reserve = 19;</code>
         */
        String getReserve();
        /**
         * <code>string reserve = 19;</code>
         */
        ByteString
        getReserveBytes();

        /**
         * <pre>
         *计划Id
         * </pre>
         *
         * <code>uint64 schedule_cataid = 20;</code>
         */
        long getScheduleCataid();

        /**
         * <pre>
         *保证金系数类型
         * </pre>
         *
         * <code>uint32 margin_type = 21;</code>
         */
        int getMarginType();
    }
    /**
     * <pre>
     *品种时间表
     * </pre>
     *
     * Protobuf type {@code ix.item_schedule}
     */
    public  static final class item_schedule extends
            GeneratedMessageV3 implements
            item_scheduleOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use item_schedule.newBuilder() to construct.
        private item_schedule(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which calls this and then copies each field value
            // directly into the new instance.
            super(builder);
        }
        /**
         * Sets every field to its proto3 default: zero numbers, empty strings, and status 0, which
         * is estatus.normal. DEFAULT_INSTANCE is built from this constructor, and the parsing
         * constructor calls it first, so any field missing from the input keeps these values.
         */
        private item_schedule() {
            id_ = 0L;
            uuid_ = 0L;
            uutime_ = 0L;
            dayOfWeek_ = 0;
            startTime_ = 0;
            endTime_ = 0;
            marginSet_ = 0;
            holiday_ = 0;
            enable_ = 0;
            nonTradable_ = 0;
            needStopout_ = 0;
            cancelOrder_ = 0;
            reserve1_ = "";
            createTime_ = 0L;
            createUserid_ = 0L;
            modiTime_ = 0L;
            modiUserid_ = 0L;
            reserve_ = "";
            scheduleCataid_ = 0L;
            status_ = 0;
            marginType_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are not kept. The parsing constructor skips them, and this override
            // always reports the shared empty set, so re-serializing a parsed message drops any
            // field numbers this schema does not define.
            return UnknownFieldSet.getDefaultInstance();
        }
        private item_schedule(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the all-default state, because the input may leave out any field, or all
            // of them.
            this();
            try {
                boolean done = false;
                // Each pass reads one tag and its value, until the input ends or an end-group tag
                // appears.
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and the wire type as (number << 3) | type,
                    // and the case labels follow that rule. Field 1 as a varint is 1<<3|0 = 8, and
                    // field 3 as fixed64 is 3<<3|1 = 25. A known number sent with another wire
                    // type, such as field 1 as length-delimited (tag 10), matches no case and is
                    // skipped by default.
                    switch (tag) {
                        // readTag returns 0 when the input is exhausted, which ends this message
                        // normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Discards the bytes of a field this schema does not know. skipField
                            // returns false on an end-group tag, which also stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // If a field appears more than once, each occurrence overwrites the
                            // previous one, so the last value in the stream wins. uint64 lands in
                            // a signed long: values above Long.MAX_VALUE read as negative but keep
                            // all 64 bits.
                            id_ = input.readUInt64();
                            break;
                        }
                        case 16: {

                            uuid_ = input.readUInt64();
                            break;
                        }
                        case 25: {

                            // Tag 25 is field 3 with wire type 1 (fixed64). The value is always
                            // eight bytes and is not varint-decoded.
                            uutime_ = input.readFixed64();
                            break;
                        }
                        case 32: {

                            dayOfWeek_ = input.readUInt32();
                            break;
                        }
                        case 40: {

                            // int32 uses a plain varint. A negative value arrives as a
                            // sign-extended ten-byte varint, and readInt32 keeps its low 32 bits.
                            startTime_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            endTime_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            // uint32 is read into a Java int. Values from 2^31 up to 2^32-1 appear
                            // as negative ints but round-trip unchanged through writeUInt32.
                            marginSet_ = input.readUInt32();
                            break;
                        }
                        case 64: {

                            holiday_ = input.readUInt32();
                            break;
                        }
                        case 72: {

                            enable_ = input.readUInt32();
                            break;
                        }
                        case 80: {

                            nonTradable_ = input.readUInt32();
                            break;
                        }
                        case 88: {

                            needStopout_ = input.readUInt32();
                            break;
                        }
                        case 96: {

                            cancelOrder_ = input.readUInt32();
                            break;
                        }
                        case 106: {
                            // Tag 106 is field 13, length-delimited (13<<3|2).
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so after parsing, reserve1_ holds a String.
                            String s = input.readStringRequireUtf8();

                            reserve1_ = s;
                            break;
                        }
                        case 113: {

                            // Tag 113 is field 14 with the fixed64 wire type (14<<3|1 = 112+1).
                            createTime_ = input.readFixed64();
                            break;
                        }
                        case 120: {

                            createUserid_ = input.readUInt64();
                            break;
                        }
                        case 129: {

                            // Tag 129 is field 16 as fixed64 (16<<3|1). It is the first tag above
                            // 127, so it takes two varint bytes on the wire.
                            modiTime_ = input.readFixed64();
                            break;
                        }
                        case 136: {

                            modiUserid_ = input.readUInt64();
                            break;
                        }
                        case 144: {
                            // The enum is stored as its raw number, without checking it against
                            // estatus. A number such as 7 is kept: getStatusValue returns 7, while
                            // getStatus reports UNRECOGNIZED.
                            int rawValue = input.readEnum();

                            status_ = rawValue;
                            break;
                        }
                        case 154: {
                            // Tag 154 is field 19, length-delimited (19<<3|2 = 152+2), and it gets
                            // the same UTF-8 check as reserve1.
                            String s = input.readStringRequireUtf8();

                            reserve_ = s;
                            break;
                        }
                        case 160: {

                            // Tags 160 and 168 are fields 20 and 21 as varints (20*8 and 21*8).
                            scheduleCataid_ = input.readUInt64();
                            break;
                        }
                        case 168: {

                            marginType_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled instance to the exception, so a caller such as
                // Builder.mergeFrom can recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped, so callers see one checked exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success path and the failure path, once all field assignments
                // are done.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the message descriptor that the outer class's static block assigned. Calling
            // this forces that block to have run.
            return IxItemSchedule.internal_static_ix_item_schedule_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds reflective accessors to the message and
            // Builder classes on first use. It uses the camel-case names listed in the static
            // block, and descriptor-based getField and setField go through this table.
            return IxItemSchedule.internal_static_ix_item_schedule_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            item_schedule.class, item_schedule.Builder.class);
        }

        /**
         * Protobuf enum {@code ix.item_schedule.estatus}
         */
        public enum estatus
                implements ProtocolMessageEnum {
            /**
             * <code>normal = 0;</code>
             */
            normal(0),
            /**
             * <code>deleted = 1;</code>
             */
            deleted(1),
            /**
             * Stands for any wire number other than 0 or 1. It carries -1 only as a placeholder,
             * so getNumber refuses to report it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>normal = 0;</code>
             */
            public static final int normal_VALUE = 0;
            /**
             * <code>deleted = 1;</code>
             */
            public static final int deleted_VALUE = 1;


            /**
             * Returns the wire number of a known constant. It throws for UNRECOGNIZED, whose -1 is
             * not a real number; code holding an unknown status should read getStatusValue
             * instead.
             */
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
            public static estatus valueOf(int value) {
                // Same mapping as forNumber, including null for numbers that have no constant.
                return forNumber(value);
            }

            /**
             * Maps 0 to normal and 1 to deleted, and returns null for every other number rather
             * than UNRECOGNIZED. The message and Builder getStatus methods turn that null into
             * UNRECOGNIZED.
             */
            public static estatus forNumber(int value) {
                switch (value) {
                    case 0: return normal;
                    case 1: return deleted;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<estatus>
            internalGetValueMap() {
                // Lookup map handed to the protobuf runtime for this enum. It delegates to
                // forNumber, so unknown numbers map to null.
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    estatus> internalValueMap =
                    new Internal.EnumLiteMap<estatus>() {
                        public estatus findValueByNumber(int number) {
                            // Delegates to forNumber, so this lookup and the static mapping can
                            // never disagree.
                            return estatus.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Uses the constant's ordinal as the index into the descriptor's value list. This
                // relies on normal and deleted being declared in the same order as in the
                // descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // The enum is the first enum type (index 0) nested in item_schedule's descriptor.
                // Reaching it requires the outer class's static initialization.
                return item_schedule.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached result of values(), so valueOf(descriptor) does not clone the constants array
             * on every call.
             */
            private static final estatus[] VALUES = values();

            public static estatus valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Rejects value descriptors that belong to another enum type.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks a descriptor for a number this enum does not know, and it maps to
                // UNRECOGNIZED. Otherwise the index picks the constant, so index 1 yields deleted.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private estatus(int value) {
                this.value = value;
            }
        }

        /**
         * The field-number constants match the parser's case labels: tag = number * 8 + wire type,
         * so ID_FIELD_NUMBER 1 with varint gives tag 8.
         */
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

        public static final int DAY_OF_WEEK_FIELD_NUMBER = 4;
        private int dayOfWeek_;
        /**
         * <code>uint32 day_of_week = 4;</code>
         */
        public int getDayOfWeek() {
            return dayOfWeek_;
        }

        public static final int START_TIME_FIELD_NUMBER = 5;
        private int startTime_;
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 start_time = 5;</code>
         */
        public int getStartTime() {
            return startTime_;
        }

        public static final int END_TIME_FIELD_NUMBER = 6;
        private int endTime_;
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 end_time = 6;</code>
         */
        public int getEndTime() {
            return endTime_;
        }

        public static final int MARGIN_SET_FIELD_NUMBER = 7;
        private int marginSet_;
        /**
         * <pre>
         *保证金
         * </pre>
         *
         * <code>uint32 margin_set = 7;</code>
         */
        public int getMarginSet() {
            return marginSet_;
        }

        public static final int HOLIDAY_FIELD_NUMBER = 8;
        private int holiday_;
        /**
         * <pre>
         *是否节假日
         * </pre>
         *
         * <code>uint32 holiday = 8;</code>
         */
        public int getHoliday() {
            return holiday_;
        }

        public static final int ENABLE_FIELD_NUMBER = 9;
        private int enable_;
        /**
         * <pre>
         *是否启用此记录
         * </pre>
         *
         * <code>uint32 enable = 9;</code>
         */
        public int getEnable() {
            return enable_;
        }

        public static final int NON_TRADABLE_FIELD_NUMBER = 10;
        private int nonTradable_;
        /**
         * <code>uint32 non_tradable = 10;</code>
         */
        public int getNonTradable() {
            return nonTradable_;
        }

        public static final int NEED_STOPOUT_FIELD_NUMBER = 11;
        private int needStopout_;
        /**
         * <pre>
         *是否需要止损
         * </pre>
         *
         * <code>uint32 need_stopout = 11;</code>
         */
        public int getNeedStopout() {
            return needStopout_;
        }

        public static final int CANCEL_ORDER_FIELD_NUMBER = 12;
        private int cancelOrder_;
        /**
         * <pre>
         *是否需要取消订单
         * </pre>
         *
         * <code>uint32 cancel_order = 12;</code>
         */
        public int getCancelOrder() {
            return cancelOrder_;
        }

        public static final int RESERVE1_FIELD_NUMBER = 13;
        /**
         * Holds either a String or a ByteString and switches to whichever form was last asked for,
         * so repeated reads in the same form skip re-conversion. volatile makes that cached switch
         * visible to other threads reading this instance.
         */
        private volatile Object reserve1_;
        /**
         * <pre>
         *预留字段1
         * </pre>
         *
         * <code>string reserve1 = 13;</code>
         */
        public String getReserve1() {
            // Reads the field once into a local, so the type check and the cast see the same
            // object even if another thread switches the cached form in between.
            Object ref = reserve1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // In a message, the ByteString form appears only when the Builder held bytes at
                // buildPartial or after getReserve1Bytes ran. Both paths carry valid UTF-8, so
                // decoding reproduces the original text.
                String s = bs.toStringUtf8();
                reserve1_ = s;
                return s;
            }
        }
        /**
         * <pre>
         *预留字段1
         * </pre>
         *
         * <code>string reserve1 = 13;</code>
         */
        public ByteString
        getReserve1Bytes() {
            Object ref = reserve1_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes. writeTo and getSerializedSize call
                // this to test for emptiness, so after the first serialization the field is held
                // as bytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                reserve1_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 14;
        private long createTime_;
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>fixed64 create_time = 14;</code>
         */
        public long getCreateTime() {
            return createTime_;
        }

        public static final int CREATE_USERID_FIELD_NUMBER = 15;
        private long createUserid_;
        /**
         * <pre>
         *创建者
         * </pre>
         *
         * <code>uint64 create_userid = 15;</code>
         */
        public long getCreateUserid() {
            return createUserid_;
        }

        public static final int MODI_TIME_FIELD_NUMBER = 16;
        private long modiTime_;
        /**
         * <pre>
         *修改时间
         * </pre>
         *
         * <code>fixed64 modi_time = 16;</code>
         */
        public long getModiTime() {
            return modiTime_;
        }

        public static final int MODI_USERID_FIELD_NUMBER = 17;
        private long modiUserid_;
        /**
         * <pre>
         *修改者
         * </pre>
         *
         * <code>uint64 modi_userid = 17;</code>
         */
        public long getModiUserid() {
            return modiUserid_;
        }

        public static final int RESERVE_FIELD_NUMBER = 19;
        /**
         * Same dual String or ByteString storage and lazy conversion as reserve1_, but for field
         * 19.
         */
        private volatile Object reserve_;
        /**
         * <code>string reserve = 19;</code>
         */
        public String getReserve() {
            Object ref = reserve_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reserve_ = s;
                return s;
            }
        }
        /**
         * <code>string reserve = 19;</code>
         */
        public ByteString
        getReserveBytes() {
            Object ref = reserve_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                reserve_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SCHEDULE_CATAID_FIELD_NUMBER = 20;
        private long scheduleCataid_;
        /**
         * <pre>
         *计划Id
         * </pre>
         *
         * <code>uint64 schedule_cataid = 20;</code>
         */
        public long getScheduleCataid() {
            return scheduleCataid_;
        }

        /**
         * Field number 18 is declared here after field 20. Declaration order does not matter on
         * the wire: writeTo emits status between fields 17 and 19.
         */
        public static final int STATUS_FIELD_NUMBER = 18;
        /**
         * Raw enum number rather than an estatus value, so numbers unknown to this enum survive
         * parsing, merging and re-serialization.
         */
        private int status_;
        /**
         * <pre>
         *状态,正常,删除
         * </pre>
         *
         * <code>.ix.item_schedule.estatus status = 18;</code>
         */
        public int getStatusValue() {
            return status_;
        }
        /**
         * <pre>
         *状态,正常,删除
         * </pre>
         *
         * <code>.ix.item_schedule.estatus status = 18;</code>
         */
        public item_schedule.estatus getStatus() {
            // valueOf(int) is deprecated, which is why the warning is suppressed. It returns null
            // for unknown numbers, and null is replaced by UNRECOGNIZED: status_ = 7 gives
            // UNRECOGNIZED, while getStatusValue still returns 7.
            @SuppressWarnings("deprecation")
            item_schedule.estatus result = item_schedule.estatus.valueOf(status_);
            return result == null ? item_schedule.estatus.UNRECOGNIZED : result;
        }

        public static final int MARGIN_TYPE_FIELD_NUMBER = 21;
        private int marginType_;
        /**
         * <pre>
         *保证金系数类型
         * </pre>
         *
         * <code>uint32 margin_type = 21;</code>
         */
        public int getMarginType() {
            return marginType_;
        }

        /**
         * Cache of the initialization check: -1 means not yet computed, 1 means true, 0 means
         * false. There are no required fields, so the first call stores 1 and every call returns
         * true.
         */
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
            // Proto3 implicit presence: each field is written only when it differs from its
            // default, so a reader cannot tell 0 from unset. For example, id_ = 300 writes tag
            // byte 0x08 followed by varint bytes 0xAC 0x02, while id_ = 0 writes nothing.
            if (id_ != 0L) {
                output.writeUInt64(1, id_);
            }
            if (uuid_ != 0L) {
                output.writeUInt64(2, uuid_);
            }
            if (uutime_ != 0L) {
                // fixed64 always writes eight bytes after the tag, whatever the value, so a small
                // uutime_ costs the same as a large one.
                output.writeFixed64(3, uutime_);
            }
            if (dayOfWeek_ != 0) {
                output.writeUInt32(4, dayOfWeek_);
            }
            if (startTime_ != 0) {
                // A negative int32 is sign-extended to 64 bits and written as a ten-byte varint.
                // Because of that, startTime_ = -1 costs 11 bytes, including the tag.
                output.writeInt32(5, startTime_);
            }
            if (endTime_ != 0) {
                output.writeInt32(6, endTime_);
            }
            if (marginSet_ != 0) {
                // writeUInt32 treats the int's bits as unsigned, so a Java value of -1 goes out as
                // 4294967295 in five varint bytes.
                output.writeUInt32(7, marginSet_);
            }
            if (holiday_ != 0) {
                output.writeUInt32(8, holiday_);
            }
            if (enable_ != 0) {
                output.writeUInt32(9, enable_);
            }
            if (nonTradable_ != 0) {
                output.writeUInt32(10, nonTradable_);
            }
            if (needStopout_ != 0) {
                output.writeUInt32(11, needStopout_);
            }
            if (cancelOrder_ != 0) {
                output.writeUInt32(12, cancelOrder_);
            }
            if (!getReserve1Bytes().isEmpty()) {
                // writeString accepts either a String or a ByteString in reserve1_. By this point
                // the emptiness check has usually cached the bytes, so no encoding happens here.
                GeneratedMessageV3.writeString(output, 13, reserve1_);
            }
            if (createTime_ != 0L) {
                output.writeFixed64(14, createTime_);
            }
            if (createUserid_ != 0L) {
                output.writeUInt64(15, createUserid_);
            }
            if (modiTime_ != 0L) {
                output.writeFixed64(16, modiTime_);
            }
            if (modiUserid_ != 0L) {
                output.writeUInt64(17, modiUserid_);
            }
            // Status is left out when it is normal (0), the enum default. Any other raw number is
            // written back as is, including numbers estatus does not know.
            if (status_ != item_schedule.estatus.normal.getNumber()) {
                output.writeEnum(18, status_);
            }
            if (!getReserveBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, reserve_);
            }
            if (scheduleCataid_ != 0L) {
                output.writeUInt64(20, scheduleCataid_);
            }
            if (marginType_ != 0) {
                output.writeUInt32(21, marginType_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is a base-class cache, and -1 means not yet computed. The cache stays
            // valid because no field value changes after construction; only the string
            // representation can switch, which does not affect the size.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each term counts tag bytes plus value bytes under the same conditions writeTo uses,
            // so the total equals the bytes written. A nonzero uutime_ adds 1+8 = 9, a nonzero
            // modiTime_ adds 2+8 = 10 because tag 129 needs two bytes, and startTime_ = -1 adds
            // 1+10 = 11.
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
            if (dayOfWeek_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(4, dayOfWeek_);
            }
            if (startTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, startTime_);
            }
            if (endTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, endTime_);
            }
            if (marginSet_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(7, marginSet_);
            }
            if (holiday_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(8, holiday_);
            }
            if (enable_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(9, enable_);
            }
            if (nonTradable_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(10, nonTradable_);
            }
            if (needStopout_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(11, needStopout_);
            }
            if (cancelOrder_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(12, cancelOrder_);
            }
            if (!getReserve1Bytes().isEmpty()) {
                // computeStringSize handles either stored form of reserve1_, adding the tag, the
                // length prefix and the UTF-8 byte count.
                size += GeneratedMessageV3.computeStringSize(13, reserve1_);
            }
            if (createTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(14, createTime_);
            }
            if (createUserid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(15, createUserid_);
            }
            if (modiTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(16, modiTime_);
            }
            if (modiUserid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(17, modiUserid_);
            }
            if (status_ != item_schedule.estatus.normal.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(18, status_);
            }
            if (!getReserveBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(19, reserve_);
            }
            if (scheduleCataid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(20, scheduleCataid_);
            }
            if (marginType_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(21, marginType_);
            }
            // Stores the total so later calls, including the length prefix written by delimited
            // serialization, return it without walking the fields again.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // An object is always equal to itself; this check skips the field-by-field comparison.
            if (obj == this) {
                return true;
            }
            // Objects that are not item_schedule go to the base-class comparison instead of the
            // typed field checks below.
            if (!(obj instanceof item_schedule)) {
                return super.equals(obj);
            }
            item_schedule other = (item_schedule) obj;

            // Each step ANDs in one field comparison. Once result is false, && skips the getter
            // calls for the remaining fields.
            boolean result = true;
            result = result && (getId()
                    == other.getId());
            result = result && (getUuid()
                    == other.getUuid());
            result = result && (getUutime()
                    == other.getUutime());
            result = result && (getDayOfWeek()
                    == other.getDayOfWeek());
            result = result && (getStartTime()
                    == other.getStartTime());
            result = result && (getEndTime()
                    == other.getEndTime());
            result = result && (getMarginSet()
                    == other.getMarginSet());
            result = result && (getHoliday()
                    == other.getHoliday());
            result = result && (getEnable()
                    == other.getEnable());
            result = result && (getNonTradable()
                    == other.getNonTradable());
            result = result && (getNeedStopout()
                    == other.getNeedStopout());
            result = result && (getCancelOrder()
                    == other.getCancelOrder());
            // Strings are compared as decoded text, so two messages with the same text are equal
            // even if one holds bytes and the other a String.
            result = result && getReserve1()
                    .equals(other.getReserve1());
            result = result && (getCreateTime()
                    == other.getCreateTime());
            result = result && (getCreateUserid()
                    == other.getCreateUserid());
            result = result && (getModiTime()
                    == other.getModiTime());
            result = result && (getModiUserid()
                    == other.getModiUserid());
            result = result && getReserve()
                    .equals(other.getReserve());
            result = result && (getScheduleCataid()
                    == other.getScheduleCataid());
            // Compares the raw numbers rather than getStatus. Two messages with unknown statuses 7
            // and 9 are unequal, even though both report UNRECOGNIZED.
            result = result && status_ == other.status_;
            result = result && (getMarginType()
                    == other.getMarginType());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until computed. If a hash happens to come out as exactly 0, it
            // is recomputed on every call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash, then for each field mixes in its number (times
            // 37) and its value (times 53). The same value in two different fields therefore
            // shifts the hash differently; overflow wraps under Java int arithmetic.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into 32 bits by XORing its high and low
            // halves, so 1L << 32 hashes to 1.
            hash = (53 * hash) + Internal.hashLong(
                    getId());
            hash = (37 * hash) + UUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUuid());
            hash = (37 * hash) + UUTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUutime());
            hash = (37 * hash) + DAY_OF_WEEK_FIELD_NUMBER;
            hash = (53 * hash) + getDayOfWeek();
            hash = (37 * hash) + START_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getStartTime();
            hash = (37 * hash) + END_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getEndTime();
            hash = (37 * hash) + MARGIN_SET_FIELD_NUMBER;
            hash = (53 * hash) + getMarginSet();
            hash = (37 * hash) + HOLIDAY_FIELD_NUMBER;
            hash = (53 * hash) + getHoliday();
            hash = (37 * hash) + ENABLE_FIELD_NUMBER;
            hash = (53 * hash) + getEnable();
            hash = (37 * hash) + NON_TRADABLE_FIELD_NUMBER;
            hash = (53 * hash) + getNonTradable();
            hash = (37 * hash) + NEED_STOPOUT_FIELD_NUMBER;
            hash = (53 * hash) + getNeedStopout();
            hash = (37 * hash) + CANCEL_ORDER_FIELD_NUMBER;
            hash = (53 * hash) + getCancelOrder();
            hash = (37 * hash) + RESERVE1_FIELD_NUMBER;
            // Hashes the decoded String, which is consistent with equals comparing text no matter
            // which form is stored.
            hash = (53 * hash) + getReserve1().hashCode();
            hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCreateTime());
            hash = (37 * hash) + CREATE_USERID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCreateUserid());
            hash = (37 * hash) + MODI_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getModiTime());
            hash = (37 * hash) + MODI_USERID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getModiUserid());
            hash = (37 * hash) + RESERVE_FIELD_NUMBER;
            hash = (53 * hash) + getReserve().hashCode();
            hash = (37 * hash) + SCHEDULE_CATAID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getScheduleCataid());
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            // Uses the raw status number, in line with equals, so unknown statuses hash by their
            // actual number.
            hash = (53 * hash) + status_;
            hash = (37 * hash) + MARGIN_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getMarginType();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static item_schedule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload delegates to PARSER. Malformed input throws
            // InvalidProtocolBufferException, and no partial message is returned.
            return PARSER.parseFrom(data);
        }
        public static item_schedule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static item_schedule parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static item_schedule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static item_schedule parseFrom(InputStream input)
                throws IOException {
            // Stream overloads use parseWithIOException, so a failure while reading the stream
            // surfaces as its original IOException rather than wrapped in the protocol exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static item_schedule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static item_schedule parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited form first reads a varint length, then parses exactly that many bytes,
            // so several messages can follow one another in one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static item_schedule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static item_schedule parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static item_schedule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh Builder whose fields all hold their
            // defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(item_schedule prototype) {
            // Copies only the prototype's non-default fields into a fresh Builder; mergeFrom below
            // explains why zeros are not copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A Builder with a parent is used when this message sits inside another builder; its
            // onChanged calls then notify that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         *品种时间表
         * </pre>
         *
         * Protobuf type {@code ix.item_schedule}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                item_scheduleOrBuilder {
            /**
             * The Builder keeps its own mutable copy of every field, starting from the same
             * defaults as the message, and shares the static descriptor with the message.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxItemSchedule.internal_static_ix_item_schedule_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message uses, so reflective edits on the Builder
                // reach these setters.
                return IxItemSchedule.internal_static_ix_item_schedule_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                item_schedule.class, item_schedule.Builder.class);
            }

            // Construct using IxItemSchedule.item_schedule.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The message has no sub-message fields, so there are no nested field builders to
             * create; the flag is checked, but the branch does nothing.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // super.clear resets base-class state first. Each field then returns to the value
                // the message's no-arg constructor gives it, so a cleared Builder builds an
                // instance equal to the default.
                super.clear();
                id_ = 0L;

                uuid_ = 0L;

                uutime_ = 0L;

                dayOfWeek_ = 0;

                startTime_ = 0;

                endTime_ = 0;

                marginSet_ = 0;

                holiday_ = 0;

                enable_ = 0;

                nonTradable_ = 0;

                needStopout_ = 0;

                cancelOrder_ = 0;

                reserve1_ = "";

                createTime_ = 0L;

                createUserid_ = 0L;

                modiTime_ = 0L;

                modiUserid_ = 0L;

                reserve_ = "";

                scheduleCataid_ = 0L;

                status_ = 0;

                marginType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return IxItemSchedule.internal_static_ix_item_schedule_descriptor;
            }

            @Override
            public item_schedule getDefaultInstanceForType() {
                return item_schedule.getDefaultInstance();
            }

            @Override
            public item_schedule build() {
                // build adds the initialization check to buildPartial. With no required fields the
                // check always passes, so build never throws from it.
                item_schedule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public item_schedule buildPartial() {
                // Field values are copied across. String fields share the same String or
                // ByteString object, and both types cannot be modified, so later edits to this
                // Builder do not reach the built message.
                item_schedule result = new item_schedule(this);
                result.id_ = id_;
                result.uuid_ = uuid_;
                result.uutime_ = uutime_;
                result.dayOfWeek_ = dayOfWeek_;
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                result.marginSet_ = marginSet_;
                result.holiday_ = holiday_;
                result.enable_ = enable_;
                result.nonTradable_ = nonTradable_;
                result.needStopout_ = needStopout_;
                result.cancelOrder_ = cancelOrder_;
                result.reserve1_ = reserve1_;
                result.createTime_ = createTime_;
                result.createUserid_ = createUserid_;
                result.modiTime_ = modiTime_;
                result.modiUserid_ = modiUserid_;
                result.reserve_ = reserve_;
                result.scheduleCataid_ = scheduleCataid_;
                result.status_ = status_;
                result.marginType_ = marginType_;
                // Tells the base class that a message has been produced from this Builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed merge. Any other Message goes through
                // the base class's descriptor-based merge.
                if (other instanceof item_schedule) {
                    return mergeFrom((item_schedule)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(item_schedule other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == item_schedule.getDefaultInstance()) return this;
                // Only non-default values overwrite, so a merge can never reset a field to zero.
                // With id 5 in the Builder, merging a message with id 0 keeps 5, while merging one
                // with id 9 gives 9.
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                if (other.getUuid() != 0L) {
                    setUuid(other.getUuid());
                }
                if (other.getUutime() != 0L) {
                    setUutime(other.getUutime());
                }
                if (other.getDayOfWeek() != 0) {
                    setDayOfWeek(other.getDayOfWeek());
                }
                if (other.getStartTime() != 0) {
                    setStartTime(other.getStartTime());
                }
                if (other.getEndTime() != 0) {
                    setEndTime(other.getEndTime());
                }
                if (other.getMarginSet() != 0) {
                    setMarginSet(other.getMarginSet());
                }
                if (other.getHoliday() != 0) {
                    setHoliday(other.getHoliday());
                }
                if (other.getEnable() != 0) {
                    setEnable(other.getEnable());
                }
                if (other.getNonTradable() != 0) {
                    setNonTradable(other.getNonTradable());
                }
                if (other.getNeedStopout() != 0) {
                    setNeedStopout(other.getNeedStopout());
                }
                if (other.getCancelOrder() != 0) {
                    setCancelOrder(other.getCancelOrder());
                }
                if (!other.getReserve1().isEmpty()) {
                    // Copies the raw stored object, whichever form it is in, so no text conversion
                    // happens. onChanged is called directly because no setter is used.
                    reserve1_ = other.reserve1_;
                    onChanged();
                }
                if (other.getCreateTime() != 0L) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.getCreateUserid() != 0L) {
                    setCreateUserid(other.getCreateUserid());
                }
                if (other.getModiTime() != 0L) {
                    setModiTime(other.getModiTime());
                }
                if (other.getModiUserid() != 0L) {
                    setModiUserid(other.getModiUserid());
                }
                if (!other.getReserve().isEmpty()) {
                    reserve_ = other.reserve_;
                    onChanged();
                }
                if (other.getScheduleCataid() != 0L) {
                    setScheduleCataid(other.getScheduleCataid());
                }
                // Tests the raw number and copies through setStatusValue, so unknown statuses
                // carry over; setStatus would throw on UNRECOGNIZED.
                if (other.status_ != 0) {
                    setStatusValue(other.getStatusValue());
                }
                if (other.getMarginType() != 0) {
                    setMarginType(other.getMarginType());
                }
                // Called even when no field was copied, so a parent builder is notified after
                // every merge of a non-default message.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a Builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                item_schedule parsedMessage = null;
                try {
                    // parsePartialFrom runs the parsing constructor without the initialization
                    // check; the parsed fields are then merged by the typed mergeFrom in finally.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message attached to the exception is
                    // recovered, and finally merges it in, so this Builder keeps the fields read
                    // before the failure. unwrapIOException rethrows the original IOException when
                    // the error came from I/O.
                    parsedMessage = (item_schedule) e.getUnfinishedMessage();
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
            public Builder setId(long value) {

                // Any long is accepted, including values with the top bit set, which stand for
                // uint64 values above Long.MAX_VALUE. onChanged notifies a parent builder of the
                // edit.
                id_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 id = 1;</code>
             */
            public Builder clearId() {

                // Clearing sets the value to 0, which writeTo then omits, just like a field that
                // was never set.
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
            public Builder setUuid(long value) {

                uuid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 uuid = 2;</code>
             */
            public Builder clearUuid() {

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
            public Builder setUutime(long value) {

                uutime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 uutime = 3;</code>
             */
            public Builder clearUutime() {

                uutime_ = 0L;
                onChanged();
                return this;
            }

            private int dayOfWeek_ ;
            /**
             * <code>uint32 day_of_week = 4;</code>
             */
            public int getDayOfWeek() {
                return dayOfWeek_;
            }
            /**
             * <code>uint32 day_of_week = 4;</code>
             */
            public Builder setDayOfWeek(int value) {

                // No range check: any int is stored and serialized as an unsigned 32-bit value.
                dayOfWeek_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 day_of_week = 4;</code>
             */
            public Builder clearDayOfWeek() {

                dayOfWeek_ = 0;
                onChanged();
                return this;
            }

            private int startTime_ ;
            /**
             * <pre>
             *开始时间
             * </pre>
             *
             * <code>int32 start_time = 5;</code>
             */
            public int getStartTime() {
                return startTime_;
            }
            /**
             * <pre>
             *开始时间
             * </pre>
             *
             * <code>int32 start_time = 5;</code>
             */
            public Builder setStartTime(int value) {

                // Negative values are allowed, but each one costs ten varint bytes on the wire.
                startTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *开始时间
             * </pre>
             *
             * <code>int32 start_time = 5;</code>
             */
            public Builder clearStartTime() {

                startTime_ = 0;
                onChanged();
                return this;
            }

            private int endTime_ ;
            /**
             * <pre>
             *结束时间
             * </pre>
             *
             * <code>int32 end_time = 6;</code>
             */
            public int getEndTime() {
                return endTime_;
            }
            /**
             * <pre>
             *结束时间
             * </pre>
             *
             * <code>int32 end_time = 6;</code>
             */
            public Builder setEndTime(int value) {

                endTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *结束时间
             * </pre>
             *
             * <code>int32 end_time = 6;</code>
             */
            public Builder clearEndTime() {

                endTime_ = 0;
                onChanged();
                return this;
            }

            private int marginSet_ ;
            /**
             * <pre>
             *保证金
             * </pre>
             *
             * <code>uint32 margin_set = 7;</code>
             */
            public int getMarginSet() {
                return marginSet_;
            }
            /**
             * <pre>
             *保证金
             * </pre>
             *
             * <code>uint32 margin_set = 7;</code>
             */
            public Builder setMarginSet(int value) {

                marginSet_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *保证金
             * </pre>
             *
             * <code>uint32 margin_set = 7;</code>
             */
            public Builder clearMarginSet() {

                marginSet_ = 0;
                onChanged();
                return this;
            }

            private int holiday_ ;
            /**
             * <pre>
             *是否节假日
             * </pre>
             *
             * <code>uint32 holiday = 8;</code>
             */
            public int getHoliday() {
                return holiday_;
            }
            /**
             * <pre>
             *是否节假日
             * </pre>
             *
             * <code>uint32 holiday = 8;</code>
             */
            public Builder setHoliday(int value) {

                holiday_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *是否节假日
             * </pre>
             *
             * <code>uint32 holiday = 8;</code>
             */
            public Builder clearHoliday() {

                holiday_ = 0;
                onChanged();
                return this;
            }

            private int enable_ ;
            /**
             * <pre>
             *是否启用此记录
             * </pre>
             *
             * <code>uint32 enable = 9;</code>
             */
            public int getEnable() {
                return enable_;
            }
            /**
             * <pre>
             *是否启用此记录
             * </pre>
             *
             * <code>uint32 enable = 9;</code>
             */
            public Builder setEnable(int value) {

                enable_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *是否启用此记录
             * </pre>
             *
             * <code>uint32 enable = 9;</code>
             */
            public Builder clearEnable() {

                enable_ = 0;
                onChanged();
                return this;
            }

            private int nonTradable_ ;
            /**
             * <code>uint32 non_tradable = 10;</code>
             */
            public int getNonTradable() {
                return nonTradable_;
            }
            /**
             * <code>uint32 non_tradable = 10;</code>
             */
            public Builder setNonTradable(int value) {

                nonTradable_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 non_tradable = 10;</code>
             */
            public Builder clearNonTradable() {

                nonTradable_ = 0;
                onChanged();
                return this;
            }

            private int needStopout_ ;
            /**
             * <pre>
             *是否需要止损
             * </pre>
             *
             * <code>uint32 need_stopout = 11;</code>
             */
            public int getNeedStopout() {
                return needStopout_;
            }
            /**
             * <pre>
             *是否需要止损
             * </pre>
             *
             * <code>uint32 need_stopout = 11;</code>
             */
            public Builder setNeedStopout(int value) {

                needStopout_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *是否需要止损
             * </pre>
             *
             * <code>uint32 need_stopout = 11;</code>
             */
            public Builder clearNeedStopout() {

                needStopout_ = 0;
                onChanged();
                return this;
            }

            private int cancelOrder_ ;
            /**
             * <pre>
             *是否需要取消订单
             * </pre>
             *
             * <code>uint32 cancel_order = 12;</code>
             */
            public int getCancelOrder() {
                return cancelOrder_;
            }
            /**
             * <pre>
             *是否需要取消订单
             * </pre>
             *
             * <code>uint32 cancel_order = 12;</code>
             */
            public Builder setCancelOrder(int value) {

                cancelOrder_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *是否需要取消订单
             * </pre>
             *
             * <code>uint32 cancel_order = 12;</code>
             */
            public Builder clearCancelOrder() {

                cancelOrder_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string and, like the message field, holds either a String or a
             * ByteString, switching between them lazily.
             */
            private Object reserve1_ = "";
            /**
             * <pre>
             *预留字段1
             * </pre>
             *
             * <code>string reserve1 = 13;</code>
             */
            public String getReserve1() {
                Object ref = reserve1_;
                // Decodes cached bytes once and keeps the String, so later text reads skip the
                // conversion.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    reserve1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *预留字段1
             * </pre>
             *
             * <code>string reserve1 = 13;</code>
             */
            public ByteString
            getReserve1Bytes() {
                Object ref = reserve1_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    reserve1_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *预留字段1
             * </pre>
             *
             * <code>string reserve1 = 13;</code>
             */
            public Builder setReserve1(
                    String value) {
                // null is rejected with NullPointerException; use clearReserve1 to reset the field
                // instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                reserve1_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *预留字段1
             * </pre>
             *
             * <code>string reserve1 = 13;</code>
             */
            public Builder clearReserve1() {

                // Resets to the default instance's value, the empty string, which writeTo omits.
                reserve1_ = getDefaultInstance().getReserve1();
                onChanged();
                return this;
            }
            /**
             * <pre>
             *预留字段1
             * </pre>
             *
             * <code>string reserve1 = 13;</code>
             */
            public Builder setReserve1Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws when the bytes are not valid UTF-8, so both stored forms always hold
                // decodable text.
                checkByteStringIsUtf8(value);

                reserve1_ = value;
                onChanged();
                return this;
            }

            private long createTime_ ;
            /**
             * <pre>
             *创建时间
             * </pre>
             *
             * <code>fixed64 create_time = 14;</code>
             */
            public long getCreateTime() {
                return createTime_;
            }
            /**
             * <pre>
             *创建时间
             * </pre>
             *
             * <code>fixed64 create_time = 14;</code>
             */
            public Builder setCreateTime(long value) {

                createTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *创建时间
             * </pre>
             *
             * <code>fixed64 create_time = 14;</code>
             */
            public Builder clearCreateTime() {

                createTime_ = 0L;
                onChanged();
                return this;
            }

            private long createUserid_ ;
            /**
             * <pre>
             *创建者
             * </pre>
             *
             * <code>uint64 create_userid = 15;</code>
             */
            public long getCreateUserid() {
                return createUserid_;
            }
            /**
             * <pre>
             *创建者
             * </pre>
             *
             * <code>uint64 create_userid = 15;</code>
             */
            public Builder setCreateUserid(long value) {

                createUserid_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *创建者
             * </pre>
             *
             * <code>uint64 create_userid = 15;</code>
             */
            public Builder clearCreateUserid() {

                createUserid_ = 0L;
                onChanged();
                return this;
            }

            private long modiTime_ ;
            /**
             * <pre>
             *修改时间
             * </pre>
             *
             * <code>fixed64 modi_time = 16;</code>
             */
            public long getModiTime() {
                return modiTime_;
            }
            /**
             * <pre>
             *修改时间
             * </pre>
             *
             * <code>fixed64 modi_time = 16;</code>
             */
            public Builder setModiTime(long value) {

                modiTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *修改时间
             * </pre>
             *
             * <code>fixed64 modi_time = 16;</code>
             */
            public Builder clearModiTime() {

                modiTime_ = 0L;
                onChanged();
                return this;
            }

            private long modiUserid_ ;
            /**
             * <pre>
             *修改者
             * </pre>
             *
             * <code>uint64 modi_userid = 17;</code>
             */
            public long getModiUserid() {
                return modiUserid_;
            }
            /**
             * <pre>
             *修改者
             * </pre>
             *
             * <code>uint64 modi_userid = 17;</code>
             */
            public Builder setModiUserid(long value) {

                modiUserid_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *修改者
             * </pre>
             *
             * <code>uint64 modi_userid = 17;</code>
             */
            public Builder clearModiUserid() {

                modiUserid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Holds field 19 as a String or a ByteString, starting empty, with the same lazy
             * conversion as reserve1_.
             */
            private Object reserve_ = "";
            /**
             * <code>string reserve = 19;</code>
             */
            public String getReserve() {
                Object ref = reserve_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    reserve_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string reserve = 19;</code>
             */
            public ByteString
            getReserveBytes() {
                Object ref = reserve_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    reserve_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string reserve = 19;</code>
             */
            public Builder setReserve(
                    String value) {
                // null is rejected; clearReserve resets the field to the empty default instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                reserve_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string reserve = 19;</code>
             */
            public Builder clearReserve() {

                reserve_ = getDefaultInstance().getReserve();
                onChanged();
                return this;
            }
            /**
             * <code>string reserve = 19;</code>
             */
            public Builder setReserveBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as setReserve1Bytes, so getReserve can always decode the stored
                // bytes.
                checkByteStringIsUtf8(value);

                reserve_ = value;
                onChanged();
                return this;
            }

            private long scheduleCataid_ ;
            /**
             * <pre>
             *计划Id
             * </pre>
             *
             * <code>uint64 schedule_cataid = 20;</code>
             */
            public long getScheduleCataid() {
                return scheduleCataid_;
            }
            /**
             * <pre>
             *计划Id
             * </pre>
             *
             * <code>uint64 schedule_cataid = 20;</code>
             */
            public Builder setScheduleCataid(long value) {

                scheduleCataid_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *计划Id
             * </pre>
             *
             * <code>uint64 schedule_cataid = 20;</code>
             */
            public Builder clearScheduleCataid() {

                scheduleCataid_ = 0L;
                onChanged();
                return this;
            }

            private int status_ = 0;
            /**
             * <pre>
             *状态,正常,删除
             * </pre>
             *
             * <code>.ix.item_schedule.estatus status = 18;</code>
             */
            public int getStatusValue() {
                return status_;
            }
            /**
             * <pre>
             *状态,正常,删除
             * </pre>
             *
             * <code>.ix.item_schedule.estatus status = 18;</code>
             */
            public Builder setStatusValue(int value) {
                // Any number is stored without validation. For example, 7 is kept, serialized as
                // is, and read back as UNRECOGNIZED through getStatus.
                status_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *状态,正常,删除
             * </pre>
             *
             * <code>.ix.item_schedule.estatus status = 18;</code>
             */
            public item_schedule.estatus getStatus() {
                @SuppressWarnings("deprecation")
                item_schedule.estatus result = item_schedule.estatus.valueOf(status_);
                return result == null ? item_schedule.estatus.UNRECOGNIZED : result;
            }
            /**
             * <pre>
             *状态,正常,删除
             * </pre>
             *
             * <code>.ix.item_schedule.estatus status = 18;</code>
             */
            public Builder setStatus(item_schedule.estatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws IllegalArgumentException for UNRECOGNIZED, so only normal or
                // deleted can be set through this method.
                status_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <pre>
             *状态,正常,删除
             * </pre>
             *
             * <code>.ix.item_schedule.estatus status = 18;</code>
             */
            public Builder clearStatus() {

                // 0 is estatus.normal, the default that writeTo omits.
                status_ = 0;
                onChanged();
                return this;
            }

            private int marginType_ ;
            /**
             * <pre>
             *保证金系数类型
             * </pre>
             *
             * <code>uint32 margin_type = 21;</code>
             */
            public int getMarginType() {
                return marginType_;
            }
            /**
             * <pre>
             *保证金系数类型
             * </pre>
             *
             * <code>uint32 margin_type = 21;</code>
             */
            public Builder setMarginType(int value) {

                // Any int is accepted; 0 clears the field for serialization purposes.
                marginType_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *保证金系数类型
             * </pre>
             *
             * <code>uint32 margin_type = 21;</code>
             */
            public Builder clearMarginType() {

                marginType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The argument is ignored and nothing is stored, so the Builder never holds
                // unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Also ignores its argument, which matches the message side, where parsing skips
                // unknown fields and getUnknownFields always returns the empty set.
                return this;
            }
        }

        private static final item_schedule DEFAULT_INSTANCE;
        static {
            // The shared all-default instance, built with the no-arg constructor when
            // item_schedule is initialized. newBuilder, clearReserve1 and mergeFrom compare
            // against it or read from it.
            DEFAULT_INSTANCE = new item_schedule();
        }

        public static item_schedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<item_schedule>
                PARSER = new AbstractParser<item_schedule>() {
            @Override
            public item_schedule parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Runs the parsing constructor directly. The public parse methods inherited from
                // AbstractParser add the initialization check, which always passes for this
                // message.
                return new item_schedule(input, extensionRegistry);
            }
        };

        public static Parser<item_schedule> parser() {
            // Static access to the same shared parser that the instance method getParserForType
            // returns.
            return PARSER;
        }

        @Override
        public Parser<item_schedule> getParserForType() {
            return PARSER;
        }

        @Override
        public item_schedule getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned exactly once, in the static block below, after the file descriptor has been built.
     */
    private static final Descriptors.Descriptor
            internal_static_ix_item_schedule_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_ix_item_schedule_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor, which the static block below sets on first use of this
        // class.
        return descriptor;
    }
    /**
     * Not final, because it is assigned from inside the assigner callback rather than directly in
     * the static block.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the schema file, split across string literals. It is passed unchanged
        // to internalBuildGeneratedFileFrom and must agree with the field numbers, types and names
        // used throughout this class.
        String[] descriptorData = {
                "\n\026ix.item_schedule.proto\022\002ix\"\337\003\n\ritem_sc" +
                        "hedule\022\n\n\002id\030\001 \001(\004\022\014\n\004uuid\030\002 \001(\004\022\016\n\006uuti" +
                        "me\030\003 \001(\006\022\023\n\013day_of_week\030\004 \001(\r\022\022\n\nstart_t" +
                        "ime\030\005 \001(\005\022\020\n\010end_time\030\006 \001(\005\022\022\n\nmargin_se" +
                        "t\030\007 \001(\r\022\017\n\007holiday\030\010 \001(\r\022\016\n\006enable\030\t \001(\r" +
                        "\022\024\n\014non_tradable\030\n \001(\r\022\024\n\014need_stopout\030\013 " +
                        "\001(\r\022\024\n\014cancel_order\030\014 \001(\r\022\020\n\010reserve1\030\r \001" +
                        "(\t\022\023\n\013create_time\030\016 \001(\006\022\025\n\rcreate_userid" +
                        "\030\017 \001(\004\022\021\n\tmodi_time\030\020 \001(\006\022\023\n\013modi_userid\030" +
                        "\021 \001(\004\022\017\n\007reserve\030\023 \001(\t\022\027\n\017schedule_ca",
                "taid\030\024 \001(\004\022)\n\006status\030\022 \001(\0162\031.ix.item_sch" +
                        "edule.estatus\022\023\n\013margin_type\030\025 \001(\r\"\"\n\007es" +
                        "tatus\022\n\n\006normal\020\000\022\013\n\007deleted\020\001b\006proto3"
        };
        // Callback that receives the built root descriptor and stores it in descriptor. It returns
        // null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this schema depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // item_schedule is the first (index 0) top-level message type in the file.
        internal_static_ix_item_schedule_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor names must follow the descriptor's field order, which is why ScheduleCataid
        // comes before Status here. Each name is matched to get, set and clear methods with that
        // suffix, for example getDayOfWeek and setDayOfWeek.
        internal_static_ix_item_schedule_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ix_item_schedule_descriptor,
                new String[] { "Id", "Uuid", "Uutime", "DayOfWeek", "StartTime", "EndTime", "MarginSet", "Holiday", "Enable", "NonTradable", "NeedStopout", "CancelOrder", "Reserve1", "CreateTime", "CreateUserid", "ModiTime", "ModiUserid", "Reserve", "ScheduleCataid", "Status", "MarginType", });
    }
}
