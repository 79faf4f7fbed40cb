/*
 * Binds GPSInfo items to ListView rows that show the update time and a coloured battery marker.
 * getView reuses recycled row views through the ViewHolder stored in each view's tag.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.utils.DateUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

public class GPSMyAdapter extends BaseAdapter {

    private Context context;//应用程序上下文context
    private ArrayList<GPSInfo> arrays;//items容器


    /**
     * 适配器构造函数-用于上下文context与数据集合
     */
    public GPSMyAdapter(Context context, ArrayList<GPSInfo> arrays) {
        this.context = context;
        this.arrays = arrays;

    }

    @Override
    public int getCount() {
        // Reads the caller's list live, so items added to it appear after notifyDataSetChanged.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_gps_data, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions beyond the list return the recycled view unchanged. An exception from
        // initHolderInfo is printed and ignored.
        if (position < arrays.size()) {
            try {
                initHolderInfo(holder);//界面初始化
            } catch (Exception e) {
                e.printStackTrace();
            }
            GPSInfo gpsInfo = arrays.get(position);
            String time = DateUtils.utc2UTC(gpsInfo.updated_at);
            holder.tv_time.setText(time);

            holder.img_tips.setTag(gpsInfo);
            if (holder.img_tips.getTag() == gpsInfo) {
                double battery_voltage = gpsInfo.battery_voltage;

                // Battery thresholds are: up to 3.7 red, (3.7, 3.8] orange, (3.8, 3.9] blue, and
                // above 3.9 green. The ranges don't overlap, so exactly one background is set; for
                // example, 3.75 gives orange. A NaN voltage matches none and keeps the old
                // background.
                if (battery_voltage <= 3.7) {
                    holder.img_tips.setBackgroundResource(R.drawable.shape_tips_red);
                }
                if (battery_voltage > 3.7 && battery_voltage <= 3.8) {
                    holder.img_tips.setBackgroundResource(R.drawable.shape_tips_orange);
                }
                if (battery_voltage > 3.8 && battery_voltage <= 3.9) {
                    holder.img_tips.setBackgroundResource(R.drawable.shape_tips_blue);
                }
                if (battery_voltage > 3.9) {
                    holder.img_tips.setBackgroundResource(R.drawable.shape_tips_green);
                }

            }

        }
        return convertView;
    }

    /**
     * 初始化holder
     */
    private void initHolderInfo(ViewHolder holder) {
    }

    /**
     * ViewHolder类
     */
    public class ViewHolder {
        private final BaseTextView tv_time;
        /**
         * Although named like an image, img_tips is a BaseTextView whose background, not its
         * image, carries the battery colour.
         */
        private final BaseTextView img_tips;

        public ViewHolder(View view) {
            img_tips = (BaseTextView) view.findViewById(R.id.img_tips);
            tv_time = (BaseTextView) view.findViewById(R.id.tv_time);
        }

    }
}
