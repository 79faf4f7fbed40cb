/*
 * Stands in for the pull-to-refresh library's PullToRefreshListView: a PullToRefreshBase around
 * a ListView. The list carries one leading row (the pull-down loading row), so item positions
 * given to the item click listener count one ahead of the adapter's items.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return prepare(new ListView(context, attrs));
    }

    /**
     * The list reads the layout's list attributes (divider, selector...); what belongs to the
     * holder (id, padding, visibility) is taken back off it.
     */
    protected static <L extends ListView> L prepare(L list) {
        list.setId(android.R.id.list);
        list.setPadding(0, 0, 0, 0);
        list.setVisibility(VISIBLE);
        return list;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }
}
