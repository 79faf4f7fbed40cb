/*
 * Shows the user's devices as clustered markers on a Baidu map and offers a live device search
 * over it. Setup runs in order: initView inflates the layout, initData registers onMapLoaded, and
 * that callback configures the map, builds the ClusterManager, sends the device-list request and
 * wires the search controls. The HTTP response goes through handleData into addDeviceMarker, which
 * fills items and fits the camera to the markers. The search box sends text to DeviceKeyTask, and
 * a GPS result list becomes a separate marker set with a dotted direction line. The field ms holds
 * the latest camera target, and each camera move rebuilds it.
 */
package com.brivoro.bird.ui.fragment.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.map.bd.marker.BDMarker;
import com.brivoro.bird.map.bd.marker.MarkerItem;
import com.brivoro.bird.task.DeviceKeyTask;
import com.brivoro.bird.task.GPSListTask;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterDeviceSearch;
import com.brivoro.bird.ui.view.MapItemDialog;
import com.brivoro.bird.utils.JSONUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 百度
* */
public class DeviceBDMapFragment extends BaseDruidFragment implements BaiduMap.OnMapLoadedCallback, View.OnClickListener {

    public static final String TAG = "[DeviceBDMapFragment.class]";
    /**
     * Initial zoom paired with center in initData; onMapLoaded later animates to zoom 18 again
     * without a target, so the camera centre stays where it is.
     */
    private static final int ZOOM = 18;
    private static final int overlookAngle = 0;
    private static final LatLng center = new LatLng(30.559678, 104.074696);

