/*
 * Lists behaviour records for one device, chosen by day, week or month through a time bar
 * inherited from BaseDruidFragment. The base calls chooseTimeChart through IChartTimeBar: a
 * first-chart call fetches the latest data for a 1, 7 or 30 day span, and any other call fetches
 * the period for a chosen time. Each call sends a GET with an auth token and passes the period
 * type as the request's "what", so the listener can hand it to the matching parser. The parsers
 * rebuild the shared list, write the inherited day, week and month start and end fields, set the
 * time-bar label, and switch between the chart and the no-data panel.
 */
package com.brivoro.bird.ui.fragment.bev;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.brivoro.bird.ui.activity.BehaviorDetailActivity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.activity.base.IChartTimeBar;
import com.brivoro.bird.ui.adapter.recycler.AdapterBevData;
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

public class BevDataFragment extends BaseDruidFragment implements IChartTimeBar, OnItemClickListener {

    /**
     * Bundle key for the device id, written by newInstance and read in initData.
     */
    private static final String ARG = "arg";
    private View mView;
    private LinearLayout ll_no_data;
    private LinearLayout ll_chart;

    private TextView tv_voltage;

    private RecyclerView recycle_view;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdapterBevData adapter;

    /**
     * The same list object is given to the adapter. setDatas refills it in place so the adapter
     * sees changes, and onItemClick indexes into it.
     */
    private ArrayList<BehaviorInfo> arrays = new ArrayList<>();
    private String deviceId = "";

