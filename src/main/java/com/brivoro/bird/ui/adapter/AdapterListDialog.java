/*
 * BaseAdapter over a fixed String array: one row per entry, with the position as its id. Instead
 * of a holder class, the row's tag is its tv_value TextView. That view is found once when
 * item_list_dialog is inflated and reused whenever the row is recycled.
 */
package com.brivoro.bird.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivoro.bird.R;

/**
 * List adapter for a fixed set of text values, one per row; the item of a row is its String.
 */
public class AdapterListDialog extends BaseAdapter {

    private String[] datas;
    private Context context;

    public AdapterListDialog(String[] datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty array shows no rows.
        return datas.length;
    }

    @Override
    public Object getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_value;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_dialog, parent, false);
            tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(tv_value);
        } else {
            tv_value = (TextView) convertView.getTag();
        }
        // Set on every call, since a recycled row still holds the text of the entry it showed
        // before.
        tv_value.setText(datas[position]);
        return convertView;
    }
}
