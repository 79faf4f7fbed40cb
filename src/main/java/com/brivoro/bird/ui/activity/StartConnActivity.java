/*
 * Guide screen that opens a QR scanner and hands the scanned text to GoOnOffDeals.goScan. It also
 * saves the remember checkbox state in the app instance.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.qrcode.zxing.CaptureActivity;

/**
 * 开启连接
 * 
 */
public class StartConnActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Request code that onActivityResult matches, so only this scan result is handled.
	 */
	public static final int START_QR_REQUEST_CODE = 0x001;
	
	private CheckBox cb_remember;
	private ImageView img_arrow;
	private TextView tv_title;
	private ImageView img_right;
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_bluetooth_guid);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.turnon_method);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title.setVisibility(View.VISIBLE);
		img_arrow.setOnClickListener(this);
		
		img_right = (ImageView) findViewById(R.id.img_right);
		// Hidden even though it gets an icon and a listener; clickListener has no branch for it.
		img_right.setVisibility(View.GONE);
		img_right.setImageResource(R.drawable.icon_map);
		img_right.setOnClickListener(this);
		findViewById(R.id.btn_scan).setOnClickListener(this);
		
		cb_remember = (CheckBox) findViewById(R.id.cb_remember);
		cb_remember.setOnCheckedChangeListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		// 扫码开启设备
		case R.id.btn_scan:
			goSPPIntent();
			break;
		// 返回
		case R.id.img_arrow:
			finish();
			break;
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each toggle is written straight to the application instance, with no separate save step.
		DruidApp.mInstance.setTipsConn(isChecked);
	}
	
	// startActivityForResult
	private void goSPPIntent(){
		Intent intent = new Intent(activity, CaptureActivity.class);
		// The scanned result comes back in onActivityResult under START_QR_REQUEST_CODE.
		startActivityForResult(intent, START_QR_REQUEST_CODE);
	}
	
	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data) {  
		if(requestCode == START_QR_REQUEST_CODE){
			// A cancelled or failed scan does nothing; only RESULT_OK reads the "ret_scan" extra
			// and goes on to goScan.
			if(resultCode == RESULT_OK){
				String broadcastID = data.getStringExtra("ret_scan");				
				L.v(broadcastID);
				GoOnOffDeals.goScan(broadcastID, true, activity);
			}
		}

	}
}
