/*
 * Shows a map for one device, hosting a Google or Baidu GPS fragment in R.id.map_container. All
 * setup runs in initView, which binds the title bar and requires the DEVICE_ID extra. It then
 * either adds the fragment that matches the stored map setting or asks the user through MapDialog.
 * Choosing Google without Play Services saves the Baidu setting, shows a message and adds the
 * Baidu fragment; initData and clickListener do nothing.
 */
package com.brivoro.bird.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.base.BaseFragmentActivity;
import com.brivoro.bird.ui.fragment.map.GPSBDMapFragment;
import com.brivoro.bird.ui.fragment.map.GPSGoogleMapFragment;
import com.brivoro.bird.ui.widgets.dialog.MapDialog;
import com.brivoro.bird.utils.app.OSUtils;

public class MapGPSActivity extends BaseFragmentActivity {

    private ImageView img_arrow;
    private TextView tv_title;
    private String deviceId = "";

    //地图选择框
    private MapDialog mapDialog = null;
    /**
     * Tag for the single map fragment; if a fragment is already found under it, for example after
     * recreation, no second one is added.
     */
    public static final String MAP_FRAGMENT_TAG = "[MapGPSActivity.class]";

    /**
     * Intent extra key for the device id; without it the activity closes.
     */
    public static final String DEVICE_ID = "deviceid";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_map);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        // The back arrow finishes the screen through its own listener, not through clickListener.
        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.map));
        tv_title.setVisibility(View.VISIBLE);
        //获取跳转的数据
        if (getIntent().hasExtra(DEVICE_ID)) {
            deviceId = getIntent().getStringExtra(DEVICE_ID);
        } else {
            // finish() does not end this method, so the return stops the map from being set up on
            // a screen that is closing.
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            //机型第一次进来 要做一个判断检查是否改过地图
            if (DruidApp.mInstance.mapFirst()) {
                //已经测过机型
                int map_setting = (int) getSP("X04000A", "_4000_10000440", 0);
                // Setting 0 adds the Google fragment and setting 1 adds the Baidu fragment, both
                // built from deviceId.
                if (map_setting == 0) {//谷歌地图
                    GPSGoogleMapFragment fragmentGoogle = GPSGoogleMapFragment.newInstance(deviceId);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragmentGoogle, MAP_FRAGMENT_TAG)
                            .commit();
                }
                if (map_setting == 1) {//百度地图
                    GPSBDMapFragment fragmentBD = GPSBDMapFragment.newInstance(deviceId);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragmentBD, MAP_FRAGMENT_TAG)
                            .commit();
                }
            } else {
                //没有测过机型 则需要选地图
                mapDialog = MapDialog.createDialog(activity);
                // Each callback adds the fragment for the chosen map; until one runs, the
                // container stays empty.
                MapDialog.IClickListener iClickListener = new MapDialog.IClickListener() {
                    @Override
                    public void clickBaidu() {
                        GPSBDMapFragment fragmentBD = GPSBDMapFragment.newInstance(deviceId);
                        fm.beginTransaction()
                                .add(R.id.map_container, fragmentBD, MAP_FRAGMENT_TAG)
                                .commit();
                    }

                    @Override
                    public void clickGoogle() {
                        //检查是否支持Google
                        if (OSUtils.isGooglePlayServiceAvailable(activity)) {
                            //支持则进入谷歌模式
                            GPSGoogleMapFragment fragmentGoogle = GPSGoogleMapFragment.newInstance(deviceId);
                            fm.beginTransaction()
                                    .add(R.id.map_container, fragmentGoogle, MAP_FRAGMENT_TAG)
                                    .commit();
                        } else {
                            //不支持进入BDmap 并保存百度
                            DruidApp.mInstance.saveMapSetting(1);
                            toast(getString(R.string.play_error));
                            GPSBDMapFragment fragmentBD = GPSBDMapFragment.newInstance(deviceId);
                            fm.beginTransaction()
                                    .add(R.id.map_container, fragmentBD, MAP_FRAGMENT_TAG)
                                    .commit();
                        }
                    }

                    @Override
                    public void clickOSM() {

                    }
                };
                mapDialog.setListener(iClickListener);
                mapDialog.show();
            }
        }
    }

    /**
     * Nothing to do here, because all setup already happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void clickListener(View v) {

    }


}
