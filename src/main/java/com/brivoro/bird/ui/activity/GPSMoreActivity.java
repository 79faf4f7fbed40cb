/*
 * Lists one device's GPS records from the server page by page in a pull-to-refresh list. initData
 * creates the list and adapter and asks for the first page. Pulling down resets startOffset to 0
 * and reloads, while pulling up or scrolling to the bottom asks for the page at startOffset. Both
 * fetch paths share request, loading and httpListener. On success handleData parses the JSON array
 * into GPSInfo rows, clears the list only for the first page, and moves startOffset to the next
 * page. Tapping a row opens GPSDetailActivity for that record, and the map button opens
 * MapGPSActivity for the whole device.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.adapter.AdapterGPS;
import com.brivoro.bird.utils.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPSMoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tv_title;
    private ImageView img_arrow, img_right;
    private PullToRefreshListView listView;
    private ArrayList<GPSInfo> arrays;
    private AdapterGPS adapter;
    private BaseTextView tv_count;
    /**
     * Total taken from the X-Result-Count header of the last successful response.
     */
    private int count = 0;
    /**
     * Starts as the intent value shown in tv_count; handleData overwrites it with each parsed
     * row's mark, so after a page it holds the last row's value, while tv_count keeps the intent
     * value.
     */
    private int mark;
    private LinearLayout ll_time;
    /**
     * Page size. The offset header multiplies startOffset by a literal 10, so pages only line up
     * while this stays 10.
     */
    private static final int limit = 10;
    /**
     * Counts pages already loaded, not rows: after two pages it is 2 and the next request asks for
     * offset 20.
     */
    private int startOffset = 0;
    private Request<String> request = null;
    /**
     * True while a request is in flight; the scroll listener checks it so that it does not start a
     * second request, and the success and failure callbacks both clear it.
     */
    private boolean loading = false;
    public String deviceId;
    public static final String DEVICEID = "deviceId";
    public static final String MARK = "MARK";

    private PullToRefreshBase.OnRefreshListener2 onRefreshListener = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // Reset first so handleData treats the reply as page one and clears the old rows
            // instead of appending.
            startOffset = 0;
            updateData(deviceId);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            loadMore(deviceId);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gps_more);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.GONE);
        img_right.setImageResource(R.drawable.icon_map);
        tv_title.setText(R.string.tracker_gps);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        img_right.setOnClickListener(this);
        ll_time = (LinearLayout) findViewById(R.id.ll_time);
        ll_time.setVisibility(View.INVISIBLE);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // BOTH enables pull-down (reload) and pull-up (next page).
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnScrollListener(new OnScrollListenerImple());
        tv_count = (BaseTextView) findViewById(R.id.tv_count);
    }

    @Override
    protected void initData() {
        deviceId = getIntent().getStringExtra(DEVICEID);
        mark = getIntent().getIntExtra(MARK, 0);
        // The prefix makes this setText(CharSequence) rather than the resource-id overload.
        tv_count.setText("" + mark);
        arrays = new ArrayList<>();
        adapter = new AdapterGPS(activity, arrays);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(onRefreshListener);
        startOffset = 0;
        updateData(deviceId);

    }

    /**
     * Requests the page at the current startOffset, sorted by updated_at and then timestamp, both
     * newest first. Init and pull-down call it with startOffset 0, while the scroll listener calls
     * it with startOffset unchanged, so there it fetches the next page.
     */
    private void updateData(String deviceId) {
        String url = HttpServer.GPSListComplete(deviceId);
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());//token
        request.setHeader("X-Result-Limit", "" + limit);//单次请求数量 默认10
        request.setHeader("X-Result-Offset", "" + startOffset * 10);//偏移量  第一次0
        request.setHeader("X-Result-Sort", "-updated_at,-timestamp");//按更新时间、采集时间倒序排列
        loading = true;
        // Both fetch paths pass 0 as the request code, so the listener cannot tell which one a
        // reply came from.
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    /**
     * Builds the same request as updateData, but sorts on updated_at alone.
     */
    private void loadMore(String deviceId) {
        String url = HttpServer.GPSListComplete(deviceId);
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());//token
        request.setHeader("X-Result-Limit", "" + limit);//单次请求数量 默认10
        request.setHeader("X-Result-Offset", "" + startOffset * 10);//偏移量
        request.setHeader("X-Result-Sort", " -updated_at");//根据更新时间降序
        loading = true;
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 reply is parsed into rows; any other code leaves the list untouched.
            if (response.getHeaders().getResponseCode() == 200) {//服务器响应码
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 检查请求方法是否时HEAD请求，是就不接收body
                    List<String> counts = response.getHeaders().getValues("X-Result-Count");
                    // Takes the first X-Result-Count value as the total.
                    count = Integer.parseInt(counts.get(0));
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            } else {
                String jsonSTr = response.get();
                JSON.j().baseparse(jsonSTr).optString("message");
            }
            // Runs on every outcome, so loading is cleared and the refresh spinner stops even when
            // the reply is not a 200.
            loading = false;
            listView.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            loading = false;
            listView.onRefreshComplete();
        }
    };

    private void handleData(String data) {
        // Only clears after init or pull-down; later pages are appended to the rows already shown.
        if (startOffset == 0) {//第一页
            arrays.clear();
        }
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                GPSInfo gpsInfo = new GPSInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString, getInt and getDouble throw JSONException when a key is missing or has
                // the wrong type. The catch then drops the rest of the page, leaving the rows
                // added so far in arrays but skipping notifyDataSetChanged and the startOffset
                // increment.
                gpsInfo.id = jsonObject.getString("id");
                gpsInfo.device_id = jsonObject.getString("device_id");
                gpsInfo.company_id = jsonObject.getString("company_id");
                gpsInfo.company_name = jsonObject.getString("company_name");
                gpsInfo.uuid = jsonObject.getString("uuid");
                gpsInfo.updated_at = jsonObject.getString("updated_at");
                gpsInfo.timestamp = jsonObject.getString("timestamp");
                gpsInfo.mark = jsonObject.getInt("mark");
                mark = gpsInfo.mark;
                gpsInfo.longitude = jsonObject.getDouble("longitude");
                gpsInfo.latitude = jsonObject.getDouble("latitude");
                gpsInfo.altitude = jsonObject.getDouble("altitude");
                gpsInfo.temperature = jsonObject.getDouble("temperature");
                gpsInfo.humidity = jsonObject.getDouble("humidity");
                gpsInfo.light = jsonObject.getDouble("light");
                gpsInfo.pressure = jsonObject.getDouble("pressure");
                gpsInfo.used_star = jsonObject.getInt("used_star");
                gpsInfo.view_star = jsonObject.getInt("view_star");
                gpsInfo.dimension = jsonObject.getInt("dimension");
                gpsInfo.speed = jsonObject.getDouble("speed");
                gpsInfo.horizontal = jsonObject.getDouble("horizontal");
                gpsInfo.vertical = jsonObject.getDouble("vertical");
                gpsInfo.course = jsonObject.getDouble("course");
                gpsInfo.battery_voltage = jsonObject.getDouble("battery_voltage");
                gpsInfo.signal_strength = jsonObject.getDouble("signal_strength");
                gpsInfo.firmware_version = jsonObject.getInt("firmware_version");
                arrays.add(gpsInfo);
            }
            adapter.notifyDataSetChanged();
            // Advances even for an empty page, so an empty reply moves the offset on and shows the
            // no-more-data toast.
            startOffset++;
            // Once any row has loaded the map button stays visible; nothing here hides it again.
            if (arrays.size() > 0) {
                img_right.setVisibility(View.VISIBLE);
            }
            if (jsonArray.length() == 0) {
                toast(getString(R.string.no_more_data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through the AdapterView rather than indexing arrays, so header rows the
        // list adds do not shift the position.
        GPSInfo gpsInfo = (GPSInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, GPSDetailActivity.class);
        intent.putExtra(GPSDetailActivity.DEVICEID, deviceId);
        intent.putExtra(GPSDetailActivity.DATA, gpsInfo);
        startActivity(intent);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.img_right:
                // Opens the map for the whole device, not for the tapped row, under the "deviceid"
                // key.
                Intent intent = new Intent(activity, MapGPSActivity.class);
                intent.putExtra("deviceid", deviceId);
                startActivity(intent);
                break;
        }
    }

    private class OnScrollListenerImple implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView listview, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int lastItem = firstVisibleItem + visibleItemCount;
            // With fewer than 4 rows nothing loads on scroll, and more data comes only from
            // pull-up.
            if (totalItemCount < 4) {
                return;
            }
            // lastItem equals totalItemCount once the last row is on screen, for example first 6 +
            // visible 4 = total 10. The bottom check then requires that last child to be flush
            // with the list's bottom edge.
            if (lastItem == totalItemCount && !loading) {
                if (listView.getBottom() == listView.getChildAt(listView.getChildCount() - 1).getBottom()) {
                    // Uses the current startOffset, so after the first page this fetches and
                    // appends the next page.
                    updateData(deviceId);
                }
            }
        }
    }

}
