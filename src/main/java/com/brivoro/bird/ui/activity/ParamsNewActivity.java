/*
 * Edits nine device parameters stored in the preference group "X04000A": three modes, three
 * intervals and three thresholds. initData loads them into fields and shows them in two switches
 * and six text views. The pickers opened by showValuePopo change only the text views. On save,
 * checkCom reads the texts and switch states back into the fields, saveSetting writes every field,
 * and the screen closes. The right title button loads fixed defaults and shows them without
 * saving. gprsMode has no control here, so it is saved exactly as it was loaded or reset.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.config.ShareConfig;
import com.lea.theme.view.switchbutton.SwitchButton;
import com.lea.theme.widget.BaseTextView;

import java.util.Arrays;
import java.util.List;

public class ParamsNewActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_right;
    private ImageView img_arrow;
    private LinearLayout ll_relative;

    /**
     * Switch checked means mode 1 and unchecked means mode 2, both on load (settingSwitch) and on
     * save (checkCom).
     */
    private SwitchButton switch_env;
    private BaseTextView tv_envfreq;
    private SwitchButton switch_behavior;
    private BaseTextView tv_behiviorfreq;
    private BaseTextView tv_gprsfreq;
    private BaseTextView tv_envshold;
    private BaseTextView tv_gprsshold;
    private BaseTextView tv_actshold;

    /**
     * GPs模式
     */
    private int gprsMode = 0;
    /**
     * 行为模式
     */
    private int behiviorMode = 0;
    /**
     * 温湿度模式
     */
    private int enviMode = 0;
    /**
     * gprs频率
     */
    private int gprsFreq = 0;
    /**
     * 温湿度频率
     */
    private int enviFreq = 0;
    /**
     * 行为频率
     */
    private int behiviorFreq = 0;

    /**
     * 温湿度阈值
     */
    private float envishold = 0;
    /**
     * 行为阈值
     */
    private float actshold = 0;
    /**
     * gprs阈值
     */
    private float gprsshold = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is shared, so the related-device block and the location block are hidden
        // below. Every click is routed through this activity to clickListener.
        setContentView(R.layout.activity_device_parameters);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);

        tv_title.setText(R.string.initial_parameters_pen);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.default_);
        tv_right.setVisibility(View.VISIBLE);

        tv_right.setOnClickListener(this);
        img_arrow.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        switch_env = (SwitchButton) findViewById(R.id.switch_env);
        switch_behavior = (SwitchButton) findViewById(R.id.switch_behavior);

        tv_gprsfreq = (BaseTextView) findViewById(R.id.tv_gprsfreq);
        tv_gprsfreq.setOnClickListener(this);

        tv_envfreq = (BaseTextView) findViewById(R.id.tv_envfreq);
        tv_envfreq.setOnClickListener(this);

        tv_behiviorfreq = (BaseTextView) findViewById(R.id.tv_behiviorfreq);
        tv_behiviorfreq.setOnClickListener(this);

        tv_envshold = (BaseTextView) findViewById(R.id.tv_envshold);
        tv_envshold.setOnClickListener(this);

        tv_gprsshold = (BaseTextView) findViewById(R.id.tv_gprsshold);
        tv_gprsshold.setOnClickListener(this);

        tv_actshold = (BaseTextView) findViewById(R.id.tv_actshold);
        tv_actshold.setOnClickListener(this);

        ll_relative = (LinearLayout) findViewById(R.id.ll_relative);
        ll_relative.setVisibility(View.GONE);

        findViewById(R.id.ll_loc_wrapper).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The defaults apply when a key is absent: modes 1, 2 and 2, intervals 0, thresholds 0.0f.
        // Each cast needs the stored value to have the default's type, which saveSetting keeps by
        // writing the same int and float fields.
        gprsMode = (Integer) getSP("X04000A", "_4000_10002", 1);
        behiviorMode = (Integer) getSP("X04000A", "_4000_10004", 2);
        enviMode = (Integer) getSP("X04000A", "_4000_10003", 2);

        gprsFreq = (Integer) getSP("X04000A", "_4000_10005", 0);
        enviFreq = (Integer) getSP("X04000A", "_4000_10006", 0);
        behiviorFreq = (Integer) getSP("X04000A", "_4000_10007", 0);

        // The key suffixes are not in field order: 10012 holds the activity threshold and 10011
        // the GPRS threshold. saveSetting uses the same pairing.
        envishold = (Float) getSP("X04000A", "_4000_10010", 0.0f);
        actshold = (Float) getSP("X04000A", "_4000_10012", 0.0f);
        gprsshold = (Float) getSP("X04000A", "_4000_10011", 0.0f);

        // The switches must be set from the loaded modes before anything can read them back in
        // checkCom.
        settingSwitch();

        // checkCom later parses these texts back with handleIntervalInt and handleThreshold.
        // Whatever is shown here is what gets saved unless a picker replaces it.
        tv_envfreq.setText(StringUtils.decodeInterval(enviFreq));
        tv_gprsfreq.setText(StringUtils.decodeInterval(gprsFreq));
        tv_behiviorfreq.setText(StringUtils.decodeInterval(behiviorFreq));

        tv_envshold.setText(StringUtils.decodeThreshold(envishold));
        tv_gprsshold.setText(StringUtils.decodeThreshold(gprsshold));
        tv_actshold.setText(StringUtils.decodeThreshold(actshold));
    }

    /**
     * Only mode 1 checks a switch; any other stored value, such as 0 or 2, leaves it unchecked. A
     * later save then writes it back as 2.
     */
    private void settingSwitch() {
        if (behiviorMode == 1) {
            switch_behavior.setChecked(true);
        } else {
            switch_behavior.setChecked(false);
        }
        if (enviMode == 1) {
            switch_env.setChecked(true);
        } else {
            switch_env.setChecked(false);
        }
    }

    /**
     * 获取当前设置值
     */
    private void checkCom() {
        // Values come from the displayed texts, not from the fields. The pickers only change the
        // text views, so this is the one step that brings their choices into the fields.
        gprsFreq = StringUtils.handleIntervalInt(tv_gprsfreq.getText().toString());
        enviFreq = StringUtils.handleIntervalInt(tv_envfreq.getText().toString());
        behiviorFreq = StringUtils.handleIntervalInt(tv_behiviorfreq.getText().toString());

        envishold = StringUtils.handleThreshold(tv_envshold.getText().toString());
        gprsshold = StringUtils.handleThreshold(tv_gprsshold.getText().toString());
        actshold = StringUtils.handleThreshold(tv_actshold.getText().toString());

        // Only two values are written back. An unchecked switch gives 2, whatever the loaded value
        // was.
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
    }

    private void saveSetting() {
        // All nine keys are written on every save, including gprsMode, which this screen never
        // edits.
        saveSP("X04000A", "_4000_10002", gprsMode);
        saveSP("X04000A", "_4000_10004", behiviorMode);
        saveSP("X04000A", "_4000_10003", enviMode);
        saveSP("X04000A", "_4000_10005", gprsFreq);
        saveSP("X04000A", "_4000_10006", enviFreq);
        saveSP("X04000A", "_4000_10007", behiviorFreq);
        saveSP("X04000A", "_4000_10010", envishold);
        saveSP("X04000A", "_4000_10011", gprsshold);
        saveSP("X04000A", "_4000_10012", actshold);
        toast(getResources().getString(R.string.setting_success));
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_envfreq:
                showValuePopo("envTime", tv_envfreq);
                break;
            case R.id.tv_envshold:
                showValuePopo("envThreshold", tv_envshold);
                break;
            case R.id.tv_behiviorfreq:
                showValuePopo("actTime", tv_behiviorfreq);
                break;
            case R.id.tv_actshold:
                showValuePopo("actThreshold", tv_actshold);
                break;
            case R.id.tv_gprsfreq:
                showValuePopo("gpsTime", tv_gprsfreq);
                break;
            case R.id.tv_gprsshold:
                showValuePopo("gpsThreshold", tv_gprsshold);
                break;
            case R.id.btn_save:
                // The order matters. Without checkCom first, saveSetting would write the values as
                // loaded and drop any picker or switch changes.
                checkCom();
                saveSetting();
                finish();
                break;
            case R.id.img_arrow:
                finish();
                break;
            case R.id.tv_right:
                // The defaults are only shown here. They are not saved until the save button is
                // pressed.
                setDefault();
                break;
            default:
                break;
        }
    }

    /**
     * The option array for the picker currently shown. It is replaced on each showValuePopo call.
     */
    private String[] datas;

    private void showValuePopo(String type, final TextView tv) {
        // Cleared first so that a type string matching no branch leaves it null, and then no
        // picker opens.
        datas = null;
        if (type.equals("envTime")) {
            datas = ShareConfig.SettingParameter.envTime;
        }
        if (type.equals("actTime")) {
            datas = ShareConfig.SettingParameter.actTime;
        }
        if (type.equals("gpsTime")) {
            datas = ShareConfig.SettingParameter.gpsTime;
        }
        if (type.equals("envThreshold")) {
            datas = ShareConfig.SettingParameter.envThreshold;
        }
        if (type.equals("actThreshold")) {
            datas = ShareConfig.SettingParameter.actThreshold;
        }
        if (type.equals("gpsThreshold")) {
            datas = ShareConfig.SettingParameter.gpsThreshold;
        }

        if (datas != null) {
            final List<String> list = Arrays.asList(datas);

            // Preselects the entry equal to the current text. If nothing matches, the first entry
            // (index 0) is used.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                String data = list.get(i);
                if (data.equals(tv.getText().toString())) {
                    index = i;
                    break;
                }
            }

            // A single list goes to setPicker below, so only the first index matters in
            // setSelectOptions. Tapping outside dismisses the picker without changing the text.
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(
                    activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2,
                                            int options3, View v) {
                    // options1 indexes the same list given to setPicker, so the chosen string is
                    // copied directly into the tapped view.
                    String s = list.get(options1);

                    tv.setText(s);
                }
            }).setSubCalSize(14)
                    .setSubmitColor(activity.getResources().getColor(R.color.theme_blue))
                    .setCancelColor(activity.getResources().getColor(R.color.theme_blue))
                    .setTextColorCenter(activity.getResources().getColor(R.color.black))
                    .setOutSideCancelable(true).setCyclic(false, false, false)
                    .setContentTextSize(20).setLineSpacingMultiplier(2.6f).setSelectOptions(index, index, index).build();


            pvOptions.setPicker(list);
            pvOptions.show();
        }
    }

    /**
     * Puts the defaults into the fields, then redraws the switches and texts with the same
     * decoding initData uses.
     */
    private void setDefault() {
        defaultSetting();
        settingSwitch();
        tv_envfreq.setText(StringUtils.decodeInterval(enviFreq));
        tv_gprsfreq.setText(StringUtils.decodeInterval(gprsFreq));
        tv_behiviorfreq.setText(StringUtils.decodeInterval(behiviorFreq));

        tv_envshold.setText(StringUtils.decodeThreshold(envishold));
        tv_gprsshold.setText(StringUtils.decodeThreshold(gprsshold));
        tv_actshold.setText(StringUtils.decodeThreshold(actshold));
    }

    /**
     * 默认参数
     */
    private void defaultSetting() {
        // With these values, settingSwitch checks both switches because behiviorMode and enviMode
        // are 1.
        gprsMode = 1;
        behiviorMode = 1;
        enviMode = 1;
        gprsFreq = 28800;
        enviFreq = 3600;
        behiviorFreq = 600;
        // The casts narrow double literals to float to match the threshold fields.
        envishold = (float) 3.7;
        actshold = (float) 3.8;
        gprsshold = (float) 3.8;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
