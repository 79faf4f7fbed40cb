package protocol_v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class DownloadOuterClass {
    private static Descriptors.Descriptor internal_static_protocol_v1_DownloadReq_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_DownloadReq_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protocol_v1_DownloadRsp_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_DownloadRsp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private DownloadOuterClass() {
    }

    static {
        // Serialized descriptor of DownloadOuterClass.proto
        String[] descriptorData = new String[]{"\n\u0018DownloadOuterClass.proto\u0012\u000bprotocol_v1\u001a\u001bIdentityMsgOuterClass.proto\"o\n\u000bDownloadReq\u0012&\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0018.protocol_v1.IdentityMsg\u0012\u0010\n\u0006FileId\u0018\u0002 \u0001(\t:\u0000\u0012\u0010\n\u0005Begin\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0014\n\u0006Length\u0018\u0004 \u0001(\u0005:\u00041400\"|\n\u000bDownloadRsp\u0012&\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0018.protocol_v1.IdentityMsg\u0012\u0010\n\u0005Total\u0018\u0002 \u0001(\u0005:\u00010\u0012\u0010\n\u0005Begin\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0011\n\u0006Length\u0018\u0004 \u0001(\u0005:\u00010\u0012\u000e\n\u0004Data\u0018\u0005 \u0001(\f:\u0000"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DownloadOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IdentityMsgOuterClass.getDescriptor()}, assigner);
        internal_static_protocol_v1_DownloadReq_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_v1_DownloadReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_DownloadReq_descriptor, new String[]{"Iden", "FileId", "Begin", "Length"});
        internal_static_protocol_v1_DownloadRsp_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_v1_DownloadRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_DownloadRsp_descriptor, new String[]{"Iden", "Total", "Begin", "Length", "Data"});
        IdentityMsgOuterClass.getDescriptor();
    }

    public interface DownloadRspOrBuilder extends MessageOrBuilder {
        boolean hasIden();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        boolean hasTotal();

        int getTotal();

        boolean hasBegin();

        int getBegin();

        boolean hasLength();

        int getLength();

        boolean hasData();

        ByteString getData();
    }

    public interface DownloadReqOrBuilder extends MessageOrBuilder {
        boolean hasIden();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        boolean hasFileId();

        String getFileId();

        ByteString getFileIdBytes();

        boolean hasBegin();

        int getBegin();

        boolean hasLength();

        int getLength();
    }

    public static final class DownloadRsp extends GeneratedMessage implements DownloadOuterClass.DownloadRspOrBuilder {
        private int bitField0_;
        public static final int IDEN_FIELD_NUMBER = 1;
        private IdentityMsgOuterClass.IdentityMsg iden_;
        public static final int TOTAL_FIELD_NUMBER = 2;
        private int total_;
        public static final int BEGIN_FIELD_NUMBER = 3;
        private int begin_;
        public static final int LENGTH_FIELD_NUMBER = 4;
        private int length_;
        public static final int DATA_FIELD_NUMBER = 5;
        private ByteString data_;
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;
        private static final DownloadOuterClass.DownloadRsp DEFAULT_INSTANCE = new DownloadOuterClass.DownloadRsp();
        @Deprecated
        public static final Parser<DownloadOuterClass.DownloadRsp> PARSER = new AbstractParser<DownloadOuterClass.DownloadRsp>() {
            public DownloadOuterClass.DownloadRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new DownloadOuterClass.DownloadRsp(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };

        private DownloadRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private DownloadRsp() {
            this.total_ = 0;
            this.begin_ = 0;
            this.length_ = 0;
            this.data_ = Internal.bytesDefaultValue("");
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DownloadRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.iden_.toBuilder();
                            }

                            this.iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.iden_);
                                this.iden_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.total_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.begin_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.length_ = input.readInt32();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.data_ = input.readBytes();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DownloadOuterClass.internal_static_protocol_v1_DownloadRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DownloadOuterClass.internal_static_protocol_v1_DownloadRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DownloadOuterClass.DownloadRsp.class, DownloadOuterClass.DownloadRsp.Builder.class);
        }

        public boolean hasIden() {
            return (this.bitField0_ & 1) == 1;
        }

        public IdentityMsgOuterClass.IdentityMsg getIden() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public boolean hasTotal() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getTotal() {
            return this.total_;
        }

        public boolean hasBegin() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getBegin() {
            return this.begin_;
        }

        public boolean hasLength() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getLength() {
            return this.length_;
        }

        public boolean hasData() {
            return (this.bitField0_ & 16) == 16;
        }

        public ByteString getData() {
            return this.data_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasIden()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.getIden().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.getIden());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.total_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.begin_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.length_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.data_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.getIden());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.total_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.begin_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.length_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.data_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DownloadOuterClass.DownloadRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownloadOuterClass.DownloadRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public DownloadOuterClass.DownloadRsp.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DownloadOuterClass.DownloadRsp.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DownloadOuterClass.DownloadRsp.Builder newBuilder(DownloadOuterClass.DownloadRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DownloadOuterClass.DownloadRsp.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DownloadOuterClass.DownloadRsp.Builder() : (new DownloadOuterClass.DownloadRsp.Builder()).mergeFrom(this);
        }

        protected DownloadOuterClass.DownloadRsp.Builder newBuilderForType(BuilderParent parent) {
            DownloadOuterClass.DownloadRsp.Builder builder = new DownloadOuterClass.DownloadRsp.Builder(parent);
            return builder;
        }

        public static DownloadOuterClass.DownloadRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DownloadOuterClass.DownloadRsp> parser() {
            return PARSER;
        }

        public Parser<DownloadOuterClass.DownloadRsp> getParserForType() {
            return PARSER;
        }

        public DownloadOuterClass.DownloadRsp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<DownloadOuterClass.DownloadRsp.Builder> implements DownloadOuterClass.DownloadRspOrBuilder {
            private int bitField0_;
            private IdentityMsgOuterClass.IdentityMsg iden_;
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            private int total_;
            private int begin_;
            private int length_;
            private ByteString data_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DownloadOuterClass.DownloadRsp.class, DownloadOuterClass.DownloadRsp.Builder.class);
            }

            private Builder() {
                this.iden_ = null;
                this.data_ = Internal.bytesDefaultValue("");
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.iden_ = null;
                this.data_ = Internal.bytesDefaultValue("");
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DownloadOuterClass.DownloadRsp.alwaysUseFieldBuilders) {
                    this.getIdenFieldBuilder();
                }

            }

            public DownloadOuterClass.DownloadRsp.Builder clear() {
                super.clear();
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                } else {
                    this.idenBuilder_.clear();
                }

                this.bitField0_ &= -2;
                this.total_ = 0;
                this.bitField0_ &= -3;
                this.begin_ = 0;
                this.bitField0_ &= -5;
                this.length_ = 0;
                this.bitField0_ &= -9;
                this.data_ = Internal.bytesDefaultValue("");
                this.bitField0_ &= -17;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadRsp_descriptor;
            }

            public DownloadOuterClass.DownloadRsp getDefaultInstanceForType() {
                return DownloadOuterClass.DownloadRsp.getDefaultInstance();
            }

            public DownloadOuterClass.DownloadRsp build() {
                DownloadOuterClass.DownloadRsp result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DownloadOuterClass.DownloadRsp buildPartial() {
                DownloadOuterClass.DownloadRsp result = new DownloadOuterClass.DownloadRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                if (this.idenBuilder_ == null) {
                    result.iden_ = this.iden_;
                } else {
                    result.iden_ = this.idenBuilder_.build();
                }

                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.total_ = this.total_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.begin_ = this.begin_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.length_ = this.length_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.data_ = this.data_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public DownloadOuterClass.DownloadRsp.Builder mergeFrom(Message other) {
                return other instanceof DownloadOuterClass.DownloadRsp ? this.mergeFrom((DownloadOuterClass.DownloadRsp)other) : (DownloadOuterClass.DownloadRsp.Builder)super.mergeFrom(other);
            }

            public DownloadOuterClass.DownloadRsp.Builder mergeFrom(DownloadOuterClass.DownloadRsp other) {
                if (other == DownloadOuterClass.DownloadRsp.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasIden()) {
                        this.mergeIden(other.getIden());
                    }

                    if (other.hasTotal()) {
                        this.setTotal(other.getTotal());
                    }

                    if (other.hasBegin()) {
                        this.setBegin(other.getBegin());
                    }

                    if (other.hasLength()) {
                        this.setLength(other.getLength());
                    }

                    if (other.hasData()) {
                        this.setData(other.getData());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasIden() && this.getIden().isInitialized();
            }

            public DownloadOuterClass.DownloadRsp.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DownloadOuterClass.DownloadRsp parsedMessage = null;

                try {
                    parsedMessage = DownloadOuterClass.DownloadRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DownloadOuterClass.DownloadRsp)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasIden() {
                return (this.bitField0_ & 1) == 1;
            }

            public IdentityMsgOuterClass.IdentityMsg getIden() {
                return this.idenBuilder_ == null ? (this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_) : this.idenBuilder_.getMessage();
            }

            public DownloadOuterClass.DownloadRsp.Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.iden_ = value;
                    this.onChanged();
                } else {
                    this.idenBuilder_.setMessage(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                if (this.idenBuilder_ == null) {
                    this.iden_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.idenBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1 && this.iden_ != null && this.iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                        this.iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(this.iden_).mergeFrom(value).buildPartial();
                    } else {
                        this.iden_ = value;
                    }

                    this.onChanged();
                } else {
                    this.idenBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder clearIden() {
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                    this.onChanged();
                } else {
                    this.idenBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return (IdentityMsgOuterClass.IdentityMsg.Builder)this.getIdenFieldBuilder().getBuilder();
            }

            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                return this.idenBuilder_ != null ? this.idenBuilder_.getMessageOrBuilder() : (this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_);
            }

            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder() {
                if (this.idenBuilder_ == null) {
                    this.idenBuilder_ = new SingleFieldBuilder<>(this.getIden(), this.getParentForChildren(), this.isClean());
                    this.iden_ = null;
                }

                return this.idenBuilder_;
            }

            public boolean hasTotal() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getTotal() {
                return this.total_;
            }

            public DownloadOuterClass.DownloadRsp.Builder setTotal(int value) {
                this.bitField0_ |= 2;
                this.total_ = value;
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder clearTotal() {
                this.bitField0_ &= -3;
                this.total_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasBegin() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getBegin() {
                return this.begin_;
            }

            public DownloadOuterClass.DownloadRsp.Builder setBegin(int value) {
                this.bitField0_ |= 4;
                this.begin_ = value;
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder clearBegin() {
                this.bitField0_ &= -5;
                this.begin_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLength() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getLength() {
                return this.length_;
            }

            public DownloadOuterClass.DownloadRsp.Builder setLength(int value) {
                this.bitField0_ |= 8;
                this.length_ = value;
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadRsp.Builder clearLength() {
                this.bitField0_ &= -9;
                this.length_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasData() {
                return (this.bitField0_ & 16) == 16;
            }

            public ByteString getData() {
                return this.data_;
            }

            public DownloadOuterClass.DownloadRsp.Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.data_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DownloadOuterClass.DownloadRsp.Builder clearData() {
                this.bitField0_ &= -17;
                this.data_ = DownloadOuterClass.DownloadRsp.getDefaultInstance().getData();
                this.onChanged();
                return this;
            }

        }
    }

    public static final class DownloadReq extends GeneratedMessage implements DownloadOuterClass.DownloadReqOrBuilder {
        private int bitField0_;
        public static final int IDEN_FIELD_NUMBER = 1;
        private IdentityMsgOuterClass.IdentityMsg iden_;
        public static final int FILEID_FIELD_NUMBER = 2;
        private volatile Object fileId_;
        public static final int BEGIN_FIELD_NUMBER = 3;
        private int begin_;
        public static final int LENGTH_FIELD_NUMBER = 4;
        private int length_;
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;
        private static final DownloadOuterClass.DownloadReq DEFAULT_INSTANCE = new DownloadOuterClass.DownloadReq();
        @Deprecated
        public static final Parser<DownloadOuterClass.DownloadReq> PARSER = new AbstractParser<DownloadOuterClass.DownloadReq>() {
            public DownloadOuterClass.DownloadReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new DownloadOuterClass.DownloadReq(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };

        private DownloadReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private DownloadReq() {
            this.fileId_ = "";
            this.begin_ = 0;
            this.length_ = 1400;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DownloadReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.iden_.toBuilder();
                            }

                            this.iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.iden_);
                                this.iden_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.fileId_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.begin_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.length_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DownloadOuterClass.internal_static_protocol_v1_DownloadReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DownloadOuterClass.internal_static_protocol_v1_DownloadReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DownloadOuterClass.DownloadReq.class, DownloadOuterClass.DownloadReq.Builder.class);
        }

        public boolean hasIden() {
            return (this.bitField0_ & 1) == 1;
        }

        public IdentityMsgOuterClass.IdentityMsg getIden() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public boolean hasFileId() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getFileId() {
            Object ref = this.fileId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fileId_ = s;
                }

                return s;
            }
        }

        public ByteString getFileIdBytes() {
            Object ref = this.fileId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.fileId_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasBegin() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getBegin() {
            return this.begin_;
        }

        public boolean hasLength() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getLength() {
            return this.length_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasIden()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.getIden().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.getIden());
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessage.writeString(output, 2, this.fileId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.begin_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.length_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.getIden());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessage.computeStringSize(2, this.fileId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.begin_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.length_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public static DownloadOuterClass.DownloadReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DownloadOuterClass.DownloadReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownloadOuterClass.DownloadReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public DownloadOuterClass.DownloadReq.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DownloadOuterClass.DownloadReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DownloadOuterClass.DownloadReq.Builder newBuilder(DownloadOuterClass.DownloadReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DownloadOuterClass.DownloadReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DownloadOuterClass.DownloadReq.Builder() : (new DownloadOuterClass.DownloadReq.Builder()).mergeFrom(this);
        }

        protected DownloadOuterClass.DownloadReq.Builder newBuilderForType(BuilderParent parent) {
            DownloadOuterClass.DownloadReq.Builder builder = new DownloadOuterClass.DownloadReq.Builder(parent);
            return builder;
        }

        public static DownloadOuterClass.DownloadReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DownloadOuterClass.DownloadReq> parser() {
            return PARSER;
        }

        public Parser<DownloadOuterClass.DownloadReq> getParserForType() {
            return PARSER;
        }

        public DownloadOuterClass.DownloadReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<DownloadOuterClass.DownloadReq.Builder> implements DownloadOuterClass.DownloadReqOrBuilder {
            private int bitField0_;
            private IdentityMsgOuterClass.IdentityMsg iden_;
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            private Object fileId_;
            private int begin_;
            private int length_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DownloadOuterClass.DownloadReq.class, DownloadOuterClass.DownloadReq.Builder.class);
            }

            private Builder() {
                this.iden_ = null;
                this.fileId_ = "";
                this.length_ = 1400;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.iden_ = null;
                this.fileId_ = "";
                this.length_ = 1400;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DownloadOuterClass.DownloadReq.alwaysUseFieldBuilders) {
                    this.getIdenFieldBuilder();
                }

            }

            public DownloadOuterClass.DownloadReq.Builder clear() {
                super.clear();
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                } else {
                    this.idenBuilder_.clear();
                }

                this.bitField0_ &= -2;
                this.fileId_ = "";
                this.bitField0_ &= -3;
                this.begin_ = 0;
                this.bitField0_ &= -5;
                this.length_ = 1400;
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DownloadOuterClass.internal_static_protocol_v1_DownloadReq_descriptor;
            }

            public DownloadOuterClass.DownloadReq getDefaultInstanceForType() {
                return DownloadOuterClass.DownloadReq.getDefaultInstance();
            }

            public DownloadOuterClass.DownloadReq build() {
                DownloadOuterClass.DownloadReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DownloadOuterClass.DownloadReq buildPartial() {
                DownloadOuterClass.DownloadReq result = new DownloadOuterClass.DownloadReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                if (this.idenBuilder_ == null) {
                    result.iden_ = this.iden_;
                } else {
                    result.iden_ = this.idenBuilder_.build();
                }

                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.fileId_ = this.fileId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.begin_ = this.begin_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.length_ = this.length_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public DownloadOuterClass.DownloadReq.Builder mergeFrom(Message other) {
                return other instanceof DownloadOuterClass.DownloadReq ? this.mergeFrom((DownloadOuterClass.DownloadReq)other) : (DownloadOuterClass.DownloadReq.Builder)super.mergeFrom(other);
            }

            public DownloadOuterClass.DownloadReq.Builder mergeFrom(DownloadOuterClass.DownloadReq other) {
                if (other == DownloadOuterClass.DownloadReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasIden()) {
                        this.mergeIden(other.getIden());
                    }

                    if (other.hasFileId()) {
                        this.bitField0_ |= 2;
                        this.fileId_ = other.fileId_;
                        this.onChanged();
                    }

                    if (other.hasBegin()) {
                        this.setBegin(other.getBegin());
                    }

                    if (other.hasLength()) {
                        this.setLength(other.getLength());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasIden() && this.getIden().isInitialized();
            }

            public DownloadOuterClass.DownloadReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DownloadOuterClass.DownloadReq parsedMessage = null;

                try {
                    parsedMessage = DownloadOuterClass.DownloadReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DownloadOuterClass.DownloadReq)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasIden() {
                return (this.bitField0_ & 1) == 1;
            }

            public IdentityMsgOuterClass.IdentityMsg getIden() {
                return this.idenBuilder_ == null ? (this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_) : this.idenBuilder_.getMessage();
            }

            public DownloadOuterClass.DownloadReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.iden_ = value;
                    this.onChanged();
                } else {
                    this.idenBuilder_.setMessage(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                if (this.idenBuilder_ == null) {
                    this.iden_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.idenBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1 && this.iden_ != null && this.iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                        this.iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(this.iden_).mergeFrom(value).buildPartial();
                    } else {
                        this.iden_ = value;
                    }

                    this.onChanged();
                } else {
                    this.idenBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 1;
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder clearIden() {
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                    this.onChanged();
                } else {
                    this.idenBuilder_.clear();
                }

                this.bitField0_ &= -2;
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return (IdentityMsgOuterClass.IdentityMsg.Builder)this.getIdenFieldBuilder().getBuilder();
            }

            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                return this.idenBuilder_ != null ? this.idenBuilder_.getMessageOrBuilder() : (this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_);
            }

            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder() {
                if (this.idenBuilder_ == null) {
                    this.idenBuilder_ = new SingleFieldBuilder<>(this.getIden(), this.getParentForChildren(), this.isClean());
                    this.iden_ = null;
                }

                return this.idenBuilder_;
            }

            public boolean hasFileId() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getFileId() {
                Object ref = this.fileId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fileId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getFileIdBytes() {
                Object ref = this.fileId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.fileId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public DownloadOuterClass.DownloadReq.Builder setFileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.fileId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DownloadOuterClass.DownloadReq.Builder clearFileId() {
                this.bitField0_ &= -3;
                this.fileId_ = DownloadOuterClass.DownloadReq.getDefaultInstance().getFileId();
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder setFileIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.fileId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasBegin() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getBegin() {
                return this.begin_;
            }

            public DownloadOuterClass.DownloadReq.Builder setBegin(int value) {
                this.bitField0_ |= 4;
                this.begin_ = value;
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder clearBegin() {
                this.bitField0_ &= -5;
                this.begin_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLength() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getLength() {
                return this.length_;
            }

            public DownloadOuterClass.DownloadReq.Builder setLength(int value) {
                this.bitField0_ |= 8;
                this.length_ = value;
                this.onChanged();
                return this;
            }

            public DownloadOuterClass.DownloadReq.Builder clearLength() {
                this.bitField0_ &= -9;
                this.length_ = 1400;
                this.onChanged();
                return this;
            }

        }
    }
}
