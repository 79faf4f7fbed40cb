/*
 * Shows the user's devices as clustered markers on a Google map, with a search box for finding a
 * device by its mark. onCreateView starts the MapView and asks for the map. onMapReady configures
 * the map UI, installs a ClusterManager with click handlers, wires the search views and then sends
 * a device-list GET request. The HTTP listener hands a 200 response body to handleData, which
 * parses and filters DeviceInfo records; addDeviceMarker turns them into cluster items and aims
 * the camera. Typing in the search box starts background DeviceKeyTask lookups, with lookupSeq
 * keeping only the newest result, and choosing a match zooms to that device's marker before
 * MapItemDialog opens.
 */
package com.brivoro.bird.ui.fragment.map;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.map.google.GoogleMarker;
import com.brivoro.bird.map.google.GoogleMarkerItem;
import com.brivoro.bird.task.DeviceKeyTask;
import com.brivoro.bird.task.GPSListTask;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterDeviceSearch;
import com.brivoro.bird.ui.view.MapItemDialog;
import com.brivoro.bird.utils.JSONUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map-dependent setup runs only after the asynchronous onMapReady callback, so mMap,
 * mClusterManager and the search views are null until then.
 */
public class DeviceGoogleMapFragment extends BaseDruidFragment implements OnMapReadyCallback, View.OnClickListener {

    public static final String TAG = "[DeviceGoogleMapFragment.class]";

