/*
 * BaseAdapter over a DeviceInfo list owned by the caller and held by reference, not copied; a
 * row's id is its position. getView inflates item_device_search only for new rows and keeps their
 * two text views in a ViewHolder set as the row's tag, so recycled rows skip findViewById. Changes
 * the caller makes to the list appear after notifyDataSetChanged.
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
import com.brivoro.bird.entity.DeviceInfo;

import java.util.ArrayList;

/**
 * List adapter for device search results. Each row shows the device's mark and uuid; the item of a
 * row is its DeviceInfo.
 */
public class AdapterDeviceSearch extends BaseAdapter {

    private Activity activity;
    private ArrayList<DeviceInfo> arrays;

    public AdapterDeviceSearch(Activity activity, ArrayList<DeviceInfo> arrays) {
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
            // Passing the parent with false takes layout params from the list without attaching
            // the row; the list adds it itself.
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_device_search, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceInfo info = arrays.get(position);
        // Concatenating with "" turns mark into text whatever its type, so setText never treats it
        // as a string resource id; a null mark shows as "null".
        holder.tv_mark.setText(info.mark + "");
        // Both views are set on every call, because a recycled row still shows the previous
        // device.
        holder.tv_uuid.setText(info.uuid);
        return convertView;
    }

    public class ViewHolder {
        private final TextView tv_mark;
        private final TextView tv_uuid;

        public ViewHolder(View view) {
            tv_mark = (TextView) view.findViewById(R.id.tv_mark);
            tv_uuid = (TextView) view.findViewById(R.id.tv_uuid);
        }
    }
}
