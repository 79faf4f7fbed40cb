/*
 * Lets the user switch between two languages stored in shared preferences and tells the app
 * through a broadcast. initData builds the broadcast intent, reads the saved choice and ticks the
 * matching row. Tapping the row that is not ticked flips the stored value, ticks the other row and
 * sends the broadcast. changeAppLanguage reuses the intent built in initData, so initData must run
 * before any click.
 */
package com.brivoro.bird.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.broadcast.LanSwitchReceiver;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.app.OSUtils;

/**
 * 切换语言
 */
public class LanActivity extends BaseActivity {

    private TextView tv_title;
    private ImageView img_arrow, img_right, img_language_chinese, img_language_english;
    /**
     * Holds 0 or 1; a click flips it rather than setting the tapped language directly.
     */
    private int language;
    private Intent intentBroadCoast;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_language);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.language);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);

        findViewById(R.id.rl_language_chinese).setOnClickListener(this);
        findViewById(R.id.rl_language_english).setOnClickListener(this);

        img_language_chinese = (ImageView) findViewById(R.id.img_language_chinese);
        img_language_english = (ImageView) findViewById(R.id.img_language_english);

        img_language_chinese.setVisibility(View.GONE);
        img_language_english.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // Setting the component and package addresses the broadcast to this app's own
        // LanSwitchReceiver.
        intentBroadCoast = new Intent("com.brivoro.gondar.broadcast.language.LanSwitchReceiver");
        String pkName = OSUtils.getPackageName(activity);
        String className = LanSwitchReceiver.class.getName();
        intentBroadCoast.setComponent(new ComponentName(pkName, className));
        intentBroadCoast.setPackage(pkName);
        // 0: 中文, 1: 英文
        language = (Integer) getSP("X04000A", "_4000_10000", 0);
        settingLaguage(false);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.rl_language_english:
                // Tapping the already-ticked row does nothing. Because a click flips the value,
                // the other row is reached only while exactly one row is ticked.
                if (img_language_english.getVisibility() != View.VISIBLE) {
                    settingLaguage(true);
                }
                break;
            case R.id.rl_language_chinese:
                if (img_language_chinese.getVisibility() != View.VISIBLE) {
                    settingLaguage(true);
                }
                break;
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    /**
     * Clears both ticks first. When click is false it shows the saved choice; when true it flips,
     * saves and broadcasts. A stored value other than 0 or 1 leaves both rows unticked, and a
     * click then matches no case, so nothing changes.
     */
    private void settingLaguage(boolean click) {
        img_language_chinese.setVisibility(View.GONE);
        img_language_english.setVisibility(View.GONE);
        if (!click) {
            switch (language) {
                case 0:
                    img_language_chinese.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    img_language_english.setVisibility(View.VISIBLE);
                    break;
            }
        }
        if (click) {
            switch (language) {
                case 0:
                    //切换英文
                    language = 1;
                    // Saved before changeAppLanguage, so the stored value is already updated when
                    // the broadcast goes out.
                    saveSP("X04000A", "_4000_10000", language);
                    img_language_english.setVisibility(View.VISIBLE);
                    changeAppLanguage();
                    break;
                case 1:
                    language = 0;
                    saveSP("X04000A", "_4000_10000", language);
                    img_language_chinese.setVisibility(View.VISIBLE);
                    changeAppLanguage();
                    break;
            }
        }
    }


    /**
     * Sends the intent prepared in initData.
     */
    public void changeAppLanguage() {
        sendBroadcast(intentBroadCoast);
    }

}
