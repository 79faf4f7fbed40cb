/*
 * Builds the URL strings for the app's REST, WebSocket, update and video endpoints. The base hosts
 * are static constants, fixed once when the class initializes, and each may be redirected by
 * host(). Most builders read AppConstant.AppDebugMode on every call to choose the debug or release
 * base, then append a fixed path with the caller's ids or time values. The GPS chart builders also
 * pick a gps or env route from StringUtils.getVersion(version). getHttpOk classifies status codes.
 * The class holds no mutable state, so its methods can be called in any order.
 */
package com.brivoro.bird.http;

import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.utils.StringUtils;

public class HttpServer {
    /**
     * The system property bird.server (scheme://host:port) replaces the scheme and host of every
     * host below, and of the geocoder's URL in LocalDataActivity, and keeps its path; without it the
     * given hosts stand.
     */
    public static String host(String url) {
        // Every host constant below calls this from a static initializer, so the property only has
        // effect if it is set before HttpServer is first loaded; setting it later changes nothing.
        String server = System.getProperty("bird.server");
        return server == null ? url : server + url.replaceFirst("^[a-z]+://[^/]+", "");
    }

    /**
     * The V2 debug and release hosts are the bases for every REST path builder below; each value
     * is resolved once and then kept for the life of the process.
     */
    public static final String HostDebugV1 = host("https://api.staging.example:9090");
    public static final String HostDebugV2 = host("https://bird.staging.example/api");

    public static final String HostRelease_Socket_Notify = host("https://bird.prod.example/api");
    public static final String HostDebug_Socket_Notify = host("https://bird.staging.example/api");


    public static final String HostReleaseV2 = host("https://bird.prod.example/api");
    /**
     * The socket hosts use wss, but a bird.server override replaces that scheme and the port too,
     * since host() swaps the whole prefix.
     */
    public static final String HostDebug_Socket = host("wss://api.staging.example:9020");
    public static final String HostRelease_Socket = host("wss://api.prod.example:9020");

    public static final String HostReleaseV1 = host("https://api.prod.example:9090");

    /**
     * Debug and release updater files share one download host and differ only in the beta versus
     * release path segment; DownApk and DownAPKLog choose between them.
     */
    public static final String APKURL = host("https://download.prod.example/release/bird/version.json");
    public static final String APKURL_DEBUG = host("https://download.prod.example/beta/bird/version.json");
    public static final String APKLOG = "VXBkYXRlX0xvZw==";
    public static final String APKLOG_URL = host("https://download.prod.example/release/bird/log.json");
    public static final String APKLOG_URL_DEBUG = host("https://download.prod.example/beta/bird/log.json");
    /**
     * Ends with a slash, so VedioPaths can append a file name directly.
     */
    public static final String VEDIO_PATH = host("https://video.prod.example/bird/");

    // 请求头的key
    public static final String TOKEN = "X-Druid-Authentication";
    /**
     * These literals are not passed through host(), so bird.server leaves them unchanged; as
     * compile-time constants they are read as HttpServer.APP.APK without any instance of the inner
     * class.
     */
    public final class APP {
        public static final String APK = "http://203.0.113.10:2080/MeYouAPP/app/query.do";
        public static final String FILESERVER = "http://203.0.113.10:3080/FileServer/FileServerResource";

    }

    public static final String APKJSON = "VVBEQVRFX1ZFUlNJT04=";

    /**
     * AppDebugMode is read on each call, so changing it at runtime switches the returned URL at
     * once, unlike the hosts, which stay as first resolved.
     */
    public static String DownApk() {
        if (AppConstant.AppDebugMode) {
            return APKURL_DEBUG;
        } else {
            return APKURL;
        }
    }

    public static String DownAPKLog() {
        if (AppConstant.AppDebugMode) {
            return APKLOG_URL_DEBUG;
        } else {
            return APKLOG_URL;
        }
    }

    public static String VedioPaths() {
        return VEDIO_PATH + "video_path.json";
    }

