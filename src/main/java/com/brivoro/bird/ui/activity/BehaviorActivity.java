/*
 * Fetches one device's behavior records for a date range and shows them as three line charts plus
 * a list. initView binds the views and configures the charts. initData reads the intent extras,
 * sets a default range and calls updateData, which sends a GET request. On HTTP 200, httpListener
 * passes the body to handleData, which parses it into arrays (chart order) and fills arrays_ with
 * the same records reversed for the list adapter. Failures reach showLoadError instead. Each date
 * picked in showTimePopo updates one bound and repeats the request, so arrays and arrays_ are
 * rebuilt on every load.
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
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.BehaviorMyAdapter;
import com.brivoro.bird.utils.DateTimeUtils;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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
 * Acts as the chart selection listener for all three charts and as the list item listener; click
 * handling for the header, range rows and view toggles goes through clickListener.
 */
public class BehaviorActivity extends BaseActivity implements OnChartValueSelectedListener, AdapterView.OnItemClickListener {

    /**
     * Intent extra keys that callers must fill before starting this screen; initData reads all
     * four, and MARK falls back to 0 when absent.
     */
    public static final String DEVICEID = "deviceId";
    public static final String MARK = "MARK";
    public static final String UUID = "UUID";
    public static final String TIMESTAMP = "timestamp";

    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private BaseTextView tv_mark, tv_uuid, tv_time, tv_time_start, tv_time_end;
    private ScrollView sv_all_chart;

    private LineChart chart_activity_percentage, chart_prohibit_percentage, chart_strength_factor;
    private ListView listView;

    private TextView tv_scan_chart, tv_scan_data;

    /**
     * Each updateData call overwrites this with the newest request.
     */
    private Request<String> request = null;
    /**
     * arrays keeps records in the order the server returns them, so its index is each chart's x
     * value and the key the axis formatters use. arrays_ holds the same objects reversed and is
     * the list the adapter was built with, so it must be cleared and refilled in place, never
     * reassigned.
     */
    private ArrayList<BehaviorInfo> arrays_, arrays;
    private boolean isFirst = true;
    private BehaviorMyAdapter adapter;

