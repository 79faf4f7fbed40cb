/*
 * Defines two protocol buffer message types, each with a builder and a parser: a request that
 * carries one identity message, and a response that carries an identity, a setting and a parameter
 * message. A message's fields are set only while it is constructed or built. Values are filled in
 * through the nested Builder, which keeps one presence bit per field in bitField0_ and holds each
 * value either directly or in a nested field builder that it creates on first use. Parsing runs
 * from the static PARSER into a private stream constructor that reads tags until the input ends.
 * writeTo and getSerializedSize walk the same present fields in field-number order, so the byte
 * count and the written bytes agree. The static initializer at the end builds the file descriptor
 * that every getDescriptor, accessor table and reflective call depends on.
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
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds both message types as nested classes, together with the static descriptor state they
 * share; the private constructor means the class is only ever used through its static members.
 */
public final class SettingAndParamOuterClass
{
    private SettingAndParamOuterClass()
    {
    }

    /**
     * Adds nothing to the registry because the body is empty, so calling it has no effect on the
     * registry that is passed in.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Read-only view shared by the request message and its Builder, so code that only reads the
     * identity can accept either one.
     */
    public interface SettingAndParamReqOrBuilder extends com.google.protobuf.MessageOrBuilder
    {
        /**
         * Reports the presence bit, not whether the value differs from the default; an identity
         * set explicitly to the default instance still counts as present.
         */
        boolean hasIden();

        /**
         * The implementations in this file never return null from this method: when the field is
         * unset they return IdentityMsg's default instance.
         */
        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();
    }

    /**
     * Request message whose single field is the identity (field 1). Once constructed, an instance
     * is read through getters, serialized with writeTo, or copied into a Builder with toBuilder.
     */
    public static final class SettingAndParamReq extends GeneratedMessage
        implements SettingAndParamReqOrBuilder
    {
        /**
         * Wire field number of the identity. Combined with wire type 2 (length-delimited) it gives
         * the tag matched by the parsing constructor: (1 << 3) | 2 = 10.
         */
        public static final int IDEN_FIELD_NUMBER = 1;
        /**
         * Shared empty instance with no presence bits set. newBuilder, toBuilder and
         * Builder.mergeFrom compare against it by reference to skip needless copying.
         */
        private static final SettingAndParamReq defaultInstance;
        private static final long serialVersionUID = 0L;

        static
        {
            defaultInstance = new SettingAndParamReq();
        }

        /**
         * Used by every static parseFrom and parseDelimitedFrom overload and by Builder.mergeFrom
         * on a stream. parsePartialFrom itself does not check the identity's presence; the
         * AbstractParser parseFrom variants run the isInitialized check afterwards.
         */
        @Deprecated
        public static final Parser<SettingAndParamReq> PARSER = new AbstractParser<SettingAndParamReq>()
        {
            @Override
            public SettingAndParamReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                try
                {
                    return new SettingAndParamReq(input, extensionRegistry);
                }
                catch(RuntimeException e)
                {
                    // The stream constructor cannot throw checked exceptions, so it wraps
                    // InvalidProtocolBufferException in a RuntimeException. This unwraps it so
                    // that callers get the checked type with the partial message attached; any
                    // other runtime exception is rethrown unchanged.
                    if(e.getCause() instanceof InvalidProtocolBufferException)
                    {
                        throw (InvalidProtocolBufferException)e.getCause();
                    }
                    throw e;
                }
            }
        };

        /**
         * Presence bits: the value 1 marks the identity as set. Only the parsing constructor and
         * Builder.buildPartial write this field.
         */
        private int bitField0_;
        /**
         * Stays null when the field was never set; the getters return the default instance instead
         * of null.
         */
        private IdentityMsgOuterClass.IdentityMsg iden_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The
         * cache stays valid because a built message is never modified.
         */
        private byte memoizedIsInitialized;

        /**
         * Called only from Builder.buildPartial, which assigns iden_ and bitField0_ right after
         * this returns; the superclass constructor takes over the builder's unknown fields.
         */
        private SettingAndParamReq(GeneratedMessage.Builder<?> builder)
        {
            super(builder);
            memoizedIsInitialized = -1;
        }

        /**
         * Produces the empty message used as the default instance and as the starting state of the
         * stream constructor.
         */
        private SettingAndParamReq()
        {
            memoizedIsInitialized = -1;
        }

