/*
 * Defines two protocol buffer message types with their binary encoding, decoding, equality and
 * builders: Behavior, a flat record of sixteen optional integer counters, and BehaviorReq, which
 * pairs a required IdentityMsg with a repeated list of Behavior records. A static block builds the
 * file descriptor from serialized descriptor data plus the IdentityMsg descriptor, then looks up
 * each message descriptor and reflection accessor table that the nested classes read. Incoming
 * bytes go through each type's PARSER into a private stream-reading constructor, and outgoing
 * bytes are produced by writeTo, sized in advance by getSerializedSize. Messages are immutable
 * once built; the nested Builder classes collect values, track which fields are set in a
 * bitField0_ mask, and buildPartial copies both the values and the mask into a new message.
 */
package protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BehaviorOuterClass {
  /**
   * Only holds static members and nested types, so no instance is ever created.
   */
  private BehaviorOuterClass() {}

  /**
   * No extensions are declared for these message types, so there is nothing to register and the
   * body stays empty.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * The cast selects the Lite overload; without it, overload resolution would pick this same
   * method and recurse without end.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Assigned once by the assigner callback inside the static block below; every descriptor and
   * accessor table in this class is derived from it.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Returns the file descriptor built during static initialization, which has already run before
   * any outside code can call this.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Descriptor of BehaviorReq, taken from position 0 of the file's message list.
   */
  private static final Descriptors.Descriptor internal_static_protocol_BehaviorReq_descriptor;
  /**
   * Reflection table for BehaviorReq that maps descriptor fields to the typed accessors by name;
   * bound to the classes lazily on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_BehaviorReq_fieldAccessorTable;
  /**
   * Descriptor of Behavior, taken from position 1 of the file's message list.
   */
  private static final Descriptors.Descriptor internal_static_protocol_Behavior_descriptor;
  /**
   * Reflection table for Behavior, bound lazily in the same way as the BehaviorReq table.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_Behavior_fieldAccessorTable;

  static {
    // Serialized message definitions split into string chunks; the descriptor builder below parses
    // them, and the field numbers and types they declare must match what the parsing and writing
    // code in the nested classes reads and writes.
    String[] descriptorData =  {"\n\030BehaviorOuterClass.proto\022\bprotocol\032\033Ident" + 
    "ityMsgOuterClass.proto\"\\\n\013BehaviorReq\022#\n" + 
    "\004Iden\030\001 \002(\0132\025.protocol.IdentityMsg\022(\n\014Be" + 
    "haviorInfo\030\002 \003(\0132\022.protocol.Behavior\"\366\002\n" + 
    "\010Behavior\022\024\n\tTimestamp\030\001 \001(\r:\0010\022\024\n\tSleep" + 
    "Time\030\002 \001(\005:\0010\022\024\n\tOtherTime\030\003 \001(\005:\0010\022\027\n\014Ac" + 
    "tivityTime\030\004 \001(\005:\0010\022\022\n\007FlyTime\030\005 \001(\005:\0010\022\023" + 
    "\n\010PeckTime\030\006 \001(\005:\0010\022\024\n\tCrawlTime\030\007 \001(\005:\001" + 
    "0\022\022\n\007RunTime\030\b \001(\005:\0010\022\026\n\013TotalExpend\030\t \001" + 
    "(\005:\0010\022\026\n\013SleepExpend\030\n \001(\005:\0010\022\026\n\013OtherEx" + 
    "pend\030\013 \001(\005:\0010\022\031\n\016ActivityExpend\030\f \001(\005:\0010" + 
    "\022\024\n\tFlyExpend\030\r \001(\005:\0010\022\025\n\nPeckExpend\030\016 \001" + 
    "(\005:\0010\022\026\n\013CrawlExpend\030\017 \001(\005:\0010\022\024\n\tRunExpe" + 
    "nd\030\020 \001(\005:\0010"};
    // The callback receives the fully built file descriptor and stores it in the static field;
    // returning null means no extension registry has to be filled afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor, passing the IdentityMsg file descriptor as a dependency because
    // field 1 of BehaviorReq has that message type.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
        }, assigner);
    // Position 0 is BehaviorReq because the serialized definitions list it first; the index and
    // the message type must stay paired or every reflective lookup would hit the wrong fields.
    internal_static_protocol_BehaviorReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must follow the descriptor's field order, Iden for field 1 and BehaviorInfo for field
    // 2; the table finds accessors by prefixing them, for example getIden, hasIden and setIden.
    internal_static_protocol_BehaviorReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_protocol_BehaviorReq_descriptor,
        new String[] { "Iden", "BehaviorInfo", });
    // Position 1 is Behavior, the second definition in the serialized data.
    internal_static_protocol_Behavior_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The sixteen names run in field-number order from 1 (Timestamp) to 16 (RunExpend) so each
    // lines up with its descriptor field.
    internal_static_protocol_Behavior_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_protocol_Behavior_descriptor,
        new String[] { "Timestamp", "SleepTime", "OtherTime", "ActivityTime", "FlyTime", "PeckTime", "CrawlTime", "RunTime", "TotalExpend", "SleepExpend", "OtherExpend", "ActivityExpend", "FlyExpend", "PeckExpend", "CrawlExpend", "RunExpend", });
    // The returned descriptor is discarded; the call only touches the IdentityMsg holder class.
    IdentityMsgOuterClass.getDescriptor();
  }

  /**
   * Protobuf type {@code protocol.Behavior}
   */
  public static final class Behavior extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:protocol.Behavior)
      BehaviorOrBuilder {
    /**
     * Immutable Behavior message: sixteen int fields whose presence is recorded bit by bit in
     * bitField0_, so a field explicitly set to 0 can be told apart from one that was never set.
     */
    private static final long serialVersionUID = 0L;
    // Use Behavior.newBuilder() to construct.
    private Behavior(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes the builder's unknown fields; the field values and presence mask are
      // assigned afterwards by Builder.buildPartial.
      super(builder);
    }
    /**
     * Leaves every int at 0 and bitField0_ at 0, so all has methods return false; used for
     * DEFAULT_INSTANCE and as the start state of the parsing constructor.
     */
    private Behavior() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds fields read from the wire that this type does not recognize, so they survive a parse
      // and re-encode round trip.
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, storing each recognized field
     * and setting its presence bit as it goes.
     */
    private Behavior(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the all-unset state so fields absent from the input keep their default of 0
      // and stay marked as not present.
      this();
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects every field this type does not recognize, including a known field number sent
      // with a different wire type, since such a tag matches no case below.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag equals field number shifted left by 3 plus the wire type; readTag returns 0
          // at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field in unknownFields and returns false only on an
              // end-group tag, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint). readUInt32 keeps the raw 32 bits in a
            // Java int, so a wire value of 4294967295 is stored as -1.
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readUInt32();
              break;
            }
            // Tag 16 is field 2 as a varint; if the field appears twice in the input, the later
            // value overwrites the earlier one and the bit stays set.
            case 16: {
              bitField0_ |= 0x00000002;
              sleepTime_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 (3 shifted left by 3 is 24, plus wire type 0).
            case 24: {
              bitField0_ |= 0x00000004;
              otherTime_ = input.readInt32();
              break;
            }
            // Tag 32 is field 4 as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              activityTime_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              flyTime_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 as a varint.
            case 48: {
              bitField0_ |= 0x00000020;
              peckTime_ = input.readInt32();
              break;
            }
            // Tag 56 is field 7 as a varint.
            case 56: {
              bitField0_ |= 0x00000040;
              crawlTime_ = input.readInt32();
              break;
            }
            // Tag 64 is field 8 as a varint; its presence bit is 0x80, the eighth bit.
            case 64: {
              bitField0_ |= 0x00000080;
              runTime_ = input.readInt32();
              break;
            }
            // Tag 72 is field 9 as a varint; presence moves into the second byte of the mask at
            // 0x100.
            case 72: {
              bitField0_ |= 0x00000100;
              totalExpend_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              sleepExpend_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              otherExpend_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              activityExpend_ = input.readInt32();
              break;
            }
            // Tag 104 is field 13 as a varint.
            case 104: {
              bitField0_ |= 0x00001000;
              flyExpend_ = input.readInt32();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              peckExpend_ = input.readInt32();
              break;
            }
            // Tag 120 is field 15, the last field whose tag still fits in a single varint byte.
            case 120: {
              bitField0_ |= 0x00004000;
              crawlExpend_ = input.readInt32();
              break;
            }
            // Tag 128 is field 16 as a varint; from here on the tag itself takes two bytes on the
            // wire.
            case 128: {
              bitField0_ |= 0x00008000;
              runExpend_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped into the protobuf exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message ends up with a
        // frozen unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Same descriptor the outer class looked up at position 1 during static initialization.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BehaviorOuterClass.internal_static_protocol_Behavior_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table to Behavior and its Builder the first time reflection is used,
      // then reuses the binding.
      return BehaviorOuterClass.internal_static_protocol_Behavior_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BehaviorOuterClass.Behavior.class, BehaviorOuterClass.Behavior.Builder.class);
    }

    /**
     * Presence mask: bit (n - 1) marks field n as set, from 0x1 for Timestamp through 0x8000 for
     * RunExpend.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Stored as a signed int although the field is unsigned; presence is bit 0x1.
     */
    private int timestamp_;
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public boolean hasTimestamp() {
      // Only true after the field was parsed or copied from a builder where it was set; a value of
      // 0 alone does not make it true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 Timestamp = 1 [default = 0];</code>
     */
    public int getTimestamp() {
      // Returns 0 when the field is unset, so use hasTimestamp to distinguish absence from an
      // explicit 0.
      return timestamp_;
    }

    public static final int SLEEPTIME_FIELD_NUMBER = 2;
    /**
     * Presence bit 0x2, read from tag 16.
     */
    private int sleepTime_;
    /**
     * <code>optional int32 SleepTime = 2 [default = 0];</code>
     */
    public boolean hasSleepTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 SleepTime = 2 [default = 0];</code>
     */
    public int getSleepTime() {
      return sleepTime_;
    }

    public static final int OTHERTIME_FIELD_NUMBER = 3;
    /**
     * Presence bit 0x4, read from tag 24.
     */
    private int otherTime_;
    /**
     * <code>optional int32 OtherTime = 3 [default = 0];</code>
     */
    public boolean hasOtherTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 OtherTime = 3 [default = 0];</code>
     */
    public int getOtherTime() {
      return otherTime_;
    }

    public static final int ACTIVITYTIME_FIELD_NUMBER = 4;
    /**
     * Presence bit 0x8, read from tag 32.
     */
    private int activityTime_;
    /**
     * <code>optional int32 ActivityTime = 4 [default = 0];</code>
     */
    public boolean hasActivityTime() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 ActivityTime = 4 [default = 0];</code>
     */
    public int getActivityTime() {
      return activityTime_;
    }

    public static final int FLYTIME_FIELD_NUMBER = 5;
    /**
     * Presence bit 0x10, read from tag 40.
     */
    private int flyTime_;
    /**
     * <code>optional int32 FlyTime = 5 [default = 0];</code>
     */
    public boolean hasFlyTime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 FlyTime = 5 [default = 0];</code>
     */
    public int getFlyTime() {
      return flyTime_;
    }

    public static final int PECKTIME_FIELD_NUMBER = 6;
    /**
     * Presence bit 0x20, read from tag 48.
     */
    private int peckTime_;
    /**
     * <code>optional int32 PeckTime = 6 [default = 0];</code>
     */
    public boolean hasPeckTime() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 PeckTime = 6 [default = 0];</code>
     */
    public int getPeckTime() {
      return peckTime_;
    }

    public static final int CRAWLTIME_FIELD_NUMBER = 7;
    /**
     * Presence bit 0x40, read from tag 56.
     */
    private int crawlTime_;
    /**
     * <code>optional int32 CrawlTime = 7 [default = 0];</code>
     */
    public boolean hasCrawlTime() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 CrawlTime = 7 [default = 0];</code>
     */
    public int getCrawlTime() {
      return crawlTime_;
    }

    public static final int RUNTIME_FIELD_NUMBER = 8;
    /**
     * Presence bit 0x80, read from tag 64.
     */
    private int runTime_;
    /**
     * <code>optional int32 RunTime = 8 [default = 0];</code>
     */
    public boolean hasRunTime() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int32 RunTime = 8 [default = 0];</code>
     */
    public int getRunTime() {
      return runTime_;
    }

    public static final int TOTALEXPEND_FIELD_NUMBER = 9;
    /**
     * Presence bit 0x100, read from tag 72.
     */
    private int totalExpend_;
    /**
     * <code>optional int32 TotalExpend = 9 [default = 0];</code>
     */
    public boolean hasTotalExpend() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 TotalExpend = 9 [default = 0];</code>
     */
    public int getTotalExpend() {
      return totalExpend_;
    }

    public static final int SLEEPEXPEND_FIELD_NUMBER = 10;
    /**
     * Presence bit 0x200, read from tag 80.
     */
    private int sleepExpend_;
    /**
     * <code>optional int32 SleepExpend = 10 [default = 0];</code>
     */
    public boolean hasSleepExpend() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional int32 SleepExpend = 10 [default = 0];</code>
     */
    public int getSleepExpend() {
      return sleepExpend_;
    }

    public static final int OTHEREXPEND_FIELD_NUMBER = 11;
    /**
     * Presence bit 0x400, read from tag 88.
     */
    private int otherExpend_;
    /**
     * <code>optional int32 OtherExpend = 11 [default = 0];</code>
     */
    public boolean hasOtherExpend() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional int32 OtherExpend = 11 [default = 0];</code>
     */
    public int getOtherExpend() {
      return otherExpend_;
    }

    public static final int ACTIVITYEXPEND_FIELD_NUMBER = 12;
    /**
     * Presence bit 0x800, read from tag 96.
     */
    private int activityExpend_;
    /**
     * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
     */
    public boolean hasActivityExpend() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
     */
    public int getActivityExpend() {
      return activityExpend_;
    }

    public static final int FLYEXPEND_FIELD_NUMBER = 13;
    /**
     * Presence bit 0x1000, read from tag 104.
     */
    private int flyExpend_;
    /**
     * <code>optional int32 FlyExpend = 13 [default = 0];</code>
     */
    public boolean hasFlyExpend() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional int32 FlyExpend = 13 [default = 0];</code>
     */
    public int getFlyExpend() {
      return flyExpend_;
    }

    public static final int PECKEXPEND_FIELD_NUMBER = 14;
    /**
     * Presence bit 0x2000, read from tag 112.
     */
    private int peckExpend_;
    /**
     * <code>optional int32 PeckExpend = 14 [default = 0];</code>
     */
    public boolean hasPeckExpend() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional int32 PeckExpend = 14 [default = 0];</code>
     */
    public int getPeckExpend() {
      return peckExpend_;
    }

    public static final int CRAWLEXPEND_FIELD_NUMBER = 15;
    /**
     * Presence bit 0x4000, read from tag 120.
     */
    private int crawlExpend_;
    /**
     * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
     */
    public boolean hasCrawlExpend() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
     */
    public int getCrawlExpend() {
      return crawlExpend_;
    }

    public static final int RUNEXPEND_FIELD_NUMBER = 16;
    /**
     * Presence bit 0x8000, read from tag 128.
     */
    private int runExpend_;
    /**
     * <code>optional int32 RunExpend = 16 [default = 0];</code>
     */
    public boolean hasRunExpend() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional int32 RunExpend = 16 [default = 0];</code>
     */
    public int getRunExpend() {
      return runExpend_;
    }

    /**
     * Cached answer of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Behavior declares no required fields, so every instance is initialized and the cache is
      // set to 1 on the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose bit is set are written, in ascending field-number order; this must match
      // the sums in getSerializedSize or the length prefixes written by an enclosing message would
      // be wrong.
      if (((bitField0_ & 0x00000001) != 0)) {
        // Written as an unsigned varint, so a stored -1 goes out as 4294967295 in five bytes.
        output.writeUInt32(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // A negative int32 is sign-extended to 64 bits and takes ten varint bytes, so small
        // negative values are costly on the wire.
        output.writeInt32(2, sleepTime_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, otherTime_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, activityTime_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, flyTime_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, peckTime_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, crawlTime_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(8, runTime_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(9, totalExpend_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(10, sleepExpend_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(11, otherExpend_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt32(12, activityExpend_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeInt32(13, flyExpend_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeInt32(14, peckExpend_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeInt32(15, crawlExpend_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeInt32(16, runExpend_);
      }
      // Unrecognized fields kept from parsing are written last, after all known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the computed size is cached because a built message does not
      // change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds its tag size plus its varint size, mirroring writeTo field by
      // field.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // For example SleepTime 300 costs 1 tag byte plus 2 value bytes, 3 in all, while SleepTime
        // -1 costs 1 plus 10, 11 in all.
        size += CodedOutputStream
          .computeInt32Size(2, sleepTime_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(3, otherTime_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, activityTime_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, flyTime_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(6, peckTime_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, crawlTime_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(8, runTime_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(9, totalExpend_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(10, sleepExpend_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(11, otherExpend_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(12, activityExpend_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(13, flyExpend_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(14, peckExpend_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(15, crawlExpend_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        // Field 16 needs a two-byte tag, so RunExpend 5 costs 3 bytes.
        size += CodedOutputStream
          .computeInt32Size(16, runExpend_);
      }
      // Unknown fields add their own encoded size so the total matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same reference means equal without comparing fields.
      if (obj == this) {
       return true;
      }
      // Anything that is not a Behavior is handed to the superclass comparison.
      if (!(obj instanceof BehaviorOuterClass.Behavior)) {
        return super.equals(obj);
      }
      BehaviorOuterClass.Behavior other = (BehaviorOuterClass.Behavior) obj;

      // Presence is compared before value, so a message with SleepTime unset and one with
      // SleepTime set to 0 are not equal even though both getters return 0.
      if (hasTimestamp() != other.hasTimestamp()) return false;
      if (hasTimestamp()) {
        if (getTimestamp()
            != other.getTimestamp()) return false;
      }
      if (hasSleepTime() != other.hasSleepTime()) return false;
      if (hasSleepTime()) {
        if (getSleepTime()
            != other.getSleepTime()) return false;
      }
      if (hasOtherTime() != other.hasOtherTime()) return false;
      if (hasOtherTime()) {
        if (getOtherTime()
            != other.getOtherTime()) return false;
      }
      if (hasActivityTime() != other.hasActivityTime()) return false;
      if (hasActivityTime()) {
        if (getActivityTime()
            != other.getActivityTime()) return false;
      }
      if (hasFlyTime() != other.hasFlyTime()) return false;
      if (hasFlyTime()) {
        if (getFlyTime()
            != other.getFlyTime()) return false;
      }
      if (hasPeckTime() != other.hasPeckTime()) return false;
      if (hasPeckTime()) {
        if (getPeckTime()
            != other.getPeckTime()) return false;
      }
      if (hasCrawlTime() != other.hasCrawlTime()) return false;
      if (hasCrawlTime()) {
        if (getCrawlTime()
            != other.getCrawlTime()) return false;
      }
      if (hasRunTime() != other.hasRunTime()) return false;
      if (hasRunTime()) {
        if (getRunTime()
            != other.getRunTime()) return false;
      }
      if (hasTotalExpend() != other.hasTotalExpend()) return false;
      if (hasTotalExpend()) {
        if (getTotalExpend()
            != other.getTotalExpend()) return false;
      }
      if (hasSleepExpend() != other.hasSleepExpend()) return false;
      if (hasSleepExpend()) {
        if (getSleepExpend()
            != other.getSleepExpend()) return false;
      }
      if (hasOtherExpend() != other.hasOtherExpend()) return false;
      if (hasOtherExpend()) {
        if (getOtherExpend()
            != other.getOtherExpend()) return false;
      }
      if (hasActivityExpend() != other.hasActivityExpend()) return false;
      if (hasActivityExpend()) {
        if (getActivityExpend()
            != other.getActivityExpend()) return false;
      }
      if (hasFlyExpend() != other.hasFlyExpend()) return false;
      if (hasFlyExpend()) {
        if (getFlyExpend()
            != other.getFlyExpend()) return false;
      }
      if (hasPeckExpend() != other.hasPeckExpend()) return false;
      if (hasPeckExpend()) {
        if (getPeckExpend()
            != other.getPeckExpend()) return false;
      }
      if (hasCrawlExpend() != other.hasCrawlExpend()) return false;
      if (hasCrawlExpend()) {
        if (getCrawlExpend()
            != other.getCrawlExpend()) return false;
      }
      if (hasRunExpend() != other.hasRunExpend()) return false;
      if (hasRunExpend()) {
        if (getRunExpend()
            != other.getRunExpend()) return false;
      }
      // Two messages with the same known fields but different unrecognized fields from parsing are
      // not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored value of 0 means the hash has not been computed yet; otherwise the cached value
      // is returned because the message cannot change.
      if (memoizedHashCode != 0) {
       return memoizedHashCode;
      }
      // The hash mixes the descriptor and then each present field as 37 times the running hash
      // plus the field number, followed by 53 times that plus the value; with only Timestamp set
      // to 5 the steps are h = 19*41 + d, h = 37*h + 1, h = 53*h + 5, then h = 29*h plus the
      // unknown-field hash, with int overflow wrapping.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Only present fields contribute, matching equals, which ignores the values of unset fields.
      if (hasTimestamp()) {
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + getTimestamp();
      }
      if (hasSleepTime()) {
        hash = (37 * hash) + SLEEPTIME_FIELD_NUMBER;
        hash = (53 * hash) + getSleepTime();
      }
      if (hasOtherTime()) {
        hash = (37 * hash) + OTHERTIME_FIELD_NUMBER;
        hash = (53 * hash) + getOtherTime();
      }
      if (hasActivityTime()) {
        hash = (37 * hash) + ACTIVITYTIME_FIELD_NUMBER;
        hash = (53 * hash) + getActivityTime();
      }
      if (hasFlyTime()) {
        hash = (37 * hash) + FLYTIME_FIELD_NUMBER;
        hash = (53 * hash) + getFlyTime();
      }
      if (hasPeckTime()) {
        hash = (37 * hash) + PECKTIME_FIELD_NUMBER;
        hash = (53 * hash) + getPeckTime();
      }
      if (hasCrawlTime()) {
        hash = (37 * hash) + CRAWLTIME_FIELD_NUMBER;
        hash = (53 * hash) + getCrawlTime();
      }
      if (hasRunTime()) {
        hash = (37 * hash) + RUNTIME_FIELD_NUMBER;
        hash = (53 * hash) + getRunTime();
      }
      if (hasTotalExpend()) {
        hash = (37 * hash) + TOTALEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getTotalExpend();
      }
      if (hasSleepExpend()) {
        hash = (37 * hash) + SLEEPEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getSleepExpend();
      }
      if (hasOtherExpend()) {
        hash = (37 * hash) + OTHEREXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getOtherExpend();
      }
      if (hasActivityExpend()) {
        hash = (37 * hash) + ACTIVITYEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getActivityExpend();
      }
      if (hasFlyExpend()) {
        hash = (37 * hash) + FLYEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getFlyExpend();
      }
      if (hasPeckExpend()) {
        hash = (37 * hash) + PECKEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getPeckExpend();
      }
      if (hasCrawlExpend()) {
        hash = (37 * hash) + CRAWLEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getCrawlExpend();
      }
      if (hasRunExpend()) {
        hash = (37 * hash) + RUNEXPEND_FIELD_NUMBER;
        hash = (53 * hash) + getRunExpend();
      }
      // Unknown fields are mixed in last because equals compares them as well.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-array, ByteString and ByteBuffer inputs report malformed data as
     * InvalidProtocolBufferException; the parser's final initialization check cannot fail for
     * Behavior, which has no required fields.
     */
    public static BehaviorOuterClass.Behavior parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BehaviorOuterClass.Behavior parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants route through parseWithIOException so that a failing stream surfaces as
     * IOException rather than a wrapped protocol exception.
     */
    public static BehaviorOuterClass.Behavior parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static BehaviorOuterClass.Behavior parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.Behavior parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which lets a caller parse from a stream it is
     * reading other data from.
     */
    public static BehaviorOuterClass.Behavior parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.Behavior parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance has no set fields, so this yields an empty builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BehaviorOuterClass.Behavior prototype) {
      // Starts empty, then copies only the fields that are present in the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging the default instance would copy nothing, so a plain new builder is returned for
      // it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent reports its changes to that parent, which is how a Behavior edited
      // inside a BehaviorReq builder stays in sync.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.Behavior}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol.Behavior)
        BehaviorOuterClass.BehaviorOrBuilder {
      /**
       * Same descriptor as Behavior.getDescriptor, exposed on the builder type.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BehaviorOuterClass.internal_static_protocol_Behavior_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BehaviorOuterClass.internal_static_protocol_Behavior_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BehaviorOuterClass.Behavior.class, BehaviorOuterClass.Behavior.Builder.class);
      }

      // Construct using protocol.BehaviorOuterClass.Behavior.newBuilder()
      private Builder() {
        // Called by both constructors so the construction path is the same with and without a
        // parent.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Behavior has only int fields and no nested message builders, so the block is empty
       * whatever the flag is.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The superclass reset clears unknown fields; then each field returns to 0 and its
        // presence bit is cleared, leaving the builder equal to a new one.
        super.clear();
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sleepTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        otherTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        activityTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        flyTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        peckTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        crawlTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        runTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        totalExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        sleepExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        otherExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        activityExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        flyExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        peckExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        crawlExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        runExpend_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BehaviorOuterClass.internal_static_protocol_Behavior_descriptor;
      }

      @Override
      public BehaviorOuterClass.Behavior getDefaultInstanceForType() {
        return BehaviorOuterClass.Behavior.getDefaultInstance();
      }

      @Override
      public BehaviorOuterClass.Behavior build() {
        // build rejects an uninitialized result, but for Behavior isInitialized is always true, so
        // this never throws here.
        BehaviorOuterClass.Behavior result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public BehaviorOuterClass.Behavior buildPartial() {
        // Creates the message and copies only fields whose bit is set; unset fields keep the 0
        // from the message's own state.
        BehaviorOuterClass.Behavior result = new BehaviorOuterClass.Behavior(this);
        // A snapshot of the builder mask is read; the builder keeps its own state, and later
        // builder edits do not touch the returned message because ints are copied by value.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.timestamp_ = timestamp_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.sleepTime_ = sleepTime_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.otherTime_ = otherTime_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.activityTime_ = activityTime_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.flyTime_ = flyTime_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.peckTime_ = peckTime_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.crawlTime_ = crawlTime_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.runTime_ = runTime_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.totalExpend_ = totalExpend_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.sleepExpend_ = sleepExpend_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.otherExpend_ = otherExpend_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.activityExpend_ = activityExpend_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.flyExpend_ = flyExpend_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.peckExpend_ = peckExpend_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.crawlExpend_ = crawlExpend_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.runExpend_ = runExpend_;
          to_bitField0_ |= 0x00008000;
        }
        // The message mask ends up with exactly the bits of the fields that were copied.
        result.bitField0_ = to_bitField0_;
        // Lets a parent builder know a child was built, so it can track whether it needs
        // rebuilding.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Returns an independent builder holding the same values and presence bits.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // Reflective setters are resolved by the accessor table to the typed setters, so presence
        // bits are set just as with direct calls.
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A Behavior takes the typed merge below; any other message goes through the
        // descriptor-based merge in the superclass.
        if (other instanceof BehaviorOuterClass.Behavior) {
          return mergeFrom((BehaviorOuterClass.Behavior)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BehaviorOuterClass.Behavior other) {
        // The default instance has nothing set, so merging it changes nothing.
        if (other == BehaviorOuterClass.Behavior.getDefaultInstance()) return this;
        // Each present field of other overwrites the builder's value and absent fields are left
        // alone; for example a builder with SleepTime 5 and RunTime 2 merging a message with only
        // SleepTime 7 ends with SleepTime 7 and RunTime 2.
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasSleepTime()) {
          setSleepTime(other.getSleepTime());
        }
        if (other.hasOtherTime()) {
          setOtherTime(other.getOtherTime());
        }
        if (other.hasActivityTime()) {
          setActivityTime(other.getActivityTime());
        }
        if (other.hasFlyTime()) {
          setFlyTime(other.getFlyTime());
        }
        if (other.hasPeckTime()) {
          setPeckTime(other.getPeckTime());
        }
        if (other.hasCrawlTime()) {
          setCrawlTime(other.getCrawlTime());
        }
        if (other.hasRunTime()) {
          setRunTime(other.getRunTime());
        }
        if (other.hasTotalExpend()) {
          setTotalExpend(other.getTotalExpend());
        }
        if (other.hasSleepExpend()) {
          setSleepExpend(other.getSleepExpend());
        }
        if (other.hasOtherExpend()) {
          setOtherExpend(other.getOtherExpend());
        }
        if (other.hasActivityExpend()) {
          setActivityExpend(other.getActivityExpend());
        }
        if (other.hasFlyExpend()) {
          setFlyExpend(other.getFlyExpend());
        }
        if (other.hasPeckExpend()) {
          setPeckExpend(other.getPeckExpend());
        }
        if (other.hasCrawlExpend()) {
          setCrawlExpend(other.getCrawlExpend());
        }
        if (other.hasRunExpend()) {
          setRunExpend(other.getRunExpend());
        }
        // Unknown fields of other are merged in as well, so they survive the copy.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder in any state can be built.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate message, then merges it, so the builder only changes through
        // mergeFrom.
        BehaviorOuterClass.Behavior parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is taken from the exception and merged in the
          // finally block before the original I/O exception is rethrown, so fields read before the
          // error remain in the builder.
          parsedMessage = (BehaviorOuterClass.Behavior) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, using the same bit layout as the message.
       */
      private int bitField0_;

      /**
       * Builder copy of Timestamp; it holds the unsigned 32-bit value in a signed int.
       */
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
        // Setting marks the field present even when the value is 0, so it will be written and
        // counted by equals.
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        // Notifies a parent builder, if any, that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 Timestamp = 1 [default = 0];</code>
       */
      public Builder clearTimestamp() {
        // Clears presence and restores the default, so the field is neither written nor compared.
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      private int sleepTime_ ;
      /**
       * <code>optional int32 SleepTime = 2 [default = 0];</code>
       */
      public boolean hasSleepTime() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 SleepTime = 2 [default = 0];</code>
       */
      public int getSleepTime() {
        return sleepTime_;
      }
      /**
       * <code>optional int32 SleepTime = 2 [default = 0];</code>
       */
      public Builder setSleepTime(int value) {
        // Same pattern for every field: set the bit first, store the value, then notify any
        // parent.
        bitField0_ |= 0x00000002;
        sleepTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SleepTime = 2 [default = 0];</code>
       */
      public Builder clearSleepTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sleepTime_ = 0;
        onChanged();
        return this;
      }

      private int otherTime_ ;
      /**
       * <code>optional int32 OtherTime = 3 [default = 0];</code>
       */
      public boolean hasOtherTime() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 OtherTime = 3 [default = 0];</code>
       */
      public int getOtherTime() {
        return otherTime_;
      }
      /**
       * <code>optional int32 OtherTime = 3 [default = 0];</code>
       */
      public Builder setOtherTime(int value) {
        bitField0_ |= 0x00000004;
        otherTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 OtherTime = 3 [default = 0];</code>
       */
      public Builder clearOtherTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        otherTime_ = 0;
        onChanged();
        return this;
      }

      private int activityTime_ ;
      /**
       * <code>optional int32 ActivityTime = 4 [default = 0];</code>
       */
      public boolean hasActivityTime() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 ActivityTime = 4 [default = 0];</code>
       */
      public int getActivityTime() {
        return activityTime_;
      }
      /**
       * <code>optional int32 ActivityTime = 4 [default = 0];</code>
       */
      public Builder setActivityTime(int value) {
        bitField0_ |= 0x00000008;
        activityTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ActivityTime = 4 [default = 0];</code>
       */
      public Builder clearActivityTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        activityTime_ = 0;
        onChanged();
        return this;
      }

      private int flyTime_ ;
      /**
       * <code>optional int32 FlyTime = 5 [default = 0];</code>
       */
      public boolean hasFlyTime() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int32 FlyTime = 5 [default = 0];</code>
       */
      public int getFlyTime() {
        return flyTime_;
      }
      /**
       * <code>optional int32 FlyTime = 5 [default = 0];</code>
       */
      public Builder setFlyTime(int value) {
        bitField0_ |= 0x00000010;
        flyTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 FlyTime = 5 [default = 0];</code>
       */
      public Builder clearFlyTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        flyTime_ = 0;
        onChanged();
        return this;
      }

      private int peckTime_ ;
      /**
       * <code>optional int32 PeckTime = 6 [default = 0];</code>
       */
      public boolean hasPeckTime() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 PeckTime = 6 [default = 0];</code>
       */
      public int getPeckTime() {
        return peckTime_;
      }
      /**
       * <code>optional int32 PeckTime = 6 [default = 0];</code>
       */
      public Builder setPeckTime(int value) {
        bitField0_ |= 0x00000020;
        peckTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PeckTime = 6 [default = 0];</code>
       */
      public Builder clearPeckTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        peckTime_ = 0;
        onChanged();
        return this;
      }

      private int crawlTime_ ;
      /**
       * <code>optional int32 CrawlTime = 7 [default = 0];</code>
       */
      public boolean hasCrawlTime() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional int32 CrawlTime = 7 [default = 0];</code>
       */
      public int getCrawlTime() {
        return crawlTime_;
      }
      /**
       * <code>optional int32 CrawlTime = 7 [default = 0];</code>
       */
      public Builder setCrawlTime(int value) {
        bitField0_ |= 0x00000040;
        crawlTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CrawlTime = 7 [default = 0];</code>
       */
      public Builder clearCrawlTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        crawlTime_ = 0;
        onChanged();
        return this;
      }

      private int runTime_ ;
      /**
       * <code>optional int32 RunTime = 8 [default = 0];</code>
       */
      public boolean hasRunTime() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional int32 RunTime = 8 [default = 0];</code>
       */
      public int getRunTime() {
        return runTime_;
      }
      /**
       * <code>optional int32 RunTime = 8 [default = 0];</code>
       */
      public Builder setRunTime(int value) {
        bitField0_ |= 0x00000080;
        runTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RunTime = 8 [default = 0];</code>
       */
      public Builder clearRunTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        runTime_ = 0;
        onChanged();
        return this;
      }

      private int totalExpend_ ;
      /**
       * <code>optional int32 TotalExpend = 9 [default = 0];</code>
       */
      public boolean hasTotalExpend() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional int32 TotalExpend = 9 [default = 0];</code>
       */
      public int getTotalExpend() {
        return totalExpend_;
      }
      /**
       * <code>optional int32 TotalExpend = 9 [default = 0];</code>
       */
      public Builder setTotalExpend(int value) {
        bitField0_ |= 0x00000100;
        totalExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 TotalExpend = 9 [default = 0];</code>
       */
      public Builder clearTotalExpend() {
        bitField0_ = (bitField0_ & ~0x00000100);
        totalExpend_ = 0;
        onChanged();
        return this;
      }

      private int sleepExpend_ ;
      /**
       * <code>optional int32 SleepExpend = 10 [default = 0];</code>
       */
      public boolean hasSleepExpend() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional int32 SleepExpend = 10 [default = 0];</code>
       */
      public int getSleepExpend() {
        return sleepExpend_;
      }
      /**
       * <code>optional int32 SleepExpend = 10 [default = 0];</code>
       */
      public Builder setSleepExpend(int value) {
        bitField0_ |= 0x00000200;
        sleepExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SleepExpend = 10 [default = 0];</code>
       */
      public Builder clearSleepExpend() {
        bitField0_ = (bitField0_ & ~0x00000200);
        sleepExpend_ = 0;
        onChanged();
        return this;
      }

      private int otherExpend_ ;
      /**
       * <code>optional int32 OtherExpend = 11 [default = 0];</code>
       */
      public boolean hasOtherExpend() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional int32 OtherExpend = 11 [default = 0];</code>
       */
      public int getOtherExpend() {
        return otherExpend_;
      }
      /**
       * <code>optional int32 OtherExpend = 11 [default = 0];</code>
       */
      public Builder setOtherExpend(int value) {
        bitField0_ |= 0x00000400;
        otherExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 OtherExpend = 11 [default = 0];</code>
       */
      public Builder clearOtherExpend() {
        bitField0_ = (bitField0_ & ~0x00000400);
        otherExpend_ = 0;
        onChanged();
        return this;
      }

      private int activityExpend_ ;
      /**
       * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
       */
      public boolean hasActivityExpend() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
       */
      public int getActivityExpend() {
        return activityExpend_;
      }
      /**
       * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
       */
      public Builder setActivityExpend(int value) {
        bitField0_ |= 0x00000800;
        activityExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 ActivityExpend = 12 [default = 0];</code>
       */
      public Builder clearActivityExpend() {
        bitField0_ = (bitField0_ & ~0x00000800);
        activityExpend_ = 0;
        onChanged();
        return this;
      }

      private int flyExpend_ ;
      /**
       * <code>optional int32 FlyExpend = 13 [default = 0];</code>
       */
      public boolean hasFlyExpend() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional int32 FlyExpend = 13 [default = 0];</code>
       */
      public int getFlyExpend() {
        return flyExpend_;
      }
      /**
       * <code>optional int32 FlyExpend = 13 [default = 0];</code>
       */
      public Builder setFlyExpend(int value) {
        bitField0_ |= 0x00001000;
        flyExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 FlyExpend = 13 [default = 0];</code>
       */
      public Builder clearFlyExpend() {
        bitField0_ = (bitField0_ & ~0x00001000);
        flyExpend_ = 0;
        onChanged();
        return this;
      }

      private int peckExpend_ ;
      /**
       * <code>optional int32 PeckExpend = 14 [default = 0];</code>
       */
      public boolean hasPeckExpend() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional int32 PeckExpend = 14 [default = 0];</code>
       */
      public int getPeckExpend() {
        return peckExpend_;
      }
      /**
       * <code>optional int32 PeckExpend = 14 [default = 0];</code>
       */
      public Builder setPeckExpend(int value) {
        bitField0_ |= 0x00002000;
        peckExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 PeckExpend = 14 [default = 0];</code>
       */
      public Builder clearPeckExpend() {
        bitField0_ = (bitField0_ & ~0x00002000);
        peckExpend_ = 0;
        onChanged();
        return this;
      }

      private int crawlExpend_ ;
      /**
       * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
       */
      public boolean hasCrawlExpend() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
       */
      public int getCrawlExpend() {
        return crawlExpend_;
      }
      /**
       * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
       */
      public Builder setCrawlExpend(int value) {
        bitField0_ |= 0x00004000;
        crawlExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 CrawlExpend = 15 [default = 0];</code>
       */
      public Builder clearCrawlExpend() {
        bitField0_ = (bitField0_ & ~0x00004000);
        crawlExpend_ = 0;
        onChanged();
        return this;
      }

      private int runExpend_ ;
      /**
       * <code>optional int32 RunExpend = 16 [default = 0];</code>
       */
      public boolean hasRunExpend() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional int32 RunExpend = 16 [default = 0];</code>
       */
      public int getRunExpend() {
        return runExpend_;
      }
      /**
       * <code>optional int32 RunExpend = 16 [default = 0];</code>
       */
      public Builder setRunExpend(int value) {
        // Bit 0x8000 is the highest bit used by this mask, for field 16.
        bitField0_ |= 0x00008000;
        runExpend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RunExpend = 16 [default = 0];</code>
       */
      public Builder clearRunExpend() {
        bitField0_ = (bitField0_ & ~0x00008000);
        runExpend_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the whole unknown-field set; kept final so this builder cannot change how
        // unknown fields are stored.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Merges unknown fields into the existing set rather than replacing it.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:protocol.Behavior)
    }

    // @@protoc_insertion_point(class_scope:protocol.Behavior)
    private static final BehaviorOuterClass.Behavior DEFAULT_INSTANCE;
    static {
      // The shared all-unset instance; getDefaultInstance, toBuilder and mergeFrom compare against
      // it by identity.
      DEFAULT_INSTANCE = new BehaviorOuterClass.Behavior();
    }

    public static BehaviorOuterClass.Behavior getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Behavior through the stream constructor; parser() and
     * getParserForType return this same object.
     */
    @Deprecated
    public static final Parser<Behavior>
        PARSER = new AbstractParser<Behavior>() {
      @Override
      public Behavior parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom skips the initialization check; AbstractParser.parseFrom adds that
        // check after calling it.
        return new Behavior(input, extensionRegistry);
      }
    };

    /**
     * Accessor for PARSER, preferred over reading the deprecated field directly.
     */
    public static Parser<Behavior> parser() {
      return PARSER;
    }

    @Override
    public Parser<Behavior> getParserForType() {
      // Lets generic code obtain the parser from any Behavior instance.
      return PARSER;
    }

    @Override
    public BehaviorOuterClass.Behavior getDefaultInstanceForType() {
      // Returns the shared default instance, not a fresh empty message.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read access to the fields of {@code protocol.Behavior}.
   */
  public interface BehaviorOrBuilder extends MessageOrBuilder {
    /**
     * Implemented by both Behavior and Behavior.Builder so read-only code can accept either; each
     * getter returns 0 for an unset field, so pair it with its has method when absence matters.
     */
    int getActivityExpend();

    int getActivityTime();

    int getCrawlExpend();

    int getCrawlTime();

    int getFlyExpend();

    int getFlyTime();

    int getOtherExpend();

    int getOtherTime();

    int getPeckExpend();

    int getPeckTime();

    int getRunExpend();

    int getRunTime();

    int getSleepExpend();

    int getSleepTime();

    int getTimestamp();

    int getTotalExpend();

    boolean hasActivityExpend();

    boolean hasActivityTime();

    boolean hasCrawlExpend();

    boolean hasCrawlTime();

    boolean hasFlyExpend();

    boolean hasFlyTime();

    boolean hasOtherExpend();

    boolean hasOtherTime();

    boolean hasPeckExpend();

    boolean hasPeckTime();

    boolean hasRunExpend();

    boolean hasRunTime();

    boolean hasSleepExpend();

    boolean hasSleepTime();

    boolean hasTimestamp();

    boolean hasTotalExpend();
  }

  /**
   * Protobuf type {@code protocol.BehaviorReq}
   */
  public static final class BehaviorReq extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:protocol.BehaviorReq)
      BehaviorReqOrBuilder {
    /**
     * Immutable request message: a required IdentityMsg in field 1 and any number of Behavior
     * records in field 2, kept in wire order.
     */
    private static final long serialVersionUID = 0L;
    // Use BehaviorReq.newBuilder() to construct.
    private BehaviorReq(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes the builder's unknown fields; Iden, the list and the mask are
      // assigned by Builder.buildPartial.
      super(builder);
    }
    private BehaviorReq() {
      // The list starts as the shared empty immutable list, so getBehaviorInfoList never returns
      // null and the count is 0 when no records are present.
      behaviorInfo_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private BehaviorReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag set once this parse has created its own ArrayList for BehaviorInfo; it is
      // separate from bitField0_, which only records Iden's presence.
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited nested IdentityMsg.
            case 10: {
              IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
              // If Iden was already read, the earlier value is turned into a builder so the new
              // occurrence is merged into it rather than replacing it.
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = iden_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes as an
              // IdentityMsg.
              iden_ = input.readMessage(IdentityMsgOuterClass.IdentityMsg.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iden_);
                iden_ = subBuilder.buildPartial();
              }
              // Iden counts as present after any occurrence, even one with no fields inside.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with wire type 2; each occurrence appends one Behavior, preserving
            // input order.
            case 18: {
              // The ArrayList is created only on the first record, so a message without field 2
              // keeps the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                behaviorInfo_ = new java.util.ArrayList<Behavior>();
                mutable_bitField0_ |= 0x00000002;
              }
              behaviorInfo_.add(
                  input.readMessage(BehaviorOuterClass.Behavior.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Wraps the list in a read-only view, also when parsing failed, so the message's list
        // cannot be changed through its getters.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          behaviorInfo_ = java.util.Collections.unmodifiableList(behaviorInfo_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor the outer class looked up at position 0.
      return BehaviorOuterClass.internal_static_protocol_BehaviorReq_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the BehaviorReq accessor table on first reflective use.
      return BehaviorOuterClass.internal_static_protocol_BehaviorReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BehaviorOuterClass.BehaviorReq.class, BehaviorOuterClass.BehaviorReq.Builder.class);
    }

    /**
     * Only bit 0x1 is used here, marking Iden as present.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    /**
     * Null until Iden is parsed or built; the getters substitute the IdentityMsg default instance.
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
      // Never returns null; an unset Iden reads as the default IdentityMsg, so use hasIden to
      // detect absence.
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int BEHAVIORINFO_FIELD_NUMBER = 2;
    /**
     * Read-only after construction, either the shared empty list or an unmodifiable view; calling
     * add on the returned list throws UnsupportedOperationException.
     */
    private List<Behavior> behaviorInfo_;
    /**
     * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
     */
    public List<Behavior> getBehaviorInfoList() {
      return behaviorInfo_;
    }
    /**
     * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
     */
    public List<? extends BehaviorOuterClass.BehaviorOrBuilder> 
        getBehaviorInfoOrBuilderList() {
      return behaviorInfo_;
    }
    /**
     * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
     */
    public int getBehaviorInfoCount() {
      // Number of Behavior records, 0 when field 2 was absent.
      return behaviorInfo_.size();
    }
    /**
     * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
     */
    public BehaviorOuterClass.Behavior getBehaviorInfo(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
      return behaviorInfo_.get(index);
    }
    /**
     * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
     */
    public BehaviorOuterClass.BehaviorOrBuilder getBehaviorInfoOrBuilder(
        int index) {
      return behaviorInfo_.get(index);
    }

    /**
     * Cached initialization result: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Iden is required, so a message without it is not initialized and the false result is
      // cached.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested IdentityMsg must itself be initialized; the Behavior records need no check
      // because Behavior has no required fields.
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes tag 10, the nested length as a varint, then the IdentityMsg bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getIden());
      }
      // One tag-18 record per element in list order; an empty list writes nothing for field 2.
      for (int i = 0; i < behaviorInfo_.size(); i++) {
        output.writeMessage(2, behaviorInfo_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      // Sums the same parts that writeTo emits, then caches the total because the message is
      // immutable.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Each nested message costs its tag, a varint length and its body; an IdentityMsg of 20
        // bytes costs 1 + 1 + 20 = 22.
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      // Each Behavior adds 1 tag byte, its length varint and its own serialized size.
      for (int i = 0; i < behaviorInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, behaviorInfo_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BehaviorOuterClass.BehaviorReq)) {
        return super.equals(obj);
      }
      BehaviorOuterClass.BehaviorReq other = (BehaviorOuterClass.BehaviorReq) obj;

      // Presence of Iden must match before the nested values are compared.
      if (hasIden() != other.hasIden()) return false;
      if (hasIden()) {
        if (!getIden()
            .equals(other.getIden())) return false;
      }
      // Lists are compared element by element in order, so records [a, b] and [b, a] make the
      // messages unequal.
      if (!getBehaviorInfoList()
          .equals(other.getBehaviorInfoList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
       return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIden()) {
        hash = (37 * hash) + IDEN_FIELD_NUMBER;
        hash = (53 * hash) + getIden().hashCode();
      }
      // An empty list adds nothing, keeping hashes equal for messages that compare equal.
      if (getBehaviorInfoCount() > 0) {
        hash = (37 * hash) + BEHAVIORINFO_FIELD_NUMBER;
        hash = (53 * hash) + getBehaviorInfoList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * After decoding, the parser checks isInitialized, so input without Iden fails with
     * InvalidProtocolBufferException even though the bytes themselves are well formed.
     */
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream input surfaces read failures as IOException; missing required fields are still
     * reported through the initialization check.
     */
    public static BehaviorOuterClass.BehaviorReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then one BehaviorReq of that length; returns null when the
     * stream is already at its end.
     */
    public static BehaviorOuterClass.BehaviorReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.BehaviorReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BehaviorOuterClass.BehaviorReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from an empty builder where Iden is unset and the list is empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BehaviorOuterClass.BehaviorReq prototype) {
      // Copies Iden (merged) and appends the prototype's records.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder is returned directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A parented builder reports changes upward, used when this request is edited inside an
      // enclosing builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol.BehaviorReq}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol.BehaviorReq)
        BehaviorOuterClass.BehaviorReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BehaviorOuterClass.internal_static_protocol_BehaviorReq_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BehaviorOuterClass.internal_static_protocol_BehaviorReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BehaviorOuterClass.BehaviorReq.class, BehaviorOuterClass.BehaviorReq.Builder.class);
      }

      // Construct using protocol.BehaviorOuterClass.BehaviorReq.newBuilder()
      private Builder() {
        // Shared by both constructors so nested builders are created the same way with or without
        // a parent.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is on, both nested field builders are created up front, so the
       * field-builder code paths are used from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
          getBehaviorInfoFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // The superclass reset clears unknown fields; Iden and the list are then reset in
        // whichever mode each one is in.
        super.clear();
        // Iden lives either in iden_ or inside idenBuilder_, depending on whether a field builder
        // was ever created.
        if (idenBuilder_ == null) {
          iden_ = null;
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        // In list mode the shared empty list is swapped in and the ownership bit cleared; in
        // builder mode the field builder drops its elements.
        if (behaviorInfoBuilder_ == null) {
          behaviorInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          behaviorInfoBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BehaviorOuterClass.internal_static_protocol_BehaviorReq_descriptor;
      }

      @Override
      public BehaviorOuterClass.BehaviorReq getDefaultInstanceForType() {
        return BehaviorOuterClass.BehaviorReq.getDefaultInstance();
      }

      @Override
      public BehaviorOuterClass.BehaviorReq build() {
        // build throws when Iden is missing or not initialized; buildPartial does not check.
        BehaviorOuterClass.BehaviorReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public BehaviorOuterClass.BehaviorReq buildPartial() {
        // Copies Iden only if set, building it from the nested field builder when one exists.
        BehaviorOuterClass.BehaviorReq result = new BehaviorOuterClass.BehaviorReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (idenBuilder_ == null) {
            result.iden_ = iden_;
          } else {
            result.iden_ = idenBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        // In list mode the list is wrapped read-only and shared with the new message; clearing the
        // ownership bit makes the next builder edit copy it first, so the built message never
        // changes afterwards.
        if (behaviorInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            behaviorInfo_ = java.util.Collections.unmodifiableList(behaviorInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.behaviorInfo_ = behaviorInfo_;
        } else {
          // In builder mode the field builder produces its own immutable list for the message.
          result.behaviorInfo_ = behaviorInfoBuilder_.build();
        }
        // Only Iden's bit is carried over; bit 0x2 is builder-internal ownership state, not a
        // presence flag.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A BehaviorReq takes the typed merge; other messages use the descriptor-based merge in
        // the superclass.
        if (other instanceof BehaviorOuterClass.BehaviorReq) {
          return mergeFrom((BehaviorOuterClass.BehaviorReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BehaviorOuterClass.BehaviorReq other) {
        // Merging the default instance would add nothing, so it returns at once.
        if (other == BehaviorOuterClass.BehaviorReq.getDefaultInstance()) return this;
        // Iden is merged field by field into any existing value rather than replaced.
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        // List mode: the incoming records are appended after this builder's own records.
        if (behaviorInfoBuilder_ == null) {
          if (!other.behaviorInfo_.isEmpty()) {
            // An empty builder list adopts other's read-only list without copying; the ownership
            // bit stays clear so the first edit copies it. For example, merging a message with 3
            // records into an empty builder and then adding one leaves a new ArrayList of 4 and
            // the source message still holding 3.
            if (behaviorInfo_.isEmpty()) {
              behaviorInfo_ = other.behaviorInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // A non-empty list is made private if needed, then other's records are appended.
              ensureBehaviorInfoIsMutable();
              behaviorInfo_.addAll(other.behaviorInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.behaviorInfo_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly, with a new
            // field builder created only when the library flag requires one.
            if (behaviorInfoBuilder_.isEmpty()) {
              behaviorInfoBuilder_.dispose();
              behaviorInfoBuilder_ = null;
              behaviorInfo_ = other.behaviorInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              behaviorInfoBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBehaviorInfoFieldBuilder() : null;
            } else {
              // A non-empty field builder appends copies of other's records.
              behaviorInfoBuilder_.addAllMessages(other.behaviorInfo_);
            }
          }
        }
        // Unknown fields from other are merged too.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same rule as the message's isInitialized, without a cache because the builder can still
        // change.
        if (!hasIden()) {
          return false;
        }
        if (!getIden().isInitialized()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate partial message, which may lack Iden, and merges it in the
        // finally block.
        BehaviorOuterClass.BehaviorReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before a parse error are kept by merging the unfinished message before the
          // original exception is rethrown.
          parsedMessage = (BehaviorOuterClass.BehaviorReq) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks Iden present; bit 0x2 means this builder owns a private mutable
       * behaviorInfo_ it may change in place.
       */
      private int bitField0_;

      /**
       * Used only while idenBuilder_ is null; once a field builder exists the value lives there
       * and this stays null.
       */
      private IdentityMsgOuterClass.IdentityMsg iden_;
      private SingleFieldBuilderV3<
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
        if (idenBuilder_ == null) {
          // Plain mode substitutes the default IdentityMsg for null; builder mode asks the field
          // builder for its current message.
          return iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        } else {
          return idenBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
        // Plain mode checks for null and stores the value directly; builder mode hands the value
        // to the field builder. Either way Iden becomes present.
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
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(
          IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
        // The nested builder is built through its own build method, which applies its own
        // initialization check before the value is stored.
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
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
        // If Iden is already present and not the default instance, value's set fields are merged
        // over it; otherwise value replaces it. Merging a value that sets only one field into an
        // existing Iden keeps the other existing fields.
        if (idenBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              iden_ != null &&
              iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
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
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public Builder clearIden() {
        // Drops the value in whichever mode is active and clears presence, so build will then
        // reject the builder.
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
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
        // Marks Iden present immediately and switches to builder mode; edits made through the
        // returned builder appear in getIden and in the next build.
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
        // Returns the live nested builder in builder mode, otherwise the stored message or the
        // default one.
        if (idenBuilder_ != null) {
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ?
              IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * <code>required .protocol.IdentityMsg Iden = 1;</code>
       */
      private SingleFieldBuilderV3<
          IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> 
          getIdenFieldBuilder() {
        // Created lazily and seeded with the current Iden; iden_ is then nulled so only one copy
        // of the value exists.
        if (idenBuilder_ == null) {
          idenBuilder_ = new SingleFieldBuilderV3<
              IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          iden_ = null;
        }
        return idenBuilder_;
      }

      /**
       * Starts as the shared empty immutable list; while bit 0x2 is clear the list may be shared
       * and must not be changed in place.
       */
      private List<Behavior> behaviorInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: every in-place list change is preceded by this call, so a list shared
       * with a built message or merged from another message is never altered.
       */
      private void ensureBehaviorInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          behaviorInfo_ = new java.util.ArrayList<Behavior>(behaviorInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * When non-null, this builder holds the records and behaviorInfo_ is null; every list method
       * checks this first to pick its mode.
       */
      private RepeatedFieldBuilderV3<
          Behavior, Behavior.Builder, BehaviorOuterClass.BehaviorOrBuilder> behaviorInfoBuilder_;

      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public List<Behavior> getBehaviorInfoList() {
        if (behaviorInfoBuilder_ == null) {
          // Returns a read-only view, so callers must use the add, set and remove methods to
          // change the list.
          return java.util.Collections.unmodifiableList(behaviorInfo_);
        } else {
          return behaviorInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public int getBehaviorInfoCount() {
        // Count of records in whichever mode is active.
        if (behaviorInfoBuilder_ == null) {
          return behaviorInfo_.size();
        } else {
          return behaviorInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public BehaviorOuterClass.Behavior getBehaviorInfo(int index) {
        if (behaviorInfoBuilder_ == null) {
          // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
          return behaviorInfo_.get(index);
        } else {
          return behaviorInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder setBehaviorInfo(
          int index, BehaviorOuterClass.Behavior value) {
        // Replaces the record at index after rejecting null; the list is made private first so
        // shared copies stay unchanged.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder setBehaviorInfo(
          int index, BehaviorOuterClass.Behavior.Builder builderForValue) {
        // The nested builder is built before it is stored, so later edits to builderForValue do
        // not affect the list.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(BehaviorOuterClass.Behavior value) {
        // Appends after rejecting null; the list is made private first.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          int index, BehaviorOuterClass.Behavior value) {
        // Inserts at index, shifting later records right; index may equal the count to append.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          BehaviorOuterClass.Behavior.Builder builderForValue) {
        // Builds the value first and appends the resulting message.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder addBehaviorInfo(
          int index, BehaviorOuterClass.Behavior.Builder builderForValue) {
        // Builds the value first and inserts the resulting message at index.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder addAllBehaviorInfo(
          Iterable<? extends Behavior> values) {
        // Appends every element of values in iteration order after making the list private.
        if (behaviorInfoBuilder_ == null) {
          ensureBehaviorInfoIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, behaviorInfo_);
          onChanged();
        } else {
          behaviorInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder clearBehaviorInfo() {
        // In list mode the shared empty list is restored and ownership cleared; in builder mode
        // the field builder drops its elements.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public Builder removeBehaviorInfo(int index) {
        // Removes the record at index, shifting later records left.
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
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public BehaviorOuterClass.Behavior.Builder getBehaviorInfoBuilder(
          int index) {
        // Switches the list into builder mode permanently and returns a live builder for that
        // record.
        return getBehaviorInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public BehaviorOuterClass.BehaviorOrBuilder getBehaviorInfoOrBuilder(
          int index) {
        if (behaviorInfoBuilder_ == null) {
          // Plain mode returns the stored message itself; builder mode may return a live element
          // builder.
          return behaviorInfo_.get(index);  } else {
          return behaviorInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public List<? extends BehaviorOuterClass.BehaviorOrBuilder> 
           getBehaviorInfoOrBuilderList() {
        // Builder mode can return live element builders; plain mode returns a read-only view of
        // the messages.
        if (behaviorInfoBuilder_ != null) {
          return behaviorInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(behaviorInfo_);
        }
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public BehaviorOuterClass.Behavior.Builder addBehaviorInfoBuilder() {
        // Appends a new record starting from the default Behavior, with every field unset, and
        // returns its builder for editing.
        return getBehaviorInfoFieldBuilder().addBuilder(
            BehaviorOuterClass.Behavior.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public BehaviorOuterClass.Behavior.Builder addBehaviorInfoBuilder(
          int index) {
        // Inserts a new default record at index and returns its builder.
        return getBehaviorInfoFieldBuilder().addBuilder(
            index, BehaviorOuterClass.Behavior.getDefaultInstance());
      }
      /**
       * <code>repeated .protocol.Behavior BehaviorInfo = 2;</code>
       */
      public List<BehaviorOuterClass.Behavior.Builder> 
           getBehaviorInfoBuilderList() {
        // Returns live builders for every record, which forces builder mode.
        return getBehaviorInfoFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          BehaviorOuterClass.Behavior, BehaviorOuterClass.Behavior.Builder, BehaviorOuterClass.BehaviorOrBuilder> 
          getBehaviorInfoFieldBuilder() {
        // Created lazily from the current list, passing whether the list is owned so the field
        // builder knows whether it must copy before changing it; behaviorInfo_ is then nulled.
        if (behaviorInfoBuilder_ == null) {
          behaviorInfoBuilder_ = new RepeatedFieldBuilderV3<
              BehaviorOuterClass.Behavior, BehaviorOuterClass.Behavior.Builder, BehaviorOuterClass.BehaviorOrBuilder>(
                  behaviorInfo_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          behaviorInfo_ = null;
        }
        return behaviorInfoBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the whole unknown-field set of this builder.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Merges into the existing unknown-field set instead of replacing it.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:protocol.BehaviorReq)
    }

    // @@protoc_insertion_point(class_scope:protocol.BehaviorReq)
    private static final BehaviorOuterClass.BehaviorReq DEFAULT_INSTANCE;
    static {
      // The shared instance with Iden unset and an empty list; it fails isInitialized because Iden
      // is required.
      DEFAULT_INSTANCE = new BehaviorOuterClass.BehaviorReq();
    }

    public static BehaviorOuterClass.BehaviorReq getDefaultInstance() {
      // Returns the shared default instance; it is not initialized, so building or writing it for
      // a peer that checks required fields would not carry an Iden.
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new BehaviorReq through the stream constructor; parser() and
     * getParserForType return this same object.
     */
    @Deprecated
    public static final Parser<BehaviorReq>
        PARSER = new AbstractParser<BehaviorReq>() {
      @Override
      public BehaviorReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Partial parsing accepts input without Iden; the required-field check happens later, in
        // AbstractParser.parseFrom or in build.
        return new BehaviorReq(input, extensionRegistry);
      }
    };

    /**
     * Accessor for PARSER, preferred over the deprecated field.
     */
    public static Parser<BehaviorReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<BehaviorReq> getParserForType() {
      // Lets generic code obtain the parser from any BehaviorReq instance.
      return PARSER;
    }

    @Override
    public BehaviorOuterClass.BehaviorReq getDefaultInstanceForType() {
      // Returns the shared default instance rather than a new empty message.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read access to the fields of {@code protocol.BehaviorReq}.
   */
  public interface BehaviorReqOrBuilder extends MessageOrBuilder {
    /**
     * Implemented by both BehaviorReq and its Builder so read-only code can take either; getIden
     * and getIdenOrBuilder return the default IdentityMsg when Iden is unset, and the indexed
     * getters throw for an index out of range.
     */
    Behavior getBehaviorInfo(int index);

    int getBehaviorInfoCount();

    List<Behavior> getBehaviorInfoList();

    BehaviorOrBuilder getBehaviorInfoOrBuilder(int index);

    List<? extends BehaviorOrBuilder> getBehaviorInfoOrBuilderList();

    IdentityMsgOuterClass.IdentityMsg getIden();

    IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

    boolean hasIden();
  }

}
