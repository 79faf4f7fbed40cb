/*
 * Classifies a tracker by its advertised name and supplies the GATT UUIDs that each BLE kind uses.
 * The three kind tests run independently, so a name holding both SIM800C and DRUID-01 passes two
 * of them and the caller's order of checks decides. DeviceStatusByName reads only the status
 * suffix and does not check which kind the name belongs to. The enum named UUID hides
 * java.util.UUID inside this class, so the JDK type is always written fully qualified.
 */
package com.velraria.ble.utils;

/**
 * Device kinds and the GATT layout of each kind, told apart by the name a tracker advertises:
 * <ul>
 * <li>2G trackers (classic SPP): the name contains "SIM800C".</li>
 * <li>3G flex trackers (BLE): the name contains "DRUID-01" or "DRUID-BM".</li>
 * <li>mini and later trackers (BLE): any other name starting with "DRUID-". It ends with "_" and a
 * status letter: A activated, I inactive (switched off), S storage mode, e.g. "DRUID-M1_I".</li>
 * </ul>
 */
public class BlutoothContanstUtils {

    public static final String NAME_2G = "SIM800C";
    public static final String NAME_3G_1 = "DRUID-01";
    public static final String NAME_3G_2 = "DRUID-BM";
    public static final String NAME_PREFIX = "DRUID-";

    public static class Utils {

        /**
         * Status carried by the last letter of a mini tracker's name.
         */
        public enum DeviceStatus {
            active_A, inactive_I, inactive_S, unknown
        }

        /**
         * A substring match, so the marker may sit anywhere in the name; null is never a 2G
         * device.
         */
        public static boolean ISDevice2G(String name) {
            return name != null && name.contains(NAME_2G);
        }

        public static boolean ISDeviceFlex3G(String name) {
            return name != null && (name.contains(NAME_3G_1) || name.contains(NAME_3G_2));
        }

        /**
         * Every flex 3G name also starts with the prefix, so excluding them is what separates mini
         * trackers; a name such as "DRUID-01X" still counts as flex.
         */
        public static boolean ISDeviceMini_Other(String name) {
            return name != null && name.startsWith(NAME_PREFIX) && !ISDeviceFlex3G(name);
        }

        public static DeviceStatus DeviceStatusByName(String name) {
            if (name == null) {
                return DeviceStatus.unknown;
            }
            // The suffix is valid only when the last underscore is the second-to-last character,
            // e.g. "DRUID-M1_I" has length 10 and '_' at 8, so 'I' gives inactive_I, while
            // "DRUID-M1_IX" or "DRUID-M1" give unknown.
            int position = name.lastIndexOf('_');
            // The position < 0 test also covers a one-character name, where length - 2 is -1 and
            // would otherwise equal the missing index.
            if (position < 0 || position != name.length() - 2) {
                return DeviceStatus.unknown;
            }
            // Only the upper-case letters match; "_a" gives unknown.
            switch (name.charAt(position + 1)) {
                case 'A':
                    return DeviceStatus.active_A;
                case 'I':
                    return DeviceStatus.inactive_I;
                case 'S':
                    return DeviceStatus.inactive_S;
                default:
                    return DeviceStatus.unknown;
            }
        }
    }

    /**
     * Service, write characteristic, notify characteristic and its client configuration descriptor
     * of each BLE tracker kind.
     */
    public enum UUID {
        /**
         * Arguments go in the order service, write, notify; the two kinds differ in which
         * characteristic takes writes, e.g. MINI writes fff2 and listens on fff1.
         */
        FLEX_3G("6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
        MINI("0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff2-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb");

        /**
         * One client configuration descriptor shared by all kinds, so enabling notifications works
         * the same for each constant.
         */
        public static final String CCC = "00002902-0000-1000-8000-00805f9b34fb";

        public final java.util.UUID mServiceUUID;
        public final java.util.UUID mCtrlCharacteristicUUID_Write;
        public final java.util.UUID mCtrlCharacteristicUUID_Notify;
        public final java.util.UUID mCccUUID;

        UUID(String service, String write, String notify) {
            mServiceUUID = java.util.UUID.fromString(service);
            mCtrlCharacteristicUUID_Write = java.util.UUID.fromString(write);
            mCtrlCharacteristicUUID_Notify = java.util.UUID.fromString(notify);
            mCccUUID = java.util.UUID.fromString(CCC);
        }
    }
}
