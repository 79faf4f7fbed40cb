/*
 * Shows one device's records in a list and keeps a day, week or month time bar in step with them.
 * initView wires the views, then initData reads the device id, binds the adapter to the shared
 * list and hands this fragment to setCharTimeView as its IChartTimeBar. chooseTimeChart then sends
 * either a latest-range request (getFirstData) or a dated request (getOdbaData). Each request
 * passes the range type as its request code, and the matching listener hands that code back to
 * handleDeviceData or handleOdbaData. Those handlers parse the JSON array, replace the list
 * contents, write the inherited time fields and the label, and switch between the chart and
 * no-data layouts.
 */
package com.brivoro.bird.ui.fragment.odba;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.brivoro.bird.ui.adapter.recycler.AdapterOdbaData;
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
 * Several lifecycle and click hooks are left empty. All the work is driven by the time-bar
 * callback and the two HTTP listeners.
 */
public class OdbaDataFragment extends BaseDruidFragment implements IChartTimeBar, OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the device id that initData reads back.
     */
    private static final String ARG = "arg";
    private View mView;
    private LinearLayout ll_no_data, ll_chart;
    private TextView tv_voltage;
    private RecyclerView recycle_view;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdapterOdbaData adapter;

    private String deviceId = "";
    /**
     * This is the same list object the adapter is built with. It must only be changed in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<OdbaInfo> arrays = new ArrayList<>();

    /**
     * The argument becomes deviceId in initData and is then used to build every request URL.
     */
    public static OdbaDataFragment newInstance(String arg) {
        OdbaDataFragment fragment = new OdbaDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    protected void unlazyLoad() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_odba_data, container, false);
        ll_no_data = (LinearLayout) mView.findViewById(R.id.ll_no_data);
        ll_chart = (LinearLayout) mView.findViewById(R.id.ll_chart);
        recycle_view = (RecyclerView) mView.findViewById(R.id.recycle_view);
        mLayoutManager = new LinearLayoutManager(activity);
        recycle_view.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the list scrolls together with the enclosing layout
        // rather than on its own.
        recycle_view.setNestedScrollingEnabled(false);
        tv_voltage = (TextView) mView.findViewById(R.id.tv_voltage);
        tv_voltage.setText(getResources().getString(R.string.tracker_odba));
        mView.findViewById(R.id.img_char_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // getArguments() is only filled when the fragment is created through newInstance. A
        // fragment built any other way has no arguments here.
        deviceId = getArguments().getString(ARG);
        // The adapter keeps a reference to arrays, which setDatas later refreshes in place.
        adapter = new AdapterOdbaData(activity, arrays);
        adapter.setOnItemClickListener(this);
        recycle_view.setAdapter(adapter);
        // Passes this fragment as the IChartTimeBar. chooseTimeChart is the method through which
        // requests start.
        setCharTimeView(mView, this);
    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Clears and refills the shared list rather than replacing it, then tells the adapter to
     * redraw everything. An empty input leaves the list blank.
     */
    private void setDatas(ArrayList<OdbaInfo> odbaInfos) {
        arrays.clear();
        arrays.addAll(odbaInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void chooseTimeChart(boolean isFirstChart, int type, String date) {
        // A first chart asks for the most recent data over a span of days. A later one asks for
        // the range that contains the given date string.
        if (isFirstChart) {
            getFirstData(type);
        } else {
            getOdbaData(type, date);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    // type: 0 = day, 1 = week, 2 = month
    public void getFirstData(final int type) {
        // Maps the range type to a span in days, so 0 gives 1, 1 gives 7 and 2 gives 30. Any other
        // type keeps the default of 1.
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

        String url = HttpServer.getLastBev2Data(deviceId, date);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Each request carries the app token and asks the server to sort results by timestamp. The
        // handlers rely on this order when they read the first and last records.
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        // type is passed as the request code, so onSucceed receives it as what and hands it to
        // handleDeviceData to choose the day, week or month branch.
        CallServer.getRequestInstance().add(activity, type, request, httpFirstListener, false,
                true);
    }

    private HttpListener<String> httpFirstListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response is parsed. Any other code, or a failed request, switches to the
            // no-data layout.
            if (response.getHeaders().getResponseCode() == 200) {
                // A HEAD response has no body, so it is skipped and the current layout stays as it
                // is.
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

    private void handleDeviceData(final int type, String content) {
        try {
            ArrayList<OdbaInfo> datas = new ArrayList<>();
            // A body that is not a JSON array throws here and falls through to the catch block.
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                OdbaInfo odbaInfo = JSONUtils.getOdbaInfo(jsonObject);
                // Entries that do not produce an OdbaInfo are dropped, so datas can be shorter
                // than the array.
                if (odbaInfo != null) {
                    datas.add(odbaInfo);
                }
            }

            // The list is refreshed before the branch runs, so an empty result still clears the
            // old rows.
            setDatas(datas);

            switch (type) {
                case 0:
                    // For a day, the start and end fields, both local and UTC, are all set from
                    // the first record. The range therefore covers that single date.
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_End = localTime;
                        dayUtcTime_End = timestamp;
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;

                        super.setSelectTime(localTime);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }

                    break;

                case 1:
                    if (datas.size() > 0) {
                        // For a week, the first record gives the start and the last record gives
                        // the end and the centre. Each local date is also turned into its ISO form
                        // by getWeekChartTimeToday with offset 0.
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start =
                                TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_start);
                        weekTime_Start = localTime_start;
                        weekISOTime_Start =
                                TimeBarSelectUtils.getWeekChartTimeToday(localTime_start, 0);

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end =
                                    TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp_end);
                            weekTime_End = localTime_end;
                            weekISOTime_End =
                                    TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);

                            weekTime_Center = localTime_end;
                            weekISOTime_Center =
                                    TimeBarSelectUtils.getWeekChartTimeToday(localTime_end, 0);

                            // If the first and last records fall on the same local date, the label
                            // shows that one date. Otherwise it reads start, the time_to string,
                            // then centre, for example "A" + time_to + "B".
                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start +
                                                getResources().getString(R.string.time_to) +
                                                weekTime_Center);
                            }
                        } else {
                            // With exactly one record, the end and centre fields copy the start,
                            // so the week collapses to one date.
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
                        // Months use the year-month format, so two records in the same month
                        // compare equal below.
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start =
                                TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end =
                                    TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);

                            // When both ends fall in the same month, the end fields copy the
                            // start's values, including its UTC timestamp, instead of the last
                            // record's.
                            if (localTime_start.equals(localTime_end)) {
                                monthTime_End = monthTime_Start;
                                monthUtcTime_End = monthUtcTime_Start;
                                super.setSelectTime(localTime_end);
                            } else {
                                monthTime_End = localTime_end;
                                monthUtcTime_End = timestamp_end;
                                super.setSelectTime(localTime_start +
                                                getResources().getString(R.string.time_to) +
                                                localTime_end);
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
            // Any exception during parsing or time conversion shows the no-data layout and resets
            // the time bar through setNoTime.
            showChartView(false);
            setNoTime();
        }
    }

    /**
     * Picks the day, week or month endpoint by type for the given date. The same headers and
     * request code scheme as getFirstData are used.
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
        CallServer.getRequestInstance().add(activity, type, request, httpOdbaListener, false,
                true);
    }

    private HttpListener<String> httpOdbaListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    // what is the range type that getOdbaData passed as the request code.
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

    private void handleOdbaData(final int type, String content) {
        try {
            ArrayList<OdbaInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                OdbaInfo odbaInfo = JSONUtils.getOdbaInfo(jsonObject);
                if (odbaInfo != null) {
                    datas.add(odbaInfo);
                }
            }
            // As in handleDeviceData, the list is replaced before the time fields are examined, so
            // an empty response clears it.
            setDatas(datas);

            switch (type) {
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        // Only the day start fields are updated here. The day end fields keep
                        // whatever was set earlier.
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        super.setSelectTime(localTime);
                        showChartView(true);
                    } else {
                        showChartView(false);
                    }

                    break;
                case 1:
                    // The week label is built from the stored start and centre fields, not from
                    // this response. It only reflects what earlier code last wrote there.
                    String time = weekTime_Start + activity.getResources().getString(R.string.time_to) + weekTime_Center;
                    if (datas.size() > 0) {
                        super.setSelectTime(time);
                        showChartView(true);
                    } else {
                        showChartView(false);
                        // With no records, the chart is hidden but the time bar still shows the
                        // requested week label through setNoTime(time).
                        super.setNoTime(time);
                    }

                    break;
                case 2:
                    if (datas.size() > 0) {
                        // Only the month start fields are written. The end fields are not changed
                        // here, even when the last record falls in a later month.
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(
                                timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;

                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(
                                    timestamp_end);

                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start +
                                                getResources().getString(R.string.time_to) +
                                                localTime_end);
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
            // Unlike handleDeviceData, a parse failure here only hides the chart and leaves the
            // time bar as it was.
            showChartView(false);
        }
    }

    /**
     * Exactly one of the two layouts is visible at a time. The no-data layout and the chart layout
     * are always toggled together.
     */
    private void showChartView(boolean isShow) {
        if (isShow) {
            ll_no_data.setVisibility(View.GONE);
            ll_chart.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            ll_chart.setVisibility(View.GONE);
        }
    }
}