    public static boolean getHttpOk(int code) {
        // Only the 2xx range counts as success: 200 and 299 return true, while 199, 300 and 304
        // return false.
        if (code >= 200 && code < 300) {
            return true;
        } else {
            return false;
        }
    }

    public static String Login() {
        // Every REST builder follows this shape: debug mode takes HostDebugV2, any other case
        // takes HostReleaseV2, and the same path is appended to either.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/login";
        } else {
            return HostReleaseV2 + "/v2/login";
        }
    }

    public static String DeviceList() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/device/";
        } else {
            return HostReleaseV2 + "/v2/device/";
        }
    }

    public static String GetDevice(String device_id) {
        // String.format does no check, so a null id becomes the text null, giving
        // /v2/device/id/null.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/device/id/%s", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/device/id/%s", device_id);
        }
    }

    public static String GPSListComplete(String device_id) {
        // Same route as the gps branch of getLastGpsData with which_day fixed at 30.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/gps/device/%s/last/30", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/gps/device/%s/last/30", device_id);
        }
    }

    public static String GPSListLine(String device_id) {
        // The -1 travels as a query parameter, not as a path segment as in the last/N routes.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/gps/device/%s/line?last=-1", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/gps/device/%s/line?last=-1", device_id);
        }
    }

    public static String BehaviorList() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/behavior/device/";
        } else {
            return HostReleaseV2 + "/v2/behavior/device/";
        }
    }

    public static String getLastGpsData(String deviceId, int which_day, int version) {
        // A getVersion result of 0 selects the gps route and any other result selects env. For
        // example, deviceId abc, which_day 7, release mode and a result of 0 give HostReleaseV2 +
        // /v2/gps/device/abc/last/7; the int is printed in decimal by %s.
        if (StringUtils.getVersion(version) == 0) {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/gps/device/%s/last/%s", deviceId, which_day);

            } else {
                return HostReleaseV2 + String.format("/v2/gps/device/%s/last/%s", deviceId, which_day);

            }
        } else {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/env/device/%s/last/%s", deviceId, which_day);

            } else {
                return HostReleaseV2 + String.format("/v2/env/device/%s/last/%s", deviceId, which_day);

            }
        }
    }

    public static String getChartGpsDay(String deviceId, String utcTime, int version) {
        // Same gps/env split as getLastGpsData; utcTime is inserted as given, with no formatting
        // or encoding.
        if (StringUtils.getVersion(version) == 0) {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/gps/device/%s/day/%s", deviceId, utcTime);
            } else {
                return HostReleaseV2 + String.format("/v2/gps/device/%s/day/%s", deviceId, utcTime);
            }
        } else {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/env/device/%s/day/%s", deviceId, utcTime);
            } else {
                return HostReleaseV2 + String.format("/v2/env/device/%s/day/%s", deviceId, utcTime);
            }
        }
    }

    public static String getChartGpsWeek(String deviceId, String week, int version) {

        // Same split again; week is placed verbatim after /week/.
        if (StringUtils.getVersion(version) == 0) {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/gps/device/%s/week/%s", deviceId, week);
            } else {
                return HostReleaseV2 + String.format("/v2/gps/device/%s/week/%s", deviceId, week);
            }
        } else {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/env/device/%s/week/%s", deviceId, week);
            } else {
                return HostReleaseV2 + String.format("/v2/env/device/%s/week/%s", deviceId, week);
            }
        }
    }

    public static String getChartGpsMonth(String deviceId, String month, int version) {

        // Same split; month is placed verbatim after /month/.
        if (StringUtils.getVersion(version) == 0) {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/gps/device/%s/month/%s", deviceId, month);
            } else {
                return HostReleaseV2 + String.format("/v2/gps/device/%s/month/%s", deviceId, month);
            }
        } else {
            if (AppConstant.AppDebugMode) {
                return HostDebugV2 + String.format("/v2/env/device/%s/month/%s", deviceId, month);
            } else {
                return HostReleaseV2 + String.format("/v2/env/device/%s/month/%s", deviceId, month);
            }
        }
    }


    /**
     * 行为记录
     */
    public static String getLastBevData(String deviceId, int which_day) {
        // Behavior routes have no version split and always use the behavior segment, in the same
        // last/day/week/month shapes as the GPS routes.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior/device/%s/last/%s", deviceId, which_day);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior/device/%s/last/%s", deviceId, which_day);
        }
    }

    public static String getChartBevDay(String deviceId, String utcTime) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior/device/%s/day/%s", deviceId, utcTime);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior/device/%s/day/%s", deviceId, utcTime);
        }
    }

    public static String getChartBevWeek(String deviceId, String week) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior/device/%s/week/%s", deviceId, week);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior/device/%s/week/%s", deviceId, week);
        }
    }

    public static String getChartBevMonth(String deviceId, String month) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior/device/%s/month/%s", deviceId, month);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior/device/%s/month/%s", deviceId, month);
        }
    }


    /**
     * 第三代行为记录
     */
    public static String getLastBev2Data(String deviceId, int which_day) {
        // A parallel family under behavior2, with the same four shapes and the same debug/release
        // choice as the behavior builders above.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior2/device/%s/last/%s", deviceId, which_day);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior2/device/%s/last/%s", deviceId, which_day);
        }
    }

    public static String getChartBev2Day(String deviceId, String utcTime) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior2/device/%s/day/%s", deviceId, utcTime);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior2/device/%s/day/%s", deviceId, utcTime);
        }
    }

    public static String getChartBev2Week(String deviceId, String week) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior2/device/%s/week/%s", deviceId, week);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior2/device/%s/week/%s", deviceId, week);
        }
    }

    public static String getChartBev2Month(String deviceId, String month) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/behavior2/device/%s/month/%s", deviceId, month);
        } else {
            return HostReleaseV2 + String.format("/v2/behavior2/device/%s/month/%s", deviceId, month);
        }
    }

    public static String getDeviceInfoList(String device_id, String startTime, String endTime) {
        // The arguments map in order to device, start and end; ids d1, 100 and 200 give
        // /v2/gps/device/d1/range/100/200.
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/gps/device/%s/range/%s/%s", device_id, startTime, endTime);
        } else {
            return HostReleaseV2 + String.format("/v2/gps/device/%s/range/%s/%s", device_id, startTime, endTime);
        }
    }

    /**
     * 获取生物信息
     */
    public static String BiologicalInfo() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/biological/device/";
        } else {
            return HostReleaseV2 + "/v2/biological/device/";
        }
    }

    /**
     * 上传生物信息
     */
    public static String UploadBiological() {
        if (AppConstant.AppDebugMode) {
            // Unlike BiologicalInfo, which uses the device segment, the upload path uses bird;
            // both end with a slash.
            return HostDebugV2 + "/v2/biological/bird/";
        } else {
            return HostReleaseV2 + "/v2/biological/bird/";
        }
    }

    /**
     * 获取设置参数
     */
    public static String SettingInfo() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/setting/device/";
        } else {
            return HostReleaseV2 + "/v2/setting/device/";
        }
    }

    /**
     * 获取权限接口
     */
    public static String AuthInfo() {
        if (AppConstant.AppDebugMode) {
            // Fixed path with no id; it refers to the current user only through the request
            // itself.
            return HostDebugV2 + "/v2/user/myself";
        } else {
            return HostReleaseV2 + "/v2/user/myself";
        }
    }

    /**
     * 上传设置参数
     */
    public static String UploadSetting(String device_id) {
        if (AppConstant.AppDebugMode) {
            // The bare route; UploadSettingV0 and UploadSettingV1 add a /v0 or /v1 suffix to the
            // same path.
            return HostDebugV2 + String.format("/v2/setting/device/%s", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/setting/device/%s", device_id);
        }
    }

    /**
     * 上传设置之前info0
     */
    public static String UploadSettingV0(String device_id) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/setting/device/%s/v0", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/setting/device/%s/v0", device_id);
        }
    }

    /**
     * 上传设置之前info1
     */
    public static String UploadSettingV1(String device_id) {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + String.format("/v2/setting/device/%s/v1", device_id);
        } else {
            return HostReleaseV2 + String.format("/v2/setting/device/%s/v1", device_id);
        }
    }

    /**
     * 获取设备KEY
     */
    public static String GetDeviceKey() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/device/search/";
        } else {
            return HostReleaseV2 + "/v2/device/search/";
        }
    }

    /**
     * WebSocket地址
     */
    public static String WebSocket() {
        if (AppConstant.AppDebugMode) {
            // The URL ends in an empty query value, so the caller must append the token. The
            // parameter name equals TOKEN but is written as a literal here, so a change to TOKEN
            // would not reach it.
            return HostDebug_Socket + "/v2/ws/push?" + "X-Druid-Authentication=";
        } else {
            return HostRelease_Socket + "/v2/ws/push?" + "X-Druid-Authentication=";

        }
    }

    /**
     * 通知接口
     */
    public static String NotifyMessage() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/message/";
        } else {
            return HostReleaseV2 + "/v2/message/";
        }
    }

    /**
     * 删除通知
     */
    public static String DeleteMessage(String messageId) {
        if (AppConstant.AppDebugMode) {
            // Built by concatenation instead of format; a null id still becomes the text null.
            return HostDebugV2 + "/v2/message/id/" + messageId;
        } else {
            return HostReleaseV2 + "/v2/message/id/" + messageId;
        }
    }

    /**
     * 按MAC地址查找设备
     */
    public static String GetDeviceFromMac() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/search/device";
        } else {
            return HostReleaseV2 + "/v2/search/device";
        }
    }

    /**
     * 获取绑定的电子围栏
     */
    public static String ListDeviceFence(String device_id) {
        // Formatting the path first and then adding the base gives the same result as the inline
        // pattern of the other builders.
        String path = "/v2/device/id/%s/area";
        path = String.format(path, device_id);
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + path;
        } else {
            return HostReleaseV2 + path;
        }
    }

    /**
     * 获取全部电子围栏
     */
    public static String ListFence() {
        String path = "/v2/ditu/area";
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + path;
        } else {
            return HostReleaseV2 + path;
        }
    }

    public static String UpDateSPP() {
        String path = "/v2/gps/app";
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + path;
        } else {
            return HostReleaseV2 + path;
        }
    }

    /**
     * 获取最新固件
     */
    public static String GetFirmLibraryV2() {
        String path = "/v2/firmware/latest";
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + path;
        } else {
            return HostReleaseV2 + path;
        }
    }

    /**
     * 获取固件列表
     */
    public static String GetListFirmLibraryV2() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/firmware/";

        } else {
            return HostReleaseV2 + "/v2/firmware/";

        }
    }

    public static String GetFileDownV2() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/file/";

        } else {
            return HostReleaseV2 + "/v2/file/";

        }
    }

    public static String GetFileBinDownV2(){
        if(AppConstant.AppDebugMode){
            // Trailing slash, like GetFileDownV2, so a value can be appended directly.
            return HostDebugV2+"/v2/firmware/download/";
        }else{
            return HostReleaseV2+"/v2/firmware/download/";
        }
    }

    public static String GetSettingList() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/setting/";

        } else {
            return HostReleaseV2 + "/v2/setting/";

        }
    }

    public static String GetParameterList() {
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + "/v2/parameter/";

        } else {
            return HostReleaseV2 + "/v2/parameter/";

        }
    }

    public static String GetURLAddress(String lat, String lng, String dev_language) {
        String path = "/v2/proxy/geocoding?lng=%s&lat=%s&language=%s&types=locality";
        // The format takes lng before lat, though the method takes lat first. lat 31.2, lng 121.5
        // and language en give ?lng=121.5&lat=31.2&language=en&types=locality. Values are not
        // encoded, so callers must pass query-ready text.
        path = String.format(path, lng, lat, dev_language);
        if (AppConstant.AppDebugMode) {
            return HostDebugV2 + path;
        } else {
            return HostReleaseV2 + path;
        }
    }
}
