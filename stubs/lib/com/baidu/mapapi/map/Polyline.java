// Stand-in for the Baidu map SDK's Polyline: a line through points. A line with textures is
// drawn in a plain blue standing for its texture.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {

    private static final int TEXTURE_COLOR = 0xFF3385FF;

    private final List<LatLng> points;
    private final int width;
    private final int color;
    private final boolean dottedLine;
    private final List<BitmapDescriptor> textureList;
    private final List<Integer> textureIndex;

    Polyline(PolylineOptions o) {
        points = o.points;
        width = o.width;
        color = o.color;
        dottedLine = o.dottedLine;
        textureList = o.textureList;
        textureIndex = o.textureIndex;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    /** Textures per segment (null when the line has none). */
    public List<BitmapDescriptor> getTextureList() {
        return textureList;
    }

    public List<Integer> getTextureIndex() {
        return textureIndex;
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = view.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(width);
        paint.setColor(textureList != null && !textureList.isEmpty() ? TEXTURE_COLOR : color);
        if (dottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[]{width * 1.5f, width}, 0));
        }
        canvas.drawPath(path, paint);
    }
}
