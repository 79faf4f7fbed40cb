/*
 * Shows one device's GPS track on a Google map inside a fragment, with a two-tab switch between
 * two track modes held in isCompleteMap. Once the map is ready, onMapReady builds the
 * MapPointController, reads the device id, sets the map UI and clustering, and requests points.
 * The controller answers through pointSuccess, which clears the map and draws clustered markers
 * with start and end icons, a polyline and a camera move. Tapping a tab flips the mode, restyles
 * the tabs and requests the points again. Tapping a marker centres it and opens a MapItemDialog,
 * while tapping a cluster zooms into it.
 */
package com.brivoro.bird.ui.fragment.map;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.controller.MapPointController;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.map.google.GoogleMarker;
import com.brivoro.bird.map.google.GoogleMarkerItem;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.view.MapItemDialog;
import com.brivoro.bird.utils.T;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives point lists through the controller's IMapPoint callbacks and the map itself through
 * OnMapReadyCallback, and forwards its own lifecycle calls to the MapView.
 */
public class GPSGoogleMapFragment extends BaseDruidFragment implements OnMapReadyCallback, MapPointController.IMapPoint, View.OnClickListener {
	public static final String TAG = "[GPSGoogleMapFragment.class]";

    /**
     * Zoom level used when the track has exactly one point.
     */
    private static final float ZOOM = 8;
    /**
     * Bearing in degrees used when re-centring on a tapped marker; 0 keeps north up.
     */
    private static final int overlookAngle = 0;

    /**
     * false selects the line tab and true the complete tab; it starts false and is passed to every
     * point request.
     */
    private boolean isCompleteMap = false;
    /**
     * Overwritten by each newInstance call and read only as a fallback when the arguments bundle
     * is missing.
     */
    public static String deviceId;
    private static final String ARG_DEVICE_ID = "device_id";
    private String mDeviceId;
    private View mView;
    private MapView mMapView;
    private GoogleMap mMap;
    private TextView tv_map_complete;
    private TextView tv_map_line;
    private LinearLayout ll_switch_complete;
    private RelativeLayout rl_parent_all;

    private MapItemDialog mapItemDialog;

    private MapPointController mapPointController;