    /**
     * Camera bearing used for every camera move here; 0 keeps north at the top, matching the
     * rotate gestures turned off in confingMapUI.
     */
    private static final int overlookAngle = 0;
    private static final float ZOOM = 8f;
    private View mView;
    private MapView mMapView;
    private GoogleMap mMap;
    /**
     * Created in initPopWindow and filled from a marker's DeviceInfo or GPSInfo before each
     * show().
     */
    private MapItemDialog mapItemDialog;
    /**
     * Created in onMapReady; it owns the device and GPS markers, so markers are added through it
     * rather than directly on mMap.
     */
    private ClusterManager<GoogleMarker> mClusterManager;
    /**
     * Device markers from the most recent load; null until addDeviceMarker runs, which
     * hideClusterer and showClusterer test for.
     */
    private List<GoogleMarker> items = null;
    private UiSettings uiSettings;
    private Request<String> request = null;
    /**
     * Receives the device-list response queued by updateData.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response is parsed, and HEAD requests, which carry no body, are skipped;
            // any other response is dropped without notice.
            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {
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
     * Reused between loads; handleData clears it before parsing, so each response replaces the
     * previous list.
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
    private RelativeLayout rl_parent_all;
    /**
     * Camera target chosen by addDeviceMarker; showClusterer returns to it at zoom 4.
     */
    private LatLng centerLatLng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_device_map_google, container, false);
        rl_parent_all = (RelativeLayout) mView.findViewById(R.id.rl_parent_all);
        mMapView = (MapView) mView.findViewById(R.id.map);
        // MapView must receive its host's lifecycle calls; onCreate gets the saved state here and
        // the lifecycle overrides below forward the rest.
        mMapView.onCreate(savedInstanceState);
        // Resumed at once so the map starts rendering without waiting for the fragment's own
        // onResume.
        mMapView.onResume();
        // MapsInitializer prepares Maps API classes such as CameraUpdateFactory before they are
        // used; a failure is only printed and setup continues.
        try {
            MapsInitializer.initialize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is built before the map is requested, so it exists by the time a marker click
        // can arrive.
        initMapView();
        return mView;
    }

    public static DeviceGoogleMapFragment newInstance() {
        return new DeviceGoogleMapFragment();
    }

    private void initMapView() {
        initPopWindow();
        mMapView.getMapAsync(this);
    }

    private void initPopWindow() {
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);

    }

    /**
     * Order matters: initSearchDevice assigns ll_search, which addDeviceMarker uses once the
     * response to updateData arrives.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        confingMapUI();
        initMarkerManager();
        initSearchDevice();
        updateData();
    }

    private void confingMapUI() {
        uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);// 指南针
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(true);
        // With rotation and tilt off, bearing and tilt stay at the zero values every camera move
        // here sets.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
    }

    /**
     * The ClusterManager becomes the map's camera-idle, marker-click and info-window-click
     * listener, so it reclusters when the camera stops and routes taps to the cluster and item
     * listeners set below.
     */
    private void initMarkerManager() {
        mClusterManager = new ClusterManager<GoogleMarker>(activity, mMap);
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<GoogleMarker>() {

            @Override
            public boolean onClusterClick(Cluster<GoogleMarker> cluster) {
                // Builds the smallest bounds holding every item in the tapped cluster and animates
                // to it with 100 pixels of padding, zooming in until the cluster splits.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (ClusterItem item : cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                final LatLngBounds bounds = builder.build();
                // newLatLngBounds throws if the map has not been laid out yet; the exception is
                // printed and the click is still consumed.
                try {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the tap so the map's default marker handling does not
                // also run.
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterItemClick(GoogleMarker googleMarker) {
                LatLng latLng = null;
                // The marker's payload decides which dialog setter runs, GPS point or device; any
                // other payload leaves latLng null and the tap does nothing.
                Object object = googleMarker.getMarker().object;
                if (object instanceof GPSInfo) {
                    GPSInfo gpsInfo = (GPSInfo) object;
                    mapItemDialog.setDataGPS(gpsInfo);
                    latLng = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
                }
                if (object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    mapItemDialog.setDataDeviceInfo(deviceInfo);
                    latLng = new LatLng(deviceInfo.latitude, deviceInfo.longitude);
                }
                if (latLng != null) {
                    // The current zoom is kept, so a tap recenters on the marker without zooming
                    // in or out.
                    float zoom = mMap.getCameraPosition().zoom;
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zoom).bearing(overlookAngle).tilt(0f).build();
                    CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    // moveCamera jumps without animation, so the marker is already centered when
                    // the dialog appears.
                    mMap.moveCamera(cameraUpdateFactory);
                    mapItemDialog.show();
                }
                return true;
            }
        });

        mClusterManager.setOnClusterInfoWindowClickListener(new ClusterManager.OnClusterInfoWindowClickListener<GoogleMarker>() {
            @Override
            public void onClusterInfoWindowClick(Cluster<GoogleMarker> cluster) {

            }
        });
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<GoogleMarker>() {
            @Override
            public void onClusterItemInfoWindowClick(GoogleMarker clusterItem) {

            }
        });
    }

    /**
     * Wraps each device in a GoogleMarker, adds them all to the cluster manager and forces a
     * recluster, then aims the camera at one device.
     */
    private void addDeviceMarker(ArrayList<DeviceInfo> beans) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        items = new ArrayList<GoogleMarker>();
        for (int i = 0; i < beans.size(); i++) {
            DeviceInfo deviceInfo = beans.get(i);
            double latitude = deviceInfo.latitude;
            double longitude = deviceInfo.longitude;
            LatLng latLng1 = new LatLng(latitude, longitude);
            if (latLng1.latitude != 200 || latLng1.longitude != 200) {
                GoogleMarkerItem googleMarkerItem = new GoogleMarkerItem();
                googleMarkerItem.icon = R.drawable.list_favorite_icon;
                googleMarkerItem.latLng = latLng1;
                googleMarkerItem.object = deviceInfo;
                items.add(new GoogleMarker(googleMarkerItem));
                builder.include(latLng1);
            }
        }
        mClusterManager.addItems(items);
        mClusterManager.cluster();

        // The camera moves only for two or more devices; with one or none it stays put. Example:
        // five devices give index 5 / 2 = 2, the third device, as target.
        if (beans.size() > 1) {
            DeviceInfo deviceInfo1 = beans.get(beans.size() / 2);
            centerLatLng = new LatLng(deviceInfo1.latitude, deviceInfo1.longitude);
            // middle device has no position: fall back to one that has
            if (centerLatLng.latitude == 200 && centerLatLng.longitude == 200) {
                for (int i = 0; i < beans.size(); i++) {
                    DeviceInfo deviceInfo = beans.get(i);
                    if (deviceInfo.latitude != 200 || deviceInfo.longitude != 200) {
                        centerLatLng = new LatLng(deviceInfo.latitude, deviceInfo.longitude);
                    }
                }
            }
            // The zoom here is 4; the class constant ZOOM is not used by this path.
            mapNetRefesh(4, centerLatLng);
        }
        // The search bar is made visible once the device markers exist.
        ll_search.setVisibility(View.VISIBLE);
        mMapView.invalidate();
    }

    /**
     * Builds a north-up, untilted camera position for latLng1 at the given zoom; a null target or
     * a map not yet ready leaves the camera unchanged. The parameter hides the ZOOM field.
     */
    private void mapNetRefesh(float ZOOM, LatLng latLng1) {
        if (latLng1 != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng1).zoom(ZOOM).bearing(overlookAngle).tilt(0f).build();
            CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(cameraPosition);
            if (checkReady()) {
                changeCamera(cameraUpdateFactory, null);
            }
        }
    }

    /**
     * True only after onMapReady has stored the map.
     */
    private boolean checkReady() {
        if (mMap == null) {
            return false;
        }
        return true;
    }

    /**
     * Animates the camera now or, if animateCamera throws IllegalStateException because the view
     * is not laid out, waits for the next global layout and animates then.
     */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        try {
            mMap.animateCamera(update, null);
        } catch (IllegalStateException ise) {
            // map not laid out yet: retry once the layout pass is done
            final View mapView = mView.findViewById(R.id.map);
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before animating, so the retry runs once;
                        // API levels below 16 only offer the older removeGlobalOnLayoutListener
                        // name.
                        if (Build.VERSION.SDK_INT < 16) {
                            mapView.getViewTreeObserver().removeGlobalOnLayoutListener
                                    (this);
                        } else {
                            mapView.getViewTreeObserver().removeOnGlobalLayoutListener
                                    (this);
                        }
                        mMap.animateCamera(update, null);

                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected View initView(ViewGroup container) {
        return null;
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(boolean hasRestoreInstance) {

    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void executeDone(boolean hasSavedInstance) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    /**
     * Each lifecycle override forwards its event to mMapView; the null checks cover calls that
     * arrive before onCreateView has created it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null)
            mMapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }

    }

    /**
     * Requests the device list with the session token from DruidApp and a sort header, queued
     * under request id 0; the answer comes back on httpListener.
     */
    private void updateData() {
        request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    /**
     * Parses the body as a JSON array of device objects, keeps the usable ones and hands them to
     * addDeviceMarker.
     */
    private void handleData(String data) {
        try {
            deviceInfos.clear();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                // A null DeviceInfo from the parser is skipped rather than ending the loop.
                if (deviceInfo != null) {
                    // A device is kept only when neither org_longitude nor org_latitude is 0.0 or
                    // 200.0; for example org_latitude 0.0 drops the device even when its longitude
                    // is usable.
                    if (!(deviceInfo.org_longitude == 0.0 || deviceInfo.org_longitude == 200.0) && !(deviceInfo.org_latitude == 0.0 || deviceInfo.org_latitude == 200.0)) {
                        deviceInfos.add(deviceInfo);
                    }
                }

            }
            // Markers are then placed from latitude and longitude, not from the org_ fields tested
            // above.
            addDeviceMarker(deviceInfos);
        } catch (JSONException e) {
        }
    }

    private ListView listview;
    private RelativeLayout ll_search;
    private EditText et_search;
    private ImageView img_close;
    private ImageView img_tip;
    private ProgressBar progressbar;
    /**
     * False while the field is filled by code, so the TextWatcher does not start a lookup for that
     * text; touching the field sets it back to true.
     */
    private boolean isEdit = true;
    /**
     * Incremented for each live lookup and when the field is cleared; only the latest lookup
     * updates the list.
     */
    private int lookupSeq = 0;

    /**
     * Connects the search views: typing runs lookups into listview, picking a result focuses the
     * map on that device, and the close icon empties the field.
     */
    private void initSearchDevice() {
        listview = (ListView) mView.findViewById(R.id.listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared before setText so the resulting onTextChanged does not search for the
                // chosen mark.
                isEdit = false;
                final DeviceInfo deviceInfo = (DeviceInfo) parent.getItemAtPosition(position);
                et_search.setText(deviceInfo.mark + "");
                img_close.setVisibility(View.VISIBLE);
                // Empties and hides the result list and hides the soft keyboard.
                clearAdapter(true);
                zoomMarker(deviceInfo.mark);

                // The dialog opens 2000 ms later through a Handler on the thread running this
                // click, whether or not the zoom animation has finished, and shows the device
                // captured here.
                Handler m = new Handler();
                m.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapItemDialog.setDataDeviceInfo(deviceInfo);
                        mapItemDialog.show();
                    }
                }, 2000);

                showSearchView();
            }
        });

        ll_search = (RelativeLayout) mView.findViewById(R.id.ll_search);
        et_search = (EditText) mView.findViewById(R.id.et_search);
        // Returns false so the touch still reaches the EditText and moves the cursor and keyboard
        // as usual.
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the trimmed field text rather than s, so text of only spaces counts as
                // empty.
                String stringe = et_search.getText().toString().trim();
                if (stringe.length() == 0) {
                    // Raising lookupSeq here makes any lookup still running discard its result, so
                    // an old list cannot reappear after the field is cleared.
                    lookupSeq++;
                    clearAdapter(false);
                    showSearchView();
                    img_close.setVisibility(View.GONE);
                } else {
                    if (isEdit) {
                        onResult(stringe);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and Enter are consumed without starting a lookup; lookups run only from
                // the TextWatcher.
                return actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });

        img_close = (ImageView) mView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_close.setVisibility(View.GONE);
                // Empty text triggers the TextWatcher's empty branch, which clears the list and
                // hides this icon again.
                et_search.setText("");
            }
        });

        img_tip = (ImageView) mView.findViewById(R.id.img_tip);
        img_tip.setVisibility(View.VISIBLE);
        progressbar = (ProgressBar) mView.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

    }

    /**
     * Swaps in an empty adapter before hiding the list, so no old results remain if it is shown
     * again.
     */
    private void clearAdapter(boolean isOpen) {
        ArrayList<DeviceInfo> listString = new ArrayList<>();
        AdapterDeviceSearch aAdapter = new AdapterDeviceSearch(activity, listString);
        setAdapter(aAdapter);
        listview.setVisibility(View.GONE);
        hideInput(isOpen);
    }

    /**
     * Moving focus to ll_search takes it away from the EditText; the keyboard itself is hidden
     * only when isOpen is true.
     */
    private void hideInput(boolean isOpen) {
        ll_search.setFocusable(true);
        ll_search.setFocusableInTouchMode(true);
        ll_search.requestFocus();
        if (isOpen) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.hideSoftInputFromWindow(ll_search.getWindowToken(), 0);
        }
    }

    private void setAdapter(AdapterDeviceSearch aAdapter) {
        listview.setAdapter(aAdapter);
        aAdapter.notifyDataSetChanged();
    }

    /**
     * Starts an asynchronous lookup for key; seq records which lookup this is, so only the latest
     * one may update the list.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onResult(String key) {
        final int seq = ++lookupSeq;
        DeviceKeyTask.IDeviceKeyTask iDeviceKeyTask = new DeviceKeyTask.IDeviceKeyTask() {
            @Override
            public void successKey(ArrayList<DeviceInfo> arrays) {
                // Example: typing "ab" starts lookup 1 and "abc" starts lookup 2; if lookup 1
                // answers last, its seq 1 differs from lookupSeq 2 and its results are dropped.
                if (seq != lookupSeq) {
                    return;
                }
                // An empty result leaves the current list and its visibility as they are.
                if (arrays.size() > 0) {
                    listview.setVisibility(View.VISIBLE);
                    AdapterDeviceSearch aAdapter = new AdapterDeviceSearch(activity, arrays);
                    setAdapter(aAdapter);
                }

            }

            @Override
            public void failedKey() {

            }
        };

        DeviceKeyTask deviceKeyTask = new DeviceKeyTask(key, iDeviceKeyTask);
        // The thread pool lets several lookups run at once and finish in any order, which is why
        // results are checked against lookupSeq.
        deviceKeyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Finds the first device marker whose mark matches and animates to it at zoom 28; items must
     * already be set by addDeviceMarker, and no match leaves the camera where it is.
     */
    private void zoomMarker(int mark) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                GoogleMarker googleMarker = items.get(i);
                if (googleMarker.getMarker().object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) googleMarker.getMarker().object;
                    if (deviceInfo.mark == mark) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(googleMarker.getPosition()).zoom(28).bearing(overlookAngle).tilt(0f).build();
                        CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(cameraPosition);
                        if (checkReady()) {
                            changeCamera(cameraUpdateFactory, null);
                        }
                        return;
                    }
                }
            }
        }

    }

    /**
     * State for a GPS track: its line, its point markers and the point positions in order.
     */
    private Polyline mMutablePolyline;
    private ArrayList<GoogleMarker> searchItems;
    private ArrayList<LatLng> arrayList;

    /**
     * Turns GPSInfo points into cluster items plus a polyline through them, and centers the camera
     * at zoom 1 on the point at index size / 2.
     */
    private void addGPSSearchMarker(ArrayList<GPSInfo> beans) {
        searchItems = new ArrayList<>();
        arrayList = new ArrayList<LatLng>();
        for (int i = 0; i < beans.size(); i++) {
            GPSInfo gpsInfo = beans.get(i);
            double latitude = gpsInfo.latitude;
            double longitude = gpsInfo.longitude;
            LatLng latLng1 = new LatLng(latitude, longitude);
            if (latLng1.latitude != 200 || latLng1.longitude != 200) {
                GoogleMarkerItem googleMarkerItem = new GoogleMarkerItem();
                googleMarkerItem.icon = R.drawable.list_favorite_icon;
                googleMarkerItem.latLng = latLng1;
                googleMarkerItem.object = gpsInfo;
                searchItems.add(new GoogleMarker(googleMarkerItem));
                arrayList.add(latLng1);
            }
        }

        if (beans.size() > 0) {
            GPSInfo gpsInfo = beans.get(beans.size() / 2);
            LatLng latLng1 = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
            // middle point has no position: fall back to one that has
            if (latLng1.latitude == 200 && latLng1.longitude == 200) {
                for (int i = 0; i < beans.size(); i++) {
                    GPSInfo gpsInfo1 = beans.get(i);
                    if (gpsInfo1.latitude != 200 || gpsInfo1.longitude != 200) {
                        latLng1 = new LatLng(gpsInfo1.latitude, gpsInfo1.longitude);
                    }
                }
            }
            mapNetRefesh(1, latLng1);
        }

        // These markers join the device markers in the same cluster manager.
        mClusterManager.addItems(searchItems);
        initPolyline(arrayList);
        mMapView.invalidate();
        hideSearchView();
    }

    /**
     * Joins the points in list order with a 6-pixel blue_line polyline that ignores taps, kept in
     * mMutablePolyline so it can be removed later.
     */
    private void initPolyline(ArrayList<LatLng> arrayList) {
        final int POLYLINE_COLOR = activity.getResources().getColor(R.color.blue_line);
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < arrayList.size(); i++) {
            polylineOptions.add(arrayList.get(i));
        }
        mMutablePolyline = mMap.addPolyline(polylineOptions.color(POLYLINE_COLOR).width(6).clickable
                (false));
    }

    /**
     * Removes the track line, all cluster items, both marker collections and everything drawn on
     * mMap; does nothing before the first device list has loaded.
     */
    private void hideClusterer() {
        if (items != null) {
            if (mMutablePolyline != null) {
                mMutablePolyline.remove();
            }
            mClusterManager.clearItems();
            mClusterManager.getClusterMarkerCollection().clear();
            mClusterManager.getMarkerCollection().clear();
            mMap.clear();
            mMapView.invalidate();
        }
    }

    /**
     * Clears the map, restores only the device markers and returns the camera to centerLatLng at
     * zoom 4, dropping the GPS search markers.
     */
    private void showClusterer() {
        hideClusterer();
        if (items != null) {
            mMap.clear();
            mClusterManager.addItems(items);
            mapNetRefesh(4, centerLatLng);
            mMapView.invalidate();
            searchItems.clear();
        }
    }

    /**
     * This and hideSearchView both show the tip icon and hide the progress bar.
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
     * Receives GPS list results: a non-empty list is drawn as a track, an empty one changes
     * nothing, and a failure resets the search indicators.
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

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
