/*
 * RecyclerView holder that caches child views by id in a SparseArray, so findViewById runs once
 * per id per holder. isHeader is fixed at construction for the adapter to read; the context
 * argument is accepted but not stored.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder used by BaseRecyclerAdapter for the header and the data rows. Child views are looked up
 * once by id and kept. The context is not needed by the holder itself.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final boolean isHeader;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView, Context context, boolean isHeader) {
        super(itemView);
        this.isHeader = isHeader;
    }

    private View getView(int viewId) {
        View view = views.get(viewId);
        // An id not present in the row is looked up again on every call: the stored null reads
        // back as a cache miss.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * The id must name a TextView or one of its subclasses; any other view throws
     * ClassCastException, and an id missing from the row gives NullPointerException.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
