/*
 * Shows the about-us screen. It has a back arrow that finishes the activity, a version label
 * filled from OSUtils in initData, and a row that opens a fixed web page in whichever app handles
 * VIEW intents.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.app.OSUtils;

public class AboutUsActivity extends BaseActivity {

    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_title;
    private TextView tv_version;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.about_druid);
        tv_title.setVisibility(View.VISIBLE);

        img_right = (ImageView) findViewById(R.id.img_right);
        // GONE, unlike the INVISIBLE used on the other screens, also frees the right icon's space
        // in the title bar.
        img_right.setVisibility(View.GONE);

        tv_version = (TextView) findViewById(R.id.tv_version);

        // This row's click is matched by its id in clickListener, which routes it to openWeb.
        findViewById(R.id.rl_web_open).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //设置app版本号
        setAppVersion();
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.rl_web_open:
                openWeb();
                break;
            case R.id.img_arrow:
                finish();
                break;
        }
    }

    /**
     * 跳转到浏览器
     */
    private void openWeb() {
        // Implicit intent: the system picks the handler for the VIEW action and the parsed https
        // URI, usually a browser.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://www.tracker-vendor.example");

        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * 设置app版本号
     */
    private void setAppVersion() {
        // Uses the base class's activity reference as the Context for reading the installed
        // version name.
        String version = OSUtils.getAppVersionName(activity);
        // The name gets a prefix, so a version name of 1.2.0 is shown as "V 1.2.0".
        String versionStr = "V " + version;
        tv_version.setText(versionStr);
    }
}
