/*
 * Defines five protobuf message types, proto_session_add, proto_session_update,
 * proto_session_delete, proto_session_get and proto_session_list, each as an immutable message
 * class with a mutable Builder, reflection descriptors and parsers for the protobuf wire format.
 * Add, update and get carry an item_header, a 64-bit id, a result number, a UTF-8 comment and one
 * item_session; delete has the same fields without the session; list carries id, offset, count,
 * total and a repeated item_session. Bytes enter through a class's static PARSER, which runs a
 * private stream constructor that fills fields tag by tag, and leave through writeTo, whose length
 * is precomputed and cached by getSerializedSize. Builders gather values and hand them to a new
 * message in buildPartial. The outer static initializer builds the shared file descriptor and the
 * per-message accessor tables that every getDescriptor and internalGetFieldAccessorTable call
 * reads, and unknown fields are skipped while parsing rather than kept.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message classes, their OrBuilder read interfaces and the static descriptor
 * fields; the message classes read those fields through IxProtoSession, so the first reflective
 * call on any message runs this class's static initializer at the bottom.
 */
public final class IxProtoSession {

  /**
   * Paged listing message: besides header and id it carries offset, count and total as unsigned
   * 32-bit numbers and any number of item_session entries, kept in wire order.
   */
  public static final class proto_session_list extends GeneratedMessageV3 implements proto_session_listOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header was never set or read; hasHeader tests exactly this, so an absent
     * header and a present but empty one stay distinct.
     */
    private IxProtoHeader.item_header header_;
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Holds a uint64 in a signed long, so wire values above Long.MAX_VALUE read back as negative
     * numbers; writeTo emits the same 64 bits unchanged.
     */
    private long id_;
    public static final int OFFSET_FIELD_NUMBER = 3;
    /**
     * uint32 held in a signed int; wire values from 2^31 upward read back negative and are written
     * back as the same 32 bits.
     */
    private int offset_;
    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    public static final int TOTAL_FIELD_NUMBER = 5;
    private int total_;
    public static final int SESSION_FIELD_NUMBER = 6;
    /**
     * Starts as the shared Collections.emptyList(); after parsing or buildPartial it is an
     * unmodifiable list, so the message never changes once handed out.
     */
    private List<IxItemSession.item_session> session_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true; the shown methods store
     * no other value.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this returns.
     */
    private proto_session_list(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets the proto3 defaults that both DEFAULT_INSTANCE and the parsing constructor start from;
     * header_ is left null so hasHeader reports false.
     */
    private proto_session_list() {
      id_ = 0L;
      offset_ = 0;
      count_ = 0;
      total_ = 0;
      session_ = Collections.emptyList();
    }

    /**
     * Always hands back the shared empty set, so unknown fields skipped during parsing are never
     * exposed or reserialized.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until the stream ends; each tag packs the field number and wire type as (number
     * << 3) | type, and fields may arrive in any order, a later scalar overwriting an earlier one.
     */
    private proto_session_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // bit 0x20 marks that session_ has been replaced by a mutable list
      int mutable_bitField0_ = 0;

      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of the enclosing length-limited region,
          // which is what the case 0 below ends on.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1, length-delimited, the header.
            case 10:
              IxProtoHeader.item_header.Builder subBuilder = null;
              // When the header appears more than once, the earlier value is kept and the newer
              // one merged over it, so fields set only in the first occurrence survive.
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }

              // readMessage reads a length prefix and parses exactly that many bytes with
              // item_header's parser.
              header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              break;
            // Tag 16 is (2 << 3) | 0: field 2 as a varint, read as an unsigned 64-bit value into
            // the signed long id_.
            case 16:
              id_ = input.readUInt64();
              break;
            // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints; readUInt32 keeps the low 32
            // bits, so 4294967295 on the wire becomes -1 here.
            case 24:
              offset_ = input.readUInt32();
              break;
            case 32:
              count_ = input.readUInt32();
              break;
            case 40:
              total_ = input.readUInt32();
              break;
            // Tag 50 is (6 << 3) | 2: one item_session per occurrence, each appended in arrival
            // order, so three such records yield a three-element list.
            case 50:
              // The default list is Collections.emptyList(), which refuses add, so the first
              // element swaps in a private ArrayList and sets the bit that both later elements and
              // the finally block check.
              if ((mutable_bitField0_ & 32) != 32) {
                session_ = new ArrayList<>();
                mutable_bitField0_ |= 32;
              }

              // Each element is parsed in full before it is appended, so a failure inside one
              // leaves earlier elements in the partial message.
              session_.add(input.readMessage(IxItemSession.item_session.parser(), extensionRegistry));
              break;
            // Unrecognized tags, including a session tag arriving with the wrong wire type, are
            // skipped and dropped; skipField returns false only on an end-group tag, which ends
            // the loop.
            default:
              if (!input.skipField(tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this half-filled object so a caller such as Builder.mergeFrom can recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain IOExceptions so the constructor only ever throws
        // InvalidProtocolBufferException, still carrying the partial message.
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message attached to an exception
        // holds a read-only session list.
        if ((mutable_bitField0_ & 32) == 32) {
          session_ = Collections.unmodifiableList(session_);
        }

        // No extensions are declared for these messages, so this leaves the shown fields
        // untouched.
        this.makeExtensionsImmutable();

      }

    }

    /**
     * Reads the outer class's static field; the first such read triggers the descriptor setup in
     * IxProtoSession's static initializer.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return IxProtoSession.internal_static_ix_proto_session_list_descriptor;
    }

    /**
     * The table maps descriptor fields to this class's getters and Builder setters by name;
     * ensureFieldAccessorsInitialized binds the reflection only once.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IxProtoSession.internal_static_ix_proto_session_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_list.class, proto_session_list.Builder.class);
    }

    @Override
    public boolean hasHeader() {
      return this.header_ != null;
    }

    /**
     * Substitutes the default item_header for null, so callers get a usable object and must use
     * hasHeader to see whether one was actually sent.
     */
    @Override
    public IxProtoHeader.item_header getHeader() {
      return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
    }

