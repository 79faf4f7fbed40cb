// Stand-in for the Baidu map SDK's SDKInitializer. The stand-in map has no engine to start: its
// views load their images through their own context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /**
     * Empty here; the real call starts the map engine and must run before any map view is created.
     */
    public static void initialize(Context context) {
    }
}
