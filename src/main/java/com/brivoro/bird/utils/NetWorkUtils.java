/*
 * Answers whether the phone has a live connection or enabled location, and can open the system
 * location settings for the user. Every check reads a system service through the given context and
 * returns false when that service is absent.
 */
package com.brivoro.bird.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Network and location state checks.
 */
public class NetWorkUtils {

    /**
     * True when the phone has a connected network of any kind.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none is up; isConnected then excludes a network that exists
        // but is still connecting.
        return info != null && info.isConnected();
    }

    /**
     * True when satellite or network positioning is switched on.
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider counts, so network positioning alone, with GPS off, still returns true.
        return gps || network;
    }

    /**
     * True when the phone's location setting is on. Bluetooth LE scans return nothing while it is
     * off.
     */
    public static boolean isLocationEnable(Context context) {
        // LocationManager.isLocationEnabled exists only from API 28 (P); older releases read the
        // secure LOCATION_MODE setting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        }
        // A missing setting defaults to LOCATION_MODE_OFF, so a value that cannot be read reports
        // location as off.
        int mode = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        return mode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Opens the system screen where location is switched on.
     */
    public static void openGPSWindow(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
