/*
 * Mutable data holder with no logic; whoever builds the marker sets all three fields.
 */
package com.brivoro.bird.map.bd.marker;

import com.baidu.mapapi.model.LatLng;

/**
 * One point to put on the Baidu map: its drawable icon, its position and the record it stands for
 * (a DeviceInfo or GPSInfo).
 */
public class MarkerItem {
    public int icon;
    public LatLng latLng;
    public Object object;
}
