/*
 * Shows three line charts for one device: total consumption, activity consumption and sleep
 * consumption. Each chart can be viewed by day, week or month. A time-bar selection reaches
 * chooseTimeChart, which records the chart type in charType. It then sends a GET request, either
 * for the latest data (first load) or for a chosen date. The response handler parses the JSON
 * rows, writes integer averages into the three tip labels and hands the rows to setAllChatData.
 * That method stores the rows in behaivors, where the X-axis formatters read them by entry index,
 * and then rebuilds each chart's axis range, label count and data set. Last, the handler updates
 * the inherited day/week/month time fields and the time-bar label, and shows either the charts or
 * the no-data layouts.
 */
package com.brivoro.bird.ui.fragment.bev;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.activity.base.IChartTimeBar;
import com.brivoro.bird.utils.ChartAxisFormatter;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.TimeBarSelectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BevChartFragment extends BaseDruidFragment implements IChartTimeBar {
    /**
     * Bundle key under which newInstance stores its argument; initData reads it back into
     * deviceId.
     */
    private final static String ARG = "arg";
    /**
     * Root view inflated in initView, kept so initData can pass it to setCharTimeView after the
     * charts are configured.
     */
    private View mView;
    /**
     * Stays empty until initData copies in the fragment argument; every request URL in
     * getFirstData and getBevData is built from it.
     */
    private String deviceId = "";
    private LineChart chart_total_expend;
    private LinearLayout ll_no_data_total_expend;
    /**
     * Grabbed once while the total chart is set up, then reused on every data load by
     * setXTotalLableCount and setYTotalRightAxisMax.
     */
    private XAxis xTotalAxis = null;
    private YAxis yTotalAxisRight = null;

    /**
     * Set to true by setXTotalLableCount when few distinct labels are needed; the X formatter
     * reads it only when charType is 0, to choose Hour3 over Hour2.
     */
    private boolean isTotalSignal = false;
    private TextView tv_tips_total_expend_right;

    /**
     * Same group of fields as the total chart, used for the activity chart; its right axis formats
     * values as percentages.
     */
    private LineChart chart_activity_expend;
    private LinearLayout ll_no_data_activity_expend;
    private TextView tv_tips_activity_expend_right;
    private XAxis xActivityAxis = null;
    private YAxis yActivityAxisRight = null;
    private boolean isActivitySignal = false;

    /**
     * Same group of fields again, used for the sleep chart, also formatted as percentages on the
     * right axis.
     */
    private LineChart chart_sleep_expend;
    private LinearLayout ll_no_data_sleep_expend;
    private TextView tv_tips_sleep_expend_right;
    private XAxis xSleepAxis = null;
    private YAxis ySleepAxisRight = null;
    private boolean isSleepSignal = false;

    /**
     * Rows currently plotted, replaced on each load by setAllChatData. All three X formatters look
     * up rows here by entry index, so this list must be the same list that was turned into chart
     * entries.
     */
    ArrayList<BehaviorInfo> behaivors = new ArrayList<>();

    /**
     * Puts the argument into the arguments bundle rather than a field, so the platform restores it
     * when it recreates the fragment.
     */
    public static BevChartFragment newInstance(String arg) {
        BevChartFragment fragment = new BevChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates with attachToRoot false, so the caller attaches the view. Then looks up each chart
     * together with its no-data layout and its average-text view.
     */
    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_bev_chart, container, false);
        //总消耗
        ll_no_data_total_expend = (LinearLayout) mView.findViewById(R.id.ll_no_data_total_expend);
        chart_total_expend = (LineChart) mView.findViewById(R.id.chart_total_expend);
        tv_tips_total_expend_right = (TextView) mView.findViewById(R.id.tv_tips_total_expend_right);
        //活动消耗
        ll_no_data_activity_expend = (LinearLayout) mView.findViewById(R.id.ll_no_data_activity_expend);
        chart_activity_expend = (LineChart) mView.findViewById(R.id.chart_activity_expend);
        tv_tips_activity_expend_right = (TextView) mView.findViewById(R.id.tv_tips_activity_expend_right);
        //睡眠消耗
        ll_no_data_sleep_expend = (LinearLayout) mView.findViewById(R.id.ll_no_data_sleep_expend);
        chart_sleep_expend = (LineChart) mView.findViewById(R.id.chart_sleep_expend);
        tv_tips_sleep_expend_right = (TextView) mView.findViewById(R.id.tv_tips_sleep_expend_right);
        // The tips icon opens the chart explanation, passing the clicked view to showChartTips.
        mView.findViewById(R.id.img_char_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChartTips(v);
            }
        });
        return mView;
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        // getArguments() is null unless the fragment came from newInstance, in which case this
        // line throws. The three charts are configured before setCharTimeView, because this
        // fragment is passed as the IChartTimeBar and chooseTimeChart feeds data into those
        // charts.
        deviceId = getArguments().getString(ARG);
        //总消耗视图初始化
        initTotalExpendChart(chart_total_expend);
        //活动消耗
        initActivityExpendChart(chart_activity_expend);
        //睡眠消耗视图初始化
        initSleepExpendChart(chart_sleep_expend);
        //设置时间切换UI
        setCharTimeView(mView, this);
    }


    /**************************************************
     * 总消耗图
     *****************************************/

    //初始化折线图视图
    private void initTotalExpendChart(LineChart combinedChart) {
        // background color
        combinedChart.setBackgroundResource(R.color.white);
        // One-time setup of the total chart. The formatters installed here read behaivors,
        // charType and isTotalSignal each time labels are drawn, so later loads change the label
        // text without configuring the chart again.
        combinedChart.setDrawGridBackground(false);
        // disable description text
        combinedChart.setNoDataText("");
        // With the no-data text set to empty, an empty chart draws nothing; the separate no-data
        // layout shows the message instead.
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawBorders(false);
        // The left axis is off, and getTotalLineData binds its data set to the RIGHT axis, so the
        // right axis is the only one that scales the values.
        combinedChart.getAxisLeft().setEnabled(false);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        //右侧Y轴
        yTotalAxisRight = combinedChart.getAxisRight();
        yTotalAxisRight.setEnabled(true);
        yTotalAxisRight.setDrawAxisLine(false);
        yTotalAxisRight.setDrawGridLines(true);
        // Colors are read through activity, so this setup needs the fragment to be attached when
        // initData runs.
        yTotalAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        yTotalAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        yTotalAxisRight.setTextSize(10f);
        //x坐标
        xTotalAxis = combinedChart.getXAxis();
        xTotalAxis.setDrawAxisLine(false);
        xTotalAxis.setDrawGridLines(false);
        xTotalAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xTotalAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xTotalAxis.setTextSize(10f);
        // With granularity on and the library's default interval of 1, labels land only on whole x
        // values, and those match the integer entry indices.
        xTotalAxis.setGranularityEnabled(true);

        // Touch is off, so no user gesture reaches the chart; the X-scale flag set above has no
        // visible effect while this stays false.
        combinedChart.setTouchEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setPinchZoom(false);

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);
        // Maps an x position back to a row in behaivors and formats that row's timestamp according
        // to the current chart type.
        xTotalAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero. For example, an axis value of 2.9 gives index 2,
                // the third row.
                int index = new Float(value).intValue();
                try {
                    String formate = "";
                    // Positions past the last row, such as where the axis extends beyond the data,
                    // get an empty label instead of an index error.
                    if (index < behaivors.size()) {
                        // Any exception from the timestamp conversion or the formatting, including
                        // a negative index, falls through to the catch below and gives an empty
                        // label.
                        int timestamp = DateUtils.getTimeStampByUtc(behaivors.get(index).timestamp);
                        // Day view uses Hour3 when isTotalSignal is set, otherwise Hour2. Week and
                        // month both use Day2. Any other charType leaves the label empty.
                        switch (charType) {
                            case 0: //日
                                if (isTotalSignal) {
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                } else {
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            case 1: //周
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2: //月
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }

                        return formate;
                    } else {
                        return "";
                    }
                } catch (Exception e) {

                    return "";
                }

            }
        });
        //右侧Y轴格式化
        yTotalAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Total consumption is shown as a plain formatted number; the activity and sleep
                // axes use the percentage formatter instead.
                return ChartAxisFormatter.getYAxisValueFormat(value);
            }
        });
    }

    //设置总消耗数据
    private void setTotalData(ArrayList<BehaviorInfo> arrays) {
        // Axis range and label count are set before setData so that the new data is drawn with
        // them. invalidate triggers the redraw, and animateX then reveals the line from left to
        // right over 1000 ms.
        setYTotalRightAxisMax(arrays);
        setXTotalLableCount(arrays);
        chart_total_expend.setData(getTotalLineData(arrays));
        chart_total_expend.invalidate();
        chart_total_expend.animateX(1000);
    }

    /**
     * Finds the minimum and maximum total_expend and uses them as the right-axis bounds. For
     * example, values 3, 8 and 5 give Max 8 and Min 3.
     */
    private void setYTotalRightAxisMax(ArrayList<BehaviorInfo> arrays) {
        double Max = 0.0, Min = 0.0;
        for (int i = 0; i < arrays.size(); i++) {
            BehaviorInfo range = arrays.get(i);
            if (i == 0) {
                // The first row seeds both bounds. Without this, Min would stay at its starting 0
                // for all-positive data: 3, 8, 5 would give Min 0 instead of 3.
                Max = Min = range.total_expend;
            }
            if (Max <= range.total_expend) {
                Max = range.total_expend;
            }
            if (range.total_expend < Min) {
                Min = range.total_expend;
            }
        }
        // An empty list, or a list whose maximum is 0, hides this chart and shows its no-data
        // layout.
        if (Max == 0) {
            ll_no_data_total_expend.setVisibility(View.VISIBLE);
            chart_total_expend.setVisibility(View.GONE);
        }
        // Raw bounds pass through getAxsisValueFloat, with false for the maximum and true for the
        // minimum, before they become the axis limits.
        yTotalAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(Max, false));
        yTotalAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(Min, true));
        yTotalAxisRight.setDrawZeroLine(false);
    }

    //设置X轴坐标数
    private void setXTotalLableCount(ArrayList<BehaviorInfo> arrays) {
        // Chooses how many X labels to draw and whether the day formatter uses Hour3. It compares
        // the first and last timestamps of the rows.
        int xCount = 0;
        // Needs at least two rows, because xCount comes from comparing the first row with the
        // last.
        if (arrays.size() > 1) {
            switch (charType) {
                case 0: //天
                    // Day view compares with timeChangeIndexSign; week and month both use
                    // weekChangeIndexSign. Any other charType leaves xCount at 0.
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 1: //周
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 2: //月
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
            }

            // When xCount is 0, each row gets one label and the day formatter switches to Hour3.
            // For example, 5 rows give 5 labels.
            if (xCount == 0) {
                xTotalAxis.setLabelCount(arrays.size());
                isTotalSignal = true;
            } else if (xCount == 1) {
                // When xCount is 1, labels also use Hour3. The false argument lets the library
                // place the labels freely instead of forcing them onto exact positions.
                isTotalSignal = true;
                xTotalAxis.setLabelCount(arrays.size(), false);
            } else {
                // For larger values, xCount itself is the label count, and isTotalSignal is left
                // as it was.
                xTotalAxis.setLabelCount(xCount);
            }

        } else if (arrays.size() == 1) {
            // A single row gets exactly one forced label and Hour3 formatting. An empty list
            // changes nothing, so the label count from the previous load remains.
            xTotalAxis.setLabelCount(1, true);
            isTotalSignal = true;
        }
    }

    /**
     * Builds one entry per row, with x set to the row index and y set to total_expend. The
     * index-based x is what lets the X formatter find the row again in behaivors.
     */
    private LineData getTotalLineData(ArrayList<BehaviorInfo> arrays) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        try {
            for (int i = 0; i < arrays.size(); i++) {
                values.add(new Entry(i, arrays.get(i).total_expend));
            }
        } catch (Exception e) {
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_total_expend));
        set1.setLineWidth(1f);
        set1.setDrawFilled(true);
        set1.setFillDrawable(new ColorDrawable(getResources().getColor(R.color.chart_analysis_total_expend)));
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);
        // Circles are drawn only for a single point, because a one-entry line has no segment to
        // draw and would otherwise be invisible.
        if (arrays.size() == 1) {
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
        } else {
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
        }
        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_total_expend));
        set1.setDrawValues(false);
        // Binds the set to the right axis, which is the one whose bounds setYTotalRightAxisMax
        // computes.
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);
        LineData d = new LineData(set1);
        return d;
    }

