/*
 * Lists GPSInfo records, one item_env_datas row each, showing a time and a battery icon picked
 * from battery_voltage. The adapter works on the caller's list itself, and Add, Remove and Change
 * pair each edit with the matching RecyclerView notification. Click listeners are wired before the
 * row content is filled, and both report the row's current layout position to the
 * OnItemClickListener.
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
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.utils.DateUtils;

import java.util.ArrayList;

public class AdapterEnvData extends RecyclerView.Adapter<AdapterEnvData.ViewHolder> {
    /**
     * This is the same list object the caller passed in, and it is read on every bind and count.
     */
    private ArrayList<GPSInfo> envs;
    private Context context;

    public AdapterEnvData(Context context, ArrayList<GPSInfo> envs) {
        this.context = context;
        this.envs=envs;
    }

    @Override
    public int getItemCount() {
        return envs.size();
    }

    @Override
    public AdapterEnvData.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_env_datas, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdapterEnvData.ViewHolder holder, int position) {
        final GPSInfo item = envs.get(position);
        // Listeners are only attached if one exists at bind time, so setting one later affects
        // only rows bound from then on.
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
                    return false;
                }
            });
        }
        // Empty timestamps show "--" instead of a formatted time.
        if (item.timestamp.isEmpty()) {
                holder.tv_time.setText("--");
        } else {
            holder.tv_time.setText(DateUtils.utc2UTC(item.timestamp));
        }
        double value=item.battery_voltage;
        // The voltage picks one of four icons: above 3.9 gives icon_battery4, above 3.8 up to 3.9
        // gives icon_battery3, above 3.7 up to 3.8 gives icon_battery2, and 3.7 or less gives
        // icon_battery1. For example, 3.85 fails the first test and passes the second, giving
        // icon_battery3.
        if (value>3.9){
            holder.img_voltage.setImageResource(R.drawable.icon_battery4);
        }else if (value<=43.9&&value>3.8){
            holder.img_voltage.setImageResource(R.drawable.icon_battery3);
        }else if (value<=3.8&&value>3.7){
            holder.img_voltage.setImageResource(R.drawable.icon_battery2);
        }else if (value<=3.7){
            holder.img_voltage.setImageResource(R.drawable.icon_battery1);
        }else {
            holder.tv_voltage.setText(""+item.battery_voltage + "V");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_voltage;
        public ImageView img_voltage;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_voltage = view.findViewById(R.id.tv_voltage);
            img_voltage = view.findViewById(R.id.img_voltage);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Inserting at size appends, and the notification makes RecyclerView shift later rows down by
     * one.
     */
    public void Add(int position, GPSInfo data) {
        envs.add(position,data);
        notifyItemInserted(position);
    }

    /**
     * Removing first and notifying second keeps getItemCount in step when RecyclerView asks for
     * the new count.
     */
    public void Remove(int position) {
        envs.remove(position);
        notifyItemRemoved(position);
    }

    public void Change(int position,GPSInfo data) {
        envs.remove(position);
        envs.add(position,data);
        notifyItemChanged(position);
    }


}
