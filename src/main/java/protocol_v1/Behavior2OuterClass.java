/*
 * Defines two protocol buffer message types and their builders: Behavior2Req, which holds one
 * required IdentityMsg plus a repeated list of Behavior2 records, and Behavior2, a flat record of
 * thirteen optional numeric fields and one repeated vote list. Bytes come in through the static
 * parseFrom methods, which go through PARSER to the private parsing constructors, and go out
 * through writeTo, whose length getSerializedSize works out and caches. Message objects have no
 * setters; a Builder collects the changes, tracks presence and list ownership in its own
 * bitField0_, and hands its state to a new message in buildPartial. The static initializer fills
 * the descriptors that the accessor tables and getDescriptor rely on, so it must run before any
 * reflective access.
 */
package protocol_v1;

public final class Behavior2OuterClass {
  /**
   * Private so the holder class is never instantiated; it only groups the nested types and the
   * descriptor state.
   */
  private Behavior2OuterClass() {}
  /**
   * No extensions are declared for these messages, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Behavior2Req and its Builder, so callers can read Iden and the
   * BehaviorInfo list from either without caring which one they hold.
   */
  public interface Behavior2ReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.Behavior2Req)
      com.google.protobuf.MessageOrBuilder {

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

    // repeated .protocol_v1.Behavior2 BehaviorInfo = 2;
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    java.util.List<Behavior2>
        getBehaviorInfoList();
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    Behavior2 getBehaviorInfo(int index);
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    int getBehaviorInfoCount();
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    java.util.List<? extends Behavior2OrBuilder>
        getBehaviorInfoOrBuilderList();
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    Behavior2OrBuilder getBehaviorInfoOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code protocol_v1.Behavior2Req}
   */
  public static final class Behavior2Req extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.Behavior2Req)
      Behavior2ReqOrBuilder {
    // Use Behavior2Req.newBuilder() to construct.
    private Behavior2Req(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; the builder afterwards writes every field of the new object
      // directly, including bitField0_.
      super(builder);
    }
    /**
     * Starts the list as the shared immutable empty list, so a message with no BehaviorInfo
     * entries never allocates one; both the default instance and the parsing constructor begin
     * here.
     */
    private Behavior2Req() {
      behaviorInfo_ = java.util.Collections.emptyList();
    }

    /**
     * Single empty message reused as the template for newBuilder and compared by identity in
     * toBuilder and Builder.mergeFrom to skip needless work.
     */
    private static final Behavior2Req defaultInstance = new Behavior2Req();
    public static Behavior2Req getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared empty instance as the static getDefaultInstance.
     */
    public Behavior2Req getDefaultInstanceForType() {
      return defaultInstance;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses fields one tag at a time until end of input or an end-group tag, filling fields in
     * place; any failure is rethrown wrapped in a RuntimeException carrying the partly filled
     * message, which PARSER unwraps.
     */
    private Behavior2Req(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this();
      // Local flag, separate from bitField0_, recording whether behaviorInfo_ has been swapped
      // from the empty list to a private ArrayList; bit 0x2 means the swap has happened.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (field << 3) | type; readTag returns 0 at
          // the end of input.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means no more input, so the loop ends normally.
            case 0:
              done = true;
              break;
            // Case order in a Java switch does not affect matching, so this default only sees tags
            // other than 0, 10 and 18. Unrecognised fields are kept in unknownFields so they are
            // written out again; parseUnknownField returns false on an end-group tag, which also
            // ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 (1 << 3) with wire type 2, a length-delimited sub-message.
            case 10: {
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              // If Iden already appeared earlier in the same input, the new occurrence is merged
              // into the old one rather than replacing it, so a second Iden that sets one field
              // leaves the other fields from the first in place.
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
            // Tag 18 is field 2 (2 << 3 | 2); each occurrence appends one Behavior2 element, so
            // three occurrences give a list of three in input order.
            case 18: {
              // The first element replaces the shared empty list with a new ArrayList; later
              // elements reuse it.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                behaviorInfo_ = new java.util.ArrayList<Behavior2>();
                mutable_bitField0_ |= 0x00000002;
              }
              behaviorInfo_.add(input.readMessage(Behavior2.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached to the exception so callers such as Builder.mergeFrom
        // can keep what was read before the failure.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Plain I/O errors are converted to InvalidProtocolBufferException so every parse failure
        // reaches callers as the same type, again with the partial message attached.
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure alike, so even a partial message never exposes a list
        // that can still be changed.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          behaviorInfo_ = java.util.Collections.unmodifiableList(behaviorInfo_);
        }
        // Built inside finally so the unfinished message attached to an exception still has a
        // usable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Comes from the static initializer at the bottom of the outer class; returns null if read
     * before that block has run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Behavior2OuterClass.internal_static_protocol_v1_Behavior2Req_descriptor;
    }

    /**
     * Connects reflection-based field access to this class and its Builder; the table is bound to
     * the classes on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Behavior2OuterClass.internal_static_protocol_v1_Behavior2Req_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Behavior2Req.class, Builder.class);
    }

    /**
     * Public field that the static parser() method and getParserForType also return; the nested
     * parser builds a message through the parsing constructor.
     */
    @java.lang.Deprecated
    public static final com.google.protobuf.Parser<Behavior2Req> PARSER =
        new com.google.protobuf.AbstractParser<Behavior2Req>() {
      public Behavior2Req parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new Behavior2Req(input, extensionRegistry);
        } catch (RuntimeException e) {
          // the parsing constructor wraps parse errors in a RuntimeException
          if (e.getCause() instanceof
              com.google.protobuf.InvalidProtocolBufferException) {
            // Restores the checked exception that the constructor had to smuggle out inside a
            // RuntimeException, so callers see the declared InvalidProtocolBufferException; other
            // runtime errors pass through unchanged.
            throw (com.google.protobuf.InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Behavior2Req> getParserForType() {
      return PARSER;
    }

    /**
     * Presence flags for this message: only bit 0x1 is used, marking that Iden was set or parsed.
     * Repeated fields need no flag because an empty list means absent.
     */
    private int bitField0_;
    // required .protocol_v1.IdentityMsg Iden = 1;
    public static final int IDEN_FIELD_NUMBER = 1;
    private IdentityMsgOuterClass.IdentityMsg iden_;
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      // Presence comes from the flag, not from iden_ being non-null, so this stays the single
      // source of truth for writeTo and isInitialized.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsg getIden() {
      // Never returns null: an unset Iden reads as the IdentityMsg default instance, so check
      // hasIden to tell absent from empty.
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    // repeated .protocol_v1.Behavior2 BehaviorInfo = 2;
    public static final int BEHAVIORINFO_FIELD_NUMBER = 2;
    /**
     * Either the shared empty list or an unmodifiable list fixed at parse or build time; it is
     * never modified after construction.
     */
    private java.util.List<Behavior2> behaviorInfo_;
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    public java.util.List<Behavior2> getBehaviorInfoList() {
      // Hands out the stored list itself; it cannot be modified because it is either the empty
      // list or was wrapped unmodifiable.
      return behaviorInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    public java.util.List<? extends Behavior2OrBuilder>
        getBehaviorInfoOrBuilderList() {
      return behaviorInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    public int getBehaviorInfoCount() {
      return behaviorInfo_.size();
    }
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    public Behavior2 getBehaviorInfo(int index) {
      // Index must be in 0 to getBehaviorInfoCount() - 1; anything else throws from the list.
      return behaviorInfo_.get(index);
    }
    /**
     * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
     */
    public Behavior2OrBuilder getBehaviorInfoOrBuilder(
        int index) {
      return behaviorInfo_.get(index);
    }

    /**
     * Caches the required-field check: -1 means not yet computed, 0 means missing a required
     * field, 1 means complete. Safe to cache because the message cannot change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Iden is declared required, so a message without it reports uninitialized and build() would
      // refuse it.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Required fields inside Iden must also be present for this message to count as initialized.
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes Iden first when present, then one field-2 record per list element in list order, then
     * any preserved unknown fields; this order matches the one getSerializedSize counts.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      for (int i = 0; i < behaviorInfo_.size(); i++) {
        output.writeMessage(2, behaviorInfo_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Result is cached in memoizedSize, where -1 means not yet computed; the cache holds because
     * the message cannot change.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag byte, the length prefix and the encoded IdentityMsg body.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      for (int i = 0; i < behaviorInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, behaviorInfo_.get(i));
      }
      // Unknown fields kept from parsing are counted too, because writeTo writes them back out.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER, whose parseFrom fails with
     * InvalidProtocolBufferException when the parsed message lacks the required Iden; use
     * parsePartialFrom to accept such input.
     */
    public static Behavior2Req parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Behavior2Req parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Behavior2Req parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Behavior2Req parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Behavior2Req parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Behavior2Req parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static Behavior2Req parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Behavior2Req parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Behavior2Req parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Behavior2Req parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from the default instance, which toBuilder turns into a plain empty Builder.
     */
    public static Builder newBuilder() { return defaultInstance.toBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a Builder already holding a merged copy of prototype's fields.
     */
    public static Builder newBuilder(Behavior2Req prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    /**
     * Identity check against the default instance skips a merge that would copy nothing.
     */
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the library when this message is nested in another builder; the parent is told of
     * changes so its cached state can be invalidated.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Same object as PARSER, offered as a method.
     */
    public static com.google.protobuf.Parser<Behavior2Req> parser() {
      return PARSER;
    }
    /**
     * Protobuf type {@code protocol_v1.Behavior2Req}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.Behavior2Req)
        Behavior2ReqOrBuilder {
      /**
       * Same descriptor as the message class exposes, read from the outer class's static state.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2Req_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2Req_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Behavior2Req.class, Builder.class);
      }

      // Construct using protocol_v1.Behavior2OuterClass.Behavior2Req.newBuilder()
      private Builder() {
        // When the library's alwaysUseFieldBuilders flag is set, nested field builders are created
        // at once instead of on first need.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Forces both field builders into existence when the flag is set; otherwise they are made
       * lazily by the getXxxBuilder methods.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getBehaviorInfoFieldBuilder();
        }
      }

      /**
       * Resets Iden and the list whether they currently live in plain fields or in field builders,
       * and drops both flags 0x1 and 0x2.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (behaviorInfoBuilder_ == null) {
          behaviorInfo_ = java.util.Collections.emptyList();
          // Dropping bit 0x2 marks the list as no longer a private mutable copy, so the next add
          // copies it first.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          behaviorInfoBuilder_.clear();
        }
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2Req_descriptor;
      }

      public Behavior2Req getDefaultInstanceForType() {
        return Behavior2Req.getDefaultInstance();
      }

      /**
       * Refuses a message missing Iden or with an incomplete Iden by throwing; buildPartial skips
       * this check.
       */
      public Behavior2Req build() {
        Behavior2Req result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message, copies Iden and the list, translates presence flags, then calls
       * onBuilt; the Builder stays usable afterwards.
       */
      public Behavior2Req buildPartial() {
        Behavior2Req result = new Behavior2Req(this);
        // The builder flag word and the message flag word are separate; only bit 0x1 (Iden
        // present) carries over, and the list mutability bit 0x2 stays in the builder.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // When a field builder owns Iden, its current state is built into a message; otherwise the
        // plain reference is shared, which is fine because messages cannot change.
        if (idenBuilder_ == null) {
          result.iden_ = iden_;
        } else {
          result.iden_ = idenBuilder_.build();
        }
        // Freezing the list and dropping bit 0x2 lets the new message share the list without
        // copying; a later add on this builder copies it before changing anything, so the built
        // message never sees the change.
        if (behaviorInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            behaviorInfo_ = java.util.Collections.unmodifiableList(behaviorInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.behaviorInfo_ = behaviorInfo_;
        } else {
          result.behaviorInfo_ = behaviorInfoBuilder_.build();
        }
        // Replaces the flag word that the message-side constructor left unset.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path when other is the same message type; any other Message is merged
       * field by field through reflection in the parent class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Behavior2Req) {
          return mergeFrom((Behavior2Req)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rules: a present Iden is merged field by field into the current one, list elements
       * from other are appended after the current ones, and unknown fields are combined.
       */
      public Builder mergeFrom(Behavior2Req other) {
        // Merging the empty default instance cannot change anything, so it returns at once without
        // calling onChanged.
        if (other == Behavior2Req.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        // Two paths depending on whether a RepeatedFieldBuilder has taken ownership of the list.
        if (behaviorInfoBuilder_ == null) {
          if (!other.behaviorInfo_.isEmpty()) {
            // With nothing of its own, the builder adopts other's unmodifiable list as is and
            // clears bit 0x2, so no copy is made until the builder itself adds or removes
            // something.
            if (behaviorInfo_.isEmpty()) {
              behaviorInfo_ = other.behaviorInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the list is first made a private ArrayList, then other's elements go
              // after the existing ones; for example [a] merged with [b, c] gives [a, b, c].
              ensureBehaviorInfoIsMutable();
              behaviorInfo_.addAll(other.behaviorInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.behaviorInfo_.isEmpty()) {
            // An empty field builder is thrown away and the adopted list is used directly,
            // avoiding one builder per element; the field builder is recreated at once only when
            // alwaysUseFieldBuilders is set.
            if (behaviorInfoBuilder_.isEmpty()) {
              behaviorInfoBuilder_.dispose();
              behaviorInfoBuilder_ = null;
              behaviorInfo_ = other.behaviorInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              behaviorInfoBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getBehaviorInfoFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps ownership and appends other's messages itself.
              behaviorInfoBuilder_.addAllMessages(other.behaviorInfo_);
            }
          }
        }
        // Unknown fields from other are merged in so they are written out again from the built
        // message.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Same required-field rule as the message, but recomputed on every call because the builder
       * keeps changing.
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
       * Parses a full message from the stream and merges it into this builder; on a parse error
       * whatever was read before the failure is still merged, then the error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Behavior2Req parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parser attached the half-built message to the exception; reading it back here lets
          // the finally block merge it.
          parsedMessage = (Behavior2Req) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Runs after the catch block has picked up the partial message, so both success and
          // failure reach the merge.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder flag word: bit 0x1 means Iden is set, bit 0x2 means behaviorInfo_ is a private
       * ArrayList this builder may change in place.
       */
      private int bitField0_;

      // required .protocol_v1.IdentityMsg Iden = 1;
      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
      /**
       * Once created, this field builder owns the Iden value and iden_ is kept null; each Iden
       * accessor therefore checks it first.
       */
      private com.google.protobuf.SingleFieldBuilder<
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
        // Reads from whichever holder currently owns the value; with neither set it returns the
        // IdentityMsg default instance.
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
        // Null is rejected here on the plain-field path; on the field-builder path the null
        // handling belongs to SingleFieldBuilder.setMessage.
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
        // Builds the given builder right away, so later changes to builderForValue do not reach
        // this message.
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
        // Merges only when a real, non-default Iden is already present; otherwise value simply
        // becomes the new Iden, avoiding a needless copy through a builder.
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
        // Clears whichever holder owns Iden and drops bit 0x1, so hasIden reads false and build()
        // will fail until Iden is set again.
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
        // Sets the presence flag before handing out the nested builder, so Iden counts as present
        // even if the caller never changes it; this call also moves ownership to the field builder
        // for good.
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        // Returns the live nested builder when one exists so callers see edits not yet built;
        // otherwise the stored message or the default instance.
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
      private com.google.protobuf.SingleFieldBuilder<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> 
          getIdenFieldBuilder() {
        // Created on first use, seeded with the current Iden (or the default instance), and linked
        // to this builder so nested edits mark it changed.
        if (idenBuilder_ == null) {
          idenBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          // Ownership moves to the field builder; keeping iden_ too would give two copies that
          // could drift apart.
          iden_ = null;
        }
        return idenBuilder_;
      }

      // repeated .protocol_v1.Behavior2 BehaviorInfo = 2;
      private java.util.List<Behavior2> behaviorInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: the current list may be shared with a built message or adopted from
       * another one, so it is copied into a new ArrayList once, and bit 0x2 records that the copy
       * is now private.
       */
      private void ensureBehaviorInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          behaviorInfo_ = new java.util.ArrayList<Behavior2>(behaviorInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * When non-null this owns the list and behaviorInfo_ is null, so each list method below
       * picks its path by testing this field.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          Behavior2, Behavior2.Builder, Behavior2OrBuilder> behaviorInfoBuilder_;

      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public java.util.List<Behavior2> getBehaviorInfoList() {
        // Wrapped so callers cannot change the builder's list behind its back and bypass
        // onChanged.
        if (behaviorInfoBuilder_ == null) {
          return java.util.Collections.unmodifiableList(behaviorInfo_);
        } else {
          return behaviorInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public int getBehaviorInfoCount() {
        if (behaviorInfoBuilder_ == null) {
          return behaviorInfo_.size();
        } else {
          return behaviorInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Behavior2 getBehaviorInfo(int index) {
        if (behaviorInfoBuilder_ == null) {
          return behaviorInfo_.get(index);
        } else {
          return behaviorInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder setBehaviorInfo(
          int index, Behavior2 value) {
        // Replaces the element at index, which must already exist; null is rejected on the
        // plain-list path.
        if (behaviorInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.set(index, value);
          onChanged();
        } else {
          behaviorInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder setBehaviorInfo(
          int index, Behavior2.Builder builderForValue) {
        // Builds the given builder at once, so later edits to builderForValue do not reach the
        // stored element.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          behaviorInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(Behavior2 value) {
        // Appends to the end; null is rejected before the list is copied so a failed call leaves
        // the builder unchanged.
        if (behaviorInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.add(value);
          onChanged();
        } else {
          behaviorInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          int index, Behavior2 value) {
        // Inserts at index, shifting later elements right; index may equal the current count to
        // append.
        if (behaviorInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.add(index, value);
          onChanged();
        } else {
          behaviorInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          Behavior2.Builder builderForValue) {
        // Builds the element immediately and appends it to the end.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.add(builderForValue.build());
          onChanged();
        } else {
          behaviorInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          int index, Behavior2.Builder builderForValue) {
        // Builds the element immediately and inserts it at index.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          behaviorInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder addAllBehaviorInfo(
          Iterable<? extends Behavior2> values) {
        // Appends every element of values in iteration order after making the list private.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          super.addAll(values, behaviorInfo_);
          onChanged();
        } else {
          behaviorInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder clearBehaviorInfo() {
        // Returns to the shared empty list and drops the mutability bit, so the next add allocates
        // a fresh ArrayList.
        if (behaviorInfoBuilder_ == null) {
          behaviorInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          behaviorInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Builder removeBehaviorInfo(int index) {
        // Removes the element at index and shifts later ones left; an out-of-range index throws.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          behaviorInfo_.remove(index);
          onChanged();
        } else {
          behaviorInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Behavior2.Builder getBehaviorInfoBuilder(
          int index) {
        // Creates the RepeatedFieldBuilder if needed, so after this call every list operation goes
        // through it.
        return getBehaviorInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Behavior2OrBuilder getBehaviorInfoOrBuilder(
          int index) {
        if (behaviorInfoBuilder_ == null) {
          // Without a field builder, elements are already built messages and serve as their own
          // read views.
          return behaviorInfo_.get(index);  } else {
          return behaviorInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public java.util.List<? extends Behavior2OrBuilder>
           getBehaviorInfoOrBuilderList() {
        if (behaviorInfoBuilder_ != null) {
          return behaviorInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(behaviorInfo_);
        }
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Behavior2.Builder addBehaviorInfoBuilder() {
        // Appends an empty Behavior2 and returns its live builder; the element's final state is
        // read when this Req is built.
        return getBehaviorInfoFieldBuilder().addBuilder(
            Behavior2.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public Behavior2.Builder addBehaviorInfoBuilder(
          int index) {
        // Inserts an empty Behavior2 at index and returns its live builder.
        return getBehaviorInfoFieldBuilder().addBuilder(
            index, Behavior2.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Behavior2 BehaviorInfo = 2;</code>
       */
      public java.util.List<Behavior2.Builder>
           getBehaviorInfoBuilderList() {
        // Returns builders for every element; each element becomes builder-backed from then on.
        return getBehaviorInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          Behavior2, Behavior2.Builder, Behavior2OrBuilder>
          getBehaviorInfoFieldBuilder() {
        // Seeded with the current list plus bit 0x2, which tells the field builder whether the
        // list is already a private copy it may change or one it must copy first.
        if (behaviorInfoBuilder_ == null) {
          behaviorInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              Behavior2, Behavior2.Builder, Behavior2OrBuilder>(
                  behaviorInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Ownership of the elements passes to the field builder, so the plain list reference is
          // dropped.
          behaviorInfo_ = null;
        }
        return behaviorInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.Behavior2Req)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.Behavior2Req)
  }

  /**
   * Read-only view of a Behavior2 shared by the message and its Builder; every scalar getter
   * returns 0 when the field is absent, so use the has-methods to tell absent from zero.
   */
  public interface Behavior2OrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.Behavior2)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    boolean hasTimestamp();
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    int getTimestamp();

    /**
     * <code>optional int32 ODBAX = 2 [default = 0];</code>
     */
    boolean hasODBAX();
    /**
     * <code>optional int32 ODBAX = 2 [default = 0];</code>
     */
    int getODBAX();

    /**
     * <code>optional int32 ODBAY = 3 [default = 0];</code>
     */
    boolean hasODBAY();
    /**
     * <code>optional int32 ODBAY = 3 [default = 0];</code>
     */
    int getODBAY();

    /**
     * <code>optional int32 ODBAZ = 4 [default = 0];</code>
     */
    boolean hasODBAZ();
    /**
     * <code>optional int32 ODBAZ = 4 [default = 0];</code>
     */
    int getODBAZ();

    /**
     * <code>optional int32 MeandlX = 5 [default = 0];</code>
     */
    boolean hasMeandlX();
    /**
     * <code>optional int32 MeandlX = 5 [default = 0];</code>
     */
    int getMeandlX();

    /**
     * <code>optional int32 MeandlY = 6 [default = 0];</code>
     */
    boolean hasMeandlY();
    /**
     * <code>optional int32 MeandlY = 6 [default = 0];</code>
     */
    int getMeandlY();

    /**
     * <code>optional int32 MeandlZ = 7 [default = 0];</code>
     */
    boolean hasMeandlZ();
    /**
     * <code>optional int32 MeandlZ = 7 [default = 0];</code>
     */
    int getMeandlZ();

    /**
     * <code>optional int32 ODBA = 8 [default = 0];</code>
     */
    boolean hasODBA();
    /**
     * <code>optional int32 ODBA = 8 [default = 0];</code>
     */
    int getODBA();

    /**
     * <code>optional int32 Steps = 9 [default = 0];</code>
     */
    boolean hasSteps();
    /**
     * <code>optional int32 Steps = 9 [default = 0];</code>
     */
    int getSteps();

    /**
     * <code>optional uint32 ActionType = 10 [default = 0];</code>
     */
    boolean hasActionType();
    /**
     * <code>optional uint32 ActionType = 10 [default = 0];</code>
     */
    int getActionType();

    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    java.util.List<Integer> getActionVotesList();
    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    int getActionVotesCount();
    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    int getActionVotes(int index);

    /**
     * <code>optional uint32 Estrus = 12;</code>
     */
    boolean hasEstrus();
    /**
     * <code>optional uint32 Estrus = 12;</code>
     */
    int getEstrus();

    /**
     * <code>optional uint32 FreqMean = 13;</code>
     */
    boolean hasFreqMean();
    /**
     * <code>optional uint32 FreqMean = 13;</code>
     */
    int getFreqMean();

    /**
     * <code>optional uint32 FreqVar = 14;</code>
     */
    boolean hasFreqVar();
    /**
     * <code>optional uint32 FreqVar = 14;</code>
     */
    int getFreqVar();
  }
  /**
   * Protobuf type {@code protocol_v1.Behavior2}
   */
  public static final class Behavior2 extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.Behavior2)
      Behavior2OrBuilder {
    // Use Behavior2.newBuilder() to construct.
    private Behavior2(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which then copies each field and the translated presence flags.
      super(builder);
    }
    /**
     * Sets every scalar to 0 and the vote list to the shared empty list; both the default instance
     * and the parsing constructor start from this state.
     */
    private Behavior2() {
      timestamp_ = 0;
      oDBAX_ = 0;
      oDBAY_ = 0;
      oDBAZ_ = 0;
      meandlX_ = 0;
      meandlY_ = 0;
      meandlZ_ = 0;
      oDBA_ = 0;
      steps_ = 0;
      actionType_ = 0;
      actionVotes_ = java.util.Collections.emptyList();
      estrus_ = 0;
      freqMean_ = 0;
      freqVar_ = 0;
    }

    /**
     * Shared empty record used as the newBuilder template and as the identity shortcut in
     * toBuilder and Builder.mergeFrom.
     */
    private static final Behavior2 defaultInstance = new Behavior2();
    public static Behavior2 getDefaultInstance() {
      return defaultInstance;
    }

    public Behavior2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input or an end-group tag; each known scalar tag sets its presence
     * bit and stores the value, so a repeated occurrence simply overwrites the earlier one.
     */
    private Behavior2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this();
      // Local flag for the vote list only: bit 0x400 here means actionVotes_ is a private
      // ArrayList; it is unrelated to bit 0x400 in bitField0_, which marks Estrus.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
            // Tag 8 is field 1 as a varint (1 << 3 | 0). A uint32 above 2147483647 is stored in
            // the Java int as a negative number with the same bits.
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readUInt32();
              break;
            }
            // Tags 16 through 72 step by 8 for fields 2 to 9, each a varint, and set bits 0x2 up
            // to 0x100 in the same order.
            case 16: {
              bitField0_ |= 0x00000002;
              oDBAX_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              oDBAY_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              oDBAZ_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              meandlX_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              meandlY_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              meandlZ_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              oDBA_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              steps_ = input.readInt32();
              break;
            }
            // Tag 80 is field 10 as a varint, marked by bit 0x200.
            case 80: {
              bitField0_ |= 0x00000200;
              actionType_ = input.readUInt32();
              break;
            }
            // Tag 88 is field 11 (11 << 3 | 0), one vote per occurrence in unpacked form; the list
            // is allocated on the first vote.
            case 88: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                actionVotes_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              actionVotes_.add(input.readUInt32());
              break;
            }
            // Tag 90 is the same field with wire type 2, the packed form: a length followed by
            // back-to-back varints. pushLimit keeps the reads inside that length, so the loop
            // stops exactly at the end of the block.
            case 90: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // An empty packed block (length 0) allocates no list, leaving the shared empty list
              // in place.
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400) && input.getBytesUntilLimit() > 0) {
                actionVotes_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              while (input.getBytesUntilLimit() > 0) {
                actionVotes_.add(input.readUInt32());
              }
              // Restores the outer limit so parsing continues with the next tag after the packed
              // block.
              input.popLimit(limit);
              break;
            }
            // Tag 96 is field 12; in the message the Estrus flag is bit 0x400, the next free bit,
            // because the vote list needs no flag.
            case 96: {
              bitField0_ |= 0x00000400;
              estrus_ = input.readUInt32();
              break;
            }
            // Tag 104 is field 13, flagged with bit 0x800.
            case 104: {
              bitField0_ |= 0x00000800;
              freqMean_ = input.readUInt32();
              break;
            }
            // Tag 112 is field 14, flagged with bit 0x1000.
            case 112: {
              bitField0_ |= 0x00001000;
              freqVar_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Makes the vote list unmodifiable only if this parse allocated it; otherwise it is still
        // the shared empty list.
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          actionVotes_ = java.util.Collections.unmodifiableList(actionVotes_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Behavior2OuterClass.internal_static_protocol_v1_Behavior2_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Behavior2OuterClass.internal_static_protocol_v1_Behavior2_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Behavior2.class, Builder.class);
    }

    @java.lang.Deprecated
    public static final com.google.protobuf.Parser<Behavior2> PARSER =
        new com.google.protobuf.AbstractParser<Behavior2>() {
      public Behavior2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new Behavior2(input, extensionRegistry);
        } catch (RuntimeException e) {
          // the parsing constructor wraps parse errors in a RuntimeException
          if (e.getCause() instanceof
              com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.protobuf.InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Behavior2> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence flags: bits 0x1 to 0x200 for fields 1 to 10 in order, then 0x400, 0x800 and
     * 0x1000 for Estrus, FreqMean and FreqVar. The builder numbers the last three one bit higher,
     * and buildPartial converts between the two layouts.
     */
    private int bitField0_;
    // optional uint32 Timestamp = 1 [default = 0];
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int timestamp_;
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public boolean hasTimestamp() {
      // Bit 0x1 is set only when Timestamp was parsed or set in a builder; a Timestamp explicitly
      // set to 0 still reads as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public int getTimestamp() {
      // Raw int of an unsigned field; Integer.toUnsignedLong gives the real value when the top bit
      // is set.
      return timestamp_;
    }

    // optional int32 ODBAX = 2 [default = 0];
    public static final int ODBAX_FIELD_NUMBER = 2;
    private int oDBAX_;
    /**
     * <code>optional int32 ODBAX = 2 [default = 0];</code>
     */
    public boolean hasODBAX() {
      // Bit 0x2 marks ODBAX; an explicit 0 stays distinguishable from absent and is still written.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 ODBAX = 2 [default = 0];</code>
     */
    public int getODBAX() {
      return oDBAX_;
    }

    // optional int32 ODBAY = 3 [default = 0];
    public static final int ODBAY_FIELD_NUMBER = 3;
    private int oDBAY_;
    /**
     * <code>optional int32 ODBAY = 3 [default = 0];</code>
     */
    public boolean hasODBAY() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 ODBAY = 3 [default = 0];</code>
     */
    public int getODBAY() {
      return oDBAY_;
    }

    // optional int32 ODBAZ = 4 [default = 0];
    public static final int ODBAZ_FIELD_NUMBER = 4;
    private int oDBAZ_;
    /**
     * <code>optional int32 ODBAZ = 4 [default = 0];</code>
     */
    public boolean hasODBAZ() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 ODBAZ = 4 [default = 0];</code>
     */
    public int getODBAZ() {
      return oDBAZ_;
    }

    // optional int32 MeandlX = 5 [default = 0];
    public static final int MEANDLX_FIELD_NUMBER = 5;
    private int meandlX_;
    /**
     * <code>optional int32 MeandlX = 5 [default = 0];</code>
     */
    public boolean hasMeandlX() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 MeandlX = 5 [default = 0];</code>
     */
    public int getMeandlX() {
      return meandlX_;
    }

    // optional int32 MeandlY = 6 [default = 0];
    public static final int MEANDLY_FIELD_NUMBER = 6;
    private int meandlY_;
    /**
     * <code>optional int32 MeandlY = 6 [default = 0];</code>
     */
    public boolean hasMeandlY() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 MeandlY = 6 [default = 0];</code>
     */
    public int getMeandlY() {
      return meandlY_;
    }

    // optional int32 MeandlZ = 7 [default = 0];
    public static final int MEANDLZ_FIELD_NUMBER = 7;
    private int meandlZ_;
    /**
     * <code>optional int32 MeandlZ = 7 [default = 0];</code>
     */
    public boolean hasMeandlZ() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 MeandlZ = 7 [default = 0];</code>
     */
    public int getMeandlZ() {
      return meandlZ_;
    }

    // optional int32 ODBA = 8 [default = 0];
    public static final int ODBA_FIELD_NUMBER = 8;
    private int oDBA_;
    /**
     * <code>optional int32 ODBA = 8 [default = 0];</code>
     */
    public boolean hasODBA() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 ODBA = 8 [default = 0];</code>
     */
    public int getODBA() {
      return oDBA_;
    }

    // optional int32 Steps = 9 [default = 0];
    public static final int STEPS_FIELD_NUMBER = 9;
    private int steps_;
    /**
     * <code>optional int32 Steps = 9 [default = 0];</code>
     */
    public boolean hasSteps() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 Steps = 9 [default = 0];</code>
     */
    public int getSteps() {
      return steps_;
    }

    // optional uint32 ActionType = 10 [default = 0];
    public static final int ACTIONTYPE_FIELD_NUMBER = 10;
    private int actionType_;
    /**
     * <code>optional uint32 ActionType = 10 [default = 0];</code>
     */
    public boolean hasActionType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional uint32 ActionType = 10 [default = 0];</code>
     */
    public int getActionType() {
      return actionType_;
    }

    // repeated uint32 ActionVotes = 11;
    public static final int ACTIONVOTES_FIELD_NUMBER = 11;
    /**
     * Unmodifiable list of boxed votes with no presence bit; empty means absent.
     */
    private java.util.List<Integer> actionVotes_;
    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    public java.util.List<Integer>
        getActionVotesList() {
      // Returns the stored list directly; it is either the empty list or was made unmodifiable
      // during parsing or building.
      return actionVotes_;
    }
    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    public int getActionVotesCount() {
      return actionVotes_.size();
    }
    /**
     * <code>repeated uint32 ActionVotes = 11;</code>
     */
    public int getActionVotes(int index) {
      // Unboxes the stored Integer; the index must be below getActionVotesCount().
      return actionVotes_.get(index);
    }

    // optional uint32 Estrus = 12;
    public static final int ESTRUS_FIELD_NUMBER = 12;
    private int estrus_;
    /**
     * <code>optional uint32 Estrus = 12;</code>
     */
    public boolean hasEstrus() {
      // Uses bit 0x400, the message-side position for Estrus; the builder keeps Estrus at 0x800.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional uint32 Estrus = 12;</code>
     */
    public int getEstrus() {
      return estrus_;
    }

    // optional uint32 FreqMean = 13;
    public static final int FREQMEAN_FIELD_NUMBER = 13;
    private int freqMean_;
    /**
     * <code>optional uint32 FreqMean = 13;</code>
     */
    public boolean hasFreqMean() {
      // Bit 0x800 in the message layout, 0x1000 in the builder.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional uint32 FreqMean = 13;</code>
     */
    public int getFreqMean() {
      return freqMean_;
    }

    // optional uint32 FreqVar = 14;
    public static final int FREQVAR_FIELD_NUMBER = 14;
    private int freqVar_;
    /**
     * <code>optional uint32 FreqVar = 14;</code>
     */
    public boolean hasFreqVar() {
      // Bit 0x1000 in the message layout, 0x2000 in the builder.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional uint32 FreqVar = 14;</code>
     */
    public int getFreqVar() {
      return freqVar_;
    }

    /**
     * No field of Behavior2 is required, so the check caches 1 on its first call and always
     * reports true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in field-number order, with the vote list between fields 10 and
     * 12, then preserved unknown fields; the size calculation follows the same order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative int32 is sign-extended to 64 bits on the wire, so ODBAX = -1 costs one tag
        // byte plus 10 value bytes.
        output.writeInt32(2, oDBAX_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, oDBAY_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, oDBAZ_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, meandlX_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, meandlY_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, meandlZ_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, oDBA_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, steps_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, actionType_);
      }
      // Votes go out unpacked, one tag-88 record per value, although the parser accepts the packed
      // form too.
      for (int i = 0; i < actionVotes_.size(); i++) {
        output.writeUInt32(11, actionVotes_.get(i));
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeUInt32(12, estrus_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeUInt32(13, freqMean_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeUInt32(14, freqVar_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Sums the same fields writeTo writes, under the same presence checks, and caches the total in
     * memoizedSize, where -1 means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, oDBAX_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, oDBAY_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, oDBAZ_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, meandlX_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, meandlY_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, meandlZ_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, oDBA_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, steps_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(10, actionType_);
      }
      {
        // Value bytes and tag bytes are counted separately because votes are unpacked: votes [3,
        // 300] take 1 + 2 = 3 value bytes plus 2 tag bytes, 5 bytes in total.
        int dataSize = 0;
        for (int i = 0; i < actionVotes_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(actionVotes_.get(i));
        }
        size += dataSize;
        // Field 11's tag (88) fits in one varint byte, so each vote adds exactly one tag byte.
        size += 1 * getActionVotesList().size();
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(12, estrus_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(13, freqMean_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(14, freqVar_);
      }
      // Preserved unknown fields are counted because writeTo writes them back.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER; with no required fields, any well-formed input
     * gives a complete message.
     */
    public static Behavior2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Behavior2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Behavior2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Behavior2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Behavior2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Behavior2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first so several records can share one stream.
     */
    public static Behavior2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Behavior2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Behavior2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Behavior2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance, which toBuilder turns into a plain new Builder.
     */
    public static Builder newBuilder() { return defaultInstance.toBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Behavior2 prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    /**
     * An identity check against the default instance skips a merge that would copy nothing.
     */
    public Builder toBuilder() {
      return this == defaultInstance
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this record sits inside a parent builder, such as a BehaviorInfo element, so edits
     * here notify the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static com.google.protobuf.Parser<Behavior2> parser() {
      return PARSER;
    }
    /**
     * Protobuf type {@code protocol_v1.Behavior2}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.Behavior2)
        Behavior2OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Behavior2.class, Builder.class);
      }

      // Construct using protocol_v1.Behavior2OuterClass.Behavior2.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has no nested message fields, so even when the flag is set there are no field builders to
       * create.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets every field to 0 and the vote list to the shared empty list, and drops every
       * builder bit from 0x1 to 0x2000.
       */
      public Builder clear() {
        super.clear();
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        oDBAX_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        oDBAY_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        oDBAZ_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        meandlX_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        meandlY_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        meandlZ_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        oDBA_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        steps_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        actionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        actionVotes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        estrus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        freqMean_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        freqVar_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Behavior2OuterClass.internal_static_protocol_v1_Behavior2_descriptor;
      }

      public Behavior2 getDefaultInstanceForType() {
        return Behavior2.getDefaultInstance();
      }

      /**
       * Never throws for missing fields, since isInitialized always returns true; build and
       * buildPartial give the same result here.
       */
      public Behavior2 build() {
        Behavior2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every scalar value as is, but sets a presence bit only where the builder's bit is
       * set, so absent fields keep their default 0 and stay absent.
       */
      public Behavior2 buildPartial() {
        Behavior2 result = new Behavior2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Bits 0x1 to 0x200 have the same meaning in both layouts and are copied unchanged.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.oDBAX_ = oDBAX_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.oDBAY_ = oDBAY_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.oDBAZ_ = oDBAZ_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.meandlX_ = meandlX_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.meandlY_ = meandlY_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.meandlZ_ = meandlZ_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.oDBA_ = oDBA_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.steps_ = steps_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.actionType_ = actionType_;
        // The list is frozen and the builder's bit 0x400 dropped so the built record can share it;
        // a later addActionVotes copies it first.
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          actionVotes_ = java.util.Collections.unmodifiableList(actionVotes_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.actionVotes_ = actionVotes_;
        // Remap step: builder bit 0x800 (Estrus) becomes message bit 0x400. For example, builder
        // flags 0x801 (Timestamp and Estrus) become message flags 0x401.
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.estrus_ = estrus_;
        // Builder bit 0x1000 (FreqMean) becomes message bit 0x800.
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.freqMean_ = freqMean_;
        // Builder bit 0x2000 (FreqVar) becomes message bit 0x1000.
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.freqVar_ = freqVar_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for a Behavior2; any other message type is merged through reflection
       * in the parent class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Behavior2) {
          return mergeFrom((Behavior2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in other overwrites the builder's value; absent fields leave the
       * builder unchanged, and votes are appended instead of replaced.
       */
      public Builder mergeFrom(Behavior2 other) {
        // Merging the empty default instance changes nothing, so the method returns at once
        // without calling onChanged.
        if (other == Behavior2.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasODBAX()) {
          setODBAX(other.getODBAX());
        }
        if (other.hasODBAY()) {
          setODBAY(other.getODBAY());
        }
        if (other.hasODBAZ()) {
          setODBAZ(other.getODBAZ());
        }
        if (other.hasMeandlX()) {
          setMeandlX(other.getMeandlX());
        }
        if (other.hasMeandlY()) {
          setMeandlY(other.getMeandlY());
        }
        if (other.hasMeandlZ()) {
          setMeandlZ(other.getMeandlZ());
        }
        if (other.hasODBA()) {
          setODBA(other.getODBA());
        }
        if (other.hasSteps()) {
          setSteps(other.getSteps());
        }
        if (other.hasActionType()) {
          setActionType(other.getActionType());
        }
        // An empty builder list adopts other's unmodifiable list and drops bit 0x400, so nothing
        // is copied until this builder changes it; otherwise other's votes go after the existing
        // ones, for example [1] merged with [2, 3] gives [1, 2, 3].
        if (!other.actionVotes_.isEmpty()) {
          if (actionVotes_.isEmpty()) {
            actionVotes_ = other.actionVotes_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureActionVotesIsMutable();
            actionVotes_.addAll(other.actionVotes_);
          }
          onChanged();
        }
        if (other.hasEstrus()) {
          setEstrus(other.getEstrus());
        }
        if (other.hasFreqMean()) {
          setFreqMean(other.getFreqMean());
        }
        if (other.hasFreqVar()) {
          setFreqVar(other.getFreqVar());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Always true because Behavior2 declares no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result; on a parse error the partial record read so
       * far is still merged in the finally block before the exception goes on.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Behavior2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Behavior2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder flag word: bits 0x1 to 0x200 for fields 1 to 10, bit 0x400 means actionVotes_ is a
       * private ArrayList, and bits 0x800, 0x1000 and 0x2000 mark Estrus, FreqMean and FreqVar.
       */
      private int bitField0_;

      // optional uint32 Timestamp = 1 [default = 0];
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
        return timestamp_;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder setTimestamp(int value) {
        // Setting any value, including 0, marks the field present, so it is written on output.
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder clearTimestamp() {
        // Clearing drops the presence bit and restores 0, so the field is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      // optional int32 ODBAX = 2 [default = 0];
      private int oDBAX_ ;
      /**
       * <code>optional int32 ODBAX = 2 [default = 0];</code>
       */
      public boolean hasODBAX() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 ODBAX = 2 [default = 0];</code>
       */
      public int getODBAX() {
        return oDBAX_;
      }
      /**
       * <code>optional int32 ODBAX = 2 [default = 0];</code>
       */
      public Builder setODBAX(int value) {
        // Bit 0x2 makes ODBAX present even when value is 0.
        bitField0_ |= 0x00000002;
        oDBAX_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ODBAX = 2 [default = 0];</code>
       */
      public Builder clearODBAX() {
        bitField0_ = (bitField0_ & ~0x00000002);
        oDBAX_ = 0;
        onChanged();
        return this;
      }

      // optional int32 ODBAY = 3 [default = 0];
      private int oDBAY_ ;
      /**
       * <code>optional int32 ODBAY = 3 [default = 0];</code>
       */
      public boolean hasODBAY() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 ODBAY = 3 [default = 0];</code>
       */
      public int getODBAY() {
        return oDBAY_;
      }
      /**
       * <code>optional int32 ODBAY = 3 [default = 0];</code>
       */
      public Builder setODBAY(int value) {
        // Bit 0x4 marks ODBAY present.
        bitField0_ |= 0x00000004;
        oDBAY_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ODBAY = 3 [default = 0];</code>
       */
      public Builder clearODBAY() {
        bitField0_ = (bitField0_ & ~0x00000004);
        oDBAY_ = 0;
        onChanged();
        return this;
      }

      // optional int32 ODBAZ = 4 [default = 0];
      private int oDBAZ_ ;
      /**
       * <code>optional int32 ODBAZ = 4 [default = 0];</code>
       */
      public boolean hasODBAZ() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 ODBAZ = 4 [default = 0];</code>
       */
      public int getODBAZ() {
        return oDBAZ_;
      }
      /**
       * <code>optional int32 ODBAZ = 4 [default = 0];</code>
       */
      public Builder setODBAZ(int value) {
        // Bit 0x8 marks ODBAZ present.
        bitField0_ |= 0x00000008;
        oDBAZ_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ODBAZ = 4 [default = 0];</code>
       */
      public Builder clearODBAZ() {
        bitField0_ = (bitField0_ & ~0x00000008);
        oDBAZ_ = 0;
        onChanged();
        return this;
      }

      // optional int32 MeandlX = 5 [default = 0];
      private int meandlX_ ;
      /**
       * <code>optional int32 MeandlX = 5 [default = 0];</code>
       */
      public boolean hasMeandlX() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 MeandlX = 5 [default = 0];</code>
       */
      public int getMeandlX() {
        return meandlX_;
      }
      /**
       * <code>optional int32 MeandlX = 5 [default = 0];</code>
       */
      public Builder setMeandlX(int value) {
        // Bit 0x10 marks MeandlX present.
        bitField0_ |= 0x00000010;
        meandlX_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MeandlX = 5 [default = 0];</code>
       */
      public Builder clearMeandlX() {
        bitField0_ = (bitField0_ & ~0x00000010);
        meandlX_ = 0;
        onChanged();
        return this;
      }

      // optional int32 MeandlY = 6 [default = 0];
      private int meandlY_ ;
      /**
       * <code>optional int32 MeandlY = 6 [default = 0];</code>
       */
      public boolean hasMeandlY() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 MeandlY = 6 [default = 0];</code>
       */
      public int getMeandlY() {
        return meandlY_;
      }
      /**
       * <code>optional int32 MeandlY = 6 [default = 0];</code>
       */
      public Builder setMeandlY(int value) {
        // Bit 0x20 marks MeandlY present.
        bitField0_ |= 0x00000020;
        meandlY_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MeandlY = 6 [default = 0];</code>
       */
      public Builder clearMeandlY() {
        bitField0_ = (bitField0_ & ~0x00000020);
        meandlY_ = 0;
        onChanged();
        return this;
      }

      // optional int32 MeandlZ = 7 [default = 0];
      private int meandlZ_ ;
      /**
       * <code>optional int32 MeandlZ = 7 [default = 0];</code>
       */
      public boolean hasMeandlZ() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 MeandlZ = 7 [default = 0];</code>
       */
      public int getMeandlZ() {
        return meandlZ_;
      }
      /**
       * <code>optional int32 MeandlZ = 7 [default = 0];</code>
       */
      public Builder setMeandlZ(int value) {
        // Bit 0x40 marks MeandlZ present.
        bitField0_ |= 0x00000040;
        meandlZ_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MeandlZ = 7 [default = 0];</code>
       */
      public Builder clearMeandlZ() {
        bitField0_ = (bitField0_ & ~0x00000040);
        meandlZ_ = 0;
        onChanged();
        return this;
      }

      // optional int32 ODBA = 8 [default = 0];
      private int oDBA_ ;
      /**
       * <code>optional int32 ODBA = 8 [default = 0];</code>
       */
      public boolean hasODBA() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 ODBA = 8 [default = 0];</code>
       */
      public int getODBA() {
        return oDBA_;
      }
      /**
       * <code>optional int32 ODBA = 8 [default = 0];</code>
       */
      public Builder setODBA(int value) {
        // Bit 0x80 marks ODBA present.
        bitField0_ |= 0x00000080;
        oDBA_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ODBA = 8 [default = 0];</code>
       */
      public Builder clearODBA() {
        bitField0_ = (bitField0_ & ~0x00000080);
        oDBA_ = 0;
        onChanged();
        return this;
      }

      // optional int32 Steps = 9 [default = 0];
      private int steps_ ;
      /**
       * <code>optional int32 Steps = 9 [default = 0];</code>
       */
      public boolean hasSteps() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 Steps = 9 [default = 0];</code>
       */
      public int getSteps() {
        return steps_;
      }
      /**
       * <code>optional int32 Steps = 9 [default = 0];</code>
       */
      public Builder setSteps(int value) {
        // Bit 0x100 marks Steps present.
        bitField0_ |= 0x00000100;
        steps_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Steps = 9 [default = 0];</code>
       */
      public Builder clearSteps() {
        bitField0_ = (bitField0_ & ~0x00000100);
        steps_ = 0;
        onChanged();
        return this;
      }

      // optional uint32 ActionType = 10 [default = 0];
      private int actionType_ ;
      /**
       * <code>optional uint32 ActionType = 10 [default = 0];</code>
       */
      public boolean hasActionType() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional uint32 ActionType = 10 [default = 0];</code>
       */
      public int getActionType() {
        return actionType_;
      }
      /**
       * <code>optional uint32 ActionType = 10 [default = 0];</code>
       */
      public Builder setActionType(int value) {
        // Bit 0x200 marks ActionType present; an unsigned value above 2147483647 must be passed as
        // the matching negative int.
        bitField0_ |= 0x00000200;
        actionType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 ActionType = 10 [default = 0];</code>
       */
      public Builder clearActionType() {
        bitField0_ = (bitField0_ & ~0x00000200);
        actionType_ = 0;
        onChanged();
        return this;
      }

      // repeated uint32 ActionVotes = 11;
      private java.util.List<Integer> actionVotes_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for the vote list: the list may be shared with a built record or adopted
       * through mergeFrom, so it is copied into a new ArrayList before the first change and bit
       * 0x400 records that.
       */
      private void ensureActionVotesIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          actionVotes_ = new java.util.ArrayList<Integer>(actionVotes_);
          bitField0_ |= 0x00000400;
         }
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public java.util.List<Integer>
          getActionVotesList() {
        // Read-only wrapper over the builder's current list, so callers cannot bypass onChanged.
        return java.util.Collections.unmodifiableList(actionVotes_);
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public int getActionVotesCount() {
        return actionVotes_.size();
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public int getActionVotes(int index) {
        // Unboxes the stored Integer; the index must be below getActionVotesCount().
        return actionVotes_.get(index);
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public Builder setActionVotes(
          int index, int value) {
        // Replaces an existing vote in place; the index must already exist.
        ensureActionVotesIsMutable();
        actionVotes_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public Builder addActionVotes(int value) {
        ensureActionVotesIsMutable();
        actionVotes_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public Builder addAllActionVotes(
          Iterable<? extends Integer> values) {
        ensureActionVotesIsMutable();
        // Adds every value from the iterable in order after the existing votes.
        super.addAll(values, actionVotes_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint32 ActionVotes = 11;</code>
       */
      public Builder clearActionVotes() {
        // Back to the shared empty list with bit 0x400 dropped, so the next add starts a fresh
        // ArrayList.
        actionVotes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }

      // optional uint32 Estrus = 12;
      private int estrus_ ;
      /**
       * <code>optional uint32 Estrus = 12;</code>
       */
      public boolean hasEstrus() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional uint32 Estrus = 12;</code>
       */
      public int getEstrus() {
        return estrus_;
      }
      /**
       * <code>optional uint32 Estrus = 12;</code>
       */
      public Builder setEstrus(int value) {
        // Builder bit 0x800 marks Estrus; buildPartial moves it to message bit 0x400.
        bitField0_ |= 0x00000800;
        estrus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Estrus = 12;</code>
       */
      public Builder clearEstrus() {
        // Drops builder bit 0x800 and resets Estrus to 0.
        bitField0_ = (bitField0_ & ~0x00000800);
        estrus_ = 0;
        onChanged();
        return this;
      }

      // optional uint32 FreqMean = 13;
      private int freqMean_ ;
      /**
       * <code>optional uint32 FreqMean = 13;</code>
       */
      public boolean hasFreqMean() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional uint32 FreqMean = 13;</code>
       */
      public int getFreqMean() {
        return freqMean_;
      }
      /**
       * <code>optional uint32 FreqMean = 13;</code>
       */
      public Builder setFreqMean(int value) {
        // Builder bit 0x1000 marks FreqMean; buildPartial moves it to message bit 0x800.
        bitField0_ |= 0x00001000;
        freqMean_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 FreqMean = 13;</code>
       */
      public Builder clearFreqMean() {
        bitField0_ = (bitField0_ & ~0x00001000);
        freqMean_ = 0;
        onChanged();
        return this;
      }

      // optional uint32 FreqVar = 14;
      private int freqVar_ ;
      /**
       * <code>optional uint32 FreqVar = 14;</code>
       */
      public boolean hasFreqVar() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional uint32 FreqVar = 14;</code>
       */
      public int getFreqVar() {
        return freqVar_;
      }
      /**
       * <code>optional uint32 FreqVar = 14;</code>
       */
      public Builder setFreqVar(int value) {
        // Builder bit 0x2000 marks FreqVar; buildPartial moves it to message bit 0x1000.
        bitField0_ |= 0x00002000;
        freqVar_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 FreqVar = 14;</code>
       */
      public Builder clearFreqVar() {
        // Drops builder bit 0x2000, the same bit that clear() drops for this field.
        bitField0_ = (bitField0_ & ~0x00002000);
        freqVar_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.Behavior2)
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.Behavior2)
  }

  /**
   * Filled only by the static initializer below; the message and builder classes read these for
   * getDescriptor and reflective field access.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_v1_Behavior2Req_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_Behavior2Req_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_v1_Behavior2_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_Behavior2_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner stored during static initialisation.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of both message types and their fields, split across string literals
    // because of Java's limit on constant length; it is parsed, not read by hand.
    java.lang.String[] descriptorData = {
      "\n\031Behavior2OuterClass.proto\022\013protocol_v1" +
      "\032\033IdentityMsgOuterClass.proto\"d\n\014Behavio" +
      "r2Req\022&\n\004Iden\030\001 \002(\0132\030.protocol_v1.Identi" +
      "tyMsg\022,\n\014BehaviorInfo\030\002 \003(\0132\026.protocol_v" +
      "1.Behavior2\"\225\002\n\tBehavior2\022\024\n\tTimestamp\030\001" +
      " \001(\r:\0010\022\020\n\005ODBAX\030\002 \001(\005:\0010\022\020\n\005ODBAY\030\003 \001(\005:" +
      "\0010\022\020\n\005ODBAZ\030\004 \001(\005:\0010\022\022\n\007MeandlX\030\005 \001(\005:\0010\022" +
      "\022\n\007MeandlY\030\006 \001(\005:\0010\022\022\n\007MeandlZ\030\007 \001(\005:\0010\022" +
      "\017\n\004ODBA\030\010 \001(\005:\0010\022\020\n\005Steps\030\t \001(\005:\0010\022\025\n\nA" +
      "ctionType\030\n \001(\r:\0010\022\023\n\013ActionVotes\030\013 \003(\r",
      "\022\016\n\006Estrus\030\014 \001(\r\022\020\n\010FreqMean\030\r \001(\r\022\017\n\007Fre" +
      "qVar\030\016 \001(\r"
    };
    // Callback that receives the built file descriptor and stores it in the static field;
    // returning null means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the serialized data, resolving its reference to IdentityMsg
    // through the dependency's descriptor, then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          protocol_v1.IdentityMsgOuterClass.getDescriptor(),
        }, assigner);
    // Message types are indexed in declaration order, so index 0 is Behavior2Req.
    internal_static_protocol_v1_Behavior2Req_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names here must match the accessor names on the message and builder, since reflective
    // access finds methods such as getIden and hasIden from them.
    internal_static_protocol_v1_Behavior2Req_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Behavior2Req_descriptor,
        new java.lang.String[] { "Iden", "BehaviorInfo", });
    // Index 1 is Behavior2, the second declared message type.
    internal_static_protocol_v1_Behavior2_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Lists all fourteen field names in field-number order for reflective access to Behavior2 and
    // its Builder.
    internal_static_protocol_v1_Behavior2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Behavior2_descriptor,
        new java.lang.String[] { "Timestamp", "ODBAX", "ODBAY", "ODBAZ", "MeandlX", "MeandlY", "MeandlZ", "ODBA", "Steps", "ActionType", "ActionVotes", "Estrus", "FreqMean", "FreqVar", });
    // Reads the dependency's descriptor once more after setup, which makes sure that class's own
    // static initialisation has run.
    protocol_v1.IdentityMsgOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
