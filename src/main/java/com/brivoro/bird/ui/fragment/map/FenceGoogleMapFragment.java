/*
 * Shows geofences and device positions on a Google map inside a fragment. newInstance stores its
 * arguments in static fields that all instances share. onCreateView builds the MapView and asks
 * for the map, and onMapReady then sets up the UI and a marker cluster manager. With canMarker
 * false it draws the fences it was given and fetches GPS records for one device; with canMarker
 * true it fetches the fence list from the server instead. Each reply is parsed into fences or
 * positions, passed through LatLngTransformUtils.Latlng84_To_Gcj02, and drawn as circles, polygons
 * or clustered markers, while a sliding drawer lists the fences for camera jumps.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.map.google.GoogleMarker;
import com.brivoro.bird.map.google.GoogleMarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterFenceList_;
import com.brivoro.bird.ui.view.MapFenceDetailDialog;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.L;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The drawing and camera helpers use mMap and mClusterManager directly, so they rely on onMapReady
 * having run first; only clearMap and mapNetRefesh check for a null map.
 */
public class FenceGoogleMapFragment extends BaseDruidFragment implements OnMapReadyCallback {

    private static final int overlookAngle = 0;//倾斜度
    /**
     * Zoom level used whenever the camera is centred on a device position through mapNetRefesh.
     */
    private static final float ZOOM = 8f;//缩放比例
    public static final String ISDETAIL = "isdetail";
    private static boolean isDetails = false;
    /**
     * Static, so each newInstance call overwrites it for every instance; onMapReady reads it to
     * request that device's GPS records.
     */
    public static String deviceId = "DEVICEID";
    /**
     * Fences supplied by the caller; onMapReady iterates this list when canMarker is false, so it
     * must be non-null in that mode.
     */
    private static ArrayList<FenceDetailsInfo> fenceDetailsInfos;
    /**
     * Chooses the mode in onMapReady: false draws the supplied fences and loads the device's GPS
     * records, true loads the fence list from the server.
     */
    private static boolean canMarker;
    private static final int limit = 10;
    /**
     * Page index for the GPS request; the offset header is startOffset * limit, so page 0 starts
     * at record 0 and page 2 at record 20.
     */
    private int startOffset = 0;
    private GoogleMap mMap;
    private MapView mMapView;
    private View mView;
    private RelativeLayout rl_parent;
    private MapFenceDetailDialog mapFenceDetailDialog;
    private SlidingDrawer drawer_view;
    private TextView tv_header_count;
    private ListView list_view;
    private AdapterFenceList_ adapterFenceList_;
    /**
     * Total reported by the X-Result-Count header of the last GPS reply.
     */
    private int count;
    /**
     * Total reported by the X-Result-Count header of the last fence-list reply.
     */
    private int countFences;
    /**
     * Replaced for each record parsed by handleData, so afterwards it holds the record the loop
     * stopped on.
     */
    GPSInfo gpsInfo = null;
    private List<GoogleMarker> items = new ArrayList<>();


    /**
     * Created in initMarkerManager once the map is ready; addMarker, handleData and clearMap use
     * it without a null check.
     */
    private ClusterManager<GoogleMarker> mClusterManager;

    /**
     * The dialog is bound to rl_parent, so this must run after rl_parent has been found in
     * onCreateView.
     */
    private void initPop() {
        mapFenceDetailDialog = new MapFenceDetailDialog(activity, rl_parent);
    }


    /**
     * Writes all four arguments to static fields before returning a new fragment that has no
     * arguments of its own, so a later call changes what any instance that has not yet reached
     * onMapReady will use.
     */
    public static FenceGoogleMapFragment newInstance(boolean canMarker_, boolean isDetails_, ArrayList<FenceDetailsInfo> fenceDetailsInfos_, String deviceId_) {
        canMarker = canMarker_;
        isDetails = isDetails_;
        fenceDetailsInfos = fenceDetailsInfos_;
        deviceId = deviceId_;
        return new FenceGoogleMapFragment();
    }

