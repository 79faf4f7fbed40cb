/*
 * Defines protocol-buffer messages for a status report. StatusReq holds one IdentityMsg and a
 * repeated list of Status entries, and each Status holds five integer fields whose presence is
 * tracked by bits. Bytes go in through the static parseFrom overloads into PARSER, which runs a
 * private stream constructor that reads tags until end of input and records each field it sees.
 * writeTo and getSerializedSize send set fields back out in field-number order. Builders keep
 * mutable copies that buildPartial copies into fresh messages, and the static initializer builds
 * the descriptor that the reflection accessor tables rely on.
 */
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Final holder class for the two message types, their shared builder interfaces, and the
 * descriptor state that both message classes read from the static block at the bottom.
 */
public final class StatusOuterClass {

    /**
     * Read-only view implemented by both StatusReq and StatusReq.Builder, so code can inspect
     * either one without knowing whether it is frozen or still being edited.
     */
    public interface StatusReqOrBuilder extends MessageOrBuilder {

        /**
         * True only when the Iden presence bit is set; getIden still returns a non-null default
         * instance when this is false.
         */
        boolean hasIden();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        /**
         * The list methods below expose the repeated Status entries in the order they were parsed
         * or added; an absent list is simply empty, with no separate presence flag.
         */
        List<Status> getStatusInfoList();

        Status getStatusInfo(int index);

        int getStatusInfoCount();

        List<? extends StatusOrBuilder> getStatusInfoOrBuilderList();

        StatusOrBuilder getStatusInfoOrBuilder(int index);
    }

    /**
     * Read-only view shared by Status and Status.Builder; each has method reports a presence bit,
     * and the matching get method returns 0 when that bit is clear.
     */
    public interface StatusOrBuilder extends MessageOrBuilder {

        /**
         * Presence is tracked separately from the value, so an explicit 0 and an unset field read
         * the same through getTimestamp but differ here.
         */
        boolean hasTimestamp();

        int getTimestamp();

        boolean hasStatusType();

        int getStatusType();

        boolean hasStatusValue();

        int getStatusValue();

        boolean hasFirmwareVersion();

        int getFirmwareVersion();

        boolean hasVoltage();

        int getVoltage();
    }

    /**
     * Immutable status entry with five integer fields; every field is optional and defaults to 0,
     * and the presence mask decides which fields are serialized.
     */
    public static final class Status extends
            GeneratedMessage implements StatusOrBuilder {

        /**
         * Used by Builder.buildPartial, which then writes each field and the presence mask
         * directly into the new instance.
         */
        private Status(GeneratedMessage.Builder<?> builder) {
            super(builder);

        }//end of method

        /**
         * Leaves bitField0_ at 0, so every has method on this instance returns false; this is both
         * the DEFAULT_INSTANCE constructor and the first step of the parsing constructor.
         */
        private Status() {
            timestamp_ = 0;
            statusType_ = 0;
            statusValue_ = 0;
            firmwareVersion_ = 0;
            voltage_ = 0;
        }//end of method

        /**
         * Holds any fields whose tags the parsing switch does not recognize; writeTo emits them
         * after the known fields, so they survive a parse and re-serialize round trip.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }//end of method

        /**
         * Reads fields until readTag returns 0 at end of input, or until parseUnknownField returns
         * false on an end-group tag. Failures are wrapped in RuntimeException carrying the partly
         * filled message, and PARSER unwraps them again.
         */
        private Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                    .newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type; a result
                    // of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // Java matches case labels by value rather than by position, so this
                        // default only runs for tags no other case names; those fields are kept in
                        // unknownFields rather than dropped.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        // Tag 8 is (1 << 3) | 0, meaning field 1 sent as a varint. If the field
                        // appears twice, the later value overwrites the earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.readUInt32();
                            break;
                        }//end of case

                        // Tag 16 is (2 << 3) | 0, field 2 as a varint.
                        case 16: {
                            bitField0_ |= 0X00000002;
                            statusType_ = input.readUInt32();
                            break;
                        }//end of case

                        // Tag 24 is (3 << 3) | 0, field 3 as a varint.
                        case 24: {
                            bitField0_ |= 0X00000004;
                            statusValue_ = input.readUInt32();
                            break;
                        }//end of case

                        // Tag 32 is (4 << 3) | 0, field 4 as a varint.
                        case 32: {
                            bitField0_ |= 0X00000008;
                            firmwareVersion_ = input.readUInt32();
                            break;
                        }//end of case

