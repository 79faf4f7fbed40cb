/*
 * Shows GPS track points or device positions as markers on a map page that a WebView loads from a
 * local asset, and lets the user search for a device to show that device's points instead.
 * newInstance stores its arguments in static fields, and initData later reads them to choose one
 * of three sources: device markers, points fetched through MapPointController, or points passed in
 * directly. Each marker list is turned into JSMarkerBean JSON, escaped, and handed to a page
 * function after a delay. The callbacks markerClick and complete open a detail dialog for a tapped
 * marker and end the loading state. The search box runs device-key lookups as the user types,
 * guarded by a sequence counter, and a picked device's points replace the markers until the box is
 * cleared.
 */
package com.brivoro.bird.ui.fragment.map;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brivoro.bird.R;
import com.brivoro.bird.controller.MapPointController;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.task.DeviceKeyTask;
import com.brivoro.bird.task.GPSListTask;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterDeviceSearch;
import com.brivoro.bird.ui.view.MapItemDialog;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.web.JSMarkerBean;
import com.brivoro.bird.web.JavaScriptObject;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轨迹功能
 */
public class GPSWebMapFragment extends BaseDruidFragment implements MapPointController.IMapPoint, JavaScriptObject.IJavaScript {
    private View mView;
    private WebView webView;
    private boolean isWebLoadComplete = false;
    /**
     * Static, so it is shared by every instance and set by each newInstance call; initData reads
     * it when it fetches points through MapPointController.
     */
    public static String deviceId;
    /**
     * The full point set that showPreClusterer redraws; addGPSMarker(ArrayList) overwrites it, so
     * fetched points replace the ones passed to newInstance.
     */
    public static ArrayList<GPSInfo> gpsInfos;
    public static boolean isMultiData = false;
    private static boolean isDevices = false;
    private static ArrayList<DeviceInfo> deviceInfos;
    private JavaScriptObject javaScriptObject;
    /**
     * Reused buffer for the marker beans; each marker builder clears it before filling it, so only
     * the latest list is serialized.
     */
    private ArrayList<JSMarkerBean> jsonarrayList = new ArrayList<>();
    /**
     * Points currently drawn on the map, either the full set or a search result; markerClick looks
     * up tapped GPS markers here.
     */
    private ArrayList<GPSInfo> shownGPSInfos;

    private EditText et_search;
    private ImageView img_close, img_tip;
    private RelativeLayout ll_search;
    private ListView listview;
    private LinearLayout ll_parent;
    private ProgressBar progressBar, progressbar;
    private MapItemDialog mapItemDialog;

    /**
     * Fills the static fields before the fragment exists, so a later call changes what every
     * instance reads in initData and showPreClusterer.
     */
    public static GPSWebMapFragment newInstance(ArrayList<GPSInfo> data, String deviceid, boolean isMulti, boolean isDevice, ArrayList<DeviceInfo> deviceInfo) {
        gpsInfos = data;
        deviceId = deviceid;
        isMultiData = isMulti;
        isDevices = isDevice;
        deviceInfos = deviceInfo;
        return new GPSWebMapFragment();
    }