//总消耗图

    /**************************************************
     * 活动卡路里消耗图 start
     *****************************************/

    //初始化折线图视图
    private void initActivityExpendChart(LineChart combinedChart) {
        // background color
        combinedChart.setBackgroundResource(R.color.white);
        // Same one-time setup as the total chart, applied to the activity chart's fields. It
        // differs only in using isActivitySignal and a percentage Y formatter.
        combinedChart.setDrawGridBackground(false);
        // disable description text
        combinedChart.setNoDataText("");
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawBorders(false);
        combinedChart.getAxisLeft().setEnabled(false);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        //右侧Y轴
        yActivityAxisRight = combinedChart.getAxisRight();
        yActivityAxisRight.setEnabled(true);
        yActivityAxisRight.setDrawAxisLine(false);
        yActivityAxisRight.setDrawGridLines(true);
        yActivityAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        yActivityAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        yActivityAxisRight.setTextSize(10f);
        //x坐标
        xActivityAxis = combinedChart.getXAxis();
        xActivityAxis.setDrawAxisLine(false);
        xActivityAxis.setDrawGridLines(false);
        xActivityAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xActivityAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xActivityAxis.setTextSize(10f);
        xActivityAxis.setGranularityEnabled(true);

        combinedChart.setTouchEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setPinchZoom(false);

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);
        xActivityAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis value to a row index in behaivors, the same way the total
                // chart does; for example, 1.5 reads the second row.
                int index = new Float(value).intValue();
                try {
                    String formate = "";
                    if (index < behaivors.size()) {
                        int timestamp = DateUtils.getTimeStampByUtc(behaivors.get(index).timestamp);
                        switch (charType) {
                            case 0: //日
                                // In day view, Hour3 is chosen when setXActivityLableCount has set
                                // isActivitySignal.
                                if (isActivitySignal) {
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                } else {
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            case 1: //周
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2: //月
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }

                        return formate;
                    } else {
                        return "";
                    }
                } catch (Exception e) {

                    return "";
                }

            }
        });
        //右侧Y轴格式化
        yActivityAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Activity values are labeled as percentages, which matches the "%" added to the
                // activity average text.
                return ChartAxisFormatter.getYAxisValueFormatPercetage(value);
            }
        });
    }

    //设置活动消耗数据
    private void setActivityData(ArrayList<BehaviorInfo> arrays) {
        // Same order as setTotalData: axis range and label count first, then data, redraw and a
        // 1000 ms animation.
        setYActivityRightAxisMax(arrays);
        setXActivityLableCount(arrays);
        chart_activity_expend.setData(getActivityLineData(arrays));
        chart_activity_expend.invalidate();
        chart_activity_expend.animateX(1000);
    }

    /**
     * Min and max over activity_expend, seeded from the first row. For example, values 0 and 40
     * give bounds computed from 40 and 0.
     */
    private void setYActivityRightAxisMax(ArrayList<BehaviorInfo> arrays) {
        double Max = 0.0, Min = 0.0;
        for (int i = 0; i < arrays.size(); i++) {
            BehaviorInfo range = arrays.get(i);
            if (i == 0) {
                Max = Min = range.activity_expend;
            }
            if (Max <= range.activity_expend) {
                Max = range.activity_expend;
            }
            if (range.activity_expend < Min) {
                Min = range.activity_expend;
            }
        }
        // A zero maximum, including the case of an empty list, hides the activity chart and shows
        // its no-data layout.
        if (Max == 0) {
            ll_no_data_activity_expend.setVisibility(View.VISIBLE);
            chart_activity_expend.setVisibility(View.GONE);
        }
        yActivityAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(Max, false));
        yActivityAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(Min, true));
        yActivityAxisRight.setDrawZeroLine(false);
    }

    //设置X轴坐标数
    private void setXActivityLableCount(ArrayList<BehaviorInfo> arrays) {
        // Same label-count rules as the total chart, applied to xActivityAxis and
        // isActivitySignal.
        int xCount = 0;
        if (arrays.size() > 1) {
            switch (charType) {
                case 0: //天
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 1: //周
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 2: //月
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
            }

            // xCount 0 gives one label per row; for example, 3 rows give 3 labels and switch to
            // Hour3.
            if (xCount == 0) {
                xActivityAxis.setLabelCount(arrays.size());
                isActivitySignal = true;
            } else if (xCount == 1) {
                isActivitySignal = true;
                xActivityAxis.setLabelCount(arrays.size(), false);
            } else {
                xActivityAxis.setLabelCount(xCount);
            }

        } else if (arrays.size() == 1) {
            xActivityAxis.setLabelCount(1, true);
            isActivitySignal = true;
        }
    }

    /**
     * Entries use the row index as x and activity_expend as y, so they line up with the shared
     * behaivors list.
     */
    private LineData getActivityLineData(ArrayList<BehaviorInfo> arrays) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        try {
            for (int i = 0; i < arrays.size(); i++) {
                values.add(new Entry(i, arrays.get(i).activity_expend));
            }
        } catch (Exception e) {
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_activity_expend));
        set1.setLineWidth(1f);
        set1.setDrawFilled(true);
        set1.setFillDrawable(new ColorDrawable(getResources().getColor(R.color.chart_analysis_activity_expend)));
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);
        // Only a single point gets circles, so that a lone value stays visible.
        if (arrays.size() == 1) {
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
        } else {
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
        }
        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_activity_expend));
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);
        LineData d = new LineData(set1);
        return d;
    }

