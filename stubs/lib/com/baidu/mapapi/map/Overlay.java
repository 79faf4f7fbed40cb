// Stand-in for the Baidu map SDK's Overlay: something drawn on a map (marker, line, shape, text).
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {

    BaiduMap map;

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    /** False once removed or cleared from the map. */
    public boolean isVisibleOnMap() {
        return map != null;
    }

    abstract void draw(Canvas canvas, MapView view);
}
