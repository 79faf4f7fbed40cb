// Stand-in for the Baidu map SDK's Circle: a filled, outlined circle of a radius in metres.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/**
 * Centre, radius, stroke and fill are fixed when the circle is built in this stub, unlike the
 * SDK's Circle, which has setters for each of them.
 */
public final class Circle extends Overlay {

    private final LatLng center;
    private final int radius;
    private final Stroke stroke;
    private final int fillColor;

    Circle(CircleOptions o) {
        center = o.center;
        radius = o.radius;
        stroke = o.stroke;
        fillColor = o.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public int getFillColor() {
        return fillColor;
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        PointF p = view.toScreen(center);
        float r = view.metresToPixels(radius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(fillColor);
        canvas.drawCircle(p.x, p.y, r, paint);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }
}
