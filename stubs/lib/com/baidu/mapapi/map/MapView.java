// Stand-in for the Baidu map SDK's MapView (the SDK's renderer can't run here). A plain View that
// owns a BaiduMap, draws what was added to it on a plain background (lat/lng projected linearly
// around the camera target: 256 * 2^zoom dp per 360 degrees), and turns taps into marker or map
// clicks. Usable from XML and from code.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends View {

    private static final int BACKGROUND = 0xFFEDEAE2;
    private static final int GRID = 0xFFD5D0C4;
    private static final double METRES_PER_DEGREE = 111320d;

    private final BaiduMap map;
    private boolean loaded;
    private boolean paused;
    private boolean destroyed;
    private boolean zoomControlsShown = true;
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
        map = new BaiduMap(this);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only sets the flag, and onDraw keeps drawing while paused; the SDK's MapView suspends its
     * map rendering here.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    /** After this no callback of the map reaches the app. */
    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Only records the flag, and this stub never draws zoom buttons; the SDK's MapView shows or
     * hides its on-screen zoom controls.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** True once the view has been laid out while attached (the map has "loaded"). */
    public boolean isMapLoaded() {
        return loaded;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && isAttachedToWindow()) {
            loaded = true;
            map.onViewLoaded();
        }
    }

    // ------------------------------------------------------------------ projection

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Latitude and longitude share one scale, so the map is a flat equirectangular grid; the SDK
     * projects with Mercator, where north-south distances stretch away from the equator.
     */
    private double pixelsPerDegree() {
        return 256d * Math.pow(2, map.getMapStatus().zoom) / 360d * density();
    }

    /** View pixel of a point under the current camera. */
    public PointF toScreen(LatLng point) {
        LatLng target = map.getMapStatus().target;
        double s = pixelsPerDegree();
        return new PointF((float) (getWidth() / 2d + (point.longitude - target.longitude) * s),
                (float) (getHeight() / 2d - (point.latitude - target.latitude) * s));
    }

    /** The point under view pixel (x, y). */
    public LatLng fromScreen(float x, float y) {
        LatLng target = map.getMapStatus().target;
        double s = pixelsPerDegree();
        return new LatLng(target.latitude - (y - getHeight() / 2d) / s, target.longitude + (x - getWidth() / 2d) / s);
    }

    /**
     * Uses a fixed 111320 metres per degree at every latitude, so circle radii do not follow the
     * SDK's Mercator scaling.
     */
    float metresToPixels(double metres) {
        return (float) (metres / METRES_PER_DEGREE * pixelsPerDegree());
    }

    /** Zoom at which a span of dLat x dLng degrees just fits into w x h pixels. */
    static float zoomToFit(double dLat, double dLng, int w, int h, float density) {
        double ppd = Double.POSITIVE_INFINITY;
        if (dLng > 0) {
            ppd = Math.min(ppd, w / dLng);
        }
        if (dLat > 0) {
            ppd = Math.min(ppd, h / dLat);
        }
        if (Double.isInfinite(ppd)) {
            return BaiduMap.MAX_ZOOM;
        }
        return (float) (Math.log(ppd * 360d / (256d * density)) / Math.log(2));
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        drawGrid(canvas);
        HeatMap heatMap = map.getHeatMap();
        if (heatMap != null) {
            drawHeatMap(canvas, heatMap);
        }
        List<Overlay> overlays = map.getOverlays();
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker)) {
                overlay.draw(canvas, this);
            }
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                overlay.draw(canvas, this);
            }
        }
        MapStatus s = map.getMapStatus();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(11 * density());
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f  z%.1f", s.target.latitude, s.target.longitude, s.zoom),
                6 * density(), getHeight() - 6 * density(), paint);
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

    private void drawHeatMap(Canvas canvas, HeatMap heatMap) {
        float radius = 16 * density();
        List<PointF> points = new ArrayList<>();
        for (LatLng p : heatMap.getData()) {
            points.add(toScreen(p));
        }
        int[] counts = new int[points.size()];
        int max = 1;
        for (int i = 0; i < points.size(); i++) {
            for (PointF q : points) {
                if (Math.hypot(points.get(i).x - q.x, points.get(i).y - q.y) <= radius) {
                    counts[i]++;
                }
            }
            max = Math.max(max, counts[i]);
        }
        int[] colors = heatMap.getGradient().getColors();
        float[] starts = heatMap.getGradient().getStartPoints();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < points.size(); i++) {
            float intensity = counts[i] / (float) max;
            int color = colors[0];
            for (int c = 0; c < starts.length; c++) {
                if (intensity >= starts[c]) {
                    color = colors[c];
                }
            }
            paint.setColor((color & 0x00FFFFFF) | 0x66000000);
            canvas.drawCircle(points.get(i).x, points.get(i).y, radius, paint);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled, so drags and pinches never pan or zoom the camera; the SDK's
        // MapView moves and zooms the map by gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                return true;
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
