/*
 * Defines four protocol-buffer message types in package protocol_v1: ParameterReq, BoostParameter,
 * Parameter and ParameterRsp. Each has an immutable message class, a mutable Builder and a static
 * PARSER. Incoming bytes go from PARSER into a private constructor that reads the stream, switches
 * on wire tags and fills fields plus a set of unrecognized fields; outgoing data goes through
 * writeTo, and getSerializedSize computes and caches the byte count. Builders keep their own
 * presence bits and translate them into the message's bits in buildPartial, and build also rejects
 * messages that lack the required Iden or ParameterInfo. The static block at the end assigns the
 * descriptors and accessor tables that the per-message getDescriptor and
 * internalGetFieldAccessorTable methods read.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message types and the file-level descriptor state; it has only static
 * members and nested types.
 */
public final class ParameterOuterClass {
  /**
   * The private constructor keeps the holder from being instantiated; callers use only its nested
   * types and static methods.
   */
  private ParameterOuterClass() {}
  /**
   * The body is empty, so passing a registry here leaves it unchanged; the method exists so
   * callers can treat this holder like one that declares extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both ParameterReq and ParameterReq.Builder, so code can inspect
   * Iden on either without building a message first.
   */
  public interface ParameterReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.ParameterReq)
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
  }
  /**
   * Protobuf type {@code protocol_v1.ParameterReq}
   */
  public  static final class ParameterReq extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.ParameterReq)
      ParameterReqOrBuilder {
    // Use ParameterReq.newBuilder() to construct.
    private ParameterReq(GeneratedMessage.Builder<?> builder) {
      // The base constructor takes over the builder's unknown fields; the declared field values
      // and presence bits are copied into the new object afterwards by Builder.buildPartial.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; iden_ stays
     * null, and the getters then fall back to IdentityMsg's default instance.
     */
    private ParameterReq() {}

    /**
     * Returns the fields read from the wire whose tags this type does not recognize; writeTo emits
     * them again, so they survive a parse-and-reserialize round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER.parsePartialFrom. It loops over tags until
     * readTag returns 0 at end of input or parseUnknownField reports an end-group tag, and stores
     * recognized fields directly into this object's private fields.
     */
    private ParameterReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so fields not present on the wire keep their defaults.
      this();
      // Unrecognized fields collect in a local builder that is assigned in the finally block, so a
      // message left half-read by an error still carries whatever unknown fields were read before
      // it.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (fieldNumber << 3) | wireType; readTag
          // yields 0 once the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field in unknownFields and returns false only for an
              // end-group tag, which ends this message's loop.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 (Iden) with the length-delimited wire type used for
            // embedded messages.
            case 10: {
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              // When Iden appears more than once in the stream, the later copy is merged into the
              // earlier one instead of replacing it; the first occurrence skips this because the
              // presence bit is still clear.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = iden_.toBuilder();
              }
              iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iden_);
                iden_ = subBuilder.buildPartial();
              }
              // The presence bit is set after the read, so hasIden turns true even if the parsed
              // IdentityMsg carries only default values.
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The checked exception is wrapped in a RuntimeException with the partly filled message
        // attached; PARSER.parsePartialFrom unwraps it again, and Builder.mergeFrom uses the
        // attached message to keep what was read.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Any other IOException from the stream is turned into an InvalidProtocolBufferException
        // with the same text, so callers see one exception type for all read failures.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        this.unknownFields = unknownFields.build();
        // Called in finally so it also runs when parsing fails part way through.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static descriptor field set by ParameterOuterClass's static block; the field at
      // index 0 of the file's message types.
      return ParameterOuterClass.internal_static_protocol_v1_ParameterReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is bound to ParameterReq and its Builder on first use; reflection-style
      // calls such as getField and setField go through it by the field name "Iden".
      return ParameterOuterClass.internal_static_protocol_v1_ParameterReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ParameterReq.class, Builder.class);
    }

    /**
     * Presence bits of the built message; 0x1 means Iden was set or parsed.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    /**
     * Null until Iden is set or parsed; the getters below substitute the default instance, so
     * callers see a non-null value either way.
     */
    private IdentityMsgOuterClass.IdentityMsg iden_;
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      // Reports whether Iden was set, independent of its contents; an Iden holding only default
      // values still reports true here.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsg getIden() {
      // Falls back to IdentityMsg's default instance while iden_ is null, so a missing Iden reads
      // as an empty message rather than null; use hasIden to tell the two apart.
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. The cache holds
     * because the message's fields are not changed after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Iden is required, so a message without it is reported as uninitialized; build and the
      // parseFrom methods refuse such a message.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested IdentityMsg must itself be initialized; that check is delegated to its own
      // isInitialized.
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits field 1 only when its presence bit is set, then re-emits the unknown fields captured
     * during parsing, so bytes this type does not understand are passed through.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until first computed; the result is then cached, which relies on the
     * message not changing after construction.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize covers the one-byte tag, the varint length prefix and the nested
        // message's own serialized size.
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Every parseFrom overload delegates to PARSER; the non-partial parse in the library checks
     * isInitialized afterwards, so input without Iden fails with InvalidProtocolBufferException.
     */
    public static ParameterReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ParameterReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParameterReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ParameterReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParameterReq parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ParameterReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses exactly that many bytes, which lets several
     * messages share one stream back to back.
     */
    public static ParameterReq parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ParameterReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ParameterReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ParameterReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder, used by the library's reflection and merge paths.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A builder taken from DEFAULT_INSTANCE starts empty, because toBuilder skips the merge for
      // the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ParameterReq prototype) {
      // Starts empty and merges the prototype in, so the builder holds a copy of its Iden and
      // unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a bare Builder is returned; any other message
      // is merged in field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder: the parent is
     * notified when this builder changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.ParameterReq}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.ParameterReq)
        ParameterReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ParameterOuterClass.internal_static_protocol_v1_ParameterReq_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message class; binding both classes lets reflection get and
        // set Iden on the builder.
        return ParameterOuterClass.internal_static_protocol_v1_ParameterReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ParameterReq.class, Builder.class);
      }

      // Construct using protocol_v1.ParameterOuterClass.ParameterReq.newBuilder()
      private Builder() {
        // Creates nested field builders eagerly only when the library flag alwaysUseFieldBuilders
        // is on; otherwise they are created lazily on first request.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the flag on, getIdenFieldBuilder switches Iden into field-builder mode right away.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
        }
      }
      /**
       * Resets the builder to the empty state; an existing field builder is cleared rather than
       * dropped, so a nested builder handed out earlier stays attached.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        // Clearing the bit makes hasIden false again, and buildPartial will then leave the
        // result's bit clear.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ParameterOuterClass.internal_static_protocol_v1_ParameterReq_descriptor;
      }

      public ParameterReq getDefaultInstanceForType() {
        return ParameterReq.getDefaultInstance();
      }

      /**
       * Same as buildPartial except that a result missing Iden, or with an uninitialized Iden, is
       * rejected with an UninitializedMessageException.
       */
      public ParameterReq build() {
        ParameterReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the presence bit and the current Iden into a new message; when a field builder is
       * active its build() supplies the value, otherwise the stored message reference is shared.
       */
      public ParameterReq buildPartial() {
        ParameterReq result = new ParameterReq(this);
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
        result.bitField0_ = to_bitField0_;
        // Tells the library the builder was built, so later edits go through the
        // change-notification path again.
        onBuilt();
        return result;
      }

      /**
       * Messages of the same type take the typed merge below; any other Message is merged through
       * the superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof ParameterReq) {
          return mergeFrom((ParameterReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ParameterReq other) {
        // Merging the default instance would change nothing, so it returns at once without calling
        // onChanged.
        if (other == ParameterReq.getDefaultInstance()) return this;
        if (other.hasIden()) {
          // Iden is merged field by field with mergeIden rather than replaced, so fields already
          // set here survive unless the other message sets them too.
          mergeIden(other.getIden());
        }
        // Unknown fields of both messages are combined, keeping data this type does not recognize.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same rule as the message's isInitialized but not cached, since the builder's contents can
       * change between calls.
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
       * Parses the stream into a temporary message and merges it in; if parsing fails, the part
       * read before the error is still merged in the finally block before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ParameterReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message comes from the exception that the parsing constructor tagged with
          // setUnfinishedMessage.
          parsedMessage = (ParameterReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits; 0x1 means Iden has been set, matching the message bit one to
       * one in buildPartial.
       */
      private int bitField0_;

      /**
       * Holds Iden while no field builder exists; set to null once getIdenFieldBuilder takes over
       * the value.
       */
      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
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
        // Reads from the field builder when one exists; otherwise from iden_, falling back to the
        // default instance while unset.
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
        // In plain mode a null value is rejected here; in field-builder mode the value is passed
        // to the field builder's setMessage instead.
        if (idenBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          iden_ = value;
          onChanged();
        } else {
          idenBuilder_.setMessage(value);
        }
        // The presence bit is set on both paths, even when the value equals the default instance.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(
          IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
        if (idenBuilder_ == null) {
          // The given builder is built immediately, so later changes to builderForValue do not
          // reach this field.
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
        // Merges value into an existing, non-default Iden; otherwise value simply becomes the
        // field. For example, with no Iden set yet, the call stores value unchanged; with one set,
        // fields present in value overwrite the matching ones.
        if (idenBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              iden_ != null &&
              iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
            // buildPartial is used so the merge itself does not reject an Iden that is missing its
            // own required fields; that is left to build.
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
        // Drops the value in plain mode or clears the field builder in builder mode, then clears
        // the presence bit.
        if (idenBuilder_ == null) {
          iden_ = null;
          onChanged();
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
        // Marks Iden present before returning the nested builder, since edits made through it
        // happen without further calls on this builder.
        bitField0_ |= 0x00000001;
        onChanged();
        // Requesting the nested builder switches Iden into field-builder mode for the rest of this
        // builder's life.
        return (IdentityMsgOuterClass.IdentityMsg.Builder) getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        // Returns the live nested builder when one exists, so callers can read in-progress edits
        // without building.
        if (idenBuilder_ != null) {
          return (IdentityMsgOuterClass.IdentityMsgOrBuilder) idenBuilder_.getMessageOrBuilder();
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
        // Created lazily from the current Iden value, the parent hook and the clean state; iden_
        // is then nulled so the field builder is the only holder of the value.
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

      // @@protoc_insertion_point(builder_scope:protocol_v1.ParameterReq)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.ParameterReq)
    private static final ParameterReq DEFAULT_INSTANCE;
    static {
      // The shared default instance; its Iden is unset and getIden returns IdentityMsg's default
      // instance.
      DEFAULT_INSTANCE = new ParameterReq();
    }

    /**
     * Returns the same shared instance on every call; the merge and toBuilder methods compare
     * against it by reference.
     */
    public static ParameterReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Turns bytes into ParameterReq via the parsing constructor; parser() returns the same object.
     */
    @Deprecated public static final Parser<ParameterReq>
        PARSER = new AbstractParser<ParameterReq>() {
      public ParameterReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new ParameterReq(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the InvalidProtocolBufferException that the constructor wrapped in a
          // RuntimeException, so callers get the checked type; other runtime exceptions pass
          // through unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ParameterReq> parser() {
      return PARSER;
    }

    public Parser<ParameterReq> getParserForType() {
      return PARSER;
    }

    public ParameterReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of BoostParameter shared by the message and its Builder.
   */
  public interface BoostParameterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.BoostParameter)
      MessageOrBuilder {

    /**
     * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
     */
    boolean hasStorageThreshold();
    /**
     * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
     */
    int getStorageThreshold();
  }
  /**
   * Protobuf type {@code protocol_v1.BoostParameter}
   */
  public  static final class BoostParameter extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.BoostParameter)
      BoostParameterOrBuilder {
    // Use BoostParameter.newBuilder() to construct.
    private BoostParameter(GeneratedMessage.Builder<?> builder) {
      // Takes the builder's unknown fields; storageThreshold_ and the presence bit are filled in
      // by buildPartial.
      super(builder);
    }
    private BoostParameter() {
      // Default value for StorageThreshold; hasStorageThreshold stays false until the field is set
      // or parsed.
      storageThreshold_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor for BoostParameter; same loop, error wrapping and finally handling as
     * the other messages, with a single recognized tag.
     */
    private BoostParameter(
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
            // Tag 8 is (1 << 3) | 0: field 1 encoded as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              // If the field appears several times, the last value read wins; readInt32 keeps the
              // low 32 bits of the varint.
              storageThreshold_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped so PARSER can unwrap it and Builder.mergeFrom can recover the partly read
        // message.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        this.unknownFields = unknownFields.build();
        // Runs on success and failure alike.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ParameterOuterClass.internal_static_protocol_v1_BoostParameter_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor table bound by the field name "StorageThreshold" to BoostParameter and its
      // Builder.
      return ParameterOuterClass.internal_static_protocol_v1_BoostParameter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoostParameter.class, Builder.class);
    }

    /**
     * Presence bits; 0x1 means StorageThreshold was set or parsed.
     */
    private int bitField0_;
    public static final int STORAGETHRESHOLD_FIELD_NUMBER = 1;
    private int storageThreshold_;
    /**
     * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
     */
    public boolean hasStorageThreshold() {
      // True only when the field was set or parsed; an explicit 0 still counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
     */
    public int getStorageThreshold() {
      // Returns the stored value, which is 0 when the field was never set; hasStorageThreshold
      // tells that case apart.
      return storageThreshold_;
    }

    /**
     * Cache of the isInitialized result; with no required fields the check below can only yield
     * true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // BoostParameter has no required or nested message fields, so it is initialized whatever it
      // holds.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written whenever the presence bit is set, even for 0; for example a present value of 0
        // costs two bytes, the tag 0x08 and the varint 0x00.
        output.writeInt32(1, storageThreshold_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An int32 field costs one tag byte plus its varint; a negative value is sign-extended to
        // 64 bits, so -1 takes 10 bytes and the whole field 11.
        size += CodedOutputStream
          .computeInt32Size(1, storageThreshold_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Like the other parseFrom overloads, this goes through PARSER; BoostParameter has no required
     * fields, so only malformed input makes it fail.
     */
    public static BoostParameter parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoostParameter parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoostParameter parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BoostParameter parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BoostParameter parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static BoostParameter parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static BoostParameter parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static BoostParameter parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static BoostParameter parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static BoostParameter parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Returns an empty builder, since toBuilder on the default instance skips merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoostParameter prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Copies a non-default message into a new builder via mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder created as a nested child of another builder, which is then notified of changes
      // made here.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.BoostParameter}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.BoostParameter)
        BoostParameterOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ParameterOuterClass.internal_static_protocol_v1_BoostParameter_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ParameterOuterClass.internal_static_protocol_v1_BoostParameter_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BoostParameter.class, Builder.class);
      }

      // Construct using protocol_v1.ParameterOuterClass.BoostParameter.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The body is empty because BoostParameter has no message fields that could need an eager
        // field builder.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets StorageThreshold to 0 and clears its presence bit, so a following build yields a
       * message equal to the default.
       */
      public Builder clear() {
        super.clear();
        storageThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ParameterOuterClass.internal_static_protocol_v1_BoostParameter_descriptor;
      }

      public BoostParameter getDefaultInstanceForType() {
        return BoostParameter.getDefaultInstance();
      }

      /**
       * Runs the isInitialized check, which cannot fail for this type.
       */
      public BoostParameter build() {
        BoostParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the value unconditionally and carries presence through the bit; builder bit 0x1
       * maps to message bit 0x1.
       */
      public BoostParameter buildPartial() {
        BoostParameter result = new BoostParameter(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.storageThreshold_ = storageThreshold_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for BoostParameter; any other Message goes through the superclass's
       * descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BoostParameter) {
          return mergeFrom((BoostParameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BoostParameter other) {
        // Merging the default instance is a no-op and skips onChanged.
        if (other == BoostParameter.getDefaultInstance()) return this;
        // A present value in other overwrites this builder's value; an absent one leaves it alone.
        // For example, 5 merged with an unset field stays 5, while 5 merged with 7 becomes 7.
        if (other.hasStorageThreshold()) {
          setStorageThreshold(other.getStorageThreshold());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Constant true, matching the message: there is nothing required to check.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a BoostParameter from the stream and merges it in; on failure the part already read
       * is merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        BoostParameter parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BoostParameter) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bit; 0x1 means StorageThreshold has been set.
       */
      private int bitField0_;

      private int storageThreshold_ ;
      /**
       * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
       */
      public boolean hasStorageThreshold() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
       */
      public int getStorageThreshold() {
        return storageThreshold_;
      }
      /**
       * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
       */
      public Builder setStorageThreshold(int value) {
        // Any int is accepted, and the presence bit is set even for 0.
        bitField0_ |= 0x00000001;
        storageThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 StorageThreshold = 1 [default = 0];</code>
       */
      public Builder clearStorageThreshold() {
        // Restores 0 and clears the bit, so the field is left out of serialization again.
        bitField0_ = (bitField0_ & ~0x00000001);
        storageThreshold_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.BoostParameter)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.BoostParameter)
    private static final BoostParameter DEFAULT_INSTANCE;
    static {
      // Shared default instance with StorageThreshold 0 and no presence bit set.
      DEFAULT_INSTANCE = new BoostParameter();
    }

    public static BoostParameter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for BoostParameter; the nested BoostParameters field of Parameter uses it through
     * BoostParameter.parser().
     */
    @Deprecated public static final Parser<BoostParameter>
        PARSER = new AbstractParser<BoostParameter>() {
      public BoostParameter parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new BoostParameter(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the checked exception that the parsing constructor wrapped; other runtime
          // exceptions are rethrown as they are.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<BoostParameter> parser() {
      return PARSER;
    }

    public Parser<BoostParameter> getParserForType() {
      return PARSER;
    }

    public BoostParameter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of Parameter shared by the message and its Builder; repeated fields expose
   * list, count, indexed and byte accessors, and optional fields expose has and get.
   */
  public interface ParameterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.Parameter)
      MessageOrBuilder {

    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    ProtocolStringList
        getServerHostList();
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    int getServerHostCount();
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    String getServerHost(int index);
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    ByteString
        getServerHostBytes(int index);

    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    List<Integer> getServerPortList();
    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    int getServerPortCount();
    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    int getServerPort(int index);

    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    ProtocolStringList
        getSMSAlarmReceiverListList();
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    int getSMSAlarmReceiverListCount();
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    String getSMSAlarmReceiverList(int index);
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    ByteString
        getSMSAlarmReceiverListBytes(int index);

    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    ProtocolStringList
        getSMSWakeupWhiteListList();
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    int getSMSWakeupWhiteListCount();
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    String getSMSWakeupWhiteList(int index);
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    ByteString
        getSMSWakeupWhiteListBytes(int index);

    /**
     * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
     */
    boolean hasEnvSampleThreshold();
    /**
     * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
     */
    int getEnvSampleThreshold();

    /**
     * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
     */
    boolean hasBehaviorSampleThreshold();
    /**
     * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
     */
    int getBehaviorSampleThreshold();

    /**
     * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
     */
    boolean hasGPSSampleThreshold();
    /**
     * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
     */
    int getGPSSampleThreshold();

    /**
     * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
     */
    boolean hasCommunicationThreshold();
    /**
     * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
     */
    int getCommunicationThreshold();

    /**
     * <pre>
     * 发情时间采样阈值
     * </pre>
     *
     * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
     */
    boolean hasEstrusSampleThreshold();
    /**
     * <pre>
     * 发情时间采样阈值
     * </pre>
     *
     * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
     */
    int getEstrusSampleThreshold();

    /**
     * <pre>
     * 发情参数
     * </pre>
     *
     * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
     */
    boolean hasEstrusParameterOne();
    /**
     * <pre>
     * 发情参数
     * </pre>
     *
     * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
     */
    int getEstrusParameterOne();

    /**
     * <pre>
     * GPS水平定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
     */
    boolean hasGPSAccuracyThresholdH();
    /**
     * <pre>
     * GPS水平定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
     */
    int getGPSAccuracyThresholdH();

    /**
     * <pre>
     * GPS垂直定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
     */
    boolean hasGPSAccuracyThresholdV();
    /**
     * <pre>
     * GPS垂直定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
     */
    int getGPSAccuracyThresholdV();

    /**
     * <pre>
     * GPS定位超时门限
     * </pre>
     *
     * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
     */
    boolean hasGPSFixTimeout();
    /**
     * <pre>
     * GPS定位超时门限
     * </pre>
     *
     * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
     */
    int getGPSFixTimeout();

    /**
     * <pre>
     * 最大通信失败次数
     * </pre>
     *
     * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
     */
    boolean hasCommunicationRetries();
    /**
     * <pre>
     * 最大通信失败次数
     * </pre>
     *
     * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
     */
    int getCommunicationRetries();

    /**
     * <pre>
     * 最大通信失败次数达到报警门限时，冻结持续时间
     * </pre>
     *
     * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
     */
    boolean hasCommunicationFrozen();
    /**
     * <pre>
     * 最大通信失败次数达到报警门限时，冻结持续时间
     * </pre>
     *
     * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
     */
    int getCommunicationFrozen();

    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    List<Integer> getEstrusParametersList();
    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    int getEstrusParametersCount();
    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    int getEstrusParameters(int index);

    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    boolean hasBoostParameters();
    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    BoostParameter getBoostParameters();
    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    BoostParameterOrBuilder getBoostParametersOrBuilder();

    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    boolean hasSMSNumber();
    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    String getSMSNumber();
    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    ByteString
        getSMSNumberBytes();

    /**
     * <code>optional int32 LogLevel = 112 [default = 0];</code>
     */
    boolean hasLogLevel();
    /**
     * <code>optional int32 LogLevel = 112 [default = 0];</code>
     */
    int getLogLevel();

    /**
     * <code>optional int32 DataLevel = 113 [default = 0];</code>
     */
    boolean hasDataLevel();
    /**
     * <code>optional int32 DataLevel = 113 [default = 0];</code>
     */
    int getDataLevel();

    /**
     * <pre>
     * 数据广播模式
     * </pre>
     *
     * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
     */
    boolean hasBroadcastMode();
    /**
     * <pre>
     * 数据广播模式
     * </pre>
     *
     * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
     */
    int getBroadcastMode();

    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    boolean hasBroadcastTime();
    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    SettingOuterClass.TimeRange getBroadcastTime();
    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    SettingOuterClass.TimeRangeOrBuilder getBroadcastTimeOrBuilder();

    /**
     * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
     */
    boolean hasBroadcastInterval();
    /**
     * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
     */
    int getBroadcastInterval();

    /**
     * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
     */
    boolean hasUpdatedAt();
    /**
     * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
     */
    int getUpdatedAt();
  }
  /**
   * Protobuf type {@code protocol_v1.Parameter}
   */
  public  static final class Parameter extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.Parameter)
      ParameterOrBuilder {
    // Use Parameter.newBuilder() to construct.
    private Parameter(GeneratedMessage.Builder<?> builder) {
      // Takes the builder's unknown fields; buildPartial then assigns every declared field and the
      // remapped presence bits.
      super(builder);
    }
    private Parameter() {
      // Repeated fields start as shared empty immutable lists; parsing or building swaps in a
      // separate list only when elements actually arrive.
      serverHost_ = LazyStringArrayList.EMPTY;
      serverPort_ = Collections.emptyList();
      sMSAlarmReceiverList_ = LazyStringArrayList.EMPTY;
      sMSWakeupWhiteList_ = LazyStringArrayList.EMPTY;
      envSampleThreshold_ = 0;
      behaviorSampleThreshold_ = 0;
      gPSSampleThreshold_ = 0;
      communicationThreshold_ = 0;
      estrusSampleThreshold_ = 0;
      estrusParameterOne_ = 0;
      gPSAccuracyThresholdH_ = 0;
      gPSAccuracyThresholdV_ = 0;
      gPSFixTimeout_ = 0;
      communicationRetries_ = 0;
      communicationFrozen_ = 0;
      estrusParameters_ = Collections.emptyList();
      // SMSNumber starts as a String; after parsing it may hold a ByteString until first read as
      // text.
      sMSNumber_ = "";
      logLevel_ = 0;
      dataLevel_ = 0;
      broadcastMode_ = 0;
      broadcastInterval_ = 0;
      updatedAt_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor for Parameter. It fills scalars directly, appends repeated values to
     * lists created on first use, merges repeated occurrences of message fields, and freezes the
     * lists in the finally block.
     */
    private Parameter(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local bits that record which repeated lists were replaced by a fresh mutable list during
      // this parse: 0x1 ServerHost, 0x2 ServerPort, 0x4 SMSAlarmReceiverList, 0x8
      // SMSWakeupWhiteList, 0x8000 EstrusParameters. They are separate from bitField0_, whose bits
      // mark optional fields.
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
            // Tag 10 is field 1, length-delimited; the string is kept as raw bytes, and UTF-8
            // decoding happens on access through the lazy string list.
            case 10: {
              ByteString bs = input.readBytes();
              // The first ServerHost element replaces the shared empty list with a new one; later
              // elements append to that list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                serverHost_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              serverHost_.add(bs);
              break;
            }
            // Tag 16 is (2 << 3) | 0: one ServerPort value written without packing.
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                serverPort_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              serverPort_.add(input.readInt32());
              break;
            }
            // Tag 18 is field 2 with the length-delimited wire type, the packed form of
            // ServerPort. For example the bytes 0x12 0x02 0x50 0x51 give a two-byte block holding
            // the values 80 and 81.
            case 18: {
              int length = input.readRawVarint32();
              // pushLimit confines reads to the packed block, so the loop below stops at the
              // block's end; popLimit restores the outer limit afterwards.
              int limit = input.pushLimit(length);
              // A new list is made only when the block is non-empty, so an empty packed block
              // leaves the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                serverPort_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                serverPort_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 26 is field 3 (SMSAlarmReceiverList), length-delimited; stored as raw bytes like
            // ServerHost.
            case 26: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                sMSAlarmReceiverList_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              sMSAlarmReceiverList_.add(bs);
              break;
            }
            // Tag 34 is field 4 (SMSWakeupWhiteList), length-delimited.
            case 34: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                sMSWakeupWhiteList_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              sMSWakeupWhiteList_.add(bs);
              break;
            }
            // Tag 40 is (5 << 3) | 0; message bit 0x1 marks EnvSampleThreshold. The scalar cases
            // below follow the same pattern, and a repeated occurrence overwrites the earlier
            // value.
            case 40: {
              bitField0_ |= 0x00000001;
              envSampleThreshold_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 as a varint; bit 0x2 marks BehaviorSampleThreshold.
            case 48: {
              bitField0_ |= 0x00000002;
              behaviorSampleThreshold_ = input.readInt32();
              break;
            }
            // Tag 56 is field 7; bit 0x4 marks GPSSampleThreshold.
            case 56: {
              bitField0_ |= 0x00000004;
              gPSSampleThreshold_ = input.readInt32();
              break;
            }
            // Tag 64 is field 8; bit 0x8 marks CommunicationThreshold.
            case 64: {
              bitField0_ |= 0x00000008;
              communicationThreshold_ = input.readInt32();
              break;
            }
            // Tag 808 is (101 << 3) | 0; since it exceeds 127, this tag takes two bytes on the
            // wire. Bit 0x10 marks EstrusSampleThreshold.
            case 808: {
              bitField0_ |= 0x00000010;
              estrusSampleThreshold_ = input.readInt32();
              break;
            }
            // Tag 816 is field 102; bit 0x20 marks EstrusParameterOne.
            case 816: {
              bitField0_ |= 0x00000020;
              estrusParameterOne_ = input.readInt32();
              break;
            }
            // Tag 824 is field 103; bit 0x40 marks GPSAccuracyThresholdH.
            case 824: {
              bitField0_ |= 0x00000040;
              gPSAccuracyThresholdH_ = input.readInt32();
              break;
            }
            // Tag 832 is field 104; bit 0x80 marks GPSAccuracyThresholdV.
            case 832: {
              bitField0_ |= 0x00000080;
              gPSAccuracyThresholdV_ = input.readInt32();
              break;
            }
            // Tag 840 is field 105; bit 0x100 marks GPSFixTimeout.
            case 840: {
              bitField0_ |= 0x00000100;
              gPSFixTimeout_ = input.readInt32();
              break;
            }
            // Tag 848 is field 106; bit 0x200 marks CommunicationRetries.
            case 848: {
              bitField0_ |= 0x00000200;
              communicationRetries_ = input.readInt32();
              break;
            }
            // Tag 856 is field 107; bit 0x400 marks CommunicationFrozen.
            case 856: {
              bitField0_ |= 0x00000400;
              communicationFrozen_ = input.readInt32();
              break;
            }
            // Tag 864 is (108 << 3) | 0: one unpacked EstrusParameters value; the list is created
            // on first use and tracked by mutable bit 0x8000.
            case 864: {
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                estrusParameters_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00008000;
              }
              estrusParameters_.add(input.readInt32());
              break;
            }
            // Tag 866 is field 108 length-delimited, the packed form; read within a pushed limit
            // like packed ServerPort.
            case 866: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000) && input.getBytesUntilLimit() > 0) {
                estrusParameters_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00008000;
              }
              while (input.getBytesUntilLimit() > 0) {
                estrusParameters_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 874 is (109 << 3) | 2, BoostParameters. A second occurrence is merged into the
            // first, so for BoostParameter a later StorageThreshold overwrites an earlier one.
            case 874: {
              BoostParameter.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = boostParameters_.toBuilder();
              }
              boostParameters_ = input.readMessage(BoostParameter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(boostParameters_);
                boostParameters_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Tag 882 is field 110; SMSNumber is stored as the raw ByteString, and decoding to
            // String is put off until getSMSNumber.
            case 882: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              sMSNumber_ = bs;
              break;
            }
            // Tag 896 is field 112; bit 0x2000 marks LogLevel.
            case 896: {
              bitField0_ |= 0x00002000;
              logLevel_ = input.readInt32();
              break;
            }
            // Tag 904 is field 113; bit 0x4000 marks DataLevel.
            case 904: {
              bitField0_ |= 0x00004000;
              dataLevel_ = input.readInt32();
              break;
            }
            // Tag 960 is field 120; bit 0x8000 marks BroadcastMode. This bit is unrelated to the
            // local mutable bit 0x8000 used for EstrusParameters.
            case 960: {
              bitField0_ |= 0x00008000;
              broadcastMode_ = input.readInt32();
              break;
            }
            // Tag 970 is (121 << 3) | 2, BroadcastTime; repeated occurrences are merged through
            // TimeRange's builder.
            case 970: {
              SettingOuterClass.TimeRange.Builder subBuilder = null;
              if (((bitField0_ & 0x00010000) == 0x00010000)) {
                subBuilder = broadcastTime_.toBuilder();
              }
              broadcastTime_ = input.readMessage(SettingOuterClass.TimeRange.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(broadcastTime_);
                broadcastTime_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00010000;
              break;
            }
            // Tag 976 is field 122; bit 0x20000 marks BroadcastInterval.
            case 976: {
              bitField0_ |= 0x00020000;
              broadcastInterval_ = input.readInt32();
              break;
            }
            // Tag 1040 is (130 << 3) | 0. The uint32 value lands in a Java int, so values above
            // 2147483647 read as negative; for example 3000000000 is stored as -1294967296.
            case 1040: {
              bitField0_ |= 0x00040000;
              updatedAt_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Lists replaced during this parse are wrapped as unmodifiable before the message is
        // exposed; lists never touched are still the shared empty ones. This runs on failure too,
        // so a partial message attached to an exception has frozen lists as well.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          serverHost_ = serverHost_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          serverPort_ = Collections.unmodifiableList(serverPort_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          sMSAlarmReceiverList_ = sMSAlarmReceiverList_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          sMSWakeupWhiteList_ = sMSWakeupWhiteList_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          estrusParameters_ = Collections.unmodifiableList(estrusParameters_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ParameterOuterClass.internal_static_protocol_v1_Parameter_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor table for the 24 Parameter fields, bound by the names listed in the static block
      // at the end of the file.
      return ParameterOuterClass.internal_static_protocol_v1_Parameter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Parameter.class, Builder.class);
    }

    /**
     * Message presence bits for the optional fields, in field order: 0x1 EnvSampleThreshold up to
     * 0x40000 UpdatedAt. Repeated fields have no bit; an empty list means absent.
     */
    private int bitField0_;
    public static final int SERVERHOST_FIELD_NUMBER = 1;
    private LazyStringList serverHost_;
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    public ProtocolStringList
        getServerHostList() {
      // Returns the stored list, which is either the shared empty list or an unmodifiable list, so
      // callers cannot change the message through it.
      return serverHost_;
    }
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    public int getServerHostCount() {
      return serverHost_.size();
    }
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    public String getServerHost(int index) {
      // Decodes the element to a String on access; an index outside 0..count-1 throws from the
      // list.
      return serverHost_.get(index);
    }
    /**
     * <code>repeated string ServerHost = 1;</code>
     */
    public ByteString
        getServerHostBytes(int index) {
      // Returns the element as UTF-8 bytes without going through String.
      return serverHost_.getByteString(index);
    }

    public static final int SERVERPORT_FIELD_NUMBER = 2;
    private List<Integer> serverPort_;
    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    public List<Integer>
        getServerPortList() {
      // The stored list, either empty or wrapped as unmodifiable by the parser or by buildPartial.
      return serverPort_;
    }
    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    public int getServerPortCount() {
      return serverPort_.size();
    }
    /**
     * <code>repeated int32 ServerPort = 2;</code>
     */
    public int getServerPort(int index) {
      // Unboxes the stored Integer; an out-of-range index throws from the list.
      return serverPort_.get(index);
    }

    public static final int SMSALARMRECEIVERLIST_FIELD_NUMBER = 3;
    private LazyStringList sMSAlarmReceiverList_;
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    public ProtocolStringList
        getSMSAlarmReceiverListList() {
      return sMSAlarmReceiverList_;
    }
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    public int getSMSAlarmReceiverListCount() {
      return sMSAlarmReceiverList_.size();
    }
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    public String getSMSAlarmReceiverList(int index) {
      // Decodes one stored element to text on access.
      return sMSAlarmReceiverList_.get(index);
    }
    /**
     * <code>repeated string SMSAlarmReceiverList = 3;</code>
     */
    public ByteString
        getSMSAlarmReceiverListBytes(int index) {
      return sMSAlarmReceiverList_.getByteString(index);
    }

    public static final int SMSWAKEUPWHITELIST_FIELD_NUMBER = 4;
    private LazyStringList sMSWakeupWhiteList_;
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    public ProtocolStringList
        getSMSWakeupWhiteListList() {
      return sMSWakeupWhiteList_;
    }
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    public int getSMSWakeupWhiteListCount() {
      return sMSWakeupWhiteList_.size();
    }
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    public String getSMSWakeupWhiteList(int index) {
      // Decodes one stored element to text on access.
      return sMSWakeupWhiteList_.get(index);
    }
    /**
     * <code>repeated string SMSWakeupWhiteList = 4;</code>
     */
    public ByteString
        getSMSWakeupWhiteListBytes(int index) {
      return sMSWakeupWhiteList_.getByteString(index);
    }

    public static final int ENVSAMPLETHRESHOLD_FIELD_NUMBER = 5;
    private int envSampleThreshold_;
    /**
     * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
     */
    public boolean hasEnvSampleThreshold() {
      // Optional scalars report presence through bitField0_ rather than by comparing with 0, so an
      // explicit 0 and an unset field can be told apart.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
     */
    public int getEnvSampleThreshold() {
      // Returns 0 when unset, because the no-arg constructor sets that default.
      return envSampleThreshold_;
    }

    public static final int BEHAVIORSAMPLETHRESHOLD_FIELD_NUMBER = 6;
    private int behaviorSampleThreshold_;
    /**
     * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
     */
    public boolean hasBehaviorSampleThreshold() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
     */
    public int getBehaviorSampleThreshold() {
      return behaviorSampleThreshold_;
    }

    public static final int GPSSAMPLETHRESHOLD_FIELD_NUMBER = 7;
    private int gPSSampleThreshold_;
    /**
     * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
     */
    public boolean hasGPSSampleThreshold() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
     */
    public int getGPSSampleThreshold() {
      return gPSSampleThreshold_;
    }

    public static final int COMMUNICATIONTHRESHOLD_FIELD_NUMBER = 8;
    private int communicationThreshold_;
    /**
     * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
     */
    public boolean hasCommunicationThreshold() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
     */
    public int getCommunicationThreshold() {
      return communicationThreshold_;
    }

    public static final int ESTRUSSAMPLETHRESHOLD_FIELD_NUMBER = 101;
    private int estrusSampleThreshold_;
    /**
     * <pre>
     * 发情时间采样阈值
     * </pre>
     *
     * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
     */
    public boolean hasEstrusSampleThreshold() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * 发情时间采样阈值
     * </pre>
     *
     * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
     */
    public int getEstrusSampleThreshold() {
      return estrusSampleThreshold_;
    }

    public static final int ESTRUSPARAMETERONE_FIELD_NUMBER = 102;
    private int estrusParameterOne_;
    /**
     * <pre>
     * 发情参数
     * </pre>
     *
     * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
     */
    public boolean hasEstrusParameterOne() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 发情参数
     * </pre>
     *
     * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
     */
    public int getEstrusParameterOne() {
      return estrusParameterOne_;
    }

    public static final int GPSACCURACYTHRESHOLDH_FIELD_NUMBER = 103;
    private int gPSAccuracyThresholdH_;
    /**
     * <pre>
     * GPS水平定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
     */
    public boolean hasGPSAccuracyThresholdH() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * GPS水平定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
     */
    public int getGPSAccuracyThresholdH() {
      return gPSAccuracyThresholdH_;
    }

    public static final int GPSACCURACYTHRESHOLDV_FIELD_NUMBER = 104;
    private int gPSAccuracyThresholdV_;
    /**
     * <pre>
     * GPS垂直定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
     */
    public boolean hasGPSAccuracyThresholdV() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * GPS垂直定位精度门限
     * </pre>
     *
     * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
     */
    public int getGPSAccuracyThresholdV() {
      return gPSAccuracyThresholdV_;
    }

    public static final int GPSFIXTIMEOUT_FIELD_NUMBER = 105;
    private int gPSFixTimeout_;
    /**
     * <pre>
     * GPS定位超时门限
     * </pre>
     *
     * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
     */
    public boolean hasGPSFixTimeout() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     * GPS定位超时门限
     * </pre>
     *
     * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
     */
    public int getGPSFixTimeout() {
      return gPSFixTimeout_;
    }

    public static final int COMMUNICATIONRETRIES_FIELD_NUMBER = 106;
    private int communicationRetries_;
    /**
     * <pre>
     * 最大通信失败次数
     * </pre>
     *
     * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
     */
    public boolean hasCommunicationRetries() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     * 最大通信失败次数
     * </pre>
     *
     * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
     */
    public int getCommunicationRetries() {
      return communicationRetries_;
    }

    public static final int COMMUNICATIONFROZEN_FIELD_NUMBER = 107;
    private int communicationFrozen_;
    /**
     * <pre>
     * 最大通信失败次数达到报警门限时，冻结持续时间
     * </pre>
     *
     * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
     */
    public boolean hasCommunicationFrozen() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     * 最大通信失败次数达到报警门限时，冻结持续时间
     * </pre>
     *
     * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
     */
    public int getCommunicationFrozen() {
      return communicationFrozen_;
    }

    public static final int ESTRUSPARAMETERS_FIELD_NUMBER = 108;
    private List<Integer> estrusParameters_;
    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    public List<Integer>
        getEstrusParametersList() {
      return estrusParameters_;
    }
    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    public int getEstrusParametersCount() {
      return estrusParameters_.size();
    }
    /**
     * <code>repeated int32 EstrusParameters = 108;</code>
     */
    public int getEstrusParameters(int index) {
      return estrusParameters_.get(index);
    }

    public static final int BOOSTPARAMETERS_FIELD_NUMBER = 109;
    private BoostParameter boostParameters_;
    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    public boolean hasBoostParameters() {
      // Message bit 0x800 marks BoostParameters; the getters below substitute the default instance
      // while the field is null.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    public BoostParameter getBoostParameters() {
      // Falls back to BoostParameter's default instance when unset, so chained reads such as
      // getBoostParameters().getStorageThreshold() yield 0.
      return boostParameters_ == null ? BoostParameter.getDefaultInstance() : boostParameters_;
    }
    /**
     * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
     */
    public BoostParameterOrBuilder getBoostParametersOrBuilder() {
      return boostParameters_ == null ? BoostParameter.getDefaultInstance() : boostParameters_;
    }

    public static final int SMSNUMBER_FIELD_NUMBER = 110;
    /**
     * Holds either a String or a ByteString; the getters below replace it with the converted form
     * to cache the result. It is volatile so that a conversion stored by one thread is seen by
     * others.
     */
    private volatile Object sMSNumber_;
    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    public boolean hasSMSNumber() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    public String getSMSNumber() {
      // A ByteString is decoded to text; the String is cached only when the bytes are valid UTF-8,
      // so invalid bytes are decoded again on each call and the original bytes are kept for
      // serialization.
      Object ref = sMSNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sMSNumber_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string SMSNumber = 110;</code>
     */
    public ByteString
        getSMSNumberBytes() {
      // A String is encoded once to UTF-8 and the ByteString cached in its place; the next
      // getSMSNumber call decodes it again.
      Object ref = sMSNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sMSNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LOGLEVEL_FIELD_NUMBER = 112;
    private int logLevel_;
    /**
     * <code>optional int32 LogLevel = 112 [default = 0];</code>
     */
    public boolean hasLogLevel() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 LogLevel = 112 [default = 0];</code>
     */
    public int getLogLevel() {
      return logLevel_;
    }

    public static final int DATALEVEL_FIELD_NUMBER = 113;
    private int dataLevel_;
    /**
     * <code>optional int32 DataLevel = 113 [default = 0];</code>
     */
    public boolean hasDataLevel() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int32 DataLevel = 113 [default = 0];</code>
     */
    public int getDataLevel() {
      return dataLevel_;
    }

    public static final int BROADCASTMODE_FIELD_NUMBER = 120;
    private int broadcastMode_;
    /**
     * <pre>
     * 数据广播模式
     * </pre>
     *
     * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
     */
    public boolean hasBroadcastMode() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <pre>
     * 数据广播模式
     * </pre>
     *
     * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
     */
    public int getBroadcastMode() {
      return broadcastMode_;
    }

    public static final int BROADCASTTIME_FIELD_NUMBER = 121;
    private SettingOuterClass.TimeRange broadcastTime_;
    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    public boolean hasBroadcastTime() {
      // Message bit 0x10000 marks BroadcastTime.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    public SettingOuterClass.TimeRange getBroadcastTime() {
      return broadcastTime_ == null ? SettingOuterClass.TimeRange.getDefaultInstance() : broadcastTime_;
    }
    /**
     * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
     */
    public SettingOuterClass.TimeRangeOrBuilder getBroadcastTimeOrBuilder() {
      return broadcastTime_ == null ? SettingOuterClass.TimeRange.getDefaultInstance() : broadcastTime_;
    }

    public static final int BROADCASTINTERVAL_FIELD_NUMBER = 122;
    private int broadcastInterval_;
    /**
     * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
     */
    public boolean hasBroadcastInterval() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
     */
    public int getBroadcastInterval() {
      return broadcastInterval_;
    }

    public static final int UPDATEDAT_FIELD_NUMBER = 130;
    private int updatedAt_;
    /**
     * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
     */
    public boolean hasUpdatedAt() {
      // Message bit 0x40000 marks UpdatedAt.
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
     */
    public int getUpdatedAt() {
      // The uint32 bits are returned as a signed int; Integer.toUnsignedLong recovers the unsigned
      // value, so -1294967296 becomes 3000000000.
      return updatedAt_;
    }

    /**
     * Parameter has no required fields of its own; only a present BroadcastTime is checked, by
     * delegating to TimeRange.isInitialized. The result is cached like the other messages' checks.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // An absent BroadcastTime is not checked, so a message without it counts as initialized.
      if (hasBroadcastTime()) {
        if (!getBroadcastTime().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field-number order: repeated fields every element, optional
     * fields only when their presence bit is set, and unknown fields last.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < serverHost_.size(); i++) {
        // getRaw returns the stored element as-is, String or ByteString, and writeString accepts
        // either form, so no conversion is cached here.
        GeneratedMessage.writeString(output, 1, serverHost_.getRaw(i));
      }
      for (int i = 0; i < serverPort_.size(); i++) {
        // Repeated int32 values are written unpacked, with one tag per element, although the
        // parser also accepts the packed form.
        output.writeInt32(2, serverPort_.get(i));
      }
      for (int i = 0; i < sMSAlarmReceiverList_.size(); i++) {
        GeneratedMessage.writeString(output, 3, sMSAlarmReceiverList_.getRaw(i));
      }
      for (int i = 0; i < sMSWakeupWhiteList_.size(); i++) {
        GeneratedMessage.writeString(output, 4, sMSWakeupWhiteList_.getRaw(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(5, envSampleThreshold_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(6, behaviorSampleThreshold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(7, gPSSampleThreshold_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(8, communicationThreshold_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(101, estrusSampleThreshold_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(102, estrusParameterOne_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(103, gPSAccuracyThresholdH_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(104, gPSAccuracyThresholdV_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(105, gPSFixTimeout_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(106, communicationRetries_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(107, communicationFrozen_);
      }
      for (int i = 0; i < estrusParameters_.size(); i++) {
        // Tag 864 takes two bytes, so each EstrusParameters element costs two tag bytes plus its
        // varint.
        output.writeInt32(108, estrusParameters_.get(i));
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(109, getBoostParameters());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // sMSNumber_ is passed as an Object, since writeString handles both String and ByteString.
        GeneratedMessage.writeString(output, 110, sMSNumber_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(112, logLevel_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(113, dataLevel_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(120, broadcastMode_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(121, getBroadcastTime());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt32(122, broadcastInterval_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        // writeUInt32 treats the int's bits as unsigned, so a negative stored value goes out as
        // the original large uint32.
        output.writeUInt32(130, updatedAt_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums, for each part written by writeTo, exactly the bytes it will produce, then caches the
     * total in memoizedSize; the two methods must stay in step, or length-prefixed output goes
     * wrong.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < serverHost_.size(); i++) {
          // computeStringSizeNoTag gives the varint length prefix plus the UTF-8 byte count, for
          // either a String or a ByteString.
          dataSize += computeStringSizeNoTag(serverHost_.getRaw(i));
        }
        size += dataSize;
        // Tags for fields 1 to 4 fit in one byte, so one byte per element is added. For example
        // ServerHost "ab" and "c": data is (1+2)+(1+1)=5 bytes, plus 2 tag bytes, for 7 in total.
        size += 1 * getServerHostList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < serverPort_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(serverPort_.get(i));
        }
        size += dataSize;
        // Each unpacked ServerPort value costs a one-byte tag plus its varint. For example 80 and
        // 8080: the varints take 1 and 2 bytes, plus 2 tag bytes, for 5 in total.
        size += 1 * getServerPortList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sMSAlarmReceiverList_.size(); i++) {
          dataSize += computeStringSizeNoTag(sMSAlarmReceiverList_.getRaw(i));
        }
        size += dataSize;
        // One tag byte per element, as for ServerHost.
        size += 1 * getSMSAlarmReceiverListList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sMSWakeupWhiteList_.size(); i++) {
          dataSize += computeStringSizeNoTag(sMSWakeupWhiteList_.getRaw(i));
        }
        size += dataSize;
        // One tag byte per element, as for ServerHost.
        size += 1 * getSMSWakeupWhiteListList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(5, envSampleThreshold_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(6, behaviorSampleThreshold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(7, gPSSampleThreshold_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(8, communicationThreshold_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // For fields 101 to 130 computeInt32Size adds a two-byte tag to the varint; for example a
        // present EstrusSampleThreshold of 1 costs 3 bytes.
        size += CodedOutputStream
          .computeInt32Size(101, estrusSampleThreshold_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(102, estrusParameterOne_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(103, gPSAccuracyThresholdH_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(104, gPSAccuracyThresholdV_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(105, gPSFixTimeout_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(106, communicationRetries_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(107, communicationFrozen_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < estrusParameters_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(estrusParameters_.get(i));
        }
        size += dataSize;
        // Tag 864 needs two varint bytes, hence the factor 2. For example the elements 5 and -1
        // give 1 + 10 data bytes plus 4 tag bytes, 15 in total.
        size += 2 * getEstrusParametersList().size();
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeMessageSize(109, getBoostParameters());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // Same String-or-ByteString handling as writeTo.
        size += GeneratedMessage.computeStringSize(110, sMSNumber_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeInt32Size(112, logLevel_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeInt32Size(113, dataLevel_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeInt32Size(120, broadcastMode_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        // computeMessageSize includes BroadcastTime's tag, length prefix and body.
        size += CodedOutputStream
          .computeMessageSize(121, getBroadcastTime());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeInt32Size(122, broadcastInterval_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        // Sized as unsigned: 3000000000 stored as a negative int takes a 5-byte varint plus a
        // 2-byte tag, where the same bits as an int32 would take 10.
        size += CodedOutputStream
          .computeUInt32Size(130, updatedAt_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * These parseFrom overloads go through PARSER; since Parameter requires no fields, they reject
     * input only when it is malformed or a present BroadcastTime is uninitialized.
     */
    public static Parameter parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Parameter parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Parameter parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Parameter parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Parameter parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Parameter parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Parameter parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Parameter parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Parameter parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Parameter parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from an empty builder, since toBuilder on the default instance skips merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Parameter prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // A copy is made through mergeFrom, which for an empty builder adopts the message's lists
      // directly instead of copying them element by element.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder used as a nested child, for instance as the ParameterInfo field of ParameterRsp's
      // builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.Parameter}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.Parameter)
        ParameterOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ParameterOuterClass.internal_static_protocol_v1_Parameter_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ParameterOuterClass.internal_static_protocol_v1_Parameter_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Parameter.class, Builder.class);
      }

      // Construct using protocol_v1.ParameterOuterClass.Parameter.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag on, both message fields, BoostParameters and BroadcastTime, switch
       * to field-builder mode right away.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getBoostParametersFieldBuilder();
          getBroadcastTimeFieldBuilder();
        }
      }
      /**
       * Returns every field to its default: lists back to the shared empty instances with their
       * mutable bits cleared, scalars to 0, SMSNumber to its initial value, and presence bits
       * cleared.
       */
      public Builder clear() {
        super.clear();
        serverHost_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        serverPort_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        sMSAlarmReceiverList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        sMSWakeupWhiteList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        envSampleThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        behaviorSampleThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        gPSSampleThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        communicationThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        estrusSampleThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        estrusParameterOne_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        gPSAccuracyThresholdH_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        gPSAccuracyThresholdV_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        gPSFixTimeout_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        communicationRetries_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        communicationFrozen_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        estrusParameters_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        // An active field builder is cleared rather than discarded, so a nested builder handed out
        // earlier remains attached to this one.
        if (boostParametersBuilder_ == null) {
          boostParameters_ = null;
        } else {
          boostParametersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        sMSNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        logLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        dataLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00080000);
        broadcastMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        if (broadcastTimeBuilder_ == null) {
          broadcastTime_ = null;
        } else {
          broadcastTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00200000);
        broadcastInterval_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        updatedAt_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ParameterOuterClass.internal_static_protocol_v1_Parameter_descriptor;
      }

      public Parameter getDefaultInstanceForType() {
        return Parameter.getDefaultInstance();
      }

      public Parameter build() {
        Parameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Assembles a Parameter from the builder. Mutable lists are frozen and their mutable bits
       * cleared, so the builder and the new message share an unmodifiable list and the next add on
       * the builder copies it first. Presence bits are remapped, for example builder 0x10 to
       * message 0x1 and builder 0x800000 to message 0x40000.
       */
      public Parameter buildPartial() {
        Parameter result = new Parameter(this);
        // The snapshot is taken before the list bits are cleared below; only its presence bits,
        // 0x10 and up, are read from it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Freezing here means a message built from this builder cannot be changed through the
          // builder's later edits.
          serverHost_ = serverHost_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.serverHost_ = serverHost_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          serverPort_ = Collections.unmodifiableList(serverPort_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.serverPort_ = serverPort_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          sMSAlarmReceiverList_ = sMSAlarmReceiverList_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.sMSAlarmReceiverList_ = sMSAlarmReceiverList_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          sMSWakeupWhiteList_ = sMSWakeupWhiteList_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.sMSWakeupWhiteList_ = sMSWakeupWhiteList_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000001;
        }
        result.envSampleThreshold_ = envSampleThreshold_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000002;
        }
        result.behaviorSampleThreshold_ = behaviorSampleThreshold_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gPSSampleThreshold_ = gPSSampleThreshold_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000008;
        }
        result.communicationThreshold_ = communicationThreshold_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000010;
        }
        result.estrusSampleThreshold_ = estrusSampleThreshold_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        result.estrusParameterOne_ = estrusParameterOne_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000040;
        }
        result.gPSAccuracyThresholdH_ = gPSAccuracyThresholdH_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000080;
        }
        result.gPSAccuracyThresholdV_ = gPSAccuracyThresholdV_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.gPSFixTimeout_ = gPSFixTimeout_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.communicationRetries_ = communicationRetries_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.communicationFrozen_ = communicationFrozen_;
        // Same freeze-and-share step as the other lists, using mutable bit 0x8000.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          estrusParameters_ = Collections.unmodifiableList(estrusParameters_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.estrusParameters_ = estrusParameters_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00000800;
        }
        // A field builder in use is asked to build its current value; otherwise the stored
        // reference, possibly null, is copied.
        if (boostParametersBuilder_ == null) {
          result.boostParameters_ = boostParameters_;
        } else {
          result.boostParameters_ = boostParametersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.sMSNumber_ = sMSNumber_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.logLevel_ = logLevel_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.dataLevel_ = dataLevel_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.broadcastMode_ = broadcastMode_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00010000;
        }
        if (broadcastTimeBuilder_ == null) {
          result.broadcastTime_ = broadcastTime_;
        } else {
          result.broadcastTime_ = broadcastTimeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.broadcastInterval_ = broadcastInterval_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.updatedAt_ = updatedAt_;
        // Only the remapped presence bits go to the message; the list-ownership bits stay on the
        // builder side.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for Parameter messages; any other Message is merged through descriptor-based
       * reflection in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Parameter) {
          return mergeFrom((Parameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges other into this builder: repeated fields are appended, optional scalars present in
       * other overwrite, and message fields are merged recursively. For example ServerPort [80]
       * merged with [81] gives [80, 81], and LogLevel 1 merged with 2 gives 2.
       */
      public Builder mergeFrom(Parameter other) {
        if (other == Parameter.getDefaultInstance()) return this;
        if (!other.serverHost_.isEmpty()) {
          if (serverHost_.isEmpty()) {
            // When this builder's list is empty, other's list is adopted as-is, and the mutable
            // bit is cleared so that a later add copies it instead of writing into the shared
            // list.
            serverHost_ = other.serverHost_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the list is first made a private copy, and then other's elements are
            // appended.
            ensureServerHostIsMutable();
            serverHost_.addAll(other.serverHost_);
          }
          onChanged();
        }
        if (!other.serverPort_.isEmpty()) {
          if (serverPort_.isEmpty()) {
            serverPort_ = other.serverPort_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureServerPortIsMutable();
            serverPort_.addAll(other.serverPort_);
          }
          onChanged();
        }
        if (!other.sMSAlarmReceiverList_.isEmpty()) {
          if (sMSAlarmReceiverList_.isEmpty()) {
            sMSAlarmReceiverList_ = other.sMSAlarmReceiverList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSMSAlarmReceiverListIsMutable();
            sMSAlarmReceiverList_.addAll(other.sMSAlarmReceiverList_);
          }
          onChanged();
        }
        if (!other.sMSWakeupWhiteList_.isEmpty()) {
          if (sMSWakeupWhiteList_.isEmpty()) {
            sMSWakeupWhiteList_ = other.sMSWakeupWhiteList_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureSMSWakeupWhiteListIsMutable();
            sMSWakeupWhiteList_.addAll(other.sMSWakeupWhiteList_);
          }
          onChanged();
        }
        if (other.hasEnvSampleThreshold()) {
          setEnvSampleThreshold(other.getEnvSampleThreshold());
        }
        if (other.hasBehaviorSampleThreshold()) {
          setBehaviorSampleThreshold(other.getBehaviorSampleThreshold());
        }
        if (other.hasGPSSampleThreshold()) {
          setGPSSampleThreshold(other.getGPSSampleThreshold());
        }
        if (other.hasCommunicationThreshold()) {
          setCommunicationThreshold(other.getCommunicationThreshold());
        }
        if (other.hasEstrusSampleThreshold()) {
          setEstrusSampleThreshold(other.getEstrusSampleThreshold());
        }
        if (other.hasEstrusParameterOne()) {
          setEstrusParameterOne(other.getEstrusParameterOne());
        }
        if (other.hasGPSAccuracyThresholdH()) {
          setGPSAccuracyThresholdH(other.getGPSAccuracyThresholdH());
        }
        if (other.hasGPSAccuracyThresholdV()) {
          setGPSAccuracyThresholdV(other.getGPSAccuracyThresholdV());
        }
        if (other.hasGPSFixTimeout()) {
          setGPSFixTimeout(other.getGPSFixTimeout());
        }
        if (other.hasCommunicationRetries()) {
          setCommunicationRetries(other.getCommunicationRetries());
        }
        if (other.hasCommunicationFrozen()) {
          setCommunicationFrozen(other.getCommunicationFrozen());
        }
        if (!other.estrusParameters_.isEmpty()) {
          if (estrusParameters_.isEmpty()) {
            estrusParameters_ = other.estrusParameters_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensureEstrusParametersIsMutable();
            estrusParameters_.addAll(other.estrusParameters_);
          }
          onChanged();
        }
        if (other.hasBoostParameters()) {
          // BoostParameters is merged into any existing value rather than replaced.
          mergeBoostParameters(other.getBoostParameters());
        }
        if (other.hasSMSNumber()) {
          // The raw String or ByteString is copied across without conversion, and the presence bit
          // is set directly because no setter takes an Object.
          bitField0_ |= 0x00020000;
          sMSNumber_ = other.sMSNumber_;
          onChanged();
        }
        if (other.hasLogLevel()) {
          setLogLevel(other.getLogLevel());
        }
        if (other.hasDataLevel()) {
          setDataLevel(other.getDataLevel());
        }
        if (other.hasBroadcastMode()) {
          setBroadcastMode(other.getBroadcastMode());
        }
        if (other.hasBroadcastTime()) {
          // BroadcastTime is merged through TimeRange's own merge rules.
          mergeBroadcastTime(other.getBroadcastTime());
        }
        if (other.hasBroadcastInterval()) {
          setBroadcastInterval(other.getBroadcastInterval());
        }
        if (other.hasUpdatedAt()) {
          setUpdatedAt(other.getUpdatedAt());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached, because the builder can change; it applies the same BroadcastTime check as the
       * message.
       */
      public final boolean isInitialized() {
        if (hasBroadcastTime()) {
          if (!getBroadcastTime().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole Parameter and merges it in, so lists from the stream are appended to those
       * already in the builder; after a parse error, the part read so far is merged before the
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Parameter parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Parameter) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: list ownership in 0x1 to 0x8 and 0x8000, optional-field presence in 0x10 to
       * 0x800000.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list; ensureServerHostIsMutable replaces it with a private copy
       * before the first write.
       */
      private LazyStringList serverHost_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: when bit 0x1 is clear, the list may be shared with a built message or with
       * another message's adopted list, so it is copied before being changed.
       */
      private void ensureServerHostIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          serverHost_ = new LazyStringArrayList(serverHost_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public ProtocolStringList
          getServerHostList() {
        // Returns a read-only view, so callers cannot change the list behind the copy-on-write
        // tracking.
        return serverHost_.getUnmodifiableView();
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public int getServerHostCount() {
        return serverHost_.size();
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public String getServerHost(int index) {
        return serverHost_.get(index);
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public ByteString
          getServerHostBytes(int index) {
        return serverHost_.getByteString(index);
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public Builder setServerHost(
          int index, String value) {
        // A null value is rejected before the list is touched; the index must lie within the
        // current size, or the list throws.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureServerHostIsMutable();
        serverHost_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public Builder addServerHost(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureServerHostIsMutable();
        serverHost_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public Builder addAllServerHost(
          Iterable<String> values) {
        // The list is made private before the values are appended, so a list shared with a message
        // is not changed.
        ensureServerHostIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, serverHost_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public Builder clearServerHost() {
        // Goes back to the shared empty list rather than emptying the current one, which may be
        // shared; the next add allocates a fresh list.
        serverHost_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ServerHost = 1;</code>
       */
      public Builder addServerHostBytes(
          ByteString value) {
        // Stores the bytes as given; UTF-8 decoding is put off until the element is read as a
        // String.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureServerHostIsMutable();
        serverHost_.add(value);
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty immutable list; ensureServerPortIsMutable copies it into an
       * ArrayList on the first write.
       */
      private List<Integer> serverPort_ = Collections.emptyList();
      /**
       * Copy-on-write for ServerPort, keyed on builder bit 0x2.
       */
      private void ensureServerPortIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          serverPort_ = new ArrayList<Integer>(serverPort_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public List<Integer>
          getServerPortList() {
        // Wrapped as unmodifiable so callers cannot edit it directly.
        return Collections.unmodifiableList(serverPort_);
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public int getServerPortCount() {
        return serverPort_.size();
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public int getServerPort(int index) {
        return serverPort_.get(index);
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public Builder setServerPort(
          int index, int value) {
        // Copies the list first if needed, then replaces one element; the index must be in range.
        ensureServerPortIsMutable();
        serverPort_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public Builder addServerPort(int value) {
        ensureServerPortIsMutable();
        serverPort_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public Builder addAllServerPort(
          Iterable<? extends Integer> values) {
        // Values are appended after the list is made private.
        ensureServerPortIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, serverPort_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 ServerPort = 2;</code>
       */
      public Builder clearServerPort() {
        // Shares the empty list again and clears bit 0x2, so the next add allocates.
        serverPort_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private LazyStringList sMSAlarmReceiverList_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for SMSAlarmReceiverList, keyed on builder bit 0x4.
       */
      private void ensureSMSAlarmReceiverListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          sMSAlarmReceiverList_ = new LazyStringArrayList(sMSAlarmReceiverList_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public ProtocolStringList
          getSMSAlarmReceiverListList() {
        return sMSAlarmReceiverList_.getUnmodifiableView();
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public int getSMSAlarmReceiverListCount() {
        return sMSAlarmReceiverList_.size();
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public String getSMSAlarmReceiverList(int index) {
        return sMSAlarmReceiverList_.get(index);
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public ByteString
          getSMSAlarmReceiverListBytes(int index) {
        return sMSAlarmReceiverList_.getByteString(index);
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public Builder setSMSAlarmReceiverList(
          int index, String value) {
        // A null value is rejected before the list is changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSAlarmReceiverListIsMutable();
        sMSAlarmReceiverList_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public Builder addSMSAlarmReceiverList(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSAlarmReceiverListIsMutable();
        sMSAlarmReceiverList_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public Builder addAllSMSAlarmReceiverList(
          Iterable<String> values) {
        ensureSMSAlarmReceiverListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sMSAlarmReceiverList_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public Builder clearSMSAlarmReceiverList() {
        // Shares the empty list again and clears bit 0x4.
        sMSAlarmReceiverList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSAlarmReceiverList = 3;</code>
       */
      public Builder addSMSAlarmReceiverListBytes(
          ByteString value) {
        // Stores raw bytes without decoding them.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSAlarmReceiverListIsMutable();
        sMSAlarmReceiverList_.add(value);
        onChanged();
        return this;
      }

      private LazyStringList sMSWakeupWhiteList_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for SMSWakeupWhiteList, keyed on builder bit 0x8.
       */
      private void ensureSMSWakeupWhiteListIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          sMSWakeupWhiteList_ = new LazyStringArrayList(sMSWakeupWhiteList_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public ProtocolStringList
          getSMSWakeupWhiteListList() {
        return sMSWakeupWhiteList_.getUnmodifiableView();
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public int getSMSWakeupWhiteListCount() {
        return sMSWakeupWhiteList_.size();
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public String getSMSWakeupWhiteList(int index) {
        return sMSWakeupWhiteList_.get(index);
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public ByteString
          getSMSWakeupWhiteListBytes(int index) {
        return sMSWakeupWhiteList_.getByteString(index);
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public Builder setSMSWakeupWhiteList(
          int index, String value) {
        // A null value is rejected; the index must already exist in the list.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSWakeupWhiteListIsMutable();
        sMSWakeupWhiteList_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public Builder addSMSWakeupWhiteList(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSWakeupWhiteListIsMutable();
        sMSWakeupWhiteList_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public Builder addAllSMSWakeupWhiteList(
          Iterable<String> values) {
        ensureSMSWakeupWhiteListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sMSWakeupWhiteList_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public Builder clearSMSWakeupWhiteList() {
        // Shares the empty list again and clears bit 0x8.
        sMSWakeupWhiteList_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string SMSWakeupWhiteList = 4;</code>
       */
      public Builder addSMSWakeupWhiteListBytes(
          ByteString value) {
        // Stores raw bytes without decoding them.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSMSWakeupWhiteListIsMutable();
        sMSWakeupWhiteList_.add(value);
        onChanged();
        return this;
      }

      private int envSampleThreshold_ ;
      /**
       * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
       */
      public boolean hasEnvSampleThreshold() {
        // Builder bit 0x10 marks EnvSampleThreshold; buildPartial turns it into message bit 0x1.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
       */
      public int getEnvSampleThreshold() {
        return envSampleThreshold_;
      }
      /**
       * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
       */
      public Builder setEnvSampleThreshold(int value) {
        // The presence bit is set even for 0, so an explicit 0 is still serialized.
        bitField0_ |= 0x00000010;
        envSampleThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 EnvSampleThreshold = 5 [default = 0];</code>
       */
      public Builder clearEnvSampleThreshold() {
        // Clearing the bit keeps the field out of the next build's output; the value returns to 0.
        bitField0_ = (bitField0_ & ~0x00000010);
        envSampleThreshold_ = 0;
        onChanged();
        return this;
      }

      private int behaviorSampleThreshold_ ;
      /**
       * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
       */
      public boolean hasBehaviorSampleThreshold() {
        // Builder bit 0x20 maps to message bit 0x2.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
       */
      public int getBehaviorSampleThreshold() {
        return behaviorSampleThreshold_;
      }
      /**
       * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
       */
      public Builder setBehaviorSampleThreshold(int value) {
        bitField0_ |= 0x00000020;
        behaviorSampleThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BehaviorSampleThreshold = 6 [default = 0];</code>
       */
      public Builder clearBehaviorSampleThreshold() {
        bitField0_ = (bitField0_ & ~0x00000020);
        behaviorSampleThreshold_ = 0;
        onChanged();
        return this;
      }

      private int gPSSampleThreshold_ ;
      /**
       * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
       */
      public boolean hasGPSSampleThreshold() {
        // Builder bit 0x40 maps to message bit 0x4.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
       */
      public int getGPSSampleThreshold() {
        return gPSSampleThreshold_;
      }
      /**
       * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
       */
      public Builder setGPSSampleThreshold(int value) {
        bitField0_ |= 0x00000040;
        gPSSampleThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 GPSSampleThreshold = 7 [default = 0];</code>
       */
      public Builder clearGPSSampleThreshold() {
        bitField0_ = (bitField0_ & ~0x00000040);
        gPSSampleThreshold_ = 0;
        onChanged();
        return this;
      }

      private int communicationThreshold_ ;
      /**
       * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
       */
      public boolean hasCommunicationThreshold() {
        // Builder bit 0x80 maps to message bit 0x8.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
       */
      public int getCommunicationThreshold() {
        return communicationThreshold_;
      }
      /**
       * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
       */
      public Builder setCommunicationThreshold(int value) {
        bitField0_ |= 0x00000080;
        communicationThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CommunicationThreshold = 8 [default = 0];</code>
       */
      public Builder clearCommunicationThreshold() {
        bitField0_ = (bitField0_ & ~0x00000080);
        communicationThreshold_ = 0;
        onChanged();
        return this;
      }

      private int estrusSampleThreshold_ ;
      /**
       * <pre>
       * 发情时间采样阈值
       * </pre>
       *
       * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
       */
      public boolean hasEstrusSampleThreshold() {
        // Builder bit 0x100 maps to message bit 0x10.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <pre>
       * 发情时间采样阈值
       * </pre>
       *
       * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
       */
      public int getEstrusSampleThreshold() {
        return estrusSampleThreshold_;
      }
      /**
       * <pre>
       * 发情时间采样阈值
       * </pre>
       *
       * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
       */
      public Builder setEstrusSampleThreshold(int value) {
        bitField0_ |= 0x00000100;
        estrusSampleThreshold_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 发情时间采样阈值
       * </pre>
       *
       * <code>optional int32 EstrusSampleThreshold = 101 [default = 0];</code>
       */
      public Builder clearEstrusSampleThreshold() {
        bitField0_ = (bitField0_ & ~0x00000100);
        estrusSampleThreshold_ = 0;
        onChanged();
        return this;
      }

      private int estrusParameterOne_ ;
      /**
       * <pre>
       * 发情参数
       * </pre>
       *
       * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
       */
      public boolean hasEstrusParameterOne() {
        // Builder bit 0x200 maps to message bit 0x20.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <pre>
       * 发情参数
       * </pre>
       *
       * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
       */
      public int getEstrusParameterOne() {
        return estrusParameterOne_;
      }
      /**
       * <pre>
       * 发情参数
       * </pre>
       *
       * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
       */
      public Builder setEstrusParameterOne(int value) {
        bitField0_ |= 0x00000200;
        estrusParameterOne_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 发情参数
       * </pre>
       *
       * <code>optional int32 EstrusParameterOne = 102 [default = 0];</code>
       */
      public Builder clearEstrusParameterOne() {
        bitField0_ = (bitField0_ & ~0x00000200);
        estrusParameterOne_ = 0;
        onChanged();
        return this;
      }

      private int gPSAccuracyThresholdH_ ;
      /**
       * <pre>
       * GPS水平定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
       */
      public boolean hasGPSAccuracyThresholdH() {
        // Builder bit 0x400 maps to message bit 0x40.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <pre>
       * GPS水平定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
       */
      public int getGPSAccuracyThresholdH() {
        return gPSAccuracyThresholdH_;
      }
      /**
       * <pre>
       * GPS水平定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
       */
      public Builder setGPSAccuracyThresholdH(int value) {
        bitField0_ |= 0x00000400;
        gPSAccuracyThresholdH_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * GPS水平定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdH = 103 [default = 0];</code>
       */
      public Builder clearGPSAccuracyThresholdH() {
        bitField0_ = (bitField0_ & ~0x00000400);
        gPSAccuracyThresholdH_ = 0;
        onChanged();
        return this;
      }

      private int gPSAccuracyThresholdV_ ;
      /**
       * <pre>
       * GPS垂直定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
       */
      public boolean hasGPSAccuracyThresholdV() {
        // Builder bit 0x800 maps to message bit 0x80.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <pre>
       * GPS垂直定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
       */
      public int getGPSAccuracyThresholdV() {
        return gPSAccuracyThresholdV_;
      }
      /**
       * <pre>
       * GPS垂直定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
       */
      public Builder setGPSAccuracyThresholdV(int value) {
        bitField0_ |= 0x00000800;
        gPSAccuracyThresholdV_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * GPS垂直定位精度门限
       * </pre>
       *
       * <code>optional int32 GPSAccuracyThresholdV = 104 [default = 0];</code>
       */
      public Builder clearGPSAccuracyThresholdV() {
        bitField0_ = (bitField0_ & ~0x00000800);
        gPSAccuracyThresholdV_ = 0;
        onChanged();
        return this;
      }

      private int gPSFixTimeout_ ;
      /**
       * <pre>
       * GPS定位超时门限
       * </pre>
       *
       * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
       */
      public boolean hasGPSFixTimeout() {
        // Builder bit 0x1000 maps to message bit 0x100.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       * GPS定位超时门限
       * </pre>
       *
       * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
       */
      public int getGPSFixTimeout() {
        return gPSFixTimeout_;
      }
      /**
       * <pre>
       * GPS定位超时门限
       * </pre>
       *
       * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
       */
      public Builder setGPSFixTimeout(int value) {
        bitField0_ |= 0x00001000;
        gPSFixTimeout_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * GPS定位超时门限
       * </pre>
       *
       * <code>optional int32 GPSFixTimeout = 105 [default = 0];</code>
       */
      public Builder clearGPSFixTimeout() {
        bitField0_ = (bitField0_ & ~0x00001000);
        gPSFixTimeout_ = 0;
        onChanged();
        return this;
      }

      private int communicationRetries_ ;
      /**
       * <pre>
       * 最大通信失败次数
       * </pre>
       *
       * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
       */
      public boolean hasCommunicationRetries() {
        // Builder bit 0x2000 maps to message bit 0x200.
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <pre>
       * 最大通信失败次数
       * </pre>
       *
       * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
       */
      public int getCommunicationRetries() {
        return communicationRetries_;
      }
      /**
       * <pre>
       * 最大通信失败次数
       * </pre>
       *
       * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
       */
      public Builder setCommunicationRetries(int value) {
        bitField0_ |= 0x00002000;
        communicationRetries_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 最大通信失败次数
       * </pre>
       *
       * <code>optional int32 CommunicationRetries = 106 [default = 0];</code>
       */
      public Builder clearCommunicationRetries() {
        bitField0_ = (bitField0_ & ~0x00002000);
        communicationRetries_ = 0;
        onChanged();
        return this;
      }

      private int communicationFrozen_ ;
      /**
       * <pre>
       * 最大通信失败次数达到报警门限时，冻结持续时间
       * </pre>
       *
       * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
       */
      public boolean hasCommunicationFrozen() {
        // Builder bit 0x4000 maps to message bit 0x400.
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <pre>
       * 最大通信失败次数达到报警门限时，冻结持续时间
       * </pre>
       *
       * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
       */
      public int getCommunicationFrozen() {
        return communicationFrozen_;
      }
      /**
       * <pre>
       * 最大通信失败次数达到报警门限时，冻结持续时间
       * </pre>
       *
       * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
       */
      public Builder setCommunicationFrozen(int value) {
        bitField0_ |= 0x00004000;
        communicationFrozen_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 最大通信失败次数达到报警门限时，冻结持续时间
       * </pre>
       *
       * <code>optional int32 CommunicationFrozen = 107 [default = 0];</code>
       */
      public Builder clearCommunicationFrozen() {
        bitField0_ = (bitField0_ & ~0x00004000);
        communicationFrozen_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; builder bit 0x8000 records that it has been replaced by a
       * private ArrayList.
       */
      private List<Integer> estrusParameters_ = Collections.emptyList();
      /**
       * Copy-on-write for EstrusParameters; the bit is cleared again by buildPartial,
       * clearEstrusParameters and the adopt path in mergeFrom.
       */
      private void ensureEstrusParametersIsMutable() {
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
          estrusParameters_ = new ArrayList<Integer>(estrusParameters_);
          bitField0_ |= 0x00008000;
         }
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public List<Integer>
          getEstrusParametersList() {
        // Unmodifiable view of the builder's list.
        return Collections.unmodifiableList(estrusParameters_);
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public int getEstrusParametersCount() {
        return estrusParameters_.size();
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public int getEstrusParameters(int index) {
        return estrusParameters_.get(index);
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public Builder setEstrusParameters(
          int index, int value) {
        // Makes the list private first, then replaces the element at index, which must be in
        // range.
        ensureEstrusParametersIsMutable();
        estrusParameters_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public Builder addEstrusParameters(int value) {
        ensureEstrusParametersIsMutable();
        estrusParameters_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public Builder addAllEstrusParameters(
          Iterable<? extends Integer> values) {
        // Values are appended after the list is made private; the presence of the field is the
        // list being non-empty.
        ensureEstrusParametersIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, estrusParameters_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 EstrusParameters = 108;</code>
       */
      public Builder clearEstrusParameters() {
        // Reverts to the shared empty list and clears bit 0x8000.
        estrusParameters_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        onChanged();
        return this;
      }

      /**
       * BoostParameters in plain mode; set to null once getBoostParametersFieldBuilder moves the
       * value into boostParametersBuilder_.
       */
      private BoostParameter boostParameters_ = null;
      private SingleFieldBuilder<
          BoostParameter, BoostParameter.Builder, BoostParameterOrBuilder> boostParametersBuilder_;
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public boolean hasBoostParameters() {
        // Builder bit 0x10000 maps to message bit 0x800.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public BoostParameter getBoostParameters() {
        // Reads from the field builder when one exists; otherwise from the stored value, or the
        // default instance while it is unset.
        if (boostParametersBuilder_ == null) {
          return boostParameters_ == null ? BoostParameter.getDefaultInstance() : boostParameters_;
        } else {
          return boostParametersBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public Builder setBoostParameters(BoostParameter value) {
        // In plain mode a null value is rejected here; in field-builder mode the value goes to
        // setMessage.
        if (boostParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          boostParameters_ = value;
          onChanged();
        } else {
          boostParametersBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public Builder setBoostParameters(
          BoostParameter.Builder builderForValue) {
        if (boostParametersBuilder_ == null) {
          // The given builder is built at once; its later changes do not reach this field.
          boostParameters_ = builderForValue.build();
          onChanged();
        } else {
          boostParametersBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public Builder mergeBoostParameters(BoostParameter value) {
        // Merges into an existing, non-default value; otherwise value becomes the field directly.
        // For example an existing StorageThreshold of 5 merged with a value lacking
        // StorageThreshold stays 5, and merged with one holding 7 becomes 7.
        if (boostParametersBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000) &&
              boostParameters_ != null &&
              boostParameters_ != BoostParameter.getDefaultInstance()) {
            // buildPartial keeps the merge from checking initialization; that is left to build.
            boostParameters_ =
              BoostParameter.newBuilder(boostParameters_).mergeFrom(value).buildPartial();
          } else {
            boostParameters_ = value;
          }
          onChanged();
        } else {
          boostParametersBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public Builder clearBoostParameters() {
        // Drops the value or clears the field builder, and clears the presence bit.
        if (boostParametersBuilder_ == null) {
          boostParameters_ = null;
          onChanged();
        } else {
          boostParametersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public BoostParameter.Builder getBoostParametersBuilder() {
        // Marks BoostParameters present before handing out the nested builder, since edits through
        // it happen without further calls here.
        bitField0_ |= 0x00010000;
        onChanged();
        // From here on BoostParameters stays in field-builder mode for this builder.
        return getBoostParametersFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      public BoostParameterOrBuilder getBoostParametersOrBuilder() {
        // Returns the live nested builder when one exists, so in-progress edits are visible
        // without building.
        if (boostParametersBuilder_ != null) {
          return boostParametersBuilder_.getMessageOrBuilder();
        } else {
          return boostParameters_ == null ?
              BoostParameter.getDefaultInstance() : boostParameters_;
        }
      }
      /**
       * <code>optional .protocol_v1.BoostParameter BoostParameters = 109;</code>
       */
      private SingleFieldBuilder<
          BoostParameter, BoostParameter.Builder, BoostParameterOrBuilder> 
          getBoostParametersFieldBuilder() {
        // Created lazily from the current value, the parent hook and the clean state; the plain
        // field is then nulled so the value has a single holder.
        if (boostParametersBuilder_ == null) {
          boostParametersBuilder_ = new SingleFieldBuilder<
              BoostParameter, BoostParameter.Builder, BoostParameterOrBuilder>(
                  getBoostParameters(),
                  getParentForChildren(),
                  isClean());
          boostParameters_ = null;
        }
        return boostParametersBuilder_;
      }

      /**
       * Holds a String or a ByteString, mirroring the message's field; setSMSNumberBytes and
       * mergeFrom can store bytes, and setSMSNumber stores text.
       */
      private Object sMSNumber_ = "";
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public boolean hasSMSNumber() {
        // Builder bit 0x20000 maps to message bit 0x1000.
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public String getSMSNumber() {
        // Decodes stored bytes and caches the String only when the bytes are valid UTF-8, as the
        // message does.
        Object ref = sMSNumber_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sMSNumber_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public ByteString
          getSMSNumberBytes() {
        // Encodes a stored String to UTF-8 once and keeps the bytes in its place.
        Object ref = sMSNumber_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sMSNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public Builder setSMSNumber(
          String value) {
        // A null value is rejected before the field or its presence bit changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        sMSNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public Builder clearSMSNumber() {
        bitField0_ = (bitField0_ & ~0x00020000);
        // Restores the value held by the default instance, which its no-arg constructor sets, and
        // clears the presence bit.
        sMSNumber_ = getDefaultInstance().getSMSNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional string SMSNumber = 110;</code>
       */
      public Builder setSMSNumberBytes(
          ByteString value) {
        // Bytes are stored without UTF-8 validation; getSMSNumber decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        sMSNumber_ = value;
        onChanged();
        return this;
      }

      private int logLevel_ ;
      /**
       * <code>optional int32 LogLevel = 112 [default = 0];</code>
       */
      public boolean hasLogLevel() {
        // Builder bit 0x40000 maps to message bit 0x2000.
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional int32 LogLevel = 112 [default = 0];</code>
       */
      public int getLogLevel() {
        return logLevel_;
      }
      /**
       * <code>optional int32 LogLevel = 112 [default = 0];</code>
       */
      public Builder setLogLevel(int value) {
        bitField0_ |= 0x00040000;
        logLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 LogLevel = 112 [default = 0];</code>
       */
      public Builder clearLogLevel() {
        bitField0_ = (bitField0_ & ~0x00040000);
        logLevel_ = 0;
        onChanged();
        return this;
      }

      private int dataLevel_ ;
      /**
       * <code>optional int32 DataLevel = 113 [default = 0];</code>
       */
      public boolean hasDataLevel() {
        // Builder bit 0x80000 maps to message bit 0x4000.
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional int32 DataLevel = 113 [default = 0];</code>
       */
      public int getDataLevel() {
        return dataLevel_;
      }
      /**
       * <code>optional int32 DataLevel = 113 [default = 0];</code>
       */
      public Builder setDataLevel(int value) {
        bitField0_ |= 0x00080000;
        dataLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 DataLevel = 113 [default = 0];</code>
       */
      public Builder clearDataLevel() {
        bitField0_ = (bitField0_ & ~0x00080000);
        dataLevel_ = 0;
        onChanged();
        return this;
      }

      private int broadcastMode_ ;
      /**
       * <pre>
       * 数据广播模式
       * </pre>
       *
       * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
       */
      public boolean hasBroadcastMode() {
        // Builder bit 0x100000 maps to message bit 0x8000.
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <pre>
       * 数据广播模式
       * </pre>
       *
       * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
       */
      public int getBroadcastMode() {
        return broadcastMode_;
      }
      /**
       * <pre>
       * 数据广播模式
       * </pre>
       *
       * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
       */
      public Builder setBroadcastMode(int value) {
        bitField0_ |= 0x00100000;
        broadcastMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 数据广播模式
       * </pre>
       *
       * <code>optional int32 BroadcastMode = 120 [default = 0];</code>
       */
      public Builder clearBroadcastMode() {
        bitField0_ = (bitField0_ & ~0x00100000);
        broadcastMode_ = 0;
        onChanged();
        return this;
      }

      /**
       * BroadcastTime in plain mode; set to null once getBroadcastTimeFieldBuilder moves the value
       * into broadcastTimeBuilder_.
       */
      private SettingOuterClass.TimeRange broadcastTime_ = null;
      private com.google.protobuf.SingleFieldBuilderV3<
          SettingOuterClass.TimeRange, SettingOuterClass.TimeRange.Builder, SettingOuterClass.TimeRangeOrBuilder> broadcastTimeBuilder_;
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public boolean hasBroadcastTime() {
        // Builder bit 0x200000 maps to message bit 0x10000.
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public SettingOuterClass.TimeRange getBroadcastTime() {
        if (broadcastTimeBuilder_ == null) {
          return broadcastTime_ == null ? SettingOuterClass.TimeRange.getDefaultInstance() : broadcastTime_;
        } else {
          return broadcastTimeBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public Builder setBroadcastTime(SettingOuterClass.TimeRange value) {
        // In plain mode a null value is rejected; in field-builder mode the value goes to
        // setMessage.
        if (broadcastTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          broadcastTime_ = value;
          onChanged();
        } else {
          broadcastTimeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public Builder setBroadcastTime(
          SettingOuterClass.TimeRange.Builder builderForValue) {
        if (broadcastTimeBuilder_ == null) {
          broadcastTime_ = builderForValue.build();
          onChanged();
        } else {
          broadcastTimeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public Builder mergeBroadcastTime(SettingOuterClass.TimeRange value) {
        // Merges into an existing, non-default TimeRange through TimeRange's own builder;
        // otherwise the value is stored as-is.
        if (broadcastTimeBuilder_ == null) {
          if (((bitField0_ & 0x00200000) == 0x00200000) &&
              broadcastTime_ != null &&
              broadcastTime_ != SettingOuterClass.TimeRange.getDefaultInstance()) {
            broadcastTime_ =
              SettingOuterClass.TimeRange.newBuilder(broadcastTime_).mergeFrom(value).buildPartial();
          } else {
            broadcastTime_ = value;
          }
          onChanged();
        } else {
          broadcastTimeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00200000;
        return this;
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public Builder clearBroadcastTime() {
        // Drops the value or clears the field builder, then clears the presence bit, so
        // isInitialized stops checking BroadcastTime.
        if (broadcastTimeBuilder_ == null) {
          broadcastTime_ = null;
          onChanged();
        } else {
          broadcastTimeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public SettingOuterClass.TimeRange.Builder getBroadcastTimeBuilder() {
        // Marks BroadcastTime present before returning the nested builder; an untouched nested
        // builder then still counts as present.
        bitField0_ |= 0x00200000;
        onChanged();
        return getBroadcastTimeFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      public SettingOuterClass.TimeRangeOrBuilder getBroadcastTimeOrBuilder() {
        if (broadcastTimeBuilder_ != null) {
          return broadcastTimeBuilder_.getMessageOrBuilder();
        } else {
          return broadcastTime_ == null ?
              SettingOuterClass.TimeRange.getDefaultInstance() : broadcastTime_;
        }
      }
      /**
       * <code>optional .protocol_v1.TimeRange BroadcastTime = 121;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          SettingOuterClass.TimeRange, SettingOuterClass.TimeRange.Builder, SettingOuterClass.TimeRangeOrBuilder> 
          getBroadcastTimeFieldBuilder() {
        // Created lazily from the current value; the plain field is nulled afterwards so the value
        // lives in one place.
        if (broadcastTimeBuilder_ == null) {
          broadcastTimeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              SettingOuterClass.TimeRange, SettingOuterClass.TimeRange.Builder, SettingOuterClass.TimeRangeOrBuilder>(
                  getBroadcastTime(),
                  getParentForChildren(),
                  isClean());
          broadcastTime_ = null;
        }
        return broadcastTimeBuilder_;
      }

      private int broadcastInterval_ ;
      /**
       * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
       */
      public boolean hasBroadcastInterval() {
        // Builder bit 0x400000 maps to message bit 0x20000.
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
       */
      public int getBroadcastInterval() {
        return broadcastInterval_;
      }
      /**
       * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
       */
      public Builder setBroadcastInterval(int value) {
        bitField0_ |= 0x00400000;
        broadcastInterval_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BroadcastInterval = 122 [default = 0];</code>
       */
      public Builder clearBroadcastInterval() {
        bitField0_ = (bitField0_ & ~0x00400000);
        broadcastInterval_ = 0;
        onChanged();
        return this;
      }

      private int updatedAt_ ;
      /**
       * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
       */
      public boolean hasUpdatedAt() {
        // Builder bit 0x800000 maps to message bit 0x40000.
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
       */
      public int getUpdatedAt() {
        return updatedAt_;
      }
      /**
       * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
       */
      public Builder setUpdatedAt(int value) {
        // The value is kept as its 32 bits; to store an unsigned value above 2147483647, pass it
        // cast to int, for example (int) 3000000000L.
        bitField0_ |= 0x00800000;
        updatedAt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 UpdatedAt = 130 [default = 0];</code>
       */
      public Builder clearUpdatedAt() {
        bitField0_ = (bitField0_ & ~0x00800000);
        updatedAt_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.Parameter)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.Parameter)
    private static final Parameter DEFAULT_INSTANCE;
    static {
      // Shared default Parameter: empty lists, zero scalars, no presence bits, and null message
      // fields that read as their default instances.
      DEFAULT_INSTANCE = new Parameter();
    }

    public static Parameter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for Parameter; ParameterRsp uses it for its nested ParameterInfo through
     * Parameter.parser().
     */
    @Deprecated public static final Parser<Parameter>
        PARSER = new AbstractParser<Parameter>() {
      public Parameter parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new Parameter(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the checked exception that the parsing constructor wrapped; any other runtime
          // exception is rethrown unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<Parameter> parser() {
      return PARSER;
    }

    public Parser<Parameter> getParserForType() {
      return PARSER;
    }

    public Parameter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of ParameterRsp shared by the message and its Builder, covering the required
   * Iden and ParameterInfo fields.
   */
  public interface ParameterRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.ParameterRsp)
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
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    boolean hasParameterInfo();
    /**
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    Parameter getParameterInfo();
    /**
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    ParameterOrBuilder getParameterInfoOrBuilder();
  }
  /**
   * Protobuf type {@code protocol_v1.ParameterRsp}
   */
  public  static final class ParameterRsp extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.ParameterRsp)
      ParameterRspOrBuilder {
    // Use ParameterRsp.newBuilder() to construct.
    private ParameterRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both message fields stay null here; the getters substitute the default instances.
     */
    private ParameterRsp() {}

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor for ParameterRsp; it reads Iden and ParameterInfo, merging repeated
     * occurrences of either, and keeps other tags as unknown fields.
     */
    private ParameterRsp(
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
            // Tag 10 is field 1 (Iden), length-delimited; a second occurrence is merged into the
            // first.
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
            // Tag 18 is (2 << 3) | 2, ParameterInfo. A repeated occurrence is merged through
            // Parameter.Builder, so its lists are concatenated and its scalars overwritten.
            case 18: {
              Parameter.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = parameterInfo_.toBuilder();
              }
              parameterInfo_ = input.readMessage(Parameter.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(parameterInfo_);
                parameterInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped with the partial message attached so PARSER can unwrap it and Builder.mergeFrom
        // can keep what was read.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ParameterOuterClass.internal_static_protocol_v1_ParameterRsp_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ParameterOuterClass.internal_static_protocol_v1_ParameterRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ParameterRsp.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 Iden, 0x2 ParameterInfo.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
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
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int PARAMETERINFO_FIELD_NUMBER = 2;
    private Parameter parameterInfo_;
    /**
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    public boolean hasParameterInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    public Parameter getParameterInfo() {
      // Falls back to Parameter's default instance while unset, so chained reads do not hit null.
      return parameterInfo_ == null ? Parameter.getDefaultInstance() : parameterInfo_;
    }
    /**
     * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
     */
    public ParameterOrBuilder getParameterInfoOrBuilder() {
      return parameterInfo_ == null ? Parameter.getDefaultInstance() : parameterInfo_;
    }

    /**
     * Cached result of isInitialized, with the same -1, 0 and 1 encoding as the other messages.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Both presence checks run before the nested checks, so a missing field is reported without
      // inspecting the other one.
      if (!hasIden()) {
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
      // The nested Parameter's check covers only its BroadcastTime, the one part of it that can be
      // uninitialized.
      if (!getParameterInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields present, in field-number order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getParameterInfo());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached like the other messages; the nested sizes come from their own cached
     * getSerializedSize.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getParameterInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * These parseFrom overloads fail unless both Iden and ParameterInfo are present and
     * initialized, because the library checks isInitialized after parsing.
     */
    public static ParameterRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ParameterRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParameterRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ParameterRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ParameterRsp parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ParameterRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ParameterRsp parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ParameterRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ParameterRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ParameterRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // An empty builder, since toBuilder on the default instance skips merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ParameterRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // A non-default message is copied through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.ParameterRsp}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.ParameterRsp)
        ParameterRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ParameterOuterClass.internal_static_protocol_v1_ParameterRsp_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ParameterOuterClass.internal_static_protocol_v1_ParameterRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ParameterRsp.class, Builder.class);
      }

      // Construct using protocol_v1.ParameterOuterClass.ParameterRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With the library flag on, both field builders are created eagerly.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getParameterInfoFieldBuilder();
        }
      }
      /**
       * Clears both message fields, keeping any field builders attached, and clears both presence
       * bits.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (parameterInfoBuilder_ == null) {
          parameterInfo_ = null;
        } else {
          parameterInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ParameterOuterClass.internal_static_protocol_v1_ParameterRsp_descriptor;
      }

      public ParameterRsp getDefaultInstanceForType() {
        return ParameterRsp.getDefaultInstance();
      }

      /**
       * Rejects a result lacking Iden or ParameterInfo, or with either nested message
       * uninitialized.
       */
      public ParameterRsp build() {
        ParameterRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits one to one and takes each field from its field builder when one
       * exists, otherwise from the stored reference.
       */
      public ParameterRsp buildPartial() {
        ParameterRsp result = new ParameterRsp(this);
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
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (parameterInfoBuilder_ == null) {
          result.parameterInfo_ = parameterInfo_;
        } else {
          result.parameterInfo_ = parameterInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof ParameterRsp) {
          return mergeFrom((ParameterRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each present field of other is merged into the current one rather than replacing it.
       */
      public Builder mergeFrom(ParameterRsp other) {
        if (other == ParameterRsp.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        if (other.hasParameterInfo()) {
          mergeParameterInfo(other.getParameterInfo());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same checks as the message's isInitialized, uncached because the builder can change.
       */
      public final boolean isInitialized() {
        if (!hasIden()) {
          return false;
        }
        if (!hasParameterInfo()) {
          return false;
        }
        if (!getIden().isInitialized()) {
          return false;
        }
        if (!getParameterInfo().isInitialized()) {
          return false;
        }
        return true;
      }

      /**
       * Parses and merges a ParameterRsp; a failed parse still merges what was read before the
       * exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ParameterRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ParameterRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, 0x1 Iden and 0x2 ParameterInfo, copied unchanged by buildPartial.
       */
      private int bitField0_;

      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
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
        // A null value is rejected in plain mode; in field-builder mode it goes to setMessage.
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
        // Merges into an existing, non-default Iden; otherwise value is stored as-is.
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
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
        // Marks Iden present before returning the nested builder that edits it in place.
        bitField0_ |= 0x00000001;
        onChanged();
        return (IdentityMsgOuterClass.IdentityMsg.Builder) getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        if (idenBuilder_ != null) {
          return (IdentityMsgOuterClass.IdentityMsgOrBuilder) idenBuilder_.getMessageOrBuilder();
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
        // Created lazily from the current Iden; iden_ is nulled so the field builder is the sole
        // holder.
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
       * ParameterInfo in plain mode; set to null once getParameterInfoFieldBuilder takes over.
       */
      private Parameter parameterInfo_ = null;
      private SingleFieldBuilder<
          Parameter, Parameter.Builder, ParameterOrBuilder> parameterInfoBuilder_;
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public boolean hasParameterInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Parameter getParameterInfo() {
        if (parameterInfoBuilder_ == null) {
          return parameterInfo_ == null ? Parameter.getDefaultInstance() : parameterInfo_;
        } else {
          return parameterInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Builder setParameterInfo(Parameter value) {
        // In plain mode a null value is rejected; in field-builder mode it goes to setMessage.
        if (parameterInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          parameterInfo_ = value;
          onChanged();
        } else {
          parameterInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Builder setParameterInfo(
          Parameter.Builder builderForValue) {
        if (parameterInfoBuilder_ == null) {
          // The given Parameter.Builder is built at once, so later edits to it do not reach this
          // field.
          parameterInfo_ = builderForValue.build();
          onChanged();
        } else {
          parameterInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Builder mergeParameterInfo(Parameter value) {
        // Merges through Parameter.Builder.mergeFrom, so lists append and present scalars
        // overwrite. For example an existing ServerHost list "a" merged with "b" becomes "a", "b".
        if (parameterInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              parameterInfo_ != null &&
              parameterInfo_ != Parameter.getDefaultInstance()) {
            // buildPartial leaves initialization checks to build.
            parameterInfo_ =
              Parameter.newBuilder(parameterInfo_).mergeFrom(value).buildPartial();
          } else {
            parameterInfo_ = value;
          }
          onChanged();
        } else {
          parameterInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Builder clearParameterInfo() {
        if (parameterInfoBuilder_ == null) {
          parameterInfo_ = null;
          onChanged();
        } else {
          parameterInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public Parameter.Builder getParameterInfoBuilder() {
        // Marks ParameterInfo present before returning the nested builder.
        bitField0_ |= 0x00000002;
        onChanged();
        return getParameterInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      public ParameterOrBuilder getParameterInfoOrBuilder() {
        // Returns the live nested builder when one exists, so unbuilt edits are visible.
        if (parameterInfoBuilder_ != null) {
          return parameterInfoBuilder_.getMessageOrBuilder();
        } else {
          return parameterInfo_ == null ?
              Parameter.getDefaultInstance() : parameterInfo_;
        }
      }
      /**
       * <code>required .protocol_v1.Parameter ParameterInfo = 2;</code>
       */
      private SingleFieldBuilder<
          Parameter, Parameter.Builder, ParameterOrBuilder> 
          getParameterInfoFieldBuilder() {
        // Created lazily from the current ParameterInfo; the plain field is nulled so the value
        // has one holder.
        if (parameterInfoBuilder_ == null) {
          parameterInfoBuilder_ = new SingleFieldBuilder<
              Parameter, Parameter.Builder, ParameterOrBuilder>(
                  getParameterInfo(),
                  getParentForChildren(),
                  isClean());
          parameterInfo_ = null;
        }
        return parameterInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.ParameterRsp)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.ParameterRsp)
    private static final ParameterRsp DEFAULT_INSTANCE;
    static {
      // Shared default instance with both fields unset; isInitialized is false for it because Iden
      // and ParameterInfo are required.
      DEFAULT_INSTANCE = new ParameterRsp();
    }

    public static ParameterRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for ParameterRsp; parsePartialFrom skips the required-field check, which parseFrom
     * then applies.
     */
    @Deprecated public static final Parser<ParameterRsp>
        PARSER = new AbstractParser<ParameterRsp>() {
      public ParameterRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new ParameterRsp(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the wrapped checked exception; other runtime exceptions pass through.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<ParameterRsp> parser() {
      return PARSER;
    }

    public Parser<ParameterRsp> getParserForType() {
      return PARSER;
    }

    public ParameterRsp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor-table fields for the four message types, all assigned in the static
   * block below and read by each type's getDescriptor and internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    internal_static_protocol_v1_ParameterReq_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_ParameterReq_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_protocol_v1_BoostParameter_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_BoostParameter_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_protocol_v1_Parameter_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_Parameter_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_protocol_v1_ParameterRsp_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_ParameterRsp_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; the dependency descriptors of
   * IdentityMsgOuterClass and SettingOuterClass are linked into it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data, split across string literals; internalBuildGeneratedFileFrom
    // parses it into the FileDescriptor that the message types' descriptors come from.
    String[] descriptorData = {
      "\n\031ParameterOuterClass.proto\022\013protocol_v1" +
      "\032\033IdentityMsgOuterClass.proto\032\027SettingOu" +
      "terClass.proto\"6\n\014ParameterReq\022&\n\004Iden\030\001" +
      " \002(\0132\030.protocol_v1.IdentityMsg\"-\n\016Boost" +
      "Parameter\022\033\n\020StorageThreshold\030\001 \001(\005:\0010\"\336" +
      "\005\n\tParameter\022\022\n\nServerHost\030\001 \003(\t\022\022\n\nSer" +
      "verPort\030\002 \003(\005\022\034\n\024SMSAlarmReceiverList\030\003 " +
      "\003(\t\022\032\n\022SMSWakeupWhiteList\030\004 \003(\t\022\035\n\022EnvSa" +
      "mpleThreshold\030\005 \001(\005:\0010\022\"\n\027BehaviorSample" +
      "Threshold\030\006 \001(\005:\0010\022\035\n\022GPSSampleThreshold" +
      "\030\007 \001(\005:\0010\022!\n\026CommunicationThreshold\030\010 \001(\005" +
      ":\0010\022 \n\025EstrusSampleThreshold\030e \001(\005:\0010\022\035\n" +
      "\022EstrusParameterOne\030f \001(\005:\0010\022 \n\025GPSAccur" +
      "acyThresholdH\030g \001(\005:\0010\022 \n\025GPSAccuracyThr" +
      "esholdV\030h \001(\005:\0010\022\030\n\rGPSFixTimeout\030i \001(\005:\001" +
      "0\022\037\n\024CommunicationRetries\030j \001(\005:\0010\022\036\n\023Com" +
      "municationFrozen\030k \001(\005:\0010\022\030\n\020EstrusParame" +
      "ters\030l \003(\005\0224\n\017BoostParameters\030m \001(\0132\033.pro" +
      "tocol_v1.BoostParameter\022\021\n\tSMSNumber\030n \001(" +
      "\t\022\023\n\010LogLevel\030p \001(\005:\0010\022\024\n\tDataLevel\030q \001(\005" +
      ":\0010\022\030\n\rBroadcastMode\030x \001(\005:\0010\022-\n\rBroadca" +
      "stTime\030y \001(\0132\026.protocol_v1.TimeRange\022\034\n\021B" +
      "roadcastInterval\030z \001(\005:\0010\022\025\n\tUpdatedAt\030\202" +
      "\001 \001(\r:\0010\"e\n\014ParameterRsp\022&\n\004Iden\030\001 \002(\0132\030" +
      ".protocol_v1.IdentityMsg\022-\n\rParameterInfo" +
      "\030\002 \002(\0132\026.protocol_v1.Parameter"
    };
    // Callback that receives the built FileDescriptor and stores it in descriptor; returning null
    // supplies no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against the descriptors of IdentityMsgOuterClass and
    // SettingOuterClass, whose message types the fields here refer to; calling their getDescriptor
    // first initializes those classes.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
          SettingOuterClass.getDescriptor(),
        }, assigner);
    // Message types are taken by position, 0 to 3, in the order ParameterReq, BoostParameter,
    // Parameter, ParameterRsp; each descriptor must sit at the index its class expects, or
    // reflection binds to the wrong type.
    internal_static_protocol_v1_ParameterReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name list is used to look up the getters and setters of each field by reflection, so
    // each name must match the method names on ParameterReq and its Builder.
    internal_static_protocol_v1_ParameterReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_ParameterReq_descriptor,
        new String[] { "Iden", });
    internal_static_protocol_v1_BoostParameter_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_protocol_v1_BoostParameter_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_BoostParameter_descriptor,
        new String[] { "StorageThreshold", });
    internal_static_protocol_v1_Parameter_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The 24 names follow Parameter's field order; the accessor table uses them to find methods
    // such as getServerHostList and setUpdatedAt on the message and Builder.
    internal_static_protocol_v1_Parameter_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Parameter_descriptor,
        new String[] { "ServerHost", "ServerPort", "SMSAlarmReceiverList", "SMSWakeupWhiteList", "EnvSampleThreshold", "BehaviorSampleThreshold", "GPSSampleThreshold", "CommunicationThreshold", "EstrusSampleThreshold", "EstrusParameterOne", "GPSAccuracyThresholdH", "GPSAccuracyThresholdV", "GPSFixTimeout", "CommunicationRetries", "CommunicationFrozen", "EstrusParameters", "BoostParameters", "SMSNumber", "LogLevel", "DataLevel", "BroadcastMode", "BroadcastTime", "BroadcastInterval", "UpdatedAt", });
    internal_static_protocol_v1_ParameterRsp_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Names for ParameterRsp's two fields, in field-number order.
    internal_static_protocol_v1_ParameterRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_ParameterRsp_descriptor,
        new String[] { "Iden", "ParameterInfo", });
    // The return values are discarded; the calls ensure both dependency classes have finished
    // their own static initialization.
    IdentityMsgOuterClass.getDescriptor();
    SettingOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
