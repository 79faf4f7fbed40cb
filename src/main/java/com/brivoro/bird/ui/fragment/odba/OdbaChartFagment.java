/*
 * Fragment that draws a line chart of odba values for one device over a day, week or month range,
 * and shows their integer average. newInstance stores the device id; initData reads it, styles the
 * chart and registers the fragment with the base class's time bar. The time bar then calls
 * chooseTimeChart, which sends a GET request for either the latest range or a chosen date. The
 * listener parses the JSON array into OdbaInfo objects, draws them through setOdbaData, then
 * updates the base-class range fields and the selected-time label. The x-axis formatter reads
 * odbaInfos, charType and isOdbaSignal at draw time, so those fields must be set before the chart
 * is redrawn.
 */
package com.brivoro.bird.ui.fragment.odba;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.OdbaInfo;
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

/**
 * @desc Odba 曲线图 Fragment
 */
public class OdbaChartFagment extends BaseDruidFragment implements IChartTimeBar {
    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                          //
    //  变量定义                                                                                   //
    //                                                                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////

    // 表示从外部传入的值
    private static final String ARG = "arg";
    // UI 根布局
    private View mView;
    // 表示设备ID
    private String deviceId = "";
    // UI 控制
    // 图表
    private LineChart chart_activity_odba;
    // 暂无数据
    private LinearLayout ll_no_data_0;
    // 图表右上角显示的数据
    private TextView tv_tips_0_right;
    // 图表基本定义
    private XAxis xOdbaAxis = null;
    /**
     * Both axis references are set once in initCombinedOdba. setYOdbaRightAxisMax and
     * setXOdbaLableCount change them on every load, so they stay null until initData has run.
     */
    private YAxis yOdbaAxisRight = null;
    // 数据
    ArrayList<OdbaInfo> odbaInfos = new ArrayList<OdbaInfo>();
    // 标志位,表示是否是一组数据
    private boolean isOdbaSignal = false;
    // 图表类型,默认天
    private int charType = 0;

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                          //
    //  初始化方法                                                                                //
    //                                                                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////
    public static OdbaChartFagment newInstance(String deviceId) {
        // The device id travels in the arguments Bundle under ARG, which Android keeps when it
        // recreates the fragment; initData reads it back from there.
        OdbaChartFagment fragment = new OdbaChartFagment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        // The layout is inflated without attaching it to container. Its root is kept in mView
        // because initData passes it to setCharTimeView.
        mView = getLayoutInflater1().inflate(R.layout.fragment_odba_chart, container, false);
        ll_no_data_0 = (LinearLayout) mView.findViewById(R.id.ll_no_data_0);
        chart_activity_odba = (LineChart) mView.findViewById(R.id.chart_activity_odba);
        tv_tips_0_right = (TextView) mView.findViewById(R.id.tv_tips_0_right);
        // The info icon opens the chart explanation through showChartTips from the base class.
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
        // The fragment must be created by newInstance. Without arguments, getArguments() returns
        // null and this line throws.
        deviceId = getArguments().getString(ARG);
        // The axes must be configured before any data arrives, because setOdbaData writes to
        // xOdbaAxis and yOdbaAxisRight, which are assigned here.
        initCombinedOdba(chart_activity_odba);
        // Passing this as the IChartTimeBar lets the time bar call chooseTimeChart when a range is
        // picked.
        setCharTimeView(mView, this);
    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }


    @Override
    protected void executeDone(boolean hasSavedInstance) {
    }

    /**
     * Nothing is written to outState, so the loaded data and the selected range are not kept in
     * the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                          //
    //  曲线图表业务逻辑处理                                                                         //
    //                                                                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 初始化折线图
     */
    private void initCombinedOdba(LineChart combinedChart) {
        combinedChart.setBackgroundResource(R.color.white);
        combinedChart.setDrawGridBackground(false);
        // The chart's own no-data text is blanked because the separate ll_no_data_0 layout plays
        // that role.
        combinedChart.setNoDataText("");
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawBorders(false);
        YAxis yAxisLeft = combinedChart.getAxisLeft();
        // Only the right axis shows values, and getOdbaLineData binds the data set to it through
        // AxisDependency.RIGHT.
        yAxisLeft.setEnabled(false);

        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);

