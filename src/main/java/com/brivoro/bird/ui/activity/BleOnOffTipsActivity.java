/*
 * Entry screen for turning a device on or off, either by scanning a QR code or by searching for
 * it. The two search rows open their own search screens. Each QR row records whether it was the on
 * or off path in qr_state and opens the scanner for a result. The scanned "ret_scan" string and
 * the on/off flag are then handed to GoOnOffDeals.goScan. qr_state is saved and restored with the
 * instance state so it survives recreation while the scanner is open.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.qrcode.zxing.CaptureActivity;

public class BleOnOffTipsActivity extends BaseActivity {
    public static final String TAG = BleLoseActivity.class.getName();
    public static final int START_QR_REQUEST_CODE = 1;
    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_title;
    /**
     * 0 after the on-QR row, 1 after the off-QR row; read back in onActivityResult.
     */
    private int qr_state = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ble_on_off);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(getResources().getString(R.string.active_device_open_close));
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);

        findViewById(R.id.rl_ble_on_qr).setOnClickListener(this);
        findViewById(R.id.rl_ble_on_search).setOnClickListener(this);
        findViewById(R.id.rl_ble_off_qr).setOnClickListener(this);
        findViewById(R.id.rl_ble_off_search).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void clickListener(View v) {
        // Stays null for the back arrow and the QR rows, so only the two search rows start an
        // activity at the end of this method.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.rl_ble_on_qr:
                goSPPIntent(0);
                break;
            case R.id.rl_ble_on_search:
                intent = new Intent(activity,SearchBluetoothNewActivity.class);
                break;
            case R.id.rl_ble_off_qr:
                goSPPIntent(1);
                break;
            case R.id.rl_ble_off_search:
                intent = new Intent(activity,BleLoseSearchActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The request code lets onActivityResult pick out the scanner's result, and state tells it
     * which way to switch the device.
     */
    private void goSPPIntent(int state) {
        qr_state = state;
        Intent intent = new Intent(activity, CaptureActivity.class);
        startActivityForResult(intent, START_QR_REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key "qr_state" so a recreated activity still knows which QR row started
        // the scan.
        outState.putInt("qr_state", qr_state);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        qr_state = savedInstanceState.getInt("qr_state", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case START_QR_REQUEST_CODE:
                // A cancelled scan or any other request code does nothing. For example, with
                // qr_state 1 the scanned string is passed on with isOn false.
                if (resultCode == RESULT_OK) {
                    // 传递扫描出来的字符串
                    String broadID = data.getStringExtra("ret_scan");
                    L.v(broadID);
                    boolean isOn = false;
                    if (qr_state == 0) {
                        isOn = true;
                    } else {
                        isOn = false;
                    }
                    GoOnOffDeals.goScan(broadID,isOn,activity);

                }
                break;
            default:
                break;
        }
    }
}
