/*
 * Shows one device's data under the tracker_odba title in two tabs, a chart page and a data page,
 * both built from the device id in the launching intent. A tab bar and a pager in no-scroll mode
 * are kept in step through the shared curposition field: each listener updates the other widget
 * only when the index actually changes. initView binds the widgets, and initData reads the extra
 * and wires up the tabs, fragments and adapter.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.activity.base.BaseDruidFragment;
import com.brivoro.bird.ui.adapter.AdapterScrollPagerFragment;
import com.brivoro.bird.ui.fragment.odba.OdbaChartFagment;
import com.brivoro.bird.ui.fragment.odba.OdbaDataFragment;
import com.brivoro.bird.ui.widgets.NoScrollViewPager;
import com.lea.theme.slidingtab.CommonTabLayout;
import com.lea.theme.slidingtab.entity.TabEntity;
import com.lea.theme.slidingtab.listener.CustomTabEntity;
import com.lea.theme.slidingtab.listener.OnTabSelectListener;

import java.util.ArrayList;

public class AnalysisOdbaActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    /**
     * Acts as the extra key for the device id; a launcher must use this exact string or the id
     * will not be found.
     */
    public static final String TAG = "[AnalysisOdbaActivity.class]";

    private String deviceId = "";

    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_title;

    private NoScrollViewPager viewPager;
    private AdapterScrollPagerFragment adapter;
    private ArrayList<BaseDruidFragment> fragments;
    private BaseDruidFragment odbaChatFragment;
    private BaseDruidFragment odbaDataFragment;

    /**
     * Shared by onPageSelected and onTabSelect; 0 is the chart page, the one shown first.
     */
    private int curposition = 0;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Index 0 titles the chart fragment and index 1 the data fragment, matching the add order in
     * initData.
     */
    private String[] mTitles = {
            DruidApp.mInstance.getResources().getString(R.string.chart),
            DruidApp.mInstance.getResources().getString(R.string.data_scan)
    };

    /* 数据显示表单 */
    private CommonTabLayout mTabLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_env);

        // Reloads both titles from the application resources when the view is built, replacing the
        // values read at construction.
        mTitles[0] = DruidApp.mInstance.getResources().getString(R.string.chart);
        mTitles[1] = DruidApp.mInstance.getResources().getString(R.string.data_scan);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);


        img_right.setVisibility(View.INVISIBLE);
        tv_title.setText(R.string.tracker_odba);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);

        viewPager = (NoScrollViewPager) findViewById(R.id.scrollView);
        mTabLayout = (CommonTabLayout) findViewById(R.id.mTabLayout);

    }


    @Override
    protected void initData() {
        deviceId = this.getIntent().getStringExtra(TAG);

        for (int i = 0; i < mTitles.length; i++) {
            // Builds one tab entity per title, with the same icon for the selected and unselected
            // states.
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_1step, R.drawable.icon_1step));
        }

        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(this);

        // The chart fragment is added first and the data fragment second, so adapter positions
        // line up with the tab positions.
        fragments = new ArrayList<>();
        odbaChatFragment = OdbaChartFagment.newInstance(deviceId);
        fragments.add(odbaChatFragment);

        odbaDataFragment = OdbaDataFragment.newInstance(deviceId);
        fragments.add(odbaDataFragment);

        adapter = new AdapterScrollPagerFragment(getSupportFragmentManager(), fragments);
        // The pager is put in its no-scroll mode, so tab taps drive page changes through
        // onTabSelect.
        viewPager.setNoScroll(true);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only a real change updates the tab bar. Choosing page 1 from page 0 sets curposition to
        // 1 and highlights tab 1; any repeat call with 1 does nothing.
        if (curposition != position) {
            curposition = position;
            mTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        // The tab side of the same guard: a tab tap moves the pager once, and the page callback it
        // triggers then sees no change.
        if (curposition != position) {
            curposition = position;
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
