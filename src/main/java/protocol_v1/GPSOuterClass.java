package protocol_v1;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GPSOuterClass {
    private GPSOuterClass() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    public interface GPSReqOrBuilder extends MessageOrBuilder {
        GPS getGPSInfo(int index);

        int getGPSInfoCount();

        List<GPS> getGPSInfoList();

        GPSOrBuilder getGPSInfoOrBuilder(int index);

        List<? extends GPSOrBuilder> getGPSInfoOrBuilderList();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        int getSMS();

        boolean hasIden();

        boolean hasSMS();
    }

    /**
     * Protobuf type {@code protocol_v1.GPSReq}
     */
    public static final class GPSReq extends
            GeneratedMessage implements GPSReqOrBuilder {
        private GPSReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private GPSReq() {
            gPSInfo_ = Collections.emptyList();
            sMS_ = 0;
        }

        private static final GPSReq defaultInstance = new GPSReq();
        public static GPSReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GPSReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private GPSReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = iden_.toBuilder();
                            }
                            iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(iden_);
                                iden_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                gPSInfo_ = new ArrayList<GPS>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            gPSInfo_.add(input.readMessage(GPS.parser(), extensionRegistry));
                            break;
                        }
                        case 808: {
                            bitField0_ |= 0x00000002;
                            sMS_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    gPSInfo_ = Collections.unmodifiableList(gPSInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GPSOuterClass.internal_static_protocol_v1_GPSReq_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GPSOuterClass.internal_static_protocol_v1_GPSReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GPSReq.class, Builder.class);
        }

        @Deprecated
        public static final Parser<GPSReq> PARSER =
                new AbstractParser<GPSReq>() {
                    @Override
                    public GPSReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GPSReq(input, extensionRegistry);
                    }
                };

        public static Parser<GPSReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<GPSReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required .protocol_v1.IdentityMsg Iden = 1;
        public static final int IDEN_FIELD_NUMBER = 1;
        private IdentityMsgOuterClass.IdentityMsg iden_;
        @Override
        public boolean hasIden() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public IdentityMsgOuterClass.IdentityMsg getIden() {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
        @Override
        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }

        // repeated .protocol_v1.GPS GPSInfo = 2;
        public static final int GPSINFO_FIELD_NUMBER = 2;
        private List<GPS> gPSInfo_;
        @Override
        public List<GPS> getGPSInfoList() {
            return gPSInfo_;
        }
        @Override
        public List<? extends GPSOrBuilder>
        getGPSInfoOrBuilderList() {
            return gPSInfo_;
        }
        @Override
        public int getGPSInfoCount() {
            return gPSInfo_.size();
        }
        @Override
        public GPS getGPSInfo(int index) {
            return gPSInfo_.get(index);
        }
        @Override
        public GPSOrBuilder getGPSInfoOrBuilder(
                int index) {
            return gPSInfo_.get(index);
        }

        // optional int32 SMS = 101 [default = 0];
        public static final int SMS_FIELD_NUMBER = 101;
        private int sMS_;
        @Override
        public boolean hasSMS() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getSMS() {
            return sMS_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasIden()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getIden().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getGPSInfoCount(); i++) {
                if (!getGPSInfo(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getIden());
            }
            for (int i = 0; i < gPSInfo_.size(); i++) {
                output.writeMessage(2, gPSInfo_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(101, sMS_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getIden());
            }
            for (int i = 0; i < gPSInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, gPSInfo_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(101, sMS_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        public static GPSReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPSReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPSReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPSReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPSReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GPSReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GPSReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GPSReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GPSReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GPSReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return defaultInstance.toBuilder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GPSReq prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code protocol_v1.GPSReq}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GPSReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GPSOuterClass.internal_static_protocol_v1_GPSReq_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GPSOuterClass.internal_static_protocol_v1_GPSReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GPSReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getIdenFieldBuilder();
                    getGPSInfoFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (idenBuilder_ == null) {
                    iden_ = null;
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (gPSInfoBuilder_ == null) {
                    gPSInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    gPSInfoBuilder_.clear();
                }
                sMS_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GPSOuterClass.internal_static_protocol_v1_GPSReq_descriptor;
            }

            @Override
            public GPSReq getDefaultInstanceForType() {
                return GPSReq.getDefaultInstance();
            }

            @Override
            public GPSReq build() {
                GPSReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GPSReq buildPartial() {
                GPSReq result = new GPSReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (idenBuilder_ == null) {
                    result.iden_ = iden_;
                } else {
                    result.iden_ = idenBuilder_.build();
                }
                if (gPSInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        gPSInfo_ = Collections.unmodifiableList(gPSInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.gPSInfo_ = gPSInfo_;
                } else {
                    result.gPSInfo_ = gPSInfoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sMS_ = sMS_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GPSReq) {
                    return mergeFrom((GPSReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GPSReq other) {
                if (other == GPSReq.getDefaultInstance()) return this;
                if (other.hasIden()) {
                    mergeIden(other.getIden());
                }
                if (gPSInfoBuilder_ == null) {
                    if (!other.gPSInfo_.isEmpty()) {
                        if (gPSInfo_.isEmpty()) {
                            gPSInfo_ = other.gPSInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureGPSInfoIsMutable();
                            gPSInfo_.addAll(other.gPSInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.gPSInfo_.isEmpty()) {
                        if (gPSInfoBuilder_.isEmpty()) {
                            gPSInfoBuilder_.dispose();
                            gPSInfoBuilder_ = null;
                            gPSInfo_ = other.gPSInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            gPSInfoBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getGPSInfoFieldBuilder() : null;
                        } else {
                            gPSInfoBuilder_.addAllMessages(other.gPSInfo_);
                        }
                    }
                }
                if (other.hasSMS()) {
                    setSMS(other.getSMS());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasIden()) {

                    return false;
                }
                if (!getIden().isInitialized()) {

                    return false;
                }
                for (int i = 0; i < getGPSInfoCount(); i++) {
                    if (!getGPSInfo(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GPSReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GPSReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required .protocol_v1.IdentityMsg Iden = 1;
            private IdentityMsgOuterClass.IdentityMsg iden_ = null;
            private SingleFieldBuilder<
                    IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            @Override
            public boolean hasIden() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public IdentityMsgOuterClass.IdentityMsg getIden() {
                if (idenBuilder_ == null) {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                } else {
                    return idenBuilder_.getMessage();
                }
            }
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (idenBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    iden_ = value;
                    onChanged();
                } else {
                    idenBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setIden(
                    IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                if (idenBuilder_ == null) {
                    iden_ = builderForValue.build();
                    onChanged();
                } else {
                    idenBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (idenBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            iden_ != null &&
                            iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                        iden_ =
                                IdentityMsgOuterClass.IdentityMsg.newBuilder(iden_).mergeFrom(value).buildPartial();
                    } else {
                        iden_ = value;
                    }
                    onChanged();
                } else {
                    idenBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearIden() {
                if (idenBuilder_ == null) {
                    iden_ = null;
                    onChanged();
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }
            @Override
            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                if (idenBuilder_ != null) {
                    return idenBuilder_.getMessageOrBuilder();
                } else {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                }
            }
            private SingleFieldBuilder<
                    IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>
            getIdenFieldBuilder() {
                if (idenBuilder_ == null) {
                    idenBuilder_ = new SingleFieldBuilder<
                            IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(
                            getIden(),
                            getParentForChildren(),
                            isClean());
                    iden_ = null;
                }
                return idenBuilder_;
            }

            // repeated .protocol_v1.GPS GPSInfo = 2;
            private List<GPS> gPSInfo_ =
                    Collections.emptyList();
            private void ensureGPSInfoIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    gPSInfo_ = new ArrayList<GPS>(gPSInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilder<
                    GPS, GPS.Builder, GPSOrBuilder> gPSInfoBuilder_;

            @Override
            public List<GPS> getGPSInfoList() {
                if (gPSInfoBuilder_ == null) {
                    return Collections.unmodifiableList(gPSInfo_);
                } else {
                    return gPSInfoBuilder_.getMessageList();
                }
            }
            @Override
            public int getGPSInfoCount() {
                if (gPSInfoBuilder_ == null) {
                    return gPSInfo_.size();
                } else {
                    return gPSInfoBuilder_.getCount();
                }
            }
            @Override
            public GPS getGPSInfo(int index) {
                if (gPSInfoBuilder_ == null) {
                    return gPSInfo_.get(index);
                } else {
                    return gPSInfoBuilder_.getMessage(index);
                }
            }
            public Builder setGPSInfo(
                    int index, GPS value) {
                if (gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGPSInfoIsMutable();
                    gPSInfo_.set(index, value);
                    onChanged();
                } else {
                    gPSInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setGPSInfo(
                    int index, GPS.Builder builderForValue) {
                if (gPSInfoBuilder_ == null) {
                    ensureGPSInfoIsMutable();
                    gPSInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    gPSInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addGPSInfo(GPS value) {
                if (gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGPSInfoIsMutable();
                    gPSInfo_.add(value);
                    onChanged();
                } else {
                    gPSInfoBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addGPSInfo(
                    int index, GPS value) {
                if (gPSInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGPSInfoIsMutable();
                    gPSInfo_.add(index, value);
                    onChanged();
                } else {
                    gPSInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addGPSInfo(
                    GPS.Builder builderForValue) {
                if (gPSInfoBuilder_ == null) {
                    ensureGPSInfoIsMutable();
                    gPSInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    gPSInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addGPSInfo(
                    int index, GPS.Builder builderForValue) {
                if (gPSInfoBuilder_ == null) {
                    ensureGPSInfoIsMutable();
                    gPSInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    gPSInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllGPSInfo(
                    Iterable<? extends GPS> values) {
                if (gPSInfoBuilder_ == null) {
                    ensureGPSInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, gPSInfo_);
                    onChanged();
                } else {
                    gPSInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearGPSInfo() {
                if (gPSInfoBuilder_ == null) {
                    gPSInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    gPSInfoBuilder_.clear();
                }
                return this;
            }
            public Builder removeGPSInfo(int index) {
                if (gPSInfoBuilder_ == null) {
                    ensureGPSInfoIsMutable();
                    gPSInfo_.remove(index);
                    onChanged();
                } else {
                    gPSInfoBuilder_.remove(index);
                }
                return this;
            }
            public GPS.Builder getGPSInfoBuilder(
                    int index) {
                return getGPSInfoFieldBuilder().getBuilder(index);
            }
            @Override
            public GPSOrBuilder getGPSInfoOrBuilder(
                    int index) {
                if (gPSInfoBuilder_ == null) {
                    return gPSInfo_.get(index);  } else {
                    return gPSInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends GPSOrBuilder>
            getGPSInfoOrBuilderList() {
                if (gPSInfoBuilder_ != null) {
                    return gPSInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(gPSInfo_);
                }
            }
            public GPS.Builder addGPSInfoBuilder() {
                return getGPSInfoFieldBuilder().addBuilder(
                        GPS.getDefaultInstance());
            }
            public GPS.Builder addGPSInfoBuilder(
                    int index) {
                return getGPSInfoFieldBuilder().addBuilder(
                        index, GPS.getDefaultInstance());
            }
            public List<GPS.Builder>
            getGPSInfoBuilderList() {
                return getGPSInfoFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    GPS, GPS.Builder, GPSOrBuilder>
            getGPSInfoFieldBuilder() {
                if (gPSInfoBuilder_ == null) {
                    gPSInfoBuilder_ = new RepeatedFieldBuilder<
                            GPS, GPS.Builder, GPSOrBuilder>(
                            gPSInfo_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    gPSInfo_ = null;
                }
                return gPSInfoBuilder_;
            }

            // optional int32 SMS = 101 [default = 0];
            private int sMS_ ;
            @Override
            public boolean hasSMS() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public int getSMS() {
                return sMS_;
            }
            public Builder setSMS(int value) {
                bitField0_ |= 0x00000004;
                sMS_ = value;
                onChanged();
                return this;
            }
            public Builder clearSMS() {
                bitField0_ = (bitField0_ & ~0x00000004);
                sMS_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface SatelliteOrBuilder extends MessageOrBuilder {
        int getAzimuth();

        int getElevation();

        int getId();

        int getSNR();

        String getType();

        ByteString getTypeBytes();

        int getUsed();

        boolean hasAzimuth();

        boolean hasElevation();

        boolean hasId();

        boolean hasSNR();

        boolean hasType();

        boolean hasUsed();
    }

    /**
     * Protobuf type {@code protocol_v1.Satellite}
     */
    public static final class Satellite extends
            GeneratedMessage implements SatelliteOrBuilder {
        private Satellite(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private Satellite() {
            id_ = 0;
            elevation_ = -1;
            azimuth_ = -1;
            sNR_ = -1;
            used_ = 0;
            type_ = "";
        }

        private static final Satellite defaultInstance = new Satellite();
        public static Satellite getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Satellite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private Satellite(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            elevation_ = input.readSInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            azimuth_ = input.readSInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            sNR_ = input.readSInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            used_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            type_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GPSOuterClass.internal_static_protocol_v1_Satellite_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GPSOuterClass.internal_static_protocol_v1_Satellite_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Satellite.class, Builder.class);
        }

        @Deprecated
        public static final Parser<Satellite> PARSER =
                new AbstractParser<Satellite>() {
                    @Override
                    public Satellite parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Satellite(input, extensionRegistry);
                    }
                };

        public static Parser<Satellite> parser() {
            return PARSER;
        }

        @Override
        public Parser<Satellite> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required int32 Id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getId() {
            return id_;
        }

        // optional sint32 Elevation = 2 [default = -1];
        public static final int ELEVATION_FIELD_NUMBER = 2;
        private int elevation_;
        @Override
        public boolean hasElevation() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getElevation() {
            return elevation_;
        }

        // optional sint32 Azimuth = 3 [default = -1];
        public static final int AZIMUTH_FIELD_NUMBER = 3;
        private int azimuth_;
        @Override
        public boolean hasAzimuth() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public int getAzimuth() {
            return azimuth_;
        }

        // optional sint32 SNR = 4 [default = -1];
        public static final int SNR_FIELD_NUMBER = 4;
        private int sNR_;
        @Override
        public boolean hasSNR() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public int getSNR() {
            return sNR_;
        }

        // optional int32 Used = 5 [default = 0];
        public static final int USED_FIELD_NUMBER = 5;
        private int used_;
        @Override
        public boolean hasUsed() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public int getUsed() {
            return used_;
        }

        // optional string Type = 6 [default = ""];
        public static final int TYPE_FIELD_NUMBER = 6;
        private volatile Object type_;
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public String getType() {
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    type_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString
        getTypeBytes() {
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.copyFromUtf8(
                                (String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeSInt32(2, elevation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeSInt32(3, azimuth_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeSInt32(4, sNR_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, used_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessage.writeString(output, 6, type_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeSInt32Size(2, elevation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeSInt32Size(3, azimuth_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeSInt32Size(4, sNR_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, used_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessage.computeStringSize(6, type_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        public static Satellite parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Satellite parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Satellite parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Satellite parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Satellite parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Satellite parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Satellite parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Satellite parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Satellite parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Satellite parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return defaultInstance.toBuilder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Satellite prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code protocol_v1.Satellite}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SatelliteOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GPSOuterClass.internal_static_protocol_v1_Satellite_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GPSOuterClass.internal_static_protocol_v1_Satellite_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Satellite.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                elevation_ = -1;
                bitField0_ = (bitField0_ & ~0x00000002);
                azimuth_ = -1;
                bitField0_ = (bitField0_ & ~0x00000004);
                sNR_ = -1;
                bitField0_ = (bitField0_ & ~0x00000008);
                used_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                type_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GPSOuterClass.internal_static_protocol_v1_Satellite_descriptor;
            }

            @Override
            public Satellite getDefaultInstanceForType() {
                return Satellite.getDefaultInstance();
            }

            @Override
            public Satellite build() {
                Satellite result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Satellite buildPartial() {
                Satellite result = new Satellite(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.elevation_ = elevation_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.azimuth_ = azimuth_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sNR_ = sNR_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.used_ = used_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Satellite) {
                    return mergeFrom((Satellite)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Satellite other) {
                if (other == Satellite.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasElevation()) {
                    setElevation(other.getElevation());
                }
                if (other.hasAzimuth()) {
                    setAzimuth(other.getAzimuth());
                }
                if (other.hasSNR()) {
                    setSNR(other.getSNR());
                }
                if (other.hasUsed()) {
                    setUsed(other.getUsed());
                }
                if (other.hasType()) {
                    bitField0_ |= 0x00000020;
                    type_ = other.type_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasId()) {

                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Satellite parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Satellite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required int32 Id = 1;
            private int id_ ;
            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public int getId() {
                return id_;
            }
            public Builder setId(int value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                onChanged();
                return this;
            }

            // optional sint32 Elevation = 2 [default = -1];
            private int elevation_ = -1;
            @Override
            public boolean hasElevation() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public int getElevation() {
                return elevation_;
            }
            public Builder setElevation(int value) {
                bitField0_ |= 0x00000002;
                elevation_ = value;
                onChanged();
                return this;
            }
            public Builder clearElevation() {
                bitField0_ = (bitField0_ & ~0x00000002);
                elevation_ = -1;
                onChanged();
                return this;
            }

            // optional sint32 Azimuth = 3 [default = -1];
            private int azimuth_ = -1;
            @Override
            public boolean hasAzimuth() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public int getAzimuth() {
                return azimuth_;
            }
            public Builder setAzimuth(int value) {
                bitField0_ |= 0x00000004;
                azimuth_ = value;
                onChanged();
                return this;
            }
            public Builder clearAzimuth() {
                bitField0_ = (bitField0_ & ~0x00000004);
                azimuth_ = -1;
                onChanged();
                return this;
            }

            // optional sint32 SNR = 4 [default = -1];
            private int sNR_ = -1;
            @Override
            public boolean hasSNR() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public int getSNR() {
                return sNR_;
            }
            public Builder setSNR(int value) {
                bitField0_ |= 0x00000008;
                sNR_ = value;
                onChanged();
                return this;
            }
            public Builder clearSNR() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sNR_ = -1;
                onChanged();
                return this;
            }

            // optional int32 Used = 5 [default = 0];
            private int used_ ;
            @Override
            public boolean hasUsed() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            @Override
            public int getUsed() {
                return used_;
            }
            public Builder setUsed(int value) {
                bitField0_ |= 0x00000010;
                used_ = value;
                onChanged();
                return this;
            }
            public Builder clearUsed() {
                bitField0_ = (bitField0_ & ~0x00000010);
                used_ = 0;
                onChanged();
                return this;
            }

            // optional string Type = 6 [default = ""];
            private Object type_ = "";
            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            @Override
            public String getType() {
                Object ref = type_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        type_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString
            getTypeBytes() {
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b = 
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                type_ = value;
                onChanged();
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                type_ = Satellite.getDefaultInstance().getType();
                onChanged();
                return this;
            }
            public Builder setTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                type_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface GPSOrBuilder extends MessageOrBuilder {
        int getAltitude();

        int getCourse();

        int getFixTime();

        int getHACC();

        int getHDOP();

        int getLatitude();

        int getLongitude();

        int getMode();

        int getPDOP();

        int getQuality();

        Satellite getSatellites(int index);

        int getSatellitesCount();

        int getSatellitesInView();

        List<Satellite> getSatellitesList();

        SatelliteOrBuilder getSatellitesOrBuilder(int index);

        List<? extends SatelliteOrBuilder> getSatellitesOrBuilderList();

        int getSatellitesUsed();

        int getSpeed();

        int getTimestamp();

        int getVACC();

        int getVDOP();

        boolean hasAltitude();

        boolean hasCourse();

        boolean hasFixTime();

        boolean hasHACC();

        boolean hasHDOP();

        boolean hasLatitude();

        boolean hasLongitude();

        boolean hasMode();

        boolean hasPDOP();

        boolean hasQuality();

        boolean hasSatellitesInView();

        boolean hasSatellitesUsed();

        boolean hasSpeed();

        boolean hasTimestamp();

        boolean hasVACC();

        boolean hasVDOP();
    }

    /**
     * Protobuf type {@code protocol_v1.GPS}
     */
    public static final class GPS extends
            GeneratedMessage implements GPSOrBuilder {
        private GPS(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }
        private GPS() {
            timestamp_ = 0;
            latitude_ = 2000000000;
            longitude_ = 2000000000;
            altitude_ = 0;
            quality_ = 0;
            mode_ = 0;
            pDOP_ = 0;
            hDOP_ = 0;
            vDOP_ = 0;
            satellitesUsed_ = 0;
            satellitesInView_ = 0;
            speed_ = 0;
            course_ = 0;
            hACC_ = 0;
            vACC_ = 0;
            fixTime_ = 0;
            satellites_ = Collections.emptyList();
        }

        private static final GPS defaultInstance = new GPS();
        public static GPS getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GPS getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private GPS(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            latitude_ = input.readSInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            longitude_ = input.readSInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            altitude_ = input.readSInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            quality_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            mode_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            pDOP_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            hDOP_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            vDOP_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            satellitesUsed_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            satellitesInView_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            speed_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            course_ = input.readSInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            hACC_ = input.readInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            vACC_ = input.readInt32();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            fixTime_ = input.readInt32();
                            break;
                        }
                        case 138: {
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                                satellites_ = new ArrayList<Satellite>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            satellites_.add(input.readMessage(Satellite.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                    satellites_ = Collections.unmodifiableList(satellites_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GPSOuterClass.internal_static_protocol_v1_GPS_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GPSOuterClass.internal_static_protocol_v1_GPS_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GPS.class, Builder.class);
        }

        @Deprecated
        public static final Parser<GPS> PARSER =
                new AbstractParser<GPS>() {
                    @Override
                    public GPS parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GPS(input, extensionRegistry);
                    }
                };

        public static Parser<GPS> parser() {
            return PARSER;
        }

        @Override
        public Parser<GPS> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional uint32 Timestamp = 1 [default = 0];
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private int timestamp_;
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getTimestamp() {
            return timestamp_;
        }

        // optional sint32 Latitude = 2 [default = 2000000000];
        public static final int LATITUDE_FIELD_NUMBER = 2;
        private int latitude_;
        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public int getLatitude() {
            return latitude_;
        }

        // optional sint32 Longitude = 3 [default = 2000000000];
        public static final int LONGITUDE_FIELD_NUMBER = 3;
        private int longitude_;
        @Override
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public int getLongitude() {
            return longitude_;
        }

        // optional sint32 Altitude = 4 [default = 0];
        public static final int ALTITUDE_FIELD_NUMBER = 4;
        private int altitude_;
        @Override
        public boolean hasAltitude() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public int getAltitude() {
            return altitude_;
        }

        // optional int32 Quality = 5 [default = 0];
        public static final int QUALITY_FIELD_NUMBER = 5;
        private int quality_;
        @Override
        public boolean hasQuality() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public int getQuality() {
            return quality_;
        }

        // optional int32 Mode = 6 [default = 0];
        public static final int MODE_FIELD_NUMBER = 6;
        private int mode_;
        @Override
        public boolean hasMode() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public int getMode() {
            return mode_;
        }

        // optional int32 PDOP = 7 [default = 0]; position dilution of precision
        public static final int PDOP_FIELD_NUMBER = 7;
        private int pDOP_;
        @Override
        public boolean hasPDOP() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public int getPDOP() {
            return pDOP_;
        }

        // optional int32 HDOP = 8 [default = 0]; horizontal dilution of precision
        public static final int HDOP_FIELD_NUMBER = 8;
        private int hDOP_;
        @Override
        public boolean hasHDOP() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public int getHDOP() {
            return hDOP_;
        }

        // optional int32 VDOP = 9 [default = 0]; vertical dilution of precision
        public static final int VDOP_FIELD_NUMBER = 9;
        private int vDOP_;
        @Override
        public boolean hasVDOP() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public int getVDOP() {
            return vDOP_;
        }

        // optional int32 SatellitesUsed = 10 [default = 0];
        public static final int SATELLITESUSED_FIELD_NUMBER = 10;
        private int satellitesUsed_;
        @Override
        public boolean hasSatellitesUsed() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public int getSatellitesUsed() {
            return satellitesUsed_;
        }

        // optional int32 SatellitesInView = 11 [default = 0];
        public static final int SATELLITESINVIEW_FIELD_NUMBER = 11;
        private int satellitesInView_;
        @Override
        public boolean hasSatellitesInView() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public int getSatellitesInView() {
            return satellitesInView_;
        }

        // optional int32 Speed = 12 [default = 0];
        public static final int SPEED_FIELD_NUMBER = 12;
        private int speed_;
        @Override
        public boolean hasSpeed() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public int getSpeed() {
            return speed_;
        }

        // optional sint32 Course = 13 [default = 0];
        public static final int COURSE_FIELD_NUMBER = 13;
        private int course_;
        @Override
        public boolean hasCourse() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        @Override
        public int getCourse() {
            return course_;
        }

        // optional int32 HACC = 14 [default = 0];
        public static final int HACC_FIELD_NUMBER = 14;
        private int hACC_;
        @Override
        public boolean hasHACC() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public int getHACC() {
            return hACC_;
        }

        // optional int32 VACC = 15 [default = 0];
        public static final int VACC_FIELD_NUMBER = 15;
        private int vACC_;
        @Override
        public boolean hasVACC() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public int getVACC() {
            return vACC_;
        }

        // optional int32 FixTime = 16 [default = 0];
        public static final int FIXTIME_FIELD_NUMBER = 16;
        private int fixTime_;
        @Override
        public boolean hasFixTime() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public int getFixTime() {
            return fixTime_;
        }

        // repeated .protocol_v1.Satellite Satellites = 17;
        public static final int SATELLITES_FIELD_NUMBER = 17;
        private List<Satellite> satellites_;
        @Override
        public List<Satellite> getSatellitesList() {
            return satellites_;
        }
        @Override
        public List<? extends SatelliteOrBuilder>
        getSatellitesOrBuilderList() {
            return satellites_;
        }
        @Override
        public int getSatellitesCount() {
            return satellites_.size();
        }
        @Override
        public Satellite getSatellites(int index) {
            return satellites_.get(index);
        }
        @Override
        public SatelliteOrBuilder getSatellitesOrBuilder(
                int index) {
            return satellites_.get(index);
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getSatellitesCount(); i++) {
                if (!getSatellites(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeSInt32(2, latitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeSInt32(3, longitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeSInt32(4, altitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, quality_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, mode_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, pDOP_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, hDOP_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, vDOP_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, satellitesUsed_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, satellitesInView_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, speed_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeSInt32(13, course_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, hACC_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(15, vACC_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, fixTime_);
            }
            for (int i = 0; i < satellites_.size(); i++) {
                output.writeMessage(17, satellites_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeSInt32Size(2, latitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeSInt32Size(3, longitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeSInt32Size(4, altitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, quality_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, mode_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, pDOP_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, hDOP_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(9, vDOP_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, satellitesUsed_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(11, satellitesInView_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeInt32Size(12, speed_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeSInt32Size(13, course_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, hACC_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(15, vACC_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(16, fixTime_);
            }
            for (int i = 0; i < satellites_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(17, satellites_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        public static GPS parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPS parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPS parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPS parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPS parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GPS parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GPS parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GPS parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GPS parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GPS parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return defaultInstance.toBuilder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GPS prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code protocol_v1.GPS}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements GPSOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GPSOuterClass.internal_static_protocol_v1_GPS_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GPSOuterClass.internal_static_protocol_v1_GPS_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GPS.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getSatellitesFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                timestamp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                latitude_ = 2000000000;
                bitField0_ = (bitField0_ & ~0x00000002);
                longitude_ = 2000000000;
                bitField0_ = (bitField0_ & ~0x00000004);
                altitude_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                quality_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                mode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                pDOP_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                hDOP_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                vDOP_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                satellitesUsed_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                satellitesInView_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                speed_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                course_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                hACC_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                vACC_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                fixTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                if (satellitesBuilder_ == null) {
                    satellites_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                } else {
                    satellitesBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GPSOuterClass.internal_static_protocol_v1_GPS_descriptor;
            }

            @Override
            public GPS getDefaultInstanceForType() {
                return GPS.getDefaultInstance();
            }

            @Override
            public GPS build() {
                GPS result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GPS buildPartial() {
                GPS result = new GPS(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.longitude_ = longitude_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.altitude_ = altitude_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.quality_ = quality_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.mode_ = mode_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.pDOP_ = pDOP_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.hDOP_ = hDOP_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.vDOP_ = vDOP_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.satellitesUsed_ = satellitesUsed_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.satellitesInView_ = satellitesInView_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.speed_ = speed_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.course_ = course_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.hACC_ = hACC_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.vACC_ = vACC_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.fixTime_ = fixTime_;
                if (satellitesBuilder_ == null) {
                    if (((bitField0_ & 0x00010000) == 0x00010000)) {
                        satellites_ = Collections.unmodifiableList(satellites_);
                        bitField0_ = (bitField0_ & ~0x00010000);
                    }
                    result.satellites_ = satellites_;
                } else {
                    result.satellites_ = satellitesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GPS) {
                    return mergeFrom((GPS)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GPS other) {
                if (other == GPS.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasAltitude()) {
                    setAltitude(other.getAltitude());
                }
                if (other.hasQuality()) {
                    setQuality(other.getQuality());
                }
                if (other.hasMode()) {
                    setMode(other.getMode());
                }
                if (other.hasPDOP()) {
                    setPDOP(other.getPDOP());
                }
                if (other.hasHDOP()) {
                    setHDOP(other.getHDOP());
                }
                if (other.hasVDOP()) {
                    setVDOP(other.getVDOP());
                }
                if (other.hasSatellitesUsed()) {
                    setSatellitesUsed(other.getSatellitesUsed());
                }
                if (other.hasSatellitesInView()) {
                    setSatellitesInView(other.getSatellitesInView());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasCourse()) {
                    setCourse(other.getCourse());
                }
                if (other.hasHACC()) {
                    setHACC(other.getHACC());
                }
                if (other.hasVACC()) {
                    setVACC(other.getVACC());
                }
                if (other.hasFixTime()) {
                    setFixTime(other.getFixTime());
                }
                if (satellitesBuilder_ == null) {
                    if (!other.satellites_.isEmpty()) {
                        if (satellites_.isEmpty()) {
                            satellites_ = other.satellites_;
                            bitField0_ = (bitField0_ & ~0x00010000);
                        } else {
                            ensureSatellitesIsMutable();
                            satellites_.addAll(other.satellites_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.satellites_.isEmpty()) {
                        if (satellitesBuilder_.isEmpty()) {
                            satellitesBuilder_.dispose();
                            satellitesBuilder_ = null;
                            satellites_ = other.satellites_;
                            bitField0_ = (bitField0_ & ~0x00010000);
                            satellitesBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getSatellitesFieldBuilder() : null;
                        } else {
                            satellitesBuilder_.addAllMessages(other.satellites_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getSatellitesCount(); i++) {
                    if (!getSatellites(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GPS parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GPS) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // optional uint32 Timestamp = 1 [default = 0];
            private int timestamp_ ;
            @Override
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public int getTimestamp() {
                return timestamp_;
            }
            public Builder setTimestamp(int value) {
                bitField0_ |= 0x00000001;
                timestamp_ = value;
                onChanged();
                return this;
            }
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp_ = 0;
                onChanged();
                return this;
            }

            // optional sint32 Latitude = 2 [default = 2000000000];
            private int latitude_ = 2000000000;
            @Override
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            @Override
            public int getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(int value) {
                bitField0_ |= 0x00000002;
                latitude_ = value;
                onChanged();
                return this;
            }
            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000002);
                latitude_ = 2000000000;
                onChanged();
                return this;
            }

            // optional sint32 Longitude = 3 [default = 2000000000];
            private int longitude_ = 2000000000;
            @Override
            public boolean hasLongitude() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            @Override
            public int getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(int value) {
                bitField0_ |= 0x00000004;
                longitude_ = value;
                onChanged();
                return this;
            }
            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00000004);
                longitude_ = 2000000000;
                onChanged();
                return this;
            }

            // optional sint32 Altitude = 4 [default = 0];
            private int altitude_ ;
            @Override
            public boolean hasAltitude() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            @Override
            public int getAltitude() {
                return altitude_;
            }
            public Builder setAltitude(int value) {
                bitField0_ |= 0x00000008;
                altitude_ = value;
                onChanged();
                return this;
            }
            public Builder clearAltitude() {
                bitField0_ = (bitField0_ & ~0x00000008);
                altitude_ = 0;
                onChanged();
                return this;
            }

            // optional int32 Quality = 5 [default = 0];
            private int quality_ ;
            @Override
            public boolean hasQuality() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            @Override
            public int getQuality() {
                return quality_;
            }
            public Builder setQuality(int value) {
                bitField0_ |= 0x00000010;
                quality_ = value;
                onChanged();
                return this;
            }
            public Builder clearQuality() {
                bitField0_ = (bitField0_ & ~0x00000010);
                quality_ = 0;
                onChanged();
                return this;
            }

            // optional int32 Mode = 6 [default = 0];
            private int mode_ ;
            @Override
            public boolean hasMode() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            @Override
            public int getMode() {
                return mode_;
            }
            public Builder setMode(int value) {
                bitField0_ |= 0x00000020;
                mode_ = value;
                onChanged();
                return this;
            }
            public Builder clearMode() {
                bitField0_ = (bitField0_ & ~0x00000020);
                mode_ = 0;
                onChanged();
                return this;
            }

            // optional int32 PDOP = 7 [default = 0]; position dilution of precision
            private int pDOP_ ;
            @Override
            public boolean hasPDOP() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            @Override
            public int getPDOP() {
                return pDOP_;
            }
            public Builder setPDOP(int value) {
                bitField0_ |= 0x00000040;
                pDOP_ = value;
                onChanged();
                return this;
            }
            public Builder clearPDOP() {
                bitField0_ = (bitField0_ & ~0x00000040);
                pDOP_ = 0;
                onChanged();
                return this;
            }

            // optional int32 HDOP = 8 [default = 0]; horizontal dilution of precision
            private int hDOP_ ;
            @Override
            public boolean hasHDOP() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            @Override
            public int getHDOP() {
                return hDOP_;
            }
            public Builder setHDOP(int value) {
                bitField0_ |= 0x00000080;
                hDOP_ = value;
                onChanged();
                return this;
            }
            public Builder clearHDOP() {
                bitField0_ = (bitField0_ & ~0x00000080);
                hDOP_ = 0;
                onChanged();
                return this;
            }

            // optional int32 VDOP = 9 [default = 0]; vertical dilution of precision
            private int vDOP_ ;
            @Override
            public boolean hasVDOP() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            @Override
            public int getVDOP() {
                return vDOP_;
            }
            public Builder setVDOP(int value) {
                bitField0_ |= 0x00000100;
                vDOP_ = value;
                onChanged();
                return this;
            }
            public Builder clearVDOP() {
                bitField0_ = (bitField0_ & ~0x00000100);
                vDOP_ = 0;
                onChanged();
                return this;
            }

            // optional int32 SatellitesUsed = 10 [default = 0];
            private int satellitesUsed_ ;
            @Override
            public boolean hasSatellitesUsed() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            @Override
            public int getSatellitesUsed() {
                return satellitesUsed_;
            }
            public Builder setSatellitesUsed(int value) {
                bitField0_ |= 0x00000200;
                satellitesUsed_ = value;
                onChanged();
                return this;
            }
            public Builder clearSatellitesUsed() {
                bitField0_ = (bitField0_ & ~0x00000200);
                satellitesUsed_ = 0;
                onChanged();
                return this;
            }

            // optional int32 SatellitesInView = 11 [default = 0];
            private int satellitesInView_ ;
            @Override
            public boolean hasSatellitesInView() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            @Override
            public int getSatellitesInView() {
                return satellitesInView_;
            }
            public Builder setSatellitesInView(int value) {
                bitField0_ |= 0x00000400;
                satellitesInView_ = value;
                onChanged();
                return this;
            }
            public Builder clearSatellitesInView() {
                bitField0_ = (bitField0_ & ~0x00000400);
                satellitesInView_ = 0;
                onChanged();
                return this;
            }

            // optional int32 Speed = 12 [default = 0];
            private int speed_ ;
            @Override
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            @Override
            public int getSpeed() {
                return speed_;
            }
            public Builder setSpeed(int value) {
                bitField0_ |= 0x00000800;
                speed_ = value;
                onChanged();
                return this;
            }
            public Builder clearSpeed() {
                bitField0_ = (bitField0_ & ~0x00000800);
                speed_ = 0;
                onChanged();
                return this;
            }

            // optional sint32 Course = 13 [default = 0];
            private int course_ ;
            @Override
            public boolean hasCourse() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            @Override
            public int getCourse() {
                return course_;
            }
            public Builder setCourse(int value) {
                bitField0_ |= 0x00001000;
                course_ = value;
                onChanged();
                return this;
            }
            public Builder clearCourse() {
                bitField0_ = (bitField0_ & ~0x00001000);
                course_ = 0;
                onChanged();
                return this;
            }

            // optional int32 HACC = 14 [default = 0];
            private int hACC_ ;
            @Override
            public boolean hasHACC() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            @Override
            public int getHACC() {
                return hACC_;
            }
            public Builder setHACC(int value) {
                bitField0_ |= 0x00002000;
                hACC_ = value;
                onChanged();
                return this;
            }
            public Builder clearHACC() {
                bitField0_ = (bitField0_ & ~0x00002000);
                hACC_ = 0;
                onChanged();
                return this;
            }

            // optional int32 VACC = 15 [default = 0];
            private int vACC_ ;
            @Override
            public boolean hasVACC() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            @Override
            public int getVACC() {
                return vACC_;
            }
            public Builder setVACC(int value) {
                bitField0_ |= 0x00004000;
                vACC_ = value;
                onChanged();
                return this;
            }
            public Builder clearVACC() {
                bitField0_ = (bitField0_ & ~0x00004000);
                vACC_ = 0;
                onChanged();
                return this;
            }

            // optional int32 FixTime = 16 [default = 0];
            private int fixTime_ ;
            @Override
            public boolean hasFixTime() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            @Override
            public int getFixTime() {
                return fixTime_;
            }
            public Builder setFixTime(int value) {
                bitField0_ |= 0x00008000;
                fixTime_ = value;
                onChanged();
                return this;
            }
            public Builder clearFixTime() {
                bitField0_ = (bitField0_ & ~0x00008000);
                fixTime_ = 0;
                onChanged();
                return this;
            }

            // repeated .protocol_v1.Satellite Satellites = 17;
            private List<Satellite> satellites_ =
                    Collections.emptyList();
            private void ensureSatellitesIsMutable() {
                if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                    satellites_ = new ArrayList<Satellite>(satellites_);
                    bitField0_ |= 0x00010000;
                }
            }

            private RepeatedFieldBuilder<
                    Satellite, Satellite.Builder, SatelliteOrBuilder> satellitesBuilder_;

            @Override
            public List<Satellite> getSatellitesList() {
                if (satellitesBuilder_ == null) {
                    return Collections.unmodifiableList(satellites_);
                } else {
                    return satellitesBuilder_.getMessageList();
                }
            }
            @Override
            public int getSatellitesCount() {
                if (satellitesBuilder_ == null) {
                    return satellites_.size();
                } else {
                    return satellitesBuilder_.getCount();
                }
            }
            @Override
            public Satellite getSatellites(int index) {
                if (satellitesBuilder_ == null) {
                    return satellites_.get(index);
                } else {
                    return satellitesBuilder_.getMessage(index);
                }
            }
            public Builder setSatellites(
                    int index, Satellite value) {
                if (satellitesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSatellitesIsMutable();
                    satellites_.set(index, value);
                    onChanged();
                } else {
                    satellitesBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setSatellites(
                    int index, Satellite.Builder builderForValue) {
                if (satellitesBuilder_ == null) {
                    ensureSatellitesIsMutable();
                    satellites_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    satellitesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addSatellites(Satellite value) {
                if (satellitesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSatellitesIsMutable();
                    satellites_.add(value);
                    onChanged();
                } else {
                    satellitesBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addSatellites(
                    int index, Satellite value) {
                if (satellitesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSatellitesIsMutable();
                    satellites_.add(index, value);
                    onChanged();
                } else {
                    satellitesBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addSatellites(
                    Satellite.Builder builderForValue) {
                if (satellitesBuilder_ == null) {
                    ensureSatellitesIsMutable();
                    satellites_.add(builderForValue.build());
                    onChanged();
                } else {
                    satellitesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addSatellites(
                    int index, Satellite.Builder builderForValue) {
                if (satellitesBuilder_ == null) {
                    ensureSatellitesIsMutable();
                    satellites_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    satellitesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllSatellites(
                    Iterable<? extends Satellite> values) {
                if (satellitesBuilder_ == null) {
                    ensureSatellitesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, satellites_);
                    onChanged();
                } else {
                    satellitesBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearSatellites() {
                if (satellitesBuilder_ == null) {
                    satellites_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                    onChanged();
                } else {
                    satellitesBuilder_.clear();
                }
                return this;
            }
            public Builder removeSatellites(int index) {
                if (satellitesBuilder_ == null) {
                    ensureSatellitesIsMutable();
                    satellites_.remove(index);
                    onChanged();
                } else {
                    satellitesBuilder_.remove(index);
                }
                return this;
            }
            public Satellite.Builder getSatellitesBuilder(
                    int index) {
                return getSatellitesFieldBuilder().getBuilder(index);
            }
            @Override
            public SatelliteOrBuilder getSatellitesOrBuilder(
                    int index) {
                if (satellitesBuilder_ == null) {
                    return satellites_.get(index);  } else {
                    return satellitesBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends SatelliteOrBuilder>
            getSatellitesOrBuilderList() {
                if (satellitesBuilder_ != null) {
                    return satellitesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(satellites_);
                }
            }
            public Satellite.Builder addSatellitesBuilder() {
                return getSatellitesFieldBuilder().addBuilder(
                        Satellite.getDefaultInstance());
            }
            public Satellite.Builder addSatellitesBuilder(
                    int index) {
                return getSatellitesFieldBuilder().addBuilder(
                        index, Satellite.getDefaultInstance());
            }
            public List<Satellite.Builder>
            getSatellitesBuilderList() {
                return getSatellitesFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    Satellite, Satellite.Builder, SatelliteOrBuilder>
            getSatellitesFieldBuilder() {
                if (satellitesBuilder_ == null) {
                    satellitesBuilder_ = new RepeatedFieldBuilder<
                            Satellite, Satellite.Builder, SatelliteOrBuilder>(
                            satellites_,
                            ((bitField0_ & 0x00010000) == 0x00010000),
                            getParentForChildren(),
                            isClean());
                    satellites_ = null;
                }
                return satellitesBuilder_;
            }
        }
    }

    private static Descriptors.Descriptor
            internal_static_protocol_v1_GPSReq_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protocol_v1_GPSReq_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_protocol_v1_Satellite_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protocol_v1_Satellite_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_protocol_v1_GPS_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protocol_v1_GPS_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {"\n\u0013GPSOuterClass.proto\u0012\u000bprotocol_v1\u001a\u001bIdentityMsgOuterClass.proto\"`\n\u0006GPSReq\u0012&\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0018.protocol_v1.IdentityMsg\u0012!\n\u0007GPSInfo\u0018\u0002 \u0003(\u000b2\u0010.protocol_v1.GPS\u0012\u000b\n\u0003SMS\u0018e \u0001(\u0005\"u\n\tSatellite\u0012\n\n\u0002Id\u0018\u0001 \u0002(\u0005\u0012\u0015\n\tElevation\u0018\u0002 \u0001(\u0011:\u0002-1\u0012\u0013\n\u0007Azimuth\u0018\u0003 \u0001(\u0011:\u0002-1\u0012\u000f\n\u0003SNR\u0018\u0004 \u0001(\u0011:\u0002-1\u0012\u000f\n\u0004Used\u0018\u0005 \u0001(\u0005:\u00010\u0012\u000e\n\u0004Type\u0018\u0006 \u0001(\t:\0\"\u0084\u0003\n\u0003GPS\u0012\u0014\n\tTimestamp\u0018\u0001 \u0001(\r:\u00010\u0012\u001c\n\bLatitude\u0018\u0002 \u0001(\u0011:\n2000000000\u0012\u001d\n\tLongitude\u0018\u0003 \u0001(\u0011:\n2000000000\u0012\u0013\n\bAltitude\u0018\u0004 \u0001(\u0011:\u00010\u0012\u0012\n\u0007Qual",
                "ity\u0018\u0005 \u0001(\u0005:\u00010\u0012\u000f\n\u0004Mode\u0018\u0006 \u0001(\u0005:\u00010\u0012\u000f\n\u0004PDOP\u0018\u0007 \u0001(\u0005:\u00010\u0012\u000f\n\u0004HDOP\u0018\b \u0001(\u0005:\u00010\u0012\u000f\n\u0004VDOP\u0018\t \u0001(\u0005:\u00010\u0012\u0019\n\u000eSatellitesUsed\u0018\n \u0001(\u0005:\u00010\u0012\u001b\n\u0010SatellitesInView\u0018\u000b \u0001(\u0005:\u00010\u0012\u0010\n\u0005Speed\u0018\f \u0001(\u0005:\u00010\u0012\u0011\n\u0006Course\u0018\r \u0001(\u0011:\u00010\u0012\u000f\n\u0004HACC\u0018\u000e \u0001(\u0005:\u00010\u0012\u000f\n\u0004VACC\u0018\u000f \u0001(\u0005:\u00010\u0012\u0012\n\u0007FixTime\u0018\u0010 \u0001(\u0005:\u00010\u0012*\n\nSatellites\u0018\u0011 \u0003(\u000b2\u0016.protocol_v1.Satellite"};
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
                                IdentityMsgOuterClass.getDescriptor(),
                        }, assigner);
        internal_static_protocol_v1_GPSReq_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_v1_GPSReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_GPSReq_descriptor,
                new String[] { "Iden", "GPSInfo", "SMS", });
        internal_static_protocol_v1_Satellite_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_v1_Satellite_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_Satellite_descriptor,
                new String[] { "Id", "Elevation", "Azimuth", "SNR", "Used", "Type", });
        internal_static_protocol_v1_GPS_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_protocol_v1_GPS_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_GPS_descriptor,
                new String[] { "Timestamp", "Latitude", "Longitude", "Altitude", "Quality", "Mode", "PDOP", "HDOP",
                        "VDOP", "SatellitesUsed", "SatellitesInView", "Speed", "Course", "HACC", "VACC", "FixTime",
                        "Satellites", });
        IdentityMsgOuterClass.getDescriptor();
    }
}