                        // Tag 40 is field 5 as a varint, read as signed int32, so negative values
                        // are kept. The other four fields are read as uint32 into a Java int, so
                        // wire values above 2147483647 show up as negative ints.
                        case 40: {
                            bitField0_ |= 0X00000010;
                            voltage_ = input.readInt32();
                            break;
                        }//end of case

                    }//end of switch
                }//end of while
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches the partly parsed message, which lets
                // Builder.mergeFrom merge the fields read before the failure and then rethrow.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures are converted to InvalidProtocolBufferException with the same
                // text, so callers only ever see that type from PARSER.
                throw new RuntimeException(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on both success and failure, so even an unfinished message has a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }//end of try
        }//end of method

        /**
         * Returns the descriptor that the outer class's static block assigns; class initialization
         * guarantees the block has run before this is reachable.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return StatusOuterClass.internal_static_protocol_v1_Status_descriptor;
        }//end of method

        /**
         * ensureFieldAccessorsInitialized binds the reflective getters and setters to this class
         * and its Builder on first use, using the field names listed in the static block.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusOuterClass.internal_static_protocol_v1_Status_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Status.class,
                            Builder.class);
        }//end of method

        /**
         * Presence mask: 0x1 Timestamp, 0x2 StatusType, 0x4 StatusValue, 0x8 FirmwareVersion, 0x10
         * Voltage. Only the parsing constructor and Builder.buildPartial write it.
         */
        private int bitField0_;

        /**
         * Each FIELD_NUMBER constant times 8 plus the wire type gives the tag used in the parsing
         * switch; for example, 1 * 8 + 0 = 8 for Timestamp.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private int timestamp_;

        /**
         * This separates an explicit 0 from an unset field; writeTo and getSerializedSize use the
         * same bit test.
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }//end of method

        public int getTimestamp() {
            return timestamp_;
        }//end of method

        public static final int STATUSTYPE_FIELD_NUMBER = 2;
        private int statusType_;

        public boolean hasStatusType() {
            return ((bitField0_ & 0X00000002) == 0X00000002);
        }//end of method

        public int getStatusType() {
            return statusType_;
        }//end of method

        public static final int STATUSVALUE_FIELD_NUMBER = 3;
        private int statusValue_;

        public boolean hasStatusValue() {
            return ((bitField0_ & 0X00000004) == 0X00000004);
        }//end of method

        public int getStatusValue() {
            return statusValue_;
        }//end of method

        public static final int FIRMWAREVERSION_FIELD_NUMBER = 4;
        private int firmwareVersion_;

        public boolean hasFirmwareVersion() {
            return ((bitField0_ & 0X00000008) == 0X00000008);
        }//end of method

        public int getFirmwareVersion() {
            return firmwareVersion_;
        }//end of method

        /**
         * Field 5 is the only field in Status written and read as signed int32 rather than uint32.
         */
        public static final int VOLTAGE_FIELD_NUMBER = 5;
        private int voltage_;

        public boolean hasVoltage() {
            return ((bitField0_ & 0X00000010) == 0X00000010);
        }//end of method

        public int getVoltage() {
            return voltage_;
        }//end of method

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Status declares no required fields in this check, so the first call stores 1 and every
         * call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;

        }//end of method

        /**
         * Writes only the fields whose bits are set, in ascending field number, then any unknown
         * fields, so unset fields cost no bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {

            if (((bitField0_ & 0x00000001) == 0x00000001))
                output.writeUInt32(1, timestamp_);

            if (((bitField0_ & 0X00000002) == 0X00000002))
                output.writeUInt32(2, statusType_);

            if (((bitField0_ & 0X00000004) == 0X00000004))
                output.writeUInt32(3, statusValue_);

            if (((bitField0_ & 0X00000008) == 0X00000008))
                output.writeUInt32(4, firmwareVersion_);

            if (((bitField0_ & 0X00000010) == 0X00000010))
                output.writeInt32(5, voltage_);

            unknownFields.writeTo(output);
        }//end of method

        /**
         * The result is cached in memoizedSize, which starts at -1. For example, with only
         * Timestamp = 300 set, the size is 1 tag byte plus a 2-byte varint, which is 3.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;

            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeUInt32Size(1, timestamp_);
            }//end of if

            if ((bitField0_ & 0X00000002) == 0X00000002) {
                size += CodedOutputStream.computeUInt32Size(2, statusType_);
            }//end of if

            if ((bitField0_ & 0X00000004) == 0X00000004) {
                size += CodedOutputStream.computeUInt32Size(3, statusValue_);
            }//end of if

            if ((bitField0_ & 0X00000008) == 0X00000008) {
                size += CodedOutputStream.computeUInt32Size(4, firmwareVersion_);
            }//end of if

            if ((bitField0_ & 0X00000010) == 0X00000010) {
                // A negative int32 is sign-extended to 64 bits on the wire, so Voltage = -1 costs
                // 1 tag byte plus 10 value bytes, which is 11.
                size += CodedOutputStream.computeInt32Size(5, voltage_);
            }//end of if

            // Unknown fields are counted too, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }//end of method

        private static final long serialVersionUID = 0L;

        /**
         * Each parseFrom overload delegates to PARSER; the library parseFrom also checks
         * isInitialized, which always passes for Status.
         */
        public static Status parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Status parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Status parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Status parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * sit back to back on one stream; by the library contract it returns null when the stream
         * is already at its end.
         */
        public static Status parseDelimitedFrom(InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Status parseDelimitedFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream until a 0 tag, which lets the caller control the
         * underlying buffering.
         */
        public static Status parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Status parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Same as the static newBuilder, so the library can create a builder from any instance.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Calling toBuilder on the default instance takes the shortcut there and returns an
            // empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and copies only the prototype's set fields, plus its unknown fields.
         */
        public static Builder newBuilder(Status prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge and returns a bare
            // Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, so that edits here notify the enclosing
         * message builder; StatusReq's RepeatedFieldBuilder relies on this.
         */
        protected Builder newBuilderForType(BuilderParent parent) {

            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Status. It keeps its own copy of each field and a presence mask
         * with the same bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements StatusOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return StatusOuterClass.internal_static_protocol_v1_Status_descriptor;
            }//end of method

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return StatusOuterClass.internal_static_protocol_v1_Status_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Status.class, Builder.class);
            }//end of method

            /**
             * Both constructors run the force-initialization hook; the one with a parent also
             * registers with that parent through the superclass.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }//end of method

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }//end of method

            /**
             * Status has no nested message fields, so even when the library flag is on there is no
             * field builder to create.
             */
            private void maybeForceBuilderInitialization() {
                if (Status.alwaysUseFieldBuilders) {

                }
            }//end of method

            /**
             * Resets each field to 0 and clears its bit, so a following buildPartial produces a
             * message with no fields set; unknown fields are cleared by super.clear().
             */
            public Builder clear() {
                super.clear();
                timestamp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                statusType_ = 0;
                bitField0_ = (bitField0_ & ~0X00000002);
                statusValue_ = 0;
                bitField0_ = (bitField0_ & ~0X00000004);
                firmwareVersion_ = 0;
                bitField0_ = (bitField0_ & ~0X00000008);
                voltage_ = 0;
                bitField0_ = (bitField0_ & ~0X00000010);
                return this;
            }//end of method

            public Descriptors.Descriptor getDescriptorForType() {
                return StatusOuterClass.internal_static_protocol_v1_Status_descriptor;
            }//end of method

            public Status getDefaultInstanceForType() {
                return Status.getDefaultInstance();
            }//end of method

            /**
             * Status.isInitialized returns true on every path shown, so for this type build yields
             * the same result as buildPartial.
             */
            public Status build() {
                Status result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }//end of method

            /**
             * All five values are copied whether or not they are set, since unset ones hold 0, and
             * only the set bits carry over to the result. Ints are copied by value, so later
             * builder edits never reach the built message.
             */
            public Status buildPartial() {
                Status result = new Status(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Example: a builder mask of 0x5 (Timestamp and StatusValue) produces a result
                // mask of 0x5, and the other three fields read 0 with has returning false.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;

                if (((from_bitField0_ & 0X00000002) == 0X00000002)) {
                    to_bitField0_ |= 0X00000002;
                }
                result.statusType_ = statusType_;

                if (((from_bitField0_ & 0X00000004) == 0X00000004)) {
                    to_bitField0_ |= 0X00000004;
                }
                result.statusValue_ = statusValue_;

                if (((from_bitField0_ & 0X00000008) == 0X00000008)) {
                    to_bitField0_ |= 0X00000008;
                }
                result.firmwareVersion_ = firmwareVersion_;

                if (((from_bitField0_ & 0X00000010) == 0X00000010)) {
                    to_bitField0_ |= 0X00000010;
                }
                result.voltage_ = voltage_;

                result.bitField0_ = to_bitField0_;
                // Library hook run after each build, letting a parent builder track that this
                // child has produced a message.
                onBuilt();
                return result;
            }//end of method

            /**
             * A Status is merged field by field through the typed overload; any other message type
             * falls back to the library's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Status) {
                    return mergeFrom((Status) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }//end of method

            /**
             * Only fields set in other overwrite this builder. For example, a builder with
             * Timestamp 5 merged with a message holding only Voltage 3 ends with both. The
             * identity check against the default instance returns early because it has nothing to
             * merge.
             */
            public Builder mergeFrom(Status other) {
                if (other == Status.getDefaultInstance())
                    return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }//end of if

                if (other.hasStatusType()) {
                    setStatusType(other.getStatusType());
                }//end of if

                if (other.hasStatusValue()) {
                    setStatusValue(other.getStatusValue());
                }//end of if

                if (other.hasFirmwareVersion()) {
                    setFirmwareVersion(other.getFirmwareVersion());
                }//end of if

                if (other.hasVoltage()) {
                    setVoltage(other.getVoltage());
                }//end of if

                // Unknown fields from other are merged in as well, so they survive being copied
                // through a builder.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }//end of method

            public final boolean isInitialized() {
                return true;
            }//end of method

            /**
             * If parsing fails, the partly parsed message taken from the exception is still merged
             * in finally before the exception propagates, so the builder keeps every field read
             * before the error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
                Status parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check; that check only happens
                    // when build is called.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Status) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }//end of method

            /**
             * Builder-side presence mask, with the same bits as Status.bitField0_.
             */
            private int bitField0_;

            private int timestamp_;

            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }//end of method

            public int getTimestamp() {
                return timestamp_;
            }//end of method

            /**
             * Setting 0 still sets the presence bit, so the field is written to the wire, unlike
             * after clearTimestamp. onChanged lets a parent builder see the edit.
             */
            public Builder setTimestamp(int value) {
                bitField0_ |= 0x00000001;
                timestamp_ = value;
                onChanged();
                return this;
            }//end of method

            /**
             * Clears both the bit and the value, so hasTimestamp returns false and getTimestamp
             * returns 0.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp_ = 0;
                onChanged();
                return this;
            }//end of method

            private int statusType_;

            public boolean hasStatusType() {
                return ((bitField0_ & 0X00000002) == 0X00000002);
            }//end of method

            public int getStatusType() {
                return statusType_;
            }//end of method

            /**
             * Same pattern as setTimestamp: the bit is set first, then the value, then parent
             * builders are notified.
             */
            public Builder setStatusType(int value) {
                bitField0_ |= 0X00000002;
                statusType_ = value;
                onChanged();
                return this;
            }//end of method

            public Builder clearStatusType() {
                bitField0_ = (bitField0_ & ~0X00000002);
                statusType_ = 0;
                onChanged();
                return this;
            }//end of method

            private int statusValue_;

            public boolean hasStatusValue() {
                return ((bitField0_ & 0X00000004) == 0X00000004);
            }//end of method

            public int getStatusValue() {
                return statusValue_;
            }//end of method

            /**
             * Marks StatusValue present even for 0, so it will be serialized.
             */
            public Builder setStatusValue(int value) {
                bitField0_ |= 0X00000004;
                statusValue_ = value;
                onChanged();
                return this;
            }//end of method

            public Builder clearStatusValue() {
                bitField0_ = (bitField0_ & ~0X00000004);
                statusValue_ = 0;
                onChanged();
                return this;
            }//end of method

            private int firmwareVersion_;

            public boolean hasFirmwareVersion() {
                return ((bitField0_ & 0X00000008) == 0X00000008);
            }//end of method

            public int getFirmwareVersion() {
                return firmwareVersion_;
            }//end of method

            /**
             * Marks FirmwareVersion present even for 0, so it will be serialized.
             */
            public Builder setFirmwareVersion(int value) {
                bitField0_ |= 0X00000008;
                firmwareVersion_ = value;
                onChanged();
                return this;
            }//end of method

            public Builder clearFirmwareVersion() {
                bitField0_ = (bitField0_ & ~0X00000008);
                firmwareVersion_ = 0;
                onChanged();
                return this;
            }//end of method

            private int voltage_;

            public boolean hasVoltage() {
                return ((bitField0_ & 0X00000010) == 0X00000010);
            }//end of method

            public int getVoltage() {
                return voltage_;
            }//end of method

            /**
             * Accepts any int, including negatives, which are encoded as 10-byte varints.
             */
            public Builder setVoltage(int value) {
                bitField0_ |= 0X00000010;
                voltage_ = value;
                onChanged();
                return this;
            }//end of method

            public Builder clearVoltage() {
                bitField0_ = (bitField0_ & ~0X00000010);
                voltage_ = 0;
                onChanged();
                return this;
            }//end of method
        }//end of class


        /**
         * Shared empty message, with all fields 0 and no bits set; mergeFrom compares against it
         * by identity to skip work.
         */
        private static final Status DEFAULT_INSTANCE =
                new Status();

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom builds a message with the stream constructor. It unwraps a
         * RuntimeException whose cause is InvalidProtocolBufferException, so callers receive the
         * checked exception with the unfinished message attached; any other runtime exception
         * passes through unchanged.
         */
        @Deprecated
        public static final Parser<Status> PARSER = new AbstractParser<Status>() {

            public Status parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                try {
                    return new Status(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        /**
         * Returns the same PARSER instance that the parseFrom overloads and nested readMessage
         * calls use.
         */
        public static Parser<Status> parser() {
            return PARSER;
        }

        public Parser<Status> getParserForType() {
            return PARSER;
        }

        public Status getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }//end of class

    /**
     * Status request message: a required Iden sub-message plus a repeated StatusInfo list, where
     * each element is a Status.
     */
    public static final class StatusReq extends
            GeneratedMessage implements StatusReqOrBuilder {

        private StatusReq(GeneratedMessage.Builder<?> builder) {
            super(builder);

        }//end of method

        /**
         * The list starts as the shared empty list, and iden_ stays null; getIden substitutes the
         * IdentityMsg default instance for null.
         */
        private StatusReq() {
            statusInfo_ = Collections.emptyList();
        }//end of method

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }//end of method

        /**
         * Parses field 1 into iden_ and appends each field 2 entry to the list. mutable_bitField0_
         * is local and only records whether the list has been swapped for a fresh ArrayList during
         * this parse.
         */
        private StatusReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                    .newBuilder();

            boolean done = false;
            try {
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

                        // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited sub-message. If
                        // Iden appears more than once, the new copy is merged into the earlier one
                        // rather than replacing it, so fields set only in the first copy are kept.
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
                        }//end of case

                        // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited Status. The first
                        // occurrence replaces the shared empty list with an ArrayList, and each
                        // occurrence appends one entry, so wire order is kept.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                statusInfo_ = new java.util.ArrayList<Status>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as one nested Status.
                            statusInfo_.add(
                                    input.readMessage(Status.parser(), extensionRegistry));
                            break;
                        }//end of case

                    }//end of switch
                }//end of while
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // The list is wrapped read-only only if this parse created it, so the shared empty
                // list is left as is; because this runs in finally, an unfinished message also
                // gets a read-only list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    statusInfo_ = Collections.unmodifiableList(statusInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }//end of try
        }//end of method

        public static final Descriptors.Descriptor getDescriptor() {
            return StatusOuterClass.internal_static_protocol_v1_StatusReq_descriptor;
        }//end of method

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusOuterClass.internal_static_protocol_v1_StatusReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(StatusReq.class,
                            Builder.class);
        }//end of method

        /**
         * Only bit 0x1 (Iden) is used here; the repeated field has no presence bit, and its state
         * is just whether the list is empty.
         */
        private int bitField0_;

        public static final int IDEN_FIELD_NUMBER = 1;
        private IdentityMsgOuterClass.IdentityMsg iden_;

        public boolean hasIden() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }//end of method

        /**
         * Never returns null; when Iden is absent it returns the IdentityMsg default instance.
         */
        public IdentityMsgOuterClass.IdentityMsg getIden() {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }//end of method

        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }//end of method

        public static final int STATUSINFO_FIELD_NUMBER = 2;
        private List<Status> statusInfo_;

        /**
         * Returns the stored list itself, with no copy.
         */
        public List<Status> getStatusInfoList() {
            return statusInfo_;
        }//end of method

        public List<? extends StatusOrBuilder> getStatusInfoOrBuilderList() {
            return statusInfo_;
        }//end of method

        /**
         * Counts entries, so the result is 0 for a message built or parsed with no field 2.
         */
        public int getStatusInfoCount() {
            return statusInfo_.size();
        }//end of method

        /**
         * Delegates to List.get, so an index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        public Status getStatusInfo(int index) {
            return statusInfo_.get(index);
        }//end of method

        public StatusOrBuilder getStatusInfoOrBuilder(
                int index) {
            return statusInfo_.get(index);
        }//end of method

        private byte memoizedIsInitialized = -1;

        /**
         * Requires Iden to be present and itself initialized; the result is cached. For example,
         * input lacking field 1 yields false here, which makes the library parseFrom overloads
         * reject that input.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            if (!hasIden()) {
                memoizedIsInitialized = 0;
                return false;
            }//end of if

            if (!getIden().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }//end of if

            memoizedIsInitialized = 1;
            return true;

        }//end of method

        /**
         * Writes Iden first if its bit is set, then each Status in list order as its own field 2
         * entry, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {

            if (((bitField0_ & 0x00000001) == 0x00000001))
                output.writeMessage(1, getIden());

            for (int i = 0; i < statusInfo_.size(); i++) {
                output.writeMessage(2, statusInfo_.get(i));
            }//end of for

            unknownFields.writeTo(output);
        }//end of method

        /**
         * Each list entry adds a tag, a length varint and the nested size. For example, a Status
         * holding only Timestamp 300 (3 bytes) costs 1 + 1 + 3 = 5 bytes here.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;

            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, getIden());
            }//end of if

            for (int i = 0; i < statusInfo_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, statusInfo_.get(i));
            }//end of for

            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }//end of method

        private static final long serialVersionUID = 0L;

        /**
         * All these overloads go through PARSER and the library's initialization check, so a
         * message missing Iden makes them throw InvalidProtocolBufferException.
         */
        public static StatusReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StatusReq parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StatusReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StatusReq parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StatusReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StatusReq parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed StatusReq, so several can be framed back to back on one
         * stream.
         */
        public static StatusReq parseDelimitedFrom(InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static StatusReq parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static StatusReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StatusReq parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StatusReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copies everything set on this message into a new Builder, except for the default
         * instance, which gets an empty one.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {

            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Each field has two storage modes. A plain value (iden_, statusInfo_) is used until a
         * nested builder is requested; after that, idenBuilder_ or statusInfoBuilder_ owns the
         * data and the plain field is set to null. Every accessor first checks which mode is
         * active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements StatusReqOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return StatusOuterClass.internal_static_protocol_v1_StatusReq_descriptor;
            }//end of method

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return StatusOuterClass.internal_static_protocol_v1_StatusReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StatusReq.class, Builder.class);
            }//end of method

            private Builder() {
                maybeForceBuilderInitialization();
            }//end of method

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }//end of method

            /**
             * When the library flag alwaysUseFieldBuilders is set, both fields switch to builder
             * mode immediately instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (StatusReq.alwaysUseFieldBuilders) {
                    getIdenFieldBuilder();
                    getStatusInfoFieldBuilder();
                }
            }//end of method

            /**
             * In builder mode the nested builder is cleared rather than dropped, so its parent
             * link stays. In plain mode the list goes back to the shared empty list, and bit 0x2
             * is cleared so the next edit makes a new copy.
             */
            public Builder clear() {
                super.clear();
                if (idenBuilder_ == null) {
                    iden_ = null;
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (statusInfoBuilder_ == null) {
                    statusInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    statusInfoBuilder_.clear();
                }
                return this;
            }//end of method

            public Descriptors.Descriptor getDescriptorForType() {
                return StatusOuterClass.internal_static_protocol_v1_StatusReq_descriptor;
            }//end of method

            public StatusReq getDefaultInstanceForType() {
                return StatusReq.getDefaultInstance();
            }//end of method

            /**
             * Throws if Iden is missing or not initialized, as checked by this builder's
             * isInitialized through result.isInitialized.
             */
            public StatusReq build() {
                StatusReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }//end of method

            /**
             * Only the Iden presence bit is copied to the result. Bit 0x2 in this builder means
             * the builder owns a mutable ArrayList, which has no meaning on the message.
             */
            public StatusReq buildPartial() {
                StatusReq result = new StatusReq(this);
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
                if (statusInfoBuilder_ == null) {
                    // The list is wrapped read-only and bit 0x2 is cleared before being handed to
                    // the result, so any later edit here goes through ensureStatusInfoIsMutable,
                    // copies first, and never changes the built message.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        statusInfo_ = Collections.unmodifiableList(statusInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.statusInfo_ = statusInfo_;
                } else {
                    result.statusInfo_ = statusInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }//end of method

            public Builder mergeFrom(Message other) {
                if (other instanceof StatusReq) {
                    return mergeFrom((StatusReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }//end of method

            /**
             * Iden is merged field by field through mergeIden, not replaced, and the other
             * message's Status entries are appended after the existing ones.
             */
            public Builder mergeFrom(StatusReq other) {
                if (other == StatusReq.getDefaultInstance())
                    return this;
                if (other.hasIden()) {
                    mergeIden(other.getIden());
                }//end of if

                if (statusInfoBuilder_ == null) {
                    if (!other.statusInfo_.isEmpty()) {
                        // When this builder's list is empty, it shares other's list instead of
                        // copying it. Clearing 0x2 marks the list as not owned, so the first edit
                        // will copy it.
                        if (statusInfo_.isEmpty()) {
                            statusInfo_ = other.statusInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureStatusInfoIsMutable();
                            statusInfo_.addAll(other.statusInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.statusInfo_.isEmpty()) {
                        // An empty RepeatedFieldBuilder is discarded and other's list adopted in
                        // plain mode; a field builder is recreated only when the library flag
                        // forces builder mode.
                        if (statusInfoBuilder_.isEmpty()) {
                            statusInfoBuilder_.dispose();
                            statusInfoBuilder_ = null;
                            statusInfo_ = other.statusInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            statusInfoBuilder_ =
                                    StatusReq.alwaysUseFieldBuilders ?
                                            getStatusInfoFieldBuilder() : null;
                        } else {
                            statusInfoBuilder_.addAllMessages(other.statusInfo_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }//end of method

            /**
             * Not cached, since the builder can change between calls; it uses the same rule as the
             * message, requiring Iden to be set and initialized.
             */
            public final boolean isInitialized() {
                if (!hasIden()) {
                    return false;
                }//end of if

                if (!getIden().isInitialized()) {
                    return false;
                }//end of if

                return true;
            }//end of method

            /**
             * As in Status.Builder, fields parsed before a failure are still merged before the
             * exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
                StatusReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StatusReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }//end of method

            /**
             * Bit 0x1 means Iden is present. Bit 0x2 means statusInfo_ is an ArrayList owned by
             * this builder and may be modified in place.
             */
            private int bitField0_;

            /**
             * In plain mode, null means no Iden has been set; getIden reads it as the default
             * instance.
             */
            private IdentityMsgOuterClass.IdentityMsg iden_ = null;
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;

            public boolean hasIden() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }//end of method

            public IdentityMsgOuterClass.IdentityMsg getIden() {
                if (idenBuilder_ == null) {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                } else {
                    return idenBuilder_.getMessage();
                }
            }//end of method

            /**
             * In plain mode a null value throws NullPointerException before anything changes; in
             * either mode the presence bit is then set.
             */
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
            }//end of method

            /**
             * The given builder is built immediately, so later edits to it do not affect this
             * field.
             */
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
            }//end of method

            /**
             * If Iden is already set to a non-default value, the two are merged field by field
             * into a new message; otherwise value is stored as given. For example, on an empty
             * builder mergeIden(x) behaves like setIden(x).
             */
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
            }//end of method

            /**
             * Drops the value, or empties the nested builder in builder mode, and clears the
             * presence bit so hasIden returns false.
             */
            public Builder clearIden() {
                if (idenBuilder_ == null) {
                    iden_ = null;
                    onChanged();
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }//end of method

            /**
             * Sets the presence bit before handing out the nested builder, so Iden counts as set
             * even if the caller never edits it; this also switches the field to builder mode.
             */
            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }//end of method

            /**
             * Returns the live nested builder's view in builder mode, so reads reflect edits not
             * yet built.
             */
            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                if (idenBuilder_ != null) {
                    return idenBuilder_.getMessageOrBuilder();
                } else {
                    return iden_ == null ?
                            IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                }
            }//end of method

            /**
             * Created once and seeded with the current Iden or its default. It gets this builder
             * as parent so edits propagate, and iden_ is then set to null so the field builder is
             * the single owner of the value.
             */
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>
            getIdenFieldBuilder() {
                if (idenBuilder_ == null) {
                    idenBuilder_ = new SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(getIden(), getParentForChildren(), isClean());
                    iden_ = null;
                }
                return idenBuilder_;
            }//end of method

            /**
             * Starts as the shared empty list, which must not be modified; every write path calls
             * ensureStatusInfoIsMutable first.
             */
            private List<Status> statusInfo_ = Collections.emptyList();

            /**
             * Copies the current entries into a fresh ArrayList once and sets bit 0x2 so later
             * writes skip the copy. For example, right after buildPartial the bit is clear, so the
             * next add copies the existing entries and then appends.
             */
            private void ensureStatusInfoIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    statusInfo_ = new java.util.ArrayList<Status>(statusInfo_);
                    bitField0_ |= 0x00000002;
                }//end of if
            }//end of method

            /**
             * Non-null only in builder mode; while it is set, statusInfo_ is null and must not be
             * read.
             */
            private RepeatedFieldBuilder<Status, Status.Builder, StatusOrBuilder> statusInfoBuilder_;

            /**
             * In plain mode the caller receives a read-only wrapper, so entries can only be
             * changed through the builder's methods.
             */
            public List<Status> getStatusInfoList() {
                if (statusInfoBuilder_ == null) {
                    return Collections.unmodifiableList(statusInfo_);
                } else {
                    return statusInfoBuilder_.getMessageList();
                }
            }//end of method

            public int getStatusInfoCount() {
                if (statusInfoBuilder_ == null) {
                    return statusInfo_.size();
                } else {
                    return statusInfoBuilder_.getCount();
                }
            }//end of method

            public Status getStatusInfo(int index) {
                if (statusInfoBuilder_ == null) {
                    return statusInfo_.get(index);
                } else {
                    return statusInfoBuilder_.getMessage(index);
                }
            }//end of method

            /**
             * The index must be within 0 to count-1, as List.set requires; in plain mode a null
             * value throws before the list is copied.
             */
            public Builder setStatusInfo(
                    int index, Status value) {
                if (statusInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatusInfoIsMutable();
                    statusInfo_.set(index, value);
                    onChanged();
                } else {
                    statusInfoBuilder_.setMessage(index, value);
                }
                return this;
            }//end of method

            /**
             * The given builder is built at the time of the call, and that result is stored.
             */
            public Builder setStatusInfo(
                    int index, Status.Builder builderForValue) {
                if (statusInfoBuilder_ == null) {
                    ensureStatusInfoIsMutable();
                    statusInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    statusInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }//end of method

            /**
             * Appends at the end; in plain mode a null value throws NullPointerException before
             * anything changes.
             */
            public Builder addStatusInfo(Status value) {
                if (statusInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatusInfoIsMutable();
                    statusInfo_.add(value);
                    onChanged();
                } else {
                    statusInfoBuilder_.addMessage(value);
                }
                return this;
            }//end of method

            /**
             * The index may range from 0 to count; later entries shift up by one.
             */
            public Builder addStatusInfo(
                    int index, Status value) {
                if (statusInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatusInfoIsMutable();
                    statusInfo_.add(index, value);
                    onChanged();
                } else {
                    statusInfoBuilder_.addMessage(index, value);
                }
                return this;
            }//end of method

            public Builder addStatusInfo(
                    Status.Builder builderForValue) {
                if (statusInfoBuilder_ == null) {
                    ensureStatusInfoIsMutable();
                    statusInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    statusInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }//end of method

            public Builder addStatusInfo(
                    int index, Status.Builder builderForValue) {
                if (statusInfoBuilder_ == null) {
                    ensureStatusInfoIsMutable();
                    statusInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    statusInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }//end of method

            /**
             * The library helper appends each element of values to the now-mutable list, or the
             * field builder appends them in builder mode.
             */
            public Builder addAllStatusInfo(
                    Iterable<? extends Status> values) {
                if (statusInfoBuilder_ == null) {
                    ensureStatusInfoIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, statusInfo_);
                    onChanged();
                } else {
                    statusInfoBuilder_.addAllMessages(values);
                }
                return this;
            }//end of method

            /**
             * Resets to the shared empty list and clears the ownership bit, instead of emptying
             * the old list, which a built message may still reference.
             */
            public Builder clearStatusInfo() {
                if (statusInfoBuilder_ == null) {
                    statusInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    statusInfoBuilder_.clear();
                }
                return this;
            }//end of method

            /**
             * Copies first if the list is not owned, then removes the entry; later entries shift
             * down by one.
             */
            public Builder removeStatusInfo(int index) {
                if (statusInfoBuilder_ == null) {
                    ensureStatusInfoIsMutable();
                    statusInfo_.remove(index);
                    onChanged();
                } else {
                    statusInfoBuilder_.remove(index);
                }
                return this;
            }//end of method

            /**
             * Switches the field to builder mode; edits made through the returned builder appear
             * in the next build.
             */
            public Status.Builder getStatusInfoBuilder(
                    int index) {
                return getStatusInfoFieldBuilder().getBuilder(index);
            }//end of method

            /**
             * In builder mode this may return a live child builder rather than a built Status.
             */
            public StatusOrBuilder getStatusInfoOrBuilder(
                    int index) {
                if (statusInfoBuilder_ == null) {
                    return statusInfo_.get(index);
                } else {
                    return statusInfoBuilder_.getMessageOrBuilder(index);
                }
            }//end of method

            public List<? extends StatusOrBuilder>
            getStatusInfoOrBuilderList() {
                if (statusInfoBuilder_ != null) {
                    return statusInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(statusInfo_);
                }
            }//end of method

            /**
             * Appends a default Status and returns its builder, so the caller fills in the new
             * entry in place.
             */
            public Status.Builder addStatusInfoBuilder() {
                return getStatusInfoFieldBuilder().addBuilder(
                        Status.getDefaultInstance());
            }//end of method

            public Status.Builder addStatusInfoBuilder(
                    int index) {
                return getStatusInfoFieldBuilder().addBuilder(
                        index, Status.getDefaultInstance());
            }//end of method

            /**
             * Switches to builder mode and returns builders for every entry, in list order.
             */
            public List<Status.Builder>
            getStatusInfoBuilderList() {
                return getStatusInfoFieldBuilder().getBuilderList();
            }//end of method

            /**
             * The current list is passed along with whether this builder owns it (bit 0x2), which
             * tells the field builder whether it may modify the list in place or must copy it.
             * statusInfo_ is then set to null because the field builder now owns the entries.
             */
            private RepeatedFieldBuilder<Status, Status.Builder, StatusOrBuilder>
            getStatusInfoFieldBuilder() {
                if (statusInfoBuilder_ == null) {
                    statusInfoBuilder_ = new RepeatedFieldBuilder<Status, Status.Builder, StatusOrBuilder>(statusInfo_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(), isClean());
                    statusInfo_ = null;
                }
                return statusInfoBuilder_;
            }//end of method
        }//end of class

        /**
         * Shared empty request with no Iden and an empty list; it fails isInitialized because Iden
         * is required.
         */
        private static final StatusReq DEFAULT_INSTANCE =
                new StatusReq();

        public static StatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same unwrapping as Status.PARSER: the checked exception is recovered from the
         * RuntimeException cause so the unfinished message stays attached.
         */
        @Deprecated
        public static final Parser<StatusReq>
                PARSER = new AbstractParser<StatusReq>() {

            public StatusReq parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                try {
                    return new StatusReq(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<StatusReq> parser() {
            return PARSER;
        }

        public Parser<StatusReq> getParserForType() {
            return PARSER;
        }

        public StatusReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }//end of class

    /**
     * These four descriptor and accessor-table fields are assigned only in the static block below,
     * and the getDescriptor and internalGetFieldAccessorTable methods of both message classes read
     * them.
     */
    private static Descriptors.Descriptor internal_static_protocol_v1_StatusReq_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_StatusReq_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protocol_v1_Status_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_Status_fieldAccessorTable;

    /**
     * Set by the assigner callback while the static block builds the file descriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized description of this file's messages, split across string literals and handed
        // unchanged to the library; the message types it defines are looked up below by position.
        String[] descriptorData = {
                "\n\026StatusOuterClass.proto\022\013protocol_v1\032\033Id"
                        + "entityMsgOuterClass.proto\"\\\n\tStatusReq\022&\n"
                        + "\004Iden\030\001 \002(\0132\030.protocol_v1.IdentityMsg\022'\n\n"
                        + "StatusInfo\030\002 \003(\0132\023.protocol_v1.Status\"}\n"
                        + "\006Status\022\024\n\tTimestamp\030\001 \001(\r:\0010\022\025\n\nStatusT"
                        + "ype\030\002 \001(\r:\0010\022\026\n\013StatusValue\030\003 \001(\r:\0010\022\032\n\017F"
                        + "irmwareVersion\030\004 \001(\r:\0010\022\022\n\007Voltage\030\005 \001(\005"
                        + ":\001" + "0"
        };

        // The library calls this with the finished descriptor; storing it here is what makes
        // getDescriptor return non-null. Returning null means no extensions are registered.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the descriptor with IdentityMsgOuterClass's descriptor as a dependency, so that
        // class is initialized first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{IdentityMsgOuterClass.getDescriptor(),}, assigner);
        // Position 0 is StatusReq and position 1 is Status. The name arrays must list the fields
        // in descriptor order, because each name is matched to getX, setX and hasX methods by
        // reflection.
        internal_static_protocol_v1_StatusReq_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_v1_StatusReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_StatusReq_descriptor,
                new String[]{"Iden", "StatusInfo",});
        internal_static_protocol_v1_Status_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_v1_Status_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_Status_descriptor,
                new String[]{"Timestamp", "StatusType", "StatusValue", "FirmwareVersion", "Voltage",});
        // Refers once more to the dependency's descriptor after this file's tables are set up.
        IdentityMsgOuterClass.getDescriptor();
    }

    /**
     * Has an empty body; this file's messages declare no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }//end of method

    /**
     * Returns the file descriptor stored by the assigner during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }//end of method


}//end of class
