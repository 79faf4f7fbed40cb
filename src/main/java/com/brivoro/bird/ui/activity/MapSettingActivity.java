/*
 * Lets the user pick the map provider (Google, Baidu or OSM) and shows a check icon beside the
 * current one. initData reads the stored setting with 0 as the default and marks it without
 * saving. A tap on a row that is not already marked goes through settingMap. settingMap stores the
 * new value under the same preference keys the map activities read, and posts an EventMap on the
 * default EventBus. Picking Google without Play Services stores Baidu instead and shows a message.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.event.EventMap;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.app.OSUtils;

import org.greenrobot.eventbus.EventBus;

public class MapSettingActivity extends BaseActivity {

    private ImageView img_arrow,img_right;
    private TextView tv_title;

    private ImageView img_map_baidu,img_map_google,img_map_osm;
    /**
     * Current choice: 0 Google, 1 Baidu, 2 OSM, matching the stored preference.
     */
    private int map_setting = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_setting);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.map);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        // The right-hand icon is set to INVISIBLE, not GONE, so it still takes up its layout
        // space.
        img_right.setVisibility(View.INVISIBLE);

        img_arrow.setOnClickListener(this);
        findViewById(R.id.rl_map_baidu).setOnClickListener(this);
        findViewById(R.id.rl_map_google).setOnClickListener(this);
        findViewById(R.id.rl_map_osm).setOnClickListener(this);

        img_map_google = (ImageView) findViewById(R.id.img_map_google);
        img_map_baidu = (ImageView) findViewById(R.id.img_map_baidu);
        img_map_osm = (ImageView) findViewById(R.id.img_map_osm);
        // All check icons start hidden; initData then shows the stored one.
        img_map_google.setVisibility(View.GONE);
        img_map_baidu.setVisibility(View.GONE);
        img_map_osm.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Example: a stored 2 leads to settingMap(false, 2), which shows only the OSM check and
        // saves nothing.
        map_setting = (int) getSP("X04000A","_4000_10000440",0);
        settingMap(false,map_setting);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()){
            case R.id.rl_map_baidu:
                // A visible check marks the current choice, so tapping that row again does not
                // save again or post the event again.
                if (img_map_baidu.getVisibility() != View.VISIBLE)
                    settingMap(true,1);
                break;
            case R.id.rl_map_osm:
                if (img_map_osm.getVisibility() != View.VISIBLE)
                    settingMap(true,2);
                break;
            case R.id.rl_map_google:
                if (img_map_google.getVisibility() != View.VISIBLE){
                    // Without Play Services, the Google tap becomes a Baidu choice, which is saved
                    // and explained with the play_error message.
                    if (OSUtils.isGooglePlayServiceAvailable(activity)){
                        settingMap(true,0);
                    }else {
                        settingMap(true,1);
                        toast(getString(R.string.play_error));
                    }
                }
                break;
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 切换地图并更新选中标记
     * @param click 是否由用户点击触发(点击时保存设置并发送事件)
     * @param value 地图类型 0谷歌 1百度 2osm
     */
    private void settingMap(boolean click,int value){
        // Every check is hidden first, so at most one is visible after the switches below.
        img_map_google.setVisibility(View.GONE);
        img_map_baidu.setVisibility(View.GONE);
        img_map_osm.setVisibility(View.GONE);
        map_setting = value;
        // Initial display only, with no save and no event; a value outside 0..2 leaves every check
        // hidden.
        if (!click){
            switch (map_setting){
                case 0:
                    img_map_google.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    img_map_baidu.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    img_map_osm.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // Each valid value is saved, its check is shown and the change event is posted; values
        // outside 0..2 do none of these.
        if (click){//改变事件
            //保存设置并发送地图切换事件
            switch (map_setting){
                case 0:
                    saveSP("X04000A","_4000_10000440",map_setting);
                    img_map_google.setVisibility(View.VISIBLE);
                    mapChange();
                    break;
                case 1:
                    saveSP("X04000A","_4000_10000440",map_setting);
                    img_map_baidu.setVisibility(View.VISIBLE);
                    mapChange();
                    break;
                case 2:
                    saveSP("X04000A","_4000_10000440",map_setting);
                    img_map_osm.setVisibility(View.VISIBLE);
                    mapChange();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 地图改变事件
     */
    private void mapChange(){
        // A new EventMap with no fields set here; posting it on the default bus notifies
        // registered subscribers that the map choice changed.
        EventMap eventMap = new EventMap();
        EventBus.getDefault().post(eventMap);
    }
}
