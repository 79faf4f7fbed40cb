/*
 * Routes the app's log calls to android.util.Log and prints nothing until setDebug(true) is
 * called; the one-argument variants use the fixed tag "bird".
 */
package com.brivoro.bird.utils;

import android.util.Log;

/**
 * The app's log: prints through android.util.Log while debug is on.
 */
public class L {
    private static final String TAG = "bird";
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void v(String msg) {
        // String.valueOf turns a null msg into the text "null" before it reaches Log.
        if (debug) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }
}