    /**
     * startTimeStr and endTimeStr are the RFC 3339 strings sent as begin and end; the *Tips
     * strings are what the two range labels display. An empty startTimeStr stops updateData from
     * sending anything.
     */
    public String deviceId, timestamp = "", startTimeStr = "", endTimeStr = "", startTimeTips = "", endTimeTips = "";
    private String uuid;
    /**
     * Starts as the intent extra, but handleData overwrites it with each parsed record's mark, so
     * after a load it holds the last record's value; tv_mark is only set in initData.
     */
    private int mark;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_behavior);


        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);

        img_right = (ImageView) findViewById(R.id.img_right);
        // The right icon is hidden yet still gets an image and the shared click listener.
        img_right.setVisibility(View.INVISIBLE);

        img_right.setImageResource(R.drawable.icon_map);

        tv_title.setText(R.string.behavioral_data);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);

        img_arrow.setOnClickListener(this);
        img_right.setOnClickListener(this);


        tv_mark = (BaseTextView) findViewById(R.id.tv_mark);
        tv_uuid = (BaseTextView) findViewById(R.id.tv_uuid);
        tv_time = (BaseTextView) findViewById(R.id.tv_time);
        // The whole start and end rows take the click, not just their text views; clickListener
        // opens the date picker for the matching bound.
        findViewById(R.id.ll_time_start).setOnClickListener(this);
        tv_time_start = (BaseTextView) findViewById(R.id.tv_time_start);
        tv_time_end = (BaseTextView) findViewById(R.id.tv_time_end);
        findViewById(R.id.ll_time_end).setOnClickListener(this);

        sv_all_chart = (ScrollView) findViewById(R.id.sv_all_chart);
        chart_activity_percentage = (LineChart) findViewById(R.id.chart_activity_percentage);
        chart_prohibit_percentage = (LineChart) findViewById(R.id.chart_prohibit_percentage);
        chart_strength_factor = (LineChart) findViewById(R.id.chart_strength_factor);

        findViewById(R.id.img_activity_full).setOnClickListener(this);
        findViewById(R.id.img_prohibit_full).setOnClickListener(this);
        findViewById(R.id.img_strength_full).setOnClickListener(this);

        // Each init method dereferences its chart field, so these calls must stay after the
        // findViewById lookups above.
        initActivityChart();
        initProhibitChart();
        initStrengthChart();


        listView = (ListView) findViewById(R.id.listView);
        tv_scan_chart = (TextView) findViewById(R.id.tv_scan_chart);
        tv_scan_chart.setOnClickListener(this);
        tv_scan_data = (TextView) findViewById(R.id.tv_scan_data);
        tv_scan_data.setOnClickListener(this);

    }

    /**
     * Order matters: the lists are created before the adapter is bound to arrays_, and updateData
     * runs last because it needs deviceId and both range strings.
     */
    @Override
    protected void initData() {

        deviceId = getIntent().getStringExtra(DEVICEID);
        mark = getIntent().getIntExtra(MARK, 0);
        uuid = getIntent().getStringExtra(UUID);
        timestamp = getIntent().getStringExtra(TIMESTAMP);
        // The intent timestamp is only formatted for display; it plays no part in the query.
        String time = DateUtils.utc2UTC(timestamp);
        tv_time.setText(time);

        tv_mark.setText(mark + "");
        tv_uuid.setText(uuid);
        arrays = new ArrayList<>();
        arrays_ = new ArrayList<>();
        // One clock reading feeds both bounds: nowTime becomes the end label and, via getRFC3339,
        // the end query value, while getWeekTime derives the start label and start query value
        // from the same nowTime.
        String nowTime = DateTimeUtils.getCurrentDateTime();
        endTimeStr = DateUtils.getRFC3339(nowTime);
        startTimeStr = DateUtils.getRFC3339(DateTimeUtils.getWeekTime(nowTime));
        endTimeTips = nowTime;
        startTimeTips = DateTimeUtils.getWeekTime(nowTime);
        tv_time_start.setText(startTimeTips);
        tv_time_end.setText(endTimeTips);

        listView.setOnItemClickListener(this);
        adapter = new BehaviorMyAdapter(activity, arrays_);
        listView.setAdapter(adapter);
        // Opens in chart mode, with the list hidden.
        changeStyle(true);

        updateData(deviceId);
    }

    /**
     * Configures the activity chart. The other two init methods repeat these settings, differing
     * only in the chart field and the record field the axis labels read.
     */
    private void initActivityChart() {

        chart_activity_percentage.setOnChartValueSelectedListener(this);

        // set an alternative background color
        chart_activity_percentage.setBackgroundResource(R.color.white);

        chart_activity_percentage.setGridBackgroundColor(getResources().getColor(R.color.white));

        chart_activity_percentage.setDrawGridBackground(true);


        // This text stays visible until setData supplies entries; showLoadError and the
        // empty-result branch of handleData replace it.
        chart_activity_percentage.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_activity_percentage.setNoDataTextColor(getResources().getColor(R.color.tips_red));

        Description description = chart_activity_percentage.getDescription();

        description.setEnabled(false);

        // With the right axis disabled, the two right-axis calls below have no visible effect.
        chart_activity_percentage.setDrawBorders(false);
        //第一个Y轴可用
        chart_activity_percentage.getAxisLeft().setEnabled(true);
        //不显示右边的轴
        chart_activity_percentage.getAxisRight().setEnabled(false);
        chart_activity_percentage.getAxisRight().setDrawAxisLine(false);
        chart_activity_percentage.getAxisRight().setDrawGridLines(true);


        chart_activity_percentage.getXAxis().setDrawAxisLine(false);
        chart_activity_percentage.getXAxis().setDrawGridLines(true);
        chart_activity_percentage.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_activity_percentage.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_activity_percentage.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));

        chart_activity_percentage.getXAxis().setTextSize(8);

        chart_activity_percentage.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_activity_percentage.getAxisLeft().setTextSize(8);
        chart_activity_percentage.setTouchEnabled(true);
        chart_activity_percentage.setDragEnabled(true);
        chart_activity_percentage.setScaleEnabled(true);
        // With pinch zoom off, MPAndroidChart scales the x and y axes separately instead of
        // together.
        chart_activity_percentage.setPinchZoom(false);


        Legend l = chart_activity_percentage.getLegend();
        //隐藏图例
        l.setEnabled(false);

        // The x value is a record index, so the label comes from that record's timestamp. A
        // fractional tick such as 2.7 truncates to 2 and repeats record 2's label, and any index
        // at or past arrays.size() gets an empty label.
        chart_activity_percentage.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String time = "";
                int i = (int) value;
                if (i < arrays.size()) {
                    String timestamp = arrays.get(i).timestamp;
                    time = DateUtils.utc2ZoomTimeDay(timestamp);
                }
                return time;
            }
        });