    /**
     * Returns null; the layout is inflated in onCreateView instead.
     */
    @Override
    protected View initView(ViewGroup container) {
        return null;
    }

    /**
     * Order matters here: rl_parent must exist before initPop builds the dialog, and
     * MapView.onCreate must run before initData asks for the map. A failure in MapsInitializer is
     * only printed, and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_fence_map_google, container, false);
        rl_parent = (RelativeLayout) mView.findViewById(R.id.rl_parent);
        initPop();
        mMapView = (MapView) mView.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        try {
            MapsInitializer.initialize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
        return mView;
    }

    /**
     * 异步获取地图
     */
    public void initData() {
        // The map arrives later through onMapReady on this fragment; nothing that needs mMap can
        // run before then.
        mMapView.getMapAsync(this);
    }


    /**
     * Left empty: loading is driven by onMapReady and the network listeners.
     */
    @Override
    protected void initData(boolean hasRestoreInstance) {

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
     * 监听地图调度完成事件
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because confingMapUI and initMarkerManager both work on mMap.
        mMap = googleMap;
        confingMapUI();

        // The cluster manager must exist before any GPS reply reaches handleData, which adds
        // markers to it.
        initMarkerManager();
        if (!canMarker) {
            // Asynchronous: the device's GPS record is drawn later by httpListener, after the
            // fences below are already on the map.
            updateData(deviceId);
            for (FenceDetailsInfo fenceDetailsInfo : fenceDetailsInfos) {
                addPolygon(fenceDetailsInfo);
            }
            createListFenceDialog(fenceDetailsInfos);

        }else {
            // Fences and the drawer are built only when the fence-list reply reaches
            // fenceHttpListener.
            getFenceList();
        }
    }

    //绘制围栏
    private void addPolygon(FenceDetailsInfo fenceDetailsInfo) {
        // Polygon fences become a filled four-corner polygon and Round fences a circle whose
        // radius is distance in metres; any other type draws nothing.
        if (fenceDetailsInfo.type.equals("Polygon")) {
            mMap.addPolygon(new PolygonOptions()
                    .addAll(createRectangle(fenceDetailsInfo))
                    .fillColor(0x7F26AAB4)
                    .strokeColor(0x3326AAB4)
                    .strokeWidth(5)
                    .clickable(false));
        }
        if (fenceDetailsInfo.type.equals("Round")) {
            double[] latlng = fenceDetailsInfo.center_;
            int distance = fenceDetailsInfo.distance;

            // When the converted centre matches the 200/200 check, validePosition returns null and
            // no circle is drawn.
            double[] ps = validePosition(latlng[0], latlng[1]);
            if (ps!=null){
                LatLng center = null;
                center = new LatLng(ps[0],ps[1]);
                mMap.addCircle(new CircleOptions().center(center).radius(distance).strokeWidth(5).strokeColor(0x7F26AAB4).fillColor(0x3326AAB4).clickable(false));
            }
        }

    }

    //求围栏的顶点
    private List<LatLng> createRectangle(FenceDetailsInfo fenceDetailsInfo) {
        // Each corner goes through the same conversion as every other coordinate in this class.
        LatLng pt1 = validePositionLatLng(fenceDetailsInfo.topleft_latlng_[0],fenceDetailsInfo.topleft_latlng_[1] );
        LatLng pt2 = validePositionLatLng(fenceDetailsInfo.botright_latlng_[0],fenceDetailsInfo.botright_latlng_[1]);
        LatLng pt3 = validePositionLatLng(fenceDetailsInfo.botleft_latlng_[0],fenceDetailsInfo.botleft_latlng_[1]);
        LatLng pt4 = validePositionLatLng(fenceDetailsInfo.topright_latlng_[0],fenceDetailsInfo.topright_latlng_[1]);
        List<LatLng> pts = new ArrayList<>();
        // Added as top-left, top-right, bottom-right, bottom-left so the outline walks round the
        // rectangle; the order pt1, pt2, pt3 would jump diagonally and make edges cross.
        pts.add(pt1);
        pts.add(pt4);
        pts.add(pt2);
        pts.add(pt3);
        return pts;
    }


