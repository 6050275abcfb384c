package ix;

public final class IxItemDeal {
  private IxItemDeal() {}
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload, so both entry points do the same nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public interface item_dealOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ix.item_deal)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>uint64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>uint64 uuid = 2;</code>
     * @return The uuid.
     */
    long getUuid();

    /**
     * <code>fixed64 uutime = 3;</code>
     * @return The uutime.
     */
    long getUutime();

    /**
     * <code>uint64 groupid = 4;</code>
     * @return The groupid.
     */
    long getGroupid();

    /**
     * <code>uint64 accountid = 5;</code>
     * @return The accountid.
     */
    long getAccountid();

    /**
     * <code>uint64 positionid = 6;</code>
     * @return The positionid.
     */
    long getPositionid();

    /**
     * <code>uint64 orderid = 7;</code>
     * @return The orderid.
     */
    long getOrderid();

    /**
     * <code>uint32 direction = 8;</code>
     * @return The direction.
     */
    int getDirection();

    /**
     * <code>uint32 status = 9;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>uint32 reason = 10;</code>
     * @return The reason.
     */
    int getReason();

    /**
     * <code>uint64 symbolid = 11;</code>
     * @return The symbolid.
     */
    long getSymbolid();

    /**
     * <code>string symbol = 12;</code>
     * @return The symbol.
     */
    String getSymbol();
    /**
     * <code>string symbol = 12;</code>
     * @return The bytes for symbol.
     */
    com.google.protobuf.ByteString
        getSymbolBytes();

    /**
     * <code>double exec_volume = 13;</code>
     * @return The execVolume.
     */
    double getExecVolume();

    /**
     * <code>double exec_price = 14;</code>
     * @return The execPrice.
     */
    double getExecPrice();

    /**
     * <code>fixed64 exec_time = 15;</code>
     * @return The execTime.
     */
    long getExecTime();

    /**
     * <code>uint64 exec_tick_seq = 16;</code>
     * @return The execTickSeq.
     */
    long getExecTickSeq();

    /**
     * <code>double src_volume = 17;</code>
     * @return The srcVolume.
     */
    double getSrcVolume();

    /**
     * <code>double src_price = 18;</code>
     * @return The srcPrice.
     */
    double getSrcPrice();

    /**
     * <code>fixed64 src_time = 19;</code>
     * @return The srcTime.
     */
    long getSrcTime();

    /**
     * <code>uint64 src_tick_seq = 20;</code>
     * @return The srcTickSeq.
     */
    long getSrcTickSeq();

    /**
     * <code>double rate = 21;</code>
     * @return The rate.
     */
    double getRate();

    /**
     * <code>double profit = 22;</code>
     * @return The profit.
     */
    double getProfit();

    /**
     * <code>double swap = 23;</code>
     * @return The swap.
     */
    double getSwap();

    /**
     * <code>double commission = 24;</code>
     * @return The commission.
     */
    double getCommission();

    /**
     * <code>double amountsrc = 25;</code>
     * @return The amountsrc.
     */
    double getAmountsrc();

    /**
     * <code>double amountdst = 26;</code>
     * @return The amountdst.
     */
    double getAmountdst();

    /**
     * <code>string proposal_no = 27;</code>
     * @return The proposalNo.
     */
    String getProposalNo();
    /**
     * <code>string proposal_no = 27;</code>
     * @return The bytes for proposalNo.
     */
    com.google.protobuf.ByteString
        getProposalNoBytes();

    /**
     * <code>uint32 proposal_type = 28;</code>
     * @return The proposalType.
     */
    int getProposalType();

    /**
     * <code>string comment = 29;</code>
     * @return The comment.
     */
    String getComment();
    /**
     * <code>string comment = 29;</code>
     * @return The bytes for comment.
     */
    com.google.protobuf.ByteString
        getCommentBytes();

    /**
     * <code>uint64 order_refid = 30;</code>
     * @return The orderRefid.
     */
    long getOrderRefid();

    /**
     * <code>double open_margin = 31;</code>
     * @return The openMargin.
     */
    double getOpenMargin();

    /**
     * <code>double open_margin_maintenance = 32;</code>
     * @return The openMarginMaintenance.
     */
    double getOpenMarginMaintenance();

    /**
     * <code>double open_margin_stopout = 33;</code>
     * @return The openMarginStopout.
     */
    double getOpenMarginStopout();

    /**
     * <code>double open_margin_rate = 34;</code>
     * @return The openMarginRate.
     */
    double getOpenMarginRate();

    /**
     * <code>string reserve = 35;</code>
     * @return The reserve.
     */
    String getReserve();
    /**
     * <code>string reserve = 35;</code>
     * @return The bytes for reserve.
     */
    com.google.protobuf.ByteString
        getReserveBytes();

    /**
     * <code>uint64 lpuserid = 41;</code>
     * @return The lpuserid.
     */
    long getLpuserid();
  }
  /**
   * Protobuf type {@code ix.item_deal}
   */
  public static final class item_deal extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:ix.item_deal)
      item_dealOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use item_deal.newBuilder() to construct.
    private item_deal(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Only the string fields need explicit defaults; numeric fields already start at 0.
     */
    private item_deal() {
      symbol_ = "";
      proposalNo_ = "";
      comment_ = "";
      reserve_ = "";
    }

    /**
     * Always empty. The parser skips unknown fields and the builder ignores any unknown-field set
     * it is given, so there is never anything to return.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses one item_deal from the stream. Each case label is a derived tag, (field number << 3)
     * | wire type. For example, field 3 as fixed64 is 3*8+1 = 25, field 12 as a string is 12*8+2 =
     * 98, and field 41 as a varint is 41*8 = 328. If a field's number or type changes in the
     * descriptor but its case label does not, that field falls to the default branch and is
     * silently skipped.
     */
    private item_deal(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // this() must run first so the four string fields start as "" rather than null. A message
      // whose input lacks those tags still returns "" from getSymbol() and the other string
      // getters.
      this();
      boolean done = false;
      try {
        while (!done) {
          // readTag() returns 0 at the end of input, which is what ends the loop. Field number 0
          // is never valid, so no real field can collide with case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {

              // When a tag appears more than once, the last value read wins, because each case
              // simply overwrites the field.
              id_ = input.readUInt64();
              break;
            }
            case 16: {

              uuid_ = input.readUInt64();
              break;
            }
            case 25: {

              // A fixed64 is always exactly eight bytes on the wire, so any 64-bit pattern arrives
              // unchanged. One with the top bit set arrives as a negative long.
              uutime_ = input.readFixed64();
              break;
            }
            case 32: {

              groupid_ = input.readUInt64();
              break;
            }
            case 40: {

              accountid_ = input.readUInt64();
              break;
            }
            case 48: {

              positionid_ = input.readUInt64();
              break;
            }
            case 56: {

              orderid_ = input.readUInt64();
              break;
            }
            case 64: {

              direction_ = input.readUInt32();
              break;
            }
            case 72: {

              status_ = input.readUInt32();
              break;
            }
            case 80: {

              reason_ = input.readUInt32();
              break;
            }
            case 88: {

              symbolid_ = input.readUInt64();
              break;
            }
            case 98: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8. A
              // string field holding invalid bytes therefore fails the whole parse instead of
              // being stored.
              String s = input.readStringRequireUtf8();

              symbol_ = s;
              break;
            }
            case 105: {

              execVolume_ = input.readDouble();
              break;
            }
            case 113: {

              execPrice_ = input.readDouble();
              break;
            }
            case 121: {

              execTime_ = input.readFixed64();
              break;
            }
            // From field 16 upward the tag is at least 128 and needs a two-byte varint on the
            // wire: 16*8 = 128.
            case 128: {

              execTickSeq_ = input.readUInt64();
              break;
            }
            case 137: {

              srcVolume_ = input.readDouble();
              break;
            }
            case 145: {

              srcPrice_ = input.readDouble();
              break;
            }
            case 153: {

              srcTime_ = input.readFixed64();
              break;
            }
            case 160: {

              srcTickSeq_ = input.readUInt64();
              break;
            }
            case 169: {

              rate_ = input.readDouble();
              break;
            }
            case 177: {

              profit_ = input.readDouble();
              break;
            }
            case 185: {

              swap_ = input.readDouble();
              break;
            }
            case 193: {

              commission_ = input.readDouble();
              break;
            }
            case 201: {

              amountsrc_ = input.readDouble();
              break;
            }
            case 209: {

              amountdst_ = input.readDouble();
              break;
            }
            case 218: {
              String s = input.readStringRequireUtf8();

              proposalNo_ = s;
              break;
            }
            case 224: {

              proposalType_ = input.readUInt32();
              break;
            }
            case 234: {
              String s = input.readStringRequireUtf8();

              comment_ = s;
              break;
            }
            case 240: {

              orderRefid_ = input.readUInt64();
              break;
            }
            case 249: {

              openMargin_ = input.readDouble();
              break;
            }
            // Field 32 with wire type 1 (fixed 64-bit): 32*8+1 = 257.
            case 257: {

              openMarginMaintenance_ = input.readDouble();
              break;
            }
            case 265: {

              openMarginStopout_ = input.readDouble();
              break;
            }
            case 273: {

              openMarginRate_ = input.readDouble();
              break;
            }
            case 282: {
              String s = input.readStringRequireUtf8();

              reserve_ = s;
              break;
            }
            // Field numbers 36 to 40 have no case here; like any other unlisted tag they go to the
            // default branch and are skipped.
            case 328: {

              lpuserid_ = input.readUInt64();
              break;
            }
            // Unknown tags are skipped and their bytes are dropped, not stored, so re-serializing
            // this message never reproduces them. skipField returns false only for an end-group
            // tag, which also ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so a caller catching the exception can still get the
        // partial message through getUnfinishedMessage().
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type, which again
        // carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message handed out with an
        // exception is in its final state.
        makeExtensionsImmutable();
      }
    }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return IxItemDeal.internal_static_ix_item_deal_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized resolves the reflective accessors once, on first use.
    return IxItemDeal.internal_static_ix_item_deal_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            item_deal.class, item_deal.Builder.class);
  }

  /**
   * Protobuf enum {@code ix.item_deal.edirection}
   */
  public enum edirection
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>DIRECTION_INITIAL = 0;</code>
     */
    DIRECTION_INITIAL(0),
    /**
     * <code>DIRECTION_BUY = 1;</code>
     */
    DIRECTION_BUY(1),
    /**
     * <code>DIRECTION_SELL = 2;</code>
     */
    DIRECTION_SELL(2),
    /**
     * <code>DIRECTION_MAX = 3;</code>
     */
    DIRECTION_MAX(3),
    /**
     * UNRECOGNIZED stands for a wire number outside 0 to 3. It has no number of its own, which is
     * why getNumber() throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DIRECTION_INITIAL = 0;</code>
     */
    public static final int DIRECTION_INITIAL_VALUE = 0;
    /**
     * <code>DIRECTION_BUY = 1;</code>
     */
    public static final int DIRECTION_BUY_VALUE = 1;
    /**
     * <code>DIRECTION_SELL = 2;</code>
     */
    public static final int DIRECTION_SELL_VALUE = 2;
    /**
     * <code>DIRECTION_MAX = 3;</code>
     */
    public static final int DIRECTION_MAX_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static edirection valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static edirection forNumber(int value) {
      // Returns null, not UNRECOGNIZED, for numbers outside 0 to 3, so callers converting
      // getDirection() must check for null.
      switch (value) {
        case 0: return DIRECTION_INITIAL;
        case 1: return DIRECTION_BUY;
        case 2: return DIRECTION_SELL;
        case 3: return DIRECTION_MAX;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<edirection>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the runtime map wire numbers to constants. It goes through forNumber, so unknown
     * numbers give null here as well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        edirection> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<edirection>() {
            public edirection findValueByNumber(int number) {
              return edirection.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // ordinal() is used as an index into the descriptor's values, so the constants above must
      // stay in the descriptor's order. UNRECOGNIZED, declared last, has no descriptor entry.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 because edirection is the first enum nested in item_deal; estatus uses index 1.
      // Reordering the enums in the descriptor means changing both indexes.
      return item_deal.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() clones the array on every call; caching it once avoids that copy in valueOf(desc).
     */
    private static final edirection[] VALUES = values();

    public static edirection valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // This is an identity comparison, so a descriptor from any other enum type is rejected, even
      // one with the same value names.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for an unknown value; it maps to UNRECOGNIZED instead of
      // indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    edirection(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ix.item_deal.edirection)
  }

  /**
   * Protobuf enum {@code ix.item_deal.estatus}
   */
  public enum estatus
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>STATUS_INITIAL = 0;</code>
     */
    STATUS_INITIAL(0),
    /**
     * <code>STATUS_FILLED = 1;</code>
     */
    STATUS_FILLED(1),
    /**
     * <code>STATUS_DELETED = 2;</code>
     */
    STATUS_DELETED(2),
    /**
     * <code>STATUS_MAX = 3;</code>
     */
    STATUS_MAX(3),
    /**
     * UNRECOGNIZED stands for a wire number outside 0 to 3, and getNumber() throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>STATUS_INITIAL = 0;</code>
     */
    public static final int STATUS_INITIAL_VALUE = 0;
    /**
     * <code>STATUS_FILLED = 1;</code>
     */
    public static final int STATUS_FILLED_VALUE = 1;
    /**
     * <code>STATUS_DELETED = 2;</code>
     */
    public static final int STATUS_DELETED_VALUE = 2;
    /**
     * <code>STATUS_MAX = 3;</code>
     */
    public static final int STATUS_MAX_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static estatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static estatus forNumber(int value) {
      // Returns null for numbers outside 0 to 3, so callers converting getStatus() must check for
      // null.
      switch (value) {
        case 0: return STATUS_INITIAL;
        case 1: return STATUS_FILLED;
        case 2: return STATUS_DELETED;
        case 3: return STATUS_MAX;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<estatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        estatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<estatus>() {
            public estatus findValueByNumber(int number) {
              return estatus.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on the constants above keeping the descriptor's order, as in edirection.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 because estatus is the second enum nested in item_deal.
      return item_deal.getDescriptor().getEnumTypes().get(1);
    }

    private static final estatus[] VALUES = values();

    public static estatus valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 maps to UNRECOGNIZED rather than indexing VALUES.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    estatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ix.item_deal.estatus)
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * A uint64 is kept in a signed long, so values above Long.MAX_VALUE appear as negative numbers.
   * Use Long.toUnsignedString or Long.compareUnsigned when the full range matters. The same holds
   * for every uint64 and fixed64 field below.
   */
  private long id_;
  /**
   * <code>uint64 id = 1;</code>
   * @return The id.
   */
  @Override
  public long getId() {
    return id_;
  }

  public static final int UUID_FIELD_NUMBER = 2;
  private long uuid_;
  /**
   * <code>uint64 uuid = 2;</code>
   * @return The uuid.
   */
  @Override
  public long getUuid() {
    return uuid_;
  }

  public static final int UUTIME_FIELD_NUMBER = 3;
  private long uutime_;
  /**
   * <code>fixed64 uutime = 3;</code>
   * @return The uutime.
   */
  @Override
  public long getUutime() {
    return uutime_;
  }

  public static final int GROUPID_FIELD_NUMBER = 4;
  private long groupid_;
  /**
   * <code>uint64 groupid = 4;</code>
   * @return The groupid.
   */
  @Override
  public long getGroupid() {
    return groupid_;
  }

  public static final int ACCOUNTID_FIELD_NUMBER = 5;
  private long accountid_;
  /**
   * <code>uint64 accountid = 5;</code>
   * @return The accountid.
   */
  @Override
  public long getAccountid() {
    return accountid_;
  }

  public static final int POSITIONID_FIELD_NUMBER = 6;
  private long positionid_;
  /**
   * <code>uint64 positionid = 6;</code>
   * @return The positionid.
   */
  @Override
  public long getPositionid() {
    return positionid_;
  }

  public static final int ORDERID_FIELD_NUMBER = 7;
  private long orderid_;
  /**
   * <code>uint64 orderid = 7;</code>
   * @return The orderid.
   */
  @Override
  public long getOrderid() {
    return orderid_;
  }

  public static final int DIRECTION_FIELD_NUMBER = 8;
  /**
   * Holds the raw wire number, not an edirection, and nothing here checks that it lies in 0 to 3.
   * Convert it with edirection.forNumber(getDirection()), which returns null outside that range.
   * uint32 values above Integer.MAX_VALUE show up as negative ints.
   */
  private int direction_;
  /**
   * <code>uint32 direction = 8;</code>
   * @return The direction.
   */
  @Override
  public int getDirection() {
    return direction_;
  }

  public static final int STATUS_FIELD_NUMBER = 9;
  /**
   * Holds the raw wire number, not an estatus, with no range check. estatus.forNumber(getStatus())
   * returns null for numbers outside 0 to 3.
   */
  private int status_;
  /**
   * <code>uint32 status = 9;</code>
   * @return The status.
   */
  @Override
  public int getStatus() {
    return status_;
  }

  public static final int REASON_FIELD_NUMBER = 10;
  private int reason_;
  /**
   * <code>uint32 reason = 10;</code>
   * @return The reason.
   */
  @Override
  public int getReason() {
    return reason_;
  }

  public static final int SYMBOLID_FIELD_NUMBER = 11;
  private long symbolid_;
  /**
   * <code>uint64 symbolid = 11;</code>
   * @return The symbolid.
   */
  @Override
  public long getSymbolid() {
    return symbolid_;
  }

  public static final int SYMBOL_FIELD_NUMBER = 12;
  /**
   * Holds either a String or a ByteString of the same text, and either form may replace the other
   * on any read. It is volatile so that a form cached by one thread's getter is seen whole by
   * other threads.
   */
  private volatile Object symbol_;
  /**
   * <code>string symbol = 12;</code>
   * @return The symbol.
   */
  @Override
  public String getSymbol() {
    // The field is read once into ref, so a concurrent swap between String and ByteString cannot
    // change its type between the instanceof check and the cast.
    Object ref = symbol_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      // Decodes once and stores the String so later reads skip the conversion. Bytes reaching here
      // were already checked as UTF-8, either by the parser or by setSymbolBytes.
      String s = bs.toStringUtf8();
      symbol_ = s;
      return s;
    }
  }
  /**
   * <code>string symbol = 12;</code>
   * @return The bytes for symbol.
   */
  @Override
  public com.google.protobuf.ByteString
      getSymbolBytes() {
    Object ref = symbol_;
    if (ref instanceof String) {
      // The encoding is cached the same way; writeTo and getSerializedSize then reuse these bytes.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      symbol_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int EXEC_VOLUME_FIELD_NUMBER = 13;
  private double execVolume_;
  /**
   * <code>double exec_volume = 13;</code>
   * @return The execVolume.
   */
  @Override
  public double getExecVolume() {
    return execVolume_;
  }

  public static final int EXEC_PRICE_FIELD_NUMBER = 14;
  private double execPrice_;
  /**
   * <code>double exec_price = 14;</code>
   * @return The execPrice.
   */
  @Override
  public double getExecPrice() {
    return execPrice_;
  }

  public static final int EXEC_TIME_FIELD_NUMBER = 15;
  private long execTime_;
  /**
   * <code>fixed64 exec_time = 15;</code>
   * @return The execTime.
   */
  @Override
  public long getExecTime() {
    return execTime_;
  }

  public static final int EXEC_TICK_SEQ_FIELD_NUMBER = 16;
  private long execTickSeq_;
  /**
   * <code>uint64 exec_tick_seq = 16;</code>
   * @return The execTickSeq.
   */
  @Override
  public long getExecTickSeq() {
    return execTickSeq_;
  }

  public static final int SRC_VOLUME_FIELD_NUMBER = 17;
  private double srcVolume_;
  /**
   * <code>double src_volume = 17;</code>
   * @return The srcVolume.
   */
  @Override
  public double getSrcVolume() {
    return srcVolume_;
  }

  public static final int SRC_PRICE_FIELD_NUMBER = 18;
  private double srcPrice_;
  /**
   * <code>double src_price = 18;</code>
   * @return The srcPrice.
   */
  @Override
  public double getSrcPrice() {
    return srcPrice_;
  }

  public static final int SRC_TIME_FIELD_NUMBER = 19;
  private long srcTime_;
  /**
   * <code>fixed64 src_time = 19;</code>
   * @return The srcTime.
   */
  @Override
  public long getSrcTime() {
    return srcTime_;
  }

  public static final int SRC_TICK_SEQ_FIELD_NUMBER = 20;
  private long srcTickSeq_;
  /**
   * <code>uint64 src_tick_seq = 20;</code>
   * @return The srcTickSeq.
   */
  @Override
  public long getSrcTickSeq() {
    return srcTickSeq_;
  }

  public static final int RATE_FIELD_NUMBER = 21;
  private double rate_;
  /**
   * <code>double rate = 21;</code>
   * @return The rate.
   */
  @Override
  public double getRate() {
    return rate_;
  }

  public static final int PROFIT_FIELD_NUMBER = 22;
  private double profit_;
  /**
   * <code>double profit = 22;</code>
   * @return The profit.
   */
  @Override
  public double getProfit() {
    return profit_;
  }

  public static final int SWAP_FIELD_NUMBER = 23;
  private double swap_;
  /**
   * <code>double swap = 23;</code>
   * @return The swap.
   */
  @Override
  public double getSwap() {
    return swap_;
  }

  public static final int COMMISSION_FIELD_NUMBER = 24;
  private double commission_;
  /**
   * <code>double commission = 24;</code>
   * @return The commission.
   */
  @Override
  public double getCommission() {
    return commission_;
  }

  public static final int AMOUNTSRC_FIELD_NUMBER = 25;
  private double amountsrc_;
  /**
   * <code>double amountsrc = 25;</code>
   * @return The amountsrc.
   */
  @Override
  public double getAmountsrc() {
    return amountsrc_;
  }

  public static final int AMOUNTDST_FIELD_NUMBER = 26;
  private double amountdst_;
  /**
   * <code>double amountdst = 26;</code>
   * @return The amountdst.
   */
  @Override
  public double getAmountdst() {
    return amountdst_;
  }

  public static final int PROPOSAL_NO_FIELD_NUMBER = 27;
  private volatile Object proposalNo_;
  /**
   * <code>string proposal_no = 27;</code>
   * @return The proposalNo.
   */
  @Override
  public String getProposalNo() {
    // Same single read and lazy caching as getSymbol().
    Object ref = proposalNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      proposalNo_ = s;
      return s;
    }
  }
  /**
   * <code>string proposal_no = 27;</code>
   * @return The bytes for proposalNo.
   */
  @Override
  public com.google.protobuf.ByteString
      getProposalNoBytes() {
    Object ref = proposalNo_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      proposalNo_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PROPOSAL_TYPE_FIELD_NUMBER = 28;
  private int proposalType_;
  /**
   * <code>uint32 proposal_type = 28;</code>
   * @return The proposalType.
   */
  @Override
  public int getProposalType() {
    return proposalType_;
  }

  public static final int COMMENT_FIELD_NUMBER = 29;
  private volatile Object comment_;
  /**
   * <code>string comment = 29;</code>
   * @return The comment.
   */
  @Override
  public String getComment() {
    // Same single read and lazy caching as getSymbol().
    Object ref = comment_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      comment_ = s;
      return s;
    }
  }
  /**
   * <code>string comment = 29;</code>
   * @return The bytes for comment.
   */
  @Override
  public com.google.protobuf.ByteString
      getCommentBytes() {
    Object ref = comment_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      comment_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ORDER_REFID_FIELD_NUMBER = 30;
  private long orderRefid_;
  /**
   * <code>uint64 order_refid = 30;</code>
   * @return The orderRefid.
   */
  @Override
  public long getOrderRefid() {
    return orderRefid_;
  }

  public static final int OPEN_MARGIN_FIELD_NUMBER = 31;
  private double openMargin_;
  /**
   * <code>double open_margin = 31;</code>
   * @return The openMargin.
   */
  @Override
  public double getOpenMargin() {
    return openMargin_;
  }

  public static final int OPEN_MARGIN_MAINTENANCE_FIELD_NUMBER = 32;
  private double openMarginMaintenance_;
  /**
   * <code>double open_margin_maintenance = 32;</code>
   * @return The openMarginMaintenance.
   */
  @Override
  public double getOpenMarginMaintenance() {
    return openMarginMaintenance_;
  }

  public static final int OPEN_MARGIN_STOPOUT_FIELD_NUMBER = 33;
  private double openMarginStopout_;
  /**
   * <code>double open_margin_stopout = 33;</code>
   * @return The openMarginStopout.
   */
  @Override
  public double getOpenMarginStopout() {
    return openMarginStopout_;
  }

  public static final int OPEN_MARGIN_RATE_FIELD_NUMBER = 34;
  private double openMarginRate_;
  /**
   * <code>double open_margin_rate = 34;</code>
   * @return The openMarginRate.
   */
  @Override
  public double getOpenMarginRate() {
    return openMarginRate_;
  }

  public static final int RESERVE_FIELD_NUMBER = 35;
  private volatile Object reserve_;
  /**
   * <code>string reserve = 35;</code>
   * @return The reserve.
   */
  @Override
  public String getReserve() {
    // Same single read and lazy caching as getSymbol().
    Object ref = reserve_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      reserve_ = s;
      return s;
    }
  }
  /**
   * <code>string reserve = 35;</code>
   * @return The bytes for reserve.
   */
  @Override
  public com.google.protobuf.ByteString
      getReserveBytes() {
    Object ref = reserve_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      reserve_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int LPUSERID_FIELD_NUMBER = 41;
  private long lpuserid_;
  /**
   * <code>uint64 lpuserid = 41;</code>
   * @return The lpuserid.
   */
  @Override
  public long getLpuserid() {
    return lpuserid_;
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Proto3 has no required fields, so there is nothing to check and the result is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Proto3 rule: a field equal to its default (0, 0.0 or empty) is not written at all, so a
    // reader cannot tell "set to zero" from "never set". Every condition here must stay identical
    // to the matching one in getSerializedSize, or the size computed there will not match the
    // bytes written.
    if (id_ != 0L) {
      output.writeUInt64(1, id_);
    }
    if (uuid_ != 0L) {
      output.writeUInt64(2, uuid_);
    }
    if (uutime_ != 0L) {
      output.writeFixed64(3, uutime_);
    }
    if (groupid_ != 0L) {
      output.writeUInt64(4, groupid_);
    }
    if (accountid_ != 0L) {
      output.writeUInt64(5, accountid_);
    }
    if (positionid_ != 0L) {
      output.writeUInt64(6, positionid_);
    }
    if (orderid_ != 0L) {
      output.writeUInt64(7, orderid_);
    }
    // DIRECTION_INITIAL and STATUS_INITIAL are both 0, the default, so neither is ever written; a
    // reader sees the field as absent.
    if (direction_ != 0) {
      output.writeUInt32(8, direction_);
    }
    if (status_ != 0) {
      output.writeUInt32(9, status_);
    }
    if (reason_ != 0) {
      output.writeUInt32(10, reason_);
    }
    if (symbolid_ != 0L) {
      output.writeUInt64(11, symbolid_);
    }
    // getSymbolBytes() runs first and caches the UTF-8 bytes in symbol_, so writeString then
    // writes that cached ByteString instead of encoding the text again. An empty string is not
    // written, as with every proto3 default.
    if (!getSymbolBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 12, symbol_);
    }
    // In Java, -0.0 != 0D is false, so negative zero is not written and reads back as +0.0. NaN is
    // not equal to 0D, so it is written.
    if (execVolume_ != 0D) {
      output.writeDouble(13, execVolume_);
    }
    if (execPrice_ != 0D) {
      output.writeDouble(14, execPrice_);
    }
    if (execTime_ != 0L) {
      output.writeFixed64(15, execTime_);
    }
    if (execTickSeq_ != 0L) {
      output.writeUInt64(16, execTickSeq_);
    }
    if (srcVolume_ != 0D) {
      output.writeDouble(17, srcVolume_);
    }
    if (srcPrice_ != 0D) {
      output.writeDouble(18, srcPrice_);
    }
    if (srcTime_ != 0L) {
      output.writeFixed64(19, srcTime_);
    }
    if (srcTickSeq_ != 0L) {
      output.writeUInt64(20, srcTickSeq_);
    }
    if (rate_ != 0D) {
      output.writeDouble(21, rate_);
    }
    if (profit_ != 0D) {
      output.writeDouble(22, profit_);
    }
    if (swap_ != 0D) {
      output.writeDouble(23, swap_);
    }
    if (commission_ != 0D) {
      output.writeDouble(24, commission_);
    }
    if (amountsrc_ != 0D) {
      output.writeDouble(25, amountsrc_);
    }
    if (amountdst_ != 0D) {
      output.writeDouble(26, amountdst_);
    }
    if (!getProposalNoBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 27, proposalNo_);
    }
    if (proposalType_ != 0) {
      output.writeUInt32(28, proposalType_);
    }
    if (!getCommentBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 29, comment_);
    }
    if (orderRefid_ != 0L) {
      output.writeUInt64(30, orderRefid_);
    }
    if (openMargin_ != 0D) {
      output.writeDouble(31, openMargin_);
    }
    if (openMarginMaintenance_ != 0D) {
      output.writeDouble(32, openMarginMaintenance_);
    }
    if (openMarginStopout_ != 0D) {
      output.writeDouble(33, openMarginStopout_);
    }
    if (openMarginRate_ != 0D) {
      output.writeDouble(34, openMarginRate_);
    }
    if (!getReserveBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 35, reserve_);
    }
    if (lpuserid_ != 0L) {
      output.writeUInt64(41, lpuserid_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. A built message never changes, so the cached
    // size stays valid afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each field costs its tag size plus its value size. A uint64 id of 300 takes 1 tag byte plus
    // 2 varint bytes, 3 in all. A double or a fixed64 always takes 1 + 8 = 9 bytes.
    size = 0;
    if (id_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, id_);
    }
    if (uuid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, uuid_);
    }
    if (uutime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed64Size(3, uutime_);
    }
    if (groupid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, groupid_);
    }
    if (accountid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, accountid_);
    }
    if (positionid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(6, positionid_);
    }
    if (orderid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, orderid_);
    }
    if (direction_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(8, direction_);
    }
    if (status_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(9, status_);
    }
    if (reason_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(10, reason_);
    }
    if (symbolid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(11, symbolid_);
    }
    // computeStringSize receives symbol_, which now holds the ByteString cached by
    // getSymbolBytes(), so the text is not encoded a second time.
    if (!getSymbolBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, symbol_);
    }
    if (execVolume_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(13, execVolume_);
    }
    if (execPrice_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(14, execPrice_);
    }
    if (execTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed64Size(15, execTime_);
    }
    if (execTickSeq_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(16, execTickSeq_);
    }
    if (srcVolume_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(17, srcVolume_);
    }
    if (srcPrice_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(18, srcPrice_);
    }
    if (srcTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed64Size(19, srcTime_);
    }
    if (srcTickSeq_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(20, srcTickSeq_);
    }
    if (rate_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(21, rate_);
    }
    if (profit_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(22, profit_);
    }
    if (swap_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(23, swap_);
    }
    if (commission_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(24, commission_);
    }
    if (amountsrc_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(25, amountsrc_);
    }
    if (amountdst_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(26, amountdst_);
    }
    if (!getProposalNoBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, proposalNo_);
    }
    if (proposalType_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(28, proposalType_);
    }
    if (!getCommentBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(29, comment_);
    }
    if (orderRefid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(30, orderRefid_);
    }
    if (openMargin_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(31, openMargin_);
    }
    if (openMarginMaintenance_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(32, openMarginMaintenance_);
    }
    if (openMarginStopout_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(33, openMarginStopout_);
    }
    if (openMarginRate_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(34, openMarginRate_);
    }
    if (!getReserveBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(35, reserve_);
    }
    if (lpuserid_ != 0L) {
      // Field 41's tag is 328, which needs two varint bytes, so this field costs at least 3 bytes
      // whenever it is written.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(41, lpuserid_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any object that is not an item_deal falls back to the superclass comparison.
    if (!(obj instanceof item_deal)) {
      return super.equals(obj);
    }
    item_deal other = (item_deal) obj;

    // Compares every field by value. Unknown fields are not compared, and none are kept. Unsigned
    // fields compare as raw bits, so their sign in Java does not matter.
    if (getId()
        != other.getId()) return false;
    if (getUuid()
        != other.getUuid()) return false;
    if (getUutime()
        != other.getUutime()) return false;
    if (getGroupid()
        != other.getGroupid()) return false;
    if (getAccountid()
        != other.getAccountid()) return false;
    if (getPositionid()
        != other.getPositionid()) return false;
    if (getOrderid()
        != other.getOrderid()) return false;
    if (getDirection()
        != other.getDirection()) return false;
    if (getStatus()
        != other.getStatus()) return false;
    if (getReason()
        != other.getReason()) return false;
    if (getSymbolid()
        != other.getSymbolid()) return false;
    if (!getSymbol()
        .equals(other.getSymbol())) return false;
    // doubleToLongBits compares bit patterns, so NaN equals NaN here and 0.0 differs from -0.0,
    // unlike ==. This keeps equals in step with hashCode, which hashes the same bits.
    if (Double.doubleToLongBits(getExecVolume())
        != Double.doubleToLongBits(
            other.getExecVolume())) return false;
    if (Double.doubleToLongBits(getExecPrice())
        != Double.doubleToLongBits(
            other.getExecPrice())) return false;
    if (getExecTime()
        != other.getExecTime()) return false;
    if (getExecTickSeq()
        != other.getExecTickSeq()) return false;
    if (Double.doubleToLongBits(getSrcVolume())
        != Double.doubleToLongBits(
            other.getSrcVolume())) return false;
    if (Double.doubleToLongBits(getSrcPrice())
        != Double.doubleToLongBits(
            other.getSrcPrice())) return false;
    if (getSrcTime()
        != other.getSrcTime()) return false;
    if (getSrcTickSeq()
        != other.getSrcTickSeq()) return false;
    if (Double.doubleToLongBits(getRate())
        != Double.doubleToLongBits(
            other.getRate())) return false;
    if (Double.doubleToLongBits(getProfit())
        != Double.doubleToLongBits(
            other.getProfit())) return false;
    if (Double.doubleToLongBits(getSwap())
        != Double.doubleToLongBits(
            other.getSwap())) return false;
    if (Double.doubleToLongBits(getCommission())
        != Double.doubleToLongBits(
            other.getCommission())) return false;
    if (Double.doubleToLongBits(getAmountsrc())
        != Double.doubleToLongBits(
            other.getAmountsrc())) return false;
    if (Double.doubleToLongBits(getAmountdst())
        != Double.doubleToLongBits(
            other.getAmountdst())) return false;
    if (!getProposalNo()
        .equals(other.getProposalNo())) return false;
    if (getProposalType()
        != other.getProposalType()) return false;
    if (!getComment()
        .equals(other.getComment())) return false;
    if (getOrderRefid()
        != other.getOrderRefid()) return false;
    if (Double.doubleToLongBits(getOpenMargin())
        != Double.doubleToLongBits(
            other.getOpenMargin())) return false;
    if (Double.doubleToLongBits(getOpenMarginMaintenance())
        != Double.doubleToLongBits(
            other.getOpenMarginMaintenance())) return false;
    if (Double.doubleToLongBits(getOpenMarginStopout())
        != Double.doubleToLongBits(
            other.getOpenMarginStopout())) return false;
    if (Double.doubleToLongBits(getOpenMarginRate())
        != Double.doubleToLongBits(
            other.getOpenMarginRate())) return false;
    if (!getReserve()
        .equals(other.getReserve())) return false;
    if (getLpuserid()
        != other.getLpuserid()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means "not yet computed". A message whose hash really is 0 is
    // recomputed on every call but still returns the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number before its value, so two messages that swap one value
    // between two fields still hash differently. Every field hashed here must also be compared in
    // equals, and the reverse.
    int hash = 41;
    // Mixing in the descriptor keeps messages of other types with the same field values from
    // hashing alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getId());
    hash = (37 * hash) + UUID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getUuid());
    hash = (37 * hash) + UUTIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getUutime());
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getGroupid());
    hash = (37 * hash) + ACCOUNTID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getAccountid());
    hash = (37 * hash) + POSITIONID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getPositionid());
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getOrderid());
    hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
    hash = (53 * hash) + getDirection();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getStatus();
    hash = (37 * hash) + REASON_FIELD_NUMBER;
    hash = (53 * hash) + getReason();
    hash = (37 * hash) + SYMBOLID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSymbolid());
    hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
    hash = (53 * hash) + getSymbol().hashCode();
    hash = (37 * hash) + EXEC_VOLUME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getExecVolume()));
    hash = (37 * hash) + EXEC_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getExecPrice()));
    hash = (37 * hash) + EXEC_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getExecTime());
    hash = (37 * hash) + EXEC_TICK_SEQ_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getExecTickSeq());
    hash = (37 * hash) + SRC_VOLUME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getSrcVolume()));
    hash = (37 * hash) + SRC_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getSrcPrice()));
    hash = (37 * hash) + SRC_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSrcTime());
    hash = (37 * hash) + SRC_TICK_SEQ_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSrcTickSeq());
    hash = (37 * hash) + RATE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getRate()));
    hash = (37 * hash) + PROFIT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getProfit()));
    hash = (37 * hash) + SWAP_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getSwap()));
    hash = (37 * hash) + COMMISSION_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getCommission()));
    hash = (37 * hash) + AMOUNTSRC_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getAmountsrc()));
    hash = (37 * hash) + AMOUNTDST_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getAmountdst()));
    hash = (37 * hash) + PROPOSAL_NO_FIELD_NUMBER;
    hash = (53 * hash) + getProposalNo().hashCode();
    hash = (37 * hash) + PROPOSAL_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getProposalType();
    hash = (37 * hash) + COMMENT_FIELD_NUMBER;
    hash = (53 * hash) + getComment().hashCode();
    hash = (37 * hash) + ORDER_REFID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getOrderRefid());
    hash = (37 * hash) + OPEN_MARGIN_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getOpenMargin()));
    hash = (37 * hash) + OPEN_MARGIN_MAINTENANCE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getOpenMarginMaintenance()));
    hash = (37 * hash) + OPEN_MARGIN_STOPOUT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getOpenMarginStopout()));
    hash = (37 * hash) + OPEN_MARGIN_RATE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getOpenMarginRate()));
    hash = (37 * hash) + RESERVE_FIELD_NUMBER;
    hash = (53 * hash) + getReserve().hashCode();
    hash = (37 * hash) + LPUSERID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getLpuserid());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static item_deal parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed input, including invalid UTF-8 in any
    // string field.
    return PARSER.parseFrom(data);
  }
  public static item_deal parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static item_deal parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static item_deal parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static item_deal parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // parseWithIOException passes on the stream's own IOException instead of wrapping it.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static item_deal parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static item_deal parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can follow
    // one another on one stream. Returns null if the stream is already at its end.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static item_deal parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static item_deal parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static item_deal parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins at its proto3 default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(item_deal prototype) {
    // Zero and empty fields of the prototype are not copied, but the builder already holds those
    // defaults, so the result equals the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a fresh Builder is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code ix.item_deal}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:ix.item_deal)
      item_dealOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return IxItemDeal.internal_static_ix_item_deal_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IxItemDeal.internal_static_ix_item_deal_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              item_deal.class, item_deal.Builder.class);
    }

    // Construct using ix.IxItemDeal.item_deal.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The body is empty because this message has no message-typed fields, so there are no nested
     * field builders to create.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its proto3 default. Every field must be listed, or a cleared builder
     * would carry old values into the next build.
     */
    @Override
    public Builder clear() {
      super.clear();
      id_ = 0L;

      uuid_ = 0L;

      uutime_ = 0L;

      groupid_ = 0L;

      accountid_ = 0L;

      positionid_ = 0L;

      orderid_ = 0L;

      direction_ = 0;

      status_ = 0;

      reason_ = 0;

      symbolid_ = 0L;

      symbol_ = "";

      execVolume_ = 0D;

      execPrice_ = 0D;

      execTime_ = 0L;

      execTickSeq_ = 0L;

      srcVolume_ = 0D;

      srcPrice_ = 0D;

      srcTime_ = 0L;

      srcTickSeq_ = 0L;

      rate_ = 0D;

      profit_ = 0D;

      swap_ = 0D;

      commission_ = 0D;

      amountsrc_ = 0D;

      amountdst_ = 0D;

      proposalNo_ = "";

      proposalType_ = 0;

      comment_ = "";

      orderRefid_ = 0L;

      openMargin_ = 0D;

      openMarginMaintenance_ = 0D;

      openMarginStopout_ = 0D;

      openMarginRate_ = 0D;

      reserve_ = "";

      lpuserid_ = 0L;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return IxItemDeal.internal_static_ix_item_deal_descriptor;
    }

    @Override
    public item_deal getDefaultInstanceForType() {
      return item_deal.getDefaultInstance();
    }

    @Override
    public item_deal build() {
      // buildPartial never fails and isInitialized() is always true, so build() never throws here.
      item_deal result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public item_deal buildPartial() {
      // Values are copied one by one. The string fields share the same String or ByteString
      // object, and both types are immutable.
      item_deal result = new item_deal(this);
      result.id_ = id_;
      result.uuid_ = uuid_;
      result.uutime_ = uutime_;
      result.groupid_ = groupid_;
      result.accountid_ = accountid_;
      result.positionid_ = positionid_;
      result.orderid_ = orderid_;
      result.direction_ = direction_;
      result.status_ = status_;
      result.reason_ = reason_;
      result.symbolid_ = symbolid_;
      result.symbol_ = symbol_;
      result.execVolume_ = execVolume_;
      result.execPrice_ = execPrice_;
      result.execTime_ = execTime_;
      result.execTickSeq_ = execTickSeq_;
      result.srcVolume_ = srcVolume_;
      result.srcPrice_ = srcPrice_;
      result.srcTime_ = srcTime_;
      result.srcTickSeq_ = srcTickSeq_;
      result.rate_ = rate_;
      result.profit_ = profit_;
      result.swap_ = swap_;
      result.commission_ = commission_;
      result.amountsrc_ = amountsrc_;
      result.amountdst_ = amountdst_;
      result.proposalNo_ = proposalNo_;
      result.proposalType_ = proposalType_;
      result.comment_ = comment_;
      result.orderRefid_ = orderRefid_;
      result.openMargin_ = openMargin_;
      result.openMarginMaintenance_ = openMarginMaintenance_;
      result.openMarginStopout_ = openMarginStopout_;
      result.openMarginRate_ = openMarginRate_;
      result.reserve_ = reserve_;
      result.lpuserid_ = lpuserid_;
      // Tells a parent builder, if one is attached, that this builder has been built.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Uses the typed merge when possible; other message types go through the descriptor-based
      // merge in the superclass.
      if (other instanceof item_deal) {
        return mergeFrom((item_deal)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(item_deal other) {
      // Merging the default instance changes nothing, so this returns at once without calling
      // onChanged().
      if (other == item_deal.getDefaultInstance()) return this;
      // Only non-default values are copied, so a merge can never set a field back to 0, 0.0 or "".
      // For example, merging a message with id 0 into a builder holding id 7 leaves 7. Use the
      // clear methods to reset a field.
      if (other.getId() != 0L) {
        setId(other.getId());
      }
      if (other.getUuid() != 0L) {
        setUuid(other.getUuid());
      }
      if (other.getUutime() != 0L) {
        setUutime(other.getUutime());
      }
      if (other.getGroupid() != 0L) {
        setGroupid(other.getGroupid());
      }
      if (other.getAccountid() != 0L) {
        setAccountid(other.getAccountid());
      }
      if (other.getPositionid() != 0L) {
        setPositionid(other.getPositionid());
      }
      if (other.getOrderid() != 0L) {
        setOrderid(other.getOrderid());
      }
      if (other.getDirection() != 0) {
        setDirection(other.getDirection());
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      if (other.getReason() != 0) {
        setReason(other.getReason());
      }
      if (other.getSymbolid() != 0L) {
        setSymbolid(other.getSymbolid());
      }
      if (!other.getSymbol().isEmpty()) {
        // Copies the stored object as is. other.getSymbol() above has just cached the decoded
        // String in other.symbol_, so that String is what gets copied.
        symbol_ = other.symbol_;
        onChanged();
      }
      // For doubles, -0.0 counts as 0D and is not copied; NaN is copied.
      if (other.getExecVolume() != 0D) {
        setExecVolume(other.getExecVolume());
      }
      if (other.getExecPrice() != 0D) {
        setExecPrice(other.getExecPrice());
      }
      if (other.getExecTime() != 0L) {
        setExecTime(other.getExecTime());
      }
      if (other.getExecTickSeq() != 0L) {
        setExecTickSeq(other.getExecTickSeq());
      }
      if (other.getSrcVolume() != 0D) {
        setSrcVolume(other.getSrcVolume());
      }
      if (other.getSrcPrice() != 0D) {
        setSrcPrice(other.getSrcPrice());
      }
      if (other.getSrcTime() != 0L) {
        setSrcTime(other.getSrcTime());
      }
      if (other.getSrcTickSeq() != 0L) {
        setSrcTickSeq(other.getSrcTickSeq());
      }
      if (other.getRate() != 0D) {
        setRate(other.getRate());
      }
      if (other.getProfit() != 0D) {
        setProfit(other.getProfit());
      }
      if (other.getSwap() != 0D) {
        setSwap(other.getSwap());
      }
      if (other.getCommission() != 0D) {
        setCommission(other.getCommission());
      }
      if (other.getAmountsrc() != 0D) {
        setAmountsrc(other.getAmountsrc());
      }
      if (other.getAmountdst() != 0D) {
        setAmountdst(other.getAmountdst());
      }
      if (!other.getProposalNo().isEmpty()) {
        proposalNo_ = other.proposalNo_;
        onChanged();
      }
      if (other.getProposalType() != 0) {
        setProposalType(other.getProposalType());
      }
      if (!other.getComment().isEmpty()) {
        comment_ = other.comment_;
        onChanged();
      }
      if (other.getOrderRefid() != 0L) {
        setOrderRefid(other.getOrderRefid());
      }
      if (other.getOpenMargin() != 0D) {
        setOpenMargin(other.getOpenMargin());
      }
      if (other.getOpenMarginMaintenance() != 0D) {
        setOpenMarginMaintenance(other.getOpenMarginMaintenance());
      }
      if (other.getOpenMarginStopout() != 0D) {
        setOpenMarginStopout(other.getOpenMarginStopout());
      }
      if (other.getOpenMarginRate() != 0D) {
        setOpenMarginRate(other.getOpenMarginRate());
      }
      if (!other.getReserve().isEmpty()) {
        reserve_ = other.reserve_;
        onChanged();
      }
      if (other.getLpuserid() != 0L) {
        setLpuserid(other.getLpuserid());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      item_deal parsedMessage = null;
      try {
        // parsePartialFrom reads a whole message first, and its fields reach this builder only
        // afterwards, in the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the partly read message is still merged into this builder before the
        // exception goes on. The builder keeps whatever fields came before the bad bytes.
        parsedMessage = (item_deal) e.getUnfinishedMessage();
        // unwrapIOException gives back the original IOException when the parse error wraps one,
        // and otherwise the parse exception itself.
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
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * <code>uint64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      
      // Any long is accepted; negative values stand for uint64 values above Long.MAX_VALUE.
      id_ = value;
      // Notifies a parent builder, if one is attached, that any copy it built earlier is out of
      // date.
      onChanged();
      return this;
    }
    /**
     * <code>uint64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      
      id_ = 0L;
      onChanged();
      return this;
    }

    private long uuid_ ;
    /**
     * <code>uint64 uuid = 2;</code>
     * @return The uuid.
     */
    @Override
    public long getUuid() {
      return uuid_;
    }
    /**
     * <code>uint64 uuid = 2;</code>
     * @param value The uuid to set.
     * @return This builder for chaining.
     */
    public Builder setUuid(long value) {
      
      uuid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 uuid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUuid() {
      
      uuid_ = 0L;
      onChanged();
      return this;
    }

    private long uutime_ ;
    /**
     * <code>fixed64 uutime = 3;</code>
     * @return The uutime.
     */
    @Override
    public long getUutime() {
      return uutime_;
    }
    /**
     * <code>fixed64 uutime = 3;</code>
     * @param value The uutime to set.
     * @return This builder for chaining.
     */
    public Builder setUutime(long value) {
      
      uutime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>fixed64 uutime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUutime() {
      
      uutime_ = 0L;
      onChanged();
      return this;
    }

    private long groupid_ ;
    /**
     * <code>uint64 groupid = 4;</code>
     * @return The groupid.
     */
    @Override
    public long getGroupid() {
      return groupid_;
    }
    /**
     * <code>uint64 groupid = 4;</code>
     * @param value The groupid to set.
     * @return This builder for chaining.
     */
    public Builder setGroupid(long value) {
      
      groupid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 groupid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroupid() {
      
      groupid_ = 0L;
      onChanged();
      return this;
    }

    private long accountid_ ;
    /**
     * <code>uint64 accountid = 5;</code>
     * @return The accountid.
     */
    @Override
    public long getAccountid() {
      return accountid_;
    }
    /**
     * <code>uint64 accountid = 5;</code>
     * @param value The accountid to set.
     * @return This builder for chaining.
     */
    public Builder setAccountid(long value) {
      
      accountid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 accountid = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountid() {
      
      accountid_ = 0L;
      onChanged();
      return this;
    }

    private long positionid_ ;
    /**
     * <code>uint64 positionid = 6;</code>
     * @return The positionid.
     */
    @Override
    public long getPositionid() {
      return positionid_;
    }
    /**
     * <code>uint64 positionid = 6;</code>
     * @param value The positionid to set.
     * @return This builder for chaining.
     */
    public Builder setPositionid(long value) {
      
      positionid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 positionid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPositionid() {
      
      positionid_ = 0L;
      onChanged();
      return this;
    }

    private long orderid_ ;
    /**
     * <code>uint64 orderid = 7;</code>
     * @return The orderid.
     */
    @Override
    public long getOrderid() {
      return orderid_;
    }
    /**
     * <code>uint64 orderid = 7;</code>
     * @param value The orderid to set.
     * @return This builder for chaining.
     */
    public Builder setOrderid(long value) {
      
      orderid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 orderid = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderid() {
      
      orderid_ = 0L;
      onChanged();
      return this;
    }

    private int direction_ ;
    /**
     * <code>uint32 direction = 8;</code>
     * @return The direction.
     */
    @Override
    public int getDirection() {
      return direction_;
    }
    /**
     * <code>uint32 direction = 8;</code>
     * @param value The direction to set.
     * @return This builder for chaining.
     */
    public Builder setDirection(int value) {
      
      // No range check: any int is accepted and written, including numbers that have no edirection
      // constant.
      direction_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 direction = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearDirection() {
      
      direction_ = 0;
      onChanged();
      return this;
    }

    private int status_ ;
    /**
     * <code>uint32 status = 9;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>uint32 status = 9;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      
      // No range check: numbers without an estatus constant are accepted and written.
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 status = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }

    private int reason_ ;
    /**
     * <code>uint32 reason = 10;</code>
     * @return The reason.
     */
    @Override
    public int getReason() {
      return reason_;
    }
    /**
     * <code>uint32 reason = 10;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(int value) {
      
      reason_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 reason = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      
      reason_ = 0;
      onChanged();
      return this;
    }

    private long symbolid_ ;
    /**
     * <code>uint64 symbolid = 11;</code>
     * @return The symbolid.
     */
    @Override
    public long getSymbolid() {
      return symbolid_;
    }
    /**
     * <code>uint64 symbolid = 11;</code>
     * @param value The symbolid to set.
     * @return This builder for chaining.
     */
    public Builder setSymbolid(long value) {
      
      symbolid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 symbolid = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearSymbolid() {
      
      symbolid_ = 0L;
      onChanged();
      return this;
    }

    private Object symbol_ = "";
    /**
     * <code>string symbol = 12;</code>
     * @return The symbol.
     */
    public String getSymbol() {
      Object ref = symbol_;
      // Unlike in item_deal, this field is not volatile, so the cached conversion gives no
      // guarantee of visibility across threads.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string symbol = 12;</code>
     * @return The bytes for symbol.
     */
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      Object ref = symbol_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        symbol_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string symbol = 12;</code>
     * @param value The symbol to set.
     * @return This builder for chaining.
     */
    public Builder setSymbol(
        String value) {
      // Proto3 strings have no null; call clearSymbol() to reset the field to "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      symbol_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string symbol = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearSymbol() {
      
      // The default instance's symbol is "", the proto3 default.
      symbol_ = getDefaultInstance().getSymbol();
      onChanged();
      return this;
    }
    /**
     * <code>string symbol = 12;</code>
     * @param value The bytes for symbol to set.
     * @return This builder for chaining.
     */
    public Builder setSymbolBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so getSymbol() can
  // always decode what is stored.
  checkByteStringIsUtf8(value);
      
      // Stored as bytes; getSymbol() decodes them and caches the String on first read.
      symbol_ = value;
      onChanged();
      return this;
    }

    private double execVolume_ ;
    /**
     * <code>double exec_volume = 13;</code>
     * @return The execVolume.
     */
    @Override
    public double getExecVolume() {
      return execVolume_;
    }
    /**
     * <code>double exec_volume = 13;</code>
     * @param value The execVolume to set.
     * @return This builder for chaining.
     */
    public Builder setExecVolume(double value) {
      
      execVolume_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double exec_volume = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearExecVolume() {
      
      execVolume_ = 0D;
      onChanged();
      return this;
    }

    private double execPrice_ ;
    /**
     * <code>double exec_price = 14;</code>
     * @return The execPrice.
     */
    @Override
    public double getExecPrice() {
      return execPrice_;
    }
    /**
     * <code>double exec_price = 14;</code>
     * @param value The execPrice to set.
     * @return This builder for chaining.
     */
    public Builder setExecPrice(double value) {
      
      execPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double exec_price = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearExecPrice() {
      
      execPrice_ = 0D;
      onChanged();
      return this;
    }

    private long execTime_ ;
    /**
     * <code>fixed64 exec_time = 15;</code>
     * @return The execTime.
     */
    @Override
    public long getExecTime() {
      return execTime_;
    }
    /**
     * <code>fixed64 exec_time = 15;</code>
     * @param value The execTime to set.
     * @return This builder for chaining.
     */
    public Builder setExecTime(long value) {
      
      execTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>fixed64 exec_time = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearExecTime() {
      
      execTime_ = 0L;
      onChanged();
      return this;
    }

    private long execTickSeq_ ;
    /**
     * <code>uint64 exec_tick_seq = 16;</code>
     * @return The execTickSeq.
     */
    @Override
    public long getExecTickSeq() {
      return execTickSeq_;
    }
    /**
     * <code>uint64 exec_tick_seq = 16;</code>
     * @param value The execTickSeq to set.
     * @return This builder for chaining.
     */
    public Builder setExecTickSeq(long value) {
      
      execTickSeq_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 exec_tick_seq = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearExecTickSeq() {
      
      execTickSeq_ = 0L;
      onChanged();
      return this;
    }

    private double srcVolume_ ;
    /**
     * <code>double src_volume = 17;</code>
     * @return The srcVolume.
     */
    @Override
    public double getSrcVolume() {
      return srcVolume_;
    }
    /**
     * <code>double src_volume = 17;</code>
     * @param value The srcVolume to set.
     * @return This builder for chaining.
     */
    public Builder setSrcVolume(double value) {
      
      srcVolume_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double src_volume = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearSrcVolume() {
      
      srcVolume_ = 0D;
      onChanged();
      return this;
    }

    private double srcPrice_ ;
    /**
     * <code>double src_price = 18;</code>
     * @return The srcPrice.
     */
    @Override
    public double getSrcPrice() {
      return srcPrice_;
    }
    /**
     * <code>double src_price = 18;</code>
     * @param value The srcPrice to set.
     * @return This builder for chaining.
     */
    public Builder setSrcPrice(double value) {
      
      srcPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double src_price = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearSrcPrice() {
      
      srcPrice_ = 0D;
      onChanged();
      return this;
    }

    private long srcTime_ ;
    /**
     * <code>fixed64 src_time = 19;</code>
     * @return The srcTime.
     */
    @Override
    public long getSrcTime() {
      return srcTime_;
    }
    /**
     * <code>fixed64 src_time = 19;</code>
     * @param value The srcTime to set.
     * @return This builder for chaining.
     */
    public Builder setSrcTime(long value) {
      
      srcTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>fixed64 src_time = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearSrcTime() {
      
      srcTime_ = 0L;
      onChanged();
      return this;
    }

    private long srcTickSeq_ ;
    /**
     * <code>uint64 src_tick_seq = 20;</code>
     * @return The srcTickSeq.
     */
    @Override
    public long getSrcTickSeq() {
      return srcTickSeq_;
    }
    /**
     * <code>uint64 src_tick_seq = 20;</code>
     * @param value The srcTickSeq to set.
     * @return This builder for chaining.
     */
    public Builder setSrcTickSeq(long value) {
      
      srcTickSeq_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 src_tick_seq = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearSrcTickSeq() {
      
      srcTickSeq_ = 0L;
      onChanged();
      return this;
    }

    private double rate_ ;
    /**
     * <code>double rate = 21;</code>
     * @return The rate.
     */
    @Override
    public double getRate() {
      return rate_;
    }
    /**
     * <code>double rate = 21;</code>
     * @param value The rate to set.
     * @return This builder for chaining.
     */
    public Builder setRate(double value) {
      
      rate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double rate = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearRate() {
      
      rate_ = 0D;
      onChanged();
      return this;
    }

    private double profit_ ;
    /**
     * <code>double profit = 22;</code>
     * @return The profit.
     */
    @Override
    public double getProfit() {
      return profit_;
    }
    /**
     * <code>double profit = 22;</code>
     * @param value The profit to set.
     * @return This builder for chaining.
     */
    public Builder setProfit(double value) {
      
      profit_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double profit = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearProfit() {
      
      profit_ = 0D;
      onChanged();
      return this;
    }

    private double swap_ ;
    /**
     * <code>double swap = 23;</code>
     * @return The swap.
     */
    @Override
    public double getSwap() {
      return swap_;
    }
    /**
     * <code>double swap = 23;</code>
     * @param value The swap to set.
     * @return This builder for chaining.
     */
    public Builder setSwap(double value) {
      
      swap_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double swap = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearSwap() {
      
      swap_ = 0D;
      onChanged();
      return this;
    }

    private double commission_ ;
    /**
     * <code>double commission = 24;</code>
     * @return The commission.
     */
    @Override
    public double getCommission() {
      return commission_;
    }
    /**
     * <code>double commission = 24;</code>
     * @param value The commission to set.
     * @return This builder for chaining.
     */
    public Builder setCommission(double value) {
      
      commission_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double commission = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearCommission() {
      
      commission_ = 0D;
      onChanged();
      return this;
    }

    private double amountsrc_ ;
    /**
     * <code>double amountsrc = 25;</code>
     * @return The amountsrc.
     */
    @Override
    public double getAmountsrc() {
      return amountsrc_;
    }
    /**
     * <code>double amountsrc = 25;</code>
     * @param value The amountsrc to set.
     * @return This builder for chaining.
     */
    public Builder setAmountsrc(double value) {
      
      amountsrc_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double amountsrc = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmountsrc() {
      
      amountsrc_ = 0D;
      onChanged();
      return this;
    }

    private double amountdst_ ;
    /**
     * <code>double amountdst = 26;</code>
     * @return The amountdst.
     */
    @Override
    public double getAmountdst() {
      return amountdst_;
    }
    /**
     * <code>double amountdst = 26;</code>
     * @param value The amountdst to set.
     * @return This builder for chaining.
     */
    public Builder setAmountdst(double value) {
      
      amountdst_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double amountdst = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmountdst() {
      
      amountdst_ = 0D;
      onChanged();
      return this;
    }

    private Object proposalNo_ = "";
    /**
     * <code>string proposal_no = 27;</code>
     * @return The proposalNo.
     */
    public String getProposalNo() {
      Object ref = proposalNo_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        proposalNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string proposal_no = 27;</code>
     * @return The bytes for proposalNo.
     */
    public com.google.protobuf.ByteString
        getProposalNoBytes() {
      Object ref = proposalNo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        proposalNo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string proposal_no = 27;</code>
     * @param value The proposalNo to set.
     * @return This builder for chaining.
     */
    public Builder setProposalNo(
        String value) {
      // Null is refused, as for every proto3 string; clearProposalNo() resets the field to "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      proposalNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string proposal_no = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearProposalNo() {
      
      proposalNo_ = getDefaultInstance().getProposalNo();
      onChanged();
      return this;
    }
    /**
     * <code>string proposal_no = 27;</code>
     * @param value The bytes for proposalNo to set.
     * @return This builder for chaining.
     */
    public Builder setProposalNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSymbolBytes.
  checkByteStringIsUtf8(value);
      
      proposalNo_ = value;
      onChanged();
      return this;
    }

    private int proposalType_ ;
    /**
     * <code>uint32 proposal_type = 28;</code>
     * @return The proposalType.
     */
    @Override
    public int getProposalType() {
      return proposalType_;
    }
    /**
     * <code>uint32 proposal_type = 28;</code>
     * @param value The proposalType to set.
     * @return This builder for chaining.
     */
    public Builder setProposalType(int value) {
      
      proposalType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 proposal_type = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearProposalType() {
      
      proposalType_ = 0;
      onChanged();
      return this;
    }

    private Object comment_ = "";
    /**
     * <code>string comment = 29;</code>
     * @return The comment.
     */
    public String getComment() {
      Object ref = comment_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        comment_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string comment = 29;</code>
     * @return The bytes for comment.
     */
    public com.google.protobuf.ByteString
        getCommentBytes() {
      Object ref = comment_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        comment_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string comment = 29;</code>
     * @param value The comment to set.
     * @return This builder for chaining.
     */
    public Builder setComment(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      comment_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string comment = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearComment() {
      
      comment_ = getDefaultInstance().getComment();
      onChanged();
      return this;
    }
    /**
     * <code>string comment = 29;</code>
     * @param value The bytes for comment to set.
     * @return This builder for chaining.
     */
    public Builder setCommentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSymbolBytes.
  checkByteStringIsUtf8(value);
      
      comment_ = value;
      onChanged();
      return this;
    }

    private long orderRefid_ ;
    /**
     * <code>uint64 order_refid = 30;</code>
     * @return The orderRefid.
     */
    @Override
    public long getOrderRefid() {
      return orderRefid_;
    }
    /**
     * <code>uint64 order_refid = 30;</code>
     * @param value The orderRefid to set.
     * @return This builder for chaining.
     */
    public Builder setOrderRefid(long value) {
      
      orderRefid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 order_refid = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderRefid() {
      
      orderRefid_ = 0L;
      onChanged();
      return this;
    }

    private double openMargin_ ;
    /**
     * <code>double open_margin = 31;</code>
     * @return The openMargin.
     */
    @Override
    public double getOpenMargin() {
      return openMargin_;
    }
    /**
     * <code>double open_margin = 31;</code>
     * @param value The openMargin to set.
     * @return This builder for chaining.
     */
    public Builder setOpenMargin(double value) {
      
      openMargin_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double open_margin = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenMargin() {
      
      openMargin_ = 0D;
      onChanged();
      return this;
    }

    private double openMarginMaintenance_ ;
    /**
     * <code>double open_margin_maintenance = 32;</code>
     * @return The openMarginMaintenance.
     */
    @Override
    public double getOpenMarginMaintenance() {
      return openMarginMaintenance_;
    }
    /**
     * <code>double open_margin_maintenance = 32;</code>
     * @param value The openMarginMaintenance to set.
     * @return This builder for chaining.
     */
    public Builder setOpenMarginMaintenance(double value) {
      
      openMarginMaintenance_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double open_margin_maintenance = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenMarginMaintenance() {
      
      openMarginMaintenance_ = 0D;
      onChanged();
      return this;
    }

    private double openMarginStopout_ ;
    /**
     * <code>double open_margin_stopout = 33;</code>
     * @return The openMarginStopout.
     */
    @Override
    public double getOpenMarginStopout() {
      return openMarginStopout_;
    }
    /**
     * <code>double open_margin_stopout = 33;</code>
     * @param value The openMarginStopout to set.
     * @return This builder for chaining.
     */
    public Builder setOpenMarginStopout(double value) {
      
      openMarginStopout_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double open_margin_stopout = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenMarginStopout() {
      
      openMarginStopout_ = 0D;
      onChanged();
      return this;
    }

    private double openMarginRate_ ;
    /**
     * <code>double open_margin_rate = 34;</code>
     * @return The openMarginRate.
     */
    @Override
    public double getOpenMarginRate() {
      return openMarginRate_;
    }
    /**
     * <code>double open_margin_rate = 34;</code>
     * @param value The openMarginRate to set.
     * @return This builder for chaining.
     */
    public Builder setOpenMarginRate(double value) {
      
      openMarginRate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double open_margin_rate = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenMarginRate() {
      
      openMarginRate_ = 0D;
      onChanged();
      return this;
    }

    private Object reserve_ = "";
    /**
     * <code>string reserve = 35;</code>
     * @return The reserve.
     */
    public String getReserve() {
      Object ref = reserve_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        reserve_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string reserve = 35;</code>
     * @return The bytes for reserve.
     */
    public com.google.protobuf.ByteString
        getReserveBytes() {
      Object ref = reserve_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        reserve_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string reserve = 35;</code>
     * @param value The reserve to set.
     * @return This builder for chaining.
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
     * <code>string reserve = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearReserve() {
      
      reserve_ = getDefaultInstance().getReserve();
      onChanged();
      return this;
    }
    /**
     * <code>string reserve = 35;</code>
     * @param value The bytes for reserve to set.
     * @return This builder for chaining.
     */
    public Builder setReserveBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSymbolBytes.
  checkByteStringIsUtf8(value);
      
      reserve_ = value;
      onChanged();
      return this;
    }

    private long lpuserid_ ;
    /**
     * <code>uint64 lpuserid = 41;</code>
     * @return The lpuserid.
     */
    @Override
    public long getLpuserid() {
      return lpuserid_;
    }
    /**
     * <code>uint64 lpuserid = 41;</code>
     * @param value The lpuserid to set.
     * @return This builder for chaining.
     */
    public Builder setLpuserid(long value) {
      
      lpuserid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 lpuserid = 41;</code>
     * @return This builder for chaining.
     */
    public Builder clearLpuserid() {
      
      lpuserid_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Discards the given set: this builder never holds unknown fields, in line with the parser,
      // which skips them.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Discards the given set as well, so merging unknown fields has no effect.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:ix.item_deal)
  }

  // @@protoc_insertion_point(class_scope:ix.item_deal)
  private static final item_deal DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so all numbers are 0 and all strings are "". It is shared
    // by every newBuilder() call and by the string clear methods, so it must never be changed.
    DEFAULT_INSTANCE = new item_deal();
  }

  public static item_deal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom above goes through this parser. It calls the stream
   * constructor, so that constructor's handling of unknown and malformed input applies to all of
   * them.
   */
  private static final com.google.protobuf.Parser<item_deal>
      PARSER = new com.google.protobuf.AbstractParser<item_deal>() {
    @Override
    public item_deal parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new item_deal(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<item_deal> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<item_deal> getParserForType() {
    return PARSER;
  }

  @Override
  public item_deal getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ix_item_deal_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ix_item_deal_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole .proto file, split into short literals. It must agree
    // with the fixed tags and types in the parse, write and size methods above. Reflection follows
    // this data while those methods follow their own constants, so a mismatch makes the two paths
    // disagree.
    String[] descriptorData = {
      "\n\022ix.item_deal.proto\022\002ix\"\362\006\n\titem_deal\022\n" +
      "\n\002id\030\001 \001(\004\022\014\n\004uuid\030\002 \001(\004\022\016\n\006uutime\030\003 \001(" +
      "\006\022\017\n\007groupid\030\004 \001(\004\022\021\n\taccountid\030\005 \001(\004\022\022\n" +
      "\npositionid\030\006 \001(\004\022\017\n\007orderid\030\007 \001(\004\022\021\n\tdi" +
      "rection\030\010 \001(\r\022\016\n\006status\030\t \001(\r\022\016\n\006reason\030" +
      "\n \001(\r\022\020\n\010symbolid\030\013 \001(\004\022\016\n\006symbol\030\014 \001(\t\022" +
      "\023\n\013exec_volume\030\r \001(\001\022\022\n\nexec_price\030\016 \001(\001" +
      "\022\021\n\texec_time\030\017 \001(\006\022\025\n\rexec_tick_seq\030\020 \001" +
      "(\004\022\022\n\nsrc_volume\030\021 \001(\001\022\021\n\tsrc_price\030\022 \001(\001" +
      "\022\020\n\010src_time\030\023 \001(\006\022\024\n\014src_tick_seq\030\024 \001(\004" +
      "\022\014\n\004rate\030\025 \001(\001\022\016\n\006profit\030\026 \001(\001\022\014\n\004swap\030\027 \001" +
      "(\001\022\022\n\ncommission\030\030 \001(\001\022\021\n\tamountsrc\030\031 \001(" +
      "\001\022\021\n\tamountdst\030\032 \001(\001\022\023\n\013proposal_no\030\033 \001(" +
      "\t\022\025\n\rproposal_type\030\034 \001(\r\022\017\n\007comment\030\035 \001(" +
      "\t\022\023\n\013order_refid\030\036 \001(\004\022\023\n\013open_margin\030\037 " +
      "\001(\001\022\037\n\027open_margin_maintenance\030  \001(\001\022\033\n\023o" +
      "pen_margin_stopout\030! \001(\001\022\030\n\020open_margin_" +
      "rate\030\" \001(\001\022\017\n\007reserve\030# \001(\t\022\020\n\010lpuserid\030" +
      ") \001(\004\"]\n\nedirection\022\025\n\021DIRECTION_INITIAL" +
      "\020\000\022\021\n\rDIRECTION_BUY\020\001\022\022\n\016DIRECTION_SELL\020" +
      "\002\022\021\n\rDIRECTION_MAX\020\003\"T\n\007estatus\022\022\n\016STATUS" +
      "_INITIAL\020\000\022\021\n\rSTATUS_FILLED\020\001\022\022\n\016STATUS_" +
      "DELETED\020\002\022\016\n\nSTATUS_MAX\020\003b\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means no extension registry is needed, since the file has no
            // extensions.
            return null;
          }
        };
    // The empty array means this file depends on no other descriptor files. The assigner stores
    // the built descriptor before the lines below read it through getDescriptor().
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 because item_deal is the only message type in the file.
    internal_static_ix_item_deal_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are in field-declaration order and are resolved by reflection into the
    // getX/setX methods. A renamed accessor must be renamed here too. There are 36 names, for
    // fields 1 to 35 and 41.
    internal_static_ix_item_deal_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ix_item_deal_descriptor,
        new String[] { "Id", "Uuid", "Uutime", "Groupid", "Accountid", "Positionid", "Orderid", "Direction", "Status", "Reason", "Symbolid", "Symbol", "ExecVolume", "ExecPrice", "ExecTime", "ExecTickSeq", "SrcVolume", "SrcPrice", "SrcTime", "SrcTickSeq", "Rate", "Profit", "Swap", "Commission", "Amountsrc", "Amountdst", "ProposalNo", "ProposalType", "Comment", "OrderRefid", "OpenMargin", "OpenMarginMaintenance", "OpenMarginStopout", "OpenMarginRate", "Reserve", "Lpuserid", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
