/*
 * Stands in for the pull-to-refresh library's swipe-menu list holder: a PullToRefreshListView
 * whose refreshable view is a SwipeMenuListView.
 */
package com.handmark.pulltorefresh.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullToRefreshSwipeMenuListView extends PullToRefreshListView {

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return prepare(new SwipeMenuListView(context, attrs));
    }
}
