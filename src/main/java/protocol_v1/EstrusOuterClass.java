/*
 * Defines two protocol-buffer message types, Estrus and EstrusReq, together with the descriptor
 * they share. Estrus holds three optional integers. EstrusReq pairs a required IdentityMsg with a
 * repeated list of Estrus entries. The static initializer builds the file descriptor from the
 * embedded serialized data, using the IdentityMsg descriptor as a dependency, then looks up each
 * message descriptor by index and builds its reflection accessor table. Each immutable message is
 * read by a PARSER that runs a tag-reading constructor, and is assembled by a nested Builder that
 * tracks presence in a bit mask, which buildPartial copies into the message. Serialization writes
 * only fields marked present, followed by any unknown fields kept from parsing.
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a holder of static descriptor state and nested types; the private constructor
 * below keeps it from being instantiated.
 */
public final class EstrusOuterClass {
  /**
   * Assigned only by the assigner callback inside the static block, so getDescriptor returns null
   * until that block has run.
   */
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor
    internal_static_protocol_v1_Estrus_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_protocol_v1_Estrus_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_protocol_v1_EstrusReq_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_protocol_v1_EstrusReq_fieldAccessorTable;

  private EstrusOuterClass() {}

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  public static Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }
  static {
    // Holds the file descriptor in serialized form, split across string literals joined by the
    // compiler; its contents must stay in step with the accessor names and field numbers used in
    // the rest of this class.
    String[] descriptorData = {
      "\n\026EstrusOuterClass.proto\022\013protocol_v1\032\033Id" +
      "entityMsgOuterClass.proto\"\\\n\tEstrusReq\022&" +
      "\n\004Iden\030\001 \002(\0132\030.protocol_v1.IdentityMsg\022\'\n\nEstru" +
      "sInfo\030\002 \003(\0132\023.protocol_v1.Estrus\"D\n\006Estr" +
      "us\022\024\n\tTimestamp\030\001 \001(\r:\0010\022\023\n\010Activity\030\002 \001" +
      "(\005:\0010\022\017\n\004ODBA\030\003 \001(\005:\0010"
    };
    // The callback only stores the built root descriptor; returning null tells the library there
    // is no extension registry to fill in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The dependency array must supply IdentityMsg's descriptor because EstrusReq's Iden field
    // refers to that type; evaluating it also forces IdentityMsgOuterClass to finish its own
    // static setup first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
        }, assigner);
    // Message descriptors are fetched by position, so these indices must match the order of
    // message types in descriptorData; swapping 0 and 1 would bind each class to the other's
    // fields.
    internal_static_protocol_v1_EstrusReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Reflection uses these names to locate the hasIden/getIden-style methods on both the message
    // and its Builder, so the array must list the fields in descriptor order with exactly these
    // spellings.
    internal_static_protocol_v1_EstrusReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_EstrusReq_descriptor,
        new String[] { "Iden", "EstrusInfo", });
    internal_static_protocol_v1_Estrus_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_protocol_v1_Estrus_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_Estrus_descriptor,
        new String[] { "Timestamp", "Activity", "ODBA", });
    // The result is discarded; the call only ensures the IdentityMsg class has completed static
    // initialization before either message class is used.
    IdentityMsgOuterClass.getDescriptor();
  }
  
  /**
   * Read-only view implemented by both Estrus and Estrus.Builder, so code that only reads the
   * three fields can accept either one.
   */
  public interface EstrusOrBuilder extends
      MessageOrBuilder {
    boolean hasTimestamp();
    int getTimestamp();
    boolean hasActivity();
    int getActivity();
    boolean hasODBA();
    int getODBA();
  }
  /**
   * Immutable message with three optional int fields; presence of each is recorded by its own bit
   * in bitField0_, separately from its value.
   */
  public static final class Estrus extends
      GeneratedMessage implements EstrusOrBuilder {
	    private static final long serialVersionUID = 0L;
	    /**
	     * Every field is zero and none is marked present; newBuilder starts from it, and toBuilder
	     * and mergeFrom test against it by identity to skip work.
	     */
	    private static final Estrus DEFAULT_INSTANCE;
	    static {
	      DEFAULT_INSTANCE = new Estrus();
	    }
	    @Deprecated
	    public static final Parser<Estrus> PARSER = new AbstractParser<Estrus>() 
	    {
	      public Estrus parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        try {
	          return new Estrus(input, extensionRegistry);
	        } catch (RuntimeException e) {
	          // Only wrapped protocol errors are unwrapped; any other runtime failure propagates
	          // as is.
	          if (e.getCause() instanceof InvalidProtocolBufferException) {
	            throw (InvalidProtocolBufferException) e.getCause();
	          }
	          throw e;
	        }
	      }
	    };
	    /**
	     * Used by Builder.buildPartial, which then assigns the field values and the presence bits
	     * directly.
	     */
	    private Estrus(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	    }
	    /**
	     * Explicit zeroes match the proto defaults, so a getter on an absent field returns 0.
	     */
	    private Estrus() {
	      timestamp_ = 0;
	      activity_ = 0;
	      oDBA_ = 0;
	    }
	    @Override
	    public final UnknownFieldSet getUnknownFields() {
	      return this.unknownFields;
	    }
	    /**
	     * Reads tags until the stream ends. Each tag is the field number shifted left by three,
	     * ORed with the wire type: 8 is field 1, 16 is field 2 and 24 is field 3, all varints. A
	     * repeated tag simply overwrites the value, so the last occurrence wins.
	     */
	    private Estrus(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry) {
	      this();
	      UnknownFieldSet.Builder unknownFields =
	          UnknownFieldSet.newBuilder();
	      boolean done = false;
	      try {
	        while (!done) {
	          int tag = input.readTag();
	          switch (tag) {
	            // A tag of 0 means the input is exhausted.
	            case 0:
	              done = true;
	              break;
	            // Unrecognized tags are kept in unknownFields so they can be written back out.
	            // parseUnknownField returns false on an end-group tag, which also ends this
	            // message. Java matches cases by value, so placing default before the numbered
	            // cases does not change dispatch.
	            default: {
	              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                done = true;
	              }
	              break;
	            }
	            case 8: {
	              bitField0_ |= 0x00000001;
	              // The unsigned 32-bit value is stored in a Java int, so wire values above
	              // 2147483647 come back negative from getTimestamp; for example, 4294967295 reads
	              // as -1.
	              timestamp_ = input.readUInt32();
	              break;
	            }
	            case 16: {
	              bitField0_ |= 0x00000002;
	              activity_ = input.readInt32();
	              break;
	            }
	            case 24: {
	              bitField0_ |= 0x00000004;
	              oDBA_ = input.readInt32();
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // The constructor declares no checked exceptions, so errors are wrapped for PARSER to
	        // unwrap. setUnfinishedMessage attaches this partly filled object so Builder.mergeFrom
	        // can keep the fields read before the failure.
	        throw new RuntimeException(e.setUnfinishedMessage(this));
	      } catch (java.io.IOException e) {
	        // Plain I/O errors are converted to the protocol exception type so that callers handle
	        // a single exception class.
	        throw new RuntimeException(
	            new InvalidProtocolBufferException(
	                e.getMessage()).setUnfinishedMessage(this));
	      } finally {
	        // Runs on success and on failure alike, so even an unfinished message carries a built,
	        // immutable unknown-field set.
	        this.unknownFields = unknownFields.build();
	        makeExtensionsImmutable();
	      }
	    }
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return EstrusOuterClass.internal_static_protocol_v1_Estrus_descriptor;
	    }
	    protected GeneratedMessage.FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return EstrusOuterClass.internal_static_protocol_v1_Estrus_fieldAccessorTable
	          .ensureFieldAccessorsInitialized(
	              Estrus.class, Builder.class);
	    }
	    /**
	     * Bit 0x1 marks Timestamp, 0x2 marks Activity and 0x4 marks ODBA; for example, a message
	     * with only Timestamp and ODBA present has the value 0x5.
	     */
	    private int bitField0_;
	    public static final int TIMESTAMP_FIELD_NUMBER = 1;
	    private int timestamp_;
	    /**
	     * Distinguishes an explicitly sent 0 from an absent field; getTimestamp returns 0 in both
	     * cases.
	     */
	    public boolean hasTimestamp() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    public int getTimestamp() {
	      return timestamp_;
	    }
	    public static final int ACTIVITY_FIELD_NUMBER = 2;
	    private int activity_;
	    public boolean hasActivity() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    public int getActivity() {
	      return activity_;
	    }
	    public static final int ODBA_FIELD_NUMBER = 3;
	    private int oDBA_;
	    public boolean hasODBA() {
	      return ((bitField0_ & 0x00000004) == 0x00000004);
	    }
	    public int getODBA() {
	      return oDBA_;
	    }
	    /**
	     * Cache states are -1 for not yet computed, 0 for false and 1 for true. Estrus has no
	     * required fields, so the first call stores 1 and every call returns true.
	     */
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized == 1) return true;
	      if (isInitialized == 0) return false;
	      memoizedIsInitialized = 1;
	      return true;
	    }
	    /**
	     * Fields are written in field-number order, and only when their presence bit is set, so a
	     * value explicitly set to 0 is still written. Unknown fields go last, which preserves data
	     * this class does not recognize when a parsed message is re-sent.
	     */
	    public void writeTo(CodedOutputStream output)
	                        throws java.io.IOException {
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        output.writeUInt32(1, timestamp_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        output.writeInt32(2, activity_);
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        output.writeInt32(3, oDBA_);
	      }
	      unknownFields.writeTo(output);
	    }
	    /**
	     * Sums the tag plus value size of each present field and caches the total, which stays
	     * valid because the message cannot change. For example, Timestamp 300 costs 1 tag byte
	     * plus 2 varint bytes, which is 3. Activity -1 costs 1 plus 10, because a negative int32
	     * is sign-extended to a 10-byte varint. The total is 14.
	     */
	    public int getSerializedSize() {
	      int size = memoizedSize;
	      if (size != -1) return size;
	      size = 0;
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        size += CodedOutputStream.computeUInt32Size(1, timestamp_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        size += CodedOutputStream.computeInt32Size(2, activity_);
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        size += CodedOutputStream.computeInt32Size(3, oDBA_);
	      }
	      size += unknownFields.getSerializedSize();
	      memoizedSize = size;
	      return size;
	    }
	    /**
	     * Every parseFrom overload delegates to PARSER, which also checks required fields
	     * afterwards; Estrus has none, so only malformed input fails.
	     */
	    public static Estrus parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Estrus parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Estrus parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Estrus parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Estrus parseFrom(InputStream input)
	        throws java.io.IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Estrus parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws java.io.IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    /**
	     * Reads a varint length prefix first and then exactly that many bytes, so several messages
	     * can be read back to back from one stream.
	     */
	    public static Estrus parseDelimitedFrom(InputStream input)
	        throws java.io.IOException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static Estrus parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws java.io.IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static Estrus parseFrom(CodedInputStream input)
	        throws java.io.IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Estrus parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws java.io.IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    public Builder newBuilderForType() { return newBuilder(); }
	    /**
	     * Because toBuilder returns a plain new Builder for the default instance, this yields an
	     * empty builder with no fields present.
	     */
	    public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    /**
	     * Fields marked present in prototype are copied into a fresh builder; absent ones keep 0.
	     */
	    public static Builder newBuilder(Estrus prototype) {
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    /**
	     * Nothing needs copying from the default instance; any other message has its present
	     * fields and unknown fields merged into the new builder.
	     */
	    public Builder toBuilder() {
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }
	    /**
	     * The parent is notified of later edits through onChanged, which lets an enclosing
	     * builder, such as EstrusReq's repeated field builder, see changes made here.
	     */
	    @Override
	    protected Builder newBuilderForType(
	        GeneratedMessage.BuilderParent parent) {
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    public static Estrus getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }
	    public static Parser<Estrus> parser() {
	      return PARSER;
	    }
	    @Override
	    public Parser<Estrus> getParserForType() {
	      return PARSER;
	    }
	    @Override
	    public Estrus getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }
	    /**
	     * Mutable counterpart of Estrus with its own values and presence bits; buildPartial copies
	     * them into a new message, and the builder can still be used afterwards.
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder>
	           implements EstrusOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return EstrusOuterClass.internal_static_protocol_v1_Estrus_descriptor;
	      }
	      protected GeneratedMessage.FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return EstrusOuterClass.internal_static_protocol_v1_Estrus_fieldAccessorTable
	            .ensureFieldAccessorsInitialized(
	                Estrus.class, Builder.class);
	      }
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }
	      private Builder(
	          GeneratedMessage.BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      /**
	       * Estrus has no message-typed fields, so there is no nested field builder to create even
	       * when the flag is set.
	       */
	      private void maybeForceBuilderInitialization() {
	        if (Estrus.alwaysUseFieldBuilders) {
	        }
	      }
	      /**
	       * super.clear also drops unknown fields; each value is reset to 0 and its presence bit
	       * cleared, so nothing is written until a field is set again.
	       */
	      public Builder clear() {
	        super.clear();
	        timestamp_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000001);
	        activity_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000002);
	        oDBA_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000004);
	        return this;
	      }
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return EstrusOuterClass.internal_static_protocol_v1_Estrus_descriptor;
	      }
	      public Estrus getDefaultInstanceForType() {
	        return Estrus.getDefaultInstance();
	      }
	      /**
	       * result.isInitialized always returns true for Estrus, so this never throws and behaves
	       * like buildPartial.
	       */
	      public Estrus build() {
	        Estrus result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }
	      /**
	       * All three values are copied regardless of their bits, while only set bits are carried
	       * over; an absent field's value is 0 here because clearX and the initial state both
	       * leave it at 0.
	       */
	      public Estrus buildPartial() {
	        Estrus result = new Estrus(this);
	        int from_bitField0_ = bitField0_;
	        int to_bitField0_ = 0;
	        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	          to_bitField0_ |= 0x00000001;
	        }
	        result.timestamp_ = timestamp_;
	        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	          to_bitField0_ |= 0x00000002;
	        }
	        result.activity_ = activity_;
	        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
	          to_bitField0_ |= 0x00000004;
	        }
	        result.oDBA_ = oDBA_;
	        result.bitField0_ = to_bitField0_;
	        onBuilt();
	        return result;
	      }
	      /**
	       * Messages of other types are merged through the superclass's descriptor-driven
	       * reflection path.
	       */
	      public Builder mergeFrom(Message other) {
	        if (other instanceof Estrus) {
	          return mergeFrom((Estrus)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }
	      /**
	       * Present fields in other overwrite this builder's values, and absent ones leave them
	       * alone. For example, a builder holding Timestamp 5 and Activity 7, merged with a
	       * message holding only Activity 9, ends with Timestamp 5 and Activity 9. Unknown fields
	       * are combined.
	       */
	      public Builder mergeFrom(Estrus other) {
	        if (other == Estrus.getDefaultInstance()) return this;
	        if (other.hasTimestamp()) {
	          setTimestamp(other.getTimestamp());
	        }
	        if (other.hasActivity()) {
	          setActivity(other.getActivity());
	        }
	        if (other.hasODBA()) {
	          setODBA(other.getODBA());
	        }
	        this.mergeUnknownFields(other.unknownFields);
	        onChanged();
	        return this;
	      }
	      public final boolean isInitialized() {
	        return true;
	      }
	      /**
	       * If parsing fails partway, the finally block still merges whatever was read before the
	       * exception is rethrown, so the builder keeps the fields decoded up to the error.
	       */
	      public Builder mergeFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws java.io.IOException {
	        Estrus parsedMessage = null;
	        try {
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          parsedMessage = (Estrus) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }
	      /**
	       * Uses the same bit layout as the message's bitField0_: 0x1 for Timestamp, 0x2 for
	       * Activity and 0x4 for ODBA.
	       */
	      private int bitField0_;
	      private int timestamp_ ;
	      public boolean hasTimestamp() {
	        return ((bitField0_ & 0x00000001) == 0x00000001);
	      }
	      public int getTimestamp() {
	        return timestamp_;
	      }
	      /**
	       * Sets the presence bit even when value is 0, so an explicit zero is serialized.
	       */
	      public Builder setTimestamp(int value) {
	        bitField0_ |= 0x00000001;
	        timestamp_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * Clearing both the bit and the value makes the field absent; it will not be written.
	       */
	      public Builder clearTimestamp() {
	        bitField0_ = (bitField0_ & ~0x00000001);
	        timestamp_ = 0;
	        onChanged();
	        return this;
	      }
	      private int activity_ ;
	      public boolean hasActivity() {
	        return ((bitField0_ & 0x00000002) == 0x00000002);
	      }
	      public int getActivity() {
	        return activity_;
	      }
	      /**
	       * Like setTimestamp, this marks Activity present for any value, including 0 and
	       * negatives.
	       */
	      public Builder setActivity(int value) {
	        bitField0_ |= 0x00000002;
	        activity_ = value;
	        onChanged();
	        return this;
	      }
	      public Builder clearActivity() {
	        bitField0_ = (bitField0_ & ~0x00000002);
	        activity_ = 0;
	        onChanged();
	        return this;
	      }
	      private int oDBA_ ;
	      public boolean hasODBA() {
	        return ((bitField0_ & 0x00000004) == 0x00000004);
	      }
	      public int getODBA() {
	        return oDBA_;
	      }
	      /**
	       * Marks ODBA present for any value, including 0.
	       */
	      public Builder setODBA(int value) {
	        bitField0_ |= 0x00000004;
	        oDBA_ = value;
	        onChanged();
	        return this;
	      }
	      public Builder clearODBA() {
	        bitField0_ = (bitField0_ & ~0x00000004);
	        oDBA_ = 0;
	        onChanged();
	        return this;
	      }
	    }
	  }
  
  /**
   * Read-only view shared by EstrusReq and its Builder; the OrBuilder accessors let callers read
   * entries without forcing nested builders to be built.
   */
  public interface EstrusReqOrBuilder extends
      MessageOrBuilder {
    boolean hasIden();
    IdentityMsgOuterClass.IdentityMsg getIden();
    IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();
    List<Estrus> getEstrusInfoList();
    Estrus getEstrusInfo(int index);
    int getEstrusInfoCount();
    List<? extends EstrusOrBuilder>
        getEstrusInfoOrBuilderList();
    EstrusOrBuilder getEstrusInfoOrBuilder(
        int index);
  }
  /**
   * Immutable message whose Iden field is required, as enforced by isInitialized, and whose
   * EstrusInfo is a repeated list of Estrus entries kept in wire order.
   */
  public static final class EstrusReq extends
      GeneratedMessage implements EstrusReqOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final EstrusReq DEFAULT_INSTANCE;
    static {
      // iden_ is null and the list is the shared empty list; the getters turn the null into
      // IdentityMsg's default instance.
      DEFAULT_INSTANCE = new EstrusReq();
    }
    @Deprecated
    public static final Parser<EstrusReq> PARSER = new AbstractParser<EstrusReq>() {
      public EstrusReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new EstrusReq(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };
    private EstrusReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list so the list getters never see null.
     */
    private EstrusReq() {
      estrusInfo_ =
        Collections.emptyList();
    }
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited. mutable_bitField0_ records
     * whether the list has been replaced by a private ArrayList, because the shared empty list
     * cannot be added to.
     */
    private EstrusReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              // When Iden appears more than once, the later copy is merged into the earlier one
              // instead of replacing it. For example, a first Iden carrying one field and a second
              // carrying another yields an Iden holding both.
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
              // The first entry allocates the ArrayList; later entries append to it, keeping their
              // order on the wire.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                estrusInfo_ = new ArrayList<Estrus>();
                mutable_bitField0_ |= 0x00000002;
              }
              estrusInfo_.add(
                  input.readMessage(Estrus.parser(), extensionRegistry));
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
        // The list is frozen even when parsing fails, so the unfinished message handed out through
        // the exception cannot be modified. When no entry was read, the list is still the
        // immutable empty one.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          estrusInfo_ = Collections.unmodifiableList(estrusInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return EstrusOuterClass.internal_static_protocol_v1_EstrusReq_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EstrusOuterClass.internal_static_protocol_v1_EstrusReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EstrusReq.class, Builder.class);
    }
    /**
     * Only bit 0x1, which marks Iden, is used in the message; the list has no presence bit, and an
     * empty list means no entries.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    private IdentityMsgOuterClass.IdentityMsg iden_;
    public boolean hasIden() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns IdentityMsg's default instance when absent so callers need no null check; use
     * hasIden to tell absent from empty.
     */
    public IdentityMsgOuterClass.IdentityMsg getIden() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    public static final int ESTRUSINFO_FIELD_NUMBER = 2;
    private List<Estrus> estrusInfo_;
    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Estrus> getEstrusInfoList() {
      return estrusInfo_;
    }
    public List<? extends EstrusOrBuilder>
        getEstrusInfoOrBuilderList() {
      return estrusInfo_;
    }
    /**
     * Equals the number of field-2 records read, or the number added through the builder.
     */
    public int getEstrusInfoCount() {
      return estrusInfo_.size();
    }
    public Estrus getEstrusInfo(int index) {
      return estrusInfo_.get(index);
    }
    public EstrusOrBuilder getEstrusInfoOrBuilder(
        int index) {
      return estrusInfo_.get(index);
    }
    /**
     * Returns false when Iden is missing or Iden itself reports false; Estrus entries are not
     * checked. The answer is cached in memoizedIsInitialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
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
     * Iden is written first as a length-delimited record; then each entry is written in list order
     * as its own field-2 record, so the reader rebuilds the same order.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      for (int i = 0; i < estrusInfo_.size(); i++) {
        output.writeMessage(2, estrusInfo_.get(i));
      }
      unknownFields.writeTo(output);
    }
    /**
     * Each embedded message costs its tag, a varint length and its body. For example, an Iden of 5
     * bytes costs 1 + 1 + 5 = 7, and two Estrus entries of 3 bytes each cost 2 × (1 + 1 + 3) = 10,
     * giving 17 plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      for (int i = 0; i < estrusInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, estrusInfo_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    /**
     * Every overload delegates to PARSER; these parseFrom forms fail with
     * InvalidProtocolBufferException when the result lacks Iden, while parsePartialFrom does not
     * check.
     */
    public static EstrusReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EstrusReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EstrusReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EstrusReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EstrusReq parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static EstrusReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, for streams that hold several
     * EstrusReq messages in sequence.
     */
    public static EstrusReq parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EstrusReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EstrusReq parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static EstrusReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so the builder is empty and reports isInitialized false
     * until Iden is set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EstrusReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For any message other than the default instance, Iden is merged in and the entry list is
     * adopted or appended by mergeFrom(EstrusReq).
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static EstrusReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<EstrusReq> parser() {
      return PARSER;
    }
    @Override
    public Parser<EstrusReq> getParserForType() {
      return PARSER;
    }
    @Override
    public EstrusReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    /**
     * Each field lives in one of two forms: a plain value (iden_, estrusInfo_) or a field builder
     * (idenBuilder_, estrusInfoBuilder_) created on demand. Once a field builder exists, the plain
     * field is set to null and every accessor goes through the builder, so code changing one
     * accessor must handle both branches.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
           implements EstrusReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return EstrusOuterClass.internal_static_protocol_v1_EstrusReq_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EstrusOuterClass.internal_static_protocol_v1_EstrusReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EstrusReq.class, Builder.class);
      }
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, both field builders are created
       * immediately, so every later access takes the builder branch.
       */
      private void maybeForceBuilderInitialization() {
        if (EstrusReq.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getEstrusInfoFieldBuilder();
        }
      }
      /**
       * Existing field builders are cleared rather than dropped, so nested builders already handed
       * out stay attached. Bit 0x2 is reset only on the plain path, because there it marks that
       * estrusInfo_ is a private mutable copy.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (estrusInfoBuilder_ == null) {
          estrusInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          estrusInfoBuilder_.clear();
        }
        return this;
      }
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EstrusOuterClass.internal_static_protocol_v1_EstrusReq_descriptor;
      }
      public EstrusReq getDefaultInstanceForType() {
        return EstrusReq.getDefaultInstance();
      }
      /**
       * Throws when Iden is missing or incomplete; for example,
       * newBuilder().addEstrusInfo(entry).build() throws, while buildPartial returns the
       * incomplete message.
       */
      public EstrusReq build() {
        EstrusReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Only bit 0x1 passes to the message. A privately owned mutable list is wrapped unmodifiable
       * and its ownership bit cleared, so the next edit copies it first instead of changing the
       * list the built message now shares.
       */
      public EstrusReq buildPartial() {
        EstrusReq result = new EstrusReq(this);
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
        if (estrusInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            estrusInfo_ = Collections.unmodifiableList(estrusInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.estrusInfo_ = estrusInfo_;
        } else {
          result.estrusInfo_ = estrusInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Other message types go through the superclass's reflection-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof EstrusReq) {
          return mergeFrom((EstrusReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Iden is merged rather than replaced. For the list, an empty builder adopts other's list
       * without copying and clears bit 0x2, so a later edit copies it first. A non-empty builder
       * appends other's entries after its own.
       */
      public Builder mergeFrom(EstrusReq other) {
        if (other == EstrusReq.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        if (estrusInfoBuilder_ == null) {
          if (!other.estrusInfo_.isEmpty()) {
            if (estrusInfo_.isEmpty()) {
              estrusInfo_ = other.estrusInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureEstrusInfoIsMutable();
              estrusInfo_.addAll(other.estrusInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.estrusInfo_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted as is; it is
            // recreated right away only when alwaysUseFieldBuilders is on.
            if (estrusInfoBuilder_.isEmpty()) {
              estrusInfoBuilder_.dispose();
              estrusInfoBuilder_ = null;
              estrusInfo_ = other.estrusInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              estrusInfoBuilder_ = 
                EstrusReq.alwaysUseFieldBuilders ?
                   getEstrusInfoFieldBuilder() : null;
            } else {
              estrusInfoBuilder_.addAllMessages(other.estrusInfo_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      /**
       * Performs the same checks as EstrusReq.isInitialized but without caching, because the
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
       * On a parse failure, the partly read message is merged before the exception is rethrown, so
       * fields decoded up to the error stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        EstrusReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EstrusReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks Iden as present. Bit 0x2 is not a presence flag: it means estrusInfo_ is an
       * ArrayList owned by this builder and may be changed in place.
       */
      private int bitField0_;
      /**
       * While idenBuilder_ is null, null here means Iden has not been set; once the field builder
       * exists, this stays null.
       */
      private IdentityMsgOuterClass.IdentityMsg iden_ = null;
      private SingleFieldBuilder<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
      public boolean hasIden() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public IdentityMsgOuterClass.IdentityMsg getIden() {
        if (idenBuilder_ == null) {
          return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        } else {
          return idenBuilder_.getMessage();
        }
      }
      /**
       * Rejects null only on the plain path; with a field builder, the value is handed to
       * setMessage.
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
      }
      /**
       * The given builder is built immediately, so later changes to builderForValue do not reach
       * this field.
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
       * Merges into the existing Iden only when one is present and not the default instance;
       * otherwise value is taken as is. Either way, Iden is marked present afterwards.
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
      }
      /**
       * Resets the field and its presence bit; a field builder is cleared rather than removed so
       * outstanding nested builders stay valid.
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
       * Marks Iden present before any edit, so an Iden obtained here but never changed is still
       * written as an empty message. It also switches the field to builder mode.
       */
      public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * Avoids building the nested message: returns the live builder view when one exists,
       * otherwise the stored value or the default instance.
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        if (idenBuilder_ != null) {
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ?
              IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * Created on first use and seeded with the current Iden, the parent link and this builder's
       * change state. iden_ is then nulled so the field builder holds the only copy.
       */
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
      /**
       * Starts as the shared immutable empty list and may later be another message's list adopted
       * by mergeFrom; it must not be changed in place until ensureEstrusInfoIsMutable has run.
       */
      private List<Estrus> estrusInfo_ =
        Collections.emptyList();
      /**
       * Copies on the first write only. For example, after mergeFrom adopts another message's
       * three-entry list, addEstrusInfo first copies those three into a new ArrayList and then
       * appends a fourth, leaving the other message's list untouched.
       */
      private void ensureEstrusInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          estrusInfo_ = new ArrayList<Estrus>(estrusInfo_);
          bitField0_ |= 0x00000002;
         }
      }
      private RepeatedFieldBuilder<
          Estrus, Estrus.Builder, EstrusOrBuilder> estrusInfoBuilder_;
      /**
       * Returns a read-only view of the current list rather than a copy; on the plain path, it
       * reflects later edits only until the next copy replaces estrusInfo_.
       */
      public List<Estrus> getEstrusInfoList() {
        if (estrusInfoBuilder_ == null) {
          return Collections.unmodifiableList(estrusInfo_);
        } else {
          return estrusInfoBuilder_.getMessageList();
        }
      }
      public int getEstrusInfoCount() {
        if (estrusInfoBuilder_ == null) {
          return estrusInfo_.size();
        } else {
          return estrusInfoBuilder_.getCount();
        }
      }
      public Estrus getEstrusInfo(int index) {
        if (estrusInfoBuilder_ == null) {
          return estrusInfo_.get(index);
        } else {
          return estrusInfoBuilder_.getMessage(index);
        }
      }
      /**
       * index must lie within 0 to count - 1; the list's set method throws otherwise. The list is
       * made private before the replacement.
       */
      public Builder setEstrusInfo(
          int index, Estrus value) {
        if (estrusInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEstrusInfoIsMutable();
          estrusInfo_.set(index, value);
          onChanged();
        } else {
          estrusInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The given builder is built at once, so later edits to it are not seen here.
       */
      public Builder setEstrusInfo(
          int index, Estrus.Builder builderForValue) {
        if (estrusInfoBuilder_ == null) {
          ensureEstrusInfoIsMutable();
          estrusInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          estrusInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addEstrusInfo(Estrus value) {
        if (estrusInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEstrusInfoIsMutable();
          estrusInfo_.add(value);
          onChanged();
        } else {
          estrusInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * index may range from 0 to count inclusive, where count appends at the end; other values
       * make the list throw.
       */
      public Builder addEstrusInfo(
          int index, Estrus value) {
        if (estrusInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureEstrusInfoIsMutable();
          estrusInfo_.add(index, value);
          onChanged();
        } else {
          estrusInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addEstrusInfo(
          Estrus.Builder builderForValue) {
        if (estrusInfoBuilder_ == null) {
          ensureEstrusInfoIsMutable();
          estrusInfo_.add(builderForValue.build());
          onChanged();
        } else {
          estrusInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addEstrusInfo(
          int index, Estrus.Builder builderForValue) {
        if (estrusInfoBuilder_ == null) {
          ensureEstrusInfoIsMutable();
          estrusInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          estrusInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private first, then appends the values in iteration order through the
       * library's addAll helper.
       */
      public Builder addAllEstrusInfo(
          java.lang.Iterable<? extends Estrus> values) {
        if (estrusInfoBuilder_ == null) {
          ensureEstrusInfoIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, estrusInfo_);
          onChanged();
        } else {
          estrusInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list, so the next edit allocates a fresh private copy.
       */
      public Builder clearEstrusInfo() {
        if (estrusInfoBuilder_ == null) {
          estrusInfo_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          estrusInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * Later entries shift down by one; an index outside 0 to count - 1 makes the list throw.
       */
      public Builder removeEstrusInfo(int index) {
        if (estrusInfoBuilder_ == null) {
          ensureEstrusInfoIsMutable();
          estrusInfo_.remove(index);
          onChanged();
        } else {
          estrusInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the list to builder mode; the returned nested builder edits that entry in place,
       * and its changes are picked up by the next build.
       */
      public Estrus.Builder getEstrusInfoBuilder(
          int index) {
        return getEstrusInfoFieldBuilder().getBuilder(index);
      }
      /**
       * On the plain path, returns the stored message; on the builder path, returns a view that
       * avoids building the nested entry.
       */
      public EstrusOrBuilder getEstrusInfoOrBuilder(
          int index) {
        if (estrusInfoBuilder_ == null) {
          return estrusInfo_.get(index); } else {
          return estrusInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends EstrusOrBuilder>
           getEstrusInfoOrBuilderList() {
        if (estrusInfoBuilder_ != null) {
          return estrusInfoBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(estrusInfo_);
        }
      }
      /**
       * Appends a default Estrus entry and returns its builder; the entry stays in the list even
       * if the caller never edits it.
       */
      public Estrus.Builder addEstrusInfoBuilder() {
        return getEstrusInfoFieldBuilder().addBuilder(
            Estrus.getDefaultInstance());
      }
      /**
       * Inserts a default entry at index, shifting later entries up; the builder for the new entry
       * is returned.
       */
      public Estrus.Builder addEstrusInfoBuilder(
          int index) {
        return getEstrusInfoFieldBuilder().addBuilder(
            index, Estrus.getDefaultInstance());
      }
      public List<Estrus.Builder>
           getEstrusInfoBuilderList() {
        return getEstrusInfoFieldBuilder().getBuilderList();
      }
      /**
       * Created on first use from the current list and its ownership bit, which tells
       * RepeatedFieldBuilder whether it may change the list in place or must copy it first.
       * estrusInfo_ is then nulled so the field builder holds the only copy.
       */
      private RepeatedFieldBuilder<
          Estrus, Estrus.Builder, EstrusOrBuilder>
          getEstrusInfoFieldBuilder() {
        if (estrusInfoBuilder_ == null) {
          estrusInfoBuilder_ = new RepeatedFieldBuilder<
              Estrus, Estrus.Builder, EstrusOrBuilder>(
                  estrusInfo_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          estrusInfo_ = null;
        }
        return estrusInfoBuilder_;
      }
    }
  }
}
