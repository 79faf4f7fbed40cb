/*
 * Shows a geofence screen that hosts one map fragment (Google, Baidu or OSM) in
 * R.id.map_container. initView binds the title bar. initData then reads the intent flags and, if
 * no fragment is yet tagged MAP_FRAGMENT_TAG, either picks the map from the stored setting or
 * shows MapDialog and adds the chosen fragment from its callbacks. The added fragment is kept in
 * the fragment field, which the right-hand title button reads to toggle marking on the Baidu or
 * Google fragment. Choosing Google without Play Services saves Baidu instead and adds the Baidu
 * fragment.
 */
package com.brivoro.bird.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.ui.activity.base.BaseFragmentActivity;
import com.brivoro.bird.ui.fragment.map.FenceBDMapFragment;
import com.brivoro.bird.ui.fragment.map.FenceGoogleMapFragment;
import com.brivoro.bird.ui.fragment.map.FenceOSMMapFragment;
import com.brivoro.bird.ui.widgets.dialog.MapDialog;
import com.brivoro.bird.utils.app.OSUtils;

import java.util.ArrayList;

public class MapFenceActivity extends BaseFragmentActivity {


    private ImageView img_arrow;
    /**
     * tv_right is the marker toggle; clickListener flips its text between the marker and fence
     * strings.
     */
    private TextView tv_title, tv_right;
    //标志:是否支持在地图上标记电子围栏点
    public boolean canMarker = false;
    //标志:是否详情
    private boolean isDetail = false;
    //围栏数据
    private ArrayList<FenceDetailsInfo> fenceDetailsInfos;
    /**
     * Passed to the map fragments as is; it is overwritten from the intent only in detail mode.
     */
    private String deviceId = "DEVICEID";

    /**
     * Intent extra keys callers use to start this screen; DATA carries an ArrayList of
     * FenceDetailsInfo, read only when ISDETAIL is true.
     */
    public static final String CAN_MARKER = "CAN_MARKER";
    public static final String DATA = "data";
    public static final String ISDETAIL = "isdetail";
    public static final String DEVICEID = "DEVI";
    /**
     * The map fragment is added under this tag, and the tag is also used to find one the
     * FragmentManager restored, so a recreated activity does not stack a second map.
     */
    private static final String MAP_FRAGMENT_TAG = "[MapFenceActivity.class]";

