/*
 * Layout that reports a click only after a set number of taps land within 500 ms. The tap count
 * comes from the MultiButton styleable (default 2), and setMultiClickListener installs the
 * internal click handler and the callback. Each click shifts a fixed array of click times and
 * compares the oldest with the newest.
 */
package com.brivoro.bird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivoro.bird.R;

public class MultiButton extends RelativeLayout {
    private Context context;
    private ClickListener clickListener;
    private long[] hits;
    private int time;

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            clickMethod(v);
        }
    };

    public MultiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAttributes(attrs);
    }

    public MultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setAttributes(attrs);
    }

    public MultiButton(Context context) {
        super(context);
        this.context = context;
        setAttributes(null);
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiButton);
        // 触发回调所需的连续点击次数
        time = a.getInteger(0, 2);
        hits = new long[time];
        a.recycle();
    }

    public void setMultiClickListener(ClickListener listener) {
        // The multi-tap logic runs only after this call; a later setOnClickListener replaces it.
        setOnClickListener(onClickListener);
        this.clickListener = listener;
    }

    // 记录最近的点击时间，最早一次与最新一次相差不超过500ms时回调
    private void clickMethod(View view) {
        // With time=2 and clicks at 1000 and 1300 ms, hits becomes [1000,1300] and 1000 ≥ 800
        // fires; times are not cleared, so a third click within 500 ms fires again.
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        hits[hits.length - 1] = SystemClock.uptimeMillis();
        if (hits[0] >= (hits[hits.length - 1] - 500)) {
            if (clickListener != null) {
                clickListener.clicked(view);
            }
        }
    }

    public interface ClickListener {
        public void clicked(View view);
    }
}