        /**
         * Returns the fields that were read from the wire with numbers this type does not define;
         * they are kept so that writeTo and getSerializedSize can include them again.
         */
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Reads tag after tag until readTag returns 0, which means end of input, or until
         * parseUnknownField reports a tag that ends the loop. Each tag packs a field number and a
         * wire type, so 10 means field 1, length-delimited.
         */
        private SettingAndParamReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while(!done)
                {
                    int tag = input.readTag();
                    switch(tag)
                    {
                        case 0:
                            done = true;
                            break;
                        case 10:
                        {
                            IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                            // If the identity already appeared earlier in the same input, the new
                            // occurrence is merged into the previous one instead of replacing it,
                            // which is protobuf's rule for a singular message field seen twice.
                            if((bitField0_ & 1) == 1)
                            {
                                subBuilder = iden_.toBuilder();
                            }
                            iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
                            if(subBuilder != null)
                            {
                                subBuilder.mergeFrom(iden_);
                                iden_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after readMessage returns. If the read throws,
                            // the field keeps its earlier state and its bit.
                            bitField0_ |= 1;
                            break;
                        }
                        default:
                            // Tags this type does not define are stored in unknownFields instead
                            // of causing a failure; a false return ends the loop, as it does for
                            // an end-group tag.
                            if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch(InvalidProtocolBufferException e)
            {
                // setUnfinishedMessage attaches this partly filled message, so Builder.mergeFrom
                // can still merge whatever was read before the error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            }
            catch(IOException e)
            {
                // Plain I/O failures are converted into InvalidProtocolBufferException as well, so
                // PARSER only needs to unwrap a single exception type.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            finally
            {
                // Runs after both success and failure, so even a partial message carries every
                // unknown field read so far. The extension state is then frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns message type 0 of the file descriptor that the outer class's static initializer
         * builds.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
        {
            return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamReq_descriptor;
        }

        public static SettingAndParamReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public static Parser<SettingAndParamReq> parser()
        {
            return PARSER;
        }

        @Override
        public Parser<SettingAndParamReq> getParserForType()
        {
            return PARSER;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a new, empty Builder
         * without any merge step.
         */
        public static Builder newBuilder()
        {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies the present fields and unknown fields of prototype into a new Builder; a default
         * prototype leaves the Builder empty.
         */
        public static Builder newBuilder(SettingAndParamReq prototype)
        {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message; returns
         * null when the stream is already at its end before the prefix.
         */
        public static SettingAndParamReq parseDelimitedFrom(InputStream input) throws IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SettingAndParamReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Each parseFrom overload delegates to PARSER, which fails the parse when the identity is
         * absent or not itself initialized.
         */
        public static SettingAndParamReq parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static SettingAndParamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SettingAndParamReq parseFrom(CodedInputStream input) throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static SettingAndParamReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SettingAndParamReq parseFrom(InputStream input) throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static SettingAndParamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SettingAndParamReq parseFrom(byte data[]) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static SettingAndParamReq parseFrom(byte data[], ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public SettingAndParamReq getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Falls back to the default identity when the field is unset, so callers must use hasIden
         * rather than a null check to find out whether it is absent.
         */
        public IdentityMsgOuterClass.IdentityMsg getIden()
        {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }

        /**
         * Returns the same object as getIden, because a built message has no nested builder to
         * expose.
         */
        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder()
        {
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }

        /**
         * The result is cached in the inherited memoizedSize, where -1 means not yet computed.
         * Example: an identity that serializes to 5 bytes adds 1 tag byte, 1 length byte and 5
         * payload bytes, which is 7 bytes before the unknown fields.
         */
        public int getSerializedSize()
        {
            int size = memoizedSize;
            if(size != -1)
            {
                return size;
            }
            size = 0;
            // Must test the same presence bit that writeTo tests, or the computed size would not
            // match the bytes actually written.
            if((bitField0_ & 1) == 1)
            {
                size += CodedOutputStream.computeMessageSize(1, getIden());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * On first use, ensureFieldAccessorsInitialized binds the field names in the table to this
         * class's getters and the Builder's setters by reflection; the generic Message field API
         * uses the result.
         */
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SettingAndParamReq.class, SettingAndParamReq.Builder.class);
        }

        public boolean hasIden()
        {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Checks that the identity is present and that the identity itself reports initialized.
         * The answer is stored in memoizedIsInitialized, so later calls return at once.
         */
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if(isInitialized != -1)
            {
                return isInitialized == 1;
            }
            // Absence fails the check before the nested test runs, so getIden's default fallback
            // never decides the outcome for an unset field.
            if(!hasIden())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            if(!getIden().isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            } else
            {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Skips the merge for the default instance because it has nothing to copy; any other
         * message hands its present identity and its unknown fields to a fresh Builder.
         */
        public Builder toBuilder()
        {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder that sits under a parent builder, so its changes are reported to the
         * parent through onChanged.
         */
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Writes the identity as field 1 only when its bit is set, then the unknown fields. The
         * bytes match what getSerializedSize counted.
         */
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if((bitField0_ & 1) == 1)
            {
                output.writeMessage(1, getIden());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mutable accumulator for a request. The identity lives in iden_ until getIdenFieldBuilder
         * first runs, and in idenBuilder_ alone from then on; every accessor below branches on
         * whether idenBuilder_ exists.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
            implements SettingAndParamReqOrBuilder
        {
            /**
             * Presence bit for the identity, value 1; buildPartial copies it into the message it
             * builds.
             */
            private int bitField0_;
            /**
             * Created on demand. Once it is non-null it replaces iden_ as the only holder of the
             * identity.
             */
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            /**
             * Direct value used while idenBuilder_ is null. Null here means either that the field
             * is unset or that the value has moved into idenBuilder_.
             */
            private IdentityMsgOuterClass.IdentityMsg iden_ = null;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
            {
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamReq_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SettingAndParamReq.class, Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, creates the nested field
             * builder at construction time, so that the field-builder path is used from the start.
             */
            private void maybeForceBuilderInitialization()
            {
                if(SettingAndParamReq.alwaysUseFieldBuilders)
                {
                    getIdenFieldBuilder();
                }
            }

            /**
             * Resets the identity in whichever holder is active and drops its presence bit;
             * super.clear also discards any unknown fields the builder held.
             */
            public Builder clear()
            {
                super.clear();
                if(idenBuilder_ == null)
                {
                    iden_ = null;
                } else
                {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamReq_descriptor;
            }

            public SettingAndParamReq getDefaultInstanceForType()
            {
                return SettingAndParamReq.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when the identity is missing or
             * incomplete; buildPartial returns the message without this check.
             */
            public SettingAndParamReq build()
            {
                SettingAndParamReq result = buildPartial();
                if(!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current identity and its presence bit into a new message. When a field
             * builder is active, its build() result is what gets stored. onBuilt resets the change
             * tracking used to notify a parent builder.
             */
            public SettingAndParamReq buildPartial()
            {
                SettingAndParamReq result = new SettingAndParamReq(this);
                // Translates the builder's presence bits into the message's presence bits; the
                // identity uses the value 1 in both.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) == 1)
                {
                    to_bitField0_ |= 1;
                }
                if(idenBuilder_ == null)
                {
                    // The value is copied even when the presence bit is clear, but
                    // result.bitField0_ decides what hasIden reports on the result.
                    result.iden_ = iden_;
                } else
                {
                    result.iden_ = idenBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for this message type; any other Message is merged by the
             * superclass through reflection, matching fields by descriptor.
             */
            public Builder mergeFrom(Message other)
            {
                if(other instanceof SettingAndParamReq)
                {
                    return mergeFrom((SettingAndParamReq)other);
                } else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only the fields that are set in other. A present identity is merged into the
             * current one, not substituted for it, and unknown fields are combined. Passing the
             * default instance returns at once, without marking the builder as changed.
             */
            public Builder mergeFrom(SettingAndParamReq other)
            {
                if(other == SettingAndParamReq.getDefaultInstance())
                {
                    return this;
                }
                if(other.hasIden())
                {
                    mergeIden(other.getIden());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Applies the same rule as the message's isInitialized, but computes it fresh on every
             * call because a builder can still change.
             */
            public final boolean isInitialized()
            {
                return hasIden() && getIden().isInitialized();
            }

            /**
             * Parses one message from the stream and merges it into this builder. When parsing
             * fails, the finally block first merges the partial message attached to the exception,
             * so the builder keeps every field read before the error, and then the exception
             * propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                SettingAndParamReq parsedMessage = null;
                try
                {
                    parsedMessage = SettingAndParamReq.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch(InvalidProtocolBufferException e)
                {
                    parsedMessage = (SettingAndParamReq)e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if(parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasIden()
            {
                return (bitField0_ & 1) == 1;
            }

            /**
             * Reads from whichever holder is active and returns the default identity when the
             * field is unset, never null.
             */
            public IdentityMsgOuterClass.IdentityMsg getIden()
            {
                if(idenBuilder_ == null)
                {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                } else
                {
                    return idenBuilder_.getMessage();
                }
            }

            /**
             * Replaces the identity and marks it present. When no field builder exists, a null
             * value is rejected with NullPointerException before any state changes.
             */
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg value)
            {
                if(idenBuilder_ == null)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    }
                    iden_ = value;
                    onChanged();
                } else
                {
                    idenBuilder_.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Stores the message produced by builderForValue.build(), so later edits to
             * builderForValue do not change the value held here.
             */
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue)
            {
                if(idenBuilder_ == null)
                {
                    iden_ = builderForValue.build();
                    onChanged();
                } else
                {
                    idenBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * If an identity is already present and is not the shared default, merges value into
             * it field by field through a temporary builder; otherwise value simply becomes the
             * identity. For example, a current identity with one field set, merged with a value
             * that sets a different field, ends up with both fields set, and for a field set in
             * both the singular value from value wins.
             */
            public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value)
            {
                if(idenBuilder_ == null)
                {
                    // Merging into the default instance gives the same result as taking value
                    // outright, so that case skips the copy.
                    if((bitField0_ & 1) == 1 && iden_ != null
                            && iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance())
                    {
                        iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(iden_).mergeFrom(value).buildPartial();
                    } else
                    {
                        iden_ = value;
                    }
                    onChanged();
                } else
                {
                    idenBuilder_.mergeFrom(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Removes the identity from the active holder and clears bit 1, so hasIden returns
             * false and getIden returns the default.
             */
            public Builder clearIden()
            {
                if(idenBuilder_ == null)
                {
                    iden_ = null;
                    onChanged();
                } else
                {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            /**
             * Marks the identity present and switches to field-builder mode. The returned nested
             * builder is live, so edits made to it appear in the next buildPartial without any
             * call to setIden.
             */
            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder()
            {
                bitField0_ |= 1;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }

            /**
             * Returns a read view without creating a field builder; when one already exists, the
             * view reflects its pending edits.
             */
            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder()
            {
                if(idenBuilder_ != null)
                {
                    return idenBuilder_.getMessageOrBuilder();
                } else
                {
                    return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                }
            }

            /**
             * On first use, creates the field builder seeded with the current identity (the
             * default instance when unset) and nulls iden_, so the value has a single home.
             * isClean tells the new field builder whether this builder has changed since it last
             * built a message.
             */
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder()
            {
                if(idenBuilder_ == null)
                {
                    idenBuilder_ = new SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(getIden(), getParentForChildren(), isClean());
                    iden_ = null;
                }
                return idenBuilder_;
            }
        }
    }

    /**
     * Read-only view shared by the response message and its Builder. Each of the three message
     * fields has a presence check, a getter that falls back to its type's default instance, and an
     * OrBuilder getter.
     */
    public interface SettingAndParamRspOrBuilder extends com.google.protobuf.MessageOrBuilder
    {
        boolean hasIden();

        IdentityMsgOuterClass.IdentityMsg getIden();

        IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

        boolean hasSettingInfo();

        SettingOuterClass.Setting getSettingInfo();

        SettingOuterClass.SettingOrBuilder getSettingInfoOrBuilder();

        boolean hasParameterInfo();

        ParameterOuterClass.Parameter getParameterInfo();

        ParameterOuterClass.ParameterOrBuilder getParameterInfoOrBuilder();
    }

    /**
     * Response message carrying the identity (field 1), the setting (field 2) and the parameter
     * (field 3), each tracked by its own presence bit. It is parsed, built and serialized the same
     * way as the request.
     */
    public static final class SettingAndParamRsp extends GeneratedMessage
        implements SettingAndParamRspOrBuilder
    {
        /**
         * Presence bits: 1 for the identity, 2 for the setting, 4 for the parameter. For example,
         * a response parsed with only fields 1 and 3 holds 1 | 4 = 5.
         */
        private int bitField0_;
        /**
         * Each of these three references stays null while its field is unset; the getters then
         * return the type's default instance.
         */
        private IdentityMsgOuterClass.IdentityMsg iden_;
        private ParameterOuterClass.Parameter parameterInfo_;
        private SettingOuterClass.Setting settingInfo_;
        /**
         * Same -1, 0, 1 cache for isInitialized as in the request.
         */
        private byte memoizedIsInitialized;


        /**
         * Called only from Builder.buildPartial, which fills in the three fields and the presence
         * bits right after this returns.
         */
        private SettingAndParamRsp(GeneratedMessage.Builder<?> builder){
            super(builder);
            memoizedIsInitialized = -1;
        }

        private SettingAndParamRsp(){
            memoizedIsInitialized = -1;
        }


        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Uses the same tag loop as the request's parser, extended to three length-delimited
         * fields. Placing the default branch before the cases does not change matching, because a
         * Java switch jumps directly to the label equal to the tag.
         */
        private SettingAndParamRsp(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry){
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with wire type 2; a second occurrence is merged into
                        // the first.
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
                        // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                        case 18: {
                            SettingOuterClass.Setting.Builder subBuilder = null;
                            // A setting that appears again in the same input is merged into the
                            // earlier one, as with the identity.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = settingInfo_.toBuilder();
                            }
                            settingInfo_ = input.readMessage(SettingOuterClass.Setting.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(settingInfo_);
                                settingInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26.
                        case 26:
                        {
                            ParameterOuterClass.Parameter.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)){
                                subBuilder = parameterInfo_.toBuilder();
                            }
                            parameterInfo_ = input.readMessage(ParameterOuterClass.Parameter.parser(), extensionRegistry);
                            if (subBuilder != null){
                                subBuilder.mergeFrom(parameterInfo_);
                                parameterInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels inside the exception so that Builder.mergeFrom can
                // keep the fields read before the failure.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs whether parsing succeeded or failed, so partial messages keep the unknown
                // fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        /**
         * Returns message type index 1 of the file descriptor built by the outer static
         * initializer.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamRsp_descriptor;
        }


        /**
         * Binds the field names "Iden", "SettingInfo" and "ParameterInfo" to this class's and the
         * Builder's accessors by reflection on first use.
         */
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamRsp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SettingAndParamRsp.class, SettingAndParamRsp.Builder.class);
        }


        public boolean hasIden(){
            return (bitField0_ & 0x00000001) == 0x00000001;
        }
        public IdentityMsgOuterClass.IdentityMsg getIden(){
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
        public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder(){
            return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }

        public boolean hasSettingInfo(){
            return (bitField0_ & 0x00000002) == 0x00000002;
        }
        /**
         * Falls back to the default Setting when the field is unset; use hasSettingInfo to detect
         * absence.
         */
        public SettingOuterClass.Setting getSettingInfo(){
            return settingInfo_ == null ? SettingOuterClass.Setting.getDefaultInstance() : settingInfo_;
        }
        public SettingOuterClass.SettingOrBuilder getSettingInfoOrBuilder(){
            return settingInfo_ == null ? SettingOuterClass.Setting.getDefaultInstance() : settingInfo_;
        }

        public boolean hasParameterInfo(){
            return (bitField0_ & 0x00000004) == 0x00000004;
        }
        /**
         * Falls back to the default Parameter when the field is unset; use hasParameterInfo to
         * detect absence.
         */
        public ParameterOuterClass.Parameter getParameterInfo(){
            return parameterInfo_ == null ? ParameterOuterClass.Parameter.getDefaultInstance() : parameterInfo_;
        }
        public ParameterOuterClass.ParameterOrBuilder getParameterInfoOrBuilder(){
            return parameterInfo_ == null ? ParameterOuterClass.Parameter.getDefaultInstance() : parameterInfo_;
        }


        /**
         * All three fields must be present, and each must itself report initialized. All presence
         * checks run before any nested check. The first failure stores 0 in the cache and full
         * success stores 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasIden()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSettingInfo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasParameterInfo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getIden().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getSettingInfo().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getParameterInfo().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits the fields in ascending number order 1, 2, 3, each only when its bit is set,
         * followed by the unknown fields; getSerializedSize uses the same conditions, so the two
         * agree.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getIden());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getSettingInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getParameterInfo());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize. Example: with an identity of 5 bytes, a setting of 10 and a
         * parameter of 3, the total is (1+1+5) + (1+1+10) + (1+1+3) = 24 bytes before the unknown
         * fields.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getIden());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getSettingInfo());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getParameterInfo());
            }

            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }


        /**
         * Each overload delegates to PARSER, whose parseFrom rejects input that lacks any of the
         * three fields or carries one that is not initialized.
         */
        public static SettingAndParamRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SettingAndParamRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SettingAndParamRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SettingAndParamRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SettingAndParamRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SettingAndParamRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then that many bytes; returns null if the stream ends before
         * the prefix.
         */
        public static SettingAndParamRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SettingAndParamRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SettingAndParamRsp parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SettingAndParamRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from DEFAULT_INSTANCE, which toBuilder turns into a new, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SettingAndParamRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Skips the merge when called on the default instance; otherwise copies every present
         * field and the unknown fields into a fresh Builder.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder under a parent builder, so its changes are reported to the parent.
         */
        @Override
        protected Builder newBuilderForType (BuilderParent parent){
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Accumulates a response. Each of the three fields uses the same two-holder scheme as the
         * request builder: a plain value while its field builder is null, and the field builder
         * alone once it has been created.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SettingAndParamRspOrBuilder{
            /**
             * Direct values used while the matching field builder is null; null means the field is
             * unset or has moved into its field builder.
             */
            private IdentityMsgOuterClass.IdentityMsg iden_ = null;
            private SettingOuterClass.Setting settingInfo_ = null;
            private ParameterOuterClass.Parameter parameterInfo_ = null;
            /**
             * The nested field builders are created on demand by the get...FieldBuilder methods;
             * once one is non-null, it is the sole holder of that field.
             */
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
            private com.google.protobuf.SingleFieldBuilderV3<SettingOuterClass.Setting, SettingOuterClass.Setting.Builder, SettingOuterClass.SettingOrBuilder> settingInfoBuilder_;
            private SingleFieldBuilder<ParameterOuterClass.Parameter, ParameterOuterClass.Parameter.Builder, ParameterOuterClass.ParameterOrBuilder> parameterInfoBuilder_;
            /**
             * Presence bits with the same values as the message: 1, 2 and 4.
             */
            private int bitField0_;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor(){
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamRsp_descriptor;
            }
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable(){
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(SettingAndParamRsp.class, Builder.class);
            }



            private Builder(){
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent){
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, creates all three field builders at construction
             * time instead of on demand.
             */
            private void maybeForceBuilderInitialization(){
                if (alwaysUseFieldBuilders){
                    this.getIdenFieldBuilder();
                    this.getSettingInfoFieldBuilder();
                    this.getParameterInfoFieldBuilder();
                }
            }


            /**
             * Resets each field in its active holder and clears the matching bit, one field after
             * another; afterwards all three has methods return false and the unknown fields are
             * discarded.
             */
            public Builder clear(){
                super.clear();
                if (idenBuilder_ == null){
                    iden_ = null;
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (settingInfoBuilder_ == null){
                    settingInfo_ = null;
                } else {
                    settingInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);

                if (parameterInfoBuilder_ == null){
                    parameterInfo_ = null;
                } else {
                    parameterInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return SettingAndParamOuterClass.internal_static_protocol_v1_SettingAndParamRsp_descriptor;
            }
            public SettingAndParamRsp getDefaultInstanceForType() {
                return SettingAndParamRsp.getDefaultInstance();
            }
            /**
             * Throws an uninitialized-message exception unless all three fields are present and
             * initialized; buildPartial skips this check.
             */
            public SettingAndParamRsp build(){
                SettingAndParamRsp result = buildPartial();
                if (!result.isInitialized()){
                    throw  newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field and its presence bit separately. Values are copied even when their
             * bit is clear, and only to_bitField0_ decides what the result reports as present. For
             * example, builder bits 2 | 4 = 6 become message bits 6.
             */
            public SettingAndParamRsp buildPartial(){
                SettingAndParamRsp result = new SettingAndParamRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)){
                    to_bitField0_ |= 0x00000001;
                }
                if (idenBuilder_ == null){
                    result.iden_ = iden_;
                } else {
                    result.iden_ = idenBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)){
                    to_bitField0_ |= 0x00000002;
                }

                if (settingInfoBuilder_ == null){
                    result.settingInfo_ = settingInfo_;
                } else {
                    result.settingInfo_ = settingInfoBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)){
                    to_bitField0_ |= 0x00000004;
                }
                if (parameterInfoBuilder_ == null){
                    result.parameterInfo_ = parameterInfo_;
                } else {
                    result.parameterInfo_ = parameterInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }


            /**
             * Takes the typed path for responses; any other Message type is merged by descriptor
             * in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof SettingAndParamRsp){
                    return mergeFrom((SettingAndParamRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Merges each present field of other through its merge method, so nested messages
             * combine field by field instead of being replaced; a default other returns at once,
             * without marking the builder as changed.
             */
            public Builder mergeFrom(SettingAndParamRsp other){
                if (other == SettingAndParamRsp.getDefaultInstance()) return this;
                if (other.hasIden()){
                    mergeIden(other.getIden());
                }
                if (other.hasSettingInfo()){
                    mergeSettingInfo(other.getSettingInfo());
                }
                if (other.hasParameterInfo()){
                    mergeParameterInfo(other.getParameterInfo());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Computed fresh on every call: it requires presence of all three fields first, then
             * that each one reports initialized.
             */
            public final boolean isInitialized() {
                if (!hasIden()) {
                    return false;
                }
                if (!hasSettingInfo()) {
                    return false;
                }
                if (!hasParameterInfo()) {
                    return false;
                }
                if (!getIden().isInitialized()) {
                    return false;
                }
                if (!getSettingInfo().isInitialized()) {
                    return false;
                }
                if (!getParameterInfo().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses and merges one message. On a parse error, the partial message attached to the
             * exception is merged in the finally block before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SettingAndParamRsp parsedMessage = null;
                try {
                    parsedMessage = SettingAndParamRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SettingAndParamRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            public boolean hasIden(){
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Reads from whichever holder is active; returns the default identity when unset.
             */
            public IdentityMsgOuterClass.IdentityMsg getIden(){
                if (idenBuilder_ == null){
                    return  iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                } else {
                    return idenBuilder_.getMessage();
                }
            }
            /**
             * When no field builder exists, a null value throws NullPointerException before any
             * state changes; in both paths bit 1 is set.
             */
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg value){
                if (idenBuilder_ == null){
                    if (value == null){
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
             * Stores the message built from builderForValue, so later edits to that builder are
             * not seen here.
             */
            public Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue){
                if (idenBuilder_ == null){
                    iden_ = builderForValue.build();
                    onChanged();
                } else {
                    idenBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges into a present, non-default identity field by field; otherwise value becomes
             * the identity. Either way bit 1 ends up set.
             */
            public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value){
                if (idenBuilder_ == null){
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            iden_ != null &&
                            iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()){
                        iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(iden_).mergeFrom(value).buildPartial();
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
             * Removes the identity and clears bit 1.
             */
            public Builder clearIden(){
                if (idenBuilder_ == null){
                    iden_ = null;
                    onChanged();
                } else {
                    idenBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            /**
             * Sets bit 1 and switches to field-builder mode; the returned builder is live until
             * the next build.
             */
            public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder(){
                bitField0_ |= 0x00000001;
                onChanged();
                return getIdenFieldBuilder().getBuilder();
            }
            public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder(){
                if (idenBuilder_ != null) {
                    return idenBuilder_.getMessageOrBuilder();
                } else {
                    return iden_ == null ?
                            IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
                }
            }
            /**
             * Creates the identity's field builder once, seeded with the current value, and nulls
             * iden_ so that only the field builder holds it.
             */
            private SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>
            getIdenFieldBuilder() {
                if (idenBuilder_ == null) {
                    idenBuilder_ = new com.google.protobuf.SingleFieldBuilder<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(getIden(), getParentForChildren(), isClean());
                    iden_ = null;
                }
                return idenBuilder_;
            }

            public boolean hasSettingInfo(){
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Reads from whichever holder is active; returns the default Setting when unset, never
             * null.
             */
            public SettingOuterClass.Setting getSettingInfo(){
                if (settingInfoBuilder_ == null){
                    return settingInfo_ == null ? SettingOuterClass.Setting.getDefaultInstance() : settingInfo_;
                } else {
                    return settingInfoBuilder_.getMessage();
                }
            }
            /**
             * Sets the setting and bit 2; a null value throws NullPointerException when no field
             * builder exists.
             */
            public Builder setSettingInfo(SettingOuterClass.Setting value){
                if (settingInfoBuilder_ == null){
                    if (value == null){
                        throw new NullPointerException();
                    }
                    settingInfo_ = value;
                    onChanged();
                } else {
                    settingInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Stores the message built from builderForValue, not the builder itself.
             */
            public Builder setSettingInfo(SettingOuterClass.Setting.Builder builderForValue){
                if (settingInfoBuilder_ == null){
                    settingInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    settingInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Merges into a present, non-default setting field by field; otherwise value replaces
             * it. Bit 2 is set in both cases.
             */
            public Builder mergeSettingInfo(SettingOuterClass.Setting value){
                if (settingInfoBuilder_ == null){
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            settingInfo_ != null &&
                            settingInfo_ != SettingOuterClass.Setting.getDefaultInstance()){
                        settingInfo_ = SettingOuterClass.Setting.newBuilder(settingInfo_).mergeFrom(value).buildPartial();
                    } else {
                        settingInfo_ = value;
                    }
                    onChanged();
                } else {
                    settingInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Removes the setting from the active holder and clears bit 2.
             */
            public Builder clearSettingInfo(){
                if (settingInfoBuilder_ == null){
                    settingInfo_ = null;
                    onChanged();
                } else {
                    settingInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * Sets bit 2 and returns the live nested builder, whose edits flow into the next
             * buildPartial.
             */
            public SettingOuterClass.Setting.Builder getSettingInfoBuilder(){
                bitField0_ |= 0x00000002;
                onChanged();
                return getSettingInfoFieldBuilder().getBuilder();
            }
            /**
             * Returns a read view without creating a field builder; if one exists, the view
             * reflects its pending edits.
             */
            public SettingOuterClass.SettingOrBuilder getSettingInfoOrBuilder(){
                if (settingInfoBuilder_ != null){
                    return settingInfoBuilder_.getMessageOrBuilder();
                } else {
                    return settingInfo_  == null ?
                            SettingOuterClass.Setting.getDefaultInstance() : settingInfo_;
                }
            }

            /**
             * Creates the setting's field builder once, seeded with the current setting or its
             * default, and nulls settingInfo_ so the field builder alone holds it.
             */
            private com.google.protobuf.SingleFieldBuilderV3<SettingOuterClass.Setting, SettingOuterClass.Setting.Builder, SettingOuterClass.SettingOrBuilder>
            getSettingInfoFieldBuilder() {
                if (settingInfoBuilder_ == null) {
                    settingInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<SettingOuterClass.Setting, SettingOuterClass.Setting.Builder, SettingOuterClass.SettingOrBuilder>(getSettingInfo(), getParentForChildren(), isClean());
                    settingInfo_ = null;
                }
                return settingInfoBuilder_;
            }


            public boolean hasParameterInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Reads from whichever holder is active; returns the default Parameter when unset.
             */
            public ParameterOuterClass.Parameter getParameterInfo() {
                if (parameterInfoBuilder_ == null) {
                    return parameterInfo_ == null ? ParameterOuterClass.Parameter.getDefaultInstance() : parameterInfo_;
                } else {
                    return parameterInfoBuilder_.getMessage();
                }
            }

            /**
             * Sets the parameter and bit 4; a null value throws NullPointerException when no field
             * builder exists.
             */
            public Builder setParameterInfo(ParameterOuterClass.Parameter value) {
                if (parameterInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    parameterInfo_ = value;
                    onChanged();
                } else {
                    parameterInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }




            /**
             * Stores the message built from builderForValue, so later edits to that builder do not
             * show up here.
             */
            public Builder setParameterInfo(ParameterOuterClass.Parameter.Builder builderForValue) {
                if (parameterInfoBuilder_ == null) {
                    parameterInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    parameterInfoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }


            /**
             * Merges into a present, non-default parameter field by field; otherwise value
             * replaces it. Bit 4 is set in both cases.
             */
            public Builder mergeParameterInfo(ParameterOuterClass.Parameter value) {
                if (parameterInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            parameterInfo_ != null &&
                            parameterInfo_ != ParameterOuterClass.Parameter.getDefaultInstance()) {
                        parameterInfo_ =
                                ParameterOuterClass.Parameter.newBuilder(parameterInfo_).mergeFrom(value).buildPartial();
                    } else {
                        parameterInfo_ = value;
                    }
                    onChanged();
                } else {
                    parameterInfoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }


            /**
             * Removes the parameter from the active holder and clears bit 4.
             */
            public Builder clearParameterInfo() {
                if (parameterInfoBuilder_ == null) {
                    parameterInfo_ = null;
                    onChanged();
                } else {
                    parameterInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }


            /**
             * Sets bit 4 and switches to field-builder mode; edits to the returned builder appear
             * in the next buildPartial.
             */
            public ParameterOuterClass.Parameter.Builder getParameterInfoBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getParameterInfoFieldBuilder().getBuilder();
            }




            /**
             * Returns a read view of the parameter without creating a field builder.
             */
            public ParameterOuterClass.ParameterOrBuilder getParameterInfoOrBuilder() {
                if (parameterInfoBuilder_ != null) {
                    return parameterInfoBuilder_.getMessageOrBuilder();
                } else {
                    return parameterInfo_ == null ?
                            ParameterOuterClass.Parameter.getDefaultInstance() : parameterInfo_;
                }
            }

            /**
             * Creates the parameter's field builder once, seeded with the current value, and nulls
             * parameterInfo_ so only the field builder holds it.
             */
            private SingleFieldBuilder<ParameterOuterClass.Parameter, ParameterOuterClass.Parameter.Builder, ParameterOuterClass.ParameterOrBuilder>
            getParameterInfoFieldBuilder() {
                if (parameterInfoBuilder_ == null) {
                    parameterInfoBuilder_ = new SingleFieldBuilder<ParameterOuterClass.Parameter, ParameterOuterClass.Parameter.Builder, ParameterOuterClass.ParameterOrBuilder>(getParameterInfo(), getParentForChildren(), isClean());
                    parameterInfo_ = null;
                }
                return parameterInfoBuilder_;
            }

        }

        private static final long serialVersionUID = 0L;
        /**
         * Wire field numbers matching the tags 10, 18 and 26 handled by the parsing constructor.
         */
        public static final int IDEN_FIELD_NUMBER = 1;
        public static final int SETTINGINFO_FIELD_NUMBER = 2;
        public static final int PARAMETERINFO_FIELD_NUMBER = 3;


        /**
         * Empty instance created during class initialization; newBuilder, toBuilder and mergeFrom
         * compare against it by reference.
         */
        private static final SettingAndParamRsp DEFAULT_INSTANCE = new SettingAndParamRsp();

        public static SettingAndParamRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser behind every static parse method and Builder.mergeFrom; like the request's
         * parser, it unwraps the RuntimeException thrown by the stream constructor into the
         * checked parse exception.
         */
        @Deprecated public static final Parser<SettingAndParamRsp>
                PARSER = new AbstractParser<SettingAndParamRsp>() {
            public SettingAndParamRsp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new SettingAndParamRsp(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // Only a wrapped InvalidProtocolBufferException is unwrapped; any other
                    // runtime failure propagates unchanged.
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<SettingAndParamRsp> parser() {
            return PARSER;
        }
        @Override
        public Parser<SettingAndParamRsp> getParserForType() {
            return PARSER;
        }

        public SettingAndParamRsp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Descriptor and reflection state for both message types, filled once by the static
     * initializer below and read by every getDescriptor and internalGetFieldAccessorTable.
     */
    private static Descriptors.Descriptor internal_static_protocol_v1_SettingAndParamReq_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_SettingAndParamReq_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_protocol_v1_SettingAndParamRsp_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_SettingAndParamRsp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the file descriptor stored by the assigner during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Builds the file descriptor from serialized data and its three dependencies, then takes the
     * two message descriptors and creates their accessor tables; the steps must run in this order,
     * because each one reads what the previous one stored.
     */
    static
    {
        // Serialized descriptor for this file, passed to the descriptor builder unchanged; it is
        // not meant to be edited by hand.
        String descriptorData[] = {
            "\n\037SettingAndParamOuterClass.proto\022\013protocol_v1\032\033IdentityMsgOuterClass.proto\032\027SettingOuterClass.proto\032\031ParameterOuterClass.proto\"<\n\022SettingAndParamReq\022&\n\004Iden\030\001 \002(\0132\030.protocol_v1.IdentityMsg\"\226\001\n\022SettingAndParamRsp\022&\n\004Iden\030\001 \002(\0132\030.protocol_v1.IdentityMsg\022)\n\013SettingInfo\030\002 \002(\0132\024.protocol_v1.Setting\022-\n\rParameterInfo\030\003 \002(\0132\026.protocol_v1.Parameter"
        };

        // Called back once the file descriptor exists; it stores the root in descriptor so that
        // getDescriptor works for the lines below, and returns no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root){
                    descriptor = root;
                    return null;
                }
        };


        // Links the new descriptor against the dependencies' descriptors; calling their
        // getDescriptor methods also initializes those classes first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        IdentityMsgOuterClass.getDescriptor(),
                        SettingOuterClass.getDescriptor(),
                        ParameterOuterClass.getDescriptor()
                },
                assigner);


        // Index 0 is taken as the request type and index 1 as the response type, so these indices
        // must stay in step with the order of the types in descriptorData.
        internal_static_protocol_v1_SettingAndParamReq_descriptor = getDescriptor().getMessageTypes().get(0);
        // The table names are field base names that reflection combines with get, set, has and
        // clear to find the accessors, so renaming those methods would break the lookup.
        internal_static_protocol_v1_SettingAndParamReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_SettingAndParamReq_descriptor, new String[]{
                "Iden"
        });


        internal_static_protocol_v1_SettingAndParamRsp_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_v1_SettingAndParamRsp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protocol_v1_SettingAndParamRsp_descriptor, new String[]{
                "Iden", "SettingInfo", "ParameterInfo"
        });
        // The return values are unused; these calls only make sure the dependency classes have
        // finished initializing.
        IdentityMsgOuterClass.getDescriptor();
        SettingOuterClass.getDescriptor();
        ParameterOuterClass.getDescriptor();
    }
}
