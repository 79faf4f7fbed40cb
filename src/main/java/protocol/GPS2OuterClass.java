/*
 * Defines two protocol buffer message types: GPS2Req carries a required IdentityMsg, a repeated
 * list of GPS2 records and an optional int32 SMS value, and GPS2 is a flat record of eighteen
 * optional integer fields, each with its own presence bit. Each message is immutable once built
 * and is assembled through its nested Builder. The Builder tracks which fields are set in a
 * bitmask, copies them into a new message in buildPartial, and makes build throw when required
 * data is missing. Parsing goes from the static PARSER into a private stream constructor that
 * reads tags until end of input, and writeTo and getSerializedSize walk the same presence bits in
 * field-number order. The static block at the bottom builds the file descriptor, which depends on
 * IdentityMsgOuterClass, along with the reflection tables that both messages read lazily.
 */
package protocol;

/**
 * Holder class only: the private constructor below blocks instances, so everything is reached
 * through the nested types and the static descriptor members.
 */
public  final class GPS2OuterClass {
  private GPS2OuterClass() {}
  /**
   * The body is empty because this file declares no extensions, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload casts to the lite type and calls the overload above, so both end in
   * the same empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by GPS2Req and GPS2Req.Builder, so code that only reads can accept
   * either a finished message or a builder still being filled.
   */
  public interface GPS2ReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol.GPS2Req)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    boolean hasIden();
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    IdentityMsgOuterClass.IdentityMsg getIden();
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    java.util.List<GPS2OuterClass.GPS2> 
        getGPSInfoList();
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    GPS2OuterClass.GPS2 getGPSInfo(int index);
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    int getGPSInfoCount();
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    java.util.List<? extends GPS2OuterClass.GPS2OrBuilder> 
        getGPSInfoOrBuilderList();
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    GPS2OuterClass.GPS2OrBuilder getGPSInfoOrBuilder(
        int index);

    /**
     * <code>optional int32 SMS = 3;</code>
     */
    boolean hasSMS();
    /**
     * <code>optional int32 SMS = 3;</code>
     */
    int getSMS();
  }
  /**
   * Protobuf type {@code protocol.GPS2Req}
   */
  public  static final class GPS2Req extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:protocol.GPS2Req)
      GPS2ReqOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GPS2Req.newBuilder() to construct.
    private GPS2Req(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Hands the builder to the base class only; the field values and presence bits are assigned
      // afterwards by Builder.buildPartial, which writes straight into the new instance.
      super(builder);
    }
    private GPS2Req() {
      // Used for DEFAULT_INSTANCE and as the first step of parsing. The list starts as the shared
      // immutable empty list, so a message without GPS2 entries allocates no list of its own.
      gPSInfo_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private GPS2Req(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults, so any field missing from the input keeps its default value: no
      // Iden, an empty list and SMS 0.
      this();
      // A null registry is rejected before any bytes are read, instead of failing partway through
      // a nested message read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      // Local flag, separate from bitField0_: bit 0x2 records only that gPSInfo_ has been replaced
      // by a private ArrayList during this parse, so the finally block knows it must freeze that
      // list.
      int mutable_bitField0_ = 0;
      // Tags this message does not know are collected here and kept on the message, so
      // re-serializing writes them back out.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. Any other value is the field number shifted left by
          // 3 plus the wire type, so 10 is field 1 length-delimited, 18 is field 2
          // length-delimited and 24 is field 3 varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // An unknown tag is stored in unknownFields. parseUnknownField returns false on an
              // end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Field 1 may appear more than once on the wire. When it already has a value, the
              // new IdentityMsg is merged into the earlier one instead of replacing it, so fields
              // from both occurrences survive.
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = iden_.toBuilder();
              }
              iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iden_);
                iden_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // Each occurrence of field 2 appends one GPS2. The ArrayList is created on the first
              // entry only, so input without entries keeps the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                gPSInfo_ = new java.util.ArrayList<GPS2OuterClass.GPS2>();
                mutable_bitField0_ |= 0x00000002;
              }
              gPSInfo_.add(
                  input.readMessage(GPS2OuterClass.GPS2.PARSER, extensionRegistry));
              break;
            }
            case 24: {
              // When field 3 appears several times, the last value read wins because each
              // occurrence overwrites sMS_.
              bitField0_ |= 0x00000002;
              sMS_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even the partial message handed out through an
        // exception holds an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          gPSInfo_ = java.util.Collections.unmodifiableList(gPSInfo_);
        }
        this.unknownFields = unknownFields.build();
        // Freezes extension data on the base class. There are no extensions here, but the step
        // completes construction the same way for every message.
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this field of GPS2OuterClass first runs the outer class's static block, so the
      // descriptor is ready before it is returned.
      return GPS2OuterClass.internal_static_protocol_GPS2Req_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is bound lazily to this class and its Builder. Reflective calls such as
      // getField and setField then reach the typed methods through the camel-case names listed in
      // the outer static block.
      return GPS2OuterClass.internal_static_protocol_GPS2Req_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GPS2OuterClass.GPS2Req.class, GPS2OuterClass.GPS2Req.Builder.class);
    }

    /**
     * Presence bits of the built message: 0x1 for Iden and 0x2 for SMS. GPSInfo needs no bit,
     * since for a repeated field presence just means a non-empty list. The Builder numbers its
     * bits differently, and buildPartial converts between the two.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    /**
     * Null when Iden was never set. The getters below then return IdentityMsg's default instance,
     * so callers never receive null.
     */
    private IdentityMsgOuterClass.IdentityMsg iden_;
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsg getIden() {
      // Because of the fallback to the default instance, only hasIden can tell an unset field from
      // one set to an empty IdentityMsg.
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int GPSINFO_FIELD_NUMBER = 2;
    /**
     * Unmodifiable once the message is parsed or built. The getters hand this list out directly
     * without copying, and callers get UnsupportedOperationException if they try to change it.
     */
    private java.util.List<GPS2OuterClass.GPS2> gPSInfo_;
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    public java.util.List<GPS2OuterClass.GPS2> getGPSInfoList() {
      return gPSInfo_;
    }
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    public java.util.List<? extends GPS2OuterClass.GPS2OrBuilder> 
        getGPSInfoOrBuilderList() {
      return gPSInfo_;
    }
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    public int getGPSInfoCount() {
      // The count is the list size, so 0 both for the shared empty list and for any message that
      // never received an entry.
      return gPSInfo_.size();
    }
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    public GPS2OuterClass.GPS2 getGPSInfo(int index) {
      // The index must lie in 0 to getGPSInfoCount() minus 1; otherwise List.get throws
      // IndexOutOfBoundsException.
      return gPSInfo_.get(index);
    }
    /**
     * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
     */
    public GPS2OuterClass.GPS2OrBuilder getGPSInfoOrBuilder(
        int index) {
      return gPSInfo_.get(index);
    }

    public static final int SMS_FIELD_NUMBER = 3;
    /**
     * Stays 0 when SMS is unset. hasSMS separates an explicit 0 from absence, and writeTo uses the
     * presence bit rather than the value.
     */
    private int sMS_;
    /**
     * <code>optional int32 SMS = 3;</code>
     */
    public boolean hasSMS() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 SMS = 3;</code>
     */
    public int getSMS() {
      return sMS_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means incomplete and 1 means complete.
     * It cannot go stale because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Iden is required, so a message without it counts as incomplete. Builder.build throws in
      // that case, while buildPartial and parsePartialFrom still return such messages.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested IdentityMsg must be complete as well. The GPS2 entries are not checked, since
      // GPS2 has no required fields and its own check always returns true.
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips unset optional ones. Each GPS2 entry becomes a
     * separate field 2 record, and unknown fields read during parsing are appended last so they
     * survive a round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getIden());
      }
      for (int i = 0; i < gPSInfo_.size(); i++) {
        output.writeMessage(2, gPSInfo_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(3, sMS_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // memoizedSize starts at -1 in the base class. The first call adds up the field sizes and
      // stores the total, so later calls, such as when this message is written as a nested field,
      // reuse it.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Adds the tag byte, the length varint and the nested message's own size. An empty
        // IdentityMsg still costs 2 bytes: one for tag 10 and one for length 0.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      for (int i = 0; i < gPSInfo_.size(); i++) {
        // Each entry pays its own tag and length prefix. For example, three empty GPS2 entries add
        // 3 × 2 = 6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, gPSInfo_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Example: SMS = 7 adds 2 bytes, one for tag 24 and one for the varint 7. SMS = -1 adds
        // 11, because negative int32 values are sign-extended to a ten-byte varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, sMS_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // The identity check is a shortcut. Arguments that are not GPS2Req go to the base class
      // comparison instead.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GPS2OuterClass.GPS2Req)) {
        return super.equals(obj);
      }
      GPS2OuterClass.GPS2Req other = (GPS2OuterClass.GPS2Req) obj;

      // Presence must match before values are compared, so an unset SMS is not equal to SMS
      // explicitly set to 0.
      if (hasIden() != other.hasIden()) return false;
      if (hasIden()) {
        if (!getIden()
            .equals(other.getIden())) return false;
      }
      // List equality depends on order, so the same GPS2 entries in a different order make the
      // messages unequal.
      if (!getGPSInfoList()
          .equals(other.getGPSInfoList())) return false;
      if (hasSMS() != other.hasSMS()) return false;
      if (hasSMS()) {
        if (getSMS()
            != other.getSMS()) return false;
      }
      // Unknown fields count too, so two messages parsed from inputs that differ only in
      // unrecognised tags are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // memoizedHashCode is 0 until the first computation, after which the stored value is
      // returned.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, then each present field's number times 37 and its value times 53,
      // and finally the unknown fields times 29. For SMS = 7 alone, with h the value after the
      // descriptor step, the result before unknown fields is 53 × (37 × h + 3) + 7.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIden()) {
        hash = (37 * hash) + IDEN_FIELD_NUMBER;
        hash = (53 * hash) + getIden().hashCode();
      }
      // An empty list adds nothing to the hash, which is consistent with equals treating any two
      // empty lists as equal.
      if (getGPSInfoCount() > 0) {
        hash = (37 * hash) + GPSINFO_FIELD_NUMBER;
        hash = (53 * hash) + getGPSInfoList().hashCode();
      }
      if (hasSMS()) {
        hash = (37 * hash) + SMS_FIELD_NUMBER;
        hash = (53 * hash) + getSMS();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static GPS2OuterClass.GPS2Req parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload goes through PARSER. Its parseFrom methods parse and then check
      // isInitialized, so input without Iden fails with InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream variants use parseWithIOException, so a read failure from the underlying stream
      // comes out as IOException instead of being wrapped.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2Req parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The delimited form first reads a varint length and then exactly that many bytes, so
      // several messages can follow one another on the same stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2Req parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2Req parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Called through the Message interface; it gives the same empty builder as newBuilder().
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Goes through the default instance's toBuilder, which returns a fresh Builder without
      // merging anything into it.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GPS2OuterClass.GPS2Req prototype) {
      // Copies every set field of prototype into a fresh builder. The prototype itself is left
      // unchanged because messages are immutable.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Merging the default instance would change nothing, so that case skips the merge and
      // returns an empty Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent is used when this message is edited as a nested field of another
      // builder. Its changes are reported to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.GPS2Req}
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol.GPS2Req)
        GPS2OuterClass.GPS2ReqOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // The same descriptor the message class returns, which the base Builder needs for
        // reflective access.
        return GPS2OuterClass.internal_static_protocol_GPS2Req_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GPS2OuterClass.internal_static_protocol_GPS2Req_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPS2OuterClass.GPS2Req.class, GPS2OuterClass.GPS2Req.Builder.class);
      }

      // Construct using GPS2OuterClass.GPS2Req.newBuilder()
      private Builder() {
        // A plain builder keeps values in its own fields and creates nested field builders only
        // when asked, unless the library flag checked below says otherwise.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Registers the parent, so edits made here mark the enclosing builder as changed.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, both nested field builders are
        // created at once, which moves iden_ and gPSInfo_ into them. Otherwise they stay null
        // until a get...Builder call.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getGPSInfoFieldBuilder();
        }
      }
      public Builder clear() {
        // Resets every field and presence bit. Each nested field is cleared in whatever form it is
        // currently held, plain value or field builder, so the two forms never disagree.
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (gPSInfoBuilder_ == null) {
          gPSInfo_ = java.util.Collections.emptyList();
          // Clearing bit 0x2 marks the empty list as not owned, so the next add copies into a new
          // ArrayList instead of writing to Collections.emptyList.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          gPSInfoBuilder_.clear();
        }
        sMS_ = 0;
        // In the Builder, SMS presence is bit 0x4 because 0x2 is used for list ownership.
        // buildPartial maps it back to 0x2 on the message.
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GPS2OuterClass.internal_static_protocol_GPS2Req_descriptor;
      }

      public GPS2OuterClass.GPS2Req getDefaultInstanceForType() {
        return GPS2OuterClass.GPS2Req.getDefaultInstance();
      }

      public GPS2OuterClass.GPS2Req build() {
        // Same as buildPartial, except that it throws when Iden is unset or incomplete. The
        // message has already been assembled when the check runs.
        GPS2OuterClass.GPS2Req result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GPS2OuterClass.GPS2Req buildPartial() {
        // Copies set fields into a new message and translates builder bits into message bits: 0x1
        // stays 0x1 for Iden and 0x4 becomes 0x2 for SMS. A builder with both set holds 0x1|0x4 =
        // 5 and produces a message holding 0x1|0x2 = 3.
        GPS2OuterClass.GPS2Req result = new GPS2OuterClass.GPS2Req(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (idenBuilder_ == null) {
            result.iden_ = iden_;
          } else {
            // With a field builder, the nested message is built at this point, so later edits
            // through getIdenBuilder do not reach this result.
            result.iden_ = idenBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (gPSInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            // The list is frozen and shared with the result without copying. Clearing bit 0x2
            // makes the builder copy before any later change, so the built message's list is never
            // modified afterwards.
            gPSInfo_ = java.util.Collections.unmodifiableList(gPSInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.gPSInfo_ = gPSInfo_;
        } else {
          // With a field builder, build() gives the result its own list of finished GPS2 messages.
          result.gPSInfo_ = gPSInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.sMS_ = sMS_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean towards its parent builder, if it has one.
        onBuilt();
        return result;
      }

      public Builder clone() {
        // Only narrows the return type to this Builder; the copying is done by the base class.
        return super.clone();
      }
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        // The reflective setters and clearers below delegate to the base class, which uses the
        // accessor table to reach the typed methods of this Builder.
        return super.setField(field, value);
      }
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A GPS2Req gets the typed merge below. Any other Message goes through the base class's
        // descriptor-driven merge.
        if (other instanceof GPS2OuterClass.GPS2Req) {
          return mergeFrom((GPS2OuterClass.GPS2Req)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GPS2OuterClass.GPS2Req other) {
        // Merging the default instance is a no-op. Otherwise present singular fields overwrite
        // (SMS) or merge recursively (Iden), and other's GPSInfo entries are appended after the
        // current ones.
        if (other == GPS2OuterClass.GPS2Req.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        if (gPSInfoBuilder_ == null) {
          if (!other.gPSInfo_.isEmpty()) {
            // If this builder's list is empty, it takes over other's unmodifiable list without
            // copying. Clearing bit 0x2 records that the list is not owned, so a later add copies
            // it first.
            if (gPSInfo_.isEmpty()) {
              gPSInfo_ = other.gPSInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the list is made private and other's entries are appended: two existing
              // entries plus three merged ones give five, in that order.
              ensureGPSInfoIsMutable();
              gPSInfo_.addAll(other.gPSInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.gPSInfo_.isEmpty()) {
            // An empty field builder is dropped and other's list is taken as plain state, which
            // avoids one builder per element. A field builder is created again here only when the
            // library flag requires it.
            if (gPSInfoBuilder_.isEmpty()) {
              gPSInfoBuilder_.dispose();
              gPSInfoBuilder_ = null;
              gPSInfo_ = other.gPSInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              gPSInfoBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getGPSInfoFieldBuilder() : null;
            } else {
              // With a non-empty field builder, other's messages are appended to it one by one
              // after the current entries.
              gPSInfoBuilder_.addAllMessages(other.gPSInfo_);
            }
          }
        }
        if (other.hasSMS()) {
          setSMS(other.getSMS());
        }
        // Unknown fields from both sides are combined, and onChanged then tells the parent
        // builder, if any, that this one changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        // Not cached, because a builder can still change. The rule matches the message's: Iden
        // must be present and itself complete.
        if (!hasIden()) {
          return false;
        }
        if (!getIden().isInitialized()) {
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a whole GPS2Req and merges it into this builder. If parsing fails, whatever was
        // read before the error is still merged in the finally block, and the underlying I/O cause
        // is rethrown when there was one.
        GPS2OuterClass.GPS2Req parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GPS2OuterClass.GPS2Req) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 means Iden is set, 0x2 means gPSInfo_ is a private ArrayList owned by
       * this builder, and 0x4 means SMS is set.
       */
      private int bitField0_;

      /**
       * Iden lives either here as a plain message or, after getIdenFieldBuilder, inside
       * idenBuilder_ with this field nulled. Every accessor checks idenBuilder_ first to find the
       * live copy.
       */
      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
      private com.google.protobuf.SingleFieldBuilderV3<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public boolean hasIden() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsg getIden() {
        // Reads from whichever form holds the value. When neither holds one, it falls back to the
        // default instance, never null.
        if (idenBuilder_ == null) {
          return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        } else {
          return idenBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
        if (idenBuilder_ == null) {
          // On the plain path, null is rejected here, before presence is marked.
          if (value == null) {
            throw new NullPointerException();
          }
          iden_ = value;
          onChanged();
        } else {
          idenBuilder_.setMessage(value);
        }
        // Presence is marked after the value is stored, on both paths.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(
          IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
        if (idenBuilder_ == null) {
          // The given builder is built right away, so later edits to builderForValue do not affect
          // this field.
          iden_ = builderForValue.build();
          onChanged();
        } else {
          idenBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
        if (idenBuilder_ == null) {
          // Merges field by field only when a real value is already present. If Iden is unset or
          // still the default instance, the incoming message is taken as it is. For example, an
          // existing Iden with one field set, merged with a value that sets a different field,
          // ends with both fields set.
          if (((bitField0_ & 0x00000001) != 0) &&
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
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder clearIden() {
        if (idenBuilder_ == null) {
          // Dropping the reference is enough; getters then fall back to the default instance.
          iden_ = null;
          onChanged();
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
        // Presence is set before the builder is handed out, so just asking for it marks Iden as
        // present even if nothing is changed through it.
        bitField0_ |= 0x00000001;
        onChanged();
        // From here on, Iden stays in field-builder form for the rest of this builder's life.
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        if (idenBuilder_ != null) {
          // Returns either the live nested builder or the finished message, so the view stays
          // current without building anything.
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ?
              IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> 
          getIdenFieldBuilder() {
        // Created lazily, seeded with the current value, the parent hook and the clean flag. iden_
        // is then nulled so the field builder is the only holder.
        if (idenBuilder_ == null) {
          idenBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          iden_ = null;
        }
        return idenBuilder_;
      }

      /**
       * Starts as the shared empty list. Bit 0x2 of bitField0_ says whether it is this builder's
       * own ArrayList.
       */
      private java.util.List<GPS2OuterClass.GPS2> gPSInfo_ =
        java.util.Collections.emptyList();
      private void ensureGPSInfoIsMutable() {
        // Copy-on-write: a list that is not owned (the empty default, a list taken from a merged
        // message, or one already shared with a built message) is copied into a new ArrayList
        // before its first change.
        if (!((bitField0_ & 0x00000002) != 0)) {
          gPSInfo_ = new java.util.ArrayList<GPS2OuterClass.GPS2>(gPSInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * When non-null, this holds the GPS2 entries and gPSInfo_ is null. Every list accessor below
       * branches on it.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GPS2OuterClass.GPS2, GPS2OuterClass.GPS2.Builder, GPS2OuterClass.GPS2OrBuilder> gPSInfoBuilder_;

      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public java.util.List<GPS2OuterClass.GPS2> getGPSInfoList() {
        if (gPSInfoBuilder_ == null) {
          // Returns a read-only view, so callers cannot change the builder's list through the
          // returned object.
          return java.util.Collections.unmodifiableList(gPSInfo_);
        } else {
          return gPSInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public int getGPSInfoCount() {
        // The count comes from whichever form currently holds the entries.
        if (gPSInfoBuilder_ == null) {
          return gPSInfo_.size();
        } else {
          return gPSInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public GPS2OuterClass.GPS2 getGPSInfo(int index) {
        if (gPSInfoBuilder_ == null) {
          return gPSInfo_.get(index);
        } else {
          return gPSInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder setGPSInfo(
          int index, GPS2OuterClass.GPS2 value) {
        if (gPSInfoBuilder_ == null) {
          // The index must already exist, from 0 to count minus 1, or List.set throws
          // IndexOutOfBoundsException. Null is rejected on the plain path.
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
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder setGPSInfo(
          int index, GPS2OuterClass.GPS2.Builder builderForValue) {
        if (gPSInfoBuilder_ == null) {
          // The given builder is built before it is stored, so later edits to it are not reflected
          // in the list.
          ensureGPSInfoIsMutable();
          gPSInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          gPSInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder addGPSInfo(GPS2OuterClass.GPS2 value) {
        if (gPSInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // Makes the list private if needed, then appends at the end.
          ensureGPSInfoIsMutable();
          gPSInfo_.add(value);
          onChanged();
        } else {
          gPSInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder addGPSInfo(
          int index, GPS2OuterClass.GPS2 value) {
        if (gPSInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // Inserts at index and shifts later entries up by one. An index equal to the count
          // appends.
          ensureGPSInfoIsMutable();
          gPSInfo_.add(index, value);
          onChanged();
        } else {
          gPSInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder addGPSInfo(
          GPS2OuterClass.GPS2.Builder builderForValue) {
        if (gPSInfoBuilder_ == null) {
          ensureGPSInfoIsMutable();
          gPSInfo_.add(builderForValue.build());
          onChanged();
        } else {
          gPSInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder addGPSInfo(
          int index, GPS2OuterClass.GPS2.Builder builderForValue) {
        if (gPSInfoBuilder_ == null) {
          ensureGPSInfoIsMutable();
          gPSInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          gPSInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder addAllGPSInfo(
          Iterable<? extends GPS2OuterClass.GPS2> values) {
        if (gPSInfoBuilder_ == null) {
          // Makes the list private, then appends every element of values after the current
          // entries.
          ensureGPSInfoIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, gPSInfo_);
          onChanged();
        } else {
          gPSInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder clearGPSInfo() {
        if (gPSInfoBuilder_ == null) {
          // Goes back to the shared empty list and drops ownership, so the old list is not kept or
          // copied.
          gPSInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          gPSInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public Builder removeGPSInfo(int index) {
        if (gPSInfoBuilder_ == null) {
          // The entry at index is removed and later entries shift down by one; the list is made
          // private first.
          ensureGPSInfoIsMutable();
          gPSInfo_.remove(index);
          onChanged();
        } else {
          gPSInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public GPS2OuterClass.GPS2.Builder getGPSInfoBuilder(
          int index) {
        // Forces the list into field-builder form and returns a builder for the entry at index.
        // Edits made through it appear in the next build.
        return getGPSInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public GPS2OuterClass.GPS2OrBuilder getGPSInfoOrBuilder(
          int index) {
        if (gPSInfoBuilder_ == null) {
          return gPSInfo_.get(index);
        } else {
          return gPSInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public java.util.List<? extends GPS2OuterClass.GPS2OrBuilder> 
           getGPSInfoOrBuilderList() {
        if (gPSInfoBuilder_ != null) {
          return gPSInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(gPSInfo_);
        }
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public GPS2OuterClass.GPS2.Builder addGPSInfoBuilder() {
        // Appends a default GPS2 and returns its builder. The new entry counts toward
        // getGPSInfoCount at once.
        return getGPSInfoFieldBuilder().addBuilder(
            GPS2OuterClass.GPS2.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public GPS2OuterClass.GPS2.Builder addGPSInfoBuilder(
          int index) {
        // Inserts a default GPS2 at index and returns its builder, shifting later entries up by
        // one.
        return getGPSInfoFieldBuilder().addBuilder(
            index, GPS2OuterClass.GPS2.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol.GPS2 GPSInfo = 2;</code>
       */
      public java.util.List<GPS2OuterClass.GPS2.Builder> 
           getGPSInfoBuilderList() {
        // Forces field-builder form. The returned list holds one builder per entry, in order.
        return getGPSInfoFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GPS2OuterClass.GPS2, GPS2OuterClass.GPS2.Builder, GPS2OuterClass.GPS2OrBuilder> 
          getGPSInfoFieldBuilder() {
        if (gPSInfoBuilder_ == null) {
          // Seeds a RepeatedFieldBuilderV3 with the current list and the ownership flag, so it
          // knows whether it may change that list in place or must copy it first. gPSInfo_ is then
          // nulled.
          gPSInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              GPS2OuterClass.GPS2, GPS2OuterClass.GPS2.Builder, GPS2OuterClass.GPS2OrBuilder>(
                  gPSInfo_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          gPSInfo_ = null;
        }
        return gPSInfoBuilder_;
      }

      /**
       * SMS value in the builder; its presence is bit 0x4, not the 0x2 used on the message.
       */
      private int sMS_ ;
      /**
       * <code>optional int32 SMS = 3;</code>
       */
      public boolean hasSMS() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 SMS = 3;</code>
       */
      public int getSMS() {
        return sMS_;
      }
      /**
       * <code>optional int32 SMS = 3;</code>
       */
      public Builder setSMS(int value) {
        // Marks presence even for 0, so setSMS(0) still writes field 3 on serialization.
        bitField0_ |= 0x00000004;
        sMS_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SMS = 3;</code>
       */
      public Builder clearSMS() {
        // Clearing resets the value to 0, so after clearSMS getSMS reads 0 and hasSMS reads false.
        bitField0_ = (bitField0_ & ~0x00000004);
        sMS_ = 0;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Both unknown-field methods just delegate; they are declared final here so subclasses
        // cannot change this behaviour.
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:protocol.GPS2Req)
    }

    // @@protoc_insertion_point(class_scope:protocol.GPS2Req)
    private static final GPS2OuterClass.GPS2Req DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor: no Iden, an empty GPSInfo list and no SMS. It
      // fails isInitialized because Iden is required.
      DEFAULT_INSTANCE = new GPS2OuterClass.GPS2Req();
    }

    public static GPS2OuterClass.GPS2Req getDefaultInstance() {
      // A single shared instance, returned wherever an unset GPS2Req is needed and compared by
      // identity in mergeFrom and toBuilder.
      return DEFAULT_INSTANCE;
    }

    /**
     * The parser behind every parseFrom overload. parsePartialFrom builds through the stream
     * constructor without the required-field check, which AbstractParser's parseFrom methods add
     * afterwards.
     */
    @Deprecated public static final com.google.protobuf.Parser<GPS2Req>
        PARSER = new com.google.protobuf.AbstractParser<GPS2Req>() {
      public GPS2Req parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GPS2Req(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<GPS2Req> parser() {
      // Returns the same instance as the deprecated PARSER field.
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<GPS2Req> getParserForType() {
      // Lets code that only holds the message reach the same parser instance.
      return PARSER;
    }

    public GPS2OuterClass.GPS2Req getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over GPS2 or its Builder: each of the eighteen int fields has a presence check and a
   * getter.
   */
  public interface GPS2OrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol.GPS2)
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
     * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
     */
    boolean hasLongitude();
    /**
     * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
     */
    int getLongitude();

    /**
     * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
     */
    boolean hasLatitude();
    /**
     * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
     */
    int getLatitude();

    /**
     * <code>optional sint32 Altitude = 4 [default = 0];</code>
     */
    boolean hasAltitude();
    /**
     * <code>optional sint32 Altitude = 4 [default = 0];</code>
     */
    int getAltitude();

    /**
     * <code>optional sint32 Temperature = 5 [default = 0];</code>
     */
    boolean hasTemperature();
    /**
     * <code>optional sint32 Temperature = 5 [default = 0];</code>
     */
    int getTemperature();

    /**
     * <code>optional int32 Humidity = 6 [default = 0];</code>
     */
    boolean hasHumidity();
    /**
     * <code>optional int32 Humidity = 6 [default = 0];</code>
     */
    int getHumidity();

    /**
     * <code>optional int32 Light = 7 [default = 0];</code>
     */
    boolean hasLight();
    /**
     * <code>optional int32 Light = 7 [default = 0];</code>
     */
    int getLight();

    /**
     * <code>optional int32 Pressure = 8 [default = 0];</code>
     */
    boolean hasPressure();
    /**
     * <code>optional int32 Pressure = 8 [default = 0];</code>
     */
    int getPressure();

    /**
     * <code>optional int32 Dimension = 9 [default = 0];</code>
     */
    boolean hasDimension();
    /**
     * <code>optional int32 Dimension = 9 [default = 0];</code>
     */
    int getDimension();

    /**
     * <code>optional int32 ViewStar = 10 [default = 0];</code>
     */
    boolean hasViewStar();
    /**
     * <code>optional int32 ViewStar = 10 [default = 0];</code>
     */
    int getViewStar();

    /**
     * <code>optional int32 UsedStar = 11 [default = 0];</code>
     */
    boolean hasUsedStar();
    /**
     * <code>optional int32 UsedStar = 11 [default = 0];</code>
     */
    int getUsedStar();

    /**
     * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
     */
    boolean hasBatteryVoltage();
    /**
     * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
     */
    int getBatteryVoltage();

    /**
     * <code>optional int32 Horizontal = 13 [default = 0];</code>
     */
    boolean hasHorizontal();
    /**
     * <code>optional int32 Horizontal = 13 [default = 0];</code>
     */
    int getHorizontal();

    /**
     * <code>optional int32 Vertical = 14 [default = 0];</code>
     */
    boolean hasVertical();
    /**
     * <code>optional int32 Vertical = 14 [default = 0];</code>
     */
    int getVertical();

    /**
     * <code>optional int32 Speed = 15 [default = 0];</code>
     */
    boolean hasSpeed();
    /**
     * <code>optional int32 Speed = 15 [default = 0];</code>
     */
    int getSpeed();

    /**
     * <code>optional sint32 Course = 16 [default = 0];</code>
     */
    boolean hasCourse();
    /**
     * <code>optional sint32 Course = 16 [default = 0];</code>
     */
    int getCourse();

    /**
     * <code>optional int32 SignalStrength = 17 [default = 0];</code>
     */
    boolean hasSignalStrength();
    /**
     * <code>optional int32 SignalStrength = 17 [default = 0];</code>
     */
    int getSignalStrength();

    /**
     * <code>optional int32 FixTime = 18 [default = 0];</code>
     */
    boolean hasFixTime();
    /**
     * <code>optional int32 FixTime = 18 [default = 0];</code>
     */
    int getFixTime();
  }
  /**
   * Protobuf type {@code protocol.GPS2}
   */
  public  static final class GPS2 extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:protocol.GPS2)
      GPS2OrBuilder {
  private static final long serialVersionUID = 0L;
    // Use GPS2.newBuilder() to construct.
    private GPS2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Field values are filled in by Builder.buildPartial after this call; until then every int
      // is Java's 0.
      super(builder);
    }
    private GPS2() {
      // Longitude and latitude default to 2000000000 instead of 0. The default instance and parsed
      // messages without those fields report that value; every other field starts at 0.
      longitude_ = 2000000000;
      latitude_ = 2000000000;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private GPS2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults above, so fields missing from the input keep 2000000000 or 0.
      this();
      // A null registry is rejected before reading begins.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Every known tag here uses the varint wire type and equals the field number times 8: 8
          // for Timestamp (field 1) up to 144 for FixTime (field 18). Tags of 128 or more take two
          // bytes.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are kept for re-serialization. An end-group tag makes
              // parseUnknownField return false and ends the message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // uint32 is read into a Java int, so a wire value above 2147483647 comes back
              // negative from getTimestamp. The bits are written back unchanged.
              timestamp_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // sint32 uses zigzag decoding, mapping wire values 0, 1, 2, 3 to 0, -1, 1, -2, so
              // small negative values stay short.
              longitude_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              latitude_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              altitude_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              temperature_ = input.readSInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              // int32 is a plain varint; a negative value takes ten bytes on the wire.
              humidity_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              light_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              pressure_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              dimension_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              viewStar_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              usedStar_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              batteryVoltage_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              horizontal_ = input.readInt32();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              vertical_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              speed_ = input.readInt32();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              // Course is also sint32 and decoded by zigzag like Longitude, Latitude, Altitude and
              // Temperature.
              course_ = input.readSInt32();
              break;
            }
            case 136: {
              bitField0_ |= 0x00010000;
              signalStrength_ = input.readInt32();
              break;
            }
            case 144: {
              bitField0_ |= 0x00020000;
              fixTime_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message travels with the exception so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that only InvalidProtocolBufferException leaves this
        // constructor.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the partial message still has its unknown fields
        // attached.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GPS2OuterClass.internal_static_protocol_GPS2_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective access by the field names listed in the outer static block, on first use.
      return GPS2OuterClass.internal_static_protocol_GPS2_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GPS2OuterClass.GPS2.class, GPS2OuterClass.GPS2.Builder.class);
    }

    /**
     * One presence bit per field in field-number order, from 0x1 for field 1 to 0x20000 for field
     * 18. The Builder uses the same layout, because GPS2 has no repeated field that needs an
     * ownership bit.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Raw 32 bits of a uint32; treat it as unsigned, for example with Integer.toUnsignedLong, when
     * the value may exceed 2147483647.
     */
    private int timestamp_;
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public int getTimestamp() {
      return timestamp_;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    /**
     * Holds 2000000000 when unset, set by the constructors or by buildPartial. Only hasLongitude
     * separates that default from an explicitly set 2000000000.
     */
    private int longitude_;
    /**
     * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
     */
    public int getLongitude() {
      return longitude_;
    }

    public static final int LATITUDE_FIELD_NUMBER = 3;
    /**
     * Same default and presence rules as longitude_.
     */
    private int latitude_;
    /**
     * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
     */
    public int getLatitude() {
      return latitude_;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 4;
    private int altitude_;
    /**
     * <code>optional sint32 Altitude = 4 [default = 0];</code>
     */
    public boolean hasAltitude() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional sint32 Altitude = 4 [default = 0];</code>
     */
    public int getAltitude() {
      return altitude_;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 5;
    /**
     * Declared sint32, so small negative temperatures cost one or two bytes instead of ten.
     */
    private int temperature_;
    /**
     * <code>optional sint32 Temperature = 5 [default = 0];</code>
     */
    public boolean hasTemperature() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional sint32 Temperature = 5 [default = 0];</code>
     */
    public int getTemperature() {
      return temperature_;
    }

    public static final int HUMIDITY_FIELD_NUMBER = 6;
    /**
     * Humidity through FixTime are mostly int32; the only exception is Course, field 16, which is
     * sint32.
     */
    private int humidity_;
    /**
     * <code>optional int32 Humidity = 6 [default = 0];</code>
     */
    public boolean hasHumidity() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 Humidity = 6 [default = 0];</code>
     */
    public int getHumidity() {
      return humidity_;
    }

    public static final int LIGHT_FIELD_NUMBER = 7;
    private int light_;
    /**
     * <code>optional int32 Light = 7 [default = 0];</code>
     */
    public boolean hasLight() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 Light = 7 [default = 0];</code>
     */
    public int getLight() {
      return light_;
    }

    public static final int PRESSURE_FIELD_NUMBER = 8;
    private int pressure_;
    /**
     * <code>optional int32 Pressure = 8 [default = 0];</code>
     */
    public boolean hasPressure() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int32 Pressure = 8 [default = 0];</code>
     */
    public int getPressure() {
      return pressure_;
    }

    public static final int DIMENSION_FIELD_NUMBER = 9;
    private int dimension_;
    /**
     * <code>optional int32 Dimension = 9 [default = 0];</code>
     */
    public boolean hasDimension() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 Dimension = 9 [default = 0];</code>
     */
    public int getDimension() {
      return dimension_;
    }

    public static final int VIEWSTAR_FIELD_NUMBER = 10;
    private int viewStar_;
    /**
     * <code>optional int32 ViewStar = 10 [default = 0];</code>
     */
    public boolean hasViewStar() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional int32 ViewStar = 10 [default = 0];</code>
     */
    public int getViewStar() {
      return viewStar_;
    }

    public static final int USEDSTAR_FIELD_NUMBER = 11;
    private int usedStar_;
    /**
     * <code>optional int32 UsedStar = 11 [default = 0];</code>
     */
    public boolean hasUsedStar() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional int32 UsedStar = 11 [default = 0];</code>
     */
    public int getUsedStar() {
      return usedStar_;
    }

    public static final int BATTERYVOLTAGE_FIELD_NUMBER = 12;
    private int batteryVoltage_;
    /**
     * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
     */
    public boolean hasBatteryVoltage() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
     */
    public int getBatteryVoltage() {
      return batteryVoltage_;
    }

    public static final int HORIZONTAL_FIELD_NUMBER = 13;
    private int horizontal_;
    /**
     * <code>optional int32 Horizontal = 13 [default = 0];</code>
     */
    public boolean hasHorizontal() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional int32 Horizontal = 13 [default = 0];</code>
     */
    public int getHorizontal() {
      return horizontal_;
    }

    public static final int VERTICAL_FIELD_NUMBER = 14;
    private int vertical_;
    /**
     * <code>optional int32 Vertical = 14 [default = 0];</code>
     */
    public boolean hasVertical() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional int32 Vertical = 14 [default = 0];</code>
     */
    public int getVertical() {
      return vertical_;
    }

    public static final int SPEED_FIELD_NUMBER = 15;
    private int speed_;
    /**
     * <code>optional int32 Speed = 15 [default = 0];</code>
     */
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional int32 Speed = 15 [default = 0];</code>
     */
    public int getSpeed() {
      return speed_;
    }

    public static final int COURSE_FIELD_NUMBER = 16;
    /**
     * Signed with zigzag encoding, like the other sint32 fields.
     */
    private int course_;
    /**
     * <code>optional sint32 Course = 16 [default = 0];</code>
     */
    public boolean hasCourse() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional sint32 Course = 16 [default = 0];</code>
     */
    public int getCourse() {
      return course_;
    }

    public static final int SIGNALSTRENGTH_FIELD_NUMBER = 17;
    private int signalStrength_;
    /**
     * <code>optional int32 SignalStrength = 17 [default = 0];</code>
     */
    public boolean hasSignalStrength() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional int32 SignalStrength = 17 [default = 0];</code>
     */
    public int getSignalStrength() {
      return signalStrength_;
    }

    public static final int FIXTIME_FIELD_NUMBER = 18;
    /**
     * Last field. Its tag 144 is the only one above 127 together with 128 (Course) and 136
     * (SignalStrength), so these three cost two tag bytes.
     */
    private int fixTime_;
    /**
     * <code>optional int32 FixTime = 18 [default = 0];</code>
     */
    public boolean hasFixTime() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional int32 FixTime = 18 [default = 0];</code>
     */
    public int getFixTime() {
      return fixTime_;
    }

    /**
     * No GPS2 field is required, so this records 1 on the first call and always returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes each present field with its declared encoding (uint32, sint32 or int32) in
      // field-number order, then the unknown fields. Absent fields are not written even when their
      // default is non-zero, as for longitude and latitude.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeUInt32(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeSInt32(2, longitude_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeSInt32(3, latitude_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeSInt32(4, altitude_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeSInt32(5, temperature_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, humidity_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, light_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(8, pressure_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(9, dimension_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(10, viewStar_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(11, usedStar_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt32(12, batteryVoltage_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeInt32(13, horizontal_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeInt32(14, vertical_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeInt32(15, speed_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeSInt32(16, course_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeInt32(17, signalStrength_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeInt32(18, fixTime_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // Sums present fields once and caches the total. For example, Timestamp 5 costs 2 bytes,
      // Course -1 costs 2 under sint32 (zigzag 1), Speed -1 costs 11 under int32, and FixTime
      // costs at least 3 because its tag takes two bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, longitude_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(3, latitude_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(4, altitude_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(5, temperature_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, humidity_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, light_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, pressure_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, dimension_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, viewStar_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, usedStar_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, batteryVoltage_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, horizontal_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, vertical_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, speed_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(16, course_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, signalStrength_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(18, fixTime_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Non-GPS2 arguments go to the base class comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof GPS2OuterClass.GPS2)) {
        return super.equals(obj);
      }
      GPS2OuterClass.GPS2 other = (GPS2OuterClass.GPS2) obj;

      // Presence is compared first and values only when present, so the stored default of an unset
      // longitude or latitude never affects the result.
      if (hasTimestamp() != other.hasTimestamp()) return false;
      if (hasTimestamp()) {
        if (getTimestamp()
            != other.getTimestamp()) return false;
      }
      if (hasLongitude() != other.hasLongitude()) return false;
      if (hasLongitude()) {
        if (getLongitude()
            != other.getLongitude()) return false;
      }
      if (hasLatitude() != other.hasLatitude()) return false;
      if (hasLatitude()) {
        if (getLatitude()
            != other.getLatitude()) return false;
      }
      if (hasAltitude() != other.hasAltitude()) return false;
      if (hasAltitude()) {
        if (getAltitude()
            != other.getAltitude()) return false;
      }
      if (hasTemperature() != other.hasTemperature()) return false;
      if (hasTemperature()) {
        if (getTemperature()
            != other.getTemperature()) return false;
      }
      if (hasHumidity() != other.hasHumidity()) return false;
      if (hasHumidity()) {
        if (getHumidity()
            != other.getHumidity()) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (getLight()
            != other.getLight()) return false;
      }
      if (hasPressure() != other.hasPressure()) return false;
      if (hasPressure()) {
        if (getPressure()
            != other.getPressure()) return false;
      }
      if (hasDimension() != other.hasDimension()) return false;
      if (hasDimension()) {
        if (getDimension()
            != other.getDimension()) return false;
      }
      if (hasViewStar() != other.hasViewStar()) return false;
      if (hasViewStar()) {
        if (getViewStar()
            != other.getViewStar()) return false;
      }
      if (hasUsedStar() != other.hasUsedStar()) return false;
      if (hasUsedStar()) {
        if (getUsedStar()
            != other.getUsedStar()) return false;
      }
      if (hasBatteryVoltage() != other.hasBatteryVoltage()) return false;
      if (hasBatteryVoltage()) {
        if (getBatteryVoltage()
            != other.getBatteryVoltage()) return false;
      }
      if (hasHorizontal() != other.hasHorizontal()) return false;
      if (hasHorizontal()) {
        if (getHorizontal()
            != other.getHorizontal()) return false;
      }
      if (hasVertical() != other.hasVertical()) return false;
      if (hasVertical()) {
        if (getVertical()
            != other.getVertical()) return false;
      }
      if (hasSpeed() != other.hasSpeed()) return false;
      if (hasSpeed()) {
        if (getSpeed()
            != other.getSpeed()) return false;
      }
      if (hasCourse() != other.hasCourse()) return false;
      if (hasCourse()) {
        if (getCourse()
            != other.getCourse()) return false;
      }
      if (hasSignalStrength() != other.hasSignalStrength()) return false;
      if (hasSignalStrength()) {
        if (getSignalStrength()
            != other.getSignalStrength()) return false;
      }
      if (hasFixTime() != other.hasFixTime()) return false;
      if (hasFixTime()) {
        if (getFixTime()
            != other.getFixTime()) return false;
      }
      // Unknown fields must match too, so extra unrecognised tags make otherwise equal records
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not yet computed. A built GPS2 never changes, so the stored hash stays valid.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Uses the same scheme as GPS2Req: 37 times the field number, then 53 times the value, for
      // each present field, then 29 times the unknown-field hash. Two records that differ only in
      // which fields are present hash differently even when values match.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTimestamp()) {
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + getTimestamp();
      }
      if (hasLongitude()) {
        hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
        hash = (53 * hash) + getLongitude();
      }
      if (hasLatitude()) {
        hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
        hash = (53 * hash) + getLatitude();
      }
      if (hasAltitude()) {
        hash = (37 * hash) + ALTITUDE_FIELD_NUMBER;
        hash = (53 * hash) + getAltitude();
      }
      if (hasTemperature()) {
        hash = (37 * hash) + TEMPERATURE_FIELD_NUMBER;
        hash = (53 * hash) + getTemperature();
      }
      if (hasHumidity()) {
        hash = (37 * hash) + HUMIDITY_FIELD_NUMBER;
        hash = (53 * hash) + getHumidity();
      }
      if (hasLight()) {
        hash = (37 * hash) + LIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getLight();
      }
      if (hasPressure()) {
        hash = (37 * hash) + PRESSURE_FIELD_NUMBER;
        hash = (53 * hash) + getPressure();
      }
      if (hasDimension()) {
        hash = (37 * hash) + DIMENSION_FIELD_NUMBER;
        hash = (53 * hash) + getDimension();
      }
      if (hasViewStar()) {
        hash = (37 * hash) + VIEWSTAR_FIELD_NUMBER;
        hash = (53 * hash) + getViewStar();
      }
      if (hasUsedStar()) {
        hash = (37 * hash) + USEDSTAR_FIELD_NUMBER;
        hash = (53 * hash) + getUsedStar();
      }
      if (hasBatteryVoltage()) {
        hash = (37 * hash) + BATTERYVOLTAGE_FIELD_NUMBER;
        hash = (53 * hash) + getBatteryVoltage();
      }
      if (hasHorizontal()) {
        hash = (37 * hash) + HORIZONTAL_FIELD_NUMBER;
        hash = (53 * hash) + getHorizontal();
      }
      if (hasVertical()) {
        hash = (37 * hash) + VERTICAL_FIELD_NUMBER;
        hash = (53 * hash) + getVertical();
      }
      if (hasSpeed()) {
        hash = (37 * hash) + SPEED_FIELD_NUMBER;
        hash = (53 * hash) + getSpeed();
      }
      if (hasCourse()) {
        hash = (37 * hash) + COURSE_FIELD_NUMBER;
        hash = (53 * hash) + getCourse();
      }
      if (hasSignalStrength()) {
        hash = (37 * hash) + SIGNALSTRENGTH_FIELD_NUMBER;
        hash = (53 * hash) + getSignalStrength();
      }
      if (hasFixTime()) {
        hash = (37 * hash) + FIXTIME_FIELD_NUMBER;
        hash = (53 * hash) + getFixTime();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static GPS2OuterClass.GPS2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The same parse paths as GPS2Req. GPS2 has no required fields, so the initialization check
      // after parsing never rejects a record.
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream variants let I/O failures from the stream surface as IOException.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then one record of that size, so consecutive records can
      // share a stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static GPS2OuterClass.GPS2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A fresh empty Builder, obtained through the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GPS2OuterClass.GPS2 prototype) {
      // Copies the present fields of prototype into a new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent, used when a GPS2 is edited as an element of GPS2Req.Builder's
      // list.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.GPS2}
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol.GPS2)
        GPS2OuterClass.GPS2OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GPS2OuterClass.internal_static_protocol_GPS2_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GPS2OuterClass.internal_static_protocol_GPS2_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GPS2OuterClass.GPS2.class, GPS2OuterClass.GPS2.Builder.class);
      }

      // Construct using GPS2OuterClass.GPS2.newBuilder()
      private Builder() {
        // Every field has the plain-field form only, so no further setup is needed.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // GPS2 has no message-typed fields, so this check has nothing to create and its body is
        // empty.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        // Resets each field to the same defaults the message constructors use, including
        // 2000000000 for longitude and latitude, so a cleared builder reads like the default
        // instance.
        super.clear();
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        longitude_ = 2000000000;
        bitField0_ = (bitField0_ & ~0x00000002);
        latitude_ = 2000000000;
        bitField0_ = (bitField0_ & ~0x00000004);
        altitude_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        temperature_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        humidity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        light_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        pressure_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        dimension_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        viewStar_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        usedStar_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        batteryVoltage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        horizontal_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        vertical_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        speed_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        course_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        signalStrength_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        fixTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GPS2OuterClass.internal_static_protocol_GPS2_descriptor;
      }

      public GPS2OuterClass.GPS2 getDefaultInstanceForType() {
        return GPS2OuterClass.GPS2.getDefaultInstance();
      }

      public GPS2OuterClass.GPS2 build() {
        // Never throws for missing data, since GPS2's isInitialized is always true.
        GPS2OuterClass.GPS2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GPS2OuterClass.GPS2 buildPartial() {
        // Copies each present field together with its bit. Longitude and latitude are copied even
        // when unset, because the message's builder constructor leaves them at Java's 0; without
        // the copy an unset longitude would read 0 instead of 2000000000.
        GPS2OuterClass.GPS2 result = new GPS2OuterClass.GPS2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.timestamp_ = timestamp_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        // Unconditional copy, so the built message reads 2000000000 here when the builder never
        // set longitude.
        result.longitude_ = longitude_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // Same unconditional copy for latitude.
        result.latitude_ = latitude_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // Fields whose default is 0 need copying only when present, since the new message
          // already holds 0.
          result.altitude_ = altitude_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.temperature_ = temperature_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.humidity_ = humidity_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.light_ = light_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.pressure_ = pressure_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.dimension_ = dimension_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.viewStar_ = viewStar_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.usedStar_ = usedStar_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.batteryVoltage_ = batteryVoltage_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.horizontal_ = horizontal_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.vertical_ = vertical_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.speed_ = speed_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.course_ = course_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.signalStrength_ = signalStrength_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.fixTime_ = fixTime_;
          to_bitField0_ |= 0x00020000;
        }
        // Bits match one to one with the builder's, because both use the same layout.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean towards its parent list builder, if any.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // GPS2 arguments take the typed merge below; any other Message uses the base class's
        // descriptor-driven merge.
        if (other instanceof GPS2OuterClass.GPS2) {
          return mergeFrom((GPS2OuterClass.GPS2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GPS2OuterClass.GPS2 other) {
        // Merging the default instance is a no-op. Present fields of other overwrite this
        // builder's values through the setters, which also set presence. For example, Speed 10
        // merged with Speed 20 and Course 5 ends with Speed 20 and Course 5.
        if (other == GPS2OuterClass.GPS2.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
        }
        if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
        }
        if (other.hasAltitude()) {
          setAltitude(other.getAltitude());
        }
        if (other.hasTemperature()) {
          setTemperature(other.getTemperature());
        }
        if (other.hasHumidity()) {
          setHumidity(other.getHumidity());
        }
        if (other.hasLight()) {
          setLight(other.getLight());
        }
        if (other.hasPressure()) {
          setPressure(other.getPressure());
        }
        if (other.hasDimension()) {
          setDimension(other.getDimension());
        }
        if (other.hasViewStar()) {
          setViewStar(other.getViewStar());
        }
        if (other.hasUsedStar()) {
          setUsedStar(other.getUsedStar());
        }
        if (other.hasBatteryVoltage()) {
          setBatteryVoltage(other.getBatteryVoltage());
        }
        if (other.hasHorizontal()) {
          setHorizontal(other.getHorizontal());
        }
        if (other.hasVertical()) {
          setVertical(other.getVertical());
        }
        if (other.hasSpeed()) {
          setSpeed(other.getSpeed());
        }
        if (other.hasCourse()) {
          setCourse(other.getCourse());
        }
        if (other.hasSignalStrength()) {
          setSignalStrength(other.getSignalStrength());
        }
        if (other.hasFixTime()) {
          setFixTime(other.getFixTime());
        }
        // Unknown fields are combined, then the parent builder, if any, is told of the change.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        // Always true, because GPS2 declares no required fields.
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a whole record and merges it in. On failure the part read before the error is
        // merged in the finally block before the cause is rethrown.
        GPS2OuterClass.GPS2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GPS2OuterClass.GPS2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_: bit 0x1 for Timestamp up to 0x20000 for
       * FixTime.
       */
      private int bitField0_;

      private int timestamp_ ;
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) != 0);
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
        // Any int is accepted. A negative int is written as an unsigned 32-bit value, so -1 goes
        // out as 4294967295 in five varint bytes.
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder clearTimestamp() {
        // Clearing restores 0 and drops presence, so Timestamp is omitted from the next
        // serialization.
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      /**
       * The builder starts with the same 2000000000 default, so getLongitude on a fresh builder
       * matches the default instance.
       */
      private int longitude_ = 2000000000;
      /**
       * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
       */
      public boolean hasLongitude() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
       */
      public int getLongitude() {
        return longitude_;
      }
      /**
       * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
       */
      public Builder setLongitude(int value) {
        // Marks presence even when value equals the 2000000000 default, so the field is then
        // written explicitly.
        bitField0_ |= 0x00000002;
        longitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Longitude = 2 [default = 2000000000];</code>
       */
      public Builder clearLongitude() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clearing restores 2000000000, not 0, so the getter keeps matching the default instance.
        longitude_ = 2000000000;
        onChanged();
        return this;
      }

      private int latitude_ = 2000000000;
      /**
       * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
       */
      public boolean hasLatitude() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
       */
      public int getLatitude() {
        return latitude_;
      }
      /**
       * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
       */
      public Builder setLatitude(int value) {
        // Presence is set even when the value equals the default, as for longitude.
        bitField0_ |= 0x00000004;
        latitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Latitude = 3 [default = 2000000000];</code>
       */
      public Builder clearLatitude() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Latitude is also reset to 2000000000 rather than 0.
        latitude_ = 2000000000;
        onChanged();
        return this;
      }

      private int altitude_ ;
      /**
       * <code>optional sint32 Altitude = 4 [default = 0];</code>
       */
      public boolean hasAltitude() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional sint32 Altitude = 4 [default = 0];</code>
       */
      public int getAltitude() {
        return altitude_;
      }
      /**
       * <code>optional sint32 Altitude = 4 [default = 0];</code>
       */
      public Builder setAltitude(int value) {
        bitField0_ |= 0x00000008;
        // sint32 field: any int is allowed, and negative altitudes stay short on the wire.
        altitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Altitude = 4 [default = 0];</code>
       */
      public Builder clearAltitude() {
        bitField0_ = (bitField0_ & ~0x00000008);
        altitude_ = 0;
        onChanged();
        return this;
      }

      private int temperature_ ;
      /**
       * <code>optional sint32 Temperature = 5 [default = 0];</code>
       */
      public boolean hasTemperature() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional sint32 Temperature = 5 [default = 0];</code>
       */
      public int getTemperature() {
        return temperature_;
      }
      /**
       * <code>optional sint32 Temperature = 5 [default = 0];</code>
       */
      public Builder setTemperature(int value) {
        bitField0_ |= 0x00000010;
        // Stored as given; zigzag encoding happens only in writeTo and getSerializedSize.
        temperature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Temperature = 5 [default = 0];</code>
       */
      public Builder clearTemperature() {
        bitField0_ = (bitField0_ & ~0x00000010);
        temperature_ = 0;
        onChanged();
        return this;
      }

      private int humidity_ ;
      /**
       * <code>optional int32 Humidity = 6 [default = 0];</code>
       */
      public boolean hasHumidity() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 Humidity = 6 [default = 0];</code>
       */
      public int getHumidity() {
        return humidity_;
      }
      /**
       * <code>optional int32 Humidity = 6 [default = 0];</code>
       */
      public Builder setHumidity(int value) {
        bitField0_ |= 0x00000020;
        // Stored as given. Negative values are allowed but cost ten bytes under int32.
        humidity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Humidity = 6 [default = 0];</code>
       */
      public Builder clearHumidity() {
        bitField0_ = (bitField0_ & ~0x00000020);
        humidity_ = 0;
        onChanged();
        return this;
      }

      private int light_ ;
      /**
       * <code>optional int32 Light = 7 [default = 0];</code>
       */
      public boolean hasLight() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional int32 Light = 7 [default = 0];</code>
       */
      public int getLight() {
        return light_;
      }
      /**
       * <code>optional int32 Light = 7 [default = 0];</code>
       */
      public Builder setLight(int value) {
        bitField0_ |= 0x00000040;
        light_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Light = 7 [default = 0];</code>
       */
      public Builder clearLight() {
        bitField0_ = (bitField0_ & ~0x00000040);
        light_ = 0;
        onChanged();
        return this;
      }

      private int pressure_ ;
      /**
       * <code>optional int32 Pressure = 8 [default = 0];</code>
       */
      public boolean hasPressure() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional int32 Pressure = 8 [default = 0];</code>
       */
      public int getPressure() {
        return pressure_;
      }
      /**
       * <code>optional int32 Pressure = 8 [default = 0];</code>
       */
      public Builder setPressure(int value) {
        bitField0_ |= 0x00000080;
        pressure_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Pressure = 8 [default = 0];</code>
       */
      public Builder clearPressure() {
        bitField0_ = (bitField0_ & ~0x00000080);
        pressure_ = 0;
        onChanged();
        return this;
      }

      private int dimension_ ;
      /**
       * <code>optional int32 Dimension = 9 [default = 0];</code>
       */
      public boolean hasDimension() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional int32 Dimension = 9 [default = 0];</code>
       */
      public int getDimension() {
        return dimension_;
      }
      /**
       * <code>optional int32 Dimension = 9 [default = 0];</code>
       */
      public Builder setDimension(int value) {
        bitField0_ |= 0x00000100;
        // Presence is marked even for 0, so setDimension(0) still writes field 9.
        dimension_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Dimension = 9 [default = 0];</code>
       */
      public Builder clearDimension() {
        bitField0_ = (bitField0_ & ~0x00000100);
        dimension_ = 0;
        onChanged();
        return this;
      }

      private int viewStar_ ;
      /**
       * <code>optional int32 ViewStar = 10 [default = 0];</code>
       */
      public boolean hasViewStar() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional int32 ViewStar = 10 [default = 0];</code>
       */
      public int getViewStar() {
        return viewStar_;
      }
      /**
       * <code>optional int32 ViewStar = 10 [default = 0];</code>
       */
      public Builder setViewStar(int value) {
        bitField0_ |= 0x00000200;
        viewStar_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ViewStar = 10 [default = 0];</code>
       */
      public Builder clearViewStar() {
        bitField0_ = (bitField0_ & ~0x00000200);
        viewStar_ = 0;
        onChanged();
        return this;
      }

      private int usedStar_ ;
      /**
       * <code>optional int32 UsedStar = 11 [default = 0];</code>
       */
      public boolean hasUsedStar() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional int32 UsedStar = 11 [default = 0];</code>
       */
      public int getUsedStar() {
        return usedStar_;
      }
      /**
       * <code>optional int32 UsedStar = 11 [default = 0];</code>
       */
      public Builder setUsedStar(int value) {
        bitField0_ |= 0x00000400;
        usedStar_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 UsedStar = 11 [default = 0];</code>
       */
      public Builder clearUsedStar() {
        bitField0_ = (bitField0_ & ~0x00000400);
        usedStar_ = 0;
        onChanged();
        return this;
      }

      private int batteryVoltage_ ;
      /**
       * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
       */
      public boolean hasBatteryVoltage() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
       */
      public int getBatteryVoltage() {
        return batteryVoltage_;
      }
      /**
       * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
       */
      public Builder setBatteryVoltage(int value) {
        bitField0_ |= 0x00000800;
        // Any int value is stored; no range is checked here.
        batteryVoltage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BatteryVoltage = 12 [default = 0];</code>
       */
      public Builder clearBatteryVoltage() {
        bitField0_ = (bitField0_ & ~0x00000800);
        batteryVoltage_ = 0;
        onChanged();
        return this;
      }

      private int horizontal_ ;
      /**
       * <code>optional int32 Horizontal = 13 [default = 0];</code>
       */
      public boolean hasHorizontal() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional int32 Horizontal = 13 [default = 0];</code>
       */
      public int getHorizontal() {
        return horizontal_;
      }
      /**
       * <code>optional int32 Horizontal = 13 [default = 0];</code>
       */
      public Builder setHorizontal(int value) {
        bitField0_ |= 0x00001000;
        horizontal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Horizontal = 13 [default = 0];</code>
       */
      public Builder clearHorizontal() {
        bitField0_ = (bitField0_ & ~0x00001000);
        horizontal_ = 0;
        onChanged();
        return this;
      }

      private int vertical_ ;
      /**
       * <code>optional int32 Vertical = 14 [default = 0];</code>
       */
      public boolean hasVertical() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional int32 Vertical = 14 [default = 0];</code>
       */
      public int getVertical() {
        return vertical_;
      }
      /**
       * <code>optional int32 Vertical = 14 [default = 0];</code>
       */
      public Builder setVertical(int value) {
        bitField0_ |= 0x00002000;
        vertical_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Vertical = 14 [default = 0];</code>
       */
      public Builder clearVertical() {
        bitField0_ = (bitField0_ & ~0x00002000);
        vertical_ = 0;
        onChanged();
        return this;
      }

      private int speed_ ;
      /**
       * <code>optional int32 Speed = 15 [default = 0];</code>
       */
      public boolean hasSpeed() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional int32 Speed = 15 [default = 0];</code>
       */
      public int getSpeed() {
        return speed_;
      }
      /**
       * <code>optional int32 Speed = 15 [default = 0];</code>
       */
      public Builder setSpeed(int value) {
        bitField0_ |= 0x00004000;
        speed_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Speed = 15 [default = 0];</code>
       */
      public Builder clearSpeed() {
        bitField0_ = (bitField0_ & ~0x00004000);
        speed_ = 0;
        onChanged();
        return this;
      }

      private int course_ ;
      /**
       * <code>optional sint32 Course = 16 [default = 0];</code>
       */
      public boolean hasCourse() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional sint32 Course = 16 [default = 0];</code>
       */
      public int getCourse() {
        return course_;
      }
      /**
       * <code>optional sint32 Course = 16 [default = 0];</code>
       */
      public Builder setCourse(int value) {
        bitField0_ |= 0x00008000;
        // Course accepts any int and is encoded with zigzag, so -1 costs one value byte.
        course_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 Course = 16 [default = 0];</code>
       */
      public Builder clearCourse() {
        bitField0_ = (bitField0_ & ~0x00008000);
        course_ = 0;
        onChanged();
        return this;
      }

      private int signalStrength_ ;
      /**
       * <code>optional int32 SignalStrength = 17 [default = 0];</code>
       */
      public boolean hasSignalStrength() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional int32 SignalStrength = 17 [default = 0];</code>
       */
      public int getSignalStrength() {
        return signalStrength_;
      }
      /**
       * <code>optional int32 SignalStrength = 17 [default = 0];</code>
       */
      public Builder setSignalStrength(int value) {
        bitField0_ |= 0x00010000;
        // No range check; negative strengths are encoded as ten-byte int32 varints.
        signalStrength_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SignalStrength = 17 [default = 0];</code>
       */
      public Builder clearSignalStrength() {
        bitField0_ = (bitField0_ & ~0x00010000);
        signalStrength_ = 0;
        onChanged();
        return this;
      }

      private int fixTime_ ;
      /**
       * <code>optional int32 FixTime = 18 [default = 0];</code>
       */
      public boolean hasFixTime() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional int32 FixTime = 18 [default = 0];</code>
       */
      public int getFixTime() {
        return fixTime_;
      }
      /**
       * <code>optional int32 FixTime = 18 [default = 0];</code>
       */
      public Builder setFixTime(int value) {
        bitField0_ |= 0x00020000;
        // FixTime uses a two-byte tag, so a present FixTime costs at least 3 bytes.
        fixTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 FixTime = 18 [default = 0];</code>
       */
      public Builder clearFixTime() {
        bitField0_ = (bitField0_ & ~0x00020000);
        // Clearing resets FixTime to 0 and removes it from output.
        fixTime_ = 0;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Both unknown-field methods only delegate to the base class and are final here.
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:protocol.GPS2)
    }

    // @@protoc_insertion_point(class_scope:protocol.GPS2)
    private static final GPS2OuterClass.GPS2 DEFAULT_INSTANCE;
    static {
      // The default record has no fields present, longitude and latitude reading 2000000000, and
      // every other field 0.
      DEFAULT_INSTANCE = new GPS2OuterClass.GPS2();
    }

    public static GPS2OuterClass.GPS2 getDefaultInstance() {
      // Shared singleton, compared by identity in mergeFrom and toBuilder.
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by every parseFrom overload. parsePartialFrom runs the stream constructor directly.
     */
    @Deprecated public static final com.google.protobuf.Parser<GPS2>
        PARSER = new com.google.protobuf.AbstractParser<GPS2>() {
      public GPS2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GPS2(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<GPS2> parser() {
      // Returns the same instance as the deprecated PARSER field.
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<GPS2> getParserForType() {
      return PARSER;
    }

    public GPS2OuterClass.GPS2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for both messages. They are assigned once in the static block
   * below and read through the nested getDescriptor and internalGetFieldAccessorTable methods.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_GPS2Req_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_protocol_GPS2Req_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_protocol_GPS2_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_protocol_GPS2_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // The file descriptor from the static block; the per-message descriptors are taken from it by
    // index.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of this file, split into string chunks and rebuilt by
    // internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
      "\n\024GPS2OuterClass.proto\022\010protocol\032\033Iden" +
      "tityMsgOuterClass.proto\"\\\n\007GPS2Req\022#\n\004Id" +
      "en\030\001 \002(\0132\025.protocol.IdentityMsg\022\037\n\007GPSI" +
      "nfo\030\002 \003(\0132\016.protocol.GPS2\022\013\n\003SMS\030\003 \001(\005\"" +
      "\235\003\n\004GPS2\022\024\n\tTimestamp\030\001 \001(\r:\0010\022\035\n\tLongi" +
      "tude\030\002 \001(\021:\n2000000000\022\034\n\010Latitude\030\003 \001(\021" +
      ":\n2000000000\022\023\n\010Altitude\030\004 \001(\021:\0010\022\026\n\013Tem" +
      "perature\030\005 \001(\021:\0010\022\023\n\010Humidity\030\006 \001(\005:\0010\022" +
      "\020\n\005Light\030\007 \001(\005:\0010\022\023\n\010Pressure\030\010 \001(\005:\0010\022" +
      "\024\n\tDimension\030\t \001(\005:\0010\022\023\n\010ViewStar\030\n \001(\005" +
      ":\0010\022\023\n\010UsedStar\030\013 \001(\005:\0010\022\031\n\016BatteryVolt" +
      "age\030\014 \001(\005:\0010\022\025\n\nHorizontal\030\r \001(\005:\0010\022\023\n\010" +
      "Vertical\030\016 \001(\005:\0010\022\020\n\005Speed\030\017 \001(\005:\0010\022\021\n\006C",
      "ourse\030\020 \001(\021:\0010\022\031\n\016SignalStrength\030\021 \001(\005:" +
      "\0010\022\022\n\007FixTime\030\022 \001(\005:\0010"
    };
    // Builds the file descriptor with IdentityMsgOuterClass's descriptor as its only dependency,
    // which the GPS2Req Iden field refers to. Calling getDescriptor there makes that class
    // initialise first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
        });
    // Index 0 must be GPS2Req and index 1 GPS2, matching the order of messages in the descriptor.
    // A wrong index would bind a class to the other message's fields.
    internal_static_protocol_GPS2Req_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field-number order. On first use the table looks up the has, get and set
    // methods for each name by reflection, so renaming a typed accessor breaks reflective access.
    internal_static_protocol_GPS2Req_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_protocol_GPS2Req_descriptor,
        new String[] { "Iden", "GPSInfo", "SMS", });
    internal_static_protocol_GPS2_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The eighteen names must line up with GPS2's fields 1 to 18, in the same order as the
    // descriptor.
    internal_static_protocol_GPS2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_protocol_GPS2_descriptor,
        new String[] { "Timestamp", "Longitude", "Latitude", "Altitude", "Temperature", "Humidity", "Light", "Pressure", "Dimension", "ViewStar", "UsedStar", "BatteryVoltage", "Horizontal", "Vertical", "Speed", "Course", "SignalStrength", "FixTime", });
    // Reads IdentityMsgOuterClass's descriptor once more, which ensures that class's static setup
    // has run by the time this block finishes.
    IdentityMsgOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
