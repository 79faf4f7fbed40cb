/*
 * Stands in for MPAndroidChart's AxisBase: what both axes have (line, grid, colours, label count,
 * granularity, fixed minimum/maximum, label formatter) and the choice of the values labelled.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    private static final int MAX_LABELS = 25;

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.rgb(0xdd, 0xdd, 0xdd);
    private int axisLineColor = Color.GRAY;
    private boolean granularityEnabled;
    /**
     * Fixed at 1 here, as there is no setter; the library lets callers change it with
     * setGranularity.
     */
    private float granularity = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** With granularity on, labelled values lie at least 1 apart and on whole multiples of it. */
    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        // Clamps to 1..25; the library's lower bound is 2, so a count of 1 there gives 2 labels.
        this.labelCount = Math.max(1, Math.min(count, MAX_LABELS));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public boolean hasAxisMinimum() {
        return !Float.isNaN(axisMinimum);
    }

    public boolean hasAxisMaximum() {
        return !Float.isNaN(axisMaximum);
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Returns null until a formatter is set; the library's getter never returns null, supplying
     * its default formatter instead.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label of one value: the app's formatter, else the value with up to two decimals. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            String label = valueFormatter.getFormattedValue(value, this);
            return label == null ? "" : label;
        }
        return new DecimalFormat("#.##").format(value);
    }

    /** The values to label between min and max. */
    public float[] computeLabelValues(float min, float max) {
        int count = labelCount;
        if (forceLabels || max <= min) {
            if (count == 1 || max <= min) {
                return new float[]{min};
            }
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        double raw = (max - min) / (double) count;
        if (granularityEnabled && raw < granularity) {
            raw = granularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        double interval = nice * magnitude;
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.round((last - first) / interval) + 1;
        if (n < 1) {
            return new float[0];
        }
        n = Math.min(n, MAX_LABELS);
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + interval * i;
            values[i] = Math.abs(v) < interval * 1e-6 ? 0f : (float) v;
        }
        return values;
    }
}
