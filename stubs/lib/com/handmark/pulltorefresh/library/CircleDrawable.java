/*
 * Stands in for the pull-to-refresh library's CircleDrawable: an indeterminate progress drawable,
 * a three-quarter ring turned by the drawable level that ProgressBar cycles while animating.
 */
package com.handmark.pulltorefresh.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(0x2b, 0x8c, 0xe6));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        float half = (size - stroke) / 2f;
        oval.set(bounds.exactCenterX() - half, bounds.exactCenterY() - half,
                bounds.exactCenterX() + half, bounds.exactCenterY() + half);
        float start = getLevel() / 10000f * 360f;
        canvas.drawArc(oval, start, 270f, false, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
