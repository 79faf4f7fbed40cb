/*
 * Shows a list of GPSInfo points on a Baidu MapView as clustered markers joined by a red polyline,
 * and opens a MapItemDialog for a tapped marker. initView inflates the layout and finds the
 * MapView. initData builds the dialog and registers this fragment as the map-loaded callback.
 * onMapLoaded then sets the gestures, centers on the first entry, creates the ClusterManager and
 * adds the markers, in that order because addGPSMarker hands its items to the manager. The list is
 * kept in a static field shared by all instances, with the fragment arguments as fallback, and ms
 * holds the last MapStatus built by any camera helper.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.brivoro.bird.R;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.map.bd.marker.BDMarker;
import com.brivoro.bird.map.bd.marker.MarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.view.MapItemDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫导地图
 */
public class LocationBDMapFragment extends BaseDruidFragment implements BaiduMap.OnMapLoadedCallback {

    public final static String TAG = "[LocationBDMapFragment.class]";
    private final static int overlookAngle = 0;
    /**
     * Zoom used by initData and resetCenter; addGPSMarker later animates to level 5, so this level
     * is only passed through.
     */
    private final static int ZOOM = 18;
    /**
     * Only feeds the MapStatus built in initData, which is stored in ms but not animated to; the
     * camera first moves in onMapLoaded, to the first entry.
     */
    private final static LatLng center = new LatLng(30.559678,104.074696);
    private RelativeLayout rl_parent_all;
    private MapItemDialog mapItemDialog;

    private MapView mMapView;
    private BaiduMap mMap;
    private UiSettings uiSettings;
    private MapStatus ms;
    /**
     * Static, so every instance reads the list passed to the latest newInstance call; it can be
     * null in a recreated process, in which case onMapLoaded reads the arguments.
     */
    public static ArrayList<GPSInfo> gpsInfos;
    /**
     * Null until onMapLoaded creates it, which happens before addGPSMarker adds items to it.
     */
    private ClusterManager<BDMarker> mClusterManager;
    /**
     * Rebuilt on each addGPSMarker call, holding one BDMarker per entry that got a marker.
     */
    private List<BDMarker> items = null;
    private View mView = null;

    private static final String ARG_GPS_INFOS = "gps_infos";

