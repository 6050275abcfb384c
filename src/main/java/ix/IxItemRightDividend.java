/*
 * Defines a protocol buffer message of twenty scalar fields (64-bit integers, booleans, doubles
 * and one string), together with its immutable message class, a mutable Builder, a shared parser
 * and the runtime descriptor. Bytes come in through the static parseFrom methods or
 * Builder.mergeFrom, and both go through PARSER into a private constructor that reads tags until
 * the input ends. Values go out through writeTo, and getSerializedSize computes the same byte
 * count in advance. A Builder collects field values and buildPartial copies them into a new
 * message, while toBuilder and newBuilder go the other way. The outer static block builds the file
 * descriptor and field accessor table that the nested class reads for reflective access.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Container class only: its private constructor keeps it from being instantiated, and it holds the
 * static descriptor state plus the nested message, builder and read-only interface.
 */
public final class IxItemRightDividend {

  private IxItemRightDividend() {}

  /**
   * No extensions are declared for this message, so registering leaves the registry unchanged.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry
  ) {
  }

  /**
   * Every ExtensionRegistry is also an ExtensionRegistryLite, so this overload forwards to the
   * lite one and also adds nothing.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry
  ) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads values
   * can accept either. In both, a field that was never set reads as 0, 0.0 or false, and
   * getReserve reads as the empty string.
   */
  public interface item_right_dividendOrBuilder extends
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
     * <code>uint64 symbolid = 4;</code>
     */
    long getSymbolid();

    /**
     * <code>fixed64 record_date = 5;</code>
     */
    long getRecordDate();

    /**
     * <code>fixed64 base_date = 6;</code>
     */
    long getBaseDate();

    /**
     * <code>fixed64 ex_dividend_date = 7;</code>
     */
    long getExDividendDate();

    /**
     * <code>bool ex_dividend = 8;</code>
     */
    boolean getExDividend();

    /**
     * <code>bool stop_out = 9;</code>
     */
    boolean getStopOut();

    /**
     * <code>bool roll_position = 10;</code>
     */
    boolean getRollPosition();

    /**
     * <code>double dividend_price = 11;</code>
     */
    double getDividendPrice();

    /**
     * <code>double send_shares_rate = 12;</code>
     */
    double getSendSharesRate();

    /**
     * <code>double allotment_rate = 13;</code>
     */
    double getAllotmentRate();

    /**
     * <code>double allotment_price = 14;</code>
     */
    double getAllotmentPrice();

    /**
     * <code>double close_price = 15;</code>
     */
    double getClosePrice();

    /**
     * <code>double execute_close_price = 16;</code>
     */
    double getExecuteClosePrice();

    /**
     * <code>double ex_right_price = 17;</code>
     */
    double getExRightPrice();

    /**
     * <code>double execute_right_price = 18;</code>
     */
    double getExecuteRightPrice();

    /**
     * <code>bool execute = 19;</code>
     */
    boolean getExecute();

