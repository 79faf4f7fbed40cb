/*
 * Shows a device's sampling modes, intervals and thresholds, lets the user change them from fixed
 * option lists, and passes the result on to the next screen. initView binds the widgets and
 * registers with EventBus. initData reads the TYPE and DATA extras and looks up the cached device
 * and setting by mac. It fills the fields from the parsed server setting, or from defaultSetting
 * when there is none, and initSettingView then copies the fields into the views. Picker and switch
 * changes edit only the views; uploadSetting reads them back, builds an SppSetting and starts the
 * next activity chosen by type. The version and isRelative fields decide whether the environment
 * and location controls change together.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.brivoro.bird.R;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.setting.SQLSettingBean;
import com.brivoro.bird.entity.cache.setting.ServerSettingBean;
import com.brivoro.bird.event.EventSPP;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.config.ShareConfig;
import com.lea.theme.view.switchbutton.SwitchButton;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 蓝牙设置参数
 * 
 */
public class SppParameterActivity extends BaseActivity {
	public static final String TYPE = "TYPE";
	public static final String DATA = "DATA";
	private String mac;
	/**
	 * Stays -1 when the TYPE extra is absent; uploadSetting starts a screen only for 2 or 3.
	 */
	private int type = -1;
	private EventSearch data;
	private int gprsMode = 0;
	private int behiviorMode = 0;
	private int enviMode = 0;
	private int gpsMode = 0;
	private int gprsFreq = 0;
	private int enviFreq = 0;
	private int gpsFreq = 0;
	private int behiviorFreq = 0;
	private float envishold = 0f;
	private float actshold = 0f;
	private float gprsshold = 0f;

	/**
	 * Firmware version taken from the cached device; 0 always links the environment and location
	 * controls, 1 lets the user toggle that link.
	 */
	private int version = 0;
	/**
	 * When true and version is non-zero, the environment and location switches and intervals are
	 * kept equal.
	 */
	private boolean isRelative = true;
	private ServerSettingBean serverSetting = null;
	
	private Button btn_save;

	private TextView et_gprsfreq;
	private TextView et_locfreq;
	private TextView et_envfreq;
	private TextView et_behiviorfreq;
	private TextView et_envshold;
	private TextView et_gprsshold;
	private TextView et_actshold;
	private ImageView img_arrow;
	private ImageView img_setting_relative;

	private SwitchButton switch_env;
	private SwitchButton switch_loc;
	private SwitchButton switch_behavior;
	private TextView tv_title;
	private TextView tv_right;

	private LinearLayout ll_relative;
	private TextView tv_server_async_tips;

	
	
