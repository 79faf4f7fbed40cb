/*
 * Shows a device's readings as a list beneath a day/week/month time bar, and swaps between a chart
 * panel and a no-data panel. initData reads the device id and firmware from the arguments, binds
 * the adapter to the shared arrays list and registers this fragment with the base time bar. The
 * base time bar then drives chooseTimeChart. A first selection fetches the latest span through
 * getFirstData; later picks fetch a given date through getGpsData. Both responses are parsed into
 * GPSInfo rows and refill the list, then set the inherited start/end/center time fields and the
 * time-bar label. The request's what code carries the mode, so each listener knows which branch to
 * run.
 */
package com.brivoro.bird.ui.fragment.env;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.GPSDetailActivity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.activity.base.IChartTimeBar;
import com.brivoro.bird.ui.adapter.recycler.AdapterEnvData;
import com.brivoro.bird.ui.adapter.recycler.OnItemClickListener;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.TimeBarSelectUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 传感器数据
 */

public class EnvDataFragment extends BaseDruidFragment implements IChartTimeBar, OnItemClickListener {
    /**
     * Bundle key for the device id, written by newInstance and read back in initData.
     */
    private static final String ARG = "arg";
    /**
     * Bundle key for the firmware number; initData falls back to 0 when it is absent.
     */
    private static final String FIRMWARE = "firmware";
    private View mView;
    private LinearLayout ll_no_data, ll_chart;
    private RecyclerView recycle_view;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Empty until initData runs; it is then put into every request URL and into the detail Intent.
     */
    private String deviceId = "";
    private int firmware = 0;
    private AdapterEnvData adapter;
    /**
     * The one list instance the adapter was built with. setDatas clears and refills it in place,
     * and onItemClick indexes into it by the clicked adapter position.
     */
    private ArrayList<GPSInfo> arrays = new ArrayList<>();


    /**
     * Callers should create the fragment here, because initData reads both values from
     * getArguments() and would fail on a fragment built without them.
     */
    public static EnvDataFragment newInstance(String arg, int firmware) {
        EnvDataFragment fragment = new EnvDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, arg);
        bundle.putString(ARG, arg);
        bundle.putInt(FIRMWARE, firmware);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        // attachToRoot is false, so the inflated tree is only handed back as the return value and
        // not added to container here.
        mView = getLayoutInflater1().inflate(R.layout.fragment_env_data, container, false);
        ll_no_data = (LinearLayout) mView.findViewById(R.id.ll_no_data);
        ll_chart = (LinearLayout) mView.findViewById(R.id.ll_chart);
        recycle_view = (RecyclerView) mView.findViewById(R.id.recycle_view);
        mLayoutManager = new LinearLayoutManager(activity);
        recycle_view.setLayoutManager(mLayoutManager);
        // Stops the list from taking part in nested scrolling, so an enclosing scrolling parent
        // handles the scroll gestures.
        recycle_view.setNestedScrollingEnabled(false);

