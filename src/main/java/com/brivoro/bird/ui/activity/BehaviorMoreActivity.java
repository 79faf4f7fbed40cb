/*
 * Shows a paged, pull-to-refresh list of behavior records for the device whose id arrives in the
 * launching intent, and opens a detail screen for a tapped record. initData starts the first
 * request. Pull-down, pull-up and scrolling to the bottom each send a GET to the behavior list
 * endpoint with paging headers, and both response listeners hand the JSON body to handleData.
 * handleData turns each array element into a BehaviorInfo, appends it to the list the adapter
 * renders and advances startOffset. startOffset and arrays are therefore the shared state that
 * every request and response reads or changes.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterBehavior;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.L;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import in.srain.cube.views.list.ViewHolderBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BehaviorMoreActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    private ArrayList<BehaviorInfo> arrays;
    /**
     * Total record count, taken from the X-Result-Count header of responses handled by
     * httpListener; loadMore responses leave it unchanged.
     */
    private int count;
    private ImageView img_arrow;
    private TextView tv_title;
    private LinearLayout ll_time;
    private ImageView img_right;
    private PullToRefreshListView listView;
    private BaseTextView tv_count;
    private AdapterBehavior adapter;


    /**
     * A page index, not an item offset: requests send startOffset * limit as the offset, and
     * handleData clears the list when it is zero and increments it after each parsed page.
     */
    private int startOffset = 0;
    /**
     * Page size used to turn startOffset into an item offset; the X-Result-Limit header repeats
     * the same 10 as a literal, so both must change together.
     */
    private static final int limit = 10;
    private Request<String> request = null;
    /**
     * Keeps scroll-triggered loads to one at a time; it is set before updateData in onScroll and
     * cleared in both httpListener callbacks.
     */
    private boolean loadingPage = false;
    public String deviceId;//设备id
    public static final String DEVICEID="deviceId";
    public static final String MARK="MARK";

    /**
     * Starts as the MARK extra and is shown in tv_count; handleData overwrites it with each parsed
     * record's mark, but tv_count is not updated again.
     */
    private int mark ;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_behavior_more);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.INVISIBLE);
        img_right.setImageResource(R.drawable.icon_map);
        tv_title.setText(R.string.behavioral_data);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);

        img_arrow.setOnClickListener(this);
        img_right.setOnClickListener(this);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        ll_time.setVisibility(View.INVISIBLE);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        listView.setOnScrollListener(new OnScrollListenerImple());
        // BOTH enables the pull-down gesture (refresh from the first page) and the pull-up gesture
        // (load the next page), both handled by onRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        tv_count = (BaseTextView) findViewById(R.id.tv_count);

    }

    @Override
    protected void initData() {
        deviceId = getIntent().getStringExtra(DEVICEID);
        // A missing extra defaults to 0.
        mark = getIntent().getIntExtra(MARK,0);

        tv_count.setText(mark+"");
        arrays = new ArrayList<>();
        adapter = new AdapterBehavior(activity,arrays);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(onRefreshListener);
        // Reset so the first response clears the list in handleData and the request asks for
        // offset 0.
        startOffset = 0;
        updateData(deviceId);
    }


    protected void clickListener(View v) {
        switch (v.getId()){
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }
    private PullToRefreshBase.OnRefreshListener2 onRefreshListener = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // Resetting to zero before the request makes handleData clear the list, so the fresh
            // first page replaces the rows shown instead of adding to them.
            startOffset = 0;
            updateData(deviceId);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // Leaves startOffset alone, so it fetches the page after the last one handleData
            // parsed.
            loadMore(deviceId);
        }
    };


    /**
     * Builds the paged GET. With startOffset 2 the offset header is 2 * 10 = "20", which asks for
     * items 20 to 29 sorted by newest update first, then by newest timestamp.
     */
    private void updateData(String deviceId) {
        String url = HttpServer.BehaviorList() + deviceId;

        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Limit", "10");
        request.setHeader("X-Result-Offset", startOffset * limit + "");
        request.setHeader("X-Result-Sort", "-updated_at,-timestamp");
        // The response goes to httpListener, which also reads the total count and clears
        // loadingPage.
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);

    }

    /**
     * Same request as updateData, but sorted on updated_at only and routed to loadHttpListener,
     * which neither reads the count header nor touches loadingPage.
     */
    private void loadMore(String deviceId) {
        String url = HttpServer.BehaviorList() + deviceId;

        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Limit", "10");
        request.setHeader("X-Result-Offset", startOffset * limit + "");
        request.setHeader("X-Result-Sort", " -updated_at");
        CallServer.getRequestInstance().add(activity, 0, request, loadHttpListener, false, false);

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            loadingPage = false;
            // Only a 200 response is parsed, and responses to HEAD requests are skipped because
            // they carry no body.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    //取总数
                    List<String> counts = response.getHeaders().getValues("X-Result-Count");
                    // Only the first X-Result-Count value is used, parsed as a decimal int.
                    count = Integer.parseInt(counts.get(0));
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                String jsonSTr = response.get();
                // On a non-200 status the body is parsed for its message field, but the value is
                // not used.
                JSON.j().baseparse(jsonSTr).optString("message");
            }
            // Ends the pull-to-refresh indicator whatever the status.
            listView.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Clearing the flag on failure lets the next scroll to the bottom try the load again.
            loadingPage = false;
            listView.onRefreshComplete();
        }
    };


    private HttpListener<String> loadHttpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                String jsonSTr = response.get();
                JSON.j().baseparse(jsonSTr).optString("message");
            }
            // Stops the refreshing state started by the pull-up gesture, both on success and on a
            // non-200 status.
            listView.setRefreshing(false);
            listView.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            listView.setRefreshing(false);
            listView.onRefreshComplete();
        }
    };

    /**
     * Expects the body to be a JSON array of records. On the first page (startOffset 0) the list
     * is emptied first, so a refresh replaces the old rows.
     */
    private void handleData(String data) {
        try {
            if (startOffset == 0) {
                //第一次加载，清空列表时列表数据
                arrays.clear();
            }

            // Any JSONException here or in the loop, including a missing key or a non-integer
            // value for getInt, skips the notify and the startOffset increment, then logs and
            // toasts the message. Records added before the failure stay in arrays.
            JSONArray jsonArray = new JSONArray(data);


            for (int i = 0; i < jsonArray.length(); i++) {
                BehaviorInfo behaviorInfo = new BehaviorInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                behaviorInfo.id=id;

                String device_id = jsonObject.getString("device_id");
                behaviorInfo.device_id=device_id;

                String company_id = jsonObject.getString("company_id");
                behaviorInfo.company_id=company_id;

                String company_name = jsonObject.getString("company_name");
                behaviorInfo.company_name=company_name;
                String uuid = jsonObject.getString("uuid");
                behaviorInfo.uuid=uuid;

                int firmware_version = jsonObject.getInt("firmware_version");
                behaviorInfo.firmware_version=firmware_version;

                String updated_at = jsonObject.getString("updated_at");
                behaviorInfo.updated_at=updated_at;
                String timestamp = jsonObject.getString("timestamp");
                behaviorInfo.timestamp=timestamp;
                int mark = jsonObject.getInt("mark");
                behaviorInfo.mark=mark;
                // Overwritten on every iteration, so after the loop it holds the mark of the last
                // record in the page.
                this.mark=mark;
                int sleep_time = jsonObject.getInt("sleep_time");
                behaviorInfo.sleep_time=sleep_time;

                int other_time = jsonObject.getInt("other_time");
                behaviorInfo.other_time=other_time;
                int activity_time = jsonObject.getInt("activity_time");
                behaviorInfo.activity_time=activity_time;
                int fly_time = jsonObject.getInt("fly_time");
                behaviorInfo.fly_time=fly_time;

                int peck_time = jsonObject.getInt("peck_time");
                behaviorInfo.peck_time=peck_time;

                int crawl_time = jsonObject.getInt("crawl_time");
                behaviorInfo.crawl_time=crawl_time;
                int run_time = jsonObject.getInt("run_time");
                behaviorInfo.run_time=run_time;


                int total_expend = jsonObject.getInt("total_expend");
               behaviorInfo.total_expend= total_expend;
                int sleep_expend = jsonObject.getInt("sleep_expend");
                behaviorInfo.sleep_expend=sleep_expend;
                int other_expend = jsonObject.getInt("other_expend");
                behaviorInfo.other_expend=other_expend;
                int activity_expend = jsonObject.getInt("activity_expend");
                behaviorInfo.activity_expend=activity_expend;

                int fly_expend = jsonObject.getInt("fly_expend");
                behaviorInfo.fly_expend=fly_expend;

                int peck_expend = jsonObject.getInt("peck_expend");
                behaviorInfo.peck_expend=peck_expend;
                int crawl_expend = jsonObject.getInt("crawl_expend");
                behaviorInfo.crawl_expend=crawl_expend;
                int run_expend = jsonObject.getInt("run_expend");
                behaviorInfo.run_expend=run_expend;


                arrays.add(behaviorInfo);
            }
            adapter.notifyDataSetChanged();
            // Advances even when the page is empty, so after an empty page the next request asks
            // for a later offset still.
            startOffset++;
            // An empty array means there are no more records, and the user is told so with a
            // toast.
            if (jsonArray.length() == 0) {
                toast(getString(R.string.no_more_data));
            }
        } catch (JSONException e) {
            L.i(e.getMessage());
            toast(e.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every item the list returns is a BehaviorInfo from arrays.
        BehaviorInfo behaviorInfo  = (BehaviorInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity,BehaviorDetailActivity.class);
        // putExtra needs BehaviorInfo to be Serializable or Parcelable, and the detail screen
        // reads it back under the key data.
        intent.putExtra("data", behaviorInfo);
        startActivity(intent);
    }

    private class OnScrollListenerImple implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView listview, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Example: a first visible index of 6 with 4 visible rows gives lastItem 10, which
            // equals a total of 10 once the last row is on screen.
            int lastItem = firstVisibleItem + visibleItemCount;
            // Lists with fewer than 4 items never trigger a scroll load.
            if (totalItemCount >= 4) {
                if (lastItem == totalItemCount) {
                    View lastItemView = listView.getChildAt(listView.getChildCount() - 1);
                    // The last child's bottom must line up exactly with the list's bottom, so the
                    // load starts only once the final row is fully in view. loadingPage stops
                    // repeated onScroll calls from stacking requests until httpListener answers.
                    if (!loadingPage && listView.getBottom() == lastItemView.getBottom()) {
                        loadingPage = true;
                        // Uses updateData rather than loadMore, so the request goes out with the
                        // current startOffset, and its response also refreshes count and clears
                        // loadingPage.
                        updateData(deviceId);
                    }
                }

            }
        }
    }
    /**
     * Item view holder that inflates item_gps_data, hides the tip icon and shows only the record's
     * updated_at text.
     */
    private class BehaviorViewHolder extends ViewHolderBase<BehaviorInfo> {
        private ImageView img_tips;
        private TextView tv_time;
        @Override
        public View createView(LayoutInflater layoutInflater) {
            View v = layoutInflater.inflate(R.layout.item_gps_data, null);
            img_tips = (ImageView) v.findViewById(R.id.img_tips);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            return v;
        }

        @Override
        public void showData(int position, BehaviorInfo itemData) {
            img_tips.setVisibility(View.GONE);
            tv_time.setText(itemData.updated_at);
        }
    }




}
