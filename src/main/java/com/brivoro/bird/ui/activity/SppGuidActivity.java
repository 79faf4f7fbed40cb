/*
 * Guide screen for starting a device connection: one button opens a QR scanner for a result,
 * another opens SearchBluetoothNewActivity, and the back arrow closes the screen. onActivityResult
 * splits a scanned code with QrUtils into an ID, a MAC and a device-number string. When the ID and
 * MAC are present and the number is 2 or 3, it opens Spp2GActivity or SppActivity with the MAC and
 * finishes this screen.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.QrUtils;
import com.brivoro.bird.utils.StringUtils;
import com.qrcode.zxing.CaptureActivity;

public class SppGuidActivity extends BaseActivity {

	private ImageView img_arrow;
	private TextView tv_title;
	private ImageView img_right;
	/**
	 * Request code that onActivityResult checks to recognise the scanner's result.
	 */
	public final static int START_QR_REQUEST_CODE = 1;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_spp_guid);
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(R.string.active_device_open);
		img_arrow.setVisibility(View.VISIBLE);
		tv_title.setVisibility(View.VISIBLE);
		img_arrow.setOnClickListener(this);

		img_right = (ImageView) findViewById(R.id.img_right);
		img_right.setVisibility(View.GONE);
		img_right.setImageResource(R.drawable.icon_map);
		img_right.setOnClickListener(this);

		findViewById(R.id.btn_scan).setOnClickListener(this);
		findViewById(R.id.btn_search).setOnClickListener(this);

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void clickListener(View v) {
		// Only the search case sets intent; the scan case starts its own activity for a result and
		// the arrow finishes, so both leave it null.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_scan:
			goSPPIntent();
			break;
		case R.id.btn_search:
			intent = new Intent(activity, SearchBluetoothNewActivity.class);
			break;
		case R.id.img_arrow:
			finish();
			break;
		}

		if (intent != null) {
			startActivity(intent);
		}
	}

	private void goSPPIntent() {
		Intent intent = new Intent(activity, CaptureActivity.class);
		startActivityForResult(intent, START_QR_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled scan or any other request code is ignored.
		if (requestCode == START_QR_REQUEST_CODE && resultCode == RESULT_OK) {
			// 扫描二维码成功
			String broadcastID = data.getStringExtra("ret_scan");
			L.v(broadcastID);
			// Text without a hyphen is rejected as an invalid code before any parsing.
			if (broadcastID.contains("-")) {
				String uid = QrUtils.onParseID(broadcastID);
				String mac = QrUtils.onParseMac(broadcastID);
				String deviceNum = QrUtils.onParseBle(broadcastID);
				if (StringUtils.isNotEmpty(mac) && StringUtils.isNotEmpty(uid)) {
					EventSearch eventSearch = new EventSearch();
					eventSearch.mac = mac;
					Intent intent = null;
					// An empty device number, or one other than 2 or 3, leaves intent null, so
					// nothing starts and no message is shown.
					if (StringUtils.isNotEmpty(deviceNum)) {
						switch (deviceNum) {
						case "2"://2G蓝牙
							intent = new Intent(activity, Spp2GActivity.class);
							// Both targets receive data=true and the MAC wrapped in an EventSearch
							// under the key qrcode.
							intent.putExtra("data", true);
							intent.putExtra("qrcode", eventSearch);
							break;
						case "3":
							intent = new Intent(activity, SppActivity.class);
							intent.putExtra("data", true);
							intent.putExtra("qrcode", eventSearch);
							break;
						}
					}
					if (intent != null) {
						startActivity(intent);
						finish();
					}
				} else {
					toast(activity.getResources().getString(R.string.invalid_url));
				}
			} else {
				toast(activity.getResources().getString(R.string.invalid_url));
			}
		}
	}

}
