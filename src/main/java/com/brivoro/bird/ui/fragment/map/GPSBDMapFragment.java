/*
 * Shows one device's GPS track on a Baidu map as clustered markers joined by a dotted arrow
 * polyline. newInstance stores the device id in the arguments, and initView inflates the layout
 * and wires the two track-mode tabs. initData reads the id and waits for the map to load.
 * onMapLoaded then creates the point controller and cluster manager and requests the points.
 * pointSuccess redraws everything through addGPSMarker. Tapping a tab flips isCompleteMap,
 * restyles the tabs and fetches again. mMapView must exist before initData runs, and every fetch
 * does nothing until onMapLoaded has set mapPointController.
 */
package com.brivoro.bird.ui.fragment.map;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Gradient;
import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.brivoro.bird.R;
import com.brivoro.bird.controller.MapPointController;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.map.bd.marker.BDMarker;
import com.brivoro.bird.map.bd.marker.MarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.view.MapItemDialog;
import com.brivoro.bird.utils.T;

import java.util.ArrayList;
import java.util.List;

public class GPSBDMapFragment extends BaseDruidFragment implements BaiduMap.OnMapLoadedCallback,
        MapPointController.IMapPoint, View.OnClickListener {
    /**
     * Fixed coordinate used only as the target of the map status built in initData.
     */
    private static final LatLng center = new LatLng(30.559678, 104.074696);
    /**
     * False selects the line tab and true the complete tab; the value is passed to getGPSInfos on
     * every fetch.
     */
    private boolean isCompleteMap = false;
    /**
     * One arrow texture shared by every segment of every polyline this class draws.
     */
    private static final BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromAsset("icon_road_blue_arrow.png");
    /**
     * Read only when the fragment has no arguments bundle.
     */
    public static String deviceId;
    private static final String ARG_DEVICE_ID = "device_id";
    private String mDeviceId;
    private View mView;
    private MapPointController mapPointController;
    private MapView mMapView;
    private BaiduMap mMap;
    private MapStatus ms;
    private UiSettings uiSettings;
    private static final int ZOOM = 18;
    /**
     * Zero tilt, reapplied on every map status this class builds so the map stays flat.
     */
    private static final int overlookAngle = 0;
    private ClusterManager<BDMarker> mClusterManager;
    /**
     * Stays null until the first addGPSMarker call; clearMapMarker treats null as "nothing drawn
     * yet".
     */
    private List<BDMarker> items = null;
    /**
     * Assigned only on addHeatMap's worker thread; addGPSMarker removes it before drawing a new
     * track.
     */
    private HeatMap heatMap = null;
    private RelativeLayout rl_parent_all;
    private MapItemDialog mapItemDialog;
    private LinearLayout ll_switch_complete;
    private TextView tv_map_complete, tv_map_line;

    public static GPSBDMapFragment newInstance(String id) {
        // The static field holds whichever id was passed most recently; addGPSMapData and onClick
        // read this instance's own id, kept in its arguments.
        deviceId = id;
        GPSBDMapFragment gpsBDMapFragment = new GPSBDMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, id);
        gpsBDMapFragment.setArguments(args);
        return gpsBDMapFragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        mView = getLayoutInflater1().inflate(R.layout.fragment_gps_map_bd,
                container, false);
        rl_parent_all = (RelativeLayout) mView.findViewById(R.id.rl_parent_all);
        ll_switch_complete = (LinearLayout) mView.findViewById(R.id.ll_switch_complete);
        tv_map_complete = (TextView) mView.findViewById(R.id.tv_map_complete);
        tv_map_line = (TextView) mView.findViewById(R.id.tv_map_line);
        tv_map_complete.setOnClickListener(this);
        tv_map_line.setOnClickListener(this);
        // Applies the tab styling for the starting state, in which the line tab is highlighted.
        switchCompltetMapStyle();
        // 获取地图控件引用
        mMapView = (MapView) mView.findViewById(R.id.map);

        return mView;
    }

    /**
     * 地图展示样式切换
     */
    private void switchCompltetMapStyle() {
        // Exactly one tab shows blue with white text at a time, and the other shows white with
        // gray text.
        if (!isCompleteMap) {
            tv_map_complete.setBackgroundResource(R.drawable.shape_switch_left_white);
            tv_map_complete.setTextColor(getResources().getColor(R.color.text_gray_9b));
            tv_map_line.setBackgroundResource(R.drawable.shape_switch_right_blue);
            tv_map_line.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_map_complete.setBackgroundResource(R.drawable.shape_switch_left_blue);
            tv_map_complete.setTextColor(getResources().getColor(R.color.white));
            tv_map_line.setBackgroundResource(R.drawable.shape_switch_right_white);
            tv_map_line.setTextColor(getResources().getColor(R.color.text_gray_9b));
        }
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        initPopWindow();
        // Falls back to the static id only when no arguments were set.
        mDeviceId = getArguments() != null ? getArguments().getString(ARG_DEVICE_ID) : deviceId;
        ms = new MapStatus.Builder().target(center).zoom(ZOOM).build();
        mMap = mMapView.getMap();
        // All further setup needs a loaded map, so it continues in onMapLoaded.
        mMap.setOnMapLoadedCallback(this);
    }

    /**
     * 初始化选中点的信息框
     */
    private void initPopWindow() {
        // One dialog anchored in rl_parent_all, reused for every tapped marker.
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);
    }

    // ---------------------------------------地图操作--------------------------------

    /**
     * 地图初始化完成后回调接口
     */
    @Override
    public void onMapLoaded() {
        // 网络请求控制器
        mapPointController = new MapPointController(this);
        // 配置地图UI.
        confingMapUI();
        // 配置地图数据
        initMarkerManager();
        // 起始缩放层级
        ms = new MapStatus.Builder().zoom(ZOOM).overlook(overlookAngle).build();
        // This status carries no target, so only the zoom (18) and tilt change around the map's
        // current center.
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        // 数据点
        addGPSMapData();
    }

    /**
     * 配置地图UI.
     */
    private void confingMapUI() {
        uiSettings = mMap.getUiSettings();// 设置参数
        uiSettings.setRotateGesturesEnabled(false);// 禁止旋转手势
        uiSettings.setCompassEnabled(true);// 设置指南针
        uiSettings.setOverlookingGesturesEnabled(false);// 禁止俯视手势
    }

    /**
     * 初始化MarkerManager.
     */
    private void initMarkerManager() {
        // 初始化 Marker 管理者
        mClusterManager = new ClusterManager<BDMarker>(activity, mMap);
        // 监听地图显示状态更改
        mMap.setOnMapStatusChangeListener(mClusterManager);
        // The cluster manager receives status changes so it can regroup items as the view moves,
        // and marker taps so it can pass them to the two listeners below.
        mMap.setOnMarkerClickListener(mClusterManager);
        // Marker 聚合点击监听
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<BDMarker>() {
            @Override
            public boolean onClusterClick(Cluster<BDMarker> cluster) {
                // Centers on the cluster and zooms in two levels, e.g. from 15 to 17.
                if (cluster.getSize() > 0) {
                    LatLng centerLatLng = cluster.getPosition();
                    ms = new MapStatus.Builder()
                            .target(centerLatLng)
                            .zoom(mMap.getMapStatus().zoom + 2)
                            .overlook(overlookAngle).build();
                    mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                }
                return false;
            }
        });
        // Marker 点击监听
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<BDMarker>() {
            @Override
            public boolean onClusterItemClick(BDMarker item) {
                // Points drawn by addGPSMarker carry a GPSInfo; the DeviceInfo branch handles
                // markers whose object is a DeviceInfo.
                Object object = item.getMarker().object;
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
                // Whatever the object type, the camera moves to the tapped point and zooms in two
                // levels.
                ms = new MapStatus.Builder()
                        .target(item.getMarker().latLng)
                        .zoom(mMap.getMapStatus().zoom + 2)
                        .overlook(overlookAngle)
                        .build();
                mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                return false;
            }
        });

    }

    /**
     * 添加网络数据到地图
     */
    private void addGPSMapData() {
        // Null before onMapLoaded, so calls made earlier fetch nothing.
        if (mapPointController != null) {
            mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
        }
    }

    /**
     * 获取网络数据成功回调
     */
    @Override
    public void pointSuccess(ArrayList<GPSInfo> infos) {
        // 添加设备到地图上
        addGPSMarker(infos);
    }

    /**
     * 获取网络数据失败回调
     */
    @Override
    public void pointFailed() {

    }

    private void addGPSMarker(final ArrayList<GPSInfo> beans) {
        // Removes the previous track before drawing the new one; on the first call items is null
        // and nothing is cleared.
        clearMapMarker();
        if (heatMap != null) {
            heatMap.removeHeatMap();
        }
        // A new list is built on each call; addDirectionLine passes it to the cluster manager.
        items = new ArrayList<BDMarker>();
        final List<LatLng> points = new ArrayList<>();
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < beans.size(); i++) {
            GPSInfo gpsInfo = beans.get(i);

            double lat = gpsInfo.latitude;
            double lng = gpsInfo.longitude;
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            // 200/200 表示无效坐标，跳过
            if (!(latlng.lat == 200 && latlng.lng == 200)) {
                LatLng latLngs = new LatLng(latlng.getLat(), latlng.getLng());
                points.add(latLngs);
                bounds.include(latLngs);
                MarkerItem marker = new MarkerItem();
                // Icons follow the index in beans, not among the kept points: with three valid
                // entries, index 0 gets the start star, index 2 the end marker and index 1 the
                // plain icon. A skipped 200/200 entry takes its icon role with it.
                if (i == 0) {
                    marker.icon = R.drawable.icon_navi_marker_red_star;
                } else if (i == beans.size() - 1) {
                    marker.icon = R.drawable.icon_navi_marker_red_end;
                } else {
                    marker.icon = R.drawable.list_favorite_icon;
                }
                marker.latLng = latLngs;
                // Attaching the GPSInfo lets the item click listener show it in the dialog.
                marker.object = gpsInfo;
                items.add(new BDMarker(marker));
            }
        }
        // Runs even when no point is kept; it then draws no line but still adds the (empty) marker
        // list.
        addDirectionLine(points);
        // 有多个点的情况下
        if (points.size() > 1) {
            // With two or more points the camera fits their bounds; with exactly one it zooms to
            // 21 on that point; with none a toast reports that there is no track.
            mMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        } else if (points.size() == 1) {//整个轨迹只有一个点的情况
            mapClickRefesh(points.get(0));
        } else {//没有GPS数据的轨迹
            T.centerToast(activity, activity.getResources().getString(R.string.no_tracker));
        }
    }

    /**
     * 获取渐变梯度
     */
    private Gradient getHeatMapGradient() {
        // 热力图颜色渐变
        int[] DEFAULT_GRADIENT_COLORS = {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)};
        float[] DEFAULT_GRADIENT_START_POINTS = {0.2f, 1f};
        // Colors run from green at 20% intensity to red at 100%; both arrays need the same length
        // and ascending start points.
        Gradient gradient = new Gradient(DEFAULT_GRADIENT_COLORS, DEFAULT_GRADIENT_START_POINTS);
        return gradient;
    }

    /**
     * 添加热力图
     */
    private void addHeatMap(final List<LatLng> data) {
        // The heat map is built from this copy, so later changes to data do not reach the builder
        // thread.
        final List<LatLng> points = new ArrayList<LatLng>(data.size());
        points.addAll(data);
        final List<LatLng> point = points;
        final Gradient gradient = getHeatMapGradient();
        // Created on the calling thread's looper, so the heat map and line are added to the map on
        // that thread once the message arrives.
        final Handler h = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                mMap.addHeatMap(heatMap);
                addDirectionLine(data);
            }

        };
        // Builds the heat map off the calling thread, then signals the handler exactly once.
        new Thread() {

            @Override
            public void run() {
                super.run();
                heatMap = new HeatMap.Builder()
                        .data(point).gradient(gradient).build();
                h.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * 添加轨迹线
     */

    private void addDirectionLine(List<LatLng> data) {
        // A line needs at least two points, and each segment gets its own texture entry: 4 points
        // give 3 segments, textures [arrow, arrow, arrow] and indices [0, 1, 2].
        if (data.size() > 1) {
            List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
            for (int i = 0; i < data.size() - 1; i++) {
                textureList.add(mRedTexture);
            }
            List<Integer> textureIndexs = new ArrayList<Integer>();
            for (int i = 0; i < data.size() - 1; i++) {
                textureIndexs.add(i);
            }
            // 18-pixel dotted line in which segment i uses textureList[i].
            OverlayOptions ooPolyline = new PolylineOptions().width(18)
                    .points(data).dottedLine(true)
                    .customTextureList(textureList)
                    .textureIndex(textureIndexs);
            Polyline polyline = (Polyline) mMap.addOverlay(ooPolyline);
        }
        // 添加Marker
        mClusterManager.addItems(items);
        // Needs mClusterManager and items to be set, which onMapLoaded and addGPSMarker provide
        // before this runs.
        mMapView.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Each tab acts only when it changes the mode, so tapping the tab that is already selected
        // sends no request; the redraw arrives through pointSuccess.
        switch (v.getId()) {
            case R.id.tv_map_complete:
                // 显示完整轨迹路线
                if (!isCompleteMap) {
                    isCompleteMap = true;
                    switchCompltetMapStyle();
                    if (mapPointController != null) {
                        mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
                    }
                }
                break;
            case R.id.tv_map_line:
                // 显示定点轨迹路线
                if (isCompleteMap) {
                    isCompleteMap = false;
                    switchCompltetMapStyle();
                    if (mapPointController != null) {
                        mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
                    }
                }
                break;
        }
    }
    // ---------------------------------地图操作封装-------------------------------

    /**
     * 移动视角至指定点并放大
     */
    private void mapClickRefesh(LatLng center) {
        // Fixed close-up zoom of 21, used when a track has a single point.
        ms = new MapStatus.Builder()
                .target(center)
                .zoom(21)
                .overlook(overlookAngle).build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * 按指定缩放层级刷新地图
     */
    private void mapNetRefesh(int zoom) {
        // Like the status in onMapLoaded, this one has no target, so only the zoom and tilt
        // change.
        ms = new MapStatus.Builder()
                .zoom(zoom)
                .overlook(overlookAngle).build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    // ---------------------------------公共操作方法-------------------------------
    /**
     * 清除地图上面的Marker和路线轨迹
     */
    private void clearMapMarker() {
        // mMap.clear removes the polyline and markers together; clearing the cluster manager as
        // well stops it from redrawing the old items on the next status change.
        if (items != null) {
            mMap.clear();
            mClusterManager.clearItems();
            items.clear();
            mMapView.invalidate();
        }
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

    @Override
    public void onPause() {
        // The Baidu MapView must be told about pause, resume and destroy; the null checks cover
        // lifecycle calls that arrive before initView has set it.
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

}