    public static BevDataFragment newInstance(String arg) {
        BevDataFragment fragment = new BevDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, arg);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_env_data, container, false);

        ll_no_data = (LinearLayout) mView.findViewById(R.id.ll_no_data);

        ll_chart = (LinearLayout) mView.findViewById(R.id.ll_chart);
        recycle_view = (RecyclerView) mView.findViewById(R.id.recycle_view);

        mLayoutManager = new LinearLayoutManager(activity);
        recycle_view.setLayoutManager(mLayoutManager);
        // Turns off nested scrolling for the list.
        recycle_view.setNestedScrollingEnabled(false);


        tv_voltage = (TextView) mView.findViewById(R.id.tv_voltage);
        tv_voltage.setText(getResources().getString(R.string.strength_factor));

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
        // getArguments is non-null only when the fragment was built through newInstance. deviceId
        // is then placed into every request URL.
        deviceId = getArguments().getString(ARG);


        adapter = new AdapterBevData(activity, arrays);
        adapter.setOnItemClickListener(this);
        recycle_view.setAdapter(adapter);

        // Registers this fragment as the IChartTimeBar, so time-bar selections come back through
        // chooseTimeChart.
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

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    /**
     * Clears and refills the adapter's list rather than replacing it, then redraws the whole list.
     */
    private void setDatas(ArrayList<BehaviorInfo> behaviorInfos) {
        arrays.clear();
        arrays.addAll(behaviorInfos);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void chooseTimeChart(boolean isFirstChart, int type, String time) {
        if (isFirstChart) {//第一个图表回调
            getFirstData(type);
        } else {
            getBevData(type, time);
        }
    }


    public void getFirstData(int type) {
        // Maps the period type to a day span: 0 to 1, 1 to 7, 2 to 30. Any other type keeps the
        // default of 1 day.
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
            default:
                break;
        }
        String url = HttpServer.getLastBevData(deviceId, date);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");
        // type is passed as the request's "what" and returned to onSucceed, where handleDeviceData
        // uses it to pick its branch.
        CallServer.getRequestInstance().add(activity, type, request, httpFirstListener, false, true);
    }

    private HttpListener<String> httpFirstListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, final Response<String> response) {
            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {//成功
                // Every request here is a GET, so a 200 response always reaches the parser.
                // Non-200 responses and failures show the no-data panel.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    handleDeviceData(what, content);
                }
            } else {
                showChartView(false);
            }
        }

        // 请求失败
        @Override
        public void onFailed(int what, Response<String> response) {
            showChartView(false);
        }
    };


    /**
     * Array entries that are not objects come back null from optJSONObject. Entries that
     * getBehviorInfo cannot convert are skipped. Invalid JSON, or any other exception, shows the
     * no-data panel and calls setNoTime.
     */
    private void handleDeviceData(int type, String content) {
        try {
            ArrayList<BehaviorInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                BehaviorInfo behaviorInfo = JSONUtils.getBehviorInfo(jsonObject);
                if (behaviorInfo != null) {
                    datas.add(behaviorInfo);
                }
            }
            setDatas(datas);

            // Day: start and end are both set from the first record, in local and UTC form, so the
            // bar shows a single date.
            switch (type) {
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_End = localTime;
                        dayUtcTime_End = timestamp;

                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;
                        super.setSelectTime(localTime);//显示时间条
                        showChartView(true);

                    } else {
                        showChartView(false);//显示无数据界面
                    }

                    break;
                // Week: the start comes from the first record and the end and centre from the
                // last. With one record, end and centre copy the start. The ISO fields come from
                // getWeekChartTimeToday with offset 0.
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

                            // When the first and last records fall on the same local date, the
                            // label shows that one date instead of a "start to end" range.
                            if (localTime_start.equals(localTime_end)) {
                                super.setSelectTime(localTime_end);
                            } else {
                                super.setSelectTime(localTime_start + getResources().getString(R.string.time_to) + weekTime_Center);
                            }
                        } else {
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
                // Month: uses the year-month format. If the first and last records share a month,
                // or there is only one record, the end fields copy the start fields.
                case 2:
                    if (datas.size() > 0) {
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
                        if (datas.size() > 1) {
                            String timestamp_end = datas.get(datas.size() - 1).timestamp;
                            String localTime_end = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_end);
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
            // Unlike handleBevData, a parse failure here also calls the base setNoTime with no
            // argument.
            setNoTime();
        }
    }


    //按日/周/月获取行为数据
    public void getBevData(int type, String timeClick) {
        // A type outside 0 to 2 leaves the URL empty and still sends the request.
        String url = "";
        switch (type) {
            case 0:
                url = HttpServer.getChartBevDay(deviceId, timeClick);
                break;
            case 1:
                url = HttpServer.getChartBevWeek(deviceId, timeClick);
                break;
            case 2:
                url = HttpServer.getChartBevMonth(deviceId, timeClick);
                break;
        }

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", "timestamp");

        // As in getFirstData, type travels as "what" so handleBevData knows which period was
        // requested.
        CallServer.getRequestInstance().add(activity, type, request, httpBevListener, false, true);
    }


    /**
     * 行为数据httpListener
     */
    private HttpListener<String> httpBevListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, final Response<String> response) {
            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {//成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String content = response.get();
                    handleBevData(what, content);
                }
            } else {
                showChartView(false);
            }
        }

        // 请求失败
        @Override
        public void onFailed(int what, Response<String> response) {
            showChartView(false);
        }

    };


    /**
     * Parses the same way as handleDeviceData, but only for a chosen period. Day and month update
     * only their start fields and leave the end fields from the first load. Week reads the stored
     * fields and does not change them.
     */
    private void handleBevData(int type, String content) {
        try {
            ArrayList<BehaviorInfo> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                BehaviorInfo behaviorInfo = JSONUtils.getBehviorInfo(jsonObject);
                //防止 jsonobject 为空
                if (behaviorInfo != null) {
                    datas.add(behaviorInfo);
                }
            }
            setDatas(datas);

            switch (type) {
                case 0:
                    if (datas.size() > 0) {
                        String timestamp = datas.get(0).timestamp;
                        String localTime = TimeBarSelectUtils.utc2LocalZoomYearMonthDate(timestamp);
                        dayTime_Start = localTime;
                        dayUtcTime_Start = timestamp;

                        super.setSelectTime(localTime);//显示时间条
                        showChartView(true);
                    } else {
                        showChartView(false);//显示无数据界面
                    }
                    break;
                case 1:
                    // The week label is built from the start and centre stored by the first load,
                    // not from this response. On empty data it is passed to setNoTime, so the bar
                    // still shows the chosen range.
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
                        String timestamp_start = datas.get(0).timestamp;
                        String localTime_start = TimeBarSelectUtils.utc2LocalZoomYearMonth(timestamp_start);
                        monthTime_Start = localTime_start;
                        monthUtcTime_Start = timestamp_start;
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
            showChartView(false);
        }
    }


    /**
     * Exactly one of the two panels is visible after each call.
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

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the same list the adapter displays, so it matches the tapped row.
        BehaviorInfo behaviorInfo = arrays.get(position);
        Intent intent = new Intent(activity, BehaviorDetailActivity.class);
        // The selected BehaviorInfo goes to BehaviorDetailActivity as the "data" extra.
        intent.putExtra("data", behaviorInfo);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
