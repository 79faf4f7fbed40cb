/*
 * Stores the app's chosen language as an int in preferences and applies it as the locale of
 * contexts and resources. setDefaultLanguage seeds the value once. attachBaseContext builds a new
 * context for an activity's base, and onChangeAppLanguage rewrites the running resources in place.
 */
package com.brivoro.bird.utils.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.brivoro.bird.utils.MySP;

import java.util.Locale;

/**
 * The app's language: X04000A/_4000_10000 holds 0 for Chinese and 1 for English.
 */
public class LocalManagerUtils {
    private static final String TABLE = "X04000A";
    private static final String KEY = "_4000_10000";

    /**
     * On the first start, takes the device's language ("zh" or another code) as the app's.
     */
    public static void setDefaultLanguage(Context context, String language) {
        MySP sp = new MySP(context, TABLE);
        if (!sp.hasKey(KEY)) {
            // Example: language "zh" stores 0, while "en" or any other code stores 1. A value
            // already stored is never overwritten here.
            sp.put(KEY, "zh".equals(language) ? 0 : 1);
        }
    }

    public static Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale(context));
        return context.createConfigurationContext(configuration);
    }

    public static void onChangeAppLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocale(context));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale getLocale(Context context) {
        // The Integer default makes MySP read with getInt; with nothing stored, 0 gives Chinese.
        int language = (int) new MySP(context, TABLE).get(KEY, 0);
        return language == 0 ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
    }
}