    /**
     * Locks portrait and binds the title bar; the back arrow and tv_right both register this
     * activity as their click listener, and tv_right starts with the marker text.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_fence);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.geofence);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(R.string.marker);
        tv_right.setOnClickListener(this);
    }

    /**
     * Reads the launch extras and installs the map; it uses tv_right, so the views from initView
     * must already be bound.
     */
    @Override
    protected void initData() {
        canMarker = getIntent().getBooleanExtra(CAN_MARKER, false);
        // The marker button is visible only when the caller passed CAN_MARKER as true; the extra
        // defaults to false.
        if (!canMarker) {//不能标围栏
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }
        isDetail = getIntent().getBooleanExtra(ISDETAIL, false);
        // Outside detail mode, fenceDetailsInfos stays null and deviceId keeps its initial value,
        // and both are still passed to the map fragments.
        if (isDetail) {
            // Unchecked cast: the caller must put a Serializable ArrayList of FenceDetailsInfo
            // under DATA.
            fenceDetailsInfos = (ArrayList<FenceDetailsInfo>) getIntent().getSerializableExtra(DATA);
            deviceId = getIntent().getStringExtra(DEVICEID);
        }
        FragmentManager fm = getSupportFragmentManager();
        // If a fragment already sits under this tag, for example one restored after recreation,
        // nothing is added and no dialog is shown.
        if (fm.findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            //机型第一次进来 要做一个判断检查是否改过地图
            if (DruidApp.mInstance.mapFirst()) {
                //已经测过机型
                int map_setting = (int) getSP("X04000A", "_4000_10000440", 0);
                // Stored values 0, 1 and 2 each add one fragment; any other value adds none.
                if (map_setting == 0) {//谷歌地图
                    fragment = FenceGoogleMapFragment.newInstance(canMarker, isDetail, fenceDetailsInfos, deviceId);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                            .commit();
                }
                if (map_setting == 1) {//百度地图
                    fragment = FenceBDMapFragment.newInstance(canMarker, isDetail, fenceDetailsInfos, deviceId);
                    fm.beginTransaction()
                            .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                            .commit();
                }
                if (map_setting == 2) {//osm
                    fragment = new FenceOSMMapFragment();
                    fm.beginTransaction()
                            .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                            .commit();
                }
            } else {
                //没有测过机型 则需要选地图
                mapDialog = MapDialog.createDialog(activity);
                // Each callback adds the fragment for the picked map under MAP_FRAGMENT_TAG and
                // keeps it in fragment so the marker button can reach it.
                MapDialog.IClickListener iClickListener = new MapDialog.IClickListener() {
                    @Override
                    public void clickBaidu() {
                        fragment = FenceBDMapFragment.newInstance(canMarker, isDetail, fenceDetailsInfos, deviceId);
                        fm.beginTransaction()
                                .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                                .commit();
                    }

                    @Override
                    public void clickGoogle() {
                        //检查是否支持Google
                        if (OSUtils.isGooglePlayServiceAvailable(activity)) {
                            //支持则进入谷歌模式
                            fragment = FenceGoogleMapFragment.newInstance(canMarker, isDetail, fenceDetailsInfos, deviceId);
                            fm.beginTransaction()
                                    .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                                    .commit();
                        } else {
                            //不支持进入BDmap 并保存百度
                            DruidApp.mInstance.saveMapSetting(1);
                            toast(getString(R.string.play_error));
                            fragment = FenceBDMapFragment.newInstance(canMarker, isDetail, fenceDetailsInfos, deviceId);
                            fm.beginTransaction()
                                    .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                                    .commit();
                        }
                    }

                    @Override
                    public void clickOSM() {
                        fragment = new FenceOSMMapFragment();
                        fm.beginTransaction()
                                .add(R.id.map_container, fragment, MAP_FRAGMENT_TAG)
                                .commit();
                    }
                };
                mapDialog.setListener(iClickListener);
                // Until the user picks a map, no fragment is added and the fragment field stays
                // null.
                mapDialog.show();
            }
        }
    }

    /**
     * The back arrow finishes the screen; tv_right toggles marking on the current map fragment.
     */
    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_right:
                //标记按钮
                if (fragment != null) {
                    if (fragment instanceof FenceBDMapFragment) {
                        FenceBDMapFragment fenceBDMapFragment = ((FenceBDMapFragment) fragment);
                        // The fragment's isMarkered flag decides the direction. When marked, the
                        // button goes back to the marker text and the map is cleared; otherwise it
                        // shows the fence text and the device is marked. For example, the first
                        // tap on an unmarked map calls markerDevice and sets the fence text.
                        if (fenceBDMapFragment.isMarkered) {
                            tv_right.setText(R.string.marker);
                            fenceBDMapFragment.clearMap();
                        } else {
                            tv_right.setText(R.string.fence);
                            fenceBDMapFragment.markerDevice();
                        }
                    }
                    if (fragment instanceof FenceGoogleMapFragment) {
                        FenceGoogleMapFragment fragmentGoogle = ((FenceGoogleMapFragment) fragment);
                        if (fragmentGoogle.isMarkered) {
                            tv_right.setText(R.string.marker);
                            fragmentGoogle.clearMap();
                        } else {
                            tv_right.setText(R.string.fence);
                            fragmentGoogle.markerDevice();
                        }
                    }
                    if (fragment instanceof FenceOSMMapFragment){
                        FenceOSMMapFragment fragmentOSM = ((FenceOSMMapFragment) fragment);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the map fragment added by initData or a dialog callback; clickListener reads it.
     */
    private Fragment fragment = null;
    //地图选择框
    private MapDialog mapDialog = null;

}
