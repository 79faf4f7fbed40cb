// Stand-in for the Baidu map SDK's BaiduMap: the state of one MapView. It keeps the camera
// (MapStatus), the overlays and heat map the app adds, and calls the app's listeners: the loaded
// callback once the view is laid out, status changes after each camera change (posted to the main
// looper, as an animation ends later), marker clicks and map clicks from taps on the view.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private HeatMap heatMap;
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f, 0f, 0f);

    private OnMapLoadedCallback loadedCallback;
    private boolean loadedDelivered;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private boolean statusChangePending;

    BaiduMap(MapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ------------------------------------------------------------------ listeners

    /** onMapLoaded is called once, on the main looper, when the view has been laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        loadedDelivered = false;
        if (view.isMapLoaded()) {
            postLoaded();
        }
    }

    void onViewLoaded() {
        postLoaded();
    }

    private void postLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapLoadedCallback callback = loadedCallback;
                if (callback != null && !loadedDelivered && !view.isDestroyed()) {
                    loadedDelivered = true;
                    callback.onMapLoaded();
                }
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ------------------------------------------------------------------ camera

    public MapStatus getMapStatus() {
        return status;
    }

    /** Moves the camera; listeners hear of it when the (instant) animation ends, on the main looper. */
    public void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    private void applyStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        status = update.applyTo(status, view);
        view.invalidate();
        if (!statusChangePending) {
            statusChangePending = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    statusChangePending = false;
                    OnMapStatusChangeListener listener = statusChangeListener;
                    if (listener != null && !view.isDestroyed()) {
                        MapStatus s = status;
                        // Start, change and finish all arrive together with the final status here,
                        // while the SDK reports start and finish apart and calls onMapStatusChange
                        // during the move.
                        listener.onMapStatusChangeStart(s);
                        listener.onMapStatusChange(s);
                        listener.onMapStatusChangeFinish(s);
                    }
                }
            });
        }
    }

    // ------------------------------------------------------------------ overlays

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            view.invalidate();
        }
    }

    public void addHeatMap(HeatMap heatMap) {
        if (this.heatMap != null) {
            this.heatMap.map = null;
        }
        this.heatMap = heatMap;
        if (heatMap != null) {
            heatMap.map = this;
        }
        view.invalidate();
    }

    void removeHeatMap(HeatMap heatMap) {
        if (this.heatMap == heatMap) {
            this.heatMap = null;
            view.invalidate();
        }
    }

    /** Removes every overlay and the heat map. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        if (heatMap != null) {
            heatMap.map = null;
            heatMap = null;
        }
        view.invalidate();
    }

    /** The overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** The heat map on the map, or null. */
    public HeatMap getHeatMap() {
        return heatMap;
    }

    // ------------------------------------------------------------------ taps

    /** A tap at view pixel (x, y): the topmost marker under it gets the marker listener, else the map listener. */
    void onTap(float x, float y) {
        float slop = 8 * view.density();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                android.graphics.RectF r = marker.bounds(view);
                r.inset(-slop, -slop);
                if (r.contains(x, y)) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            // Taps only ever reach onMapClick here, and onMapPoiClick is never called, unlike the
            // SDK, which sends taps on a map label to onMapPoiClick.
            mapClickListener.onMapClick(view.fromScreen(x, y));
        }
    }
}