//活动卡路里消耗 end

    /**************************************************
     * 睡眠消耗图 start
     *****************************************/

    //初始化折线图视图
    private void initSleepExpendChart(LineChart combinedChart) {
        // background color
        combinedChart.setBackgroundResource(R.color.white);
        // Same one-time setup again, now for the sleep chart's fields, with a percentage Y
        // formatter.
        combinedChart.setDrawGridBackground(false);
        // disable description text
        combinedChart.setNoDataText("");
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawBorders(false);
        combinedChart.getAxisLeft().setEnabled(false);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        //右侧Y轴
        ySleepAxisRight = combinedChart.getAxisRight();
        ySleepAxisRight.setEnabled(true);
        ySleepAxisRight.setDrawAxisLine(false);
        ySleepAxisRight.setDrawGridLines(true);
        ySleepAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        ySleepAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        ySleepAxisRight.setTextSize(10f);
        //x坐标
        xSleepAxis = combinedChart.getXAxis();
        xSleepAxis.setDrawAxisLine(false);
        xSleepAxis.setDrawGridLines(false);
        xSleepAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xSleepAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xSleepAxis.setTextSize(10f);
        xSleepAxis.setGranularityEnabled(true);

        combinedChart.setTouchEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setPinchZoom(false);

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);
        xSleepAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Index from the truncated axis value, looked up in the same shared behaivors list
                // as the other two charts.
                int index = new Float(value).intValue();
                try {
                    String formate = "";
                    if (index < behaivors.size()) {
                        int timestamp = DateUtils.getTimeStampByUtc(behaivors.get(index).timestamp);
                        switch (charType) {
                            case 0: //日
                                // In day view, isSleepSignal chooses between Hour3 and Hour2, as
                                // the other charts do.
                                if (isSleepSignal) {
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                } else {
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            case 1: //周
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2: //月
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }

                        return formate;
                    } else {
                        return "";
                    }
                } catch (Exception e) {

                    return "";
                }

            }
        });
        //右侧Y轴格式化
        ySleepAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Sleep values are labeled as percentages, matching the "%" on the sleep average
                // text.
                return ChartAxisFormatter.getYAxisValueFormatPercetage(value);
            }
        });
    }

    //设置睡眠消耗数据
    private void setSleepData(ArrayList<BehaviorInfo> arrays) {
        // Sleep chart refresh, in the same order as the other two: bounds, labels, data,
        // invalidate, animate.
        setYSleepRightAxisMax(arrays);
        setXSleepLableCount(arrays);
        chart_sleep_expend.setData(getSleepLineData(arrays));
        chart_sleep_expend.invalidate();
        chart_sleep_expend.animateX(1000);
    }

    /**
     * Min and max over sleep_expend. For example, values 20, 35 and 30 give Max 35 and Min 20
     * before rounding through getAxsisValueFloat.
     */
    private void setYSleepRightAxisMax(ArrayList<BehaviorInfo> arrays) {
        double Max = 0.0, Min = 0.0;
        for (int i = 0; i < arrays.size(); i++) {
            BehaviorInfo range = arrays.get(i);
            if (i == 0) {
                Max = Min = range.sleep_expend;
            }
            if (Max <= range.sleep_expend) {
                Max = range.sleep_expend;
            }
            if (range.sleep_expend < Min) {
                Min = range.sleep_expend;
            }
        }
        // A zero maximum hides only the sleep chart; the other two charts decide their own
        // visibility.
        if (Max == 0) {
            ll_no_data_sleep_expend.setVisibility(View.VISIBLE);
            chart_sleep_expend.setVisibility(View.GONE);
        }
        ySleepAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(Max, false));
        ySleepAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(Min, true));
        ySleepAxisRight.setDrawZeroLine(false);
    }

    //设置X轴坐标数
    private void setXSleepLableCount(ArrayList<BehaviorInfo> arrays) {
        // Label count from the first and last timestamps, using the same branches as the other two
        // charts.
        int xCount = 0;
        if (arrays.size() > 1) {
            switch (charType) {
                case 0: //天
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 1: //周
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
                case 2: //月
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get(arrays.size() - 1).timestamp);
                    break;
            }

            // When the comparison yields 0, each row gets one label and Hour3 is turned on.
            if (xCount == 0) {
                xSleepAxis.setLabelCount(arrays.size());
                isSleepSignal = true;
            } else if (xCount == 1) {
                isSleepSignal = true;
                xSleepAxis.setLabelCount(arrays.size(), false);
            } else {
                xSleepAxis.setLabelCount(xCount);
            }

        } else if (arrays.size() == 1) {
            // One row gets one forced label with Hour3.
            xSleepAxis.setLabelCount(1, true);
            isSleepSignal = true;
        }
    }


    /**
     * Entries use the row index as x and sleep_expend as y; a failure while building them leaves
     * whatever entries were already added.
     */
    private LineData getSleepLineData(ArrayList<BehaviorInfo> arrays) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        try {
            for (int i = 0; i < arrays.size(); i++) {
                values.add(new Entry(i, arrays.get(i).sleep_expend));
            }
        } catch (Exception e) {
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");

        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_sleep_expend));
        set1.setLineWidth(1f);
        set1.setDrawFilled(true);
        set1.setFillDrawable(new ColorDrawable(getResources().getColor(R.color.chart_analysis_sleep_expend)));
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);
        // Circles appear only when exactly one value exists.
        if (arrays.size() == 1) {
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
        } else {
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
        }
        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_sleep_expend));
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);
        LineData d = new LineData(set1);
        return d;
    }

    /**
     * Stores the rows before any chart gets its data, so that the formatters index the new list
     * when the charts redraw. All three charts share this one list, so their x indices refer to
     * the same rows.
     */
    private void setAllChatData(ArrayList<BehaviorInfo> arrays){
        this.behaivors  = arrays;
        setTotalData(arrays);
        setActivityData(arrays);
        setSleepData(arrays);
    }
    /**
     * Read by every X formatter and label-count method; chooseTimeChart sets it before each
     * request.
     */
    private int charType = 0; //当前图表类型，0日1周2月，默认0
    /**
     * Entry point for a time-bar selection. A first-chart request asks for the latest data; any
     * other request asks for the given date.
     */
    @Override
    public void chooseTimeChart(boolean isFirstChart, int type, String date) {
        // Clears the old averages first, so that a failed or empty response does not leave the
        // previous period's numbers on screen.
        tv_tips_total_expend_right.setText("");
        tv_tips_activity_expend_right.setText("");
        tv_tips_sleep_expend_right.setText("");
        // Must be set before the request is sent, because the response handlers' label-count steps
        // and formatters read charType when the data arrives.
        charType = type;
        if (isFirstChart) {
            getFirstData(type);
        } else {
            getBevData(type, date);
        }
    }
    /**
     * Maps type 0, 1 and 2 to the values 1, 7 and 30 for getLastBevData. Any other type keeps 1.
     */
    public void getFirstData(int type){
        int date = 1;
        switch (type){
            case 0:
                date = 1;
                break;
            case 1:
                date = 7;
                break;
            case 2:
                date = 30;
                break;
        }
        String url = HttpServer.getLastBevData(deviceId,date);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Sends the app token as the authentication header and asks for results sorted by
        // timestamp. The handlers take the first row as the start and the last row as the end, so
        // they depend on this order.
        request.setHeader("X-Druid-Authentication",DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        // type is passed as the request code, and the listener hands the returned what to
        // handleDeviceData as the chart type.
        CallServer.getRequestInstance().add(activity, type, request, httpFirstListener, false, true);
    }

    /**
     * Listener for latest-data requests. A 200 response with a body is parsed; any other code or a
     * failure shows the no-data layouts.
     */
    private HttpListener<String> httpFirstListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A HEAD request carries no body, so it is skipped even when the status is 200.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    handleDeviceData(what, content);
                }
            } else {
                showChartView(false);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Network or request failure: all three charts are swapped for their no-data layouts.
            showChartView(false);
        }
    };
    /**
     * Parses the rows of a latest-data response, updates the averages and charts, then sets the
     * inherited start and end time fields for the chosen view.
     */
    private void handleDeviceData(int type,String content){
        try {
            ArrayList<BehaviorInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            // Running sums for the three averages, kept as ints.
            int total_count = 0;
            int activity_count = 0;
            int sleep_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null instead of throwing when an element is not an object.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                BehaviorInfo behaviorInfo = JSONUtils.getBehviorInfo(jsonObject);
                // Rows that come back as null are skipped; they are neither charted nor counted in
                // the average's divisor.
                if (behaviorInfo!=null){
                    datas.add(behaviorInfo);
                    total_count += behaviorInfo.total_expend;

                    activity_count += behaviorInfo.activity_expend;
                    sleep_count += behaviorInfo.sleep_expend;
                }
            }
            if (datas.size() > 0) {
                // Integer division truncates. For example, totals summing to 21 over 2 rows show
                // an average of 10.
                total_count = (int) (total_count / (datas.size()));
                activity_count = (int) (activity_count / (datas.size()));
                sleep_count = (int) (sleep_count / (datas.size()));
                tv_tips_total_expend_right.setText(getResources().getString(R.string.average_dot) + total_count);
                // Activity and sleep averages get a "%" suffix, matching their percentage axes.
                tv_tips_activity_expend_right.setText(getResources().getString(R.string.average_dot) + String.valueOf(activity_count)+"%");
                tv_tips_sleep_expend_right.setText(getResources().getString(R.string.average_dot) + String.valueOf(sleep_count)+"%");
            }
            // Charts are updated before the time bar, and they are updated even for an empty list,
            // so the previous rows are cleared.
            setAllChatData(datas);
            switch (type){
                case 0:
                    if (datas.size() > 0) {
                        // Day view: start and end both become the first row's local date. The UTC
                        // copy is kept alongside it.
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_Start = dayTime_End = localTime;
                        dayUtcTime_Start = dayUtcTime_End = timestamp;
                        super.setSelectTime(dayTime_Start);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 1:
                    if (datas.size() > 0) {
                        // Week view: the start comes from the first row; the ISO week value is
                        // computed with offset 0.
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_start);
                        weekTime_Start = localTime_start;
                        weekISOTime_Start = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_Start, 0);
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);

                            weekTime_End = localTime_end;
                            weekISOTime_End = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_End, 0);

                            // The center is set to the same value as the end: the last row's local
                            // date.
                            weekTime_Center = localTime_end;
                            weekISOTime_Center = TimeBarSelectUtils.getWeekChartTimeToday(weekTime_Center, 0);
                            // If the first and last dates are equal, one date is shown; otherwise
                            // the label reads "start to center".
                            if (localTime_start.equals(localTime_end)){
                                super.setSelectTime(weekTime_Center);
                            }else{
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + weekTime_Center);
                            }
                        } else {
                            // With one row, end and center both copy the start, for the local and
                            // the ISO values alike.
                            weekTime_Center = weekTime_End = weekTime_Start;
                            weekISOTime_Center = weekISOTime_End = weekISOTime_Start;
                            super.setSelectTime(weekTime_Start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 2:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        // Month view works at year-month granularity, so rows from the same month
                        // collapse to one label.
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            // If the first and last rows fall in the same month, the end copies
                            // the start and a single month is shown.
                            if (localTime_start.equals(localTime_end)){
                                monthTime_End =monthTime_Start;
                                monthUtcTime_End = monthUtcTime_Start;
                                super.setSelectTime( localTime_end);
                            }else{
                                monthTime_End = localTime_end;
                                monthUtcTime_End = timestamp_end;
                                super.setSelectTime(monthTime_Start + getResources().getString(R.string.time_to) + monthTime_End);
                            }

                        } else {
                            // With a single row, the end fields copy the start fields.
                            monthTime_End = monthTime_Start;
                            monthUtcTime_End = monthUtcTime_Start;
                            super.setSelectTime(monthTime_Start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception, such as malformed JSON, hides the charts and clears the time bar
            // through setNoTime.
            showChartView(false);
            super.setNoTime();
        }
    }
    /**
     * Builds the URL for a chosen date by type. Any other type leaves the URL empty.
     */
    public void getBevData(int type, String date){
        String url = "";
        switch (type){
            case 0:
                url = HttpServer.getChartBevDay(deviceId,date);
                break;
            case 1:
                url = HttpServer.getChartBevWeek(deviceId,date);
                break;
            case 2:
                url = HttpServer.getChartBevMonth(deviceId,date);
                break;
        }
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication",DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        // Same headers and request code convention as getFirstData, but the response goes to
        // httpBevListener.
        CallServer.getRequestInstance().add(activity, type, request, httpBevListener, false, true);
    }
    /**
     * Listener for date requests, with the same status handling as httpFirstListener but routing
     * to handleBevData.
     */
    private HttpListener<String> httpBevListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    handleBevData(what, content);
                }
            } else {
                showChartView(false);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            showChartView(false);
        }
    };

    /**
     * Parses the response like handleDeviceData, but updates fewer time fields, because the
     * selected period already came from the time bar.
     */
    private void handleBevData(int type,String content){
        try {
            ArrayList<BehaviorInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            int total_count = 0;
            int activity_count = 0;
            int sleep_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                BehaviorInfo behaviorInfo = JSONUtils.getBehviorInfo(jsonObject);
                // Null rows are dropped here too, so the averages divide only by the rows that
                // parsed.
                if (behaviorInfo!=null){
                    datas.add(behaviorInfo);
                    total_count += behaviorInfo.total_expend;

                    activity_count += behaviorInfo.activity_expend;
                    sleep_count += behaviorInfo.sleep_expend;
                }
            }
            if (datas.size() > 0) {
                // Truncating integer averages. For example, a sum of 7 over 2 rows gives 3.
                total_count = (int) (total_count / (datas.size()));
                activity_count = (int) (activity_count / (datas.size()));
                sleep_count = (int) (sleep_count / (datas.size()));
                tv_tips_total_expend_right.setText(getResources().getString(R.string.average_dot) + total_count);
                tv_tips_activity_expend_right.setText(getResources().getString(R.string.average_dot) + String.valueOf(activity_count)+"%");
                tv_tips_sleep_expend_right.setText(getResources().getString(R.string.average_dot) + String.valueOf(sleep_count)+"%");
            }
            // The charts are refreshed before the time label, as in handleDeviceData.
            setAllChatData(datas);
            switch (type){
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        // Day view updates only the start fields; the end fields keep their
                        // earlier values.
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        super.setSelectTime(dayTime_Start);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 1:
                    // The week label is built from the stored start and center fields, not from
                    // the response. It is built before the empty check so that the same text also
                    // goes to setNoTime.
                    String time = weekTime_Start + activity.getResources().getString(R.string.time_to) + weekTime_Center;
                    if (datas.size() > 0) {
                        super.setSelectTime(time);
                        showChartView(true);
                    } else {
                        showChartView(false);
                        super.setNoTime(time);
                    }
                    break;
                case 2:
                    // Month view updates the start fields from the first row and labels the range
                    // from the response, but it does not write the end fields.
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            if (localTime_start.equals(localTime_end)){
                                super.setSelectTime(localTime_end);
                            }else{
                                super.setSelectTime(monthTime_Start + getResources().getString(R.string.time_to) + localTime_end);
                            }
                        } else {
                            super.setSelectTime(monthTime_Start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
            }

        } catch (Exception e) {
            // Parse errors hide the charts but, unlike handleDeviceData, do not call setNoTime.
            showChartView(false);
        }
    }
    /**
     * Switches all three charts together between chart and no-data layout.
     */
    private void showChartView(boolean isShow){
        if (isShow){
            ll_no_data_total_expend.setVisibility(View.GONE);
            chart_total_expend.setVisibility(View.VISIBLE);

            ll_no_data_activity_expend.setVisibility(View.GONE);
            chart_activity_expend.setVisibility(View.VISIBLE);

            ll_no_data_sleep_expend.setVisibility(View.GONE);
            chart_sleep_expend.setVisibility(View.VISIBLE);
        }else{
            ll_no_data_total_expend.setVisibility(View.VISIBLE);
            chart_total_expend.setVisibility(View.GONE);

            ll_no_data_activity_expend.setVisibility(View.VISIBLE);
            chart_activity_expend.setVisibility(View.GONE);

            ll_no_data_sleep_expend.setVisibility(View.VISIBLE);
            chart_sleep_expend.setVisibility(View.GONE);
        }
    }

    /**
     * No listeners are needed beyond the tips icon set up in initView.
     */
    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    /**
     * Nothing to restore: the device id comes back from the arguments bundle.
     */
    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    /**
     * No extra work after creation; data loading starts from chooseTimeChart.
     */
    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    /**
     * Writes nothing into outState; the chart data is fetched again rather than saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * No lazy loading here; requests are started by time-bar selections.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Nothing to release when the fragment stops being lazily visible.
     */
    @Override
    protected void unlazyLoad() {

    }
}
