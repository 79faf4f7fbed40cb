/*
 * Offers two ways to reach a lost device: a QR scan or a manual search screen. The scan runs
 * CaptureActivity for a result. onActivityResult then extracts an id and a MAC from the scanned
 * text with QrUtils and opens BleLoseSppActivity with them before closing this screen. If no MAC
 * is found, it shows an invalid-link toast instead.
 */
package com.brivoro.bird.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.QrUtils;
import com.brivoro.bird.utils.StringUtils;
import com.qrcode.zxing.CaptureActivity;

public class BleLoseActivity extends BaseActivity{
    public static final String TAG = BleLoseActivity.class.getName();

    /** Activity requestCode二维码*/
    public static final int START_QR_REQUEST_CODE = 1;

    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_title;

    private TextView tv_tips;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ble_lose);
        //标题
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(getResources().getString(R.string.active_device_close));

        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);

        img_arrow.setOnClickListener(this);

        tv_tips = (TextView) findViewById(R.id.tv_tips);

        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    protected void clickListener(View v) {
        // Only the manual search branch sets intent. The scan and back branches act directly and
        // leave it null, so nothing more is started after the switch.
        Intent intent = null;
        switch (v.getId()) {

            case R.id.btn_scan://二维码被按下
                goSPPIntent();
                break;
            case R.id.btn_search://手动搜索
                intent = new Intent(activity, BleLoseSearchActivity.class);
                break;
            case R.id.img_arrow://返回按钮按下
                finish();
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 启动二维码扫描
     */
    private void goSPPIntent() {
        Intent it = new Intent(activity, CaptureActivity.class);
        // The request code lets onActivityResult pick out this scan's result; results with other
        // codes are ignored.
        startActivityForResult(it, START_QR_REQUEST_CODE);
    }

    /**
     * 二维码扫描返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == START_QR_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns the decoded text under the ret_scan key.
                String broadcastID = data.getStringExtra("ret_scan");
                L.v(broadcastID);
                String uid = QrUtils.onParseID(broadcastID);
                String mac = QrUtils.onParseMac(broadcastID);
                // The MAC alone decides validity: an empty MAC shows the invalid-link toast even
                // if an id was parsed.
                if(StringUtils.isNotEmpty(mac)){
                    Intent intent = new Intent(activity, BleLoseSppActivity.class);
                    // The MAC is passed through StringUtils.getRealMac before it is sent, while
                    // the id goes unchanged as UUID.
                    intent.putExtra("MAC",StringUtils.getRealMac(mac));
                    intent.putExtra("UUID",uid);
                    if (intent != null) {
                        startActivity(intent);
                        // Finishing removes this screen, so going back from the connection screen
                        // skips it.
                        finish();
                    }
                }
                else {
                    toast(activity.getResources().getString(R.string.invalid_url));
                }
            }
        }

    }
}
