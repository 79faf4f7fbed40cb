/*
 * Shows a list of GPS points on a map, hosting a Google or Baidu location fragment in
 * R.id.map_container. initView binds the title bar and requires a non-empty GPS_ARRAY extra. It
 * then either adds the fragment for the stored map setting or lets MapDialog pick one. Choosing
 * Google without Play Services saves the Baidu setting, shows a message and adds the Baidu
 * fragment instead; initData and clickListener are empty.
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
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.ui.activity.base.BaseFragmentActivity;
import com.brivoro.bird.ui.fragment.map.LocationBDMapFragment;
import com.brivoro.bird.ui.fragment.map.LocationGoogleMapFragment;
import com.brivoro.bird.ui.widgets.dialog.MapDialog;
import com.brivoro.bird.utils.app.OSUtils;

import java.util.ArrayList;

public class MapLocationActivity extends BaseFragmentActivity {

    /**
     * The points are passed unchanged to whichever location fragment is created.
     */
    private ArrayList<GPSInfo> gpsInfos;
    private ImageView img_arrow;
    private TextView tv_title;

    //地图选择框
    private MapDialog mapDialog = null;
    /**
     * Tag for the map fragment; if one is already added under it, for example after recreation,
     * setup is skipped.
     */
    public static final String MAP_FRAGMENT_TAG = "[MapGPSActivity.class]";

    /**
     * Extra key for a Serializable ArrayList of GPSInfo.
     */
    public static final String GPS_ARRAY = "gps_array";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_map);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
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
        if (getIntent().hasExtra(GPS_ARRAY)) {
            gpsInfos = (ArrayList<GPSInfo>) getIntent().getSerializableExtra(GPS_ARRAY);
            // An empty list closes the screen: size 0 fails the size<1 test, and the return is
            // needed because finish() does not stop this method.
            if (gpsInfos.size()<1){
                finish();
                return;
            }
        } else {
            // With no GPS_ARRAY extra at all, the screen also closes before any fragment is built.
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            //机型第一次进来 要做一个判断检查是否改过地图
            if (DruidApp.mInstance.mapFirst()) {
                //已经测过机型
                int map_setting = (int) getSP("X04000A", "_4000_10000440", 0);

                // 0 selects Google and 1 selects Baidu, each built from the same gpsInfos.
                if (map_setting == 0) {//谷歌地图
                    LocationGoogleMapFragment fragmentGoogle = LocationGoogleMapFragment.newInstance(gpsInfos);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragmentGoogle, MAP_FRAGMENT_TAG)
                            .commit();
                }
                if (map_setting == 1) {//百度地图
                    LocationBDMapFragment fragmentBD = LocationBDMapFragment.newInstance(gpsInfos);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragmentBD, MAP_FRAGMENT_TAG)
                            .commit();
                }
            } else {
                //没有测过机型 则需要选地图
                mapDialog = MapDialog.createDialog(activity);
                // Each callback adds the fragment for the chosen map under MAP_FRAGMENT_TAG; until
                // one runs, the container stays empty.
                MapDialog.IClickListener iClickListener = new MapDialog.IClickListener() {
                    @Override
                    public void clickBaidu() {
                        LocationBDMapFragment fragmentBD = LocationBDMapFragment.newInstance(gpsInfos);
                        fm.beginTransaction()
                                .add(R.id.map_container, fragmentBD, MAP_FRAGMENT_TAG)
                                .commit();
                    }

                    @Override
                    public void clickGoogle() {
                        //检查是否支持Google
                        if (OSUtils.isGooglePlayServiceAvailable(activity)) {
                            //支持则进入谷歌模式
                            LocationGoogleMapFragment fragmentGoogle = LocationGoogleMapFragment.newInstance(gpsInfos);
                            fm.beginTransaction()
                                    .add(R.id.map_container, fragmentGoogle, MAP_FRAGMENT_TAG)
                                    .commit();
                        } else {
                            //不支持进入BDmap 并保存百度
                            DruidApp.mInstance.saveMapSetting(1);
                            toast(getString(R.string.play_error));
                            LocationBDMapFragment fragmentBD = LocationBDMapFragment.newInstance(gpsInfos);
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
