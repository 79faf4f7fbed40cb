/*
 * Drives one Bluetooth SPP session with a tracking device: it connects by MAC, answers the
 * device's register, settings, GPS and mode requests, and on activation saves the record and opens
 * the detail screen. Incoming bytes go from the SPP data listener through parseCmd2, which
 * collects a whole frame in os. InfoCmd2 then dispatches on the decoded GondarBean message type to
 * a parse method. Each parse method updates biologicalInfo and mAllStatus, calls setStatus to
 * redraw, and queues an encoded reply on mHandler, which writes it back through bt. The register
 * message must arrive before GPS or activation, because those paths read the biologicalInfo it
 * creates.
 */
package com.brivoro.bird.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.event.EventSPP;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.sppcmd.Command;
import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.sppcmd.GondarBean;
import com.brivoro.bird.task.cache.upload.UploadSettingTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.CircularView;
import com.brivoro.bird.ui.widgets.dialog.DialogActive;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.NotificationSPP;
import com.brivoro.bird.utils.QrUtils;
import com.brivoro.bird.utils.SettingAddParameterUtils;
import com.brivoro.bird.utils.T;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lea.theme.widget.CusFntTextView;
import com.qrcode.zxing.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import protocol.AppOuterClass;
import protocol.GPS2OuterClass;
import protocol.GPSOuterClass;
import protocol.IdentityMsgOuterClass;
import protocol.Register;
import protocol.Sample;
import protocol.Setting;

/**
 * Screen state lives in mAllStatus, read only by setStatus. Timed UI work (the dot animation, the
 * countdown and the delayed hand-off) runs as Runnables on the main-thread mHandler.
 */
public class Spp2GActivity extends BaseActivity {
    /**
     * Seconds allowed for a GPS fix; mCount restarts from this value in setStatus cases 0 and 7.
     */
    private final static int COUNT = 100;
    /**
     * Number of dots the dot animation appends before it strips them and starts again.
     */
    private static final int POINT_MAX = 3;
    private static final String TAG = "2G设备蓝牙";
    public static final String QRCODE = "qrcode";
    public static final String DATA = "data";
    public static final String SETTING = "SETTING";
    // 扫码请求码
    public static final int START_QR_REQUEST_CODE = 1;

    private BluetoothSPP bt;
    private ImageView img_arrow;
    private ImageView img_conn_tips;
    private ImageView img_active_tips;
    private CircularView img_conn;
    private CusFntTextView tv_conn_tips;
    private CusFntTextView tv_time_tips;
    private CusFntTextView mStatus;
    private CusFntTextView mUid;
    private CusFntTextView mImsi;
    private LinearLayout ll_connected;
    private Button btn_bluetooth;
    private TextView tv_title;
    /**
     * Countdown for the locating step, lowered once a second by mCountRunnable. When it reaches 0
     * the link is dropped.
     */
    private int mCount = COUNT;
    /**
     * Session state that picks the branch in setStatus: 0 idle, 1 connecting, 2 locating, 3 fix
     * received, 4 fix failed, 5 activating, 6 activated, 7 connect failed or timed out.
     */
    private int mAllStatus = 0;
    /**
     * Settings from the launching intent; parseSetting2 sends them to the device and
     * saveUploadSetting uploads them.
     */
    private SppSetting setting;
    private final String SPNUM = "+8610000000000";
    private String mCurrentId;
    /**
     * Dots currently appended by mPointRunnalbe; setStatus clears it to 0 along with the runnable.
     */
    private int mPoint = 0;
    /**
     * Work mode sent back in AppRsp replies. It is 1 after a good fix or a confirmed retry, and 0
     * otherwise.
     */
    private int activeMode = 0;
    /**
     * True from the "continue" dialog confirm until mActiveRunnable2 has sent its reply. While
     * set, parseMode2 sends no reply of its own.
     */
    private boolean isSecondMode = false;
    /**
     * Device record built by parseInfo2 from the register request; the GPS, activation and save
     * paths all read it.
     */
    private ClientBiologicalInfo biologicalInfo;
    private String uid = "";
    private int token;
    /**
     * Set once a device connects or sends data, cleared on disconnect or failure. When set, back
     * and the arrow ask before leaving.
     */
    private boolean isBackTips = false;
    /**
     * Set when activation completes, so the disconnect that follows shows no error toast;
     * onDeviceDisconnected clears it again.
     */
    private boolean isActive = false;
    private EventSearch eventSearch;
    /**
     * MAC of the device last asked to connect, from the EventSearch extra or the in-screen scan.
     */
    private String mMac;
    private boolean isBluetooth = false;

