/*
 * Writes update progress to android.util.Log under the fixed tag "OTA", with no debug switch.
 */
package com.brivoro.ota.utils;

import android.util.Log;

/**
 * Log of the firmware update.
 */
public class OtaLog {
    private static final String TAG = "OTA";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