	/**
	 * Option list chosen by the last checkValue or showValuePopo call; each call resets it, so it
	 * holds no lasting state.
	 */
	private String[] datas;

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Paired with the unregister in onDestroy; it lets onEventSPP close this screen.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_device_parameters);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_right  = (TextView) findViewById(R.id.tv_right);
		
		tv_title.setText(R.string.initial_parameters_pen);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title.setVisibility(View.VISIBLE);
		tv_right.setText(R.string.active);
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setOnClickListener(this);

		img_arrow.setOnClickListener(this);

		btn_save = (Button) findViewById(R.id.btn_save);
		btn_save.setText(R.string.active);

		btn_save.setOnClickListener(this);

		switch_env = (SwitchButton) findViewById(R.id.switch_env);

		switch_loc = (SwitchButton) findViewById(R.id.switch_loc);

		switch_behavior = (SwitchButton) findViewById(R.id.switch_behavior);

		et_gprsfreq = (TextView) findViewById(R.id.tv_gprsfreq);
		et_locfreq = (TextView) findViewById(R.id.tv_locfreq);
		et_envfreq = (TextView) findViewById(R.id.tv_envfreq);
		et_behiviorfreq = (TextView) findViewById(R.id.tv_behiviorfreq);
		et_envshold = (TextView) findViewById(R.id.tv_envshold);
		et_gprsshold = (TextView) findViewById(R.id.tv_gprsshold);
		et_actshold = (TextView) findViewById(R.id.tv_actshold);

		et_gprsfreq.setOnClickListener(this);
		et_locfreq.setOnClickListener(this);
		et_envfreq.setOnClickListener(this);
		et_behiviorfreq.setOnClickListener(this);
		et_envshold.setOnClickListener(this);
		et_gprsshold.setOnClickListener(this);
		et_actshold.setOnClickListener(this);
		ll_relative = (LinearLayout) findViewById(R.id.ll_relative);
		ll_relative.setVisibility(View.VISIBLE);
		img_setting_relative = (ImageView) findViewById(R.id.img_setting_relative);
		img_setting_relative.setOnClickListener(this);
		tv_server_async_tips = (TextView) findViewById(R.id.tv_server_async_tips);
		tv_server_async_tips.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {
		type = getIntent().getIntExtra(TYPE, -1);
		data = (EventSearch) getIntent().getSerializableExtra(DATA);
		// The DATA extra must be present, because its mac is the key for both cache lookups below.
		mac = data.mac;
		SQLDeviceBean device = SQLiteManager.getInstance().getCacheDeviceByMac(mac);
		SQLSettingBean setting = SQLiteManager.getInstance().getCacheSettingByMac(mac);
		if(setting != null){
			// Reached only when a cached setting exists, and it reads the firmware version from
			// the cached device row.
			version = StringUtils.getVersion(device.firmware_version);
			// Version 0 shows the lock icon and disables the link toggle, so the link cannot be
			// turned off.
			if(version == 0){
				img_setting_relative.setImageResource(R.drawable.icon_setting_relative_lock);
				img_setting_relative.setEnabled(false);
			}else{
				img_setting_relative.setImageResource(R.drawable.icon_setting_relative);
				img_setting_relative.setEnabled(true);
				isRelative = true;
			}
			// The cached content is JSON; when it parses to null, the defaults are used as if
			// nothing were cached.
			serverSetting = JSON.parseObject(setting.content, ServerSettingBean.class);
			if(serverSetting != null){
				tv_server_async_tips.setText(getResources().getString(R.string.setting_relative_server_ok));
				behiviorMode = serverSetting.behavior_sampling_mode;
				enviMode = serverSetting.env_sampling_mode;
				gpsMode = serverSetting.gps_sampling_mode;
				gprsFreq = serverSetting.gprs_freq;
				enviFreq = serverSetting.env_sampling_freq;
				behiviorFreq = serverSetting.behavior_sampling_freq;
				gpsFreq = serverSetting.gps_sampling_freq;
				// Each threshold is turned into text and then parsed back, which gives the float
				// that this screen keeps.
				actshold = Float.parseFloat(""+serverSetting.behavior_voltage_threshold);
				envishold = Float.parseFloat(""+serverSetting.env_voltage_threshold);
				gprsshold = Float.parseFloat(""+serverSetting.gprs_voltage_threshold);
			}else{
				defaultSetting();
			}
		}else{
			defaultSetting();
		}
		
		// Must run after the fields are set, because it only turns the fields into text.
		initSettingView();
	}
	
	/**
	 * Every displayed value is followed by checkValue, so a value missing from its option list is
	 * marked at once.
	 */
	private void initSettingView(){
		settingSwitch();

		et_envfreq.setText(StringUtils.decodeInterval(enviFreq));
		checkValue("envTime", et_envfreq);
		// On version 0 the location field shows the environment interval, matching the linked
		// switches.
		if(version == 0){
			et_locfreq.setText(StringUtils.decodeInterval(enviFreq));
			checkValue("envTime", et_locfreq);
		}else{
			et_locfreq.setText(StringUtils.decodeInterval(gpsFreq));
			checkValue("envTime", et_locfreq);
		}
		
		et_gprsfreq.setText(StringUtils.decodeInterval(gprsFreq));
		checkValue("gpsTime", et_gprsfreq);
		et_behiviorfreq.setText(StringUtils.decodeInterval(behiviorFreq));
		checkValue("actTime", et_behiviorfreq);
		et_envshold.setText(StringUtils.decodeThreshold(envishold));
		checkValue("envThreshold", et_envshold);
		et_gprsshold.setText(StringUtils.decodeThreshold(gprsshold));
		checkValue("gpsThreshold", et_gprsshold);
		et_actshold.setText(StringUtils.decodeThreshold(actshold));
		checkValue("actThreshold", et_actshold);
	}
	
	/**
	 * Mode 1 means on; any other stored mode shows the switch off.
	 */
	private void settingSwitch(){
		
		if (behiviorMode == 1) {
			switch_behavior.setChecked(true);
		} else {
			switch_behavior.setChecked(false);
		}
		// Version 0 has one switch state for both environment and location, taken from the
		// environment mode.
		if(version == 0){
			if (enviMode == 1) {
				switch_env.setChecked(true);
				switch_loc.setChecked(true);
			} else {
				switch_env.setChecked(false);
				switch_loc.setChecked(false);
			}
			switch_env.invalidate();
			switch_loc.invalidate();
		}else{
			if (enviMode == 1) {
				switch_env.setChecked(true);
			} else {
				switch_env.setChecked(false);
			}

			if (gpsMode == 1) {
				switch_loc.setChecked(true);
			} else {
				switch_loc.setChecked(false);
			}
			switch_env.invalidate();
			switch_loc.invalidate();
		}
		// The listeners are attached only after the initial setChecked calls, so loading stored
		// values never triggers the linking below.
		switch_env.setOnCheckedChangeListener(envCheckChange);
		switch_loc.setOnCheckedChangeListener(locCheckChange);
	}

	/**
	 * Copies the environment switch state onto the location switch when they are linked (version
	 * 0, or isRelative on a newer version); otherwise the switches stay independent.
	 */
	private CompoundButton.OnCheckedChangeListener envCheckChange = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(version == 0){
				if(switch_env.isChecked() != isChecked){
					switch_env.setChecked(isChecked);
				}
				switch_loc.setChecked(isChecked);
			}else{
				if(isRelative){
					if(switch_env.isChecked() != isChecked){
						switch_env.setChecked(isChecked);
					}
					switch_loc.setChecked(isChecked);
				}
			}
		}
	};

	/**
	 * Mirror of envCheckChange: copies the location switch state onto the environment switch under
	 * the same linking rule.
	 */
	private CompoundButton.OnCheckedChangeListener locCheckChange = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if(version == 0){
				if(switch_loc.isChecked() != isChecked){
					switch_loc.setChecked(isChecked);
				}
				switch_env.setChecked(isChecked);
			}else{
				
				if(isRelative){
					if(switch_loc.isChecked() != isChecked){
						switch_loc.setChecked(isChecked);	
					}
					switch_env.setChecked(isChecked);
				}
				
			}
		}
	};
	
	
	
	/**
	 * Picks the option list for the key ("locTime" shares the environment list) and looks for the
	 * view's exact text in it. If the text is found, the normal background is set; if not, it is
	 * red. An unknown key leaves datas null and the background unchanged. For example, a stored
	 * interval whose decoded text is not one of the list entries turns red.
	 */
	private void checkValue(String type, TextView tv) {
		datas = null;
		if (type.equals("envTime")) {
			datas = ShareConfig.SettingParameter.envTime;
		}
		if (type.equals("locTime")) {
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
			List<String> list = Arrays.asList(datas);
			// Starts at -1 so that "not found" can be told apart from a match at position 0.
			int index = -1;
			for (int i = 0; i < list.size(); i++) {
				String data = list.get(i);
				if (data.equals(tv.getText().toString())) {
					index = i;
					break;
				}
			}
			if (index != -1) {
				tv.setBackgroundResource(R.drawable.shape_params_corner);
			}else{
				tv.setBackgroundResource(R.drawable.shape_params_corner_red);
			}
		}
	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		// Only version 1 reacts; on other non-zero versions the icon is enabled but a tap changes
		// nothing.
		case R.id.img_setting_relative:
			if(version == 1){
				if(isRelative){
					isRelative = false;
					img_setting_relative.setImageResource(R.drawable.icon_setting_relative_un);
				}else{
					isRelative = true;
					img_setting_relative.setImageResource(R.drawable.icon_setting_relative);
					
				}
			}
			
			break;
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
		// The save button and the title-bar text both run the same upload.
		case R.id.btn_save:
			uploadSetting();
			break;
		case R.id.img_arrow:
			finish();
			break;
		case R.id.tv_right:
			
			uploadSetting();
			
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the current switch states into mode codes. Checked is always 1; unchecked is 2 on
	 * version 0, 0 on version 1 and -1 on any other version.
	 */
	private void uploadSetting() {
		if(version == 0){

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
		}else if(version == 1){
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
		}else{
			if (switch_behavior.isChecked()) {
				behiviorMode = 1;
			} else {
				behiviorMode = -1;
			}
			if (switch_env.isChecked()) {
				enviMode = 1;
			} else {
				enviMode = -1;
			}
			if (switch_loc.isChecked()) {
				gpsMode = 1;
			} else {
				gpsMode = -1;
			}
		}
		// Intervals and thresholds are parsed back from the displayed text, not from the fields,
		// so any picker choice is what gets sent.
		gprsFreq = StringUtils.handleIntervalInt( et_gprsfreq.getText().toString());
		enviFreq = StringUtils.handleIntervalInt(et_envfreq.getText().toString());
		gpsFreq = StringUtils.handleIntervalInt(et_locfreq.getText().toString());
		behiviorFreq = StringUtils.handleIntervalInt(et_behiviorfreq.getText().toString());
		
		envishold = StringUtils.handleThreshold(et_envshold.getText().toString());
		gprsshold = StringUtils.handleThreshold(et_gprsshold.getText().toString()); 
		actshold = StringUtils.handleThreshold(et_actshold.getText().toString()); 
		SppSetting setting = new SppSetting();
		setting.env_sampling_freq = enviFreq;
		setting.gprs_freq = gprsFreq;
		setting.behavior_sampling_freq = behiviorFreq;
		setting.gps_sampling_freq = gpsFreq;
		setting.env_sampling_mode = enviMode;
		setting.behavior_sampling_mode = behiviorMode;
		setting.gps_sampling_mode = gpsMode;
		setting.gprs_voltage_threshold = gprsshold;
		setting.env_voltage_threshold = envishold;
		setting.behavior_voltage_threshold = actshold;
		// The cached server setting goes along with the new values only when one was parsed in
		// initData.
		if(serverSetting != null){
			setting.serverSetting = serverSetting;
		}
		
		String content =JSON.toJSONString(setting);
		L.i("SETTING", content);
		Intent intent = null;
		// Type 2 opens Spp2GActivity and type 3 opens SppActivity, each given the setting and the
		// original scan data. Any other type builds the setting and starts nothing.
		if (type == 2) {
			intent = new Intent(activity, Spp2GActivity.class);
			intent.putExtra("data", true);
			intent.putExtra("SETTING", setting);
			intent.putExtra("qrcode", data);
		}
		if (type == 3) {
			intent = new Intent(activity, SppActivity.class);
			intent.putExtra("data", true);
			intent.putExtra("SETTING", setting);
			intent.putExtra("qrcode", data);
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * Picks the option list the same way checkValue does and opens a single-column picker on the
	 * current value.
	 */
	private void showValuePopo(final String type, final TextView tv) {
		datas = null;
		if (type.equals("envTime")) {
			datas = ShareConfig.SettingParameter.envTime;
		}
		if (type.equals("locTime")) {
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
			// Defaults to 0, so when the current text is not in the list the picker opens on the
			// first entry.
			int index = 0;
			for (int i = 0; i < list.size(); i++) {
				String data = list.get(i);
				if (data.equals(tv.getText().toString())) {
					index = i;
					break;
				}
			}
			OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2, int options3, View v) {
					String s = list.get(options1);
					// An environment or location choice is written to both fields when they are
					// linked; otherwise only the tapped field changes.
					if (type.equals("envTime")||type.equals("locTime")) {
						if(version == 0){
							et_envfreq.setText(s);
							checkValue("envTime", et_envfreq);
							et_locfreq.setText(s);
							checkValue("locTime", et_locfreq);
						}else{
							if(isRelative){
								et_envfreq.setText(s);
								checkValue("envTime", et_envfreq);
								et_locfreq.setText(s);
								checkValue("locTime", et_locfreq);
							}else{
								tv.setText(s);
								checkValue(type, tv);
							}
						}
					}else{
						tv.setText(s);
						checkValue(type, tv);
					}
				}
			}).setSubCalSize(14).setSubmitColor(activity.getResources().getColor(R.color.theme_blue)).setCancelColor(activity.getResources().getColor(R.color.theme_blue)).setTextColorCenter(activity.getResources().getColor(R.color.black)).setOutSideCancelable(true).setCyclic(false, false, false).setContentTextSize(20).setLineSpacingMultiplier(2.6f).setSelectOptions(index, index, index).build();
			pvOptions.setPicker(list);// 一级选择器
			pvOptions.show();
		}
	}

	/**
	 * Fallback used when there is no cached setting or it fails to parse. All modes are on, and
	 * intervals are in seconds: 8*60*60 = 28800 for GPRS, 3600 for environment and location, and
	 * 600 for behavior. Thresholds are 3.7 for environment and 3.8 for the other two.
	 */
	private void defaultSetting(){
		tv_server_async_tips.setText(getResources().getString(R.string.setting_relative_server_no));
		gprsMode = 1;
		behiviorMode = 1;
		enviMode = 1;
		gpsMode = 1;
		gprsFreq = 8 * 60 * 60;
		enviFreq =  1 * 60 * 60;
		gpsFreq = 1 * 60 * 60;
		behiviorFreq = 10 * 60;
		envishold = 3.7f;
		actshold = 3.8f;
		gprsshold = 3.8f;
	}
	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so that no EventSPP reaches a destroyed screen.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	/**
	 * 页面跳转
	 * @param event
	 */
	@Subscribe
	public void onEventSPP(EventSPP event){
		// Any posted EventSPP closes this screen, whatever its contents.
		finish();
	}
}
