package protocol_v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Define {
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\fDefine.proto\u0012\u000bprotocol_v1*¡\b\n\nHeaderType\u0012\u0013\n\u000fTypeRegisterReq\u0010\u0002\u0012\u0013\n\u000fTypeRegisterRsp\u0010\u0003\u0012\u0014\n\u0010TypeParameterReq\u0010\u0004\u0012\u0014\n\u0010TypeParameterRsp\u0010\u0005\u0012\u0012\n\u000eTypeSettingReq\u0010\u0006\u0012\u0012\n\u000eTypeSettingRsp\u0010\u0007\u0012\u000e\n\nTypeEnvReq\u0010\b\u0012\u000e\n\nTypeEnvRsp\u0010\t\u0012\u0013\n\u000fTypeBehaviorReq\u0010\n\u0012\u0013\n\u000fTypeBehaviorRsp\u0010\u000b\u0012\u000e\n\nTypeGPSReq\u0010\f\u0012\u000e\n\nTypeGPSRsp\u0010\r\u0012\u0013\n\u000fTypeCellularReq\u0010\u000e\u0012\u0013\n\u000fTypeCellularRsp\u0010\u000f\u0012\u0012\n\u000eTypeWarningReq\u0010\u0010\u0012\u0012\n\u000eTypeWarningRsp\u0010\u0011\u0012\u0013\n\u000fTypeDownloadReq\u0010\u0012\u0012\u0013\n\u000fTypeDownloadRsp\u0010\u0013\u0012\u0011",
                "\n\rTypeUploadReq\u0010\u0014\u0012\u0011\n\rTypeUploadRsp\u0010\u0015\u0012\u001a\n\u0016TypeSettingAndParamReq\u0010\u0016\u0012\u001a\n\u0016TypeSettingAndParamRsp\u0010\u0017\u0012\u000e\n\nTypeSMSMsg\u0010\u0018\u0012\u000f\n\u000bTypeSMSRply\u0010\u0019\u0012\u0011\n\rTypeEstrusReq\u0010d\u0012\u0011\n\rTypeEstrusRsp\u0010e\u0012\u0011\n\rTypeOriginReq\u0010f\u0012\u0011\n\rTypeOriginRsp\u0010g\u0012\u0011\n\rTypeStatusReq\u0010h\u0012\u0011\n\rTypeStatusRsp\u0010i\u0012\u0014\n\u0010TypeBehavior2Req\u0010j\u0012\u0014\n\u0010TypeBehavior2Rsp\u0010k\u0012\u0011\n\fTypeDebugReq\u0010\u00ea\u0007\u0012\u0011\n\fTypeDebugRsp\u0010\u00eb\u0007\u0012\u0012\n\rTypeSensorReq\u0010\u00ec\u0007\u0012\u0012\n\rTypeSensorRsp\u0010\u00ed\u0007\u0012\u0010\n\u000bTypePingReq\u0010\u00ee\u0007\u0012\u0010\n\u000bTypePingRsp\u0010\u00ef\u0007\u0012\u000f\n",
                "\nTypeAppReq\u0010\u00f0\u0007\u0012\u000f\n\nTypeAppRsp\u0010\u00f1\u0007\u0012\u0016\n\u0011TypeHubSettingReq\u0010\u00fc\u0007\u0012\u0016\n\u0011TypeHubSettingRsp\u0010\u00fd\u0007\u0012\u0018\n\u0013TypeSlaveSettingReq\u0010\u00fe\u0007\u0012\u0018\n\u0013TypeSlaveSettingRsp\u0010\u00ff\u0007\u0012\u001a\n\u0015TypeSlaveParameterReq\u0010\u0080\b\u0012\u001a\n\u0015TypeSlaveParameterRsp\u0010\u0081\b\u0012\u0015\n\u0010TypeBroadcastReq\u0010\u0082\b\u0012\u0015\n\u0010TypeBroadcastRsp\u0010\u0083\b\u0012\u0019\n\u0014TypeFactoryResultReq\u0010\u0084\b\u0012\u0019\n\u0014TypeFactoryResultRsp\u0010\u0085\b"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        Define.descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private Define() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum HeaderType implements ProtocolMessageEnum {
        TypeRegisterReq(0, 2),
        TypeRegisterRsp(1, 3),
        TypeParameterReq(2, 4),
        TypeParameterRsp(3, 5),
        TypeSettingReq(4, 6),
        TypeSettingRsp(5, 7),
        TypeEnvReq(6, 8),
        TypeEnvRsp(7, 9),
        TypeBehaviorReq(8, 10),
        TypeBehaviorRsp(9, 11),
        TypeGPSReq(10, 12),
        TypeGPSRsp(11, 13),
        TypeCellularReq(12, 14),
        TypeCellularRsp(13, 15),
        TypeWarningReq(14, 16),
        TypeWarningRsp(15, 17),
        TypeDownloadReq(16, 18),
        TypeDownloadRsp(17, 19),
        TypeUploadReq(18, 20),
        TypeUploadRsp(19, 21),
        TypeSettingAndParamReq(20, 22),
        TypeSettingAndParamRsp(21, 23),
        TypeSMSMsg(22, 24),
        TypeSMSRply(23, 25),
        TypeEstrusReq(24, 100),
        TypeEstrusRsp(25, 101),
        TypeOriginReq(26, 102),
        TypeOriginRsp(27, 103),
        TypeStatusReq(28, 104),
        TypeStatusRsp(29, 105),
        TypeBehavior2Req(30, 106),
        TypeBehavior2Rsp(31, 107),
        TypeDebugReq(32, 1002),
        TypeDebugRsp(33, 1003),
        TypeSensorReq(34, 1004),
        TypeSensorRsp(35, 1005),
        TypePingReq(36, 1006),
        TypePingRsp(37, 1007),
        TypeAppReq(38, 1008),
        TypeAppRsp(39, 1009),
        TypeHubSettingReq(40, 1020),
        TypeHubSettingRsp(41, 1021),
        TypeSlaveSettingReq(42, 1022),
        TypeSlaveSettingRsp(43, 1023),
        TypeSlaveParameterReq(44, 1024),
        TypeSlaveParameterRsp(45, 1025),
        TypeBroadcastReq(46, 1026),
        TypeBroadcastRsp(47, 1027),
        TypeFactoryResultReq(48, 1028),
        TypeFactoryResultRsp(49, 1029);

        public static final int TypeAppReq_VALUE = 1008;
        public static final int TypeAppRsp_VALUE = 1009;
        public static final int TypeBehavior2Req_VALUE = 106;
        public static final int TypeBehavior2Rsp_VALUE = 107;
        public static final int TypeBehaviorReq_VALUE = 10;
        public static final int TypeBehaviorRsp_VALUE = 11;
        public static final int TypeBroadcastReq_VALUE = 1026;
        public static final int TypeBroadcastRsp_VALUE = 1027;
        public static final int TypeCellularReq_VALUE = 14;
        public static final int TypeCellularRsp_VALUE = 15;
        public static final int TypeDebugReq_VALUE = 1002;
        public static final int TypeDebugRsp_VALUE = 1003;
        public static final int TypeDownloadReq_VALUE = 18;
        public static final int TypeDownloadRsp_VALUE = 19;
        public static final int TypeEnvReq_VALUE = 8;
        public static final int TypeEnvRsp_VALUE = 9;
        public static final int TypeEstrusReq_VALUE = 100;
        public static final int TypeEstrusRsp_VALUE = 101;
        public static final int TypeFactoryResultReq_VALUE = 1028;
        public static final int TypeFactoryResultRsp_VALUE = 1029;
        public static final int TypeGPSReq_VALUE = 12;
        public static final int TypeGPSRsp_VALUE = 13;
        public static final int TypeHubSettingReq_VALUE = 1020;
        public static final int TypeHubSettingRsp_VALUE = 1021;
        public static final int TypeOriginReq_VALUE = 102;
        public static final int TypeOriginRsp_VALUE = 103;
        public static final int TypeParameterReq_VALUE = 4;
        public static final int TypeParameterRsp_VALUE = 5;
        public static final int TypePingReq_VALUE = 1006;
        public static final int TypePingRsp_VALUE = 1007;
        public static final int TypeRegisterReq_VALUE = 2;
        public static final int TypeRegisterRsp_VALUE = 3;
        public static final int TypeSMSMsg_VALUE = 24;
        public static final int TypeSMSRply_VALUE = 25;
        public static final int TypeSensorReq_VALUE = 1004;
        public static final int TypeSensorRsp_VALUE = 1005;
        public static final int TypeSettingAndParamReq_VALUE = 22;
        public static final int TypeSettingAndParamRsp_VALUE = 23;
        public static final int TypeSettingReq_VALUE = 6;
        public static final int TypeSettingRsp_VALUE = 7;
        public static final int TypeSlaveParameterReq_VALUE = 1024;
        public static final int TypeSlaveParameterRsp_VALUE = 1025;
        public static final int TypeSlaveSettingReq_VALUE = 1022;
        public static final int TypeSlaveSettingRsp_VALUE = 1023;
        public static final int TypeStatusReq_VALUE = 104;
        public static final int TypeStatusRsp_VALUE = 105;
        public static final int TypeUploadReq_VALUE = 20;
        public static final int TypeUploadRsp_VALUE = 21;
        public static final int TypeWarningReq_VALUE = 16;
        public static final int TypeWarningRsp_VALUE = 17;
        private static final Internal.EnumLiteMap<HeaderType> internalValueMap =
                new Internal.EnumLiteMap<HeaderType>() {
                    public HeaderType findValueByNumber(int number) {
                        return HeaderType.valueOf(number);
                    }
                };

        private static final HeaderType[] VALUES = values();
        private final int index;
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        public static HeaderType valueOf(int value) {
            HeaderType res = null;
            switch (value) {
                case TypeRegisterReq_VALUE:
                    res = TypeRegisterReq;
                    break;
                case TypeRegisterRsp_VALUE:
                    res = TypeRegisterRsp;
                    break;
                case TypeParameterReq_VALUE:
                    res = TypeParameterReq;
                    break;
                case TypeParameterRsp_VALUE:
                    res = TypeParameterRsp;
                    break;
                case TypeSettingReq_VALUE:
                    res = TypeSettingReq;
                    break;
                case TypeSettingRsp_VALUE:
                    res = TypeSettingRsp;
                    break;
                case TypeEnvReq_VALUE:
                    res = TypeEnvReq;
                    break;
                case TypeEnvRsp_VALUE:
                    res = TypeEnvRsp;
                    break;
                case TypeBehaviorReq_VALUE:
                    res = TypeBehaviorReq;
                    break;
                case TypeBehaviorRsp_VALUE:
                    res = TypeBehaviorRsp;
                    break;
                case TypeGPSReq_VALUE:
                    res = TypeGPSReq;
                    break;
                case TypeGPSRsp_VALUE:
                    res = TypeGPSRsp;
                    break;
                case TypeCellularReq_VALUE:
                    res = TypeCellularReq;
                    break;
                case TypeCellularRsp_VALUE:
                    res = TypeCellularRsp;
                    break;
                case TypeWarningReq_VALUE:
                    res = TypeWarningReq;
                    break;
                case TypeWarningRsp_VALUE:
                    res = TypeWarningRsp;
                    break;
                case TypeDownloadReq_VALUE:
                    res = TypeDownloadReq;
                    break;
                case TypeDownloadRsp_VALUE:
                    res = TypeDownloadRsp;
                    break;
                case TypeUploadReq_VALUE:
                    res = TypeUploadReq;
                    break;
                case TypeUploadRsp_VALUE:
                    res = TypeUploadRsp;
                    break;
                case TypeSettingAndParamReq_VALUE:
                    res = TypeSettingAndParamReq;
                    break;
                case TypeSettingAndParamRsp_VALUE:
                    res = TypeSettingAndParamRsp;
                    break;
                case TypeSMSMsg_VALUE:
                    res = TypeSMSMsg;
                    break;
                case TypeSMSRply_VALUE:
                    res = TypeSMSRply;
                    break;
                case TypeEstrusReq_VALUE:
                    res = TypeEstrusReq;
                    break;
                case TypeEstrusRsp_VALUE:
                    res = TypeEstrusRsp;
                    break;
                case TypeOriginReq_VALUE:
                    res = TypeOriginReq;
                    break;
                case TypeOriginRsp_VALUE:
                    res = TypeOriginRsp;
                    break;
                case TypeStatusReq_VALUE:
                    res = TypeStatusReq;
                    break;
                case TypeStatusRsp_VALUE:
                    res = TypeStatusRsp;
                    break;
                case TypeBehavior2Req_VALUE:
                    res = TypeBehavior2Req;
                    break;
                case TypeBehavior2Rsp_VALUE:
                    res = TypeBehavior2Rsp;
                    break;
                case TypeDebugReq_VALUE:
                    res = TypeDebugReq;
                    break;
                case TypeDebugRsp_VALUE:
                    res = TypeDebugRsp;
                    break;
                case TypeSensorReq_VALUE:
                    res = TypeSensorReq;
                    break;
                case TypeSensorRsp_VALUE:
                    res = TypeSensorRsp;
                    break;
                case TypePingReq_VALUE:
                    res = TypePingReq;
                    break;
                case TypePingRsp_VALUE:
                    res = TypePingRsp;
                    break;
                case TypeAppReq_VALUE:
                    res = TypeAppReq;
                    break;
                case TypeAppRsp_VALUE:
                    res = TypeAppRsp;
                    break;
                case TypeHubSettingReq_VALUE:
                    res = TypeHubSettingReq;
                    break;
                case TypeHubSettingRsp_VALUE:
                    res = TypeHubSettingRsp;
                    break;
                case TypeSlaveSettingReq_VALUE:
                    res = TypeSlaveSettingReq;
                    break;
                case TypeSlaveSettingRsp_VALUE:
                    res = TypeSlaveSettingRsp;
                    break;
                case TypeSlaveParameterReq_VALUE:
                    res = TypeSlaveParameterReq;
                    break;
                case TypeSlaveParameterRsp_VALUE:
                    res = TypeSlaveParameterRsp;
                    break;
                case TypeBroadcastReq_VALUE:
                    res = TypeBroadcastReq;
                    break;
                case TypeBroadcastRsp_VALUE:
                    res = TypeBroadcastRsp;
                    break;
                case TypeFactoryResultReq_VALUE:
                    res = TypeFactoryResultReq;
                    break;
                case TypeFactoryResultRsp_VALUE:
                    res = TypeFactoryResultRsp;
            }

            return res;
        }

        public static Internal.EnumLiteMap<HeaderType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) Define.getDescriptor().getEnumTypes().get(0);
        }

        public static HeaderType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private HeaderType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

}
