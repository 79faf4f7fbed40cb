// Stand-in for the Google Maps client's GoogleMap: the state of one MapView. It keeps the camera,
// the markers, lines, polygons and circles the app adds, and calls the app's listeners: camera
// idle after each camera change (posted to the main looper, with any animation callback), marker
// clicks and map clicks from taps on the view. A marker click the listener doesn't consume
// centres the camera on the marker.
package com.google.android.gms.maps;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<CancelableCallback> pendingCallbacks = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private boolean idlePending;

    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;

    private final Runnable prune = new Runnable() {
        @Override
        public void run() {
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (markers.get(i).isRemoved()) {
                    markers.remove(i);
                }
            }
            for (int i = polylines.size() - 1; i >= 0; i--) {
                if (polylines.get(i).isRemoved()) {
                    polylines.remove(i);
                }
            }
            view.invalidate();
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ------------------------------------------------------------------ listeners

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        // Stored but never called in this stub, unlike the Maps SDK, which calls it when an info
        // window is tapped.
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    // ------------------------------------------------------------------ camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera, view);
        view.invalidate();
        scheduleIdle(null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** The camera is set at once; callback.onFinish and the idle listener follow on the main looper. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        camera = update.applyTo(camera, view);
        view.invalidate();
        // Every callback queued before the idle run gets onFinish and none gets onCancel; in the
        // Maps SDK a newer camera change cancels a running animation and calls its onCancel.
        scheduleIdle(callback);
    }

    void scheduleIdle(CancelableCallback callback) {
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        if (idlePending) {
            return;
        }
        idlePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                idlePending = false;
                if (view.isDestroyed()) {
                    pendingCallbacks.clear();
                    return;
                }
                List<CancelableCallback> callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                for (CancelableCallback c : callbacks) {
                    c.onFinish();
                }
                OnCameraIdleListener listener = cameraIdleListener;
                if (listener != null) {
                    listener.onCameraIdle();
                }
            }
        });
    }

    // ------------------------------------------------------------------ shapes

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, prune);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, prune);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** Removes every marker, line, polygon and circle. */
    public void clear() {
        List<Marker> oldMarkers = new ArrayList<>(markers);
        List<Polyline> oldLines = new ArrayList<>(polylines);
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        for (Marker m : oldMarkers) {
            m.remove();
        }
        for (Polyline p : oldLines) {
            p.remove();
        }
        view.invalidate();
    }

    /** Markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    // ------------------------------------------------------------------ taps

    /** A tap at view pixel (x, y): the topmost marker under it gets the marker listener, else the map listener. */
    void onTap(float x, float y) {
        float slop = 8 * view.density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            RectF r = view.markerBounds(marker);
            r.inset(-slop, -slop);
            if (r.contains(x, y)) {
                OnMarkerClickListener listener = markerClickListener;
                if (listener == null || !listener.onMarkerClick(marker)) {
                    // Only centres the camera; the Maps SDK's default also opens the marker's info
                    // window.
                    animateCamera(new CameraUpdate(null, marker.getPosition(), null, 0));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(view.fromScreen(x, y));
        }
    }
}
