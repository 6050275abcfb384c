/*
 * Defines a protocol buffer message that holds a symbol id, a sequence number, a string field,
 * four packed lists of doubles for bid and ask prices and volumes, a price time and three double
 * totals, along with the code that reads and writes it in the protobuf wire format. Bytes enter
 * through the static parseFrom methods, which hand off to PARSER, whose parsePartialFrom runs the
 * private stream constructor to fill an immutable item_quote_tick. writeTo emits that message
 * again, but it first calls getSerializedSize, which caches the byte lengths the packed lists need
 * as prefixes. Builder gathers field values and copies a shared list before its first change;
 * buildPartial then hands its lists to a new message. The outer class's static block must build
 * the descriptor and field accessor table before either class's reflective calls are used.
 */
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that is never instantiated; it carries the message type, its builder, and the
 * static descriptor state that both read.
 */
public final class IxItemQuoteTick {
  /**
   * The private constructor prevents instances; every member is static.
   */
  private IxItemQuoteTick() {}
  /**
   * No extensions are declared here, so registering adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, so the cast routes both registry kinds to
    // the same empty registration.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read either one through the
   * same getters; the uint64 fields seq and price_time come back as signed Java longs.
   */
  public interface item_quote_tickOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 symbolid = 1;</code>
     */
    long getSymbolid();

    /**
     * <code>uint64 seq = 2;</code>
     */
    long getSeq();

    /**
     * <code>string no = 3;</code>
     */
    String getNo();
    /**
     * <code>string no = 3;</code>
     */
    ByteString
        getNoBytes();

    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    List<Double> getPriceBidList();
    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    int getPriceBidCount();
    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    double getPriceBid(int index);

    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    List<Double> getVolumeBidList();
    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    int getVolumeBidCount();
    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    double getVolumeBid(int index);

    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    List<Double> getPriceAskList();
    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    int getPriceAskCount();
    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    double getPriceAsk(int index);

    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    List<Double> getVolumeAskList();
    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    int getVolumeAskCount();
    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    double getVolumeAsk(int index);

    /**
     * <code>uint64 price_time = 8;</code>
     */
    long getPriceTime();

    /**
     * <code>double last_price = 9;</code>
     */
    double getLastPrice();

    /**
     * <code>double volume = 10;</code>
     */
    double getVolume();