    //判断当前经纬度是否有效 如果坐标有效则转换为高德地图用的坐标，然后输出，如果无效则返回null
    private double[] validePosition(double lat, double lng) {
        // Keeps the input unconverted when Latlng84_To_Gcj02 returns null, and returns null when
        // the resulting latitude and longitude both equal 200. The pair is read from a LatLng,
        // whose constructor clamps latitude to -90..90 and wraps longitude into -180..180.
        LatLng latlng = new LatLng(lat, lng);
        double[] latlng1 = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);


        if (latlng1 != null) {
            latlng = new LatLng(latlng1[0], latlng1[1]);
        }
        if (latlng.latitude == 200 && latlng.longitude == 200) {
            return null;
        }

        return new double[]{latlng.latitude, latlng.longitude};

    }

    //判断当前经纬度是否有效 如果坐标有效则转换为高德地图用的坐标，然后输出，如果无效则返回null
    private LatLng validePositionLatLng(double lat, double lng) {
        // Same conversion and 200/200 check as validePosition, but returns the LatLng itself, or
        // null when the check matches.
        LatLng latlng = new LatLng(lat, lng);
        double[] latlng1 = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);


        if (latlng1 != null) {
            latlng = new LatLng(latlng1[0], latlng1[1]);
        }
        if (latlng.latitude == 200 && latlng.longitude == 200) {
            latlng = null;
        }

        return latlng;

    }

    /**
     * Shared by all three fetches; each call replaces it with its new request.
     */
    private Request<String> request = null;

    /**
     * 我的定位点gps位置信息监听
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 reply to a non-HEAD request is parsed; other codes and onFailed are
            // ignored, so the map simply shows no device position.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    //count
                    List<String> counts = response.getHeaders().getValues("X-Result-Count");
                    // The first X-Result-Count value is taken as the total, so the reply must
                    // carry that header as an integer.
                    count = Integer.parseInt(counts.get(0));
                    String data = response.get();
                    handleData(data);
                }
            } else {

            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    private void updateData(String deviceId) {
        // Requests one page of the device's GPS records, sorted newest first by updated_at and
        // then timestamp; the reply goes to httpListener.
        String url = HttpServer.GPSListComplete(deviceId);
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Limit", limit + "");
        request.setHeader("X-Result-Offset", startOffset * limit + "");

        request.setHeader("X-Result-Sort", "-updated_at,-timestamp");

        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    private void handleData(String data) {
        try {
            // Walks the records in reply order and stops after the first one whose raw latitude
            // and longitude are both not 200; with the newest-first sort this is the latest usable
            // fix. Earlier records are parsed but not drawn, and a missing key throws
            // JSONException, which is printed and ends parsing.
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                // 这里先返回第一个值
                gpsInfo = new GPSInfo();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String id = jsonObject.getString("id");
                gpsInfo.id = id;
                String device_id = jsonObject.getString("device_id");
                gpsInfo.device_id = device_id;
                String company_id = jsonObject.getString("company_id");
                gpsInfo.company_id = company_id;
                String company_name = jsonObject.getString("company_name");
                gpsInfo.company_name = company_name;
                String uuid = jsonObject.getString("uuid");
                gpsInfo.uuid = uuid;
                String updated_at = jsonObject.getString("updated_at");
                gpsInfo.updated_at = updated_at;
                String timestamp = jsonObject.getString("timestamp");
                gpsInfo.timestamp = timestamp;
                int mark = jsonObject.getInt("mark");
                gpsInfo.mark = mark;

                double longitude = jsonObject.getDouble("longitude");
                gpsInfo.longitude = longitude;
                double latitude = jsonObject.getDouble("latitude");
                gpsInfo.latitude = latitude;
                double altitude = jsonObject.getDouble("altitude");
                gpsInfo.altitude = altitude;

                double temperature = jsonObject.getDouble("temperature");
                gpsInfo.temperature = temperature;
                double humidity = jsonObject.getDouble("humidity");
                gpsInfo.humidity = humidity;
                double light = jsonObject.getDouble("light");
                gpsInfo.light = light;
                double pressure = jsonObject.getDouble("pressure");
                gpsInfo.pressure = pressure;

                int used_star = jsonObject.getInt("used_star");
                gpsInfo.used_star = used_star;
                int view_star = jsonObject.getInt("view_star");
                gpsInfo.view_star = view_star;
                int dimension = jsonObject.getInt("dimension");
                gpsInfo.dimension = dimension;

                double speed = jsonObject.getDouble("speed");
                gpsInfo.speed = speed;
                double horizontal = jsonObject.getDouble("horizontal");
                gpsInfo.horizontal = horizontal;
                double vertical = jsonObject.getDouble("vertical");
                gpsInfo.vertical = vertical;
                double course = jsonObject.getDouble("course");
                gpsInfo.course = course;

                double battery_voltage = jsonObject.getDouble("battery_voltage");
                gpsInfo.battery_voltage = battery_voltage;
                double signal_strength = jsonObject.getDouble("signal_strength");
                gpsInfo.signal_strength = signal_strength;
                int firmware_version = jsonObject.getInt("firmware_version");
                gpsInfo.firmware_version = firmware_version;

                if (gpsInfo.latitude != 200 && gpsInfo.longitude != 200) {
                    double lat = latitude;
                    double lng = longitude;
                    LatLng latlng = new LatLng(lat, lng);
                    double[] latlng1 = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);


                    if (latlng1 != null) {
                        latlng = new LatLng(latlng1[0], latlng1[1]);
                    }
                    if (latlng.latitude == 200 && latlng.longitude == 200) {
                        // This is a return rather than a continue, so nothing further from this
                        // reply is drawn.
                        return;
                    }

                    // Places the marker, animates the camera to it at ZOOM, and the break then
                    // ends the loop after this one record.
                    addMarker(latlng, gpsInfo);
                    mapNetRefesh(ZOOM, latlng, true);
                    mClusterManager.addItems(items);
                    mMapView.invalidate();
                    break;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * items keeps every marker added since the map was last cleared, and only the new marker is
     * handed to the cluster manager on each call.
     */
    private void addMarker(LatLng latLng,
                           GPSInfo gpsInfo
    ) {
        // The GPSInfo is stored as the item's object, so code that later handles a marker can
        // reach the record it came from.
        GoogleMarkerItem markerItem = new GoogleMarkerItem();
        //  这里可以添加自己的Marker的自定义view
        markerItem.icon = R.drawable.list_favorite_icon;
        markerItem.latLng = latLng;
        markerItem.object = gpsInfo;
        GoogleMarker marker = new GoogleMarker(markerItem);
        items.add(marker);
        mClusterManager.addItem(marker);
    }

    /**
     * Get地理围栏列表：
     */
    private void getFenceList() {
        // Lists every fence for the current token, with no paging headers; the reply goes to
        // fenceHttpListener.
        String url = HttpServer.ListFence();
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, fenceHttpListener, false, false);
    }

    /**
     * 地理围栏列表网络请求监听
     */
    private HttpListener<String> fenceHttpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Same gating as httpListener; a JSON error in the fence data is logged rather than
            // thrown.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    //count
                    List<String> counts = response.getHeaders().getValues("X-Result-Count");
                    countFences = Integer.parseInt(counts.get(0));
                    String data = response.get();
                    try {
                        handleFenceData(data);
                    } catch (JSONException e) {
                        L.e(e.getMessage());
                    }

                }
            } else {

            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    /**
     * Set by markerDevice and reset by clearMap; it is public so callers can read it.
     */
    public boolean isMarkered = false;

    /**
     * 处理返回的地理围栏列表
     *
     * @param data
     * @throws JSONException
     */
    private void handleFenceData(String data) throws JSONException {
        // An empty list leaves the map and the drawer untouched; otherwise every fence is drawn
        // and the drawer is rebuilt with this list.
        ArrayList<FenceDetailsInfo> itemsFences = JSONUtils.getFences(data);
        if (itemsFences.size() > 0) {
            for (FenceDetailsInfo fenceDetailsInfo : itemsFences) {
                addPolygon(fenceDetailsInfo);
            }
            createListFenceDialog(itemsFences);
        }

    }

    /**
     * 清除所有覆盖物
     */
    public void clearMap() {
        // Items leave the cluster manager and its marker collections before mMap.clear, which also
        // erases the drawn fences. getFenceList then runs whether or not the map exists, so fences
        // return once its reply arrives.
        if (mMap != null) {
            mClusterManager.clearItems();
            items.clear();
            mClusterManager.getClusterMarkerCollection().clear();
            mClusterManager.getMarkerCollection().clear();
            mMap.clear();
            isMarkered = false;
        }
            getFenceList();

    }

    /**
     * 设备在地图定位
     */
    public void markerDevice() {
        // The flag is set before the request, so it stays true even if the device fetch fails.
        isMarkered = true;
        getDeviceData();
    }

    /**
     * 获取devices的接口
     */
    private void getDeviceData() {
        // Fetches the device list sorted by updated_at, newest first; the reply goes to
        // httpDeviceListener.
        request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");

        CallServer.getRequestInstance().add(activity, 0, request, httpDeviceListener, true, true);
    }

    /**
     * 设备网络请求监听
     */
    private HttpListener<String> httpDeviceListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 reply to a non-HEAD request reaches handleDeviceData; other replies place
            // no markers.
            if (response.getHeaders().getResponseCode() == 200) {// 请求码200为正确的返回结果
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String data = response.get();
                    handleDeviceData(data);
                }
            } else {
                String error = response.get();
                String errorString = JSON.j().baseparse(error).optString("message");
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };
    /**
     * 设备情况json解析
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();


    /**
     * 处理设备列表返回的数据
     *
     * @param data
     */
    private void handleDeviceData(String data) {

        // Clearing first makes each reply replace the previous device list; contains then drops
        // any entry equal, by DeviceInfo.equals, to one already added.
        try {
            if (deviceInfos != null) {
                deviceInfos.clear();
            }
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                if (deviceInfo != null) {
                    if (!deviceInfos.contains(deviceInfo)) {
                        deviceInfos.add(deviceInfo);
                    }
                }
            }
            // 更新地图中数据
            for (int i = 0; i < deviceInfos.size(); i++) {
                GPSInfo gps = new GPSInfo();
                DeviceInfo deviceInfo = deviceInfos.get(i);

                // The position as sent: it is converted below, like the fences.
                gps.latitude = deviceInfo.org_latitude;
                gps.longitude = deviceInfo.org_longitude;
                gps.mark = deviceInfo.mark;
                gps.device_id = deviceInfo.deviceId;


                // A raw coordinate of 200 or 0 on either axis skips just this device, so a device
                // at (0, 0) gets no marker while the others still do.
                if (gps.latitude == 200 || gps.longitude == 200 || gps.latitude == 0 || gps.longitude == 0) {
                    continue;
                }

                double lat = gps.latitude;
                double lng = gps.longitude;

                LatLng latlng = new LatLng(lat, lng);
                double[] latlng1 = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);


                if (latlng1 != null) {
                    latlng = new LatLng(latlng1[0], latlng1[1]);
                }
                if (latlng.latitude == 200 && latlng.longitude == 200) {
                    // This return ends the whole method, so the devices after this one are not
                    // placed.
                    return;
                }
                isZoomble = false;
                // The camera animates to each placed device in turn, so it comes to rest on the
                // last one.
                mapNetRefesh(ZOOM, latlng, true);
                mMapView.invalidate();
                // The marker goes to the cluster manager through addMarker; the manager reclusters
                // on its camera-idle callback, which the animation above ends in.
                addMarker(latlng, gps);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Rotation and tilt gestures are off, which keeps the map at the bearing 0 and tilt 0 that
     * mapNetRefesh sets on every move.
     */
    private void confingMapUI() {
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(true);

        // 防止地图旋转
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

    }


    /**
     * Registers the cluster manager as the map's camera-idle, marker-click and info-window
     * listener so it can recluster and send clicks to its own listeners. The cluster and item
     * click listeners return true, which consumes the click, so the map neither centres on the
     * marker nor opens its info window.
     */
    private void initMarkerManager() {
        mClusterManager = new ClusterManager<GoogleMarker>(activity, mMap);

        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterClick(Cluster<GoogleMarker> cluster) {
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterItemClick(GoogleMarker item) {
                return true;
            }
        });

        // Both info-window listeners are empty, so taps on info windows do nothing.
        mClusterManager.setOnClusterInfoWindowClickListener(new ClusterManager.OnClusterInfoWindowClickListener<GoogleMarker>() {
            @Override
            public void onClusterInfoWindowClick(Cluster<GoogleMarker> cluster) {

            }
        });
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<GoogleMarker>() {

            @Override
            public void onClusterItemInfoWindowClick(GoogleMarker item) {

            }
        });


    }

    /**
     * Runs each time a fence list is drawn: it finds the drawer views again and replaces the
     * adapter and click listener, so the drawer shows the latest list, and the header shows
     * datas.size().
     */
    private void createListFenceDialog(final ArrayList<FenceDetailsInfo> datas) {
        drawer_view = (SlidingDrawer) mView.findViewById(R.id.drawer_view);
        tv_header_count = (TextView) mView.findViewById(R.id.tv_header_count);
        list_view = (ListView) mView.findViewById(R.id.list_view);
        tv_header_count.setText(datas.size() + "");
        // This adapter is replaced by adapterFenceList_ at the end of the method.
        AdapterFenceList_ adapterMapDevices = new AdapterFenceList_(activity, datas);
        list_view.setAdapter(adapterMapDevices);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FenceDetailsInfo info = datas.get(position);
                drawer_view.close();
                double lat = 0;
                double lng = 0;
                if(info.type.equals("Polygon")){
                    // The polygon centre is the midpoint of the raw top-left and bottom-right
                    // corners, e.g. (30.0, 120.0) and (29.0, 121.0) give (29.5, 120.5); Round
                    // fences use the raw centre.
                    lat = (info.botright_latlng_[0] + info.topleft_latlng_[0]) / 2;
                    lng = (info.botright_latlng_[1] + info.topleft_latlng_[1]) / 2;
                }
                if(info.type.equals("Round")){
                    lat = info.center_[0];
                    lng = info.center_[1];
                }



                // A 0 on either axis, which is also what any type other than Polygon or Round
                // leaves, skips the camera move; the detail dialog still opens below.
                if (lat == 0 || lng == 0) {
                } else {
                    LatLng oldLgl = new LatLng(lat, lng);

                    if(info.type.equals("Polygon")){
                        // 矩形点经纬度转换
                        LatLng topRight = new LatLng(info.topright_latlng_[0],info.topright_latlng_[1]);
                        // Only the converted top-right and bottom-left corners are used; the
                        // builder takes their min and max, so the bounds cover the rectangle
                        // whichever corner lies where.
                        topRight = validePositionLatLng(topRight.latitude,topRight.longitude);
                        LatLng bottomLeft = new LatLng(info.botleft_latlng_[0],info.botleft_latlng_[1]);
                        bottomLeft =validePositionLatLng(bottomLeft.latitude,bottomLeft.longitude);

                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
//the include method will calculate the min and max bound.
                        builder.include(topRight)
                                .include(bottomLeft);

                        LatLngBounds bounds = builder.build();

                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);//第二个参数为四周留空宽度 width.

                        // moveCamera jumps at once, unlike the animated moves in mapNetRefesh.
                        mMap.moveCamera(cu);
                    }
                    if(info.type.equals("Round")){

                        // The circle centre is converted the same way as the drawn circle.
                        LatLng center = validePositionLatLng(info.center_[0],info.center_[1]);
                        if (center != null) {
                            zoomFence(center,info.distance);
                        }
                    }
                }

                // Both modes fill and open the same dialog with the tapped fence.
                if (!canMarker) {
                    mapFenceDetailDialog.setDataFence(info);
                    mapFenceDetailDialog.show();
                } else {
                    mapFenceDetailDialog.setDataFence(info);
                    mapFenceDetailDialog.show();
                }


            }
        });

        // Installs an empty map-click listener, replacing any earlier one, so map taps do nothing.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });
        adapterFenceList_ = new AdapterFenceList_(activity, datas);
        list_view.setAdapter(adapterFenceList_);
        // The drawer becomes visible only after a list has been built.
        drawer_view.setVisibility(View.VISIBLE);
    }

    /**
     * 显示地理围栏
     * @param latlng
     * @param distance
     */
    private void zoomFence(LatLng latlng, final float distance) {//缩放放大

        // Frames the circle's bounding box from getCircleBounds with 200 px of padding, jumping
        // without animation.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(getCircleBounds(distance,latlng), 200);//第二个参数为四周留空宽度 width.
        mMap.moveCamera(cu);
    }

    /**
     * Takes radius in metres: dividing by 1000 gives kilometres, and dividing by sin(pi/4), about
     * 0.7071, stretches it by about 1.414, so a 1000 m fence gives points about 1.414 km from the
     * centre. The points lie at 0, 90, 180 and 270 degrees (north, east, south, west in
     * getLatLngByLength) and the bounds are their min and max.
     */
    public static LatLngBounds getCircleBounds(float radius, LatLng center) {
        float radian = (float) (radius / 1000f / Math.sin(Math.PI/4));

        LatLng t = getLatLngByLength(radian, center, 0);
        LatLng b = getLatLngByLength(radian, center, 90);
        LatLng l = getLatLngByLength(radian, center, 180);
        LatLng r = getLatLngByLength(radian, center, 270);

        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(t);
        builder.include(b);
        builder.include(l);
        builder.include(r);
        return builder.build();
    }

    /**
     * Offsets latlngA by l kilometres at angle degrees clockwise from north, using 111 km per
     * degree of latitude and 111 * cos(latitude) km per degree of longitude. Example: l = 1.414 at
     * angle 0 adds 1.414 / 111, about 0.0127 degrees of latitude; at angle 90 and latitude 60 it
     * adds 1.414 / 55.5, about 0.0255 degrees of longitude.
     */
    public static LatLng getLatLngByLength(float l, LatLng latlngA, double angle) {
        return new LatLng(latlngA.latitude + l * Math.cos(Math.PI * angle / 180.0) / 111.0, latlngA.longitude + l * Math.sin(Math.PI * angle / 180.0) / (111.0 * Math.cos(latlngA.latitude * Math.PI / 180.0)));

    }


    /**
     * Converts origin with Latlng84_To_Gcj02, keeping it when that returns null, then builds a
     * camera at zoom_ZOOM with bearing 0 and tilt 0. Nothing moves before the map is ready;
     * canMove true animates, false jumps.
     */
    private void mapNetRefesh(float zoom_ZOOM, LatLng origin, boolean canMove) {
        double[] latlng = LatLngTransformUtils.Latlng84_To_Gcj02(origin.latitude, origin.longitude);
        LatLng oldLgl = origin;
        if (latlng != null) {
            oldLgl = new LatLng(latlng[0], latlng[1]);
        }
        CameraPosition cameraPosition = new CameraPosition.Builder().target(oldLgl)
                .zoom(zoom_ZOOM).bearing(0).tilt(0)
                .build();
        CameraUpdate cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(cameraPosition);

        if (checkReady()) {
            changeCamera(cameraUpdateFactory, null, canMove);
        }

    }


    /**
     * True once onMapReady has stored the map.
     */
    private boolean checkReady() {
        if (mMap == null) {
            return false;
        }
        return true;
    }

    /**
     * animateCamera runs with a null callback, so no completion is reported; moveCamera applies
     * the update at once.
     */
    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback, boolean canMove) {
        if (canMove) {
            mMap.animateCamera(update, null);
        } else {
            mMap.moveCamera(update);
        }
    }

    private boolean isZoomble = true;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // MapView needs each host lifecycle call passed on to it; resume and stop forward after
        // super, while pause and destroy forward before it.
        super.onResume();
        mMapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
