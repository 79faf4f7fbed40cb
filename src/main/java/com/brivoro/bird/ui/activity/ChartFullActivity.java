/*
 * Shows a list of GPSInfo records as one full-screen line chart. BaseActivity calls initView
 * first, and initData depends on that order because it uses the views initView found. initData
 * reads the intent extras, configures the chart, then either plots the records or swaps the
 * loading text for a no-data message. setData and the x-axis formatter share the arrays list:
 * setData uses each record's index as its x value, and the formatter maps that index back to the
 * record's timestamp.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * One chart of GPSActivity drawn over the whole screen. Extras: TYPE (1 voltage, 2 light),
 * CHART_DATA (the records in server order), IS_ENV_DATA (the records are GPSInfo), LINE_COLOR (a
 * colour resource id) and TITLE.
 */
public class ChartFullActivity extends BaseActivity {
    public static final String TYPE = "TYPE";
    public static final String CHART_DATA = "CHART_DATA";
    public static final String IS_ENV_DATA = "IS_ENV_DATA";
    public static final String LINE_COLOR = "LINE_COLOR";
    public static final String TITLE = "TITLE";

    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private LineChart chart_full;

    private int type;
    private int lineColor;
    /**
     * Starts as an empty list rather than null. A missing extra, or IS_ENV_DATA false, therefore
     * leads to the no-data branch instead of a crash.
     */
    private ArrayList<GPSInfo> arrays = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the system status bar so the chart fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chart_full);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        // INVISIBLE rather than GONE keeps the icon's space, so the title stays where the layout
        // places it.
        img_right.setVisibility(View.INVISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        chart_full = (LineChart) findViewById(R.id.chart_full);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Defaults to 0 when absent; setData plots battery voltage for every value except 2.
        type = getIntent().getIntExtra(TYPE, 0);
        // Holds a colour resource id, not a colour; setData resolves it through getResources.
        lineColor = getIntent().getIntExtra(LINE_COLOR, R.color.chart_green);
        tv_title.setText(getIntent().getStringExtra(TITLE));
        boolean isEnvData = getIntent().getBooleanExtra(IS_ENV_DATA, false);
        // The cast below is unchecked. When IS_ENV_DATA is true, this extra must be an ArrayList
        // of GPSInfo: anything else throws ClassCastException at the cast, or later when an
        // element is read.
        Object data = getIntent().getSerializableExtra(CHART_DATA);
        if (isEnvData && data != null) {
            arrays = (ArrayList<GPSInfo>) data;
        }
        // The chart is configured before any data is set, so the first drawing already uses these
        // settings.
        initChart();
        if (arrays.size() > 0) {
            setData();
        } else {
            // With no entries the chart shows only its no-data text, so the loading text from
            // initChart is replaced here.
            chart_full.setNoDataText(getResources().getString(R.string.no_more_data));
            chart_full.invalidate();
        }
    }

    private void initChart() {
        chart_full.setBackgroundResource(R.color.white);
        chart_full.setGridBackgroundColor(getResources().getColor(R.color.white));
        chart_full.setDrawGridBackground(true);
        // Stays visible until data arrives; initData replaces it with no_more_data when the list
        // is empty.
        chart_full.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_full.setNoDataTextColor(getResources().getColor(R.color.tips_red));
        chart_full.getDescription().setEnabled(false);
        chart_full.setDrawBorders(false);
        chart_full.getAxisLeft().setEnabled(true);
        chart_full.getAxisRight().setEnabled(false);
        chart_full.getXAxis().setDrawAxisLine(false);
        chart_full.getXAxis().setDrawGridLines(true);
        chart_full.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_full.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_full.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_full.getXAxis().setTextSize(10);
        chart_full.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_full.getAxisLeft().setTextSize(10);
        chart_full.setTouchEnabled(true);
        chart_full.setDragEnabled(true);
        chart_full.setScaleEnabled(true);
        // With pinch zoom off, the x and y axes can be scaled separately.
        chart_full.setPinchZoom(false);
        chart_full.getLegend().setEnabled(false);
        // x is a position in arrays, as in GPSActivity.
        chart_full.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                // The cast truncates toward zero. For example, 2.7 becomes index 2 and shows
                // record 2's day, while -1.5 becomes -1.
                int i = (int) value;
                // Negative values and values of arrays.size() or more get an empty label.
                if (i >= 0 && i < arrays.size()) {
                    str = DateUtils.utc2ZoomTimeDay(arrays.get(i).timestamp);
                }
                return str;
            }
        });
        // Draws the line in from left to right over 3000 ms.
        chart_full.animateX(3000);
    }

    private void setData() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            GPSInfo info = arrays.get(i);
            // type 2 plots light; every other type, including the default 0, plots
            // battery_voltage.
            float v = type == 2 ? (float) info.light : (float) info.battery_voltage;
            // x is the list index, not the time, so points are evenly spaced whatever the gaps
            // between timestamps. The value from getUTCLong is kept as the entry's data object.
            values.add(new Entry(i, v, DateUtils.getUTCLong(info.timestamp)));
        }
        int color = getResources().getColor(lineColor);
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setLineWidth(1f);
        set1.setCircleRadius(2f);
        set1.setDrawCircleHole(true);
        // A text size of 0 stops point values from being drawn as labels.
        set1.setValueTextSize(0f);
        set1.setDrawFilled(false);
        // With highlighting off, tapping a point marks nothing.
        set1.setHighlightEnabled(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        chart_full.setData(new LineData(dataSets));
        chart_full.invalidate();
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }
}
