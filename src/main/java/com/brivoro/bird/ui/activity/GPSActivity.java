/*
 * Shows the GPS records one tracker device reported within a chosen time range, either as two line
 * charts (battery voltage and light) or as a list. initView binds the views and click targets.
 * initData then reads the device extras, sets a default range ending now, binds the list adapter,
 * styles both charts and calls updateData. updateData sends an authenticated GET whose reply goes
 * through httpListener to handleData. handleData fills arrays in reply order for the charts and
 * arrays_ in reverse order for the list, and each new start or end date picked repeats that cycle.
 * The X-axis formatters read arrays by index, so labels match points because both come from the
 * same list.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.GPSMyAdapter;
import com.brivoro.bird.utils.DateTimeUtils;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chart value callbacks required by OnChartValueSelectedListener are left empty. List taps are
 * handled in onItemClick.
 */
public class GPSActivity extends BaseActivity implements OnChartValueSelectedListener, AdapterView.OnItemClickListener {
    /**
     * Keys of the intent extras read in initData. The device id from DEVICEID builds the request
     * path, and the TIMESTAMP value is only displayed.
     */
    public static final String DEVICEID = "deviceId";
    public static final String MARK = "MARK";
    public static final String UUID = "UUID";
    public static final String TIMESTAMP = "timestamp";
    /**
     * Replaced by a new GET request on every updateData call.
     */
    private Request<String> request = null;
    private boolean isFirst = true;
    public String deviceId;
    public String timestamp = "";

    private ImageView img_arrow, img_right;
    private TextView tv_title;
    private BaseTextView tv_mark, tv_uuid, tv_time;


    private TextView tv_time_start, tv_time_end;
    /**
     * RFC3339 forms of the range, sent as the begin and end query parameters. An empty
     * startTimeStr stops updateData from sending anything.
     */
    public String startTimeStr = "", endTimeStr = "";
    /**
     * Readable forms of the same range, shown in the two date labels.
     */
    public String startTimeTips = "", endTimeTips = "";

    private LineChart chart_voltage, chart_sea_light;
    /**
     * Shown as text. It falls back to 0 when the MARK extra is absent.
     */
    private int mark; //标记的编号
    private String uuid;

    /**
     * arrays holds parsed records in reply order and feeds both charts, their axis labels and the
     * full-chart screens. arrays_ is the same records reversed and is handed to the list adapter
     * once, then refilled in place by handleData.
     */
    private ArrayList<GPSInfo> arrays,arrays_;

    private ScrollView sv_all_chart;
    private TextView tv_scan_chart, tv_scan_data;
    private ListView listView;
    private GPSMyAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before any findViewById lookup below, or the lookups return null.
        setContentView(R.layout.activity_gps);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        // The right icon is hidden even though it gets an image and a listener.
        img_right.setVisibility(View.GONE);
        img_right.setImageResource(R.drawable.icon_map);


        tv_title.setText(R.string.tracker_gps);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        img_right.setOnClickListener(this);

        tv_mark = (BaseTextView) findViewById(R.id.tv_mark);
        tv_uuid = (BaseTextView) findViewById(R.id.tv_uuid);
        tv_time = (BaseTextView) findViewById(R.id.tv_time);

        // The whole start and end rows are clickable, not only their text. clickListener routes
        // each one to showTimePopo.
        findViewById(R.id.ll_time_start).setOnClickListener(this);
        tv_time_start = (BaseTextView) findViewById(R.id.tv_time_start);

        tv_time_end = (BaseTextView) findViewById(R.id.tv_time_end);
        findViewById(R.id.ll_time_end).setOnClickListener(this);


        chart_voltage = (LineChart) findViewById(R.id.chart_voltage);
        chart_sea_light = (LineChart) findViewById(R.id.chart_sea_light);

        sv_all_chart = (ScrollView) findViewById(R.id.sv_all_chart);


