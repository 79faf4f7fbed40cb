/*
 * Shows a list of GPS reports, one row per GPSInfo, with each row's time text and a colored marker
 * chosen from the report's battery voltage. Rows are inflated from item_gps_data only when no
 * recycled view is offered, with the two views cached in a ViewHolder kept in the view's tag.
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

public class AdapterGPS extends BaseAdapter {
    private Context context;
    private ArrayList<GPSInfo> arrays;

    public AdapterGPS(Context context, ArrayList<GPSInfo> arrays) {
        this.context = context;
        this.arrays = arrays;
    }

    @Override
    public int getCount() {
        return arrays.size();
    }

    @Override
    public Object getItem(int i) {
        return arrays.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /** 避免重新创建ConvertView，提升效率->用ViewHolder 节约时间 **/
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_gps_data, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Rows past the end of the list are returned without data.
        if (position < arrays.size()) {
            try {
                initHolderInfo(mHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GPSInfo info = arrays.get(position);
            String date = DateUtils.utc2UTC(info.updated_at);
            mHolder.tv_time.setText(date);
            // The report is stored on the marker and compared by identity, so the color comes from
            // the report this row is now bound to.
            mHolder.img_tips.setTag(info);
            if (mHolder.img_tips.getTag() == info) {
                double battery_voltage = info.battery_voltage;
                // Voltage bands: up to 3.7 red, above 3.7 to 3.8 orange, above 3.8 to 3.9 blue,
                // above 3.9 green; e.g. 3.85 passes only the third test and gets blue. Each band's
                // upper end is inclusive, so exactly 3.8 is orange.
                if (battery_voltage <= 3.7) {
                    //红色
                    mHolder.img_tips.setBackgroundResource(R.drawable.shape_tips_red);
                }
                if (battery_voltage > 3.7 && battery_voltage <= 3.8) {
                    //橘黄色
                    mHolder.img_tips.setBackgroundResource(R.drawable.shape_tips_orange);
                }
                if (battery_voltage > 3.8 && battery_voltage <= 3.9) {
                    //蓝色
                    mHolder.img_tips.setBackgroundResource(R.drawable.shape_tips_blue);
                }
                if (battery_voltage > 3.9) {
                    mHolder.img_tips.setBackgroundResource(R.drawable.shape_tips_green);
                }
            }
        }
        return convertView;
    }

    private void initHolderInfo(ViewHolder mHolder) {

    }

    public class ViewHolder {
        private final BaseTextView img_tips;
        private final BaseTextView tv_time;

        public ViewHolder(View view) {
            img_tips = (BaseTextView) view.findViewById(R.id.img_tips);
            tv_time = (BaseTextView) view.findViewById(R.id.tv_time);
        }
    }
}
