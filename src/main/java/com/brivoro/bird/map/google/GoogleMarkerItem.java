/*
 * Mutable data holder with no logic, the Google-map counterpart of the Baidu MarkerItem.
 */
package com.brivoro.bird.map.google;

import com.google.android.gms.maps.model.LatLng;

/**
 * One point to put on the Google map: its drawable icon, its position and the record it stands
 * for (a DeviceInfo or GPSInfo).
 */
public class GoogleMarkerItem {
    public int icon;
    public LatLng latLng;
    public Object object;
}
