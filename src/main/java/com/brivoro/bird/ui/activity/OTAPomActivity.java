/*
 * Connects to one Bluetooth device, shows the details it reports and runs a firmware update
 * through either Ota2G or Ota3G, chosen by the BLUETOOTH_TYPE extra ("2" or "3") that
 * OTASearchActivity sets. The activity is the OtaListener for that object, so connection, device
 * info, bin availability, upload progress, completion and disconnect all arrive as callbacks.
 * These callbacks swap between a connection progress dialog, an update dialog and a result toast
 * dialog. A firmware version chosen in OTASelectActivity comes back over EventBus and changes
 * which bin deviceInfo selects. The OTA connection is closed on destroy, on a confirmed quit, and
 * five seconds after completion.
 */
package com.brivoro.bird.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.FirmwareInfo;
import com.brivoro.bird.event.EventSelectOTA;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.dialog.DialogToast;
import com.brivoro.bird.ui.widgets.dialog.OtaProgressDialog;
import com.brivoro.bird.ui.widgets.dialog.PomDialog;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.brivoro.ota.Ota2G;
import com.brivoro.ota.Ota3G;
import com.brivoro.ota.OtaListener;
import com.brivoro.ota.bean.BinInfo;
import com.brivoro.ota.bean.OtaInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OTAPomActivity extends BaseActivity implements OtaListener {

    public static final String BLUETOOTH_MAC = "BLUETOOTH_MAC";
    public static final String BLUETOOTH_TYPE = "BLUETOOTH_TYPE";
    private ImageView img_arrow, img_right;
    private TextView tv_title;
    /**
     * Only one of ota2G and ota3G is created per screen and the other stays null; reconnect,
     * deviceInfo and exitOta pick the one to use by testing for null.
     */
    private Ota2G ota2G;//二代
    private Ota3G ota3G;// 3代
    private String mac;
    private String bluetooth_type;
    private Button btn_reconn;
    private TextView tv_dt, tv_uid, tv_fwv, tv_fwv_bin, tv_mac, tv_vol, tv_imsi, tv_hwv;
    private BinInfo binInfo;
    private DialogToast dialogToast = null;
    private PomDialog dialog;
    /**
     * Set by onEventSelectOTA; while true, deviceInfo looks up the bin for the first entry in
     * infos instead of the default bin.
     */
    private boolean isSelectOTA = false;
    private ArrayList<FirmwareInfo> infos = null;
    /**
     * Latest total and progress reported by upload, reset to zero by every showConnDialog;
     * disconnect reads them to tell an interrupted update from a drop with no update under way.
     */
    private int allTotal = 0;
    private int allProgress = 0;
    private OtaProgressDialog progressDialog;
    /**
     * A back press in the update dialog does not close it directly but asks for confirmation
     * through alertEixt.
     */
    private PomDialog.IBackDialog iBackDialog = new PomDialog.IBackDialog() {
        @Override
        public void backPressed() {
            alertEixt();
        }
    };


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ota_pom);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);

        tv_title.setText(R.string.device_info);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);

        tv_dt = (TextView) findViewById(R.id.tv_dt);
        tv_uid = (TextView) findViewById(R.id.tv_uid);
        tv_fwv = (TextView) findViewById(R.id.tv_fwv);
        tv_fwv_bin = (TextView) findViewById(R.id.tv_fwv_bin);
        tv_mac = (TextView) findViewById(R.id.tv_mac);
        tv_vol = (TextView) findViewById(R.id.tv_vol);
        tv_imsi = (TextView) findViewById(R.id.tv_imsi);
        tv_hwv = (TextView) findViewById(R.id.tv_hwv);
        findViewById(R.id.rl_firmware_to).setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so selection events reach
        // onEventSelectOTA only while this screen exists.
        EventBus.getDefault().register(this);
        btn_reconn = (Button) findViewById(R.id.btn_reconn);
        btn_reconn.setOnClickListener(this);
        btn_reconn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra(BLUETOOTH_TYPE)) {
            bluetooth_type = getIntent().getStringExtra(BLUETOOTH_TYPE);
            mac = getIntent().getStringExtra(BLUETOOTH_MAC);
            // Any other type value creates no OTA object and shows no connection dialog.
            switch (bluetooth_type) {
                case "2":
                    init2G();
                    break;
                case "3":
                    init3G();
                    break;
                default:
                    break;
            }
        }
    }


    private void init2G() {
        ota2G = new Ota2G(activity);
        ota2G.initOta(this);
        // The connection dialog opens after the connect starts; availableBin, connFailed,
        // disconnect or unAvailable closes it later.
        ota2G.conn(null, mac);
        showConnDialog();
    }

    private void init3G() {
        ota3G = new Ota3G(activity);
        ota3G.initOta(this);
        ota3G.conn(null, mac);
        showConnDialog();
    }

    private void showConnDialog() {
        // Clearing the counters keeps progress from an earlier attempt from making the next
        // disconnect report a failed update.
        allTotal = 0;
        allProgress = 0;
        progressDialog = OtaProgressDialog.createDialog(activity);
        progressDialog.setView(getString(R.string.bluethooth_conn));
        progressDialog.show();
    }

    private void closeConnDialog() {
        if (progressDialog != null)
            progressDialog.stop();
    }


    private void alertEixt() {
        new AlertDialog.Builder(activity)
                .setTitle(getResources().getString(R.string.quit))
                .setMessage(getResources().getString(R.string.quit_ota))
                .setPositiveButton(getResources().getString(R.string.comfirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The update dialog is stopped before exitOta closes the connection.
                        closeDialog();
                        exitOta();
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
    }


    @Override
    protected void clickListener(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_firmware_to:
                intent = new Intent(activity, OTASelectActivity.class);
                break;
            case R.id.btn_reconn:
                showConnDialog();
                // Reconnects with whichever OTA object initData created, after reopening the
                // connection dialog.
                if (ota2G == null) {
                    ota3G.conn(null, mac);
                } else {
                    ota2G.conn(null, mac);
                }
                break;
            case R.id.img_arrow://backPressed
                finish();
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * 设备不可用  1.升级的时候设备断开
     */
    @Override
    public void unAvailable() {
        // Unlike disconnect, this path shows no result and leaves the screen at once.
        closeDialog();
        closeConnDialog();
        finish();//直接关闭界面
    }

    /**
     * 设备连接
     */
    @Override
    public void connect() {

    }

    /**
     * 设备断开
     */
    @Override
    public void disconnect() {
        closeDialog();
        closeConnDialog();
        // Failure is reported only when an update had started and not reached the end: with total
        // 1000, progress 400 shows the failure dialog for two seconds, while progress 0 or 1000
        // shows nothing.
        if (allProgress != 0) {
            if (allProgress < allTotal) {
                showOtaResult(false);
                stopOtaResult();
            }
        }
    }

    /**
     * 设备连接失败
     */
    @Override
    public void connFailed() {
        closeDialog();
        closeConnDialog();
    }

    @Override
    public void receiveData(byte[] datas) {

    }

    @Override
    public void deviceInfo(OtaInfo otaInfo) {
        tv_dt.setText("" + otaInfo.dt);
        tv_hwv.setText("" + otaInfo.hwv);
        tv_uid.setText(otaInfo.uid);
        tv_vol.setText("" + otaInfo.vol);
        tv_imsi.setText(otaInfo.imsi);
        tv_mac.setText(otaInfo.mac);
        tv_fwv.setText("V" + otaInfo.fwv);
        //默认查询获取“dt”与当前2进制文件中的“dt”比较，升级
        //指定升级，1. 获取升级version 2. 获取软件中对应的dt和uid的bin2
        if (isSelectOTA) {
            // Passes the first selected firmware's version so SDCardUtils picks that bin for this
            // device rather than its default match.
            binInfo = SDCardUtils.getBinSelectInfo(otaInfo, infos.get(0).firmware_version);
        } else {
            binInfo = SDCardUtils.getBinInfo(otaInfo);
        }
        // The chosen bin, which may be null, is handed to the active OTA object before any upload.
        if (ota2G != null) {
            ota2G.setBinInfo(binInfo);
        } else {
            ota3G.setBinInfo(binInfo);
        }
        // Falls back to the default_uid string when no bin was found or reading its version
        // throws.
        try {
            if (binInfo != null) {
                tv_fwv_bin.setText("V" + binInfo.fwv_bin);
            } else {
                tv_fwv_bin.setText(getString(R.string.default_uid));
            }
        } catch (Exception e) {
            tv_fwv_bin.setText(getString(R.string.default_uid));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        exitOta();
    }

    @Subscribe
    public void onEventSelectOTA(EventSelectOTA eventSelectOTA) {
        isSelectOTA = true;
        infos = eventSelectOTA.infos;
        // The label shows the chosen version right away; the next deviceInfo call replaces it with
        // the matched bin's version or the fallback text.
        tv_fwv_bin.setText("V" + infos.get(0).firmware_version);
    }

    private void exitOta() {
        if (ota2G != null) {
            ota2G.close();
        }
        if (ota3G != null) {
            ota3G.close();
        }
    }

    @Override
    public void binTips(int code) {
        // Codes 0 and 1 show different invalid-firmware toasts; other codes are ignored.
        switch (code) {
            case 0:
                toast(getResources().getString(R.string.invalid_firmware_latest));
                break;
            case 1:
                toast(getResources().getString(R.string.invalid_firmware));
                break;
            default:
                break;
        }
    }


    /**
     * 升级中
     */
    @Override
    public void upload(int progress) {
        if (binInfo != null) {
            int total = binInfo.datas.length;
            // Integer percentage for the update dialog: progress 250 with 1000 entries in
            // binInfo.datas gives 250 * 100 / 1000 = 25, so progress is counted in the same units
            // as datas.length.
            int size = progress * 100 / total;
            allTotal = total;
            allProgress = progress;
            Log.i("PRO", String.format("total：%s，progress：%s", allTotal, allProgress));
            if (dialog != null) {
                dialog.update(size);
            }
        }
    }

    private void showOtaResult(boolean success) {
        // A new result dialog replaces the field on each call, so stopOtaResult dismisses the most
        // recent one.
        dialogToast = DialogToast.createDialog(activity);
        dialogToast.setContext();
        dialogToast.setSuccess(success);
        dialogToast.show();
    }

    private void stopOtaResult() {
        // 两秒后结束
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (dialogToast != null)
                    dialogToast.stop();
            }
        }, 2000);
    }

    /**
     * 发现有可用Bin文件
     */
    @Override
    public void availableBin() {
        closeConnDialog();
        // The connection dialog gives way to the update dialog, whose back press is routed to
        // iBackDialog.
        dialog = PomDialog.createDialog(activity);
        dialog.bindView(iBackDialog);
        dialog.show();

    }

    /**
     * 设备升级测试完成
     */
    @Override
    public void completeDownload() {
        // 5秒后退出升级
        if (dialog != null) {
            // Acts only if availableBin created the update dialog: it stops that dialog, shows
            // success for two seconds, and closes the OTA connection after 5000 ms.
            dialog.stop();
            showOtaResult(true);
            stopOtaResult();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    exitOta();
                }
            }, 5000);
        }
    }

    private void closeDialog() {
        // stop() is called only if the update dialog was ever created.
        if (dialog != null) {
            dialog.stop();
        }
    }

}