        // These buttons map to goFullChart types 1 (voltage) and 2 (light) in clickListener.
        findViewById(R.id.img_voltage_full).setOnClickListener(this);
        findViewById(R.id.img_light_full).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);


        tv_scan_chart = (TextView) findViewById(R.id.tv_scan_chart);
        tv_scan_chart.setOnClickListener(this);

        tv_scan_data = (TextView) findViewById(R.id.tv_scan_data);
        tv_scan_data.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // getStringExtra yields null for a missing key, so deviceId, uuid and timestamp may be
        // null if the caller omits them.
        deviceId = getIntent().getStringExtra(DEVICEID);
        mark = getIntent().getIntExtra(MARK, 0);
        uuid = getIntent().getStringExtra(UUID);
        timestamp = getIntent().getStringExtra(TIMESTAMP);

        // The record timestamp passed in is converted by DateUtils.utc2UTC before it is shown.
        String time = DateUtils.utc2UTC(timestamp);

        tv_time.setText(time);
        tv_mark.setText(mark + "");
        tv_uuid.setText(uuid);

        arrays = new ArrayList<>();
        arrays_ = new ArrayList<>();

        // The default range ends at the current time and starts at DateTimeUtils.getWeekTime of
        // it. Each bound is kept twice: the readable string for the label, and getRFC3339 of that
        // same string for the query.
        String nowTime = DateTimeUtils.getCurrentDateTime();

        endTimeStr = DateUtils.getRFC3339(nowTime);
        startTimeStr = DateUtils.getRFC3339(DateTimeUtils.getWeekTime(nowTime));

        endTimeTips = nowTime;
        startTimeTips = DateTimeUtils.getWeekTime(nowTime);

        tv_time_start.setText(startTimeTips);
        tv_time_end.setText(endTimeTips);

        listView.setOnItemClickListener(this);


        // The adapter is bound to the still-empty arrays_, so the list is blank until the first
        // reply is handled.
        adapter = new GPSMyAdapter(activity, arrays_);
        listView.setAdapter(adapter);

        // The chart view is shown first, and the list stays hidden until the data tab is tapped.
        changeStyle(true);


        // Both charts are configured before the first request, so the reply finds their listeners,
        // formatters and no-data text in place.
        initVoltageChart();
        initLightChart();

        updateData(deviceId);

    }

    /**
     * Requests the GPS records of the device for the selected time range.
     *
     * @param device_id
     */
    private void updateData(String device_id) {
        // Only startTimeStr is checked. endTimeStr is set in initData to the current time, so it
        // is filled on the first call.
        if (StringUtils.isNotEmpty(startTimeStr)) {
            String str = "?";
            String str_1 = "begin=" + startTimeStr;
            String str_2 = "end=" + endTimeStr;
            // The query becomes "?begin=<start>&end=<end>" and is appended to the path from
            // HttpServer.GPSListComplete for the device.
            str = str + str_1 + "&" + str_2;
            String url = HttpServer.GPSListComplete(device_id) + str;
            request = NoHttp.createStringRequest(url, RequestMethod.GET);
            // The app token goes in the authentication header. X-Result-Sort asks the server to
            // order the records by timestamp.
            request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
            request.setHeader("X-Result-Sort", " timestamp");
            // The request id 0 is passed, and httpListener does not use it.
            CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
        }
    }

    /**
     * Built when the activity object is created, so it exists before initData calls updateData.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            //响应码
            int responseCode = response.getHeaders().getResponseCode();
            // Only a 200 response changes the charts and list. Other codes and failed requests show
            // the error.
            if (responseCode == 200) {
                // This activity sends only GET requests, so for them this test passes and the body
                // is parsed.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是HEAD请求。
                    // The X-Result-Count header must be present and numeric. Otherwise get(0) or
                    // parseInt throws before handleData runs.
                    Integer count = Integer.parseInt(response.getHeaders().getValues("X-Result-Count").get(0));
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }

            } else {
                // On a non-200 code the body's "message" field is shown. If that field is missing,
                // the network_error string is used instead.
                String jsonStr = response.get();
                showLoadError(JSON.j().baseparse(jsonStr).optString("message", getString(R.string.network_error)));
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // A transport failure shows the network_error text in the toast and in both charts'
            // no-data text.
            showLoadError(getString(R.string.network_error));
        }
    };

    /**
     * The message goes into both charts' no-data text as well as the toast, and the invalidate
     * calls redraw the charts.
     */
    private void showLoadError(String msg) {
        toast(msg);
        chart_voltage.setNoDataText(msg);
        chart_voltage.invalidate();
        chart_sea_light.setNoDataText(msg);
        chart_sea_light.invalidate();
    }

    private void handleData(String jsonStr) {
        // Clearing first makes a new range replace the old records instead of adding to them. If
        // the body is not a JSON array, the catch leaves arrays empty while the charts and list
        // keep their previous content.
        arrays.clear();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Records for which getGpsInfo returns null are skipped. So arrays can hold fewer
                // records than the reply, and chart index i need not match JSON index i.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                if (gpsInfo != null) {
                    arrays.add(gpsInfo);
                }
                if (isFirst) {
                    isFirst = false;
                }
            }
            // The charts are redrawn only when at least one record parsed. Otherwise both charts
            // are cleared so no earlier range stays on screen.
            if (arrays.size() > 0) {
                setDataVoltage();
                setDataLight();
            } else {
                chart_voltage.clear();
                chart_sea_light.clear();
            }
            // This tests the raw array length, not the parsed count. The no-data text appears only
            // while a chart holds no data.
            if (jsonArray.length() == 0) {
                toast(getString(R.string.no_more_data));
                chart_voltage.setNoDataText(getResources().getString(R.string.no_more_data));
                chart_voltage.invalidate();
                chart_sea_light.setNoDataText(getResources().getString(R.string.no_more_data));
                chart_sea_light.invalidate();
            }
            // Example: arrays [A, B, C] becomes arrays_ [C, B, A], so the list shows the last
            // record of the reply at the top.
            arrays_.clear();
            for (int i = arrays.size() - 1; i >= 0; i--) {
                arrays_.add(arrays.get(i));
            }
            // The adapter was handed arrays_ in initData, and this call makes the list redraw from
            // its new contents.
            adapter.notifyDataSetChanged();
            isFirst = true;
        } catch (JSONException e) {
            // A parse failure is only logged, with no toast and no change to the no-data text.
            e.printStackTrace();
        }
    }

    @Override
    protected void clickListener(View v) {
        // Click ids not listed here reach the default branch and do nothing.
        switch (v.getId()) {
            case R.id.img_arrow:
                GPSActivity.this.finish();
                break;
            case R.id.ll_time_start:
                showTimePopo(true);
                break;
            case R.id.ll_time_end:
                showTimePopo(false);
                break;
            case R.id.tv_scan_chart:
                changeStyle(true);
                break;
            case R.id.tv_scan_data:
                changeStyle(false);
                break;

            case R.id.img_voltage_full:
                goFullChart(1);
                break;
            case R.id.img_light_full:
                goFullChart(2);
                break;
            default:
                break;
        }
    }

    /**
     * The isStart flag picks which bound a confirmed date replaces. Each confirmation sends a new
     * request right away, without comparing start and end.
     */
    private void showTimePopo(final boolean isStart) {
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted once by DateTimeUtils.getTime. That string is
                // shown, and its getRFC3339 form goes into the query.
                String time = DateTimeUtils.getTime(date);
                if (isStart) {  //初始时间
                    startTimeTips = time;
                    tv_time_start.setText(startTimeTips);
                    startTimeStr = DateUtils.getRFC3339(time);

                } else {
                    endTimeTips = time;
                    tv_time_end.setText(endTimeTips);
                    endTimeStr = DateUtils.getRFC3339(time);
                }
                //更改时间，请求数据
                updateData(deviceId);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getResources().getString(R.string.comfirm))//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_blue))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_blue))//取消按钮文字颜色
                .setTextColorCenter(activity.getResources().getColor(R.color.black))
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.6f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker opens at the current date each time, not at the bound it edits.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }


    /**
     * 初始化 电压图
     */
    private void initVoltageChart() {
        // This activity is registered as the value listener, but its handlers are empty and
        // highlighting is turned off on the data set.
        chart_voltage.setOnChartValueSelectedListener(this);
        chart_voltage.setBackgroundResource(R.color.white);
        chart_voltage.setGridBackgroundColor(getResources().getColor(R.color.white));
        chart_voltage.setDrawGridBackground(true);
        // This text is drawn until data is set, and showLoadError or handleData replaces it with
        // an error or no-data message.
        chart_voltage.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_voltage.setNoDataTextColor(getResources().getColor(R.color.tips_red));
        chart_voltage.getDescription().setEnabled(false);

        chart_voltage.setDrawBorders(false);
        chart_voltage.getAxisLeft().setEnabled(true);
        // Only the left Y axis is drawn. The right-axis settings below have no visible effect
        // while that axis is disabled.
        chart_voltage.getAxisRight().setEnabled(false);
        chart_voltage.getAxisRight().setDrawAxisLine(false);
        chart_voltage.getAxisRight().setDrawGridLines(true);
        chart_voltage.getXAxis().setDrawAxisLine(false);
        chart_voltage.getXAxis().setDrawGridLines(true);
        chart_voltage.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_voltage.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_voltage.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_voltage.getXAxis().setTextSize(8);

        chart_voltage.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_voltage.getAxisLeft().setTextSize(8);

        chart_voltage.setTouchEnabled(true);
        chart_voltage.setDragEnabled(true);
        chart_voltage.setScaleEnabled(true);
        // With pinch zoom off, MPAndroidChart scales the X and Y axes separately.
        chart_voltage.setPinchZoom(false);

        Legend l = chart_voltage.getLegend();
        l.setEnabled(false);

        // X values are indexes into arrays. With 5 records, value 2.0 is labelled from
        // arrays.get(2).timestamp by utc2ZoomTimeDay, and value 5.0 or above gets an empty label.
        chart_voltage.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                if ((int) value < arrays.size()) {
                    String updated_at = arrays.get((int) value).timestamp;
                    str = DateUtils.utc2ZoomTimeDay(updated_at);
                }
                return str;
            }
        });
        // The 3000 ms X animation is started once here, not when later data arrives.
        chart_voltage.animateX(3000);
    }

    /**
     * 设置电压
     */
    private void setDataVoltage() {
        // Each point has x equal to its index, y equal to the voltage and the record time in
        // milliseconds as its data object. Points are therefore evenly spaced: three records land
        // at x 0, 1 and 2, whatever their time gaps.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            float v = (float) arrays.get(i).battery_voltage;
            String updated_at = arrays.get(i).timestamp;
            long time = DateUtils.getUTCLong(updated_at);
            values.add(new Entry(i, v, time));
        }
        // When a data set already exists, its values are swapped so its styling is kept. Both
        // notify calls are needed so the data and the chart recompute their ranges. The first call
        // instead builds and styles a new set.
        if (chart_voltage.getData() != null && chart_voltage.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart_voltage.getData().getDataSetByIndex(0);
            set1.getValues().clear();
            set1.setValues(values);
            chart_voltage.getData().notifyDataChanged();
            chart_voltage.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.chart_green));
            set1.setCircleColor(getResources().getColor(R.color.chart_green));
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(true);
            // A value text size of 0 hides the number drawn at each point.
            set1.setValueTextSize(0f);
            set1.setDrawFilled(false);
            set1.setHighlightEnabled(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            chart_voltage.setData(data);
        }
        // Invalidating redraws the chart in both branches.
        chart_voltage.invalidate();
    }

    /**
     * 初始化 环境 光
     */
    private void initLightChart() {
        // Configured the same way as the voltage chart, with the same loading text and index-based
        // time labels drawn from arrays.
        chart_sea_light.setOnChartValueSelectedListener(this);
        chart_sea_light.setBackgroundResource(R.color.white);
        chart_sea_light.setGridBackgroundColor(getResources().getColor(R.color.white));
        chart_sea_light.setDrawGridBackground(true);
        chart_sea_light.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_sea_light.setNoDataTextColor(getResources().getColor(R.color.tips_red));
        chart_sea_light.getDescription().setEnabled(false);

        chart_sea_light.setDrawBorders(false);
        chart_sea_light.getAxisLeft().setEnabled(true);
        chart_sea_light.getAxisRight().setEnabled(false);
        chart_sea_light.getAxisRight().setDrawAxisLine(false);
        chart_sea_light.getAxisRight().setDrawGridLines(true);
        chart_sea_light.getXAxis().setDrawAxisLine(false);
        chart_sea_light.getXAxis().setDrawGridLines(true);
        chart_sea_light.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_sea_light.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_sea_light.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_sea_light.getXAxis().setTextSize(8);

        chart_sea_light.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_sea_light.getAxisLeft().setTextSize(8);

        chart_sea_light.setTouchEnabled(true);
        chart_sea_light.setDragEnabled(true);
        chart_sea_light.setScaleEnabled(true);
        chart_sea_light.setPinchZoom(false);

        Legend l = chart_sea_light.getLegend();
        l.setEnabled(false);

        // Uses the same index-to-timestamp mapping as the voltage chart. Values at or past
        // arrays.size() get an empty label.
        chart_sea_light.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                if ((int) value < arrays.size()) {
                    String updated_at = arrays.get((int) value).timestamp;
                    str = DateUtils.utc2ZoomTimeDay(updated_at);
                }

                return str;
            }
        });
        chart_sea_light.animateX(3000);
    }

    /**
     * 设置环境 光
     */
    private void setDataLight() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            // Plots each record's light reading, using the same index-based x and millisecond time
            // data as the voltage chart.
            float v = (float) arrays.get(i).light;
            String updated_at = arrays.get(i).timestamp;
            long time = DateUtils.getUTCLong(updated_at);
            values.add(new Entry(i, v, time));
        }
        // Reuses the existing set to keep its styling, as setDataVoltage does. The first call
        // instead creates a blue-styled set.
        if (chart_sea_light.getData() != null && chart_sea_light.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart_sea_light.getData().getDataSetByIndex(0);
            set1.getValues().clear();
            set1.setValues(values);
            chart_sea_light.getData().notifyDataChanged();
            chart_sea_light.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.chart_blue));
            set1.setCircleColor(getResources().getColor(R.color.chart_blue));
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(0f);
            set1.setDrawFilled(false);
            set1.setHighlightEnabled(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            chart_sea_light.setData(data);
        }
        chart_sea_light.invalidate();
    }


    /**
     * Required by OnChartValueSelectedListener. Selecting a point does nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * 进入大图
     *
     * @param type
     */
    private void goFullChart(int type) {
        // The intent stays null for any type other than 1 or 2, and the null check below then
        // skips startActivity.
        Intent intent = null;
        switch (type) {
            case 1: //电压
                intent = new Intent(activity, ChartFullActivity.class);
                intent.putExtra("TYPE", type);
                // arrays goes in reply order as a Serializable extra, so its GPSInfo records must
                // serialize for the intent to be sent.
                intent.putExtra("CHART_DATA", arrays);
                intent.putExtra("IS_ENV_DATA", true);
                // A color resource id is passed, not a resolved color value.
                intent.putExtra("LINE_COLOR", R.color.chart_green);
                intent.putExtra("TITLE", getResources().getString(R.string.voltage));
                break;
            case 2://环境光
                intent = new Intent(activity, ChartFullActivity.class);
                intent.putExtra("TYPE", type);
                intent.putExtra("CHART_DATA", arrays);
                intent.putExtra("IS_ENV_DATA", true);
                intent.putExtra("LINE_COLOR", R.color.chart_blue);
                intent.putExtra("TITLE", getResources().getString(R.string.light));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 改变 图表或者 数据样式
     *
     * @param ischart
     */
    private void changeStyle(boolean ischart) {
        // Both tabs are reset to the inactive style and both panes are hidden first. Then exactly
        // one tab is highlighted and its pane shown.
        tv_scan_chart.setTextColor(getResources().getColor(R.color.theme_blue));
        tv_scan_chart.setBackgroundResource(R.drawable.shape_corner_gray);
        tv_scan_data.setTextColor(getResources().getColor(R.color.theme_blue));
        tv_scan_data.setBackgroundResource(R.drawable.shape_corner_gray);
        sv_all_chart.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        if (ischart) {
            tv_scan_chart.setTextColor(getResources().getColor(R.color.white));
            tv_scan_chart.setBackgroundResource(R.drawable.shape_corner_blue);
            sv_all_chart.setVisibility(View.VISIBLE);
        } else {
            tv_scan_data.setTextColor(getResources().getColor(R.color.white));
            tv_scan_data.setBackgroundResource(R.drawable.shape_corner_blue);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped item comes from the adapter, which reads arrays_, so the position already
        // follows the reversed list order.
        GPSInfo gpsInfo = (GPSInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, GPSDetailActivity.class);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("data", gpsInfo);
        startActivity(intent);
    }
}
