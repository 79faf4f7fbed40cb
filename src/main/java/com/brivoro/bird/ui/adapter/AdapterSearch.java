/*
 * Adds nothing to AdapterDeviceSearch; the constructor forwards both arguments unchanged, so rows,
 * items and ids are those of that adapter.
 */
package com.brivoro.bird.ui.adapter;

import android.app.Activity;

import com.brivoro.bird.entity.DeviceInfo;

import java.util.ArrayList;

/**
 * Result list of the tracker search screen: the same rows as the map's device search.
 */
public class AdapterSearch extends AdapterDeviceSearch {

    public AdapterSearch(Activity activity, ArrayList<DeviceInfo> arrays) {
        super(activity, arrays);
    }
}
