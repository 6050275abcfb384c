/*
 * Defines the ix.item_holiday protobuf message as an immutable value with twenty-five scalar,
 * string and enum fields, together with its Builder, its parser and the descriptor that reflection
 * uses. Bytes reach a message through PARSER, whose parsePartialFrom runs the stream constructor
 * one tag at a time. Otherwise a Builder is filled by setters or mergeFrom and then frozen by
 * buildPartial, which copies every field into a new message. writeTo and getSerializedSize emit
 * only fields that differ from their zero default, so the default instance serializes to zero
 * bytes. The static block at the bottom builds the descriptor and field accessor table that both
 * the message and the Builder read. Unknown fields are skipped on parse and are not kept.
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
 * Holder for the nested message, builder and enum types and for the static descriptor state they
 * share; it has no instance state of its own.
 */
public  final class IxItemHoliday {
  /**
   * Private so the holder cannot be instantiated from outside; all members are static.
   */
  private IxItemHoliday() {}
  /**
   * Empty body: nothing is added to the registry, so passing any registry to the parse methods
   * changes nothing for this schema.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Upcasts and delegates so that both overloads do the same work, which here is none.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both the immutable message and its Builder, so code that only
   * reads fields can accept either one.
   */
  public interface item_holidayOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ix.item_holiday)
      MessageOrBuilder {

    long getId();

    long getUuid();

    long getUutime();

    boolean getEveryYear();

    long getFromTime();

    long getTotime();

    /**
     * The String and ByteString accessors expose one field; each implementation converts between
     * the two forms lazily and caches whichever form was last requested.
     */
    String getDescription();

    ByteString
        getDescriptionBytes();

    boolean getEnable();

    boolean getNeedStopout();

    boolean getCancelOrder();

    int getSwapDays();

    long getSettlementDate();

    int getMarginSetpre();

    int getMarginTime();

    int getMarginSet();

    long getCreateTime();

    long getCreateUserid();

    long getModiTime();

    long getModiUserid();

    String getReserve();

    ByteString
        getReserveBytes();

    long getHolidayCataid();

    String getName();

    ByteString
        getNameBytes();

    /**
     * getStatusValue returns the raw wire number, including numbers with no estatus constant,
     * while getStatus maps such numbers to UNRECOGNIZED.
     */
    int getStatusValue();

    item_holiday.estatus getStatus();

    int getMarginType();

    boolean getTradable();
  }
  /**
   * Protobuf type {@code ix.item_holiday}
   */
  public  static final class item_holiday extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:ix.item_holiday)
      item_holidayOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use item_holiday.newBuilder() to construct.
    private item_holiday(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which copies each field over right after this call; the
      // superclass takes the builder's base state.
      super(builder);
    }
    /**
     * Sets every field to its proto3 default of zero, false or the empty string; status 0 is the
     * number of estatus.normal. Serves both DEFAULT_INSTANCE and the stream constructor, which
     * starts from these values.
     */
    private item_holiday() {
      id_ = 0L;
      uuid_ = 0L;
      uutime_ = 0L;
      everyYear_ = false;
      fromTime_ = 0L;
      totime_ = 0L;
      description_ = "";
      enable_ = false;
      needStopout_ = false;
      cancelOrder_ = false;
      swapDays_ = 0;
      settlementDate_ = 0L;
      marginSetpre_ = 0;
      marginTime_ = 0;
      marginSet_ = 0;
      createTime_ = 0L;
      createUserid_ = 0L;
      modiTime_ = 0L;
      modiUserid_ = 0L;
      reserve_ = "";
      holidayCataid_ = 0L;
      name_ = "";
      status_ = 0;
      marginType_ = 0;
      tradable_ = false;
    }

    /**
     * Always returns the shared empty set because the parser below skips unknown tags instead of
     * collecting them, so a message read and re-written loses fields this schema does not know.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Decodes one message starting from the defaults set by this(). Each tag is (field number <<
     * 3) | wire type: 8 is field 1 as a varint, 25 is field 3 as fixed64 (3*8+1), and 58 is field
     * 7 length-delimited (7*8+2). If a tag repeats, the later value overwrites the earlier one.
     */
    private item_holiday(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, and case 0 then ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not listed below are skipped; skipField returns false on an end-group tag,
              // which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // uint64 values sit in a signed long, so a wire value above Long.MAX_VALUE reads
              // back as a negative number.
              id_ = input.readUInt64();
              break;
            }
            case 16: {

              uuid_ = input.readUInt64();
              break;
            }
            case 25: {

              // Wire type 1 carries exactly eight little-endian bytes rather than a varint, so the
              // read method must match the tag or every later tag is misread.
              uutime_ = input.readFixed64();
              break;
            }
            case 32: {

              everyYear_ = input.readBool();
              break;
            }
            case 41: {

              fromTime_ = input.readFixed64();
              break;
            }
            case 49: {

              totime_ = input.readFixed64();
              break;
            }
            case 58: {
              // Input that is not valid UTF-8 fails the parse here with
              // InvalidProtocolBufferException instead of surfacing later in a getter.
              String s = input.readStringRequireUtf8();

              description_ = s;
              break;
            }
            case 64: {

              enable_ = input.readBool();
              break;
            }
            case 72: {

              needStopout_ = input.readBool();
              break;
            }
            case 80: {

              cancelOrder_ = input.readBool();
              break;
            }
            case 88: {

              // uint32 values sit in an int, so a wire value above Integer.MAX_VALUE reads back as
              // a negative number.
              swapDays_ = input.readUInt32();
              break;
            }
            case 97: {

              settlementDate_ = input.readFixed64();
              break;
            }
            case 104: {

              marginSetpre_ = input.readUInt32();
              break;
            }
            case 112: {

              marginTime_ = input.readUInt32();
              break;
            }
            case 120: {

              marginSet_ = input.readUInt32();
              break;
            }
            case 129: {

              // Field numbers 16 and up need a two-byte tag varint: 16*8+1 = 129 for the fixed64
              // create_time.
              createTime_ = input.readFixed64();
              break;
            }
            case 136: {

              createUserid_ = input.readUInt64();
              break;
            }
            case 145: {

              modiTime_ = input.readFixed64();
              break;
            }
            case 152: {

              modiUserid_ = input.readUInt64();
              break;
            }
            // Field 21 length-delimited is 21*8+2 = 170. Field numbers jump from 19 to 21, so a
            // tag for field 20 goes to the default branch and is skipped.
            case 170: {
              String s = input.readStringRequireUtf8();

              reserve_ = s;
              break;
            }
            case 176: {

              holidayCataid_ = input.readUInt64();
              break;
            }
            case 186: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            case 192: {
              // The raw number is stored without checking it against estatus, so a number such as
              // 5 survives in status_ and later shows up as UNRECOGNIZED from getStatus.
              int rawValue = input.readEnum();

              status_ = rawValue;
              break;
            }
            case 200: {

              marginType_ = input.readUInt32();
              break;
            }
            case 208: {

              tradable_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // setUnfinishedMessage attaches the partly filled object, so a caller such as
        // Builder.mergeFrom can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so this constructor throws only
        // InvalidProtocolBufferException, and the partial message is attached in the same way.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing finished or threw, before the object can reach a caller.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block stores.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ix.IxItemHoliday.internal_static_ix_item_holiday_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and Builder on first use; reflective get and
     * set calls go through it using the camel-case names listed in the static block.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ix.IxItemHoliday.internal_static_ix_item_holiday_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              item_holiday.class, Builder.class);
    }

    /**
     * The field number constants match the numbers in the tag switch and are also mixed into
     * hashCode.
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
    /**
     * Fixed64 fields such as this one always take 8 bytes on the wire, while the uint64 fields
     * above use varints of 1 to 10 bytes depending on magnitude.
     */
    private long uutime_;
    /**
     * <code>fixed64 uutime = 3;</code>
     */
    public long getUutime() {
      return uutime_;
    }

    public static final int EVERY_YEAR_FIELD_NUMBER = 4;
    private boolean everyYear_;
    /**
     * <code>bool every_year = 4;</code>
     */
    public boolean getEveryYear() {
      return everyYear_;
    }

    public static final int FROM_TIME_FIELD_NUMBER = 5;
    private long fromTime_;
    /**
     * <code>fixed64 from_time = 5;</code>
     */
    public long getFromTime() {
      return fromTime_;
    }

    public static final int TOTIME_FIELD_NUMBER = 6;
    private long totime_;
    /**
     * <code>fixed64 totime = 6;</code>
     */
    public long getTotime() {
      return totime_;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    /**
     * Holds either a String or a ByteString, and the getters swap in whichever form was last
     * requested. volatile makes the swapped reference visible to other threads; both forms carry
     * the same text, so a race only repeats a conversion.
     */
    private volatile Object description_;
    /**
     * <code>string description = 7;</code>
     */
    public String getDescription() {
      // A ByteString left by the parser is decoded to a String once and cached, so later calls
      // return the same String without decoding again.
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      }
    }
    /**
     * <code>string description = 7;</code>
     */
    public ByteString
        getDescriptionBytes() {
      // This is the reverse cache, encoding a String to UTF-8 once. writeTo and getSerializedSize
      // both call it, so the bytes are reused until the form changes.
      Object ref = description_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ENABLE_FIELD_NUMBER = 8;
    private boolean enable_;
    /**
     * <code>bool enable = 8;</code>
     */
    public boolean getEnable() {
      return enable_;
    }

    public static final int NEED_STOPOUT_FIELD_NUMBER = 9;
    private boolean needStopout_;
    /**
     * <code>bool need_stopout = 9;</code>
     */
    public boolean getNeedStopout() {
      return needStopout_;
    }

    public static final int CANCEL_ORDER_FIELD_NUMBER = 10;
    private boolean cancelOrder_;
    /**
     * <code>bool cancel_order = 10;</code>
     */
    public boolean getCancelOrder() {
      return cancelOrder_;
    }

    public static final int SWAP_DAYS_FIELD_NUMBER = 11;
    /**
     * Holds a uint32 in a Java int; the sign bit is the 32nd value bit, not a sign.
     */
    private int swapDays_;
    /**
     * <code>uint32 swap_days = 11;</code>
     */
    public int getSwapDays() {
      return swapDays_;
    }

    public static final int SETTLEMENT_DATE_FIELD_NUMBER = 12;
    private long settlementDate_;
    /**
     * <code>fixed64 settlement_date = 12;</code>
     */
    public long getSettlementDate() {
      return settlementDate_;
    }

    public static final int MARGIN_SETPRE_FIELD_NUMBER = 13;
    private int marginSetpre_;
    /**
     * <code>uint32 margin_setpre = 13;</code>
     */
    public int getMarginSetpre() {
      return marginSetpre_;
    }

    public static final int MARGIN_TIME_FIELD_NUMBER = 14;
    private int marginTime_;
    /**
     * <code>uint32 margin_time = 14;</code>
     */
    public int getMarginTime() {
      return marginTime_;
    }

    public static final int MARGIN_SET_FIELD_NUMBER = 15;
    private int marginSet_;
    /**
     * <code>uint32 margin_set = 15;</code>
     */
    public int getMarginSet() {
      return marginSet_;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 16;
    private long createTime_;
    /**
     * <code>fixed64 create_time = 16;</code>
     */
    public long getCreateTime() {
      return createTime_;
    }

    public static final int CREATE_USERID_FIELD_NUMBER = 17;
    private long createUserid_;
    /**
     * <code>uint64 create_userid = 17;</code>
     */
    public long getCreateUserid() {
      return createUserid_;
    }

    public static final int MODI_TIME_FIELD_NUMBER = 18;
    private long modiTime_;
    /**
     * <code>fixed64 modi_time = 18;</code>
     */
    public long getModiTime() {
      return modiTime_;
    }

    public static final int MODI_USERID_FIELD_NUMBER = 19;
    private long modiUserid_;
    /**
     * <code>uint64 modi_userid = 19;</code>
     */
    public long getModiUserid() {
      return modiUserid_;
    }

    public static final int RESERVE_FIELD_NUMBER = 21;
    private volatile Object reserve_;
    /**
     * <code>string reserve = 21;</code>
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
     * <code>string reserve = 21;</code>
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

    public static final int HOLIDAY_CATAID_FIELD_NUMBER = 22;
    private long holidayCataid_;
    /**
     * <code>uint64 holiday_cataid = 22;</code>
     */
    public long getHolidayCataid() {
      return holidayCataid_;
    }

    public static final int NAME_FIELD_NUMBER = 23;
    private volatile Object name_;
    /**
     * <code>string name = 23;</code>
     */
    public String getName() {
      // Same lazy String/ByteString caching as getDescription, applied to name_.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string name = 23;</code>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int STATUS_FIELD_NUMBER = 24;
    /**
     * Kept as the raw enum number rather than an estatus, so numbers with no constant survive a
     * read and write round trip unchanged.
     */
    private int status_;
    /**
     * <code>.ix.item_holiday.estatus status = 24;</code>
     */
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.ix.item_holiday.estatus status = 24;</code>
     */
    public estatus getStatus() {
      // forNumber returns null for any number other than 0 and 1. A status_ of 5 from the wire
      // therefore yields UNRECOGNIZED here, while getStatusValue still returns 5.
      estatus result = estatus.valueOf(status_);
      return result == null ? estatus.UNRECOGNIZED : result;
    }

    public static final int MARGIN_TYPE_FIELD_NUMBER = 25;
    private int marginType_;
    /**
     * <code>uint32 margin_type = 25;</code>
     */
    public int getMarginType() {
      return marginType_;
    }

    public static final int TRADABLE_FIELD_NUMBER = 26;
    private boolean tradable_;
    /**
     * <code>bool tradable = 26;</code>
     */
    public boolean getTradable() {
      return tradable_;
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any that equal the default. Proto3
     * readers treat an absent field as its default, so the value comes back the same; a message
     * holding only defaults writes nothing.
     */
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
      if (everyYear_ != false) {
        output.writeBool(4, everyYear_);
      }
      if (fromTime_ != 0L) {
        output.writeFixed64(5, fromTime_);
      }
      if (totime_ != 0L) {
        output.writeFixed64(6, totime_);
      }
      // The emptiness test goes through getDescriptionBytes, which may replace description_ with
      // its ByteString form before writeString reads the field.
      if (!getDescriptionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, description_);
      }
      if (enable_ != false) {
        output.writeBool(8, enable_);
      }
      if (needStopout_ != false) {
        output.writeBool(9, needStopout_);
      }
      if (cancelOrder_ != false) {
        output.writeBool(10, cancelOrder_);
      }
      if (swapDays_ != 0) {
        output.writeUInt32(11, swapDays_);
      }
      if (settlementDate_ != 0L) {
        output.writeFixed64(12, settlementDate_);
      }
      if (marginSetpre_ != 0) {
        output.writeUInt32(13, marginSetpre_);
      }
      if (marginTime_ != 0) {
        output.writeUInt32(14, marginTime_);
      }
      if (marginSet_ != 0) {
        output.writeUInt32(15, marginSet_);
      }
      if (createTime_ != 0L) {
        output.writeFixed64(16, createTime_);
      }
      if (createUserid_ != 0L) {
        output.writeUInt64(17, createUserid_);
      }
      if (modiTime_ != 0L) {
        output.writeFixed64(18, modiTime_);
      }
      if (modiUserid_ != 0L) {
        output.writeUInt64(19, modiUserid_);
      }
      if (!getReserveBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 21, reserve_);
      }
      if (holidayCataid_ != 0L) {
        output.writeUInt64(22, holidayCataid_);
      }
      if (!getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 23, name_);
      }
      // Status is left out when it equals normal's number 0. getNumber is called only on normal
      // here, so its exception for UNRECOGNIZED cannot be raised from this line.
      if (status_ != estatus.normal.getNumber()) {
        output.writeEnum(24, status_);
      }
      if (marginType_ != 0) {
        output.writeUInt32(25, marginType_);
      }
      if (tradable_ != false) {
        output.writeBool(26, tradable_);
      }
    }

    /**
     * Mirrors writeTo field for field and caches the total in memoizedSize, where -1 means not yet
     * computed. The cache holds because fields do not change after building. Any change to a
     * condition in writeTo must be repeated here, or the reported size will disagree with the
     * bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // For example, id_ = 300 costs one tag byte plus a two-byte varint, 3 bytes in all.
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(1, id_);
      }
      if (uuid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(2, uuid_);
      }
      // A fixed64 field always costs its tag plus 8 bytes: 9 bytes for field 3, and 10 bytes for
      // fields 16 and 18, whose tags take two bytes.
      if (uutime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(3, uutime_);
      }
      if (everyYear_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, everyYear_);
      }
      if (fromTime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(5, fromTime_);
      }
      if (totime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(6, totime_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, description_);
      }
      if (enable_ != false) {
        size += CodedOutputStream
          .computeBoolSize(8, enable_);
      }
      if (needStopout_ != false) {
        size += CodedOutputStream
          .computeBoolSize(9, needStopout_);
      }
      if (cancelOrder_ != false) {
        size += CodedOutputStream
          .computeBoolSize(10, cancelOrder_);
      }
      if (swapDays_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(11, swapDays_);
      }
      if (settlementDate_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(12, settlementDate_);
      }
      if (marginSetpre_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(13, marginSetpre_);
      }
      if (marginTime_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(14, marginTime_);
      }
      if (marginSet_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(15, marginSet_);
      }
      if (createTime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(16, createTime_);
      }
      if (createUserid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(17, createUserid_);
      }
      if (modiTime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(18, modiTime_);
      }
      if (modiUserid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(19, modiUserid_);
      }
      if (!getReserveBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(21, reserve_);
      }
      if (holidayCataid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(22, holidayCataid_);
      }
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(23, name_);
      }
      if (status_ != estatus.normal.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(24, status_);
      }
      if (marginType_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(25, marginType_);
      }
      if (tradable_ != false) {
        size += CodedOutputStream
          .computeBoolSize(26, tradable_);
      }
      // Memoized only after the full sum, so a call that throws leaves the cache at -1.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares every field by value. Strings are read through their getters, so a message holding
     * a ByteString equals one holding the same text as a String. Objects that are not item_holiday
     * fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof item_holiday)) {
        return super.equals(obj);
      }
      item_holiday other = (item_holiday) obj;

      boolean result = true;
      result = result && (getId()
          == other.getId());
      result = result && (getUuid()
          == other.getUuid());
      result = result && (getUutime()
          == other.getUutime());
      result = result && (getEveryYear()
          == other.getEveryYear());
      result = result && (getFromTime()
          == other.getFromTime());
      result = result && (getTotime()
          == other.getTotime());
      result = result && getDescription()
          .equals(other.getDescription());
      result = result && (getEnable()
          == other.getEnable());
      result = result && (getNeedStopout()
          == other.getNeedStopout());
      result = result && (getCancelOrder()
          == other.getCancelOrder());
      result = result && (getSwapDays()
          == other.getSwapDays());
      result = result && (getSettlementDate()
          == other.getSettlementDate());
      result = result && (getMarginSetpre()
          == other.getMarginSetpre());
      result = result && (getMarginTime()
          == other.getMarginTime());
      result = result && (getMarginSet()
          == other.getMarginSet());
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
      result = result && (getHolidayCataid()
          == other.getHolidayCataid());
      result = result && getName()
          .equals(other.getName());
      // Compares raw numbers, so two different unrecognized status values stay unequal even though
      // both read as UNRECOGNIZED.
      result = result && status_ == other.status_;
      result = result && (getMarginType()
          == other.getMarginType());
      result = result && (getTradable()
          == other.getTradable());
      return result;
    }

    /**
     * Folds each field number and value into the hash with fixed multipliers, covering the same
     * fields as equals, so equal messages hash alike.
     */
    @Override
    public int hashCode() {
      // Zero marks an empty cache, so a computed hash that happens to be 0 is recomputed on each
      // call.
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
      hash = (37 * hash) + EVERY_YEAR_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getEveryYear());
      hash = (37 * hash) + FROM_TIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getFromTime());
      hash = (37 * hash) + TOTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTotime());
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
      hash = (37 * hash) + ENABLE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getEnable());
      hash = (37 * hash) + NEED_STOPOUT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNeedStopout());
      hash = (37 * hash) + CANCEL_ORDER_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getCancelOrder());
      hash = (37 * hash) + SWAP_DAYS_FIELD_NUMBER;
      hash = (53 * hash) + getSwapDays();
      hash = (37 * hash) + SETTLEMENT_DATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSettlementDate());
      hash = (37 * hash) + MARGIN_SETPRE_FIELD_NUMBER;
      hash = (53 * hash) + getMarginSetpre();
      hash = (37 * hash) + MARGIN_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getMarginTime();
      hash = (37 * hash) + MARGIN_SET_FIELD_NUMBER;
      hash = (53 * hash) + getMarginSet();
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
      hash = (37 * hash) + HOLIDAY_CATAID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getHolidayCataid());
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      hash = (53 * hash) + status_;
      hash = (37 * hash) + MARGIN_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getMarginType();
      hash = (37 * hash) + TRADABLE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getTradable());
      // The inherited unknownFields set is mixed in last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-based overload hands its input to PARSER and reports malformed data as
     * InvalidProtocolBufferException.
     */
    public static item_holiday parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_holiday parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_holiday parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_holiday parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException, so a plain I/O error from the stream surfaces
     * as IOException instead of being wrapped.
     */
    public static item_holiday parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_holiday parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages
     * written with writeDelimitedTo can be read one after another from one stream; it returns null
     * when the stream is already at its end.
     */
    public static item_holiday parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static item_holiday parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static item_holiday parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_holiday parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Satisfies the Message interface by handing out an empty Builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder yields a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A fresh Builder receives the prototype's non-default fields through the typed mergeFrom.
     */
    public static Builder newBuilder(item_holiday prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips mergeFrom because it has no non-default field to copy.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside a parent builder; the parent then hears of changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ix.item_holiday}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:ix.item_holiday)
        item_holidayOrBuilder {
      /**
       * Builder mirrors the message's fields as mutable copies and produces messages through build
       * or buildPartial; it returns the same descriptor as the message class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ix.IxItemHoliday.internal_static_ix_item_holiday_descriptor;
      }

      /**
       * Shares the message's accessor table, so reflective setters on the Builder resolve through
       * the same names.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ix.IxItemHoliday.internal_static_ix_item_holiday_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                item_holiday.class, Builder.class);
      }

      // Construct using ix.IxItemHoliday.item_holiday.newBuilder()
      private Builder() {
        // Runs after the base-class setup in both constructors.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (item_holiday
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * super.clear resets the base builder state first; then every field returns to the defaults
       * used by the message's no-argument constructor.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;

        uuid_ = 0L;

        uutime_ = 0L;

        everyYear_ = false;

        fromTime_ = 0L;

        totime_ = 0L;

        description_ = "";

        enable_ = false;

        needStopout_ = false;

        cancelOrder_ = false;

        swapDays_ = 0;

        settlementDate_ = 0L;

        marginSetpre_ = 0;

        marginTime_ = 0;

        marginSet_ = 0;

        createTime_ = 0L;

        createUserid_ = 0L;

        modiTime_ = 0L;

        modiUserid_ = 0L;

        reserve_ = "";

        holidayCataid_ = 0L;

        name_ = "";

        status_ = 0;

        marginType_ = 0;

        tradable_ = false;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ix.IxItemHoliday.internal_static_ix_item_holiday_descriptor;
      }

      public item_holiday getDefaultInstanceForType() {
        return item_holiday.getDefaultInstance();
      }

      /**
       * Calls buildPartial and then the initialization check. The message's isInitialized always
       * returns true, so build never throws the uninitialized exception for this type.
       */
      public item_holiday build() {
        item_holiday result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message. The string fields share the same String or
       * ByteString object, and both types are immutable, so later builder changes do not reach the
       * built message.
       */
      public item_holiday buildPartial() {
        item_holiday result = new item_holiday(this);
        result.id_ = id_;
        result.uuid_ = uuid_;
        result.uutime_ = uutime_;
        result.everyYear_ = everyYear_;
        result.fromTime_ = fromTime_;
        result.totime_ = totime_;
        result.description_ = description_;
        result.enable_ = enable_;
        result.needStopout_ = needStopout_;
        result.cancelOrder_ = cancelOrder_;
        result.swapDays_ = swapDays_;
        result.settlementDate_ = settlementDate_;
        result.marginSetpre_ = marginSetpre_;
        result.marginTime_ = marginTime_;
        result.marginSet_ = marginSet_;
        result.createTime_ = createTime_;
        result.createUserid_ = createUserid_;
        result.modiTime_ = modiTime_;
        result.modiUserid_ = modiUserid_;
        result.reserve_ = reserve_;
        result.holidayCataid_ = holidayCataid_;
        result.name_ = name_;
        result.status_ = status_;
        result.marginType_ = marginType_;
        result.tradable_ = tradable_;
        // Tells the base builder that a message was produced, so the next change notifies a parent
        // builder again.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters delegate to the base class, which finds fields through the accessor
       * table; the cast only narrows the return type for chaining.
       */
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
      /**
       * item_holiday takes the typed path below; any other Message is merged reflectively by the
       * base class, matching fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof item_holiday) {
          return mergeFrom((item_holiday)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields whose value in other differs from the default, so a zero, false or
       * empty field in other never clears a value already set here. For example, a builder with id
       * 7 merged with other's id 0 keeps 7, while other's id 9 turns it into 9.
       */
      public Builder mergeFrom(item_holiday other) {
        if (other == item_holiday.getDefaultInstance()) return this;
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getUuid() != 0L) {
          setUuid(other.getUuid());
        }
        if (other.getUutime() != 0L) {
          setUutime(other.getUutime());
        }
        if (other.getEveryYear() != false) {
          setEveryYear(other.getEveryYear());
        }
        if (other.getFromTime() != 0L) {
          setFromTime(other.getFromTime());
        }
        if (other.getTotime() != 0L) {
          setTotime(other.getTotime());
        }
        // Takes other's stored form, String or ByteString, by reference, which skips a conversion.
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        if (other.getEnable() != false) {
          setEnable(other.getEnable());
        }
        if (other.getNeedStopout() != false) {
          setNeedStopout(other.getNeedStopout());
        }
        if (other.getCancelOrder() != false) {
          setCancelOrder(other.getCancelOrder());
        }
        if (other.getSwapDays() != 0) {
          setSwapDays(other.getSwapDays());
        }
        if (other.getSettlementDate() != 0L) {
          setSettlementDate(other.getSettlementDate());
        }
        if (other.getMarginSetpre() != 0) {
          setMarginSetpre(other.getMarginSetpre());
        }
        if (other.getMarginTime() != 0) {
          setMarginTime(other.getMarginTime());
        }
        if (other.getMarginSet() != 0) {
          setMarginSet(other.getMarginSet());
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
        if (other.getHolidayCataid() != 0L) {
          setHolidayCataid(other.getHolidayCataid());
        }
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        // Copies the raw number, so an unrecognized status is carried over as is instead of being
        // refused.
        if (other.status_ != 0) {
          setStatusValue(other.getStatusValue());
        }
        if (other.getMarginType() != 0) {
          setMarginType(other.getMarginType());
        }
        if (other.getTradable() != false) {
          setTradable(other.getTradable());
        }
        // Notifies any parent builder once at the end, even when no field changed.
        onChanged();
        return this;
      }

      /**
       * No fields are required, so a builder in any state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message first and then merges it into this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        item_holiday parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (item_holiday) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException if there is one, otherwise the
          // parse exception itself.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so fields decoded before an error are still merged and the
          // builder can be left partly updated when the exception propagates.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's fields are plain, without volatile or locking, so one Builder should not be
       * shared across threads without outside synchronization.
       */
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
        
        // Each setter stores the value, calls onChanged to mark the builder dirty and inform any
        // parent builder, and returns this for chaining.
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 id = 1;</code>
       */
      public Builder clearId() {
        
        // Clearing restores the default 0, which writeTo then leaves out of the output.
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

      private boolean everyYear_ ;
      /**
       * <code>bool every_year = 4;</code>
       */
      public boolean getEveryYear() {
        return everyYear_;
      }
      /**
       * <code>bool every_year = 4;</code>
       */
      public Builder setEveryYear(boolean value) {
        
        everyYear_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool every_year = 4;</code>
       */
      public Builder clearEveryYear() {
        
        everyYear_ = false;
        onChanged();
        return this;
      }

      private long fromTime_ ;
      /**
       * <code>fixed64 from_time = 5;</code>
       */
      public long getFromTime() {
        return fromTime_;
      }
      /**
       * <code>fixed64 from_time = 5;</code>
       */
      public Builder setFromTime(long value) {
        
        fromTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 from_time = 5;</code>
       */
      public Builder clearFromTime() {
        
        fromTime_ = 0L;
        onChanged();
        return this;
      }

      private long totime_ ;
      /**
       * <code>fixed64 totime = 6;</code>
       */
      public long getTotime() {
        return totime_;
      }
      /**
       * <code>fixed64 totime = 6;</code>
       */
      public Builder setTotime(long value) {
        
        totime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 totime = 6;</code>
       */
      public Builder clearTotime() {
        
        totime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty string; like the message field, it may later hold either a String or a
       * ByteString.
       */
      private Object description_ = "";
      /**
       * <code>string description = 7;</code>
       */
      public String getDescription() {
        // The branches are ordered differently from the message's getter, but the effect is the
        // same: a ByteString is decoded once and replaced by its String.
        Object ref = description_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string description = 7;</code>
       */
      public ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          description_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string description = 7;</code>
       */
      public Builder setDescription(
          String value) {
        // Null is refused with NullPointerException; use clearDescription or the empty string to
        // reset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  
        description_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string description = 7;</code>
       */
      public Builder clearDescription() {
        
        // Restores the default instance's value, which is the empty string, so writeTo leaves the
        // field out.
        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      /**
       * <code>string description = 7;</code>
       */
      public Builder setDescriptionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, matching the check
  // made while parsing.
  checkByteStringIsUtf8(value);
        
        description_ = value;
        onChanged();
        return this;
      }

      private boolean enable_ ;
      /**
       * <code>bool enable = 8;</code>
       */
      public boolean getEnable() {
        return enable_;
      }
      /**
       * <code>bool enable = 8;</code>
       */
      public Builder setEnable(boolean value) {
        
        enable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool enable = 8;</code>
       */
      public Builder clearEnable() {
        
        enable_ = false;
        onChanged();
        return this;
      }

      private boolean needStopout_ ;
      /**
       * <code>bool need_stopout = 9;</code>
       */
      public boolean getNeedStopout() {
        return needStopout_;
      }
      /**
       * <code>bool need_stopout = 9;</code>
       */
      public Builder setNeedStopout(boolean value) {
        
        needStopout_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool need_stopout = 9;</code>
       */
      public Builder clearNeedStopout() {
        
        needStopout_ = false;
        onChanged();
        return this;
      }

      private boolean cancelOrder_ ;
      /**
       * <code>bool cancel_order = 10;</code>
       */
      public boolean getCancelOrder() {
        return cancelOrder_;
      }
      /**
       * <code>bool cancel_order = 10;</code>
       */
      public Builder setCancelOrder(boolean value) {
        
        cancelOrder_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool cancel_order = 10;</code>
       */
      public Builder clearCancelOrder() {
        
        cancelOrder_ = false;
        onChanged();
        return this;
      }

      private int swapDays_ ;
      /**
       * <code>uint32 swap_days = 11;</code>
       */
      public int getSwapDays() {
        return swapDays_;
      }
      /**
       * <code>uint32 swap_days = 11;</code>
       */
      public Builder setSwapDays(int value) {
        
        // A uint32 above Integer.MAX_VALUE is passed as a negative int; for example, -1 is written
        // as 4294967295.
        swapDays_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 swap_days = 11;</code>
       */
      public Builder clearSwapDays() {
        
        swapDays_ = 0;
        onChanged();
        return this;
      }

      private long settlementDate_ ;
      /**
       * <code>fixed64 settlement_date = 12;</code>
       */
      public long getSettlementDate() {
        return settlementDate_;
      }
      /**
       * <code>fixed64 settlement_date = 12;</code>
       */
      public Builder setSettlementDate(long value) {
        
        settlementDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 settlement_date = 12;</code>
       */
      public Builder clearSettlementDate() {
        
        settlementDate_ = 0L;
        onChanged();
        return this;
      }

      private int marginSetpre_ ;
      /**
       * <code>uint32 margin_setpre = 13;</code>
       */
      public int getMarginSetpre() {
        return marginSetpre_;
      }
      /**
       * <code>uint32 margin_setpre = 13;</code>
       */
      public Builder setMarginSetpre(int value) {
        
        marginSetpre_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 margin_setpre = 13;</code>
       */
      public Builder clearMarginSetpre() {
        
        marginSetpre_ = 0;
        onChanged();
        return this;
      }

      private int marginTime_ ;
      /**
       * <code>uint32 margin_time = 14;</code>
       */
      public int getMarginTime() {
        return marginTime_;
      }
      /**
       * <code>uint32 margin_time = 14;</code>
       */
      public Builder setMarginTime(int value) {
        
        marginTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 margin_time = 14;</code>
       */
      public Builder clearMarginTime() {
        
        marginTime_ = 0;
        onChanged();
        return this;
      }

      private int marginSet_ ;
      /**
       * <code>uint32 margin_set = 15;</code>
       */
      public int getMarginSet() {
        return marginSet_;
      }
      /**
       * <code>uint32 margin_set = 15;</code>
       */
      public Builder setMarginSet(int value) {
        
        marginSet_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 margin_set = 15;</code>
       */
      public Builder clearMarginSet() {
        
        marginSet_ = 0;
        onChanged();
        return this;
      }

      private long createTime_ ;
      /**
       * <code>fixed64 create_time = 16;</code>
       */
      public long getCreateTime() {
        return createTime_;
      }
      /**
       * <code>fixed64 create_time = 16;</code>
       */
      public Builder setCreateTime(long value) {
        
        createTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 create_time = 16;</code>
       */
      public Builder clearCreateTime() {
        
        createTime_ = 0L;
        onChanged();
        return this;
      }

      private long createUserid_ ;
      /**
       * <code>uint64 create_userid = 17;</code>
       */
      public long getCreateUserid() {
        return createUserid_;
      }
      /**
       * <code>uint64 create_userid = 17;</code>
       */
      public Builder setCreateUserid(long value) {
        
        createUserid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 create_userid = 17;</code>
       */
      public Builder clearCreateUserid() {
        
        createUserid_ = 0L;
        onChanged();
        return this;
      }

      private long modiTime_ ;
      /**
       * <code>fixed64 modi_time = 18;</code>
       */
      public long getModiTime() {
        return modiTime_;
      }
      /**
       * <code>fixed64 modi_time = 18;</code>
       */
      public Builder setModiTime(long value) {
        
        modiTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 modi_time = 18;</code>
       */
      public Builder clearModiTime() {
        
        modiTime_ = 0L;
        onChanged();
        return this;
      }

      private long modiUserid_ ;
      /**
       * <code>uint64 modi_userid = 19;</code>
       */
      public long getModiUserid() {
        return modiUserid_;
      }
      /**
       * <code>uint64 modi_userid = 19;</code>
       */
      public Builder setModiUserid(long value) {
        
        modiUserid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 modi_userid = 19;</code>
       */
      public Builder clearModiUserid() {
        
        modiUserid_ = 0L;
        onChanged();
        return this;
      }

      private Object reserve_ = "";
      /**
       * <code>string reserve = 21;</code>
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
       * <code>string reserve = 21;</code>
       */
      public ByteString
          getReserveBytes() {
        Object ref = reserve_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          reserve_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string reserve = 21;</code>
       */
      public Builder setReserve(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        reserve_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string reserve = 21;</code>
       */
      public Builder clearReserve() {
        
        reserve_ = getDefaultInstance().getReserve();
        onChanged();
        return this;
      }
      /**
       * <code>string reserve = 21;</code>
       */
      public Builder setReserveBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        reserve_ = value;
        onChanged();
        return this;
      }

      private long holidayCataid_ ;
      /**
       * <code>uint64 holiday_cataid = 22;</code>
       */
      public long getHolidayCataid() {
        return holidayCataid_;
      }
      /**
       * <code>uint64 holiday_cataid = 22;</code>
       */
      public Builder setHolidayCataid(long value) {
        
        holidayCataid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 holiday_cataid = 22;</code>
       */
      public Builder clearHolidayCataid() {
        
        holidayCataid_ = 0L;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * <code>string name = 23;</code>
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string name = 23;</code>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string name = 23;</code>
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string name = 23;</code>
       */
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string name = 23;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * Raw status number, starting at 0, which is normal.
       */
      private int status_ = 0;
      /**
       * <code>.ix.item_holiday.estatus status = 24;</code>
       */
      public int getStatusValue() {
        return status_;
      }
      /**
       * <code>.ix.item_holiday.estatus status = 24;</code>
       */
      public Builder setStatusValue(int value) {
        // Stores any int without checking it; numbers other than 0 and 1 come back from getStatus
        // as UNRECOGNIZED.
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.ix.item_holiday.estatus status = 24;</code>
       */
      public estatus getStatus() {
        estatus result = estatus.valueOf(status_);
        return result == null ? estatus.UNRECOGNIZED : result;
      }
      /**
       * <code>.ix.item_holiday.estatus status = 24;</code>
       */
      public Builder setStatus(estatus value) {
        // Null is refused with NullPointerException instead of being mapped to a default.
        if (value == null) {
          throw new NullPointerException();
        }
        
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so setStatus(UNRECOGNIZED)
        // fails instead of storing -1.
        status_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.ix.item_holiday.estatus status = 24;</code>
       */
      public Builder clearStatus() {
        
        // 0 is the number of normal, the default that writeTo leaves out.
        status_ = 0;
        onChanged();
        return this;
      }

      private int marginType_ ;
      /**
       * <code>uint32 margin_type = 25;</code>
       */
      public int getMarginType() {
        return marginType_;
      }
      /**
       * <code>uint32 margin_type = 25;</code>
       */
      public Builder setMarginType(int value) {
        
        marginType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 margin_type = 25;</code>
       */
      public Builder clearMarginType() {
        
        marginType_ = 0;
        onChanged();
        return this;
      }

      private boolean tradable_ ;
      /**
       * <code>bool tradable = 26;</code>
       */
      public boolean getTradable() {
        return tradable_;
      }
      /**
       * <code>bool tradable = 26;</code>
       */
      public Builder setTradable(boolean value) {
        
        tradable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool tradable = 26;</code>
       */
      public Builder clearTradable() {
        
        tradable_ = false;
        onChanged();
        return this;
      }
      /**
       * Returns this without storing the set, so unknown fields passed in are dropped, as they are
       * by the parser.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Merging unknown fields likewise leaves the builder unchanged.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:ix.item_holiday)
    }

    // @@protoc_insertion_point(class_scope:ix.item_holiday)
    private static final item_holiday DEFAULT_INSTANCE;
    static {
      // A single all-default message is created when the class loads; newBuilder, toBuilder, the
      // clear methods for strings and mergeFrom's early return all compare against or read from
      // it.
      DEFAULT_INSTANCE = new item_holiday();
    }

    /**
     * Returns the same shared instance on every call, so identity comparison with it is
     * meaningful.
     */
    public static item_holiday getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One stateless parser is shared by all parseFrom overloads. parsePartialFrom runs the stream
     * constructor and returns without an initialization check, and the inherited parseFrom methods
     * add that check.
     */
    private static final Parser<item_holiday>
        PARSER = new AbstractParser<item_holiday>() {
      public item_holiday parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new item_holiday(input, extensionRegistry);
      }
    };

    /**
     * Public access to the same parser, for code that needs a Parser object rather than the static
     * methods.
     */
    public static Parser<item_holiday> parser() {
      return PARSER;
    }

    @Override
    public Parser<item_holiday> getParserForType() {
      return PARSER;
    }

    public item_holiday getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code ix.item_holiday.estatus}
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
       * Stands for any wire number that has no constant; its -1 is never a real value, and
       * getNumber refuses it.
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
       * Returns the declared wire number of normal or deleted.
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
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
      }

      /**
       * Returns null rather than UNRECOGNIZED for unknown numbers; callers such as getStatus do
       * the UNRECOGNIZED mapping themselves.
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
        return internalValueMap;
      }
      /**
       * Number-to-constant lookup handed to the library; it delegates to forNumber and so also
       * returns null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          estatus> internalValueMap =
            new Internal.EnumLiteMap<estatus>() {
              public estatus findValueByNumber(int number) {
                return estatus.forNumber(number);
              }
            };

      /**
       * Indexes the descriptor's value list by ordinal, which relies on the declaration order of
       * the constants matching the order of the descriptor's values.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Taken as the first enum type nested in the item_holiday descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return item_holiday.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), because each call to values() allocates a new array.
       */
      private static final estatus[] VALUES = values();

      /**
       * Rejects a descriptor that belongs to another enum type; an index of -1 maps to
       * UNRECOGNIZED, and any other index selects the constant at that position in VALUES.
       */
      public static estatus valueOf(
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

      /**
       * Each constant keeps its wire number; getNumber reads it back.
       */
      private estatus(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:ix.item_holiday.estatus)
    }

  }

  /**
   * Set once in the static block below and read by both getDescriptor methods and both
   * internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_ix_item_holiday_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ix_item_holiday_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because the assigner callback, rather than the static block itself, stores the built
   * file descriptor.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema is split across string literals and handed to the library unchanged to
    // build the FileDescriptor.
    String[] descriptorData = {
      "\n\025ix.item_holiday.proto\022\002ix\"\254\004\n\014item_hol"
      + "iday\022\n\n\002id\030\001 \001(\004\022\014\n\004uuid\030\002 \001(\004\022\016\n\006uutim"
      + "e\030\003 \001(\006\022\022\n\nevery_year\030\004 \001(\010\022\021\n\tfrom_time"
      + "\030\005 \001(\006\022\016\n\006totime\030\006 \001(\006\022\023\n\013description\030\007 "
      + "\001(\t\022\016\n\006enable\030\010 \001(\010\022\024\n\014need_stopout\030\t \001("
      + "\010\022\024\n\014cancel_order\030\n \001(\010\022\021\n\tswap_days\030\013 \001"
      + "(\r\022\027\n\017settlement_date\030\014 \001(\006\022\025\n\rmargin_se"
      + "tpre\030\r \001(\r\022\023\n\013margin_time\030\016 \001(\r\022\022\n\nmargi"
      + "n_set\030\017 \001(\r\022\023\n\013create_time\030\020 \001(\006\022\025\n\rcre"
      + "ate_userid\030\021 \001(\004\022\021\n\tmodi_time\030\022 \001(\006\022\023\n\013m"
      + "odi_userid\030\023 \001(\004\022\017\n\007reserve\030\025 \001(\t\022\026\n\016hol"
      + "iday_cataid\030\026 \001(\004\022\014\n\004name\030\027 \001(\t\022(\n\006status"
      + "\030\030 \001(\0162\030.ix.item_holiday.estatus\022\023\n\013margi"
      + "n_type\030\031 \001(\r\022\020\n\010tradable\030\032 \001(\b\"\"\n\007estatu"
      + "s\022\n\n\006normal\020\000\022\013\n\007deleted\020\001b\006proto3"
    };
    // Callback the library invokes with the built FileDescriptor; it stores the root in descriptor
    // and returns null, so no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with an empty dependency array. The assigner has stored
    // descriptor by the time the next statement reads getDescriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // item_holiday is taken as the message type at index 0 of the file.
    internal_static_ix_item_holiday_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One camel-case name per field, in field-number order, from which the accessor table finds
    // the getter and setter methods by reflection; renaming those methods without updating this
    // list breaks reflective access.
    internal_static_ix_item_holiday_fieldAccessorTable =
      new GeneratedMessageV3.FieldAccessorTable(
        internal_static_ix_item_holiday_descriptor,
        new String[] { "Id", "Uuid", "Uutime", "EveryYear", "FromTime", "Totime", "Description", "Enable", "NeedStopout", "CancelOrder", "SwapDays", "SettlementDate", "MarginSetpre", "MarginTime", "MarginSet", "CreateTime", "CreateUserid", "ModiTime", "ModiUserid", "Reserve", "HolidayCataid", "Name", "Status", "MarginType", "Tradable", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
