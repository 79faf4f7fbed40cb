/*
 * Lists BehaviorInfo records, one item_bev_datas row each, showing a time and a total_expend
 * value. getItemCount and onBindViewHolder read the caller's list directly. Add, Remove and Change
 * edit that list and then send the matching notification, so the RecyclerView stays in step. Taps
 * and long presses go to the listener given to setOnItemClickListener.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.utils.DateUtils;

import java.util.ArrayList;

public class AdapterBevData extends RecyclerView.Adapter<AdapterBevData.ViewHolder> {
    /**
     * Kept by reference, not copied, so edits made to this list elsewhere need a notify call on
     * the adapter.
     */
    private ArrayList<BehaviorInfo> bevs;
    private Context context;

    public AdapterBevData(Context context, ArrayList<BehaviorInfo> bevs) {
        this.context = context;
        this.bevs=bevs;
    }

    @Override
    public int getItemCount() {
        return bevs.size();
    }

    @Override
    public AdapterBevData.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bev_datas, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdapterBevData.ViewHolder holder, int position) {
        final BehaviorInfo item = bevs.get(position);

        // An empty timestamp shows "--" and any other goes through DateUtils.utc2UTC; a null one
        // would throw here.
        if (item.timestamp.isEmpty()) {
            holder.tv_time.setText("--");
        } else {
            holder.tv_time.setText(DateUtils.utc2UTC(item.timestamp));
        }
        // Concatenating with an empty string turns the value into text for setText.
        holder.tv_total_expend.setText(""+item.total_expend);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens, not captured at bind time, so the index stays
                    // right after inserts or removals that did not rebind this row.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, position);
                    return false;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_total_expend;
        public ImageView img_voltage;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_total_expend = view.findViewById(R.id.tv_total_expend);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void Add(int position, BehaviorInfo data) {
        bevs.add(position,data);
        notifyItemInserted(position);
    }

    public void Remove(int position) {
        bevs.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removing then inserting at the same index replaces one element and leaves the rest in place,
     * so one change notice is enough. An index outside 0..size-1 throws before any notice is sent.
     */
    public void Change(int position,BehaviorInfo data) {
        bevs.remove(position);
        bevs.add(position,data);
        notifyItemChanged(position);
    }


}
