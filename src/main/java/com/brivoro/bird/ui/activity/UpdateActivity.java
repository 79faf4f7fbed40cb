/*
 * Shows the installed app version and lets the user open the update log or start an update check,
 * with an OTA-mode toggle on a multi-click button. Tapping the version row first makes sure
 * write-external-storage permission is held, asking for it when needed, and only then calls
 * checkApkCode(true), either directly or from onRequestPermissionsResult. Each OTA toggle flips
 * the static AppConstant.AppOTAMode flag, stores the new value through DruidApp, and posts an
 * EventOTA on the default EventBus so subscribers learn of the change.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.event.EventOTA;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.view.MultiButton;
import com.brivoro.bird.utils.app.OSUtils;
import com.lea.theme.widget.BaseTextView;

import org.greenrobot.eventbus.EventBus;

public class UpdateActivity extends BaseActivity {

    private ImageView img_arrow, img_right;
    private TextView tv_title;
    private BaseTextView tv_app_ver;
    private RelativeLayout rl_app_ver;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.update);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        // INVISIBLE hides the icon but keeps its space in the layout.
        img_right.setVisibility(View.INVISIBLE);

        img_arrow.setOnClickListener(this);

        tv_app_ver = (BaseTextView) findViewById(R.id.tv_app_ver);
        rl_app_ver = (RelativeLayout) findViewById(R.id.rl_app_ver);
        rl_app_ver.setOnClickListener(this);
        findViewById(R.id.rl_app_fresh_log).setOnClickListener(this);


        // 连续点击切换 OTA 模式
        multiButton = (MultiButton)findViewById(R.id.multiBtn_ota);
        multiButton.setMultiClickListener(new MultiButton.ClickListener() {
            @Override
            public void clicked(View v) {
                setOtaVisible();
            }
        });
    }

    private void setOtaVisible(){
        // Each call inverts AppOTAMode; the static flag and the value stored through DruidApp are
        // set together so the two agree.
        if(AppConstant.AppOTAMode){
            AppConstant.AppOTAMode=false;
            DruidApp.mInstance.setOTA(false);
            toast(getString(R.string.ota_off));
        }else{
            AppConstant.AppOTAMode=true;
            DruidApp.mInstance.setOTA(true);
            toast(getString(R.string.ota_on));
        }

        // The event carries the new value, so subscribers need not read AppConstant themselves.
        EventOTA eventOTA = new EventOTA();
        eventOTA.ota = AppConstant.AppOTAMode;
        EventBus.getDefault().post(eventOTA);
    }
    @Override
    protected void initData() {
        getVersion();
    }

    @Override
    protected void clickListener(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_app_fresh_log:
                /** 更新日志*/
                intent = new Intent(activity, LogUpdateActivity.class);
                break;
            case R.id.img_arrow:
                finish();
                break;
            case R.id.rl_app_ver:
                upDateAppVer();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 获取版本号
     */
    private void getVersion() {
        try {
            // If reading the version name throws, the stack trace is printed and the text keeps
            // its layout value.
            String ver = OSUtils.getAppVersionName(activity);
            tv_app_ver.setText(ver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int REQUEST_CODE = 0x110;
    private static final int REQUEST_CODE_PERMISSION = 0X111;
    private MultiButton multiButton;

    private void upDateAppVer() {
        initPermission();
    }

    /**
     * 初始化权限
     **/
    private void initPermission() {

        // When the permission is already held the check runs at once; otherwise the answer arrives
        // in onRequestPermissionsResult under REQUEST_CODE_PERMISSION.
        int flag = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (flag != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        } else {
            checkApkCode(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // 请求被中断时结果为空
                if (grantResults.length == 0) {
                    break;
                }
                // Only the first result is read, because exactly one permission is requested.
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED:
                        checkApkCode(true);
                        break;
                    case PackageManager.PERMISSION_DENIED:
                        //第二次提示
                        boolean isSecondRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // A true rationale flag after a denial means the user may still be asked,
                        // so the request is shown again; false means no further prompt will
                        // appear, so a tip is shown and the user is sent to the app's system
                        // settings page instead.
                        if (isSecondRequest) {
                            //点击拒绝按钮后，出现一个小框，点击使用应用时出现的弹框
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
                        } else if (!isSecondRequest) {
                            toast(getString(R.string.file_tips));
                            //最后一次确认
                            getAppDetailSettingIntent(activity);
                        }
                        break;
                }
                break;
        }
    }
}
