/*
 * Lets the user choose between two modes stored as "_4000_10009" in the "X04000A" preferences: 0
 * shows the auto check mark and 1 the manual one. A tap on the row whose mark is hidden switches
 * the value and saves it. It then posts an EventAsync on the default EventBus and calls
 * DruidApp.mInstance.autoBio, with true when the new value is 0 and false when it is 1.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.event.EventAsync;
import com.brivoro.bird.ui.activity.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class RecordAsyncActivity extends BaseActivity {

	private ImageView img_arrow;
	private TextView tv_title;
	private ImageView img_right;

	private ImageView img_async_auto;
	private ImageView img_async_manual;

	/**
	 * Holds 0 or 1. Any other stored value leaves both marks hidden, and taps then change nothing.
	 */
	private int dataSync;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_recordsync);

		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		tv_title = (TextView) findViewById(R.id.tv_title);
		img_right = (ImageView) findViewById(R.id.img_right);

		tv_title.setText(R.string.bird_info_update);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title.setVisibility(View.VISIBLE);
		img_right.setVisibility(View.INVISIBLE);

		img_arrow.setOnClickListener(this);

		findViewById(R.id.rl_async_auto).setOnClickListener(this);
		findViewById(R.id.rl_async_manual).setOnClickListener(this);

		img_async_auto = (ImageView) findViewById(R.id.img_async_auto);
		img_async_manual = (ImageView) findViewById(R.id.img_async_manual);

		img_async_auto.setVisibility(View.GONE);
		img_async_manual.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		// The default is 1 when the key is absent, so the manual mark is shown.
		dataSync = (Integer) getSP("X04000A", "_4000_10009", 1);
		syncSetting(false);
	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		case R.id.img_arrow:
			finish();
			break;
		case R.id.rl_async_auto:
			// Acts only when this row's mark is hidden, so a tap on the row already selected does
			// not save again or post another event.
			if (img_async_auto.getVisibility() != View.VISIBLE)
				syncSetting(true);
			break;
		case R.id.rl_async_manual:
			if (img_async_manual.getVisibility() != View.VISIBLE)
				syncSetting(true);
			break;
		default:
			break;
		}
	}

	/**
	 * With click false, it only shows the mark for the current value. With click true, it switches
	 * the value: for example, 1 becomes 0, is saved, the auto mark is shown and autoBio(true) is
	 * called.
	 */
	private void syncSetting(boolean click) {
		// Both marks are hidden first, so at most one is visible after this call.
		img_async_auto.setVisibility(View.GONE);
		img_async_manual.setVisibility(View.GONE);

		if (!click) {
			switch (dataSync) {
			case 0:
				img_async_auto.setVisibility(View.VISIBLE);
				break;
			case 1:
				img_async_manual.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}

		if (click) {
			switch (dataSync) {
			case 0:
				dataSync = 1;
				
				saveSP("X04000A", "_4000_10009", dataSync);
				img_async_manual.setVisibility(View.VISIBLE);

				EventBus.getDefault().post(new EventAsync());
				
				DruidApp.mInstance.autoBio(false);
				break;
			case 1:
				dataSync = 0;
				saveSP("X04000A", "_4000_10009", dataSync);
				img_async_auto.setVisibility(View.VISIBLE);
				
				EventBus.getDefault().post(new EventAsync());
				
				DruidApp.mInstance.autoBio(true);
				break;
			default:
				break;
			}
		}
	}
}
