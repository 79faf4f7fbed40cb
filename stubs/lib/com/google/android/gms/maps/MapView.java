// Stand-in for the Google Maps client's MapView (the real map needs Google Play services, which
// can't run here). A plain View that owns a GoogleMap, hands it to getMapAsync callers on the main
// looper, draws what was added to it on a plain background (lat/lng projected linearly around the
// camera target: 256 * 2^zoom dp per 360 degrees), and turns taps into marker or map clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;
import java.util.Locale;

public class MapView extends View {

    private static final int BACKGROUND = 0xFFE5E3DF;
    private static final int GRID = 0xFFCFCCC6;
    private static final double METRES_PER_DEGREE = 111320d;

    private final GoogleMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean resumed;
    private boolean destroyed;
    private boolean ready;
    private float downX, downY;
    private boolean tapping;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new GoogleMap(this);
        setClickable(true);
    }

    // ------------------------------------------------------------------ lifecycle

    public void onCreate(Bundle savedInstanceState) {
        // The bundle is ignored here; the real MapView restores its map state from it.
        created = true;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    /** After this no callback of the map reaches the app. */
    public void onDestroy() {
        // Only sets the flag that getMapAsync checks; the real view also tears down its map here.
        destroyed = true;
    }

    /**
     * Empty here; the real view passes this on so that the map can free memory.
     */
    public void onLowMemory() {
    }

    /** callback.onMapReady runs on the main looper; the camera then settles (idle). */
    public void getMapAsync(final OnMapReadyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ready = true;
                callback.onMapReady(map);
                map.scheduleIdle(null);
            }
        });
    }

    /** The map of this view (handed to getMapAsync callers once ready). */
    public GoogleMap getMap() {
        return map;
    }

    public boolean isMapReady() {
        return ready;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isResumed() {
        return resumed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    // ------------------------------------------------------------------ projection

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    private double pixelsPerDegree() {
        return 256d * Math.pow(2, map.getCameraPosition().zoom) / 360d * density();
    }

    /** View pixel of a point under the current camera. */
    public PointF toScreen(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double s = pixelsPerDegree();
        // Latitude is linear here, unlike the real map's Mercator projection, and bearing and tilt
        // are ignored, so north-south distances match the real map only near the equator.
        return new PointF((float) (getWidth() / 2d + (point.longitude - target.longitude) * s),
                (float) (getHeight() / 2d - (point.latitude - target.latitude) * s));
    }

    /** The point under view pixel (x, y). */
    public LatLng fromScreen(float x, float y) {
        LatLng target = map.getCameraPosition().target;
        double s = pixelsPerDegree();
        return new LatLng(target.latitude - (y - getHeight() / 2d) / s, target.longitude + (x - getWidth() / 2d) / s);
    }

    /** Zoom at which a span of dLat x dLng degrees just fits into w x h pixels. */
    float zoomToFit(double dLat, double dLng, int w, int h) {
        double ppd = Double.POSITIVE_INFINITY;
        if (dLng > 0) {
            ppd = Math.min(ppd, Math.max(1, w) / dLng);
        }
        if (dLat > 0) {
            ppd = Math.min(ppd, Math.max(1, h) / dLat);
        }
        if (Double.isInfinite(ppd)) {
            return GoogleMap.MAX_ZOOM;
        }
        return (float) (Math.log(ppd * 360d / (256d * density())) / Math.log(2));
    }

    /** Screen area a marker covers: its icon above the point, or the default pin. */
    RectF markerBounds(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();
        Bitmap b = icon != null ? icon.getBitmap(getContext()) : null;
        if (b != null) {
            return new RectF(p.x - b.getWidth() / 2f, p.y - b.getHeight(), p.x + b.getWidth() / 2f, p.y);
        }
        float r = 8 * density();
        return new RectF(p.x - r, p.y - 3 * r, p.x + r, p.y);
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A plain background and grid are drawn instead of map tiles, and nothing is fetched.
        canvas.drawColor(BACKGROUND);
        drawGrid(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Polygon polygon : map.getPolygons()) {
            Path path = path(polygon.getPoints());
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        for (Circle circle : map.getCircles()) {
            PointF c = toScreen(circle.getCenter());
            // A fixed number of metres per degree is scaled by the same linear factor as
            // longitude; the real map sizes circles by true ground distance, so at high latitudes
            // they look larger there than here.
            float r = (float) (circle.getRadius() / METRES_PER_DEGREE * pixelsPerDegree());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c.x, c.y, r, paint);
        }
        for (Polyline line : map.getPolylines()) {
            if (line.getPoints().size() < 2) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            canvas.drawPath(path(line.getPoints()), paint);
        }
        for (Marker marker : map.getMarkers()) {
            drawMarker(canvas, marker, paint);
        }
        CameraPosition cam = map.getCameraPosition();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(11 * density());
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f  z%.1f", cam.target.latitude, cam.target.longitude, cam.zoom),
                6 * density(), getHeight() - 6 * density(), paint);
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    private void drawMarker(Canvas canvas, Marker marker, Paint paint) {
        PointF p = toScreen(marker.getPosition());
        RectF r = markerBounds(marker);
        BitmapDescriptor icon = marker.getIcon();
        Bitmap b = icon != null ? icon.getBitmap(getContext()) : null;
        canvas.save();
        canvas.rotate(marker.getRotation(), p.x, p.y);
        if (b != null) {
            canvas.drawBitmap(b, r.left, r.top, paint);
        } else {
            float radius = r.width() / 2;
            Path pin = new Path();
            pin.moveTo(p.x, p.y);
            pin.lineTo(p.x - radius * 0.8f, r.top + radius * 1.4f);
            pin.lineTo(p.x + radius * 0.8f, r.top + radius * 1.4f);
            pin.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawPath(pin, paint);
            canvas.drawCircle(p.x, r.top + radius, radius, paint);
            paint.setColor(0xFF8B1A1A);
            canvas.drawCircle(p.x, r.top + radius, radius / 3, paint);
        }
        canvas.restore();
    }

    private void drawGrid(Canvas canvas) {
        double s = pixelsPerDegree();
        double step = 1e-6;
        while (step * s < 80 * density()) {
            step *= 10;
        }
        LatLng topLeft = fromScreen(0, 0);
        LatLng bottomRight = fromScreen(getWidth(), getHeight());
        Paint paint = new Paint();
        paint.setColor(GRID);
        paint.setStrokeWidth(1);
        for (double lng = Math.floor(topLeft.longitude / step) * step; lng <= bottomRight.longitude; lng += step) {
            float x = toScreen(new LatLng(0, lng)).x;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude; lat += step) {
            float y = toScreen(new LatLng(lat, 0)).y;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                return true;
            // Moving past the touch slop only cancels the tap; unlike the real map, this view has
            // no panning, zooming or fling.
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    tapping = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tapping) {
                    tapping = false;
                    performClick();
                    map.onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
