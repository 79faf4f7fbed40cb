/*
 * BaseAdapter over a BehaviorInfo list owned by the caller and held by reference, with the
 * position as the row id. getView inflates item_bev_datas only for new rows and caches the time
 * and total views in a ViewHolder stored as the row's tag. It then fills both views from the
 * record at that position. Timestamps are shown through DateUtils.utc2UTC.
 */
package com.brivoro.bird.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.StringUtils;

import java.util.ArrayList;

/**
 * List adapter for behaviour records. Each row shows the record's time and its total_expend; the
 * item of a row is its BehaviorInfo.
 */
public class BehaviorMyAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<BehaviorInfo> arrays;

    public BehaviorMyAdapter(Activity activity, ArrayList<BehaviorInfo> arrays) {
        this.activity = activity;
        this.arrays = arrays;
    }

    @Override
    public int getCount() {
        return arrays.size();
    }

    @Override
    public Object getItem(int position) {
        return arrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_bev_datas, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BehaviorInfo info = arrays.get(position);
        // An empty timestamp shows "--", as in the analysis list.
        if (StringUtils.isEmpty(info.timestamp)) {
            // Both branches set the text, because a recycled row still holds the previous record's
            // time; skipping the empty case would leave that stale value on screen.
            holder.tv_time.setText("--");
        } else {
            holder.tv_time.setText(DateUtils.utc2UTC(info.timestamp));
        }
        // The "" prefix makes total_expend into text whatever its type, so setText never reads it
        // as a resource id. It is set on every call for the same recycling reason as the time.
        holder.tv_total_expend.setText("" + info.total_expend);
        return convertView;
    }

    public class ViewHolder {
        private final TextView tv_time;
        private final TextView tv_total_expend;

        public ViewHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_total_expend = (TextView) view.findViewById(R.id.tv_total_expend);
        }
    }
}
