/*
 * Static helpers that read device and app facts from the Android platform: model and OS version
 * strings from Build, the app's version code, version name, label and package name from
 * PackageManager, the Wi-Fi MAC address, Google Play services availability and a two-value
 * language code. Two model lists drive blacklist checks, and the floating-window check also treats
 * Xiaomi devices on API 17 and above as blacklisted. The class holds no mutable state, and several
 * package lookups fall back to fixed values such as 1, "-1" or null. suitFullScreenOrient changes
 * Activity state by locking it to portrait.
 */
package com.brivoro.bird.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.brivoro.bird.utils.L;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class OSUtils {
	private static final String TAG = "[OSUtils.class]";
	
	/**
	 * @see 悬浮窗，黑名单
	 * */
	private static final String[] FLOAT_VIEW_BLACKTABLE = new String[] {
		 "M045", "MI 4LTE"
	};
	
	/**
	 * The argument, not Build.MODEL, is what gets matched, exactly and case-sensitively; e.g.
	 * passing "MI 4LTE" returns true on any device.
	 */
	public final static boolean containWithFloatViewTable(String string) {
		L.e(TAG, "[悬浮窗黑名单判断][当前系统型号]:" + Build.MODEL + "," + Build.MANUFACTURER);
		for (int i = 0; i < FLOAT_VIEW_BLACKTABLE.length; i++) {
			// A null argument matches no entry and falls through to the manufacturer check.
			if (FLOAT_VIEW_BLACKTABLE[i].equals(string)) {
				return true;
			}
		}

		// Reached only when no list entry matched; e.g. a Xiaomi device on API 19 returns true,
		// while a Xiaomi on API 16 or any other maker returns false.
		if (Build.MANUFACTURER.equals("Xiaomi") && Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
			L.e(TAG, "[是悬浮窗黑名名单 Xiaomi  SDK_INT>= 17][当前系统型号]:"
					+ Build.MODEL);
		} else {
			L.e(TAG, "[不是悬浮窗黑名名单][当前系统型号]:" + Build.MODEL);
			return false;
		}

		return true;
	}
	
	/**
	 * @see 通知权限黑名单
	 * */
	private static final String[] NOTIFY_BLACKTABLE = new String[] {
		 "M045",
	};
	
	/**
	 * Exact, case-sensitive match against the one-entry NOTIFY_BLACKTABLE with no manufacturer
	 * fallback, so a null or unlisted string returns false.
	 */
	public final static boolean containWithNotifyTable(String string) {
		for (int i = 0; i < NOTIFY_BLACKTABLE.length; i++) {
			if (NOTIFY_BLACKTABLE[i].equals(string)) {
				return true;
			}
		}
		return false;
	}
	
	public final static String getMobileType() {
		return Build.MODEL;
	}

	public final static String getMobileSystem() {
		// Build.VERSION.SDK is the API level as a string, e.g. "23", whereas getMobileSystemType
		// returns the release name.
		return Build.VERSION.SDK;
	}

	public final static String getMobileSystemType() {
		return Build.VERSION.RELEASE;
	}

	public final static int getAppVersionCode(Context context) {
		// Fallback of 1 is returned when the app's own package cannot be found; the exception is
		// swallowed.
		int versionCode = 1;
		try {
			PackageManager packageManager = context.getApplicationContext()
					.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;

	}

	public final static String getAppVersionName(Context context) {
		// Returned as "-1" if the package lookup throws.
		String versionName = "-1";
		try {
			PackageManager packageManager = context.getApplicationContext()
					.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionName = packageInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;

	}

	/**
	 * Looks the label up through the application context's PackageManager and casts the returned
	 * CharSequence to String.
	 */
	public final static String getAppName(Context context) {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = context.getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}
	
	/**
	 * 得到应用程序的PackageName
	 * */
	public static String getPackageName(Context context) {
		// Reads the package name back from the PackageInfo of context.getPackageName(); if the
		// lookup throws, the stack trace is printed and null is returned.
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			String versionName = info.versionName;
			int versionCode = info.versionCode;
			return info.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 获取WIFI的MAC地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getMacAddress(Context context) {
		// Goes through the Context's Wi-Fi system service, so the result is whatever WifiInfo
		// reports for the current connection.
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String mac = wifiInfo.getMacAddress();
		return mac;
	}
	
	/**
	 * 针对23以上的系统, 需要动态请求权限。
	 * */
	public static boolean isNougat7() {
        // True for API 24 and above, since the check is strictly greater than M (23); on API 23
        // itself it returns false.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }
	
	/**
     * Test if the device has Google Play services
     * @param context
     * @return
     */
    public static boolean isGooglePlayServiceAvailable(Context context) {
        // Any result code other than SUCCESS, such as missing, outdated or disabled services,
        // counts as unavailable.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
        	L.e(TAG, "GooglePlayServicesUtil service is available.");
            return true;
        }
        L.e(TAG, "GooglePlayServicesUtil service is NOT available.");
        return false;
    }
    
    /**
     * 获取安卓的语言设置；中文返回"zh"，其他返回"en"。
     * */
    public static String getAndroidLanguage(Context mActivityContext) {
    	String language;
		// From API 24 the first locale in the user's list is used; earlier versions read the
		// single locale field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
		    language = mActivityContext.getResources().getConfiguration().getLocales().get(0).getLanguage().toUpperCase();
		}
		else
		{
		    language = mActivityContext.getResources().getConfiguration().locale.getLanguage().toUpperCase();
		}
		
		// Compared in upper case, so "zh" from any Chinese locale (e.g. zh-CN or zh-TW) becomes
		// "zh"; every other language, e.g. "fr", maps to "en".
		if(language.equals("zh".toUpperCase()))
		{
		    language = "zh";
		}
		else
		{
		    language = "en";
		}
		return language;
	}
    
    /**
     * 屏幕旋转方向
     * 仅在 API 26 以下或 API 28 及以上固定为竖屏，API 26/27 不设置
     * */
    public static void suitFullScreenOrient(Activity mActivity) {
    	// 区分系统版本
		if (Build.VERSION.SDK_INT < 26 || (Build.VERSION.SDK_INT >= 28)) {
			// For example, API 25 and API 29 both lock to portrait, while API 27 leaves the
			// activity's requested orientation untouched.
			mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
    }
}