    /**
     * Inflates the shared SPP layout. initSPPView also creates the BluetoothSPP instance and
     * starts its service.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        isBackFinish = false;
        setContentView(R.layout.activity_spp);
        initSPPView();
        L.i("2G设备蓝牙");
    }

    /**
     * Reads the settings extra before sppByBluetooth starts a connection, so a later settings
     * request from the device has them to send.
     */
    @Override
    protected void initData() {
        setting = (SppSetting) getIntent().getSerializableExtra(SETTING);
        sppByBluetooth();
    }

    private void initSPPView() {
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);
        img_conn = (CircularView) findViewById(R.id.img_conn);
        img_conn_tips = (ImageView) findViewById(R.id.img_conn_tips);
        img_active_tips = (ImageView) findViewById(R.id.img_active_tips);
        tv_time_tips = (CusFntTextView) findViewById(R.id.tv_time_tips);
        btn_bluetooth = (Button) findViewById(R.id.btn_conn);
        btn_bluetooth.setOnClickListener(this);
        mStatus = (CusFntTextView) findViewById(R.id.tv_conn_live);
        tv_conn_tips = (CusFntTextView) findViewById(R.id.tv_conn_tips);
        ll_connected = (LinearLayout) findViewById(R.id.ll_connected);
        mUid = (CusFntTextView) findViewById(R.id.tv_uid_tips);
        mImsi = (CusFntTextView) findViewById(R.id.tv_imsi_tips);
        initSppData();

    }

    private void initSppData() {
        initSpp();
        defaultView();
        setStatus();
    }

    private void defaultView() {
        tv_conn_tips.setVisibility(View.INVISIBLE);
        img_conn_tips.setVisibility(View.VISIBLE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.GONE);
        btn_bluetooth.setVisibility(View.VISIBLE);
        ll_connected.setVisibility(View.GONE);
    }

    private void connView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.VISIBLE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.GONE);
        btn_bluetooth.setVisibility(View.GONE);
        ll_connected.setVisibility(View.VISIBLE);
    }

    private void locationingView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.GONE);
        tv_time_tips.setVisibility(View.VISIBLE);
        img_active_tips.setVisibility(View.GONE);
        btn_bluetooth.setVisibility(View.GONE);
        ll_connected.setVisibility(View.VISIBLE);
    }

    private void activeView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.GONE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.VISIBLE);
        btn_bluetooth.setVisibility(View.GONE);
        ll_connected.setVisibility(View.VISIBLE);
    }

    /**
     * Only when the DATA extra is present: reads the EventSearch extra, keeps its MAC for the
     * upload, and connects right away. Otherwise the user starts by scanning a QR code.
     */
    private void sppByBluetooth() {
        if (getIntent().hasExtra(DATA)) {
            isBluetooth = getIntent().getBooleanExtra(DATA, false);
            eventSearch = (EventSearch) getIntent().getSerializableExtra(QRCODE);
            mMac = eventSearch.mac;
            spp(eventSearch.mac, eventSearch.mark);
        }
    }

    /**
     * Back arrow and connect button. The arrow behaves like the back key.
     */
    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                if (isBackTips) {
                    exitAttention();
                } else {
                    exitSpp();
                }

                break;
            case R.id.btn_conn:
                onClickScan();
                break;

            default:
                break;

        }
    }

    /**
     * Creates the SPP client and registers the data and connection listeners. If the adapter is
     * absent it finishes the activity, though the listeners and service start still run.
     */
    private void initSpp() {
        bt = new BluetoothSPP(activity);
        if (!bt.isBluetoothAvailable()) {
            Toast.makeText(activity, "Bluetooth is not available", Toast.LENGTH_SHORT).show();
            activity.finish();
        }

        //spp byte数据
        bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            // Every chunk of bytes goes into the frame buffer; it may hold only part of a frame.
            public void onDataReceived(byte[] data, String message) {
                parseCmd2(data);
                isBackTips = true;
            }
        });

        // The connection callbacks reset or advance mAllStatus and the back-confirmation flag to
        // match the link state.
        bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                Toast.makeText(activity, "Connected to " + name + "\n" + address, Toast.LENGTH_SHORT).show();
                isBackTips = true;
                isActive = false;
            }

            // The idle view comes back on any disconnect. The error toast appears only when
            // activation did not finish, so the planned disconnect after case 6 stays silent.
            public void onDeviceDisconnected() {
                Toast.makeText(activity, "Connection lost", Toast.LENGTH_SHORT).show();
                mAllStatus = 0;
                setStatus();
                stopLocationAnim();
                isBackTips = false;
                if (!isActive) {
                    T.centerErrorToast(activity, getResources().getString(R.string.active_error));
                }
                isActive = false;

            }

            public void onDeviceConnectionFailed() {
                // A failure reported after activation just returns to idle. Any other failure
                // shows the connect-failed state 7.
                if (mAllStatus == 6) {
                    mAllStatus = 0;
                    setStatus();
                } else {
                    Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
                    mAllStatus = 7;
                    setStatus();
                    stopLocationAnim();
                }
                isBackTips = false;
                isActive = false;
                hideTitle();
            }
        });
        // Needs bt to exist, so it must stay after the BluetoothSPP creation above.
        startService();
    }



    /**
     * Asks the system to turn Bluetooth on if it is off. Otherwise it sets up and starts the SPP
     * service once, passing false to startService.
     */
    private void startService() {
        if (!bt.isBluetoothEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 385);
        } else {
            // The guard keeps a running service from being set up twice when the user taps connect
            // again.
            if (!bt.isServiceAvailable()) {
                bt.setupService();
                bt.startService(false);
            }
        }
    }

    /**
     * Opens the QR scanner only once the SPP service is running. Otherwise it starts the service,
     * and the user has to tap again.
     */
    private void onClickScan() {
        if (bt != null) {
            if (bt.isServiceAvailable()) {
                // 选择连接
                Intent intent = new Intent(activity, CaptureActivity.class);
                startActivityForResult(intent, START_QR_REQUEST_CODE);
            } else {
                startService();
            }
        } else {
            startService();
        }
    }



    /**
     * Handles only a successful QR scan; the raw scan text in "ret_scan" carries both the device
     * ID and its MAC.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == START_QR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            String broadcastID = data.getStringExtra("ret_scan");
            L.v(broadcastID);
            // The ID is shown at once; parseInfo2 later replaces uid with the ID reported by the
            // device.
            uid = QrUtils.onParseID(broadcastID);
            mCurrentId = uid;
            mUid.setText(uid);
            // Replaces any MAC from the intent, so the settings upload uses the scanned device.
            mMac = QrUtils.onParseMac(broadcastID);
            startConnect(mMac);
        }
    }

    private void immitConn() {
        startConnect("02:00:00:00:00:01");
    }

    /**
     * A null MAC, for example when QrUtils could not parse one, only shows a toast. If connect
     * throws, the exception is caught and the state stays unchanged.
     */
    private void startConnect(String mac) {
        if (mac != null) {
            try {
                bt.connect(mac);
                // The state moves to connecting as soon as connect returns, before any connection
                // callback; work mode and the retry flag start fresh for the new session.
                mAllStatus = 1;
                setStatus();
                activeMode = 0;
                isSecondMode = false;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Bluetooth mac illegal", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, "Please scan the right qrcode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels the dot animation and clears mPoint first, so each state starts its label with no
     * dots. Then it applies the view and timers for mAllStatus.
     */
    private void setStatus() {
        mHandler.removeCallbacks(mPointRunnalbe);
        mPoint = 0;
        switch (mAllStatus) {
            case 0:
                // The idle state also stops the countdown and restores it to COUNT, ready for the
                // next session.
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                mCount = COUNT;
                mStatus.setText(R.string.no_device_connect);
                tv_conn_tips.setText(R.string.device_connect);
                mUid.setText(R.string.default_uid);
                mImsi.setText(R.string.default_uid);
                defaultView();
                break;
            // Connecting: animated label only, no countdown yet.
            case 1:
                mStatus.setText(R.string.device_paire);
                tv_conn_tips.setText(R.string.bluethooth_conn);
                mHandler.post(mPointRunnalbe);
                connView();
                break;

            // Locating starts both the countdown and the dots. The countdown runs until a GPS
            // message moves the state on, or until mCount hits 0 and the state becomes 7.
            case 2:
                mHandler.post(mCountRunnable);
                mStatus.setText(R.string.locatinging);
                tv_conn_tips.setText(R.string.locating);
                mHandler.post(mPointRunnalbe);
                startLocationAnim();
                locationingView();
                break;
            // A good fix hands over to state 5 by a nested setStatus call. It then sets activeMode
            // to 1 so the next mode reply asks the device for work mode 1.
            case 3:
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                tv_conn_tips.setText(R.string.located);
                // Because of the nested call, mAllStatus is 5, not 3, by the time this branch
                // returns.
                mAllStatus = 5;
                setStatus();
                activeMode = 1;
                isSecondMode = false;
                stopLocationAnim();
                break;
            // A failed fix stops the timers and asks the user through activeDialog whether to
            // activate anyway.
            case 4:
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                tv_conn_tips.setText(R.string.locate_fail);
                activeMode = 0;
                isSecondMode = false;
                // The dialog confirm moves on to state 5 only if mAllStatus is still 4 when
                // tapped.
                activeDialog();
                stopLocationAnim();
                activeView();
                break;
            // Activating: the status text changes, and the label is cleared so the dots start from
            // an empty string.
            case 5:
                mStatus.setText(R.string.activate);
                mHandler.post(mPointRunnalbe);
                tv_conn_tips.setText("");
                mHandler.post(mPointRunnalbe);
                activeView();
                break;
            // Activated: reached from parseActive2 when the device sends command 1. It saves and
            // announces the record, then hands off to the detail screen.
            case 6:
                mHandler.removeCallbacks(mPointRunnalbe);
                mStatus.setText(R.string.activated);
                if (biologicalInfo != null) {
                    biologicalInfo.status = 3;
                }
                T.centerToast(activity, getResources().getString(R.string.notify_notify));
                // The upload, the database save, the EventBus post and the notification all read
                // biologicalInfo, so a register message must have come first.
                saveUploadSetting();
                saveUpRecord();
                eventNotify(biologicalInfo);
                notifyIntent(biologicalInfo.uuid);
                final SppInfo sppInfo = getSppInfo();
                SQLiteManager.getInstance().addSpp(sppInfo);
                if (AppConstant.isLogined) {
                }
                // After 2000 ms mInfoRunnable drops the link and opens the detail screen.
                // isActive, set below, keeps that disconnect from showing an error.
                mHandler.postDelayed(mInfoRunnable, 2000);
                activeMode = 0;
                activeView();
                hideTitle();
                isActive = true;
                break;
            // Connection failure or locating timeout: same reset as idle, but with a failure
            // message.
            case 7:
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                mCount = COUNT;
                mStatus.setText(R.string.connect_fail);
                tv_conn_tips.setText(R.string.device_connect);
                mUid.setText(R.string.default_uid);
                mImsi.setText(R.string.default_uid);
                activeMode = 0;
                defaultView();
                stopLocationAnim();
                hideTitle();
                break;
            // Any other value only resets the view. Labels and timers keep their current values.
            default:
                defaultView();
                stopLocationAnim();
                hideTitle();
                break;
        }
    }

    /**
     * Builds the JSON snapshot stored by addSpp when activation completes. The coordinates are
     * parsed back from the strings the GPS parsers stored, so a GPS message must have filled them
     * in.
     */
    public SppInfo getSppInfo() {
        final String timestamp = DateUtils.getRFC3339();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", biologicalInfo.uuid.toLowerCase());
        jsonObject.addProperty("longitude", Float.parseFloat(biologicalInfo.longitude));
        jsonObject.addProperty("latitude", Float.parseFloat(biologicalInfo.latitude));
        // Divides the raw reading by 1000, so a power of 3700 is stored as 3.7.
        jsonObject.addProperty("battery_voltage", (float) biologicalInfo.power / 1000);
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("firmware_version", firmware_version);
        String jsonStr = jsonObject.toString();
        L.i(jsonStr);
        SppInfo sppInfo = new SppInfo();
        sppInfo.content = jsonStr;
        sppInfo.timestamp = timestamp;
        return sppInfo;
    }

    /**
     * Holds a frame while its bytes arrive over several callbacks; DealMsg.checkBuffer adds to it
     * and decides when a frame is complete.
     */
    private ByteArrayOutputStream os = new ByteArrayOutputStream();

    // 解析2G数据
    private void parseCmd2(byte[] origindata) {

        // Nothing is decoded until a frame is complete; partial data waits in os for the next
        // callback.
        if (DealMsg.checkBuffer(origindata, os)) {
            byte[] datas = os.toByteArray();
            // Cleared after copying so the next frame starts from an empty buffer.
            os.reset();
            InfoCmd2(datas);
        }
    }

    /**
     * Decodes one whole frame and routes it by message type; each handler sends its own reply.
     */
    private void InfoCmd2(byte[] origindata) {
        GondarBean gondarBean = DealMsg.decodeGaondarData(origindata);
        // Message types 1, 3, 11, 15 and 29 each have a handler; any other type ends the
        // connection.
        switch (gondarBean.MsgType) {
            case 1:
                //注册请求(设备->手机)      用户识别ID注册，获取 token 作为设备用户标识
                parseInfo2(gondarBean.datas);
                break;
            case 3://gps定位
                //GPS上报(设备->手机)      用户上报GPS信息--获取基站信息
                parseGPSEnv(gondarBean.datas);
                break;
            case 11:
                //设置（手机->设备）      同步用户设置到设备，同步到设备，等待GPS定位
                mAllStatus = 2;
                setStatus();
                parseSetting2(gondarBean.datas);
                break;
            case 15:
                parseMode2(gondarBean.datas);
                break;
            case 29:
                //GPS上报(设备->手机)      用户上报GPS信息
                parseGPS2Env(gondarBean.datas);
                break;
            default:
                bt.disconnect();
                break;
        }
    }

    /**
     * Handles the device's mode request. Command 1 means activation is complete, which runs
     * parseActive2 (state 6) and sets the work mode to 0.
     */
    private void parseMode2(byte[] data) {
        try {
            AppOuterClass.AppReq appReq = AppOuterClass.AppReq.parseFrom(data);
            int resultCode = appReq.getCommand();
            // parseActive2 runs here, before the reply is built, so the reply sent after
            // activation carries work mode 0.
            if (resultCode == 1) {
                parseActive2();
                activeMode = 0;
            }
            // Skipped while the dialog-confirm reply is pending, so only one AppRsp goes out for
            // that round. Replies use frame type 16 and handler message 5.
            if (!isSecondMode) {
                AppOuterClass.AppRsp.Builder gpsRspBuilder = AppOuterClass.AppRsp.newBuilder();
                gpsRspBuilder.setCode(0);
                gpsRspBuilder.setLinkType(1);
                gpsRspBuilder.setWorkMode(activeMode);
                byte[] data2 = DealMsg.encodeData(gpsRspBuilder.build().toByteArray(), 16);
                mHandler.obtainMessage(5, data2.length, -1, data2).sendToTarget();
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a device picked elsewhere: it shows the mark as the title unless it equals
     * the default_uid placeholder.
     */
    public void spp(String mac, String mark) {
        if (!mark.equals(activity.getResources().getString(R.string.default_uid))) {
            tv_title.setText(getResources().getString(R.string.mark) + ": " + mark);
            tv_title.setVisibility(View.VISIBLE);
        }
        // Android's Bluetooth address check accepts only upper-case hex, so "aa:bb:cc:dd:ee:ff" is
        // passed on as "AA:BB:CC:DD:EE:FF".
        startConnect(mac.toUpperCase());
    }

    private void hideTitle() {
        tv_title.setText("");
        tv_title.setVisibility(View.INVISIBLE);
    }

    /**
     * Written by parseInfo2 from the register request and read by getSppInfo; it stays 0 until a
     * register message arrives.
     */
    int firmware_version = 0;

    /**
     * Handles registration: it stores the token and builds a fresh biologicalInfo from the
     * request. Then it queues an empty success reply (code 0, frame type 2) through handler
     * message 1.
     */
    private void parseInfo2(byte[] data) {
        try {
            Register.RegisterReq registerReq = Register.RegisterReq.parseFrom(data);
            IdentityMsgOuterClass.IdentityMsg identityMsg = registerReq.getIden();
            token = identityMsg.getToken();
            ByteString bs = identityMsg.getUUID();
            byte uidbytes[] = bs.toByteArray();
            // The raw UUID bytes become upper-case hex, for example bytes 0x0a 0x1b give "0A1B".
            // This string is the record key for the database and the detail screen.
            uid = Command.bytesToHexString(uidbytes).toUpperCase();
            mUid.setText(uid);
            // A new object each time, so a second register message discards coordinates stored
            // from an earlier GPS message.
            biologicalInfo = new ClientBiologicalInfo();
            biologicalInfo.uuid = uid;
            biologicalInfo.status = registerReq.getStatus();
            biologicalInfo.power = registerReq.getVoltage();
            biologicalInfo.imsi = registerReq.getIMSI();
            biologicalInfo.mac = registerReq.getMac();
            final String hardwareVersion = registerReq.getHardwareVersion() + "";
            firmware_version = registerReq.getFirmwareVersion();
            final String deviceType = registerReq.getDeviceType() + "";
            mImsi.setText(biologicalInfo.imsi);
            Sample.SampleRsp.Builder simpleRspBuilder = Sample.SampleRsp.newBuilder();
            simpleRspBuilder.setCode(0);
            byte[] data2 = DealMsg.encodeData(simpleRspBuilder.build().toByteArray(), 2);
            // The reply goes through the handler, so it is written after this frame's handling
            // returns.
            mHandler.obtainMessage(1, data2.length, -1, data2).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies to a settings request with the settings from the intent, built by getSettingRspV0,
     * as frame type 12 through handler message 2. InfoCmd2 has already moved the state to
     * locating.
     */
    private void parseSetting2(byte[] data) {
        try {
            Setting.SettingReq settingReq = Setting.SettingReq.parseFrom(data);
            Setting.SettingRsp.Builder mSettingRspBuilder = SettingAddParameterUtils.getSettingRspV0(setting);
            byte[] data2 = DealMsg.encodeData(mSettingRspBuilder.build().toByteArray(), 12);
            mHandler.obtainMessage(2, data2.length, -1, data2).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the first GPS entry. Coordinates arrive as integers scaled by 10,000,000, so
     * 301234567 becomes about 30.123457 as a float.
     */
    private void parseGPSEnv(byte[] data) {
        try {
            GPSOuterClass.GPSReq gpsReq = GPSOuterClass.GPSReq.parseFrom(data);
            int count = gpsReq.getGPSInfoCount();
            if (count > 0) {
                GPSOuterClass.GPS gps = gpsReq.getGPSInfo(0);
                float _n = gps.getLatitude() / 10000000.0f;
                float _e = gps.getLongitude() / 10000000.0f;
                biologicalInfo.longitude = _e + "";
                biologicalInfo.latitude = _n + "";

                // A latitude of exactly 200 (raw 2000000000) takes the failure path, as does a
                // request with no entries.
                if (_n == 200) {
                    mAllStatus = 4;
                } else {
                    mAllStatus = 3;
                }
            } else {
                mAllStatus = 4;
            }

            // Applies the new state before the acknowledgement, which is queued as frame type 4
            // through handler message 3.
            setStatus();
            Sample.SampleRsp.Builder simpleRspBuilder = Sample.SampleRsp.newBuilder();
            simpleRspBuilder.setCode(0);
            byte[] data2 = DealMsg.encodeData(simpleRspBuilder.build().toByteArray(), 4);
            mHandler.obtainMessage(3, data2.length, -1, data2).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as parseGPSEnv, applied to the GPS2 message type.
     */
    private void parseGPS2Env(byte[] data) {
        try {
            GPS2OuterClass.GPS2Req gpsReq = GPS2OuterClass.GPS2Req.parseFrom(data);
            int count = gpsReq.getGPSInfoCount();
            if (count > 0) {
                GPS2OuterClass.GPS2 gps = gpsReq.getGPSInfo(0);
                float _n = gps.getLatitude() / 10000000.0f;
                float _e = gps.getLongitude() / 10000000.0f;
                biologicalInfo.longitude = _e + "";
                biologicalInfo.latitude = _n + "";

                if (_n == 200) {
                    mAllStatus = 4;
                } else {
                    mAllStatus = 3;
                }
            } else {
                mAllStatus = 4;
            }

            setStatus();
            Sample.SampleRsp.Builder simpleRspBuilder = Sample.SampleRsp.newBuilder();
            simpleRspBuilder.setCode(0);
            byte[] data2 = DealMsg.encodeData(simpleRspBuilder.build().toByteArray(), 4);
            mHandler.obtainMessage(3, data2.length, -1, data2).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entered when the device reports activation; all saving and the hand-off happen in setStatus
     * case 6.
     */
    private void parseActive2() {
        mAllStatus = 6;
        setStatus();
    }

    private void startLocationAnim() {
        img_conn.start();
    }

    private void stopLocationAnim() {
        img_conn.stop();
    }

    /**
     * Shown when the fix fails. Confirm moves on to activation with work mode 1; cancel drops the
     * link, which returns the screen to idle through onDeviceDisconnected.
     */
    private void activeDialog() {
        DialogActive dialog = DialogActive.createDialog(activity);
        DialogActive.IClickListener clickListener = new DialogActive.IClickListener() {
            @Override
            public void clickConfirm() {
                // The check skips the step if the state changed while the dialog was open, for
                // example after a disconnect.
                if (mAllStatus == 4) {
                    mAllStatus = 5;
                    setStatus();
                    activeMode = 1;
                    isSecondMode = true;
                    mHandler.post(mActiveRunnable2);
                }
            }

            // Resets the mode fields, so a later session does not start with stale values.
            @Override
            public void clickCancle() {
                bt.disconnect();
                activeMode = 0;
                isSecondMode = false;
            }
        };
        dialog.setListener(clickListener);
        dialog.setTitle(getResources().getString(R.string.location_fail));
        dialog.setContent(getResources().getString(R.string.continue_activate));
        dialog.setButtonText(getResources().getString(R.string.cancle), getResources().getString(R.string.confirm));
        dialog.show();
    }

    /**
     * Posts a system notification whose action carries the activated device's UUID.
     */
    private void notifyIntent(String uuid) {

        NotificationSPP notificationSPP = new NotificationSPP(this.activity);
        String title = getResources().getString(R.string.notify_title);
        String context = getResources().getString(R.string.notify_content);
        String ticketText = getResources().getString(R.string.notify_notify);
        notificationSPP.showIntentActivityNotify(title, context, ticketText, uuid);
    }

    /**
     * Starts the settings upload on the shared thread pool, so saving does not block the
     * activation screen.
     */
    private void saveUploadSetting() {
        // The upload uses the MAC from the EventSearch extra or from the in-screen scan.
        UploadSettingTask task = new UploadSettingTask(setting, mMac);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Exactly one existing row for the UUID means an update, with operationType "1". Zero or
     * several rows mean a new item is added, with operationType "0".
     */
    private void saveUpRecord() {
        List<Map<String, Object>> list = SQLiteManager.getInstance().getBiologicalMapFormUUID(biologicalInfo.uuid);
        // Both branches reset the upload flag and stamp every time field with the current UTC time
        // before writing.
        if (list.size() == 1) {
            biologicalInfo.upload = 0;
            biologicalInfo.isVisible = "1";
            biologicalInfo.deviceId = "";
            biologicalInfo.timestamp = DateUtils.getUTCTime();
            biologicalInfo.createTime = DateUtils.getUTCTime();
            biologicalInfo.updateTime = DateUtils.getUTCTime();
            biologicalInfo.updated_at = DateUtils.getUTCTime();
            biologicalInfo.operationType = "1";
            SQLiteManager.getInstance().updateBiologicalForUpload(biologicalInfo, biologicalInfo.uuid);
        } else {
            biologicalInfo.upload = 0;
            biologicalInfo.isVisible = "1";
            biologicalInfo.deviceId = "";
            biologicalInfo.timestamp = DateUtils.getUTCTime();
            biologicalInfo.createTime = DateUtils.getUTCTime();
            biologicalInfo.updateTime = DateUtils.getUTCTime();
            biologicalInfo.updated_at = DateUtils.getUTCTime();
            biologicalInfo.operationType = "0";
            SQLiteManager.getInstance().AddBiologicalItem(biologicalInfo);
        }
    }

    /**
     * Stops the dot and countdown timers, and the link and service when the service is running,
     * before finishing.
     */
    private void exitSpp() {
        mHandler.removeCallbacks(mPointRunnalbe);
        mHandler.removeCallbacks(mCountRunnable);
        if (bt.isServiceAvailable()) {
            bt.disconnect();
            bt.stopService();
        }
        finish();
    }

    /**
     * While a device is connected or has sent data, back asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (isBackTips) {
            exitAttention();
        } else {
            exitSpp();
        }
    }

    /**
     * Posts the activated record on the default EventBus so other screens can pick it up.
     */
    public void eventNotify(ClientBiologicalInfo biologicalInfo) {
        EventSPP eventSPP = new EventSPP();
        eventSPP.biologicalInfo = biologicalInfo;
        EventBus.getDefault().post(eventSPP);
    }

    /**
     * Created on the main thread, so every reply is written from the main looper, after the parse
     * call that queued it has returned.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Cases 1 to 5 differ only in the log label; each writes msg.obj unchanged with
            // bt.send(data, false).
            switch (msg.what) {
                case 1:
                    byte[] rspData = (byte[]) msg.obj;
                    L.v(" MESSAGE_INFO length " + rspData.length);
                    bt.send(rspData, false);
                    break;
                case 2:
                    byte[] SettingRspData = (byte[]) msg.obj;
                    L.v(" MESSAGE_SETTING length " + SettingRspData.length);
                    bt.send(SettingRspData, false);
                    break;
                case 3:
                    byte[] EnvRspData = (byte[]) msg.obj;
                    L.v(" MESSAGE_ENV length " + EnvRspData.length);
                    bt.send(EnvRspData, false);
                    break;
                case 4:
                    byte[] activeData = (byte[]) msg.obj;
                    L.v(" MESSAGE_ACTIVE length " + activeData.length);
                    bt.send(activeData, false);
                    break;
                case 5:
                    byte[] fotaData = (byte[]) msg.obj;
                    L.v(" MESSAGE_INFO length " + fotaData.length);
                    bt.send(fotaData, false);
                    break;
                // Any other message code ends the connection.
                default:
                    L.v("send wrong msg");
                    bt.disconnect();
                    break;
            }
        }

    };

    /**
     * Sends the dialog-confirmed mode reply, with the work mode set from activeMode, then clears
     * isSecondMode so later mode requests get their usual reply.
     */
    private Runnable mActiveRunnable2 = new Runnable() {
        @Override
        public void run() {
            AppOuterClass.AppRsp.Builder gpsRspBuilder = AppOuterClass.AppRsp.newBuilder();
            gpsRspBuilder.setCode(0);
            gpsRspBuilder.setLinkType(1);
            gpsRspBuilder.setWorkMode(activeMode);
            byte[] data = DealMsg.encodeData(gpsRspBuilder.build().toByteArray(), 16);
            mHandler.obtainMessage(5, data.length, -1, data).sendToTarget();
            isSecondMode = false;
        }
    };

    /**
     * Runs once a second while a state uses it, building the animated label from whatever text is
     * showing.
     */
    private Runnable mPointRunnalbe = new Runnable() {
        @Override
        public void run() {
            String str = tv_conn_tips.getText().toString();

            // With POINT_MAX 3, "Locating" becomes "Locating." then ".." then "...", and the
            // fourth tick strips three characters back to "Locating".
            if (mPoint < POINT_MAX) {
                tv_conn_tips.setText(new String(str + "."));
                mPoint++;
            } else {
                mPoint = 0;
                tv_conn_tips.setText(str.substring(0, str.length() - POINT_MAX));
            }

            // Reschedules itself until setStatus or exitSpp removes it.
            mHandler.postDelayed(this, 1000);

        }
    };

    /**
     * Counts down one second per tick and shows "Ns", for example 100, then 99s and so on.
     */
    private Runnable mCountRunnable = new Runnable() {
        @Override
        public void run() {
            mCount--;
            tv_time_tips.setText(mCount + "s");
            // When it reaches 0 it drops the link and shows state 7, and stops rescheduling
            // itself.
            if (mCount == 0) {
                bt.disconnect();
                mAllStatus = 7;
                setStatus();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Runs 2 s after activation. It disconnects first, and because isActive is set, that
     * disconnect shows no error.
     */
    private Runnable mInfoRunnable = new Runnable() {
        @Override
        public void run() {
            bt.disconnect();
            Intent intent = new Intent(activity, BiologicalActivity.class);
            intent.putExtra("BiologicalInfo", biologicalInfo);
            intent.putExtra("GondarEnter", true);
            intent.putExtra("record_id", biologicalInfo.uuid);
            startActivity(intent);
        }
    };

    /**
     * Shown by back or the arrow while connected; only confirm leaves, through exitSpp.
     */
    private void exitAttention() {//退出设备界面对话框,应用内提示
        NormalDialog dialog = NormalDialog.createDialog(activity);
        NormalDialog.IClickListener clickListener = new NormalDialog.IClickListener() {
            @Override
            public void clickConfirm() {
                exitSpp();
            }
        };
        dialog.setListener(clickListener);
        dialog.setTitle(activity.getResources().getString(R.string.attention));
        dialog.setContent(activity.getResources().getString(R.string.spp_exit_attention));
        dialog.setButton(activity.getResources().getString(R.string.confirm));
        dialog.show();
    }

}
