// Stand-in for the Baidu map SDK's Marker: an icon at a point, bottom centre on the point. Without
// an icon it is drawn as a red dot.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    Marker(LatLng position, BitmapDescriptor icon, String title) {
        this.position = position;
        this.icon = icon;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    /** Screen area the marker covers in view. */
    RectF bounds(MapView view) {
        PointF p = view.toScreen(position);
        Bitmap b = icon != null ? icon.getBitmap(view.getContext()) : null;
        if (b != null) {
            return new RectF(p.x - b.getWidth() / 2f, p.y - b.getHeight(), p.x + b.getWidth() / 2f, p.y);
        }
        float r = 8 * view.density();
        return new RectF(p.x - r, p.y - r, p.x + r, p.y + r);
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        RectF r = bounds(view);
        Bitmap b = icon != null ? icon.getBitmap(view.getContext()) : null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (b != null) {
            canvas.drawBitmap(b, r.left, r.top, paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * view.density());
            canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
        }
    }
}
