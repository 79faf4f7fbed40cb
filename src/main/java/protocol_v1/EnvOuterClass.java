/*
 * Defines two protocol buffer message types with their builders and parsers. EnvReq carries a
 * required IdentityMsg and a repeated list of Env records. Env holds nine optional integer
 * readings, a timestamp among them. Bytes come in through the static parseFrom methods, which pass
 * them to each class's PARSER and then to a private constructor that reads tag by tag; writeTo and
 * getSerializedSize turn a message back into bytes. Messages cannot change once built, and edits
 * go through a Builder from newBuilder or toBuilder, whose build rejects an EnvReq without Iden.
 * The static block at the end builds the descriptors that reflection and the field accessor tables
 * need, and it depends on IdentityMsgOuterClass's descriptor.
 */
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

/**
 * Holder for both message types and the shared descriptor state. It is never instantiated, and its
 * static initializer at the bottom fills in the descriptors that getDescriptor() and both accessor
 * tables rely on.
 */
public final class EnvOuterClass {

    private EnvOuterClass() {}
    /**
     * Empty because neither message declares extensions, so calling it leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(
      ExtensionRegistry registry) {
    }
    /**
     * Read-only view shared by EnvReq and EnvReq.Builder, so code that only reads Iden and EnvInfo
     * can accept either a finished message or a builder still being filled.
     */
    public interface EnvReqOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        boolean hasIden();
        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        IdentityMsgOuterClass.IdentityMsg getIden();
        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        /**
         * Returns the EnvInfo entries in the order they were added or read. On a finished message
         * the list cannot be modified.
         */
        List<Env>
        getEnvInfoList();
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        Env getEnvInfo(int index);
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        int getEnvInfoCount();
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        List<? extends EnvOrBuilder>
        getEnvInfoOrBuilderList();
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        EnvOrBuilder getEnvInfoOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code protocol_v1.EnvReq}
     */
    public  static final class EnvReq extends
            GeneratedMessage implements
            EnvReqOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use EnvReq.newBuilder() to construct.
        private EnvReq(GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which fills iden_, envInfo_ and bitField0_ on the
            // new object right after this constructor returns.
            super(builder);
        }
        private EnvReq() {
            // Starts EnvInfo as the shared immutable empty list, so a message without entries
            // holds an empty list rather than null. The parsing constructor replaces it only when
            // a field-2 tag appears.
            envInfo_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags this class does not recognise are kept here by the parsing constructor and
            // written back by writeTo, so unrecognised data survives a parse and reserialize round
            // trip.
            return this.unknownFields;
        }
        /**
         * Builds a message straight from the wire by reading tags until the input ends or an
         * end-group tag appears. It is reached only through PARSER.parsePartialFrom, which unwraps
         * the RuntimeException used here to carry parse errors.
         */
        private EnvReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            // Local mask, separate from bitField0_, that records whether envInfo_ was replaced by
            // a private ArrayList during this parse. Bit 0x2 set means the list must be wrapped as
            // unmodifiable in the finally block.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and the wire type as (field << 3) | type.
                    // readTag returns 0 at the end of input, and case 0 treats that as the normal
                    // stop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields. parseUnknownField
                            // returns false on an end-group tag, which also ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10: a
                        // length-prefixed IdentityMsg.
                        case 10: {
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            // If Iden already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier one through its builder
                            // instead of replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = iden_.toBuilder();
                            }
                            iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(iden_);
                                iden_ = subBuilder.buildPartial();
                            }
                            // Marks Iden present. hasIden, writeTo and getSerializedSize test this
                            // bit, not whether iden_ is non-null.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18: one Env
                        // entry. Each occurrence appends, so three such tags yield three entries
                        // in input order.
                        case 18: {
                            // The first entry swaps the shared empty list for a private ArrayList,
                            // and later entries reuse it.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                envInfo_ = new ArrayList<Env>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            envInfo_.add(
                                    input.readMessage(Env.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so callers such as Builder.mergeFrom can still
                // use what was parsed before the error. PARSER removes the RuntimeException
                // wrapper again.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
                // Plain I/O failures are converted to InvalidProtocolBufferException, so PARSER
                // sees the same cause type for every parse failure.
                throw new RuntimeException(new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on success and failure alike, so the unfinished message attached to an
                // exception also has an unmodifiable list and a built unknown field set.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    envInfo_ = Collections.unmodifiableList(envInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor set up in EnvOuterClass's static block; reflection and
            // getDescriptorForType use it.
            return EnvOuterClass.internal_static_protocol_v1_EnvReq_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The table maps the names Iden and EnvInfo to this class's and Builder's methods for
            // reflective access. ensureFieldAccessorsInitialized resolves them on first use and
            // returns the same table afterwards.
            return EnvOuterClass.internal_static_protocol_v1_EnvReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EnvReq.class, Builder.class);
        }

        /**
         * Presence mask in which bit 0x1 records that Iden was set. EnvInfo has no presence bit in
         * a finished message; an empty list stands for absent.
         */
        private int bitField0_;
        public static final int IDEN_FIELD_NUMBER = 1;
        /**
         * Null in the default instance and whenever Iden was never set. The getters then return
         * IdentityMsg's default instance, so callers do not see null.
         */
        private IdentityMsgOuterClass.IdentityMsg iden_;
        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        public boolean hasIden() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        public IdentityMsgOuterClass.IdentityMsg getIden() {
            // Returns the default IdentityMsg rather than null when the field is absent, so only
            // hasIden tells an unset field from an empty one.
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
        /**
         * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
         */
        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }

        public static final int ENVINFO_FIELD_NUMBER = 2;
        private List<Env> envInfo_;
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        public List<Env> getEnvInfoList() {
            // Returns the stored list itself without copying. The parsing constructor and
            // Builder.buildPartial hand it over wrapped, so callers cannot change the message
            // through it.
            return envInfo_;
        }
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        public List<? extends EnvOrBuilder>
        getEnvInfoOrBuilderList() {
            return envInfo_;
        }
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        public int getEnvInfoCount() {
            return envInfo_.size();
        }
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        public Env getEnvInfo(int index) {
            // An index outside 0 to getEnvInfoCount() - 1 throws IndexOutOfBoundsException from
            // the list.
            return envInfo_.get(index);
        }
        /**
         * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
         */
        public EnvOrBuilder getEnvInfoOrBuilder(
                int index) {
            return envInfo_.get(index);
        }

        /**
         * Caches the isInitialized answer: -1 means not yet computed, 0 false, 1 true. The cache
         * stays valid because the message does not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Iden is required, so a message without it fails, and the nested IdentityMsg must
            // also pass its own check.
            if (!hasIden()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getIden().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes Iden first if present, then each Env entry, then any unknown fields as they were
         * read, so parse followed by writeTo keeps unrecognised data.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getIden());
            }
            // Each entry is written as its own field-2 record with tag 18, so an empty list writes
            // nothing for field 2.
            for (int i = 0; i < envInfo_.size(); i++) {
                output.writeMessage(2, envInfo_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Sums the exact byte count that writeTo will produce and caches it in memoizedSize, where
         * -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the length prefix and the body. For example,
                // a 5-byte Iden body costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, getIden());
            }
            for (int i = 0; i < envInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, envInfo_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static EnvReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads delegate to PARSER. Unlike parsePartialFrom, these inherited
            // parse methods reject a result whose required Iden is missing by throwing
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static EnvReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EnvReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EnvReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EnvReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static EnvReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static EnvReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from one stream. It returns null when the stream is
            // already at its end.
            return PARSER.parseDelimitedFrom(input);
        }
        public static EnvReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static EnvReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static EnvReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Goes through the default instance's toBuilder, which returns an empty Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(EnvReq prototype) {
            // Copies the prototype into a fresh builder. Later builder changes do not touch the
            // prototype, since messages cannot be changed.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Skips the merge for the default instance, which has nothing to copy. Any other
            // message is merged into the new builder field by field.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Used when this message is edited as a nested field of another builder. The parent
            // passed here is told about changes through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code protocol_v1.EnvReq}
         */
        public  static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                EnvReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return EnvOuterClass.internal_static_protocol_v1_EnvReq_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return EnvOuterClass.internal_static_protocol_v1_EnvReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                EnvReq.class, Builder.class);
            }

            // Construct using EnvOuterClass.EnvReq.newBuilder()
            private Builder() {
                // Field builders are created up front only when the library's
                // alwaysUseFieldBuilders flag is on; otherwise they stay null until a nested
                // builder is asked for.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (EnvReq.alwaysUseFieldBuilders) {
                    getIdenFieldBuilder();
                    getEnvInfoFieldBuilder();
                }
            }
            /**
             * Resets both fields to empty. An existing field builder is cleared in place and stays
             * as the holder of that field's state.
             */
            public Builder clear() {
                super.clear();
                if (idenBuilder_ == null) {
                    iden_ = null;
                } else {
                    idenBuilder_.clear();
                }
                // Clears the Iden presence bit separately, because clearing the field builder does
                // not change hasIden.
                bitField0_ = (bitField0_ & ~0x00000001);
                if (envInfoBuilder_ == null) {
                    envInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    envInfoBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return EnvOuterClass.internal_static_protocol_v1_EnvReq_descriptor;
            }

            public EnvReq getDefaultInstanceForType() {
                return EnvReq.getDefaultInstance();
            }

            /**
             * Calls buildPartial, then throws the library's UninitializedMessageException if Iden
             * is missing or incomplete. Use buildPartial to get an incomplete message anyway.
             */
            public EnvReq build() {
                EnvReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's state into a new message without checking required fields. Only
             * bit 0x1 is carried into the message mask, because the builder's bit 0x2 is a private
             * flag for list ownership.
             */
            public EnvReq buildPartial() {
                EnvReq result = new EnvReq(this);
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
                if (envInfoBuilder_ == null) {
                    // A privately owned ArrayList is wrapped as unmodifiable and handed to the
                    // result, and bit 0x2 is cleared so the next edit on this builder copies the
                    // list first. Example: add two entries, call buildPartial, add a third; the
                    // message keeps two and the builder has three.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        envInfo_ = Collections.unmodifiableList(envInfo_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.envInfo_ = envInfo_;
                } else {
                    result.envInfo_ = envInfoBuilder_.build();
                }
                // Set after all fields are copied, so the result reports presence exactly as the
                // builder did when buildPartial began.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for an EnvReq. Any other Message goes to the superclass's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof EnvReq) {
                    return mergeFrom((EnvReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder. Iden is merged through mergeIden, other's EnvInfo
             * entries are appended after the existing ones, and merging the default instance
             * returns at once without change.
             */
            public Builder mergeFrom(EnvReq other) {
                if (other == EnvReq.getDefaultInstance()) return this;
                if (other.hasIden()) {
                    mergeIden(other.getIden());
                }
                if (envInfoBuilder_ == null) {
                    if (!other.envInfo_.isEmpty()) {
                        // An empty builder adopts other's unmodifiable list directly instead of
                        // copying it. Clearing bit 0x2 then makes the first later edit take a
                        // private copy through ensureEnvInfoIsMutable.
                        if (envInfo_.isEmpty()) {
                            envInfo_ = other.envInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureEnvInfoIsMutable();
                            envInfo_.addAll(other.envInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.envInfo_.isEmpty()) {
                        // An empty field builder is discarded and other's list is adopted the same
                        // way. A field builder is created again only when alwaysUseFieldBuilders
                        // is set.
                        if (envInfoBuilder_.isEmpty()) {
                            envInfoBuilder_.dispose();
                            envInfoBuilder_ = null;
                            envInfo_ = other.envInfo_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            envInfoBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getEnvInfoFieldBuilder() : null;
                        } else {
                            envInfoBuilder_.addAllMessages(other.envInfo_);
                        }
                    }
                }
                // Unknown fields from other are combined with this builder's, so unrecognised data
                // from both sides is kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same rule as EnvReq.isInitialized, but worked out afresh on each call because the
             * builder's contents can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasIden()) {
                    return false;
                }
                if (!getIden().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses an EnvReq from input and merges it into this builder. If parsing fails, the
             * finally block still merges the part read before the error and then rethrows, so the
             * builder may hold partial data afterwards.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EnvReq parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, so input without Iden is
                    // accepted here and only build enforces it later.
                    parsedMessage = EnvReq.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EnvReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 marks Iden as set. Bit 0x2 marks envInfo_ as a private ArrayList this
             * builder may edit in place; while it is clear, envInfo_ may be shared with a message
             * and must be copied before any change.
             */
            private int bitField0_;

            private IdentityMsgOuterClass.IdentityMsg iden_ = null;
            /**
             * Iden lives in one of two places: iden_ while idenBuilder_ is null, or inside
             * idenBuilder_ once getIdenFieldBuilder creates it. From then on iden_ is null and
             * each accessor reads through the field builder.
             */
            private SingleFieldBuilder<
                    IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public boolean hasIden() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public IdentityMsgOuterClass.IdentityMsg getIden() {
                // Reads from the field builder when one exists, because iden_ is null in that
                // mode.
                if (idenBuilder_ == null) {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                } else {
                    return idenBuilder_.getMessage();
                }
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
                // Replaces Iden wholesale, unlike mergeIden, and sets the presence bit in either
                // branch.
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
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public Builder setIden(
                    IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
                // Calls build on the nested builder at call time, so later edits to
                // builderForValue do not reach this field.
                if (idenBuilder_ == null) {
                    iden_ = builderForValue.build();
                    onChanged();
                } else {
                    idenBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
                // Merges only when an Iden is already present and is not the shared default;
                // otherwise value simply replaces it. For example, merging into an unset field
                // stores value itself, while merging into an existing Iden builds a new combined
                // IdentityMsg with buildPartial.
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
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public Builder clearIden() {
                if (idenBuilder_ == null) {
                    iden_ = null;
                    onChanged();
                } else {
                    idenBuilder_.clear();
                }
                // Clears presence in both branches, so hasIden becomes false and writeTo omits
                // field 1.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
                // Marks Iden present before returning the nested builder, so hasIden is true even
                // if the caller never touches it. The field stays in field-builder mode from here
                // on.
                bitField0_ |= 0x00000001;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
                // Returns the field builder's view when one exists, which can reflect later nested
                // edits. Otherwise it returns the stored message or the default instance.
                if (idenBuilder_ != null) {
                    return idenBuilder_.getMessageOrBuilder();
                } else {
                    return iden_ == null ?
                            IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                }
            }
            /**
             * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
             */
            private SingleFieldBuilder<
                    IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>
            getIdenFieldBuilder() {
                // Creates the field builder once, seeding it with the current Iden and this
                // builder as parent so that nested edits reach onChanged here. iden_ is nulled
                // because the field builder now holds the value.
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

            /**
             * Starts as the shared immutable empty list with bit 0x2 clear, so the first in-place
             * edit must make a copy.
             */
            private List<Env> envInfo_ = Collections.emptyList();
            /**
             * Copy-on-write guard called before every direct list edit. Example: after adopting
             * another message's two-entry list, the first addEnvInfo copies both into a new
             * ArrayList, sets bit 0x2 and appends, leaving the source message untouched.
             */
            private void ensureEnvInfoIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    envInfo_ = new ArrayList<Env>(envInfo_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Once getEnvInfoFieldBuilder creates it, it holds all entries and envInfo_ is null,
             * so each list accessor below first checks which of the two is in use.
             */
            private RepeatedFieldBuilder<
                    Env, Env.Builder, EnvOrBuilder> envInfoBuilder_;

            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public List<Env> getEnvInfoList() {
                if (envInfoBuilder_ == null) {
                    // Wrapped so callers cannot edit the list directly and bypass
                    // ensureEnvInfoIsMutable and onChanged.
                    return Collections.unmodifiableList(envInfo_);
                } else {
                    return envInfoBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public int getEnvInfoCount() {
                if (envInfoBuilder_ == null) {
                    return envInfo_.size();
                } else {
                    return envInfoBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Env getEnvInfo(int index) {
                if (envInfoBuilder_ == null) {
                    return envInfo_.get(index);
                } else {
                    return envInfoBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder setEnvInfo(
                    int index, Env value) {
                // Replaces an existing entry. In the plain-list branch an index at or above
                // getEnvInfoCount() throws IndexOutOfBoundsException from the list.
                if (envInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEnvInfoIsMutable();
                    envInfo_.set(index, value);
                    onChanged();
                } else {
                    envInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder setEnvInfo(
                    int index, Env.Builder builderForValue) {
                if (envInfoBuilder_ == null) {
                    ensureEnvInfoIsMutable();
                    envInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    envInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder addEnvInfo(Env value) {
                // Appends at the end, copying the list first if it is still shared.
                if (envInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEnvInfoIsMutable();
                    envInfo_.add(value);
                    onChanged();
                } else {
                    envInfoBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder addEnvInfo(
                    int index, Env value) {
                // Inserts at index and shifts later entries up; for example, inserting at 1 into
                // [a, b] gives [a, new, b], and an index equal to the count appends.
                if (envInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureEnvInfoIsMutable();
                    envInfo_.add(index, value);
                    onChanged();
                } else {
                    envInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder addEnvInfo(
                    Env.Builder builderForValue) {
                if (envInfoBuilder_ == null) {
                    ensureEnvInfoIsMutable();
                    envInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    envInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder addEnvInfo(
                    int index, Env.Builder builderForValue) {
                if (envInfoBuilder_ == null) {
                    ensureEnvInfoIsMutable();
                    envInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    envInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder addAllEnvInfo(
                    Iterable<? extends Env> values) {
                if (envInfoBuilder_ == null) {
                    ensureEnvInfoIsMutable();
                    // The library helper appends each element of values to the builder's private
                    // list.
                    AbstractMessageLite.Builder.addAll(
                            values, envInfo_);
                    onChanged();
                } else {
                    envInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder clearEnvInfo() {
                // Returns to the shared empty list instead of emptying the ArrayList, and clears
                // bit 0x2 so the next edit makes a fresh copy.
                if (envInfoBuilder_ == null) {
                    envInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    envInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Builder removeEnvInfo(int index) {
                // Removes the entry at index and shifts later entries down; removing index 1 from
                // [a, b, c] leaves [a, c].
                if (envInfoBuilder_ == null) {
                    ensureEnvInfoIsMutable();
                    envInfo_.remove(index);
                    onChanged();
                } else {
                    envInfoBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Env.Builder getEnvInfoBuilder(
                    int index) {
                // Switches the list to field-builder mode, then returns a nested builder for the
                // entry at index. Edits made through it appear in this builder and in the next
                // build.
                return getEnvInfoFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public EnvOrBuilder getEnvInfoOrBuilder(
                    int index) {
                if (envInfoBuilder_ == null) {
                    return envInfo_.get(index);  } else {
                    return envInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public List<? extends EnvOrBuilder>
            getEnvInfoOrBuilderList() {
                if (envInfoBuilder_ != null) {
                    return envInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(envInfo_);
                }
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Env.Builder addEnvInfoBuilder() {
                // Appends a new empty Env entry and returns its builder for in-place editing,
                // switching to field-builder mode first.
                return getEnvInfoFieldBuilder().addBuilder(
                        Env.getDefaultInstance());
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public Env.Builder addEnvInfoBuilder(
                    int index) {
                return getEnvInfoFieldBuilder().addBuilder(
                        index, Env.getDefaultInstance());
            }
            /**
             * <code>repeated .protocol_v1.Env EnvInfo = 2;</code>
             */
            public List<Env.Builder>
            getEnvInfoBuilderList() {
                return getEnvInfoFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    Env, Env.Builder, EnvOrBuilder>
            getEnvInfoFieldBuilder() {
                // Creates the repeated field builder once. It passes the current list and bit 0x2,
                // which tells the field builder whether it may edit that list directly or must
                // copy it. envInfo_ is then nulled because the field builder holds the entries.
                if (envInfoBuilder_ == null) {
                    envInfoBuilder_ = new RepeatedFieldBuilder<
                            Env, Env.Builder, EnvOrBuilder>(
                            envInfo_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    envInfo_ = null;
                }
                return envInfoBuilder_;
            }
        }

        /**
         * Shared EnvReq with no Iden and no entries, created when the class loads.
         * getDefaultInstance, newBuilder, toBuilder and mergeFrom compare against it by identity.
         */
        private static final EnvReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new EnvReq();
        }

        public static EnvReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<EnvReq>
                PARSER = new AbstractParser<EnvReq>() {
            public EnvReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new EnvReq(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // the parsing constructor wraps protocol errors in a RuntimeException
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        // Rethrows the checked cause, so callers get
                        // InvalidProtocolBufferException with the unfinished message still
                        // attached. Any other RuntimeException passes through unchanged.
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<EnvReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<EnvReq> getParserForType() {
            return PARSER;
        }

        public EnvReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by Env and Env.Builder. Each getter returns 0 when its field is unset,
     * so only the matching has method tells a reading of 0 from a missing reading.
     */
    public interface EnvOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional uint32 Timestamp = 1 [default = 0];</code>
         */
        boolean hasTimestamp();
        /**
         * <code>optional uint32 Timestamp = 1 [default = 0];</code>
         */
        int getTimestamp();

        /**
         * <code>optional int32 BatteryPower = 2 [default = 0];</code>
         */
        boolean hasBatteryPower();
        /**
         * <code>optional int32 BatteryPower = 2 [default = 0];</code>
         */
        int getBatteryPower();

        /**
         * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
         */
        boolean hasBatteryVoltage();
        /**
         * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
         */
        int getBatteryVoltage();

        /**
         * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
         */
        boolean hasChargeVoltage();
        /**
         * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
         */
        int getChargeVoltage();

        /**
         * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
         */
        boolean hasChargeCurrent();
        /**
         * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
         */
        int getChargeCurrent();

        /**
         * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
         */
        boolean hasInnerTemperature();
        /**
         * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
         */
        int getInnerTemperature();

        /**
         * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
         */
        boolean hasInnerHumidity();
        /**
         * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
         */
        int getInnerHumidity();

        /**
         * <code>optional int32 InnerPressure = 8 [default = 0];</code>
         */
        boolean hasInnerPressure();
        /**
         * <code>optional int32 InnerPressure = 8 [default = 0];</code>
         */
        int getInnerPressure();

        /**
         * <code>optional int32 AmbientLight = 9 [default = 0];</code>
         */
        boolean hasAmbientLight();
        /**
         * <code>optional int32 AmbientLight = 9 [default = 0];</code>
         */
        int getAmbientLight();
    }
    /**
     * Protobuf type {@code protocol_v1.Env}
     */
    public  static final class Env extends
            GeneratedMessage implements
            EnvOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Env.newBuilder() to construct.
        private Env(GeneratedMessage.Builder<?> builder) {
            // Used only by Builder.buildPartial, which copies all nine values and the presence
            // mask onto the new object.
            super(builder);
        }
        /**
         * Sets every reading to its default of 0. With bitField0_ left at 0, none is reported
         * present.
         */
        private Env() {
            timestamp_ = 0;
            batteryPower_ = 0;
            batteryVoltage_ = 0;
            chargeVoltage_ = 0;
            chargeCurrent_ = 0;
            innerTemperature_ = 0;
            innerHumidity_ = 0;
            innerPressure_ = 0;
            ambientLight_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until input ends, storing each known field and setting its presence bit. A
         * field that appears twice keeps the later value: Timestamp tags carrying 5 and then 7
         * leave getTimestamp() at 7.
         */
        private Env(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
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
                        // Tags 8 through 72 are fields 1 to 9 with wire type 0, since tag = field
                        // << 3; 8 is Timestamp and 72 is AmbientLight. A known field number sent
                        // with another wire type matches no case and lands in unknownFields.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // Timestamp is unsigned on the wire but held in a Java int, so values
                            // above 2147483647 come back negative; 4294967295 reads as -1.
                            // Integer.toUnsignedLong recovers the full value.
                            timestamp_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // int32 values are plain varints. A negative reading is sign-extended
                            // and takes 10 bytes on the wire, while a small positive one takes 1
                            // or 2.
                            batteryPower_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            batteryVoltage_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            chargeVoltage_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            chargeCurrent_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            // InnerTemperature uses sint32 zigzag encoding, which maps -1 to 1, 1
                            // to 2 and -5 to 9, so small negative values stay short on the wire.
                            innerTemperature_ = input.readSInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            innerHumidity_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            innerPressure_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            ambientLight_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // As in EnvReq, the partly filled message travels with the exception, and PARSER
                // removes the RuntimeException wrapper.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs even when parsing fails, so the unfinished message has its unknown fields
                // built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return EnvOuterClass.internal_static_protocol_v1_Env_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EnvOuterClass.internal_static_protocol_v1_Env_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Env.class, Builder.class);
        }

        /**
         * Presence mask with one bit per field in field-number order: 0x1 for Timestamp, 0x2 for
         * BatteryPower, and so on up to 0x100 for AmbientLight. Each has method tests its own bit.
         */
        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private int timestamp_;
        /**
         * <code>optional uint32 Timestamp = 1 [default = 0];</code>
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional uint32 Timestamp = 1 [default = 0];</code>
         */
        public int getTimestamp() {
            return timestamp_;
        }

        public static final int BATTERYPOWER_FIELD_NUMBER = 2;
        private int batteryPower_;
        /**
         * <code>optional int32 BatteryPower = 2 [default = 0];</code>
         */
        public boolean hasBatteryPower() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 BatteryPower = 2 [default = 0];</code>
         */
        public int getBatteryPower() {
            return batteryPower_;
        }

        public static final int BATTERYVOLTAGE_FIELD_NUMBER = 3;
        private int batteryVoltage_;
        /**
         * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
         */
        public boolean hasBatteryVoltage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
         */
        public int getBatteryVoltage() {
            return batteryVoltage_;
        }

        public static final int CHARGEVOLTAGE_FIELD_NUMBER = 4;
        private int chargeVoltage_;
        /**
         * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
         */
        public boolean hasChargeVoltage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
         */
        public int getChargeVoltage() {
            return chargeVoltage_;
        }

        public static final int CHARGECURRENT_FIELD_NUMBER = 5;
        private int chargeCurrent_;
        /**
         * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
         */
        public boolean hasChargeCurrent() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
         */
        public int getChargeCurrent() {
            return chargeCurrent_;
        }

        public static final int INNERTEMPERATURE_FIELD_NUMBER = 6;
        private int innerTemperature_;
        /**
         * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
         */
        public boolean hasInnerTemperature() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
         */
        public int getInnerTemperature() {
            return innerTemperature_;
        }

        public static final int INNERHUMIDITY_FIELD_NUMBER = 7;
        private int innerHumidity_;
        /**
         * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
         */
        public boolean hasInnerHumidity() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
         */
        public int getInnerHumidity() {
            return innerHumidity_;
        }

        /**
         * <code>optional int32 InnerPressure = 8 [default = 0];</code>
         */
        public static final int INNERPRESSURE_FIELD_NUMBER = 8;
        private int innerPressure_;
        public boolean hasInnerPressure() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional int32 InnerPressure = 8 [default = 0];</code>
         */
        public int getInnerPressure() {
            return innerPressure_;
        }

        public static final int AMBIENTLIGHT_FIELD_NUMBER = 9;
        private int ambientLight_;
        /**
         * <code>optional int32 AmbientLight = 9 [default = 0];</code>
         */
        public boolean hasAmbientLight() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional int32 AmbientLight = 9 [default = 0];</code>
         */
        public int getAmbientLight() {
            return ambientLight_;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * Env has no required fields, so this always returns true. The memo check follows the same
         * pattern as EnvReq.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set. A field explicitly set to 0 is still
         * written, while an unset one is left out; unknown fields follow at the end.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, batteryPower_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, batteryVoltage_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, chargeVoltage_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, chargeCurrent_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // writeSInt32 applies the zigzag mapping that readSInt32 in the parsing
                // constructor undoes. Any other encoding here would break the round trip for this
                // field.
                output.writeSInt32(6, innerTemperature_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, innerHumidity_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, innerPressure_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, ambientLight_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field and caches the total. An Env with only Timestamp set to
         * 300 takes 1 tag byte plus 2 varint bytes, 3 in all; one with only BatteryPower set to -1
         * takes 1 + 10 = 11 bytes.
         */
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
                        .computeInt32Size(2, batteryPower_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, batteryVoltage_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, chargeVoltage_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, chargeCurrent_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Measures the zigzag form, so an InnerTemperature of -1 becomes 1 and costs 2
                // bytes with its tag.
                size += CodedOutputStream
                        .computeSInt32Size(6, innerTemperature_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, innerHumidity_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, innerPressure_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(9, ambientLight_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static Env parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All overloads delegate to PARSER. Env has no required fields, so the initialization
            // check in the inherited parse methods never rejects a parsed Env.
            return PARSER.parseFrom(data);
        }
        public static Env parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Env parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Env parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Env parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Env parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Env parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed Env, so repeated calls can consume a stream of several.
            return PARSER.parseDelimitedFrom(input);
        }
        public static Env parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Env parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Env parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Env prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // Same pattern as EnvReq: the default instance yields a fresh Builder with no merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code protocol_v1.Env}
         */
        public  static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                EnvOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return EnvOuterClass.internal_static_protocol_v1_Env_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return EnvOuterClass.internal_static_protocol_v1_Env_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Env.class, Builder.class);
            }

            // Construct using EnvOuterClass.Env.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Env has no message fields, so there are no field builders to create and the check
             * has no body.
             */
            private void maybeForceBuilderInitialization() {
                if (Env.alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // super.clear resets the unknown fields, and the lines below return each reading
                // to 0 with its presence bit cleared.
                super.clear();
                timestamp_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                batteryPower_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                batteryVoltage_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                chargeVoltage_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                chargeCurrent_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                innerTemperature_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                innerHumidity_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                innerPressure_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                ambientLight_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return EnvOuterClass.internal_static_protocol_v1_Env_descriptor;
            }

            public Env getDefaultInstanceForType() {
                return Env.getDefaultInstance();
            }

            /**
             * Env is always initialized, so the check never fails and build returns what
             * buildPartial produced.
             */
            public Env build() {
                Env result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not it is present, and rebuilds the mask bit by bit,
             * so an unset field carries its 0 and stays absent in the message.
             */
            public Env buildPartial() {
                Env result = new Env(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.batteryPower_ = batteryPower_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.batteryVoltage_ = batteryVoltage_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.chargeVoltage_ = chargeVoltage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.chargeCurrent_ = chargeCurrent_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.innerTemperature_ = innerTemperature_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.innerHumidity_ = innerHumidity_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.innerPressure_ = innerPressure_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.ambientLight_ = ambientLight_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Env) {
                    return mergeFrom((Env)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in other, each through its setter, so it overwrites
             * this builder's value and sets the bit. Example: merging BatteryPower 80 into a
             * builder with BatteryPower 50 and Timestamp 10 leaves 80 and 10.
             */
            public Builder mergeFrom(Env other) {
                if (other == Env.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasBatteryPower()) {
                    setBatteryPower(other.getBatteryPower());
                }
                if (other.hasBatteryVoltage()) {
                    setBatteryVoltage(other.getBatteryVoltage());
                }
                if (other.hasChargeVoltage()) {
                    setChargeVoltage(other.getChargeVoltage());
                }
                if (other.hasChargeCurrent()) {
                    setChargeCurrent(other.getChargeCurrent());
                }
                if (other.hasInnerTemperature()) {
                    setInnerTemperature(other.getInnerTemperature());
                }
                if (other.hasInnerHumidity()) {
                    setInnerHumidity(other.getInnerHumidity());
                }
                if (other.hasInnerPressure()) {
                    setInnerPressure(other.getInnerPressure());
                }
                if (other.hasAmbientLight()) {
                    setAmbientLight(other.getAmbientLight());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Like EnvReq.Builder's version, it merges whatever was parsed even when an exception
             * is thrown, then rethrows it.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Env parsedMessage = null;
                try {
                    parsedMessage = Env.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Env) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as Env.bitField0_, which buildPartial copies across.
             */
            private int bitField0_;

            private int timestamp_ ;
            /**
             * <code>optional uint32 Timestamp = 1 [default = 0];</code>
             */
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional uint32 Timestamp = 1 [default = 0];</code>
             */
            public int getTimestamp() {
                // Returns 0 when unset; hasTimestamp tells the two cases apart.
                return timestamp_;
            }
            /**
             * <code>optional uint32 Timestamp = 1 [default = 0];</code>
             */
            public Builder setTimestamp(int value) {
                // Sets the presence bit along with the value, so setTimestamp(0) makes
                // hasTimestamp() true and the field is written.
                bitField0_ |= 0x00000001;
                timestamp_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional uint32 Timestamp = 1 [default = 0];</code>
             */
            public Builder clearTimestamp() {
                // Clears presence and restores 0, so the field is left out of the output.
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp_ = 0;
                onChanged();
                return this;
            }

            private int batteryPower_ ;
            /**
             * <code>optional int32 BatteryPower = 2 [default = 0];</code>
             */
            public boolean hasBatteryPower() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 BatteryPower = 2 [default = 0];</code>
             */
            public int getBatteryPower() {
                return batteryPower_;
            }
            /**
             * <code>optional int32 BatteryPower = 2 [default = 0];</code>
             */
            public Builder setBatteryPower(int value) {
                bitField0_ |= 0x00000002;
                batteryPower_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 BatteryPower = 2 [default = 0];</code>
             */
            public Builder clearBatteryPower() {
                bitField0_ = (bitField0_ & ~0x00000002);
                batteryPower_ = 0;
                onChanged();
                return this;
            }

            private int batteryVoltage_ ;
            /**
             * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
             */
            public boolean hasBatteryVoltage() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
             */
            public int getBatteryVoltage() {
                return batteryVoltage_;
            }
            /**
             * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
             */
            public Builder setBatteryVoltage(int value) {
                bitField0_ |= 0x00000004;
                batteryVoltage_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 BatteryVoltage = 3 [default = 0];</code>
             */
            public Builder clearBatteryVoltage() {
                bitField0_ = (bitField0_ & ~0x00000004);
                batteryVoltage_ = 0;
                onChanged();
                return this;
            }

            private int chargeVoltage_ ;
            /**
             * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
             */
            public boolean hasChargeVoltage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
             */
            public int getChargeVoltage() {
                return chargeVoltage_;
            }
            /**
             * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
             */
            public Builder setChargeVoltage(int value) {
                bitField0_ |= 0x00000008;
                chargeVoltage_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 ChargeVoltage = 4 [default = 0];</code>
             */
            public Builder clearChargeVoltage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chargeVoltage_ = 0;
                onChanged();
                return this;
            }

            private int chargeCurrent_ ;
            /**
             * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
             */
            public boolean hasChargeCurrent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
             */
            public int getChargeCurrent() {
                return chargeCurrent_;
            }
            /**
             * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
             */
            public Builder setChargeCurrent(int value) {
                bitField0_ |= 0x00000010;
                chargeCurrent_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 ChargeCurrent = 5 [default = 0];</code>
             */
            public Builder clearChargeCurrent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                chargeCurrent_ = 0;
                onChanged();
                return this;
            }

            private int innerTemperature_ ;
            /**
             * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
             */
            public boolean hasInnerTemperature() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
             */
            public int getInnerTemperature() {
                return innerTemperature_;
            }
            /**
             * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
             */
            public Builder setInnerTemperature(int value) {
                // Accepts any int, including negatives, which the zigzag encoding keeps compact.
                bitField0_ |= 0x00000020;
                innerTemperature_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional sint32 InnerTemperature = 6 [default = 0];</code>
             */
            public Builder clearInnerTemperature() {
                bitField0_ = (bitField0_ & ~0x00000020);
                innerTemperature_ = 0;
                onChanged();
                return this;
            }

            private int innerHumidity_ ;
            /**
             * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
             */
            public boolean hasInnerHumidity() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
             */
            public int getInnerHumidity() {
                return innerHumidity_;
            }
            /**
             * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
             */
            public Builder setInnerHumidity(int value) {
                bitField0_ |= 0x00000040;
                innerHumidity_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 InnerHumidity = 7 [default = 0];</code>
             */
            public Builder clearInnerHumidity() {
                bitField0_ = (bitField0_ & ~0x00000040);
                innerHumidity_ = 0;
                onChanged();
                return this;
            }

            private int innerPressure_ ;
            /**
             * <code>optional int32 InnerPressure = 8 [default = 0];</code>
             */
            public boolean hasInnerPressure() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>optional int32 InnerPressure = 8 [default = 0];</code>
             */
            public int getInnerPressure() {
                return innerPressure_;
            }
            /**
             * <code>optional int32 InnerPressure = 8 [default = 0];</code>
             */
            public Builder setInnerPressure(int value) {
                bitField0_ |= 0x00000080;
                innerPressure_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 InnerPressure = 8 [default = 0];</code>
             */
            public Builder clearInnerPressure() {
                bitField0_ = (bitField0_ & ~0x00000080);
                innerPressure_ = 0;
                onChanged();
                return this;
            }

            private int ambientLight_ ;
            /**
             * <code>optional int32 AmbientLight = 9 [default = 0];</code>
             */
            public boolean hasAmbientLight() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>optional int32 AmbientLight = 9 [default = 0];</code>
             */
            public int getAmbientLight() {
                return ambientLight_;
            }
            /**
             * <code>optional int32 AmbientLight = 9 [default = 0];</code>
             */
            public Builder setAmbientLight(int value) {
                bitField0_ |= 0x00000100;
                ambientLight_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 AmbientLight = 9 [default = 0];</code>
             */
            public Builder clearAmbientLight() {
                bitField0_ = (bitField0_ & ~0x00000100);
                ambientLight_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared Env with nothing set, created once. toBuilder and mergeFrom compare against it by
         * identity.
         */
        private static final Env DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Env();
        }

        public static Env getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<Env>
                PARSER = new AbstractParser<Env>() {
            public Env parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new Env(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // the parsing constructor wraps protocol errors in a RuntimeException
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        // Unwraps the checked parse error so callers see
                        // InvalidProtocolBufferException rather than the RuntimeException carrier.
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<Env> parser() {
            return PARSER;
        }

        @Override
        public Parser<Env> getParserForType() {
            return PARSER;
        }

        public Env getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once by the static block below. The getDescriptor and internalGetFieldAccessorTable
     * methods of each message and builder read these fields.
     */
    private static final Descriptors.Descriptor
            internal_static_protocol_v1_EnvReq_descriptor;
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_protocol_v1_EnvReq_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_protocol_v1_Env_descriptor;
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_protocol_v1_Env_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor built in the static block. The assigner callback sets it
        // during internalBuildGeneratedFileFrom.
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema for both messages, split into string pieces, which the library parses
        // into the file descriptor. Its field numbers and types must agree with the typed parse
        // and write methods above, or reflection and descriptor-based merging will disagree with
        // them.
        String[] descriptorData = {
                "\n\023EnvOuterClass.proto\022\013protocol_v1\032\033Ident" +
                        "ityMsgOuterClass.proto\"S\n\006EnvReq\022&\n\004Iden\030" +
                        "\001 \002(\0132\030.protocol_v1.IdentityMsg\022!\n\007EnvInf" +
                        "o\030\002 \003(\0132\020.protocol_v1.Env\"\355\001\n\003Env\022\024\n\tTim" +
                        "estamp\030\001 \001(\r:\0010\022\027\n\014BatteryPower\030\002 \001(\005:\0010" +
                        "\022\031\n\016BatteryVoltage\030\003 \001(\005:\0010\022\030\n\rChargeVol" +
                        "tage\030\004 \001(\005:\0010\022\030\n\rChargeCurrent\030\005 \001(\005:\0010\022" +
                        "\033\n\020InnerTemperature\030\006 \001(\021:\0010\022\030\n\rInnerHum" +
                        "idity\030\007 \001(\005:\0010\022\030\n\rInnerPressure\030\010 \001(\005:\0010\022"
                        +
                        "\027\n\014AmbientLight\030\t \001(\005:\0010"
        };
        // Stores the built root descriptor in the static field. Returning null means there is no
        // extension registry to fill, in line with registerAllExtensions doing nothing.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with IdentityMsgOuterClass's descriptor as its only dependency,
        // which EnvReq's Iden field needs to resolve its type.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                IdentityMsgOuterClass.getDescriptor(),
                        }, assigner);
        // Indexes 0 and 1 follow the order of the messages in the schema data, EnvReq first and
        // Env second. Changing that order on either side would attach the wrong descriptor.
        internal_static_protocol_v1_EnvReq_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the schema's field names in declaration order. The table uses them
        // to find getIden, setIden and the other accessors by reflection on first use.
        internal_static_protocol_v1_EnvReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_EnvReq_descriptor,
                new String[] { "Iden", "EnvInfo", });
        internal_static_protocol_v1_Env_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Lists all nine Env fields in field-number order, matching the bit order in bitField0_.
        internal_static_protocol_v1_Env_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protocol_v1_Env_descriptor,
                new String[] { "Timestamp", "BatteryPower", "BatteryVoltage", "ChargeVoltage", "ChargeCurrent", "InnerTemperature", "InnerHumidity", "InnerPressure", "AmbientLight", });
        // The return value is discarded; the call only makes sure IdentityMsgOuterClass has been
        // initialized.
        IdentityMsgOuterClass.getDescriptor();
    }
}
