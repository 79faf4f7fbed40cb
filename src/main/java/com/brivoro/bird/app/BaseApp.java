/*
 * Application base that keeps settings and login data in keyed tables handled by MySP, opening a
 * new MySP for every read, write, key check or removal. Typed getters and setters sit over saveSP
 * and getSP with fixed table and key strings. Several getters write a default when their key is
 * absent, so the first call creates the entry. settingActivationParam seeds the settings table,
 * exitCache clears login data, and autoBio starts AutoBioService depending on a stored setting.
 */
package com.brivoro.bird.app;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.service.AutoBioService;
import com.brivoro.bird.utils.MySP;

public class BaseApp extends Application {

    protected final static String TAG = "[BaseApp.class]";
    /**
     * Default handed to getSP by token() for the token key.
     */
    public final static String TOKEN = "token";
    public static final String PHONENUM = "+8600000000000";
    private Location preLocation = null;//上次定位数据
    private boolean isEntryApp = true; //是否第一次进入这个app
    private boolean isFirstUpload = true;


    /**
     * Option labels held as display strings; every time list runs from shortest to longest and
     * every threshold list ascends.
     */
    public static final class SettingParameter {
        /**
         * 设置界面的默认值
         */
        public static final String[] envTime = {"5 min", "10 min", "30 min", "1 hour", "2 hours", "3 hours", "4 hours", "8 hours", "12 hours", "1 day"};
        public static final String[] actTime = {"5 min", "10 min", "1 hour"};
        public static final String[] gpsTime = {"10 min", "30 min", "1 hour", "2 hours", "4 hours", "8 hours", "12 hours", "1 day", "2 days", "5 days", "1 week", "2 weeks", "1 month"};

        public static final String[] envThreshold = {"3.7", "3.75", "3.8"};
        public static final String[] actThreshold = {"3.7", "3.75", "3.8"};
        public static final String[] gpsThreshold = {"3.8", "3.85", "3.9"};
    }

    /**
     * 应用第一次启动，设定默认值
     */
    public void settingActivationParam(boolean forceSetting) {
        // The presence of _4000_10001 marks that defaults were seeded once. The key is rewritten
        // to false on every call, so the block below runs only on the first call.
        String table = "X04000A";
        String key = "_4000_10001";
        if (hasKey(table, key)) {
            saveSP(table, key, false);

        } else {
            saveSP(table, key, false);
            //环境部分
            //启动时间设定
            saveSP(table, "_4000_10002", 1);
            //阈值对比
            saveSP(table, "_4000_10004", 1);
            //登出后是否继续保存数据
            saveSP(table, "_4000_10003", 1);
            //轮询数据时间
            saveSP(table, "_4000_10005", 28800);
            //设备一体化阈值
            saveSP(table, "_4000_10007", 10 * 60);
            //gps一体化阈值
            saveSP(table, "_4000_10006", 3600);
            //电池阈值设定1
            saveSP(table, "_4000_10010", 3.67f);
            //电池阈值设定2
            saveSP(table, "_4000_10012", 3.67f);
            //电池阈值设定3
            saveSP(table, "_4000_10011", 3.77f);
            //是否自动生命体征
            saveSP(table, "_4000_10008", 1);
            //是否自动同步
            saveSP(table, "_4000_10009", 1);
        }
        // With forceSetting true, the defaults are rewritten regardless of the marker, overwriting
        // any value stored since; these values must stay in step with the block above.
        if (forceSetting) {
            //环境部分
            //启动时间设定
            saveSP(table, "_4000_10002", 1);
            //阈值对比
            saveSP(table, "_4000_10004", 1);
            //登出后是否继续保存数据
            saveSP(table, "_4000_10003", 1);
            //轮询数据时间
            saveSP(table, "_4000_10005", 28800);
            //设备一体化阈值
            saveSP(table, "_4000_10007", 10 * 60);
            //gps一体化阈值
            saveSP(table, "_4000_10006", 3600);
            //电池阈值设定1
            saveSP(table, "_4000_10010", 3.67f);
            //电池阈值设定2
            saveSP(table, "_4000_10012", 3.67f);
            //电池阈值设定3
            saveSP(table, "_4000_10011", 3.77f);
            //是否自动生命体征
            saveSP(table, "_4000_10008", 1);
            //是否自动同步
            saveSP(table, "_4000_10009", 1);
        }
    }

    /*****
     * SP 读写
     */
    public void saveSP(String table, String key, Object value) {
        // A fresh MySP is built per call, bound to this Application and the table name; these
        // helpers hold no state of their own, so all values live in MySP storage.
        MySP mySP = new MySP(this, table);
        mySP.put(key, value);
    }

    /**
     * value is the default passed to MySP.get; callers cast the returned Object, so the default's
     * type should match what is stored under the key.
     */
    public Object getSP(String table, String key, Object value) {
        MySP mySP = new MySP(this, table);
        return mySP.get(key, value);
    }

    public boolean hasKey(String table, String key) {
        MySP mySP = new MySP(this, table);
        return mySP.hasKey(key);
    }

    public boolean removeKey(String table, String key) {
        MySP mySP = new MySP(this, table);
        return mySP.remove(key);
    }

    /**
     * 成员操作
     */

    public String token() {
        // The result is cast to String, so this key must hold a String, as setToken writes.
        return (String) getSP("X01000A", "_1000_10001", TOKEN);
    }

