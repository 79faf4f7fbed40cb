/*
 * Stands in for the pull-to-refresh library's PullToRefreshBase: a holder around a refreshable
 * view (a ListView here) that turns a pull at the top of the list into onPullDownToRefresh and a
 * pull at its bottom into onPullUpToRefresh, as far as the Mode allows. The pull is a vertical
 * drag of at least PULL_DISTANCE_DP that starts with the list at that end; performPullDown() and
 * performPullUp() do the same pull from code. While a refresh runs, a row with a progress
 * indicator and the last-updated label shows at that end of the list and further pulls are
 * ignored, until onRefreshComplete().
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final int PULL_DISTANCE_DP = 64;

    /**
     * The library's Mode also has DISABLED and MANUAL_REFRESH_ONLY, which this stub lacks.
     */
    public enum Mode {
        /** Only the pull at the top, to reload. */
        PULL_FROM_START,
        /** Only the pull at the bottom, to load more. */
        PULL_FROM_END,
        /** Both pulls. */
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2 {

        void onPullDownToRefresh(PullToRefreshBase refreshView);

        void onPullUpToRefresh(PullToRefreshBase refreshView);
    }

    /** Sets the text of both loading rows. */
    public class LoadingLayoutProxy {

        public void setLastUpdatedLabel(CharSequence label) {
            headerLayout.label.setText(label);
            footerLayout.label.setText(label);
        }
    }

    /** A row with a small progress indicator and a label, shown only while refreshing. */
    private static class LoadingLayout extends FrameLayout {

        private final LinearLayout row;
        private final TextView label;

        LoadingLayout(Context context) {
            super(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            row.addView(progress);
            label = new TextView(context);
            label.setTextColor(Color.GRAY);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(pad, 0, 0, 0);
            row.addView(label);
            row.setVisibility(GONE);
            addView(row, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }

        void setShown(boolean shown) {
            row.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final LoadingLayoutProxy loadingLayoutProxy = new LoadingLayoutProxy();
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2 onRefreshListener;
    private boolean refreshing;

    private float downX;
    private float downY;
    private boolean downAtStart;
    private boolean downAtEnd;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        // The layout's attributes reach only the list. The library's holder also reads its own ptr
        // attributes from them, such as ptrMode, and this stub ignores them, so the mode changes
        // only through setMode.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (refreshableView instanceof ListView) {
            ((ListView) refreshableView).addHeaderView(headerLayout, null, false);
            ((ListView) refreshableView).addFooterView(footerLayout, null, false);
        }
    }

    /** Creates the view this holder wraps; the layout's attributes are passed on to it. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2 listener) {
        this.onRefreshListener = listener;
    }

    public LoadingLayoutProxy getLoadingLayoutProxy() {
        return loadingLayoutProxy;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows (true) or hides (false) the refreshing row at the top without calling the listener.
     */
    public void setRefreshing(boolean refreshing) {
        // In the library, setRefreshing(boolean) takes whether to scroll to the refreshing view
        // and only enters the refreshing state. Here the argument is the state itself, so false
        // ends a refresh.
        this.refreshing = refreshing;
        headerLayout.setShown(refreshing);
        if (!refreshing) {
            footerLayout.setShown(false);
        }
    }

    /** Ends the running refresh: hides the refreshing rows and accepts pulls again. */
    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.setShown(false);
        footerLayout.setShown(false);
    }

    /** The pull at the top: calls onPullDownToRefresh when the mode allows it and none runs. */
    public boolean performPullDown() {
        if (!mode.allowsStart() || refreshing) {
            return false;
        }
        refreshing = true;
        headerLayout.setShown(true);
        if (onRefreshListener != null) {
            onRefreshListener.onPullDownToRefresh(this);
        }
        return true;
    }

    /** The pull at the bottom: calls onPullUpToRefresh when the mode allows it and none runs. */
    public boolean performPullUp() {
        if (!mode.allowsEnd() || refreshing) {
            return false;
        }
        refreshing = true;
        footerLayout.setShown(true);
        if (onRefreshListener != null) {
            onRefreshListener.onPullUpToRefresh(this);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downAtStart = !refreshableView.canScrollVertically(-1);
                downAtEnd = !refreshableView.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                float distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        PULL_DISTANCE_DP, getResources().getDisplayMetrics());
                // The library drags its loading view along with the finger and refreshes on
                // release only past a pull threshold. This stub shows nothing during the drag and
                // judges only the finished gesture.
                if (Math.abs(dy) >= distance && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && downAtStart) {
                        performPullDown();
                    } else if (dy < 0 && downAtEnd) {
                        performPullUp();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
