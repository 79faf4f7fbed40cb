/*
 * Shows geofences and device positions on a Baidu map inside a fragment. newInstance stores its
 * arguments in static fields. initView inflates the layout, and initData sets the first camera and
 * gestures. When the map finishes loading, onMapLoaded builds the marker cluster manager. It then
 * either draws the passed fences and requests recent GPS fixes for one device, or fetches the
 * fence list from the server. Fetched fences become polygon or circle overlays with name labels,
 * and they are listed in a sliding drawer whose taps move the camera onto a fence. markerDevice
 * and clearMap add or wipe device markers, and both rely on the cluster manager that onMapLoaded
 * creates.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.map.bd.marker.BDMarker;
import com.brivoro.bird.map.bd.marker.MarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterFenceList_;
import com.brivoro.bird.ui.view.MapFenceDetailDialog;
import com.brivoro.bird.utils.JSON;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.L;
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
 * 百度地图
 */
public class FenceBDMapFragment extends BaseDruidFragment implements BaiduMap.OnMapLoadedCallback {
    /**
     * Camera target for the very first animation in initData, used until a fetched position moves
     * the map elsewhere.
     */
    private static final LatLng center = new LatLng(30.559678, 104.074696);
    private static final int overlookAngle = 0;
    /**
     * Only the first camera uses this; onMapLoaded then animates to 14, a GPS fix to 17 and device
     * markers to 4.
     */
    private static final int ZOOM = 18;//默认缩放级别
    /**
     * Page size sent by updateData; with startOffset 0 the server is asked for the first 10
     * records.
     */
    private static final int limit = 10;//获取GpsInfos的初始数
    public static final String ISDETAIL = "isdetail";
    private View mView;
    private RelativeLayout rl_parent;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private MapStatus ms;
    private UiSettings mUiSettings;
    private MapFenceDetailDialog mapFenceDetailDialog;
    private ClusterManager<BDMarker> mClusterManager;
    /**
     * Static, so newInstance writes these for every instance at once; onMapLoaded reads them, so
     * newInstance must run before the map loads.
     */
    private static ArrayList<FenceDetailsInfo> fenceDetailsInfos;
    private ArrayList<BDMarker> items;
    private static boolean isDetails = false;
    public static String deviceId = "DEVICEID";
    private Request<String> request = null;
    /**
     * A page index, not a record index: updateData multiplies it by limit, so 0 gives offset 0 and
     * 1 would give offset 10.
     */
    private int startOffset = 0; // 从第几个数据开始读取
    private int count;
    private int countFences;

    /**
     * Set by markerDevice and reset by clearMap.
     */
    public boolean isMarkered = false;
    /**
     * Handles the reply to updateData. Only a 200 body is parsed, and HEAD replies are skipped.
     * The first X-Result-Count value is parsed into count before handleData runs, so a non-numeric
     * header throws before any GPS data is read.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 响应码200,没有错误
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为head不需要关注body
                    return;
                List<String> counts = response.getHeaders().getValues("X-Result-Count");
                count = Integer.parseInt(counts.get(0));
                String str = response.get();// 响应结果
                handleData(str);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };
    /**
     * Chooses the branch in onMapLoaded: false draws the fences passed to newInstance plus one
     * device's GPS fix; true fetches the fence list from the server.
     */
    private static boolean canMarker;
    private SlidingDrawer drawer_view;
    private TextView tv_header_count;
    private ListView list_view;
    private AdapterFenceList_ adapterFenceList_;


    /**
     * Returns a fragment with no arguments Bundle; all four values live only in the static fields,
     * so a later call also changes them for any instance already created.
     */
    public static FenceBDMapFragment newInstance(boolean canMarker_, boolean isDetails_, ArrayList<FenceDetailsInfo> fenceDetailsInfos_, String deviceId_) {
        canMarker = canMarker_;
        isDetails = isDetails_;
        fenceDetailsInfos = fenceDetailsInfos_;
        deviceId = deviceId_;
        FenceBDMapFragment fenceBDMapFragment = new FenceBDMapFragment();
        return fenceBDMapFragment;
    }