    private View mView;
    private RelativeLayout rl_parent_all;
    private MapView mMapView;
    private BaiduMap mMap;
    private MapStatus ms;
    private RelativeLayout rl_parent;
    private UiSettings uiSettings;
    /**
     * Holds the last device-list request built by updateData; it is replaced on each call.
     */
    private Request<String> request = null;
    /**
     * Parses the body only for HTTP 200 on a non-HEAD request, because a HEAD response has no JSON
     * body for handleData; failures are ignored and the map stays empty.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonStr = response.get();
                    handleData(jsonStr);
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }
    };
    /**
     * Cleared and refilled by handleData with only the devices whose org_ coordinates pass the
     * filter there.
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
    /**
     * Device markers last added to the cluster manager; null until the first successful response,
     * and hideClusterer and showClusterer do nothing while it is null.
     */
    private List<BDMarker> items = null;
    private ClusterManager<BDMarker> mClusterManager;
    private MapItemDialog mapItemDialog;
    /*
    *
    * 地点搜索控件
    */
    private RelativeLayout ll_search;
    private ListView listview;
    private EditText et_search;
    private ImageView img_close, img_tip;
    private ProgressBar progressbar;
    /**
     * When false, text changes do not start a lookup; it lets the code fill the search box from a
     * picked list item without searching again, and a touch on the field sets it back to true.
     */
    private boolean isEdit = true;
    /**
     * Incremented for each live lookup and when the field is cleared; only the latest lookup
     * updates the list.
     */
    private int lookupSeq = 0;
    /**
     * Loaded once from assets and shared by every segment of every direction line.
     */
    private final static BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromAsset("icon_road_blue_arrow.png");
    /**
     * GPS track markers from the last GPS result, kept apart from items so showClusterer can
     * restore the device markers alone.
     */
    private List<BDMarker> searchItems = null;
    /**
     * Draws a track only for a non-empty list, so an empty result leaves the map unchanged; a
     * failure just resets the search indicators.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private GPSListTask.IGPSListTask igpsListTask = new GPSListTask.IGPSListTask() {

        @Override
        public void onGPSList(ArrayList<GPSInfo> arrays) {
            if (arrays.size() > 0) {
                addGPSSearchMarker(arrays);
            }

        }

        @Override
        public void Failed() {
            hideSearchView();

        }
    };

    public static DeviceBDMapFragment newInstance() {
        DeviceBDMapFragment fragmentDeviceMap = new DeviceBDMapFragment();
        return fragmentDeviceMap;
    }

    /**
     * Only the root, the dialog anchor rl_parent_all and the MapView are looked up here; the
     * search controls are looked up later in initSearchDevice, after the map has loaded.
     */
    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_device_map_bd, container, false);
        rl_parent_all = (RelativeLayout) mView.findViewById(R.id.rl_parent_all);
        mMapView = (MapView) mView.findViewById(R.id.map);
        return mView;
    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    /**
     * The dialog is created first because marker clicks use it, and every other map setup waits
     * for onMapLoaded so it does not touch a map that is not ready.
     */
    @Override
    protected void initData(boolean hasRestoreInstance) {
        initPopWindow();
        ms = new MapStatus.Builder().target(center).zoom(ZOOM).build();
        mMap = mMapView.getMap();
        mMap.setOnMapLoadedCallback(this);
    }

    private void initPopWindow() {
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);
    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Order matters: the cluster manager must exist before updateData's response reaches
     * addDeviceMarker. handleData also uses ll_search, which initSearchDevice assigns just after
     * the request is sent.
     */
    @Override
    public void onMapLoaded() {
        confingMapUI();
        initMarkerManager();
        ms = new MapStatus.Builder()
                .zoom(18)
                .overlook(overlookAngle)
                .build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        updateData();
        initSearchDevice();

    }


    /**
     * Turns off rotation and tilt gestures, which keeps the camera flat to match the overlook
     * angle of 0 used in every camera move.
     */
    private void confingMapUI() {
        uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    /**
     * The cluster manager becomes both the map-status and marker-click listener, so it regroups
     * markers when the camera moves and passes taps to the two callbacks below.
     */
    private void initMarkerManager() {
        mClusterManager = new ClusterManager<BDMarker>(activity, mMap);
        mMap.setOnMapStatusChangeListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        // A cluster tap zooms two levels in at the cluster centre, e.g. zoom 12 becomes 14, so its
        // members split apart; returning false leaves the event unconsumed.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<BDMarker>() {
            @Override
            public boolean onClusterClick(Cluster<BDMarker> cluster) {
                if (cluster.getSize() > 0) {
                    ms = new MapStatus.Builder()
                            .target(cluster.getPosition())
                            .zoom(mMap.getMapStatus().zoom + 2)
                            .overlook(overlookAngle)
                            .build();
                    mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                }
                return false;
            }
        });
        // The marker's attached object chooses the dialog: GPSInfo for track points, DeviceInfo
        // for devices. Either way the camera then centres on the marker and zooms in two levels.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<BDMarker>() {
            @Override
            public boolean onClusterItemClick(BDMarker bdMarker) {
                Object object = bdMarker.getMarker().object;
                if (object instanceof GPSInfo) {
                    GPSInfo gpsInfo = (GPSInfo) object;
                    mapItemDialog.setDataGPS(gpsInfo);
                    mapItemDialog.show();
                }
                if (object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    mapItemDialog.setDataDeviceInfo(deviceInfo);
                    mapItemDialog.show();
                }
                ms = new MapStatus.Builder()
                        .target(bdMarker.getMarker().latLng)
                        .zoom(mMap.getMapStatus().zoom + 2)
                        .overlook(overlookAngle)
                        .build();
                mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Centres on the given point at fixed zoom 21.
     */
    private void mapClickRefesh(LatLng center) {
        ms = new MapStatus.Builder()
                .target(center)
                .zoom(21)
                .overlook(overlookAngle)
                .build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * Changes only zoom and tilt and keeps the current centre, because no target is set.
     */
    private void mapNetRefesh(int zoom) {
        ms = new MapStatus.Builder()
                .zoom(zoom)
                .overlook(overlookAngle)
                .build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }


    /**
     * Sends an authenticated GET for the device list with the app token and a sort header; the
     * answer arrives on httpListener.
     */
    private void updateData() {
        request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }



    /**
     * Rebuilds deviceInfos from a JSON array. Entries with a 0 or 200 org_ coordinate, or that
     * JSONUtils cannot turn into a device, are skipped. The search bar appears only after a parse
     * succeeds; on a JSONException nothing is drawn and the list may be partly filled.
     */
    private void handleData(String data) {
        try {
            deviceInfos.clear();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                if (deviceInfo != null) {
                    if (deviceInfo.org_longitude != 0.0 && deviceInfo.org_longitude != 200 && deviceInfo.org_latitude != 0.0 && deviceInfo.org_latitude != 200) {
                        deviceInfos.add(deviceInfo);
                    }
                }
            }
            ll_search.setVisibility(View.VISIBLE);
            addDeviceMarker(deviceInfos);
        } catch (JSONException e) {
        }
    }

    /**
     * Builds one cluster marker per device from latitude and longitude, not the org_ fields
     * checked in handleData. A device is skipped only when both values equal 200. Each kept point
     * widens the bounds, and the camera fits those bounds to the MapView's size.
     */
    private void addDeviceMarker(ArrayList<DeviceInfo> beans) {
        items = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            DeviceInfo deviceInfo = beans.get(i);
            double lat = deviceInfo.latitude;
            double lng = deviceInfo.longitude;
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            if (latlng.lat == 200 && latlng.lng == 200) {
                continue;
            }
            LatLng latLngs = new LatLng(latlng.getLat(), latlng.getLng());
            points.add(latLngs);
            MarkerItem marker = new MarkerItem();
            marker.icon = R.drawable.list_favorite_icon;
            marker.latLng = latLngs;
            marker.object = deviceInfo;
            items.add(new BDMarker(marker));
            builder.include(latLngs);
        }
        LatLngBounds latLngBounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(latLngBounds, mMapView.getWidth(), mMapView.getHeight());
        mMap.animateMapStatus(u);
        if (points.size() > 1) {
            new PolylineOptions().width(6).color(0xAAFF0000).points(points);
        }
        mClusterManager.addItems(items);
        mMapView.invalidate();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    /**
     * Forwards the fragment lifecycle to the MapView as Baidu maps require; the null check covers
     * calls made before initView has run.
     */
    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Wires the list, search box, clear button and indicators. Picking a list row fills the box
     * with the device mark, with isEdit false so no new lookup starts. It then closes the list and
     * keyboard, zooms to that device and opens its dialog.
     */
    private void initSearchDevice() {
        listview = (ListView) mView.findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isEdit = false;
                DeviceInfo deviceInfo = (DeviceInfo) parent.getItemAtPosition(position);
                et_search.setText("" + deviceInfo.mark);
                img_close.setVisibility(View.VISIBLE);
                clearAdapter(true);
                zoomMarker(deviceInfo.mark);
                mapItemDialog.setDataDeviceInfo(deviceInfo);
                mapItemDialog.show();
                showSearchView();
            }
        });
        ll_search = (RelativeLayout) mView.findViewById(R.id.ll_search);
        et_search = (EditText) mView.findViewById(R.id.et_search);
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isEdit = true;
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reads the whole trimmed field, not the changed range. Empty text bumps lookupSeq so
            // pending lookups are dropped, then hides the list and clear button. Non-empty text
            // starts a lookup only in edit mode.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = et_search.getText().toString().trim();
                if (text.length() == 0) {
                    lookupSeq++;
                    clearAdapter(false);
                    img_close.setVisibility(View.GONE);
                } else {
                    if (isEdit) {
                        onResult(text);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Consumes the search action and the Enter key so the keyboard does nothing more; results
        // already come from typing.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
        img_close = (ImageView) mView.findViewById(R.id.img_close);
        // Clearing the text triggers onTextChanged with empty text, which empties and hides the
        // list.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_close.setVisibility(View.GONE);
                et_search.setText("");
            }
        });

        img_tip = (ImageView) mView.findViewById(R.id.img_tip);
        img_tip.setVisibility(View.VISIBLE);
        progressbar = (ProgressBar) mView.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Shows the tip icon and hides the progress bar; hideSearchView below sets the same state.
     */
    private void showSearchView() {
        img_tip.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
    }

    private void hideSearchView() {
        img_tip.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Swaps in an empty adapter instead of clearing the old one, because the old adapter wraps a
     * list from a lookup result.
     */
    private void clearAdapter(boolean isOpen) {
        ArrayList<DeviceInfo> listString = new ArrayList<>();
        AdapterDeviceSearch aAdapter = new AdapterDeviceSearch(activity, listString);
        setAdapter(aAdapter);
        listview.setVisibility(View.GONE);
        hideInput(isOpen);
    }

    /**
     * Gives ll_search the focus so the edit text loses it; only when isOpen is true is the soft
     * keyboard also hidden, first by toggle and then by window token.
     */
    private void hideInput(boolean isOpen) {
        ll_search.setFocusable(true);
        ll_search.setFocusableInTouchMode(true);
        ll_search.requestFocus();
        if (isOpen) {
            InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm2.hideSoftInputFromWindow(ll_search.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the list's adapter and notifies it of changes.
     */
    private void setAdapter(AdapterDeviceSearch aAdapter) {
        listview.setAdapter(aAdapter);
        aAdapter.notifyDataSetChanged();
    }

    /*
    * 设备点击搜索
    * */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onResult(String input) {
        // Each lookup takes a new sequence number, and a result counts only if no newer lookup or
        // clear came after it. Example: typing a then ab gives seq 1 and 2; if result 1 arrives
        // last, seq 1 differs from lookupSeq 2 and it is dropped. Lookups run on the thread pool,
        // so their results can arrive in any order.
        final int seq = ++lookupSeq;
        DeviceKeyTask.IDeviceKeyTask iDeviceKeyTask = new DeviceKeyTask.IDeviceKeyTask() {
            @Override
            public void successKey(ArrayList<DeviceInfo> data) {
                if (seq != lookupSeq) {
                    return;
                }
                // An empty result leaves the previous list as it is; a failed lookup is ignored.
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

    /**
     * Searches the device markers in order and moves the camera to the first one whose mark
     * matches, at zoom 28; if none matches, the camera does not move.
     */
    private void zoomMarker(int mark) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                BDMarker bdMarker = items.get(i);
                if (bdMarker.getMarker().object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) bdMarker.getMarker().object;
                    if (deviceInfo.mark == mark) {
                        ms = new MapStatus.Builder()
                                .target(bdMarker.getPosition())
                                .zoom(28)
                                .overlook(overlookAngle)
                                .build();
                        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Turns a GPS fix list into track markers. The start icon goes on index 0 and the end icon on
     * the last index of beans. Indices count skipped entries, so if the last fix has both values
     * at 200, no end icon is drawn. The camera then centres on the middle kept point.
     */
    private void addGPSSearchMarker(ArrayList<GPSInfo> beans) {
        searchItems = new ArrayList<>();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            GPSInfo gpsInfo = beans.get(i);
            double lat = gpsInfo.latitude;
            double lng = gpsInfo.longitude;
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            if (latlng.lat == 200 && latlng.lng == 200) {
                continue;
            }
            LatLng latLngs = new LatLng(latlng.getLat(), latlng.getLng());

            points.add(latLngs);
            MarkerItem marker = new MarkerItem();
            // With a single fix, i is 0 and also the last index; the first branch wins, so it gets
            // the start icon.
            if (i == 0) {
                marker.icon = R.drawable.icon_navi_marker_red_star;
            } else if (i == beans.size() - 1) {
                marker.icon = R.drawable.icon_navi_marker_red_end;
            } else {
                marker.icon = R.drawable.list_favorite_icon;
            }
            marker.latLng = latLngs;
            marker.object = gpsInfo;
            searchItems.add(new BDMarker(marker));
        }
        // A line needs at least two points.
        if (points.size() > 1) {
            addDirectionLine(points);
        }
        mClusterManager.addItems(searchItems);
        if (points.size() > 0) {
            // Integer division picks the middle point, or the upper one of the two middles: 5
            // points give index 2, and 4 points also give index 2.
            int center = points.size() / 2;
            LatLng centerLatLng = points.get(center);
            mapSearchRefesh(centerLatLng);
        }
        mMapView.invalidate();
        hideSearchView();
    }

    /**
     * One texture entry per segment: n points give n-1 segments, each segment j using texture j.
     * For 4 points that is indices 0, 1 and 2. The result is a dotted 18-pixel line with direction
     * arrows.
     */
    private void addDirectionLine(List<LatLng> data) {
        if (data.size() > 1) {
            List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
            for (int i = 0; i < data.size() - 1; i++) {
                textureList.add(mRedTexture);
            }
            List<Integer> textureIndexs = new ArrayList<Integer>();
            for (int j = 0; j < data.size() - 1; j++) {
                textureIndexs.add(j);
            }
            OverlayOptions ooPolyline = new PolylineOptions().width(18).points(data).dottedLine(true).customTextureList(textureList).textureIndex(textureIndexs);
            Polyline polyline = (Polyline) mMap.addOverlay(ooPolyline);
        }

    }

    /**
     * Centres on the given point at fixed zoom 5, a wide view that shows a long track.
     */
    private void mapSearchRefesh(LatLng center) {
        ms = new MapStatus.Builder()
                .target(center)
                .zoom(5)
                .overlook(overlookAngle)
                .build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }



    /*
    * 隐藏图标项目
    * */
    private void hideClusterer() {
        // Empties the cluster manager and both of its marker collections, then clears every map
        // overlay, direction lines included. It is skipped while no device list has loaded.
        if (items != null) {
            mClusterManager.clearItems();
            mClusterManager.getClusterMarkerCollection().clear();
            mClusterManager.getMarkerCollection().clear();
            mMap.clear();
            mMapView.invalidate();
        }
    }

    /*
    * 恢复SHOW
    * */
    private void showClusterer() {
        // Wipes the map, then adds back only the device markers at zoom 6 and empties searchItems,
        // so a shown GPS track is removed.
        hideClusterer();
        if (items != null) {
            mMap.clear();
            mClusterManager.addItems(items);
            mapNetRefesh(6);
            mMapView.invalidate();
            if (searchItems != null) {
                searchItems.clear();
            }
        }
    }
}
