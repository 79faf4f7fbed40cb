/*
 * Screen that shows the device id it was started with, under a title bar that has only a back
 * arrow. initView builds and configures the views, and initData fills tv_device_id, so initView
 * must run before initData. A click on the arrow reaches clickListener, which closes the screen.
 */
package com.brivoro.bird.globle.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;

/**
 * Track playback screen of one device (extra "[Globle3DActivity.class]" = device id). It shows
 * the title bar and the device it was opened for.
 */
public class Globle3DActivity extends BaseActivity {
    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private TextView tv_device_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_globle_3d);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        // INVISIBLE rather than GONE, so the right icon still takes its space and the title keeps
        // its place in the bar.
        img_right.setVisibility(View.INVISIBLE);
        tv_title.setText(R.string.tracker_gps_gps);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        tv_device_id = (TextView) findViewById(R.id.tv_device_id);
    }

    @Override
    protected void initData() {
        String deviceId = getIntent().getStringExtra("[Globle3DActivity.class]");
        // A missing extra gives null, and the text view is then left empty.
        tv_device_id.setText(deviceId);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }
}
