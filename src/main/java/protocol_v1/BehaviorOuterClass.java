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

public final class BehaviorOuterClass {
    private static com.google.protobuf.Descriptors.Descriptor internal_static_protocol_v1_BehaviorReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_BehaviorReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_protocol_v1_Behavior_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_Behavior_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0018BehaviorOuterClass.proto\u0012\u000bprotocol_v1\u001a\u001bIdentityMsgOuterClass.proto\"b\n\u000bBehaviorReq\u0012&\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0018.protocol_v1.IdentityMsg\u0012+\n\fBehaviorInfo\u0018\u0002 \u0003(\u000b2\u0015.protocol_v1.Behavior\"\u00c3\u0001\n\bBehavior\u0012\u0014\n\tTimestamp\u0018\u0001 \u0001(\r:\u00010\u0012\u0013\n\bDuration\u0018\u0002 \u0001(\u0005:\u00010\u0012\u0014\n\tSleepTime\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0017\n\fWeakActivity\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u000bMidActivity\u0018\u0005 \u0001(\u0005:\u00010\u0012\u0019\n\u000eStrongActivity\u0018\u0006 \u0001(\u0005:\u00010\u0012\u0018\n\rActivityIndex\u0018\u0007 \u0001(\u0005:\u00010\u0012\u0010\n\u0005Steps\u0018\b \u0001(\r:\u00010"};
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                BehaviorOuterClass.descriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{IdentityMsgOuterClass.getDescriptor()}, assigner);
        internal_static_protocol_v1_BehaviorReq_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_v1_BehaviorReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_BehaviorReq_descriptor, new String[]{"Iden", "BehaviorInfo"});
        internal_static_protocol_v1_Behavior_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_v1_Behavior_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_Behavior_descriptor, new String[]{"Timestamp", "Duration", "SleepTime", "WeakActivity", "MidActivity", "StrongActivity", "ActivityIndex", "Steps"});
        IdentityMsgOuterClass.getDescriptor();
    }

    private BehaviorOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface BehaviorOrBuilder extends MessageOrBuilder {
        int getActivityIndex();

        int getDuration();

        int getMidActivity();

        int getSleepTime();

        int getSteps();

        int getStrongActivity();

        int getTimestamp();

        int getWeakActivity();

        boolean hasActivityIndex();

        boolean hasDuration();

        boolean hasMidActivity();

        boolean hasSleepTime();

        boolean hasSteps();

        boolean hasStrongActivity();

        boolean hasTimestamp();

        boolean hasWeakActivity();
    }

    public interface BehaviorReqOrBuilder extends MessageOrBuilder {
        Behavior getBehaviorInfo(int i);

        int getBehaviorInfoCount();

        List<Behavior> getBehaviorInfoList();

        BehaviorOrBuilder getBehaviorInfoOrBuilder(int i);

        List<? extends BehaviorOrBuilder> getBehaviorInfoOrBuilderList();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        boolean hasIden();
    }

    public static final class Behavior extends GeneratedMessage implements BehaviorOrBuilder {
        public static final int ACTIVITYINDEX_FIELD_NUMBER = 7;
        public static final int DURATION_FIELD_NUMBER = 2;
        public static final int MIDACTIVITY_FIELD_NUMBER = 5;
        @Deprecated
        public static final Parser<Behavior> PARSER = new AbstractParser<Behavior>() {
            public Behavior parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new Behavior(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw ((InvalidProtocolBufferException) e.getCause());
                    }
                    throw e;
                }
            }
        };
        public static final int SLEEPTIME_FIELD_NUMBER = 3;
        public static final int STEPS_FIELD_NUMBER = 8;
        public static final int STRONGACTIVITY_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int WEAKACTIVITY_FIELD_NUMBER = 4;
        private static final Behavior DEFAULT_INSTANCE = new Behavior();
        private static final long serialVersionUID = 0;
        private int activityIndex_;
        private int bitField0_;
        private int duration_;
        private byte memoizedIsInitialized;
        private int midActivity_;
        private int sleepTime_;
        private int steps_;
        private int strongActivity_;
        private int timestamp_;
        private int weakActivity_;

        private Behavior(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Behavior() {
            this.memoizedIsInitialized = -1;
            this.timestamp_ = 0;
            this.duration_ = 0;
            this.sleepTime_ = 0;
            this.weakActivity_ = 0;
            this.midActivity_ = 0;
            this.strongActivity_ = 0;
            this.activityIndex_ = 0;
            this.steps_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Behavior(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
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
                                this.duration_ = input.readInt32();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.sleepTime_ = input.readInt32();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.weakActivity_ = input.readInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.midActivity_ = input.readInt32();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.strongActivity_ = input.readInt32();
                                break;
                            case 56:
                                this.bitField0_ |= 64;
                                this.activityIndex_ = input.readInt32();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.steps_ = input.readUInt32();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BehaviorOuterClass.internal_static_protocol_v1_Behavior_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BehaviorOuterClass.internal_static_protocol_v1_Behavior_fieldAccessorTable.ensureFieldAccessorsInitialized(Behavior.class, Builder.class);
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasDuration() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getDuration() {
            return this.duration_;
        }

        public boolean hasSleepTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getSleepTime() {
            return this.sleepTime_;
        }

        public boolean hasWeakActivity() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getWeakActivity() {
            return this.weakActivity_;
        }

        public boolean hasMidActivity() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getMidActivity() {
            return this.midActivity_;
        }

        public boolean hasStrongActivity() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getStrongActivity() {
            return this.strongActivity_;
        }

        public boolean hasActivityIndex() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getActivityIndex() {
            return this.activityIndex_;
        }

        public boolean hasSteps() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getSteps() {
            return this.steps_;
        }

        public final boolean isInitialized() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                z = false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
            }
            return z;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.timestamp_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.duration_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.sleepTime_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.weakActivity_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.midActivity_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.strongActivity_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.activityIndex_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeUInt32(8, this.steps_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.timestamp_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.duration_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.sleepTime_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.weakActivity_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.midActivity_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.strongActivity_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.activityIndex_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.steps_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public static Behavior parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Behavior parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Behavior parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Behavior parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Behavior parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Behavior parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Behavior parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Behavior parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Behavior parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Behavior parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Behavior prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static Behavior getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Behavior> parser() {
            return PARSER;
        }

        public Parser<Behavior> getParserForType() {
            return PARSER;
        }

        public Behavior getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements BehaviorOrBuilder {
            private int activityIndex_;
            private int bitField0_;
            private int duration_;
            private int midActivity_;
            private int sleepTime_;
            private int steps_;
            private int strongActivity_;
            private int timestamp_;
            private int weakActivity_;

            public static final Descriptors.Descriptor getDescriptor() {
                return BehaviorOuterClass.internal_static_protocol_v1_Behavior_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return BehaviorOuterClass.internal_static_protocol_v1_Behavior_fieldAccessorTable.ensureFieldAccessorsInitialized(Behavior.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Behavior.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.timestamp_ = 0;
                this.bitField0_ &= -2;
                this.duration_ = 0;
                this.bitField0_ &= -3;
                this.sleepTime_ = 0;
                this.bitField0_ &= -5;
                this.weakActivity_ = 0;
                this.bitField0_ &= -9;
                this.midActivity_ = 0;
                this.bitField0_ &= -17;
                this.strongActivity_ = 0;
                this.bitField0_ &= -33;
                this.activityIndex_ = 0;
                this.bitField0_ &= -65;
                this.steps_ = 0;
                this.bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return BehaviorOuterClass.internal_static_protocol_v1_Behavior_descriptor;
            }

            public Behavior getDefaultInstanceForType() {
                return Behavior.getDefaultInstance();
            }

            public Behavior build() {
                Behavior result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Behavior buildPartial() {
                Behavior result = new Behavior(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.duration_ = this.duration_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.sleepTime_ = this.sleepTime_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.weakActivity_ = this.weakActivity_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.midActivity_ = this.midActivity_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.strongActivity_ = this.strongActivity_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.activityIndex_ = this.activityIndex_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.steps_ = this.steps_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Behavior) {
                    return mergeFrom((Behavior) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Behavior other) {
                if (other == Behavior.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasSleepTime()) {
                    setSleepTime(other.getSleepTime());
                }
                if (other.hasWeakActivity()) {
                    setWeakActivity(other.getWeakActivity());
                }
                if (other.hasMidActivity()) {
                    setMidActivity(other.getMidActivity());
                }
                if (other.hasStrongActivity()) {
                    setStrongActivity(other.getStrongActivity());
                }
                if (other.hasActivityIndex()) {
                    setActivityIndex(other.getActivityIndex());
                }
                if (other.hasSteps()) {
                    setSteps(other.getSteps());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Behavior parsedMessage = null;
                try {
                    parsedMessage = Behavior.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Behavior) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(int value) {
                this.bitField0_ |= 1;
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= -2;
                this.timestamp_ = 0;
                onChanged();
                return this;
            }

            public boolean hasDuration() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getDuration() {
                return this.duration_;
            }

            public Builder setDuration(int value) {
                this.bitField0_ |= 2;
                this.duration_ = value;
                onChanged();
                return this;
            }

            public Builder clearDuration() {
                this.bitField0_ &= -3;
                this.duration_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSleepTime() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getSleepTime() {
                return this.sleepTime_;
            }

            public Builder setSleepTime(int value) {
                this.bitField0_ |= 4;
                this.sleepTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSleepTime() {
                this.bitField0_ &= -5;
                this.sleepTime_ = 0;
                onChanged();
                return this;
            }

            public boolean hasWeakActivity() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getWeakActivity() {
                return this.weakActivity_;
            }

            public Builder setWeakActivity(int value) {
                this.bitField0_ |= 8;
                this.weakActivity_ = value;
                onChanged();
                return this;
            }

            public Builder clearWeakActivity() {
                this.bitField0_ &= -9;
                this.weakActivity_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMidActivity() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getMidActivity() {
                return this.midActivity_;
            }

            public Builder setMidActivity(int value) {
                this.bitField0_ |= 16;
                this.midActivity_ = value;
                onChanged();
                return this;
            }

            public Builder clearMidActivity() {
                this.bitField0_ &= -17;
                this.midActivity_ = 0;
                onChanged();
                return this;
            }

            public boolean hasStrongActivity() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getStrongActivity() {
                return this.strongActivity_;
            }

            public Builder setStrongActivity(int value) {
                this.bitField0_ |= 32;
                this.strongActivity_ = value;
                onChanged();
                return this;
            }

            public Builder clearStrongActivity() {
                this.bitField0_ &= -33;
                this.strongActivity_ = 0;
                onChanged();
                return this;
            }

            public boolean hasActivityIndex() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getActivityIndex() {
                return this.activityIndex_;
            }

            public Builder setActivityIndex(int value) {
                this.bitField0_ |= 64;
                this.activityIndex_ = value;
                onChanged();
                return this;
            }

            public Builder clearActivityIndex() {
                this.bitField0_ &= -65;
                this.activityIndex_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSteps() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getSteps() {
                return this.steps_;
            }

            public Builder setSteps(int value) {
                this.bitField0_ |= 128;
                this.steps_ = value;
                onChanged();
                return this;
            }

            public Builder clearSteps() {
                this.bitField0_ &= -129;
                this.steps_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class BehaviorReq extends GeneratedMessage implements BehaviorReqOrBuilder {
        public static final int BEHAVIORINFO_FIELD_NUMBER = 2;
        @Deprecated
        public static final Parser<BehaviorReq> PARSER = new AbstractParser<BehaviorReq>() {
            public BehaviorReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new BehaviorReq(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw ((InvalidProtocolBufferException) e.getCause());
                    }
                    throw e;
                }
            }
        };
        public static final int IDEN_FIELD_NUMBER = 1;
        private static final BehaviorReq DEFAULT_INSTANCE = new BehaviorReq();
        private static final long serialVersionUID = 0;
        private List<Behavior> behaviorInfo_;
        private int bitField0_;
        private IdentityMsgOuterClass.IdentityMsg iden_;
        private byte memoizedIsInitialized;

        private BehaviorReq(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BehaviorReq() {
            this.memoizedIsInitialized = -1;
            this.behaviorInfo_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BehaviorReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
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
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.behaviorInfo_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.behaviorInfo_.add(input.readMessage(Behavior.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.behaviorInfo_ = Collections.unmodifiableList(this.behaviorInfo_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.behaviorInfo_ = Collections.unmodifiableList(this.behaviorInfo_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BehaviorOuterClass.internal_static_protocol_v1_BehaviorReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BehaviorOuterClass.internal_static_protocol_v1_BehaviorReq_fieldAccessorTable.ensureFieldAccessorsInitialized(BehaviorReq.class, Builder.class);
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

        public List<Behavior> getBehaviorInfoList() {
            return this.behaviorInfo_;
        }

        public List<? extends BehaviorOrBuilder> getBehaviorInfoOrBuilderList() {
            return this.behaviorInfo_;
        }

        public int getBehaviorInfoCount() {
            return this.behaviorInfo_.size();
        }

        public Behavior getBehaviorInfo(int index) {
            return this.behaviorInfo_.get(index);
        }

        public BehaviorOrBuilder getBehaviorInfoOrBuilder(int index) {
            return this.behaviorInfo_.get(index);
        }

        public final boolean isInitialized() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                z = false;
            } else if (!hasIden()) {
                this.memoizedIsInitialized = (byte) 0;
                z = false;
            } else if (getIden().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                z = false;
            }
            return z;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getIden());
            }
            for (int i = 0; i < this.behaviorInfo_.size(); i++) {
                output.writeMessage(2, this.behaviorInfo_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getIden());
            }
            for (int i = 0; i < this.behaviorInfo_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.behaviorInfo_.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public static BehaviorReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BehaviorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BehaviorReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BehaviorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BehaviorReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BehaviorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BehaviorReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BehaviorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BehaviorReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BehaviorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BehaviorReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static BehaviorReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BehaviorReq> parser() {
            return PARSER;
        }

        public Parser<BehaviorReq> getParserForType() {
            return PARSER;
        }

        public BehaviorReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements BehaviorReqOrBuilder {
            private RepeatedFieldBuilder<Behavior, Behavior.Builder, BehaviorOrBuilder> behaviorInfoBuilder_;
            private List<Behavior> behaviorInfo_;
            private int bitField0_;
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            private IdentityMsgOuterClass.IdentityMsg iden_;

            public static final Descriptors.Descriptor getDescriptor() {
                return BehaviorOuterClass.internal_static_protocol_v1_BehaviorReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return BehaviorOuterClass.internal_static_protocol_v1_BehaviorReq_fieldAccessorTable.ensureFieldAccessorsInitialized(BehaviorReq.class, Builder.class);
            }

            private Builder() {
                this.iden_ = null;
                this.behaviorInfo_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.iden_ = null;
                this.behaviorInfo_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (BehaviorReq.alwaysUseFieldBuilders) {
                    getIdenFieldBuilder();
                    getBehaviorInfoFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                } else {
                    this.idenBuilder_.clear();
                }
                this.bitField0_ &= -2;
                if (this.behaviorInfoBuilder_ == null) {
                    this.behaviorInfo_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.behaviorInfoBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return BehaviorOuterClass.internal_static_protocol_v1_BehaviorReq_descriptor;
            }

            public BehaviorReq getDefaultInstanceForType() {
                return BehaviorReq.getDefaultInstance();
            }

            public BehaviorReq build() {
                BehaviorReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public BehaviorReq buildPartial() {
                BehaviorReq result = new BehaviorReq(this);
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                if (this.idenBuilder_ == null) {
                    result.iden_ = this.iden_;
                } else {
                    result.iden_ = this.idenBuilder_.build();
                }
                if (this.behaviorInfoBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.behaviorInfo_ = Collections.unmodifiableList(this.behaviorInfo_);
                        this.bitField0_ &= -3;
                    }
                    result.behaviorInfo_ = this.behaviorInfo_;
                } else {
                    result.behaviorInfo_ = this.behaviorInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BehaviorReq) {
                    return mergeFrom((BehaviorReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BehaviorReq other) {
                RepeatedFieldBuilder<Behavior, Behavior.Builder, BehaviorOrBuilder> fieldBuilder = null;
                if (other == BehaviorReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIden()) {
                    mergeIden(other.getIden());
                }
                if (this.behaviorInfoBuilder_ == null) {
                    if (!other.behaviorInfo_.isEmpty()) {
                        if (this.behaviorInfo_.isEmpty()) {
                            this.behaviorInfo_ = other.behaviorInfo_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureBehaviorInfoIsMutable();
                            this.behaviorInfo_.addAll(other.behaviorInfo_);
                        }
                        onChanged();
                    }
                } else if (!other.behaviorInfo_.isEmpty()) {
                    if (this.behaviorInfoBuilder_.isEmpty()) {
                        this.behaviorInfoBuilder_.dispose();
                        this.behaviorInfoBuilder_ = null;
                        this.behaviorInfo_ = other.behaviorInfo_;
                        this.bitField0_ &= -3;
                        if (BehaviorReq.alwaysUseFieldBuilders) {
                            fieldBuilder = getBehaviorInfoFieldBuilder();
                        }
                        this.behaviorInfoBuilder_ = fieldBuilder;
                    } else {
                        this.behaviorInfoBuilder_.addAllMessages(other.behaviorInfo_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return hasIden() && getIden().isInitialized();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BehaviorReq parsedMessage = null;
                try {
                    parsedMessage = BehaviorReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BehaviorReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasIden() {
                return (this.bitField0_ & 1) == 1;
            }

            public IdentityMsgOuterClass.IdentityMsg getIden() {
                if (this.idenBuilder_ == null) {
                    return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
                } else {
                    return this.idenBuilder_.getMessage();
                }
            }

            public Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ != null) {
                    this.idenBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.iden_ = value;
                    onChanged();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                if (this.idenBuilder_ == null) {
                    this.iden_ = builderForValue.build();
                    onChanged();
                } else {
                    this.idenBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                if (this.idenBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 1 || this.iden_ == null || this.iden_ == IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                        this.iden_ = value;
                    } else {
                        this.iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(this.iden_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.idenBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearIden() {
                if (this.idenBuilder_ == null) {
                    this.iden_ = null;
                    onChanged();
                } else {
                    this.idenBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }

            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                if (this.idenBuilder_ != null) {
                    return this.idenBuilder_.getMessageOrBuilder();
                }
                return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
            }

            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder() {
                if (this.idenBuilder_ == null) {
                    this.idenBuilder_ = new SingleFieldBuilder<>(getIden(), getParentForChildren(), isClean());
                    this.iden_ = null;
                }
                return this.idenBuilder_;
            }

            private void ensureBehaviorInfoIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.behaviorInfo_ = new ArrayList<>(this.behaviorInfo_);
                    this.bitField0_ |= 2;
                }
            }

            public List<Behavior> getBehaviorInfoList() {
                if (this.behaviorInfoBuilder_ == null) {
                    return Collections.unmodifiableList(this.behaviorInfo_);
                }
                return this.behaviorInfoBuilder_.getMessageList();
            }

            public int getBehaviorInfoCount() {
                if (this.behaviorInfoBuilder_ == null) {
                    return this.behaviorInfo_.size();
                }
                return this.behaviorInfoBuilder_.getCount();
            }

            public Behavior getBehaviorInfo(int index) {
                if (this.behaviorInfoBuilder_ == null) {
                    return this.behaviorInfo_.get(index);
                }
                return this.behaviorInfoBuilder_.getMessage(index);
            }

            public Builder setBehaviorInfo(int index, Behavior value) {
                if (this.behaviorInfoBuilder_ != null) {
                    this.behaviorInfoBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.set(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder setBehaviorInfo(int index, Behavior.Builder builderForValue) {
                if (this.behaviorInfoBuilder_ == null) {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBehaviorInfo(Behavior value) {
                if (this.behaviorInfoBuilder_ != null) {
                    this.behaviorInfoBuilder_.addMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.add(value);
                    onChanged();
                }
                return this;
            }

            public Builder addBehaviorInfo(int index, Behavior value) {
                if (this.behaviorInfoBuilder_ != null) {
                    this.behaviorInfoBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.add(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder addBehaviorInfo(Behavior.Builder builderForValue) {
                if (this.behaviorInfoBuilder_ == null) {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addBehaviorInfo(int index, Behavior.Builder builderForValue) {
                if (this.behaviorInfoBuilder_ == null) {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllBehaviorInfo(Iterable<? extends Behavior> values) {
                if (this.behaviorInfoBuilder_ == null) {
                    ensureBehaviorInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.behaviorInfo_);
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearBehaviorInfo() {
                if (this.behaviorInfoBuilder_ == null) {
                    this.behaviorInfo_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.clear();
                }
                return this;
            }

            public Builder removeBehaviorInfo(int index) {
                if (this.behaviorInfoBuilder_ == null) {
                    ensureBehaviorInfoIsMutable();
                    this.behaviorInfo_.remove(index);
                    onChanged();
                } else {
                    this.behaviorInfoBuilder_.remove(index);
                }
                return this;
            }

            public Behavior.Builder getBehaviorInfoBuilder(int index) {
                return getBehaviorInfoFieldBuilder().getBuilder(index);
            }

            public BehaviorOrBuilder getBehaviorInfoOrBuilder(int index) {
                if (this.behaviorInfoBuilder_ == null) {
                    return this.behaviorInfo_.get(index);
                }
                return this.behaviorInfoBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends BehaviorOrBuilder> getBehaviorInfoOrBuilderList() {
                if (this.behaviorInfoBuilder_ != null) {
                    return this.behaviorInfoBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.behaviorInfo_);
            }

            public Behavior.Builder addBehaviorInfoBuilder() {
                return getBehaviorInfoFieldBuilder().addBuilder(Behavior.getDefaultInstance());
            }

            public Behavior.Builder addBehaviorInfoBuilder(int index) {
                return getBehaviorInfoFieldBuilder().addBuilder(index, Behavior.getDefaultInstance());
            }

            public List<Behavior.Builder> getBehaviorInfoBuilderList() {
                return getBehaviorInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Behavior, Behavior.Builder, BehaviorOrBuilder> getBehaviorInfoFieldBuilder() {
                if (this.behaviorInfoBuilder_ == null) {
                    this.behaviorInfoBuilder_ = new RepeatedFieldBuilder<>(this.behaviorInfo_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.behaviorInfo_ = null;
                }
                return this.behaviorInfoBuilder_;
            }
        }
    }
}
