/*
 * Shows a device map in portrait, placing a Google or Baidu map fragment into R.id.map_container
 * under MAP_FRAGMENT_TAG. When mapFirst reports that a choice exists, the saved setting picks the
 * fragment; otherwise a MapDialog lets the user choose. The fragment is looked up by tag first, so
 * a recreated activity does not add a second map.
 */
package com.brivoro.bird.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.base.BaseFragmentActivity;
import com.brivoro.bird.ui.fragment.map.DeviceBDMapFragment;
import com.brivoro.bird.ui.fragment.map.DeviceGoogleMapFragment;
import com.brivoro.bird.ui.widgets.dialog.MapDialog;
import com.brivoro.bird.utils.app.OSUtils;

public class MapDeviceActivity extends BaseFragmentActivity{
    /**
     * Tag under which the map fragment is both added and looked up.
     */
    public static final String MAP_FRAGMENT_TAG  = "[MapDeviceActivity.class]"; //fragment的Tag
    private MapDialog mapDialog=null;
    private ImageView img_arrow;
    private TextView tv_title;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_map);
        img_arrow=(ImageView)findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        // The back arrow just closes this screen.
        img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.map));
        tv_title.setVisibility(View.VISIBLE);

        final FragmentManager fm = getSupportFragmentManager();
        Fragment fragment =  fm.findFragmentByTag(MAP_FRAGMENT_TAG);
        // After recreation the fragment manager restores the map under this tag, so creation is
        // skipped.
        if (fragment == null) {
            if(DruidApp.mInstance.mapFirst()){
                // A saved value of 0 picks the Google map and 1 the Baidu map; any other value
                // adds no map.
                int map_setting= (int) getSP("X04000A", "_4000_10000440", 0);
                if(map_setting==0) {
                    fragment = DeviceGoogleMapFragment.newInstance();
                FragmentTransaction trade = fm.beginTransaction();
                trade.add(R.id.map_container, fragment, MAP_FRAGMENT_TAG).commit();
                }
                if(map_setting==1) {
                    fragment = DeviceBDMapFragment.newInstance();
                FragmentTransaction trade = fm.beginTransaction();
                trade.add(R.id.map_container, fragment, MAP_FRAGMENT_TAG).commit();
                }
            }else{
                // With no saved choice, nothing is added until the user picks a map in this
                // dialog.
                mapDialog= MapDialog.createDialog(activity);
                MapDialog.IClickListener iClickListener=new MapDialog.IClickListener() {
                    @Override
                    public void clickGoogle() {
                        // Without Google Play services, the setting is saved as 1 (Baidu), a toast
                        // explains why, and the Baidu map is shown instead.
                        if(OSUtils.isGooglePlayServiceAvailable(activity)) {
                            Fragment fragment = DeviceGoogleMapFragment.newInstance();
                            FragmentTransaction trade = fm.beginTransaction();
                            trade.add(R.id.map_container, fragment, MAP_FRAGMENT_TAG).commit();
                        }else{
                            DruidApp.mInstance.saveMapSetting(1);
                            toast(getString(R.string.play_error));
                            Fragment fragment = DeviceBDMapFragment.newInstance();
                            FragmentTransaction trade = fm.beginTransaction();
                            trade.add(R.id.map_container, fragment, MAP_FRAGMENT_TAG).commit();
                        }
                    }

                    @Override
                    public void clickOSM() {

                    }

                    @Override
                    public void clickBaidu() {
                        Fragment fragment = DeviceBDMapFragment.newInstance();
                        FragmentTransaction trade = fm.beginTransaction();
                        trade.add(R.id.map_container, fragment, MAP_FRAGMENT_TAG).commit();
                    }
                };
                mapDialog.setListener(iClickListener);
                mapDialog.show();
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void clickListener(View v) {

    }
}