    @Override
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
      return this.getHeader();
    }

    @Override
    public long getId() {
      return this.id_;
    }

    @Override
    public int getOffset() {
      return this.offset_;
    }

    @Override
    public int getCount() {
      return this.count_;
    }

    @Override
    public int getTotal() {
      return this.total_;
    }

    /**
     * Returns the internal list itself; it is already unmodifiable, so callers cannot change the
     * message through it.
     */
    @Override
    public List<IxItemSession.item_session> getSessionList() {
      return this.session_;
    }

    @Override
    public List<? extends IxItemSession.item_sessionOrBuilder> getSessionOrBuilderList() {
      return this.session_;
    }

    @Override
    public int getSessionCount() {
      return this.session_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSessionCount() - 1.
     */
    @Override
    public IxItemSession.item_session getSession(int index) {
      return this.session_.get(index);
    }

    @Override
    public IxItemSession.item_sessionOrBuilder getSessionOrBuilder(int index) {
      return this.session_.get(index);
    }

    /**
     * No field here is required, so the answer is always true; the byte cache only saves the
     * branch on later calls.
     */
    @Override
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

    /**
     * Fields go out in increasing field number; proto3 scalars equal to zero and a null header are
     * omitted, so an id of 0 and an id never set produce identical bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.header_ != null) {
        output.writeMessage(1, this.getHeader());
      }

      // Written as an unsigned varint; a negative id_ takes the full ten bytes, since all 64 bits
      // are encoded.
      if (this.id_ != 0L) {
        output.writeUInt64(2, this.id_);
      }

      if (this.offset_ != 0) {
        output.writeUInt32(3, this.offset_);
      }

      if (this.count_ != 0) {
        output.writeUInt32(4, this.count_);
      }

      if (this.total_ != 0) {
        output.writeUInt32(5, this.total_);
      }

      // Each element becomes its own field-6 record rather than one packed block, which is how the
      // parser's case 50 reads them back one by one.
      for (int i = 0; i < this.session_.size(); ++i) {
        output.writeMessage(6, this.session_.get(i));
      }

    }

    /**
     * Must skip exactly the fields writeTo skips, or length prefixes written by an enclosing
     * message would not match the bytes that follow; the result is cached in memoizedSize, where
     * -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.header_ != null) {
          // computeMessageSize counts the tag, the length varint and the body; for example a
          // 20-byte header costs 1 + 1 + 20 = 22 bytes.
          size += CodedOutputStream.computeMessageSize(1, this.getHeader());
        }

        // For id_ = 300 this adds 3: one byte for tag 16 and two for the varint 300, which takes
        // two 7-bit groups.
        if (this.id_ != 0L) {
          size += CodedOutputStream.computeUInt64Size(2, this.id_);
        }

        if (this.offset_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, this.offset_);
        }

        if (this.count_ != 0) {
          size += CodedOutputStream.computeUInt32Size(4, this.count_);
        }

        if (this.total_ != 0) {
          size += CodedOutputStream.computeUInt32Size(5, this.total_);
        }

        for (int i = 0; i < this.session_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(6, this.session_.get(i));
        }

        // Caching is sound only because the message's fields never change after construction.
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Compares header presence first, so a message with a default header and one without a header
     * are unequal; the session lists compare element by element in order.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof proto_session_list)) {
        return super.equals(obj);
      } else {
        proto_session_list other = (proto_session_list) obj;
        // Starts from header presence and short-circuits, so once one field differs the remaining
        // comparisons are skipped.
        boolean result = this.hasHeader() == other.hasHeader();
        if (this.hasHeader()) {
          result = result && this.getHeader().equals(other.getHeader());
        }
        result = result && this.getId() == other.getId();
        result = result && this.getOffset() == other.getOffset();
        result = result && this.getCount() == other.getCount();
        result = result && this.getTotal() == other.getTotal();
        // List.equals needs equal length and pairwise equal elements at each index; the same
        // sessions in another order make the messages unequal.
        result = result && this.getSessionList().equals(other.getSessionList());
        return result;
      }
    }

    /**
     * The value is cached in memoizedHashCode, where 0 means not computed; a hash that happens to
     * come out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        // Mixes in the descriptor, then for each field 37 * hash + field number followed by 53 *
        // hash + the field's hash, so equal values under different field numbers hash apart.
        int hash = 41;
        hash = 19 * hash + this.getDescriptorForType().hashCode();
        if (this.hasHeader()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getHeader().hashCode();
        }

        hash = 37 * hash + 2;
        // Internal.hashLong folds the 64-bit id into an int by XORing its high and low halves.
        hash = 53 * hash + Internal.hashLong(this.getId());
        hash = 37 * hash + 3;
        hash = 53 * hash + this.getOffset();
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getCount();
        hash = 37 * hash + 5;
        hash = 53 * hash + this.getTotal();
        // An empty list contributes nothing, matching the absent field that equals treats as an
        // empty list.
        if (this.getSessionCount() > 0) {
          hash = 37 * hash + 6;
          hash = 53 * hash + this.getSessionList().hashCode();
        }

        // unknownFields comes from GeneratedMessageV3 and is mixed in last.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * Each parseFrom delegates to the shared PARSER; the byte-based forms report malformed input
     * as InvalidProtocolBufferException.
     */
    public static proto_session_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static proto_session_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException, which rethrows an underlying stream
     * IOException as itself instead of leaving it wrapped.
     */
    public static proto_session_list parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static proto_session_list parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static proto_session_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static proto_session_list parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Goes through toBuilder on the default instance, which yields a fresh empty Builder without a
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies in every field of prototype that differs from its default, using the same rules as
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(proto_session_list prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped for it; any other instance
     * is merged into an empty Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Creates a Builder nested inside a parent builder, which it notifies through onChanged when
     * edited.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * The shared immutable instance with every field at its default; mergeFrom treats it as a
     * no-op input by identity.
     */
    public static proto_session_list getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<proto_session_list> parser() {
      return PARSER;
    }

    @Override
    public Parser<proto_session_list> getParserForType() {
      return PARSER;
    }

    @Override
    public proto_session_list getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Both fields are assigned in the static block below: PARSER first, then DEFAULT_INSTANCE, and
     * neither needs the other to be built.
     */
    private static final proto_session_list DEFAULT_INSTANCE;
    private static final Parser<proto_session_list> PARSER;

    static {
      // parsePartialFrom builds through the stream constructor; AbstractParser adds the byte,
      // ByteString and stream entry points on top of it.
      PARSER = new AbstractParser<proto_session_list>() {
        @Override
        public proto_session_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new proto_session_list(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new proto_session_list();
    }



    /**
     * Mutable counterpart of proto_session_list with no synchronization; fields change in place
     * and build or buildPartial copies them into a new immutable message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<proto_session_list.Builder> implements proto_session_listOrBuilder {
      /**
       * Bit 0x20 (32) is set while session_ is a private ArrayList that this builder may change in
       * place; when clear, session_ may be shared and is copied before any change.
       */
      private int bitField0_;
      /**
       * Only one of header_ and headerBuilder_ holds the value at a time; once headerBuilder_
       * exists, header_ stays null and every access goes through the nested builder.
       */
      private IxProtoHeader.item_header header_;
      /**
       * Created lazily by getHeaderFieldBuilder, which is reached through getHeaderBuilder.
       */
      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
      private long id_;
      private int offset_;
      private int count_;
      private int total_;
      /**
       * Used only while sessionBuilder_ is null; getSessionFieldBuilder moves the list into
       * sessionBuilder_ and sets this to null.
       */
      private List<IxItemSession.item_session> session_;
      /**
       * Once created it owns the repeated field, and every session method takes its else branch
       * from then on.
       */
      private RepeatedFieldBuilderV3<IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> sessionBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return IxProtoSession.internal_static_ix_proto_session_list_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IxProtoSession.internal_static_ix_proto_session_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_list.class, proto_session_list.Builder.class);
      }

      /**
       * session_ starts as the shared empty list with the ownership bit clear, so the first add
       * copies into a new ArrayList.
       */
      private Builder() {
        this.header_ = null;
        this.session_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      /**
       * Same initial state, but edits notify parent through onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.header_ = null;
        this.session_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      /**
       * alwaysUseFieldBuilders is a GeneratedMessageV3 switch; when set, the repeated-field
       * builder is created eagerly instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (proto_session_list.alwaysUseFieldBuilders) {
          this.getSessionFieldBuilder();
        }

      }

      /**
       * Drops the header value together with any nested header builder, but keeps an existing
       * session builder and empties it instead of discarding it.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (this.headerBuilder_ == null) {
          this.header_ = null;
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        this.id_ = 0L;
        this.offset_ = 0;
        this.count_ = 0;
        this.total_ = 0;
        // Without a session builder the field goes back to the shared empty list, which must not
        // be marked as owned.
        if (this.sessionBuilder_ == null) {
          this.session_ = Collections.emptyList();
          // -33 is ~32, so this clears only bit 0x20; for example 0x21 becomes 0x01.
          this.bitField0_ &= -33;
        } else {
          this.sessionBuilder_.clear();
        }

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return IxProtoSession.internal_static_ix_proto_session_list_descriptor;
      }

      @Override
      public proto_session_list getDefaultInstanceForType() {
        return proto_session_list.getDefaultInstance();
      }

      /**
       * isInitialized on the result always returns true, so in practice this returns the same
       * message buildPartial does.
       */
      @Override
      public proto_session_list build() {
        proto_session_list result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Copies every field into a new message; header_ and session_ are shared by reference rather
       * than copied, which works because messages and the lists handed over are immutable.
       */
      @Override
      public proto_session_list buildPartial() {
        proto_session_list result = new proto_session_list(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        // With a nested builder present its current value is built; otherwise the plain reference,
        // possibly null, is passed on.
        if (this.headerBuilder_ == null) {
          result.header_ = this.header_;
        } else {
          result.header_ = this.headerBuilder_.build();
        }

        result.id_ = this.id_;
        result.offset_ = this.offset_;
        result.count_ = this.count_;
        result.total_ = this.total_;
        // The list path depends on which storage is active; sessionBuilder_.build() produces an
        // immutable list in the other branch.
        if (this.sessionBuilder_ == null) {
          // Wraps an owned list as read-only before sharing it and clears the ownership bit, so
          // the next edit here copies the list. For example, after addSession(a), build() gives m1
          // = [a]; a later addSession(b) copies to a new list [a, b] and m1 stays [a].
          if ((this.bitField0_ & 32) == 32) {
            this.session_ = Collections.unmodifiableList(this.session_);
            this.bitField0_ &= -33;
          }

          // The message and the builder now share the same read-only list until the builder next
          // changes it.
          result.session_ = this.session_;
        } else {
          result.session_ = this.sessionBuilder_.build();
        }

        result.bitField0_ = to_bitField0_;
        // onBuilt resets the builder's change-tracking state, so the next edit notifies a parent
        // builder again.
        this.onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * Reflective setters and clearers route through the field accessor table to the typed
       * methods below, so their validation applies to them as well.
       */
      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * A matching type takes the typed merge below; any other message goes through the reflective
       * merge in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        return other instanceof proto_session_list ? this.mergeFrom((proto_session_list) other) : super.mergeFrom(other);
      }

      /**
       * Merge rules: a present header is merged field by field, nonzero scalars overwrite, and
       * sessions are appended. A zero in other cannot reset a field, so with this id 5 and other
       * id 0 the id stays 5.
       */
      public Builder mergeFrom(proto_session_list other) {
        if (other == proto_session_list.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasHeader()) {
            this.mergeHeader(other.getHeader());
          }

          // Proto3 scalars have no presence, so zero is read as not set and skipped.
          if (other.getId() != 0L) {
            this.setId(other.getId());
          }

          if (other.getOffset() != 0) {
            this.setOffset(other.getOffset());
          }

          if (other.getCount() != 0) {
            this.setCount(other.getCount());
          }

          if (other.getTotal() != 0) {
            this.setTotal(other.getTotal());
          }

          // Without a session builder the plain list is edited directly.
          if (this.sessionBuilder_ == null) {
            if (!other.session_.isEmpty()) {
              // When this list is empty, other's read-only list is adopted without copying;
              // clearing the bit marks it as shared, so a later edit copies it first.
              if (this.session_.isEmpty()) {
                this.session_ = other.session_;
                this.bitField0_ &= -33;
              } else {
                // Otherwise both lists have elements: copy if needed, then append other's sessions
                // after this builder's own.
                this.ensureSessionIsMutable();
                this.session_.addAll(other.session_);
              }

              this.onChanged();
            }
          } else if (!other.session_.isEmpty()) {
            // An empty nested builder is disposed and replaced by other's list, which avoids
            // wrapping every element; it is recreated at once only when alwaysUseFieldBuilders is
            // set.
            if (this.sessionBuilder_.isEmpty()) {
              this.sessionBuilder_.dispose();
              this.sessionBuilder_ = null;
              this.session_ = other.session_;
              this.bitField0_ &= -33;
              // When the flag is off this leaves sessionBuilder_ null, so later calls take the
              // plain-list path.
              this.sessionBuilder_ = proto_session_list.alwaysUseFieldBuilders ? this.getSessionFieldBuilder() : null;
            } else {
              // Appends other's sessions after the ones the nested builder already holds.
              this.sessionBuilder_.addAllMessages(other.session_);
            }
          }

          // Notifies a parent even if only the header or no field changed, as long as other was
          // not the default instance.
          this.onChanged();
          return this;
        }
      }

      /**
       * No required fields exist, so a builder is always complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder; on a parse error
       * the finally block still merges the unfinished message before the exception propagates, so
       * fields read before the error stay applied.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        proto_session_list parsedMessage = null;

        try {
          parsedMessage = (proto_session_list) proto_session_list.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException returns the original stream IOException when the error wrapped one;
          // otherwise the parse exception itself is thrown.
          parsedMessage = (proto_session_list) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // parsedMessage is null only if the failure carried no unfinished message, and then
          // nothing is merged.
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * True also when a nested header builder exists, even if nothing was set on it, so calling
       * getHeaderBuilder alone makes the header present.
       */
      @Override
      public boolean hasHeader() {
        return this.headerBuilder_ != null || this.header_ != null;
      }

      @Override
      public IxProtoHeader.item_header getHeader() {
        if (this.headerBuilder_ == null) {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        } else {
          return this.headerBuilder_.getMessage();
        }
      }

      /**
       * On the plain path a null value throws NullPointerException; with a nested builder the
       * value replaces the builder's content instead.
       */
      public Builder setHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.header_ = value;
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Stores a built snapshot, so later edits to builderForValue do not reach this builder.
       */
      public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
        if (this.headerBuilder_ == null) {
          this.header_ = builderForValue.build();
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing header through a temporary item_header builder; buildPartial skips
       * the initialization check, and with no header yet the value is stored as given.
       */
      public Builder mergeHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (this.header_ != null) {
            // newBuilder(header_).mergeFrom(value) leaves unset fields of value alone, so only the
            // fields value carries replace those of header_.
            this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
          } else {
            this.header_ = value;
          }

          this.onChanged();
        } else {
          this.headerBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Drops any nested header builder, so a builder obtained earlier from getHeaderBuilder no
       * longer affects this one.
       */
      public Builder clearHeader() {
        if (this.headerBuilder_ == null) {
          this.header_ = null;
          this.onChanged();
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live nested builder seeded with the current header; edits to it appear in this
       * builder and in the next build.
       */
      public IxProtoHeader.item_header.Builder getHeaderBuilder() {
        this.onChanged();
        return (IxProtoHeader.item_header.Builder) this.getHeaderFieldBuilder().getBuilder();
      }

      @Override
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
        if (this.headerBuilder_ != null) {
          return this.headerBuilder_.getMessageOrBuilder();
        } else {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }
      }

      /**
       * Moves the header into a SingleFieldBuilderV3 on first use and nulls header_, so the value
       * has a single owner afterwards.
       */
      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
        if (this.headerBuilder_ == null) {
          // getHeader supplies the default instance when no header was set, so the nested builder
          // always starts from a non-null message.
          this.headerBuilder_ = new SingleFieldBuilderV3<>(this.getHeader(), this.getParentForChildren(), this.isClean());
          this.header_ = null;
        }

        return this.headerBuilder_;
      }

      @Override
      public long getId() {
        return this.id_;
      }

      /**
       * Any long is stored; writeTo sends it as an unsigned varint, and 0 is left off the wire.
       */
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

      @Override
      public int getOffset() {
        return this.offset_;
      }

      /**
       * Negative values survive a round trip: -1 is written as the unsigned 4294967295 in five
       * varint bytes and read back by readUInt32 as -1.
       */
      public Builder setOffset(int value) {
        this.offset_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearOffset() {
        this.offset_ = 0;
        this.onChanged();
        return this;
      }

      @Override
      public int getCount() {
        return this.count_;
      }

      public Builder setCount(int value) {
        this.count_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearCount() {
        this.count_ = 0;
        this.onChanged();
        return this;
      }

      @Override
      public int getTotal() {
        return this.total_;
      }

      public Builder setTotal(int value) {
        this.total_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearTotal() {
        this.total_ = 0;
        this.onChanged();
        return this;
      }

      /**
       * Copies the list at most once per ownership period: a shared list, for example one taken
       * from another message, becomes a private ArrayList and the bit records that it may be
       * changed in place.
       */
      private void ensureSessionIsMutable() {
        if ((this.bitField0_ & 32) != 32) {
          this.session_ = new ArrayList<>(this.session_);
          this.bitField0_ |= 32;
        }

      }

      /**
       * Returns a read-only view in plain mode, so callers cannot bypass ensureSessionIsMutable;
       * in nested mode the builder's own message list is returned.
       */
      @Override
      public List<IxItemSession.item_session> getSessionList() {
        return this.sessionBuilder_ == null ? Collections.unmodifiableList(this.session_) : this.sessionBuilder_.getMessageList();
      }

      @Override
      public int getSessionCount() {
        return this.sessionBuilder_ == null ? this.session_.size() : this.sessionBuilder_.getCount();
      }

      @Override
      public IxItemSession.item_session getSession(int index) {
        return this.sessionBuilder_ == null ? this.session_.get(index) : this.sessionBuilder_.getMessage(index);
      }

      /**
       * Replaces the element at index; an index outside the list throws IndexOutOfBoundsException
       * after the list has been copied into private storage.
       */
      public Builder setSession(int index, IxItemSession.item_session value) {
        if (this.sessionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureSessionIsMutable();
          this.session_.set(index, value);
          this.onChanged();
        } else {
          this.sessionBuilder_.setMessage(index, value);
        }

        return this;
      }

      public Builder setSession(int index, IxItemSession.item_session.Builder builderForValue) {
        if (this.sessionBuilder_ == null) {
          this.ensureSessionIsMutable();
          this.session_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.sessionBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      /**
       * Appends at the end; null is rejected on the plain path before anything is changed.
       */
      public Builder addSession(IxItemSession.item_session value) {
        if (this.sessionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureSessionIsMutable();
          this.session_.add(value);
          this.onChanged();
        } else {
          this.sessionBuilder_.addMessage(value);
        }

        return this;
      }

      /**
       * Inserts at index and shifts later elements right; index may equal the current count, which
       * appends.
       */
      public Builder addSession(int index, IxItemSession.item_session value) {
        if (this.sessionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureSessionIsMutable();
          this.session_.add(index, value);
          this.onChanged();
        } else {
          this.sessionBuilder_.addMessage(index, value);
        }

        return this;
      }

      /**
       * Appends a snapshot built from builderForValue; later edits to that builder do not change
       * the stored element.
       */
      public Builder addSession(IxItemSession.item_session.Builder builderForValue) {
        if (this.sessionBuilder_ == null) {
          this.ensureSessionIsMutable();
          this.session_.add(builderForValue.build());
          this.onChanged();
        } else {
          this.sessionBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public Builder addSession(int index, IxItemSession.item_session.Builder builderForValue) {
        if (this.sessionBuilder_ == null) {
          this.ensureSessionIsMutable();
          this.session_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.sessionBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      /**
       * Appends values in iteration order after copying the list into private storage if it was
       * shared.
       */
      public Builder addAllSession(Iterable<? extends IxItemSession.item_session> values) {
        if (this.sessionBuilder_ == null) {
          this.ensureSessionIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.session_);
          this.onChanged();
        } else {
          this.sessionBuilder_.addAllMessages(values);
        }

        return this;
      }

      /**
       * Returns to the shared empty list and clears the ownership bit, so the next add copies it
       * again.
       */
      public Builder clearSession() {
        if (this.sessionBuilder_ == null) {
          this.session_ = Collections.emptyList();
          this.bitField0_ &= -33;
          this.onChanged();
        } else {
          this.sessionBuilder_.clear();
        }

        return this;
      }

      /**
       * Removes the element at index and shifts later ones left; for example removing index 0 from
       * [a, b, c] leaves [b, c].
       */
      public Builder removeSession(int index) {
        if (this.sessionBuilder_ == null) {
          this.ensureSessionIsMutable();
          this.session_.remove(index);
          this.onChanged();
        } else {
          this.sessionBuilder_.remove(index);
        }

        return this;
      }

      /**
       * Switches the field to nested-builder mode for the rest of this builder's life and returns
       * a live builder for one element.
       */
      public IxItemSession.item_session.Builder getSessionBuilder(int index) {
        return (IxItemSession.item_session.Builder) this.getSessionFieldBuilder().getBuilder(index);
      }

      @Override
      public IxItemSession.item_sessionOrBuilder getSessionOrBuilder(int index) {
        return this.sessionBuilder_ == null ? this.session_.get(index) : this.sessionBuilder_.getMessageOrBuilder(index);
      }

      @Override
      public List<? extends IxItemSession.item_sessionOrBuilder> getSessionOrBuilderList() {
        return this.sessionBuilder_ != null ? this.sessionBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.session_);
      }

      /**
       * Appends a default item_session and returns its live builder; the element counts toward
       * getSessionCount at once.
       */
      public IxItemSession.item_session.Builder addSessionBuilder() {
        return (IxItemSession.item_session.Builder) this.getSessionFieldBuilder().addBuilder(IxItemSession.item_session.getDefaultInstance());
      }

      public IxItemSession.item_session.Builder addSessionBuilder(int index) {
        return (IxItemSession.item_session.Builder) this.getSessionFieldBuilder().addBuilder(index, IxItemSession.item_session.getDefaultInstance());
      }

      /**
       * Also switches to nested-builder mode; the returned list reflects later additions and
       * removals.
       */
      public List<IxItemSession.item_session.Builder> getSessionBuilderList() {
        return this.getSessionFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list and its ownership state to RepeatedFieldBuilderV3, so a shared list
       * is copied before it is changed, and nulls session_ to leave the nested builder as sole
       * owner.
       */
      private RepeatedFieldBuilderV3<IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> getSessionFieldBuilder() {
        if (this.sessionBuilder_ == null) {
          // The second argument tells the nested builder whether it may change the list in place,
          // which holds only while bit 0x20 is set.
          this.sessionBuilder_ = new RepeatedFieldBuilderV3<>(this.session_, (this.bitField0_ & 32) == 32, this.getParentForChildren(), this.isClean());
          this.session_ = null;
        }

        return this.sessionBuilder_;
      }

      /**
       * Ignores the given set, matching the messages that never keep unknown fields.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Message with a header, id, result, comment and one optional item_session; the session is kept
   * as a single value, and a repeated occurrence on the wire is merged rather than added.
   */
  public static final class proto_session_get extends GeneratedMessageV3 implements proto_session_getOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int HEADER_FIELD_NUMBER = 1;
    private IxProtoHeader.item_header header_;
    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    public static final int COMMENT_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString and converts lazily in both directions, caching the
     * converted form; volatile makes that cached reference visible in full to other threads.
     */
    private volatile Object comment_;
    public static final int SESSION_FIELD_NUMBER = 5;
    /**
     * Null means no session was sent; getSession substitutes the default item_session in that
     * case.
     */
    private IxItemSession.item_session session_;
    private byte memoizedIsInitialized = -1;

    private proto_session_get(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Unlike proto_session_list, no list needs a default here; header_ and session_ stay null to
     * mark them absent.
     */
    private proto_session_get() {
      id_ = 0L;
      result_ = 0;
      comment_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags in the same loop shape as proto_session_list's parser, adding the comment string
     * and a single nested session.
     */
    private proto_session_get(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              IxProtoHeader.item_header.Builder subBuilder = null;
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }

              header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              break;
            case 16:
              id_ = input.readUInt64();
              break;
            case 24:
              result_ = input.readUInt32();
              break;
            // Tag 34 is (4 << 3) | 2: field 4, the comment, as a length-delimited string.
            case 34:
              // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
              // InvalidProtocolBufferException, so comment_ only ever receives a decoded String
              // here.
              String s = input.readStringRequireUtf8();
              comment_ = s;
              break;
            // Tag 42 is (5 << 3) | 2: field 5, one item_session; a second occurrence is merged
            // over the first, as with the header.
            case 42:
              IxItemSession.item_session.Builder subBuilder1 = null;
              if (session_ != null) {
                subBuilder1 = session_.toBuilder();
              }

              session_ = input.readMessage(IxItemSession.item_session.parser(), extensionRegistry);
              if (subBuilder1 != null) {
                subBuilder1.mergeFrom(session_);
                session_ = subBuilder1.buildPartial();
              }
              break;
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
      return IxProtoSession.internal_static_ix_proto_session_get_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IxProtoSession.internal_static_ix_proto_session_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_get.class, proto_session_get.Builder.class);
    }

    @Override
    public boolean hasHeader() {
      return this.header_ != null;
    }

    @Override
    public IxProtoHeader.item_header getHeader() {
      return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
    }

    @Override
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
      return this.getHeader();
    }

    @Override
    public long getId() {
      return this.id_;
    }

    @Override
    public int getResult() {
      return this.result_;
    }

    /**
     * A ByteString, as left by getCommentBytes, a builder or setCommentBytes, is decoded once and
     * the String is cached in comment_ for later calls.
     */
    @Override
    public String getComment() {
      Object ref = this.comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.comment_ = s;
        return s;
      }
    }

    /**
     * The reverse conversion: a String is UTF-8 encoded once and the ByteString cached, so writeTo
     * and getSerializedSize do not encode it twice.
     */
    @Override
    public ByteString getCommentBytes() {
      Object ref = this.comment_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Presence is simply whether a session was parsed or set; the default item_session is never
     * stored in its place.
     */
    @Override
    public boolean hasSession() {
      return this.session_ != null;
    }

    @Override
    public IxItemSession.item_session getSession() {
      return this.session_ == null ? IxItemSession.item_session.getDefaultInstance() : this.session_;
    }

    @Override
    public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
      return this.getSession();
    }

    @Override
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

    /**
     * Writes fields 1 to 5 in order, omitting a null header, a zero id or result, an empty comment
     * and a null session.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.header_ != null) {
        output.writeMessage(1, this.getHeader());
      }

      if (this.id_ != 0L) {
        output.writeUInt64(2, this.id_);
      }

      if (this.result_ != 0) {
        output.writeUInt32(3, this.result_);
      }

      // Checks emptiness on the bytes form, which leaves comment_ holding a ByteString as a side
      // effect of writing.
      if (!this.getCommentBytes().isEmpty()) {
        // writeString accepts either stored form, so the field is written without converting it
        // again.
        GeneratedMessageV3.writeString(output, 4, this.comment_);
      }

      // A session that was set is written even if all its own fields are default, so presence
      // survives a round trip.
      if (this.session_ != null) {
        output.writeMessage(5, this.getSession());
      }

    }

    /**
     * Mirrors writeTo's conditions exactly and caches the total in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.header_ != null) {
          size += CodedOutputStream.computeMessageSize(1, this.getHeader());
        }

        if (this.id_ != 0L) {
          size += CodedOutputStream.computeUInt64Size(2, this.id_);
        }

        if (this.result_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, this.result_);
        }

        // computeStringSize counts the tag, the length varint and the UTF-8 bytes; a 5-byte
        // comment costs 1 + 1 + 5 = 7 bytes.
        if (!this.getCommentBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(4, this.comment_);
        }

        if (this.session_ != null) {
          size += CodedOutputStream.computeMessageSize(5, this.getSession());
        }

        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Header and session compare by presence and then by value, so an absent session and a present
     * default session are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof proto_session_get)) {
        return super.equals(obj);
      } else {
        proto_session_get other = (proto_session_get) obj;
        boolean result = this.hasHeader() == other.hasHeader();
        if (this.hasHeader()) {
          result = result && this.getHeader().equals(other.getHeader());
        }
        result = result && this.getId() == other.getId();
        result = result && this.getResult() == other.getResult();
        // Comments compare as Strings, decoding a stored ByteString first if needed, so the two
        // storage forms of equal text compare equal.
        result = result && this.getComment().equals(other.getComment());
        // Presence is compared before the session values, so a set session on only one side makes
        // the messages unequal.
        result = result && this.hasSession() == other.hasSession();
        if (this.hasSession()) {
          result = result && this.getSession().equals(other.getSession());
        }

        return result;
      }
    }

    /**
     * Same mixing scheme as proto_session_list's hashCode, with the comment's String hash added
     * under field number 4.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + this.getDescriptorForType().hashCode();
        if (this.hasHeader()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getHeader().hashCode();
        }

        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(this.getId());
        hash = 37 * hash + 3;
        hash = 53 * hash + this.getResult();
        hash = 37 * hash + 4;
        // getComment decodes bytes if needed, so the hash depends on the text and not on which
        // form comment_ holds.
        hash = 53 * hash + this.getComment().hashCode();
        if (this.hasSession()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + this.getSession().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * Parsing entry points; each delegates to PARSER and so to the stream constructor above.
     */
    public static proto_session_get parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_get parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static proto_session_get parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_get parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static proto_session_get parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_get parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static proto_session_get parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static proto_session_get parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static proto_session_get parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_get parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(proto_session_get prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static proto_session_get getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<proto_session_get> parser() {
      return PARSER;
    }

    @Override
    public Parser<proto_session_get> getParserForType() {
      return PARSER;
    }

    @Override
    public proto_session_get getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final proto_session_get DEFAULT_INSTANCE;
    private static final Parser<proto_session_get> PARSER;

    static {
      PARSER = new AbstractParser<proto_session_get>() {
        @Override
        public proto_session_get parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new proto_session_get(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new proto_session_get();
    }



    /**
     * Mutable counterpart of proto_session_get; the header and the session each switch to a lazily
     * created nested builder when one is requested.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<proto_session_get.Builder> implements proto_session_getOrBuilder {
      private IxProtoHeader.item_header header_;
      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
      private long id_;
      private int result_;
      /**
       * Not volatile here; like the rest of the builder it has no synchronization.
       */
      private Object comment_;
      private IxItemSession.item_session session_;
      /**
       * Owns the session value once created; session_ is then kept null.
       */
      private SingleFieldBuilderV3<IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> sessionBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return IxProtoSession.internal_static_ix_proto_session_get_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IxProtoSession.internal_static_ix_proto_session_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_get.class, proto_session_get.Builder.class);
      }

      private Builder() {
        this.header_ = null;
        this.comment_ = "";
        this.session_ = null;
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.header_ = null;
        this.comment_ = "";
        this.session_ = null;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (proto_session_get.alwaysUseFieldBuilders) {

        }

      }

      /**
       * Both nested builders are discarded, so builders returned earlier by getHeaderBuilder or
       * getSessionBuilder stop affecting this one.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (this.headerBuilder_ == null) {
          this.header_ = null;
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        this.id_ = 0L;
        this.result_ = 0;
        this.comment_ = "";
        if (this.sessionBuilder_ == null) {
          this.session_ = null;
        } else {
          this.session_ = null;
          this.sessionBuilder_ = null;
        }

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return IxProtoSession.internal_static_ix_proto_session_get_descriptor;
      }

      @Override
      public proto_session_get getDefaultInstanceForType() {
        return proto_session_get.getDefaultInstance();
      }

      @Override
      public proto_session_get build() {
        proto_session_get result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * comment_ is passed as either form, both immutable, so the built message shares it without
       * copying.
       */
      @Override
      public proto_session_get buildPartial() {
        proto_session_get result = new proto_session_get(this);
        if (this.headerBuilder_ == null) {
          result.header_ = this.header_;
        } else {
          result.header_ = this.headerBuilder_.build();
        }

        result.id_ = this.id_;
        result.result_ = this.result_;
        // Whichever form the builder holds becomes the message's initial form, to be converted
        // lazily there.
        result.comment_ = this.comment_;
        if (this.sessionBuilder_ == null) {
          result.session_ = this.session_;
        } else {
          result.session_ = this.sessionBuilder_.build();
        }

        this.onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        return other instanceof proto_session_get ? this.mergeFrom((proto_session_get) other) : super.mergeFrom(other);
      }

      /**
       * A non-empty comment replaces this one and an empty one leaves it alone; the session, like
       * the header, is merged field by field when present in other.
       */
      public Builder mergeFrom(proto_session_get other) {
        if (other == proto_session_get.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasHeader()) {
            this.mergeHeader(other.getHeader());
          }

          if (other.getId() != 0L) {
            this.setId(other.getId());
          }

          if (other.getResult() != 0) {
            this.setResult(other.getResult());
          }

          // Copies the raw stored object, String or ByteString, without converting it.
          if (!other.getComment().isEmpty()) {
            this.comment_ = other.comment_;
            this.onChanged();
          }

          // Merges only when other carries a session; an absent session in other never clears this
          // builder's.
          if (other.hasSession()) {
            this.mergeSession(other.getSession());
          }

          this.onChanged();
          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same recovery as proto_session_list's stream merge: fields read before a failure are
       * merged in before the exception leaves.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        proto_session_get parsedMessage = null;

        try {
          parsedMessage = (proto_session_get) proto_session_get.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (proto_session_get) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      @Override
      public boolean hasHeader() {
        return this.headerBuilder_ != null || this.header_ != null;
      }

      @Override
      public IxProtoHeader.item_header getHeader() {
        if (this.headerBuilder_ == null) {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        } else {
          return this.headerBuilder_.getMessage();
        }
      }

      public Builder setHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.header_ = value;
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
        if (this.headerBuilder_ == null) {
          this.header_ = builderForValue.build();
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (this.header_ != null) {
            this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
          } else {
            this.header_ = value;
          }

          this.onChanged();
        } else {
          this.headerBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearHeader() {
        if (this.headerBuilder_ == null) {
          this.header_ = null;
          this.onChanged();
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        return this;
      }

      public IxProtoHeader.item_header.Builder getHeaderBuilder() {
        this.onChanged();
        return (IxProtoHeader.item_header.Builder) this.getHeaderFieldBuilder().getBuilder();
      }

      @Override
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
        if (this.headerBuilder_ != null) {
          return this.headerBuilder_.getMessageOrBuilder();
        } else {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }
      }

      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
        if (this.headerBuilder_ == null) {
          this.headerBuilder_ = new SingleFieldBuilderV3<>(this.getHeader(), this.getParentForChildren(), this.isClean());
          this.header_ = null;
        }

        return this.headerBuilder_;
      }

      @Override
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

      @Override
      public int getResult() {
        return this.result_;
      }

      public Builder setResult(int value) {
        this.result_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearResult() {
        this.result_ = 0;
        this.onChanged();
        return this;
      }

      @Override
      public String getComment() {
        Object ref = this.comment_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getCommentBytes() {
        Object ref = this.comment_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected; any String is accepted, and it is UTF-8 encoded when the message is
       * written.
       */
      public Builder setComment(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.comment_ = value;
          this.onChanged();
          return this;
        }
      }

      /**
       * Resets to the default instance's comment, which makes writeTo omit the field.
       */
      public Builder clearComment() {
        this.comment_ = proto_session_get.getDefaultInstance().getComment();
        this.onChanged();
        return this;
      }

      /**
       * Stores raw bytes after validating them, so getComment can later decode them without error.
       */
      public Builder setCommentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          // checkByteStringIsUtf8 throws an exception for bytes that are not valid UTF-8, before
          // comment_ changes.
          checkByteStringIsUtf8(value);
          this.comment_ = value;
          this.onChanged();
          return this;
        }
      }

      /**
       * True whenever a nested session builder exists, even an untouched one, as for the header.
       */
      @Override
      public boolean hasSession() {
        return this.sessionBuilder_ != null || this.session_ != null;
      }

      @Override
      public IxItemSession.item_session getSession() {
        if (this.sessionBuilder_ == null) {
          return this.session_ == null ? IxItemSession.item_session.getDefaultInstance() : this.session_;
        } else {
          return this.sessionBuilder_.getMessage();
        }
      }

      public Builder setSession(IxItemSession.item_session value) {
        if (this.sessionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.session_ = value;
          this.onChanged();
        } else {
          this.sessionBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setSession(IxItemSession.item_session.Builder builderForValue) {
        if (this.sessionBuilder_ == null) {
          this.session_ = builderForValue.build();
          this.onChanged();
        } else {
          this.sessionBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing session through a temporary builder; with no session yet the value
       * is stored as given.
       */
      public Builder mergeSession(IxItemSession.item_session value) {
        if (this.sessionBuilder_ == null) {
          if (this.session_ != null) {
            // Only fields that value carries replace those of the current session; buildPartial
            // skips the initialization check.
            this.session_ = IxItemSession.item_session.newBuilder(this.session_).mergeFrom(value).buildPartial();
          } else {
            this.session_ = value;
          }

          this.onChanged();
        } else {
          this.sessionBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * With a nested builder present it is discarded rather than emptied, so the session reads as
       * absent again.
       */
      public Builder clearSession() {
        if (this.sessionBuilder_ == null) {
          this.session_ = null;
          this.onChanged();
        } else {
          this.session_ = null;
          this.sessionBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live item_session builder seeded with the current or default session, which also
       * makes hasSession true.
       */
      public IxItemSession.item_session.Builder getSessionBuilder() {
        this.onChanged();
        return (IxItemSession.item_session.Builder) this.getSessionFieldBuilder().getBuilder();
      }

      @Override
      public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
        if (this.sessionBuilder_ != null) {
          return this.sessionBuilder_.getMessageOrBuilder();
        } else {
          return this.session_ == null ? IxItemSession.item_session.getDefaultInstance() : this.session_;
        }
      }

      /**
       * Moves the session into a SingleFieldBuilderV3 on first use and nulls session_ so there is
       * one owner.
       */
      private SingleFieldBuilderV3<IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> getSessionFieldBuilder() {
        if (this.sessionBuilder_ == null) {
          this.sessionBuilder_ = new SingleFieldBuilderV3<>(this.getSession(), this.getParentForChildren(), this.isClean());
          this.session_ = null;
        }

        return this.sessionBuilder_;
      }

      /**
       * Discards the given set, as the message never exposes unknown fields.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Same layout as proto_session_get without field 5, so it carries only header, id, result and
   * comment.
   */
  public static final class proto_session_delete extends GeneratedMessageV3 implements proto_session_deleteOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int HEADER_FIELD_NUMBER = 1;
    private IxProtoHeader.item_header header_;
    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    public static final int COMMENT_FIELD_NUMBER = 4;
    private volatile Object comment_;
    private byte memoizedIsInitialized = -1;

    private proto_session_delete(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private proto_session_delete() {
      id_ = 0L;
      result_ = 0;
      comment_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Has no case for tag 42, so a session field sent to this type is skipped by skipField and
     * lost.
     */
    private proto_session_delete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              IxProtoHeader.item_header.Builder subBuilder = null;
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }

              header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              break;
            case 16:
              id_ = input.readUInt64();
              break;
            case 24:
              result_ = input.readUInt32();
              break;
            case 34:
              String s = input.readStringRequireUtf8();
              comment_ = s;
              break;
            // Any tag besides 10, 16, 24 and 34, including a field 5 session, falls through to be
            // skipped.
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
      return IxProtoSession.internal_static_ix_proto_session_delete_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IxProtoSession.internal_static_ix_proto_session_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_delete.class, proto_session_delete.Builder.class);
    }

    @Override
    public boolean hasHeader() {
      return this.header_ != null;
    }

    @Override
    public IxProtoHeader.item_header getHeader() {
      return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
    }

    @Override
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
      return this.getHeader();
    }

    @Override
    public long getId() {
      return this.id_;
    }

    @Override
    public int getResult() {
      return this.result_;
    }

    @Override
    public String getComment() {
      Object ref = this.comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.comment_ = s;
        return s;
      }
    }

    @Override
    public ByteString getCommentBytes() {
      Object ref = this.comment_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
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

    /**
     * Writes at most four fields; a default message with no header writes nothing at all.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.header_ != null) {
        output.writeMessage(1, this.getHeader());
      }

      if (this.id_ != 0L) {
        output.writeUInt64(2, this.id_);
      }

      if (this.result_ != 0) {
        output.writeUInt32(3, this.result_);
      }

      if (!this.getCommentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, this.comment_);
      }

    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.header_ != null) {
          size += CodedOutputStream.computeMessageSize(1, this.getHeader());
        }

        if (this.id_ != 0L) {
          size += CodedOutputStream.computeUInt64Size(2, this.id_);
        }

        if (this.result_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, this.result_);
        }

        if (!this.getCommentBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(4, this.comment_);
        }

        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Compares the four fields only; comments compare as decoded Strings.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof proto_session_delete)) {
        return super.equals(obj);
      } else {
        proto_session_delete other = (proto_session_delete) obj;
        boolean result = this.hasHeader() == other.hasHeader();
        if (this.hasHeader()) {
          result = result && this.getHeader().equals(other.getHeader());
        }
        result = result && this.getId() == other.getId();
        result = result && this.getResult() == other.getResult();
        result = result && this.getComment().equals(other.getComment());
        return result;
      }
    }

    /**
     * Hashes header presence and value, then id, result and comment under field numbers 2 to 4.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + this.getDescriptorForType().hashCode();
        if (this.hasHeader()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getHeader().hashCode();
        }

        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(this.getId());
        hash = 37 * hash + 3;
        hash = 53 * hash + this.getResult();
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getComment().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static proto_session_delete parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_delete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static proto_session_delete parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static proto_session_delete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static proto_session_delete parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_delete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static proto_session_delete parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static proto_session_delete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static proto_session_delete parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static proto_session_delete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(proto_session_delete prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static proto_session_delete getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<proto_session_delete> parser() {
      return PARSER;
    }

    @Override
    public Parser<proto_session_delete> getParserForType() {
      return PARSER;
    }

    @Override
    public proto_session_delete getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final proto_session_delete DEFAULT_INSTANCE;
    private static final Parser<proto_session_delete> PARSER;

    static {
      PARSER = new AbstractParser<proto_session_delete>() {
        @Override
        public proto_session_delete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new proto_session_delete(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new proto_session_delete();
    }



    /**
     * Builder for proto_session_delete, with no session storage and so no second nested builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<proto_session_delete.Builder> implements proto_session_deleteOrBuilder {
      private IxProtoHeader.item_header header_;
      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
      private long id_;
      private int result_;
      private Object comment_;

      public static final Descriptors.Descriptor getDescriptor() {
        return IxProtoSession.internal_static_ix_proto_session_delete_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IxProtoSession.internal_static_ix_proto_session_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_delete.class, proto_session_delete.Builder.class);
      }

      private Builder() {
        this.header_ = null;
        this.comment_ = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.header_ = null;
        this.comment_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (proto_session_delete.alwaysUseFieldBuilders) {

        }

      }

      /**
       * Discards the header and its nested builder and resets the scalars and the comment.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (this.headerBuilder_ == null) {
          this.header_ = null;
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        this.id_ = 0L;
        this.result_ = 0;
        this.comment_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return IxProtoSession.internal_static_ix_proto_session_delete_descriptor;
      }

      @Override
      public proto_session_delete getDefaultInstanceForType() {
        return proto_session_delete.getDefaultInstance();
      }

      @Override
      public proto_session_delete build() {
        proto_session_delete result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Copies header, id, result and comment; comment_ keeps whichever form it held.
       */
      @Override
      public proto_session_delete buildPartial() {
        proto_session_delete result = new proto_session_delete(this);
        if (this.headerBuilder_ == null) {
          result.header_ = this.header_;
        } else {
          result.header_ = this.headerBuilder_.build();
        }

        result.id_ = this.id_;
        result.result_ = this.result_;
        result.comment_ = this.comment_;
        this.onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        return other instanceof proto_session_delete ? this.mergeFrom((proto_session_delete) other) : super.mergeFrom(other);
      }

      /**
       * Same merge rules as proto_session_get minus the session: header merged, nonzero scalars
       * and non-empty comments copied.
       */
      public Builder mergeFrom(proto_session_delete other) {
        if (other == proto_session_delete.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasHeader()) {
            this.mergeHeader(other.getHeader());
          }

          if (other.getId() != 0L) {
            this.setId(other.getId());
          }

          if (other.getResult() != 0) {
            this.setResult(other.getResult());
          }

          // An empty comment in other leaves this builder's comment untouched.
          if (!other.getComment().isEmpty()) {
            this.comment_ = other.comment_;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Recovers the fields read before a parse failure by merging the unfinished message in
       * finally.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        proto_session_delete parsedMessage = null;

        try {
          parsedMessage = (proto_session_delete) proto_session_delete.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (proto_session_delete) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      @Override
      public boolean hasHeader() {
        return this.headerBuilder_ != null || this.header_ != null;
      }

      @Override
      public IxProtoHeader.item_header getHeader() {
        if (this.headerBuilder_ == null) {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        } else {
          return this.headerBuilder_.getMessage();
        }
      }

      public Builder setHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.header_ = value;
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setHeader(IxProtoHeader.item_header.Builder builderForValue) {
        if (this.headerBuilder_ == null) {
          this.header_ = builderForValue.build();
          this.onChanged();
        } else {
          this.headerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeHeader(IxProtoHeader.item_header value) {
        if (this.headerBuilder_ == null) {
          if (this.header_ != null) {
            this.header_ = IxProtoHeader.item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
          } else {
            this.header_ = value;
          }

          this.onChanged();
        } else {
          this.headerBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearHeader() {
        if (this.headerBuilder_ == null) {
          this.header_ = null;
          this.onChanged();
        } else {
          this.header_ = null;
          this.headerBuilder_ = null;
        }

        return this;
      }

      public IxProtoHeader.item_header.Builder getHeaderBuilder() {
        this.onChanged();
        return (IxProtoHeader.item_header.Builder) this.getHeaderFieldBuilder().getBuilder();
      }

      @Override
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
        if (this.headerBuilder_ != null) {
          return this.headerBuilder_.getMessageOrBuilder();
        } else {
          return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }
      }

      private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
        if (this.headerBuilder_ == null) {
          this.headerBuilder_ = new SingleFieldBuilderV3<>(this.getHeader(), this.getParentForChildren(), this.isClean());
          this.header_ = null;
        }

        return this.headerBuilder_;
      }

      @Override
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

      @Override
      public int getResult() {
        return this.result_;
      }

      /**
       * Any int is kept; writeTo emits it as an unsigned 32-bit varint and skips 0.
       */
      public Builder setResult(int value) {
        this.result_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearResult() {
        this.result_ = 0;
        this.onChanged();
        return this;
      }

      /**
       * Decodes a stored ByteString once and caches the String for later calls.
       */
      @Override
      public String getComment() {
        Object ref = this.comment_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          this.comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getCommentBytes() {
        Object ref = this.comment_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected before comment_ changes.
       */
      public Builder setComment(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.comment_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearComment() {
        this.comment_ = proto_session_delete.getDefaultInstance().getComment();
        this.onChanged();
        return this;
      }

      /**
       * Validates the bytes as UTF-8 before storing them.
       */
      public Builder setCommentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          checkByteStringIsUtf8(value);
          this.comment_ = value;
          this.onChanged();
          return this;
        }
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Same fields and wire layout as proto_session_get: header, id, result, comment and one session
   * under numbers 1 to 5.
   */
  public static final class proto_session_update extends GeneratedMessageV3 implements proto_session_updateOrBuilder {

    private proto_session_update(GeneratedMessageV3.Builder<?> builder) { super(builder); }

    private proto_session_update()
    {
        id_ = 0L;
        result_ = 0;
        comment_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields()
    { return UnknownFieldSet.getDefaultInstance(); }

    /**
     * Identical tag handling to proto_session_get's parsing constructor, including merging a
     * repeated header or session.
     */
    private proto_session_update(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              IxProtoHeader.item_header.Builder subBuilder = null;
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }

              header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              break;
            case 16:
              id_ = input.readUInt64();
              break;
            case 24:
              result_ = input.readUInt32();
              break;
            case 34:
              String s = input.readStringRequireUtf8();
              comment_ = s;
              break;
            case 42:
              IxItemSession.item_session.Builder subBuilder1 = null;
              if (session_ != null) {
                subBuilder1 = session_.toBuilder();
              }

              session_ = input.readMessage(IxItemSession.item_session.parser(), extensionRegistry);
              if (subBuilder1 != null) {
                subBuilder1.mergeFrom(session_);
                session_ = subBuilder1.buildPartial();
              }
              break;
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
    /**
     * Reads the outer class's descriptor field, which is assigned in its static initializer.
     */
    public static final Descriptors.Descriptor getDescriptor()
    { return IxProtoSession.internal_static_ix_proto_session_update_descriptor; }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IxProtoSession.internal_static_ix_proto_session_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_update.class, proto_session_update.Builder.class);
    }

    private static final long serialVersionUID = 0L;
    public static final int HEADER_FIELD_NUMBER = 1;
    private IxProtoHeader.item_header header_;
    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }

    @Override
    public IxProtoHeader.item_header getHeader() {
      return header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : header_;
    }

    @Override
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    @Override
    public long getId() {
      return id_;
    }

    @Override
    public int getResult() {
      return result_;
    }

    public static final int COMMENT_FIELD_NUMBER = 4;

    /**
     * String or ByteString, converted on demand and cached; volatile so the cached reference is
     * seen whole by other threads.
     */
    private volatile Object comment_;
    @Override
    public String getComment() {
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
     * Called by writeTo and getSerializedSize, so after the first serialization comment_ holds the
     * encoded bytes.
     */
    public ByteString getCommentBytes() {
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 5, tag 42; like the header, null marks it as absent.
     */
    public static final int SESSION_FIELD_NUMBER = 5;
    private IxItemSession.item_session session_;

    @Override
    public boolean hasSession() {
      return session_ != null;
    }
    @Override
    public IxItemSession.item_session getSession() {
      return session_ == null ? IxItemSession.item_session.getDefaultInstance() : session_;
    }
    @Override
    public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
      return getSession();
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

    /**
     * Omits every field still at its default, in field-number order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
    throws IOException {
      if (header_ != null) {
        output.writeMessage(1, getHeader());
      }
      if (id_ != 0L) {
        output.writeUInt64(2, id_);
      }
      if (result_ != 0) {
        output.writeUInt32(3, result_);
      }
      if (!getCommentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, comment_);
      }
      if (session_ != null) {
        output.writeMessage(5, getSession());
      }
    }

    /**
     * Must match writeTo's conditions; the cached size is valid because the message's fields never
     * change.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (header_ != null) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, getHeader());
      }
      if (id_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(2, id_);
      }
      if (result_ != 0) {
        size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(3, result_);
      }
      if (!getCommentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, comment_);
      }
      if (session_ != null) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, getSession());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Presence checks come before value checks for header and session; scalars and the decoded
     * comment compare by value.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof proto_session_update)) {
        return super.equals(obj);
      }
      proto_session_update other = (proto_session_update) obj;

      boolean result = true;
      result = result && (hasHeader() == other.hasHeader());
      if (hasHeader()) {
        result = result && getHeader()
            .equals(other.getHeader());
      }
      result = result && (getId()
          == other.getId());
      result = result && (getResult()
          == other.getResult());
      result = result && getComment()
          .equals(other.getComment());
      result = result && (hasSession() == other.hasSession());
      if (hasSession()) {
        result = result && getSession()
            .equals(other.getSession());
      }
      return result;
    }

    /**
     * Uses the field-number constants, which equal the literals used by the other message classes,
     * so equal content hashes the same way.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasHeader()) {
        // HEADER_FIELD_NUMBER is 1, the same value the other classes write as a literal.
        hash = (37 * hash) + HEADER_FIELD_NUMBER;
        hash = (53 * hash) + getHeader().hashCode();
      }
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getId());
      hash = (37 * hash) + RESULT_FIELD_NUMBER;
      hash = (53 * hash) + getResult();
      hash = (37 * hash) + COMMENT_FIELD_NUMBER;
      hash = (53 * hash) + getComment().hashCode();
      if (hasSession()) {
        hash = (37 * hash) + SESSION_FIELD_NUMBER;
        hash = (53 * hash) + getSession().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static proto_session_update parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_session_update parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_session_update parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static proto_session_update parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static proto_session_update parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static proto_session_update parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static proto_session_update parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static proto_session_update parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static proto_session_update parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static proto_session_update parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(proto_session_update prototype) {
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

    public static proto_session_update getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Assigned before PARSER's initializer runs; the no-argument constructor does not use PARSER,
     * so this order causes no problem.
     */
    private static final proto_session_update DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new proto_session_update();
    }

    /**
     * Creates a message through the stream constructor; the byte, ByteString and stream entry
     * points come from AbstractParser.
     */
    private static final Parser<proto_session_update>
        PARSER = new AbstractParser<proto_session_update>() {
      @Override
      public proto_session_update parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new proto_session_update(input, extensionRegistry);
      }
    };

    public static Parser<proto_session_update> parser()
    { return PARSER; }

    @Override
    public Parser<proto_session_update> getParserForType()
    { return PARSER; }

    @Override
    public proto_session_update getDefaultInstanceForType()
    { return DEFAULT_INSTANCE; }

    /**
     * Builder whose fields sit next to their accessors; comment_ starts through its field
     * initializer rather than in the constructor.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
        implements proto_session_updateOrBuilder {
      public static final Descriptors.Descriptor getDescriptor()
      { return IxProtoSession.internal_static_ix_proto_session_update_descriptor; }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IxProtoSession.internal_static_ix_proto_session_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_update.class, proto_session_update.Builder.class);
      }

      private Builder()
      { maybeForceBuilderInitialization(); }

      private Builder(BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (proto_session_update.alwaysUseFieldBuilders) {

        }
      }

      /**
       * Resets every field; nested header and session builders are dropped rather than emptied.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
          header_ = null;
        } else {
          header_ = null;
          headerBuilder_ = null;
        }

        id_ = 0L;
        result_ = 0;
        comment_ = "";
        if (sessionBuilder_ == null) {
          session_ = null;
        } else {
          session_ = null;
          sessionBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType()
      { return IxProtoSession.internal_static_ix_proto_session_update_descriptor; }

      @Override
      public proto_session_update getDefaultInstanceForType()
      { return proto_session_update.getDefaultInstance(); }
      @Override
      public proto_session_update build() {
        proto_session_update result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Uses a nested builder's built value when one exists and the plain reference otherwise, for
       * both header and session.
       */
      @Override
      public proto_session_update buildPartial() {
        proto_session_update result = new proto_session_update(this);
        if (headerBuilder_ == null) {
          result.header_ = header_;
        } else {
          result.header_ = headerBuilder_.build();
        }
        result.id_ = id_;
        result.result_ = result_;
        result.comment_ = comment_;
        if (sessionBuilder_ == null) {
          result.session_ = session_;
        } else {
          result.session_ = sessionBuilder_.build();
        }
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
      /**
       * Non-matching messages take the reflective merge in the superclass, which does not return
       * this builder's type, hence the explicit return.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof proto_session_update) {
          return mergeFrom((proto_session_update)other);
        } else {
          // The superclass merges by descriptor, copying fields that share names and types with
          // this message.
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Header and session merge field by field when present; nonzero scalars and a non-empty
       * comment overwrite.
       */
      public Builder mergeFrom(proto_session_update other) {
        if (other == proto_session_update.getDefaultInstance()) return this;
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getResult() != 0) {
          setResult(other.getResult());
        }
        if (!other.getComment().isEmpty()) {
          comment_ = other.comment_;
          onChanged();
        }
        if (other.hasSession()) {
          mergeSession(other.getSession());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error the unfinished message is still merged before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        proto_session_update parsedMessage = null;
        try {
          // The typed PARSER returns proto_session_update directly, so no cast is needed here.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (proto_session_update) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain storage, used only until getHeaderFieldBuilder moves the value into headerBuilder_.
       */
      private IxProtoHeader.item_header header_;
      private SingleFieldBuilderV3<
          IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
      @Override
      public boolean hasHeader() {
        return headerBuilder_ != null || header_ != null;
      }
      @Override
      public IxProtoHeader.item_header getHeader() {
        if (headerBuilder_ == null) {
          return header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }
      
      public Builder setHeader(IxProtoHeader.item_header value) {
        if (headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header_ = value;
          onChanged();
        } else {
          headerBuilder_.setMessage(value);
        }

        return this;
      }
      
      public Builder setHeader(
          IxProtoHeader.item_header.Builder builderForValue) {
        if (headerBuilder_ == null) {
          header_ = builderForValue.build();
          onChanged();
        } else {
          headerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeHeader(IxProtoHeader.item_header value) {
        if (headerBuilder_ == null) {
          if (header_ != null) {
            header_ =
              IxProtoHeader.item_header.newBuilder(header_).mergeFrom(value).buildPartial();
          } else {
            header_ = value;
          }
          onChanged();
        } else {
          headerBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          header_ = null;
          headerBuilder_ = null;
        }

        return this;
      }

      /**
       * onChanged runs before the nested builder is created, so a parent is told even if the
       * returned builder is never edited.
       */
      public IxProtoHeader.item_header.Builder getHeaderBuilder() {
        
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
      }

      @Override
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.getMessageOrBuilder();
        } else {
          return header_ == null ?
              IxProtoHeader.item_header.getDefaultInstance() : header_;
        }
      }

      /**
       * The first call seeds the nested builder with the current or default header and nulls
       * header_.
       */
      private SingleFieldBuilderV3<
          IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder>
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<
              IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder>(
              getHeader(),
              getParentForChildren(),
              isClean());
          header_ = null;
        }

        return headerBuilder_;
      }

      private long id_;

      @Override
      public long getId() {
        return id_;
      }

      public Builder setId(long value) {

        id_ = value;
        onChanged();
        return this;
      }

      public Builder clearId() {

        id_ = 0L;
        onChanged();
        return this;
      }
      private int result_;

      @Override
      public int getResult() {
        return result_;
      }

      public Builder setResult(int value) {

        result_ = value;
        onChanged();
        return this;
      }

      public Builder clearResult() {

        result_ = 0;
        onChanged();
        return this;
      }
      /**
       * The default comment is set here; clear and clearComment restore it later.
       */
      private Object comment_ = "";

      @Override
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
      @Override
      public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setComment(String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        comment_ = value;
        onChanged();
        return this;
      }

      /**
       * Copies the default instance's comment, which writeTo omits.
       */
      public Builder clearComment() {

        comment_ = getDefaultInstance().getComment();
        onChanged();
        return this;
      }

      /**
       * Rejects null, then bytes that are not valid UTF-8, before storing.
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
      private IxItemSession.item_session session_;
      private SingleFieldBuilderV3<
          IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> sessionBuilder_;
      @Override
      public boolean hasSession() {
        return sessionBuilder_ != null || session_ != null;
      }
      @Override
      public IxItemSession.item_session getSession() {
        if (sessionBuilder_ == null) {
          return session_ == null ? IxItemSession.item_session.getDefaultInstance() : session_;
        } else {
          return sessionBuilder_.getMessage();
        }
      }
      
      public Builder setSession(IxItemSession.item_session value) {
        if (sessionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          session_ = value;
          onChanged();
        } else {
          sessionBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setSession(
          IxItemSession.item_session.Builder builderForValue) {
        if (sessionBuilder_ == null) {
          session_ = builderForValue.build();
          onChanged();
        } else {
          sessionBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * With no current session the value is stored directly; otherwise only the fields it carries
       * override the current ones.
       */
      public Builder mergeSession(IxItemSession.item_session value) {
        if (sessionBuilder_ == null) {
          if (session_ != null) {
            session_ =
              IxItemSession.item_session.newBuilder(session_).mergeFrom(value).buildPartial();
          } else {
            session_ = value;
          }
          onChanged();
        } else {
          sessionBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Discards a nested session builder, so a builder obtained earlier no longer affects this
       * one.
       */
      public Builder clearSession() {
        if (sessionBuilder_ == null) {
          session_ = null;
          onChanged();
        } else {
          session_ = null;
          sessionBuilder_ = null;
        }

        return this;
      }

      /**
       * The returned builder is live; its edits show up in hasSession, getSession and the next
       * build.
       */
      public IxItemSession.item_session.Builder getSessionBuilder() {
        
        onChanged();
        return getSessionFieldBuilder().getBuilder();
      }

      @Override
      public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
        if (sessionBuilder_ != null) {
          return sessionBuilder_.getMessageOrBuilder();
        } else {
          return session_ == null ?
              IxItemSession.item_session.getDefaultInstance() : session_;
        }
      }

      /**
       * Seeds the nested builder from getSession, which supplies the default item_session when
       * none is set.
       */
      private SingleFieldBuilderV3<
          IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>
          getSessionFieldBuilder() {
        if (sessionBuilder_ == null) {
          sessionBuilder_ = new SingleFieldBuilderV3<
              IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>(
              getSession(),
              getParentForChildren(),
              isClean());
          session_ = null;
        }

        return sessionBuilder_;
      }

      /**
       * Ignores the input, matching a message that never keeps unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields)
      { return this; }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields)
      { return this; }
    }
  }

  /**
   * Same fields, tags and merge behavior as proto_session_update; only the type, descriptor index
   * and accessor table differ.
   */
  public static final class proto_session_add extends GeneratedMessageV3 implements proto_session_addOrBuilder {

    private proto_session_add(GeneratedMessageV3.Builder<?> builder) { super(builder); }
    private proto_session_add()
    {
        id_ = 0L;
        result_ = 0;
        comment_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields()
    { return UnknownFieldSet.getDefaultInstance(); }

    /**
     * Reads tags 10, 16, 24, 34 and 42 as header, id, result, comment and session; anything else
     * is skipped.
     */
    private proto_session_add(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();

      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              IxProtoHeader.item_header.Builder subBuilder = null;
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }

              header_ = input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              break;
            case 16:
              id_ = input.readUInt64();
              break;
            case 24:
              result_ = input.readUInt32();
              break;
            case 34:
              String s = input.readStringRequireUtf8();
              comment_ = s;
              break;
            // Field 5 is one item_session; if it arrives twice the second is merged over the first
            // rather than replacing it.
            case 42:
              IxItemSession.item_session.Builder subBuilder1 = null;
              if (session_ != null) {
                subBuilder1 = session_.toBuilder();
              }

              session_ = input.readMessage(IxItemSession.item_session.parser(), extensionRegistry);
              if (subBuilder1 != null) {
                subBuilder1.mergeFrom(session_);
                session_ = subBuilder1.buildPartial();
              }
              break;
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
    public static final Descriptors.Descriptor getDescriptor()
    { return IxProtoSession.internal_static_ix_proto_session_add_descriptor; }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IxProtoSession.internal_static_ix_proto_session_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_add.class, proto_session_add.Builder.class);
    }

    private static final long serialVersionUID = 0L;
    public static final int HEADER_FIELD_NUMBER = 1;
    private IxProtoHeader.item_header header_;
    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }

    @Override
    public IxProtoHeader.item_header getHeader() {
      return header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : header_;
    }

    @Override
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    @Override
    public long getId() {
      return id_;
    }

    @Override
    public int getResult() {
      return result_;
    }

    public static final int COMMENT_FIELD_NUMBER = 4;
    /**
     * Holds whichever form was last produced, String or ByteString; both accessors below cache
     * their conversion here.
     */
    private volatile Object comment_;
    @Override
    public String getComment() {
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
    public ByteString getCommentBytes() {
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SESSION_FIELD_NUMBER = 5;
    private IxItemSession.item_session session_;

    @Override
    public boolean hasSession() {
      return session_ != null;
    }
    @Override
    public IxItemSession.item_session getSession() {
      return session_ == null ? IxItemSession.item_session.getDefaultInstance() : session_;
    }
    @Override
    public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
      return getSession();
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

    /**
     * Omits default fields; a message whose only set field is a default session still writes the
     * session.
     */
    @Override
    public void writeTo(CodedOutputStream output)
    throws IOException {
      if (header_ != null) {
        output.writeMessage(1, getHeader());
      }
      if (id_ != 0L) {
        output.writeUInt64(2, id_);
      }
      if (result_ != 0) {
        output.writeUInt32(3, result_);
      }
      if (!getCommentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, comment_);
      }
      if (session_ != null) {
        output.writeMessage(5, getSession());
      }
      }

      /**
       * Sums exactly the fields writeTo emits and caches the total in memoizedSize.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (header_ != null) {
          size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, getHeader());
        }
        if (id_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
              .computeUInt64Size(2, id_);
        }
        if (result_ != 0) {
          size += com.google.protobuf.CodedOutputStream
              .computeUInt32Size(3, result_);
        }
        if (!getCommentBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(4, comment_);
        }
        if (session_ != null) {
          size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(5, getSession());
        }
        memoizedSize = size;
        return size;
      }

      /**
       * Two messages compare equal only if header and session presence match and every field value
       * matches.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof proto_session_add)) {
          return super.equals(obj);
        }
        proto_session_add other = (proto_session_add) obj;

        boolean result = true;
        result = result && (hasHeader() == other.hasHeader());
        if (hasHeader()) {
          result = result && getHeader()
              .equals(other.getHeader());
        }
        result = result && (getId()
            == other.getId());
        result = result && (getResult()
            == other.getResult());
        result = result && getComment()
            .equals(other.getComment());
        result = result && (hasSession() == other.hasSession());
        if (hasSession()) {
          result = result && getSession()
              .equals(other.getSession());
        }
        return result;
      }

      /**
       * Cached in memoizedHashCode, where 0 means not computed; fields are mixed in by field
       * number as in the other classes.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasHeader()) {
          hash = (37 * hash) + HEADER_FIELD_NUMBER;
          hash = (53 * hash) + getHeader().hashCode();
        }
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getId());
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + getResult();
        hash = (37 * hash) + COMMENT_FIELD_NUMBER;
        hash = (53 * hash) + getComment().hashCode();
        if (hasSession()) {
          hash = (37 * hash) + SESSION_FIELD_NUMBER;
          hash = (53 * hash) + getSession().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Parsing entry points; all go through PARSER and the stream constructor.
       */
      public static proto_session_add parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static proto_session_add parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static proto_session_add parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static proto_session_add parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static proto_session_add parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }
      public static proto_session_add parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes.
       */
      public static proto_session_add parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }
      public static proto_session_add parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static proto_session_add parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }
      public static proto_session_add parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(proto_session_add prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * Skips the merge for the default instance, which has nothing to copy.
       */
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

      public static proto_session_add getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Assigned in the static block below before PARSER's initializer runs; the default
       * constructor does not depend on PARSER.
       */
      private static final proto_session_add DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new proto_session_add();
      }

      /**
       * Builds messages through the stream constructor; AbstractParser supplies the other entry
       * points.
       */
      private static final Parser<proto_session_add>
          PARSER = new AbstractParser<proto_session_add>() {
        @Override
        public proto_session_add parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new proto_session_add(input, extensionRegistry);
        }
      };

      public static Parser<proto_session_add> parser()
      { return PARSER; }

      @Override
      public Parser<proto_session_add> getParserForType()
      { return PARSER; }

      @Override
      public proto_session_add getDefaultInstanceForType()
      { return DEFAULT_INSTANCE; }

      /**
       * Builder for proto_session_add; each field's storage is declared next to its accessors.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder>
          implements proto_session_addOrBuilder {
        public static final Descriptors.Descriptor getDescriptor()
        { return IxProtoSession.internal_static_ix_proto_session_add_descriptor; }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return IxProtoSession.internal_static_ix_proto_session_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_session_add.class, proto_session_add.Builder.class);
        }

        private Builder()
        { maybeForceBuilderInitialization(); }

        private Builder(BuilderParent parent)
        {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (proto_session_add.alwaysUseFieldBuilders) {

          }
        }

        /**
         * Both nested builders are discarded, so earlier returned builders stop affecting this
         * one.
         */
        @Override
        public Builder clear() {
          super.clear();
          if (headerBuilder_ == null) {
            header_ = null;
          } else {
            header_ = null;
            headerBuilder_ = null;
          }

          id_ = 0L;
          result_ = 0;
          comment_ = "";
          if (sessionBuilder_ == null) {
            session_ = null;
          } else {
            session_ = null;
            sessionBuilder_ = null;
          }
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        { return IxProtoSession.internal_static_ix_proto_session_add_descriptor; }

        @Override
        public proto_session_add getDefaultInstanceForType()
        { return proto_session_add.getDefaultInstance(); }
        @Override
        public proto_session_add build() {
          proto_session_add result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builds nested values where a nested builder exists and passes plain references
         * otherwise.
         */
        @Override
        public proto_session_add buildPartial() {
          proto_session_add result = new proto_session_add(this);
          if (headerBuilder_ == null) {
            result.header_ = header_;
          } else {
            result.header_ = headerBuilder_.build();
          }
          result.id_ = id_;
          result.result_ = result_;
          result.comment_ = comment_;
          if (sessionBuilder_ == null) {
            result.session_ = session_;
          } else {
            result.session_ = sessionBuilder_.build();
          }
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
        /**
         * A different message type goes through the reflective merge; this type takes the typed
         * merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof proto_session_add) {
            return mergeFrom((proto_session_add)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Nonzero scalars and a non-empty comment overwrite; header and session merge field by
         * field when present in other.
         */
        public Builder mergeFrom(proto_session_add other) {
          if (other == proto_session_add.getDefaultInstance()) return this;
          if (other.hasHeader()) {
            mergeHeader(other.getHeader());
          }
          if (other.getId() != 0L) {
            setId(other.getId());
          }
          if (other.getResult() != 0) {
            setResult(other.getResult());
          }
          if (!other.getComment().isEmpty()) {
            comment_ = other.comment_;
            onChanged();
          }
          if (other.hasSession()) {
            mergeSession(other.getSession());
          }
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Fields read before a parse failure are merged in before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          proto_session_add parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The exception carries the object the parsing constructor had filled so far.
            parsedMessage = (proto_session_add) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Holds the header until getHeaderFieldBuilder takes it over and sets this to null.
         */
        private IxProtoHeader.item_header header_;
        private SingleFieldBuilderV3<
            IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
        @Override
        public boolean hasHeader() {
          return headerBuilder_ != null || header_ != null;
        }
        @Override
        public IxProtoHeader.item_header getHeader() {
          if (headerBuilder_ == null) {
            return header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : header_;
          } else {
            return headerBuilder_.getMessage();
          }
        }
        
        public Builder setHeader(IxProtoHeader.item_header value) {
          if (headerBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            header_ = value;
            onChanged();
          } else {
            headerBuilder_.setMessage(value);
          }

          return this;
        }
        
        public Builder setHeader(
            IxProtoHeader.item_header.Builder builderForValue) {
          if (headerBuilder_ == null) {
            header_ = builderForValue.build();
            onChanged();
          } else {
            headerBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public Builder mergeHeader(IxProtoHeader.item_header value) {
          if (headerBuilder_ == null) {
            if (header_ != null) {
              header_ =
                IxProtoHeader.item_header.newBuilder(header_).mergeFrom(value).buildPartial();
            } else {
              header_ = value;
            }
            onChanged();
          } else {
            headerBuilder_.mergeFrom(value);
          }

          return this;
        }

        public Builder clearHeader() {
          if (headerBuilder_ == null) {
            header_ = null;
            onChanged();
          } else {
            header_ = null;
            headerBuilder_ = null;
          }

          return this;
        }

        /**
         * Notifies a parent first, then returns a live builder seeded with the current or default
         * header.
         */
        public IxProtoHeader.item_header.Builder getHeaderBuilder() {
          
          onChanged();
          return getHeaderFieldBuilder().getBuilder();
        }

        @Override
        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
          if (headerBuilder_ != null) {
            return headerBuilder_.getMessageOrBuilder();
          } else {
            return header_ == null ?
                IxProtoHeader.item_header.getDefaultInstance() : header_;
          }
        }

        /**
         * Creates the nested builder once and nulls header_; later header calls go through it.
         */
        private SingleFieldBuilderV3<
            IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder>
            getHeaderFieldBuilder() {
          if (headerBuilder_ == null) {
            headerBuilder_ = new SingleFieldBuilderV3<
                IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder>(
                getHeader(),
                getParentForChildren(),
                isClean());
            header_ = null;
          }

          return headerBuilder_;
        }

        private long id_;

        @Override
        public long getId() {
          return id_;
        }

        public Builder setId(long value) {

          id_ = value;
          onChanged();
          return this;
        }

        public Builder clearId() {

          id_ = 0L;
          onChanged();
          return this;
        }
        private int result_;

        @Override
        public int getResult() {
          return result_;
        }

        public Builder setResult(int value) {

          result_ = value;
          onChanged();
          return this;
        }

        public Builder clearResult() {

          result_ = 0;
          onChanged();
          return this;
        }
        /**
         * Initialized with the default comment; String or ByteString afterwards, depending on the
         * last setter or accessor.
         */
        private Object comment_ = "";

        @Override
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
        @Override
        public ByteString getCommentBytes() {
          Object ref = comment_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        /**
         * Stores the String as given; it is encoded only when bytes are needed.
         */
        public Builder setComment(String value) {
          if (value == null) {
            throw new NullPointerException();
          }

          comment_ = value;
          onChanged();
          return this;
        }

        public Builder clearComment() {

          comment_ = getDefaultInstance().getComment();
          onChanged();
          return this;
        }

        /**
         * Rejects null and invalid UTF-8 before storing the bytes.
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
        private IxItemSession.item_session session_;
        private SingleFieldBuilderV3<
            IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder> sessionBuilder_;
        @Override
        public boolean hasSession() {
          return sessionBuilder_ != null || session_ != null;
        }
        @Override
        public IxItemSession.item_session getSession() {
          if (sessionBuilder_ == null) {
            return session_ == null ? IxItemSession.item_session.getDefaultInstance() : session_;
          } else {
            return sessionBuilder_.getMessage();
          }
        }
        
        public Builder setSession(IxItemSession.item_session value) {
          if (sessionBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            session_ = value;
            onChanged();
          } else {
            sessionBuilder_.setMessage(value);
          }

          return this;
        }

        public Builder setSession(
            IxItemSession.item_session.Builder builderForValue) {
          if (sessionBuilder_ == null) {
            session_ = builderForValue.build();
            onChanged();
          } else {
            sessionBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        /**
         * Merges field by field into an existing session, or stores value when there is none.
         */
        public Builder mergeSession(IxItemSession.item_session value) {
          if (sessionBuilder_ == null) {
            if (session_ != null) {
              session_ =
                IxItemSession.item_session.newBuilder(session_).mergeFrom(value).buildPartial();
            } else {
              session_ = value;
            }
            onChanged();
          } else {
            sessionBuilder_.mergeFrom(value);
          }

          return this;
        }

        /**
         * Makes hasSession false again unless a nested builder is created later.
         */
        public Builder clearSession() {
          if (sessionBuilder_ == null) {
            session_ = null;
            onChanged();
          } else {
            session_ = null;
            sessionBuilder_ = null;
          }

          return this;
        }

        /**
         * Creates the nested session builder if needed and returns it live.
         */
        public IxItemSession.item_session.Builder getSessionBuilder() {
          
          onChanged();
          return getSessionFieldBuilder().getBuilder();
        }

        @Override
        public IxItemSession.item_sessionOrBuilder getSessionOrBuilder() {
          if (sessionBuilder_ != null) {
            return sessionBuilder_.getMessageOrBuilder();
          } else {
            return session_ == null ?
                IxItemSession.item_session.getDefaultInstance() : session_;
          }
        }

        /**
         * Seeds the nested builder from the current or default session and nulls session_.
         */
        private SingleFieldBuilderV3<
            IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>
            getSessionFieldBuilder() {
          if (sessionBuilder_ == null) {
            sessionBuilder_ = new SingleFieldBuilderV3<
                IxItemSession.item_session, IxItemSession.item_session.Builder, IxItemSession.item_sessionOrBuilder>(
                getSession(),
                getParentForChildren(),
                isClean());
            session_ = null;
          }

          return sessionBuilder_;
        }

        /**
         * Ignores the argument, matching the message's empty unknown-field set.
         */
        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields)
        { return this; }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields)
        { return this; }
      }
    }

    /**
     * Only static members are used, so instances are not created.
     */
    private IxProtoSession() {}

    /**
     * No extensions are declared for these messages, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Forwards to the lite overload, which does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Set by the assigner in the static initializer below; reading it before that block has run
     * would return null.
     */
    public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the initializer.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * These descriptor and accessor-table pairs are filled once in the static initializer and read
     * by each message class's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor internal_static_ix_proto_session_add_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_session_add_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_session_update_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_session_update_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_session_delete_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_session_delete_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_session_get_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_session_get_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_session_list_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_session_list_fieldAccessorTable;
  /**
   * Read API shared by proto_session_add and its Builder, so code can read either without knowing
   * which it holds.
   */
  public interface proto_session_addOrBuilder extends MessageOrBuilder {

    boolean hasHeader();

    IxProtoHeader.item_header getHeader();
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

    long getId();

    int getResult();

    String getComment();
    ByteString getCommentBytes();
    boolean hasSession();

    IxItemSession.item_session getSession();
    IxItemSession.item_sessionOrBuilder getSessionOrBuilder();
  }

  /**
   * Read API shared by proto_session_update and its Builder.
   */
  public interface proto_session_updateOrBuilder extends MessageOrBuilder {
    boolean hasHeader();
    IxProtoHeader.item_header getHeader();
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();
    long getId();
    int getResult();
    String getComment();
    ByteString getCommentBytes();
    boolean hasSession();
    IxItemSession.item_session getSession();
    IxItemSession.item_sessionOrBuilder getSessionOrBuilder();
  }

  /**
   * Read API for proto_session_delete and its Builder; it has no session accessors.
   */
  public interface proto_session_deleteOrBuilder extends MessageOrBuilder {
    boolean hasHeader();
    IxProtoHeader.item_header getHeader();
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();
    long getId();
    int getResult();
    String getComment();
    ByteString getCommentBytes();
  }

  /**
   * Read API shared by proto_session_get and its Builder.
   */
  public interface proto_session_getOrBuilder extends MessageOrBuilder {
    boolean hasHeader();
    IxProtoHeader.item_header getHeader();
    public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();
    long getId();
    int getResult();
    String getComment();
    ByteString getCommentBytes();
    boolean hasSession();
    IxItemSession.item_session getSession();
    IxItemSession.item_sessionOrBuilder getSessionOrBuilder();
  }

  /**
   * Read API shared by proto_session_list and its Builder, with index-based access to the repeated
   * sessions.
   */
  public interface proto_session_listOrBuilder extends MessageOrBuilder {

    boolean hasHeader();

    IxProtoHeader.item_header getHeader();
      public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

    long getId();

    int getOffset();

    int getCount();

    int getTotal();

    /**
     * The message returns its own read-only list here, while the Builder returns a read-only view
     * or the nested builder's list.
     */
    List<IxItemSession.item_session>
    getSessionList();

    IxItemSession.item_session getSession(int index);

    int getSessionCount();

    List<? extends IxItemSession.item_sessionOrBuilder>
    getSessionOrBuilderList();
    public IxItemSession.item_sessionOrBuilder getSessionOrBuilder(
        int index);
  }
  static {
    // serialized file descriptor of ix.proto_session.proto
    String[] descriptorData = {
      "\n\026ix.proto_session.proto\022\002ix\032\025ix.proto_h" +
      "eader.proto\032\025ix.item_session.proto\"\204\001\n\021p" +
      "roto_session_add\022\037\n\006header\030\001 \001(\0132\017.ix.it" +
      "em_header\022\n\n\002id\030\002 \001(\004\022\016\n\006result\030\003 \001(\r\022\017\n" +
      "\007comment\030\004 \001(\t\022!\n\007session\030\005 \001(\0132\020.ix.ite" +
      "m_session\"\207\001\n\024proto_session_update\022\037\n\006he" +
      "ader\030\001 \001(\0132\017.ix.item_header\022\n\n\002id\030\002 \001(\004" +
      "\022\016\n\006result\030\003 \001(\r\022\017\n\007comment\030\004 \001(\t\022!\n\007ses" +
      "sion\030\005 \001(\0132\020.ix.item_session\"d\n\024proto_se" +
      "ssion_delete\022\037\n\006header\030\001 \001(\0132\017.ix.item_h" +
      "eader\022\n\n\002id\030\002 \001(\004\022\016\n\006result\030\003 \001(\r\022\017\n\007comm" +
      "ent\030\004 \001(\t\"\204\001\n\021proto_session_get\022\037\n\006heade" +
      "r\030\001 \001(\0132\017.ix.item_header\022\n\n\002id\030\002 \001(\004\022\016\n\006" +
      "result\030\003 \001(\r\022\017\n\007comment\030\004 \001(\t\022!\n\007session" +
      "\030\005 \001(\0132\020.ix.item_session\"\222\001\n\022proto_sessi" +
      "on_list\022\037\n\006header\030\001 \001(\0132\017.ix.item_header\022" +
      "\n\n\002id\030\002 \001(\004\022\016\n\006offset\030\003 \001(\r\022\r\n\005count\030\004 \001(" +
      "\r\022\r\n\005total\030\005 \001(\r\022!\n\007session\030\006 \003(\0132\020.ix.it" +
      "em_sessionb\006proto3"
    };
    // The library calls this once with the built file descriptor; storing it lets the lookups
    // below use getDescriptor, and returning null registers no extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Must happen before the getMessageTypes calls below, which read this field through
            // getDescriptor.
            IxProtoSession.descriptor = root;
            // Null means no ExtensionRegistry needs to be built for this file.
            return null;
          }
        };
    // Builds the file descriptor from the serialized data, resolving its type references against
    // the item_header and item_session file descriptors passed in the array.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IxProtoHeader.getDescriptor(),
          IxItemSession.getDescriptor(),
        }, assigner);
    // Message types are fetched by their position in the descriptor: 0 is proto_session_add, 1
    // update, 2 delete, 3 get and 4 list, and each index must match the class that reads the
    // field.
    internal_static_ix_proto_session_add_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case stems of the accessor methods; the table finds getHeader,
    // setHeader and the rest by reflection, so each name must match a method pair and follow field
    // order.
    internal_static_ix_proto_session_add_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_session_add_descriptor,
        new String[] { "Header", "Id", "Result", "Comment", "Session", });
    internal_static_ix_proto_session_update_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ix_proto_session_update_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_session_update_descriptor,
        new String[] { "Header", "Id", "Result", "Comment", "Session", });
    // Index 2 has four accessor names because proto_session_delete has no session field.
    internal_static_ix_proto_session_delete_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_ix_proto_session_delete_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_session_delete_descriptor,
        new String[] { "Header", "Id", "Result", "Comment", });
    internal_static_ix_proto_session_get_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_ix_proto_session_get_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_session_get_descriptor,
        new String[] { "Header", "Id", "Result", "Comment", "Session", });
    // The list type's table includes Offset, Count and Total, matching the getters and setters in
    // proto_session_list and its Builder.
    internal_static_ix_proto_session_list_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Session here is a repeated field, so reflection binds the list-style accessors such as
    // getSessionList and getSessionCount.
    internal_static_ix_proto_session_list_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_session_list_descriptor,
        new String[] { "Header", "Id", "Offset", "Count", "Total", "Session", });
    // Calling the dependencies' static getters makes sure both of their classes have finished
    // initializing.
    IxProtoHeader.getDescriptor();
    IxItemSession.getDescriptor();
  }

}
