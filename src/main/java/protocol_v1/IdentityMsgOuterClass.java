package protocol_v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class IdentityMsgOuterClass {
    private static Descriptors.Descriptor internal_static_protocol_v1_IdentityMsg_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_IdentityMsg_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u001BIdentityMsgOuterClass.proto\u0012\u000Bprotocol_v1\"Y\n\u000BIdentityMsg\u0012\u0010\n\bMsgToken\u0018\u0003 \u0002(\r\u0012\u0010\n\bMsgIndex\u0018\u0004 \u0002(\r\u0012\u0012\n\bDeviceID\u0018\u0005 \u0001(\t:\u0000\u0012\u0012\n\u0007RspCode\u0018\u0006 \u0001(\u0005:\u00010"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IdentityMsgOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_protocol_v1_IdentityMsg_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_v1_IdentityMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_IdentityMsg_descriptor, new String[]{"MsgToken", "MsgIndex", "DeviceID", "RspCode"});
    }

    private IdentityMsgOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface IdentityMsgOrBuilder extends MessageOrBuilder {
        boolean hasMsgToken();

        int getMsgToken();

        boolean hasMsgIndex();

        int getMsgIndex();

        boolean hasDeviceID();

        String getDeviceID();

        ByteString getDeviceIDBytes();

        boolean hasRspCode();

        int getRspCode();
    }

    public static final class IdentityMsg extends GeneratedMessage implements IdentityMsgOrBuilder {
        public static final int MSGTOKEN_FIELD_NUMBER = 3;
        public static final int MSGINDEX_FIELD_NUMBER = 4;
        public static final int DEVICEID_FIELD_NUMBER = 5;
        public static final int RSPCODE_FIELD_NUMBER = 6;
                private static final long serialVersionUID = 0L;
        private static final IdentityMsg DEFAULT_INSTANCE = new IdentityMsg();
        private int bitField0_;
        private int msgToken_;
        private int msgIndex_;
        private volatile Object deviceID_;
        private int rspCode_;
        private byte memoizedIsInitialized;
        @Deprecated
        public static final Parser<IdentityMsg> PARSER = new AbstractParser<IdentityMsg>() {
            public IdentityMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new IdentityMsg(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };

        private IdentityMsg(GeneratedMessage.Builder<?> builder) {
                        super(builder);
            this.memoizedIsInitialized = -1;
        }

        private IdentityMsg() {
            this.memoizedIsInitialized = -1;
            this.msgToken_ = 0;
            this.msgIndex_ = 0;
            this.deviceID_ = "";
            this.rspCode_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private IdentityMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
                        case 24:
                            this.bitField0_ |= 1;
                            this.msgToken_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 2;
                            this.msgIndex_ = input.readUInt32();
                            break;
                        case 42:
                            ByteString bs;
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.deviceID_ = bs;
                            break;
                        case 48:
                            this.bitField0_ |= 8;
                            this.rspCode_ = input.readInt32();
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
            return IdentityMsgOuterClass.internal_static_protocol_v1_IdentityMsg_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return IdentityMsgOuterClass.internal_static_protocol_v1_IdentityMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(IdentityMsgOuterClass.IdentityMsg.class, IdentityMsgOuterClass.IdentityMsg.Builder.class);
        }

        public boolean hasMsgToken() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getMsgToken() {
            return this.msgToken_;
        }

        public boolean hasMsgIndex() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getMsgIndex() {
            return this.msgIndex_;
        }

        public boolean hasDeviceID() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getDeviceID() {
            Object ref = this.deviceID_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deviceID_ = s;
                }

                return s;
            }
        }

        public ByteString getDeviceIDBytes() {
            Object ref = this.deviceID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.deviceID_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasRspCode() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getRspCode() {
            return this.rspCode_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasMsgToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasMsgIndex()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(3, this.msgToken_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(4, this.msgIndex_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessage.writeString(output, 5, this.deviceID_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(6, this.rspCode_);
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
                    size += CodedOutputStream.computeUInt32Size(3, this.msgToken_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(4, this.msgIndex_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += computeStringSize(5, this.deviceID_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(6, this.rspCode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IdentityMsgOuterClass.IdentityMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public IdentityMsgOuterClass.IdentityMsg.Builder newBuilderForType() {
            return newBuilder();
        }

        public static IdentityMsgOuterClass.IdentityMsg.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static IdentityMsgOuterClass.IdentityMsg.Builder newBuilder(IdentityMsgOuterClass.IdentityMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public IdentityMsgOuterClass.IdentityMsg.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new IdentityMsgOuterClass.IdentityMsg.Builder() : (new IdentityMsgOuterClass.IdentityMsg.Builder()).mergeFrom(this);
        }

        protected IdentityMsgOuterClass.IdentityMsg.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            IdentityMsgOuterClass.IdentityMsg.Builder builder = new IdentityMsgOuterClass.IdentityMsg.Builder(parent);
            return builder;
        }

        public static IdentityMsgOuterClass.IdentityMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IdentityMsgOuterClass.IdentityMsg> parser() {
            return PARSER;
        }

        public Parser<IdentityMsgOuterClass.IdentityMsg> getParserForType() {
            return PARSER;
        }

        public IdentityMsgOuterClass.IdentityMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<IdentityMsgOuterClass.IdentityMsg.Builder> implements IdentityMsgOuterClass.IdentityMsgOrBuilder {
            private int bitField0_;
            private int msgToken_;
            private int msgIndex_;
            private Object deviceID_;
            private int rspCode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IdentityMsgOuterClass.internal_static_protocol_v1_IdentityMsg_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return IdentityMsgOuterClass.internal_static_protocol_v1_IdentityMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(IdentityMsgOuterClass.IdentityMsg.class, IdentityMsgOuterClass.IdentityMsg.Builder.class);
            }

            private Builder() {
                this.deviceID_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.deviceID_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (IdentityMsgOuterClass.IdentityMsg.alwaysUseFieldBuilders) {
                }

            }

            public IdentityMsgOuterClass.IdentityMsg.Builder clear() {
                super.clear();
                this.msgToken_ = 0;
                this.bitField0_ &= -2;
                this.msgIndex_ = 0;
                this.bitField0_ &= -3;
                this.deviceID_ = "";
                this.bitField0_ &= -5;
                this.rspCode_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IdentityMsgOuterClass.internal_static_protocol_v1_IdentityMsg_descriptor;
            }

            public IdentityMsgOuterClass.IdentityMsg getDefaultInstanceForType() {
                return IdentityMsgOuterClass.IdentityMsg.getDefaultInstance();
            }

            public IdentityMsgOuterClass.IdentityMsg build() {
                IdentityMsgOuterClass.IdentityMsg result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public IdentityMsgOuterClass.IdentityMsg buildPartial() {
                IdentityMsgOuterClass.IdentityMsg result = new IdentityMsgOuterClass.IdentityMsg(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.msgToken_ = this.msgToken_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.msgIndex_ = this.msgIndex_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.deviceID_ = this.deviceID_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.rspCode_ = this.rspCode_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder mergeFrom(Message other) {
                return other instanceof IdentityMsgOuterClass.IdentityMsg ? this.mergeFrom((IdentityMsgOuterClass.IdentityMsg)other) : super.mergeFrom(other);
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder mergeFrom(IdentityMsgOuterClass.IdentityMsg other) {
                if (other == IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasMsgToken()) {
                        this.setMsgToken(other.getMsgToken());
                    }

                    if (other.hasMsgIndex()) {
                        this.setMsgIndex(other.getMsgIndex());
                    }

                    if (other.hasDeviceID()) {
                        this.bitField0_ |= 4;
                        this.deviceID_ = other.deviceID_;
                        this.onChanged();
                    }

                    if (other.hasRspCode()) {
                        this.setRspCode(other.getRspCode());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasMsgToken() && this.hasMsgIndex();
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IdentityMsgOuterClass.IdentityMsg parsedMessage = null;

                try {
                    parsedMessage = IdentityMsgOuterClass.IdentityMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IdentityMsgOuterClass.IdentityMsg)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasMsgToken() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getMsgToken() {
                return this.msgToken_;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder setMsgToken(int value) {
                this.bitField0_ |= 1;
                this.msgToken_ = value;
                this.onChanged();
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder clearMsgToken() {
                this.bitField0_ &= -2;
                this.msgToken_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMsgIndex() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getMsgIndex() {
                return this.msgIndex_;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder setMsgIndex(int value) {
                this.bitField0_ |= 2;
                this.msgIndex_ = value;
                this.onChanged();
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder clearMsgIndex() {
                this.bitField0_ &= -3;
                this.msgIndex_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDeviceID() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getDeviceID() {
                Object ref = this.deviceID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.deviceID_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDeviceIDBytes() {
                Object ref = this.deviceID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.deviceID_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder setDeviceID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.deviceID_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder clearDeviceID() {
                this.bitField0_ &= -5;
                this.deviceID_ = IdentityMsgOuterClass.IdentityMsg.getDefaultInstance().getDeviceID();
                this.onChanged();
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder setDeviceIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.deviceID_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasRspCode() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getRspCode() {
                return this.rspCode_;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder setRspCode(int value) {
                this.bitField0_ |= 8;
                this.rspCode_ = value;
                this.onChanged();
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder clearRspCode() {
                this.bitField0_ &= -9;
                this.rspCode_ = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