	/**
	 * The static deviceId holds the id passed to the most recent newInstance call; each instance
	 * loads its own id, kept in its arguments.
	 */
	public static  GPSGoogleMapFragment newInstance(String mDeviceId) {
        deviceId = mDeviceId;
        GPSGoogleMapFragment gpsGoogleMapFragment = new GPSGoogleMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, mDeviceId);
        gpsGoogleMapFragment.setArguments(args);
        return gpsGoogleMapFragment;
    }

	@Override
	protected View initView(ViewGroup container) {

		return null;
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = getLayoutInflater1().inflate(R.layout.fragment_gps_map_google,container,false);

		rl_parent_all = (RelativeLayout) mView.findViewById(R.id.rl_parent_all);

		ll_switch_complete = (LinearLayout) mView.findViewById(R.id.ll_switch_complete);
		tv_map_complete = (TextView) mView.findViewById(R.id.tv_map_complete);
		tv_map_line = (TextView) mView.findViewById(R.id.tv_map_line);
		tv_map_complete.setOnClickListener(this);
		tv_map_line.setOnClickListener(this);
        // Paints the tabs for the starting mode before any data arrives.
        switchCompltetMapStyle();


		mMapView = (MapView) mView.findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before use; the lifecycle overrides
        // at the end forward the remaining calls.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();// needed to get the map to display immediately

        try {
            // Prepares the Maps factories such as CameraUpdateFactory and BitmapDescriptorFactory;
            // a failure is only logged and the view is still returned.
            MapsInitializer.initialize(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
		initMapView();
		return mView;
	}

    /**
     * complete switch map style
     */
    private void switchCompltetMapStyle() {
        // When isCompleteMap is false the line tab gets the blue background and white text and the
        // complete tab white with gray text; true swaps the two.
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

    /**
     * mapview
     */
    private void initMapView() {
        // The dialog is built before the map is requested, so it already exists by the time a
        // marker tap can happen.
        initPopWindow();
        //GoogleMap
        mMapView.getMapAsync(this);
    }

    /**
     * init popupWindow
     */
    private void initPopWindow() {
        mapItemDialog = new MapItemDialog(activity, rl_parent_all);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The controller is created only here, so addGPSMapData and onClick send no request until
        // the map is ready.
        mapPointController = new MapPointController(this);
        // The arguments bundle takes precedence; the static id is used only when the fragment was
        // created without one.
        mDeviceId = getArguments() != null ? getArguments().getString(ARG_DEVICE_ID) : deviceId;
        mMap = googleMap;
        // Clustering must be set up before addGPSMapData, because the point results are added to
        // mClusterManager.
        confingMapUI();
        initMarkerManager();
        addGPSMapData();
    }

    private UiSettings uiSettings;
    /**
     * Runs only from onMapReady, after mMap has been set.
     */
    private void confingMapUI() {
        // 取得地圖介面設定對象
        uiSettings = mMap.getUiSettings();
        // 設置縮放控制
        uiSettings.setZoomControlsEnabled(true);
        // 設置指南針
        uiSettings.setCompassEnabled(true);
        // 關閉室內樓層選控鍵
        uiSettings.setIndoorLevelPickerEnabled(false);

        // 設置地圖工具條顯示
        uiSettings.setMapToolbarEnabled(true);
        // 地圖旋轉關閉
        uiSettings.setRotateGesturesEnabled(false);
        // 地圖傾斜手勢關閉
        uiSettings.setTiltGesturesEnabled(false);
    }


    private ClusterManager<GoogleMarker> mClusterManager;

    private void initMarkerManager() {
        // Initialize the manager with the context and the map.
        mClusterManager = new ClusterManager<>(activity, mMap);

        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        mMap.setOnCameraIdleListener(mClusterManager);
        // The camera-idle hook lets the cluster manager re-cluster after every pan or zoom, and
        // the click hooks route taps to the handlers set below.
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);


        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<GoogleMarker>() {
            @Override
            public boolean onClusterClick(Cluster<GoogleMarker> cluster) {
                // Builds the smallest bounds holding every item of the tapped cluster and animates
                // to it with 100 px padding; returning true stops the map's default marker
                // handling.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (ClusterItem item : cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                final LatLngBounds bounds = builder.build();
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
            public boolean onClusterItemClick(GoogleMarker item) {
                LatLng latLng = null;
                // The marker payload decides the dialog content: GPSInfo for track points and
                // DeviceInfo for device markers. Any other payload leaves latLng null, so nothing
                // moves or opens, though the tap is still consumed.
                Object object = item.getMarker().object;
                if (object instanceof GPSInfo) {
                    GPSInfo gpsInfo = (GPSInfo) object;
                    mapItemDialog.setDataGPS(gpsInfo);
                    latLng = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
                }
                if (object instanceof DeviceInfo) {// 如果是 這個類型的就 show 這個dialog
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    mapItemDialog.setDataDeviceInfo(deviceInfo);
                    latLng = new LatLng(deviceInfo.latitude, deviceInfo.longitude);
                }
                if (latLng != null) {
                    // Keeps the current zoom so only the centre changes; for example, at zoom 12
                    // the map jumps to the tapped point and stays at 12. moveCamera applies the
                    // change at once, without animation.
                    float gLevel = mMap.getCameraPosition().zoom;
                    // 設置地圖
                    CameraPosition mCameraPosition = new CameraPosition.Builder()
                            .target(latLng)     // 設置地圖中心點,就是從你選的哪個點，到跳到地圖的中心點
                            .zoom(gLevel)          // 設置地圖縮放比例
                            .bearing(overlookAngle)    // 設置地圖朝向
                            .tilt(0)           // 設置地圖俯視角度
                            .build();
                    CameraUpdate cu = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                    mMap.moveCamera(cu);

                    mapItemDialog.show();
                }
                return true;
            }
        });


        mClusterManager.setOnClusterInfoWindowClickListener(new ClusterManager.OnClusterInfoWindowClickListener<GoogleMarker>() {
            @Override
            public void onClusterInfoWindowClick(Cluster<GoogleMarker> cluster) {
                // Does nothing.
            }
        });
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener<GoogleMarker>() {
            @Override
            public void onClusterItemInfoWindowClick(GoogleMarker item) {
                // Does nothing.
            }
        });
    }


    private void addGPSMapData() {
        // Null until onMapReady has run.
        if (mapPointController != null){
            mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
        }
    }

    /**
     * complete line
     * @param v
     */
	@Override
	public void onClick(View v) {
		// Each tab acts only when it changes the mode, so tapping the tab that is already selected
		// sends no request. A change restyles the tabs and asks the controller again, and its
		// answer replaces the map content in pointSuccess.
		switch(v.getId()){
			case R.id.tv_map_complete:
                if (isCompleteMap == false){
                    isCompleteMap = true;
                    switchCompltetMapStyle();

                    if (mapPointController != null){
                        mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
                    }
                }
				break;
			case R.id.tv_map_line:
                if (isCompleteMap == true){
                    isCompleteMap = false;
                    switchCompltetMapStyle();

                    if (mapPointController != null){
                        mapPointController.getGPSInfos(mDeviceId, isCompleteMap);
                    }
                }
				break;
		}
	}

    @Override
    protected void initListener(boolean hasRestoreInstance) {

    }

    @Override
    protected void initData(boolean hasRestoreInstance) {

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

    /**
     * MapPointController IMapPoint
     * @param list
     */
    @Override
    public void pointSuccess(ArrayList<GPSInfo> list) {
        // The results of every getGPSInfos call arrive here, and each one redraws the whole track.
        addGPSMarker(list);
    }

    @Override
    public void pointFailed() {

    }


    /**
     * Null until the first result, which lets clearMapMarker skip clearing on the first draw.
     */
    private List<GoogleMarker> items = null;
    /**
     * Valid positions in list order, used for the polyline.
     */
    private ArrayList<LatLng> arrayList;
    private LatLng centerLatLng;
    /**@param beans ：所有坐標點
     */
    private void addGPSMarker(ArrayList<GPSInfo> beans) {

        // Removes the previous track before drawing, since every result is a full replacement.
        clearMapMarker();

        items = new ArrayList<GoogleMarker>();
        arrayList = new ArrayList<LatLng>();
        LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < beans.size(); i++) {

                GPSInfo gpsInfo = beans.get(i);

                double lat = gpsInfo.latitude;
                double lng = gpsInfo.longitude;

                LatLng latlng = new LatLng(lat, lng);

                // (200, 200) marks a point without a valid position
                if (!(lat == 200 && lng == 200)) {
                    // Icons follow the index in beans, not the index among valid points. With
                    // three points, index 0 gets the start icon, 1 the normal icon and 2 the end
                    // icon. If the point at index 0 is skipped as invalid, no start icon appears,
                    // and a lone point gets the start icon.
                    GoogleMarkerItem marker = new GoogleMarkerItem();
                    //add star and end icon
                    if (i == 0) {
                        marker.icon = R.drawable.icon_navi_marker_red_star;
                    } else if (i == beans.size() - 1) {
                        marker.icon = R.drawable.icon_navi_marker_red_end;
                    } else {
                        marker.icon = R.drawable.list_favorite_icon;
                    }
                    marker.latLng = latlng;
                    marker.object = gpsInfo;
                    GoogleMarker item = new GoogleMarker(marker);
                    items.add(item);
                    arrayList.add(latlng);
                    // Only valid points enter the marker list, the polyline and the bounds.
                    builder.include(latlng);
                }
            }
        //set icon center
        if (beans.size() == 1) {
            // With one point the centre index is 1 / 2 = 0. If that point is (200, 200), the
            // fallback loop finds no valid point, centerLatLng stays null and mapNetRefesh moves
            // nothing.
            int centerPos = beans.size() / 2;
            GPSInfo centerGPSInfo = beans.get(centerPos);
            centerLatLng = new LatLng(centerGPSInfo.latitude, centerGPSInfo.longitude);
            if ((centerGPSInfo.latitude == 200 && centerGPSInfo.longitude == 200)) {
                centerLatLng = null;
                for (int i = 0; i < beans.size(); i++) {
                    GPSInfo gpsInfo = beans.get(i);
                    if (!(gpsInfo.latitude == 200 && gpsInfo.longitude == 200)) {
                        centerLatLng = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
                    }
                }
            }

            mapNetRefesh(ZOOM, centerLatLng);
        }
        if (beans.size() > 1) {
            // With two or more points the camera fits all valid positions with 10 px padding,
            // going through changeCamera in case the map is not laid out yet.
            final LatLngBounds bounds = builder.build();
            final int padding = 10;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            changeCamera(cu, null);
            mMapView.invalidate();
        } else if (beans.size() == 0) {
            // An empty list only shows the no-tracker toast; the map has already been cleared.
            T.centerToast(activity,activity.getResources().getString(R.string.no_tracker));
        }
        // Markers and the polyline are added after the camera update; the cluster manager shows
        // the markers singly or as clusters for the current zoom.
        mClusterManager.addItems(items);
        initPolyline(arrayList);
        mMapView.invalidate();
    }

    /** polyline
     */
    private Polyline mMutablePolyline;
    private void initPolyline(ArrayList<LatLng> arrayList) {
        // Draws one 6 px geodesic line through the points in order, so each segment follows a
        // great circle; an empty list adds a line with no points.
        int strokeColor = activity.getResources().getColor(R.color.blue_line);

        PolylineOptions options = new PolylineOptions();
        for (int i = 0; i < arrayList.size(); i++) {
            options.add(arrayList.get(i));
        }
        mMutablePolyline = mMap.addPolyline(options
                .color(strokeColor)
                .width(6)
                .geodesic(true)
                .clickable(false));
    }

    private void clearMapMarker() {
        if (items != null) {
            // mMap.clear removes every marker and the polyline, and the cluster manager's items
            // are cleared too so that they match the emptied map.
            mMap.clear();
            mClusterManager.clearItems();
            items.clear();
            mMapView.invalidate();
        }
    }

	/**
	 * Puts one flat arrow marker at the midpoint of each consecutive pair, rotated to the bearing
	 * from the first point to the second; fewer than two points draw nothing. Midpoints are plain
	 * averages of the coordinates, e.g. (10, 20) and (12, 24) give (11, 22).
	 */
	public void drawArrow(List<LatLng> pointList) {
		if (pointList == null || pointList.size() <= 1) {
			return;
		}
		for (int i = 1; i < pointList.size(); i++) {
			double lat1 = pointList.get(i - 1).latitude;
			double lng1 = pointList.get(i - 1).longitude;

			double lat2 = pointList.get(i).latitude;
			double lng2 = pointList.get(i).longitude;

			// 取箭頭位置(兩點的中點)
			double lat = (lat1 + lat2) / 2;
			double lng = (lng1 + lng2) / 2;

			LatLng modLat = new LatLng(lat, lng);
			// Rotation ==> 取得兩點之間的單向角度
			double brng = computeAzimuth(new LatLng(lat1, lng1), new LatLng(lat2, lng2));

			MarkerOptions markerOptinos = new MarkerOptions().position(modLat);
			markerOptinos.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_blue_arrow));
			// Rotation is in degrees clockwise from north, matching computeAzimuth, and flat
			// markers turn with the map surface.
			markerOptinos.rotation((float) brng);
			markerOptinos.flat(true);
			mMap.addMarker(markerOptinos);
		}
	}

    /**
     * Returns the bearing in degrees, clockwise from north in the range 0 to 360, from la1 to la2.
     */
    private double computeAzimuth(LatLng la1, LatLng la2) {
        double az = 0;
        double lat1 = la1.latitude;
        double lon1 = la1.longitude;
        double lat2 = la2.latitude;
        double lon2 = la2.longitude;
        // The coordinates are turned into integer units of 1/360000 degree (0.01 arc second) only
        // for the comparisons below; the trigonometry uses the exact values in radians.
        int ilat1 = (int) (0.50 + lat1 * 360000.0);
        int ilat2 = (int) (0.50 + lat2 * 360000.0);
        int ilon1 = (int) (0.50 + lon1 * 360000.0);
        int ilon2 = (int) (0.50 + lon2 * 360000.0);
        lat1 = Math.toRadians(lat1);
        lon1 = Math.toRadians(lon1);
        lat2 = Math.toRadians(lat2);
        lon2 = Math.toRadians(lon2);
        // Equal points return 0. Points with the same longitude return 0 (north) unless the first
        // point is further north, which gives 180.
        if (ilat1 == ilat2 && ilon1 == ilon2) {
            return az;
        } else if (ilon1 == ilon2) {
            if (ilat1 > ilat2) {
                az = 180;
            }
        } else {
            // c is the angular distance from the spherical law of cosines. A is the angle whose
            // sine is cos(lat2)·sin(Δlon)/sin(c), between -90 and 90 degrees, and the branches
            // below place it in the right quadrant.
            double c = Math.acos(Math.sin(lat2) * Math.sin(lat1)
                    + Math.cos(lat2) * Math.cos(lat1) * Math.cos(lon2 - lon1));
            double A = Math.asin(Math.cos(lat2) * Math.sin(lon2 - lon1)
                    / Math.sin(c));
            az = Math.toDegrees(A);
            // Worked example: (1, 0) to (0, 1) gives c of about 1.414 degrees and A of about 45,
            // and the south-east branch makes 180 - 45 = 135. A north-west move gives a negative
            // A, so -45 becomes 360 - 45 = 315. Equal latitudes match no branch, so (0, 0) to (0,
            // 1) keeps A = 90.
            if (ilat2 > ilat1 && ilon2 > ilon1) {
                // north-east: angle is used as it is
            } else if (ilat2 < ilat1 && ilon2 < ilon1) {

                az = 180 - az;
            } else if (ilat2 < ilat1 && ilon2 > ilon1) {
                az = 180 - az;
            } else if (ilat2 > ilat1 && ilon2 < ilon1) {
                az = 360 + az;
            }
        }
        return az;
    }

	/**
	 * Centres on currentLatLng at the given zoom, north up and untilted; a null target or an unset
	 * map moves nothing.
	 */
	private void mapNetRefesh(float cameraOption, LatLng currentLatLng){
		if (currentLatLng != null) {
			CameraPosition mCameraPosition = new CameraPosition.Builder()
			.target(currentLatLng)     // 設置地圖中心點,就是從你選的哪個點，到跳到地圖的中心點
			.zoom(cameraOption)          // 設置地圖縮放比例
			.bearing(0)    // 設置地圖朝向
			.tilt(0)           // 設置地圖俯視角度
			.build();

			CameraUpdate cu = CameraUpdateFactory.newCameraPosition(mCameraPosition);
			if (checkReady()){
				changeCamera(cu, null);
			}
		}
	}

	/**
	 * mMap is set in onMapReady, so this is false before the map has loaded.
	 */
	private boolean checkReady() {
		if (mMap == null) {
			return false;
		}
		return true;
	}

	private void changeCamera(final CameraUpdate update, GoogleMap.CancelableCallback callback) {
        try {
            // A bounds update throws IllegalStateException when the map has no size yet; in that
            // case the same update is replayed after the next global layout.
            mMap.animateCamera(update, null);
        } catch (IllegalStateException e) {
            // map not laid out yet: animate once layout is done
            final View mapView = mView.findViewById(R.id.map);
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @SuppressWarnings("deprecation")
                    // We check which build version we are using.
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so the camera animates only once;
                        // before API 16 only the older removal method exists.
                        if (Build.VERSION.SDK_INT < 16) {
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
        // MapView needs each fragment lifecycle call forwarded; the null checks cover calls made
        // before onCreateView has created it.
        super.onResume();
        if(mMapView != null){
            mMapView.onResume();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if(mMapView != null){
            mMapView.onStop();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(mMapView != null){
            mMapView.onPause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mMapView != null){
            mMapView.onDestroy();
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mMapView != null){
            mMapView.onLowMemory();
        }
    }
}
