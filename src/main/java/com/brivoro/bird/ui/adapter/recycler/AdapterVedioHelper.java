/*
 * Lists VedioBean videos, one item_vedio_helper row each, holding a JZVideoPlayerStandard player
 * and a title. Unlike the other row adapters, it owns its list: AddALL copies a whole batch into
 * it and redraws everything, while Add, Remove and Change edit single rows. Each bind picks the
 * Chinese or English path and title from DruidApp's language check and sets the player thumbnail.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.VedioBean;
import com.brivoro.bird.utils.GetResourcesUtils;

import java.util.ArrayList;

public class AdapterVedioHelper extends RecyclerView.Adapter<AdapterVedioHelper.ViewHolder> {
    /**
     * Created here and never replaced, so the list passed into AddALL is not retained.
     */
    private ArrayList<VedioBean> datas =new ArrayList<>();
    private Context context;

    public AdapterVedioHelper(Context context) {
        this.context = context;
        this.datas=datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public AdapterVedioHelper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vedio_helper, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdapterVedioHelper.ViewHolder holder, int position) {
        final VedioBean item = datas.get(position);

        // Language is checked on every bind, so rebinding after a language switch shows the other
        // path and title.
        if(DruidApp.mInstance.isChinese()){
            holder.jzVideoPlayer.setUp(item.v_path_cn, 1, item.title_cn);
            holder.tv_name.setText(item.title_cn);
        }else {
            holder.jzVideoPlayer.setUp(item.v_path_en, 1, item.title_en);
            holder.tv_name.setText(item.title_en);
        }
        holder.jzVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The drawable id is looked up from item.thumb through the adapter's context.
        holder.jzVideoPlayer.thumbImageView.setImageResource(GetResourcesUtils.getDrawableId(context,item.thumb));
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is taken when the row is tapped, so it matches the row's place at
                    // that moment.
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
        public JZVideoPlayerStandard jzVideoPlayer;
        public TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            jzVideoPlayer = view.findViewById(R.id.videoplayer);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Clears first, then copies each element from the argument, so the caller can change its own
     * list afterwards without affecting the rows. notifyDataSetChanged redraws all rows because no
     * finer change is known. A null argument throws after the clear, leaving the list empty.
     */
    public void AddALL(ArrayList<VedioBean> datas) {
        this.datas.clear();
        for (VedioBean data:datas)
        this.datas.add(data);
        notifyDataSetChanged();
    }

    public void Add(int position, VedioBean data) {
        datas.add(position,data);
        notifyItemInserted(position);
    }

    public void Remove(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Remove then add at the same index swaps one entry; the index must be in 0..size-1.
     */
    public void Change(int position,VedioBean data) {
        datas.remove(position);
        datas.add(position,data);
        notifyItemChanged(position);
    }


}
