/*
 * Holds string constants only, grouped into nested classes. They are three group names, three key
 * tables whose values share a prefix within each table, the option label lists for timing and
 * voltage settings, and tags that name those lists. Nothing here has behaviour, and correctness
 * depends on the values staying distinct within each table.
 */
package com.brivoro.bird.utils.config;

public final class ShareConfig {

    public final static String GONDAR_SHARED = "X01000A";
    public final static String GONDAR_USER = "X02000A";
    public final static String GONDAR_SETTING = "X04000A";

    /**
     * Every key in this table starts with _1000_ and differs only in its last digits, so a new key
     * needs an unused suffix.
     */
    public final static class GONDAR_SHARED_TB {
        public static final String LOGINSTATUS = "_1000_10000";
        public static final String TOKEN = "_1000_10001";
        public static final String USERNAME = "_1000_10002";
        public static final String PASSWORD = "_1000_10003";
        public static final String DEBUG = "_1000_10004";
        public static final String ROLE = "_1000_10005";
        public static final String OTA_VISIBLE = "_1000_10006";
    }

    /**
     * The keys here share the _2000_ prefix and use the same numbering scheme as the table above.
     */
    public final static class GONDAR_USER_TB {
        public static final String id = "_2000_10001";
        public static final String updated_at = "_2000_10002";
        public static final String phone = "_2000_10003";
        public static final String email = "_2000_10004";
        public static final String role = "_2000_10005";
        public static final String creator_id = "_2000_10006";
        public static final String company_id = "_2000_10007";
        public static final String company_name = "_2000_10008";
    }

    /**
     * MAPSETTING and TipsConn do not follow the five-digit suffix the other keys use, but they
     * stay distinct. For example, MAPSETTING differs from LANGUAGE even though both start with
     * _4000_10000.
     */
    public final static class GONDAR_SETTING_TB {
        public static final String LANGUAGE = "_4000_10000";
        public static final String iSFirstLogin = "_4000_10001";
        public static final String GPRSMode = "_4000_10002";
        public static final String EnviMode = "_4000_10003";
        public static final String BehiviorMode = "_4000_10004";
        public static final String GPRSFreq = "_4000_10005";
        public static final String EnviFreq = "_4000_10006";
        public static final String BehiviorFreq = "_4000_10007";
        public static final String SettingSync = "_4000_10008";
        public static final String DataSync = "_4000_10009";
        public static final String EnvVoltageThreshold = "_4000_10010";
        public static final String GPRSVoltageThreshold = "_4000_10011";
        public static final String ACTVoltageThreshold = "_4000_10012";
        public static final String ActiveFirst = "_4000_10020";

        public static final String FirstEnter = "_4000_10040";
        public static final String MAPSETTING = "_4000_10000440";
        public static final String TipsConn = "_4000_100880";
    }

    /**
     * Time labels run from shortest to longest interval, and voltage labels from lowest to
     * highest. envTime has 10 entries, actTime 3 and gpsTime 12, so a position that is valid in
     * one array may be out of range in another.
     */
    public final static class SettingParameter {
        public static final String[] envTime = {"5 min", "10 min", "30 min", "1 hour", "2 hours", "3 hours", "4 hours", "8 hours", "12 hours", "1 day"};
        public static final String[] actTime = {"10 min", "30 min", "1 hour"};
        public static final String[] gpsTime = {"5 min", "10 min", "30 min", "1 hour", "2 hours", "4 hours", "8 hours", "12 hours", "1 day", "2 days", "5 days", "1 week"};
        public static final String[] envThreshold = {"3.7 v", "3.75 v", "3.8 v"};
        public static final String[] actThreshold = {"3.7 v", "3.75 v", "3.8 v"};
        public static final String[] gpsThreshold = {"3.8 v", "3.85 v", "3.9 v"};
    }

    /**
     * Each tag's value equals its field name, and the first six tags match the array names in
     * SettingParameter. locTime has no array there.
     */
    public final static class SettingType {
        public static final String envTime = "envTime";//环境
        public static final String actTime = "actTime";//行为
        public static final String gpsTime = "gpsTime";//定位
        public static final String locTime = "locTime";

        public static final String envThreshold = "envThreshold";
        public static final String actThreshold = "actThreshold";
        public static final String gpsThreshold = "gpsThreshold";
    }

}
