/*
 * Settings screen that opens sub-screens from its rows and shows the current sync mode, language
 * and map choice, read through getSP under fixed keys. The activity registers with EventBus in
 * initData and unregisters in onDestroy, and between those calls the three subscriber methods
 * refresh the matching label when an event is posted. A multi-click button flips the static
 * AppConstant.AppDebugMode flag, the debug label and the DruidApp debug setting together.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.event.EventAsync;
import com.brivoro.bird.event.EventLan;
import com.brivoro.bird.event.EventMap;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.view.MultiButton;
import com.lea.theme.widget.BaseTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置页面
 */
public class UserSettingsActivity extends BaseActivity {

    private MultiButton multiButton;
    private TextView tv_debug;

    private ImageView img_arrow;
    private TextView tv_title;
    private ImageView img_right;
    private BaseTextView tv_async_tips;
    private BaseTextView tv_language;
    private TextView tv_map_tips;

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_user_sets);

        multiButton= (MultiButton) findViewById(R.id.multiBtn_debug);
        tv_debug= (TextView) findViewById(R.id.tv_debug);
        // Starts blank so the label only shows text in debug mode; initData writes it again when
        // the flag is already on.
        tv_debug.setText("");
        // The listener calls changeDebugMode, so each triggered callback flips the mode once.
        multiButton.setMultiClickListener(new MultiButton.ClickListener() {
            @Override
            public void clicked(View v) {
                changeDebugMode();
            }
        });

        img_arrow= (ImageView) findViewById(R.id.img_arrow);
        tv_title= (TextView) findViewById(R.id.tv_title);
        img_right= (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.settings);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        // The arrow and the rows below all pass this activity as their click listener, and
        // clickListener tells them apart by view id.
        img_arrow.setOnClickListener(this);

        tv_async_tips= (BaseTextView) findViewById(R.id.tv_async_tips);
        tv_language= (BaseTextView) findViewById(R.id.tv_language);
        tv_map_tips= (TextView) findViewById(R.id.tv_map_tips);
        findViewById(R.id.rl_setting_record).setOnClickListener(this);
        findViewById(R.id.rl_setting_update).setOnClickListener(this);
        findViewById(R.id.rl_setting_feedback).setOnClickListener(this);
        findViewById(R.id.rl_setting_lang).setOnClickListener(this);
        findViewById(R.id.rl_setting_map).setOnClickListener(this);
        findViewById(R.id.rl_setting_tips).setOnClickListener(this);
    }

    /**
     * Keeps the static flag, the label and the application's debug state in step: starting from
     * true, one call gives false, a blank label and setDebug(false); a second call restores all
     * three.
     */
    private void changeDebugMode() {
        if(AppConstant.AppDebugMode){
            AppConstant.AppDebugMode = false;
            tv_debug.setText("");
            DruidApp.mInstance.setDebug(false);
        }else{
            AppConstant.AppDebugMode = true;
            tv_debug.setText("App Already Entered Debug Mode");
            DruidApp.mInstance.setDebug(true);
        }

        tv_debug.setSelected(true);
    }

    @Override
    protected void initData() {
        // The same activity object is unregistered in onDestroy, so events reach this screen only
        // while it exists.
        EventBus.getDefault().register(activity);
        // Passing null is allowed because the handler ignores its argument; this fills the map
        // label once when the screen opens.
        onEventMap(null);
        setAsyncTips();
        setLanTips();
        if(AppConstant.AppDebugMode){
            tv_debug.setText("App Already Entered Debug Mode");
            tv_debug.setSelected(true);
        }
    }


    @Override
    protected void clickListener(View v) {
        // The intent stays null for the back arrow and for any id without a case, so only the
        // listed rows start a screen.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.rl_setting_record:
                intent = new Intent(activity, RecordAsyncActivity.class);
                break;
            case R.id.rl_setting_map:
                intent = new Intent(activity, MapSettingActivity.class);
                break;
            case R.id.rl_setting_lang:
                intent = new Intent(activity, LanActivity.class);
                break;
            case R.id.rl_setting_update:
                intent = new Intent(activity, UpdateActivity.class);
                break;
            case R.id.rl_setting_feedback:
                intent = new Intent(activity, FeedBackActivity.class);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    public void setAsyncTips()
    {
        // Defaults to 1 when nothing is stored, which shows the manual text; only a stored 0 shows
        // the automatic text.
        int datasync= (int) getSP("X04000A","_4000_10009",1);
        if(datasync==0)
        {
            tv_async_tips.setText(R.string.auto);
        }
        else
        {
            tv_async_tips.setText(R.string.manaul);
        }
    }

    public void setLanTips()
    {
        // Defaults to 0, which shows Chinese; any nonzero value shows English.
        int language= (int) getSP("X04000A","_4000_10000",0);
        if(language== 0)
        {

            tv_language.setText(R.string.chinese);
        }
        else
        {
            tv_language.setText(R.string.english);

        }
    }

    /**
     * No thread mode is given, so EventBus's default runs this on the thread that posted the
     * event.
     */
    @Subscribe
    public void onEventAsync(EventAsync eventAsync)
    {
        setAsyncTips();
    }

    @Subscribe
    public void onEventLan(EventLan eventLan)
    {
        setLanTips();
    }

    @Subscribe
    public void onEventMap(EventMap eventMap)
    {
        // Recomputes the text from storage rather than reading the event, so any EventMap post
        // refreshes the label.
        tv_map_tips.setText(getMaps());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);

    }

    private String getMaps()
    {

        String tips="";
        // Without the key check, getSP's default of 0 would show the first map name. With it, an
        // unset choice shows an empty label.
        if(super.hasKey("X04000A","_4000_10000440")) {

            int map_setting = (int) getSP("X04000A", "_4000_10000440", 0);

            // Only 0 and 1 have labels; any other stored value leaves tips empty.
            switch (map_setting) {
                case 0:
                    tips = activity.getResources().getString(R.string.map_google);
                    break;
                case 1:
                    tips = activity.getResources().getString(R.string.map_baidu);
                    break;
            }
        }

        return tips;

    }
}
