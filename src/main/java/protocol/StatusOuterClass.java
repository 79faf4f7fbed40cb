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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatusOuterClass {
   private StatusOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_protocol_StatusReq_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_StatusReq_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_protocol_Status_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_Status_fieldAccessorTable;

   // Builds the file descriptor from its serialized form and resolves the message descriptors.
   static {
      String[] descriptorData = new String[]{"\n\u0016StatusOuterClass.proto\u0012\bprotocol\u001a\u001bIdentityMsgOuterClass.proto\"V\n\tStatusReq\u0012#\n\u0004Iden\u0018\u0001 \u0002(\u000b2\u0015.protocol.IdentityMsg\u0012$\n\nStatusInfo\u0018\u0002 \u0003(\u000b2\u0010.protocol.Status\"}\n\u0006Status\u0012\u0014\n\tTimestamp\u0018\u0001 \u0001(\r:\u00010\u0012\u0015\n\nStatusType\u0018\u0002 \u0001(\r:\u00010\u0012\u0016\n\u000bStatusValue\u0018\u0003 \u0001(\r:\u00010\u0012\u001a\n\u000fFirmwareVersion\u0018\u0004 \u0001(\r:\u00010\u0012\u0012\n\u0007Voltage\u0018\u0005 \u0001(\u0005:\u00010"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            StatusOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IdentityMsgOuterClass.getDescriptor()}, assigner);
      internal_static_protocol_StatusReq_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_protocol_StatusReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_StatusReq_descriptor, new String[]{"Iden", "StatusInfo"});
      internal_static_protocol_Status_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_protocol_Status_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_Status_descriptor, new String[]{"Timestamp", "StatusType", "StatusValue", "FirmwareVersion", "Voltage"});
      IdentityMsgOuterClass.getDescriptor();
   }

   public interface StatusReqOrBuilder extends MessageOrBuilder {
      boolean hasIden();

      IdentityMsgOuterClass.IdentityMsg getIden();

      IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder();

      List<StatusOuterClass.Status> getStatusInfoList();

      StatusOuterClass.Status getStatusInfo(int index);

      int getStatusInfoCount();

      List<? extends StatusOuterClass.StatusOrBuilder> getStatusInfoOrBuilderList();

      StatusOuterClass.StatusOrBuilder getStatusInfoOrBuilder(int index);
   }

   public static final class StatusReq extends GeneratedMessageV3 implements StatusOuterClass.StatusReqOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int IDEN_FIELD_NUMBER = 1;
      private IdentityMsgOuterClass.IdentityMsg iden_;
      public static final int STATUSINFO_FIELD_NUMBER = 2;
      private List<StatusOuterClass.Status> statusInfo_;
      private byte memoizedIsInitialized;
      private static final StatusOuterClass.StatusReq DEFAULT_INSTANCE = new StatusOuterClass.StatusReq();
      @Deprecated
      public static final Parser<StatusOuterClass.StatusReq> PARSER = new AbstractParser<StatusOuterClass.StatusReq>() {
         public StatusOuterClass.StatusReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StatusOuterClass.StatusReq(input, extensionRegistry);
         }
      };

      private StatusReq(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private StatusReq() {
         this.memoizedIsInitialized = -1;
         this.statusInfo_ = Collections.emptyList();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private StatusReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done;
            try {
               done = false;

               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        IdentityMsgOuterClass.IdentityMsg.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) != 0) {
                           subBuilder = this.iden_.toBuilder();
                        }

                        this.iden_ = (IdentityMsgOuterClass.IdentityMsg)input.readMessage(IdentityMsgOuterClass.IdentityMsg.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(this.iden_);
                           this.iden_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        if ((mutable_bitField0_ & 2) == 0) {
                           this.statusInfo_ = new ArrayList();
                           mutable_bitField0_ |= 2;
                        }

                        this.statusInfo_.add(input.readMessage(StatusOuterClass.Status.PARSER, extensionRegistry));
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                  }
               }
            } catch (Throwable e) {
               if ((mutable_bitField0_ & 2) != 0) {
                  this.statusInfo_ = Collections.unmodifiableList(this.statusInfo_);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
               throw e;
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.statusInfo_ = Collections.unmodifiableList(this.statusInfo_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return StatusOuterClass.internal_static_protocol_StatusReq_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return StatusOuterClass.internal_static_protocol_StatusReq_fieldAccessorTable.ensureFieldAccessorsInitialized(StatusOuterClass.StatusReq.class, StatusOuterClass.StatusReq.Builder.class);
      }

      public boolean hasIden() {
         return (this.bitField0_ & 1) != 0;
      }

      public IdentityMsgOuterClass.IdentityMsg getIden() {
         return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
      }

      public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
         return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
      }

      public List<StatusOuterClass.Status> getStatusInfoList() {
         return this.statusInfo_;
      }

      public List<? extends StatusOuterClass.StatusOrBuilder> getStatusInfoOrBuilderList() {
         return this.statusInfo_;
      }

      public int getStatusInfoCount() {
         return this.statusInfo_.size();
      }

      public StatusOuterClass.Status getStatusInfo(int index) {
         return (StatusOuterClass.Status)this.statusInfo_.get(index);
      }

      public StatusOuterClass.StatusOrBuilder getStatusInfoOrBuilder(int index) {
         return (StatusOuterClass.StatusOrBuilder)this.statusInfo_.get(index);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasIden()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.getIden().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getIden());
         }

         for(int i = 0; i < this.statusInfo_.size(); ++i) {
            output.writeMessage(2, this.statusInfo_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeMessageSize(1, this.getIden());
            }

            for(int i = 0; i < this.statusInfo_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.statusInfo_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof StatusOuterClass.StatusReq)) {
            return super.equals(obj);
         } else {
            StatusOuterClass.StatusReq other = (StatusOuterClass.StatusReq)obj;
            if (this.hasIden() != other.hasIden()) {
               return false;
            } else if (this.hasIden() && !this.getIden().equals(other.getIden())) {
               return false;
            } else if (!this.getStatusInfoList().equals(other.getStatusInfoList())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasIden()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getIden().hashCode();
            }

            if (this.getStatusInfoCount() > 0) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getStatusInfoList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static StatusOuterClass.StatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.StatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.StatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.StatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.StatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.StatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.StatusReq)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.StatusReq parseFrom(InputStream input) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StatusOuterClass.StatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static StatusOuterClass.StatusReq parseDelimitedFrom(InputStream input) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static StatusOuterClass.StatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static StatusOuterClass.StatusReq parseFrom(CodedInputStream input) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StatusOuterClass.StatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.StatusReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public StatusOuterClass.StatusReq.Builder newBuilderForType() {
         return newBuilder();
      }

      public static StatusOuterClass.StatusReq.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static StatusOuterClass.StatusReq.Builder newBuilder(StatusOuterClass.StatusReq prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public StatusOuterClass.StatusReq.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new StatusOuterClass.StatusReq.Builder() : (new StatusOuterClass.StatusReq.Builder()).mergeFrom(this);
      }

      protected StatusOuterClass.StatusReq.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         StatusOuterClass.StatusReq.Builder builder = new StatusOuterClass.StatusReq.Builder(parent);
         return builder;
      }

      public static StatusOuterClass.StatusReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<StatusOuterClass.StatusReq> parser() {
         return PARSER;
      }

      public Parser<StatusOuterClass.StatusReq> getParserForType() {
         return PARSER;
      }

      public StatusOuterClass.StatusReq getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<StatusOuterClass.StatusReq.Builder> implements StatusOuterClass.StatusReqOrBuilder {
         private int bitField0_;
         private IdentityMsgOuterClass.IdentityMsg iden_;
         private SingleFieldBuilderV3<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> idenBuilder_;
         private List<StatusOuterClass.Status> statusInfo_;
         private RepeatedFieldBuilderV3<StatusOuterClass.Status, StatusOuterClass.Status.Builder, StatusOuterClass.StatusOrBuilder> statusInfoBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return StatusOuterClass.internal_static_protocol_StatusReq_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusOuterClass.internal_static_protocol_StatusReq_fieldAccessorTable.ensureFieldAccessorsInitialized(StatusOuterClass.StatusReq.class, StatusOuterClass.StatusReq.Builder.class);
         }

         private Builder() {
            this.statusInfo_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.statusInfo_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (StatusOuterClass.StatusReq.alwaysUseFieldBuilders) {
               this.getIdenFieldBuilder();
               this.getStatusInfoFieldBuilder();
            }

         }

         public StatusOuterClass.StatusReq.Builder clear() {
            super.clear();
            if (this.idenBuilder_ == null) {
               this.iden_ = null;
            } else {
               this.idenBuilder_.clear();
            }

            this.bitField0_ &= -2;
            if (this.statusInfoBuilder_ == null) {
               this.statusInfo_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               this.statusInfoBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return StatusOuterClass.internal_static_protocol_StatusReq_descriptor;
         }

         public StatusOuterClass.StatusReq getDefaultInstanceForType() {
            return StatusOuterClass.StatusReq.getDefaultInstance();
         }

         public StatusOuterClass.StatusReq build() {
            StatusOuterClass.StatusReq result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public StatusOuterClass.StatusReq buildPartial() {
            StatusOuterClass.StatusReq result = new StatusOuterClass.StatusReq(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               if (this.idenBuilder_ == null) {
                  result.iden_ = this.iden_;
               } else {
                  result.iden_ = (IdentityMsgOuterClass.IdentityMsg)this.idenBuilder_.build();
               }

               to_bitField0_ |= 1;
            }

            if (this.statusInfoBuilder_ == null) {
               if ((this.bitField0_ & 2) != 0) {
                  this.statusInfo_ = Collections.unmodifiableList(this.statusInfo_);
                  this.bitField0_ &= -3;
               }

               result.statusInfo_ = this.statusInfo_;
            } else {
               result.statusInfo_ = this.statusInfoBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public StatusOuterClass.StatusReq.Builder clone() {
            return (StatusOuterClass.StatusReq.Builder)super.clone();
         }

         public StatusOuterClass.StatusReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (StatusOuterClass.StatusReq.Builder)super.setField(field, value);
         }

         public StatusOuterClass.StatusReq.Builder clearField(Descriptors.FieldDescriptor field) {
            return (StatusOuterClass.StatusReq.Builder)super.clearField(field);
         }

         public StatusOuterClass.StatusReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (StatusOuterClass.StatusReq.Builder)super.clearOneof(oneof);
         }

         public StatusOuterClass.StatusReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (StatusOuterClass.StatusReq.Builder)super.setRepeatedField(field, index, value);
         }

         public StatusOuterClass.StatusReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (StatusOuterClass.StatusReq.Builder)super.addRepeatedField(field, value);
         }

         public StatusOuterClass.StatusReq.Builder mergeFrom(Message other) {
            return other instanceof StatusOuterClass.StatusReq ? this.mergeFrom((StatusOuterClass.StatusReq)other) : (StatusOuterClass.StatusReq.Builder)super.mergeFrom(other);
         }

         public StatusOuterClass.StatusReq.Builder mergeFrom(StatusOuterClass.StatusReq other) {
            if (other == StatusOuterClass.StatusReq.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasIden()) {
                  this.mergeIden(other.getIden());
               }

               if (this.statusInfoBuilder_ == null) {
                  if (!other.statusInfo_.isEmpty()) {
                     if (this.statusInfo_.isEmpty()) {
                        this.statusInfo_ = other.statusInfo_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureStatusInfoIsMutable();
                        this.statusInfo_.addAll(other.statusInfo_);
                     }

                     this.onChanged();
                  }
               } else if (!other.statusInfo_.isEmpty()) {
                  if (this.statusInfoBuilder_.isEmpty()) {
                     this.statusInfoBuilder_.dispose();
                     this.statusInfoBuilder_ = null;
                     this.statusInfo_ = other.statusInfo_;
                     this.bitField0_ &= -3;
                     this.statusInfoBuilder_ = StatusOuterClass.StatusReq.alwaysUseFieldBuilders ? this.getStatusInfoFieldBuilder() : null;
                  } else {
                     this.statusInfoBuilder_.addAllMessages(other.statusInfo_);
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return !this.hasIden() ? false : this.getIden().isInitialized();
         }

         public StatusOuterClass.StatusReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            StatusOuterClass.StatusReq parsedMessage = null;

            try {
               parsedMessage = (StatusOuterClass.StatusReq)StatusOuterClass.StatusReq.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (StatusOuterClass.StatusReq)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasIden() {
            return (this.bitField0_ & 1) != 0;
         }

         public IdentityMsgOuterClass.IdentityMsg getIden() {
            if (this.idenBuilder_ == null) {
               return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
            } else {
               return (IdentityMsgOuterClass.IdentityMsg)this.idenBuilder_.getMessage();
            }
         }

         public StatusOuterClass.StatusReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg value) {
            if (this.idenBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.iden_ = value;
               this.onChanged();
            } else {
               this.idenBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public StatusOuterClass.StatusReq.Builder setIden(IdentityMsgOuterClass.IdentityMsg.Builder builderForValue) {
            if (this.idenBuilder_ == null) {
               this.iden_ = builderForValue.build();
               this.onChanged();
            } else {
               this.idenBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public StatusOuterClass.StatusReq.Builder mergeIden(IdentityMsgOuterClass.IdentityMsg value) {
            if (this.idenBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0 && this.iden_ != null && this.iden_ != IdentityMsgOuterClass.IdentityMsg.getDefaultInstance()) {
                  this.iden_ = IdentityMsgOuterClass.IdentityMsg.newBuilder(this.iden_).mergeFrom(value).buildPartial();
               } else {
                  this.iden_ = value;
               }

               this.onChanged();
            } else {
               this.idenBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public StatusOuterClass.StatusReq.Builder clearIden() {
            if (this.idenBuilder_ == null) {
               this.iden_ = null;
               this.onChanged();
            } else {
               this.idenBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public IdentityMsgOuterClass.IdentityMsg.Builder getIdenBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (IdentityMsgOuterClass.IdentityMsg.Builder)this.getIdenFieldBuilder().getBuilder();
         }

         public IdentityMsgOuterClass.IdentityMsgOrBuilder getIdenOrBuilder() {
            if (this.idenBuilder_ != null) {
               return (IdentityMsgOuterClass.IdentityMsgOrBuilder)this.idenBuilder_.getMessageOrBuilder();
            } else {
               return this.iden_ == null ? IdentityMsgOuterClass.IdentityMsg.getDefaultInstance() : this.iden_;
            }
         }

         private SingleFieldBuilderV3<IdentityMsgOuterClass.IdentityMsg, IdentityMsgOuterClass.IdentityMsg.Builder, IdentityMsgOuterClass.IdentityMsgOrBuilder> getIdenFieldBuilder() {
            if (this.idenBuilder_ == null) {
               this.idenBuilder_ = new SingleFieldBuilderV3(this.getIden(), this.getParentForChildren(), this.isClean());
               this.iden_ = null;
            }

            return this.idenBuilder_;
         }

         private void ensureStatusInfoIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
               this.statusInfo_ = new ArrayList(this.statusInfo_);
               this.bitField0_ |= 2;
            }

         }

         public List<StatusOuterClass.Status> getStatusInfoList() {
            return this.statusInfoBuilder_ == null ? Collections.unmodifiableList(this.statusInfo_) : this.statusInfoBuilder_.getMessageList();
         }

         public int getStatusInfoCount() {
            return this.statusInfoBuilder_ == null ? this.statusInfo_.size() : this.statusInfoBuilder_.getCount();
         }

         public StatusOuterClass.Status getStatusInfo(int index) {
            return this.statusInfoBuilder_ == null ? (StatusOuterClass.Status)this.statusInfo_.get(index) : (StatusOuterClass.Status)this.statusInfoBuilder_.getMessage(index);
         }

         public StatusOuterClass.StatusReq.Builder setStatusInfo(int index, StatusOuterClass.Status value) {
            if (this.statusInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusInfoIsMutable();
               this.statusInfo_.set(index, value);
               this.onChanged();
            } else {
               this.statusInfoBuilder_.setMessage(index, value);
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder setStatusInfo(int index, StatusOuterClass.Status.Builder builderForValue) {
            if (this.statusInfoBuilder_ == null) {
               this.ensureStatusInfoIsMutable();
               this.statusInfo_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.statusInfoBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder addStatusInfo(StatusOuterClass.Status value) {
            if (this.statusInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusInfoIsMutable();
               this.statusInfo_.add(value);
               this.onChanged();
            } else {
               this.statusInfoBuilder_.addMessage(value);
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder addStatusInfo(int index, StatusOuterClass.Status value) {
            if (this.statusInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusInfoIsMutable();
               this.statusInfo_.add(index, value);
               this.onChanged();
            } else {
               this.statusInfoBuilder_.addMessage(index, value);
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder addStatusInfo(StatusOuterClass.Status.Builder builderForValue) {
            if (this.statusInfoBuilder_ == null) {
               this.ensureStatusInfoIsMutable();
               this.statusInfo_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.statusInfoBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder addStatusInfo(int index, StatusOuterClass.Status.Builder builderForValue) {
            if (this.statusInfoBuilder_ == null) {
               this.ensureStatusInfoIsMutable();
               this.statusInfo_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.statusInfoBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder addAllStatusInfo(Iterable<? extends StatusOuterClass.Status> values) {
            if (this.statusInfoBuilder_ == null) {
               this.ensureStatusInfoIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.statusInfo_);
               this.onChanged();
            } else {
               this.statusInfoBuilder_.addAllMessages(values);
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder clearStatusInfo() {
            if (this.statusInfoBuilder_ == null) {
               this.statusInfo_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.statusInfoBuilder_.clear();
            }

            return this;
         }

         public StatusOuterClass.StatusReq.Builder removeStatusInfo(int index) {
            if (this.statusInfoBuilder_ == null) {
               this.ensureStatusInfoIsMutable();
               this.statusInfo_.remove(index);
               this.onChanged();
            } else {
               this.statusInfoBuilder_.remove(index);
            }

            return this;
         }

         public StatusOuterClass.Status.Builder getStatusInfoBuilder(int index) {
            return (StatusOuterClass.Status.Builder)this.getStatusInfoFieldBuilder().getBuilder(index);
         }

         public StatusOuterClass.StatusOrBuilder getStatusInfoOrBuilder(int index) {
            return this.statusInfoBuilder_ == null ? (StatusOuterClass.StatusOrBuilder)this.statusInfo_.get(index) : (StatusOuterClass.StatusOrBuilder)this.statusInfoBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends StatusOuterClass.StatusOrBuilder> getStatusInfoOrBuilderList() {
            return this.statusInfoBuilder_ != null ? this.statusInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.statusInfo_);
         }

         public StatusOuterClass.Status.Builder addStatusInfoBuilder() {
            return (StatusOuterClass.Status.Builder)this.getStatusInfoFieldBuilder().addBuilder(StatusOuterClass.Status.getDefaultInstance());
         }

         public StatusOuterClass.Status.Builder addStatusInfoBuilder(int index) {
            return (StatusOuterClass.Status.Builder)this.getStatusInfoFieldBuilder().addBuilder(index, StatusOuterClass.Status.getDefaultInstance());
         }

         public List<StatusOuterClass.Status.Builder> getStatusInfoBuilderList() {
            return this.getStatusInfoFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<StatusOuterClass.Status, StatusOuterClass.Status.Builder, StatusOuterClass.StatusOrBuilder> getStatusInfoFieldBuilder() {
            if (this.statusInfoBuilder_ == null) {
               this.statusInfoBuilder_ = new RepeatedFieldBuilderV3(this.statusInfo_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
               this.statusInfo_ = null;
            }

            return this.statusInfoBuilder_;
         }

         public final StatusOuterClass.StatusReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (StatusOuterClass.StatusReq.Builder)super.setUnknownFields(unknownFields);
         }

         public final StatusOuterClass.StatusReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (StatusOuterClass.StatusReq.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface StatusOrBuilder extends MessageOrBuilder {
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

   public static final class Status extends GeneratedMessageV3 implements StatusOuterClass.StatusOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int TIMESTAMP_FIELD_NUMBER = 1;
      private int timestamp_;
      public static final int STATUSTYPE_FIELD_NUMBER = 2;
      private int statusType_;
      public static final int STATUSVALUE_FIELD_NUMBER = 3;
      private int statusValue_;
      public static final int FIRMWAREVERSION_FIELD_NUMBER = 4;
      private int firmwareVersion_;
      public static final int VOLTAGE_FIELD_NUMBER = 5;
      private int voltage_;
      private byte memoizedIsInitialized;
      private static final StatusOuterClass.Status DEFAULT_INSTANCE = new StatusOuterClass.Status();
      @Deprecated
      public static final Parser<StatusOuterClass.Status> PARSER = new AbstractParser<StatusOuterClass.Status>() {
         public StatusOuterClass.Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StatusOuterClass.Status(input, extensionRegistry);
         }
      };

      private Status(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Status() {
         this.memoizedIsInitialized = -1;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done;
            try {
               done = false;

               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0_ |= 1;
                        this.timestamp_ = input.readUInt32();
                        break;
                     case 16:
                        this.bitField0_ |= 2;
                        this.statusType_ = input.readUInt32();
                        break;
                     case 24:
                        this.bitField0_ |= 4;
                        this.statusValue_ = input.readUInt32();
                        break;
                     case 32:
                        this.bitField0_ |= 8;
                        this.firmwareVersion_ = input.readUInt32();
                        break;
                     case 40:
                        this.bitField0_ |= 16;
                        this.voltage_ = input.readInt32();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                  }
               }
            } catch (Throwable e) {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
               throw e;
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return StatusOuterClass.internal_static_protocol_Status_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return StatusOuterClass.internal_static_protocol_Status_fieldAccessorTable.ensureFieldAccessorsInitialized(StatusOuterClass.Status.class, StatusOuterClass.Status.Builder.class);
      }

      public boolean hasTimestamp() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getTimestamp() {
         return this.timestamp_;
      }

      public boolean hasStatusType() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getStatusType() {
         return this.statusType_;
      }

      public boolean hasStatusValue() {
         return (this.bitField0_ & 4) != 0;
      }

      public int getStatusValue() {
         return this.statusValue_;
      }

      public boolean hasFirmwareVersion() {
         return (this.bitField0_ & 8) != 0;
      }

      public int getFirmwareVersion() {
         return this.firmwareVersion_;
      }

      public boolean hasVoltage() {
         return (this.bitField0_ & 16) != 0;
      }

      public int getVoltage() {
         return this.voltage_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.writeUInt32(1, this.timestamp_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.writeUInt32(2, this.statusType_);
         }

         if ((this.bitField0_ & 4) != 0) {
            output.writeUInt32(3, this.statusValue_);
         }

         if ((this.bitField0_ & 8) != 0) {
            output.writeUInt32(4, this.firmwareVersion_);
         }

         if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.voltage_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeUInt32Size(1, this.timestamp_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeUInt32Size(2, this.statusType_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeUInt32Size(3, this.statusValue_);
            }

            if ((this.bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeUInt32Size(4, this.firmwareVersion_);
            }

            if ((this.bitField0_ & 16) != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.voltage_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof StatusOuterClass.Status)) {
            return super.equals(obj);
         } else {
            StatusOuterClass.Status other = (StatusOuterClass.Status)obj;
            if (this.hasTimestamp() != other.hasTimestamp()) {
               return false;
            } else if (this.hasTimestamp() && this.getTimestamp() != other.getTimestamp()) {
               return false;
            } else if (this.hasStatusType() != other.hasStatusType()) {
               return false;
            } else if (this.hasStatusType() && this.getStatusType() != other.getStatusType()) {
               return false;
            } else if (this.hasStatusValue() != other.hasStatusValue()) {
               return false;
            } else if (this.hasStatusValue() && this.getStatusValue() != other.getStatusValue()) {
               return false;
            } else if (this.hasFirmwareVersion() != other.hasFirmwareVersion()) {
               return false;
            } else if (this.hasFirmwareVersion() && this.getFirmwareVersion() != other.getFirmwareVersion()) {
               return false;
            } else if (this.hasVoltage() != other.hasVoltage()) {
               return false;
            } else if (this.hasVoltage() && this.getVoltage() != other.getVoltage()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasTimestamp()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getTimestamp();
            }

            if (this.hasStatusType()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getStatusType();
            }

            if (this.hasStatusValue()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getStatusValue();
            }

            if (this.hasFirmwareVersion()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getFirmwareVersion();
            }

            if (this.hasVoltage()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getVoltage();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static StatusOuterClass.Status parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.Status parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.Status parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data);
      }

      public static StatusOuterClass.Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StatusOuterClass.Status)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StatusOuterClass.Status parseFrom(InputStream input) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StatusOuterClass.Status parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static StatusOuterClass.Status parseDelimitedFrom(InputStream input) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static StatusOuterClass.Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static StatusOuterClass.Status parseFrom(CodedInputStream input) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StatusOuterClass.Status parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StatusOuterClass.Status)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public StatusOuterClass.Status.Builder newBuilderForType() {
         return newBuilder();
      }

      public static StatusOuterClass.Status.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static StatusOuterClass.Status.Builder newBuilder(StatusOuterClass.Status prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public StatusOuterClass.Status.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new StatusOuterClass.Status.Builder() : (new StatusOuterClass.Status.Builder()).mergeFrom(this);
      }

      protected StatusOuterClass.Status.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         StatusOuterClass.Status.Builder builder = new StatusOuterClass.Status.Builder(parent);
         return builder;
      }

      public static StatusOuterClass.Status getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<StatusOuterClass.Status> parser() {
         return PARSER;
      }

      public Parser<StatusOuterClass.Status> getParserForType() {
         return PARSER;
      }

      public StatusOuterClass.Status getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<StatusOuterClass.Status.Builder> implements StatusOuterClass.StatusOrBuilder {
         private int bitField0_;
         private int timestamp_;
         private int statusType_;
         private int statusValue_;
         private int firmwareVersion_;
         private int voltage_;

         public static final Descriptors.Descriptor getDescriptor() {
            return StatusOuterClass.internal_static_protocol_Status_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StatusOuterClass.internal_static_protocol_Status_fieldAccessorTable.ensureFieldAccessorsInitialized(StatusOuterClass.Status.class, StatusOuterClass.Status.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (StatusOuterClass.Status.alwaysUseFieldBuilders) {
            }

         }

         public StatusOuterClass.Status.Builder clear() {
            super.clear();
            this.timestamp_ = 0;
            this.bitField0_ &= -2;
            this.statusType_ = 0;
            this.bitField0_ &= -3;
            this.statusValue_ = 0;
            this.bitField0_ &= -5;
            this.firmwareVersion_ = 0;
            this.bitField0_ &= -9;
            this.voltage_ = 0;
            this.bitField0_ &= -17;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return StatusOuterClass.internal_static_protocol_Status_descriptor;
         }

         public StatusOuterClass.Status getDefaultInstanceForType() {
            return StatusOuterClass.Status.getDefaultInstance();
         }

         public StatusOuterClass.Status build() {
            StatusOuterClass.Status result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public StatusOuterClass.Status buildPartial() {
            StatusOuterClass.Status result = new StatusOuterClass.Status(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.timestamp_ = this.timestamp_;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               result.statusType_ = this.statusType_;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.statusValue_ = this.statusValue_;
               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               result.firmwareVersion_ = this.firmwareVersion_;
               to_bitField0_ |= 8;
            }

            if ((from_bitField0_ & 16) != 0) {
               result.voltage_ = this.voltage_;
               to_bitField0_ |= 16;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public StatusOuterClass.Status.Builder clone() {
            return (StatusOuterClass.Status.Builder)super.clone();
         }

         public StatusOuterClass.Status.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (StatusOuterClass.Status.Builder)super.setField(field, value);
         }

         public StatusOuterClass.Status.Builder clearField(Descriptors.FieldDescriptor field) {
            return (StatusOuterClass.Status.Builder)super.clearField(field);
         }

         public StatusOuterClass.Status.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (StatusOuterClass.Status.Builder)super.clearOneof(oneof);
         }

         public StatusOuterClass.Status.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (StatusOuterClass.Status.Builder)super.setRepeatedField(field, index, value);
         }

         public StatusOuterClass.Status.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (StatusOuterClass.Status.Builder)super.addRepeatedField(field, value);
         }

         public StatusOuterClass.Status.Builder mergeFrom(Message other) {
            return other instanceof StatusOuterClass.Status ? this.mergeFrom((StatusOuterClass.Status)other) : (StatusOuterClass.Status.Builder)super.mergeFrom(other);
         }

         public StatusOuterClass.Status.Builder mergeFrom(StatusOuterClass.Status other) {
            if (other == StatusOuterClass.Status.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasTimestamp()) {
                  this.setTimestamp(other.getTimestamp());
               }

               if (other.hasStatusType()) {
                  this.setStatusType(other.getStatusType());
               }

               if (other.hasStatusValue()) {
                  this.setStatusValue(other.getStatusValue());
               }

               if (other.hasFirmwareVersion()) {
                  this.setFirmwareVersion(other.getFirmwareVersion());
               }

               if (other.hasVoltage()) {
                  this.setVoltage(other.getVoltage());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public StatusOuterClass.Status.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            StatusOuterClass.Status parsedMessage = null;

            try {
               parsedMessage = (StatusOuterClass.Status)StatusOuterClass.Status.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (StatusOuterClass.Status)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasTimestamp() {
            return (this.bitField0_ & 1) != 0;
         }

         public int getTimestamp() {
            return this.timestamp_;
         }

         public StatusOuterClass.Status.Builder setTimestamp(int value) {
            this.bitField0_ |= 1;
            this.timestamp_ = value;
            this.onChanged();
            return this;
         }

         public StatusOuterClass.Status.Builder clearTimestamp() {
            this.bitField0_ &= -2;
            this.timestamp_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasStatusType() {
            return (this.bitField0_ & 2) != 0;
         }

         public int getStatusType() {
            return this.statusType_;
         }

         public StatusOuterClass.Status.Builder setStatusType(int value) {
            this.bitField0_ |= 2;
            this.statusType_ = value;
            this.onChanged();
            return this;
         }

         public StatusOuterClass.Status.Builder clearStatusType() {
            this.bitField0_ &= -3;
            this.statusType_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasStatusValue() {
            return (this.bitField0_ & 4) != 0;
         }

         public int getStatusValue() {
            return this.statusValue_;
         }

         public StatusOuterClass.Status.Builder setStatusValue(int value) {
            this.bitField0_ |= 4;
            this.statusValue_ = value;
            this.onChanged();
            return this;
         }

         public StatusOuterClass.Status.Builder clearStatusValue() {
            this.bitField0_ &= -5;
            this.statusValue_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasFirmwareVersion() {
            return (this.bitField0_ & 8) != 0;
         }

         public int getFirmwareVersion() {
            return this.firmwareVersion_;
         }

         public StatusOuterClass.Status.Builder setFirmwareVersion(int value) {
            this.bitField0_ |= 8;
            this.firmwareVersion_ = value;
            this.onChanged();
            return this;
         }

         public StatusOuterClass.Status.Builder clearFirmwareVersion() {
            this.bitField0_ &= -9;
            this.firmwareVersion_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasVoltage() {
            return (this.bitField0_ & 16) != 0;
         }

         public int getVoltage() {
            return this.voltage_;
         }

         public StatusOuterClass.Status.Builder setVoltage(int value) {
            this.bitField0_ |= 16;
            this.voltage_ = value;
            this.onChanged();
            return this;
         }

         public StatusOuterClass.Status.Builder clearVoltage() {
            this.bitField0_ &= -17;
            this.voltage_ = 0;
            this.onChanged();
            return this;
         }

         public final StatusOuterClass.Status.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (StatusOuterClass.Status.Builder)super.setUnknownFields(unknownFields);
         }

         public final StatusOuterClass.Status.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (StatusOuterClass.Status.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
