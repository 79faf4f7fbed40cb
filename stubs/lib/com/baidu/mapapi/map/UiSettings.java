// Stand-in for the Baidu map SDK's UiSettings: keeps the gesture and compass switches.
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean rotateGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean overlookingGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Only stores the flag; the Baidu SDK applies it to the map.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlookingGesturesEnabled;
    }
}
