/*
 * Defines two protocol-buffer message types, RegisterReq and RegisterRsp, each with an immutable
 * message class, a mutable Builder and a read-only OrBuilder interface that both the message and
 * its Builder implement. Bytes become a message through the private stream constructor, which the
 * static PARSER calls and the parseFrom overloads wrap; a message becomes bytes through writeTo,
 * sized in advance by getSerializedSize. Builders collect values through setters, merges or stream
 * input, and buildPartial copies them into a new message; build also rejects a result that lacks a
 * required field. Both types take their schema from descriptors that this class's static
 * initializer builds, so reflective calls depend on that block having run.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import protocol_v1.IdentityMsgOuterClass.IdentityMsg;
import protocol_v1.IdentityMsgOuterClass.IdentityMsgOrBuilder;

/**
 * Outer holder class: it carries the two message types, their OrBuilder interfaces and the
 * file-level descriptor state that both message types read through its private static fields.
 */
public final class RegisterOuterClass {

  /**
   * The private constructor leaves the class as a namespace for its nested types and static
   * descriptor members; it is never instantiated.
   */
  private RegisterOuterClass() {}
  /**
   * The body is empty, so passing a registry here adds nothing to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code protocol_v1.RegisterReq}
   */
  public  static final class RegisterReq extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.RegisterReq)
      RegisterReqOrBuilder {
    // Use RegisterReq.newBuilder() to construct.
    private RegisterReq(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial: the superclass takes what it needs from the builder, and the
      // field values and has-bits are then written into the new object directly by buildPartial.
      super(builder);
      // The builder's unknown fields are carried over so that tags this schema does not know
      // survive a build and are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static initializer at the end of RegisterReq uses this constructor; it sets no
     * field values, so initFields must be called on the result before it serves as the default
     * instance.
     */
    private RegisterReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * A single shared instance with every has-bit clear and every field at its default; mergeFrom
     * compares against it by reference to skip no-op merges.
     */
    private static final RegisterReq defaultInstance;
    public static RegisterReq getDefaultInstance() {
      return defaultInstance;
    }

    public RegisterReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every field read from the wire whose tag matched no case in the parsing switch, so
     * re-serializing a parsed message keeps data from newer senders.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one RegisterReq from the stream by reading tags until the end of input and storing
     * each recognised field, setting its has-bit as it goes. A field that appears twice keeps the
     * last scalar value, while a repeated Iden is merged into the earlier one.
     */
    private RegisterReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults before reading, so a field absent from the input reads back as "" or 0 while
      // its has-bit stays clear.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type; readTag returns
          // 0 at the end of the input, which the case below turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below goes here; the case order inside the switch does not affect
            // matching. parseUnknownField stores the field in the unknown set and returns false
            // only when it meets a tag that ends the message, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited nested message
            // for Iden.
            case 10: {
              IdentityMsg.Builder subBuilder = null;
              // When Iden was already read earlier in the same input, the new occurrence is merged
              // into the old one rather than replacing it, matching protocol-buffer rules for
              // repeated embedded messages.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = iden_.toBuilder();
              }
              iden_ = input.readMessage(IdentityMsg.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iden_);
                iden_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 (IMSI) with wire type 2. The raw bytes are stored unchecked;
            // decoding to a String is deferred to getIMSI.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              iMSI_ = bs;
              break;
            }
            // Tag 26 is field 3 (IMEI), kept as raw bytes like IMSI.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              iMEI_ = bs;
              break;
            }
            // Tag 34 is field 4 (MAC), kept as raw bytes like IMSI.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              mAC_ = bs;
              break;
            }
            // Tag 40 is field 5 with wire type 0 (varint). Cases 48 through 104 follow the same
            // pattern for fields 6 to 13, each setting the next has-bit.
            case 40: {
              bitField0_ |= 0x00000010;
              deviceType_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              hardwareVersion_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              firmwareVersion_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              status_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              batteryVoltage_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              batteryPower_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              signalStrength_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              bitErrorRate_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              radioAccessTechnology_ = input.readInt32();
              break;
            }
            // Tag 112 is field 14 read as an unsigned 32-bit varint into a Java int; a wire value
            // of 3000000000 therefore lands as -1294967296, which is 3000000000 minus 2^32.
            case 112: {
              bitField0_ |= 0x00002000;
              networkOperator_ = input.readUInt32();
              break;
            }
            // Tag 810 is field 101 with wire type 2 (101 << 3 = 808, plus 2); because 810 exceeds
            // 127, the tag itself occupies two bytes on the wire.
            case 810: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00004000;
              iCCID_ = bs;
              break;
            }
            // Tag 818 is field 102 (102 << 3 = 816, plus 2), ModemFirmwareVersion, stored as raw
            // bytes.
            case 818: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00008000;
              modemFirmwareVersion_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled object lets a caller recover the fields read before the
        // failure, as Builder.mergeFrom(CodedInputStream, ...) does.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rethrown as the protocol-buffer exception type so the
        // constructor's declared exception stays the single failure path.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partly parsed message has a built,
        // immutable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RegisterOuterClass.internal_static_protocol_v1_RegisterReq_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RegisterOuterClass.internal_static_protocol_v1_RegisterReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RegisterReq.class, Builder.class);
    }

    /**
     * Shared stateless parser; each parse creates a new RegisterReq through the stream
     * constructor, so one PARSER instance can serve all callers.
     */
    @Deprecated
    public static final Parser<RegisterReq> PARSER =
        new AbstractParser<RegisterReq>() {
      public RegisterReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RegisterReq(input, extensionRegistry);
      }
    };

    public static Parser<RegisterReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<RegisterReq> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits, one per field in declaration order: 0x1 Iden, 0x2 IMSI, 0x4 IMEI, 0x8 MAC, up to
     * 0x8000 ModemFirmwareVersion. For example, a message with only Iden, IMSI and Status set has
     * 0x1 | 0x2 | 0x80 = 0x83.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    private IdentityMsg iden_;
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsg getIden() {
      // Never returns null: when iden_ holds nothing the shared empty IdentityMsg default is
      // returned instead.
      return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int IMSI_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; whichever form a getter last produced is cached here
     * so repeated calls in the same form avoid re-conversion.
     */
    private Object iMSI_;
    /**
     * <code>required string IMSI = 2;</code>
     */
    public boolean hasIMSI() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string IMSI = 2;</code>
     */
    public String getIMSI() {
      // Returns the cached String directly; otherwise decodes the stored bytes as UTF-8 on this
      // call.
      Object ref = iMSI_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Only valid UTF-8 replaces the bytes with the decoded String; invalid input keeps its
        // original bytes so writeTo reproduces them unchanged instead of the lossy decoded text.
        if (bs.isValidUtf8()) {
          iMSI_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string IMSI = 2;</code>
     */
    public ByteString getIMSIBytes() {
      // Converts a cached String to UTF-8 bytes and caches those instead, so the field flips
      // between forms depending on which getter ran last.
      Object ref = iMSI_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iMSI_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IMEI_FIELD_NUMBER = 3;
    private Object iMEI_;
    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    public boolean hasIMEI() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    public String getIMEI() {
      // Same lazy decode-and-cache path as getIMSI, applied to IMEI; an unset IMEI yields "" from
      // initFields.
      Object ref = iMEI_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          iMEI_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    public ByteString getIMEIBytes() {
      Object ref = iMEI_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iMEI_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MAC_FIELD_NUMBER = 4;
    private Object mAC_;
    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    public boolean hasMAC() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    public String getMAC() {
      // Same decode-and-cache path as getIMSI, applied to MAC.
      Object ref = mAC_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mAC_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    public ByteString getMACBytes() {
      Object ref = mAC_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mAC_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICETYPE_FIELD_NUMBER = 5;
    private int deviceType_;
    /**
     * <code>optional int32 DeviceType = 5 [default=0];</code>
     */
    public boolean hasDeviceType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 DeviceType = 5 [default=0];</code>
     */
    public int getDeviceType() {
      // Returns 0 both when DeviceType was sent as 0 and when it was absent; hasDeviceType tells
      // the two apart.
      return deviceType_;
    }

    public static final int HARDWAREVERSION_FIELD_NUMBER = 6;
    private int hardwareVersion_;
    /**
     * <code>optional int32 HardwareVersion = 6 [default=0];</code>
     */
    public boolean hasHardwareVersion() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 HardwareVersion = 6 [default=0];</code>
     */
    public int getHardwareVersion() {
      return hardwareVersion_;
    }

    public static final int FIRMWAREVERSION_FIELD_NUMBER = 7;
    private int firmwareVersion_;
    /**
     * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
     */
    public boolean hasFirmwareVersion() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
     */
    public int getFirmwareVersion() {
      return firmwareVersion_;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;
    /**
     * <code>optional int32 Status = 8 [default=0];</code>
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 Status = 8 [default=0];</code>
     */
    public int getStatus() {
      return status_;
    }

    public static final int BATTERYVOLTAGE_FIELD_NUMBER = 9;
    private int batteryVoltage_;
    /**
     * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
     */
    public boolean hasBatteryVoltage() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
     */
    public int getBatteryVoltage() {
      return batteryVoltage_;
    }

    public static final int BATTERYPOWER_FIELD_NUMBER = 10;
    private int batteryPower_;
    /**
     * <code>optional int32 BatteryPower = 10 [default=0];</code>
     */
    public boolean hasBatteryPower() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 BatteryPower = 10 [default=0];</code>
     */
    public int getBatteryPower() {
      return batteryPower_;
    }

    public static final int SIGNALSTRENGTH_FIELD_NUMBER = 11;
    private int signalStrength_;
    /**
     * <code>optional int32 SignalStrength = 11 [default=0];</code>
     */
    public boolean hasSignalStrength() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int32 SignalStrength = 11 [default=0];</code>
     */
    public int getSignalStrength() {
      return signalStrength_;
    }

    public static final int BITERRORRATE_FIELD_NUMBER = 12;
    private int bitErrorRate_;
    /**
     * <code>optional int32 BitErrorRate = 12 [default=0];</code>
     */
    public boolean hasBitErrorRate() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int32 BitErrorRate = 12 [default=0];</code>
     */
    public int getBitErrorRate() {
      return bitErrorRate_;
    }

    public static final int RADIOACCESSTECHNOLOGY_FIELD_NUMBER = 13;
    private int radioAccessTechnology_;
    /**
     * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
     */
    public boolean hasRadioAccessTechnology() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
     */
    public int getRadioAccessTechnology() {
      return radioAccessTechnology_;
    }

    public static final int NETWORKOPERATOR_FIELD_NUMBER = 14;
    /**
     * Carries an unsigned 32-bit value in a signed int, so values of 2^31 and above read as
     * negative numbers here.
     */
    private int networkOperator_;
    /**
     * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
     */
    public boolean hasNetworkOperator() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
     */
    public int getNetworkOperator() {
      // The returned int may be negative for large unsigned values; Integer.toUnsignedLong
      // recovers the unsigned number, e.g. -1294967296 gives 3000000000.
      return networkOperator_;
    }

    public static final int ICCID_FIELD_NUMBER = 101;
    /**
     * Uses field number 101, far from 1 to 14, so its tag takes two bytes on the wire rather than
     * one.
     */
    private Object iCCID_;
    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    public boolean hasICCID() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    public String getICCID() {
      // Same decode-and-cache path as getIMSI, applied to ICCID.
      Object ref = iCCID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          iCCID_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    public ByteString getICCIDBytes() {
      Object ref = iCCID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iCCID_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MODEMFIRMWAREVERSION_FIELD_NUMBER = 102;
    private Object modemFirmwareVersion_;
    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    public boolean hasModemFirmwareVersion() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    public String getModemFirmwareVersion() {
      // Same decode-and-cache path as getIMSI, applied to ModemFirmwareVersion.
      Object ref = modemFirmwareVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modemFirmwareVersion_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    public ByteString getModemFirmwareVersionBytes() {
      Object ref = modemFirmwareVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        modemFirmwareVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts every field at its default without touching has-bits; called by the parsing constructor
     * and the static initializer before any values arrive.
     */
    private void initFields() {
      iden_ = IdentityMsg.getDefaultInstance();
      iMSI_ = "";
      iMEI_ = "";
      mAC_ = "";
      deviceType_ = 0;
      hardwareVersion_ = 0;
      firmwareVersion_ = 0;
      status_ = 0;
      batteryVoltage_ = 0;
      batteryPower_ = 0;
      signalStrength_ = 0;
      bitErrorRate_ = 0;
      radioAccessTechnology_ = 0;
      networkOperator_ = 0;
      iCCID_ = "";
      modemFirmwareVersion_ = "";
    }
    /**
     * Caches the required-field check: -1 not yet computed, 0 missing something, 1 complete.
     * Caching holds because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Iden and IMSI are the two required fields; the absence of either makes the message
      // incomplete regardless of the other fields.
      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasIMSI()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // A present Iden must itself be complete, so an Iden missing its own required fields also
      // fails this message.
      if (!getIden().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields in ascending field-number order, skipping any whose has-bit is clear, so a
     * field explicitly set to 0 or "" is still written while an unset one is not.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeString accepts the Object field as is, writing a ByteString's bytes directly or
        // encoding a String as UTF-8.
        GeneratedMessage.writeString(output, 2, iMSI_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessage.writeString(output, 3, iMEI_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessage.writeString(output, 4, mAC_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // int32 encoding sign-extends negatives, so a value such as -1 costs ten varint bytes plus
        // the one-byte tag.
        output.writeInt32(5, deviceType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, hardwareVersion_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, firmwareVersion_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, status_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, batteryVoltage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, batteryPower_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, signalStrength_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, bitErrorRate_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, radioAccessTechnology_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // Written as unsigned, so a negative Java int such as -1294967296 is sent as the five-byte
        // varint for 3000000000.
        output.writeUInt32(14, networkOperator_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        GeneratedMessage.writeString(output, 101, iCCID_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        GeneratedMessage.writeString(output, 102, modemFirmwareVersion_);
      }
      // Unknown fields go last, after every known field.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not computed yet; once computed it is reused, which relies on the
     * message being unmodifiable after build.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag, the length prefix and the nested message's own size.
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A string costs tag plus length varint plus byte length; an IMSI of 15 ASCII characters
        // gives 1 + 1 + 15 = 17 bytes.
        size += GeneratedMessage
          .computeStringSize(2, iMSI_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessage
          .computeStringSize(3, iMEI_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessage
          .computeStringSize(4, mAC_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // For int32 fields the cost is one tag byte plus the varint, e.g. DeviceType 5 costs 2
        // bytes and -1 costs 11.
        size += CodedOutputStream
          .computeInt32Size(5, deviceType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, hardwareVersion_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, firmwareVersion_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, status_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, batteryVoltage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, batteryPower_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, signalStrength_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(12, bitErrorRate_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeInt32Size(13, radioAccessTechnology_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeUInt32Size(14, networkOperator_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // With the two-byte tag for field 101, a 20-character ICCID costs 2 + 1 + 20 = 23 bytes.
        size += GeneratedMessage
          .computeStringSize(101, iCCID_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += GeneratedMessage
          .computeStringSize(102, modemFirmwareVersion_);
      }
      // Includes the unknown fields so that the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Each overload delegates to PARSER, which throws InvalidProtocolBufferException when the
     * parsed result lacks a required field; partial parsing needs the parser or Builder directly.
     */
    public static RegisterReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RegisterReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RegisterReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RegisterReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream form reads to the end of the input, so it suits a stream holding exactly one
     * message.
     */
    public static RegisterReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RegisterReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, letting several messages
     * share one stream.
     */
    public static RegisterReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RegisterReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * CodedInputStream overloads let a caller that already wraps its input reuse it without
     * creating another stream.
     */
    public static RegisterReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RegisterReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty Builder with all has-bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set in the prototype, along with its unknown fields, into a fresh
     * Builder.
     */
    public static Builder newBuilder(RegisterReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives a mutable copy of this message; edits to the Builder leave this message untouched.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the library's nested-builder machinery, where the parent is notified when this
     * Builder changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.RegisterReq}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.RegisterReq)
        RegisterReqOrBuilder {
      /**
       * The Builder mirrors the message's field storage and has-bits but is mutable; buildPartial
       * copies its current state into a new message on each call, so the Builder can be reused
       * afterwards.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterReq_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RegisterReq.class, Builder.class);
      }

      // Construct using RegisterOuterClass.RegisterReq.newBuilder()
      private Builder() {
        // Runs after field initialisers so the optional eager creation of the Iden field builder
        // sees a fully set up object.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Eagerly switches Iden to builder-based storage only when the library's
       * alwaysUseFieldBuilders flag is set; otherwise that switch waits for getIdenBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears each has-bit in turn, leaving bitField0_ at 0
       * for all sixteen fields.
       */
      public Builder clear() {
        super.clear();
        // Which Iden storage is live decides how it is reset: the plain field when no nested
        // builder exists, otherwise the nested builder itself.
        if (idenBuilder_ == null) {
          iden_ = IdentityMsg.getDefaultInstance();
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        iMSI_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        iMEI_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        mAC_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        hardwareVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        firmwareVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        batteryVoltage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        batteryPower_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        signalStrength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        bitErrorRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        radioAccessTechnology_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        networkOperator_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        iCCID_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        modemFirmwareVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterReq_descriptor;
      }

      public RegisterReq getDefaultInstanceForType() {
        return RegisterReq.getDefaultInstance();
      }

      /**
       * Builds and then checks the required fields; a Builder missing Iden or IMSI throws here,
       * while buildPartial would return the incomplete message.
       */
      public RegisterReq build() {
        RegisterReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message and transfers has-bits one by one into to_bitField0_;
       * values are copied even when their bit is clear, so unset fields carry their defaults.
       */
      public RegisterReq buildPartial() {
        RegisterReq result = new RegisterReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Iden comes from whichever storage is live: the plain reference, or a message built from
        // the nested builder.
        if (idenBuilder_ == null) {
          result.iden_ = iden_;
        } else {
          result.iden_ = idenBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The Object is shared as is, String or ByteString; both are immutable, so the Builder and
        // message can hold the same reference.
        result.iMSI_ = iMSI_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.iMEI_ = iMEI_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mAC_ = mAC_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deviceType_ = deviceType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.hardwareVersion_ = hardwareVersion_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.firmwareVersion_ = firmwareVersion_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.batteryVoltage_ = batteryVoltage_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.batteryPower_ = batteryPower_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.signalStrength_ = signalStrength_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.bitErrorRate_ = bitErrorRate_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.radioAccessTechnology_ = radioAccessTechnology_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.networkOperator_ = networkOperator_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.iCCID_ = iCCID_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.modemFirmwareVersion_ = modemFirmwareVersion_;
        // The message's has-bits are assigned once, after all fields are copied.
        result.bitField0_ = to_bitField0_;
        // Lets the superclass record that a message was built from the current state.
        onBuilt();
        return result;
      }

      /**
       * Takes the typed fast path for a RegisterReq; any other message type goes through the
       * superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RegisterReq) {
          return mergeFrom((RegisterReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field: each field set in other overwrites this Builder's value, except
       * Iden, which is merged recursively.
       */
      public Builder mergeFrom(RegisterReq other) {
        // Compares by reference: merging the shared empty default would change nothing, so the
        // Builder is returned unchanged.
        if (other == RegisterReq.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        if (other.hasIMSI()) {
          bitField0_ |= 0x00000002;
          // The raw String or ByteString is copied without conversion, keeping any invalid UTF-8
          // bytes intact.
          iMSI_ = other.iMSI_;
          onChanged();
        }
        if (other.hasIMEI()) {
          bitField0_ |= 0x00000004;
          iMEI_ = other.iMEI_;
          onChanged();
        }
        if (other.hasMAC()) {
          bitField0_ |= 0x00000008;
          mAC_ = other.mAC_;
          onChanged();
        }
        if (other.hasDeviceType()) {
          // Scalar fields go through their public setters, which also set the has-bit and report
          // the change.
          setDeviceType(other.getDeviceType());
        }
        if (other.hasHardwareVersion()) {
          setHardwareVersion(other.getHardwareVersion());
        }
        if (other.hasFirmwareVersion()) {
          setFirmwareVersion(other.getFirmwareVersion());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasBatteryVoltage()) {
          setBatteryVoltage(other.getBatteryVoltage());
        }
        if (other.hasBatteryPower()) {
          setBatteryPower(other.getBatteryPower());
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
        if (other.hasNetworkOperator()) {
          setNetworkOperator(other.getNetworkOperator());
        }
        if (other.hasICCID()) {
          bitField0_ |= 0x00004000;
          iCCID_ = other.iCCID_;
          onChanged();
        }
        if (other.hasModemFirmwareVersion()) {
          bitField0_ |= 0x00008000;
          modemFirmwareVersion_ = other.modemFirmwareVersion_;
          onChanged();
        }
        // Unknown fields from other are added to this Builder's set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Not memoised, unlike the message version, because the Builder can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasIden()) {
          
          return false;
        }
        if (!hasIMSI()) {
          
          return false;
        }
        if (!getIden().isInitialized()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this Builder; the result must
       * then pass build's check separately.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RegisterReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the fields read so far are taken from the exception so they can still
          // be merged before the error propagates.
          parsedMessage = (RegisterReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Runs after both success and failure, so a failed parse leaves this Builder holding
          // everything read up to the error.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Has-bits with the same bit-per-field layout as the message's bitField0_, which
       * buildPartial relies on when copying them.
       */
      private int bitField0_;

      /**
       * Plain Iden storage, live only while idenBuilder_ is null; getIdenFieldBuilder nulls it
       * when switching to the nested builder.
       */
      private IdentityMsg iden_ = IdentityMsg.getDefaultInstance();
      /**
       * Nested builder for Iden, created lazily by getIdenFieldBuilder; once created it is the
       * single owner of the Iden value.
       */
      private SingleFieldBuilder<
          IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder> idenBuilder_;
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public boolean hasIden() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsg getIden() {
        // Reads from whichever storage is live; the nested builder's getMessage reflects any edits
        // made through getIdenBuilder.
        if (idenBuilder_ == null) {
          return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
        } else {
          return idenBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(IdentityMsg value) {
        // With plain storage, null is rejected with NullPointerException before anything changes;
        // otherwise the value goes to the nested builder.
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
          IdentityMsg.Builder builderForValue) {
        // Builds the passed builder at call time; later edits to builderForValue do not reach this
        // Builder.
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
      public Builder mergeIden(IdentityMsg value) {
        // Merges into an existing Iden only when one is set and is not the shared empty default;
        // otherwise the incoming value simply becomes Iden.
        if (idenBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              iden_ != null &&
              iden_ != IdentityMsg.getDefaultInstance()) {
            iden_ =
              IdentityMsg.newBuilder(iden_).mergeFrom(value).buildPartial();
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
        // Resets whichever storage is live and clears bit 0x1, so hasIden turns false and build
        // will fail until Iden is set again.
        if (idenBuilder_ == null) {
          iden_ = IdentityMsg.getDefaultInstance();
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
      public IdentityMsg.Builder getIdenBuilder() {
        // Sets the has-bit before returning the nested builder, so merely asking for it marks Iden
        // as present even if the caller never edits it.
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOrBuilder getIdenOrBuilder() {
        // Returns the nested builder's live view when one exists, so callers see edits made
        // through getIdenBuilder.
        if (idenBuilder_ != null) {
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      private SingleFieldBuilder<
          IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder>
          getIdenFieldBuilder() {
        // Creates the nested builder once, seeded with the current Iden, and hands it this
        // Builder's parent hook so edits propagate change notifications.
        if (idenBuilder_ == null) {
          idenBuilder_ = new SingleFieldBuilder<
              IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          // After the switch the nested builder owns Iden; nulling the plain field keeps the two
          // storages from diverging.
          iden_ = null;
        }
        return idenBuilder_;
      }

      /**
       * Starts as "", the same default the message's initFields uses.
       */
      private Object iMSI_ = "";
      /**
       * <code>required string IMSI = 2;</code>
       */
      public boolean hasIMSI() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string IMSI = 2;</code>
       */
      public String getIMSI() {
        // Same decode-and-cache logic as the message getter, with the branches ordered the other
        // way round.
        Object ref = iMSI_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iMSI_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string IMSI = 2;</code>
       */
      public ByteString getIMSIBytes() {
        Object ref = iMSI_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          iMSI_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string IMSI = 2;</code>
       */
      public Builder setIMSI(
          String value) {
        // Null is rejected before the has-bit is set, so a failed call leaves IMSI untouched.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        iMSI_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string IMSI = 2;</code>
       */
      public Builder clearIMSI() {
        // Resets to the default instance's IMSI value, which is "" from initFields, and clears bit
        // 0x2.
        bitField0_ = (bitField0_ & ~0x00000002);
        iMSI_ = getDefaultInstance().getIMSI();
        onChanged();
        return this;
      }
      /**
       * <code>required string IMSI = 2;</code>
       */
      public Builder setIMSIBytes(
          ByteString value) {
        // Stores the bytes without any UTF-8 check; malformed bytes are decoded with replacement
        // characters only when getIMSI is later called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        iMSI_ = value;
        onChanged();
        return this;
      }

      private Object iMEI_ = "";
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public boolean hasIMEI() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public String getIMEI() {
        Object ref = iMEI_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iMEI_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public ByteString getIMEIBytes() {
        Object ref = iMEI_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          iMEI_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public Builder setIMEI(
          String value) {
        // Null-checked like setIMSI; a set IMEI, even "", is written by writeTo because its
        // has-bit is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        iMEI_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public Builder clearIMEI() {
        // Clearing drops bit 0x4 so writeTo omits field 3 altogether, unlike setting it to "".
        bitField0_ = (bitField0_ & ~0x00000004);
        iMEI_ = getDefaultInstance().getIMEI();
        onChanged();
        return this;
      }
      /**
       * <code>optional string IMEI = 3 [default = ""];</code>
       */
      public Builder setIMEIBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        iMEI_ = value;
        onChanged();
        return this;
      }

      private Object mAC_ = "";
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public boolean hasMAC() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public String getMAC() {
        Object ref = mAC_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mAC_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public ByteString getMACBytes() {
        Object ref = mAC_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mAC_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public Builder setMAC(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        mAC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public Builder clearMAC() {
        bitField0_ = (bitField0_ & ~0x00000008);
        mAC_ = getDefaultInstance().getMAC();
        onChanged();
        return this;
      }
      /**
       * <code>optional string MAC = 4 [default=""];</code>
       */
      public Builder setMACBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        mAC_ = value;
        onChanged();
        return this;
      }

      /**
       * Java's default 0 matches the declared default, so no explicit initialiser is needed.
       */
      private int deviceType_ ;
      /**
       * <code>optional int32 DeviceType = 5 [default=0];</code>
       */
      public boolean hasDeviceType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 DeviceType = 5 [default=0];</code>
       */
      public int getDeviceType() {
        return deviceType_;
      }
      /**
       * <code>optional int32 DeviceType = 5 [default=0];</code>
       */
      public Builder setDeviceType(int value) {
        // Every setter sets its has-bit and calls onChanged, which notifies a parent builder when
        // this one is nested.
        bitField0_ |= 0x00000010;
        deviceType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 DeviceType = 5 [default=0];</code>
       */
      public Builder clearDeviceType() {
        // Restores 0 and clears bit 0x10; after this hasDeviceType is false and DeviceType is not
        // serialized.
        bitField0_ = (bitField0_ & ~0x00000010);
        deviceType_ = 0;
        onChanged();
        return this;
      }

      private int hardwareVersion_ ;
      /**
       * <code>optional int32 HardwareVersion = 6 [default=0];</code>
       */
      public boolean hasHardwareVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 HardwareVersion = 6 [default=0];</code>
       */
      public int getHardwareVersion() {
        return hardwareVersion_;
      }
      /**
       * <code>optional int32 HardwareVersion = 6 [default=0];</code>
       */
      public Builder setHardwareVersion(int value) {
        bitField0_ |= 0x00000020;
        hardwareVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 HardwareVersion = 6 [default=0];</code>
       */
      public Builder clearHardwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        hardwareVersion_ = 0;
        onChanged();
        return this;
      }

      private int firmwareVersion_ ;
      /**
       * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
       */
      public boolean hasFirmwareVersion() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
       */
      public int getFirmwareVersion() {
        return firmwareVersion_;
      }
      /**
       * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
       */
      public Builder setFirmwareVersion(int value) {
        bitField0_ |= 0x00000040;
        firmwareVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
       */
      public Builder clearFirmwareVersion() {
        bitField0_ = (bitField0_ & ~0x00000040);
        firmwareVersion_ = 0;
        onChanged();
        return this;
      }

      private int status_ ;
      /**
       * <code>optional int32 Status = 8 [default=0];</code>
       */
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 Status = 8 [default=0];</code>
       */
      public int getStatus() {
        return status_;
      }
      /**
       * <code>optional int32 Status = 8 [default=0];</code>
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000080;
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 Status = 8 [default=0];</code>
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000080);
        status_ = 0;
        onChanged();
        return this;
      }

      private int batteryVoltage_ ;
      /**
       * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
       */
      public boolean hasBatteryVoltage() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
       */
      public int getBatteryVoltage() {
        return batteryVoltage_;
      }
      /**
       * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
       */
      public Builder setBatteryVoltage(int value) {
        bitField0_ |= 0x00000100;
        batteryVoltage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
       */
      public Builder clearBatteryVoltage() {
        bitField0_ = (bitField0_ & ~0x00000100);
        batteryVoltage_ = 0;
        onChanged();
        return this;
      }

      private int batteryPower_ ;
      /**
       * <code>optional int32 BatteryPower = 10 [default=0];</code>
       */
      public boolean hasBatteryPower() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 BatteryPower = 10 [default=0];</code>
       */
      public int getBatteryPower() {
        return batteryPower_;
      }
      /**
       * <code>optional int32 BatteryPower = 10 [default=0];</code>
       */
      public Builder setBatteryPower(int value) {
        bitField0_ |= 0x00000200;
        batteryPower_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BatteryPower = 10 [default=0];</code>
       */
      public Builder clearBatteryPower() {
        bitField0_ = (bitField0_ & ~0x00000200);
        batteryPower_ = 0;
        onChanged();
        return this;
      }

      private int signalStrength_ ;
      /**
       * <code>optional int32 SignalStrength = 11 [default=0];</code>
       */
      public boolean hasSignalStrength() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int32 SignalStrength = 11 [default=0];</code>
       */
      public int getSignalStrength() {
        return signalStrength_;
      }
      /**
       * <code>optional int32 SignalStrength = 11 [default=0];</code>
       */
      public Builder setSignalStrength(int value) {
        bitField0_ |= 0x00000400;
        signalStrength_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SignalStrength = 11 [default=0];</code>
       */
      public Builder clearSignalStrength() {
        bitField0_ = (bitField0_ & ~0x00000400);
        signalStrength_ = 0;
        onChanged();
        return this;
      }

      private int bitErrorRate_ ;
      /**
       * <code>optional int32 BitErrorRate = 12 [default=0];</code>
       */
      public boolean hasBitErrorRate() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int32 BitErrorRate = 12 [default=0];</code>
       */
      public int getBitErrorRate() {
        return bitErrorRate_;
      }
      /**
       * <code>optional int32 BitErrorRate = 12 [default=0];</code>
       */
      public Builder setBitErrorRate(int value) {
        bitField0_ |= 0x00000800;
        bitErrorRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 BitErrorRate = 12 [default=0];</code>
       */
      public Builder clearBitErrorRate() {
        bitField0_ = (bitField0_ & ~0x00000800);
        bitErrorRate_ = 0;
        onChanged();
        return this;
      }

      private int radioAccessTechnology_ ;
      /**
       * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
       */
      public boolean hasRadioAccessTechnology() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
       */
      public int getRadioAccessTechnology() {
        return radioAccessTechnology_;
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
       */
      public Builder setRadioAccessTechnology(int value) {
        bitField0_ |= 0x00001000;
        radioAccessTechnology_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
       */
      public Builder clearRadioAccessTechnology() {
        bitField0_ = (bitField0_ & ~0x00001000);
        radioAccessTechnology_ = 0;
        onChanged();
        return this;
      }

      private int networkOperator_ ;
      /**
       * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
       */
      public boolean hasNetworkOperator() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
       */
      public int getNetworkOperator() {
        return networkOperator_;
      }
      /**
       * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
       */
      public Builder setNetworkOperator(int value) {
        // Takes a Java int holding an unsigned value; passing -1294967296 stores what the wire
        // encodes as 3000000000.
        bitField0_ |= 0x00002000;
        networkOperator_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
       */
      public Builder clearNetworkOperator() {
        bitField0_ = (bitField0_ & ~0x00002000);
        networkOperator_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as "" like the other string fields and follows the same String-or-ByteString
       * caching.
       */
      private Object iCCID_ = "";
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public boolean hasICCID() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public String getICCID() {
        Object ref = iCCID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iCCID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public ByteString getICCIDBytes() {
        Object ref = iCCID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          iCCID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public Builder setICCID(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x4000, the fifteenth has-bit, so buildPartial will carry ICCID into the message.
  bitField0_ |= 0x00004000;
        iCCID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public Builder clearICCID() {
        bitField0_ = (bitField0_ & ~0x00004000);
        iCCID_ = getDefaultInstance().getICCID();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ICCID = 101 [default = ""];</code>
       */
      public Builder setICCIDBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        iCCID_ = value;
        onChanged();
        return this;
      }

      private Object modemFirmwareVersion_ = "";
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public boolean hasModemFirmwareVersion() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public String getModemFirmwareVersion() {
        Object ref = modemFirmwareVersion_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modemFirmwareVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public ByteString getModemFirmwareVersionBytes() {
        Object ref = modemFirmwareVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          modemFirmwareVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public Builder setModemFirmwareVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        modemFirmwareVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public Builder clearModemFirmwareVersion() {
        bitField0_ = (bitField0_ & ~0x00008000);
        // Resets to "" from the default instance and clears bit 0x8000, the last of the sixteen
        // has-bits.
        modemFirmwareVersion_ = getDefaultInstance().getModemFirmwareVersion();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
       */
      public Builder setModemFirmwareVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        modemFirmwareVersion_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.RegisterReq)
    }

    static {
      // Runs when RegisterReq is first loaded; the noInit constructor followed by initFields
      // yields the empty default with no has-bits set.
      defaultInstance = new RegisterReq(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.RegisterReq)
  }

  /**
   * Read-only view shared by RegisterReq and its Builder, letting code accept either through
   * getIden, getIMSI and the other accessors.
   */
  public interface RegisterReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.RegisterReq)
      MessageOrBuilder {

    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    boolean hasIden();
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    IdentityMsg getIden();
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    IdentityMsgOrBuilder getIdenOrBuilder();

    /**
     * <code>required string IMSI = 2;</code>
     */
    boolean hasIMSI();
    /**
     * <code>required string IMSI = 2;</code>
     */
    String getIMSI();
    /**
     * <code>required string IMSI = 2;</code>
     */
    ByteString getIMSIBytes();

    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    boolean hasIMEI();
    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    String getIMEI();
    /**
     * <code>optional string IMEI = 3 [default = ""];</code>
     */
    ByteString getIMEIBytes();

    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    boolean hasMAC();
    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    String getMAC();
    /**
     * <code>optional string MAC = 4 [default=""];</code>
     */
    ByteString getMACBytes();

    /**
     * <code>optional int32 DeviceType = 5 [default=0];</code>
     */
    boolean hasDeviceType();
    /**
     * <code>optional int32 DeviceType = 5 [default=0];</code>
     */
    int getDeviceType();

    /**
     * <code>optional int32 HardwareVersion = 6 [default=0];</code>
     */
    boolean hasHardwareVersion();
    /**
     * <code>optional int32 HardwareVersion = 6 [default=0];</code>
     */
    int getHardwareVersion();

    /**
     * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
     */
    boolean hasFirmwareVersion();
    /**
     * <code>optional int32 FirmwareVersion = 7 [default=0];</code>
     */
    int getFirmwareVersion();

    /**
     * <code>optional int32 Status = 8 [default=0];</code>
     */
    boolean hasStatus();
    /**
     * <code>optional int32 Status = 8 [default=0];</code>
     */
    int getStatus();

    /**
     * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
     */
    boolean hasBatteryVoltage();
    /**
     * <code>optional int32 BatteryVoltage = 9 [default=0];</code>
     */
    int getBatteryVoltage();

    /**
     * <code>optional int32 BatteryPower = 10 [default=0];</code>
     */
    boolean hasBatteryPower();
    /**
     * <code>optional int32 BatteryPower = 10 [default=0];</code>
     */
    int getBatteryPower();

    /**
     * <code>optional int32 SignalStrength = 11 [default=0];</code>
     */
    boolean hasSignalStrength();
    /**
     * <code>optional int32 SignalStrength = 11 [default=0];</code>
     */
    int getSignalStrength();

    /**
     * <code>optional int32 BitErrorRate = 12 [default=0];</code>
     */
    boolean hasBitErrorRate();
    /**
     * <code>optional int32 BitErrorRate = 12 [default=0];</code>
     */
    int getBitErrorRate();

    /**
     * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
     */
    boolean hasRadioAccessTechnology();
    /**
     * <code>optional int32 RadioAccessTechnology = 13 [default=0];</code>
     */
    int getRadioAccessTechnology();

    /**
     * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
     */
    boolean hasNetworkOperator();
    /**
     * <code>optional uint32 NetworkOperator = 14 [default=0];</code>
     */
    int getNetworkOperator();

    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    boolean hasICCID();
    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    String getICCID();
    /**
     * <code>optional string ICCID = 101 [default = ""];</code>
     */
    ByteString getICCIDBytes();

    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    boolean hasModemFirmwareVersion();
    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    String getModemFirmwareVersion();
    /**
     * <code>optional string ModemFirmwareVersion = 102 [default = ""];</code>
     */
    ByteString getModemFirmwareVersionBytes();
  }

  /**
   * Protobuf type {@code protocol_v1.RegisterRsp}
   */
  public  static final class RegisterRsp extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protocol_v1.RegisterRsp)
      RegisterRspOrBuilder {
    // Use RegisterRsp.newBuilder() to construct.
    private RegisterRsp(GeneratedMessage.Builder<?> builder) {
      // Used by RegisterRsp.Builder.buildPartial, which fills in the fields and has-bits on the
      // new object afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer, which calls initFields on the result to form the shared
     * default.
     */
    private RegisterRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final RegisterRsp defaultInstance;
    public static RegisterRsp getDefaultInstance() {
      return defaultInstance;
    }

    public RegisterRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one RegisterRsp by reading tags until end of input; recognised tags fill fields and
     * has-bits, others go to the unknown-field set.
     */
    private RegisterRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so fields absent from the input read as 0 or the empty Iden while their
      // has-bits stay clear.
      initFields();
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
            // Tag 10 is field 1, Iden, length-delimited; a second occurrence merges into the first
            // as in RegisterReq.
            case 10: {
              IdentityMsg.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = iden_.toBuilder();
              }
              iden_ = input.readMessage(IdentityMsg.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iden_);
                iden_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0): Timestamp, read as unsigned into a
            // Java int.
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readUInt32();
              break;
            }
            // Tag 808 is field 101 with wire type 0 (101 << 3): SimType as a signed int32.
            case 808: {
              bitField0_ |= 0x00000004;
              simType_ = input.readInt32();
              break;
            }
            // Tag 816 is field 102 with wire type 0 (102 << 3): UserID, unsigned into a Java int.
            case 816: {
              bitField0_ |= 0x00000008;
              userID_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so the caller can recover fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success or failure so the unknown-field set is always built and immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RegisterOuterClass.internal_static_protocol_v1_RegisterRsp_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RegisterOuterClass.internal_static_protocol_v1_RegisterRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RegisterRsp.class, Builder.class);
    }

    /**
     * Shared parser whose each call constructs a new RegisterRsp from the stream.
     */
    @Deprecated
    public static final Parser<RegisterRsp> PARSER =
        new AbstractParser<RegisterRsp>() {
      public RegisterRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RegisterRsp(input, extensionRegistry);
      }
    };

    public static Parser<RegisterRsp> parser() {
      return PARSER;
    }

    @Override
    public Parser<RegisterRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits in declaration order: 0x1 Iden, 0x2 Timestamp, 0x4 SimType, 0x8 UserID.
     */
    private int bitField0_;
    public static final int IDEN_FIELD_NUMBER = 1;
    private IdentityMsg iden_;
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public boolean hasIden() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsg getIden() {
      return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
    }
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    public IdentityMsgOrBuilder getIdenOrBuilder() {
      return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Unsigned 32-bit value in a signed int; 3000000000 appears here as -1294967296.
     */
    private int timestamp_;
    /**
     * <code>required uint32 Timestamp = 2;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 Timestamp = 2;</code>
     */
    public int getTimestamp() {
      return timestamp_;
    }

    public static final int SIMTYPE_FIELD_NUMBER = 101;
    private int simType_;
    /**
     * <code>optional int32 SimType = 101 [default=0];</code>
     */
    public boolean hasSimType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 SimType = 101 [default=0];</code>
     */
    public int getSimType() {
      return simType_;
    }

    public static final int USERID_FIELD_NUMBER = 102;
    /**
     * Unsigned like Timestamp, so values of 2^31 or more read back negative.
     */
    private int userID_;
    /**
     * <code>optional uint32 UserID = 102 [default=0];</code>
     */
    public boolean hasUserID() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint32 UserID = 102 [default=0];</code>
     */
    public int getUserID() {
      return userID_;
    }

    /**
     * Defaults every field without touching has-bits; used by the parsing constructor and the
     * static initializer.
     */
    private void initFields() {
      iden_ = IdentityMsg.getDefaultInstance();
      timestamp_ = 0;
      simType_ = 0;
      userID_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Memoised check: Iden and Timestamp are required, and Iden must also be complete; the result
     * is cached as 0 or 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasIden()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTimestamp()) {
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
     * Writes set fields by ascending field number followed by unknown fields; Timestamp and UserID
     * use unsigned encoding.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(101, simType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(102, userID_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: Timestamp 1 costs 2 bytes, SimType 3 costs 3 because of its two-byte tag, and
     * UserID 300 costs 4 (two tag bytes, two varint bytes); a Timestamp of 3000000000 costs 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getIden());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(101, simType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(102, userID_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Delegates to PARSER, which throws when Iden or Timestamp is missing from the parsed result.
     */
    public static RegisterRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RegisterRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RegisterRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RegisterRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RegisterRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RegisterRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes for one RegisterRsp.
     */
    public static RegisterRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RegisterRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RegisterRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RegisterRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * An empty Builder with every has-bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Fills a new Builder with only the fields set in the prototype, plus its unknown fields.
     */
    public static Builder newBuilder(RegisterRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protocol_v1.RegisterRsp}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol_v1.RegisterRsp)
        RegisterRspOrBuilder {
      /**
       * Mutable counterpart of RegisterRsp with the same has-bit layout; each buildPartial call
       * produces a new independent message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterRsp_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RegisterRsp.class, Builder.class);
      }

      // Construct using RegisterOuterClass.RegisterRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        // May switch Iden to nested-builder storage at once when the library's
        // alwaysUseFieldBuilders flag is set.
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIdenFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets Iden in whichever storage is live, zeroes the three scalars and clears all four
       * has-bits.
       */
      public Builder clear() {
        super.clear();
        if (idenBuilder_ == null) {
          iden_ = IdentityMsg.getDefaultInstance();
        } else {
          idenBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        simType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        userID_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return RegisterOuterClass.internal_static_protocol_v1_RegisterRsp_descriptor;
      }

      public RegisterRsp getDefaultInstanceForType() {
        return RegisterRsp.getDefaultInstance();
      }

      /**
       * Throws when Iden or Timestamp is unset or Iden is incomplete; buildPartial skips this
       * check.
       */
      public RegisterRsp build() {
        RegisterRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values unconditionally and has-bits only where set, so unset fields arrive as their
       * defaults.
       */
      public RegisterRsp buildPartial() {
        RegisterRsp result = new RegisterRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Iden is taken from the plain field or built from the nested builder, whichever currently
        // owns it.
        if (idenBuilder_ == null) {
          result.iden_ = iden_;
        } else {
          result.iden_ = idenBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.simType_ = simType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userID_ = userID_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed path for RegisterRsp; other message types fall back to the superclass's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RegisterRsp) {
          return mergeFrom((RegisterRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields set in other overwrite this Builder's scalars, Iden merges recursively, and a
       * reference-equal default instance is skipped outright.
       */
      public Builder mergeFrom(RegisterRsp other) {
        if (other == RegisterRsp.getDefaultInstance()) return this;
        if (other.hasIden()) {
          mergeIden(other.getIden());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasSimType()) {
          setSimType(other.getSimType());
        }
        if (other.hasUserID()) {
          setUserID(other.getUserID());
        }
        // Adds other's unknown fields to this Builder's own set.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Recomputed each call because Builder state can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasIden()) {
          
          return false;
        }
        if (!hasTimestamp()) {
          
          return false;
        }
        if (!getIden().isInitialized()) {
          
          return false;
        }
        return true;
      }

      /**
       * On a parse error the partial message is still merged in the finally block before the
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RegisterRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RegisterRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Live only while idenBuilder_ is null; the switch to a nested builder nulls this field.
       */
      private IdentityMsg iden_ = IdentityMsg.getDefaultInstance();
      private SingleFieldBuilder<
          IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder> idenBuilder_;
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public boolean hasIden() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsg getIden() {
        if (idenBuilder_ == null) {
          return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
        } else {
          return idenBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public Builder setIden(IdentityMsg value) {
        // Plain storage rejects null before any change; with a nested builder the value is handed
        // to it instead.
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
          IdentityMsg.Builder builderForValue) {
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
      public Builder mergeIden(IdentityMsg value) {
        // Merges into an existing non-default Iden, otherwise takes the incoming value as Iden
        // outright.
        if (idenBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              iden_ != null &&
              iden_ != IdentityMsg.getDefaultInstance()) {
            iden_ =
              IdentityMsg.newBuilder(iden_).mergeFrom(value).buildPartial();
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
          iden_ = IdentityMsg.getDefaultInstance();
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
      public IdentityMsg.Builder getIdenBuilder() {
        // Marks Iden present and returns the nested builder, creating it on first use.
        bitField0_ |= 0x00000001;
        onChanged();
        return getIdenFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      public IdentityMsgOrBuilder getIdenOrBuilder() {
        if (idenBuilder_ != null) {
          return idenBuilder_.getMessageOrBuilder();
        } else {
          return iden_ == null ? IdentityMsg.getDefaultInstance() : iden_;
        }
      }
      /**
       * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
       */
      private SingleFieldBuilder<
          IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder>
          getIdenFieldBuilder() {
        // First call seeds the nested builder with the current Iden and wires change notifications
        // through getParentForChildren.
        if (idenBuilder_ == null) {
          idenBuilder_ = new SingleFieldBuilder<
              IdentityMsg, IdentityMsg.Builder, IdentityMsgOrBuilder>(
                  getIden(),
                  getParentForChildren(),
                  isClean());
          // Ownership passes to the nested builder, so the plain field is cleared.
          iden_ = null;
        }
        return idenBuilder_;
      }

      private int timestamp_ ;
      /**
       * <code>required uint32 Timestamp = 2;</code>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required uint32 Timestamp = 2;</code>
       */
      public int getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>required uint32 Timestamp = 2;</code>
       */
      public Builder setTimestamp(int value) {
        // Accepts any int; values meant as unsigned above 2^31 - 1 must be passed as their
        // negative two's-complement form.
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint32 Timestamp = 2;</code>
       */
      public Builder clearTimestamp() {
        // Clearing bit 0x2 makes build fail until Timestamp is set again, since it is required.
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      private int simType_ ;
      /**
       * <code>optional int32 SimType = 101 [default=0];</code>
       */
      public boolean hasSimType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 SimType = 101 [default=0];</code>
       */
      public int getSimType() {
        return simType_;
      }
      /**
       * <code>optional int32 SimType = 101 [default=0];</code>
       */
      public Builder setSimType(int value) {
        bitField0_ |= 0x00000004;
        // Any int is stored; a negative SimType is written as a ten-byte varint because int32
        // sign-extends.
        simType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 SimType = 101 [default=0];</code>
       */
      public Builder clearSimType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        simType_ = 0;
        onChanged();
        return this;
      }

      private int userID_ ;
      /**
       * <code>optional uint32 UserID = 102 [default=0];</code>
       */
      public boolean hasUserID() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional uint32 UserID = 102 [default=0];</code>
       */
      public int getUserID() {
        return userID_;
      }
      /**
       * <code>optional uint32 UserID = 102 [default=0];</code>
       */
      public Builder setUserID(int value) {
        // Same unsigned convention as setTimestamp: the int's 32 bits are what goes on the wire.
        bitField0_ |= 0x00000008;
        userID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 UserID = 102 [default=0];</code>
       */
      public Builder clearUserID() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userID_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol_v1.RegisterRsp)
    }

    static {
      // Creates the shared empty RegisterRsp when the class loads, with every has-bit clear.
      defaultInstance = new RegisterRsp(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:protocol_v1.RegisterRsp)
  }

  /**
   * Read-only view shared by RegisterRsp and its Builder.
   */
  public interface RegisterRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol_v1.RegisterRsp)
      MessageOrBuilder {

    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    boolean hasIden();
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    IdentityMsg getIden();
    /**
     * <code>required .protocol_v1.IdentityMsg Iden = 1;</code>
     */
    IdentityMsgOrBuilder getIdenOrBuilder();

    /**
     * <code>required uint32 Timestamp = 2;</code>
     */
    boolean hasTimestamp();
    /**
     * <code>required uint32 Timestamp = 2;</code>
     */
    int getTimestamp();

    /**
     * <code>optional int32 SimType = 101 [default=0];</code>
     */
    boolean hasSimType();
    /**
     * <code>optional int32 SimType = 101 [default=0];</code>
     */
    int getSimType();

    /**
     * <code>optional uint32 UserID = 102 [default=0];</code>
     */
    boolean hasUserID();
    /**
     * <code>optional uint32 UserID = 102 [default=0];</code>
     */
    int getUserID();
  }

  /**
   * Returns the file descriptor that the static block below fills in through the assigner
   * callback.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback rather than at its declaration, which is why it is not
   * final.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  /**
   * Descriptor for RegisterReq, taken from message index 0 of the file descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_protocol_v1_RegisterReq_descriptor;
  /**
   * Reflection table for RegisterReq; its accessors are resolved lazily through
   * ensureFieldAccessorsInitialized on first use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_RegisterReq_fieldAccessorTable;
  /**
   * Descriptor for RegisterRsp, taken from message index 1.
   */
  private static final Descriptors.Descriptor
    internal_static_protocol_v1_RegisterRsp_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protocol_v1_RegisterRsp_fieldAccessorTable;

  static {
    // The serialized schema for both messages, split across two literals; the array is handed
    // whole to the library, so any change to it changes what descriptors and reflection report.
    String[] descriptorData = {
      "\n\030RegisterOuterClass.proto\022\013protocol_v1\032" +
      "\033IdentityMsgOuterClass.proto\"\233\003\n\013Registe" +
      "rReq\022&\n\004Iden\030\001 \002(\0132\030.protocol_v1.Identit" +
      "yMsg\022\014\n\004IMSI\030\002 \002(\t\022\016\n\004IMEI\030\003 \001(\t:\0\022\r\n\003MAC" +
      "\030\004 \001(\t:\0\022\025\n\nDeviceType\030\005 \001(\005:\0010\022\032\n\017Hard" +
      "wareVersion\030\006 \001(\005:\0010\022\032\n\017FirmwareVersion\030" +
      "\007 \001(\005:\0010\022\021\n\006Status\030\010 \001(\005:\0010\022\031\n\016BatteryV" +
      "oltage\030\t \001(\005:\0010\022\027\n\014BatteryPower\030\n \001(\005:\001" +
      "0\022\031\n\016SignalStrength\030\013 \001(\005:\0010\022\027\n\014BitError" +
      "Rate\030\014 \001(\005:\0010\022 \n\025RadioAccessTechnology\030" +
      "\r \001",
      "(\005:\0010\022\032\n\017NetworkOperator\030\016 \001(\r:\0010\022\017\n\005ICC" +
      "ID\030e \001(\t:\0\022\036\n\024ModemFirmwareVersion\030f \001(\t" +
      ":\0\"o\n\013RegisterRsp\022&\n\004Iden\030\001 \002(\0132\030.protoco" +
      "l_v1.IdentityMsg\022\021\n\tTimestamp\030\002 \002(\r\022\022\n\007S" +
      "imType\030e \001(\005:\0010\022\021\n\006UserID\030f \001(\r:\0010"
    };
    // The library calls back with the built root; the callback stores it and returns null, meaning
    // no extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against IdentityMsgOuterClass's descriptor, so that class is
    // initialised first and IdentityMsg field types can resolve.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentityMsgOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 is bound to RegisterReq; swapping the indexes would pair each message class with the
    // other's schema.
    internal_static_protocol_v1_RegisterReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must match the accessor names in declaration order, since the table looks up methods
    // such as getIden and hasIMSI from them.
    internal_static_protocol_v1_RegisterReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_RegisterReq_descriptor,
        new String[] { "Iden", "IMSI", "IMEI", "MAC", "DeviceType", "HardwareVersion", "FirmwareVersion", "Status", "BatteryVoltage", "BatteryPower", "SignalStrength", "BitErrorRate", "RadioAccessTechnology", "NetworkOperator", "ICCID", "ModemFirmwareVersion", });
    // Index 1 is bound to RegisterRsp.
    internal_static_protocol_v1_RegisterRsp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Four names in field order, matching RegisterRsp's getIden, getTimestamp, getSimType and
    // getUserID.
    internal_static_protocol_v1_RegisterRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protocol_v1_RegisterRsp_descriptor,
        new String[] { "Iden", "Timestamp", "SimType", "UserID", });
    // Touches the dependency's descriptor once more after setup, keeping that class initialised
    // alongside this one.
    IdentityMsgOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
