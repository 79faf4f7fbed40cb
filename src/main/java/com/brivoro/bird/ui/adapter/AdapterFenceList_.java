/*
 * Binds a list of fences to item_map_fence rows through the ListView adapter contract: getCount
 * and getItem read straight from the list given to the constructor, and getView inflates a row
 * only when no recycled view is offered, caching its three text views in a ViewHolder kept as the
 * view's tag. The list is held by reference, not copied, so the caller's changes appear once the
 * list view is told to refresh.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

public class AdapterFenceList_ extends BaseAdapter {
    private Context context;
    private ArrayList<FenceDetailsInfo> list;

    public AdapterFenceList_(Context context, ArrayList<FenceDetailsInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /** 避免重新创建ConvertView，提升效率->用ViewHolder 节约时间 **/
        ViewHolder mHolder;
        // A recycled convertView already carries its ViewHolder in the tag, so the id lookups
        // happen once per inflated row.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_fence, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Rows past the end of the list are returned without data.
        if (position < list.size()) {
            try {
                initHolderInfo(mHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FenceDetailsInfo info = list.get(position);
            mHolder.tv_fence_name.setText(info.area_name);
            //显示设备数量
            if (info.device_id == null) {
                // A null device_id list counts as 0 devices.
                mHolder.tv_device_count.setText(context.getString(R.string.device_num) + ": 0");
            } else {
                mHolder.tv_device_count.setText(context.getString(R.string.device_num) + ": " + info.device_id.size());
            }
            // Only message types "1" (in fence) and "2" (out of fence) set the text; any other
            // value leaves whatever a recycled row last showed.
            if (info.msg_type.equals("1")) {
                mHolder.tv_msg_type.setText(context.getString(R.string.msg_type_) + ": " + context.getString(R.string.in_fence));
            }
            if (info.msg_type.equals("2")) {
                mHolder.tv_msg_type.setText(context.getString(R.string.msg_type_) + ": " + context.getString(R.string.out_fence));
            }
        }
        return convertView;
    }

    private void initHolderInfo(ViewHolder mHolder) {
    }

    public class ViewHolder {
        private final BaseTextView tv_msg_type;
        private final BaseTextView tv_device_count;
        private final BaseTextView tv_fence_name;

        public ViewHolder(View view) {
            tv_msg_type = (BaseTextView) view.findViewById(R.id.tv_msg_type);
            tv_device_count = (BaseTextView) view.findViewById(R.id.tv_device_count);
            tv_fence_name = (BaseTextView) view.findViewById(R.id.tv_fence_name);
        }
    }
}