// add a nice and smooth animation
        chart_activity_percentage.animateX(3000);
    }

    /**
     * Builds one entry per record with x = list index, y = activity_expend and the record's epoch
     * time as the entry's data object. For example, records with activity_expend 10, 25 and 5 give
     * points (0,10), (1,25) and (2,5). On later loads the existing data set is reused; otherwise a
     * styled one is created.
     */
    private void setDataActivity() {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < arrays.size(); i++) {
            int p = arrays.get(i).activity_expend;
            String updated_at = arrays.get(i).timestamp;
            long time = DateUtils.getUTCLong(updated_at);
            values.add(new Entry(i, p, time));
        }

        if (chart_activity_percentage.getData() != null &&
                chart_activity_percentage.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart_activity_percentage.getData().getDataSetByIndex(0);
            // Both notify calls are needed after replacing the values so the data and the chart
            // recompute their min/max; without them the axis range would stay at the previous
            // load's bounds.
            set1.getValues().clear();
            set1.setValues(values);
            chart_activity_percentage.getData().notifyDataChanged();
            chart_activity_percentage.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);


            set1.setColor(getResources().getColor(R.color.chart_green));
            set1.setCircleColor(getResources().getColor(R.color.chart_green));


            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(true);
            // A zero value text size hides per-point numbers, and disabling highlight means taps
            // never mark a point.
            set1.setValueTextSize(0f);
            set1.setDrawFilled(false);
            set1.setHighlightEnabled(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            chart_activity_percentage.setData(data);
        }


        // Redraw is needed in both branches; setData and the notify calls do not repaint by
        // themselves.
        chart_activity_percentage.invalidate();
    }

    /**
     * Same configuration as the activity chart, but its axis labels are built from each record's
     * updated_at, while the entries themselves carry the timestamp value.
     */
    private void initProhibitChart() {

        chart_prohibit_percentage.setOnChartValueSelectedListener(this);

        // set an alternative background color
        chart_prohibit_percentage.setBackgroundResource(R.color.white);

        chart_prohibit_percentage.setGridBackgroundColor(getResources().getColor(R.color.white));

        chart_prohibit_percentage.setDrawGridBackground(true);


        chart_prohibit_percentage.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_prohibit_percentage.setNoDataTextColor(getResources().getColor(R.color.tips_red));

        Description description = chart_prohibit_percentage.getDescription();

        description.setEnabled(false);

        chart_prohibit_percentage.setDrawBorders(false);
        //第一个Y轴可用
        chart_prohibit_percentage.getAxisLeft().setEnabled(true);
        //不显示右边的轴
        chart_prohibit_percentage.getAxisRight().setEnabled(false);
        chart_prohibit_percentage.getAxisRight().setDrawAxisLine(false);
        chart_prohibit_percentage.getAxisRight().setDrawGridLines(true);


        chart_prohibit_percentage.getXAxis().setDrawAxisLine(false);
        chart_prohibit_percentage.getXAxis().setDrawGridLines(true);
        chart_prohibit_percentage.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_prohibit_percentage.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_prohibit_percentage.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_prohibit_percentage.getXAxis().setTextSize(8);

        chart_prohibit_percentage.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_prohibit_percentage.getAxisLeft().setTextSize(8);
        chart_prohibit_percentage.setTouchEnabled(true);
        chart_prohibit_percentage.setDragEnabled(true);
        chart_prohibit_percentage.setScaleEnabled(true);
        chart_prohibit_percentage.setPinchZoom(false);


        Legend l = chart_prohibit_percentage.getLegend();
        //隐藏图例
        l.setEnabled(false);

        // Index-to-label mapping as in the activity chart, except the source string is updated_at.
        chart_prohibit_percentage.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String time = "";
                int i = (int) value;
                if (i < arrays.size()) {
                    String timestamp = arrays.get(i).updated_at;
                    time = DateUtils.utc2ZoomTimeDay(timestamp);
                }
                return time;
            }
        });


