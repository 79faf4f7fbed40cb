/*
 * Shows the user's devices as a paged pull-to-refresh list with swipe actions, and on each
 * first-page load also refreshes local caches of devices, settings and parameters. updateData
 * sends a paged GET whose response passes through httpListener into handleData, which appends
 * parsed DeviceInfo entries to deviceInfos (the list AdapterHome displays) and advances
 * startOffset. The first load in initData and a pull-down reset paging to zero; a pull-up or
 * scrolling to the bottom requests the next page, and isLoading keeps scroll callbacks from
 * stacking requests. The cache refresh runs three background tasks in a fixed chain, each started
 * on the UI thread once the previous one succeeds or fails, while a banner slides in and out
 * showing progress. Taps and swipe menu items open other activities with the chosen device's data
 * in the intent.
 */
package com.brivoro.bird.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.BiologicalController;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.parameter.ServerParameterBean;
import com.brivoro.bird.entity.cache.setting.ServerSettingBean;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.brivoro.bird.task.FenceCountTask;
import com.brivoro.bird.task.cache.device.PullDeviceListTask;
import com.brivoro.bird.task.cache.parameter.PullHighParameterListTask;
import com.brivoro.bird.task.cache.setting.PullSettingListTask;
import com.brivoro.bird.ui.activity.MapDeviceActivity;
import com.brivoro.bird.ui.activity.MapGPSActivity;
import com.brivoro.bird.ui.activity.MapLocationActivity;
import com.brivoro.bird.ui.activity.MeaasageActivity;
import com.brivoro.bird.ui.activity.SearchViewActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterHome;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.DateTimeUtils;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.NetWorkUtils;
import com.brivoro.bird.utils.T;
import com.brivoro.bird.utils.app.ScreenUtils;
import com.handmark.pulltorefresh.library.CircleDrawable;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;
import com.handmark.pulltorefresh.swipelistview.SwipeMenu;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuCreator;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuItem;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuListView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHomeSwipe extends BaseDruidFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, FenceCountTask.IFenceCountTask {

    private View mView;

    private ImageView img_map;

    private PullToRefreshSwipeMenuListView listView;

    private LinearLayout ll_localup;
    private TextView tv_tracker_tips;
    private TextView tv_local_tips;

    /**
     * Count of local records not yet uploaded, set by alertUpload before it decides between the
     * confirm dialog and the toast.
     */
    private int localSize = 0;
    /**
     * Page size sent as X-Result-Limit; it also turns the page index startOffset into an item
     * offset.
     */
    private final static int limit = 20;
    private Request<String> request = null;
    /**
     * Page index, not an item offset: updateData sends startOffset * limit, so index 2 asks for
     * items from 40 onward. handleData raises it by one only after a page parses, so a failed or
     * unparsable response asks for the same page again.
     */
    private int startOffset = 0;
    /**
     * Total device count shown in tv_tracker_tips, taken from the X-Result-Count header of the
     * first response after paging is reset.
     */
    private String count = "0";
    private AdapterHome adapter;
    /**
     * True until the first successful response after a reset has stored the header count; later
     * pages leave count alone.
     */
    private boolean isFirst = true;
    /**
     * Set when a page request is sent and cleared in both listener callbacks; only the
     * scroll-to-bottom trigger checks it.
     */
    private boolean isLoading = false;

    private PullToRefreshBase.OnRefreshListener2 onRefreshListener = new PullToRefreshBase.OnRefreshListener2() {

        // Pull-down restarts from page 0. Passing 0 also makes updateData start the cache chain
        // and makes onSucceed clear the old rows before adding the new ones.
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            startOffset = 0;
            isFirst = true;
            updateData(startOffset);
        }

        // Pull-up asks for the page after the last one that parsed, and the new rows are appended.
        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            updateData(startOffset);
        }
    };

    private HttpListener<String> httpListener = new HttpListener<String>() {
        // The what code is the page index the request was sent with, so only a page-0 response
        // replaces the list. A response that is not 200, or answers a HEAD request, changes
        // nothing, but the loading flag and refresh spinner are still reset.
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request()
                    .getRequestMethod()) {
                List<String> values = response.getHeaders().getValues(
                        "X-Result-Count");
                // Reads only the first value of the header; with isFirst the total is taken once
                // per reset, not on every page.
                if (isFirst) {
                    // 只加载一次
                    count = values.get(0);
                    isFirst = false;
                }
                if (what == 0) {
                    deviceInfos.clear();
                }
                String jsonStr = response.get();
                handleData(jsonStr);
            }
            isLoading = false;
            listView.onRefreshComplete();
        }

        // A failed request leaves the rows and startOffset as they were, so the next pull-up
        // retries the same page.
        public void onFailed(int what, Response<String> response) {
            isLoading = false;
            listView.onRefreshComplete();
        }

    };
    /**
     * Rows shared with AdapterHome by reference; the adapter is built on this list and told to
     * redraw after each change.
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<DeviceInfo>();
    private RelativeLayout rl_cache;
    private TextView tv_cache_tips;
    private ProgressBar pb_cache;
    private TextView tv_cache_progress;

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_home_swipe,
                container, false);
        img_map = (ImageView) mView.findViewById(R.id.img_map);
        img_map.setOnClickListener(this);

        mView.findViewById(R.id.img_msg).setOnClickListener(this);
        mView.findViewById(R.id.rl_search).setOnClickListener(this);
        tv_tracker_tips = (TextView) mView.findViewById(R.id.tv_tracker_tips);
        tv_local_tips = (TextView) mView.findViewById(R.id.tv_local_tips);

        ll_localup = (LinearLayout) mView.findViewById(R.id.ll_localup);
        ll_localup.setOnClickListener(this);

        listView = (PullToRefreshSwipeMenuListView) mView
                .findViewById(R.id.listView);

        ViewTreeObserver observer1 = listView.getViewTreeObserver();
        observer1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                return true;
            }
        });

        rl_cache = (RelativeLayout) mView.findViewById(R.id.rl_cache);
        rl_cache.setVisibility(View.GONE);
        tv_cache_tips = (TextView) mView.findViewById(R.id.tv_cache_tips);
        pb_cache = (ProgressBar) mView.findViewById(R.id.pb_cache);

        // Replaces the progress bar's indeterminate drawable with the pull-to-refresh library's
        // CircleDrawable.
        pb_cache.setIndeterminateDrawable(new CircleDrawable());
        tv_cache_progress = (TextView) mView
                .findViewById(R.id.tv_cache_progress);
        return mView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
          case R.id.img_msg:
            intent = new Intent(activity, MeaasageActivity.class);
            break;
          case R.id.rl_search:
            intent = new Intent(activity, SearchViewActivity.class);
            break;
          case R.id.img_map:
            if (deviceInfos != null){
                intent = new Intent(activity, MapDeviceActivity.class);
            }
            break;
          case R.id.test:
            intent = new Intent(activity, Tracker1Activity.class);
            break;
          default:
            break;

        }
        if (intent != null){
            startActivity(intent);
        }
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        if (NetWorkUtils.isNetworkAvailable(activity)) {
            refreshHeaderTips();
        }
        // BOTH enables pull-down to reload and pull-up to fetch the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new AdapterHome(activity, deviceInfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new OnScrollListenerImple());
        listView.setOnRefreshListener(onRefreshListener);
        initMenu();
        isFirst = true;
        startOffset = 0;
        updateData(startOffset);
    }

    private void initMenu() {

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "location" item
                SwipeMenuItem openItem = new SwipeMenuItem(activity);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(200, 200,
                        200)));
                // set item width
                openItem.setWidth(ScreenUtils.dip2px(activity, 85));
                // set item title
                openItem.setTitle(getResources().getString(R.string.location));
                // set item title fontsize
                openItem.setTitleSize(15);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "track" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.theme_blue)));
                // set item width
                deleteItem.setWidth(ScreenUtils.dip2px(activity, 85));
                // set item title
                deleteItem.setTitle(getResources().getString(
                        R.string.tracker_gps_gps));
                // set item title fontsize
                deleteItem.setTitleSize(15);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        ((SwipeMenuListView) listView.getRefreshableView())
                .setSwipeDirection(1);
        ((SwipeMenuListView) listView.getRefreshableView())
                .setMenuCreator(creator);
        ((SwipeMenuListView) listView.getRefreshableView())
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position, SwipeMenu menu,
                                                   int index) {
                        // The index follows the order items were added in the creator: the grey
                        // location item first, the theme-blue track item second.
                        switch (index) {
                            case 0:
                                gotoLocation(position);
                                break;
                            case 1:
                                gotoTracker(position);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
        // set SwipeListener
        ((SwipeMenuListView) listView.getRefreshableView())
                .setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

                    @Override
                    public void onSwipeStart(int position) {
                    }

                    @Override
                    public void onSwipeEnd(int position) {
                    }
                });
    }

    /**
     * Looks up the row at the given position in deviceInfos and shows it on MapLocationActivity as
     * a one-element GPSInfo list under "gps_array". When both latitude and longitude equal 200, a
     * toast with the no_position string is shown and no map opens.
     */
    private void gotoLocation(int position) {
        DeviceInfo deviceInfo = deviceInfos.get(position);
        if (deviceInfo.latitude == 200.0 && deviceInfo.longitude == 200) {
            T.centerToast(activity,
                    getResources().getString(R.string.no_position));
            return;
        }
        Intent intent = new Intent(activity, MapLocationActivity.class);
        ArrayList<GPSInfo> arrays = new ArrayList<>();
        GPSInfo gpsInfo = new GPSInfo();
        gpsInfo.light = deviceInfo.light;
        gpsInfo.device_id = deviceInfo.deviceId;
        gpsInfo.uuid = deviceInfo.uuid;
        gpsInfo.firmware_version = deviceInfo.firmware_version;
        gpsInfo.updated_at = deviceInfo.updated_at;
        gpsInfo.timestamp = deviceInfo.timestamp;
        gpsInfo.mark = deviceInfo.mark;
        // Both coordinate pairs of the GPSInfo take the device's org_ values; the device's own
        // latitude and longitude are only used for the check above.
        gpsInfo.longitude = deviceInfo.org_longitude;
        gpsInfo.latitude = deviceInfo.org_latitude;
        gpsInfo.org_longitude = deviceInfo.org_longitude;
        gpsInfo.org_latitude = deviceInfo.org_latitude;
        gpsInfo.altitude = deviceInfo.altitude;
        gpsInfo.temperature = deviceInfo.temperature;
        gpsInfo.humidity = deviceInfo.humidity;
        gpsInfo.pressure = deviceInfo.pressure;
        gpsInfo.used_star = deviceInfo.used_star;
        gpsInfo.view_star = deviceInfo.view_star;
        gpsInfo.dimension = deviceInfo.dimension;
        gpsInfo.speed = deviceInfo.speed;
        gpsInfo.horizontal = deviceInfo.horizontal;
        gpsInfo.vertical = deviceInfo.vertical;
        gpsInfo.course = deviceInfo.course;
        gpsInfo.battery_voltage = deviceInfo.battery_voltage;
        gpsInfo.signal_strength = deviceInfo.signal_strength;
        gpsInfo.point_location = deviceInfo.point_location;
        arrays.add(gpsInfo);
        intent.putExtra("gps_array", arrays);
        startActivity(intent);
    }

    /**
     * Opens MapGPSActivity for the device at this position, passing only its id under the
     * "deviceid" key.
     */
    private void gotoTracker(int position) {
        DeviceInfo deviceInfo = deviceInfos.get(position);
        String deviceId = deviceInfo.deviceId;
        Intent intent = new Intent(activity, MapGPSActivity.class);
        intent.putExtra("deviceid", deviceId);
        startActivity(intent);
    }

    /**
     * Loads the next page when the list is scrolled fully to the bottom, as an alternative to
     * pulling up.
     */
    private class OnScrollListenerImple implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView listview, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // With 3 rows visible starting at index 5, lastItem is 8; a total of 8 means the last
            // row is on screen.
            int lastItem = firstVisibleItem + visibleItemCount;

            // Lists with fewer than 4 rows never load more from scrolling, so a short first page
            // does not trigger an immediate second request.
            if (lastItem == totalItemCount && totalItemCount >= 4) {

                int lastItemIndex = listView.getChildCount() - 1;
                View lastItemView = listView.getChildAt(lastItemIndex);
                // The last row counts as fully shown only when its bottom edge equals the list's
                // bottom edge; a row cut off partway does not trigger loading.
                int bottomEdge = lastItemView.getBottom();
                int bottomOfScreenEdge = listView.getBottom();
                // This check can pass on several scroll callbacks in a row, so a request is sent
                // only when none is already pending.
                if (bottomEdge == bottomOfScreenEdge && !isLoading) {
                    // 已经滑动到底部

                    updateData(startOffset);
                }
            }
        }
    }

    /**
     * The argument is both the page index and the request's what code, and callers always pass
     * startOffset. Page 0 also starts the device, setting and parameter cache chain alongside the
     * list request.
     */
    private void updateData(int what) {

        if (what == 0) {
            // 首页加载设备数据
            getDeviceCacheList();
        }

        isLoading = true;
        listView.getLoadingLayoutProxy().setLastUpdatedLabel(DateTimeUtils.getListTime());
        // Each call builds a new request and replaces the stored one; the answer arrives in
        // httpListener with what as its code.
        request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        // Asks the server to sort by updated_at, return at most limit rows and skip startOffset *
        // limit rows; page 1 sends limit 20 and offset 20.
        request.setHeader("X-Result-Sort", " -updated_at");
        request.setHeader("X-Result-Limit", limit + "");
        request.setHeader("X-Result-Offset", "" + startOffset * limit);
        CallServer.getRequestInstance().add(activity, what, request, httpListener,false, false);

    }

    /**
     * Appends the devices parsed from a JSON array. Entries that JSONUtils returns as null, or
     * that already equal a listed device, are skipped.
     */
    private void handleData(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                // Duplicate checks use DeviceInfo.equals, so a page that repeats rows already
                // shown adds only the new ones.
                if (deviceInfo != null && !deviceInfos.contains(deviceInfo)) {
                    deviceInfos.add(deviceInfo);
                }
            }
            // startOffset and the header tips change only after the whole array parses; a parse
            // error keeps the rows added so far and leaves the page index alone, so the same page
            // is asked for again.
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
            refreshHeaderTips();
            startOffset++;
        } catch (JSONException e) {
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the stored device count right away and starts FenceCountTask on the shared AsyncTask
     * pool; its result arrives later through successFence.
     */
    public void refreshHeaderTips() {
        tv_tracker_tips.setText("" + count);
        FenceCountTask fenceCountTask = new FenceCountTask(this);
        fenceCountTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void successFence(int count) {
        tv_local_tips.setText("" + count);
    }

    @Override
    public void failedFence() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        DeviceInfo item = (DeviceInfo) adapter.getItem(position - 1);
        Intent intent = new Intent(activity, Tracker1Activity.class);
        intent.putExtra("[Tracker1Activity.class]", item);
        intent.putExtra("uuid", item.uuid);
        intent.putExtra("mark", item.mark);
        intent.putExtra("device_id", item.deviceId);
        intent.putExtra("firmware", item.firmware_version);
        startActivity(intent);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void unlazyLoad() {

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

    /**
     * 上传本地数据
     */
    public void upLoadLocalData() {

        IdeviceIdListener ideviceIdListener = new IdeviceIdListener() {

            @Override
            public void getSussess(String uuid, String msg) {

            }

            @Override
            public void getFailed(String uuid, String msg) {

            }
        };

        BiologicalController biologicalController = new BiologicalController(
                ideviceIdListener);
        biologicalController.submmitAll();
    }

    public void setTips(String count) {

    }

    /**
     * Reads records not yet uploaded from SQLiteManager and converts them with MapUtils. If there
     * are any, a dialog asks the user to confirm the upload; otherwise a long toast says there is
     * nothing to upload.
     */
    public void alertUpload() {
        List<Map<String, Object>> object = SQLiteManager.getInstance()
                .getBiologicalMapUnUpload(0);
        List<ClientBiologicalInfo> lists = MapUtils.getBiologicalFromList(object);
        localSize = lists.size();
        if (localSize > 0) {
            NormalDialog dialog = NormalDialog.createDialog(activity);
            NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
                @Override
                public void clickConfirm() {
                    // Uploading starts only when the dialog's confirm button is pressed.
                    upLoadLocalData();
                }
            };
            dialog.setListener(clickListener);
            dialog.setTitle(activity.getResources().getString(R.string.localdata_));
            dialog.setContent(activity.getResources().getString(
                    R.string.continue_load));
            dialog.setButton(activity.getResources().getString(R.string.confirm));
            dialog.show();
        } else {
            Toast.makeText(
                    activity,
                    getResources()
                            .getString(R.string.nothing_upload),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 拉取设备
     */
    private void getDeviceCacheList() {
        // Starts the first stage of the cache chain. Its listener is called off the UI thread, so
        // each callback moves its view work onto the UI thread with runOnUiThread.
        PullDeviceListTask.DeviceCacheListener deviceCacheListener = new PullDeviceListTask.DeviceCacheListener() {

            @Override
            public void deviceCache(final int cur, int count) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_cache_progress.setText(cur + "");
                    }
                });
            }

            // Only this stage shows the banner; the later stages just change its tip text, so the
            // banner appears once per chain.
            @Override
            public void beginDeviceCache(int max) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_cache_tips.setText(getResources()
                                .getString(R.string.cache_device));
                        showCacheView();
                    }
                });
            }

            @Override
            public void curDeviceCache(SQLDeviceBean device) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }

            @Override
            public void deviceCacheSuccess(ArrayList<SQLDeviceBean> devices) {
                // Success and failure both go on to the settings stage, so one failed stage does
                // not stop the chain.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        getSettingCacheList();
                    }
                });
            }

            @Override
            public void deviceCacheFailed() {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        getSettingCacheList();
                    }
                });
            }
        };
        PullDeviceListTask task = new PullDeviceListTask(deviceCacheListener);
        // Each stage runs on a new cached thread pool rather than the shared AsyncTask executor,
        // so it does not wait behind FenceCountTask.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 拉取配置
     */
    private void getSettingCacheList() {
        PullSettingListTask.SettingCacheListener settingCacheListener = new PullSettingListTask.SettingCacheListener() {

            @Override
            public void settingCache(final int cur, int count) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_cache_progress.setText(cur + "");
                    }
                });
            }

            @Override
            public void beginSettingCache(int max) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_cache_tips.setText(getResources().getString(R.string.cache_setting));
                    }
                });
            }

            @Override
            public void curSettingCache(ServerSettingBean setting) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void settingCacheSuccess(
                    ArrayList<ServerSettingBean> settings) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        getParameterCacheList();
                    }
                });

            }

            @Override
            public void settingCacheFailed() {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        getParameterCacheList();
                    }
                });
            }
        };
        PullSettingListTask task = new PullSettingListTask(settingCacheListener);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 拉取参数
     */
    private void getParameterCacheList() {
        PullHighParameterListTask.ParameterCacheListener parameterCacheListener = new PullHighParameterListTask.ParameterCacheListener() {

            @Override
            public void parameterCache(final int cur, int count) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_cache_progress.setText(cur + "");
                    }
                });
            }

            @Override
            public void beginParameterCache(int max) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tv_cache_tips.setText(getResources().getString(
                                R.string.cache_parameter));

                    }
                });
            }

            @Override
            public void curpPrameterCache(ServerParameterBean parameter) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void parameterCacheSuccess(
                    ArrayList<ServerParameterBean> parameters) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        closeCacheView();
                    }
                });
            }

            @Override
            public void parameterCacheFailed() {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        closeCacheView();
                    }
                });
            }
        };
        PullHighParameterListTask task = new PullHighParameterListTask(parameterCacheListener);
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Measured banner height, shared by showCacheView and closeCacheView so the exit slide moves
     * exactly as far as the entry slide. It stays 0 until the banner is first shown.
     */
    int view_height = 0;

    /**
     * Makes the banner visible and measures it with unspecified sizes to get its natural height
     * before layout, then slides it down from one banner height above its place over 300 ms.
     */
    private void showCacheView() {
        rl_cache.setVisibility(View.VISIBLE);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rl_cache.measure(w, h);
        view_height = rl_cache.getMeasuredHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -view_height, 0);
        translateAnimation.setDuration(300);
        rl_cache.startAnimation(translateAnimation);
    }

    /**
     * Slides the banner up by view_height over 500 ms and hides it only when the animation ends,
     * so it stays visible while moving. If view_height is still 0 the animation does not move it,
     * and it is simply hidden at the end.
     */
    private void closeCacheView() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -view_height);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rl_cache.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rl_cache.startAnimation(translateAnimation);
    }

}
