package protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GPSOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protocol_GPSReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_GPSReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_protocol_GPS_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_GPS_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0013GPSOuterClass.proto\u0012\bprotocol\u001a\u001bIdentityMsgOuterClass.proto\"Z\n\u0006GPSReq\u0012#\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0015.protocol.IdentityMsg\u0012\u001e\n\u0007GPSInfo\u0018\u0002 \u0003(\u000b2\r.protocol.GPS\u0012\u000b\n\u0003SMS\u0018\u0003 \u0001(\u0005\"\u009c\u0003\n\u0003GPS\u0012\u0014\n\tTimestamp\u0018\u0001 \u0001(\r:\u00010\u0012\u001d\n\tLongitude\u0018\u0002 \u0001(\u0005:\n2000000000\u0012\u001c\n\bLatitude\u0018\u0003 \u0001(\u0005:\n2000000000\u0012\u0013\n\bAltitude\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u000bTemperature\u0018\u0005 \u0001(\u0005:\u00010\u0012\u0013\n\bHumidity\u0018\u0006 \u0001(\u0005:\u00010\u0012\u0010\n\u0005Light\u0018\u0007 \u0001(\u0005:\u00010\u0012\u0013\n\bPressure\u0018\b \u0001(\u0005:\u00010\u0012\u0014\n\tDimension\u0018\t \u0001(\u0005:\u00010\u0012\u0013\n\bViewStar\u0018\n \u0001(\u0005:\u00010\u0012\u0013\n\bUsedStar\u0018\u000b \u0001(\u0005:\u00010\u0012\u0019\n\u000eBatteryVoltage\u0018\f \u0001(\u0005:\u00010\u0012\u0015\n\nHorizontal\u0018\r \u0001(\u0005:\u00010\u0012\u0013\n\bVertical\u0018\u000e \u0001(\u0005:\u00010\u0012\u0010\n\u0005Speed\u0018\u000f \u0001(\u0005:\u00010\u0012\u0011\n\u0006Course\u0018\u0010 \u0001(\u0005:\u00010\u0012\u0019\n\u000eSignalStrength\u0018\u0011 \u0001(\u0005:\u00010\u0012\u0012\n\u0007FixTime\u0018\u0012 \u0001(\u0005:\u00010"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GPSOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IdentityMsgOuterClass.getDescriptor()}, assigner);
        internal_static_protocol_GPSReq_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_GPSReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_GPSReq_descriptor, new String[]{"Iden", "GPSInfo", "SMS"});
        internal_static_protocol_GPS_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_GPS_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_GPS_descriptor, new String[]{"Timestamp", "Longitude", "Latitude", "Altitude", "Temperature", "Humidity", "Light", "Pressure", "Dimension", "ViewStar", "UsedStar", "BatteryVoltage", "Horizontal", "Vertical", "Speed", "Course", "SignalStrength", "FixTime"});
        IdentityMsgOuterClass.getDescriptor();
    }

    private GPSOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface GPSReqOrBuilder extends MessageOrBuilder {
        boolean hasIden();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        List<GPS> getGPSInfoList();

        GPS getGPSInfo(int index);

        int getGPSInfoCount();

        List<? extends GPSOrBuilder> getGPSInfoOrBuilderList();

        GPSOrBuilder getGPSInfoOrBuilder(int index);

        boolean hasSMS();

        int getSMS();
    }

    public static final class GPSReq extends GeneratedMessageV3 implements GPSReqOrBuilder {
        public static final int IDEN_FIELD_NUMBER = 1;
        public static final int GPSINFO_FIELD_NUMBER = 2;
        public static final int SMS_FIELD_NUMBER = 3;
        @Deprecated
        public static final Parser<GPSReq> PARSER = new AbstractParser<GPSReq>() {
            public GPSReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GPSReq(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final GPSReq DEFAULT_INSTANCE = new GPSReq();
        private byte memoizedIsInitialized;
        private int bitField0_;
        private IdentityMsgOuterClass.IdentityMsg iden_;
        private List<GPS> gPSInfo_;
        private int sMS_;

        private GPSReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GPSReq() {
            this.memoizedIsInitialized = -1;
            this.gPSInfo_ = Collections.emptyList();
        }

        private GPSReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.iden_.toBuilder();
                            }

                            this.iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.iden_);
                                this.iden_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.gPSInfo_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.gPSInfo_.add(input.readMessage(GPS.PARSER, extensionRegistry));
                            break;
                        case 24:
                            this.bitField0_ |= 2;
                            this.sMS_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) != 0) {
                    this.gPSInfo_ = Collections.unmodifiableList(this.gPSInfo_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GPSOuterClass.internal_static_protocol_GPSReq_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GPSOuterClass.internal_static_protocol_GPSReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GPSReq.class, Builder.class);
        }

        public static GPSReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPSReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPSReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPSReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPSReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPSReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPSReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GPSReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPSReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GPSReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPSReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GPSReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPSReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GPSReq.Builder newBuilder(GPSReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GPSReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GPSReq> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasIden() {
            return (this.bitField0_ & 1) != 0;
        }

        public IdentityMsgOuterClass.IdentityMsg getIden() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
        }

        public List<GPS> getGPSInfoList() {
            return this.gPSInfo_;
        }

        public List<? extends GPSOrBuilder> getGPSInfoOrBuilderList() {
            return this.gPSInfo_;
        }

        public int getGPSInfoCount() {
            return this.gPSInfo_.size();
        }

        public GPS getGPSInfo(int index) {
            return this.gPSInfo_.get(index);
        }

        public GPSOrBuilder getGPSInfoOrBuilder(int index) {
            return this.gPSInfo_.get(index);
        }

        public boolean hasSMS() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getSMS() {
            return this.sMS_;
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
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, this.getIden());
            }

            for (int i = 0; i < this.gPSInfo_.size(); ++i) {
                output.writeMessage(2, this.gPSInfo_.get(i));
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(3, this.sMS_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeMessageSize(1, this.getIden());
                }

                for (int i = 0; i < this.gPSInfo_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.gPSInfo_.get(i));
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.sMS_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GPSReq)) {
                return super.equals(obj);
            } else {
                GPSReq other = (GPSReq) obj;
                if (this.hasIden() != other.hasIden()) {
                    return false;
                } else if (this.hasIden() && !this.getIden().equals(other.getIden())) {
                    return false;
                } else if (!this.getGPSInfoList().equals(other.getGPSInfoList())) {
                    return false;
                } else if (this.hasSMS() != other.hasSMS()) {
                    return false;
                } else if (this.hasSMS() && this.getSMS() != other.getSMS()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = getDescriptor().hashCode() + 779;
                if (this.hasIden()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getIden().hashCode();
                }

                if (this.getGPSInfoCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getGPSInfoList().hashCode();
                }

                if (this.hasSMS()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getSMS();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GPSReq.Builder newBuilderForType() {
            return newBuilder();
        }

        protected GPSReq.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            GPSReq.Builder builder = new GPSReq.Builder(parent);
            return builder;
        }

        public GPSReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GPSReq.Builder() : (new GPSReq.Builder()).mergeFrom(this);
        }

        public GPSReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<GPSReq> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GPSReq.Builder> implements GPSReqOrBuilder {
            private int bitField0_;
            private IdentityMsgOuterClass.IdentityMsg iden_;
            private SingleFieldBuilderV3<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            private List<GPS> gPSInfo_;
            private RepeatedFieldBuilderV3<GPS, GPS.Builder, GPSOrBuilder> gPSInfoBuilder_;
            private int sMS_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GPSOuterClass.internal_static_protocol_GPSReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GPSOuterClass.internal_static_protocol_GPSReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GPSReq.class, GPSReq.Builder.class);
            }

            private Builder() {
                this.gPSInfo_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.gPSInfo_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GPSReq.alwaysUseFieldBuilders) {
                    this.getIdenFieldBuilder();
                    this.getGPSInfoFieldBuilder();
                }

            }

            public GPSReq.Builder clear() {
                super.clear();
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                } else {
                    this.idenBuilder_.clear();
                }

                this.bitField0_ &= -2;
                if (this.gPSInfoBuilder_ == null) {
                    this.gPSInfo_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.gPSInfoBuilder_.clear();
                }

                this.sMS_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GPSOuterClass.internal_static_protocol_GPSReq_descriptor;
            }

            public GPSReq getDefaultInstanceForType() {
                return GPSReq.getDefaultInstance();
            }

            public GPSReq build() {
                GPSReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GPSReq buildPartial() {
                GPSReq result = new GPSReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    if (this.idenBuilder_ == null) {
                        result.iden_ = this.iden_;
                    } else {
                        result.iden_ = this.idenBuilder_.build();
                    }

                    to_bitField0_ |= 1;
                }

                if (this.gPSInfoBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.gPSInfo_ = Collections.unmodifiableList(this.gPSInfo_);
                        this.bitField0_ &= -3;
                    }

                    result.gPSInfo_ = this.gPSInfo_;
                } else {
                    result.gPSInfo_ = this.gPSInfoBuilder_.build();
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.sMS_ = this.sMS_;
                    to_bitField0_ |= 2;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public GPSReq.Builder clone() {
                return super.clone();
            }

            public GPSReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public GPSReq.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public GPSReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public GPSReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public GPSReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public GPSReq.Builder mergeFrom(Message other) {
                if (other instanceof GPSReq) {
                    return this.mergeFrom((GPSReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GPSReq.Builder mergeFrom(GPSReq other) {
                if (other == GPSReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasIden()) {
                        this.mergeIden(other.getIden());
                    }

                    if (this.gPSInfoBuilder_ == null) {
                        if (!other.gPSInfo_.isEmpty()) {
                            if (this.gPSInfo_.isEmpty()) {
                                this.gPSInfo_ = other.gPSInfo_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureGPSInfoIsMutable();
                                this.gPSInfo_.addAll(other.gPSInfo_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.gPSInfo_.isEmpty()) {
                        if (this.gPSInfoBuilder_.isEmpty()) {
                            this.gPSInfoBuilder_.dispose();
                            this.gPSInfoBuilder_ = null;
                            this.gPSInfo_ = other.gPSInfo_;
                            this.bitField0_ &= -3;
                            this.gPSInfoBuilder_ = GPSReq.alwaysUseFieldBuilders ? this.getGPSInfoFieldBuilder() : null;
                        } else {
                            this.gPSInfoBuilder_.addAllMessages(other.gPSInfo_);
                        }
                    }

                    if (other.hasSMS()) {
                        this.setSMS(other.getSMS());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return !this.hasIden() ? false : this.getIden().isInitialized();
            }

            public GPSReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GPSReq parsedMessage = null;

                try {
                    parsedMessage = GPSReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GPSReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasIden() {
                return (this.bitField0_ & 1) != 0;
            }

            public IdentityMsgOuterClass.IdentityMsg getIden() {
                if (this.idenBuilder_ == null) {
                    return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
                } else {
                    return this.idenBuilder_.getMessage();
                }
            }

            public GPSReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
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

            public GPSReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                if (this.idenBuilder_ == null) {
                    this.iden_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.idenBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                return this;
            }

            public GPSReq.Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0 && this.iden_ != null && this.iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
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

            public GPSReq.Builder clearIden() {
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
                return (IdentityMsgOuterClass.IdentityMsg.Builder) this.getIdenFieldBuilder().getBuilder();
            }

            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                if (this.idenBuilder_ != null) {
                    return this.idenBuilder_.getMessageOrBuilder();
                } else {
                    return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
                }
            }

            private SingleFieldBuilderV3<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder() {
                if (this.idenBuilder_ == null) {
                    this.idenBuilder_ = new SingleFieldBuilderV3<>(this.getIden(), this.getParentForChildren(), this.isClean());
                    this.iden_ = null;
                }

                return this.idenBuilder_;
            }

            private void ensureGPSInfoIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.gPSInfo_ = new ArrayList<>(this.gPSInfo_);
                    this.bitField0_ |= 2;
                }

            }

            public List<GPS> getGPSInfoList() {
                return this.gPSInfoBuilder_ == null ? Collections.unmodifiableList(this.gPSInfo_) : this.gPSInfoBuilder_.getMessageList();
            }

            public int getGPSInfoCount() {
                return this.gPSInfoBuilder_ == null ? this.gPSInfo_.size() : this.gPSInfoBuilder_.getCount();
            }

            public GPS getGPSInfo(int index) {
                return this.gPSInfoBuilder_ == null ? this.gPSInfo_.get(index) : this.gPSInfoBuilder_.getMessage(index);
            }

            public GPSReq.Builder setGPSInfo(int index, GPS value) {
                if (this.gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.set(index, value);
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.setMessage(index, value);
                }

                return this;
            }

            public GPSReq.Builder setGPSInfo(int index, GPS.Builder builderForValue) {
                if (this.gPSInfoBuilder_ == null) {
                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public GPSReq.Builder addGPSInfo(GPS value) {
                if (this.gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.add(value);
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.addMessage(value);
                }

                return this;
            }

            public GPSReq.Builder addGPSInfo(int index, GPS value) {
                if (this.gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.add(index, value);
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.addMessage(index, value);
                }

                return this;
            }

            public GPSReq.Builder addGPSInfo(GPS.Builder builderForValue) {
                if (this.gPSInfoBuilder_ == null) {
                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public GPSReq.Builder addGPSInfo(int index, GPS.Builder builderForValue) {
                if (this.gPSInfoBuilder_ == null) {
                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public GPSReq.Builder addAllGPSInfo(Iterable<? extends GPS> values) {
                if (this.gPSInfoBuilder_ == null) {
                    this.ensureGPSInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.gPSInfo_);
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.addAllMessages(values);
                }

                return this;
            }

            public GPSReq.Builder clearGPSInfo() {
                if (this.gPSInfoBuilder_ == null) {
                    this.gPSInfo_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.clear();
                }

                return this;
            }

            public GPSReq.Builder removeGPSInfo(int index) {
                if (this.gPSInfoBuilder_ == null) {
                    this.ensureGPSInfoIsMutable();
                    this.gPSInfo_.remove(index);
                    this.onChanged();
                } else {
                    this.gPSInfoBuilder_.remove(index);
                }

                return this;
            }

            public GPS.Builder getGPSInfoBuilder(int index) {
                return (GPS.Builder) this.getGPSInfoFieldBuilder().getBuilder(index);
            }

            public GPSOrBuilder getGPSInfoOrBuilder(int index) {
                return this.gPSInfoBuilder_ == null ? this.gPSInfo_.get(index) : this.gPSInfoBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends GPSOrBuilder> getGPSInfoOrBuilderList() {
                return this.gPSInfoBuilder_ != null ? this.gPSInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.gPSInfo_);
            }

            public GPS.Builder addGPSInfoBuilder() {
                return (GPS.Builder) this.getGPSInfoFieldBuilder().addBuilder(GPS.getDefaultInstance());
            }

            public GPS.Builder addGPSInfoBuilder(int index) {
                return (GPS.Builder) this.getGPSInfoFieldBuilder().addBuilder(index, GPS.getDefaultInstance());
            }

            public List<GPS.Builder> getGPSInfoBuilderList() {
                return this.getGPSInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<GPS, GPS.Builder, GPSOrBuilder> getGPSInfoFieldBuilder() {
                if (this.gPSInfoBuilder_ == null) {
                    this.gPSInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.gPSInfo_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.gPSInfo_ = null;
                }

                return this.gPSInfoBuilder_;
            }

            public boolean hasSMS() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getSMS() {
                return this.sMS_;
            }

            public GPSReq.Builder setSMS(int value) {
                this.sMS_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            public GPSReq.Builder clearSMS() {
                this.bitField0_ &= -5;
                this.sMS_ = 0;
                this.onChanged();
                return this;
            }

            public final GPSReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final GPSReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class GPS extends GeneratedMessageV3 implements GPSOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        public static final int LATITUDE_FIELD_NUMBER = 3;
        public static final int ALTITUDE_FIELD_NUMBER = 4;
        public static final int TEMPERATURE_FIELD_NUMBER = 5;
        public static final int HUMIDITY_FIELD_NUMBER = 6;
        public static final int LIGHT_FIELD_NUMBER = 7;
        public static final int PRESSURE_FIELD_NUMBER = 8;
        public static final int DIMENSION_FIELD_NUMBER = 9;
        public static final int VIEWSTAR_FIELD_NUMBER = 10;
        public static final int USEDSTAR_FIELD_NUMBER = 11;
        public static final int BATTERYVOLTAGE_FIELD_NUMBER = 12;
        public static final int HORIZONTAL_FIELD_NUMBER = 13;
        public static final int VERTICAL_FIELD_NUMBER = 14;
        public static final int SPEED_FIELD_NUMBER = 15;
        public static final int COURSE_FIELD_NUMBER = 16;
        public static final int SIGNALSTRENGTH_FIELD_NUMBER = 17;
        public static final int FIXTIME_FIELD_NUMBER = 18;
        @Deprecated
        public static final Parser<GPS> PARSER = new AbstractParser<GPS>() {
            public GPS parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GPS(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final GPS DEFAULT_INSTANCE = new GPS();
        private byte memoizedIsInitialized;
        private int bitField0_;
        private int timestamp_;
        private int longitude_;
        private int latitude_;
        private int altitude_;
        private int temperature_;
        private int humidity_;
        private int light_;
        private int pressure_;
        private int dimension_;
        private int viewStar_;
        private int usedStar_;
        private int batteryVoltage_;
        private int horizontal_;
        private int vertical_;
        private int speed_;
        private int course_;
        private int signalStrength_;
        private int fixTime_;

        private GPS(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GPS() {
            this.memoizedIsInitialized = -1;
            this.longitude_ = 2000000000;
            this.latitude_ = 2000000000;
        }

        private GPS(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.timestamp_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.longitude_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.latitude_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.altitude_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.temperature_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.humidity_ = input.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.light_ = input.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.pressure_ = input.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.dimension_ = input.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.viewStar_ = input.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.usedStar_ = input.readInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.batteryVoltage_ = input.readInt32();
                            break;
                        case 104:
                            this.bitField0_ |= 4096;
                            this.horizontal_ = input.readInt32();
                            break;
                        case 112:
                            this.bitField0_ |= 8192;
                            this.vertical_ = input.readInt32();
                            break;
                        case 120:
                            this.bitField0_ |= 16384;
                            this.speed_ = input.readInt32();
                            break;
                        case 128:
                            this.bitField0_ |= 32768;
                            this.course_ = input.readInt32();
                            break;
                        case 136:
                            this.bitField0_ |= 65536;
                            this.signalStrength_ = input.readInt32();
                            break;
                        case 144:
                            this.bitField0_ |= 131072;
                            this.fixTime_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GPSOuterClass.internal_static_protocol_GPS_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GPSOuterClass.internal_static_protocol_GPS_fieldAccessorTable.ensureFieldAccessorsInitialized(GPS.class, Builder.class);
        }

        public static GPS parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPS parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPS parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPS parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPS parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GPS parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GPS parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GPS parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPS parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GPS parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPS parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GPS parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GPS.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GPS.Builder newBuilder(GPS prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GPS getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GPS> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getLongitude() {
            return this.longitude_;
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getLatitude() {
            return this.latitude_;
        }

        public boolean hasAltitude() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getAltitude() {
            return this.altitude_;
        }

        public boolean hasTemperature() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getTemperature() {
            return this.temperature_;
        }

        public boolean hasHumidity() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getHumidity() {
            return this.humidity_;
        }

        public boolean hasLight() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getLight() {
            return this.light_;
        }

        public boolean hasPressure() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getPressure() {
            return this.pressure_;
        }

        public boolean hasDimension() {
            return (this.bitField0_ & 256) != 0;
        }

        public int getDimension() {
            return this.dimension_;
        }

        public boolean hasViewStar() {
            return (this.bitField0_ & 512) != 0;
        }

        public int getViewStar() {
            return this.viewStar_;
        }

        public boolean hasUsedStar() {
            return (this.bitField0_ & 1024) != 0;
        }

        public int getUsedStar() {
            return this.usedStar_;
        }

        public boolean hasBatteryVoltage() {
            return (this.bitField0_ & 2048) != 0;
        }

        public int getBatteryVoltage() {
            return this.batteryVoltage_;
        }

        public boolean hasHorizontal() {
            return (this.bitField0_ & 4096) != 0;
        }

        public int getHorizontal() {
            return this.horizontal_;
        }

        public boolean hasVertical() {
            return (this.bitField0_ & 8192) != 0;
        }

        public int getVertical() {
            return this.vertical_;
        }

        public boolean hasSpeed() {
            return (this.bitField0_ & 16384) != 0;
        }

        public int getSpeed() {
            return this.speed_;
        }

        public boolean hasCourse() {
            return (this.bitField0_ & 32768) != 0;
        }

        public int getCourse() {
            return this.course_;
        }

        public boolean hasSignalStrength() {
            return (this.bitField0_ & 65536) != 0;
        }

        public int getSignalStrength() {
            return this.signalStrength_;
        }

        public boolean hasFixTime() {
            return (this.bitField0_ & 131072) != 0;
        }

        public int getFixTime() {
            return this.fixTime_;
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
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(1, this.timestamp_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(2, this.longitude_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(3, this.latitude_);
            }

            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(4, this.altitude_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeInt32(5, this.temperature_);
            }

            if ((this.bitField0_ & 32) != 0) {
                output.writeInt32(6, this.humidity_);
            }

            if ((this.bitField0_ & 64) != 0) {
                output.writeInt32(7, this.light_);
            }

            if ((this.bitField0_ & 128) != 0) {
                output.writeInt32(8, this.pressure_);
            }

            if ((this.bitField0_ & 256) != 0) {
                output.writeInt32(9, this.dimension_);
            }

            if ((this.bitField0_ & 512) != 0) {
                output.writeInt32(10, this.viewStar_);
            }

            if ((this.bitField0_ & 1024) != 0) {
                output.writeInt32(11, this.usedStar_);
            }

            if ((this.bitField0_ & 2048) != 0) {
                output.writeInt32(12, this.batteryVoltage_);
            }

            if ((this.bitField0_ & 4096) != 0) {
                output.writeInt32(13, this.horizontal_);
            }

            if ((this.bitField0_ & 8192) != 0) {
                output.writeInt32(14, this.vertical_);
            }

            if ((this.bitField0_ & 16384) != 0) {
                output.writeInt32(15, this.speed_);
            }

            if ((this.bitField0_ & 32768) != 0) {
                output.writeInt32(16, this.course_);
            }

            if ((this.bitField0_ & 65536) != 0) {
                output.writeInt32(17, this.signalStrength_);
            }

            if ((this.bitField0_ & 131072) != 0) {
                output.writeInt32(18, this.fixTime_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.timestamp_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.longitude_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.latitude_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.altitude_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.temperature_);
                }

                if ((this.bitField0_ & 32) != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.humidity_);
                }

                if ((this.bitField0_ & 64) != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.light_);
                }

                if ((this.bitField0_ & 128) != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.pressure_);
                }

                if ((this.bitField0_ & 256) != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.dimension_);
                }

                if ((this.bitField0_ & 512) != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.viewStar_);
                }

                if ((this.bitField0_ & 1024) != 0) {
                    size += CodedOutputStream.computeInt32Size(11, this.usedStar_);
                }

                if ((this.bitField0_ & 2048) != 0) {
                    size += CodedOutputStream.computeInt32Size(12, this.batteryVoltage_);
                }

                if ((this.bitField0_ & 4096) != 0) {
                    size += CodedOutputStream.computeInt32Size(13, this.horizontal_);
                }

                if ((this.bitField0_ & 8192) != 0) {
                    size += CodedOutputStream.computeInt32Size(14, this.vertical_);
                }

                if ((this.bitField0_ & 16384) != 0) {
                    size += CodedOutputStream.computeInt32Size(15, this.speed_);
                }

                if ((this.bitField0_ & 32768) != 0) {
                    size += CodedOutputStream.computeInt32Size(16, this.course_);
                }

                if ((this.bitField0_ & 65536) != 0) {
                    size += CodedOutputStream.computeInt32Size(17, this.signalStrength_);
                }

                if ((this.bitField0_ & 131072) != 0) {
                    size += CodedOutputStream.computeInt32Size(18, this.fixTime_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GPS)) {
                return super.equals(obj);
            } else {
                GPS other = (GPS) obj;
                if (this.hasTimestamp() != other.hasTimestamp()) {
                    return false;
                } else if (this.hasTimestamp() && this.getTimestamp() != other.getTimestamp()) {
                    return false;
                } else if (this.hasLongitude() != other.hasLongitude()) {
                    return false;
                } else if (this.hasLongitude() && this.getLongitude() != other.getLongitude()) {
                    return false;
                } else if (this.hasLatitude() != other.hasLatitude()) {
                    return false;
                } else if (this.hasLatitude() && this.getLatitude() != other.getLatitude()) {
                    return false;
                } else if (this.hasAltitude() != other.hasAltitude()) {
                    return false;
                } else if (this.hasAltitude() && this.getAltitude() != other.getAltitude()) {
                    return false;
                } else if (this.hasTemperature() != other.hasTemperature()) {
                    return false;
                } else if (this.hasTemperature() && this.getTemperature() != other.getTemperature()) {
                    return false;
                } else if (this.hasHumidity() != other.hasHumidity()) {
                    return false;
                } else if (this.hasHumidity() && this.getHumidity() != other.getHumidity()) {
                    return false;
                } else if (this.hasLight() != other.hasLight()) {
                    return false;
                } else if (this.hasLight() && this.getLight() != other.getLight()) {
                    return false;
                } else if (this.hasPressure() != other.hasPressure()) {
                    return false;
                } else if (this.hasPressure() && this.getPressure() != other.getPressure()) {
                    return false;
                } else if (this.hasDimension() != other.hasDimension()) {
                    return false;
                } else if (this.hasDimension() && this.getDimension() != other.getDimension()) {
                    return false;
                } else if (this.hasViewStar() != other.hasViewStar()) {
                    return false;
                } else if (this.hasViewStar() && this.getViewStar() != other.getViewStar()) {
                    return false;
                } else if (this.hasUsedStar() != other.hasUsedStar()) {
                    return false;
                } else if (this.hasUsedStar() && this.getUsedStar() != other.getUsedStar()) {
                    return false;
                } else if (this.hasBatteryVoltage() != other.hasBatteryVoltage()) {
                    return false;
                } else if (this.hasBatteryVoltage() && this.getBatteryVoltage() != other.getBatteryVoltage()) {
                    return false;
                } else if (this.hasHorizontal() != other.hasHorizontal()) {
                    return false;
                } else if (this.hasHorizontal() && this.getHorizontal() != other.getHorizontal()) {
                    return false;
                } else if (this.hasVertical() != other.hasVertical()) {
                    return false;
                } else if (this.hasVertical() && this.getVertical() != other.getVertical()) {
                    return false;
                } else if (this.hasSpeed() != other.hasSpeed()) {
                    return false;
                } else if (this.hasSpeed() && this.getSpeed() != other.getSpeed()) {
                    return false;
                } else if (this.hasCourse() != other.hasCourse()) {
                    return false;
                } else if (this.hasCourse() && this.getCourse() != other.getCourse()) {
                    return false;
                } else if (this.hasSignalStrength() != other.hasSignalStrength()) {
                    return false;
                } else if (this.hasSignalStrength() && this.getSignalStrength() != other.getSignalStrength()) {
                    return false;
                } else if (this.hasFixTime() != other.hasFixTime()) {
                    return false;
                } else if (this.hasFixTime() && this.getFixTime() != other.getFixTime()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = getDescriptor().hashCode() + 779;
                if (this.hasTimestamp()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getTimestamp();
                }

                if (this.hasLongitude()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getLongitude();
                }

                if (this.hasLatitude()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getLatitude();
                }

                if (this.hasAltitude()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getAltitude();
                }

                if (this.hasTemperature()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getTemperature();
                }

                if (this.hasHumidity()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getHumidity();
                }

                if (this.hasLight()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getLight();
                }

                if (this.hasPressure()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + this.getPressure();
                }

                if (this.hasDimension()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getDimension();
                }

                if (this.hasViewStar()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + this.getViewStar();
                }

                if (this.hasUsedStar()) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + this.getUsedStar();
                }

                if (this.hasBatteryVoltage()) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + this.getBatteryVoltage();
                }

                if (this.hasHorizontal()) {
                    hash = 37 * hash + 13;
                    hash = 53 * hash + this.getHorizontal();
                }

                if (this.hasVertical()) {
                    hash = 37 * hash + 14;
                    hash = 53 * hash + this.getVertical();
                }

                if (this.hasSpeed()) {
                    hash = 37 * hash + 15;
                    hash = 53 * hash + this.getSpeed();
                }

                if (this.hasCourse()) {
                    hash = 37 * hash + 16;
                    hash = 53 * hash + this.getCourse();
                }

                if (this.hasSignalStrength()) {
                    hash = 37 * hash + 17;
                    hash = 53 * hash + this.getSignalStrength();
                }

                if (this.hasFixTime()) {
                    hash = 37 * hash + 18;
                    hash = 53 * hash + this.getFixTime();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GPS.Builder newBuilderForType() {
            return newBuilder();
        }

        protected GPS.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            GPS.Builder builder = new GPS.Builder(parent);
            return builder;
        }

        public GPS.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GPS.Builder() : (new GPS.Builder()).mergeFrom(this);
        }

        public GPS getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<GPS> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GPS.Builder> implements GPSOrBuilder {
            private int bitField0_;
            private int timestamp_;
            private int longitude_ = 2000000000;
            private int latitude_ = 2000000000;
            private int altitude_;
            private int temperature_;
            private int humidity_;
            private int light_;
            private int pressure_;
            private int dimension_;
            private int viewStar_;
            private int usedStar_;
            private int batteryVoltage_;
            private int horizontal_;
            private int vertical_;
            private int speed_;
            private int course_;
            private int signalStrength_;
            private int fixTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GPSOuterClass.internal_static_protocol_GPS_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GPSOuterClass.internal_static_protocol_GPS_fieldAccessorTable.ensureFieldAccessorsInitialized(GPS.class, GPS.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GPS.alwaysUseFieldBuilders) {
                }

            }

            public GPS.Builder clear() {
                super.clear();
                this.timestamp_ = 0;
                this.bitField0_ &= -2;
                this.longitude_ = 2000000000;
                this.bitField0_ &= -3;
                this.latitude_ = 2000000000;
                this.bitField0_ &= -5;
                this.altitude_ = 0;
                this.bitField0_ &= -9;
                this.temperature_ = 0;
                this.bitField0_ &= -17;
                this.humidity_ = 0;
                this.bitField0_ &= -33;
                this.light_ = 0;
                this.bitField0_ &= -65;
                this.pressure_ = 0;
                this.bitField0_ &= -129;
                this.dimension_ = 0;
                this.bitField0_ &= -257;
                this.viewStar_ = 0;
                this.bitField0_ &= -513;
                this.usedStar_ = 0;
                this.bitField0_ &= -1025;
                this.batteryVoltage_ = 0;
                this.bitField0_ &= -2049;
                this.horizontal_ = 0;
                this.bitField0_ &= -4097;
                this.vertical_ = 0;
                this.bitField0_ &= -8193;
                this.speed_ = 0;
                this.bitField0_ &= -16385;
                this.course_ = 0;
                this.bitField0_ &= -32769;
                this.signalStrength_ = 0;
                this.bitField0_ &= -65537;
                this.fixTime_ = 0;
                this.bitField0_ &= -131073;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GPSOuterClass.internal_static_protocol_GPS_descriptor;
            }

            public GPS getDefaultInstanceForType() {
                return GPS.getDefaultInstance();
            }

            public GPS build() {
                GPS result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GPS buildPartial() {
                GPS result = new GPS(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.timestamp_ = this.timestamp_;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }

                result.longitude_ = this.longitude_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }

                result.latitude_ = this.latitude_;
                if ((from_bitField0_ & 8) != 0) {
                    result.altitude_ = this.altitude_;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.temperature_ = this.temperature_;
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    result.humidity_ = this.humidity_;
                    to_bitField0_ |= 32;
                }

                if ((from_bitField0_ & 64) != 0) {
                    result.light_ = this.light_;
                    to_bitField0_ |= 64;
                }

                if ((from_bitField0_ & 128) != 0) {
                    result.pressure_ = this.pressure_;
                    to_bitField0_ |= 128;
                }

                if ((from_bitField0_ & 256) != 0) {
                    result.dimension_ = this.dimension_;
                    to_bitField0_ |= 256;
                }

                if ((from_bitField0_ & 512) != 0) {
                    result.viewStar_ = this.viewStar_;
                    to_bitField0_ |= 512;
                }

                if ((from_bitField0_ & 1024) != 0) {
                    result.usedStar_ = this.usedStar_;
                    to_bitField0_ |= 1024;
                }

                if ((from_bitField0_ & 2048) != 0) {
                    result.batteryVoltage_ = this.batteryVoltage_;
                    to_bitField0_ |= 2048;
                }

                if ((from_bitField0_ & 4096) != 0) {
                    result.horizontal_ = this.horizontal_;
                    to_bitField0_ |= 4096;
                }

                if ((from_bitField0_ & 8192) != 0) {
                    result.vertical_ = this.vertical_;
                    to_bitField0_ |= 8192;
                }

                if ((from_bitField0_ & 16384) != 0) {
                    result.speed_ = this.speed_;
                    to_bitField0_ |= 16384;
                }

                if ((from_bitField0_ & 32768) != 0) {
                    result.course_ = this.course_;
                    to_bitField0_ |= 32768;
                }

                if ((from_bitField0_ & 65536) != 0) {
                    result.signalStrength_ = this.signalStrength_;
                    to_bitField0_ |= 65536;
                }

                if ((from_bitField0_ & 131072) != 0) {
                    result.fixTime_ = this.fixTime_;
                    to_bitField0_ |= 131072;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public GPS.Builder clone() {
                return super.clone();
            }

            public GPS.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public GPS.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public GPS.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public GPS.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public GPS.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public GPS.Builder mergeFrom(Message other) {
                if (other instanceof GPS) {
                    return this.mergeFrom((GPS) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GPS.Builder mergeFrom(GPS other) {
                if (other == GPS.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTimestamp()) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    if (other.hasLongitude()) {
                        this.setLongitude(other.getLongitude());
                    }

                    if (other.hasLatitude()) {
                        this.setLatitude(other.getLatitude());
                    }

                    if (other.hasAltitude()) {
                        this.setAltitude(other.getAltitude());
                    }

                    if (other.hasTemperature()) {
                        this.setTemperature(other.getTemperature());
                    }

                    if (other.hasHumidity()) {
                        this.setHumidity(other.getHumidity());
                    }

                    if (other.hasLight()) {
                        this.setLight(other.getLight());
                    }

                    if (other.hasPressure()) {
                        this.setPressure(other.getPressure());
                    }

                    if (other.hasDimension()) {
                        this.setDimension(other.getDimension());
                    }

                    if (other.hasViewStar()) {
                        this.setViewStar(other.getViewStar());
                    }

                    if (other.hasUsedStar()) {
                        this.setUsedStar(other.getUsedStar());
                    }

                    if (other.hasBatteryVoltage()) {
                        this.setBatteryVoltage(other.getBatteryVoltage());
                    }

                    if (other.hasHorizontal()) {
                        this.setHorizontal(other.getHorizontal());
                    }

                    if (other.hasVertical()) {
                        this.setVertical(other.getVertical());
                    }

                    if (other.hasSpeed()) {
                        this.setSpeed(other.getSpeed());
                    }

                    if (other.hasCourse()) {
                        this.setCourse(other.getCourse());
                    }

                    if (other.hasSignalStrength()) {
                        this.setSignalStrength(other.getSignalStrength());
                    }

                    if (other.hasFixTime()) {
                        this.setFixTime(other.getFixTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public GPS.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GPS parsedMessage = null;

                try {
                    parsedMessage = GPS.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GPS) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getTimestamp() {
                return this.timestamp_;
            }

            public GPS.Builder setTimestamp(int value) {
                this.timestamp_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearTimestamp() {
                this.bitField0_ &= -2;
                this.timestamp_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getLongitude() {
                return this.longitude_;
            }

            public GPS.Builder setLongitude(int value) {
                this.longitude_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearLongitude() {
                this.bitField0_ &= -3;
                this.longitude_ = 2000000000;
                this.onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getLatitude() {
                return this.latitude_;
            }

            public GPS.Builder setLatitude(int value) {
                this.latitude_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearLatitude() {
                this.bitField0_ &= -5;
                this.latitude_ = 2000000000;
                this.onChanged();
                return this;
            }

            public boolean hasAltitude() {
                return (this.bitField0_ & 8) != 0;
            }

            public int getAltitude() {
                return this.altitude_;
            }

            public GPS.Builder setAltitude(int value) {
                this.altitude_ = value;
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearAltitude() {
                this.bitField0_ &= -9;
                this.altitude_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasTemperature() {
                return (this.bitField0_ & 16) != 0;
            }

            public int getTemperature() {
                return this.temperature_;
            }

            public GPS.Builder setTemperature(int value) {
                this.temperature_ = value;
                this.bitField0_ |= 16;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearTemperature() {
                this.bitField0_ &= -17;
                this.temperature_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHumidity() {
                return (this.bitField0_ & 32) != 0;
            }

            public int getHumidity() {
                return this.humidity_;
            }

            public GPS.Builder setHumidity(int value) {
                this.humidity_ = value;
                this.bitField0_ |= 32;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearHumidity() {
                this.bitField0_ &= -33;
                this.humidity_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLight() {
                return (this.bitField0_ & 64) != 0;
            }

            public int getLight() {
                return this.light_;
            }

            public GPS.Builder setLight(int value) {
                this.light_ = value;
                this.bitField0_ |= 64;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearLight() {
                this.bitField0_ &= -65;
                this.light_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasPressure() {
                return (this.bitField0_ & 128) != 0;
            }

            public int getPressure() {
                return this.pressure_;
            }

            public GPS.Builder setPressure(int value) {
                this.pressure_ = value;
                this.bitField0_ |= 128;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearPressure() {
                this.bitField0_ &= -129;
                this.pressure_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDimension() {
                return (this.bitField0_ & 256) != 0;
            }

            public int getDimension() {
                return this.dimension_;
            }

            public GPS.Builder setDimension(int value) {
                this.dimension_ = value;
                this.bitField0_ |= 256;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearDimension() {
                this.bitField0_ &= -257;
                this.dimension_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasViewStar() {
                return (this.bitField0_ & 512) != 0;
            }

            public int getViewStar() {
                return this.viewStar_;
            }

            public GPS.Builder setViewStar(int value) {
                this.viewStar_ = value;
                this.bitField0_ |= 512;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearViewStar() {
                this.bitField0_ &= -513;
                this.viewStar_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasUsedStar() {
                return (this.bitField0_ & 1024) != 0;
            }

            public int getUsedStar() {
                return this.usedStar_;
            }

            public GPS.Builder setUsedStar(int value) {
                this.usedStar_ = value;
                this.bitField0_ |= 1024;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearUsedStar() {
                this.bitField0_ &= -1025;
                this.usedStar_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasBatteryVoltage() {
                return (this.bitField0_ & 2048) != 0;
            }

            public int getBatteryVoltage() {
                return this.batteryVoltage_;
            }

            public GPS.Builder setBatteryVoltage(int value) {
                this.batteryVoltage_ = value;
                this.bitField0_ |= 2048;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearBatteryVoltage() {
                this.bitField0_ &= -2049;
                this.batteryVoltage_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasHorizontal() {
                return (this.bitField0_ & 4096) != 0;
            }

            public int getHorizontal() {
                return this.horizontal_;
            }

            public GPS.Builder setHorizontal(int value) {
                this.horizontal_ = value;
                this.bitField0_ |= 4096;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearHorizontal() {
                this.bitField0_ &= -4097;
                this.horizontal_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasVertical() {
                return (this.bitField0_ & 8192) != 0;
            }

            public int getVertical() {
                return this.vertical_;
            }

            public GPS.Builder setVertical(int value) {
                this.vertical_ = value;
                this.bitField0_ |= 8192;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearVertical() {
                this.bitField0_ &= -8193;
                this.vertical_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSpeed() {
                return (this.bitField0_ & 16384) != 0;
            }

            public int getSpeed() {
                return this.speed_;
            }

            public GPS.Builder setSpeed(int value) {
                this.speed_ = value;
                this.bitField0_ |= 16384;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearSpeed() {
                this.bitField0_ &= -16385;
                this.speed_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasCourse() {
                return (this.bitField0_ & 32768) != 0;
            }

            public int getCourse() {
                return this.course_;
            }

            public GPS.Builder setCourse(int value) {
                this.course_ = value;
                this.bitField0_ |= 32768;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearCourse() {
                this.bitField0_ &= -32769;
                this.course_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSignalStrength() {
                return (this.bitField0_ & 65536) != 0;
            }

            public int getSignalStrength() {
                return this.signalStrength_;
            }

            public GPS.Builder setSignalStrength(int value) {
                this.signalStrength_ = value;
                this.bitField0_ |= 65536;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearSignalStrength() {
                this.bitField0_ &= -65537;
                this.signalStrength_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasFixTime() {
                return (this.bitField0_ & 131072) != 0;
            }

            public int getFixTime() {
                return this.fixTime_;
            }

            public GPS.Builder setFixTime(int value) {
                this.fixTime_ = value;
                this.bitField0_ |= 131072;
                this.onChanged();
                return this;
            }

            public GPS.Builder clearFixTime() {
                this.bitField0_ &= -131073;
                this.fixTime_ = 0;
                this.onChanged();
                return this;
            }

            public final GPS.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final GPS.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GPSOrBuilder extends MessageOrBuilder {
        boolean hasTimestamp();

        int getTimestamp();

        boolean hasLongitude();

        int getLongitude();

        boolean hasLatitude();

        int getLatitude();

        boolean hasAltitude();

        int getAltitude();

        boolean hasTemperature();

        int getTemperature();

        boolean hasHumidity();

        int getHumidity();

        boolean hasLight();

        int getLight();

        boolean hasPressure();

        int getPressure();

        boolean hasDimension();

        int getDimension();

        boolean hasViewStar();

        int getViewStar();

        boolean hasUsedStar();

        int getUsedStar();

        boolean hasBatteryVoltage();

        int getBatteryVoltage();

        boolean hasHorizontal();

        int getHorizontal();

        boolean hasVertical();

        int getVertical();

        boolean hasSpeed();

        int getSpeed();

        boolean hasCourse();

        int getCourse();

        boolean hasSignalStrength();

        int getSignalStrength();

        boolean hasFixTime();

        int getFixTime();
    }
}
