/*
 * Stands in for MPAndroidChart's LineChart: a View that keeps its LineData and draws it plainly:
 * grid background, grid and axis lines, the lines (with fill, circles and values as each data set
 * asks), the left/right axis labels and the x labels below the plot, all labels through the axes'
 * formatters. Without entries it draws the no-data text. A tap (touch enabled) selects the entry
 * nearest to it among the data sets with highlighting on and calls OnChartValueSelectedListener
 * (onNothingSelected when there is none). Drag, scale and pinch settings are kept; the plain chart
 * always shows the whole data range. animateX draws the data at once.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The description and legend only keep their settings, since this stub draws neither;
     * MPAndroidChart draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(0xf7, 0xbd, 0x51);
    private int gridBackgroundColor = Color.rgb(0xf0, 0xf0, 0xf0);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    /* Ranges the data is drawn in, set by computeRanges. */
    private float xMin;
    private float xMax;
    private float leftMin;
    private float leftMax;
    private float rightMin;
    private float rightMax;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private final int touchSlop;
    private float downX;
    private float downY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data, so the no-data text shows again. */
    public void clear() {
        this.data = null;
        this.highlight = null;
        invalidate();
    }

    /** Redraws from the data (after LineData.notifyDataChanged). */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /* The ranges follow the data's last computed ranges and the axes' fixed minimum/maximum. */
    private void computeRanges() {
        xMin = xAxis.hasAxisMinimum() ? xAxis.getAxisMinimum() : data.getXMin();
        xMax = xAxis.hasAxisMaximum() ? xAxis.getAxisMaximum() : data.getXMax();
        float[] left = yRange(axisLeft);
        leftMin = left[0];
        leftMax = left[1];
        float[] right = yRange(axisRight);
        rightMin = right[0];
        rightMax = right[1];
    }

    private float[] yRange(YAxis axis) {
        float min = data.getYMin(axis.getAxisDependency());
        float max = data.getYMax(axis.getAxisDependency());
        if (Float.isNaN(min)) {
            // No set on this side: the axis follows the other side's sets.
            YAxis.AxisDependency other = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            min = data.getYMin(other);
            max = data.getYMax(other);
        }
        if (axis.hasAxisMinimum()) {
            min = axis.getAxisMinimum();
        }
        if (axis.hasAxisMaximum()) {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            float pad = min == 0 ? 1f : Math.abs(min) * 0.1f;
            if (!axis.hasAxisMinimum()) {
                min -= pad;
            }
            if (!axis.hasAxisMaximum() || max <= min) {
                max = min + 2 * pad;
            }
        }
        return new float[]{min, max};
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** The entry selected by the last tap, or null. */
    public Highlight getHighlight() {
        return highlight;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float[] labelValues(YAxis axis) {
        return axis == axisLeft ? axis.computeLabelValues(leftMin, leftMax)
                : axis.computeLabelValues(rightMin, rightMax);
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return dp(8);
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : labelValues(axis)) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + dp(8);
    }

    private void computeContent() {
        float bottomSpace = dp(8);
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            bottomSpace = textPaint.getFontSpacing() + dp(6);
        }
        content.set(getPaddingLeft() + yAxisWidth(axisLeft), getPaddingTop() + dp(8),
                getWidth() - getPaddingRight() - yAxisWidth(axisRight),
                getHeight() - getPaddingBottom() - bottomSpace);
    }

    private float toPixelX(float x) {
        if (xMax <= xMin) {
            return content.centerX();
        }
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float y, YAxis.AxisDependency axis) {
        float min = axis == YAxis.AxisDependency.LEFT ? leftMin : rightMin;
        float max = axis == YAxis.AxisDependency.LEFT ? leftMax : rightMax;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && noDataText.length() > 0) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        computeRanges();
        computeContent();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        float[] xValues = xAxis.computeLabelValues(xMin, xMax);
        drawGrid(canvas, xValues);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
        drawAxisLabels(canvas, xValues);
    }

    private void drawGrid(Canvas canvas, float[] xValues) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xValues) {
                float px = toPixelX(v);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float min = axis == axisLeft ? leftMin : rightMin;
            float max = axis == axisLeft ? leftMax : rightMax;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                for (float v : labelValues(axis)) {
                    float py = toPixelY(v, axis.getAxisDependency());
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
            }
            // The zero line is always gray here, whereas MPAndroidChart draws it in the axis's own
            // zero line colour and width.
            if (axis.isDrawZeroLineEnabled() && min <= 0 && max >= 0) {
                paint.setColor(Color.GRAY);
                float py = toPixelY(0, axis.getAxisDependency());
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(axis.getAxisLineColor());
                float px = axis == axisLeft ? content.left : content.right;
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        YAxis.AxisDependency axis = set.getAxisDependency();
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY(), axis);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled() && count > 1) {
            // The fill always reaches down to the plot's bottom edge, in the line colour at alpha
            // 85. MPAndroidChart fills to the line its fill formatter gives, in the set's fill
            // colour and fill alpha.
            Path fill = new Path(path);
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), content.bottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right,
                        (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY(), axis);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), paint);
                }
            }
        }
        if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0) {
            // Values always use the fixed pattern "#.##" and the line colour. MPAndroidChart uses
            // the set's value formatter and value text colour.
            DecimalFormat format = new DecimalFormat("#.##");
            textPaint.setColor(set.getColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(format.format(e.getY()), toPixelX(e.getX()),
                        toPixelY(e.getY(), axis) - dp(5), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isDrawHighlightIndicatorsEnabled()) {
            return;
        }
        float px = toPixelX(highlight.getX());
        float py = toPixelY(highlight.getY(), set.getAxisDependency());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        // This fixed colour is MPAndroidChart's default highlight colour, but a set's own
        // highlight colour is ignored here.
        paint.setColor(Color.rgb(0xff, 0xbb, 0x73));
        canvas.drawLine(px, content.top, px, content.bottom, paint);
        canvas.drawLine(content.left, py, content.right, py, paint);
    }

    private void drawAxisLabels(Canvas canvas, float[] xValues) {
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = content.bottom + dp(4) - textPaint.ascent();
            for (float v : xValues) {
                canvas.drawText(xAxis.getFormattedLabel(v), toPixelX(v), baseline, textPaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextSize(dp(axis.getTextSize()));
            boolean left = axis == axisLeft;
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float px = left ? content.left - dp(4) : content.right + dp(4);
            float half = (textPaint.descent() + textPaint.ascent()) / 2f;
            for (float v : labelValues(axis)) {
                canvas.drawText(axis.getFormattedLabel(v), px,
                        toPixelY(v, axis.getAxisDependency()) - half, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop
                        && Math.abs(event.getY() - downY) <= touchSlop) {
                    selectNearest(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float x, float y) {
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        if (hasEntries()) {
            computeRanges();
            computeContent();
            for (int i = 0; i < data.getDataSetCount(); i++) {
                ILineDataSet set = data.getDataSetByIndex(i);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float dx = toPixelX(e.getX()) - x;
                    float dy = toPixelY(e.getY(), set.getAxisDependency()) - y;
                    // Nearness here is the squared pixel distance in both directions.
                    // MPAndroidChart first takes the entries closest in x and only then picks by
                    // pixel distance among them.
                    float distance = dx * dx + dy * dy;
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
        }
        if (nearest == null) {
            highlight = null;
            invalidate();
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        // Any tap picks the nearest entry, however far away it is, and tapping the entry that is
        // already highlighted selects it again. MPAndroidChart selects nothing beyond its maximum
        // highlight distance, and a second tap on the highlighted value clears the highlight and
        // calls onNothingSelected.
        highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(nearest, highlight);
        }
    }
}