    /**
     * <code>string reserve = 20;</code>
     */
    String getReserve();
    /**
     * <code>string reserve = 20;</code>
     */
    ByteString
    getReserveBytes();
  }
  /**
   * Protobuf type {@code ix.item_right_dividend}
   */
  public  static final class item_right_dividend extends
          GeneratedMessageV3 implements
          item_right_dividendOrBuilder {
    /**
     * Explicit serial version for Java serialization, which GeneratedMessageV3 supports; keeping
     * it fixed avoids an automatically computed value that would change whenever the class body
     * changes.
     */
    private static final long serialVersionUID = 0L;
    // Use item_right_dividend.newBuilder() to construct.
    private item_right_dividend(GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial: the base constructor takes only builder-level state, and
      // buildPartial then copies every field value into the new message.
      super(builder);
    }
    /**
     * Sets all twenty fields to their proto3 defaults. DEFAULT_INSTANCE is created this way, and
     * the parsing constructor calls this first, so any field missing from the input keeps these
     * values.
     */
    private item_right_dividend() {
      id_ = 0L;
      uuid_ = 0L;
      uutime_ = 0L;
      symbolid_ = 0L;
      recordDate_ = 0L;
      baseDate_ = 0L;
      exDividendDate_ = 0L;
      exDividend_ = false;
      stopOut_ = false;
      rollPosition_ = false;
      dividendPrice_ = 0D;
      sendSharesRate_ = 0D;
      allotmentRate_ = 0D;
      allotmentPrice_ = 0D;
      closePrice_ = 0D;
      executeClosePrice_ = 0D;
      exRightPrice_ = 0D;
      executeRightPrice_ = 0D;
      execute_ = false;
      reserve_ = "";
    }

    /**
     * Returns the shared empty set whatever the input was, because the parsing constructor skips
     * unrecognized tags and this message keeps nothing from them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Used by PARSER. It starts from the defaults, then reads one tag at a time. Each tag is the
     * field number shifted left by three, with the wire type in the low three bits. Field 1 as a
     * varint is 1<<3|0 = 8, and field 3 as fixed64 is 3<<3|1 = 25.
     */
    private item_right_dividend(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, and the case 0 branch treats that as
          // the end of the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognized tags are skipped and their values discarded. That includes a known
            // field number sent with a different wire type: field 1 with wire type 1 gives tag 9,
            // not 8, so id_ keeps its default. skipField returns false on an end-group tag, which
            // also ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // The varint is read into a signed long, so a uint64 above Long.MAX_VALUE comes back
              // negative; for example, 2^64-1 reads as -1. If a field appears twice, the later
              // value replaces the earlier one, because each case simply assigns.
              id_ = input.readUInt64();
              break;
            }
            case 16: {

              uuid_ = input.readUInt64();
              break;
            }
            case 25: {

              // fixed64 always takes exactly eight little-endian bytes after the tag, whatever its
              // magnitude.
              uutime_ = input.readFixed64();
              break;
            }
            case 32: {

              symbolid_ = input.readUInt64();
              break;
            }
            case 41: {

              recordDate_ = input.readFixed64();
              break;
            }
            case 49: {

              baseDate_ = input.readFixed64();
              break;
            }
            case 57: {

              exDividendDate_ = input.readFixed64();
              break;
            }
            case 64: {

              exDividend_ = input.readBool();
              break;
            }
            case 72: {

              stopOut_ = input.readBool();
              break;
            }
            case 80: {

              rollPosition_ = input.readBool();
              break;
            }
            case 89: {

              // Tag 89 is field 11 with wire type 1 (11<<3|1 = 89). Doubles are read as eight raw
              // bytes, so NaN, infinities and negative zero arrive exactly as sent.
              dividendPrice_ = input.readDouble();
              break;
            }
            case 97: {

              sendSharesRate_ = input.readDouble();
              break;
            }
            case 105: {

              allotmentRate_ = input.readDouble();
              break;
            }
            case 113: {

              allotmentPrice_ = input.readDouble();
              break;
            }
            case 121: {

              closePrice_ = input.readDouble();
              break;
            }
            // From field 16 on, the tag no longer fits in seven bits (16<<3|1 = 129), so it takes
            // two varint bytes on the wire; readTag still returns the plain int value.
            case 129: {

              executeClosePrice_ = input.readDouble();
              break;
            }
            case 137: {

              exRightPrice_ = input.readDouble();
              break;
            }
            case 145: {

              executeRightPrice_ = input.readDouble();
              break;
            }
            case 152: {

              // 152 is 19<<3 with wire type 0. readBool treats any nonzero varint as true.
              execute_ = input.readBool();
              break;
            }
            case 162: {
              // Field 20 uses wire type 2 (20<<3|2 = 162): a varint length, then that many bytes.
              // The bytes must be valid UTF-8 or the read throws InvalidProtocolBufferException.
              // The value is stored as a String, so the first getReserve call needs no decoding.
              String s = input.readStringRequireUtf8();

              reserve_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped so callers catch one exception type, which still carries
        // the partial message.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs whether the loop finished normally or threw.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reading this field of the outer class triggers its static block if that has not yet run, so
     * the descriptor is built before first use.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return IxItemRightDividend.internal_static_ix_item_right_dividend_descriptor;
    }

    /**
     * Reflection support: the table maps each descriptor field to the getter and setter named in
     * the outer static block. ensureFieldAccessorsInitialized looks those methods up on the
     * message and Builder classes the first time it is called.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return IxItemRightDividend.internal_static_ix_item_right_dividend_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      item_right_dividend.class, item_right_dividend.Builder.class);
    }

    /**
     * hashCode uses these constants, while the parse switch and writeTo use the same numbers as
     * literals; all three must agree or written data would be read back into the wrong field.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Field storage in the message is assigned only in the two constructors and in buildPartial,
     * so a message does not change after it is handed out.
     */
    private long id_;
    /**
     * <code>uint64 id = 1;</code>
     */
    @Override
    public long getId() {
      return id_;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private long uuid_;
    /**
     * <code>uint64 uuid = 2;</code>
     */
    @Override
    public long getUuid() {
      return uuid_;
    }

    public static final int UUTIME_FIELD_NUMBER = 3;
    /**
     * Held as a long like the varint fields; only the wire encoding differs, which changes size
     * but not the value read back.
     */
    private long uutime_;
    /**
     * <code>fixed64 uutime = 3;</code>
     */
    @Override
    public long getUutime() {
      return uutime_;
    }

    public static final int SYMBOLID_FIELD_NUMBER = 4;
    private long symbolid_;
    /**
     * <code>uint64 symbolid = 4;</code>
     */
    @Override
    public long getSymbolid() {
      return symbolid_;
    }

    public static final int RECORD_DATE_FIELD_NUMBER = 5;
    private long recordDate_;
    /**
     * <code>fixed64 record_date = 5;</code>
     */
    @Override
    public long getRecordDate() {
      return recordDate_;
    }

    public static final int BASE_DATE_FIELD_NUMBER = 6;
    private long baseDate_;
    /**
     * <code>fixed64 base_date = 6;</code>
     */
    @Override
    public long getBaseDate() {
      return baseDate_;
    }

    public static final int EX_DIVIDEND_DATE_FIELD_NUMBER = 7;
    private long exDividendDate_;
    /**
     * <code>fixed64 ex_dividend_date = 7;</code>
     */
    @Override
    public long getExDividendDate() {
      return exDividendDate_;
    }

    public static final int EX_DIVIDEND_FIELD_NUMBER = 8;
    private boolean exDividend_;
    /**
     * <code>bool ex_dividend = 8;</code>
     */
    @Override
    public boolean getExDividend() {
      return exDividend_;
    }

    public static final int STOP_OUT_FIELD_NUMBER = 9;
    private boolean stopOut_;
    /**
     * <code>bool stop_out = 9;</code>
     */
    @Override
    public boolean getStopOut() {
      return stopOut_;
    }

    public static final int ROLL_POSITION_FIELD_NUMBER = 10;
    private boolean rollPosition_;
    /**
     * <code>bool roll_position = 10;</code>
     */
    @Override
    public boolean getRollPosition() {
      return rollPosition_;
    }

    public static final int DIVIDEND_PRICE_FIELD_NUMBER = 11;
    private double dividendPrice_;
    /**
     * <code>double dividend_price = 11;</code>
     */
    @Override
    public double getDividendPrice() {
      return dividendPrice_;
    }

    public static final int SEND_SHARES_RATE_FIELD_NUMBER = 12;
    private double sendSharesRate_;
    /**
     * <code>double send_shares_rate = 12;</code>
     */
    @Override
    public double getSendSharesRate() {
      return sendSharesRate_;
    }

    public static final int ALLOTMENT_RATE_FIELD_NUMBER = 13;
    private double allotmentRate_;
    /**
     * <code>double allotment_rate = 13;</code>
     */
    @Override
    public double getAllotmentRate() {
      return allotmentRate_;
    }

    public static final int ALLOTMENT_PRICE_FIELD_NUMBER = 14;
    private double allotmentPrice_;
    /**
     * <code>double allotment_price = 14;</code>
     */
    @Override
    public double getAllotmentPrice() {
      return allotmentPrice_;
    }

    public static final int CLOSE_PRICE_FIELD_NUMBER = 15;
    private double closePrice_;
    /**
     * <code>double close_price = 15;</code>
     */
    @Override
    public double getClosePrice() {
      return closePrice_;
    }

    public static final int EXECUTE_CLOSE_PRICE_FIELD_NUMBER = 16;
    private double executeClosePrice_;
    /**
     * <code>double execute_close_price = 16;</code>
     */
    @Override
    public double getExecuteClosePrice() {
      return executeClosePrice_;
    }

    public static final int EX_RIGHT_PRICE_FIELD_NUMBER = 17;
    private double exRightPrice_;
    /**
     * <code>double ex_right_price = 17;</code>
     */
    @Override
    public double getExRightPrice() {
      return exRightPrice_;
    }

    public static final int EXECUTE_RIGHT_PRICE_FIELD_NUMBER = 18;
    private double executeRightPrice_;
    /**
     * <code>double execute_right_price = 18;</code>
     */
    @Override
    public double getExecuteRightPrice() {
      return executeRightPrice_;
    }

    public static final int EXECUTE_FIELD_NUMBER = 19;
    private boolean execute_;
    /**
     * <code>bool execute = 19;</code>
     */
    @Override
    public boolean getExecute() {
      return execute_;
    }

    public static final int RESERVE_FIELD_NUMBER = 20;
    /**
     * Holds either a String or a ByteString with the UTF-8 bytes, and each getter converts to its
     * own form and caches it. volatile makes the swapped reference visible to other threads, and
     * both forms carry the same text, so any reader gets the right value.
     */
    private volatile Object reserve_;
    /**
     * <code>string reserve = 20;</code>
     */
    @Override
    public String getReserve() {
      // Example: once getReserveBytes has cached the bytes of "ab", this call decodes them to "ab"
      // and stores the String back, so the next call returns without decoding.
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
     * <code>string reserve = 20;</code>
     */
    @Override
    public ByteString
    getReserveBytes() {
      Object ref = reserve_;
      if (ref instanceof String) {
        // Encodes once and keeps the bytes. writeTo and getSerializedSize both call this, so the
        // string is not encoded separately for sizing and for writing.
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
     * Three-state cache: -1 means not yet checked, 1 means true, 0 means false. No field here is
     * required, so the first call stores 1 and every call returns true.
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

    /**
     * Writes the fields that are present, in field-number order. Under proto3 rules a field equal
     * to its default (0, false or the empty string) is left out, so an all-default message writes
     * zero bytes. The skip conditions must match getSerializedSize exactly, since callers size
     * buffers from that method before calling this one.
     */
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
      if (symbolid_ != 0L) {
        output.writeUInt64(4, symbolid_);
      }
      if (recordDate_ != 0L) {
        output.writeFixed64(5, recordDate_);
      }
      if (baseDate_ != 0L) {
        output.writeFixed64(6, baseDate_);
      }
      if (exDividendDate_ != 0L) {
        output.writeFixed64(7, exDividendDate_);
      }
      if (exDividend_ != false) {
        output.writeBool(8, exDividend_);
      }
      if (stopOut_ != false) {
        output.writeBool(9, stopOut_);
      }
      if (rollPosition_ != false) {
        output.writeBool(10, rollPosition_);
      }
      // Negative zero compares equal to 0D, so -0.0 is left out and reads back as +0.0. NaN and
      // infinities are not equal to 0D, so they are written.
      if (dividendPrice_ != 0D) {
        output.writeDouble(11, dividendPrice_);
      }
      if (sendSharesRate_ != 0D) {
        output.writeDouble(12, sendSharesRate_);
      }
      if (allotmentRate_ != 0D) {
        output.writeDouble(13, allotmentRate_);
      }
      if (allotmentPrice_ != 0D) {
        output.writeDouble(14, allotmentPrice_);
      }
      if (closePrice_ != 0D) {
        output.writeDouble(15, closePrice_);
      }
      if (executeClosePrice_ != 0D) {
        output.writeDouble(16, executeClosePrice_);
      }
      if (exRightPrice_ != 0D) {
        output.writeDouble(17, exRightPrice_);
      }
      if (executeRightPrice_ != 0D) {
        output.writeDouble(18, executeRightPrice_);
      }
      if (execute_ != false) {
        output.writeBool(19, execute_);
      }
      // Tests the encoded length rather than the String. In doing so it caches the ByteString form
      // in reserve_, which writeString then writes without encoding again.
      if (!getReserveBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 20, reserve_);
      }
    }

    /**
     * Computes the exact byte count writeTo will produce and caches it in memoizedSize, where -1
     * means not yet computed. The message never changes after construction, so the cached value
     * stays valid.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        // A uint64 costs one tag byte plus 1 to 10 varint bytes of seven bits each. id 300 needs
        // two value bytes, so computeUInt64Size(1, 300) is 3.
        size += CodedOutputStream
                .computeUInt64Size(1, id_);
      }
      if (uuid_ != 0L) {
        size += CodedOutputStream
                .computeUInt64Size(2, uuid_);
      }
      if (uutime_ != 0L) {
        // Any nonzero fixed64 costs the one-byte tag plus eight value bytes, so field 3 adds 9.
        size += CodedOutputStream
                .computeFixed64Size(3, uutime_);
      }
      if (symbolid_ != 0L) {
        size += CodedOutputStream
                .computeUInt64Size(4, symbolid_);
      }
      if (recordDate_ != 0L) {
        size += CodedOutputStream
                .computeFixed64Size(5, recordDate_);
      }
      if (baseDate_ != 0L) {
        size += CodedOutputStream
                .computeFixed64Size(6, baseDate_);
      }
      if (exDividendDate_ != 0L) {
        size += CodedOutputStream
                .computeFixed64Size(7, exDividendDate_);
      }
      if (exDividend_ != false) {
        // A true bool costs two bytes: one for tag 64 and one for the value 1.
        size += CodedOutputStream
                .computeBoolSize(8, exDividend_);
      }
      if (stopOut_ != false) {
        size += CodedOutputStream
                .computeBoolSize(9, stopOut_);
      }
      if (rollPosition_ != false) {
        size += CodedOutputStream
                .computeBoolSize(10, rollPosition_);
      }
      if (dividendPrice_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(11, dividendPrice_);
      }
      if (sendSharesRate_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(12, sendSharesRate_);
      }
      if (allotmentRate_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(13, allotmentRate_);
      }
      if (allotmentPrice_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(14, allotmentPrice_);
      }
      if (closePrice_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(15, closePrice_);
      }
      if (executeClosePrice_ != 0D) {
        // Field 16 needs a two-byte tag, so it adds 2 + 8 = 10 bytes, one more than field 15.
        size += CodedOutputStream
                .computeDoubleSize(16, executeClosePrice_);
      }
      if (exRightPrice_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(17, exRightPrice_);
      }
      if (executeRightPrice_ != 0D) {
        size += CodedOutputStream
                .computeDoubleSize(18, executeRightPrice_);
      }
      if (execute_ != false) {
        size += CodedOutputStream
                .computeBoolSize(19, execute_);
      }
      if (!getReserveBytes().isEmpty()) {
        // Tag 162 takes two bytes, followed by a varint length and then the UTF-8 bytes, so "abc"
        // adds 2 + 1 + 3 = 6.
        size += GeneratedMessageV3.computeStringSize(20, reserve_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Returns true at once for the same object. An object of another type goes to the base class
     * equals, which compares through descriptors. For two messages of this type, every field is
     * compared by value and the string by its text.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof item_right_dividend)) {
        return super.equals(obj);
      }
      item_right_dividend other = (item_right_dividend) obj;

      boolean result = true;
      result = result && (getId()
              == other.getId());
      result = result && (getUuid()
              == other.getUuid());
      result = result && (getUutime()
              == other.getUutime());
      result = result && (getSymbolid()
              == other.getSymbolid());
      result = result && (getRecordDate()
              == other.getRecordDate());
      result = result && (getBaseDate()
              == other.getBaseDate());
      result = result && (getExDividendDate()
              == other.getExDividendDate());
      result = result && (getExDividend()
              == other.getExDividend());
      result = result && (getStopOut()
              == other.getStopOut());
      result = result && (getRollPosition()
              == other.getRollPosition());
      // Doubles are compared by bit pattern rather than ==. So NaN equals NaN here, while 0.0 and
      // -0.0 are unequal because their bits differ; this matches how hashCode treats them.
      result = result && (
              Double.doubleToLongBits(getDividendPrice())
                      == Double.doubleToLongBits(
                      other.getDividendPrice()));
      result = result && (
              Double.doubleToLongBits(getSendSharesRate())
                      == Double.doubleToLongBits(
                      other.getSendSharesRate()));
      result = result && (
              Double.doubleToLongBits(getAllotmentRate())
                      == Double.doubleToLongBits(
                      other.getAllotmentRate()));
      result = result && (
              Double.doubleToLongBits(getAllotmentPrice())
                      == Double.doubleToLongBits(
                      other.getAllotmentPrice()));
      result = result && (
              Double.doubleToLongBits(getClosePrice())
                      == Double.doubleToLongBits(
                      other.getClosePrice()));
      result = result && (
              Double.doubleToLongBits(getExecuteClosePrice())
                      == Double.doubleToLongBits(
                      other.getExecuteClosePrice()));
      result = result && (
              Double.doubleToLongBits(getExRightPrice())
                      == Double.doubleToLongBits(
                      other.getExRightPrice()));
      result = result && (
              Double.doubleToLongBits(getExecuteRightPrice())
                      == Double.doubleToLongBits(
                      other.getExecuteRightPrice()));
      result = result && (getExecute()
              == other.getExecute());
      // getReserve may decode and cache a String on either side first; the comparison itself is on
      // text, not on the stored form.
      result = result && getReserve()
              .equals(other.getReserve());
      return result;
    }

    /**
     * Mixes in the descriptor, then each field's number and value with fixed multipliers, so equal
     * messages get equal hashes. The result is cached in memoizedHashCode, where 0 means not yet
     * computed. A hash that really comes out as 0 is therefore recomputed on each call, with the
     * same result.
     */
    @SuppressWarnings("unchecked")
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
      hash = (37 * hash) + SYMBOLID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getSymbolid());
      hash = (37 * hash) + RECORD_DATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getRecordDate());
      hash = (37 * hash) + BASE_DATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getBaseDate());
      hash = (37 * hash) + EX_DIVIDEND_DATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getExDividendDate());
      hash = (37 * hash) + EX_DIVIDEND_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
              getExDividend());
      hash = (37 * hash) + STOP_OUT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
              getStopOut());
      hash = (37 * hash) + ROLL_POSITION_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
              getRollPosition());
      hash = (37 * hash) + DIVIDEND_PRICE_FIELD_NUMBER;
      // Doubles are hashed through their bit pattern, the same form equals compares, so NaN hashes
      // alike and -0.0 hashes apart from 0.0.
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getDividendPrice()));
      hash = (37 * hash) + SEND_SHARES_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getSendSharesRate()));
      hash = (37 * hash) + ALLOTMENT_RATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getAllotmentRate()));
      hash = (37 * hash) + ALLOTMENT_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getAllotmentPrice()));
      hash = (37 * hash) + CLOSE_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getClosePrice()));
      hash = (37 * hash) + EXECUTE_CLOSE_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getExecuteClosePrice()));
      hash = (37 * hash) + EX_RIGHT_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getExRightPrice()));
      hash = (37 * hash) + EXECUTE_RIGHT_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getExecuteRightPrice()));
      hash = (37 * hash) + EXECUTE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
              getExecute());
      hash = (37 * hash) + RESERVE_FIELD_NUMBER;
      hash = (53 * hash) + getReserve().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands the data to PARSER, which runs the parsing constructor. The
     * ByteString and byte-array forms report malformed input as InvalidProtocolBufferException.
     */
    public static item_right_dividend parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_right_dividend parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_right_dividend parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_right_dividend parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, so a failure of the stream itself reaches
     * the caller as an IOException and not only as a protobuf parse error.
     */
    public static item_right_dividend parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static item_right_dividend parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length first and then parses exactly that many bytes, so
     * several messages can be read back to back from one stream.
     */
    public static item_right_dividend parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static item_right_dividend parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static item_right_dividend parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static item_right_dividend parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder comes from the default instance, whose toBuilder returns an empty Builder
     * without merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder. Fields the prototype leaves
     * at their defaults are already at those values in the new builder, so the result matches the
     * prototype.
     */
    public static Builder newBuilder(item_right_dividend prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so the merge is skipped for it.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message sits inside a parent builder; passing the parent lets onChanged
     * notify it when fields change.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ix.item_right_dividend}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            item_right_dividendOrBuilder {
      /**
       * The Builder keeps its own private copy of each field, so edits never reach messages that
       * were already built. This static getDescriptor returns the same message descriptor as the
       * message class.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return IxItemRightDividend.internal_static_ix_item_right_dividend_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return IxItemRightDividend.internal_static_ix_item_right_dividend_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        item_right_dividend.class, IxItemRightDividend.item_right_dividend.Builder.class);
      }

      /**
       * Builders are created only through newBuilder, toBuilder and newBuilderForType.
       */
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
        }
      }
      /**
       * Resets every field to the value the message's no-arg constructor uses, so a cleared
       * builder builds a message equal to the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;

        uuid_ = 0L;

        uutime_ = 0L;

        symbolid_ = 0L;

        recordDate_ = 0L;

        baseDate_ = 0L;

        exDividendDate_ = 0L;

        exDividend_ = false;

        stopOut_ = false;

        rollPosition_ = false;

        dividendPrice_ = 0D;

        sendSharesRate_ = 0D;

        allotmentRate_ = 0D;

        allotmentPrice_ = 0D;

        closePrice_ = 0D;

        executeClosePrice_ = 0D;

        exRightPrice_ = 0D;

        executeRightPrice_ = 0D;

        execute_ = false;

        reserve_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return IxItemRightDividend.internal_static_ix_item_right_dividend_descriptor;
      }

      @Override
      public item_right_dividend getDefaultInstanceForType() {
        return IxItemRightDividend.item_right_dividend.getDefaultInstance();
      }

      /**
       * Adds a completeness check to buildPartial. The message's isInitialized returns true, so
       * the check passes and the result is the same as buildPartial's.
       */
      @Override
      public item_right_dividend build() {
        IxItemRightDividend.item_right_dividend result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each builder field into a new message. Primitive values are copied, and the reserve
       * reference is shared, which is fine because String and ByteString are immutable. Later
       * setter calls on this builder therefore leave the returned message unchanged.
       */
      @Override
      public item_right_dividend buildPartial() {
        IxItemRightDividend.item_right_dividend result = new IxItemRightDividend.item_right_dividend(this);
        result.id_ = id_;
        result.uuid_ = uuid_;
        result.uutime_ = uutime_;
        result.symbolid_ = symbolid_;
        result.recordDate_ = recordDate_;
        result.baseDate_ = baseDate_;
        result.exDividendDate_ = exDividendDate_;
        result.exDividend_ = exDividend_;
        result.stopOut_ = stopOut_;
        result.rollPosition_ = rollPosition_;
        result.dividendPrice_ = dividendPrice_;
        result.sendSharesRate_ = sendSharesRate_;
        result.allotmentRate_ = allotmentRate_;
        result.allotmentPrice_ = allotmentPrice_;
        result.closePrice_ = closePrice_;
        result.executeClosePrice_ = executeClosePrice_;
        result.exRightPrice_ = exRightPrice_;
        result.executeRightPrice_ = executeRightPrice_;
        result.execute_ = execute_;
        result.reserve_ = reserve_;
        // Tells the base builder that a message has been produced from its current state.
        onBuilt();
        return result;
      }

      /**
       * This override and the four that follow only narrow the return type to Builder so calls can
       * be chained. The base class does the work reflectively through the field accessor table.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of this same type takes the typed merge below; any other Message goes to the
       * base class, which copies fields by descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof IxItemRightDividend.item_right_dividend) {
          return mergeFrom((IxItemRightDividend.item_right_dividend)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that differ from their defaults, so a merge never resets a
       * value. If this builder has id 5 and other has id 0, id stays 5; if other has id 7, it
       * replaces 5. The default instance returns at once, since it has no such field.
       */
      public Builder mergeFrom(IxItemRightDividend.item_right_dividend other) {
        if (other == IxItemRightDividend.item_right_dividend.getDefaultInstance()) return this;
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getUuid() != 0L) {
          setUuid(other.getUuid());
        }
        if (other.getUutime() != 0L) {
          setUutime(other.getUutime());
        }
        if (other.getSymbolid() != 0L) {
          setSymbolid(other.getSymbolid());
        }
        if (other.getRecordDate() != 0L) {
          setRecordDate(other.getRecordDate());
        }
        if (other.getBaseDate() != 0L) {
          setBaseDate(other.getBaseDate());
        }
        if (other.getExDividendDate() != 0L) {
          setExDividendDate(other.getExDividendDate());
        }
        if (other.getExDividend() != false) {
          setExDividend(other.getExDividend());
        }
        if (other.getStopOut() != false) {
          setStopOut(other.getStopOut());
        }
        if (other.getRollPosition() != false) {
          setRollPosition(other.getRollPosition());
        }
        if (other.getDividendPrice() != 0D) {
          setDividendPrice(other.getDividendPrice());
        }
        if (other.getSendSharesRate() != 0D) {
          setSendSharesRate(other.getSendSharesRate());
        }
        if (other.getAllotmentRate() != 0D) {
          setAllotmentRate(other.getAllotmentRate());
        }
        if (other.getAllotmentPrice() != 0D) {
          setAllotmentPrice(other.getAllotmentPrice());
        }
        if (other.getClosePrice() != 0D) {
          setClosePrice(other.getClosePrice());
        }
        if (other.getExecuteClosePrice() != 0D) {
          setExecuteClosePrice(other.getExecuteClosePrice());
        }
        if (other.getExRightPrice() != 0D) {
          setExRightPrice(other.getExRightPrice());
        }
        if (other.getExecuteRightPrice() != 0D) {
          setExecuteRightPrice(other.getExecuteRightPrice());
        }
        if (other.getExecute() != false) {
          setExecute(other.getExecute());
        }
        // Copies the raw reserve_ object, whether it currently holds a String or a ByteString,
        // which avoids a conversion. The isEmpty test may already have cached a String form on
        // other.
        if (!other.getReserve().isEmpty()) {
          reserve_ = other.reserve_;
          onChanged();
        }
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result into this builder. On a parse error, the
       * partly read message is taken from the exception, merged in the finally block, and the
       * error is rethrown, so fields read before the failure still end up in the builder.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        IxItemRightDividend.item_right_dividend parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check. The merge then applies the
          // non-default rule, so a field sent explicitly with value 0 does not reset a value this
          // builder already holds.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IxItemRightDividend.item_right_dividend) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the stream caused the
          // failure, and otherwise the protobuf exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copy of field 1, starting at 0 like the message default.
       */
      private long id_ ;
      /**
       * <code>uint64 id = 1;</code>
       */
      @Override
      public long getId() {
        return id_;
      }
      /**
       * <code>uint64 id = 1;</code>
       */
      public Builder setId(long value) {

        // Any long is accepted. A negative one is written as a uint64 of 2^63 or more and takes
        // ten varint bytes. onChanged notifies a parent builder, if there is one.
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 id = 1;</code>
       */
      public Builder clearId() {

        // With the value back at 0, writeTo leaves field 1 out entirely.
        id_ = 0L;
        onChanged();
        return this;
      }

      private long uuid_ ;
      /**
       * <code>uint64 uuid = 2;</code>
       */
      @Override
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
      @Override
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

      private long symbolid_ ;
      /**
       * <code>uint64 symbolid = 4;</code>
       */
      @Override
      public long getSymbolid() {
        return symbolid_;
      }
      /**
       * <code>uint64 symbolid = 4;</code>
       */
      public Builder setSymbolid(long value) {

        // A small value such as 42 later costs a single varint byte on the wire, while any
        // negative value costs ten.
        symbolid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 symbolid = 4;</code>
       */
      public Builder clearSymbolid() {

        symbolid_ = 0L;
        onChanged();
        return this;
      }

      private long recordDate_ ;
      /**
       * <code>fixed64 record_date = 5;</code>
       */
      @Override
      public long getRecordDate() {
        return recordDate_;
      }
      /**
       * <code>fixed64 record_date = 5;</code>
       */
      public Builder setRecordDate(long value) {

        recordDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 record_date = 5;</code>
       */
      public Builder clearRecordDate() {

        recordDate_ = 0L;
        onChanged();
        return this;
      }

      private long baseDate_ ;
      /**
       * <code>fixed64 base_date = 6;</code>
       */
      @Override
      public long getBaseDate() {
        return baseDate_;
      }
      /**
       * <code>fixed64 base_date = 6;</code>
       */
      public Builder setBaseDate(long value) {

        // Fixed encoding: every nonzero value here costs nine bytes with its tag, whatever its
        // size.
        baseDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 base_date = 6;</code>
       */
      public Builder clearBaseDate() {

        baseDate_ = 0L;
        onChanged();
        return this;
      }

      private long exDividendDate_ ;
      /**
       * <code>fixed64 ex_dividend_date = 7;</code>
       */
      @Override
      public long getExDividendDate() {
        return exDividendDate_;
      }
      /**
       * <code>fixed64 ex_dividend_date = 7;</code>
       */
      public Builder setExDividendDate(long value) {

        exDividendDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 ex_dividend_date = 7;</code>
       */
      public Builder clearExDividendDate() {

        exDividendDate_ = 0L;
        onChanged();
        return this;
      }

      private boolean exDividend_ ;
      /**
       * <code>bool ex_dividend = 8;</code>
       */
      @Override
      public boolean getExDividend() {
        return exDividend_;
      }
      /**
       * <code>bool ex_dividend = 8;</code>
       */
      public Builder setExDividend(boolean value) {

        // Only true changes the output; false is the default and is not written.
        exDividend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool ex_dividend = 8;</code>
       */
      public Builder clearExDividend() {

        exDividend_ = false;
        onChanged();
        return this;
      }

      private boolean stopOut_ ;
      /**
       * <code>bool stop_out = 9;</code>
       */
      @Override
      public boolean getStopOut() {
        return stopOut_;
      }
      /**
       * <code>bool stop_out = 9;</code>
       */
      public Builder setStopOut(boolean value) {

        stopOut_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool stop_out = 9;</code>
       */
      public Builder clearStopOut() {

        stopOut_ = false;
        onChanged();
        return this;
      }

      private boolean rollPosition_ ;
      /**
       * <code>bool roll_position = 10;</code>
       */
      @Override
      public boolean getRollPosition() {
        return rollPosition_;
      }
      /**
       * <code>bool roll_position = 10;</code>
       */
      public Builder setRollPosition(boolean value) {

        rollPosition_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool roll_position = 10;</code>
       */
      public Builder clearRollPosition() {

        rollPosition_ = false;
        onChanged();
        return this;
      }

      private double dividendPrice_ ;
      /**
       * <code>double dividend_price = 11;</code>
       */
      @Override
      public double getDividendPrice() {
        return dividendPrice_;
      }
      /**
       * <code>double dividend_price = 11;</code>
       */
      public Builder setDividendPrice(double value) {

        // NaN and infinities are stored as given, and writeTo emits them because they are not
        // equal to 0D; -0.0 is stored but not written.
        dividendPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double dividend_price = 11;</code>
       */
      public Builder clearDividendPrice() {

        dividendPrice_ = 0D;
        onChanged();
        return this;
      }

      private double sendSharesRate_ ;
      /**
       * <code>double send_shares_rate = 12;</code>
       */
      @Override
      public double getSendSharesRate() {
        return sendSharesRate_;
      }
      /**
       * <code>double send_shares_rate = 12;</code>
       */
      public Builder setSendSharesRate(double value) {

        sendSharesRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double send_shares_rate = 12;</code>
       */
      public Builder clearSendSharesRate() {

        sendSharesRate_ = 0D;
        onChanged();
        return this;
      }

      private double allotmentRate_ ;
      /**
       * <code>double allotment_rate = 13;</code>
       */
      @Override
      public double getAllotmentRate() {
        return allotmentRate_;
      }
      /**
       * <code>double allotment_rate = 13;</code>
       */
      public Builder setAllotmentRate(double value) {

        allotmentRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double allotment_rate = 13;</code>
       */
      public Builder clearAllotmentRate() {

        allotmentRate_ = 0D;
        onChanged();
        return this;
      }

      private double allotmentPrice_ ;
      /**
       * <code>double allotment_price = 14;</code>
       */
      @Override
      public double getAllotmentPrice() {
        return allotmentPrice_;
      }
      /**
       * <code>double allotment_price = 14;</code>
       */
      public Builder setAllotmentPrice(double value) {

        allotmentPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double allotment_price = 14;</code>
       */
      public Builder clearAllotmentPrice() {

        allotmentPrice_ = 0D;
        onChanged();
        return this;
      }

      private double closePrice_ ;
      /**
       * <code>double close_price = 15;</code>
       */
      @Override
      public double getClosePrice() {
        return closePrice_;
      }
      /**
       * <code>double close_price = 15;</code>
       */
      public Builder setClosePrice(double value) {

        closePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double close_price = 15;</code>
       */
      public Builder clearClosePrice() {

        closePrice_ = 0D;
        onChanged();
        return this;
      }

      private double executeClosePrice_ ;
      /**
       * <code>double execute_close_price = 16;</code>
       */
      @Override
      public double getExecuteClosePrice() {
        return executeClosePrice_;
      }
      /**
       * <code>double execute_close_price = 16;</code>
       */
      public Builder setExecuteClosePrice(double value) {

        executeClosePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double execute_close_price = 16;</code>
       */
      public Builder clearExecuteClosePrice() {

        executeClosePrice_ = 0D;
        onChanged();
        return this;
      }

      private double exRightPrice_ ;
      /**
       * <code>double ex_right_price = 17;</code>
       */
      @Override
      public double getExRightPrice() {
        return exRightPrice_;
      }
      /**
       * <code>double ex_right_price = 17;</code>
       */
      public Builder setExRightPrice(double value) {

        exRightPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double ex_right_price = 17;</code>
       */
      public Builder clearExRightPrice() {

        exRightPrice_ = 0D;
        onChanged();
        return this;
      }

      private double executeRightPrice_ ;
      /**
       * <code>double execute_right_price = 18;</code>
       */
      @Override
      public double getExecuteRightPrice() {
        return executeRightPrice_;
      }
      /**
       * <code>double execute_right_price = 18;</code>
       */
      public Builder setExecuteRightPrice(double value) {

        executeRightPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double execute_right_price = 18;</code>
       */
      public Builder clearExecuteRightPrice() {

        executeRightPrice_ = 0D;
        onChanged();
        return this;
      }

      private boolean execute_ ;
      /**
       * <code>bool execute = 19;</code>
       */
      @Override
      public boolean getExecute() {
        return execute_;
      }
      /**
       * <code>bool execute = 19;</code>
       */
      public Builder setExecute(boolean value) {

        execute_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool execute = 19;</code>
       */
      public Builder clearExecute() {

        execute_ = false;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 20. Like the message field, it can hold a String or a ByteString,
       * and each getter converts to its own form and caches it.
       */
      private Object reserve_ = "";
      /**
       * <code>string reserve = 20;</code>
       */
      @Override
      public String getReserve() {
        // Decodes and caches on first use after setReserveBytes or a merge has stored a
        // ByteString.
        Object ref = reserve_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          reserve_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }
      /**
       * <code>string reserve = 20;</code>
       */
      @Override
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
       * <code>string reserve = 20;</code>
       */
      public Builder setReserve(
              String value) {
        // Null is rejected up front. The empty string is what clears the field, and clearReserve
        // sets exactly that.
        if (value == null) {
          throw new NullPointerException();
        }

        reserve_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string reserve = 20;</code>
       */
      public Builder clearReserve() {

        // The default instance's value is the empty string, so writeTo will leave field 20 out
        // afterwards.
        reserve_ = getDefaultInstance().getReserve();
        onChanged();
        return this;
      }
      /**
       * <code>string reserve = 20;</code>
       */
      public Builder setReserveBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, so a later getReserve decodes valid
        // text.
        checkByteStringIsUtf8(value);

        reserve_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared all-default message, created once when the class is initialized. newBuilder,
     * getDefaultInstance, toBuilder and the identity check in the typed mergeFrom all depend on
     * this single instance.
     */
    private static final IxItemRightDividend.item_right_dividend DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IxItemRightDividend.item_right_dividend();
    }

    public static IxItemRightDividend.item_right_dividend getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One parser is shared by every parseFrom overload and by Builder.mergeFrom. Each call builds
     * a new message through the parsing constructor, so the parser holds no state between calls.
     */
    private static final Parser<item_right_dividend>
            PARSER = new AbstractParser<item_right_dividend>() {
      @Override
      public item_right_dividend parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new item_right_dividend(input, extensionRegistry);
      }
    };

    public static Parser<item_right_dividend> parser() {
      return PARSER;
    }

    /**
     * Returns the same PARSER, so generic code that starts from any instance parses into this
     * type.
     */
    @Override
    public Parser<item_right_dividend> getParserForType() {
      return PARSER;
    }

    @Override
    public IxItemRightDividend.item_right_dividend getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor of the message type and its reflection table; the static block below assigns both
   * once.
   */
  private static final Descriptors.Descriptor
          internal_static_ix_item_right_dividend_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_ix_item_right_dividend_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because the assigner callback sets it rather than a direct assignment in the static
   * block.
   */
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized, escaped descriptor of the .proto file, split across string literals. Any change
    // to it must stay consistent with the parse cases, writeTo and the accessor table names, since
    // all of them describe the same field layout.
    String[] descriptorData = {
            "\n\034ix.item_right_dividend.proto\022\002ix\"\275\003\n\023it" +
                    "em_right_dividend\022\n\n\002id\030\001 \001(\004\022\014\n\004uuid\030\002 " +
                    "\001(\004\022\016\n\006uutime\030\003 \001(\006\022\020\n\010symbolid\030\004 \001(\004\022\023\n" +
                    "\013record_date\030\005 \001(\006\022\021\n\tbase_date\030\006 \001(\006\022\030\n" +
                    "\020ex_dividend_date\030\007 \001(\006\022\023\n\013ex_dividend\030\010" +
                    " \001(\010\022\020\n\010stop_out\030\t \001(\010\022\025\n\rroll_position\030" +
                    "\n \001(\010\022\026\n\016dividend_price\030\013 \001(\001\022\030\n\020send_sh" +
                    "ares_rate\030\014 \001(\001\022\026\n\016allotment_rate\030\r \001(\001\022" +
                    "\027\n\017allotment_price\030\016 \001(\001\022\023\n\013close_price\030" +
                    "\017 \001(\001\022\033\n\023execute_close_price\030\020 \001(\001\022\026\n\016e",
            "x_right_price\030\021 \001(\001\022\033\n\023execute_right_pri" +
                    "ce\030\022 \001(\001\022\017\n\007execute\030\023 \001(\010\022\017\n\007reserve\030\024 \001" +
                    "(\tb\006proto3"
    };
    // The callback receives the built FileDescriptor and stores it; returning null means no
    // extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the descriptor from the literal with no dependency files and calls the assigner
    // before returning, so getDescriptor below already sees the result.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                    }, assigner);
    // Takes the first message type the file descriptor lists.
    internal_static_ix_item_right_dividend_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are listed in field order and are used to find the getX and setX methods by
    // reflection. A misspelled or reordered name would break reflective access to the field it
    // should map to.
    internal_static_ix_item_right_dividend_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_ix_item_right_dividend_descriptor,
            new String[] { "Id", "Uuid", "Uutime", "Symbolid", "RecordDate", "BaseDate", "ExDividendDate", "ExDividend", "StopOut", "RollPosition", "DividendPrice", "SendSharesRate", "AllotmentRate", "AllotmentPrice", "ClosePrice", "ExecuteClosePrice", "ExRightPrice", "ExecuteRightPrice", "Execute", "Reserve", });
  }

}