    /**
     * <code>double amount = 11;</code>
     */
    double getAmount();
  }
  /**
   * Protobuf type {@code ix.item_quote_tick}
   */
  public static final class item_quote_tick extends
      GeneratedMessageV3 implements
      item_quote_tickOrBuilder {
    /**
     * Used only by Builder.buildPartial, which assigns every field right after this constructor
     * returns.
     */
    private item_quote_tick(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default; this serves both DEFAULT_INSTANCE and the first step
     * of the parsing constructor.
     */
    private item_quote_tick() {
      symbolid_ = 0L;
      seq_ = 0L;
      no_ = "";
      // The four lists start as the shared immutable empty list; parsing and builders swap in
      // their own ArrayList before adding, so this shared instance is never written to.
      priceBid_ = Collections.emptyList();
      volumeBid_ = Collections.emptyList();
      priceAsk_ = Collections.emptyList();
      volumeAsk_ = Collections.emptyList();
      priceTime_ = 0L;
      lastPrice_ = 0D;
      volume_ = 0D;
      amount_ = 0D;
    }

    /**
     * Reports an empty unknown-field set; the parse loop below skips unrecognised tags instead of
     * storing them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Fills the fields by reading tags until the input ends; a field that appears more than once
     * overwrites a scalar or appends to a list.
     */
    private item_quote_tick(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bits 0x08, 0x10, 0x20 and 0x40 record which of the four lists has already been replaced by
      // a fresh ArrayList during this parse, so each list is allocated at most once.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input (or at a pushed limit), and that ends the
          // loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each tag is (field number << 3) | wire type; 8 is field 1 with wire type 0 (varint).
            case 8: {

              symbolid_ = input.readInt64();
              break;
            }
            case 16: {

              seq_ = input.readUInt64();
              break;
            }
            // 26 is field 3 with wire type 2 (length-delimited); readStringRequireUtf8 throws
            // InvalidProtocolBufferException on bytes that are not valid UTF-8.
            case 26: {
              String s = input.readStringRequireUtf8();

              no_ = s;
              break;
            }
            // 33 is field 4 with wire type 1: a single unpacked 8-byte double. Accepting this form
            // alongside the packed form lets the parser read either encoding of the same list.
            case 33: {
              // The ArrayList is allocated only on the first element; later elements append to it,
              // whether they arrive packed or unpacked.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                priceBid_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000008;
              }
              priceBid_.add(input.readDouble());
              break;
            }
            // 34 is field 4 in packed form: a varint byte length followed by raw 8-byte doubles,
            // so a length of 24 holds three values.
            case 34: {
              int length = input.readRawVarint32();
              // pushLimit makes getBytesUntilLimit count only this block's bytes; popLimit
              // restores the outer limit once the block has been consumed.
              int limit = input.pushLimit(length);
              // An empty packed block (length 0) allocates nothing, so the field keeps the shared
              // empty list.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                priceBid_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                priceBid_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // 41 and 42 are field 5 (volume_bid), unpacked and packed, and are handled the same
            // way as field 4 under bit 0x10.
            case 41: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                volumeBid_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              volumeBid_.add(input.readDouble());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                volumeBid_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                volumeBid_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // 49 and 50 are field 6 (price_ask), unpacked and packed, and use bit 0x20.
            case 49: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                priceAsk_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000020;
              }
              priceAsk_.add(input.readDouble());
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                priceAsk_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                priceAsk_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // 57 and 58 are field 7 (volume_ask), unpacked and packed, and use bit 0x40.
            case 57: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                volumeAsk_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000040;
              }
              volumeAsk_.add(input.readDouble());
              break;
            }
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                volumeAsk_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                volumeAsk_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // 64 is field 8 as a varint; a uint64 above Long.MAX_VALUE lands here as a negative
            // long.
            case 64: {

              priceTime_ = input.readUInt64();
              break;
            }
            // 73, 81 and 89 are fields 9, 10 and 11 with wire type 1, each a single 8-byte double.
            case 73: {

              lastPrice_ = input.readDouble();
              break;
            }
            case 81: {

              volume_ = input.readDouble();
              break;
            }
            case 89: {

              amount_ = input.readDouble();
              break;
            }
            // skipField discards a field with an unknown number; it returns false on an end-group
            // tag, which stops the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so that Builder.mergeFrom can still merge whatever
        // fields were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped the same way, so callers see a single exception type
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on both success and failure, wrapping every list this parse
        // allocated in a read-only view, so callers of the list getters cannot change the message.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          priceBid_ = Collections.unmodifiableList(priceBid_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          volumeBid_ = Collections.unmodifiableList(volumeBid_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          priceAsk_ = Collections.unmodifiableList(priceAsk_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          volumeAsk_ = Collections.unmodifiableList(volumeAsk_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block built; reflection and
     * toString-style utilities rely on it.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IxItemQuoteTick.internal_static_ix_item_quote_tick_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table's field names to this class's and Builder's
     * accessor methods the first time the table is used.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IxItemQuoteTick.internal_static_ix_item_quote_tick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              item_quote_tick.class, item_quote_tick.Builder.class);
    }

    private int bitField0_;
    public static final int SYMBOLID_FIELD_NUMBER = 1;
    private long symbolid_;
    /**
     * <code>int64 symbolid = 1;</code>
     */
    public long getSymbolid() {
      return symbolid_;
    }

    public static final int SEQ_FIELD_NUMBER = 2;
    private long seq_;
    /**
     * <code>uint64 seq = 2;</code>
     */
    public long getSeq() {
      return seq_;
    }

    public static final int NO_FIELD_NUMBER = 3;
    /**
     * Holds either a String or its UTF-8 ByteString. getNo and getNoBytes convert between the two
     * on demand and store the result back into the field, and the field is volatile so a stored
     * conversion is visible to other threads.
     */
    private volatile Object no_;
    /**
     * <code>string no = 3;</code>
     */
    public String getNo() {
      // Reads the field once into a local, so the type check and the cast act on the same object
      // even if another thread stores a converted value in between.
      Object ref = no_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // Decodes the bytes once and caches the String, so later getNo calls skip the decoding.
        String s = bs.toStringUtf8();
        no_ = s;
        return s;
      }
    }
    /**
     * <code>string no = 3;</code>
     */
    public ByteString
        getNoBytes() {
      Object ref = no_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes; after this call, writeTo and getSerializedSize pass
        // the cached ByteString on without encoding again.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        no_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PRICE_BID_FIELD_NUMBER = 4;
    /**
     * After parsing this is either the shared empty list or a read-only ArrayList view; the getter
     * returns it directly, so callers cannot modify it.
     */
    private List<Double> priceBid_;
    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    public List<Double>
        getPriceBidList() {
      return priceBid_;
    }
    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    public int getPriceBidCount() {
      return priceBid_.size();
    }
    /**
     * <code>repeated double price_bid = 4 [packed = true];</code>
     */
    public double getPriceBid(int index) {
      return priceBid_.get(index);
    }
    /**
     * The packed data length of price_bid in bytes (8 per value). getSerializedSize sets it and
     * writeTo writes it as the length prefix; it stays -1 until the size is first computed.
     */
    private int priceBidMemoizedSerializedSize = -1;

    public static final int VOLUME_BID_FIELD_NUMBER = 5;
    private List<Double> volumeBid_;
    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    public List<Double>
        getVolumeBidList() {
      return volumeBid_;
    }
    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    public int getVolumeBidCount() {
      return volumeBid_.size();
    }
    /**
     * <code>repeated double volume_bid = 5 [packed = true];</code>
     */
    public double getVolumeBid(int index) {
      return volumeBid_.get(index);
    }
    private int volumeBidMemoizedSerializedSize = -1;

    public static final int PRICE_ASK_FIELD_NUMBER = 6;
    private List<Double> priceAsk_;
    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    public List<Double>
        getPriceAskList() {
      return priceAsk_;
    }
    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    public int getPriceAskCount() {
      return priceAsk_.size();
    }
    /**
     * <code>repeated double price_ask = 6 [packed = true];</code>
     */
    public double getPriceAsk(int index) {
      return priceAsk_.get(index);
    }
    private int priceAskMemoizedSerializedSize = -1;

    public static final int VOLUME_ASK_FIELD_NUMBER = 7;
    private List<Double> volumeAsk_;
    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    public List<Double>
        getVolumeAskList() {
      return volumeAsk_;
    }
    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    public int getVolumeAskCount() {
      return volumeAsk_.size();
    }
    /**
     * <code>repeated double volume_ask = 7 [packed = true];</code>
     */
    public double getVolumeAsk(int index) {
      return volumeAsk_.get(index);
    }
    private int volumeAskMemoizedSerializedSize = -1;

    public static final int PRICE_TIME_FIELD_NUMBER = 8;
    private long priceTime_;
    /**
     * <code>uint64 price_time = 8;</code>
     */
    public long getPriceTime() {
      return priceTime_;
    }

    public static final int LAST_PRICE_FIELD_NUMBER = 9;
    private double lastPrice_;
    /**
     * <code>double last_price = 9;</code>
     */
    public double getLastPrice() {
      return lastPrice_;
    }

    public static final int VOLUME_FIELD_NUMBER = 10;
    private double volume_;
    /**
     * <code>double volume = 10;</code>
     */
    public double getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 11;
    private double amount_;
    /**
     * <code>double amount = 11;</code>
     */
    public double getAmount() {
      return amount_;
    }

    /**
     * Caches the isInitialized result: -1 means not yet computed, 1 true, 0 false. No field is
     * checked, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes non-default fields in ascending field-number order; scalars equal to zero and empty
     * strings or lists are left out, and a reader restores them as defaults.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills the four memoized packed lengths that the length
      // prefixes below read, and the returned total is not needed here.
      getSerializedSize();
      if (symbolid_ != 0L) {
        output.writeInt64(1, symbolid_);
      }
      if (seq_ != 0L) {
        output.writeUInt64(2, seq_);
      }
      // getNoBytes also caches the UTF-8 bytes in no_, so writeString receives a ByteString and
      // writes it without encoding again.
      if (!getNoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, no_);
      }
      // A packed list is written as a single tag 34, then the data length, then the raw doubles;
      // an empty list writes no tag, and the loop below runs zero times.
      if (getPriceBidList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(priceBidMemoizedSerializedSize);
      }
      for (int i = 0; i < priceBid_.size(); i++) {
        output.writeDoubleNoTag(priceBid_.get(i));
      }
      if (getVolumeBidList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(volumeBidMemoizedSerializedSize);
      }
      for (int i = 0; i < volumeBid_.size(); i++) {
        output.writeDoubleNoTag(volumeBid_.get(i));
      }
      if (getPriceAskList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(priceAskMemoizedSerializedSize);
      }
      for (int i = 0; i < priceAsk_.size(); i++) {
        output.writeDoubleNoTag(priceAsk_.get(i));
      }
      if (getVolumeAskList().size() > 0) {
        output.writeUInt32NoTag(58);
        output.writeUInt32NoTag(volumeAskMemoizedSerializedSize);
      }
      for (int i = 0; i < volumeAsk_.size(); i++) {
        output.writeDoubleNoTag(volumeAsk_.get(i));
      }
      // A value of -0.0 compares equal to 0D, so it is also left out and reads back as 0.0.
      if (priceTime_ != 0L) {
        output.writeUInt64(8, priceTime_);
      }
      if (lastPrice_ != 0D) {
        output.writeDouble(9, lastPrice_);
      }
      if (volume_ != 0D) {
        output.writeDouble(10, volume_);
      }
      if (amount_ != 0D) {
        output.writeDouble(11, amount_);
      }
    }

    /**
     * The total is cached in memoizedSize; the message cannot change after construction, so the
     * cached value stays correct.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (symbolid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, symbolid_);
      }
      if (seq_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(2, seq_);
      }
      if (!getNoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, no_);
      }
      {
        // Each double takes 8 bytes. A non-empty packed list adds 1 tag byte plus the varint
        // length: 3 bids give 24 + 1 + 1 = 26 bytes, and 20 bids give 160 + 1 + 2 = 163, because
        // 160 needs a 2-byte varint.
        int dataSize = 0;
        dataSize = 8 * getPriceBidList().size();
        size += dataSize;
        if (!getPriceBidList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // The length is stored even when it is 0, so writeTo never reads the initial -1 for a list
        // it writes.
        priceBidMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        dataSize = 8 * getVolumeBidList().size();
        size += dataSize;
        if (!getVolumeBidList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        volumeBidMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        dataSize = 8 * getPriceAskList().size();
        size += dataSize;
        if (!getPriceAskList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        priceAskMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        dataSize = 8 * getVolumeAskList().size();
        size += dataSize;
        if (!getVolumeAskList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        volumeAskMemoizedSerializedSize = dataSize;
      }
      if (priceTime_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(8, priceTime_);
      }
      if (lastPrice_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(9, lastPrice_);
      }
      if (volume_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(10, volume_);
      }
      if (amount_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(11, amount_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Compares field by field; an object of another type is handed to the superclass equals, and
     * the && chain stops checking once a field differs.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof item_quote_tick)) {
        return super.equals(obj);
      }
      item_quote_tick other = (item_quote_tick) obj;

      boolean result = true;
      result = result && (getSymbolid()
          == other.getSymbolid());
      result = result && (getSeq()
          == other.getSeq());
      // Compares the decoded text, so a message holding no_ as a String equals one holding the
      // same text as bytes.
      result = result && getNo()
          .equals(other.getNo());
      result = result && getPriceBidList()
          .equals(other.getPriceBidList());
      result = result && getVolumeBidList()
          .equals(other.getVolumeBidList());
      result = result && getPriceAskList()
          .equals(other.getPriceAskList());
      result = result && getVolumeAskList()
          .equals(other.getVolumeAskList());
      result = result && (getPriceTime()
          == other.getPriceTime());
      // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
      // the list equals calls compare Double elements with the same rule.
      result = result && (
          Double.doubleToLongBits(getLastPrice())
          == Double.doubleToLongBits(
              other.getLastPrice()));
      result = result && (
          Double.doubleToLongBits(getVolume())
          == Double.doubleToLongBits(
              other.getVolume()));
      result = result && (
          Double.doubleToLongBits(getAmount())
          == Double.doubleToLongBits(
              other.getAmount()));
      return result;
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not yet computed. Each field mixes in
     * its field number and then its value, and a hash that happens to compute to 0 is simply
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps this hash apart from other message types that have the same
      // field values.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + SYMBOLID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSymbolid());
      hash = (37 * hash) + SEQ_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSeq());
      hash = (37 * hash) + NO_FIELD_NUMBER;
      hash = (53 * hash) + getNo().hashCode();
      // Empty lists add nothing to the hash, which keeps it consistent with equals, since two
      // empty lists are equal.
      if (getPriceBidCount() > 0) {
        hash = (37 * hash) + PRICE_BID_FIELD_NUMBER;
        hash = (53 * hash) + getPriceBidList().hashCode();
      }
      if (getVolumeBidCount() > 0) {
        hash = (37 * hash) + VOLUME_BID_FIELD_NUMBER;
        hash = (53 * hash) + getVolumeBidList().hashCode();
      }
      if (getPriceAskCount() > 0) {
        hash = (37 * hash) + PRICE_ASK_FIELD_NUMBER;
        hash = (53 * hash) + getPriceAskList().hashCode();
      }
      if (getVolumeAskCount() > 0) {
        hash = (37 * hash) + VOLUME_ASK_FIELD_NUMBER;
        hash = (53 * hash) + getVolumeAskList().hashCode();
      }
      hash = (37 * hash) + PRICE_TIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getPriceTime());
      hash = (37 * hash) + LAST_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getLastPrice()));
      hash = (37 * hash) + VOLUME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getVolume()));
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getAmount()));
      // unknownFields comes from the superclass and is mixed in last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. The ByteString and byte[] forms throw
     * InvalidProtocolBufferException, while the stream forms go through parseWithIOException and
     * can also throw plain IOException.
     */
    public static item_quote_tick parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_quote_tick parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_quote_tick parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_quote_tick parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_quote_tick parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_quote_tick parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint byte length and parse only that many bytes, so
     * several messages written back to back can be read from one stream.
     */
    public static item_quote_tick parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static item_quote_tick parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static item_quote_tick parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_quote_tick parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starting from the default instance yields an empty Builder by way of the fast path in
      // toBuilder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(item_quote_tick prototype) {
      // Copies the prototype's non-default fields into a new Builder; its lists are shared until
      // the builder first changes them.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to merge, so a plain new Builder already matches it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent builder receives this builder's onChanged notifications when the message is
     * nested inside another builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ix.item_quote_tick}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        item_quote_tickOrBuilder {
      /**
       * Builder keeps its own copy of every field and produces messages through build or
       * buildPartial; its static getDescriptor returns the same descriptor as the message's.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return IxItemQuoteTick.internal_static_ix_item_quote_tick_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IxItemQuoteTick.internal_static_ix_item_quote_tick_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                item_quote_tick.class, item_quote_tick.Builder.class);
      }

      // Construct using ix.IxItemQuoteTick.item_quote_tick.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and clears the list ownership bits, so the next add
       * copies into a fresh ArrayList instead of touching a list a built message may hold.
       */
      public Builder clear() {
        super.clear();
        symbolid_ = 0L;

        seq_ = 0L;

        no_ = "";

        priceBid_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        volumeBid_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        priceAsk_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        volumeAsk_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        priceTime_ = 0L;

        lastPrice_ = 0D;

        volume_ = 0D;

        amount_ = 0D;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return IxItemQuoteTick.internal_static_ix_item_quote_tick_descriptor;
      }

      public item_quote_tick getDefaultInstanceForType() {
        return item_quote_tick.getDefaultInstance();
      }

      /**
       * The message's isInitialized always returns true, so build returns the result of
       * buildPartial without throwing.
       */
      public item_quote_tick build() {
        item_quote_tick result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalars and the raw no_ object into a new message and hands each list over
       * without copying its elements.
       */
      public item_quote_tick buildPartial() {
        item_quote_tick result = new item_quote_tick(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.symbolid_ = symbolid_;
        result.seq_ = seq_;
        result.no_ = no_;
        // If this builder owns a mutable price_bid list, the message receives a read-only view and
        // the ownership bit is cleared, so any later builder change copies first and the built
        // message never sees it.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          priceBid_ = Collections.unmodifiableList(priceBid_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.priceBid_ = priceBid_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          volumeBid_ = Collections.unmodifiableList(volumeBid_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.volumeBid_ = volumeBid_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          priceAsk_ = Collections.unmodifiableList(priceAsk_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.priceAsk_ = priceAsk_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          volumeAsk_ = Collections.unmodifiableList(volumeAsk_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.volumeAsk_ = volumeAsk_;
        result.priceTime_ = priceTime_;
        result.lastPrice_ = lastPrice_;
        result.volume_ = volume_;
        result.amount_ = amount_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * These overrides only narrow the return type to Builder, so calls can be chained.
       */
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
      /**
       * A message of this type takes the typed merge below; any other message goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof item_quote_tick) {
          return mergeFrom((item_quote_tick)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges the way proto3 does: scalars and the string overwrite only when the other message
       * holds a non-default value, and lists are appended.
       */
      public Builder mergeFrom(item_quote_tick other) {
        // The default instance contributes nothing, so the merge returns right away.
        if (other == item_quote_tick.getDefaultInstance()) return this;
        if (other.getSymbolid() != 0L) {
          setSymbolid(other.getSymbolid());
        }
        if (other.getSeq() != 0L) {
          setSeq(other.getSeq());
        }
        if (!other.getNo().isEmpty()) {
          // Copies the raw no_ object, keeping whichever form (String or ByteString) the other
          // message holds.
          no_ = other.no_;
          onChanged();
        }
        // An empty builder list simply shares the other message's read-only list and clears the
        // ownership bit; otherwise the values are appended after a copy-on-write. For example,
        // [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
        if (!other.priceBid_.isEmpty()) {
          if (priceBid_.isEmpty()) {
            priceBid_ = other.priceBid_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensurePriceBidIsMutable();
            priceBid_.addAll(other.priceBid_);
          }
          onChanged();
        }
        if (!other.volumeBid_.isEmpty()) {
          if (volumeBid_.isEmpty()) {
            volumeBid_ = other.volumeBid_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureVolumeBidIsMutable();
            volumeBid_.addAll(other.volumeBid_);
          }
          onChanged();
        }
        if (!other.priceAsk_.isEmpty()) {
          if (priceAsk_.isEmpty()) {
            priceAsk_ = other.priceAsk_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensurePriceAskIsMutable();
            priceAsk_.addAll(other.priceAsk_);
          }
          onChanged();
        }
        if (!other.volumeAsk_.isEmpty()) {
          if (volumeAsk_.isEmpty()) {
            volumeAsk_ = other.volumeAsk_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureVolumeAskIsMutable();
            volumeAsk_.addAll(other.volumeAsk_);
          }
          onChanged();
        }
        if (other.getPriceTime() != 0L) {
          setPriceTime(other.getPriceTime());
        }
        if (other.getLastPrice() != 0D) {
          setLastPrice(other.getLastPrice());
        }
        if (other.getVolume() != 0D) {
          setVolume(other.getVolume());
        }
        if (other.getAmount() != 0D) {
          setAmount(other.getAmount());
        }
        onChanged();
        return this;
      }

      /**
       * No field is required, so the builder always reports itself initialized.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message from the stream and then merges it in. On a parse error the
       * finally block still merges the fields read before the failure, and then the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        item_quote_tick parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (item_quote_tick) e.getUnfinishedMessage();
          // If the parse failure came from a wrapped IOException, that original IOException is
          // rethrown instead of the wrapper.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x08, 0x10, 0x20 and 0x40 are set while price_bid, volume_bid, price_ask and
       * volume_ask, in that order, are ArrayLists this builder owns and may change in place.
       */
      private int bitField0_;

      private long symbolid_ ;
      /**
       * <code>int64 symbolid = 1;</code>
       */
      public long getSymbolid() {
        return symbolid_;
      }
      /**
       * <code>int64 symbolid = 1;</code>
       */
      public Builder setSymbolid(long value) {
        
        symbolid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 symbolid = 1;</code>
       */
      public Builder clearSymbolid() {
        
        symbolid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Holds a uint64 in a signed long; setSeq stores any bit pattern unchanged.
       */
      private long seq_ ;
      /**
       * <code>uint64 seq = 2;</code>
       */
      public long getSeq() {
        return seq_;
      }
      /**
       * <code>uint64 seq = 2;</code>
       */
      public Builder setSeq(long value) {
        
        seq_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 seq = 2;</code>
       */
      public Builder clearSeq() {
        
        seq_ = 0L;
        onChanged();
        return this;
      }

      private Object no_ = "";
      /**
       * <code>string no = 3;</code>
       */
      public String getNo() {
        // The same lazy String/ByteString caching as in the message, but without volatile, since a
        // builder is not meant for use from several threads.
        Object ref = no_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          no_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string no = 3;</code>
       */
      public ByteString
          getNoBytes() {
        Object ref = no_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          no_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string no = 3;</code>
       */
      public Builder setNo(
          String value) {
        // Null is rejected here, so no_ only ever holds a String or a ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  
        no_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string no = 3;</code>
       */
      public Builder clearNo() {
        
        // Resets to the default instance's value rather than to a literal.
        no_ = getDefaultInstance().getNo();
        onChanged();
        return this;
      }
      /**
       * <code>string no = 3;</code>
       */
      public Builder setNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 3 through
  // readStringRequireUtf8.
  checkByteStringIsUtf8(value);
        
        no_ = value;
        onChanged();
        return this;
      }

      private List<Double> priceBid_ = Collections.emptyList();
      /**
       * Copy-on-write: the first change after the list was shared, cleared or handed to a message
       * copies it into a new ArrayList and sets bit 0x08; later changes write in place.
       */
      private void ensurePriceBidIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          priceBid_ = new ArrayList<Double>(priceBid_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public List<Double>
          getPriceBidList() {
        // Returns a read-only view of the list current at the time of the call; after a later
        // copy-on-write, the view still shows the old list.
        return Collections.unmodifiableList(priceBid_);
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public int getPriceBidCount() {
        return priceBid_.size();
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public double getPriceBid(int index) {
        return priceBid_.get(index);
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public Builder setPriceBid(
          int index, double value) {
        ensurePriceBidIsMutable();
        // Throws IndexOutOfBoundsException if index is outside 0 to size minus 1; the copy has
        // already happened by then.
        priceBid_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public Builder addPriceBid(double value) {
        ensurePriceBidIsMutable();
        priceBid_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public Builder addAllPriceBid(
          Iterable<? extends Double> values) {
        ensurePriceBidIsMutable();
        // Appends each value from the iterable in order to the list that is now mutable.
        AbstractMessageLite.Builder.addAll(
            values, priceBid_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_bid = 4 [packed = true];</code>
       */
      public Builder clearPriceBid() {
        // Returns to the shared empty list and clears bit 0x08, so the next add allocates a new
        // ArrayList.
        priceBid_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      private List<Double> volumeBid_ = Collections.emptyList();
      private void ensureVolumeBidIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          volumeBid_ = new ArrayList<Double>(volumeBid_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public List<Double>
          getVolumeBidList() {
        return Collections.unmodifiableList(volumeBid_);
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public int getVolumeBidCount() {
        return volumeBid_.size();
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public double getVolumeBid(int index) {
        return volumeBid_.get(index);
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public Builder setVolumeBid(
          int index, double value) {
        ensureVolumeBidIsMutable();
        volumeBid_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public Builder addVolumeBid(double value) {
        ensureVolumeBidIsMutable();
        volumeBid_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public Builder addAllVolumeBid(
          Iterable<? extends Double> values) {
        ensureVolumeBidIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, volumeBid_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_bid = 5 [packed = true];</code>
       */
      public Builder clearVolumeBid() {
        // Resets volume_bid the same way, under bit 0x10.
        volumeBid_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      private List<Double> priceAsk_ = Collections.emptyList();
      private void ensurePriceAskIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          priceAsk_ = new ArrayList<Double>(priceAsk_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public List<Double>
          getPriceAskList() {
        return Collections.unmodifiableList(priceAsk_);
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public int getPriceAskCount() {
        return priceAsk_.size();
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public double getPriceAsk(int index) {
        return priceAsk_.get(index);
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public Builder setPriceAsk(
          int index, double value) {
        ensurePriceAskIsMutable();
        priceAsk_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public Builder addPriceAsk(double value) {
        ensurePriceAskIsMutable();
        priceAsk_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public Builder addAllPriceAsk(
          Iterable<? extends Double> values) {
        ensurePriceAskIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, priceAsk_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double price_ask = 6 [packed = true];</code>
       */
      public Builder clearPriceAsk() {
        // Resets price_ask the same way, under bit 0x20.
        priceAsk_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      private List<Double> volumeAsk_ = Collections.emptyList();
      private void ensureVolumeAskIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          volumeAsk_ = new ArrayList<Double>(volumeAsk_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public List<Double>
          getVolumeAskList() {
        return Collections.unmodifiableList(volumeAsk_);
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public int getVolumeAskCount() {
        return volumeAsk_.size();
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public double getVolumeAsk(int index) {
        return volumeAsk_.get(index);
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public Builder setVolumeAsk(
          int index, double value) {
        ensureVolumeAskIsMutable();
        volumeAsk_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public Builder addVolumeAsk(double value) {
        ensureVolumeAskIsMutable();
        volumeAsk_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public Builder addAllVolumeAsk(
          Iterable<? extends Double> values) {
        ensureVolumeAskIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, volumeAsk_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double volume_ask = 7 [packed = true];</code>
       */
      public Builder clearVolumeAsk() {
        // Resets volume_ask the same way, under bit 0x40.
        volumeAsk_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }

      private long priceTime_ ;
      /**
       * <code>uint64 price_time = 8;</code>
       */
      public long getPriceTime() {
        return priceTime_;
      }
      /**
       * <code>uint64 price_time = 8;</code>
       */
      public Builder setPriceTime(long value) {
        
        priceTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 price_time = 8;</code>
       */
      public Builder clearPriceTime() {
        
        priceTime_ = 0L;
        onChanged();
        return this;
      }

      private double lastPrice_ ;
      /**
       * <code>double last_price = 9;</code>
       */
      public double getLastPrice() {
        return lastPrice_;
      }
      /**
       * <code>double last_price = 9;</code>
       */
      public Builder setLastPrice(double value) {
        
        lastPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double last_price = 9;</code>
       */
      public Builder clearLastPrice() {
        
        lastPrice_ = 0D;
        onChanged();
        return this;
      }

      private double volume_ ;
      /**
       * <code>double volume = 10;</code>
       */
      public double getVolume() {
        return volume_;
      }
      /**
       * <code>double volume = 10;</code>
       */
      public Builder setVolume(double value) {
        
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double volume = 10;</code>
       */
      public Builder clearVolume() {
        
        volume_ = 0D;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>double amount = 11;</code>
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>double amount = 11;</code>
       */
      public Builder setAmount(double value) {
        
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double amount = 11;</code>
       */
      public Builder clearAmount() {
        
        amount_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Returns this builder without storing the given set.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Returns this builder without merging the given set.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * A single shared instance with every field at its default; it is the starting point for
     * newBuilder and the value getDefaultInstance returns.
     */
    private static final item_quote_tick DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new item_quote_tick();
    }

    public static item_quote_tick getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The one parser for this type: parsePartialFrom runs the stream constructor, and the static
     * parseFrom methods and Builder.mergeFrom all go through it.
     */
    private static final Parser<item_quote_tick>
        PARSER = new AbstractParser<item_quote_tick>() {
      public item_quote_tick parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new item_quote_tick(input, extensionRegistry);
      }
    };

    public static Parser<item_quote_tick> parser() {
      return PARSER;
    }

    @Override
    public Parser<item_quote_tick> getParserForType() {
      return PARSER;
    }

    public item_quote_tick getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both fields are assigned once, in the static block below, and the message's and builder's
   * descriptor methods read them.
   */
  private static final Descriptors.Descriptor
    internal_static_ix_item_quote_tick_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ix_item_quote_tick_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final because the assigner callback, not the declaration, sets it while the static
   * block runs.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The message's schema in serialized descriptor form, split into concatenated string pieces.
    String[] descriptorData = {
      "\n\030ix.item_quote_tick.proto\022\002ix\"\342\001\n\017item_" +
      "quote_tick\022\020\n\010symbolid\030\001 \001(\003\022\013\n\003seq\030\002 \001(" +
      "\004\022\n\n\002no\030\003 \001(\t\022\025\n\tprice_bid\030\004 \003(\001B\002\020\001\022\026\n\n" +
      "volume_bid\030\005 \003(\001B\002\020\001\022\025\n\tprice_ask\030\006 \003(\001B" +
      "\002\020\001\022\026\n\nvolume_ask\030\007 \003(\001B\002\020\001\022\022\n\nprice_ti" +
      "me\030\010 \001(\004\022\022\n\nlast_price\030\t \001(\001\022\016\n\006volume\030\n" +
      " \001(\001\022\016\n\006amount\030\013 \001(\001b\006proto3"
    };
    // The callback receives the built FileDescriptor and stores it in descriptor; returning null
    // means no extension registry is attached.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data with no dependency files and calls the
    // assigner, so descriptor is set before the next line reads it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The file declares one message type, at index 0.
    internal_static_ix_item_quote_tick_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are in field-number order, and the accessor table resolves each one to the
    // matching getX and setX methods by name, so renaming an accessor breaks reflective access to
    // that field.
    internal_static_ix_item_quote_tick_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ix_item_quote_tick_descriptor,
        new String[] { "Symbolid", "Seq", "No", "PriceBid", "VolumeBid", "PriceAsk", "VolumeAsk", "PriceTime", "LastPrice", "Volume", "Amount", });
  }

}