        mView.findViewById(R.id.img_char_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tips popup is shown by the base class's showChartTips, anchored on the
                // tapped icon.
                showChartTips(v);
            }
        });
        return mView;
    }


    @Override
    protected void initListener(boolean hasRestoreInstance) {


    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        // This depends on initView having run first, because recycle_view and mView are used
        // below.
        deviceId = getArguments().getString(ARG);
        firmware = getArguments().getInt(FIRMWARE, 0);
        adapter = new AdapterEnvData(activity, arrays);
        adapter.setOnItemClickListener(this);
        recycle_view.setAdapter(adapter);
        // Registers this fragment as the IChartTimeBar callback, which is how chooseTimeChart gets
        // called.
        setCharTimeView(mView, this);
    }

    /**
     * Replaces the list contents and then tells the adapter that everything changed. An empty
     * input leaves an empty list, and the callers then show the no-data panel.
     */
    private void setDatas(ArrayList<GPSInfo> gpsInfos) {
        arrays.clear();
        arrays.addAll(gpsInfos);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    @Override
    public void chooseTimeChart(boolean isFirstChart, int type, String date) {
        if (isFirstChart) {
            getFirstData(type);
        } else {
            getGpsData(type, date);
        }
    }

    ///--------------------------------------------------------------
    ////  第一次 时间条 获取的时间

    public void getFirstData(int type) {
        // type: 0 = day, 1 = week, 2 = month; date is the number of days to fetch
        int date = 1;
        // An unmatched type keeps the default of one day; for example, type 1 asks for the last 7
        // days.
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
        String url = HttpServer.getLastGpsData(deviceId, date, firmware);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The token comes from the app instance. Results are sorted by timestamp, and both
        // handlers rely on that order by treating the first row as the start and the last row as
        // the end.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        // The mode is sent as the request's what code, so httpFirstListener gets it back as what
        // and passes it on to handleDeviceData as type.
        CallServer.getRequestInstance().add(activity, type, request, httpFirstListener, false, true);
    }

    private HttpListener<String> httpFirstListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {

            // A non-200 response shows the no-data panel without touching the list. The body is
            // only read for non-HEAD requests, and the requests built here are GET.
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
            showChartView(false);
        }
    };

    /**
     * Parses the latest-span response, refills the list, and sets the base class's start and end
     * fields for the chosen mode. The label becomes a single time, or a "start time_to end" range
     * when the first and last rows fall in different periods.
     */
    private void handleDeviceData(int type, String content) {
        try {
            String timestamp = "", timeDay = "";
            ArrayList<GPSInfo> datas = new ArrayList<>();
            // Content that is not a JSON array throws here and ends in the catch block below.
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries that are not objects give null from optJSONObject, and any entry for
                // which getGpsInfo returns null is left out.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                if (gpsInfo != null)
                    datas.add(gpsInfo);
            }
            setDatas(datas);
            switch (type) {
                // Day mode takes the start from the first row's localized time and keeps both the
                // local and UTC forms.
                case 0:
                    if (datas.size() > 0) {
                        timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        timeDay = localTime;

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;

                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);

                            // Only when the helper reports a change between the two local days
                            // does the end move to the last row. Example: first row on day D1 and
                            // last row on day D2 gives end D2 and the label "D1 time_to D2".
                            // Otherwise the end collapses onto the start.
                            if (TimeBarSelectUtils.isServerChangeDay(localTime, localTime_end)) {
                                dayUtcTime_End = timestamp_end;
                                dayTime_End = localTime_end;
                                timeDay = timeDay + getResources().getString(R.string.time_to) + localTime_end;
                            } else {
                                dayTime_End = localTime;
                                dayUtcTime_End = timestamp;
                            }
                        } else {
                            dayTime_End = localTime;
                            dayUtcTime_End = timestamp;
                        }
                        super.setSelectTime(timeDay);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                // Week mode stores local times plus values derived by getWeekChartTimeToday with
                // offset 0. The center is set equal to the end, and the range label reads from
                // start to center.
                case 1:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_start);
                        weekTime_Start = localTime_start;
                        weekISOTime_Start = TimeBarSelectUtils.getWeekChartTimeToday(localTime_start, 0);

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);
                            weekTime_End = localTime_end;
                            weekISOTime_End = TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);
                            weekTime_Center = localTime_end;
                            weekISOTime_Center = TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);

                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + weekTime_Center);
                            }
                        } else {
                            // With a single row, the end and center copy the start so that all
                            // three week markers point at the same day.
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
                // Month mode localizes to year-month precision, so the equality test below
                // compares whole months rather than days.
                case 2:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            // When both ends fall in the same month, the end fields copy the start
                            // and the label shows that month once.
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


    //  第一次 时间条 获取的时间
    ///--------------------------------------------------------------

    ///--------------------------------------------------------------
    ////  点击时间 更新时间

    public void getGpsData(int type, String date) {
        String url = "";
        switch (type) {
            case 0:
                url = HttpServer.getChartGpsDay(deviceId, date, firmware);
                break;
            case 1:
                url = HttpServer.getChartGpsWeek(deviceId, date, firmware);
                break;
            case 2:
                url = HttpServer.getChartGpsMonth(deviceId, date, firmware);
                break;

        }
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        CallServer.getRequestInstance().add(activity, type, request, httpGpsListener, false, true);

    }

    /**
     * This listener has the same status handling as httpFirstListener, but it routes the body to
     * handleGpsData.
     */
    private HttpListener<String> httpGpsListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    handleGpsData(what, content);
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
     * Handles a picked date. Day mode updates only the start fields from the first row. Week mode
     * labels with the stored weekTime_Start and weekTime_Center rather than the response. Month
     * mode updates only the start fields.
     */
    private void handleGpsData(int type, String content) {
        try {
            ArrayList<GPSInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                GPSInfo gpsInfo = JSONUtils.getGpsInfo(jsonObject);
                if (gpsInfo != null)
                    datas.add(gpsInfo);
            }
            setDatas(datas);
            switch (type) {
                case 0:
                    if (datas.size() > 0) {

                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        super.setSelectTime(localTime);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
                case 1:
                    // The week label is built before the size check, so the same text is used
                    // whether or not rows came back.
                    String time = weekTime_Start + activity.getResources().getString(R.string.time_to) + weekTime_Center;

                    if (datas.size() > 0) {

                        super.setSelectTime(time);
                        showChartView(true);
                    } else {
                        showChartView(false);
                        // With no rows, the week label is still passed on through setNoTime(time)
                        // while the no-data panel is shown.
                        super.setNoTime(time);
                    }
                    break;
                case 2:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;

                        // The end month is used here only for the label; the stored month end
                        // fields are left as they were.
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + localTime_end);
                            }
                        } else {
                            super.setSelectTime(localTime_start);
                        }
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }
                    break;
            }
        } catch (Exception e) {

            // Unlike handleDeviceData, a failure here only swaps the panels and leaves the
            // time-bar label unchanged.
            showChartView(false);
        }

    }


    //  点击时间 更新时间
    ///--------------------------------------------------------------


    private void showChartView(boolean isShow) {
        if (isShow) {
            ll_no_data.setVisibility(View.GONE);
            ll_chart.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            ll_chart.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes the same arrays list, so it stays valid
        // only while setDatas keeps the two in step.
        GPSInfo gpsInfo = arrays.get(position);
        Intent intent = new Intent(activity, GPSDetailActivity.class);
        intent.putExtra("device_id", deviceId);
        // putExtra with a GPSInfo object compiles only if GPSInfo is Serializable or Parcelable.
        intent.putExtra("data", gpsInfo);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
