/*
 * Stands in for MPAndroidChart's Legend. The app only switches it off; the plain chart draws no
 * legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