// add a nice and smooth animation
        chart_prohibit_percentage.animateX(3000);
    }

    /**
     * Same flow as setDataActivity, plotting sleep_expend in chart_blue.
     */
    private void setDataProhibit() {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < arrays.size(); i++) {
            int p = arrays.get(i).sleep_expend;
            String updated_at = arrays.get(i).timestamp;
            long time = DateUtils.getUTCLong(updated_at);
            values.add(new Entry(i, p, time));
        }

        if (chart_prohibit_percentage.getData() != null &&
                chart_prohibit_percentage.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart_prohibit_percentage.getData().getDataSetByIndex(0);
            set1.getValues().clear();
            set1.setValues(values);
            chart_prohibit_percentage.getData().notifyDataChanged();
            chart_prohibit_percentage.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.chart_blue));
            set1.setCircleColor(getResources().getColor(R.color.chart_blue));


            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(0f);
            set1.setDrawFilled(false);
            set1.setHighlightEnabled(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            chart_prohibit_percentage.setData(data);
        }


        chart_prohibit_percentage.invalidate();
    }

    /**
     * Same configuration as the activity chart, with labels taken from each record's timestamp.
     */
    private void initStrengthChart() {

        chart_strength_factor.setOnChartValueSelectedListener(this);

        // set an alternative background color
        chart_strength_factor.setBackgroundResource(R.color.white);

        chart_strength_factor.setGridBackgroundColor(getResources().getColor(R.color.white));

        chart_strength_factor.setDrawGridBackground(true);


        chart_strength_factor.setNoDataText(getResources().getString(R.string.loading_chart));
        chart_strength_factor.setNoDataTextColor(getResources().getColor(R.color.tips_red));

        Description description = chart_strength_factor.getDescription();

        description.setEnabled(false);

        chart_strength_factor.setDrawBorders(false);
        //第一个Y轴可用
        chart_strength_factor.getAxisLeft().setEnabled(true);
        //不显示右边的轴
        chart_strength_factor.getAxisRight().setEnabled(false);
        chart_strength_factor.getAxisRight().setDrawAxisLine(false);
        chart_strength_factor.getAxisRight().setDrawGridLines(true);


        chart_strength_factor.getXAxis().setDrawAxisLine(false);
        chart_strength_factor.getXAxis().setDrawGridLines(true);
        chart_strength_factor.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart_strength_factor.getXAxis().setAxisLineColor(getResources().getColor(R.color.text_gray_f2));
        chart_strength_factor.getXAxis().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_strength_factor.getXAxis().setTextSize(8);

        chart_strength_factor.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray_9b));
        chart_strength_factor.getAxisLeft().setTextSize(8);
        chart_strength_factor.setTouchEnabled(true);
        chart_strength_factor.setDragEnabled(true);
        chart_strength_factor.setScaleEnabled(true);
        chart_strength_factor.setPinchZoom(false);


        Legend l = chart_strength_factor.getLegend();
        //隐藏图例
        l.setEnabled(false);

        chart_strength_factor.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String time = "";
                int i = (int) value;
                if (i < arrays.size()) {
                    String timestamp = arrays.get(i).timestamp;
                    time = DateUtils.utc2ZoomTimeDay(timestamp);
                }
                return time;
            }
        });


