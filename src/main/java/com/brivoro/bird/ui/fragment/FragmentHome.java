/*
 * Shows the user's tracker devices from the server in a pull-to-refresh list, with two header
 * counts and a button that uploads unsent local records. A refresh, started automatically 100 ms
 * after the view is built or by a pull, runs updateData, which sends an authenticated GET request.
 * httpListener passes the body of a 200 response to handleData, which rebuilds deviceInfos in
 * place (the adapter reads that same list) and then redraws the header. refreshHeaderTips writes
 * the tracker count and starts a FenceCountTask, whose successFence callback fills the second
 * count. initData uses the list and refresh views that initView looks up.
 */
package com.brivoro.bird.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.BiologicalController;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.brivoro.bird.task.FenceCountTask;
import com.brivoro.bird.ui.activity.MapDeviceActivity;
import com.brivoro.bird.ui.activity.MeaasageActivity;
import com.brivoro.bird.ui.activity.SearchViewActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterHome;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.lea.theme.widget.BaseTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHome extends BaseDruidFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener, FenceCountTask.IFenceCountTask {
    private LinearLayout ll_localup;
    private BaseTextView tv_tracker_tips, tv_local_tips;
    private ImageView img_map;
    private View mView;
    private PtrClassicFrameLayout mPtrFrame;
    private ListView listView;
    private AdapterHome adapter;
    /**
     * Number of entries built by the last handleData that parsed fully; it stays 0 until then, so
     * the first header shows 0.
     */
    private int trackerSize = 0;
    /**
     * Count of unsent local records found by the last alertUpload; it decides between the confirm
     * dialog and the toast.
     */
    private int localSize = 0;
    /**
     * Rebuilt on every refresh, so it only ever holds the most recent device-list request.
     */
    private Request<String> request = null;

    /**
     * Both callbacks end with refreshComplete, so the pull header closes whether the request
     * succeeds, fails or returns a non-200 code.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response to a non-HEAD request is parsed; any other code leaves
            // deviceInfos and the counts as they were.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request()
                    .getRequestMethod()) {
                String jsonStr = response.get();
                handleData(jsonStr);
            }
            // Runs for every success callback, including the ones skipped above, so the header
            // never stays open.
            mPtrFrame.refreshComplete();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            mPtrFrame.refreshComplete();
        }
    };

    /**
     * This instance is handed to AdapterHome in initData, so handleData must clear and refill it
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList();

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_home, container, false);
        img_map = (ImageView) mView.findViewById(R.id.img_map);
        img_map.setOnClickListener(this);
        mView.findViewById(R.id.img_msg).setOnClickListener(this);
        mView.findViewById(R.id.rl_search).setOnClickListener(this);
        tv_tracker_tips = (BaseTextView) mView.findViewById(R.id.tv_tracker_tips);
        tv_local_tips = (BaseTextView) mView.findViewById(R.id.tv_local_tips);
        ll_localup = (LinearLayout) mView.findViewById(R.id.ll_localup);
        ll_localup.setOnClickListener(this);
        mPtrFrame = (PtrClassicFrameLayout) mView
                .findViewById(R.id.rotate_header_list_view_frame);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, a refresh starts only when the user releases past the
        // threshold, and the header stays shown until refreshComplete.
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // Triggers the first load without a pull; the PtrHandler installed in initData turns this
        // into a call to updateData.
        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
        listView = (ListView) mView.findViewById(R.id.listview);
        ViewTreeObserver observer = listView.getViewTreeObserver();
        // Returning true lets every draw go ahead unchanged.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
        return mView;
    }

    @Override
    public void onClick(View v) {
        // Stays null for ll_localup and unknown ids, so those clicks start no activity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_msg:
                intent = new Intent(activity, MeaasageActivity.class);
                break;

            case R.id.rl_search:
                intent = new Intent(activity, SearchViewActivity.class);
                break;

            case R.id.img_map:
                if (deviceInfos != null) {
                    intent = new Intent(activity, MapDeviceActivity.class);
                }
                break;
            case R.id.test:
                intent = new Intent(activity, Tracker1Activity.class);
                break;
            case R.id.ll_localup:
                // The upload button opens a dialog instead of navigating.
                alertUpload();
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        // Runs before any server data arrives, so the tracker count shows 0 while the fence count
        // is started.
        refreshHeaderTips();
        // The adapter is built on deviceInfos itself; see the field note on why it is never
        // reassigned.
        adapter = new AdapterHome(activity, deviceInfos);
        listView.setAdapter(adapter);
        listView.setSelector(R.drawable.selector_white_bg);
        listView.setOnItemClickListener(this);
        // Ties the header's last-update time to this fragment.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // A pull may start a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame
                        , content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header stays open until httpListener calls refreshComplete.
                updateData();
            }
        });
    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {
    }

    private void updateData() {
        // GET to the device-list endpoint. The token and sort headers are attached before the
        // request is queued, and the result comes back through httpListener.
        request = NoHttp.createStringRequest(HttpServer.DeviceList(),
                RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");
        // Queued with what = 0, which both httpListener callbacks ignore.
        CallServer.getRequestInstance().add(activity, 0, request,
                httpListener, false, false);
    }


    /**
     * Clears the list first. If the body is not a JSON array, or an element lacks a field read
     * with a throwing getter, the loop stops. Entries parsed so far stay in the list, and the
     * catch only closes the header and redraws. trackerSize and the header counts are not updated
     * in that case.
     */
    private void handleData(String data) {
        try {
            deviceInfos.clear();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Two element shapes: with a last_valid_gps object, the sensor and position values
                // come from it; without one, only device-level fields are read.
                if (jsonObject.has("last_valid_gps")) {
                    JSONObject last_gps = jsonObject.getJSONObject("last_valid_gps");
                    int mark = 0;
                    // mark and survive are the only fields with a default (0) when absent. Every
                    // other get call here throws JSONException if its key is missing.
                    if (jsonObject.has("mark")) {
                        mark = jsonObject.getInt("mark");
                    }
                    int survive = 0;
                    if (jsonObject.has("survive")) {
                        survive = jsonObject.getInt("survive");
                    }
                    double temperature = last_gps.getDouble("temperature");
                    double battery_voltage = last_gps.getDouble("battery_voltage");
                    double longitude = last_gps.getDouble("longitude");
                    double latitude = last_gps.getDouble("latitude");
                    double altitude = last_gps.getDouble("altitude");
                    String updated_at;
                    // The device's own updated_at wins; the GPS record's updated_at is used only
                    // when the device object lacks one.
                    if (jsonObject.has("updated_at")) {
                        updated_at = jsonObject.getString("updated_at");
                    } else{
                        updated_at=last_gps.getString("updated_at");
                    }
                    String timestamp = last_gps.getString("timestamp");
                    String uuid = last_gps.getString("uuid");
                    // In this branch the device id comes from the GPS record's device_id. The
                    // other branch reads the object's own id.
                    String device_id = last_gps.getString("device_id");
                    int firmware_version = last_gps.getInt("firmware_version");
                    double humidity = last_gps.getDouble("humidity");
                    double light = last_gps.getDouble("light");
                    double pressure = last_gps.getDouble("pressure");
                    int used_star = last_gps.getInt("used_star");
                    int view_star = last_gps.getInt("view_star");
                    double dimension = last_gps.getDouble("dimension");
                    double speed = last_gps.getDouble("speed");
                    double horizontal = last_gps.getDouble("horizontal");
                    double vertical = last_gps.getDouble("vertical");
                    double course = last_gps.getDouble("course");
                    double signal_strength = last_gps.getDouble("signal_strength");
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.mark = mark;
                    deviceInfo.temperature = temperature;
                    deviceInfo.battery_voltage = battery_voltage;
                    deviceInfo.longitude = longitude;
                    deviceInfo.latitude = latitude;
                    deviceInfo.altitude = altitude;
                    deviceInfo.updated_at = updated_at;
                    deviceInfo.uuid = uuid;
                    deviceInfo.deviceId = device_id;
                    deviceInfo.firmware_version = firmware_version;
                    deviceInfo.humidity = humidity;
                    deviceInfo.light = light;
                    deviceInfo.pressure = pressure;
                    deviceInfo.used_star = used_star;
                    deviceInfo.view_star = view_star;
                    deviceInfo.dimension = dimension;
                    deviceInfo.speed = speed;
                    deviceInfo.horizontal = horizontal;
                    deviceInfo.vertical = vertical;
                    deviceInfo.course = course;
                    deviceInfo.signal_strength = signal_strength;
                    deviceInfo.survive = survive;
                    deviceInfos.add(deviceInfo);
                } else {
                    int mark = 0;
                    if (jsonObject.has("mark")) {
                        mark = jsonObject.getInt("mark");
                    }
                    String updated_at = jsonObject.getString("updated_at");
                    String uuid = jsonObject.getString("uuid");
                    String device_id = jsonObject.getString("id");
                    int firmware_version = jsonObject.getInt("firmware_version");
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.mark = mark;
                    deviceInfo.firmware_version = firmware_version;
                    deviceInfo.updated_at = updated_at;
                    deviceInfo.uuid = uuid;
                    deviceInfo.deviceId = device_id;
                    deviceInfo.temperature = 0;
                    deviceInfo.battery_voltage = 0;
                    // Entries without GPS data get zero temperature and voltage and 200 for both
                    // coordinates, which is outside valid degree ranges. All their other sensor
                    // fields keep DeviceInfo's defaults.
                    deviceInfo.longitude = 200;
                    deviceInfo.latitude = 200;
                    deviceInfos.add(deviceInfo);
                }
            }
            // Counts every parsed device, with or without a GPS record.
            trackerSize = deviceInfos.size();
            // Closes the header before the redraw; httpListener calls refreshComplete again after
            // handleData returns.
            mPtrFrame.refreshComplete();
            adapter.notifyDataSetChanged();
            refreshHeaderTips();
        } catch (JSONException e) {
            mPtrFrame.refreshComplete();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置顶部数据
     */
    public void refreshHeaderTips() {
        tv_tracker_tips.setText(trackerSize + "");
        // A new task on each call, run on the thread-pool executor so it does not wait behind
        // other serially queued AsyncTasks. Its result arrives in successFence or failedFence.
        FenceCountTask fenceCountTask = new FenceCountTask(this);
        fenceCountTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void successFence(int count) {
        // A failed count goes to failedFence, which leaves the previous value on screen.
        tv_local_tips.setText(count + "");
    }

    @Override
    public void failedFence() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Opens the tracker screen for the tapped device, identified by its uuid, mark and device
        // id.
        DeviceInfo deviceInfo = (DeviceInfo) adapter.getItem(position);
        Intent intent = new Intent(activity, Tracker1Activity.class);
        intent.putExtra("uuid", deviceInfo.uuid);
        intent.putExtra("mark", deviceInfo.mark);
        intent.putExtra("device_id", deviceInfo.deviceId);
        startActivity(intent);
    }

    public void upLoadLocalData() {
        // Both callbacks are empty, so this screen gives no feedback on the upload result.
        IdeviceIdListener ideviceIdListener = new IdeviceIdListener() {
            @Override
            public void getSussess(String model, String id) {
            }

            @Override
            public void getFailed(String message, String module) {
            }
        };
        BiologicalController biologicalController = new BiologicalController(ideviceIdListener);
        // Submits the local records in one call, with no check here that any exist; alertUpload
        // does that check before asking.
        biologicalController.submmitAll();
    }

    public void setTips(String msg) {

    }

    public void alertUpload() {
        // Loads the records not yet uploaded (query argument 0), converts the rows to
        // ClientBiologicalInfo, and asks for confirmation only when there is at least one.
        List<Map<String, Object>> object = SQLiteManager.getInstance().getBiologicalMapUnUpload(0);
        List<ClientBiologicalInfo> lists = MapUtils.getBiologicalFromList(object);
        localSize = lists.size();
        if (localSize > 0) {
            NormalDialog dialog = NormalDialog.createDialog(activity);
            // Only a confirm action is wired; confirming starts upLoadLocalData.
            NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
                @Override
                public void clickConfirm() {
                    upLoadLocalData();
                }
            };
            dialog.setListener(clickListener);
            dialog.setTitle(activity.getResources().getString(R.string.localdata_));
            dialog.setContent(activity.getResources().getString(R.string.continue_load));
            dialog.setButton(activity.getResources().getString(R.string.confirm));
            dialog.show();
        } else {
            // Nothing to send, so a long toast replaces the dialog.
            Toast.makeText(activity, getResources().getString(R.string.nothing_upload), Toast.LENGTH_LONG).show();
        }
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
}