        yOdbaAxisRight = combinedChart.getAxisRight();
        yOdbaAxisRight.setEnabled(true);
        yOdbaAxisRight.setDrawAxisLine(false);
        yOdbaAxisRight.setDrawGridLines(true);
        yOdbaAxisRight.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        yOdbaAxisRight.setGridColor(activity.getResources().getColor(R.color.chant_analysis_grid));
        yOdbaAxisRight.setTextSize(10f);

        xOdbaAxis = combinedChart.getXAxis();
        xOdbaAxis.setDrawAxisLine(false);
        xOdbaAxis.setDrawGridLines(false);
        xOdbaAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xOdbaAxis.setTextColor(activity.getResources().getColor(R.color.text_gray_99));
        xOdbaAxis.setTextSize(10f);
        // With granularity on, labels fall only on whole steps (the library default is 1). Each
        // label therefore lands on an entry index the formatter can look up.
        xOdbaAxis.setGranularityEnabled(true);

        // The chart is display only: touch, drag and pinch are all turned off.
        combinedChart.setTouchEnabled(false);
        combinedChart.setDragEnabled(false);
        combinedChart.setPinchZoom(false);

        Legend l = combinedChart.getLegend();
        l.setEnabled(false);

        // The formatter runs on every draw rather than once. It always reads the current
        // odbaInfos, charType and isOdbaSignal, so it reflects the most recent setOdbaData call.
        xOdbaAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x values are list indexes, as set in getOdbaLineData, so the float is
                // truncated to an index; for example, 3.0 becomes 3.
                int index = (new Float(value)).intValue();
                String formate = "";
                try {
                    // An index past the end gives an empty label. A negative index makes get
                    // throw, which the catch below also turns into "".
                    if (index < odbaInfos.size()) {
                        // The entry's UTC timestamp string is converted to an int timestamp before
                        // formatting.
                        int timestamp = DateUtils.getTimeStampByUtc(odbaInfos.get(index).timestamp);
                        switch (charType) {
                            case 0:
                                // In the day view, isOdbaSignal (set by setXOdbaLableCount for
                                // short or single-point series) chooses between the two hour
                                // formats.
                                if (isOdbaSignal) {
                                    formate = ChartAxisFormatter.getTimeStampToHour3(timestamp);
                                } else {
                                    formate = ChartAxisFormatter.getTimeStampToHour2(timestamp);
                                }
                                break;
                            // The week and month views share the same day format.
                            case 1:
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                            case 2:
                                formate = ChartAxisFormatter.getTimeStampToDay2(timestamp);
                                break;
                        }
                    }
                } catch (Exception e) {
                    formate = "";
                }
                return formate;
            }
        });

        yOdbaAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return ChartAxisFormatter.getYAxisValueFormat(value);
            }
        });
    }

    /**
     * 设置曲线图数据
     *
     * @param arrays
     */
    private void setOdbaData(ArrayList<OdbaInfo> arrays) {
        // The list is swapped in before anything is redrawn, so the formatter already indexes the
        // new data. The axis range and label count are also set before setData for the same
        // reason.
        odbaInfos = arrays;
        setYOdbaRightAxisMax(arrays);
        setXOdbaLableCount(arrays);
        // 显示图表
        chart_activity_odba.setData(getOdbaLineData(arrays));
        chart_activity_odba.invalidate();
        // The chart is redrawn, then the line is revealed from left to right over 1000 ms.
        chart_activity_odba.animateX(1000);
    }

    /**
     * 设置最右侧标尺最大值
     *
     * @param arrays
     */
    private void setYOdbaRightAxisMax(ArrayList<OdbaInfo> arrays) {
        // Both bounds start at 0, but the first element resets both. An empty list therefore
        // leaves max and min at 0.
        double voltageMax = 0;
        double voltageMin = 0;
        for (int i = 0; i < arrays.size(); i++) {
            OdbaInfo range = arrays.get(i);
            if (i == 0) {
                voltageMax = voltageMin = range.odba;
            }
            // Because the test is <=, a value equal to the current maximum still replaces it, with
            // the same result.
            if (voltageMax <= range.odba) {
                voltageMax = range.odba;
            }
            if (range.odba < voltageMin) {
                voltageMin = range.odba;
            }
        }
        // A maximum of 0 (an empty list, or all values at or below 0) shows the no-data layout.
        // Callers then call showChartView, which shows the chart again when the list is non-empty;
        // for example, [0, 0] ends up visible.
        if (voltageMax == 0) {
            ll_no_data_0.setVisibility(View.VISIBLE);
            chart_activity_odba.setVisibility(View.GONE);
        }
        // The limits go through StringUtils.getAxsisValueFloat, with false for the top and true
        // for the bottom, and no line is drawn at zero.
        yOdbaAxisRight.setAxisMaximum(StringUtils.getAxsisValueFloat(voltageMax, false));
        yOdbaAxisRight.setAxisMinimum(StringUtils.getAxsisValueFloat(voltageMin, true));
        yOdbaAxisRight.setDrawZeroLine(false);
    }

    /**
     * 设置表格中X左边显示的标尺
     *
     * @param arrays
     */
    private void setXOdbaLableCount(ArrayList<OdbaInfo> arrays) {
        // The label count is derived only when there are at least two points, by comparing the
        // first and last timestamps through DateUtils.
        int xCount = 0;
        if (arrays.size() > 1) {
            // The week and month views both use weekChangeIndexSign.
            switch (charType) {
                case 0:
                    xCount = DateUtils.timeChangeIndexSign(arrays.get(0).timestamp, arrays.get((arrays.size() - 1)).timestamp);
                    break;
                case 1:
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get((arrays.size() - 1)).timestamp);
                    break;
                case 2:
                    xCount = DateUtils.weekChangeIndexSign(arrays.get(0).timestamp, arrays.get((arrays.size() - 1)).timestamp);
                    break;
            }

            // A result of 0 or 1 gives one label per point and sets isOdbaSignal; only the result
            // 1 passes false to setLabelCount. For example, 24 points with a result of 0 gives 24
            // labels. Any other result is used directly as the label count.
            if (xCount == 0) {
                xOdbaAxis.setLabelCount(arrays.size());
                isOdbaSignal = true;
            } else if (xCount == 1) {
                isOdbaSignal = true;
                xOdbaAxis.setLabelCount(arrays.size(), false);
            } else {
                xOdbaAxis.setLabelCount(xCount);
            }
        } else if (arrays.size() == 1) {
            xOdbaAxis.setLabelCount(1, true);
            isOdbaSignal = true;
        }
    }

    /**
     * Generates the LineData of Odba
     */
    private LineData getOdbaLineData(ArrayList<OdbaInfo> arrays) {
        // Each entry's x value is its list index, which the x-axis formatter maps back to a
        // timestamp.
        ArrayList<Entry> values = new ArrayList<Entry>();
        // If reading an element throws, the entries built so far are still used for the data set.
        try {
            for (int i = 0; i < arrays.size(); i++) {
                values.add(new Entry(i, (float) arrays.get(i).odba));
            }
        } catch (Exception e) {

        }
        LineDataSet set1;

        set1 = new LineDataSet(values, "");
        set1.setColor(activity.getResources().getColor(R.color.chart_analysis_odba));
        set1.setLineWidth(1f);
        set1.setDrawFilled(true);
        // The area under the line is filled with the same color as the line.
        set1.setFillDrawable(new ColorDrawable(getResources().getColor(R.color.chart_analysis_odba)));
        set1.setCircleSize(5f);
        set1.setCircleHoleRadius(2f);
        // Circles are drawn only for a single point, because one entry produces no line segment
        // and would otherwise not show.
        if (arrays.size() == 1) {
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
        } else {
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
        }
        set1.setCircleColorHole(getResources().getColor(R.color.white));
        set1.setCircleColor(getResources().getColor(R.color.chart_analysis_odba));
        set1.setDrawValues(false);
        // The data set is bound to the right axis, the only y axis that is enabled.
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setDrawHighlightIndicators(false);
        LineData d = new LineData(set1);
        return d;
    }

    /**
     * 选择图表
     *
     * @param type
     */
    @Override
    public void chooseTimeChart(boolean isFirstChart, int type, String date) {
        // The average text is cleared first because the handlers set it only when data arrives. A
        // failed or empty load therefore leaves it blank.
        tv_tips_0_right.setText("");
        // charType must be set before the request, because the label count and the formatter read
        // it while the response is being drawn.
        charType = type;
        // The first chart loads the most recent range; later choices load the range for the given
        // date.
        if (isFirstChart) {
            getFirstData(type);
        } else {
            getOdbaData(type, date);
        }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                          //
    //  Odba 数据请求                                                                             //
    //                                                                                          //
    //////////////////////////////////////////////////////////////////////////////////////////////

    public void getFirstData(int type) {
        // The type maps to a span in days: 0 gives 1, 1 gives 7 and 2 gives 30. Any other type
        // keeps 1.
        String url = "";
        int date = 1;
        switch (type) {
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
        url = HttpServer.getLastBev2Data(deviceId, date);

        // The request carries the app's token and asks for results sorted by timestamp. The chart
        // type is passed as the request's what value, so the listener receives it back.
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        CallServer.getRequestInstance().add(activity, type, request, httpFirstListener, false, true);
    }

    /**
     * Receives the responses from getFirstData and hands a successful body to handleDeviceData
     * along with the chart type.
     */
    private HttpListener<String> httpFirstListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response is parsed, and a HEAD request's response is skipped. Any other
            // code shows the no-data layout.
            if (response.getHeaders().getResponseCode() == 200) {// 服务器响应码。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();// 响应结果

                    handleDeviceData(what, content);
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
     * Parses a latest-range response, draws it, then sets the base-class start and end range
     * fields from the first and last points.
     */
    private void handleDeviceData(int type, String content) {
        try {
            ArrayList<OdbaInfo> datas = new ArrayList<OdbaInfo>();

            // The body must be a JSON array. Anything else throws, and the catch at the end shows
            // no data and calls setNoTime().
            JSONArray jsonArray = new JSONArray(content);
            int odba_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                // Elements for which JSONUtils.getOdbaInfo returns null are skipped and do not
                // count toward the average.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                OdbaInfo odbaInfo = JSONUtils.getOdbaInfo(jsonObject);
                if (odbaInfo != null) {
                    datas.add(odbaInfo);
                    odba_count += odbaInfo.odba;
                }
            }
            if (datas.size() > 0) {
                // The sum is an int and the division is integer division; for example, a sum of 10
                // over 4 points shows 2. With no points, no text is set, which avoids dividing by
                // zero.
                tv_tips_0_right.setText(getResources().getString(R.string.average_dot) + odba_count / datas.size());
            }
            // The chart is drawn before the range fields and the time label are updated.
            setOdbaData(datas);

            switch (type) {
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        // For a day, start and end are the same local date, taken from the first
                        // point.
                        dayTime_Start = dayTime_End = localTime;
                        dayUtcTime_Start = dayUtcTime_End = timestamp;
                        super.setSelectTime(localTime);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }

                    break;
                case 1:
                    if (datas.size() > 0) {
                        // For a week, the start comes from the first point. The end and center
                        // come from the last point, each with an ISO form from
                        // getWeekChartTimeToday(..., 0).
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_start);
                        weekTime_Start = localTime_start;
                        weekISOTime_Start = TimeBarSelectUtils.getWeekChartTimeToday(localTime_start, 0);
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get((datas.size() - 1)).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);
                            weekTime_End = localTime_end;
                            weekISOTime_End = TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);
                            weekTime_Center = localTime_end;
                            weekISOTime_Center = TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);
                            // When the first and last points fall on the same local date, the
                            // label shows one date; otherwise it shows start, the time_to text,
                            // then center.
                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + weekTime_Center);
                            }
                        } else {
                            // With a single point, end and center copy the start values.
                            weekTime_End = weekTime_Start;
                            weekISOTime_End = weekISOTime_Start;

                            weekTime_Center = weekTime_Start;
                            weekISOTime_Center = weekISOTime_Start;
                            super.setSelectTime(localTime_start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 2:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        // Months use year-month strings, and both local and UTC forms of start and
                        // end are kept.
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get((datas.size() - 1)).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            // If both ends fall in the same month, the end copies the start and
                            // the label shows one month; otherwise the label shows a month range.
                            if (localTime_start.equals(localTime_end)) {
                                monthTime_End = monthTime_Start;
                                monthUtcTime_End = monthUtcTime_Start;
                                super.setSelectTime(localTime_end);
                            } else {
                                monthTime_End = localTime_end;
                                monthUtcTime_End = timestamp_end;
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + localTime_end);
                            }
                        } else {
                            monthTime_End = monthTime_Start;
                            monthUtcTime_End = monthUtcTime_Start;
                            super.setSelectTime(localTime_start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
            }
        } catch (Exception e) {
            showChartView(false);
            setNoTime();
        }
    }

    /**
     * Loads the chart for a chosen date. The type picks the day, week or month endpoint, and any
     * other type leaves url empty.
     */
    public void getOdbaData(int type, String date) {
        String url = "";
        switch (type) {
            case 0:
                url = HttpServer.getChartBev2Day(deviceId, date);
                break;
            case 1:
                url = HttpServer.getChartBev2Week(deviceId, date);
                break;
            case 2:
                url = HttpServer.getChartBev2Month(deviceId, date);
                break;
        }

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        CallServer.getRequestInstance().add(activity, type, request, httpOdbaListener, false, true);
    }

    /**
     * Receives the responses from getOdbaData and passes a successful body to handleOdbaData.
     */
    private HttpListener<String> httpOdbaListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 服务器响应码。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();// 响应结果

                    handleOdbaData(what, content);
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
     * Same parsing, averaging and drawing as handleDeviceData, but it updates fewer range fields,
     * since the range was chosen on the time bar.
     */
    private void handleOdbaData(int type, String content) {
        try {
            ArrayList<OdbaInfo> datas = new ArrayList<OdbaInfo>();
            JSONArray jsonArray = new JSONArray(content);
            int odba_count = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                OdbaInfo odbaInfo = JSONUtils.getOdbaInfo(jsonObject);
                if (odbaInfo != null) {
                    datas.add(odbaInfo);
                    odba_count += odbaInfo.odba;
                }
            }
            if (datas.size() > 0) {
                tv_tips_0_right.setText(getResources().getString(R.string.average_dot) + odba_count / datas.size());
            }
            setOdbaData(datas);

            switch (type) {
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        // Only the day start fields are refreshed; dayTime_End and dayUtcTime_End
                        // keep their earlier values.
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        super.setSelectTime(localTime);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 1:
                    // The week label is built from the existing weekTime_Start and
                    // weekTime_Center, not from the response. On an empty result, the same text
                    // goes to setNoTime(time).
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
                    if (datas.size() > 0) {
                        // Only monthTime_Start and monthUtcTime_Start are refreshed from the first
                        // point. The month end fields and the selected-time label are not changed
                        // here.
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get((datas.size() - 1)).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            if (localTime_start.equals(localTime_end)) {
                            }
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
            }
        } catch (Exception e) {
            // Unlike handleDeviceData, a parse failure here only hides the chart and leaves the
            // time label as it was.
            showChartView(false);
        }
    }


    /**
     * Shows the chart and the no-data layout in turn, so exactly one of them is visible after each
     * call.
     */
    private void showChartView(boolean isShow) {
        if (isShow) {
            ll_no_data_0.setVisibility(View.GONE);
            chart_activity_odba.setVisibility(View.VISIBLE);
        } else {
            ll_no_data_0.setVisibility(View.VISIBLE);
            chart_activity_odba.setVisibility(View.GONE);
        }
    }
}
