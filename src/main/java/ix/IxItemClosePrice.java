/*
 * Defines the protobuf message ix.item_close_price, which carries an int64 symbol id, a string no,
 * two double prices and a fixed64 time, together with its descriptor, parser and builder. A static
 * initializer builds the file descriptor from embedded serialized data, then derives the message
 * descriptor and the reflection accessor table that both the message and its Builder return. Bytes
 * come in through the static parseFrom overloads or Builder.mergeFrom, and each of these reaches
 * the private stream constructor through PARSER. Values go out through writeTo, which skips any
 * field holding its zero or empty default. Builders come from newBuilder or toBuilder, are changed
 * with setters, and build copies each field into a message that exposes only getters.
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
 * Outer holder class with a private constructor, so it is never instantiated and only carries the
 * static descriptor state and the nested types.
 */
public  final class IxItemClosePrice {
    private IxItemClosePrice() {}
    /**
     * The message declares no extensions, so this registers nothing into the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload by casting, so both registry kinds take the same empty path.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Set once by the static initializer below and shared by the message's and the Builder's
     * getDescriptor and getDescriptorForType.
     */
    private static final Descriptors.Descriptor
            internal_static_ix_item_close_price_descriptor;
    /**
     * Maps the five camel-case property names to their getters and setters for reflective access;
     * it is filled in lazily through ensureFieldAccessorsInitialized.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_ix_item_close_price_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor bytes, split across string literals that are joined at compile
        // time and passed as a single element.
        String[] descriptorData = {
                "\n\031ix.item_close_price.proto\022\002ix\"\177\n\020item_c" +
                        "lose_price\022\020\n\010symbolid\030\001 \001(\003\022\n\n\002no\030\002 \001(\t\022" +
                        "\030\n\020last_close_price\030\003 \001(\001\022\031\n\021today_close_" +
                        "price\030\004 \001(\001\022\030\n\020close_price_time\030\005 \001(\006b\006pr" +
                        "oto3"
        };
        // The library calls this callback with the built root descriptor; returning null means no
        // extension registry is needed for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means the file imports no other descriptors; this call must
        // finish, and so set descriptor, before getDescriptor is used on the next statement.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 is the file's first message type, the one every accessor in this class uses.
        internal_static_ix_item_close_price_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the accessor suffixes exactly, for example Symbolid resolves
        // getSymbolid and setSymbolid; a mismatch would break reflective access at first use.
        internal_static_ix_item_close_price_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ix_item_close_price_descriptor,
                new String[] { "Symbolid", "No", "LastClosePrice", "TodayClosePrice", "ClosePriceTime", });
    }

    /**
     * Protobuf type {@code ix.item_close_price}
     */
    public  static final class item_close_price extends
            GeneratedMessageV3 implements
            item_close_priceOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use item_close_price.newBuilder() to construct.
        private item_close_price(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets each field to its proto3 default; DEFAULT_INSTANCE and the parsing constructor both
         * start from this state.
         */
        private item_close_price() {
            symbolid_ = 0L;
            no_ = "";
            lastClosePrice_ = 0D;
            todayClosePrice_ = 0D;
            closePriceTime_ = 0L;
        }

        /**
         * Always returns the empty set, because the parser skips unknown tags instead of keeping
         * them.
         */
        @java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads tags until the stream ends (tag 0) or skipField reports an end-group tag. Each tag
         * is the field number shifted left three bits plus the wire type. For example, 8 is field
         * 1 as a varint, 18 is field 2 as length-delimited, and 25, 33 and 41 are fields 3, 4 and
         * 5 as 64-bit values. When a field repeats, the last value wins.
         */
        private item_close_price(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Applies the defaults first, so fields absent from the input keep zero or empty
            // values.
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Placing default before the cases does not change matching in a Java
                        // switch. It runs only for tags not listed below, and it drops the field's
                        // contents.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            symbolid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8, so no_ only ever receives a decoded String here.
                            String s = input.readStringRequireUtf8();

                            no_ = s;
                            break;
                        }
                        case 25: {

                            lastClosePrice_ = input.readDouble();
                            break;
                        }
                        case 33: {

                            todayClosePrice_ = input.readDouble();
                            break;
                        }
                        case 41: {

                            closePriceTime_ = input.readFixed64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so a caller such as Builder.mergeFrom can
                // recover a partial result.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps plain I/O failures so callers see a single exception type, again carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message is left in its
                // finished state.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IxItemClosePrice.internal_static_ix_item_close_price_descriptor;
        }

        /**
         * Returns the shared table after making sure its accessors are bound to this message class
         * and its Builder.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IxItemClosePrice.internal_static_ix_item_close_price_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IxItemClosePrice.item_close_price.class, IxItemClosePrice.item_close_price.Builder.class);
        }

        public static final int SYMBOLID_FIELD_NUMBER = 1;
        private long symbolid_;
        /**
         * <code>int64 symbolid = 1;</code>
         */
        public long getSymbolid() {
            return symbolid_;
        }

        public static final int NO_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs
         * and caches it back, and volatile makes that cached swap visible across threads.
         */
        private volatile Object no_;
        /**
         * <code>string no = 2;</code>
         */
        public String getNo() {
            // Returns the cached String directly; otherwise it decodes the ByteString once and
            // stores the String for later calls.
            Object ref = no_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                no_ = s;
                return s;
            }
        }
        /**
         * <code>string no = 2;</code>
         */
        public ByteString
        getNoBytes() {
            // The mirror of getNo: it encodes the String to UTF-8 once and caches the bytes, which
            // writeTo and getSerializedSize then reuse.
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

        public static final int LAST_CLOSE_PRICE_FIELD_NUMBER = 3;
        private double lastClosePrice_;
        /**
         * <code>double last_close_price = 3;</code>
         */
        public double getLastClosePrice() {
            return lastClosePrice_;
        }

        public static final int TODAY_CLOSE_PRICE_FIELD_NUMBER = 4;
        private double todayClosePrice_;
        /**
         * <code>double today_close_price = 4;</code>
         */
        public double getTodayClosePrice() {
            return todayClosePrice_;
        }

        public static final int CLOSE_PRICE_TIME_FIELD_NUMBER = 5;
        /**
         * Stored in a signed long but written as eight fixed bytes, so the full 64-bit pattern
         * round-trips regardless of sign.
         */
        private long closePriceTime_;
        /**
         * <code>fixed64 close_price_time = 5;</code>
         */
        public long getClosePriceTime() {
            return closePriceTime_;
        }

        /**
         * -1 means not yet computed and 1 means initialized. Only 1 is ever stored, so
         * isInitialized returns true in every case, since the message has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order and omits any field equal to its default. For
         * example, a message with only symbolid set to 7 writes just two bytes: tag 8 and varint
         * 7.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (symbolid_ != 0L) {
                output.writeInt64(1, symbolid_);
            }
            // Calling getNoBytes here caches the encoded form, so writeString then finds no_
            // already holding bytes.
            if (!getNoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, no_);
            }
            // Because -0.0 == 0D, a negative zero price is also left out and reads back as 0.0.
            if (lastClosePrice_ != 0D) {
                output.writeDouble(3, lastClosePrice_);
            }
            if (todayClosePrice_ != 0D) {
                output.writeDouble(4, todayClosePrice_);
            }
            if (closePriceTime_ != 0L) {
                output.writeFixed64(5, closePriceTime_);
            }
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed; this is only sound because the
         * fields cannot change after build.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Int64 sizes grow with magnitude. For example, symbolid 1 costs 2 bytes (tag plus one
            // varint byte), while any negative value costs 11, because negatives encode as ten
            // varint bytes.
            if (symbolid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, symbolid_);
            }
            if (!getNoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, no_);
            }
            // Each non-default double costs 9 bytes, one tag byte plus eight value bytes, and so
            // does closePriceTime below.
            if (lastClosePrice_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(3, lastClosePrice_);
            }
            if (todayClosePrice_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, todayClosePrice_);
            }
            if (closePriceTime_ != 0L) {
                size += CodedOutputStream
                        .computeFixed64Size(5, closePriceTime_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the fields by value and falls back to the superclass for objects of other
         * types.
         */
        @java.lang.Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IxItemClosePrice.item_close_price)) {
                return super.equals(obj);
            }
            IxItemClosePrice.item_close_price other = (IxItemClosePrice.item_close_price) obj;

            boolean result = true;
            result = result && (getSymbolid()
                    == other.getSymbolid());
            result = result && getNo()
                    .equals(other.getNo());
            // Comparing bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0, which
            // keeps equals consistent with hashCode.
            result = result && (
                    Double.doubleToLongBits(getLastClosePrice())
                            == Double.doubleToLongBits(
                            other.getLastClosePrice()));
            result = result && (
                    Double.doubleToLongBits(getTodayClosePrice())
                            == Double.doubleToLongBits(
                            other.getTodayClosePrice()));
            result = result && (getClosePriceTime()
                    == other.getClosePriceTime());
            return result;
        }

        /**
         * Zero marks "not computed". If a real hash ever came out as 0, it would simply be
         * recomputed on each call.
         */
        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor and then each field number followed by its value, so equal
            // values in different fields hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + SYMBOLID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSymbolid());
            hash = (37 * hash) + NO_FIELD_NUMBER;
            hash = (53 * hash) + getNo().hashCode();
            hash = (37 * hash) + LAST_CLOSE_PRICE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getLastClosePrice()));
            hash = (37 * hash) + TODAY_CLOSE_PRICE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTodayClosePrice()));
            hash = (37 * hash) + CLOSE_PRICE_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getClosePriceTime());
            // unknownFields is inherited; this message never fills it, so it only adds that set's
            // constant hash.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The static parseFrom overloads differ only in their input type and in whether they take
         * an extension registry, and all of them delegate to PARSER.
         */
        public static IxItemClosePrice.item_close_price parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IxItemClosePrice.item_close_price parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IxItemClosePrice.item_close_price parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IxItemClosePrice.item_close_price parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants go through parseWithIOException, so plain I/O errors reach the caller as
         * IOException instead of being wrapped.
         */
        public static IxItemClosePrice.item_close_price parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IxItemClosePrice.item_close_price parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read in sequence from one stream.
         */
        public static IxItemClosePrice.item_close_price parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static IxItemClosePrice.item_close_price parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static IxItemClosePrice.item_close_price parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static IxItemClosePrice.item_close_price parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public IxItemClosePrice.item_close_price.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from the default instance, which yields a fresh empty Builder through toBuilder.
         */
        public static IxItemClosePrice.item_close_price.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the prototype's non-default fields into a new Builder.
         */
        public static IxItemClosePrice.item_close_price.Builder newBuilder(IxItemClosePrice.item_close_price prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public IxItemClosePrice.item_close_price.Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new IxItemClosePrice.item_close_price.Builder() : new IxItemClosePrice.item_close_price.Builder().mergeFrom(this);
        }

        /**
         * Used by the library for builders nested under a parent; the parent is notified through
         * onChanged when this builder changes.
         */
        @java.lang.Override
        protected IxItemClosePrice.item_close_price.Builder newBuilderForType(
                BuilderParent parent) {
            IxItemClosePrice.item_close_price.Builder builder = new IxItemClosePrice.item_close_price.Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code ix.item_close_price}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<IxItemClosePrice.item_close_price.Builder> implements
                IxItemClosePrice.item_close_priceOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return IxItemClosePrice.internal_static_ix_item_close_price_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return IxItemClosePrice.internal_static_ix_item_close_price_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                IxItemClosePrice.item_close_price.class, IxItemClosePrice.item_close_price.Builder.class);
            }

            // Construct using ix.IxItemClosePrice.item_close_price.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (IxItemClosePrice.item_close_price.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to the same defaults the message constructor uses, so a cleared
             * builder builds a message equal to the default instance.
             */
            public IxItemClosePrice.item_close_price.Builder clear() {
                super.clear();
                symbolid_ = 0L;

                no_ = "";

                lastClosePrice_ = 0D;

                todayClosePrice_ = 0D;

                closePriceTime_ = 0L;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return IxItemClosePrice.internal_static_ix_item_close_price_descriptor;
            }

            public IxItemClosePrice.item_close_price getDefaultInstanceForType() {
                return IxItemClosePrice.item_close_price.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true, this never throws and behaves like
             * buildPartial.
             */
            public IxItemClosePrice.item_close_price build() {
                IxItemClosePrice.item_close_price result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. no_ is shared as whichever form, String or
             * ByteString, the builder currently holds. onBuilt then tells the base builder that a
             * message was produced.
             */
            public IxItemClosePrice.item_close_price buildPartial() {
                IxItemClosePrice.item_close_price result = new IxItemClosePrice.item_close_price(this);
                result.symbolid_ = symbolid_;
                result.no_ = no_;
                result.lastClosePrice_ = lastClosePrice_;
                result.todayClosePrice_ = todayClosePrice_;
                result.closePriceTime_ = closePriceTime_;
                onBuilt();
                return result;
            }

            /**
             * Each of these overrides calls the superclass and exists to narrow the return type to
             * this Builder.
             */
            public IxItemClosePrice.item_close_price.Builder clone() {
                return super.clone();
            }
            public IxItemClosePrice.item_close_price.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            public IxItemClosePrice.item_close_price.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public IxItemClosePrice.item_close_price.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public IxItemClosePrice.item_close_price.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public IxItemClosePrice.item_close_price.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * A message of this exact type takes the field-wise path below; any other message is
             * merged reflectively by the superclass.
             */
            public IxItemClosePrice.item_close_price.Builder mergeFrom(Message other) {
                if (other instanceof IxItemClosePrice.item_close_price) {
                    return mergeFrom((IxItemClosePrice.item_close_price)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Under proto3 rules, only non-default values in other overwrite this builder, so a
             * merge can never reset a field to zero or empty. For example, merging a message whose
             * symbolid is 0 leaves the current symbolid unchanged.
             */
            public IxItemClosePrice.item_close_price.Builder mergeFrom(IxItemClosePrice.item_close_price other) {
                if (other == IxItemClosePrice.item_close_price.getDefaultInstance()) return this;
                if (other.getSymbolid() != 0L) {
                    setSymbolid(other.getSymbolid());
                }
                if (!other.getNo().isEmpty()) {
                    // Copies the raw reference without re-encoding; both String and ByteString are
                    // valid contents for no_.
                    no_ = other.no_;
                    onChanged();
                }
                if (other.getLastClosePrice() != 0D) {
                    setLastClosePrice(other.getLastClosePrice());
                }
                if (other.getTodayClosePrice() != 0D) {
                    setTodayClosePrice(other.getTodayClosePrice());
                }
                if (other.getClosePriceTime() != 0L) {
                    setClosePriceTime(other.getClosePriceTime());
                }
                // Also runs when no field changed, so the parent is notified after any non-default
                // merge.
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so every builder state can be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the finally block still merges the partly read message before the
             * exception propagates, so the fields decoded before the failure remain in this
             * builder.
             */
            public IxItemClosePrice.item_close_price.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IxItemClosePrice.item_close_price parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IxItemClosePrice.item_close_price) e.getUnfinishedMessage();
                    // Turns a wrapped I/O failure back into the original IOException where there
                    // is one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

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
            public IxItemClosePrice.item_close_price.Builder setSymbolid(long value) {

                symbolid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 symbolid = 1;</code>
             */
            public IxItemClosePrice.item_close_price.Builder clearSymbolid() {

                symbolid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String and, like the message's field, may later hold a
             * ByteString.
             */
            private Object no_ = "";
            /**
             * <code>string no = 2;</code>
             */
            public String getNo() {
                Object ref = no_;
                // Decodes and caches the String when the field holds bytes; otherwise it returns
                // the String as it is.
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
             * <code>string no = 2;</code>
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
             * <code>string no = 2;</code>
             */
            public IxItemClosePrice.item_close_price.Builder setNo(
                    String value) {
                // A null argument throws NullPointerException; use clearNo to reset the field to
                // empty.
                if (value == null) {
                    throw new NullPointerException();
                }

                no_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string no = 2;</code>
             */
            public IxItemClosePrice.item_close_price.Builder clearNo() {

                // Takes the default instance's value, which is the empty String.
                no_ = getDefaultInstance().getNo();
                onChanged();
                return this;
            }
            /**
             * <code>string no = 2;</code>
             */
            public IxItemClosePrice.item_close_price.Builder setNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects byte strings that are not valid UTF-8, so the getters can always decode
                // what is stored.
                checkByteStringIsUtf8(value);

                no_ = value;
                onChanged();
                return this;
            }

            private double lastClosePrice_ ;
            /**
             * <code>double last_close_price = 3;</code>
             */
            public double getLastClosePrice() {
                return lastClosePrice_;
            }
            /**
             * <code>double last_close_price = 3;</code>
             */
            public IxItemClosePrice.item_close_price.Builder setLastClosePrice(double value) {

                lastClosePrice_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>double last_close_price = 3;</code>
             */
            public IxItemClosePrice.item_close_price.Builder clearLastClosePrice() {

                lastClosePrice_ = 0D;
                onChanged();
                return this;
            }

            private double todayClosePrice_ ;
            /**
             * <code>double today_close_price = 4;</code>
             */
            public double getTodayClosePrice() {
                return todayClosePrice_;
            }
            /**
             * <code>double today_close_price = 4;</code>
             */
            public IxItemClosePrice.item_close_price.Builder setTodayClosePrice(double value) {

                todayClosePrice_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>double today_close_price = 4;</code>
             */
            public IxItemClosePrice.item_close_price.Builder clearTodayClosePrice() {

                todayClosePrice_ = 0D;
                onChanged();
                return this;
            }

            private long closePriceTime_ ;
            /**
             * <code>fixed64 close_price_time = 5;</code>
             */
            public long getClosePriceTime() {
                return closePriceTime_;
            }
            /**
             * <code>fixed64 close_price_time = 5;</code>
             */
            public IxItemClosePrice.item_close_price.Builder setClosePriceTime(long value) {

                // Any long is accepted; values that would be unsigned numbers above Long.MAX_VALUE
                // are held and returned as negative longs.
                closePriceTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>fixed64 close_price_time = 5;</code>
             */
            public IxItemClosePrice.item_close_price.Builder clearClosePriceTime() {

                closePriceTime_ = 0L;
                onChanged();
                return this;
            }
            /**
             * Ignores the given set and returns this builder unchanged, which keeps builders free
             * of unknown fields as the parser does.
             */
            public final IxItemClosePrice.item_close_price.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final IxItemClosePrice.item_close_price.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }

        /**
         * Shared empty message returned by getDefaultInstance; mergeFrom checks for it by identity
         * so it can return early.
         */
        private static final IxItemClosePrice.item_close_price DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IxItemClosePrice.item_close_price();
        }
        public static IxItemClosePrice.item_close_price getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Every parse entry point ends here. Each call builds a new message through the stream
         * constructor, so PARSER itself holds no per-call state.
         */
        private static final Parser<IxItemClosePrice.item_close_price>
                PARSER = new AbstractParser<IxItemClosePrice.item_close_price>() {
            public IxItemClosePrice.item_close_price parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IxItemClosePrice.item_close_price(input, extensionRegistry);
            }
        };
        public static Parser<IxItemClosePrice.item_close_price> parser() {
            return PARSER;
        }
        @Override
        public Parser<IxItemClosePrice.item_close_price> getParserForType() {
            return PARSER;
        }

        public IxItemClosePrice.item_close_price getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the five fields from
     * either one without building first.
     */
    public interface item_close_priceOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 symbolid = 1;</code>
         */
        long getSymbolid();

        /**
         * <code>string no = 2;</code>
         */
        String getNo();
        /**
         * <code>string no = 2;</code>
         */
        ByteString
        getNoBytes();

        /**
         * <code>double last_close_price = 3;</code>
         */
        double getLastClosePrice();

        /**
         * <code>double today_close_price = 4;</code>
         */
        double getTodayClosePrice();

        /**
         * <code>fixed64 close_price_time = 5;</code>
         */
        long getClosePriceTime();
    }
}
