/*
 * Binds fence rows in a recycler list built on BaseRecyclerAdapter, which is given the
 * item_map_fence layout and the fence list and calls convert for each row. Header rows are left
 * unfilled, and other rows show the fence name, a device count and the message type.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.ui.adapter.recycler.BaseBean;
import com.brivoro.bird.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivoro.bird.ui.adapter.recycler.BaseViewHolder;

import java.util.ArrayList;

public class AdapterFenceList extends BaseRecyclerAdapter implements View.OnClickListener {
    private Context context;

    public AdapterFenceList(Context context, ArrayList<FenceDetailsInfo> list) {
        super(context, R.layout.item_map_fence, list);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected <T extends BaseBean> void convert(BaseViewHolder holder, T item) {

        if (holder.isHeader) {
            //留作扩展
        } else {
            // The cast relies on every non-header item being a FenceDetailsInfo, like the entries
            // of the list passed to the constructor.
            FenceDetailsInfo info = (FenceDetailsInfo) item;
            holder.setText(R.id.tv_fence_name, info.area_name);
            // The count is the size of device_id, or 0 when that list is null; msg_type is
            // shown as its raw value.
            holder.setText(R.id.tv_device_count, context.getString(R.string.device_num) + " " + (info.device_id == null ? 0 : info.device_id.size()) + "");
            holder.setText(R.id.tv_msg_type, context.getString(R.string.msg_type_) + " " + info.msg_type);
        }
    }

}
