package com.brivoro.bird.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GooglePlayUtils {

    /**
     * check the Google Play service is available if not return false;
     */

    public static boolean isGooglePlayServiceAvailable(Context context) {
        // Check that Google Play services is available
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts; codes such as missing, disabled or update-required all return
        // false.
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }
}
