/*
 * Shows a list of GPSInfo points on a Google MapView as clustered markers joined by a blue
 * polyline, and opens a MapItemDialog for a tapped marker. onCreateView inflates the layout,
 * forwards onCreate and onResume to the MapView, initializes the maps library and requests the map
 * asynchronously. onMapReady then configures the UI, creates the ClusterManager and adds the
 * markers, in that order because addGPSMarker hands its items to that manager. The camera centers
 * on a single entry at ZOOM or fits several entries by their bounds, and changeCamera replays a
 * camera move after the next layout pass when the map is not laid out yet. The list is kept in a
 * static field shared by all instances, with the fragment arguments as fallback.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.map.google.GoogleMarker;
import com.brivoro.bird.map.google.GoogleMarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.view.MapItemDialog;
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

import java.util.ArrayList;
import java.util.List;

public class LocationGoogleMapFragment extends BaseDruidFragment implements OnMapReadyCallback {
    public final static String TAG = "[LocationGoogleMapFragment.class]";
    private final static int overlookAngle = 0;
    /**
     * Zoom used only when the list has exactly one entry.
     */
    private final static float ZOOM = 8;
    private RelativeLayout rl_parent_all;
    private MapView mMapView;
    private MapItemDialog mapItemDialog;

    private ClusterManager<GoogleMarker> mClusterManager;
    private Polyline mMutablePolyline;

    private GoogleMap mMap;

    /**
     * Center for the single-entry case; it stays null when that entry is at 200/200.
     */
    private LatLng centerLatLng;
    /**
     * Static, so every instance reads the list from the latest newInstance call; it can be null in
     * a recreated process, and onMapReady then reads the arguments.
     */
    public static ArrayList<GPSInfo> gpsInfos;
    private View mView;
    private UiSettings uiSettings;
    private List<GoogleMarker> items = null;
    /**
     * Positions of the entries that got markers, in list order; initPolyline joins them into the
     * line.
     */
    private ArrayList<LatLng> arrayList;

    private static final String ARG_GPS_INFOS = "gps_infos";

    /**
     * new Instance. The list also goes into the fragment's arguments, which a fragment that the
     * system recreates after the process was killed falls back on.
     * 
     * @param gps
     * @return
     */
    public static LocationGoogleMapFragment newInstance(ArrayList<GPSInfo> gps) {
        gpsInfos = gps;
        LocationGoogleMapFragment fragment = new LocationGoogleMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GPS_INFOS, gps);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(ViewGroup container) {
        // The view is built in onCreateView, which this class overrides directly, so this
        // base-class hook returns null.
        return null;
    }

    @Override
    protected void initData(boolean hasRestoreInstance) {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Building the view here lets the MapView get onCreate with the saved state before the map
        // is requested.
        mView = getLayoutInflater1().inflate(R.layout.fragment_gps_map_google, container, false);
        mView.findViewById(R.id.ll_switch_complete).setVisibility(View.GONE);
        rl_parent_all = (RelativeLayout) mView
                .findViewById(R.id.rl_parent_all);
        mMapView = (MapView) mView.findViewById(R.id.map);
        // A MapView used outside a MapFragment must have its lifecycle forwarded by hand, and
        // onCreate has to come before getMapAsync.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();

        // A failure here is only printed; the view is still returned and the map still requested.
        try {
            MapsInitializer.initialize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initMapView();
        return mView;
    }

    private void initMapView() {
        initPopWindow();
        // onMapReady runs later, once the map object exists; nothing touches mMap before then.
        mMapView.getMapAsync(this);
    }

    private void initPopWindow(){
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        confingMapUI();
        initMarkerManager();
        if (gpsInfos == null) {
            // The unchecked cast relies on newInstance having stored an ArrayList of GPSInfo under
            // this key.
            gpsInfos = (ArrayList<GPSInfo>) getArguments().getSerializable(ARG_GPS_INFOS);
        }
        // Unlike the Baidu fragment, an empty list reads no entry here: the loop adds nothing and
        // neither camera branch runs.
        addGPSMarker(gpsInfos);
    }

    private void confingMapUI(){
        uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);//启用缩放控件
        uiSettings.setCompassEnabled(true);//启用指南针
        uiSettings.setIndoorLevelPickerEnabled(false);//禁用室内楼层控制件
        uiSettings.setMapToolbarEnabled(true);//启用google地图工具条
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转
        uiSettings.setTiltGesturesEnabled(false);//禁止俯仰角
    }

    /**
     * 初始化ClusterManager
     */
    private void initMarkerManager() {
        // The map's camera-idle, marker-click and info-window-click events all go to the manager,
        // which reclusters after each camera stop and dispatches taps to the listeners below.
        mClusterManager = new ClusterManager<GoogleMarker>(activity, mMap);
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterClick(Cluster<GoogleMarker> cluster) {
                // Fits the camera around every item in the tapped cluster with 100 px of padding;
                // returning true marks the tap as handled.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (ClusterItem item : cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                final LatLngBounds bounds = builder.build();
                // Bounds updates with padding throw if the map has not been laid out yet; the
                // exception is printed and the camera stays where it is.
                try {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterItemClick(GoogleMarker googleMarker) {
                Object object = googleMarker.getMarker().object;
                LatLng latLng = null;
                if (object instanceof GPSInfo) {
                    GPSInfo gpsInfo = (GPSInfo) object;
                    mapItemDialog.setDataGPS(gpsInfo);
                    // addGPSMarker already converted these coordinates and wrote them back, so
                    // they are used as stored.
                    latLng = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
                }
                if (object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    mapItemDialog.setDataDeviceInfo(deviceInfo);
                    // A DeviceInfo is converted from its own latitude and longitude by the same
                    // point_location rule as the GPS entries, and the result is stored in the
                    // object.
                    if (deviceInfo.point_location != 0) {
                        if (deviceInfo.point_location != 3) {
                            double[] ll = LatLngTransformUtils.Latlng84_To_Gcj02(
                                    deviceInfo.latitude, deviceInfo.longitude);
                            deviceInfo.latitude = ll[0];
                            deviceInfo.longitude = ll[1];
                        }
                    }
                    latLng = new LatLng(deviceInfo.latitude, deviceInfo.longitude);
                }
                // The camera jumps without animation to the item at the current zoom, north-up and
                // flat, and the dialog opens only when the object was one of the two handled
                // types.
                if (latLng != null) {
                    float zoom = mMap.getCameraPosition().zoom;
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)//marker的位置
                            .zoom(zoom)//地图缩放级别
                            .bearing(0)//marker在地图上的旋转角度
                            .tilt(0) //marker在地图上的倾斜角度
                            .build();//构造settings
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    mMap.moveCamera(cameraUpdate);
                    mapItemDialog.show();
                }
                // Returning true marks the tap as handled, so the manager's default marker
                // behavior does not run.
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
            public void onClusterItemInfoWindowClick(GoogleMarker googleMarker) {

            }
        });
    }

    /**
     * Builds markers, line points and bounds in one pass, skipping entries at 200/200. It then
     * picks the camera by list size: one entry centers on it at ZOOM, more than one fits all kept
     * points with 10 px of padding, and an empty list leaves the camera alone. Items reach the
     * cluster manager after the camera update has been issued.
     */
    private void addGPSMarker(ArrayList<GPSInfo> beans){
        items = new ArrayList<GoogleMarker>();
        arrayList = new ArrayList<LatLng>();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < beans.size(); i++) {
            GPSInfo gpsInfo = beans.get(i);
            // Converted from the raw org_ pair, so a list shown again is not converted twice.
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
            LatLng latLng = new LatLng(lat, lng);
            // Both values must equal 200 to skip an entry; a skipped entry is left out of the
            // markers, the line and the bounds.
            if(lat==200 && lng == 200){
            } else {
                GoogleMarkerItem marker = new GoogleMarkerItem();
                marker.icon = R.drawable.list_favorite_icon;
                marker.latLng = latLng;
                marker.object = gpsInfo;
                items.add(new GoogleMarker(marker));
                arrayList.add(latLng);
                builder.include(latLng);
            }
        }
        if (beans.size() == 1) {
            // With one entry, n is 1 / 2 = 0, so the only entry is read.
            int n = beans.size() / 2;
            GPSInfo gps = beans.get(n);
            // The loop above already converted this entry and wrote it back.
            centerLatLng = new LatLng(gps.latitude, gps.longitude);

            // If that entry was skipped, the scan keeps the last entry not at 200/200; with a
            // single entry there is none, so centerLatLng stays null and mapNetRefesh does
            // nothing.
            if (gps.latitude == 200 && gps.longitude == 200) {
                centerLatLng = null;
                for (int i = 0; i < beans.size(); i++) {
                    gps = beans.get(i);
                    if (gps.latitude == 200 && gps.longitude == 200) {
                    } else {
                        centerLatLng = new LatLng(gps.latitude, gps.longitude);
                    }
                }
            }
            mapNetRefesh(ZOOM, centerLatLng);
        }
        if (beans.size() > 1) {
            LatLngBounds latLngBounds = builder.build();
            // The bounds get 10 px of padding, and changeCamera defers the move if the map has no
            // size yet.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 10);
            changeCamera(cameraUpdate, null);
            mMapView.invalidate();
        }
        mClusterManager.addItems(items);
        // Joins the kept points in list order, so when an entry in the middle is skipped, its
        // neighbours are joined by a direct segment.
        initPolyline(arrayList);
        mMapView.invalidate();
    }

    /**
     * google-maps中, 是polyline
     */
    private void initPolyline(ArrayList<LatLng> arrayList){
        // The line color comes from the blue_line color resource, and the line is six pixels wide
        // and not clickable.
        int color = activity.getResources().getColor(R.color.blue_line);
        PolylineOptions polylineOptions = new PolylineOptions();
        for(int i =0; i < arrayList.size(); i++){
            LatLng latLng = arrayList.get(i);
            polylineOptions.add(latLng);
        }
        mMutablePolyline = mMap.addPolyline(polylineOptions.color(color).width(6).clickable(false));
    }

    /**
     * 以指定位置和缩放级别刷新地图
     */
    private void mapNetRefesh(float zoom, LatLng latLng){
        // A null target, as when the single entry is at 200/200, leaves the camera unchanged.
        if(latLng != null){
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)//marker的位置
                    .zoom(zoom)//地图缩放级别
                    .bearing(overlookAngle)//marker在地图上的旋转角度
                    .tilt(overlookAngle) //marker在地图上的倾斜角度
                    .build();//构造settings
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            if(checkReady()){
                changeCamera(cameraUpdate, null);
            }
        }
    }

    private boolean checkReady() {
        return mMap != null;
    }


    /**
     * Tries to animate at once. If that throws IllegalStateException because the map has no size
     * yet, the same update is replayed once from the map view's next global layout pass.
     */
    private void changeCamera(final CameraUpdate update, GoogleMap.CancelableCallback callback) {
        try {
            mMap.animateCamera(update, null);
        } catch (IllegalStateException e) {
            // 地图尚未完成布局时, 等布局完成后再移动镜头
            final View mapView = mView.findViewById(R.id.map);
            // An observer that is no longer alive cannot take listeners, so in that case the
            // update is dropped.
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16, so older versions
                        // use the older name; removing the listener first makes it run only once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        mMap.animateCamera(update, null);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each lifecycle event forwarded, down to onLowMemory; the null check
        // covers a fragment whose view was never created.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null) {
            mMapView.onStop();
        }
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
}
