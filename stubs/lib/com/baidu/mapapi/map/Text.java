// Stand-in for the Baidu map SDK's Text overlay: a label (font size in px) centred on a point.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Text extends Overlay {

    private final String text;
    private final LatLng position;
    private final int bgColor;
    private final int fontSize;
    private final int fontColor;
    private final float rotate;

    Text(TextOptions o) {
        text = o.text;
        position = o.position;
        bgColor = o.bgColor;
        fontSize = o.fontSize;
        fontColor = o.fontColor;
        rotate = o.rotate;
    }

    public String getText() {
        return text;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public float getRotate() {
        return rotate;
    }

    @Override
    void draw(Canvas canvas, MapView view) {
        PointF p = view.toScreen(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        float w = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float pad = 4 * view.density();
        canvas.save();
        canvas.rotate(-rotate, p.x, p.y);
        paint.setColor(bgColor);
        canvas.drawRect(p.x - w / 2 - pad, p.y + fm.ascent - pad, p.x + w / 2 + pad, p.y + fm.descent + pad, paint);
        paint.setColor(fontColor);
        canvas.drawText(text, p.x - w / 2, p.y, paint);
        canvas.restore();
    }
}