    public void setToken(String token) {
        saveSP("X01000A", "_1000_10001", token);
    }

    public void setRole(boolean role) {
        // Role shares table X01000A with the token and debug flag; exitCache resets it to false
        // through setRole.
        String tanble = "X01000A";
        String key = "_1000_10005";
        saveSP(tanble, key, role);
    }

    public boolean getRole() {
        String tanble = "X01000A";
        String key = "_1000_10005";
        // The unboxing cast requires a Boolean under this key; setRole is the only writer shown,
        // and false is the default.
        boolean role = (boolean) getSP(tanble, key, false);
        return role;
    }

    public boolean isChinese() {
        // Language code 0 counts as Chinese; 0 is also the default passed, so with nothing stored
        // the method returns true.
        int language = (int) getSP("X04000A", "_4000_10000", 0);
        return language == 0;
    }


    /**
     * 调试模式
     */
    public boolean isDebug() {
        String table = "X01000A";
        String key = "_1000_10004";
        boolean isDebug = false;
        // An unset key yields false without reading; getSP's default is false as well, so both
        // paths agree.
        if (hasKey(table, key)) {
            isDebug = (boolean) getSP(table, key, false);
        } else {
            isDebug = false;
        }
        return isDebug;
    }

    public void setDebug(boolean value) {
        String table = "X01000A";
        String key = "_1000_10004";
        saveSP(table, key, value);
    }

    public void exitCache() {
        // Clears in-memory login state first, then writes _1000_10000 as false and removes
        // _1000_10002, _1000_10003 and the token key _1000_10001.
        AppConstant.isLogined = false;
        AppConstant.username = "";
        saveSP("X01000A", "_1000_10000", false);
        removeKey("X01000A", "_1000_10002");
        removeKey("X01000A", "_1000_10003");
        removeKey("X01000A", "_1000_10001");
        setRole(false);

    }


    public void autoBio(boolean isAuto) {
        // Does nothing when not logged in, so in that state neither value of isAuto changes
        // autoBiological.
        if (AppConstant.isLogined) {
            if (isAuto) {
                // The service starts only when the stored _4000_10009 value is 0; with the seeded
                // value 1, isAuto true leaves the flag and the service untouched.
                int dataSync = (int) getSP("X04000A", "_4000_10009", 1);
                if (dataSync == 0) {
                    AppConstant.autoBiological = true;
                    Intent intent = new Intent(this, AutoBioService.class);
                    startService(intent);
                }
            } else {

                // Turning auto off only clears the static flag and sends no stop request to the
                // service.
                AppConstant.autoBiological = false;
            }
        }

    }

    /**
     * 最初激活
     */
    public boolean activeFirst() {
        String table = "X04000A";
        String key = "_4000_10020";
        boolean isFirst = false;
        // The first call finds no key, stores true and returns false; later calls read the stored
        // true, so the result is false once and true afterward unless the key is changed.
        if (hasKey(table, key)) {
            isFirst = (boolean) getSP(table, key, false);
        } else {
            saveSP(table, key, true);
        }
        return isFirst;
    }

    /**
     * 是否显示连接设备的提示信息
     */
    public boolean getTipsConn() {
        String table = "X04000A";
        String key = "_4000_100880";
        boolean isTipsConn = false;
        // An absent key is seeded with false, so the first call returns false and later calls
        // return whatever setTipsConn last stored.
        if (hasKey(table, key)) {
            isTipsConn = (boolean) getSP(table, key, false);
        } else {
            saveSP(table, key, false);
        }
        return isTipsConn;
    }

    public void setTipsConn(boolean isChecked) {
        String table = "X04000A";
        String key = "_4000_100880";
        saveSP(table, key, isChecked);
    }

    /**
     * 获取OTA开关模式
     */
    public boolean getOTA() {
        String table = "X01000A";
        String key = "_1000_10006";
        boolean isOTA = false;
        // Same seed-on-first-read pattern as getTipsConn; DruidApp copies the result into
        // AppConstant.AppOTAMode at startup, and setOTA does not update that flag.
        if (hasKey(table, key)) {
            isOTA = (boolean) getSP(table, key, false);
        } else {
            saveSP(table, key, false);
        }
        return isOTA;
    }

    public void setOTA(boolean b) {
        String table = "X01000A";
        String key = "_1000_10006";
        saveSP(table, key, b);
    }

    /**
     * 是否已保存地图设置
     */
    public boolean mapFirst() {
        String table = "X04000A";
        String key = "_4000_10000440";
        // True once saveMapSetting has stored any value; the stored int itself is not read here.
        return hasKey(table, key);
    }

    public void saveMapSetting(int i) {
        String table = "X04000A";
        String key = "_4000_10000440";
        saveSP(table, key, i);

    }

    public String getApkDown() {
        String apk = getResources().getString(R.string.apk_down);
        return apk;
    }


    /**********************
     *
     *  提示信息
     *
     **********************/

    public void toast(String msg) {
        // Uses the static DruidApp.mInstance rather than this, so it depends on DruidApp.onCreate
        // having set that field.
        Toast toast = Toast.makeText(DruidApp.mInstance, msg, Toast.LENGTH_LONG);
        toast.show();

    }

    /**
     * Constants carry the same names as the SettingParameter arrays.
     */
    public enum SettingType {
        envTime, actTime, gpsTime, envThreshold, actThreshold, gpsThreshold
    }
}
