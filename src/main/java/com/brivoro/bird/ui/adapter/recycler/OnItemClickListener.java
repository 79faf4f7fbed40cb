/*
 * Callbacks the row adapters call for taps and long presses on rows.
 */
package com.brivoro.bird.ui.adapter.recycler;

import android.view.View;

public interface OnItemClickListener {//点击事件的回调接口
    void onItemClick(View view , int position);
    void onItemLongClick(View view , int position);
}
