/*
 * Shows one LogInfo passed in the intent under DATA: its version as the title, a "Debut" heading
 * built from the version, its time and its update list. Without that extra, the views keep their
 * layout text and the title stays major_update.
 */
package com.brivoro.bird.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.LogInfo;
import com.brivoro.bird.ui.activity.base.BaseActivity;

/**
 * 日志详情
 */

public class LogDetailActivity extends BaseActivity {

	private ImageView img_arrow;
	private TextView tv_title; // 标题
	/**
	 * Intent extra key that callers must use for the LogInfo; initData reads it back as a
	 * Serializable.
	 */
	public static final String DATA = "DATA";
	
	private TextView tv_name;
	private TextView tv_time;
	private TextView tv_tips;
	
	private LogInfo logInfo = null;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_log_details);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.major_update);
		tv_title.setVisibility(View.VISIBLE);
		img_arrow.setOnClickListener(this);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_tips = (TextView) findViewById(R.id.tv_tips);
	}

	@Override
	protected void initData() {
		if (getIntent().hasExtra(DATA)) {
			logInfo = (LogInfo) getIntent().getSerializableExtra(DATA);
			tv_title.setText(logInfo.version);
			// The heading joins "Debut", the version and the major_update string, e.g. "Debut 2.1
			// " followed by that text.
			tv_name.setText(String.format("Debut %s %s",logInfo.version,getResources().getString(R.string.major_update)));
			tv_time.setText(logInfo.time);
			// Each "|" becomes a line break, so "a|b" shows as two lines.
			tv_tips.setText(logInfo.updates.replace("|", "\n"));
		}
	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		// The back arrow is the only handled click and simply closes this screen.
		case R.id.img_arrow:
			finish();
			break;
		default:
			break;
		}
	}
}
