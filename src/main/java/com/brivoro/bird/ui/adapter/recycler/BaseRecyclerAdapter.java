/*
 * Generic row adapter with an optional header view at position 0; subclasses give the row layout
 * id and a convert method that fills a row from one BaseBean item. Position-based methods shift by
 * one while a header is set, so convert and the listeners see item indexes. Click handlers are
 * attached once per holder at creation. A shared clickFlag lets a handled long press suppress the
 * click that follows it.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    //头部View
    private View mHeaderView;
    private OnItemClickListner onItemClickListner;
    private OnItemLongClickListner onItemLongClickListner;
    /**
     * View types returned by getItemViewType; only position 0 can be TYPE_HEADER, and only while a
     * header is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private Context context;
    private int layoutId;
    private ArrayList<? extends BaseBean> items;
    /**
     * Cleared by a handled long press and set again by the next click, which it skips.
     */
    private boolean clickFlag=true;//短暂性设置点击后不能点击事件

    /**
     * @param context  上下文实例
     * @param layoutId 布局资源ID
     * @param datas    数据源
     */
    public BaseRecyclerAdapter(Context context, int layoutId, ArrayList<? extends BaseBean> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = datas;
    }

    /**
     * 供子类初始化数据的方法
     */
    protected abstract <T extends BaseBean> void convert(BaseViewHolder holder, T item);

    /**
     * Turns a holder's layout position into an item index; for example, layout position 3 with a
     * header gives item 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just adapter positions, header included, so they move when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header when present, so 5 items with a header give 6.
        return mHeaderView == null ? items.size() : items.size() + 1;
    }

    public void setHeaderView(View headerView, View.OnClickListener headerClickListener) {
        boolean hadHeader = mHeaderView != null;
        mHeaderView = headerView;
        // A first header is announced as an insert at 0, a replaced one as a change at 0 and a
        // removed one as a removal at 0. Its click listener goes on the header view itself, not on
        // a holder.
        if (mHeaderView != null) {
            if (hadHeader) {
                notifyItemChanged(0);
            } else {
                notifyItemInserted(0);
            }
            /**
             * 因为headerView可能对用户不可见，但是外面可能会需要对headerView里面的按钮或者文字设值或者控制
             * 那么可以通过传入的headerClickListener向外提供监听
             */
            this.headerClickListener = headerClickListener;
            if (mHeaderView != null) {
                mHeaderView.setOnClickListener(headerClickListener);
            }
        } else if (hadHeader) {
            notifyItemRemoved(0);
        }
    }

    //给外面提供HeaderView实例对象
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 需要被设置点击监听，当点击头部布局时回调
     */
    private View.OnClickListener headerClickListener;

    @Override
    public int getItemViewType(int position) {
        return mHeaderView == null ? TYPE_NORMAL : position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header holder wraps the single mHeaderView instance instead of inflating a new
            // view.
            holder = new BaseViewHolder(mHeaderView, context, true);
        } else {
            // Rows inflate layoutId with the adapter's context without attaching to parent;
            // RecyclerView attaches them itself.
            View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new BaseViewHolder(v, context, false);
            // Effectively final copy so the anonymous listeners can capture the holder.
            BaseViewHolder finalHolder = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickFlag){
                        if (onItemClickListner != null) {
                            if (mHeaderView != null) {
                                // Subtracting 1 skips the header, so the listener gets the item
                                // index.
                                onItemClickListner.onItemClickListner(v, finalHolder.getLayoutPosition() - 1);
                            } else {
                                onItemClickListner.onItemClickListner(v, finalHolder.getLayoutPosition());
                            }
                        }
                    }
                    // Runs whether or not the click was handled, so at most one click is skipped
                    // after a long press.
                    clickFlag=true;
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickFlag){
                        if (onItemLongClickListner != null) {
                            if (mHeaderView != null) {
                                onItemLongClickListner.onItemLongClickListner(v, finalHolder.getLayoutPosition() - 1);
                            } else {
                                onItemLongClickListner.onItemLongClickListner(v, finalHolder.getLayoutPosition());
                            }
                            // Set only when a long-click listener ran; without one, clickFlag is
                            // left as it was.
                            clickFlag=false;
                        }
                    }
                    return false;
                }
            });
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header is never bound; its content is whatever the caller set on mHeaderView.
            return;
        } else {
            if (mHeaderView != null) {
                // With a header, adapter position 1 maps to items.get(0).
                convert(holder, items.get(position - 1));
            } else {
                convert(holder, items.get(position));
            }
        }
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Receives the item index, already shifted past any header.
     */
    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }

    public void setOnItemLongClickListner(OnItemLongClickListner onItemLongClickListner) {
        this.onItemLongClickListner = onItemLongClickListner;
    }

    public interface OnItemLongClickListner {
        void onItemLongClickListner(View view, int position);
    }

}
