/*
 * Edits and saves the device's initial parameters: two on/off checkboxes, three upload frequencies
 * and three trigger thresholds, all stored through getSP/saveSP under one group key. initData
 * loads stored values into the widgets. Tapping a row opens ParameterValueActivity for that
 * parameter, and the value it posts comes back through onEventParamValue into the matching text
 * field. Saving runs checkCom to read the widgets back into the fields, then saveSetting to store
 * them. The default button calls the app-wide reset and reloads the screen from storage.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.event.EventParamValue;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.StringUtils;
import com.lea.theme.widget.BaseTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParamsActivity extends BaseActivity {

    private CheckBox rb_env,rb_behavior;
    private BaseTextView et_gprsfreq,et_envfreq,et_behiviorfreq; //上传频率
    private BaseTextView et_envshold,et_gprsshold,et_actshold ; //触发阀值
    /**
     * Modes use 1 for on and 2 for off; gprsMode has no checkbox, so it is saved back exactly as
     * loaded.
     */
    private int gprsMode =0,behiviorMode =0,enviMode =0;
    private int gprsFreq = 0,enviFreq=0,behiviorFreq=0;
    private float envishold = 0.0f,actshold = 0.0f,gprsshold = 0.0f;
    private ImageView img_arrow;
    private TextView tv_title,tv_right;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_device_parameters);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_title.setText(R.string.initial_parameters);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.save);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        img_arrow.setOnClickListener(this);
        findViewById(R.id.btn_default).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        rb_env = (CheckBox) findViewById(R.id.rb_env);
        rb_behavior = (CheckBox) findViewById(R.id.rb_behavior);
        et_gprsfreq = (BaseTextView) findViewById(R.id.et_gprsfreq);
        et_envfreq = (BaseTextView) findViewById(R.id.et_envfreq);
        et_behiviorfreq = (BaseTextView) findViewById(R.id.et_behiviorfreq);
        et_envshold = (BaseTextView) findViewById(R.id.et_envshold);
        et_gprsshold = (BaseTextView) findViewById(R.id.et_gprsshold);
        et_actshold = (BaseTextView) findViewById(R.id.et_actshold);

        findViewById(R.id.ll_gprsfreq).setOnClickListener(this);
        findViewById(R.id.ll_envfreq).setOnClickListener(this);
        findViewById(R.id.ll_behiviorfreq).setOnClickListener(this);
        findViewById(R.id.ll_envshold).setOnClickListener(this);
        findViewById(R.id.ll_gprsshold).setOnClickListener(this);
        findViewById(R.id.ll_actshold).setOnClickListener(this);

        // The same object is unregistered in onDestroy; while registered it receives
        // EventParamValue from ParameterValueActivity.
        EventBus.getDefault().register(activity);
    }

    @Override
    protected void initData() {
        // Each key is read with its own default, and the casts require the returned value to be an
        // Integer for mode and frequency keys and a Float for threshold keys.
        gprsMode = (Integer) getSP("X04000A", "_4000_10002", 1);
        behiviorMode = (Integer) getSP("X04000A", "_4000_10004", 2);
        enviMode = (Integer) getSP("X04000A", "_4000_10003", 2);
        gprsFreq = (Integer) getSP("X04000A", "_4000_10005", 0);
        enviFreq = (Integer) getSP("X04000A", "_4000_10006", 0);
        behiviorFreq = (Integer) getSP("X04000A", "_4000_10007", 0);
        envishold = (Float) getSP("X04000A", "_4000_10010", 0.0f);
        actshold = (Float) getSP("X04000A", "_4000_10012", 0.0f);
        gprsshold = (Float) getSP("X04000A", "_4000_10011", 0.0f);

        //初始化数据
        settingSwitch();
        // Frequencies display as plain integers, e.g. 0 shows as "0", which Integer.parseInt in
        // checkCom reads back directly.
        et_envfreq.setText(""+enviFreq);
        et_gprsfreq.setText(""+gprsFreq);
        et_behiviorfreq.setText(""+behiviorFreq);
        // Float values display with a decimal point, so 0.0f shows as "0.0". checkCom parses these
        // texts back with StringUtils.handleThreshold.
        et_envshold.setText(""+envishold);
        et_gprsshold.setText(""+gprsshold);
        et_actshold.setText(""+actshold);
    }

    /**
     * 初始化数据开关
     */
    private void settingSwitch(){
        // Only 1 checks a box; any other stored mode, e.g. 0, shows unchecked and will be saved as
        // 2.
        if (behiviorMode ==1)
            rb_behavior.setChecked(true);
        else
            rb_behavior.setChecked(false);

        if (enviMode ==1)
            rb_env.setChecked(true);
        else
            rb_env.setChecked(false);
    }

    /**
     * 读取界面上的参数
     */
    private void checkCom(){
        // Reverse of settingSwitch: checked becomes 1 and unchecked becomes 2.
        if (rb_behavior.isChecked())
            behiviorMode =1;
        else
            behiviorMode =2;

        if (rb_env.isChecked())
            enviMode =1;
        else
            enviMode =2;

        // Each frequency field must hold an integer string and each threshold field a number,
        // with or without the preset's unit (" v"), or parsing throws.
        gprsFreq = Integer.parseInt(et_gprsfreq.getText().toString());
        enviFreq = Integer.parseInt(et_envfreq.getText().toString());
        behiviorFreq = Integer.parseInt(et_behiviorfreq.getText().toString());
        envishold = StringUtils.handleThreshold(et_envshold.getText().toString());
        gprsshold = StringUtils.handleThreshold(et_gprsshold.getText().toString());
        actshold = StringUtils.handleThreshold(et_actshold.getText().toString());

    }

    /**
     * 保存参数
     */
    private void saveSetting(){
        // Writes back every field, including gprsMode, so checkCom must run first or the saved
        // values are the ones loaded in initData.
        saveSP("X04000A", "_4000_10002",gprsMode);
        saveSP("X04000A", "_4000_10004", behiviorMode);
        saveSP("X04000A","_4000_10003", enviMode);
        saveSP("X04000A", "_4000_10005", gprsFreq);
        saveSP("X04000A", "_4000_10006", enviFreq);
        saveSP("X04000A", "_4000_10007", behiviorFreq);
        saveSP("X04000A", "_4000_10010", envishold);
        saveSP("X04000A", "_4000_10011", gprsshold);
        saveSP("X04000A", "_4000_10012", actshold);

        toast(getResources().getString(R.string.setting_success));
    }

    @Override
    protected void clickListener(View view) {
        switch (view.getId()){
            case R.id.btn_default: setDefault();break;
            // checkCom runs first so the saved values are those on screen; the tv_right case below
            // repeats the same three steps.
            case R.id.btn_save:checkCom();
                               saveSetting();
                               finish();
                               break;
            case R.id.ll_envfreq: goValueIntent("envTime"); break;
            case R.id.ll_behiviorfreq:goValueIntent("actTime"); break;
            case R.id.ll_gprsfreq:goValueIntent("gpsTime"); break;
            case R.id.ll_envshold:goValueIntent("envThreshold"); break;
            case R.id.ll_actshold:goValueIntent("actThreshold"); break;
            case R.id.ll_gprsshold:goValueIntent("gpsThreshold"); break;
            case R.id.img_arrow:finish();break;
            case R.id.tv_right:
                checkCom();
                saveSetting();
                finish();
                break;
        }
    }

    /**
     * The type name must be one handled both by ParameterValueActivity and by dealResult here, or
     * the picked value has nowhere to go.
     */
    private void goValueIntent(String type){
        Intent intent = new Intent(activity,ParameterValueActivity.class);
        intent.putExtra(ParameterValueActivity.TYPE,type);
        startActivity(intent);
    }

    /**
     * 接收选中值
     */
    @Subscribe
    public void onEventParamValue(EventParamValue paramValue) {
        dealResult(paramValue.type,paramValue.value);
    }

    private void dealResult(String type,String data) {
        // Only the text changes here; the fields are read from it on save, so a picked value is
        // not stored until the user saves.
        if (type.equals("envTime"))
            et_envfreq.setText(data);
        if (type.equals("actTime"))
            et_behiviorfreq.setText(data);
        if (type.equals("gpsTime"))
            et_gprsfreq.setText(data);
        if (type.equals("envThreshold"))
            et_envshold.setText(data);
        if (type.equals("actThreshold"))
            et_actshold.setText(data);
        if (type.equals("gpsThreshold"))
            et_gprsshold.setText(data);
    }

    private void setDefault() {
        //恢复默认值
        DruidApp.mInstance.settingActivationParam(true);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

}