    @Override
    protected View initView(ViewGroup parent) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_map_web, parent, false);
        ll_parent = (LinearLayout) mView.findViewById(R.id.ll_parent);
        webView = (WebView) mView.findViewById(R.id.webView);
        progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
        // Sets up the WebView here so the page and its JSAndroid bridge are in place before
        // initData queues any marker calls.
        initWebView();
        return mView;
    }

    private void initWebView() {
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        javaScriptObject = new JavaScriptObject(activity, this);
        // Exposes javaScriptObject to the page's scripts under the name JSAndroid; it was built
        // with this fragment as its callback target.
        webView.addJavascriptInterface(javaScriptObject, "JSAndroid");
        String url = "file:///android_asset/google_map.html";
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    isWebLoadComplete = true;
                } else {
                    isWebLoadComplete = false;
                    // The progress bar is shown on every partial load step, but nothing here hides
                    // it when progress reaches 100; viewHandler hides it later.
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        initPop();
        // Must run before any marker builder, because addMarker and addGPSMarker(String) call
        // et_search.setEnabled and et_search is found here.
        initSearchDevice();
        if (isMultiData) {
            if (isDevices) {
                addDeviceMarker(deviceInfos);
            } else {
                MapPointController mapPointController = new MapPointController(this);
                // The reply arrives in pointSuccess, which draws the points and stores them in
                // gpsInfos for later redraws.
                mapPointController.getGPSInfos(deviceId, true);
            }
        } else addGPSMarker(gpsInfos);
    }

    private void initPop() {
        mapItemDialog = new MapItemDialog(activity, ll_parent);
    }

    /**
     * 添加JS 字段
     */
    private void addDeviceMarker(ArrayList<DeviceInfo> beans) {
        // Devices whose latitude and longitude are both exactly 200.0 are left out; for example,
        // three devices with one at (200.0, 200.0) give two markers.
        jsonarrayList.clear();
        for (int i = 0; i < beans.size(); i++) {
            JSMarkerBean jsMarkerBean = new JSMarkerBean();
            DeviceInfo deviceInfo = beans.get(i);
            double lat = deviceInfo.latitude;// 纬度
            double lng = deviceInfo.longitude;// 经度
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            if (!(latlng.lat == 200.0 && latlng.lng == 200.0)) {
                // The id "0" marks a device marker, and markerClick uses it to search deviceInfos
                // by mark instead of the GPS list by id.
                jsMarkerBean.id = "0";
                jsMarkerBean.mark = deviceInfo.mark;
                jsMarkerBean.deviceId = deviceInfo.deviceId;
                jsMarkerBean.uuid = deviceInfo.uuid;
                jsMarkerBean.lat = latlng.lat;
                jsMarkerBean.lng = latlng.lng;
                jsonarrayList.add(jsMarkerBean);
            }
        }
        // Serialized with fastjson here, while the GPS builders use Gson; either way the result is
        // a JSON array of JSMarkerBean objects.
        String json = JSON.toJSONString(jsonarrayList);
        addMarker(json);
    }


    /**
     * Same 200.0 filter as addDeviceMarker, but each marker keeps the point's own id, so
     * markerClick takes the GPS branch for it.
     */
    private void addGPSMarker(ArrayList<GPSInfo> beans) {
        // Keeps gpsInfos and shownGPSInfos equal to the points being drawn, so markerClick can
        // find them by id.
        gpsInfos = beans;
        shownGPSInfos = beans;
        jsonarrayList.clear();
        for (int i = 0; i < beans.size(); i++) {
            JSMarkerBean jsMarkerBean = new JSMarkerBean();
            GPSInfo gpsInfo = beans.get(i);
            double lat = gpsInfo.latitude;// 纬度
            double lng = gpsInfo.longitude;// 经度
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            if (!(latlng.lat == 200.0 && latlng.lng == 200.0)) {
                jsMarkerBean.id = gpsInfo.id;
                jsMarkerBean.mark = gpsInfo.mark;
                jsMarkerBean.deviceId = gpsInfo.device_id;
                jsMarkerBean.uuid = gpsInfo.uuid;
                jsMarkerBean.lat = latlng.lat;
                jsMarkerBean.lng = latlng.lng;
                jsonarrayList.add(jsMarkerBean);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonarrayList);
        L.i(json);
        // Resolves to the String overload, which queues the page call and disables the search
        // field.
        addGPSMarker(json);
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
     * A no-argument Handler is bound to the looper of the thread that builds the fragment, so
     * complete() can be called from any thread and the view changes still run on that looper.
     */
    private Handler viewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressBar.setVisibility(View.GONE);
            et_search.setEnabled(true);
            searchHolding();
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void complete() {
        // Ends the loading state that addMarker and addGPSMarker(String) start: it hides the map
        // progress bar and enables the search field again.
        viewHandler.sendEmptyMessage(0);
    }

    @Override
    public void markerClick(String marker_id) {
        // The argument is a JSON object with the id, mark, deviceId and uuid keys that the marker
        // builders wrote; a missing key throws JSONException and the tap is ignored.
        JSONObject jsonObject = com.brivoro.bird.utils.JSON.j().baseparse(marker_id);
        JSMarkerBean jsMarkerBean = new JSMarkerBean();
        try {
            jsMarkerBean.id = jsonObject.getString("id");
            jsMarkerBean.mark = jsonObject.getInt("mark");
            jsMarkerBean.deviceId = jsonObject.getString("deviceId");
            jsMarkerBean.uuid = jsonObject.getString("uuid");
            if (jsMarkerBean.id.equals("0")) {
                if (deviceInfos != null) {
                    for (DeviceInfo deviceInfo : deviceInfos) {
                        // Devices are matched by mark, and only the first match opens the dialog.
                        if (deviceInfo.mark == jsMarkerBean.mark) {
                            mapItemDialog.setDataDeviceInfo(deviceInfo);
                            mapItemDialog.show();
                            break;
                        }
                    }
                }
            } else {
                if (shownGPSInfos != null) {
                    for (GPSInfo gpsInfo : shownGPSInfos) {
                        // Any point whose id matches triggers setDataGPS and show; there is no
                        // break here.
                        if (gpsInfo.id.equals(jsMarkerBean.id)) {
                            mapItemDialog.setDataGPS(gpsInfo);
                            mapItemDialog.show();
                        }
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    private void addMarker(final String json) {
        // The field stays disabled from here until complete() re-enables it through viewHandler.
        et_search.setEnabled(false);
        // The page call runs 10000 ms after posting, on the looper of the thread that makes this
        // call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The JSON sits inside a single-quoted JavaScript string literal, so it must pass
                // through toJsStringContent to keep the literal intact.
                webView.loadUrl("javascript:javascript:addMarkers('" + toJsStringContent(json) + "')");
            }
        }, 10000);
    }

    private void addGPSMarker(final String json) {
        et_search.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:javascript:addGPSMarker('" + toJsStringContent(json) + "')");
            }
        }, 10000);
    }

    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                // Four lowercase hex digits; every escaped character is below U+FFFF, so the width
                // is always enough.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void pointSuccess(ArrayList<GPSInfo> beans) {
        addGPSMarker(beans);
    }

    @Override
    public void pointFailed() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    private void initSearchDevice() {
        listview = (ListView) mView.findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Clears the flag before setText so that the text change below does not start a
                // new device-key lookup.
                isEdit = false;
                final DeviceInfo deviceInfo = (DeviceInfo) parent.getItemAtPosition(position);
                currentDeviceInfo = deviceInfo;
                et_search.setText("" + deviceInfo.mark);
                img_close.setVisibility(View.VISIBLE);
                // Hides the suggestion list and, because isOpen is true, the soft keyboard.
                clearAdapter(true);
                searchLoading();
                GPSListTask gpsListTask = new GPSListTask(deviceInfo.deviceId, igpsListTask, false);
                // The result arrives in igpsListTask, which draws the device's points or, on
                // failure, restores the full set.
                gpsListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        ll_search = (RelativeLayout) mView.findViewById(R.id.ll_search);
        et_search = (EditText) mView.findViewById(R.id.et_search);
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isEdit = true;
                // Returns false so the EditText still gets the touch and places the cursor
                // normally.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = et_search.getText().toString().trim();
                if (text.length() == 0) {
                    // Bumping the counter makes any lookup still in flight stale, so a late reply
                    // cannot reopen the list after the field is cleared.
                    lookupSeq++;
                    clearAdapter(false);
                    showPreClusterer();
                    img_close.setVisibility(View.GONE);
                } else {
                    // Runs a lookup only for typed text, not for text set from a list pick; each
                    // keystroke starts its own lookup.
                    if (isEdit) onResult(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Returning true consumes the search or Enter action, so the keyboard's
                    // default action does nothing; lookups come only from onTextChanged.
                    return true;
                }
                return false;
            }
        });
        img_close = (ImageView) mView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_close.setVisibility(View.GONE);
                // Clearing the text also fires onTextChanged's empty branch, which bumps lookupSeq
                // and clears the list.
                et_search.setText("");
                showPreClusterer();
            }
        });
        img_tip = (ImageView) mView.findViewById(R.id.img_tip);
        img_tip.setVisibility(View.VISIBLE);
        progressbar = (ProgressBar) mView.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
    }


    /**
     * progressBar covers the map and progressbar the search box; the two names differ only in
     * case.
     */
    private void searchLoading() {//加载等待
        progressBar.setVisibility(View.VISIBLE);
        img_tip.setVisibility(View.INVISIBLE);
        progressbar.setVisibility(View.VISIBLE);
    }

    private void searchHolding() {
        progressBar.setVisibility(View.GONE);
        img_tip.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Restores the markers that initData chose; in the fetched-points case gpsInfos already holds
     * the fetched list, because addGPSMarker(ArrayList) stored it there.
     */
    private void showPreClusterer() {
        progressBar.setVisibility(View.VISIBLE);
        img_tip.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);

        if (isMultiData) {
            if (isDevices) {
                addDeviceMarker(deviceInfos);
            } else {
                addGPSMarker(gpsInfos);
            }
        } else {
            addGPSMarker(gpsInfos);
        }
    }

    /**
     * 清空 adapter
     */
    private void clearAdapter(boolean isOpen) {
        // An adapter over an empty list replaces the suggestions, so a stale list does not show
        // when the view is made visible again.
        ArrayList<DeviceInfo> listString = new ArrayList<>();
        AdapterDeviceSearch aAdapter = new AdapterDeviceSearch(activity, listString);
        setAdapter(aAdapter);
        listview.setVisibility(View.GONE);
        hideInput(isOpen);
    }

    /**
     * 隐藏输入法
     */
    private void hideInput(boolean isOpen) {
        // Moves focus from et_search to the search container so the text field loses the cursor.
        ll_search.setFocusable(true);
        ll_search.setFocusableInTouchMode(true);
        ll_search.requestFocus();
        if (isOpen) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Both calls are made when isOpen is true; hideSoftInputFromWindow uses the
            // container's window token, which lives in the same window as the field.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.hideSoftInputFromWindow(ll_search.getWindowToken(), 0);
        }
    }

    private void setAdapter(AdapterDeviceSearch aAdapter) {
        listview.setAdapter(aAdapter);
        aAdapter.notifyDataSetChanged();
    }

    /**
     * Starts true; a list pick sets it false so programmatic text is not searched, and the next
     * touch on the field sets it true again.
     */
    private boolean isEdit = true;
    /**
     * Incremented for each live lookup and when the field is cleared; only the latest lookup
     * updates the list.
     */
    private int lookupSeq = 0;
    /**
     * Set to the picked device on each list selection.
     */
    private DeviceInfo currentDeviceInfo = null;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onResult(String input) {
        // For example, typing "1" then "12" gives seq 1 and then 2; if the reply for "1" arrives
        // after the second call, lookupSeq is 2 and that reply is dropped.
        final int seq = ++lookupSeq;
        DeviceKeyTask.IDeviceKeyTask iDeviceKeyTask = new DeviceKeyTask.IDeviceKeyTask() {
            @Override
            public void successKey(ArrayList<DeviceInfo> data) {
                if (seq != lookupSeq) {
                    return;
                }
                // An empty result leaves the list and adapter as they were.
                if (data.size() > 0) {
                    listview.setVisibility(View.VISIBLE);
                    AdapterDeviceSearch aAdapter = new AdapterDeviceSearch(activity, data);
                    setAdapter(aAdapter);
                }
            }

            @Override
            public void failedKey() {

            }
        };
        DeviceKeyTask deviceKeyTask = new DeviceKeyTask(input, iDeviceKeyTask);
        deviceKeyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private GPSListTask.IGPSListTask igpsListTask = new GPSListTask.IGPSListTask() {
        @Override
        public void onGPSList(ArrayList<GPSInfo> data) {
            // An empty point list leaves the current markers and loading indicators unchanged.
            if (data.size() > 0) addSearchGPSMarker(data);
        }

        @Override
        public void Failed() {
            // On failure the map goes back to the full marker set chosen at startup.
            showPreClusterer();
        }
    };

    /**
     * Unlike addGPSMarker(ArrayList), this does not replace gpsInfos. A click on a search result
     * is looked up in shownGPSInfos.
     */
    private void addSearchGPSMarker(ArrayList<GPSInfo> beans) {
        // Replacing only shownGPSInfos keeps gpsInfos intact, so clearing the search can redraw
        // the full set.
        shownGPSInfos = beans;
        progressBar.setVisibility(View.VISIBLE);
        jsonarrayList.clear();
        for (int i = 0; i < beans.size(); i++) {
            JSMarkerBean jsMarkerBean = new JSMarkerBean();
            GPSInfo gpsInfo = beans.get(i);
            double lat = gpsInfo.latitude;// 纬度
            double lng = gpsInfo.longitude;// 经度
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            if (!(latlng.lat == 200.0 && latlng.lng == 200.0)) {
                jsMarkerBean.id = gpsInfo.id;
                jsMarkerBean.mark = gpsInfo.mark;
                jsMarkerBean.deviceId = gpsInfo.device_id;
                jsMarkerBean.uuid = gpsInfo.uuid;
                jsMarkerBean.lat = latlng.lat;
                jsMarkerBean.lng = latlng.lng;
                jsonarrayList.add(jsMarkerBean);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonarrayList);
        L.i(json);
        // Queues the page call through the String overload, which disables the search field until
        // complete() runs.
        addGPSMarker(json);
    }
}
