/*
 * Stands in for MPAndroidChart's ComponentBase: what every chart component has (shown or not,
 * text colour, text size in dp).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.DKGRAY;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /** In dp. */
    public void setTextSize(float textSize) {
        // Unclamped here; the library clamps it to 6–24 dp and stores pixels.
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
