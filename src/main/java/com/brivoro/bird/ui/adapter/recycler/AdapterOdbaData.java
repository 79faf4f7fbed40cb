/*
 * Lists OdbaInfo records, one item_odba_datas row each, with a time and the odba value as text.
 * The list passed to the constructor stays the data source; Add, Remove and Change edit it and
 * send the matching notification. Row clicks and long clicks are forwarded with the row's current
 * layout position.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.OdbaInfo;
import com.brivoro.bird.utils.DateUtils;

import java.util.ArrayList;

public class AdapterOdbaData extends RecyclerView.Adapter<AdapterOdbaData.ViewHolder> {
    private ArrayList<OdbaInfo> odbas;
    private Context context;

    public AdapterOdbaData(Context context, ArrayList<OdbaInfo> odbas) {
        this.context = context;
        this.odbas=odbas;
    }

    @Override
    public int getItemCount() {
        return odbas.size();
    }

    @Override
    public AdapterOdbaData.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odba_datas, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdapterOdbaData.ViewHolder holder, int position) {
        final OdbaInfo item = odbas.get(position);

        // "--" stands in for an empty timestamp, and non-empty ones are formatted by
        // DateUtils.utc2UTC.
        if (item.timestamp.isEmpty()) {
            holder.tv_time.setText("--");
        } else {
            holder.tv_time.setText(DateUtils.utc2UTC(item.timestamp));
        }

        // Prefixing "" turns odba into text for setText.
        holder.tv_odba.setText(""+item.odba);

        // Without a listener at bind time, the row gets no click handlers.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, position);
                    // Returning false leaves the long press unconsumed, so the view may also
                    // deliver its ordinary click.
                    return false;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_odba;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_odba = view.findViewById(R.id.tv_odba);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void Add(int position, OdbaInfo data) {
        odbas.add(position,data);
        notifyItemInserted(position);
    }

    /**
     * Removes by index, not by object, so positions after it shift down by one, which
     * notifyItemRemoved tells RecyclerView.
     */
    public void Remove(int position) {
        odbas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces in place: the index stays the same, so a change notice is sent rather than a remove
     * plus an insert.
     */
    public void Change(int position,OdbaInfo data) {
        odbas.remove(position);
        odbas.add(position,data);
        notifyItemChanged(position);
    }


}
