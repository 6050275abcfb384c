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
import ix.IxItemQuoteDelay.item_quote_delay;
import ix.IxItemQuoteDelay.item_quote_delayOrBuilder;
import ix.IxProtoHeader.item_header;
import ix.IxProtoHeader.item_headerOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IxProtoQuoteDelay {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_ix_proto_quote_delay_add_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_quote_delay_add_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_quote_delay_update_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_quote_delay_update_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_quote_delay_delete_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_quote_delay_delete_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_quote_delay_get_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_quote_delay_get_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_ix_proto_quote_delay_list_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ix_proto_quote_delay_list_fieldAccessorTable;

    // Builds the file descriptor from its serialized form and wires up the message descriptors.
    static {
        String[] descriptorData = {"\n\u001aix.proto_quote_delay.proto\u0012\u0002ix\u001a\u0015ix.proto_header.proto\u001a\u0019ix.item_quote_delay.proto\"\u0090\u0001\n\u0015proto_quote_delay_add\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012)\n\u000bquote_delay\u0018\u0005 \u0001(\u000b2\u0014.ix.item_quote_delay\"\u0093\u0001\n\u0018proto_quote_delay_update\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012)\n\u000bquote_delay\u0018\u0005 \u0001(\u000b2\u0014.ix.item_quote_delay\"x\n\u0018proto_quote_delay",
                "_delete\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006userid\u0018\u0005 \u0001(\u0004\"\u0090\u0001\n\u0015proto_quote_delay_get\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006result\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007comment\u0018\u0004 \u0001(\t\u0012)\n\u000bquote_delay\u0018\u0005 \u0001(\u000b2\u0014.ix.item_quote_delay\"\u00a5\u0001\n\u0016proto_quote_delay_list\u0012\u001f\n\u0006header\u0018\u0001 \u0001(\u000b2\u000f.ix.item_header\u0012\u0011\n\tcompanyid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006offset\u0018\u0003 \u0001(\r\u0012\r\n\u0005count\u0018\u0004 \u0001(\r\u0012\r\n\u0005total\u0018\u0005 \u0001(\r\u0012)\n\u000bquote_delay\u0018\u0006 \u0003(\u000b2\u0014.ix.",
                "item_quote_delayb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IxProtoQuoteDelay.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IxProtoHeader.getDescriptor(), IxItemQuoteDelay.getDescriptor()}, assigner);
        internal_static_ix_proto_quote_delay_add_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_ix_proto_quote_delay_add_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_quote_delay_add_descriptor, new String[]{"Header", "Id", "Result", "Comment", "QuoteDelay"});
        internal_static_ix_proto_quote_delay_update_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_ix_proto_quote_delay_update_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_quote_delay_update_descriptor, new String[]{"Header", "Id", "Result", "Comment", "QuoteDelay"});
        internal_static_ix_proto_quote_delay_delete_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_ix_proto_quote_delay_delete_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_quote_delay_delete_descriptor, new String[]{"Header", "Id", "Result", "Comment", "Userid"});
        internal_static_ix_proto_quote_delay_get_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_ix_proto_quote_delay_get_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_quote_delay_get_descriptor, new String[]{"Header", "Id", "Result", "Comment", "QuoteDelay"});
        internal_static_ix_proto_quote_delay_list_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_ix_proto_quote_delay_list_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ix_proto_quote_delay_list_descriptor, new String[]{"Header", "Companyid", "Offset", "Count", "Total", "QuoteDelay"});
        IxProtoHeader.getDescriptor();
        IxItemQuoteDelay.getDescriptor();
    }

    private IxProtoQuoteDelay() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface proto_quote_delay_listOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getCompanyid();

        int getOffset();

        int getCount();

        int getTotal();

        List<IxItemQuoteDelay.item_quote_delay> getQuoteDelayList();

        IxItemQuoteDelay.item_quote_delay getQuoteDelay(int index);

        int getQuoteDelayCount();

        List<? extends IxItemQuoteDelay.item_quote_delayOrBuilder> getQuoteDelayOrBuilderList();

        IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder(int index);
    }

    public interface proto_quote_delay_getOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasQuoteDelay();

        IxItemQuoteDelay.item_quote_delay getQuoteDelay();

        IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder();
    }

    public interface proto_quote_delay_deleteOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        long getUserid();
    }

    public interface proto_quote_delay_updateOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasQuoteDelay();

        IxItemQuoteDelay.item_quote_delay getQuoteDelay();

        IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder();
    }

    public interface proto_quote_delay_addOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        IxProtoHeader.item_header getHeader();

        IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder();

        long getId();

        int getResult();

        String getComment();

        ByteString getCommentBytes();

        boolean hasQuoteDelay();

        IxItemQuoteDelay.item_quote_delay getQuoteDelay();

        IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder();
    }

    public static final class proto_quote_delay_list extends GeneratedMessageV3 implements proto_quote_delay_listOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int HEADER_FIELD_NUMBER = 1;
        private IxProtoHeader.item_header header_;
        public static final int COMPANYID_FIELD_NUMBER = 2;
        private long companyid_;
        public static final int OFFSET_FIELD_NUMBER = 3;
        private int offset_;
        public static final int COUNT_FIELD_NUMBER = 4;
        private int count_;
        public static final int TOTAL_FIELD_NUMBER = 5;
        private int total_;
        public static final int QUOTE_DELAY_FIELD_NUMBER = 6;
        private List<IxItemQuoteDelay.item_quote_delay> quoteDelay_;
        private byte memoizedIsInitialized;
        private static final proto_quote_delay_list DEFAULT_INSTANCE = new proto_quote_delay_list();
        private static final Parser<proto_quote_delay_list> PARSER = new AbstractParser<proto_quote_delay_list>() {
            public proto_quote_delay_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_quote_delay_list(input, extensionRegistry);
            }
        };

        private proto_quote_delay_list(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private proto_quote_delay_list() {
            this.memoizedIsInitialized = -1;
            this.companyid_ = 0L;
            this.offset_ = 0;
            this.count_ = 0;
            this.total_ = 0;
            this.quoteDelay_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_quote_delay_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutableBitField0 = 0;
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            item_header.Builder subBuilder = null;
                            if (this.header_ != null) {
                                subBuilder = this.header_.toBuilder();
                            }

                            this.header_ = (item_header) input.readMessage(item_header.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.companyid_ = input.readUInt64();
                            break;
                        case 24:
                            this.offset_ = input.readUInt32();
                            break;
                        case 32:
                            this.count_ = input.readUInt32();
                            break;
                        case 40:
                            this.total_ = input.readUInt32();
                            break;
                        case 50:
                            if ((mutableBitField0 & 32) != 32) {
                                this.quoteDelay_ = new ArrayList();
                                mutableBitField0 |= 32;
                            }

                            this.quoteDelay_.add(input.readMessage(item_quote_delay.parser(), extensionRegistry));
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
                if ((mutableBitField0 & 32) == 32) {
                    this.quoteDelay_ = Collections.unmodifiableList(this.quoteDelay_);
                }

                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_list_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_list.class, Builder.class);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public item_header getHeader() {
            return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
        }

        public item_headerOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public long getCompanyid() {
            return this.companyid_;
        }

        public int getOffset() {
            return this.offset_;
        }

        public int getCount() {
            return this.count_;
        }

        public int getTotal() {
            return this.total_;
        }

        public List<item_quote_delay> getQuoteDelayList() {
            return this.quoteDelay_;
        }

        public List<? extends item_quote_delayOrBuilder> getQuoteDelayOrBuilderList() {
            return this.quoteDelay_;
        }

        public int getQuoteDelayCount() {
            return this.quoteDelay_.size();
        }

        public item_quote_delay getQuoteDelay(int index) {
            return (item_quote_delay) this.quoteDelay_.get(index);
        }

        public item_quote_delayOrBuilder getQuoteDelayOrBuilder(int index) {
            return (item_quote_delayOrBuilder) this.quoteDelay_.get(index);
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
            if (this.header_ != null) {
                output.writeMessage(1, this.getHeader());
            }

            if (this.companyid_ != 0L) {
                output.writeUInt64(2, this.companyid_);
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

            for (int i = 0; i < this.quoteDelay_.size(); ++i) {
                output.writeMessage(6, this.quoteDelay_.get(i));
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.header_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getHeader());
                }

                if (this.companyid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(2, this.companyid_);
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

                for (int i = 0; i < this.quoteDelay_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(6, this.quoteDelay_.get(i));
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof proto_quote_delay_list)) {
                return super.equals(obj);
            } else {
                proto_quote_delay_list other = (proto_quote_delay_list) obj;
                boolean result = true;
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.getCompanyid() == other.getCompanyid();
                result = result && this.getOffset() == other.getOffset();
                result = result && this.getCount() == other.getCount();
                result = result && this.getTotal() == other.getTotal();
                result = result && this.getQuoteDelayList().equals(other.getQuoteDelayList());
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
                if (this.hasHeader()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getHeader().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getCompanyid());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getOffset();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCount();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getTotal();
                if (this.getQuoteDelayCount() > 0) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getQuoteDelayList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static proto_quote_delay_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_list) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_list) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_list) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_list) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_list parseFrom(InputStream input) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_list parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_quote_delay_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_list parseFrom(CodedInputStream input) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_list) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_quote_delay_list prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_quote_delay_list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_quote_delay_list> parser() {
            return PARSER;
        }

        public Parser<proto_quote_delay_list> getParserForType() {
            return PARSER;
        }

        public proto_quote_delay_list getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_quote_delay_listOrBuilder {
            private int bitField0_;
            private item_header header_;
            private SingleFieldBuilderV3<item_header, item_header.Builder, item_headerOrBuilder> headerBuilder_;
            private long companyid_;
            private int offset_;
            private int count_;
            private int total_;
            private List<item_quote_delay> quoteDelay_;
            private RepeatedFieldBuilderV3<item_quote_delay, item_quote_delay.Builder, item_quote_delayOrBuilder> quoteDelayBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_list_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_list_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_list.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.quoteDelay_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.quoteDelay_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_quote_delay_list.alwaysUseFieldBuilders) {
                    this.getQuoteDelayFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = null;
                } else {
                    this.header_ = null;
                    this.headerBuilder_ = null;
                }

                this.companyid_ = 0L;
                this.offset_ = 0;
                this.count_ = 0;
                this.total_ = 0;
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                } else {
                    this.quoteDelayBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_list_descriptor;
            }

            public proto_quote_delay_list getDefaultInstanceForType() {
                return proto_quote_delay_list.getDefaultInstance();
            }

            public proto_quote_delay_list build() {
                proto_quote_delay_list result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public proto_quote_delay_list buildPartial() {
                proto_quote_delay_list result = new proto_quote_delay_list(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (item_header) this.headerBuilder_.build();
                }

                result.companyid_ = this.companyid_;
                result.offset_ = this.offset_;
                result.count_ = this.count_;
                result.total_ = this.total_;
                if (this.quoteDelayBuilder_ == null) {
                    if ((this.bitField0_ & 32) == 32) {
                        this.quoteDelay_ = Collections.unmodifiableList(this.quoteDelay_);
                        this.bitField0_ &= -33;
                    }

                    result.quoteDelay_ = this.quoteDelay_;
                } else {
                    result.quoteDelay_ = (List) this.quoteDelayBuilder_.build();
                }

                result.bitField0_ = toBitField0;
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
                return other instanceof proto_quote_delay_list ? this.mergeFrom((proto_quote_delay_list) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(proto_quote_delay_list other) {
                if (other == proto_quote_delay_list.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHeader()) {
                        this.mergeHeader(other.getHeader());
                    }

                    if (other.getCompanyid() != 0L) {
                        this.setCompanyid(other.getCompanyid());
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

                    if (this.quoteDelayBuilder_ == null) {
                        if (!other.quoteDelay_.isEmpty()) {
                            if (this.quoteDelay_.isEmpty()) {
                                this.quoteDelay_ = other.quoteDelay_;
                                this.bitField0_ &= -33;
                            } else {
                                this.ensureQuoteDelayIsMutable();
                                this.quoteDelay_.addAll(other.quoteDelay_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.quoteDelay_.isEmpty()) {
                        if (this.quoteDelayBuilder_.isEmpty()) {
                            this.quoteDelayBuilder_.dispose();
                            this.quoteDelayBuilder_ = null;
                            this.quoteDelay_ = other.quoteDelay_;
                            this.bitField0_ &= -33;
                            this.quoteDelayBuilder_ = proto_quote_delay_list.alwaysUseFieldBuilders ? this.getQuoteDelayFieldBuilder() : null;
                        } else {
                            this.quoteDelayBuilder_.addAllMessages(other.quoteDelay_);
                        }
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_quote_delay_list parsedMessage = null;

                try {
                    parsedMessage = (proto_quote_delay_list) proto_quote_delay_list.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_quote_delay_list) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
                } else {
                    return (item_header) this.headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(item_header value) {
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

            public Builder setHeader(item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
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

            public item_header.Builder getHeaderBuilder() {
                this.onChanged();
                return (item_header.Builder) this.getHeaderFieldBuilder().getBuilder();
            }

            public item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (item_headerOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
                }
            }

            private SingleFieldBuilderV3<item_header, item_header.Builder, item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
            }

            public long getCompanyid() {
                return this.companyid_;
            }

            public Builder setCompanyid(long value) {
                this.companyid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCompanyid() {
                this.companyid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getOffset() {
                return this.offset_;
            }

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

            private void ensureQuoteDelayIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.quoteDelay_ = new ArrayList(this.quoteDelay_);
                    this.bitField0_ |= 32;
                }

            }

            public List<item_quote_delay> getQuoteDelayList() {
                return this.quoteDelayBuilder_ == null ? Collections.unmodifiableList(this.quoteDelay_) : this.quoteDelayBuilder_.getMessageList();
            }

            public int getQuoteDelayCount() {
                return this.quoteDelayBuilder_ == null ? this.quoteDelay_.size() : this.quoteDelayBuilder_.getCount();
            }

            public item_quote_delay getQuoteDelay(int index) {
                return this.quoteDelayBuilder_ == null ? (item_quote_delay) this.quoteDelay_.get(index) : (item_quote_delay) this.quoteDelayBuilder_.getMessage(index);
            }

            public Builder setQuoteDelay(int index, item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.set(index, value);
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setQuoteDelay(int index, item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addQuoteDelay(item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.add(value);
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addQuoteDelay(int index, item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.add(index, value);
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addQuoteDelay(item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addQuoteDelay(int index, item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllQuoteDelay(Iterable<? extends item_quote_delay> values) {
                if (this.quoteDelayBuilder_ == null) {
                    this.ensureQuoteDelayIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.quoteDelay_);
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.clear();
                }

                return this;
            }

            public Builder removeQuoteDelay(int index) {
                if (this.quoteDelayBuilder_ == null) {
                    this.ensureQuoteDelayIsMutable();
                    this.quoteDelay_.remove(index);
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.remove(index);
                }

                return this;
            }

            public item_quote_delay.Builder getQuoteDelayBuilder(int index) {
                return (item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().getBuilder(index);
            }

            public item_quote_delayOrBuilder getQuoteDelayOrBuilder(int index) {
                return this.quoteDelayBuilder_ == null ? (item_quote_delayOrBuilder) this.quoteDelay_.get(index) : (item_quote_delayOrBuilder) this.quoteDelayBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends item_quote_delayOrBuilder> getQuoteDelayOrBuilderList() {
                return this.quoteDelayBuilder_ != null ? this.quoteDelayBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.quoteDelay_);
            }

            public item_quote_delay.Builder addQuoteDelayBuilder() {
                return (item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().addBuilder(item_quote_delay.getDefaultInstance());
            }

            public item_quote_delay.Builder addQuoteDelayBuilder(int index) {
                return (item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().addBuilder(index, item_quote_delay.getDefaultInstance());
            }

            public List<item_quote_delay.Builder> getQuoteDelayBuilderList() {
                return this.getQuoteDelayFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<item_quote_delay, item_quote_delay.Builder, item_quote_delayOrBuilder> getQuoteDelayFieldBuilder() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelayBuilder_ = new RepeatedFieldBuilderV3(this.quoteDelay_, (this.bitField0_ & 32) == 32, this.getParentForChildren(), this.isClean());
                    this.quoteDelay_ = null;
                }

                return this.quoteDelayBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class proto_quote_delay_get extends GeneratedMessageV3 implements proto_quote_delay_getOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private IxProtoHeader.item_header header_;
        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        public static final int COMMENT_FIELD_NUMBER = 4;
        private volatile Object comment_;
        public static final int QUOTE_DELAY_FIELD_NUMBER = 5;
        private IxItemQuoteDelay.item_quote_delay quoteDelay_;
        private byte memoizedIsInitialized;
        private static final proto_quote_delay_get DEFAULT_INSTANCE = new proto_quote_delay_get();
        private static final Parser<proto_quote_delay_get> PARSER = new AbstractParser<proto_quote_delay_get>() {
            public proto_quote_delay_get parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_quote_delay_get(input, extensionRegistry);
            }
        };

        private proto_quote_delay_get(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private proto_quote_delay_get() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_quote_delay_get(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    IxProtoHeader.item_header.Builder headerSubBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            headerSubBuilder = null;
                            if (this.header_ != null) {
                                headerSubBuilder = this.header_.toBuilder();
                            }

                            this.header_ = (IxProtoHeader.item_header) input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (headerSubBuilder != null) {
                                headerSubBuilder.mergeFrom(this.header_);
                                this.header_ = headerSubBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 24:
                            this.result_ = input.readUInt32();
                            break;
                        case 34:
                            String comment = input.readStringRequireUtf8();
                            this.comment_ = comment;
                            break;
                        case 42:
                            IxItemQuoteDelay.item_quote_delay.Builder quoteDelaySubBuilder = null;
                            if (this.quoteDelay_ != null) {
                                quoteDelaySubBuilder = this.quoteDelay_.toBuilder();
                            }

                            this.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) input.readMessage(IxItemQuoteDelay.item_quote_delay.parser(), extensionRegistry);
                            if (quoteDelaySubBuilder != null) {
                                quoteDelaySubBuilder.mergeFrom(this.quoteDelay_);
                                this.quoteDelay_ = quoteDelaySubBuilder.buildPartial();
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
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_get_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_get.class, Builder.class);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.comment_ = s;
                return s;
            }
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.comment_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasQuoteDelay() {
            return this.quoteDelay_ != null;
        }

        public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
            return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
        }

        public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
            return this.getQuoteDelay();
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

            if (this.quoteDelay_ != null) {
                output.writeMessage(5, this.getQuoteDelay());
            }

        }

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

                if (this.quoteDelay_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getQuoteDelay());
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof proto_quote_delay_get)) {
                return super.equals(obj);
            } else {
                proto_quote_delay_get other = (proto_quote_delay_get) obj;
                boolean result = true;
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.getId() == other.getId();
                result = result && this.getResult() == other.getResult();
                result = result && this.getComment().equals(other.getComment());
                result = result && this.hasQuoteDelay() == other.hasQuoteDelay();
                if (this.hasQuoteDelay()) {
                    result = result && this.getQuoteDelay().equals(other.getQuoteDelay());
                }

                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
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
                if (this.hasQuoteDelay()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getQuoteDelay().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static proto_quote_delay_get parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_get) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_get parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_get) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_get parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_get) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_get parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_get) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_get parseFrom(InputStream input) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_get parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_get parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_quote_delay_get parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_get parseFrom(CodedInputStream input) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_get parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_get) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_quote_delay_get prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_quote_delay_get getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_quote_delay_get> parser() {
            return PARSER;
        }

        public Parser<proto_quote_delay_get> getParserForType() {
            return PARSER;
        }

        public proto_quote_delay_get getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_quote_delay_getOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private int result_;
            private Object comment_;
            private IxItemQuoteDelay.item_quote_delay quoteDelay_;
            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> quoteDelayBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_get_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_get_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_get.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_quote_delay_get.alwaysUseFieldBuilders) {
                }

            }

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
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_get_descriptor;
            }

            public proto_quote_delay_get getDefaultInstanceForType() {
                return proto_quote_delay_get.getDefaultInstance();
            }

            public proto_quote_delay_get build() {
                proto_quote_delay_get result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public proto_quote_delay_get buildPartial() {
                proto_quote_delay_get result = new proto_quote_delay_get(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header) this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.quoteDelayBuilder_ == null) {
                    result.quoteDelay_ = this.quoteDelay_;
                } else {
                    result.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.build();
                }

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
                return other instanceof proto_quote_delay_get ? this.mergeFrom((proto_quote_delay_get) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(proto_quote_delay_get other) {
                if (other == proto_quote_delay_get.getDefaultInstance()) {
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

                    if (!other.getComment().isEmpty()) {
                        this.comment_ = other.comment_;
                        this.onChanged();
                    }

                    if (other.hasQuoteDelay()) {
                        this.mergeQuoteDelay(other.getQuoteDelay());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_quote_delay_get parsedMessage = null;

                try {
                    parsedMessage = (proto_quote_delay_get) proto_quote_delay_get.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_quote_delay_get) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                } else {
                    return (IxProtoHeader.item_header) this.headerBuilder_.getMessage();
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

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (IxProtoHeader.item_headerOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    ref = bytes.toStringUtf8();
                    this.comment_ = ref;
                    return (String) ref;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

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
                this.comment_ = proto_quote_delay_get.getDefaultInstance().getComment();
                this.onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    proto_quote_delay_get.checkByteStringIsUtf8(value);
                    this.comment_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasQuoteDelay() {
                return this.quoteDelayBuilder_ != null || this.quoteDelay_ != null;
            }

            public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                } else {
                    return (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.getMessage();
                }
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.quoteDelay_ = value;
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (this.quoteDelay_ != null) {
                        this.quoteDelay_ = IxItemQuoteDelay.item_quote_delay.newBuilder(this.quoteDelay_).mergeFrom(value).buildPartial();
                    } else {
                        this.quoteDelay_ = value;
                    }

                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                    this.onChanged();
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public IxItemQuoteDelay.item_quote_delay.Builder getQuoteDelayBuilder() {
                this.onChanged();
                return (IxItemQuoteDelay.item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().getBuilder();
            }

            public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
                if (this.quoteDelayBuilder_ != null) {
                    return (IxItemQuoteDelay.item_quote_delayOrBuilder) this.quoteDelayBuilder_.getMessageOrBuilder();
                } else {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                }
            }

            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> getQuoteDelayFieldBuilder() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelayBuilder_ = new SingleFieldBuilderV3(this.getQuoteDelay(), this.getParentForChildren(), this.isClean());
                    this.quoteDelay_ = null;
                }

                return this.quoteDelayBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class proto_quote_delay_delete extends GeneratedMessageV3 implements proto_quote_delay_deleteOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private IxProtoHeader.item_header header_;
        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        public static final int COMMENT_FIELD_NUMBER = 4;
        private volatile Object comment_;
        public static final int USERID_FIELD_NUMBER = 5;
        private long userid_;
        private byte memoizedIsInitialized;
        private static final proto_quote_delay_delete DEFAULT_INSTANCE = new proto_quote_delay_delete();
        private static final Parser<proto_quote_delay_delete> PARSER = new AbstractParser<proto_quote_delay_delete>() {
            public proto_quote_delay_delete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_quote_delay_delete(input, extensionRegistry);
            }
        };

        private proto_quote_delay_delete(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private proto_quote_delay_delete() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
            this.userid_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_quote_delay_delete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    item_header.Builder headerSubBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            headerSubBuilder = null;
                            if (this.header_ != null) {
                                headerSubBuilder = this.header_.toBuilder();
                            }

                            this.header_ = (item_header) input.readMessage(item_header.parser(), extensionRegistry);
                            if (headerSubBuilder != null) {
                                headerSubBuilder.mergeFrom(this.header_);
                                this.header_ = headerSubBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 24:
                            this.result_ = input.readUInt32();
                            break;
                        case 34:
                            String comment = input.readStringRequireUtf8();
                            this.comment_ = comment;
                            break;
                        case 40:
                            this.userid_ = input.readUInt64();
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
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_delete_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_delete.class, Builder.class);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public item_header getHeader() {
            return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
        }

        public item_headerOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.comment_ = s;
                return s;
            }
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.comment_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public long getUserid() {
            return this.userid_;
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

            if (this.userid_ != 0L) {
                output.writeUInt64(5, this.userid_);
            }

        }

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

                if (this.userid_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(5, this.userid_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof proto_quote_delay_delete)) {
                return super.equals(obj);
            } else {
                proto_quote_delay_delete other = (proto_quote_delay_delete) obj;
                boolean result = true;
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.getId() == other.getId();
                result = result && this.getResult() == other.getResult();
                result = result && this.getComment().equals(other.getComment());
                result = result && this.getUserid() == other.getUserid();
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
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
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(this.getUserid());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static proto_quote_delay_delete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_delete) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_delete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_delete) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_delete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_delete) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_delete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_delete) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_delete parseFrom(InputStream input) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_delete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_delete parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_quote_delay_delete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_delete parseFrom(CodedInputStream input) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_delete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_delete) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_quote_delay_delete prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_quote_delay_delete getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_quote_delay_delete> parser() {
            return PARSER;
        }

        public Parser<proto_quote_delay_delete> getParserForType() {
            return PARSER;
        }

        public proto_quote_delay_delete getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_quote_delay_deleteOrBuilder {
            private item_header header_;
            private SingleFieldBuilderV3<item_header, item_header.Builder, item_headerOrBuilder> headerBuilder_;
            private long id_;
            private int result_;
            private Object comment_;
            private long userid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_delete_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_delete_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_delete.class, Builder.class);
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
                if (proto_quote_delay_delete.alwaysUseFieldBuilders) {
                }

            }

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
                this.userid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_delete_descriptor;
            }

            public proto_quote_delay_delete getDefaultInstanceForType() {
                return proto_quote_delay_delete.getDefaultInstance();
            }

            public proto_quote_delay_delete build() {
                proto_quote_delay_delete result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public proto_quote_delay_delete buildPartial() {
                proto_quote_delay_delete result = new proto_quote_delay_delete(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (item_header) this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                result.userid_ = this.userid_;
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
                return other instanceof proto_quote_delay_delete ? this.mergeFrom((proto_quote_delay_delete) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(proto_quote_delay_delete other) {
                if (other == proto_quote_delay_delete.getDefaultInstance()) {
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

                    if (!other.getComment().isEmpty()) {
                        this.comment_ = other.comment_;
                        this.onChanged();
                    }

                    if (other.getUserid() != 0L) {
                        this.setUserid(other.getUserid());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_quote_delay_delete parsedMessage = null;

                try {
                    parsedMessage = (proto_quote_delay_delete) proto_quote_delay_delete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_quote_delay_delete) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
                } else {
                    return (item_header) this.headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(item_header value) {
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

            public Builder setHeader(item_header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeHeader(item_header value) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = item_header.newBuilder(this.header_).mergeFrom(value).buildPartial();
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

            public item_header.Builder getHeaderBuilder() {
                this.onChanged();
                return (item_header.Builder) this.getHeaderFieldBuilder().getBuilder();
            }

            public item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (item_headerOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? item_header.getDefaultInstance() : this.header_;
                }
            }

            private SingleFieldBuilderV3<item_header, item_header.Builder, item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    ref = bytes.toStringUtf8();
                    this.comment_ = ref;
                    return (String) ref;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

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
                this.comment_ = proto_quote_delay_delete.getDefaultInstance().getComment();
                this.onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    proto_quote_delay_delete.checkByteStringIsUtf8(value);
                    this.comment_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getUserid() {
                return this.userid_;
            }

            public Builder setUserid(long value) {
                this.userid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserid() {
                this.userid_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class proto_quote_delay_update extends GeneratedMessageV3 implements proto_quote_delay_updateOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private IxProtoHeader.item_header header_;
        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        public static final int COMMENT_FIELD_NUMBER = 4;
        private volatile Object comment_;
        public static final int QUOTE_DELAY_FIELD_NUMBER = 5;
        private IxItemQuoteDelay.item_quote_delay quoteDelay_;
        private byte memoizedIsInitialized;
        private static final proto_quote_delay_update DEFAULT_INSTANCE = new proto_quote_delay_update();
        private static final Parser<proto_quote_delay_update> PARSER = new AbstractParser<proto_quote_delay_update>() {
            public proto_quote_delay_update parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_quote_delay_update(input, extensionRegistry);
            }
        };

        private proto_quote_delay_update(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private proto_quote_delay_update() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_quote_delay_update(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    IxProtoHeader.item_header.Builder headerSubBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            headerSubBuilder = null;
                            if (this.header_ != null) {
                                headerSubBuilder = this.header_.toBuilder();
                            }

                            this.header_ = (IxProtoHeader.item_header) input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (headerSubBuilder != null) {
                                headerSubBuilder.mergeFrom(this.header_);
                                this.header_ = headerSubBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 24:
                            this.result_ = input.readUInt32();
                            break;
                        case 34:
                            String comment = input.readStringRequireUtf8();
                            this.comment_ = comment;
                            break;
                        case 42:
                            IxItemQuoteDelay.item_quote_delay.Builder quoteDelaySubBuilder = null;
                            if (this.quoteDelay_ != null) {
                                quoteDelaySubBuilder = this.quoteDelay_.toBuilder();
                            }

                            this.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) input.readMessage(IxItemQuoteDelay.item_quote_delay.parser(), extensionRegistry);
                            if (quoteDelaySubBuilder != null) {
                                quoteDelaySubBuilder.mergeFrom(this.quoteDelay_);
                                this.quoteDelay_ = quoteDelaySubBuilder.buildPartial();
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
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_update_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_update.class, Builder.class);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.comment_ = s;
                return s;
            }
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.comment_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasQuoteDelay() {
            return this.quoteDelay_ != null;
        }

        public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
            return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
        }

        public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
            return this.getQuoteDelay();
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

            if (this.quoteDelay_ != null) {
                output.writeMessage(5, this.getQuoteDelay());
            }

        }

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

                if (this.quoteDelay_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getQuoteDelay());
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof proto_quote_delay_update)) {
                return super.equals(obj);
            } else {
                proto_quote_delay_update other = (proto_quote_delay_update) obj;
                boolean result = true;
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.getId() == other.getId();
                result = result && this.getResult() == other.getResult();
                result = result && this.getComment().equals(other.getComment());
                result = result && this.hasQuoteDelay() == other.hasQuoteDelay();
                if (this.hasQuoteDelay()) {
                    result = result && this.getQuoteDelay().equals(other.getQuoteDelay());
                }

                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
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
                if (this.hasQuoteDelay()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getQuoteDelay().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static proto_quote_delay_update parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_update) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_update parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_update) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_update parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_update) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_update parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_update) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_update parseFrom(InputStream input) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_update parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_quote_delay_update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_update parseFrom(CodedInputStream input) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_update) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_quote_delay_update prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_quote_delay_update getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_quote_delay_update> parser() {
            return PARSER;
        }

        public Parser<proto_quote_delay_update> getParserForType() {
            return PARSER;
        }

        public proto_quote_delay_update getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_quote_delay_updateOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private int result_;
            private Object comment_;
            private IxItemQuoteDelay.item_quote_delay quoteDelay_;
            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> quoteDelayBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_update_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_update_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_update.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_quote_delay_update.alwaysUseFieldBuilders) {
                }

            }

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
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_update_descriptor;
            }

            public proto_quote_delay_update getDefaultInstanceForType() {
                return proto_quote_delay_update.getDefaultInstance();
            }

            public proto_quote_delay_update build() {
                proto_quote_delay_update result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public proto_quote_delay_update buildPartial() {
                proto_quote_delay_update result = new proto_quote_delay_update(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header) this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.quoteDelayBuilder_ == null) {
                    result.quoteDelay_ = this.quoteDelay_;
                } else {
                    result.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.build();
                }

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
                return other instanceof proto_quote_delay_update ? this.mergeFrom((proto_quote_delay_update) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(proto_quote_delay_update other) {
                if (other == proto_quote_delay_update.getDefaultInstance()) {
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

                    if (!other.getComment().isEmpty()) {
                        this.comment_ = other.comment_;
                        this.onChanged();
                    }

                    if (other.hasQuoteDelay()) {
                        this.mergeQuoteDelay(other.getQuoteDelay());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_quote_delay_update parsedMessage = null;

                try {
                    parsedMessage = (proto_quote_delay_update) proto_quote_delay_update.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_quote_delay_update) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                } else {
                    return (IxProtoHeader.item_header) this.headerBuilder_.getMessage();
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

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (IxProtoHeader.item_headerOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    ref = bytes.toStringUtf8();
                    this.comment_ = ref;
                    return (String) ref;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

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
                this.comment_ = proto_quote_delay_update.getDefaultInstance().getComment();
                this.onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    proto_quote_delay_update.checkByteStringIsUtf8(value);
                    this.comment_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasQuoteDelay() {
                return this.quoteDelayBuilder_ != null || this.quoteDelay_ != null;
            }

            public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                } else {
                    return (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.getMessage();
                }
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.quoteDelay_ = value;
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (this.quoteDelay_ != null) {
                        this.quoteDelay_ = IxItemQuoteDelay.item_quote_delay.newBuilder(this.quoteDelay_).mergeFrom(value).buildPartial();
                    } else {
                        this.quoteDelay_ = value;
                    }

                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                    this.onChanged();
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public IxItemQuoteDelay.item_quote_delay.Builder getQuoteDelayBuilder() {
                this.onChanged();
                return (IxItemQuoteDelay.item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().getBuilder();
            }

            public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
                if (this.quoteDelayBuilder_ != null) {
                    return (IxItemQuoteDelay.item_quote_delayOrBuilder) this.quoteDelayBuilder_.getMessageOrBuilder();
                } else {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                }
            }

            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> getQuoteDelayFieldBuilder() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelayBuilder_ = new SingleFieldBuilderV3(this.getQuoteDelay(), this.getParentForChildren(), this.isClean());
                    this.quoteDelay_ = null;
                }

                return this.quoteDelayBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class proto_quote_delay_add extends GeneratedMessageV3 implements proto_quote_delay_addOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int HEADER_FIELD_NUMBER = 1;
        private IxProtoHeader.item_header header_;
        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;
        public static final int COMMENT_FIELD_NUMBER = 4;
        private volatile Object comment_;
        public static final int QUOTE_DELAY_FIELD_NUMBER = 5;
        private IxItemQuoteDelay.item_quote_delay quoteDelay_;
        private byte memoizedIsInitialized;
        private static final proto_quote_delay_add DEFAULT_INSTANCE = new proto_quote_delay_add();
        private static final Parser<proto_quote_delay_add> PARSER = new AbstractParser<proto_quote_delay_add>() {
            public proto_quote_delay_add parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new proto_quote_delay_add(input, extensionRegistry);
            }
        };

        private proto_quote_delay_add(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private proto_quote_delay_add() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0L;
            this.result_ = 0;
            this.comment_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private proto_quote_delay_add(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    IxProtoHeader.item_header.Builder headerSubBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            headerSubBuilder = null;
                            if (this.header_ != null) {
                                headerSubBuilder = this.header_.toBuilder();
                            }

                            this.header_ = (IxProtoHeader.item_header) input.readMessage(IxProtoHeader.item_header.parser(), extensionRegistry);
                            if (headerSubBuilder != null) {
                                headerSubBuilder.mergeFrom(this.header_);
                                this.header_ = headerSubBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            this.id_ = input.readUInt64();
                            break;
                        case 24:
                            this.result_ = input.readUInt32();
                            break;
                        case 34:
                            String comment = input.readStringRequireUtf8();
                            this.comment_ = comment;
                            break;
                        case 42:
                            IxItemQuoteDelay.item_quote_delay.Builder quoteDelaySubBuilder = null;
                            if (this.quoteDelay_ != null) {
                                quoteDelaySubBuilder = this.quoteDelay_.toBuilder();
                            }

                            this.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) input.readMessage(IxItemQuoteDelay.item_quote_delay.parser(), extensionRegistry);
                            if (quoteDelaySubBuilder != null) {
                                quoteDelaySubBuilder.mergeFrom(this.quoteDelay_);
                                this.quoteDelay_ = quoteDelaySubBuilder.buildPartial();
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
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_add_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_add.class, Builder.class);
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public IxProtoHeader.item_header getHeader() {
            return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
        }

        public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
            return this.getHeader();
        }

        public long getId() {
            return this.id_;
        }

        public int getResult() {
            return this.result_;
        }

        public String getComment() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String s = bytes.toStringUtf8();
                this.comment_ = s;
                return s;
            }
        }

        public ByteString getCommentBytes() {
            Object ref = this.comment_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.comment_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasQuoteDelay() {
            return this.quoteDelay_ != null;
        }

        public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
            return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
        }

        public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
            return this.getQuoteDelay();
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

            if (this.quoteDelay_ != null) {
                output.writeMessage(5, this.getQuoteDelay());
            }

        }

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

                if (this.quoteDelay_ != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getQuoteDelay());
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof proto_quote_delay_add)) {
                return super.equals(obj);
            } else {
                proto_quote_delay_add other = (proto_quote_delay_add) obj;
                boolean result = true;
                result = result && this.hasHeader() == other.hasHeader();
                if (this.hasHeader()) {
                    result = result && this.getHeader().equals(other.getHeader());
                }

                result = result && this.getId() == other.getId();
                result = result && this.getResult() == other.getResult();
                result = result && this.getComment().equals(other.getComment());
                result = result && this.hasQuoteDelay() == other.hasQuoteDelay();
                if (this.hasQuoteDelay()) {
                    result = result && this.getQuoteDelay().equals(other.getQuoteDelay());
                }

                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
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
                if (this.hasQuoteDelay()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getQuoteDelay().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static proto_quote_delay_add parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_add) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_add parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_add) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_add parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (proto_quote_delay_add) PARSER.parseFrom(data);
        }

        public static proto_quote_delay_add parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (proto_quote_delay_add) PARSER.parseFrom(data, extensionRegistry);
        }

        public static proto_quote_delay_add parseFrom(InputStream input) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_add parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_add parseDelimitedFrom(InputStream input) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static proto_quote_delay_add parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static proto_quote_delay_add parseFrom(CodedInputStream input) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static proto_quote_delay_add parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (proto_quote_delay_add) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(proto_quote_delay_add prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static proto_quote_delay_add getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<proto_quote_delay_add> parser() {
            return PARSER;
        }

        public Parser<proto_quote_delay_add> getParserForType() {
            return PARSER;
        }

        public proto_quote_delay_add getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements proto_quote_delay_addOrBuilder {
            private IxProtoHeader.item_header header_;
            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> headerBuilder_;
            private long id_;
            private int result_;
            private Object comment_;
            private IxItemQuoteDelay.item_quote_delay quoteDelay_;
            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> quoteDelayBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_add_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_add_fieldAccessorTable.ensureFieldAccessorsInitialized(proto_quote_delay_add.class, Builder.class);
            }

            private Builder() {
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.header_ = null;
                this.comment_ = "";
                this.quoteDelay_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (proto_quote_delay_add.alwaysUseFieldBuilders) {
                }

            }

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
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IxProtoQuoteDelay.internal_static_ix_proto_quote_delay_add_descriptor;
            }

            public proto_quote_delay_add getDefaultInstanceForType() {
                return proto_quote_delay_add.getDefaultInstance();
            }

            public proto_quote_delay_add build() {
                proto_quote_delay_add result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public proto_quote_delay_add buildPartial() {
                proto_quote_delay_add result = new proto_quote_delay_add(this);
                if (this.headerBuilder_ == null) {
                    result.header_ = this.header_;
                } else {
                    result.header_ = (IxProtoHeader.item_header) this.headerBuilder_.build();
                }

                result.id_ = this.id_;
                result.result_ = this.result_;
                result.comment_ = this.comment_;
                if (this.quoteDelayBuilder_ == null) {
                    result.quoteDelay_ = this.quoteDelay_;
                } else {
                    result.quoteDelay_ = (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.build();
                }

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
                return other instanceof proto_quote_delay_add ? this.mergeFrom((proto_quote_delay_add) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(proto_quote_delay_add other) {
                if (other == proto_quote_delay_add.getDefaultInstance()) {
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

                    if (!other.getComment().isEmpty()) {
                        this.comment_ = other.comment_;
                        this.onChanged();
                    }

                    if (other.hasQuoteDelay()) {
                        this.mergeQuoteDelay(other.getQuoteDelay());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                proto_quote_delay_add parsedMessage = null;

                try {
                    parsedMessage = (proto_quote_delay_add) proto_quote_delay_add.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (proto_quote_delay_add) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            public IxProtoHeader.item_header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                } else {
                    return (IxProtoHeader.item_header) this.headerBuilder_.getMessage();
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

            public IxProtoHeader.item_headerOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (IxProtoHeader.item_headerOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                } else {
                    return this.header_ == null ? IxProtoHeader.item_header.getDefaultInstance() : this.header_;
                }
            }

            private SingleFieldBuilderV3<IxProtoHeader.item_header, IxProtoHeader.item_header.Builder, IxProtoHeader.item_headerOrBuilder> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilderV3(this.getHeader(), this.getParentForChildren(), this.isClean());
                    this.header_ = null;
                }

                return this.headerBuilder_;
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

            public String getComment() {
                Object ref = this.comment_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    ref = bytes.toStringUtf8();
                    this.comment_ = ref;
                    return (String) ref;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommentBytes() {
                Object ref = this.comment_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.comment_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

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
                this.comment_ = proto_quote_delay_add.getDefaultInstance().getComment();
                this.onChanged();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    proto_quote_delay_add.checkByteStringIsUtf8(value);
                    this.comment_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasQuoteDelay() {
                return this.quoteDelayBuilder_ != null || this.quoteDelay_ != null;
            }

            public IxItemQuoteDelay.item_quote_delay getQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                } else {
                    return (IxItemQuoteDelay.item_quote_delay) this.quoteDelayBuilder_.getMessage();
                }
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.quoteDelay_ = value;
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setQuoteDelay(IxItemQuoteDelay.item_quote_delay.Builder builderForValue) {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeQuoteDelay(IxItemQuoteDelay.item_quote_delay value) {
                if (this.quoteDelayBuilder_ == null) {
                    if (this.quoteDelay_ != null) {
                        this.quoteDelay_ = IxItemQuoteDelay.item_quote_delay.newBuilder(this.quoteDelay_).mergeFrom(value).buildPartial();
                    } else {
                        this.quoteDelay_ = value;
                    }

                    this.onChanged();
                } else {
                    this.quoteDelayBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearQuoteDelay() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelay_ = null;
                    this.onChanged();
                } else {
                    this.quoteDelay_ = null;
                    this.quoteDelayBuilder_ = null;
                }

                return this;
            }

            public IxItemQuoteDelay.item_quote_delay.Builder getQuoteDelayBuilder() {
                this.onChanged();
                return (IxItemQuoteDelay.item_quote_delay.Builder) this.getQuoteDelayFieldBuilder().getBuilder();
            }

            public IxItemQuoteDelay.item_quote_delayOrBuilder getQuoteDelayOrBuilder() {
                if (this.quoteDelayBuilder_ != null) {
                    return (IxItemQuoteDelay.item_quote_delayOrBuilder) this.quoteDelayBuilder_.getMessageOrBuilder();
                } else {
                    return this.quoteDelay_ == null ? IxItemQuoteDelay.item_quote_delay.getDefaultInstance() : this.quoteDelay_;
                }
            }

            private SingleFieldBuilderV3<IxItemQuoteDelay.item_quote_delay, IxItemQuoteDelay.item_quote_delay.Builder, IxItemQuoteDelay.item_quote_delayOrBuilder> getQuoteDelayFieldBuilder() {
                if (this.quoteDelayBuilder_ == null) {
                    this.quoteDelayBuilder_ = new SingleFieldBuilderV3(this.getQuoteDelay(), this.getParentForChildren(), this.isClean());
                    this.quoteDelay_ = null;
                }

                return this.quoteDelayBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