    /**
     * The list is kept in the static field and in the fragment's arguments, which a fragment that
     * the system recreates after the process was killed falls back on. It must be non-empty by the
     * time the map loads, because onMapLoaded reads element 0.
     */
    public static LocationBDMapFragment newInstance(ArrayList<GPSInfo> gps) {
        // Replaces the list for any instance that has not yet loaded its map, since the field is
        // static.
        gpsInfos = gps;
        LocationBDMapFragment fragment = new LocationBDMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GPS_INFOS, gps);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        // Only inflates the layout and looks up views; the map object is fetched later, in
        // initData.
        mView = getLayoutInflater1().inflate(R.layout.fragment_location_map_bd,
                container, false);
        mView.findViewById(R.id.ll_switch_complete).setVisibility(View.GONE);
        rl_parent_all = (RelativeLayout) mView
                .findViewById(R.id.rl_parent_all);
        mMapView = (MapView) mView.findViewById(R.id.map);
        return mView;
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {
        // The dialog is attached to rl_parent_all, so initView must have run before this.
        initPopWindow();
        ms = new MapStatus.Builder().target(center).zoom(ZOOM).build();
        mMap = mMapView.getMap();
        // All marker and camera work waits for onMapLoaded, so none of it touches a map that has
        // not finished loading.
        mMap.setOnMapLoadedCallback(this);
    }

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState){
    }

    @Override
    protected void executeDone(boolean hasSavedInstance){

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

    private void initPopWindow(){
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);
    }

    @Override
    public void onMapLoaded() {
        confingMapUI();
        if (gpsInfos == null) {
            // The unchecked cast relies on newInstance having stored an ArrayList of GPSInfo under
            // this key.
            gpsInfos = (ArrayList<GPSInfo>) getArguments().getSerializable(ARG_GPS_INFOS);
        }
        // Throws on an empty list, since entry 0 is read without a size check.
        GPSInfo gpsInfo = gpsInfos.get(0);
        // Entries with point_location 0 or 3 keep their coordinates. All others go through
        // Latlng84_To_Gcj02 from the raw org_ pair, so a list shown again is not converted twice.
        // The shared GPSInfo object is overwritten.
        if (gpsInfo.point_location != 0) {
            if (gpsInfo.point_location != 3) {
                double[] ll = LatLngTransformUtils.Latlng84_To_Gcj02(
                        gpsInfo.org_latitude, gpsInfo.org_longitude);
                gpsInfo.latitude = ll[0];
                gpsInfo.longitude = ll[1];
            }
        }
        // The first entry decides the initial center, using the coordinates as they stand after
        // the step above, including a 200/200 pair that addGPSMarker would skip.
        resetCenter(gpsInfo.latitude, gpsInfo.longitude);
        // The manager must exist before addGPSMarker passes it the items.
        initMarkerManager();
        addGPSMarker(gpsInfos);
    }

    private void confingMapUI(){
        uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转
        uiSettings.setCompassEnabled(true);
        uiSettings.setOverlookingGesturesEnabled(false);//禁止俯仰角
    }

    /**
     * Passes the pair through the app's Latlng and its getLat/getLng before building the Baidu
     * LatLng, then animates to it at ZOOM.
     */
    private void resetCenter(double lat, double lng) {
        Latlng latlng = new Latlng();
        latlng.lat = lat;
        latlng.lng = lng;
        LatLng latLng = new LatLng(latlng.getLat(), latlng.getLng());
        ms = new MapStatus.Builder().target(latLng).zoom(ZOOM).build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * Converts each entry by the same point_location rule as onMapLoaded, then makes a polyline
     * point and a BDMarker for every entry not at 200/200. The marker's object is the GPSInfo
     * itself, which the item click listener reads back. For example, three entries with the middle
     * one at 200/200 give two markers and a two-point line from the first entry to the third.
     */
    private void addGPSMarker(ArrayList<GPSInfo> beans) {
        items = new ArrayList<BDMarker>();
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < beans.size(); i++) {
            GPSInfo gpsInfo = beans.get(i);
            if (gpsInfo.point_location != 0) {
                if (gpsInfo.point_location != 3) {
                    double[] ll = LatLngTransformUtils.Latlng84_To_Gcj02(
                            gpsInfo.org_latitude, gpsInfo.org_longitude);
                    gpsInfo.latitude = ll[0];
                    gpsInfo.longitude = ll[1];
                }
            }
            double lat = gpsInfo.latitude;
            double lng = gpsInfo.longitude;
            Latlng latlng = new Latlng();
            latlng.lat = lat;
            latlng.lng = lng;
            // Both values must equal 200 for the entry to be skipped; an entry with only one value
            // at 200 still gets a marker.
            if(latlng.getLat()==200 && latlng.getLng() == 200){
            } else {
                LatLng latLngs = new LatLng(latlng.getLat(), latlng.getLng());
                points.add(latLngs);
                MarkerItem marker = new MarkerItem();
                marker.icon = R.drawable.list_favorite_icon;
                marker.latLng = latLngs;
                marker.object = gpsInfo;
                items.add(new BDMarker(marker));
            }
        }
        // A polyline needs at least two points, so a list with a single kept entry draws markers
        // but no line.
        if(points.size() > 1) {
            // 0xAAFF0000 is red with alpha 0xAA, six pixels wide.
            OverlayOptions ooPolyline = new PolylineOptions().width(6).color(0xAAFF0000).points(points);
            Polyline polyline = (Polyline) mMap.addOverlay(ooPolyline);
        }
        //add overlay
        mClusterManager.addItems(items);
        // Animates to zoom 5 with overlook 0; this status sets no target.
        mapNetRefesh(5);
        mMapView.invalidate();
    }

    /**
     * 按指定缩放级别刷新地图
     */
    private void mapNetRefesh(int zoom){
        ms = new MapStatus.Builder().zoom(zoom).overlook(overlookAngle).build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * 以指定位置为中心放大地图
     */
    private void mapClickRefesh(LatLng center){
        ms = new MapStatus.Builder().target(center).zoom(21).overlook(overlookAngle).build();
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * 初始化ClusterManager
     */
    private void initMarkerManager() {
        // The manager is registered as both the status-change and the marker-click listener, so it
        // reclusters as the camera changes and routes marker taps to the two listeners set below.
        mClusterManager = new ClusterManager<BDMarker>(activity, mMap);
        mMap.setOnMapStatusChangeListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<BDMarker>() {
            @Override
            public boolean onClusterClick(Cluster<BDMarker> cluster) {
                // Centers on the cluster and zooms in two levels from the current zoom, for
                // example from 12 to 14.
                if (cluster.getSize() > 0) {
                    ms = new MapStatus.Builder().target(cluster.getPosition()).zoom(mMap.getMapStatus().zoom + 2).overlook(overlookAngle).build();
                    mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                }
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<BDMarker>() {
            @Override
            public boolean onClusterItemClick(BDMarker bdMarker) {
                // The object is the GPSInfo stored in addGPSMarker; DeviceInfo is handled too, so
                // the same dialog serves both types.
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
                // The camera moves to the marker two levels closer whatever the object type, for
                // example from 16 to 18.
                ms = new MapStatus.Builder().target(bdMarker.getMarker().latLng).zoom(mMap.getMapStatus().zoom + 2)
                        .overlook(overlookAngle).build();
                mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        // The MapView needs the fragment lifecycle forwarded to it; the null check covers a
        // fragment whose view was never created.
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
