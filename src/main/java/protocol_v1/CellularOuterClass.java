/*
 * Defines three protobuf message types for the protocol_v1 package, each with a read-only
 * interface and a mutable Builder. CellularReq holds one required IdentityMsg and a list of
 * Cellular records. Each Cellular holds optional scalar readings plus a list of Cell records, and
 * each Cell requires only CellID. Bytes come in through the static parseFrom methods, which call
 * each type's PARSER and its private stream constructor. writeTo and getSerializedSize walk the
 * same presence bits in field-number order. Builders keep their own bits and lists, and
 * buildPartial copies them into a new message; the static initializer at the end fills the
 * descriptors every type reads.
 */
package protocol_v1;

// source: CellularOuterClass.proto

public final class CellularOuterClass {
  /**
   * Only static members are used, so the private constructor keeps the class from being
   * instantiated.
   */
  private CellularOuterClass() {}
  /**
   * The body is empty, so calling it with any registry leaves that registry unchanged. Parsing in
   * this class works the same whether or not this method was called.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * The read-only view that both CellularReq and CellularReq.Builder implement. Code that only
   * inspects Iden or the CellularInfo list can accept either, and reading a builder through this
   * interface needs no build step.
   */
  public interface CellularReqOrBuilder extends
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

    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    java.util.List<CellularOuterClass.Cellular> 
        getCellularInfoList();
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    CellularOuterClass.Cellular getCellularInfo(int index);
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    int getCellularInfoCount();
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    java.util.List<? extends CellularOuterClass.CellularOrBuilder> 
        getCellularInfoOrBuilderList();
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    CellularOuterClass.CellularOrBuilder getCellularInfoOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code protocol_v1.CellularReq}
   */
  public  static final class CellularReq extends
      com.google.protobuf.GeneratedMessage implements
      CellularReqOrBuilder {
    // Use CellularReq.newBuilder() to construct.
    private CellularReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer at the end of CellularReq to create the default
     * instance. It sets an empty unknown-field set and leaves the field values to the initFields
     * call that follows it there.
     */
    private CellularReq(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Assigned once in the static initializer at the bottom of CellularReq. newBuilder, toBuilder
     * and mergeFrom compare against this object by identity to skip work when there is nothing to
     * copy.
     */
    private static final CellularReq defaultInstance;
    public static CellularReq getDefaultInstance() {
      return defaultInstance;
    }

    public CellularReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until readTag returns 0, which means end of input. A tag is the field number
     * shifted left by three, OR'd with the wire type. For example, Iden is field 1 with
     * length-delimited type 2, so its tag is 1<<3|2 = 10, and CellularInfo gives 2<<3|2 = 18. Any
     * other tag goes to parseUnknownField, which keeps the bytes in unknownFields so that writeTo
     * can emit them again. When parseUnknownField returns false, reading stops.
     */
    private CellularReq(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      initFields();
      // Local mask, separate from bitField0_. Bit 0x2 only records that cellularInfo_ was replaced
      // by a fresh ArrayList during this parse, so the finally block knows it must wrap that list
      // as unmodifiable.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag itself may throw InvalidProtocolBufferException for a malformed tag. Such
          // exceptions land in the catch blocks below, with whatever fields were read so far still
          // stored on this object.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Returning false here means the tag ended a group rather than starting an unknown
              // field, so the loop must stop instead of reading further.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              // A second occurrence of field 1 is merged into the first rather than replacing it.
              // The existing value is turned into a builder, the new one is read and merged in,
              // and the combination is rebuilt. For example, if the first Iden sets one subfield
              // and the second sets another, the result carries both.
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
            // Each tag-18 record appends one Cellular. The ArrayList is created only on the first
            // such record, so a message with no records keeps the shared empty list set by
            // initFields.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                cellularInfo_ = new java.util.ArrayList<CellularOuterClass.Cellular>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // Cellular's PARSER. Nested required-field checks are not done here; isInitialized
              // does them later.
              cellularInfo_.add(input.readMessage(CellularOuterClass.Cellular.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // setUnfinishedMessage attaches this partly filled object to the exception.
        // Builder.mergeFrom uses that object to keep the fields read before the failure.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Any other IOException is turned into an InvalidProtocolBufferException with the same
        // message text. Callers therefore see one exception type, and it also carries the partial
        // message.
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // The finally block runs on success and on failure. Even a message returned through an
        // exception gets an unmodifiable list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          cellularInfo_ = java.util.Collections.unmodifiableList(cellularInfo_);
        }
        // The local unknown-field builder becomes immutable here. From this point getUnknownFields
        // returns the same set on every call.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer class's static initializer looked up as message type
     * index 0. Reflection and the accessor table depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CellularOuterClass.internal_static_protocol_v1_CellularReq_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the named fields of the table to the getter and setter
     * methods of CellularReq and its Builder the first time it is called. The reflective methods
     * of the base class read and write fields through this table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CellularOuterClass.internal_static_protocol_v1_CellularReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CellularReq.class, Builder.class);
    }

    /**
     * Public and deprecated, but parser() and getParserForType return this same object. The
     * parseFrom variants inherited from AbstractParser call parsePartialFrom and then check
     * isInitialized, so they reject data that lacks Iden.
     */
    @Deprecated
    public static final com.google.protobuf.Parser<CellularReq> PARSER =
        new com.google.protobuf.AbstractParser<CellularReq>() {
      public CellularReq parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A RuntimeException whose cause is an InvalidProtocolBufferException is unwrapped, so
        // callers get the checked exception still holding the unfinished message. Any other
        // runtime failure is rethrown unchanged.
        try {
          return new CellularReq(input, extensionRegistry);
        } catch (RuntimeException e) {
          // the parsing constructor wraps protocol errors in unchecked exceptions
          if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static com.google.protobuf.Parser<CellularReq> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<CellularReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for the built message. Only bit 0x1 is used, for Iden. The repeated field has
     * no presence bit, since an empty list counts as absent.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    private IdentityMsgOuterClass.IdentityMsg iden_;
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      // Iden is required, yet this still returns false after parsing input that lacks field 1. In
      // that case isInitialized reports false and checked parsing throws.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsg getIden() {
      // Never returns null. When Iden was not set, iden_ stays null and the IdentityMsg default
      // instance is returned instead, so only hasIden can tell an unset field from an empty one.
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int CELLULARINFO_FIELD_NUMBER = 2;
    /**
     * After parsing this is either the empty list from initFields or an unmodifiable wrapper.
     * After the builder's plain path it is whatever buildPartial handed over. The getters below
     * return it directly without copying.
     */
    private java.util.List<CellularOuterClass.Cellular> cellularInfo_;
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    public java.util.List<CellularOuterClass.Cellular> getCellularInfoList() {
      // Both the parse path and the plain builder path store only empty or unmodifiable lists
      // here, so callers get no way to modify the message through the returned list.
      return cellularInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    public java.util.List<? extends CellularOuterClass.CellularOrBuilder> 
        getCellularInfoOrBuilderList() {
      return cellularInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    public int getCellularInfoCount() {
      // The count of parsed or built entries. It is 0 when field 2 never appeared, because
      // initFields set an empty list.
      return cellularInfo_.size();
    }
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    public CellularOuterClass.Cellular getCellularInfo(int index) {
      return cellularInfo_.get(index);
    }
    /**
     * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
     */
    public CellularOuterClass.CellularOrBuilder getCellularInfoOrBuilder(
        int index) {
      return cellularInfo_.get(index);
    }

    /**
     * Only the list needs a starting value. iden_ is left null on purpose, because getIden
     * substitutes the default instance when it is null.
     */
    private void initFields() {
      cellularInfo_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not computed, 0 means false and 1 means true. Caching
     * works because a built message does not change afterwards.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks run in this order: Iden is present, Iden is itself initialized, then every
      // Cellular. Because Cellular checks its own Cell entries, one Cell without CellID three
      // levels down makes the whole request uninitialized and makes build throw.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The loop stops at the first entry that fails, so later entries are not visited once the
      // answer is known to be false.
      for (int i = 0; i < getCellularInfoCount(); i++) {
        if (!getCellularInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes Iden as field 1, then each list element as its own field-2 record, then the kept
     * unknown fields. getSerializedSize must add up the same items in the same way, because
     * length-delimited nesting uses that size as the prefix.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      // Each Cellular is written as a separate tag-18 record with its own length prefix. The
      // parsing constructor appends them back in the same order.
      for (int i = 0; i < cellularInfo_.size(); i++) {
        output.writeMessage(2, cellularInfo_.get(i));
      }
      // Unknown fields go last, so bytes this class does not understand survive a parse-and-write
      // round trip, although they move to the end.
      getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call. Later calls return the cached sum, which stays
     * valid because the message is immutable.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      for (int i = 0; i < cellularInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, cellularInfo_.get(i));
      }
      // Unknown fields add exactly their own encoded size, matching what writeTo emits for them
      // after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Fixed at 0, so Java serialization of this class does not depend on a computed version id.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each parseFrom overload hands the input to PARSER. They differ only in source type and in
     * whether an extension registry is passed. All of them throw InvalidProtocolBufferException
     * when Iden or a nested required field is missing.
     */
    public static CellularReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CellularReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CellularReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CellularReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CellularReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CellularReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can follow
     * one another on one stream. At a clean end of stream the library returns null instead of
     * throwing.
     */
    public static CellularReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CellularReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CellularReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CellularReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * defaultInstance.toBuilder() detects the default instance by identity and returns a fresh,
     * empty Builder without merging anything.
     */
    public static Builder newBuilder() { return defaultInstance.toBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so the builder begins with every
     * field the prototype has set. The Cellular list is shared until the builder first modifies
     * it.
     */
    public static Builder newBuilder(CellularReq prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance a merge would copy nothing, so a plain new Builder is returned. Any
     * other message is merged into a new builder field by field.
     */
    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gives the new builder a parent. Nested builders use this link to report changes upward
     * through onChanged, so cached state in the enclosing builder is refreshed.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.CellularReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        CellularReqOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CellularOuterClass.internal_static_protocol_v1_CellularReq_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CellularOuterClass.internal_static_protocol_v1_CellularReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CellularReq.class, Builder.class);
      }

      // Construct using CellularOuterClass.CellularReq.newBuilder()
      private Builder() {
        // The private constructors are reached only through newBuilder, toBuilder and
        // newBuilderForType. Both constructors call maybeForceBuilderInitialization.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * alwaysUseFieldBuilders is a library-wide static switch. When it is true, both field
       * builders are created at once instead of on the first request for a nested builder, which
       * changes which storage the methods below use.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getCellularInfoFieldBuilder();
        }
      }

      /**
       * Resets Iden and the list. Each one is reset through its field builder when one exists and
       * through the plain field otherwise. Bit 0x1 clears Iden's presence and bit 0x2 drops
       * ownership of the list, so the next edit starts from a fresh copy.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        // Iden's presence bit is cleared in both branches. Without this, hasIden would keep
        // reporting true after a clear done through the field builder.
        bitField0_ = (bitField0_ & ~0x00000001);
        // In field-builder mode the list has no ownership bit to clear, because the
        // RepeatedFieldBuilder tracks its own copy.
        if (cellularInfoBuilder_ == null) {
          cellularInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          cellularInfoBuilder_.clear();
        }
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CellularOuterClass.internal_static_protocol_v1_CellularReq_descriptor;
      }

      public CellularReq getDefaultInstanceForType() {
        return CellularReq.getDefaultInstance();
      }

      /**
       * Builds first and only then checks. A missing Iden, or a Cell without CellID anywhere
       * below, throws UninitializedMessageException here. buildPartial would return the same data
       * without the check.
       */
      public CellularReq build() {
        CellularReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message from the builder's current state. Only bit 0x1 is copied into the
       * result's mask. Bit 0x2 means the builder privately owns a mutable list, so that list is
       * wrapped as unmodifiable and the bit is cleared before the message takes it.
       */
      public CellularReq buildPartial() {
        CellularReq result = new CellularReq(this);
        // Copying the mask into a local keeps the result's presence bits fixed even though
        // bitField0_ is changed further down when the list ownership moves.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (idenBuilder_ == null) {
          // In plain mode the IdentityMsg object itself is shared with the result. That works
          // because built messages do not change.
          result.iden_ = iden_;
        } else {
          result.iden_ = idenBuilder_.build();
        }
        // Example of the ownership handoff: add three entries, call buildPartial, then add a
        // fourth. With bit 0x2 cleared, the add calls ensureCellularInfoIsMutable, which copies
        // the three entries into a new ArrayList first, so the earlier message keeps three.
        if (cellularInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            cellularInfo_ = java.util.Collections.unmodifiableList(cellularInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.cellularInfo_ = cellularInfo_;
        } else {
          result.cellularInfo_ = cellularInfoBuilder_.build();
        }
        // The result gets only the Iden bit here. Its list presence is implied by the list's size.
        result.bitField0_ = to_bitField0_;
        // onBuilt tells the base class that a message was produced. The next change then calls
        // onChanged on the parent again instead of treating the builder as already dirty.
        onBuilt();
        return result;
      }

      /**
       * A CellularReq takes the typed path below. Any other Message type falls back to the base
       * class's reflective merge, which matches fields through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof CellularReq) {
          return mergeFrom((CellularReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance returns at once. Iden is merged into any existing value
       * rather than replacing it. Cellular entries are appended after the builder's current ones,
       * and unknown fields are merged last.
       */
      public Builder mergeFrom(CellularReq other) {
        if (other == CellularReq.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        // In plain mode, an empty builder list simply shares the other message's immutable list,
        // with no copy. Bit 0x2 is cleared so the next edit copies it. A non-empty list is first
        // made private and then appended to.
        if (cellularInfoBuilder_ == null) {
          if (!other.cellularInfo_.isEmpty()) {
            if (cellularInfo_.isEmpty()) {
              cellularInfo_ = other.cellularInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCellularInfoIsMutable();
              cellularInfo_.addAll(other.cellularInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.cellularInfo_.isEmpty()) {
            // When the field builder exists but holds nothing, it is discarded and the other list
            // is shared, as in plain mode. A new field builder is created only under
            // alwaysUseFieldBuilders.
            if (cellularInfoBuilder_.isEmpty()) {
              cellularInfoBuilder_.dispose();
              cellularInfoBuilder_ = null;
              cellularInfo_ = other.cellularInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              cellularInfoBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getCellularInfoFieldBuilder() : null;
            } else {
              cellularInfoBuilder_.addAllMessages(other.cellularInfo_);
            }
          }
        }
        // Unknown fields from the other message are combined with this builder's, so bytes that
        // neither side understands are kept on both.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Same checks as the message's isInitialized, but without caching, because a builder can
       * change between calls.
       */
      public final boolean isInitialized() {
        if (!hasIden()) {
        
          return false;
        }
        if (!getIden().isInitialized()) {
          
          return false;
        }
        for (int i = 0; i < getCellularInfoCount(); i++) {
          if (!getCellularInfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses without the required-field check. If parsing fails partway, the finally block still
       * merges every field read before the error into this builder, and then the exception
       * propagates. The builder can therefore hold partial data after a throw.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CellularReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // getUnfinishedMessage returns the object attached by the parsing constructor. It can be
          // null when the exception did not come from there, and the null check in finally covers
          // that.
          parsedMessage = (CellularReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merging through the typed method means repeated Iden occurrences across calls are
            // combined, and Cellular entries append.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask. Bit 0x1 means Iden was set. Bit 0x2 means cellularInfo_ is an ArrayList that
       * this builder alone owns and may change in place.
       */
      private int bitField0_;

      /**
       * Holds Iden only while idenBuilder_ is null. Once getIdenFieldBuilder runs, the value moves
       * into the field builder and this field is set to null.
       */
      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
      /**
       * Created on demand when a nested IdentityMsg builder is requested. After that, every Iden
       * method in this builder uses it instead of iden_.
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
        // In plain mode an unset Iden reads as the IdentityMsg default instance. In field-builder
        // mode the current message comes from the field builder.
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
        // In plain mode null is rejected explicitly. In both modes the presence bit is set
        // afterwards, so hasIden is true even if the value equals the default instance.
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
        // The given builder is built at once and the result is stored, so later edits to
        // builderForValue do not reach this builder.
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
        // A value merges into the current Iden only when Iden is set, not null and not the default
        // instance. Otherwise it simply replaces Iden. For example, merging into an unset builder
        // assigns the value directly, with no copy.
        if (idenBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              iden_ != null &&
              iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
            // The merge goes through a temporary IdentityMsg builder and buildPartial, so the
            // combined value is stored even if it lacks its own required fields.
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
        // Sets the presence bit before returning the nested builder, even if the caller never
        // edits it. hasIden becomes true and an empty IdentityMsg is written. The builder also
        // switches to field-builder mode for Iden from then on.
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        // Never creates the field builder, so calling it keeps the builder in plain mode. In
        // field-builder mode it returns the live builder or its message.
        if (idenBuilder_ != null) {
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> 
          getIdenFieldBuilder() {
        // Created on first use and seeded with the current value, or the default instance when
        // unset. It also gets the parent for change notices and the current clean flag. iden_ is
        // then set to null, so the field builder is the only copy.
        if (idenBuilder_ == null) {
          idenBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          // Setting iden_ to null is what makes the idenBuilder_ != null checks elsewhere choose
          // the field builder. Leaving a stale copy here would let the two diverge.
          iden_ = null;
        }
        return idenBuilder_;
      }

      /**
       * Starts as the shared immutable empty list. The first edit replaces it, through
       * ensureCellularInfoIsMutable, with an ArrayList this builder owns.
       */
      private java.util.List<CellularOuterClass.Cellular> cellularInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. Whatever list is held now (empty, shared from a merge, or handed to a
       * built message) is copied into a new ArrayList once, and bit 0x2 is set. Later edits then
       * change that copy in place.
       */
      private void ensureCellularInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          cellularInfo_ = new java.util.ArrayList<CellularOuterClass.Cellular>(cellularInfo_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Null until a nested Cellular builder is requested. From then on cellularInfo_ is null, and
       * every list method below takes the field-builder branch.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          CellularOuterClass.Cellular, CellularOuterClass.Cellular.Builder, CellularOuterClass.CellularOrBuilder> cellularInfoBuilder_;

      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public java.util.List<CellularOuterClass.Cellular> getCellularInfoList() {
        // In plain mode this wraps the list held at call time. If bit 0x2 was clear, a later edit
        // swaps in a copy, and the returned view stops showing builder changes. If bit 0x2 was
        // set, edits happen in place and the view shows them.
        if (cellularInfoBuilder_ == null) {
          return java.util.Collections.unmodifiableList(cellularInfo_);
        } else {
          return cellularInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public int getCellularInfoCount() {
        if (cellularInfoBuilder_ == null) {
          return cellularInfo_.size();
        } else {
          return cellularInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public CellularOuterClass.Cellular getCellularInfo(int index) {
        if (cellularInfoBuilder_ == null) {
          return cellularInfo_.get(index);
        } else {
          return cellularInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder setCellularInfo(
          int index, CellularOuterClass.Cellular value) {
        // index must lie between 0 and count-1, or List.set throws IndexOutOfBoundsException. A
        // null value is rejected before the list is made mutable, so a failed call leaves
        // ownership unchanged.
        if (cellularInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellularInfoIsMutable();
          cellularInfo_.set(index, value);
          onChanged();
        } else {
          cellularInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder setCellularInfo(
          int index, CellularOuterClass.Cellular.Builder builderForValue) {
        // builderForValue.build() runs the Cellular required-field check. A nested Cell without
        // CellID makes this call throw before the list is touched.
        if (cellularInfoBuilder_ == null) {
          ensureCellularInfoIsMutable();
          cellularInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          cellularInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder addCellularInfo(CellularOuterClass.Cellular value) {
        // Appends at the end. In plain mode the first add after a build or a merge copies the
        // shared list before changing it.
        if (cellularInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellularInfoIsMutable();
          cellularInfo_.add(value);
          onChanged();
        } else {
          cellularInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder addCellularInfo(
          int index, CellularOuterClass.Cellular value) {
        // index may range from 0 to the current count. Later entries shift up by one, so inserting
        // at 0 into a list of two gives three entries, with the old first entry now at 1.
        if (cellularInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellularInfoIsMutable();
          cellularInfo_.add(index, value);
          onChanged();
        } else {
          cellularInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder addCellularInfo(
          CellularOuterClass.Cellular.Builder builderForValue) {
        // Snapshots the given builder by building it first, so later edits to builderForValue do
        // not affect the stored entry.
        if (cellularInfoBuilder_ == null) {
          ensureCellularInfoIsMutable();
          cellularInfo_.add(builderForValue.build());
          onChanged();
        } else {
          cellularInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder addCellularInfo(
          int index, CellularOuterClass.Cellular.Builder builderForValue) {
        if (cellularInfoBuilder_ == null) {
          ensureCellularInfoIsMutable();
          cellularInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          cellularInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder addAllCellularInfo(
          Iterable<? extends CellularOuterClass.Cellular> values) {
        // Makes the list private once and then appends every element of values in iteration order.
        // In field-builder mode the RepeatedFieldBuilder appends them instead.
        if (cellularInfoBuilder_ == null) {
          ensureCellularInfoIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, cellularInfo_);
          onChanged();
        } else {
          cellularInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder clearCellularInfo() {
        // Goes back to the shared empty list and drops ownership, so the list that was replaced is
        // never changed afterwards.
        if (cellularInfoBuilder_ == null) {
          cellularInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          cellularInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public Builder removeCellularInfo(int index) {
        // Removes the entry at index and shifts later entries down. An index outside 0 to count-1
        // throws IndexOutOfBoundsException from the list or the field builder.
        if (cellularInfoBuilder_ == null) {
          ensureCellularInfoIsMutable();
          cellularInfo_.remove(index);
          onChanged();
        } else {
          cellularInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public CellularOuterClass.Cellular.Builder getCellularInfoBuilder(
          int index) {
        // Switches the repeated field to field-builder mode for good. Edits made on the returned
        // Cellular.Builder show up in the next build of this request.
        return getCellularInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public CellularOuterClass.CellularOrBuilder getCellularInfoOrBuilder(
          int index) {
        // Does not create the field builder. In plain mode it returns the stored Cellular itself,
        // and in field-builder mode it returns the live builder or its message.
        if (cellularInfoBuilder_ == null) {
          return cellularInfo_.get(index);  } else {
          return cellularInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public java.util.List<? extends CellularOuterClass.CellularOrBuilder> 
           getCellularInfoOrBuilderList() {
        // In plain mode this returns an unmodifiable view of the current list, under the same view
        // rules as getCellularInfoList.
        if (cellularInfoBuilder_ != null) {
          return cellularInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cellularInfo_);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public CellularOuterClass.Cellular.Builder addCellularInfoBuilder() {
        // Appends an entry that starts from the Cellular default instance. Cellular has no
        // required scalar fields, so an untouched new entry still passes isInitialized until a
        // Cell without CellID is added to it.
        return getCellularInfoFieldBuilder().addBuilder(
            CellularOuterClass.Cellular.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public CellularOuterClass.Cellular.Builder addCellularInfoBuilder(
          int index) {
        return getCellularInfoFieldBuilder().addBuilder(
            index, CellularOuterClass.Cellular.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Cellular CellularInfo = 2;</code>
       */
      public java.util.List<CellularOuterClass.Cellular.Builder> 
           getCellularInfoBuilderList() {
        // Switches to field-builder mode. The returned list holds one builder per entry, and each
        // builder edits its entry in place.
        return getCellularInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          CellularOuterClass.Cellular, CellularOuterClass.Cellular.Builder, CellularOuterClass.CellularOrBuilder> 
          getCellularInfoFieldBuilder() {
        // On first use the current list moves into the field builder. The ownership flag from bit
        // 0x2 tells it whether the list may be changed as is or must be copied first.
        if (cellularInfoBuilder_ == null) {
          cellularInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              CellularOuterClass.Cellular, CellularOuterClass.Cellular.Builder, CellularOuterClass.CellularOrBuilder>(
                  cellularInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Setting the plain list to null is what sends every list method to the field builder
          // from here on.
          cellularInfo_ = null;
        }
        return cellularInfoBuilder_;
      }
    }

    static {
      // Runs when CellularReq is first loaded. The default instance gets only the empty list from
      // initFields and leaves Iden unset, so its own isInitialized returns false.
      defaultInstance = new CellularReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * The read-only view shared by Cell and Cell.Builder. Each scalar has a has method and a get
   * method, so code can tell an unset field from one that was explicitly set to its default.
   */
  public interface CellOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required int32 CellID = 1;</code>
     */
    boolean hasCellID();
    /**
     * <code>required int32 CellID = 1;</code>
     */
    int getCellID();

    /**
     * <code>optional int32 Serving = 2 [default = 0];</code>
     */
    boolean hasServing();
    /**
     * <code>optional int32 Serving = 2 [default = 0];</code>
     */
    int getServing();

    /**
     * <code>optional int32 Type = 3 [default = 0];</code>
     */
    boolean hasType();
    /**
     * <code>optional int32 Type = 3 [default = 0];</code>
     */
    int getType();

    /**
     * <code>optional int32 MCC = 4 [default = 0];</code>
     */
    boolean hasMCC();
    /**
     * <code>optional int32 MCC = 4 [default = 0];</code>
     */
    int getMCC();

    /**
     * <code>optional int32 MNC = 5 [default = 0];</code>
     */
    boolean hasMNC();
    /**
     * <code>optional int32 MNC = 5 [default = 0];</code>
     */
    int getMNC();

    /**
     * <code>optional int32 BSIC = 6 [default = 0];</code>
     */
    boolean hasBSIC();
    /**
     * <code>optional int32 BSIC = 6 [default = 0];</code>
     */
    int getBSIC();

    /**
     * <code>optional int32 LAC = 7 [default = 0];</code>
     */
    boolean hasLAC();
    /**
     * <code>optional int32 LAC = 7 [default = 0];</code>
     */
    int getLAC();

    /**
     * <code>optional int32 TAC = 8 [default = 0];</code>
     */
    boolean hasTAC();
    /**
     * <code>optional int32 TAC = 8 [default = 0];</code>
     */
    int getTAC();

    /**
     * <code>optional int32 ARFCN = 9 [default = 0];</code>
     */
    boolean hasARFCN();
    /**
     * <code>optional int32 ARFCN = 9 [default = 0];</code>
     */
    int getARFCN();

    /**
     * <code>optional sint32 RxLevel = 10 [default = 99];</code>
     */
    boolean hasRxLevel();
    /**
     * <code>optional sint32 RxLevel = 10 [default = 99];</code>
     */
    int getRxLevel();

    /**
     * <code>optional sint32 RxQuality = 11 [default = 99];</code>
     */
    boolean hasRxQuality();
    /**
     * <code>optional sint32 RxQuality = 11 [default = 99];</code>
     */
    int getRxQuality();

    /**
     * <code>optional sint32 RSSI = 12 [default = 99];</code>
     */
    boolean hasRSSI();
    /**
     * <code>optional sint32 RSSI = 12 [default = 99];</code>
     */
    int getRSSI();

    /**
     * <code>optional int32 PhysCellID = 13 [default = 0];</code>
     */
    boolean hasPhysCellID();
    /**
     * <code>optional int32 PhysCellID = 13 [default = 0];</code>
     */
    int getPhysCellID();
  }
  /**
   * Protobuf type {@code protocol_v1.Cell}
   */
  public  static final class Cell extends
      com.google.protobuf.GeneratedMessage implements
      CellOrBuilder {
    // Use Cell.newBuilder() to construct.
    private Cell(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer of Cell. The default values come from the initFields
     * call that runs right after it.
     */
    private Cell(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final Cell defaultInstance;
    public static Cell getDefaultInstance() {
      return defaultInstance;
    }

    public Cell getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Every Cell field is a varint, so each tag is simply the field number shifted left by three.
     * For example, CellID is 1<<3 = 8 and PhysCellID is 13<<3 = 104. Tags this switch does not
     * list are kept in unknownFields. The parse fails only on malformed input, never because
     * CellID is missing.
     */
    private Cell(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      initFields();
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
            // Assignment rather than merge means that when a field appears twice on the wire, the
            // last value read wins. The presence bit is set even if that value equals the default.
            case 8: {
              bitField0_ |= 0x00000001;
              cellID_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              serving_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              type_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              mCC_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              mNC_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              bSIC_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              lAC_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              tAC_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              aRFCN_ = input.readInt32();
              break;
            }
            // RxLevel, RxQuality and RSSI use readSInt32, the zigzag decoding. Small negative
            // numbers stay short on the wire: -60 is sent as 119, which fits in one byte.
            case 80: {
              bitField0_ |= 0x00000200;
              rxLevel_ = input.readSInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              rxQuality_ = input.readSInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              rSSI_ = input.readSInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              physCellID_ = input.readInt32();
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CellularOuterClass.internal_static_protocol_v1_Cell_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CellularOuterClass.internal_static_protocol_v1_Cell_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Cell.class, Builder.class);
    }

    @Deprecated
    public static final com.google.protobuf.Parser<Cell> PARSER =
        new com.google.protobuf.AbstractParser<Cell>() {
      public Cell parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new Cell(input, extensionRegistry);
        } catch (RuntimeException e) {
          // the parsing constructor wraps protocol errors in unchecked exceptions
          if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static com.google.protobuf.Parser<Cell> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Cell> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field, numbered by field position: field n uses bit 1<<(n-1). For
     * example, CellID uses 0x1, ARFCN (field 9) uses 0x100 and PhysCellID (field 13) uses 0x1000.
     */
    private int bitField0_;
    public static final int CELLID_FIELD_NUMBER = 1;
    private int cellID_;
    /**
     * <code>required int32 CellID = 1;</code>
     */
    public boolean hasCellID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 CellID = 1;</code>
     */
    public int getCellID() {
      // Returns 0 when CellID was never set, so only hasCellID tells a missing CellID from a real
      // 0.
      return cellID_;
    }

    public static final int SERVING_FIELD_NUMBER = 2;
    private int serving_;
    /**
     * <code>optional int32 Serving = 2 [default = 0];</code>
     */
    public boolean hasServing() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 Serving = 2 [default = 0];</code>
     */
    public int getServing() {
      return serving_;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>optional int32 Type = 3 [default = 0];</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 Type = 3 [default = 0];</code>
     */
    public int getType() {
      return type_;
    }

    public static final int MCC_FIELD_NUMBER = 4;
    private int mCC_;
    /**
     * <code>optional int32 MCC = 4 [default = 0];</code>
     */
    public boolean hasMCC() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 MCC = 4 [default = 0];</code>
     */
    public int getMCC() {
      return mCC_;
    }

    public static final int MNC_FIELD_NUMBER = 5;
    private int mNC_;
    /**
     * <code>optional int32 MNC = 5 [default = 0];</code>
     */
    public boolean hasMNC() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 MNC = 5 [default = 0];</code>
     */
    public int getMNC() {
      return mNC_;
    }

    public static final int BSIC_FIELD_NUMBER = 6;
    private int bSIC_;
    /**
     * <code>optional int32 BSIC = 6 [default = 0];</code>
     */
    public boolean hasBSIC() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 BSIC = 6 [default = 0];</code>
     */
    public int getBSIC() {
      return bSIC_;
    }

    public static final int LAC_FIELD_NUMBER = 7;
    private int lAC_;
    /**
     * <code>optional int32 LAC = 7 [default = 0];</code>
     */
    public boolean hasLAC() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 LAC = 7 [default = 0];</code>
     */
    public int getLAC() {
      return lAC_;
    }

    public static final int TAC_FIELD_NUMBER = 8;
    private int tAC_;
    /**
     * <code>optional int32 TAC = 8 [default = 0];</code>
     */
    public boolean hasTAC() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 TAC = 8 [default = 0];</code>
     */
    public int getTAC() {
      return tAC_;
    }

    public static final int ARFCN_FIELD_NUMBER = 9;
    private int aRFCN_;
    /**
     * <code>optional int32 ARFCN = 9 [default = 0];</code>
     */
    public boolean hasARFCN() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 ARFCN = 9 [default = 0];</code>
     */
    public int getARFCN() {
      return aRFCN_;
    }

    public static final int RXLEVEL_FIELD_NUMBER = 10;
    private int rxLevel_;
    /**
     * <code>optional sint32 RxLevel = 10 [default = 99];</code>
     */
    public boolean hasRxLevel() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional sint32 RxLevel = 10 [default = 99];</code>
     */
    public int getRxLevel() {
      // Returns 99 when RxLevel was not set, because initFields starts it there. A reading of
      // exactly 99 can be told apart from a missing one only through hasRxLevel.
      return rxLevel_;
    }

    public static final int RXQUALITY_FIELD_NUMBER = 11;
    private int rxQuality_;
    /**
     * <code>optional sint32 RxQuality = 11 [default = 99];</code>
     */
    public boolean hasRxQuality() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional sint32 RxQuality = 11 [default = 99];</code>
     */
    public int getRxQuality() {
      return rxQuality_;
    }

    public static final int RSSI_FIELD_NUMBER = 12;
    private int rSSI_;
    /**
     * <code>optional sint32 RSSI = 12 [default = 99];</code>
     */
    public boolean hasRSSI() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional sint32 RSSI = 12 [default = 99];</code>
     */
    public int getRSSI() {
      return rSSI_;
    }

    public static final int PHYSCELLID_FIELD_NUMBER = 13;
    private int physCellID_;
    /**
     * <code>optional int32 PhysCellID = 13 [default = 0];</code>
     */
    public boolean hasPhysCellID() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 PhysCellID = 13 [default = 0];</code>
     */
    public int getPhysCellID() {
      return physCellID_;
    }

    /**
     * Sets every field to its declared default: 99 for the three sint32 fields and 0 for the rest.
     * The default instance and the parsing constructor both depend on this running before any tag
     * is read.
     */
    private void initFields() {
      cellID_ = 0;
      serving_ = 0;
      type_ = 0;
      mCC_ = 0;
      mNC_ = 0;
      bSIC_ = 0;
      lAC_ = 0;
      tAC_ = 0;
      aRFCN_ = 0;
      rxLevel_ = 99;
      rxQuality_ = 99;
      rSSI_ = 99;
      physCellID_ = 0;
    }
    /**
     * Same -1, 0, 1 caching as in CellularReq. Only CellID is checked, because it is the one
     * required field of Cell.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no CellID, build throws and checked parsing rejects the input. Through nesting, the
      // Cellular and CellularReq that contain this Cell become uninitialized too.
      if (!hasCellID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only fields with their bit set are written, in field-number order. Explicitly setting a
     * default still puts it on the wire: setServing(0) writes tag 16 followed by a 0 byte, while
     * an unset Serving writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, cellID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, serving_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, mCC_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, mNC_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, bSIC_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, lAC_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, tAC_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, aRFCN_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // The zigzag writer keeps negative values short. An int32 field holding -1 takes ten bytes
        // as a varint, while this sint32 field holding -1 takes one.
        output.writeSInt32(10, rxLevel_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeSInt32(11, rxQuality_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeSInt32(12, rSSI_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, physCellID_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Adds the sizes of exactly the fields writeTo emits. For example, a Cell with only CellID=5
     * costs one tag byte plus one value byte, 2 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, cellID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, serving_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, mCC_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, mNC_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, bSIC_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, lAC_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, tAC_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, aRFCN_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(10, rxLevel_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(11, rxQuality_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(12, rSSI_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, physCellID_);
      }
      // The total is cached in memoizedSize, so writing the same Cell inside several parent
      // messages computes its size only once.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static Cell parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Cell parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cell parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Cell parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cell parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Cell parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Cell parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Cell parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Cell parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Cell parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Same builder-creation rules as in CellularReq. toBuilder on the default instance skips the
     * merge, and any other Cell is copied field by field through mergeFrom.
     */
    public static Builder newBuilder() { return defaultInstance.toBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Cell prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.Cell}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        CellOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CellularOuterClass.internal_static_protocol_v1_Cell_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CellularOuterClass.internal_static_protocol_v1_Cell_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Cell.class, Builder.class);
      }

      // Construct using CellularOuterClass.Cell.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if body is empty because Cell has no message-typed fields that would need a field
       * builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      /**
       * Returns each field to the same value initFields gives, 99 for the three sint32 fields and
       * 0 for the others, and clears all 13 presence bits.
       */
      public Builder clear() {
        super.clear();
        cellID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        serving_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        mCC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        mNC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        bSIC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        lAC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        tAC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        aRFCN_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        rxLevel_ = 99;
        bitField0_ = (bitField0_ & ~0x00000200);
        rxQuality_ = 99;
        bitField0_ = (bitField0_ & ~0x00000400);
        rSSI_ = 99;
        bitField0_ = (bitField0_ & ~0x00000800);
        physCellID_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CellularOuterClass.internal_static_protocol_v1_Cell_descriptor;
      }

      public Cell getDefaultInstanceForType() {
        return Cell.getDefaultInstance();
      }

      public Cell build() {
        Cell result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Cell has no list, so bits copy one-to-one into the result. Values are copied whether or
       * not they are set, which leaves the defaults in place for unset fields.
       */
      public Cell buildPartial() {
        Cell result = new Cell(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cellID_ = cellID_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.serving_ = serving_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mCC_ = mCC_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.mNC_ = mNC_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.bSIC_ = bSIC_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.lAC_ = lAC_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tAC_ = tAC_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.aRFCN_ = aRFCN_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.rxLevel_ = rxLevel_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.rxQuality_ = rxQuality_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.rSSI_ = rSSI_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.physCellID_ = physCellID_;
        // The result's mask is replaced as a whole, so the message's has methods agree exactly
        // with the builder's at build time.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Cell) {
          return mergeFrom((Cell)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field that is set in other overwrites this builder's value, and fields unset in other
       * are left alone. For example, merging a Cell with only MCC=1 into a builder with MCC=2 and
       * LAC=7 gives MCC=1 and LAC=7.
       */
      public Builder mergeFrom(Cell other) {
        if (other == Cell.getDefaultInstance()) return this;
        if (other.hasCellID()) {
          setCellID(other.getCellID());
        }
        if (other.hasServing()) {
          setServing(other.getServing());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasMCC()) {
          setMCC(other.getMCC());
        }
        if (other.hasMNC()) {
          setMNC(other.getMNC());
        }
        if (other.hasBSIC()) {
          setBSIC(other.getBSIC());
        }
        if (other.hasLAC()) {
          setLAC(other.getLAC());
        }
        if (other.hasTAC()) {
          setTAC(other.getTAC());
        }
        if (other.hasARFCN()) {
          setARFCN(other.getARFCN());
        }
        if (other.hasRxLevel()) {
          setRxLevel(other.getRxLevel());
        }
        if (other.hasRxQuality()) {
          setRxQuality(other.getRxQuality());
        }
        if (other.hasRSSI()) {
          setRSSI(other.getRSSI());
        }
        if (other.hasPhysCellID()) {
          setPhysCellID(other.getPhysCellID());
        }
        // Unknown fields are combined rather than replaced, so tags that neither side understands
        // survive the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Not memoized, because the builder can gain or lose CellID between calls.
       */
      public final boolean isInitialized() {
        if (!hasCellID()) {
          
          return false;
        }
        return true;
      }

      /**
       * As in CellularReq, fields parsed before a failure are merged in the finally block before
       * the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Cell parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Cell) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask with the same layout as the message's. Bit 1<<(n-1) means field n was set, so
       * buildPartial can copy it unchanged.
       */
      private int bitField0_;

      private int cellID_ ;
      /**
       * <code>required int32 CellID = 1;</code>
       */
      public boolean hasCellID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 CellID = 1;</code>
       */
      public int getCellID() {
        return cellID_;
      }
      /**
       * <code>required int32 CellID = 1;</code>
       */
      public Builder setCellID(int value) {
        // Setting the bit and the value together keeps hasCellID and getCellID consistent.
        // onChanged then marks the builder dirty and notifies any parent builder.
        bitField0_ |= 0x00000001;
        cellID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 CellID = 1;</code>
       */
      public Builder clearCellID() {
        // Clearing CellID makes this builder fail build() until CellID is set again, because it is
        // the one required field.
        bitField0_ = (bitField0_ & ~0x00000001);
        cellID_ = 0;
        onChanged();
        return this;
      }

      private int serving_ ;
      /**
       * <code>optional int32 Serving = 2 [default = 0];</code>
       */
      public boolean hasServing() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 Serving = 2 [default = 0];</code>
       */
      public int getServing() {
        return serving_;
      }
      /**
       * <code>optional int32 Serving = 2 [default = 0];</code>
       */
      public Builder setServing(int value) {
        bitField0_ |= 0x00000002;
        serving_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Serving = 2 [default = 0];</code>
       */
      public Builder clearServing() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serving_ = 0;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>optional int32 Type = 3 [default = 0];</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 Type = 3 [default = 0];</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 Type = 3 [default = 0];</code>
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000004;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Type = 3 [default = 0];</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        onChanged();
        return this;
      }

      private int mCC_ ;
      /**
       * <code>optional int32 MCC = 4 [default = 0];</code>
       */
      public boolean hasMCC() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 MCC = 4 [default = 0];</code>
       */
      public int getMCC() {
        return mCC_;
      }
      /**
       * <code>optional int32 MCC = 4 [default = 0];</code>
       */
      public Builder setMCC(int value) {
        bitField0_ |= 0x00000008;
        mCC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MCC = 4 [default = 0];</code>
       */
      public Builder clearMCC() {
        bitField0_ = (bitField0_ & ~0x00000008);
        mCC_ = 0;
        onChanged();
        return this;
      }

      private int mNC_ ;
      /**
       * <code>optional int32 MNC = 5 [default = 0];</code>
       */
      public boolean hasMNC() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 MNC = 5 [default = 0];</code>
       */
      public int getMNC() {
        return mNC_;
      }
      /**
       * <code>optional int32 MNC = 5 [default = 0];</code>
       */
      public Builder setMNC(int value) {
        bitField0_ |= 0x00000010;
        mNC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MNC = 5 [default = 0];</code>
       */
      public Builder clearMNC() {
        bitField0_ = (bitField0_ & ~0x00000010);
        mNC_ = 0;
        onChanged();
        return this;
      }

      private int bSIC_ ;
      /**
       * <code>optional int32 BSIC = 6 [default = 0];</code>
       */
      public boolean hasBSIC() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 BSIC = 6 [default = 0];</code>
       */
      public int getBSIC() {
        return bSIC_;
      }
      /**
       * <code>optional int32 BSIC = 6 [default = 0];</code>
       */
      public Builder setBSIC(int value) {
        bitField0_ |= 0x00000020;
        bSIC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BSIC = 6 [default = 0];</code>
       */
      public Builder clearBSIC() {
        bitField0_ = (bitField0_ & ~0x00000020);
        bSIC_ = 0;
        onChanged();
        return this;
      }

      private int lAC_ ;
      /**
       * <code>optional int32 LAC = 7 [default = 0];</code>
       */
      public boolean hasLAC() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 LAC = 7 [default = 0];</code>
       */
      public int getLAC() {
        return lAC_;
      }
      /**
       * <code>optional int32 LAC = 7 [default = 0];</code>
       */
      public Builder setLAC(int value) {
        bitField0_ |= 0x00000040;
        lAC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 LAC = 7 [default = 0];</code>
       */
      public Builder clearLAC() {
        bitField0_ = (bitField0_ & ~0x00000040);
        lAC_ = 0;
        onChanged();
        return this;
      }

      private int tAC_ ;
      /**
       * <code>optional int32 TAC = 8 [default = 0];</code>
       */
      public boolean hasTAC() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 TAC = 8 [default = 0];</code>
       */
      public int getTAC() {
        return tAC_;
      }
      /**
       * <code>optional int32 TAC = 8 [default = 0];</code>
       */
      public Builder setTAC(int value) {
        bitField0_ |= 0x00000080;
        tAC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TAC = 8 [default = 0];</code>
       */
      public Builder clearTAC() {
        bitField0_ = (bitField0_ & ~0x00000080);
        tAC_ = 0;
        onChanged();
        return this;
      }

      private int aRFCN_ ;
      /**
       * <code>optional int32 ARFCN = 9 [default = 0];</code>
       */
      public boolean hasARFCN() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 ARFCN = 9 [default = 0];</code>
       */
      public int getARFCN() {
        return aRFCN_;
      }
      /**
       * <code>optional int32 ARFCN = 9 [default = 0];</code>
       */
      public Builder setARFCN(int value) {
        bitField0_ |= 0x00000100;
        aRFCN_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ARFCN = 9 [default = 0];</code>
       */
      public Builder clearARFCN() {
        bitField0_ = (bitField0_ & ~0x00000100);
        aRFCN_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at 99 to match initFields, so a fresh builder and a parsed message without RxLevel
       * read the same value.
       */
      private int rxLevel_ = 99;
      /**
       * <code>optional sint32 RxLevel = 10 [default = 99];</code>
       */
      public boolean hasRxLevel() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional sint32 RxLevel = 10 [default = 99];</code>
       */
      public int getRxLevel() {
        return rxLevel_;
      }
      /**
       * <code>optional sint32 RxLevel = 10 [default = 99];</code>
       */
      public Builder setRxLevel(int value) {
        bitField0_ |= 0x00000200;
        rxLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 RxLevel = 10 [default = 99];</code>
       */
      public Builder clearRxLevel() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Clearing puts back 99, not 0, so getRxLevel after clearRxLevel matches a message that
        // never had the field.
        rxLevel_ = 99;
        onChanged();
        return this;
      }

      private int rxQuality_ = 99;
      /**
       * <code>optional sint32 RxQuality = 11 [default = 99];</code>
       */
      public boolean hasRxQuality() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional sint32 RxQuality = 11 [default = 99];</code>
       */
      public int getRxQuality() {
        return rxQuality_;
      }
      /**
       * <code>optional sint32 RxQuality = 11 [default = 99];</code>
       */
      public Builder setRxQuality(int value) {
        bitField0_ |= 0x00000400;
        rxQuality_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 RxQuality = 11 [default = 99];</code>
       */
      public Builder clearRxQuality() {
        bitField0_ = (bitField0_ & ~0x00000400);
        rxQuality_ = 99;
        onChanged();
        return this;
      }

      private int rSSI_ = 99;
      /**
       * <code>optional sint32 RSSI = 12 [default = 99];</code>
       */
      public boolean hasRSSI() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional sint32 RSSI = 12 [default = 99];</code>
       */
      public int getRSSI() {
        return rSSI_;
      }
      /**
       * <code>optional sint32 RSSI = 12 [default = 99];</code>
       */
      public Builder setRSSI(int value) {
        bitField0_ |= 0x00000800;
        rSSI_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 RSSI = 12 [default = 99];</code>
       */
      public Builder clearRSSI() {
        bitField0_ = (bitField0_ & ~0x00000800);
        rSSI_ = 99;
        onChanged();
        return this;
      }

      private int physCellID_ ;
      /**
       * <code>optional int32 PhysCellID = 13 [default = 0];</code>
       */
      public boolean hasPhysCellID() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int32 PhysCellID = 13 [default = 0];</code>
       */
      public int getPhysCellID() {
        return physCellID_;
      }
      /**
       * <code>optional int32 PhysCellID = 13 [default = 0];</code>
       */
      public Builder setPhysCellID(int value) {
        bitField0_ |= 0x00001000;
        physCellID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PhysCellID = 13 [default = 0];</code>
       */
      public Builder clearPhysCellID() {
        bitField0_ = (bitField0_ & ~0x00001000);
        physCellID_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // Runs when Cell is first loaded. The default instance has every field unset, so its
      // isInitialized returns false for lack of CellID.
      defaultInstance = new Cell(true);
      defaultInstance.initFields();
    }
  }

  /**
   * The read-only view shared by Cellular and Cellular.Builder. It exposes three leading scalars,
   * the CellInfo list, and a block of optional fields numbered from 101 to 122.
   */
  public interface CellularOrBuilder extends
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
     * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
     */
    boolean hasLatitude();
    /**
     * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
     */
    int getLatitude();

    /**
     * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
     */
    boolean hasLongitude();
    /**
     * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
     */
    int getLongitude();

    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    java.util.List<CellularOuterClass.Cell> 
        getCellInfoList();
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    CellularOuterClass.Cell getCellInfo(int index);
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    int getCellInfoCount();
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    java.util.List<? extends CellularOuterClass.CellOrBuilder> 
        getCellInfoOrBuilderList();
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    CellularOuterClass.CellOrBuilder getCellInfoOrBuilder(
        int index);

    /**
     * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
     */
    boolean hasErrorFlag();
    /**
     * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
     */
    int getErrorFlag();

    /**
     * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
     */
    boolean hasExitFlag();
    /**
     * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
     */
    int getExitFlag();

    /**
     * <code>optional int32 TotalTime = 103 [default = 0];</code>
     */
    boolean hasTotalTime();
    /**
     * <code>optional int32 TotalTime = 103 [default = 0];</code>
     */
    int getTotalTime();

    /**
     * <code>optional int32 HwtTime = 104 [default = 0];</code>
     */
    boolean hasHwtTime();
    /**
     * <code>optional int32 HwtTime = 104 [default = 0];</code>
     */
    int getHwtTime();

    /**
     * <code>optional int32 SimTime = 105 [default = 0];</code>
     */
    boolean hasSimTime();
    /**
     * <code>optional int32 SimTime = 105 [default = 0];</code>
     */
    int getSimTime();

    /**
     * <code>optional int32 NumTime = 106 [default = 0];</code>
     */
    boolean hasNumTime();
    /**
     * <code>optional int32 NumTime = 106 [default = 0];</code>
     */
    int getNumTime();

    /**
     * <code>optional int32 RssiTime = 107 [default = 0];</code>
     */
    boolean hasRssiTime();
    /**
     * <code>optional int32 RssiTime = 107 [default = 0];</code>
     */
    int getRssiTime();

    /**
     * <code>optional int32 RegisterTime = 108 [default = 0];</code>
     */
    boolean hasRegisterTime();
    /**
     * <code>optional int32 RegisterTime = 108 [default = 0];</code>
     */
    int getRegisterTime();

    /**
     * <code>optional int32 AttachTime = 109 [default = 0];</code>
     */
    boolean hasAttachTime();
    /**
     * <code>optional int32 AttachTime = 109 [default = 0];</code>
     */
    int getAttachTime();

    /**
     * <code>optional int32 PdpTime = 110 [default = 0];</code>
     */
    boolean hasPdpTime();
    /**
     * <code>optional int32 PdpTime = 110 [default = 0];</code>
     */
    int getPdpTime();

    /**
     * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
     */
    boolean hasConnectionTime();
    /**
     * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
     */
    int getConnectionTime();

    /**
     * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
     */
    boolean hasCommunicationTime();
    /**
     * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
     */
    int getCommunicationTime();

    /**
     * <code>optional int32 SmsTime = 113 [default = 0];</code>
     */
    boolean hasSmsTime();
    /**
     * <code>optional int32 SmsTime = 113 [default = 0];</code>
     */
    int getSmsTime();

    /**
     * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
     */
    boolean hasNetworkOperator();
    /**
     * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
     */
    int getNetworkOperator();

    /**
     * <code>optional int32 SignalStrength = 115 [default = 0];</code>
     */
    boolean hasSignalStrength();
    /**
     * <code>optional int32 SignalStrength = 115 [default = 0];</code>
     */
    int getSignalStrength();

    /**
     * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
     */
    boolean hasBitErrorRate();
    /**
     * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
     */
    int getBitErrorRate();

    /**
     * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
     */
    boolean hasRadioAccessTechnology();
    /**
     * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
     */
    int getRadioAccessTechnology();

    /**
     * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
     */
    boolean hasCoverageExtensionLevel();
    /**
     * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
     */
    int getCoverageExtensionLevel();

    /**
     * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
     */
    boolean hasSignalToNoiseRatio();
    /**
     * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
     */
    int getSignalToNoiseRatio();

    /**
     * <code>optional int32 CellID = 120 [default = 0];</code>
     */
    boolean hasCellID();
    /**
     * <code>optional int32 CellID = 120 [default = 0];</code>
     */
    int getCellID();

    /**
     * <code>optional int32 Temperature = 121 [default = 0];</code>
     */
    boolean hasTemperature();
    /**
     * <code>optional int32 Temperature = 121 [default = 0];</code>
     */
    int getTemperature();

    /**
     * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
     */
    boolean hasBatteryVoltage();
    /**
     * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
     */
    int getBatteryVoltage();
  }
  /**
   * Protobuf type {@code protocol_v1.Cellular}
   */
  public  static final class Cellular extends
      com.google.protobuf.GeneratedMessage implements
      CellularOrBuilder {
    // Use Cellular.newBuilder() to construct.
    private Cellular(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only by Cellular's static initializer. The default values come from initFields
     * afterwards.
     */
    private Cellular(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final Cellular defaultInstance;
    public static Cellular getDefaultInstance() {
      return defaultInstance;
    }

    public Cellular getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Fields 1 to 3 use tags 8, 16 and 24. CellInfo is field 4 with length-delimited type 2, so
     * its tag is 4<<3|2 = 34. Fields 101 to 122 use tags 808 through 976, because 101<<3 = 808.
     * Tags this switch does not list go to unknownFields.
     */
    private Cellular(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      initFields();
      // Local mask where bit 0x8 marks that cellInfo_ was replaced by a fresh ArrayList during
      // this parse. It is not the same as bitField0_, where bit 0x8 means ErrorFlag.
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
            case 8: {
              bitField0_ |= 0x00000001;
              // readUInt32 returns a Java int, so values above 2147483647 come back negative. For
              // example, 4294967295 on the wire reads as -1. Callers who need the unsigned value
              // must widen it themselves.
              timestamp_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // Latitude and Longitude use zigzag decoding, so negative coordinates cost no more
              // bytes than positive ones of the same size.
              latitude_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              longitude_ = input.readSInt32();
              break;
            }
            // Each tag-34 record appends one Cell, parsed with Cell's PARSER. The list is created
            // only for the first one, so Cellular records without cells keep the shared empty
            // list.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                cellInfo_ = new java.util.ArrayList<CellularOuterClass.Cell>();
                mutable_bitField0_ |= 0x00000008;
              }
              cellInfo_.add(input.readMessage(CellularOuterClass.Cell.PARSER, extensionRegistry));
              break;
            }
            // Message bits skip the list, so ErrorFlag, the first field from 101 onward, takes
            // 0x8. Each later field takes the next bit, up to BatteryVoltage at 0x01000000.
            case 808: {
              bitField0_ |= 0x00000008;
              errorFlag_ = input.readUInt32();
              break;
            }
            case 816: {
              bitField0_ |= 0x00000010;
              exitFlag_ = input.readUInt32();
              break;
            }
            case 824: {
              bitField0_ |= 0x00000020;
              totalTime_ = input.readInt32();
              break;
            }
            case 832: {
              bitField0_ |= 0x00000040;
              hwtTime_ = input.readInt32();
              break;
            }
            case 840: {
              bitField0_ |= 0x00000080;
              simTime_ = input.readInt32();
              break;
            }
            case 848: {
              bitField0_ |= 0x00000100;
              numTime_ = input.readInt32();
              break;
            }
            case 856: {
              bitField0_ |= 0x00000200;
              rssiTime_ = input.readInt32();
              break;
            }
            case 864: {
              bitField0_ |= 0x00000400;
              registerTime_ = input.readInt32();
              break;
            }
            case 872: {
              bitField0_ |= 0x00000800;
              attachTime_ = input.readInt32();
              break;
            }
            case 880: {
              bitField0_ |= 0x00001000;
              pdpTime_ = input.readInt32();
              break;
            }
            case 888: {
              bitField0_ |= 0x00002000;
              connectionTime_ = input.readInt32();
              break;
            }
            case 896: {
              bitField0_ |= 0x00004000;
              communicationTime_ = input.readInt32();
              break;
            }
            case 904: {
              bitField0_ |= 0x00008000;
              smsTime_ = input.readInt32();
              break;
            }
            case 912: {
              bitField0_ |= 0x00010000;
              networkOperator_ = input.readUInt32();
              break;
            }
            case 920: {
              bitField0_ |= 0x00020000;
              signalStrength_ = input.readInt32();
              break;
            }
            case 928: {
              bitField0_ |= 0x00040000;
              bitErrorRate_ = input.readInt32();
              break;
            }
            case 936: {
              bitField0_ |= 0x00080000;
              radioAccessTechnology_ = input.readInt32();
              break;
            }
            case 944: {
              bitField0_ |= 0x00100000;
              coverageExtensionLevel_ = input.readSInt32();
              break;
            }
            case 952: {
              bitField0_ |= 0x00200000;
              signalToNoiseRatio_ = input.readSInt32();
              break;
            }
            case 960: {
              bitField0_ |= 0x00400000;
              cellID_ = input.readInt32();
              break;
            }
            case 968: {
              bitField0_ |= 0x00800000;
              temperature_ = input.readInt32();
              break;
            }
            case 976: {
              bitField0_ |= 0x01000000;
              batteryVoltage_ = input.readInt32();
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
        // Wraps the list in the finally block, so even a partial message attached to an exception
        // exposes an unmodifiable CellInfo list.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          cellInfo_ = java.util.Collections.unmodifiableList(cellInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CellularOuterClass.internal_static_protocol_v1_Cellular_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CellularOuterClass.internal_static_protocol_v1_Cellular_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Cellular.class, Builder.class);
    }

    @Deprecated
    public static final com.google.protobuf.Parser<Cellular> PARSER =
        new com.google.protobuf.AbstractParser<Cellular>() {
      public Cellular parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new Cellular(input, extensionRegistry);
        } catch (RuntimeException e) {
          // the parsing constructor wraps protocol errors in unchecked exceptions
          if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static com.google.protobuf.Parser<Cellular> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Cellular> getParserForType() {
      return PARSER;
    }

    /**
     * 25 presence bits in all: 0x1 to 0x4 for fields 1 to 3, then 0x8 through 0x01000000 for the
     * 22 fields 101 to 122 in order. The builder uses a shifted layout, described at its own mask.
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

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private int latitude_;
    /**
     * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
     */
    public int getLatitude() {
      // Returns 2000000000 when Latitude is unset, because initFields starts it there. hasLatitude
      // is the only way to tell a stored 2000000000 from a missing value.
      return latitude_;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 3;
    private int longitude_;
    /**
     * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
     */
    public int getLongitude() {
      return longitude_;
    }

    public static final int CELLINFO_FIELD_NUMBER = 4;
    private java.util.List<CellularOuterClass.Cell> cellInfo_;
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    public java.util.List<CellularOuterClass.Cell> getCellInfoList() {
      // Returns the stored list directly. After parsing it is either the shared empty list or an
      // unmodifiable wrapper.
      return cellInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    public java.util.List<? extends CellularOuterClass.CellOrBuilder> 
        getCellInfoOrBuilderList() {
      return cellInfo_;
    }
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    public int getCellInfoCount() {
      return cellInfo_.size();
    }
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    public CellularOuterClass.Cell getCellInfo(int index) {
      return cellInfo_.get(index);
    }
    /**
     * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
     */
    public CellularOuterClass.CellOrBuilder getCellInfoOrBuilder(
        int index) {
      return cellInfo_.get(index);
    }

    public static final int ERRORFLAG_FIELD_NUMBER = 101;
    private int errorFlag_;
    /**
     * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
     */
    public boolean hasErrorFlag() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
     */
    public int getErrorFlag() {
      return errorFlag_;
    }

    public static final int EXITFLAG_FIELD_NUMBER = 102;
    private int exitFlag_;
    /**
     * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
     */
    public boolean hasExitFlag() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
     */
    public int getExitFlag() {
      return exitFlag_;
    }

    public static final int TOTALTIME_FIELD_NUMBER = 103;
    private int totalTime_;
    /**
     * <code>optional int32 TotalTime = 103 [default = 0];</code>
     */
    public boolean hasTotalTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 TotalTime = 103 [default = 0];</code>
     */
    public int getTotalTime() {
      return totalTime_;
    }

    public static final int HWTTIME_FIELD_NUMBER = 104;
    private int hwtTime_;
    /**
     * <code>optional int32 HwtTime = 104 [default = 0];</code>
     */
    public boolean hasHwtTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 HwtTime = 104 [default = 0];</code>
     */
    public int getHwtTime() {
      return hwtTime_;
    }

    public static final int SIMTIME_FIELD_NUMBER = 105;
    private int simTime_;
    /**
     * <code>optional int32 SimTime = 105 [default = 0];</code>
     */
    public boolean hasSimTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 SimTime = 105 [default = 0];</code>
     */
    public int getSimTime() {
      return simTime_;
    }

    public static final int NUMTIME_FIELD_NUMBER = 106;
    private int numTime_;
    /**
     * <code>optional int32 NumTime = 106 [default = 0];</code>
     */
    public boolean hasNumTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 NumTime = 106 [default = 0];</code>
     */
    public int getNumTime() {
      return numTime_;
    }

    public static final int RSSITIME_FIELD_NUMBER = 107;
    private int rssiTime_;
    /**
     * <code>optional int32 RssiTime = 107 [default = 0];</code>
     */
    public boolean hasRssiTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 RssiTime = 107 [default = 0];</code>
     */
    public int getRssiTime() {
      return rssiTime_;
    }

    public static final int REGISTERTIME_FIELD_NUMBER = 108;
    private int registerTime_;
    /**
     * <code>optional int32 RegisterTime = 108 [default = 0];</code>
     */
    public boolean hasRegisterTime() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int32 RegisterTime = 108 [default = 0];</code>
     */
    public int getRegisterTime() {
      return registerTime_;
    }

    public static final int ATTACHTIME_FIELD_NUMBER = 109;
    private int attachTime_;
    /**
     * <code>optional int32 AttachTime = 109 [default = 0];</code>
     */
    public boolean hasAttachTime() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int32 AttachTime = 109 [default = 0];</code>
     */
    public int getAttachTime() {
      return attachTime_;
    }

    public static final int PDPTIME_FIELD_NUMBER = 110;
    private int pdpTime_;
    /**
     * <code>optional int32 PdpTime = 110 [default = 0];</code>
     */
    public boolean hasPdpTime() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 PdpTime = 110 [default = 0];</code>
     */
    public int getPdpTime() {
      return pdpTime_;
    }

    public static final int CONNECTIONTIME_FIELD_NUMBER = 111;
    private int connectionTime_;
    /**
     * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
     */
    public boolean hasConnectionTime() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
     */
    public int getConnectionTime() {
      return connectionTime_;
    }

    public static final int COMMUNICATIONTIME_FIELD_NUMBER = 112;
    private int communicationTime_;
    /**
     * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
     */
    public boolean hasCommunicationTime() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
     */
    public int getCommunicationTime() {
      return communicationTime_;
    }

    public static final int SMSTIME_FIELD_NUMBER = 113;
    private int smsTime_;
    /**
     * <code>optional int32 SmsTime = 113 [default = 0];</code>
     */
    public boolean hasSmsTime() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int32 SmsTime = 113 [default = 0];</code>
     */
    public int getSmsTime() {
      return smsTime_;
    }

    public static final int NETWORKOPERATOR_FIELD_NUMBER = 114;
    private int networkOperator_;
    /**
     * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
     */
    public boolean hasNetworkOperator() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
     */
    public int getNetworkOperator() {
      // NetworkOperator is an unsigned field held in a signed int, so values above 2147483647
      // appear negative here, just as for Timestamp.
      return networkOperator_;
    }

    public static final int SIGNALSTRENGTH_FIELD_NUMBER = 115;
    private int signalStrength_;
    /**
     * <code>optional int32 SignalStrength = 115 [default = 0];</code>
     */
    public boolean hasSignalStrength() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int32 SignalStrength = 115 [default = 0];</code>
     */
    public int getSignalStrength() {
      return signalStrength_;
    }

    public static final int BITERRORRATE_FIELD_NUMBER = 116;
    private int bitErrorRate_;
    /**
     * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
     */
    public boolean hasBitErrorRate() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
     */
    public int getBitErrorRate() {
      return bitErrorRate_;
    }

    public static final int RADIOACCESSTECHNOLOGY_FIELD_NUMBER = 117;
    private int radioAccessTechnology_;
    /**
     * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
     */
    public boolean hasRadioAccessTechnology() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
     */
    public int getRadioAccessTechnology() {
      return radioAccessTechnology_;
    }

    public static final int COVERAGEEXTENSIONLEVEL_FIELD_NUMBER = 118;
    private int coverageExtensionLevel_;
    /**
     * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
     */
    public boolean hasCoverageExtensionLevel() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
     */
    public int getCoverageExtensionLevel() {
      return coverageExtensionLevel_;
    }

    public static final int SIGNALTONOISERATIO_FIELD_NUMBER = 119;
    private int signalToNoiseRatio_;
    /**
     * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
     */
    public boolean hasSignalToNoiseRatio() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
     */
    public int getSignalToNoiseRatio() {
      return signalToNoiseRatio_;
    }

    public static final int CELLID_FIELD_NUMBER = 120;
    private int cellID_;
    /**
     * <code>optional int32 CellID = 120 [default = 0];</code>
     */
    public boolean hasCellID() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int32 CellID = 120 [default = 0];</code>
     */
    public int getCellID() {
      return cellID_;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 121;
    private int temperature_;
    /**
     * <code>optional int32 Temperature = 121 [default = 0];</code>
     */
    public boolean hasTemperature() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int32 Temperature = 121 [default = 0];</code>
     */
    public int getTemperature() {
      return temperature_;
    }

    public static final int BATTERYVOLTAGE_FIELD_NUMBER = 122;
    private int batteryVoltage_;
    /**
     * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
     */
    public boolean hasBatteryVoltage() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
     */
    public int getBatteryVoltage() {
      return batteryVoltage_;
    }

    /**
     * Every scalar defaults to 0, except Latitude and Longitude, which default to 2000000000. The
     * list starts as the shared empty list.
     */
    private void initFields() {
      timestamp_ = 0;
      latitude_ = 2000000000;
      longitude_ = 2000000000;
      cellInfo_ = java.util.Collections.emptyList();
      errorFlag_ = 0;
      exitFlag_ = 0;
      totalTime_ = 0;
      hwtTime_ = 0;
      simTime_ = 0;
      numTime_ = 0;
      rssiTime_ = 0;
      registerTime_ = 0;
      attachTime_ = 0;
      pdpTime_ = 0;
      connectionTime_ = 0;
      communicationTime_ = 0;
      smsTime_ = 0;
      networkOperator_ = 0;
      signalStrength_ = 0;
      bitErrorRate_ = 0;
      radioAccessTechnology_ = 0;
      coverageExtensionLevel_ = 0;
      signalToNoiseRatio_ = 0;
      cellID_ = 0;
      temperature_ = 0;
      batteryVoltage_ = 0;
    }
    /**
     * Cellular has no required scalar fields, so only its Cell entries are checked. A record with
     * one Cell lacking CellID is uninitialized, and a record with no cells is initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getCellInfoCount(); i++) {
        if (!getCellInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 3, then each Cell as a field-4 record, then the set fields 101 to 122,
     * then unknown fields. This is field-number order, matching getSerializedSize item for item.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, latitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, longitude_);
      }
      for (int i = 0; i < cellInfo_.size(); i++) {
        output.writeMessage(4, cellInfo_.get(i));
      }
      // Field numbers 16 and above need tags longer than one byte. Tag 808 needs a two-byte
      // varint, so each set field from 101 onward costs two tag bytes plus its value.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(101, errorFlag_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(102, exitFlag_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(103, totalTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(104, hwtTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(105, simTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(106, numTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(107, rssiTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(108, registerTime_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(109, attachTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(110, pdpTime_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(111, connectionTime_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(112, communicationTime_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(113, smsTime_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeUInt32(114, networkOperator_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt32(115, signalStrength_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeInt32(116, bitErrorRate_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeInt32(117, radioAccessTechnology_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeSInt32(118, coverageExtensionLevel_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeSInt32(119, signalToNoiseRatio_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(120, cellID_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt32(121, temperature_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt32(122, batteryVoltage_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo. For example, an explicitly set Latitude of 2000000000 zigzags to
     * 4000000000, which takes a five-byte varint, for six bytes with the tag.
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
          .computeSInt32Size(2, latitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, longitude_);
      }
      for (int i = 0; i < cellInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, cellInfo_.get(i));
      }
      // Each field from 101 onward adds two tag bytes plus its varint value. For example,
      // ErrorFlag=1 adds 3 bytes.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(101, errorFlag_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(102, exitFlag_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(103, totalTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(104, hwtTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(105, simTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(106, numTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(107, rssiTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(108, registerTime_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(109, attachTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(110, pdpTime_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(111, connectionTime_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(112, communicationTime_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(113, smsTime_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(114, networkOperator_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(115, signalStrength_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(116, bitErrorRate_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(117, radioAccessTechnology_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(118, coverageExtensionLevel_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(119, signalToNoiseRatio_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(120, cellID_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(121, temperature_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(122, batteryVoltage_);
      }
      // Cached like the other types. A parent CellularReq asks for this size once when writing the
      // length prefix and again inside writeTo, and the second call hits the cache.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static Cellular parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Cellular parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cellular parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Cellular parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Cellular parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Cellular parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Cellular parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Cellular parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Cellular parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Cellular parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Same builder-creation rules as the other two messages. Only the default instance skips the
     * merge.
     */
    public static Builder newBuilder() { return defaultInstance.toBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Cellular prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.Cellular}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        CellularOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CellularOuterClass.internal_static_protocol_v1_Cellular_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CellularOuterClass.internal_static_protocol_v1_Cellular_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Cellular.class, Builder.class);
      }

      // Construct using CellularOuterClass.Cellular.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only CellInfo is message-typed, so only its field builder can be created early.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getCellInfoFieldBuilder();
        }
      }

      /**
       * Here bit 0x8 is the CellInfo ownership flag, so ErrorFlag's bit is 0x10 and each later
       * field sits one bit higher than in the message, up to BatteryVoltage at 0x02000000.
       */
      public Builder clear() {
        super.clear();
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        latitude_ = 2000000000;
        bitField0_ = (bitField0_ & ~0x00000002);
        longitude_ = 2000000000;
        bitField0_ = (bitField0_ & ~0x00000004);
        // As in CellularReq, plain mode drops list ownership, while field-builder mode lets the
        // RepeatedFieldBuilder empty itself.
        if (cellInfoBuilder_ == null) {
          cellInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          cellInfoBuilder_.clear();
        }
        errorFlag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        exitFlag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        totalTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        hwtTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        simTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        numTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        rssiTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        registerTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        attachTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        pdpTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        connectionTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        communicationTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        smsTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        networkOperator_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        signalStrength_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        bitErrorRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00080000);
        radioAccessTechnology_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        coverageExtensionLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        signalToNoiseRatio_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        cellID_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        temperature_ = 0;
        bitField0_ = (bitField0_ & ~0x01000000);
        batteryVoltage_ = 0;
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CellularOuterClass.internal_static_protocol_v1_Cellular_descriptor;
      }

      public Cellular getDefaultInstanceForType() {
        return Cellular.getDefaultInstance();
      }

      public Cellular build() {
        Cellular result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Converts the builder's bit layout to the message's. Builder bits above 0x8 move down one
       * place. For example, builder 0x10 (ErrorFlag) becomes message 0x8, and builder 0x02000000
       * (BatteryVoltage) becomes message 0x01000000. A new field would need matching entries in
       * both layouts.
       */
      public Cellular buildPartial() {
        Cellular result = new Cellular(this);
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
        // Hands ownership of the list to the message. A mutable list is wrapped as unmodifiable
        // and bit 0x8 is cleared, so the next builder edit copies it instead of changing what the
        // message holds.
        if (cellInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            cellInfo_ = java.util.Collections.unmodifiableList(cellInfo_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.cellInfo_ = cellInfo_;
        } else {
          result.cellInfo_ = cellInfoBuilder_.build();
        }
        // First remapped bit. The builder's ErrorFlag bit 0x10 sets the message's bit 0x8, because
        // the message has no ownership bit for the list.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.errorFlag_ = errorFlag_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.exitFlag_ = exitFlag_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.totalTime_ = totalTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.hwtTime_ = hwtTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.simTime_ = simTime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.numTime_ = numTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.rssiTime_ = rssiTime_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.registerTime_ = registerTime_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.attachTime_ = attachTime_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.pdpTime_ = pdpTime_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.connectionTime_ = connectionTime_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.communicationTime_ = communicationTime_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.smsTime_ = smsTime_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.networkOperator_ = networkOperator_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.signalStrength_ = signalStrength_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.bitErrorRate_ = bitErrorRate_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.radioAccessTechnology_ = radioAccessTechnology_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.coverageExtensionLevel_ = coverageExtensionLevel_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.signalToNoiseRatio_ = signalToNoiseRatio_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.cellID_ = cellID_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.temperature_ = temperature_;
        // Last remapped bit. Builder bit 0x02000000 becomes message bit 0x01000000 for
        // BatteryVoltage, field 122.
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.batteryVoltage_ = batteryVoltage_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Cellular) {
          return mergeFrom((Cellular)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set scalars in other overwrite this builder's values, and unset ones are skipped. CellInfo
       * entries are appended after the current ones, and unknown fields are combined. Merging the
       * default instance returns at once.
       */
      public Builder mergeFrom(Cellular other) {
        if (other == Cellular.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
        }
        if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
        }
        // In plain mode an empty builder list shares the other message's immutable list, and
        // ownership stays cleared so the next edit copies it. A non-empty list is made private and
        // then appended to.
        if (cellInfoBuilder_ == null) {
          if (!other.cellInfo_.isEmpty()) {
            if (cellInfo_.isEmpty()) {
              cellInfo_ = other.cellInfo_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureCellInfoIsMutable();
              cellInfo_.addAll(other.cellInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.cellInfo_.isEmpty()) {
            // An empty field builder is discarded so the other list can be shared without copying.
            // A new field builder is created only when alwaysUseFieldBuilders is on.
            if (cellInfoBuilder_.isEmpty()) {
              cellInfoBuilder_.dispose();
              cellInfoBuilder_ = null;
              cellInfo_ = other.cellInfo_;
              bitField0_ = (bitField0_ & ~0x00000008);
              cellInfoBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getCellInfoFieldBuilder() : null;
            } else {
              cellInfoBuilder_.addAllMessages(other.cellInfo_);
            }
          }
        }
        if (other.hasErrorFlag()) {
          setErrorFlag(other.getErrorFlag());
        }
        if (other.hasExitFlag()) {
          setExitFlag(other.getExitFlag());
        }
        if (other.hasTotalTime()) {
          setTotalTime(other.getTotalTime());
        }
        if (other.hasHwtTime()) {
          setHwtTime(other.getHwtTime());
        }
        if (other.hasSimTime()) {
          setSimTime(other.getSimTime());
        }
        if (other.hasNumTime()) {
          setNumTime(other.getNumTime());
        }
        if (other.hasRssiTime()) {
          setRssiTime(other.getRssiTime());
        }
        if (other.hasRegisterTime()) {
          setRegisterTime(other.getRegisterTime());
        }
        if (other.hasAttachTime()) {
          setAttachTime(other.getAttachTime());
        }
        if (other.hasPdpTime()) {
          setPdpTime(other.getPdpTime());
        }
        if (other.hasConnectionTime()) {
          setConnectionTime(other.getConnectionTime());
        }
        if (other.hasCommunicationTime()) {
          setCommunicationTime(other.getCommunicationTime());
        }
        if (other.hasSmsTime()) {
          setSmsTime(other.getSmsTime());
        }
        if (other.hasNetworkOperator()) {
          setNetworkOperator(other.getNetworkOperator());
        }
        if (other.hasSignalStrength()) {
          setSignalStrength(other.getSignalStrength());
        }
        if (other.hasBitErrorRate()) {
          setBitErrorRate(other.getBitErrorRate());
        }
        if (other.hasRadioAccessTechnology()) {
          setRadioAccessTechnology(other.getRadioAccessTechnology());
        }
        if (other.hasCoverageExtensionLevel()) {
          setCoverageExtensionLevel(other.getCoverageExtensionLevel());
        }
        if (other.hasSignalToNoiseRatio()) {
          setSignalToNoiseRatio(other.getSignalToNoiseRatio());
        }
        if (other.hasCellID()) {
          setCellID(other.getCellID());
        }
        if (other.hasTemperature()) {
          setTemperature(other.getTemperature());
        }
        if (other.hasBatteryVoltage()) {
          setBatteryVoltage(other.getBatteryVoltage());
        }
        // Unknown fields merge rather than replace. onChanged then marks the builder dirty once,
        // even if other set nothing.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Checks only the Cell entries, like the message version, but recomputes on every call
       * because the builder can change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getCellInfoCount(); i++) {
          if (!getCellInfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Fields parsed before a failure, including cells already appended, stay merged into this
       * builder after the exception is thrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Cellular parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Cellular) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 to 0x4 mark Timestamp, Latitude and Longitude, and 0x8 marks private
       * ownership of cellInfo_. 0x10 through 0x02000000 mark fields 101 to 122, one bit higher
       * each than in the message.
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
        return timestamp_;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder setTimestamp(int value) {
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at 2000000000 to match initFields and clearLatitude, so unset values read the same
       * in the builder and in the message.
       */
      private int latitude_ = 2000000000;
      /**
       * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
       */
      public boolean hasLatitude() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
       */
      public int getLatitude() {
        return latitude_;
      }
      /**
       * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
       */
      public Builder setLatitude(int value) {
        bitField0_ |= 0x00000002;
        latitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Latitude = 2 [default = 2000000000];</code>
       */
      public Builder clearLatitude() {
        bitField0_ = (bitField0_ & ~0x00000002);
        latitude_ = 2000000000;
        onChanged();
        return this;
      }

      private int longitude_ = 2000000000;
      /**
       * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
       */
      public boolean hasLongitude() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
       */
      public int getLongitude() {
        return longitude_;
      }
      /**
       * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
       */
      public Builder setLongitude(int value) {
        bitField0_ |= 0x00000004;
        longitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Longitude = 3 [default = 2000000000];</code>
       */
      public Builder clearLongitude() {
        bitField0_ = (bitField0_ & ~0x00000004);
        longitude_ = 2000000000;
        onChanged();
        return this;
      }

      private java.util.List<CellularOuterClass.Cell> cellInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the cell list. The current list, whether empty, shared from a merge or
       * handed to a built message, is copied once, and bit 0x8 then marks the copy as owned.
       */
      private void ensureCellInfoIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          cellInfo_ = new java.util.ArrayList<CellularOuterClass.Cell>(cellInfo_);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Null until a nested Cell builder is requested. Once set, cellInfo_ is null and the list
       * methods use this object instead.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          CellularOuterClass.Cell, CellularOuterClass.Cell.Builder, CellularOuterClass.CellOrBuilder> cellInfoBuilder_;

      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public java.util.List<CellularOuterClass.Cell> getCellInfoList() {
        // In plain mode this is a view of the list held at call time. After a copy-on-write, later
        // builder edits do not show through an earlier view.
        if (cellInfoBuilder_ == null) {
          return java.util.Collections.unmodifiableList(cellInfo_);
        } else {
          return cellInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public int getCellInfoCount() {
        if (cellInfoBuilder_ == null) {
          return cellInfo_.size();
        } else {
          return cellInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public CellularOuterClass.Cell getCellInfo(int index) {
        if (cellInfoBuilder_ == null) {
          return cellInfo_.get(index);
        } else {
          return cellInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder setCellInfo(
          int index, CellularOuterClass.Cell value) {
        if (cellInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellInfoIsMutable();
          cellInfo_.set(index, value);
          onChanged();
        } else {
          cellInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder setCellInfo(
          int index, CellularOuterClass.Cell.Builder builderForValue) {
        if (cellInfoBuilder_ == null) {
          ensureCellInfoIsMutable();
          cellInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          cellInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder addCellInfo(CellularOuterClass.Cell value) {
        if (cellInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellInfoIsMutable();
          cellInfo_.add(value);
          onChanged();
        } else {
          cellInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder addCellInfo(
          int index, CellularOuterClass.Cell value) {
        if (cellInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCellInfoIsMutable();
          cellInfo_.add(index, value);
          onChanged();
        } else {
          cellInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder addCellInfo(
          CellularOuterClass.Cell.Builder builderForValue) {
        if (cellInfoBuilder_ == null) {
          ensureCellInfoIsMutable();
          cellInfo_.add(builderForValue.build());
          onChanged();
        } else {
          cellInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder addCellInfo(
          int index, CellularOuterClass.Cell.Builder builderForValue) {
        if (cellInfoBuilder_ == null) {
          ensureCellInfoIsMutable();
          cellInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          cellInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder addAllCellInfo(
          Iterable<? extends CellularOuterClass.Cell> values) {
        if (cellInfoBuilder_ == null) {
          ensureCellInfoIsMutable();
          // The list is made private first, then every element of values is appended in iteration
          // order.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, cellInfo_);
          onChanged();
        } else {
          cellInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder clearCellInfo() {
        if (cellInfoBuilder_ == null) {
          cellInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          cellInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public Builder removeCellInfo(int index) {
        if (cellInfoBuilder_ == null) {
          ensureCellInfoIsMutable();
          cellInfo_.remove(index);
          onChanged();
        } else {
          cellInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public CellularOuterClass.Cell.Builder getCellInfoBuilder(
          int index) {
        return getCellInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public CellularOuterClass.CellOrBuilder getCellInfoOrBuilder(
          int index) {
        if (cellInfoBuilder_ == null) {
          return cellInfo_.get(index);  } else {
          return cellInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public java.util.List<? extends CellularOuterClass.CellOrBuilder> 
           getCellInfoOrBuilderList() {
        if (cellInfoBuilder_ != null) {
          return cellInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cellInfo_);
        }
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public CellularOuterClass.Cell.Builder addCellInfoBuilder() {
        // The new entry starts from the Cell default instance, which has no CellID. Until CellID
        // is set through the returned builder, this Cellular fails isInitialized and its build()
        // throws.
        return getCellInfoFieldBuilder().addBuilder(
            CellularOuterClass.Cell.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public CellularOuterClass.Cell.Builder addCellInfoBuilder(
          int index) {
        return getCellInfoFieldBuilder().addBuilder(
            index, CellularOuterClass.Cell.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol_v1.Cell CellInfo = 4;</code>
       */
      public java.util.List<CellularOuterClass.Cell.Builder> 
           getCellInfoBuilderList() {
        return getCellInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          CellularOuterClass.Cell, CellularOuterClass.Cell.Builder, CellularOuterClass.CellOrBuilder> 
          getCellInfoFieldBuilder() {
        // Moves the current list into a new RepeatedFieldBuilder together with the ownership flag
        // from bit 0x8, then sets the plain field to null so only the field builder holds the
        // entries.
        if (cellInfoBuilder_ == null) {
          cellInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              CellularOuterClass.Cell, CellularOuterClass.Cell.Builder, CellularOuterClass.CellOrBuilder>(
                  cellInfo_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          cellInfo_ = null;
        }
        return cellInfoBuilder_;
      }

      /**
       * Its presence bit in this builder is 0x10, one higher than the message's 0x8, because bit
       * 0x8 here belongs to list ownership.
       */
      private int errorFlag_ ;
      /**
       * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
       */
      public boolean hasErrorFlag() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
       */
      public int getErrorFlag() {
        return errorFlag_;
      }
      /**
       * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
       */
      public Builder setErrorFlag(int value) {
        bitField0_ |= 0x00000010;
        errorFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 ErrorFlag = 101 [default = 0];</code>
       */
      public Builder clearErrorFlag() {
        bitField0_ = (bitField0_ & ~0x00000010);
        errorFlag_ = 0;
        onChanged();
        return this;
      }

      private int exitFlag_ ;
      /**
       * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
       */
      public boolean hasExitFlag() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
       */
      public int getExitFlag() {
        return exitFlag_;
      }
      /**
       * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
       */
      public Builder setExitFlag(int value) {
        bitField0_ |= 0x00000020;
        exitFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 ExitFlag = 102 [default = 0];</code>
       */
      public Builder clearExitFlag() {
        bitField0_ = (bitField0_ & ~0x00000020);
        exitFlag_ = 0;
        onChanged();
        return this;
      }

      private int totalTime_ ;
      /**
       * <code>optional int32 TotalTime = 103 [default = 0];</code>
       */
      public boolean hasTotalTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 TotalTime = 103 [default = 0];</code>
       */
      public int getTotalTime() {
        return totalTime_;
      }
      /**
       * <code>optional int32 TotalTime = 103 [default = 0];</code>
       */
      public Builder setTotalTime(int value) {
        bitField0_ |= 0x00000040;
        totalTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TotalTime = 103 [default = 0];</code>
       */
      public Builder clearTotalTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        totalTime_ = 0;
        onChanged();
        return this;
      }

      private int hwtTime_ ;
      /**
       * <code>optional int32 HwtTime = 104 [default = 0];</code>
       */
      public boolean hasHwtTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 HwtTime = 104 [default = 0];</code>
       */
      public int getHwtTime() {
        return hwtTime_;
      }
      /**
       * <code>optional int32 HwtTime = 104 [default = 0];</code>
       */
      public Builder setHwtTime(int value) {
        bitField0_ |= 0x00000080;
        hwtTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 HwtTime = 104 [default = 0];</code>
       */
      public Builder clearHwtTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        hwtTime_ = 0;
        onChanged();
        return this;
      }

      private int simTime_ ;
      /**
       * <code>optional int32 SimTime = 105 [default = 0];</code>
       */
      public boolean hasSimTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 SimTime = 105 [default = 0];</code>
       */
      public int getSimTime() {
        return simTime_;
      }
      /**
       * <code>optional int32 SimTime = 105 [default = 0];</code>
       */
      public Builder setSimTime(int value) {
        bitField0_ |= 0x00000100;
        simTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SimTime = 105 [default = 0];</code>
       */
      public Builder clearSimTime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        simTime_ = 0;
        onChanged();
        return this;
      }

      private int numTime_ ;
      /**
       * <code>optional int32 NumTime = 106 [default = 0];</code>
       */
      public boolean hasNumTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 NumTime = 106 [default = 0];</code>
       */
      public int getNumTime() {
        return numTime_;
      }
      /**
       * <code>optional int32 NumTime = 106 [default = 0];</code>
       */
      public Builder setNumTime(int value) {
        bitField0_ |= 0x00000200;
        numTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 NumTime = 106 [default = 0];</code>
       */
      public Builder clearNumTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        numTime_ = 0;
        onChanged();
        return this;
      }

      private int rssiTime_ ;
      /**
       * <code>optional int32 RssiTime = 107 [default = 0];</code>
       */
      public boolean hasRssiTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int32 RssiTime = 107 [default = 0];</code>
       */
      public int getRssiTime() {
        return rssiTime_;
      }
      /**
       * <code>optional int32 RssiTime = 107 [default = 0];</code>
       */
      public Builder setRssiTime(int value) {
        bitField0_ |= 0x00000400;
        rssiTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RssiTime = 107 [default = 0];</code>
       */
      public Builder clearRssiTime() {
        bitField0_ = (bitField0_ & ~0x00000400);
        rssiTime_ = 0;
        onChanged();
        return this;
      }

      private int registerTime_ ;
      /**
       * <code>optional int32 RegisterTime = 108 [default = 0];</code>
       */
      public boolean hasRegisterTime() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int32 RegisterTime = 108 [default = 0];</code>
       */
      public int getRegisterTime() {
        return registerTime_;
      }
      /**
       * <code>optional int32 RegisterTime = 108 [default = 0];</code>
       */
      public Builder setRegisterTime(int value) {
        bitField0_ |= 0x00000800;
        registerTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RegisterTime = 108 [default = 0];</code>
       */
      public Builder clearRegisterTime() {
        bitField0_ = (bitField0_ & ~0x00000800);
        registerTime_ = 0;
        onChanged();
        return this;
      }

      private int attachTime_ ;
      /**
       * <code>optional int32 AttachTime = 109 [default = 0];</code>
       */
      public boolean hasAttachTime() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int32 AttachTime = 109 [default = 0];</code>
       */
      public int getAttachTime() {
        return attachTime_;
      }
      /**
       * <code>optional int32 AttachTime = 109 [default = 0];</code>
       */
      public Builder setAttachTime(int value) {
        bitField0_ |= 0x00001000;
        attachTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 AttachTime = 109 [default = 0];</code>
       */
      public Builder clearAttachTime() {
        bitField0_ = (bitField0_ & ~0x00001000);
        attachTime_ = 0;
        onChanged();
        return this;
      }

      private int pdpTime_ ;
      /**
       * <code>optional int32 PdpTime = 110 [default = 0];</code>
       */
      public boolean hasPdpTime() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int32 PdpTime = 110 [default = 0];</code>
       */
      public int getPdpTime() {
        return pdpTime_;
      }
      /**
       * <code>optional int32 PdpTime = 110 [default = 0];</code>
       */
      public Builder setPdpTime(int value) {
        bitField0_ |= 0x00002000;
        pdpTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PdpTime = 110 [default = 0];</code>
       */
      public Builder clearPdpTime() {
        bitField0_ = (bitField0_ & ~0x00002000);
        pdpTime_ = 0;
        onChanged();
        return this;
      }

      private int connectionTime_ ;
      /**
       * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
       */
      public boolean hasConnectionTime() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
       */
      public int getConnectionTime() {
        return connectionTime_;
      }
      /**
       * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
       */
      public Builder setConnectionTime(int value) {
        bitField0_ |= 0x00004000;
        connectionTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ConnectionTime = 111 [default = 0];</code>
       */
      public Builder clearConnectionTime() {
        bitField0_ = (bitField0_ & ~0x00004000);
        connectionTime_ = 0;
        onChanged();
        return this;
      }

      private int communicationTime_ ;
      /**
       * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
       */
      public boolean hasCommunicationTime() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
       */
      public int getCommunicationTime() {
        return communicationTime_;
      }
      /**
       * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
       */
      public Builder setCommunicationTime(int value) {
        bitField0_ |= 0x00008000;
        communicationTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CommunicationTime = 112 [default = 0];</code>
       */
      public Builder clearCommunicationTime() {
        bitField0_ = (bitField0_ & ~0x00008000);
        communicationTime_ = 0;
        onChanged();
        return this;
      }

      private int smsTime_ ;
      /**
       * <code>optional int32 SmsTime = 113 [default = 0];</code>
       */
      public boolean hasSmsTime() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional int32 SmsTime = 113 [default = 0];</code>
       */
      public int getSmsTime() {
        return smsTime_;
      }
      /**
       * <code>optional int32 SmsTime = 113 [default = 0];</code>
       */
      public Builder setSmsTime(int value) {
        bitField0_ |= 0x00010000;
        smsTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SmsTime = 113 [default = 0];</code>
       */
      public Builder clearSmsTime() {
        bitField0_ = (bitField0_ & ~0x00010000);
        smsTime_ = 0;
        onChanged();
        return this;
      }

      private int networkOperator_ ;
      /**
       * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
       */
      public boolean hasNetworkOperator() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
       */
      public int getNetworkOperator() {
        // Returns the raw signed int. As in the message, an unsigned value above 2147483647 reads
        // as negative.
        return networkOperator_;
      }
      /**
       * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
       */
      public Builder setNetworkOperator(int value) {
        bitField0_ |= 0x00020000;
        networkOperator_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 NetworkOperator = 114 [default = 0];</code>
       */
      public Builder clearNetworkOperator() {
        bitField0_ = (bitField0_ & ~0x00020000);
        networkOperator_ = 0;
        onChanged();
        return this;
      }

      private int signalStrength_ ;
      /**
       * <code>optional int32 SignalStrength = 115 [default = 0];</code>
       */
      public boolean hasSignalStrength() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional int32 SignalStrength = 115 [default = 0];</code>
       */
      public int getSignalStrength() {
        return signalStrength_;
      }
      /**
       * <code>optional int32 SignalStrength = 115 [default = 0];</code>
       */
      public Builder setSignalStrength(int value) {
        bitField0_ |= 0x00040000;
        signalStrength_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SignalStrength = 115 [default = 0];</code>
       */
      public Builder clearSignalStrength() {
        bitField0_ = (bitField0_ & ~0x00040000);
        signalStrength_ = 0;
        onChanged();
        return this;
      }

      private int bitErrorRate_ ;
      /**
       * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
       */
      public boolean hasBitErrorRate() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
       */
      public int getBitErrorRate() {
        return bitErrorRate_;
      }
      /**
       * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
       */
      public Builder setBitErrorRate(int value) {
        bitField0_ |= 0x00080000;
        bitErrorRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BitErrorRate = 116 [default = 0];</code>
       */
      public Builder clearBitErrorRate() {
        bitField0_ = (bitField0_ & ~0x00080000);
        bitErrorRate_ = 0;
        onChanged();
        return this;
      }

      private int radioAccessTechnology_ ;
      /**
       * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
       */
      public boolean hasRadioAccessTechnology() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
       */
      public int getRadioAccessTechnology() {
        return radioAccessTechnology_;
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
       */
      public Builder setRadioAccessTechnology(int value) {
        bitField0_ |= 0x00100000;
        radioAccessTechnology_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 117 [default = 0];</code>
       */
      public Builder clearRadioAccessTechnology() {
        bitField0_ = (bitField0_ & ~0x00100000);
        radioAccessTechnology_ = 0;
        onChanged();
        return this;
      }

      private int coverageExtensionLevel_ ;
      /**
       * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
       */
      public boolean hasCoverageExtensionLevel() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
       */
      public int getCoverageExtensionLevel() {
        return coverageExtensionLevel_;
      }
      /**
       * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
       */
      public Builder setCoverageExtensionLevel(int value) {
        bitField0_ |= 0x00200000;
        coverageExtensionLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 CoverageExtensionLevel = 118 [default = 0];</code>
       */
      public Builder clearCoverageExtensionLevel() {
        bitField0_ = (bitField0_ & ~0x00200000);
        coverageExtensionLevel_ = 0;
        onChanged();
        return this;
      }

      private int signalToNoiseRatio_ ;
      /**
       * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
       */
      public boolean hasSignalToNoiseRatio() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
       */
      public int getSignalToNoiseRatio() {
        return signalToNoiseRatio_;
      }
      /**
       * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
       */
      public Builder setSignalToNoiseRatio(int value) {
        bitField0_ |= 0x00400000;
        signalToNoiseRatio_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 SignalToNoiseRatio = 119 [default = 0];</code>
       */
      public Builder clearSignalToNoiseRatio() {
        bitField0_ = (bitField0_ & ~0x00400000);
        signalToNoiseRatio_ = 0;
        onChanged();
        return this;
      }

      private int cellID_ ;
      /**
       * <code>optional int32 CellID = 120 [default = 0];</code>
       */
      public boolean hasCellID() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional int32 CellID = 120 [default = 0];</code>
       */
      public int getCellID() {
        return cellID_;
      }
      /**
       * <code>optional int32 CellID = 120 [default = 0];</code>
       */
      public Builder setCellID(int value) {
        bitField0_ |= 0x00800000;
        cellID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CellID = 120 [default = 0];</code>
       */
      public Builder clearCellID() {
        bitField0_ = (bitField0_ & ~0x00800000);
        cellID_ = 0;
        onChanged();
        return this;
      }

      private int temperature_ ;
      /**
       * <code>optional int32 Temperature = 121 [default = 0];</code>
       */
      public boolean hasTemperature() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <code>optional int32 Temperature = 121 [default = 0];</code>
       */
      public int getTemperature() {
        return temperature_;
      }
      /**
       * <code>optional int32 Temperature = 121 [default = 0];</code>
       */
      public Builder setTemperature(int value) {
        bitField0_ |= 0x01000000;
        temperature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Temperature = 121 [default = 0];</code>
       */
      public Builder clearTemperature() {
        bitField0_ = (bitField0_ & ~0x01000000);
        temperature_ = 0;
        onChanged();
        return this;
      }

      private int batteryVoltage_ ;
      /**
       * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
       */
      public boolean hasBatteryVoltage() {
        // Builder bit 0x02000000 is the highest bit used. buildPartial maps it to 0x01000000 in
        // the message.
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
       */
      public int getBatteryVoltage() {
        return batteryVoltage_;
      }
      /**
       * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
       */
      public Builder setBatteryVoltage(int value) {
        bitField0_ |= 0x02000000;
        batteryVoltage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BatteryVoltage = 122 [default = 0];</code>
       */
      public Builder clearBatteryVoltage() {
        bitField0_ = (bitField0_ & ~0x02000000);
        batteryVoltage_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // Runs when Cellular is first loaded. The default instance has no cells, so it is
      // initialized even though no field is set.
      defaultInstance = new Cellular(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor-table holders for the three types. They stay null until the static
   * initializer below assigns them, and the getDescriptor and internalGetFieldAccessorTable
   * methods of each type read them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_v1_CellularReq_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_CellularReq_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_v1_Cell_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_Cell_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_v1_Cellular_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_protocol_v1_Cellular_fieldAccessorTable;

  /**
   * Returns the file descriptor set through the assigner callback while the static initializer
   * runs.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema, kept as Java string literals with escape sequences.
    // internalBuildGeneratedFileFrom parses it into the file descriptor. The message order inside
    // it decides which type the get(0), get(1) and get(2) lookups below return.
    java.lang.String[] descriptorData = {
      "\n\030CellularOuterClass.proto\022\013protocol_v1\032" +
      "\033IdentityMsgOuterClass.proto\"b\n\013Cellular" +
      "Req\022&\n\004Iden\030\001 \002(\0132\030.protocol_v1.Identity" +
      "Msg\022+\n\014CellularInfo\030\002 \003(\0132\025.protocol_v1." +
      "Cellular\"\363\001\n\004Cell\022\016\n\006CellID\030\001 \002(\005\022\022\n\007Ser" +
      "ving\030\002 \001(\005:\0010\022\017\n\004Type\030\003 \001(\005:\0010\022\016\n\003MCC\030\004" +
      " \001(\005:\0010\022\016\n\003MNC\030\005 \001(\005:\0010\022\017\n\004BSIC\030\006 \001(\005:" +
      "\0010\022\016\n\003LAC\030\007 \001(\005:\0010\022\016\n\003TAC\030\010 \001(\005:\0010\022\020\n\005A" +
      "RFCN\030\t \001(\005:\0010\022\023\n\007RxLevel\030\n \001(\021:\00299\022\025\n\tR" +
      "xQuality\030\013 \001(\021:\00299\022\020\n\004RSSI\030\014 \001(\021:\00299\022\025\n" +
      "\nPhysCellID\030\r \001(\005:\0010\"\237\005\n\010Cellular\022\024\n\tTi" +
      "mestamp\030\001 \001(\r:\0010\022\034\n\010Latitude\030\002 \001(\021:\n2000" +
      "000000\022\035\n\tLongitude\030\003 \001(\021:\n2000000000\022#\n" +
      "\010CellInfo\030\004 \003(\0132\021.protocol_v1.Cell\022\024\n\tEr" +
      "rorFlag\030e \001(\r:\0010\022\023\n\010ExitFlag\030f \001(\r:\0010\022\024" +
      "\n\tTotalTime\030g \001(\005:\0010\022\022\n\007HwtTime\030h \001(\005:\0010" +
      "\022\022\n\007SimTime\030i \001(\005:\0010\022\022\n\007NumTime\030j \001(\005:\0010" +
      "\022\023\n\010RssiTime\030k \001(\005:\0010\022\027\n\014RegisterTime\030l" +
      " \001(\005:\0010\022\025\n\nAttachTime\030m \001(\005:\0010\022\022\n\007PdpTi" +
      "me\030n \001(\005:\0010\022\031\n\016ConnectionTime\030o \001(\005:\0010\022\034" +
      "\n\021CommunicationTime\030p \001(\005:\0010\022\022\n\007SmsTime\030" +
      "q \001(\005:\0010\022\032\n\017NetworkOperator\030r \001(\r:\0010\022\031\n" +
      "\016SignalStrength\030s \001(\005:\0010\022\027\n\014BitErrorRate" +
      "\030t \001(\005:\0010\022 \n\025RadioAccessTechnology\030u \001(\005" +
      ":\0010\022!\n\026CoverageExtensionLevel\030v \001(\021:\0010\022\035" +
      "\n\022SignalToNoiseRatio\030w \001(\021:\0010\022\021\n\006CellID\030" +
      "x \001(\005:\0010\022\026\n\013Temperature\030y \001(\005:\0010\022\031\n\016Bat" +
      "teryVoltage\030z \001(\005:\0010"
    };
    // Callback invoked while the descriptor is built. It stores the finished root in descriptor.
    // Returning null tells the library there are no extensions to register.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array passes IdentityMsgOuterClass's descriptor, so loading it first is what
    // lets CellularReq's Iden field resolve to that message type.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
        }, assigner);
    // The indexes 0, 1 and 2 must match the message order in descriptorData. If they are swapped,
    // each type would describe itself with another type's fields.
    internal_static_protocol_v1_CellularReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field order. The accessor table looks up the getter, setter and has
    // methods by name, so a renamed accessor would break reflective access through this table.
    internal_static_protocol_v1_CellularReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_CellularReq_descriptor,
        new java.lang.String[] { "Iden", "CellularInfo", });
    internal_static_protocol_v1_Cell_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_protocol_v1_Cell_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Cell_descriptor,
        new java.lang.String[] { "CellID", "Serving", "Type", "MCC", "MNC", "BSIC", "LAC", "TAC", "ARFCN", "RxLevel", "RxQuality", "RSSI", "PhysCellID", });
    internal_static_protocol_v1_Cellular_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The 26 names must match the Cellular accessors. Reflective access such as getField or
    // setField depends on them, while the typed getters do not.
    internal_static_protocol_v1_Cellular_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Cellular_descriptor,
        new java.lang.String[] { "Timestamp", "Latitude", "Longitude", "CellInfo", "ErrorFlag", "ExitFlag", "TotalTime", "HwtTime", "SimTime", "NumTime", "RssiTime", "RegisterTime", "AttachTime", "PdpTime", "ConnectionTime", "CommunicationTime", "SmsTime", "NetworkOperator", "SignalStrength", "BitErrorRate", "RadioAccessTechnology", "CoverageExtensionLevel", "SignalToNoiseRatio", "CellID", "Temperature", "BatteryVoltage", });
    // The result is discarded. The call only makes sure IdentityMsgOuterClass has finished its own
    // static initialization.
    IdentityMsgOuterClass.getDescriptor();
  }
}