// add a nice and smooth animation
        chart_strength_factor.animateX(3000);
    }

    /**
     * Same flow as setDataActivity, plotting total_expend in chart_pink.
     */
    private void setDataStrength() {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < arrays.size(); i++) {
            int p = arrays.get(i).total_expend;
            String updated_at = arrays.get(i).timestamp;
            long time = DateUtils.getUTCLong(updated_at);
            values.add(new Entry(i, p, time));
        }

        if (chart_strength_factor.getData() != null &&
                chart_strength_factor.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart_strength_factor.getData().getDataSetByIndex(0);
            set1.getValues().clear();
            set1.setValues(values);
            chart_strength_factor.getData().notifyDataChanged();
            chart_strength_factor.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.chart_pink));
            set1.setCircleColor(getResources().getColor(R.color.chart_pink));


            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(true);
            set1.setValueTextSize(0f);
            set1.setDrawFilled(false);
            set1.setHighlightEnabled(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            chart_strength_factor.setData(data);
        }


        chart_strength_factor.invalidate();
    }


    /**
     * The back arrow closes the screen, the two range rows open the picker for the start or end
     * bound, and the two tabs switch between chart view and list view.
     */
    @Override
    protected void clickListener(View v) {

        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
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
            default:
                break;
        }

    }

    /**
     * Builds the URL as BehaviorList() + deviceId + "?begin=<start>&end=<end>"; for deviceId "d1"
     * this gives the base URL followed by "d1?begin=S&end=E". Only the start bound is checked
     * before sending.
     */
    private void updateData(String deviceId) {


        if (StringUtils.isNotEmpty(startTimeStr)) {

            String str1 = "begin=" + startTimeStr;
            String str2 = "end=" + endTimeStr;
            String time = "?" + str1 + "&" + str2;

            String url = HttpServer.BehaviorList() + deviceId + time;
            request = NoHttp.createStringRequest(url, RequestMethod.GET);
            // The session token from the app instance authenticates the request.
            request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());

            // Asks the server to sort by timestamp, which the charts rely on because a record's
            // list position becomes its x value.
            request.setHeader("X-Result-Sort", "timestamp");

            // The request id is 0; the listener does not check it, so responses are not told
            // apart.
            CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
        }

    }


    /**
     * For an HTTP 200 response to any method other than HEAD, the body goes to handleData. For any
     * other status, the body's "message" field is shown, with network_error as the fallback. A
     * transport failure always shows network_error.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    Integer.parseInt(response.getHeaders().getValues("X-Result-Count").get(0));

                    String jsonStr = response.get();
                    handleData(jsonStr);

                }

            } else {
                String s = response.get();
                showLoadError(JSON.j().baseparse(s).optString("message", getString(R.string.network_error)));
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            showLoadError(getString(R.string.network_error));
        }

    };


    /**
     * Toasts the message and sets it as each chart's no-data text. MPAndroidChart only draws that
     * text when a chart has no data, so after an earlier successful load the old lines stay and
     * the toast is the only visible sign.
     */
    private void showLoadError(String msg) {
        toast(msg);
        chart_activity_percentage.setNoDataText(msg);
        chart_activity_percentage.invalidate();
        chart_prohibit_percentage.setNoDataText(msg);
        chart_prohibit_percentage.invalidate();
        chart_strength_factor.setNoDataText(msg);
        chart_strength_factor.invalidate();
    }

    /**
     * Replaces arrays with the parsed records, then refreshes the charts and the list. Every key
     * is required: a missing key or a wrong type makes getString or getInt throw, which aborts the
     * rest of the parse and leaves arrays holding only the records read so far.
     */
    private void handleData(String s) {


        try {
            // Cleared before parsing so a reload never appends to the previous range's records.
            arrays.clear();
            JSONArray jsonArray = new JSONArray(s);

            for (int i = 0; i < jsonArray.length(); i++) {
                BehaviorInfo infos = new BehaviorInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String id = jsonObject.getString("id");
                infos.id = id;
                String device_id = jsonObject.getString("device_id");
                infos.device_id = device_id;
                String company_id = jsonObject.getString("company_id");
                infos.company_id = company_id;
                String company_name = jsonObject.getString("company_name");
                infos.company_name = company_name;
                String uuid = jsonObject.getString("uuid");
                infos.uuid = uuid;
                int firmware_version = jsonObject.getInt("firmware_version");
                infos.firmware_version = firmware_version;

                String updated_at = jsonObject.getString("updated_at");
                infos.updated_at = updated_at;
                String timestamp = jsonObject.getString("timestamp");
                infos.timestamp = timestamp;
                int mark = jsonObject.getInt("mark");
                infos.mark = mark;
                // Overwritten on every record, so the last record's mark wins.
                this.mark = mark;

                int sleep_time = jsonObject.getInt("sleep_time");
                infos.sleep_time = sleep_time;
                int other_time = jsonObject.getInt("other_time");
                infos.other_time = other_time;
                int activity_time = jsonObject.getInt("activity_time");
                infos.activity_time = activity_time;
                int fly_time = jsonObject.getInt("fly_time");
                infos.fly_time = fly_time;
                int peck_time = jsonObject.getInt("peck_time");
                infos.peck_time = peck_time;
                int crawl_time = jsonObject.getInt("crawl_time");
                infos.crawl_time = crawl_time;
                int run_time = jsonObject.getInt("run_time");
                infos.run_time = run_time;

                int total_expend = jsonObject.getInt("total_expend");
                infos.total_expend = total_expend;
                int sleep_expend = jsonObject.getInt("sleep_expend");
                infos.sleep_expend = sleep_expend;
                int other_expend = jsonObject.getInt("other_expend");
                infos.other_expend = other_expend;
                int activity_expend = jsonObject.getInt("activity_expend");
                infos.activity_expend = activity_expend;
                int fly_expend = jsonObject.getInt("fly_expend");
                infos.fly_expend = fly_expend;
                int peck_expend = jsonObject.getInt("peck_expend");
                infos.peck_expend = peck_expend;
                int crawl_expend = jsonObject.getInt("crawl_expend");
                infos.crawl_expend = crawl_expend;
                int run_expend = jsonObject.getInt("run_expend");
                infos.run_expend = run_expend;


                arrays.add(infos);
                if (isFirst) {
                    isFirst = false;
                }

            }
            // Each array element is either added or throws, so this check and the length check
            // below are exclusive: the result either feeds all three charts or clears them all.
            if (arrays.size() > 0) {

                setDataActivity();
                setDataProhibit();
                setDataStrength();
            }
            if (jsonArray.length() == 0) {
                toast(getString(R.string.no_more_data));
                // clear() drops the chart's data so the no_more_data text can be drawn in its
                // place.
                chart_activity_percentage.clear();
                chart_activity_percentage.setNoDataText(getResources().getString(R.string.no_more_data));
                chart_activity_percentage.invalidate();

                chart_prohibit_percentage.clear();
                chart_prohibit_percentage.setNoDataText(getResources().getString(R.string.no_more_data));
                chart_prohibit_percentage.invalidate();

                chart_strength_factor.clear();
                chart_strength_factor.setNoDataText(getResources().getString(R.string.no_more_data));
                chart_strength_factor.invalidate();

            }

            // the list shows the records in reverse order
            arrays_.clear();

            // Reverses into list order: server order t1, t2, t3 becomes t3, t2, t1, and both lists
            // share the same BehaviorInfo objects.
            for (int i = arrays.size() - 1; i >= 0; i--) {
                arrays_.add(arrays.get(i));
            }
            adapter.notifyDataSetChanged();

            isFirst = true;

        } catch (JSONException e) {

            // On a parse error the message is logged and toasted; the charts and list keep their
            // previous content.
            L.i(e.getMessage());
            toast(e.getMessage());
        }


    }


    /**
     * Opens a date-only picker that wraps around at the ends. On confirm, the chosen date becomes
     * the display tip and the RFC 3339 query value for the start or end bound, and data is
     * refetched right away. The picker always opens at the current date, not at the bound being
     * edited.
     */
    private void showTimePopo(final boolean isStart) {
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateTimeUtils.getTime(date);
                if (isStart) {
                    startTimeTips = time;
                    tv_time_start.setText(startTimeTips);
                    startTimeStr = DateUtils.getRFC3339(time);
                } else {
                    endTimeTips = time;
                    tv_time_end.setText(endTimeTips);
                    endTimeStr = DateUtils.getRFC3339(time);
                }
                updateData(deviceId);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).
                setCancelText(getResources().getString(R.string.cancel)).
                setSubmitText(getResources().getString(R.string.comfirm))
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(Color.BLACK)// 设置选中项的颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_blue))
                .setCancelColor(activity.getResources().getColor(R.color.theme_blue))

                .setTextColorCenter(activity.getResources().getColor(R.color.black))
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.6f)// 设置两横线之间的间隔倍数
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。

                .build();
        // The picker starts on today whatever bound is currently set.
        pvTime.setDate(Calendar.getInstance());

        pvTime.show();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Resets both tabs to the unselected style and hides both views first, then styles the chosen
     * tab and shows its view, so exactly one of the chart scroll view and the list is visible.
     */
    private void changeStyle(boolean ischart) {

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

    /**
     * Positions come from arrays_, so position 0 is the last record the server returned. The
     * tapped BehaviorInfo is passed whole under the "data" extra, which putExtra accepts only
     * because the class is Serializable or Parcelable.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        BehaviorInfo sensor = (BehaviorInfo) parent.getItemAtPosition(position);
        Intent it = new Intent(activity, BehaviorDetailActivity.class);
        it.putExtra("data", sensor);
        startActivity(it);
    }
}
