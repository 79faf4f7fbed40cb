/*
 * Shows the about screen, with a back arrow and a hidden debug toggle. A multi-click button flips
 * the static AppConstant.AppDebugMode flag and the application's debug setting, and a label
 * reports the current mode. Because the flag is static, it lasts beyond this activity, so initData
 * repaints the label from it each time the screen opens.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.view.MultiButton;

public class AboutActivity extends BaseActivity {

    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_debug;
    private TextView tv_title;
    private MultiButton multiButton;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
        multiButton = (MultiButton) findViewById(R.id.multiBtn_debug);
        tv_debug = (TextView) findViewById(R.id.tv_debug);
        tv_debug.setText("");
        // changeDebugMode is called only from this multi-click callback; ordinary view clicks go
        // through clickListener instead.
        multiButton.setMultiClickListener(new MultiButton.ClickListener() {
            @Override
            public void clicked(View v) {
                    changeDebugMode();
            }
        });

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);

        tv_title.setText(R.string.about_druid);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        // The right icon is made INVISIBLE, so it keeps its space in the title bar while hidden.
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);
    }

    /**
     * Flips the flag, the label and the DruidApp.mInstance debug setting together so all three
     * stay in step. For example, starting from false, the flag becomes true, the label shows the
     * debug message and setDebug(true) is called; the next trigger reverses all three.
     */
    private void changeDebugMode() {
        if (AppConstant.AppDebugMode) {
            AppConstant.AppDebugMode = false;
            tv_debug.setText("");
            DruidApp.mInstance.setDebug(false);
        } else {
            AppConstant.AppDebugMode = true;
            tv_debug.setText("App Already Entered Debug Mode");
            DruidApp.mInstance.setDebug(true);
        }
    }

    @Override
    protected void initData() {
        // Relies on tv_debug already being bound in initView. Only the true case needs work here,
        // since initView leaves the label blank.
        if (AppConstant.AppDebugMode){
            tv_debug.setText("App Already Entered Debug Mode");
        }
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
        }
    }
}
