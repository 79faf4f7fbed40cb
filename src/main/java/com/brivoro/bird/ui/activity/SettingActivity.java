/*
 * Shows and edits a tracking device's sampling settings. initData reads the device ID, raw
 * firmware number and an edit flag from the Intent, then starts a GET request; parseSettingInfo
 * turns the reply into settingInfo, and httpInitView renders it into switches and text fields.
 * Tapping a field opens a picker limited to the preset arrays in ShareConfig.SettingParameter, and
 * checkValue gives a red background to any shown value that is not in its array. The derived
 * version decides whether the environment and location values always move together (0) or only
 * while isRelative is on. Saving reads every field back, builds a JSON body and sends it through
 * SettingController to a version-specific URL.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.SettingController;
import com.brivoro.bird.entity.SettingInfo;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.JSONUtils;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.NetWorkUtils;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.config.ShareConfig;
import com.lea.theme.view.switchbutton.SwitchButton;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    public static final String DATA = "data"; //设备ID
    public static final String FIRM_VERSION = "FIRM_VERSION"; //设备固件版本
    /**
     * Intent extra for the edit permission; when it is missing it defaults to false, and initData
     * then hides the save button and disables the frequency and threshold fields.
     */
    public static final  String AUTHENED="auth";
    private TextView tv_title;
    private TextView tv_right;
    private TextView et_actshold, et_envshold, et_gprsshold;
    private TextView et_gprsfreq, et_locfreq, et_envfreq, et_behiviorfreq;
    private SwitchButton switch_env, switch_loc, switch_behavior;
    public int firm_version = 0; //固件版本号

    private String deviceId;
    private boolean auth = false;
    private boolean isLocal = true;
    /**
     * Mode values sent on upload: 1 means on, and off is 2 on version 0 firmware or 0 on any other
     * version.
     */
    private int gprsMode = 0, behiviorMode = 0, enviMode = 0, gpsMode = 0;
    private int gprsFreq = 0, enviFreq = 0, gpsFreq = 0, behiviorFreq = 0;
    private float envishold = 0, actshold = 0, gprsshold = 0;
    /**
     * Shared scratch reference to a preset array; showValuePopo and checkValue each reset it at
     * the start of the call, so its value between calls means nothing.
     */
    private String[] datas;
    private Request<String> request = null;
    /**
     * Firmware generation derived from firm_version in initData and -1 until then; the code
     * compares it with 0, and the link toggle also compares it with 1.
     */
    private int version = -1;
    private ImageView img_arrow;
    private Button btn_save;
    /**
     * Holds the last successfully parsed fetch; httpInitView and uploadSetting both read it.
     */
    private SettingInfo settingInfo;
    private LinearLayout ll_relative;
    private ImageView img_setting_relative;
    /**
     * On non-zero versions, whether environment and location edits are linked; starts true, and
     * img_setting_relative can only flip it when version is 1.
     */
    private boolean isRelative = true;
    /**
     * Binds the header, save button, three switches and seven value fields, and routes their
     * clicks to clickListener through this activity.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_device_parameters);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_title.setText(R.string.device_setting);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.upload);
        // The upload text stays hidden, so btn_save is the visible save action; both lead to
        // uploadSetting.
        tv_right.setVisibility(View.GONE);
        tv_right.setOnClickListener(this);
        img_arrow.setOnClickListener(this);

        btn_save = (Button) findViewById(R.id.btn_save);
        btn_save.setText(R.string.save);
        btn_save.setOnClickListener(this);
        //switchs
        switch_env = (SwitchButton) findViewById(R.id.switch_env);
        switch_loc = (SwitchButton) findViewById(R.id.switch_loc);
        switch_behavior = (SwitchButton) findViewById(R.id.switch_behavior);
        ////频率
        et_gprsfreq = (TextView) findViewById(R.id.tv_gprsfreq);
        et_locfreq = (TextView) findViewById(R.id.tv_locfreq);
        et_envfreq = (TextView) findViewById(R.id.tv_envfreq);
        et_behiviorfreq = (TextView) findViewById(R.id.tv_behiviorfreq);
        //阈值
        et_envshold = (TextView) findViewById(R.id.tv_envshold);
        et_gprsshold = (TextView) findViewById(R.id.tv_gprsshold);
        et_actshold = (TextView) findViewById(R.id.tv_actshold);
        //频率
        et_gprsfreq.setOnClickListener(this);
        et_locfreq.setOnClickListener(this);
        et_envfreq.setOnClickListener(this);
        et_behiviorfreq.setOnClickListener(this);
        //阈值
        et_envshold.setOnClickListener(this);
        et_gprsshold.setOnClickListener(this);
        et_actshold.setOnClickListener(this);

        // The link row is always shown; initData uses the firmware version to decide whether its
        // icon responds.
        ll_relative=(LinearLayout)findViewById(R.id.ll_relative);
        ll_relative.setVisibility(View.VISIBLE);
        img_setting_relative=(ImageView)findViewById(R.id.img_setting_relative);
        img_setting_relative.setOnClickListener(this);
    }

    /**
     * Must run after initView, because it changes the visibility and enabled state of views bound
     * there.
     */
    @Override
    protected void initData() {
        auth = getIntent().getBooleanExtra(AUTHENED, false);
        if(auth){btn_save.setVisibility(View.VISIBLE);
                 tv_right.setVisibility(View.GONE);

        }else {
            btn_save.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);

            // Disabled fields no longer deliver clicks, so no picker opens for them, and with
            // btn_save gone nothing can be uploaded.
            et_gprsfreq.setEnabled(false);
            et_envfreq.setEnabled(false);
            et_behiviorfreq.setEnabled(false);
            et_envshold.setEnabled(false);
            et_gprsshold.setEnabled(false);
            et_actshold.setEnabled(false);

        }

        deviceId = getIntent().getStringExtra(DATA);
        firm_version = getIntent().getIntExtra(FIRM_VERSION,0);
        // Version 0 gets the lock icon and a disabled toggle, because that firmware always links
        // environment and location; any other value leaves the toggle tappable and linked by
        // default.
        version=StringUtils.getVersion(firm_version);
        if(version ==0){
            img_setting_relative.setImageResource(R.drawable.icon_setting_relative_lock);
            img_setting_relative.setEnabled(false);
        }else{
            img_setting_relative.setImageResource(R.drawable.icon_setting_relative);
            img_setting_relative.setEnabled(true);
            isRelative=true;
        }
        // The fields are only filled once the asynchronous response arrives; until then they keep
        // the layout's text.
        getSettingInfo(deviceId);

    }

    /*
     * 视图UI绘制
     */
    private void httpInitView() {
        // Called only from parseSettingInfo once settingInfo is non-null. Each interval or
        // threshold is formatted for display and then matched against its preset array, so a
        // server value the picker does not offer appears red.
        settingSwitch();
        et_envfreq.setText(StringUtils.decodeInterval(settingInfo.env_sampling_freq));
        checkValue("envTime", et_envfreq);//时间显示是否正确
        // Version 0 has no separate location interval, so the location field mirrors
        // env_sampling_freq; later versions show gps_sampling_freq.
        if (version== 0) {
            et_locfreq.setText(StringUtils.decodeInterval(settingInfo.env_sampling_freq));
            checkValue("envTime", et_locfreq);
        }else{
            et_locfreq.setText(StringUtils.decodeInterval(settingInfo.gps_sampling_freq));
            checkValue("envTime", et_locfreq);
        }
        et_gprsfreq.setText(StringUtils.decodeInterval(settingInfo.gprs_freq));
        checkValue("gpsTime", et_gprsfreq);//时间显示是否正确
        et_behiviorfreq.setText(StringUtils.decodeInterval(settingInfo.behivior_sampling_freq));
        checkValue("actTime", et_behiviorfreq);//时间显示是否正确

        // The thresholds are cast to float before decodeThreshold formats them.
        et_envshold.setText(StringUtils.decodeThreshold((float) settingInfo.env_voltage_threshold));
        checkValue("envThreshold", et_envshold);//阈值显示是否正确
        et_gprsshold.setText(StringUtils.decodeThreshold((float) settingInfo.gprs_voltage_threshold));
        checkValue("gpsThreshold", et_gprsshold);//阈值显示是否正确
        et_actshold.setText(StringUtils.decodeThreshold((float) settingInfo.behivior_voltage_threshold));
        checkValue("actThreshold", et_actshold);//阈值显示是否正确


    }

    /*
     * 初始化开关状态
     */
    private void settingSwitch() {
        // Mode 1 turns a switch on and any other value turns it off; on version 0, both the
        // environment and location switches follow env_sampling_mode alone.
        if (settingInfo.behivior_sampling_mode == 1) {
            switch_behavior.setChecked(true);
        } else {
            switch_behavior.setChecked(false);
        }
        if (version== 0) {
            if (settingInfo.env_sampling_mode == 1) {
                switch_env.setChecked(true);
                switch_loc.setChecked(true);
            } else {
                switch_env.setChecked(false);
                switch_loc.setChecked(false);
            }
            switch_env.invalidate();
            switch_loc.invalidate();
        } else {
            if (settingInfo.env_sampling_mode == 1) {
                switch_env.setChecked(true);
            } else {
                switch_env.setChecked(false);
            }
            if (settingInfo.gps_sampling_mode == 1) {
                switch_loc.setChecked(true);
            } else {
                switch_loc.setChecked(false);
            }
            switch_env.invalidate();
            switch_loc.invalidate();
        }
        // The listeners are attached after the initial setChecked calls, so loading the stored
        // state does not run the linking logic.
        switch_env.setOnCheckedChangeListener(envCheckChange);
        switch_loc.setOnCheckedChangeListener(locCheckChange);
    }

    /*
     * 从服务器获取设备的setting信息
     */

    private void getSettingInfo(String deviceId){
        // The device ID is appended directly to the base URL, and the request carries the app
        // token in the X-Druid-Authentication header.
        String url = HttpServer.SettingInfo() + deviceId;
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication", DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false,
                true);
    }

    /**
     * Only a 200 response that is not a HEAD request reaches parseSettingInfo.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) // 请求方法为HEAD时，没有响应内容
                    return;
                String jsonStr = response.get();
                L.i(jsonStr);
                parseSettingInfo(jsonStr);
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }
    };

    /**
     * A parse exception is printed and swallowed, leaving settingInfo as it was; a null result
     * from JSONUtils skips rendering.
     */
    private void parseSettingInfo(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            settingInfo = JSONUtils.getSettingInfo(jsonObject);
            if (settingInfo != null) {
                httpInitView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void clickListener(View v) {
        // A single dispatch for every view that registered this activity as its click listener.
        switch (v.getId()) {
            case R.id.img_setting_relative:
                // On any version other than 1, taps change nothing, so isRelative keeps its
                // initial value.
                if(version == 1) {  //固件为v1的要触发联动
                    if (isRelative) {
                        isRelative = false;
                        img_setting_relative.setImageResource(R.drawable.icon_setting_relative_un);
                    } else {
                        isRelative = true;
                        img_setting_relative.setImageResource(R.drawable.icon_setting_relative);
                    }
                }
                    break;
                // Each field passes its own type key, which chooses both the preset array and the
                // linking behaviour in showValuePopo; the location field uses locTime.
                case R.id.tv_envfreq:
                showValuePopo("envTime", et_envfreq);
                break;
            case R.id.tv_envshold:
                showValuePopo("envThreshold", et_envshold);
                break;
            case R.id.tv_locfreq:
                showValuePopo("locTime", et_locfreq);
                break;
            case R.id.tv_behiviorfreq:
                showValuePopo("actTime", et_behiviorfreq);
                break;
            case R.id.tv_actshold:
                showValuePopo("actThreshold", et_actshold);
                break;
            case R.id.tv_gprsfreq:
                showValuePopo("gpsTime", et_gprsfreq);
                break;
            case R.id.tv_gprsshold:
                showValuePopo("gpsThreshold", et_gprsshold);
                break;
            case R.id.btn_save:
                uploadSetting();
                break;
            case R.id.img_arrow:
                finish();
                break;
            // tv_right is hidden in initData, yet it is still routed to the same upload.
            case R.id.tv_right:
                uploadSetting();
                break;
            default:
                break;
        }
    }


    /*
     * 服务器上传数据
     */
    private void uploadSetting() {
        // Reads back the current switches and text rather than settingInfo, so the user's picks
        // are what gets sent; only gprs_mode and gprs_version are copied unchanged from the
        // fetched settings.
        try {
            // This local shadows the field but is computed the same way from firm_version.
            int version = StringUtils.getVersion(firm_version);
            // Off is encoded as 2 for version 0 firmware and as 0 otherwise, while on is 1 for
            // both.
            if (version == 0) {
                if (switch_behavior.isChecked()) {
                    behiviorMode = 1;
                } else {
                    behiviorMode = 2;
                }
                if (switch_env.isChecked()) {
                    enviMode = 1;
                } else {
                    enviMode = 2;
                }
                if (switch_loc.isChecked()) {
                    gpsMode = 1;
                } else {
                    gpsMode = 2;
                }
            } else {//其他版本默认0
                if (switch_behavior.isChecked()) {
                    behiviorMode = 1;
                } else {
                    behiviorMode = 0;
                }
                if (switch_env.isChecked()) {
                    enviMode = 1;
                } else {
                    enviMode = 0;
                }
                if (switch_loc.isChecked()) {
                    gpsMode = 1;
                } else {
                    gpsMode = 0;
                }
            }

            // The picker display strings are parsed back into numbers before they are put in the
            // payload.
            gprsFreq = StringUtils.handleIntervalInt(et_gprsfreq.getText().toString());//传输频率
            enviFreq = StringUtils.handleIntervalInt(et_envfreq.getText().toString());//环境采样频率
            gpsFreq = StringUtils.handleIntervalInt(et_locfreq.getText().toString());//GPS采样频率
            behiviorFreq = StringUtils.handleIntervalInt(et_behiviorfreq.getText().toString());//行为采样频率
            ////阈值
            envishold = StringUtils.handleThreshold(et_envshold.getText().toString());//环境触发阈值
            gprsshold = StringUtils.handleThreshold(et_gprsshold.getText().toString());//GPS传输阈值
            actshold = StringUtils.handleThreshold(et_actshold.getText().toString());//行为触发阈值
            // The payload uses fastjson's JSONObject, whereas parsing used org.json; the key names
            // here are what the upload endpoint receives.
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("env_sampling_freq", enviFreq);
            jsonObject.put("gprs_freq", gprsFreq);
            jsonObject.put("behavior_sampling_freq", behiviorFreq);
            // If no fetch succeeded, settingInfo is null and this line throws, so the catch below
            // shows the save-failure toast.
            jsonObject.put("gprs_mode", settingInfo.gprs_mode);
            jsonObject.put("env_sampling_mode", enviMode);
            jsonObject.put("behavior_sampling_mode", behiviorMode);
            jsonObject.put("gps_sampling_freq", gpsFreq);
            jsonObject.put("gps_sampling_mode", gpsMode);
            jsonObject.put("gprs_version", settingInfo.gprs_version);
            jsonObject.put("env_voltage_threshold", envishold);
            jsonObject.put("gprs_voltage_threshold", gprsshold);
            jsonObject.put("behavior_voltage_threshold", actshold);

            String jsonStr = jsonObject.toString();
            String url;
            // The URL follows the same version split as the mode encoding: version 0 goes to the
            // V0 endpoint and everything else to V1.
            if(version==0){
                 url=HttpServer.UploadSettingV0(deviceId);
            }else{
                 url=HttpServer.UploadSettingV1(deviceId);
            }


            // Without a login or a network connection, nothing is sent and no message is shown.
            if (AppConstant.isLogined&&NetWorkUtils.isNetworkAvailable(activity)) {
                SettingController.ISettingListener iSettingListener = new SettingController.ISettingListener() {

                    @Override
                    public void settingSuccess(int code) {
                        // The result code is not used; a success toast is shown and the screen
                        // closes.
                        toast(getString(R.string.setting_success));
                        finish();
                    }

                    @Override
                    public void settingFailed() {
                        toast(getString(R.string.setting_failed));
                    }
                };

                SettingController settingController = new SettingController(iSettingListener);
                settingController.uploadSettingFromDeviceId(jsonStr, url);

            }
        } catch (Exception e) {
            // Any exception while reading the fields or building the request ends up here,
            // including the null-settingInfo case.
            toast(getString(R.string.save_failure));
        }
    }

    /*
     * 弹出配置列表框
     */
    private void showValuePopo(final String type, final TextView tv) {
        // The type key selects the preset array; locTime reuses envTime, so a value copied between
        // the linked fields is valid for both. An unknown key leaves datas null and no picker
        // opens.
        datas = null;
        if (type.equals("envTime")) datas = ShareConfig.SettingParameter.envTime;//环境采样频率
        if (type.equals("locTime")) datas = ShareConfig.SettingParameter.envTime;//GPS采样频率
        if (type.equals("actTime")) datas = ShareConfig.SettingParameter.actTime;//行为采样频率
        if (type.equals("gpsTime")) datas = ShareConfig.SettingParameter.gpsTime;//传输频率
        ///////////阈值类
        if (type.equals("envThreshold")) datas = ShareConfig.SettingParameter.envThreshold;//环境触发阈值
        if (type.equals("actThreshold")) datas = ShareConfig.SettingParameter.actThreshold;//行为触发阈值
        if (type.equals("gpsThreshold")) datas = ShareConfig.SettingParameter.gpsThreshold;//gps触发阈值
        if (datas != null) {
            final List<String> list = Arrays.asList(datas);
            // Preselects the entry equal to the field's current text; if nothing matches, as with
            // a red server value, the picker starts at the first entry.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {//设置默认选中项
                String data = list.get(i);
                if (data.equals(tv.getText().toString())) {
                    index = i;
                    break;
                }
            }
            if (index == -1)
                index = 0;
            // The same index is passed for all three wheels, but setPicker supplies only one list.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String s = list.get(options1);
                    // Environment and location frequencies share one value on version 0, and on
                    // other versions while isRelative is on; in that case both fields are set
                    // whichever one was tapped.
                    if (type.equals("envTime") || type.equals("locTime")) { //需要联动数据
                        if (version == 0) {
                            et_envfreq.setText(s);
                            checkValue("envTime", et_envfreq);
                            et_locfreq.setText(s);
                            checkValue("locTime", et_locfreq);
                        } else {
                            if(isRelative){ //联动
                                et_envfreq.setText(s);
                                checkValue("envTime", et_envfreq);
                                et_locfreq.setText(s);
                                checkValue("locTime", et_locfreq);
                            }else{
                                tv.setText(s);//setText要在后面
                                checkValue(type, tv);
                            }
                        }

                    } else {//无需联动数据
                        tv.setText(s);//setText要在后面
                        checkValue(type, tv);
                    }

                }
            }).setSubCalSize(14).setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.comfirm))
                    .setSubmitColor(activity.getResources().getColor(R.color.theme_blue))
                    .setCancelColor(activity.getResources().getColor(R.color.theme_blue))
                    .setTextColorCenter(activity.getResources().getColor(R.color.black)).
                            setOutSideCancelable(true).setCyclic(false, false, false).setContentTextSize(20).setLineSpacingMultiplier(2.6F).setSelectOptions(index, index, index).build();

            pvOptions.setPicker(list);
            pvOptions.show();
        }

    }

    /*
     *  判断数据与默认值是否匹配，不匹配标红
     */
    private void checkValue(String type, TextView tv) {
        // Compares the field's text exactly with each entry of the type's array. For example, a
        // field showing a string that is not in envTime gets shape_params_corner_red. An unknown
        // type leaves the background untouched.
        int index = -1;
        datas = null;
        if (type.equals("envTime")) datas = ShareConfig.SettingParameter.envTime;
        if (type.equals("locTime")) datas = ShareConfig.SettingParameter.envTime;
        if (type.equals("actTime")) datas = ShareConfig.SettingParameter.actTime;
        if (type.equals("gpsTime")) datas = ShareConfig.SettingParameter.gpsTime;

        if (type.equals("envThreshold")) datas = ShareConfig.SettingParameter.envThreshold;
        if (type.equals("actThreshold")) datas = ShareConfig.SettingParameter.actThreshold;
        if (type.equals("gpsThreshold")) datas = ShareConfig.SettingParameter.gpsThreshold;
        if (datas != null) {
            List<String> list = Arrays.asList(datas);
            for (int i = 0; i < list.size(); i++) {//设置默认选中项
                String data = list.get(i);
                if (data.equals(tv.getText().toString())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                tv.setBackgroundResource(R.drawable.shape_params_corner);
            } else
                tv.setBackgroundResource(R.drawable.shape_params_corner_red);
        }

    }

    /*
     * 开关回调
     */
    private CompoundButton.OnCheckedChangeListener envCheckChange = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // On version 0, or while linked, toggling the environment switch copies its state to
            // the location switch; the isChecked comparison avoids re-setting the switch that
            // fired.
            if (version == 0) {
                if (switch_env.isChecked() != isChecked) {
                    switch_env.setChecked(isChecked);
                }
                switch_loc.setChecked(isChecked);
            } else {
                // With linking off on later versions, the two switches move independently.
                if(isRelative) {
                    if (switch_env.isChecked() != isChecked) {
                        switch_env.setChecked(isChecked);
                    }
                    switch_loc.setChecked(isChecked);
                }
            }
        }

    };

    /**
     * Mirror of envCheckChange with the two switches' roles swapped, so either one can drive the
     * other.
     */
    private CompoundButton.OnCheckedChangeListener locCheckChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (version == 0) {
                if (switch_loc.isChecked() != isChecked) {
                    switch_loc.setChecked(isChecked);
                }
                switch_env.setChecked(isChecked);
            } else {
                if(isRelative) {
                    if (switch_loc.isChecked() != isChecked) {
                        switch_loc.setChecked(isChecked);
                    }
                    switch_env.setChecked(isChecked);
                }
            }
        }
    };

}