    @Override
    protected View initView(ViewGroup container) {
        // mBaiduMap is taken here already, and initData reads it again from the same MapView
        // before registering the load callback.
        mView = getLayoutInflater1().inflate(R.layout.fragment_fence_map_bd, container, false);
        rl_parent = (RelativeLayout) mView.findViewById(R.id.rl_parent);
        mMapView = (MapView) mView.findViewById(R.id.map);
        mBaiduMap = mMapView.getMap();
        initPop();
        return mView;
    }

    /**
     * One dialog attached to rl_parent is reused for every fence tap; setDataFence swaps its
     * content each time.
     */
    private void initPop() {
        mapFenceDetailDialog = new MapFenceDetailDialog(activity, rl_parent);
    }

    /**
     * Needs mUiSettings, which initData assigns just before calling this.
     */
    private void confingMapUI() {

        mMapView.showZoomControls(false);
        mUiSettings.setRotateGesturesEnabled(false);// 旋转不可用
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setOverlookingGesturesEnabled(false);// 俯视不可用
    }

    /**
     * Looks the drawer views up again on every call, so a second fence response refreshes the same
     * drawer and list instead of creating new ones.
     */
    private void createListFenceDialog(final ArrayList<FenceDetailsInfo> datas) {
        drawer_view = (SlidingDrawer) mView.findViewById(R.id.drawer_view);
        tv_header_count = (TextView) mView.findViewById(R.id.tv_header_count);
        list_view = (ListView) mView.findViewById(R.id.list_view);

        // The header shows how many fences are in this list.
        tv_header_count.setText(datas.size() + "");
        AdapterFenceList_ adapterMapDevices = new AdapterFenceList_(activity, datas);
        list_view.setAdapter(adapterMapDevices);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawer_view.close();
                FenceDetailsInfo info = datas.get(position);
                // Zero means no center: a type other than Polygon or Round leaves both at 0, so
                // the camera stays put while the dialog still opens.
                double lat = 0, lng = 0;
                if (info.type.equals("Polygon")) {
                    // Midpoint of the top-left and bottom-right corners, e.g. (30.6, 104.0) and
                    // (30.5, 104.2) give (30.55, 104.1).
                    lat = (info.botright_latlng[0] + info.topleft_latlng[0]) / 2;
                    lng = (info.botright_latlng[1] + info.topleft_latlng[1]) / 2;
                }

                if (info.type.equals("Round")) {
                    lat = info.center[0];
                    lng = info.center[1];
                }
                if (lat != 0 && lng != 0) {
                    if (info.type.equals("Polygon")) {
                        // The bounds come from the top-right and bottom-left corners only; the
                        // builder widens the box to hold both points.
                        LatLng northeast = new LatLng(info.topright_latlng[0], info.topright_latlng[1]);
                        LatLng southwest = new LatLng(info.botleft_latlng[0], info.botleft_latlng[1]);
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        boundsBuilder.include(northeast).include(southwest);
                        LatLngBounds bounds = boundsBuilder.build();

                        if (bounds != null) {
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                        }
                    }
                    if (info.type.equals("Round")) {
                        LatLng center = new LatLng(info.center[0], info.center[1]);
                        int radius = info.distance;
                        // distance is used as the radius in metres; getCircleBounds divides it by
                        // 1000.
                        zoomFence(center, radius);
                    }
                }

                // Either value of canMarker leads to the same calls, so the tapped fence's dialog
                // always opens.
                if (!canMarker) {
                    mapFenceDetailDialog.setDataFence(info);
                    mapFenceDetailDialog.show();
                } else {
                    mapFenceDetailDialog.setDataFence(info);
                    mapFenceDetailDialog.show();
                }

            }
        });

        // This adapter replaces the one set above, so it is the one the list shows and the one
        // kept in the field.
        adapterFenceList_ = new AdapterFenceList_(activity, datas);
        list_view.setAdapter(adapterFenceList_);

        // Map taps do nothing here, and POI taps return false.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            public void onMapClick(LatLng point) {
            }

            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
        // The drawer only becomes visible once a fence list has been bound.
        drawer_view.setVisibility(View.VISIBLE);

    }

    /**
     * Draws one fence with its area_name label; the type string picks the shape, and any type
     * other than Polygon or Round adds nothing.
     */
    private void addPolygon(FenceDetailsInfo fenceDetailsInfo) {
        if (fenceDetailsInfo.type.equals("Polygon")) {
            LatLng pt1 = new LatLng(fenceDetailsInfo.topleft_latlng[0], fenceDetailsInfo.topleft_latlng[1]); // 左上
            LatLng pt2 = new LatLng(fenceDetailsInfo.botright_latlng[0], fenceDetailsInfo.botright_latlng[1]); // 右下
            LatLng pt3 = new LatLng(fenceDetailsInfo.botleft_latlng[0], fenceDetailsInfo.botleft_latlng[1]); // 左下
            LatLng pt4 = new LatLng(fenceDetailsInfo.topright_latlng[0], fenceDetailsInfo.topright_latlng[1]); // 右上
            // Added as top-left, top-right, bottom-right, bottom-left so the outline walks the
            // perimeter; the order the corners are read in would join diagonal corners and draw a
            // crossed shape.
            List<LatLng> pts = new ArrayList<LatLng>();
            pts.add(pt1);
            pts.add(pt4);
            pts.add(pt2);
            pts.add(pt3);
            //构建用户绘制多边形的Option对象
            OverlayOptions ooPolygon = new PolygonOptions()
                    .points(pts).stroke(new Stroke(5, 0x7F26AAB4))
                    .fillColor(0x3326AAB4);
            mBaiduMap.addOverlay(ooPolygon);

            // The label sits at the same midpoint that a list tap uses as the polygon's center.
            double lat = (fenceDetailsInfo.botright_latlng[0] + fenceDetailsInfo.topleft_latlng[0]) / 2;
            double lng = (fenceDetailsInfo.botright_latlng[1] + fenceDetailsInfo.topleft_latlng[1]) / 2;
            LatLng latLng = new LatLng(lat, lng);
            OverlayOptions ooText = new TextOptions()
                    .bgColor(0xAAFFFF00)
                    .fontSize(24)
                    .fontColor(0xFFFF00FF)
                    .text(fenceDetailsInfo.area_name).rotate(0).position(latLng);
            //在地图上添加该文字对象并显示
            mBaiduMap.addOverlay(ooText);
        }

        // The circle's radius is passed straight from distance, and the label sits on the center
        // point.
        if (fenceDetailsInfo.type.equals("Round")) {
            double[] center = fenceDetailsInfo.center;
            int distance = fenceDetailsInfo.distance;
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x3326AAB4)
                    .center(new LatLng(center[0], center[1])).stroke(new Stroke(5, 0x7F26AAB4))
                    .radius(distance);
            mBaiduMap.addOverlay(ooCircle);
            OverlayOptions ooText = new TextOptions()
                    .bgColor(0xAAFFFF00)
                    .fontSize(24)
                    .fontColor(0xFFFF00FF)
                    .text(fenceDetailsInfo.area_name).rotate(0).position(new LatLng(center[0], center[1]));
            //在地图上添加该文字对象并显示
            mBaiduMap.addOverlay(ooText);
        }
    }

    /**
     * Moves the camera so the whole circle's bounding box is in view.
     */
    private void zoomFence(LatLng latlng, float radius) {
        //计算改地理圆的矩形
        LatLngBounds bounds = getCircleBounds(radius, latlng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Places four points due north, east, south and west of the center and returns the box that
     * holds them.
     */
    public static LatLngBounds getCircleBounds(float radius, LatLng latlng) {

        // radius/1000 gives kilometres, and dividing by sin 45° (0.7071) enlarges it by about
        // 1.414, leaving a margin around the circle; e.g. 500 m gives 0.7071 km.
        float dealDist = (float) (radius / 1000 / Math.sin((45) * (Math.PI / 180)));

        LatLng nLatLng = getLatLngByLength(dealDist, latlng, 0);
        LatLng eLatLng = getLatLngByLength(dealDist, latlng, 90);
        LatLng sLatLng = getLatLngByLength(dealDist, latlng, 180);
        LatLng wLatLng = getLatLngByLength(dealDist, latlng, 270);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(nLatLng);
        builder.include(eLatLng);
        builder.include(sLatLng);
        builder.include(wLatLng);

        return builder.build();
    }

    /**
     * Flat-earth offset: angle 0 is north and 90 is east. One degree of latitude counts as 111 km,
     * and longitude degrees shrink by cos(latitude). For 0.7071 km at latitude 30, north adds
     * 0.7071/111 ≈ 0.00637° of latitude, and east adds 0.7071/(111×0.866) ≈ 0.00736° of longitude.
     */
    public static LatLng getLatLngByLength(float distance, LatLng latlngA, double angle) {
        return new LatLng(
                latlngA.latitude + distance * Math.cos(Math.PI * angle / 180) / (111D),
                latlngA.longitude +
                        distance * Math.sin(Math.PI * angle / 180) / (111D * Math.cos(latlngA.latitude * Math.PI / 180)));
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        ms = new MapStatus.Builder()
                .target(center)
                .zoom(ZOOM)
                .build();
        mBaiduMap = mMapView.getMap();
        // Registering the callback here is what later triggers onMapLoaded and all data loading.
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        mUiSettings = mBaiduMap.getUiSettings();
        confingMapUI();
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
    protected void lazyLoad() {

    }

    @Override
    protected void unlazyLoad() {

    }

    @Override
    public void onPause() {
        // The MapView's lifecycle calls are forwarded from the fragment's own onPause, onResume
        // and onDestroy.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onMapLoaded() {
        //设置级别
        ms = new MapStatus.Builder()
                .zoom(14)
                .overlook(overlookAngle)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));


        // Must run before either branch, because addMarker and handleDeviceData use items and
        // mClusterManager, which are created here.
        initMarkerCluster();
        if (!canMarker) {
            updateData(deviceId);
            // fenceDetailsInfos must be non-null on this branch, or the loop throws a
            // NullPointerException.
            for (FenceDetailsInfo fenceDetailsInfo : fenceDetailsInfos) {
                addPolygon(fenceDetailsInfo);
            }
            createListFenceDialog(fenceDetailsInfos);
        } else {
            getFenceList();
        }
    }

    /**
     * Only call this after onMapLoaded, since mClusterManager is created there. It removes every
     * cluster item, marker and overlay, fences included. It then refetches the fence list so the
     * fences are redrawn, while device markers stay gone until markerDevice runs again.
     */
    public void clearMap() {
        if (mBaiduMap != null) {
            mClusterManager.clearItems();
            mClusterManager.getClusterMarkerCollection().clear();
            mClusterManager.getMarkerCollection().clear();
            mBaiduMap.clear();
            isMarkered = false;
        }
        getFenceList();
    }

    /**
     * 此处需要设备的经纬度信息
     * <p>
     * X-Result-Limit 请指定 limit 参数控制最大返回条目数目
     * X-Result-Offset 你可以通过 offset 控制从第几个数据开始读取
     * X-Result-Sort 按更新时间和时间戳的反排序获取
     */
    private void updateData(String deviceId) {

        String url = HttpServer.GPSListComplete(deviceId);

        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Limit", String.valueOf(limit));
        // startOffset 0 times limit 10 gives offset 0, so the first page is requested.
        request.setHeader("X-Result-Offset", String.valueOf(startOffset * limit));
        // Sorted newest first, so the first valid entry found by handleData is the most recent
        // valid fix.
        request.setHeader("X-Result-Sort", "-updated_at,-timestamp");
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    /**
     * Holds the record being parsed; each array element replaces it.
     */
    GPSInfo gpsInfo = null;

    /**
     * 解析GPS数据，在第一个有效位置处移动地图并添加标记
     */
    private void handleData(String data) {
        // Each key is read with a throwing getter, so one missing or mistyped field ends the whole
        // parse with no marker added.
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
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

                // A record is skipped if either coordinate is 200; the break means only the first
                // valid record is shown.
                if (gpsInfo.latitude != 200 && gpsInfo.longitude != 200) {// 200 表示无效位置

                    // validePosition cannot return null here, because neither coordinate is 200.
                    LatLng latLng = new LatLng(validePosition(latitude, longitude)[0], validePosition(latitude, longitude)[1]);
                    ms = new MapStatus.Builder()
                            .target(latLng)
                            .zoom(17)
                            .build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                    addMarker(latLng, gpsInfo);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the fix in a marker item that carries the GPSInfo, appends it to the shared items
     * list, and hands that whole list to the cluster manager.
     */
    private void addMarker(LatLng latLng, GPSInfo gpsInfo) {
        MarkerItem markerItem = new MarkerItem();
        markerItem.icon = R.drawable.list_favorite_icon;
        markerItem.latLng = latLng;
        markerItem.object = gpsInfo;
        items.add(new BDMarker(markerItem));
        mClusterManager.addItems(items);
    }


    private void getFenceList() {
        String url = HttpServer.ListFence();
        // Unlike updateData, no limit, offset or sort headers are sent.
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, fenceHttpListener, false, false);
    }

    /**
     * Works like httpListener but stores the count in countFences; a JSONException while parsing
     * fences is only logged through L.e, and nothing is drawn.
     */
    private HttpListener<String> fenceHttpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 响应码200,没有错误
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为head不需要关注body
                    return;
                List<String> counts = response.getHeaders().getValues("X-Result-Count");
                countFences = Integer.parseInt(counts.get(0));
                String str = response.get();// 响应结果
                try {
                    handleFenceData(str);
                } catch (JSONException e) {
                    L.e(e.getMessage());
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }
    };

    /**
     * An empty list draws nothing and leaves the drawer unbound and hidden.
     */
    private void handleFenceData(String str) throws JSONException {
        ArrayList<FenceDetailsInfo> itemsFences = JSONUtils.getFences(str);
        if (itemsFences.size() > 0) {
            for (FenceDetailsInfo fenceDetailsInfo : itemsFences) {
                addPolygon(fenceDetailsInfo);
            }
            createListFenceDialog(itemsFences);
        }
    }


    /**
     * Parses a 200 device-list body through handleDeviceData; HEAD replies are skipped.
     */
    private HttpListener<String> httpDeviceListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                // 响应码200,没有错误
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为head不需要关注body
                    return;
                String str = response.get();// 响应结果
                handleDeviceData(str);
            } else {
                // 如果服务器返回的响应码错误，数据结果将带有错误信息
                String str = response.get();// 错误信息
                JSON.j().baseparse(str).optString("message");
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    /**
     * Reused across fetches; handleDeviceData clears it first, so it only ever holds the latest
     * response.
     */
    private ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();

    /**
     * Marks devices as shown, then fetches the device list; markers appear when the response is
     * handled.
     */
    public void markerDevice() {
        isMarkered = true;
        getDeviceData();

    }

    private void getDeviceData() {
        request = NoHttp.createStringRequest(HttpServer.DeviceList(), RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        request.setHeader("X-Result-Sort", " -updated_at");
        CallServer.getRequestInstance().add(activity, 0, request, httpDeviceListener, true, true);
    }

    private void handleDeviceData(String data) {
        try {
            if (deviceInfos != null) {
                deviceInfos.clear();
            }
            JSONArray jsonArray = new JSONArray(data);
            // DeviceInfo objects that are null or already in the list by contains (equals) are
            // dropped, so repeats in one response give one marker.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DeviceInfo deviceInfo = JSONUtils.getDeviceInfo(jsonObject);
                if (deviceInfo != null && !deviceInfos.contains(deviceInfo)) {
                    deviceInfos.add(deviceInfo);
                }
            }
            ArrayList<BDMarker> deviceMarkers = new ArrayList<>();
            for (int j = 0; j < deviceInfos.size(); j++) {
                GPSInfo gps = new GPSInfo();
                DeviceInfo deviceInfo = deviceInfos.get(j);
                // The position as sent: validePosition converts it below, like the fences.
                gps.latitude = deviceInfo.org_latitude;
                gps.longitude = deviceInfo.org_longitude;
                gps.mark = deviceInfo.mark;
                gps.device_id = deviceInfo.deviceId;

                // Both 200 and 0 mark a missing position, and either coordinate having such a
                // value skips the device.
                if (gps.latitude != 200 && gps.longitude != 200 && gps.latitude != 0 && gps.longitude != 0) {// 200 或 0 表示无效位置

                    LatLng latLng = new LatLng(validePosition(gps.latitude, gps.longitude)[0], validePosition(gps.latitude, gps.longitude)[1]);
                    // The camera animates for each valid device, so it ends on the last one, at
                    // zoom 4.
                    ms = new MapStatus.Builder()
                            .target(latLng)
                            .zoom(4)
                            .build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                    isZoomble = false;
                    MarkerItem markerItem = new MarkerItem();
                    markerItem.icon = R.drawable.list_favorite_icon;
                    markerItem.latLng = latLng;
                    markerItem.object = gps;
                    BDMarker deviceMarker = new BDMarker(markerItem);
                    // Each marker goes into both lists, but only deviceMarkers reaches the cluster
                    // manager, so markers added earlier are not submitted twice.
                    items.add(deviceMarker);
                    deviceMarkers.add(deviceMarker);
                }
            }
            mClusterManager.addItems(deviceMarkers);
            // Requests a redraw once all device markers are added.
            mMapView.invalidate();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a fresh items list and cluster manager on each call. The manager is registered for
     * map status changes so it can regroup markers as the view changes, and for marker taps so it
     * gets marker clicks.
     */
    private void initMarkerCluster() {
        items = new ArrayList<>();
        mClusterManager = new ClusterManager<BDMarker>(activity, mBaiduMap);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<BDMarker>() {
            @Override
            public boolean onClusterClick(Cluster<BDMarker> cluster) {
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<BDMarker>() {
            @Override
            public boolean onClusterItemClick(BDMarker item) {
                return false;
            }
        });
    }

    private boolean isZoomble = true;

    /**
     * @param lat
     * @param lng
     * @return 返回有效的经纬度数据 (WGS-84 converted to GCJ-02), null for (200, 200)
     */
    private double[] validePosition(Double lat, Double lng) {
        // Returns null only when both values are exactly 200; if just one is 200, the pair still
        // goes through LatLngTransformUtils.Latlng84_To_Gcj02, so callers filter invalid positions
        // first.
        Latlng latlng;
        double[] latlng_ = new double[2];
        latlng = new Latlng();
        latlng.lat = lat;
        latlng.lng = lng;
        if (latlng.lat == 200 && latlng.lng == 200) {
            latlng_ = null;
        } else {
            latlng_ = LatLngTransformUtils.Latlng84_To_Gcj02(latlng.getLat(), latlng.getLng());
        }
        return latlng_;
    }
}
