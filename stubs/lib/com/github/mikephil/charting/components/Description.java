/*
 * Stands in for MPAndroidChart's Description. The app only switches it off; the plain chart
 * draws no description.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
