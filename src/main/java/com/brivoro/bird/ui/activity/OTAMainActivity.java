/*
 * Acts as the firmware update menu, with three choices: scanning a QR code, opening the firmware
 * library in OTABinActivity, and opening OTASearchActivity. The scan runs CaptureActivity for a
 * result, and onActivityResult parses the returned text with QrUtils. Only codes whose device
 * number is "2" or "3" lead on to OTAPomActivity with that type and the MAC address.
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

public class OTAMainActivity extends BaseActivity {

    private TextView tv_title;
    private ImageView img_arrow;
    private ImageView img_right;
    /**
     * Identifies the QR scan in onActivityResult; results with any other request code are ignored.
     */
    public static final int START_QR_REQUEST_CODE = 1;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ota_main);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(R.string.firmware_update);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);
        findViewById(R.id.ll_ota_scan).setOnClickListener(this);
        findViewById(R.id.ll_ota_downlaod).setOnClickListener(this);
        findViewById(R.id.ll_ota_search).setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void clickListener(View v) {

        // This stays null for the scan and back cases, so only the library and search entries
        // reach startActivity. The scan launches through startActivityForResult directly.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_ota_scan:
                startActivityForResult(new Intent(activity, CaptureActivity.class), START_QR_REQUEST_CODE);
                break;
            case R.id.ll_ota_downlaod:
                intent = new Intent(activity,OTABinActivity.class);
                break;
            case R.id.ll_ota_search:
                intent = new Intent(activity,OTASearchActivity.class);
                break;
            case R.id.img_arrow:
                finish();
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Runs only for a successful scan; a cancelled scan returns a result code other than
        // RESULT_OK and does nothing.
        if (requestCode == START_QR_REQUEST_CODE && resultCode == RESULT_OK) {
            String broadcastID = data.getStringExtra("ret_scan");
            L.v(broadcastID);
            String uid = QrUtils.onParseID(broadcastID);
            String mac = QrUtils.onParseMac(broadcastID);
            String deviceNum = QrUtils.onParseBle(broadcastID);
            // Both the MAC address and the id must be non-empty, otherwise an invalid-code toast
            // is shown. The device number is checked separately below.
            if (StringUtils.isNotEmpty(mac) && StringUtils.isNotEmpty(uid)) {
                Intent intent = null;
                EventSearch eventSearch = new EventSearch();
                eventSearch.mac = mac;
                if (StringUtils.isNotEmpty(deviceNum)) {
                    // Example: a code whose device number parses to "3" opens OTAPomActivity with
                    // BLUETOOTH_TYPE "3" and BLUETOOTH_MAC set. An empty device number or any
                    // value other than "2" or "3" leaves intent null, so nothing opens and no
                    // message is shown.
                    switch (deviceNum) {
                        case "2":
                            intent = new Intent(activity,OTAPomActivity.class);
                            intent.putExtra("BLUETOOTH_TYPE","2");
                            intent.putExtra("BLUETOOTH_MAC",mac);
                            break;

                        case "3":
                            intent = new Intent(activity,OTAPomActivity.class);
                            intent.putExtra("BLUETOOTH_TYPE","3");
                            intent.putExtra("BLUETOOTH_MAC",mac);
                            break;

                    }
                }

                if (intent != null) {
                    startActivity(intent);
                }
            } else {
                toast(activity.getResources().getString(R.string.invalid_url));
            }


        }

    }
}
