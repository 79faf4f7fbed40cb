/*
 * Custom View that draws a full ring and, while running is true, a quarter-circle arc over it
 * whose start angle follows a ValueAnimator. start creates one infinite, linear 0-to-360 animator
 * with a one-second period and invalidates on every frame. stop clears running and cancels the
 * animator, so onDraw draws only the ring. The ring and arc share one stroke width, and the shape
 * is fitted as a circle inside the padded area.
 */
package com.brivoro.bird.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Busy indicator: a faint ring with an arc that turns round it while started. start() sets the arc
 * turning (a second start while it turns changes nothing), stop() halts it and leaves the ring.
 */
public class CircularView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle = 0;
    private boolean running = false;

    public CircularView(Context context) {
        super(context);
        init();
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 3 dp in pixels: 3 times the display density, e.g. 9 px at density 3.0.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        // Same RGB as the arc at alpha 60 of 255, so the ring is a faint copy of it.
        ringPaint.setColor(Color.argb(60, 25, 118, 210));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        // Round caps stretch each end of the arc by half the stroke width beyond its 90 degrees.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(25, 118, 210));
    }

    public void start() {
        // Created on the first start only and reused afterwards.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    angle = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        running = true;
        // Restarting a running animator would snap the angle back to 0; the isStarted check avoids
        // that jump.
        if (!animator.isStarted()) {
            animator.start();
        }
        // Redraws at once so the arc appears before the first animation frame.
        invalidate();
    }

    public void stop() {
        running = false;
        if (animator != null) {
            animator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame callbacks from invalidating a view that is no longer attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the square.
        float half = ringPaint.getStrokeWidth() / 2;
        // The smaller inner side, so the ring is a circle; a 100 x 60 view with no padding gives
        // 60.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Before layout, or when padding takes all the space, nothing is drawn.
        if (size <= 0) {
            return;
        }
        // Centres the square: for that 100 x 60 view, left is (100 - 60) / 2 = 20 and top is 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(oval, ringPaint);
        if (running) {
            // Canvas angles start at three o'clock, so subtracting 90 starts the sweep at twelve
            // o'clock; the arc then spans 90 degrees clockwise.
            canvas.drawArc(oval, angle - 90, 90, false, arcPaint);
        }
    }
}
