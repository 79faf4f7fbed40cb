/*
 * Binds MessageInfo items to ListView rows, reusing recycled row views through the ViewHolder kept
 * in each view's tag. For each row, getView sets an icon by level and a header from the operator
 * label and source name, adding the target for type 2. It also fills the message text and the date
 * and time from the timestamp. An unread marker is shown while readed_at is empty.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.MessageInfo;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.StringUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

public class AdapterMessage extends BaseAdapter {

    private Context context;//应用程序上下文context
    private ArrayList<MessageInfo> arrays;//items容器


    /**
     * 适配器构造函数-用于上下文context与数据集合
     */
    public AdapterMessage(Context context, ArrayList<MessageInfo> arrays) {
        this.context = context;
        this.arrays = arrays;

    }

    @Override
    public int getCount() {
        // Reads the caller's list live, so changes to it appear after notifyDataSetChanged.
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
                    R.layout.item_msg_data, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions beyond the list leave the recycled view unchanged. An exception from
        // initHolderInfo is printed and binding carries on.
        if (position < arrays.size()) {
            try {
                initHolderInfo(holder);//界面初始化
            } catch (Exception e) {
                e.printStackTrace();
            }
            MessageInfo messageInfo = arrays.get(position);
            int level = messageInfo.level;
            setImgTips(holder.img_type, level);
            String pop = messageInfo.src_name;
            String id = messageInfo.target_str;
            String header = context.getResources().getString(R.string.operator) + pop;
            // Only type 2 appends the target, giving operator label + src_name + two spaces + dnum
            // label + target_str; every other type shows just the operator label and src_name.
            switch (messageInfo.type) {
                case 2:
                    header = header + "  " + context.getResources().getString(R.string.dnum) + id;
                    break;
            }
            holder.tv_header.setText(header);
            String msg = messageInfo.msg;
            holder.tv_msg.setText(msg);
            holder.tv_date.setText(DateUtils.getUTCDate(messageInfo.timestamp));
            holder.tv_time.setText(DateUtils.getUTCTime(messageInfo.timestamp));

            // An empty readed_at marks the message unread and shows img_untips. Both branches set
            // visibility because rows are recycled.
            if (StringUtils.isEmpty(messageInfo.readed_at)) {
                holder.img_untips.setVisibility(View.VISIBLE);
            } else {
                holder.img_untips.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * 根据消息等级设置提示图标
     *
     * @param imgTips
     * @param level
     */
    private void setImgTips(ImageView imgTips, int level) {

        // Levels 0, 1 and 2 map to blue, orange and red. Any other level leaves the image as it
        // was, which on a recycled row is the previous item's icon.
        switch (level) {
            case 0:
                imgTips.setImageResource(R.drawable.icon_msg_blue);
                break;
            case 1:
                imgTips.setImageResource(R.drawable.icon_msg_orange);
                break;
            case 2:
                imgTips.setImageResource(R.drawable.icon_msg_red);
                break;
        }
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
        /**
         * Final fields filled once in the constructor from the inflated row.
         */
        private final ImageView img_untips;
        private final BaseTextView tv_date;
        private final BaseTextView tv_time;
        private final ImageView img_type;
        private final BaseTextView tv_header;
        private final BaseTextView tv_msg;

        public ViewHolder(View view) {
            img_untips = (ImageView) view.findViewById(R.id.img_untips);
            tv_date = (BaseTextView) view.findViewById(R.id.tv_date);
            tv_time = (BaseTextView) view.findViewById(R.id.tv_time);
            img_type = (ImageView) view.findViewById(R.id.img_type);
            tv_header = (BaseTextView) view.findViewById(R.id.tv_header);
            tv_msg = (BaseTextView) view.findViewById(R.id.tv_msg);
        }

    }
}
