/*
 * Declares an activity whose view, data, click and list-item hooks are all empty. It sets no
 * content view and registers no listeners itself, so opening it shows only what BaseActivity
 * provides.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.ui.activity.base.BaseActivity;

public class OTABinDownLoadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tv_title;
    private ImageView img_arrow;
    private ImageView img_right;


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void clickListener(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
