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

public final class IxItemAccountBalance {
  private IxItemAccountBalance() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  private static final Descriptors.Descriptor
    internal_static_ix_item_account_balance_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ix_item_account_balance_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\u001dix.item_account_balance.proto\u0012\u0002ix\"\u00f4\u0005\n\u0014item_account_balance\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0004\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006uutime\u0018\u0003 \u0001(\u0006\u0012\u0011\n\taccountid\u0018\u0004 \u0001(\u0004\u0012\u000f\n\u0007groupid\u0018\u0005 \u0001(\u0004\u0012\f\n\u0004type\u0018\u0006 \u0001(\r\u0012\u000e\n\u0006status\u0018\u0007 \u0001(\r\u0012\u000e\n\u0006amount\u0018\b \u0001(\u0001\u0012\u0013\n\u000bproposal_no\u0018\t \u0001(\t\u0012\u0015\n\rproposal_type\u0018\n \u0001(\r\u0012\u0012\n\ncreatetime\u0018\u000b \u0001(\u0006\u0012\u000f\n\u0007comment\u0018\f \u0001(\t\u0012\r\n\u0005minus\u0018\r \u0001(\b\u0012\u000f\n\u0007reserve\u0018\u000e \u0001(\t\u0012\u0018\n\u0010ex_dividend_date\u0018\u000f \u0001(\u0006\u0012\u0010\n\bsymbolid\u0018\u0010 \u0001(\u0004\u0012\u000b\n\u0003pno\u0018\u0011 \u0001(\t\"\u00fe\u0001\n\u0005etype\u0012\u0010\n\fTYPE_INITIAL\u0010\0\u0012\u0010\n\fTYPE_BALANCE\u0010\u0001",
      "\u0012\u000f\n\u000bTYPE_CREDIT\u0010\u0002\u0012\u000f\n\u000bTYPE_CHARGE\u0010\u0003\u0012\u0013\n\u000fTYPE_CORRECTION\u0010\u0004\u0012\u000e\n\nTYPE_BONUS\u0010\u0005\u0012\u0013\n\u000fTYPE_COMMISSION\u0010\u0006\u0012\u0011\n\rTYPE_TRANSFER\u0010\u0007\u0012\u0017\n\u0013TYPE_CLEAR_NEGATIVE\u0010\b\u0012\u0011\n\rTYPE_DIVIDEND\u0010\t\u0012\u0016\n\u0012TYPE_ROLL_POSITION\u0010\n\u0012\u0010\n\fTYPE_CONSUME\u0010\u000b\u0012\f\n\bTYPE_MAX\u0010\f\"\u00b4\u0001\n\u0007estatus\u0012\u0012\n\u000eSTATUS_INITIAL\u0010\0\u0012\r\n\tSTATUS_OK\u0010\u0001\u0012\u0011\n\rSTATUS_CANCEL\u0010\u0002\u0012\u0012\n\u000eSTATUS_WAITING\u0010\u0003\u0012\u0013\n\u000fSTATUS_REJECTED\u0010\u0004\u0012\u0011\n\rSTATUS_MANUAL\u0010\u0005\u0012\u0012\n\u000eSTATUS_CONFIRM\u0010\u0006\u0012\u0013\n\u000fSTATUS_UNFROZEN\u0010\u0007\u0012\u000e\n\nSTATUS_MAX\u0010\bb\u0006prot",
      "o3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
    internal_static_ix_item_account_balance_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_ix_item_account_balance_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ix_item_account_balance_descriptor,
        new String[] { "Id", "Uuid", "Uutime", "Accountid", "Groupid", "Type",
          "Status", "Amount", "ProposalNo", "ProposalType", "Createtime",
          "Comment", "Minus", "Reserve", "ExDividendDate", "Symbolid", "Pno",
          });
  }

  public interface item_account_balanceOrBuilder extends
      MessageOrBuilder {

    long getAccountid();

    double getAmount();

    String getComment();

    ByteString getCommentBytes();

    long getCreatetime();

    long getExDividendDate();

    long getGroupid();

    long getId();

    boolean getMinus();

    String getPno();

    ByteString getPnoBytes();

    String getProposalNo();

    ByteString getProposalNoBytes();

    int getProposalType();

    String getReserve();

    ByteString getReserveBytes();

    int getStatus();

    long getSymbolid();

    int getType();

    long getUuid();

    long getUutime();
  }

  public static final class item_account_balance extends
      GeneratedMessageV3 implements
      item_account_balanceOrBuilder {
    private static final long serialVersionUID = 0L;
    private item_account_balance(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private item_account_balance() {
      proposalNo_ = "";
      comment_ = "";
      reserve_ = "";
      pno_ = "";
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private item_account_balance(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              id_ = input.readUInt64();
              break;
            }
            case 16: {
              uuid_ = input.readUInt64();
              break;
            }
            case 25: {
              uutime_ = input.readFixed64();
              break;
            }
            case 32: {
              accountid_ = input.readUInt64();
              break;
            }
            case 40: {
              groupid_ = input.readUInt64();
              break;
            }
            case 48: {
              type_ = input.readUInt32();
              break;
            }
            case 56: {
              status_ = input.readUInt32();
              break;
            }
            case 65: {
              amount_ = input.readDouble();
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();
              proposalNo_ = s;
              break;
            }
            case 80: {
              proposalType_ = input.readUInt32();
              break;
            }
            case 89: {
              createtime_ = input.readFixed64();
              break;
            }
            case 98: {
              String s = input.readStringRequireUtf8();
              comment_ = s;
              break;
            }
            case 104: {
              minus_ = input.readBool();
              break;
            }
            case 114: {
              String s = input.readStringRequireUtf8();
              reserve_ = s;
              break;
            }
            case 121: {
              exDividendDate_ = input.readFixed64();
              break;
            }
            case 128: {
              symbolid_ = input.readUInt64();
              break;
            }
            case 138: {
              String s = input.readStringRequireUtf8();
              pno_ = s;
              break;
            }
            default:
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }


    public static final Descriptors.Descriptor
        getDescriptor() {
      return IxItemAccountBalance.internal_static_ix_item_account_balance_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IxItemAccountBalance.internal_static_ix_item_account_balance_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              item_account_balance.class, item_account_balance.Builder.class);
    }

    /**
     * Protobuf enum {@code ix.item_account_balance.etype}
     */
    public enum etype implements ProtocolMessageEnum {
      /**
       * <code>TYPE_INITIAL = 0;</code>
       */
      TYPE_INITIAL(0),
      /**
       * <code>TYPE_BALANCE = 1;</code>
       */
      TYPE_BALANCE(1),
      /**
       * <code>TYPE_CREDIT = 2;</code>
       */
      TYPE_CREDIT(2),
      /**
       * <code>TYPE_CHARGE = 3;</code>
       */
      TYPE_CHARGE(3),
      /**
       * <code>TYPE_CORRECTION = 4;</code>
       */
      TYPE_CORRECTION(4),
      /**
       * <code>TYPE_BONUS = 5;</code>
       */
      TYPE_BONUS(5),
      /**
       * <code>TYPE_COMMISSION = 6;</code>
       */
      TYPE_COMMISSION(6),
      /**
       * <code>TYPE_TRANSFER = 7;</code>
       */
      TYPE_TRANSFER(7),
      /**
       * <code>TYPE_CLEAR_NEGATIVE = 8;</code>
       */
      TYPE_CLEAR_NEGATIVE(8),
      /**
       * <code>TYPE_DIVIDEND = 9;</code>
       */
      TYPE_DIVIDEND(9),
      /**
       * <code>TYPE_ROLL_POSITION = 10;</code>
       */
      TYPE_ROLL_POSITION(10),
      /**
       * <code>TYPE_CONSUME = 11;</code>
       */
      TYPE_CONSUME(11),
      /**
       * <code>TYPE_MAX = 12;</code>
       */
      TYPE_MAX(12),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>TYPE_INITIAL = 0;</code>
       */
      public static final int TYPE_INITIAL_VALUE = 0;
      /**
       * <code>TYPE_BALANCE = 1;</code>
       */
      public static final int TYPE_BALANCE_VALUE = 1;
      /**
       * <code>TYPE_CREDIT = 2;</code>
       */
      public static final int TYPE_CREDIT_VALUE = 2;
      /**
       * <code>TYPE_CHARGE = 3;</code>
       */
      public static final int TYPE_CHARGE_VALUE = 3;
      /**
       * <code>TYPE_CORRECTION = 4;</code>
       */
      public static final int TYPE_CORRECTION_VALUE = 4;
      /**
       * <code>TYPE_BONUS = 5;</code>
       */
      public static final int TYPE_BONUS_VALUE = 5;
      /**
       * <code>TYPE_COMMISSION = 6;</code>
       */
      public static final int TYPE_COMMISSION_VALUE = 6;
      /**
       * <code>TYPE_TRANSFER = 7;</code>
       */
      public static final int TYPE_TRANSFER_VALUE = 7;
      /**
       * <code>TYPE_CLEAR_NEGATIVE = 8;</code>
       */
      public static final int TYPE_CLEAR_NEGATIVE_VALUE = 8;
      /**
       * <code>TYPE_DIVIDEND = 9;</code>
       */
      public static final int TYPE_DIVIDEND_VALUE = 9;
      /**
       * <code>TYPE_ROLL_POSITION = 10;</code>
       */
      public static final int TYPE_ROLL_POSITION_VALUE = 10;
      /**
       * <code>TYPE_CONSUME = 11;</code>
       */
      public static final int TYPE_CONSUME_VALUE = 11;
      /**
       * <code>TYPE_MAX = 12;</code>
       */
      public static final int TYPE_MAX_VALUE = 12;


      @Override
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
      public static etype valueOf(int value) {
        return forNumber(value);
      }

      public static etype forNumber(int value) {
        switch (value) {
          case 0: return TYPE_INITIAL;
          case 1: return TYPE_BALANCE;
          case 2: return TYPE_CREDIT;
          case 3: return TYPE_CHARGE;
          case 4: return TYPE_CORRECTION;
          case 5: return TYPE_BONUS;
          case 6: return TYPE_COMMISSION;
          case 7: return TYPE_TRANSFER;
          case 8: return TYPE_CLEAR_NEGATIVE;
          case 9: return TYPE_DIVIDEND;
          case 10: return TYPE_ROLL_POSITION;
          case 11: return TYPE_CONSUME;
          case 12: return TYPE_MAX;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<etype>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          etype> internalValueMap =
            new Internal.EnumLiteMap<etype>() {
              @Override
              public etype findValueByNumber(int number) {
                return etype.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return item_account_balance.getDescriptor().getEnumTypes().get(0);
      }

      private static final etype[] VALUES = values();

      public static etype valueOf(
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

      private etype(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code ix.item_account_balance.estatus}
     */
    public enum estatus implements ProtocolMessageEnum {
      /**
       * <code>STATUS_INITIAL = 0;</code>
       */
      STATUS_INITIAL(0),
      /**
       * <code>STATUS_OK = 1;</code>
       */
      STATUS_OK(1),
      /**
       * <code>STATUS_CANCEL = 2;</code>
       */
      STATUS_CANCEL(2),
      /**
       * <code>STATUS_WAITING = 3;</code>
       */
      STATUS_WAITING(3),
      /**
       * <code>STATUS_REJECTED = 4;</code>
       */
      STATUS_REJECTED(4),
      /**
       * <code>STATUS_MANUAL = 5;</code>
       */
      STATUS_MANUAL(5),
      /**
       * <code>STATUS_CONFIRM = 6;</code>
       */
      STATUS_CONFIRM(6),
      /**
       * <code>STATUS_UNFROZEN = 7;</code>
       */
      STATUS_UNFROZEN(7),
      /**
       * <code>STATUS_MAX = 8;</code>
       */
      STATUS_MAX(8),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>STATUS_INITIAL = 0;</code>
       */
      public static final int STATUS_INITIAL_VALUE = 0;
      /**
       * <code>STATUS_OK = 1;</code>
       */
      public static final int STATUS_OK_VALUE = 1;
      /**
       * <code>STATUS_CANCEL = 2;</code>
       */
      public static final int STATUS_CANCEL_VALUE = 2;
      /**
       * <code>STATUS_WAITING = 3;</code>
       */
      public static final int STATUS_WAITING_VALUE = 3;
      /**
       * <code>STATUS_REJECTED = 4;</code>
       */
      public static final int STATUS_REJECTED_VALUE = 4;
      /**
       * <code>STATUS_MANUAL = 5;</code>
       */
      public static final int STATUS_MANUAL_VALUE = 5;
      /**
       * <code>STATUS_CONFIRM = 6;</code>
       */
      public static final int STATUS_CONFIRM_VALUE = 6;
      /**
       * <code>STATUS_UNFROZEN = 7;</code>
       */
      public static final int STATUS_UNFROZEN_VALUE = 7;
      /**
       * <code>STATUS_MAX = 8;</code>
       */
      public static final int STATUS_MAX_VALUE = 8;


      @Override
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
        return forNumber(value);
      }

      public static estatus forNumber(int value) {
        switch (value) {
          case 0: return STATUS_INITIAL;
          case 1: return STATUS_OK;
          case 2: return STATUS_CANCEL;
          case 3: return STATUS_WAITING;
          case 4: return STATUS_REJECTED;
          case 5: return STATUS_MANUAL;
          case 6: return STATUS_CONFIRM;
          case 7: return STATUS_UNFROZEN;
          case 8: return STATUS_MAX;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<estatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          estatus> internalValueMap =
            new Internal.EnumLiteMap<estatus>() {
              @Override
              public estatus findValueByNumber(int number) {
                return estatus.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return item_account_balance.getDescriptor().getEnumTypes().get(1);
      }

      private static final estatus[] VALUES = values();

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

      private estatus(int value) {
        this.value = value;
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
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

    public static final int ACCOUNTID_FIELD_NUMBER = 4;
    private long accountid_;
    /**
     * <code>uint64 accountid = 4;</code>
     * @return The accountid.
     */
    @Override
    public long getAccountid() {
      return accountid_;
    }

    public static final int GROUPID_FIELD_NUMBER = 5;
    private long groupid_;
    /**
     * <code>uint64 groupid = 5;</code>
     * @return The groupid.
     */
    @Override
    public long getGroupid() {
      return groupid_;
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>uint32 type = 6;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     * <code>uint32 status = 7;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 8;
    private double amount_;
    /**
     * <code>double amount = 8;</code>
     * @return The amount.
     */
    @Override
    public double getAmount() {
      return amount_;
    }

    public static final int PROPOSAL_NO_FIELD_NUMBER = 9;
    private volatile Object proposalNo_;
    /**
     * <code>string proposal_no = 9;</code>
     * @return The proposalNo.
     */
    @Override
    public String getProposalNo() {
      Object ref = proposalNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        proposalNo_ = s;
        return s;
      }
    }
    /**
     * <code>string proposal_no = 9;</code>
     * @return The bytes for proposalNo.
     */
    @Override
    public ByteString
        getProposalNoBytes() {
      Object ref = proposalNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        proposalNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PROPOSAL_TYPE_FIELD_NUMBER = 10;
    private int proposalType_;
    /**
     * <code>uint32 proposal_type = 10;</code>
     * @return The proposalType.
     */
    @Override
    public int getProposalType() {
      return proposalType_;
    }

    public static final int CREATETIME_FIELD_NUMBER = 11;
    private long createtime_;
    /**
     * <code>fixed64 createtime = 11;</code>
     * @return The createtime.
     */
    @Override
    public long getCreatetime() {
      return createtime_;
    }

    public static final int COMMENT_FIELD_NUMBER = 12;
    private volatile Object comment_;
    /**
     * <code>string comment = 12;</code>
     * @return The comment.
     */
    @Override
    public String getComment() {
      Object ref = comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        comment_ = s;
        return s;
      }
    }
    /**
     * <code>string comment = 12;</code>
     * @return The bytes for comment.
     */
    @Override
    public ByteString
        getCommentBytes() {
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MINUS_FIELD_NUMBER = 13;
    private boolean minus_;
    /**
     * <code>bool minus = 13;</code>
     * @return The minus.
     */
    @Override
    public boolean getMinus() {
      return minus_;
    }

    public static final int RESERVE_FIELD_NUMBER = 14;
    private volatile Object reserve_;
    /**
     * <code>string reserve = 14;</code>
     * @return The reserve.
     */
    @Override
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
     * <code>string reserve = 14;</code>
     * @return The bytes for reserve.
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

    public static final int EX_DIVIDEND_DATE_FIELD_NUMBER = 15;
    private long exDividendDate_;
    /**
     * <code>fixed64 ex_dividend_date = 15;</code>
     * @return The exDividendDate.
     */
    @Override
    public long getExDividendDate() {
      return exDividendDate_;
    }

    public static final int SYMBOLID_FIELD_NUMBER = 16;
    private long symbolid_;
    /**
     * <code>uint64 symbolid = 16;</code>
     * @return The symbolid.
     */
    @Override
    public long getSymbolid() {
      return symbolid_;
    }

    public static final int PNO_FIELD_NUMBER = 17;
    private volatile Object pno_;
    /**
     * <code>string pno = 17;</code>
     * @return The pno.
     */
    @Override
    public String getPno() {
      Object ref = pno_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        pno_ = s;
        return s;
      }
    }
    /**
     * <code>string pno = 17;</code>
     * @return The bytes for pno.
     */
    @Override
    public ByteString
        getPnoBytes() {
      Object ref = pno_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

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
      if (id_ != 0L) {
        output.writeUInt64(1, id_);
      }
      if (uuid_ != 0L) {
        output.writeUInt64(2, uuid_);
      }
      if (uutime_ != 0L) {
        output.writeFixed64(3, uutime_);
      }
      if (accountid_ != 0L) {
        output.writeUInt64(4, accountid_);
      }
      if (groupid_ != 0L) {
        output.writeUInt64(5, groupid_);
      }
      if (type_ != 0) {
        output.writeUInt32(6, type_);
      }
      if (status_ != 0) {
        output.writeUInt32(7, status_);
      }
      if (amount_ != 0D) {
        output.writeDouble(8, amount_);
      }
      if (!getProposalNoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, proposalNo_);
      }
      if (proposalType_ != 0) {
        output.writeUInt32(10, proposalType_);
      }
      if (createtime_ != 0L) {
        output.writeFixed64(11, createtime_);
      }
      if (!getCommentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, comment_);
      }
      if (minus_ != false) {
        output.writeBool(13, minus_);
      }
      if (!getReserveBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, reserve_);
      }
      if (exDividendDate_ != 0L) {
        output.writeFixed64(15, exDividendDate_);
      }
      if (symbolid_ != 0L) {
        output.writeUInt64(16, symbolid_);
      }
      if (!getPnoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 17, pno_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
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
      if (accountid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(4, accountid_);
      }
      if (groupid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(5, groupid_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(6, type_);
      }
      if (status_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(7, status_);
      }
      if (amount_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(8, amount_);
      }
      if (!getProposalNoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, proposalNo_);
      }
      if (proposalType_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(10, proposalType_);
      }
      if (createtime_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(11, createtime_);
      }
      if (!getCommentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, comment_);
      }
      if (minus_ != false) {
        size += CodedOutputStream
          .computeBoolSize(13, minus_);
      }
      if (!getReserveBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, reserve_);
      }
      if (exDividendDate_ != 0L) {
        size += CodedOutputStream
          .computeFixed64Size(15, exDividendDate_);
      }
      if (symbolid_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(16, symbolid_);
      }
      if (!getPnoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(17, pno_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof item_account_balance)) {
        return super.equals(obj);
      }
      item_account_balance other = (item_account_balance) obj;

      if (getId()
          != other.getId()) return false;
      if (getUuid()
          != other.getUuid()) return false;
      if (getUutime()
          != other.getUutime()) return false;
      if (getAccountid()
          != other.getAccountid()) return false;
      if (getGroupid()
          != other.getGroupid()) return false;
      if (type_ != other.type_) return false;
      if (status_ != other.status_) return false;
      if (Double.doubleToLongBits(getAmount())
          != Double.doubleToLongBits(
              other.getAmount())) return false;
      if (!getProposalNo()
          .equals(other.getProposalNo())) return false;
      if (proposalType_ != other.proposalType_) return false;
      if (getCreatetime()
          != other.getCreatetime()) return false;
      if (!getComment()
          .equals(other.getComment())) return false;
      if (getMinus()
          != other.getMinus()) return false;
      if (!getReserve()
          .equals(other.getReserve())) return false;
      if (getExDividendDate()
          != other.getExDividendDate()) return false;
      if (getSymbolid()
          != other.getSymbolid()) return false;
      if (!getPno()
          .equals(other.getPno())) return false;
      return true;
    }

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
      hash = (37 * hash) + ACCOUNTID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAccountid());
      hash = (37 * hash) + GROUPID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getGroupid());
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + type_;
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      hash = (53 * hash) + status_;
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getAmount()));
      hash = (37 * hash) + PROPOSAL_NO_FIELD_NUMBER;
      hash = (53 * hash) + getProposalNo().hashCode();
      hash = (37 * hash) + PROPOSAL_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + proposalType_;
      hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCreatetime());
      hash = (37 * hash) + COMMENT_FIELD_NUMBER;
      hash = (53 * hash) + getComment().hashCode();
      hash = (37 * hash) + MINUS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getMinus());
      hash = (37 * hash) + RESERVE_FIELD_NUMBER;
      hash = (53 * hash) + getReserve().hashCode();
      hash = (37 * hash) + EX_DIVIDEND_DATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getExDividendDate());
      hash = (37 * hash) + SYMBOLID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSymbolid());
      hash = (37 * hash) + PNO_FIELD_NUMBER;
      hash = (53 * hash) + getPno().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static item_account_balance parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_account_balance parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_account_balance parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static item_account_balance parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static item_account_balance parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_account_balance parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static item_account_balance parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static item_account_balance parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static item_account_balance parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static item_account_balance parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(item_account_balance prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    private static final item_account_balance DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new item_account_balance();
    }

    public static item_account_balance getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<item_account_balance>
        PARSER = new AbstractParser<item_account_balance>() {

          @Override
          public item_account_balance parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new item_account_balance(input, extensionRegistry);
          }
        };

    public static Parser<item_account_balance> parser() {
      return PARSER;
    }

    @java.lang.Override
    public Parser<item_account_balance> getParserForType() {
      return PARSER;
    }

    @Override
    public item_account_balance getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        item_account_balanceOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return IxItemAccountBalance.internal_static_ix_item_account_balance_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IxItemAccountBalance.internal_static_ix_item_account_balance_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                item_account_balance.class, item_account_balance.Builder.class);
      }

      // Construct using item_account_balance.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (item_account_balance.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;
        uuid_ = 0L;
        uutime_ = 0L;
        accountid_ = 0L;
        groupid_ = 0L;
        type_ = 0;
        status_ = 0;
        amount_ = 0D;
        proposalNo_ = "";
        proposalType_ = 0;
        createtime_ = 0L;
        comment_ = "";
        minus_ = false;
        reserve_ = "";
        exDividendDate_ = 0L;
        symbolid_ = 0L;
        pno_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return IxItemAccountBalance.internal_static_ix_item_account_balance_descriptor;
      }

      @Override
      public item_account_balance getDefaultInstanceForType() {
        return item_account_balance.getDefaultInstance();
      }

      @Override
      public item_account_balance build() {
        item_account_balance result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public item_account_balance buildPartial() {
        item_account_balance result = new item_account_balance(this);
        result.id_ = id_;
        result.uuid_ = uuid_;
        result.uutime_ = uutime_;
        result.accountid_ = accountid_;
        result.groupid_ = groupid_;
        result.type_ = type_;
        result.status_ = status_;
        result.amount_ = amount_;
        result.proposalNo_ = proposalNo_;
        result.proposalType_ = proposalType_;
        result.createtime_ = createtime_;
        result.comment_ = comment_;
        result.minus_ = minus_;
        result.reserve_ = reserve_;
        result.exDividendDate_ = exDividendDate_;
        result.symbolid_ = symbolid_;
        result.pno_ = pno_;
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
        if (other instanceof item_account_balance) {
          return mergeFrom((item_account_balance)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(item_account_balance other) {
        if (other == item_account_balance.getDefaultInstance()) return this;
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getUuid() != 0L) {
          setUuid(other.getUuid());
        }
        if (other.getUutime() != 0L) {
          setUutime(other.getUutime());
        }
        if (other.getAccountid() != 0L) {
          setAccountid(other.getAccountid());
        }
        if (other.getGroupid() != 0L) {
          setGroupid(other.getGroupid());
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getStatus() != 0) {
          setStatus(other.getStatus());
        }
        if (other.getAmount() != 0D) {
          setAmount(other.getAmount());
        }
        if (!other.getProposalNo().isEmpty()) {
          proposalNo_ = other.proposalNo_;
          onChanged();
        }
        if (other.getProposalType() != 0) {
          setProposalType(other.getProposalType());
        }
        if (other.getCreatetime() != 0L) {
          setCreatetime(other.getCreatetime());
        }
        if (!other.getComment().isEmpty()) {
          comment_ = other.comment_;
          onChanged();
        }
        if (other.getMinus() != false) {
          setMinus(other.getMinus());
        }
        if (!other.getReserve().isEmpty()) {
          reserve_ = other.reserve_;
          onChanged();
        }
        if (other.getExDividendDate() != 0L) {
          setExDividendDate(other.getExDividendDate());
        }
        if (other.getSymbolid() != 0L) {
          setSymbolid(other.getSymbolid());
        }
        if (!other.getPno().isEmpty()) {
          pno_ = other.pno_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        item_account_balance parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (item_account_balance) e.getUnfinishedMessage();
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

        id_ = value;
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

      private long accountid_ ;
      /**
       * <code>uint64 accountid = 4;</code>
       * @return The accountid.
       */
      @Override
      public long getAccountid() {
        return accountid_;
      }
      /**
       * <code>uint64 accountid = 4;</code>
       * @param value The accountid to set.
       * @return This builder for chaining.
       */
      public Builder setAccountid(long value) {

        accountid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 accountid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountid() {

        accountid_ = 0L;
        onChanged();
        return this;
      }

      private long groupid_ ;
      /**
       * <code>uint64 groupid = 5;</code>
       * @return The groupid.
       */
      @Override
      public long getGroupid() {
        return groupid_;
      }
      /**
       * <code>uint64 groupid = 5;</code>
       * @param value The groupid to set.
       * @return This builder for chaining.
       */
      public Builder setGroupid(long value) {

        groupid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 groupid = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupid() {

        groupid_ = 0L;
        onChanged();
        return this;
      }

      private int type_ = 0;
      /**
       * <code>uint32 type = 6;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return type_;
      }
      /**
       * <code>uint32 type = 6;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 type = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }

      private int status_ = 0;
      /**
       * <code>uint32 status = 7;</code>
       * @return The status.
       */
      @Override
      public int getStatus() {
        return status_;
      }
      /**
       * <code>uint32 status = 7;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {

        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 status = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {

        status_ = 0;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>double amount = 8;</code>
       * @return The amount.
       */
      @Override
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>double amount = 8;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {

        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double amount = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {

        amount_ = 0D;
        onChanged();
        return this;
      }

      private Object proposalNo_ = "";
      /**
       * <code>string proposal_no = 9;</code>
       * @return The proposalNo.
       */
      @Override
      public String getProposalNo() {
        Object ref = proposalNo_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          proposalNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string proposal_no = 9;</code>
       * @return The bytes for proposalNo.
       */
      @Override
      public ByteString
          getProposalNoBytes() {
        Object ref = proposalNo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          proposalNo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string proposal_no = 9;</code>
       * @param value The proposalNo to set.
       * @return This builder for chaining.
       */
      public Builder setProposalNo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        proposalNo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string proposal_no = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearProposalNo() {

        proposalNo_ = getDefaultInstance().getProposalNo();
        onChanged();
        return this;
      }
      /**
       * <code>string proposal_no = 9;</code>
       * @param value The bytes for proposalNo to set.
       * @return This builder for chaining.
       */
      public Builder setProposalNoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        proposalNo_ = value;
        onChanged();
        return this;
      }

      private int proposalType_ = 0;
      /**
       * <code>uint32 proposal_type = 10;</code>
       * @return The proposalType.
       */
      @Override
      public int getProposalType() {
        return proposalType_;
      }
      /**
       * <code>uint32 proposal_type = 10;</code>
       * @param value The proposalType to set.
       * @return This builder for chaining.
       */
      public Builder setProposalType(int value) {

        proposalType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 proposal_type = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearProposalType() {

        proposalType_ = 0;
        onChanged();
        return this;
      }

      private long createtime_ ;
      /**
       * <code>fixed64 createtime = 11;</code>
       * @return The createtime.
       */
      @Override
      public long getCreatetime() {
        return createtime_;
      }
      /**
       * <code>fixed64 createtime = 11;</code>
       * @param value The createtime to set.
       * @return This builder for chaining.
       */
      public Builder setCreatetime(long value) {

        createtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 createtime = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreatetime() {

        createtime_ = 0L;
        onChanged();
        return this;
      }

      private Object comment_ = "";
      /**
       * <code>string comment = 12;</code>
       * @return The comment.
       */
      @Override
      public String getComment() {
        Object ref = comment_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string comment = 12;</code>
       * @return The bytes for comment.
       */
      @Override
      public ByteString
          getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string comment = 12;</code>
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
       * <code>string comment = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearComment() {

        comment_ = getDefaultInstance().getComment();
        onChanged();
        return this;
      }
      /**
       * <code>string comment = 12;</code>
       * @param value The bytes for comment to set.
       * @return This builder for chaining.
       */
      public Builder setCommentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        comment_ = value;
        onChanged();
        return this;
      }

      private boolean minus_ ;
      /**
       * <code>bool minus = 13;</code>
       * @return The minus.
       */
      @Override
      public boolean getMinus() {
        return minus_;
      }
      /**
       * <code>bool minus = 13;</code>
       * @param value The minus to set.
       * @return This builder for chaining.
       */
      public Builder setMinus(boolean value) {

        minus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool minus = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinus() {

        minus_ = false;
        onChanged();
        return this;
      }

      private Object reserve_ = "";
      /**
       * <code>string reserve = 14;</code>
       * @return The reserve.
       */
      @Override
      public String getReserve() {
        Object ref = reserve_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          reserve_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string reserve = 14;</code>
       * @return The bytes for reserve.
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
       * <code>string reserve = 14;</code>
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
       * <code>string reserve = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearReserve() {

        reserve_ = getDefaultInstance().getReserve();
        onChanged();
        return this;
      }
      /**
       * <code>string reserve = 14;</code>
       * @param value The bytes for reserve to set.
       * @return This builder for chaining.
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

      private long exDividendDate_ ;
      /**
       * <code>fixed64 ex_dividend_date = 15;</code>
       * @return The exDividendDate.
       */
      @Override
      public long getExDividendDate() {
        return exDividendDate_;
      }
      /**
       * <code>fixed64 ex_dividend_date = 15;</code>
       * @param value The exDividendDate to set.
       * @return This builder for chaining.
       */
      public Builder setExDividendDate(long value) {

        exDividendDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>fixed64 ex_dividend_date = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearExDividendDate() {

        exDividendDate_ = 0L;
        onChanged();
        return this;
      }

      private long symbolid_ ;
      /**
       * <code>uint64 symbolid = 16;</code>
       * @return The symbolid.
       */
      @Override
      public long getSymbolid() {
        return symbolid_;
      }
      /**
       * <code>uint64 symbolid = 16;</code>
       * @param value The symbolid to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolid(long value) {

        symbolid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 symbolid = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbolid() {

        symbolid_ = 0L;
        onChanged();
        return this;
      }

      private Object pno_ = "";
      /**
       * <code>string pno = 17;</code>
       * @return The pno.
       */
      @Override
      public String getPno() {
        Object ref = pno_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          pno_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pno = 17;</code>
       * @return The bytes for pno.
       */
      @Override
      public ByteString
          getPnoBytes() {
        Object ref = pno_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pno_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pno = 17;</code>
       * @param value The pno to set.
       * @return This builder for chaining.
       */
      public Builder setPno(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        pno_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pno = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearPno() {

        pno_ = getDefaultInstance().getPno();
        onChanged();
        return this;
      }
      /**
       * <code>string pno = 17;</code>
       * @param value The bytes for pno to set.
       * @return This builder for chaining.
       */
      public Builder setPnoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

        pno_ = value;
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

  }
}
