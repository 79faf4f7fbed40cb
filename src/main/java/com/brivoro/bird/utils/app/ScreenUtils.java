/*
 * Converts dp to pixels using the display's density.
 */
package com.brivoro.bird.utils.app;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

    /**
     * Converts dp to pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
