/*
 * Runs one Bluetooth session with a tracking device. It finds the device from intent data or an LE
 * scan, connects through the shared DeviceManager, answers each request the device sends, and on
 * activation stores and announces the record. Each Response reaches onResponse and is routed by
 * protocol version to the V0 or V1 parsers. A parser updates biologicalInfo and the mAllStatus
 * stage, then posts its reply to mHandler, which writes it back only while connected. setStatus
 * turns the stage into views, animations and timers, and activeMode, isSecondMode, version and
 * identityMsg are shared by the parsers, the failed-location dialog and mActiveRunnable2.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velraria.ble.conn.Command;
import com.velraria.ble.conn.CommandFactory;
import com.velraria.ble.conn.DeviceManager;
import com.velraria.ble.conn.ICommandCallback;
import com.velraria.ble.conn.IConnectionCallback;
import com.velraria.ble.conn.Response;
import com.velraria.ble.utils.ProtocolType;
import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.parameter.SQLParameterBean;
import com.brivoro.bird.event.EventSPP;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.sppcmd.GondarBean;
import com.brivoro.bird.task.cache.upload.UploadSettingTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.CircularView;
import com.brivoro.bird.ui.widgets.dialog.DialogActive;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;
import com.brivoro.bird.utils.BleTokenUtils;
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

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import protocol.AppOuterClass;
import protocol.GPS2OuterClass;
import protocol.GPSOuterClass;
import protocol.Register;
import protocol.Sample;
import protocol.Setting;

import protocol_v1.IdentityMsgOuterClass;
import protocol_v1.ParameterOuterClass;
import protocol_v1.RegisterOuterClass;
import protocol_v1.SettingOuterClass;
import protocol_v1.SimpleRspOuterClass;

/**
 * Registered as command callback, connection callback, opera-type failure listener and LE scan
 * callback, so every Bluetooth event of the session lands in this one object.
 */
public class SppActivity extends BaseActivity implements ICommandCallback, IConnectionCallback, DeviceManager.IOperaType, BluetoothAdapter.LeScanCallback {
    public static final String DATA = "data";
    public static final String SETTING = "SETTING";
    public static final String QRCODE = "qrcode";
    /**
     * Shares the value 1 with REQUEST_CODE_ACCESS_COARSE_LOCATION. They do not clash because one
     * comes back through onActivityResult and the other through onRequestPermissionsResult.
     */
    public static final int START_QR_REQUEST_CODE = 1;
    public static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    /**
     * Request code for the system enable-Bluetooth screen. onActivityResult starts the scan when
     * the user agrees and finishes the screen when they refuse.
     */
    public static final int BLUETOOTH = 0xf0f0f0;
    /**
     * Countdown length in seconds. setStatus resets mCount to this in stages 0 and 7, and
     * initSppData runs stage 0 first, so the first countdown starts at 120 rather than at mCount's
     * declared 100.
     */
    private final static int COUNT = 120;
    private static final String TAG = "3G设备蓝牙";
    /**
     * Number of dots mPointRunnalbe appends before it strips them again.
     */
    private static final int POINT_MAX = 3;
    private static final int REQUEST_ENABLE_BT = 0xffff;
    private static final int COMMANDTYPE = 1;
    private int mCount = 100;
    /**
     * Changed only together with a setStatus call that renders it. Stage 3 never stays visible,
     * because setStatus moves it straight on to 5.
     */
    private int mAllStatus = 0;//Spp 0:未连接 1：已连接 2：定位 3：定位成功 4：定位失败 5：激活 6：激活完成  7：连接失败
    private SppSetting setting;
    private DeviceManager bt;
    private CusFntTextView mStatus;
    private CusFntTextView tv_conn_tips;
    private CusFntTextView tv_time_tips;
    private CusFntTextView mUid;
    private CusFntTextView mImsi;
    private String mCurrentId;
    private TextView tv_title;

    private final String SPNUM = "+8610000000000";
    private int token;
    private ImageView img_arrow;
    private CircularView img_conn;
    private ImageView img_conn_tips;
    private ImageView img_active_tips;
    private LinearLayout ll_connected;
    private ClientBiologicalInfo biologicalInfo;
    /**
     * Dots currently appended to tv_conn_tips. setStatus zeroes it whenever it resets that text,
     * which keeps the substring in mPointRunnalbe aligned with the dots actually added.
     */
    private int mPoint = 0;
    /**
     * Work mode sent in every AppRsp. It becomes 1 after a setting or parameter request, a
     * successful fix, or a confirmed activation after a failed fix. It becomes 0 on a new
     * connection, a failed fix, a cancel and after activation completes.
     */
    private int activeMode = 0;
    /**
     * When true, the AppReq handlers skip their automatic AppRsp, so the reply waits for the
     * user's choice in the failed-location dialog. The V1 GPS handler and clickConfirm set it, and
     * mActiveRunnable2 clears it after sending.
     */
    private boolean isSecondMode = false;
    private boolean isBluetooth;
    /**
     * Device id shown in mUid. It comes from a scanned QR code or from a register request,
     * whichever arrived last.
     */
    private String uid = "";
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Holds the target MAC, mark and BLE name from the launching intent. onLeScan,
     * parseParameter2V1 and saveUploadSetting read its mac, so they need sppByBluetooth to have
     * run with the DATA extra present.
     */
    private EventSearch eventSearch;
    /**
     * Empty means the device name is not yet known, so sppByBluetooth and the QR path scan instead
     * of connecting. onLeScan connects only while this is empty, which lets the first match stop
     * repeat connects.
     */
    private String bleName = "";
    /**
     * Set once mActiveRunnable2 has sent the activation reply, and cleared on each new connection
     * and each disconnect.
     */
    private boolean isActive = false;

    /**
     * Created on the main thread with the no-argument constructor, so it runs on the main looper
     * and also hosts the timers. Every reply passes through here: what only chooses the log text,
     * arg1 goes to CommandFactory as the message type and arg2 as the sequence number. An unknown
     * what disconnects the device.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {

            byte[] data;
            int seq;
            int msg_type;
            switch (msg.what) {
                case 1:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_INFO length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));
                    break;
                case 5:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_INFO length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));
                    break;
                case 4:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_ACTIVE length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));
                    break;
                case 2:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_SETTING length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));

                    break;
                case 3:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_ENV length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));
                    break;
                case 7:
                    data = (byte[]) msg.obj;
                    L.v(" MESSAGE_PARAMETER length " + data.length);
                    seq = msg.arg2;
                    msg_type = msg.arg1;
                    writeCommand(new CommandFactory().generalCommand(seq, msg_type, data));
                    break;
                default:
                    L.v("send wrong msg");
                    bt.disconnect();
                    break;
            }
        }

    };

    /**
     * True while a device session is live, set on connect and on every response and cleared on
     * failure or disconnect. While true, back and the arrow ask before leaving.
     */
    private boolean isBackTips = false;

    //记录蓝牙版本
    private ProtocolType.Version version = null;
    /**
     * Identity from the latest V1 AppReq. mActiveRunnable2 echoes it when it sends a V1 reply
     * without a request to answer.
     */
    private IdentityMsgOuterClass.IdentityMsg identityMsg = null;
    /**
     * Firmware version from the last register request, written into the JSON that getSppInfo
     * builds.
     */
    private int firmware_version=0;

    //新激活协议
    private Runnable mActiveRunnable2 = new Runnable() {
        // Sends the activation reply after the user confirms in the failed-location dialog. It
        // picks V0 or V1 encoding from the version recorded by the last AppReq handler, and passes
        // -1 where the handlers pass the request sequence, since no incoming request is being
        // answered.
        @Override
        public void run() {

            // V0 wraps the protobuf through DealMsg.encodeData. V1 sends the raw protobuf and
            // names command 1009 in arg1.
            if (version == ProtocolType.Version.v1_3g_flex) {

                AppOuterClass.AppRsp.Builder appRsp = AppOuterClass.AppRsp.newBuilder();
                appRsp.setCode(0);
                appRsp.setLinkType(1);
                appRsp.setWorkMode(activeMode);
                byte[] reply = appRsp.build().toByteArray();
                byte[] enReply = DealMsg.encodeData(reply, 16);
                mHandler.obtainMessage(5, enReply.length, -1, enReply).sendToTarget();
                isSecondMode = false;
                isActive = true;
            } else {
                protocol_v1.AppOuterClass.AppRsp.Builder appRsp = protocol_v1.AppOuterClass.AppRsp.newBuilder();
                appRsp.setLinkType(1);
                appRsp.setWorkMode(activeMode);
                appRsp.setIden(BleTokenUtils.getIdentityMsg(identityMsg));
                byte[] reply = appRsp.build().toByteArray();
                mHandler.obtainMessage(5, 1009, -1, reply).sendToTarget();
                isSecondMode = false;
                isActive = true;
            }
        }
    };
    /**
     * Ticks once a second, appending a dot until POINT_MAX and then cutting the last POINT_MAX
     * characters. For example "Connecting" becomes "Connecting.", "Connecting..", "Connecting...",
     * then "Connecting" again. It reposts itself with no end, so setStatus removes it before each
     * text change.
     */
    private Runnable mPointRunnalbe = new Runnable() {

        @Override
        public void run() {
            String text = tv_conn_tips.getText().toString();
            if (mPoint < POINT_MAX) {
                tv_conn_tips.setText(new String(text + "."));
                mPoint++;
            } else {
                mPoint = 0;
                // Relies on mPoint having reached POINT_MAX, so the last three characters are the
                // dots added since setStatus last set the text.
                tv_conn_tips.setText(text.substring(0, text.length() - POINT_MAX));
            }

            mHandler.postDelayed(this, 1000);

        }
    };


    /**
     * Location countdown started by stage 2. It decrements mCount once a second and shows it, and
     * on reaching zero it disconnects and moves to stage 7, which resets mCount to COUNT. From 120
     * it ticks 120 times, about two minutes after it is first posted.
     */
    private Runnable mCountRunnable = new Runnable() {
        @Override
        public void run() {

            mCount--;
            tv_time_tips.setText(mCount + "s");
            if (mCount == 0) {
                //定位超时
                bt.disconnect();
                mAllStatus = 7;
                setStatus();
            } else {
                mHandler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Posted two seconds after activation completes. It drops the link and opens
     * BiologicalActivity for the record keyed by its uuid, so it needs biologicalInfo from a
     * register request.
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        isBackFinish = false;
        setContentView(R.layout.activity_spp);
        initSPPView();

        L.i(TAG);
    }


    /**
     * Looks up every view that setStatus and the four layout helpers touch. The back arrow is
     * wired to clickListener, and the title stays hidden until spp shows a mark.
     */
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
        mStatus = (CusFntTextView) findViewById(R.id.tv_conn_live);
        tv_conn_tips = (CusFntTextView) findViewById(R.id.tv_conn_tips);
        ll_connected = (LinearLayout) findViewById(R.id.ll_connected);
        mUid = (CusFntTextView) findViewById(R.id.tv_uid_tips);
        mImsi = (CusFntTextView) findViewById(R.id.tv_imsi_tips);
    }

    /**
     * Reads the SppSetting that the setting replies are built from, then prepares Bluetooth and
     * the idle screen before any connection starts, so the callbacks find bt and the views ready.
     */
    @Override
    protected void initData() {

        setting = (SppSetting) getIntent().getSerializableExtra(SETTING);
        initSppData();
        sppByBluetooth();

    }

    /**
     * Without the DATA extra nothing connects here. With it, an empty BLE name starts an LE scan
     * that connects once onLeScan sees the MAC, while a known name connects at once.
     */
    private void sppByBluetooth() {

        if (getIntent().hasExtra(DATA)) {

            isBluetooth = getIntent().getBooleanExtra(DATA, false);
            eventSearch = (EventSearch) getIntent().getSerializableExtra(QRCODE);
            bleName = eventSearch.name;
            if (bleName.isEmpty()) {
                startSearch();
            } else {
                spp(eventSearch.mac, eventSearch.mark, bleName);
            }
        }
    }

    /**
     * Order matters: initSpp must create bt before setStatus(0) resets the texts, counters and
     * layout.
     */
    private void initSppData() {
        initSpp();
        defaultView();
        setStatus();
    }

    /**
     * Idle layout, used by stages 0 and 7. It and the three helpers below toggle the same five
     * views.
     */
    private void defaultView() {
        tv_conn_tips.setVisibility(View.INVISIBLE);
        img_conn_tips.setVisibility(View.VISIBLE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.GONE);
        ll_connected.setVisibility(View.GONE);

    }

    /**
     * Connected and waiting for requests: the dots animate and the device details show.
     */
    private void connView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.VISIBLE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.GONE);
        ll_connected.setVisibility(View.VISIBLE);
    }

    /**
     * Locating: the countdown replaces the connection icon.
     */
    private void locationingView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.GONE);
        tv_time_tips.setVisibility(View.VISIBLE);
        img_active_tips.setVisibility(View.GONE);
        ll_connected.setVisibility(View.VISIBLE);
    }

    /**
     * Activating, or a failed fix awaiting the dialog: the activation icon shows.
     */
    private void activeView() {
        tv_conn_tips.setVisibility(View.VISIBLE);
        img_conn_tips.setVisibility(View.GONE);
        tv_time_tips.setVisibility(View.GONE);
        img_active_tips.setVisibility(View.VISIBLE);
        ll_connected.setVisibility(View.VISIBLE);
    }
    /**
     * Only the back arrow is handled here, with the same choice onBackPressed makes.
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


        }
    }

    /**
     * DeviceManager is a shared instance, so these calls replace whatever callbacks it held. Opera
     * type 0 is the value operaTypeFailed reacts to.
     */
    private void initSpp() {
        bt = DeviceManager.getInstance(activity);
        bt.setOperaType(0);
        bt.setOperaTypeFailed(this);
        bt.setCommandCallback(this);
        verifyIfRequestPermission();
    }

    /**
     * Only type 0, the one set in initSpp, leads to leaving the screen. The exit and toast run on
     * the UI thread because they finish the activity and show UI.
     */
    @Override
    public void operaTypeFailed(int operaType) {
        if (operaType == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    exitSpp();
                    Toast.makeText(activity, activity.getResources().getString(R.string.turned_on), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Switches the adapter on without asking. Then, on API level M and above, it requests coarse
     * and fine location if coarse location is not granted. When the rationale check returns true,
     * only a toast appears and no request is made.
     */
    private void verifyIfRequestPermission() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.enable();
        // 如果不支持这个api,不需要实现运行时权限,android 6.0后才需要
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                Toast.makeText(this, "只有允许访问位置才能搜索到蓝牙设备", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            }
        }
    }

    /**
     * Parsing changes views and state shared with mHandler, so runOnUiThread moves it to the UI
     * thread. Any response arms the exit confirmation.
     */
    @Override
    public void onResponse(final Response rep) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //解析指令

                parseCmd2(rep);
                isBackTips = true;
            }
        });

    }


    /**
     * A failed command is treated like a lost link: back to stage 0, and the connection is closed
     * only if it still reports connected.
     */
    @Override
    public void onFailed(Command cmd) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Connection lost", Toast.LENGTH_SHORT).show();
                mAllStatus = 0;
                setStatus();
                stopLocationAnim();
                isBackTips = false;
                if (bt.isConnected()) {
                    bt.disconnect();
                    bt.close();
                }
            }
        });
    }


    /**
     * startConnect already showed stage 1. This only arms the exit confirmation and clears the
     * activation flag for the new session.
     */
    @Override
    public void onConnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isBackTips = true;
                isActive = false;

            }
        });
    }

    /**
     * After a completed activation (stage 6) the screen quietly returns to idle. Otherwise it
     * shows a toast and stage 7. Either way bt.close runs, even when the link was not connected.
     */
    @Override
    public void onFailed(int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                hideTitle();
                if (bt.isConnected()) {
                    bt.disconnect();
                }
                bt.close();
            }
        });
    }

    /**
     * Stage 0 clears the countdown and dot timers. bt.close runs whether or not the link still
     * reported connected.
     */
    @Override
    public void onDisconnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Connection lost", Toast.LENGTH_SHORT).show();
                mAllStatus = 0;
                setStatus();
                stopLocationAnim();
                isBackTips = false;
                if (!isActive) {
                }
                isActive = false;

                if (bt.isConnected()) {
                    bt.disconnect();
                }
                bt.close();
            }
        });
    }

    /**
     * Opens the QR scanner. The result comes back under START_QR_REQUEST_CODE.
     */
    private void onClickScan() {
        if (bt != null) {
            startActivityForResult(new Intent(activity, CaptureActivity.class), START_QR_REQUEST_CODE);
        }
    }

    /**
     * The scanned text yields the id shown in mUid and the MAC to connect to. data is read only
     * when the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // scan the result
            case START_QR_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    String broadcastID = data.getStringExtra("ret_scan");
                    L.v(broadcastID);
                    uid = QrUtils.onParseID(broadcastID);
                    mCurrentId = uid;
                    mUid.setText(uid);
                    // With no BLE name yet it scans by the intent's MAC instead of connecting to
                    // the scanned one.
                    if (bleName.isEmpty()) {
                        startSearch();
                    } else {
                        startConnect(QrUtils.onParseMac(broadcastID), bleName);
                    }
                }
                break;

            case BLUETOOTH:
                //蓝牙开关
                if (resultCode == RESULT_OK) {
                    //用户打开了蓝牙功能
                    startSearch();
                } else {
                    //用户没有打开蓝牙功能
                    finish();
                }
                break;
        }
    }


    /**
     * A null MAC means the QR parser found none. Any exception from setAddress or connect is
     * reported as an illegal MAC. On success it shows stage 1 and resets activeMode and
     * isSecondMode, so a reconnect starts in the default mode.
     */
    private void startConnect(String mac, String bleName) {


        if (mac != null) {
            try {
                bt.setAddress(mac, bleName);
                bt.connect(this);
                mAllStatus = 1;
                setStatus();
                activeMode = 0;//重新激活默认模式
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
     * Renders mAllStatus. Every stage first stops the dot ticker and zeroes mPoint, then sets
     * texts, timers and the layout. Stage 3 sets mAllStatus to 5 and calls itself, stage 4 opens
     * the failed-location dialog, and stage 6 saves and announces the record and schedules
     * mInfoRunnable. Values outside 0 to 7 only reset the layout.
     */
    private void setStatus() {

        mHandler.removeCallbacks(mPointRunnalbe);
        mPoint = 0;
        switch (mAllStatus) {
            case 0:
                //未连接,连接失败后设置
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                mCount = COUNT;
                mStatus.setText(R.string.no_device_connect);
                tv_conn_tips.setText(R.string.device_connect);
                mUid.setText(R.string.default_uid);
                mImsi.setText(R.string.default_uid);
                defaultView();

                break;
            case 1:
                //连接成功
                mStatus.setText(R.string.device_paire);
                tv_conn_tips.setText(R.string.bluethooth_conn);
                mHandler.post(mPointRunnalbe);
                connView();
                break;
            // The countdown continues from mCount as last reset by stage 0 or 7, normally COUNT.
            case 2:
                //定位中
                mHandler.post(mCountRunnable);
                mStatus.setText(R.string.locatinging);
                tv_conn_tips.setText(R.string.locating);
                mHandler.post(mPointRunnalbe);
                startLocationAnim();
                locationingView();
                break;
            case 3:
                //定位成功
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                tv_conn_tips.setText(R.string.located);
                // Goes straight on to activation. activeMode 1 is set after the nested call, so it
                // is in place for the AppRsp that answers the device's next AppReq.
                mAllStatus = 5;
                setStatus();
                activeMode = 1;
                isSecondMode = false;
                stopLocationAnim();
                break;
            case 4:
                //定位失败
                mHandler.removeCallbacks(mCountRunnable);
                mHandler.removeCallbacks(mPointRunnalbe);
                tv_conn_tips.setText(R.string.locate_fail);
                activeMode = 0;
                // The dialog decides what happens next: cancel disconnects, and confirm moves to
                // stage 5 and sends the activation reply.
                activeDialog();
                stopLocationAnim();
                activeView();
                break;
            case 5:
                //激活中
                mStatus.setText(R.string.activate);
                mHandler.post(mPointRunnalbe);
                tv_conn_tips.setText("");
                mHandler.post(mPointRunnalbe);
                activeView();
                break;
            case 6:
                //激活完成
                mHandler.removeCallbacks(mPointRunnalbe);
                mStatus.setText(R.string.activated);
                if (biologicalInfo != null) {
                    biologicalInfo.status = 3;
                }
                T.centerToast(activity, getResources().getString(R.string.notify_notify));
                // Order of persistence: settings upload, then the local record insert or update,
                // EventBus notice, system notification and SppInfo row. notifyIntent and
                // getSppInfo need biologicalInfo from a register request.
                saveUploadSetting();
                saveUpRecord();
                eventNotify(biologicalInfo);
                notifyIntent(biologicalInfo.uuid);

                SppInfo sppInfo = getSppInfo();
                SQLiteManager.getInstance().addSpp(sppInfo);
                if (AppConstant.isLogined) {
                }
                // BiologicalActivity opens two seconds later through mInfoRunnable.
                mHandler.postDelayed(mInfoRunnable, 2000);
                activeMode = 0;
                activeView();
                hideTitle();
                break;
            case 7:
                //连接失败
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
            default:
                defaultView();
                stopLocationAnim();
                hideTitle();
                break;
        }
    }

    /**
     * Builds the JSON saved as SppInfo: the lowercase uuid, coordinates parsed back from the text
     * in biologicalInfo, battery as power divided by 1000 (3700 becomes 3.7), firmware version and
     * an RFC 3339 timestamp that is also kept on the SppInfo. Float.parseFloat needs numeric text,
     * which each coordinate writer in this class stores, the "200" placeholder included.
     */
    public SppInfo getSppInfo() {
        String timestamp = DateUtils.getRFC3339();
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("uuid", biologicalInfo.uuid.toLowerCase());
        mJsonObject.addProperty("longitude", Float.parseFloat(biologicalInfo.longitude));
        mJsonObject.addProperty("latitude", Float.parseFloat(biologicalInfo.latitude));
        mJsonObject.addProperty("battery_voltage", biologicalInfo.power / 1000f);
        mJsonObject.addProperty("timestamp", timestamp);
        mJsonObject.addProperty("firmware_version",firmware_version);
        String jsonStr = mJsonObject.toString();
        L.i(jsonStr);
        SppInfo sppInfo = new SppInfo();
        sppInfo.content = jsonStr;
        sppInfo.timestamp = timestamp;
        return sppInfo;
    }


    /**
     * Commands are dropped without notice when the link is down, so a reply posted just before a
     * disconnect is never sent.
     */
    private void writeCommand(Command cmd) {
        if (bt.isConnected()) {
            bt.sendCommand(cmd);
        }
    }

    private void parseCmd2(Response res) {
        InfoCmd2(res);
    }

    /**
     * 旧协议兼容
     */
    private void InfoCmd2(Response res) {
        // V0 data carries its own envelope, so DealMsg decodes the message type and payload from
        // it. For other versions the Response already supplies the payload and command number.
        if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
            byte[] datas = res.getData();
            GondarBean gondarBean = DealMsg.decodeGaondarData(datas);
            parseV0(gondarBean, res);

        } else {
            GondarBean gondarBean = new GondarBean();
            gondarBean.datas = res.getData();
            gondarBean.MsgType = res.getProtoCmd();
            parseV1(gondarBean, res);
        }
    }


    /**
     * V0 message types are 1 register, 3 GPS, 11 setting, 15 app and 29 GPS2, and any other type
     * ends the connection. The setting case enters stage 2 before parsing, which starts the
     * countdown.
     */
    private void parseV0(GondarBean gondarBean, Response res) {
        switch (gondarBean.MsgType) {
            case 1:
                Log.i("V0", "RegisterReq");
                parseInfo2V0(res);
                break;
            case 3:
                Log.i("V0", "GPSReq");
                parseGPSEnvV0(res);
                break;
            case 11:
                Log.i("V0", "SettingReq");
                mAllStatus = 2;

                setStatus();
                parseSetting2V0(res);
                break;
            case 15:
                Log.i("V0", "AppReq");
                parseMode2V0(res);
                break;
            case 29:
                Log.i("V0", "GPS2Req");
                parseGPS2EnvV0(res);
                break;
            default:
                bt.disconnect();
                break;
        }
    }

    /**
     * V1 uses its own numbering: 2 register, 12 GPS, 1008 app, 6 setting and 4 parameter. Unknown
     * types disconnect.
     */
    private void parseV1(GondarBean gondarBean, Response res) {
        switch (gondarBean.MsgType) {
            case 2:
                parseInfo2V1(res);
                break;
            case 12:
                parseGPSEnvV1(res);
                break;
            case 1008:
                parseMode2V1(res);
                break;
            case 6:
                mAllStatus = 2;
                setStatus();
                parseSetting2V1(res);
                break;
            case 4:
                parseParameter2V1(res);
                break;
            default:
                bt.disconnect();
                break;

        }
    }


    /**
     * Records the version for mActiveRunnable2 and decodes the payload from the raw Response.
     * Command 1 marks activation complete (stage 6), and the reply then carries mode 0. Otherwise
     * it answers with the current activeMode, unless isSecondMode is holding the reply for the
     * dialog.
     */
    private void parseMode2V0(Response res) {
        try {
            version = res.getVersion();
            GondarBean gondarBean;
            if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
                byte[] datas = res.getData();
                gondarBean = DealMsg.decodeGaondarData(datas);

            } else {
                gondarBean = new GondarBean();
                gondarBean.datas = res.getData();
                gondarBean.MsgType = res.getProtoCmd();
            }
            AppOuterClass.AppReq appReq = AppOuterClass.AppReq.parseFrom(gondarBean.datas);

            int resultCode = appReq.getCommand();
            if (resultCode == 1) {//激活完成
                parseActive2();
                activeMode = 0;//激活成功后模式改为0进行回复
            }
            if (!isSecondMode) {
                AppOuterClass.AppRsp.Builder appRsp = AppOuterClass.AppRsp.newBuilder();
                appRsp.setCode(0);
                appRsp.setLinkType(1);
                appRsp.setWorkMode(activeMode);
                byte[] reply = appRsp.build().toByteArray();
                byte[] enReply = DealMsg.encodeData(reply, 16);
                mHandler.obtainMessage(5, enReply.length, res.getSeq(), enReply).sendToTarget();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the V0 handler with raw V1 protobuf. It also keeps the request identity in
     * identityMsg so mActiveRunnable2 can answer later, and its reply names command 1009 in arg1.
     */
    private void parseMode2V1(Response res) {
        try {
            version = res.getVersion();
            protocol_v1.AppOuterClass.AppReq appReq = protocol_v1.AppOuterClass.AppReq.parseFrom(res.getData());
            identityMsg = appReq.getIden();
            int resultCode = appReq.getCommand();
            if (resultCode == 1) {//激活完成
                parseActive2();
                activeMode = 0;//激活成功后模式改为0进行回复
            }
            if (!isSecondMode) {
                protocol_v1.AppOuterClass.AppRsp.Builder appRsp = protocol_v1.AppOuterClass.AppRsp.newBuilder();
                appRsp.setLinkType(1);
                appRsp.setWorkMode(activeMode);
                appRsp.setIden(BleTokenUtils.getIdentityMsg(appReq.getIden()));
                byte[] reply = appRsp.build().toByteArray();
                mHandler.obtainMessage(5, 1009, res.getSeq(), reply).sendToTarget();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化页面
     */
    public void spp(String mac, String mark, String bleName) {
        // The mark becomes the title unless it equals the default-uid text. The MAC is uppercased
        // before connecting.
        if (!mark.equals(activity.getResources().getString(R.string.default_uid))) {
            tv_title.setText(getResources().getString(R.string.mark) + ": " + mark);
            tv_title.setVisibility(View.VISIBLE);
        }
        startConnect(mac.toUpperCase(), bleName);
    }

    private void hideTitle() {
        tv_title.setText("");
        tv_title.setVisibility(View.INVISIBLE);
    }


    /**
     * Fills a new biologicalInfo from the V0 register request and answers with an encoded
     * SampleRsp. The uid is the identity's UUID bytes as uppercase hex text, and it replaces any
     * id read from a QR code.
     */
    private void parseInfo2V0(Response res) {
        try {
            GondarBean gondarBean;
            if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
                byte[] datas = res.getData();
                gondarBean = DealMsg.decodeGaondarData(datas);
            } else {
                gondarBean = new GondarBean();
                gondarBean.datas = res.getData();
                gondarBean.MsgType = res.getProtoCmd();
            }
            Register.RegisterReq registerReq = Register.RegisterReq.parseFrom(gondarBean.datas);
            protocol.IdentityMsgOuterClass.IdentityMsg identityMsg = registerReq.getIden();
            token = identityMsg.getToken();
            ByteString bs = identityMsg.getUUID();
            byte[] uidBytes = bs.toByteArray();
            uid = com.brivoro.bird.sppcmd.Command.bytesToHexString(uidBytes).toUpperCase();
            mUid.setText(uid);
            biologicalInfo = new ClientBiologicalInfo();
            biologicalInfo.uuid = uid;
            biologicalInfo.status = registerReq.getStatus();
            biologicalInfo.power = registerReq.getVoltage();
            biologicalInfo.imsi = registerReq.getIMSI();
            biologicalInfo.mac = registerReq.getMac();
            String s1 = registerReq.getHardwareVersion() + "";
            firmware_version = registerReq.getFirmwareVersion();
            String s3 = registerReq.getDeviceType() + "";

            mImsi.setText(biologicalInfo.imsi);
            Sample.SampleRsp.Builder Builder = Sample.SampleRsp.newBuilder();
            Builder.setCode(0);
            byte[] enReply = Builder.build().toByteArray();
            byte[] reply = DealMsg.encodeData(enReply, 2);
            mHandler.obtainMessage(1, reply.length, res.getSeq(), reply).sendToTarget();


        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    /**
     * In a V1 register request the device id is already text. The reply echoes the identity and
     * adds the phone's current Unix time in seconds cast to int, so 12,345,678 ms becomes 12,345.
     */
    private void parseInfo2V1(Response res) {
        try {
            RegisterOuterClass.RegisterReq registerReq = RegisterOuterClass.RegisterReq.parseFrom(res.getData());
            uid = registerReq.getIden().getDeviceID();
            mUid.setText(uid);
            biologicalInfo = new ClientBiologicalInfo();
            biologicalInfo.uuid = uid;
            biologicalInfo.status = registerReq.getStatus();
            biologicalInfo.power = registerReq.getBatteryVoltage();
            biologicalInfo.imsi = registerReq.getIMSI();
            biologicalInfo.mac = registerReq.getMAC();
            String s1 = registerReq.getHardwareVersion() + "";
            firmware_version= registerReq.getFirmwareVersion();
            String s3 = registerReq.getDeviceType() + "";

            mImsi.setText(biologicalInfo.imsi);


            //回复
            RegisterOuterClass.RegisterRsp.Builder mRegisterRsp = RegisterOuterClass.RegisterRsp.newBuilder();
            mRegisterRsp.setIden(BleTokenUtils.getIdentityMsg(registerReq.getIden()));
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            mRegisterRsp.setTimestamp(timestamp);
            byte[] reply = mRegisterRsp.build().toByteArray();
            mHandler.obtainMessage(1, 3, res.getSeq(), reply).sendToTarget();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the V0 setting request with a reply built from the intent's SppSetting and presets
     * the coordinates and mode. Every exception is caught and ignored.
     */
    private void parseSetting2V0(Response res) {

        try {
            GondarBean gondarBean;
            if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
                byte[] datas = res.getData();
                gondarBean = DealMsg.decodeGaondarData(datas);

            } else {
                gondarBean = new GondarBean();
                try {
                    gondarBean.datas = res.getData();
                    gondarBean.MsgType = res.getProtoCmd();
                } catch (Exception e) {
                    return;
                }
            }
            //指令收到就位定位失败做准备，没有坐标值
            Setting.SettingRsp.Builder mSettingRsp = SettingAddParameterUtils.getSettingRspV0(setting);
            // "200" is the latitude the GPS handlers treat as a failed fix, so a record activated
            // without a fix still carries numeric coordinates for getSppInfo.
            biologicalInfo.longitude = 200 + "";
            biologicalInfo.latitude = 200 + "";
            activeMode = 1;
            isSecondMode = false;
            byte[] reply = DealMsg.encodeData(mSettingRsp.build().toByteArray(), 12);
            mHandler.obtainMessage(2, reply.length, res.getSeq(), reply).sendToTarget();
        } catch (Exception e) {

        }

    }

    /**
     * V1 variant: the request is parsed only to echo its identity, and the reply names command 7.
     */
    private void parseSetting2V1(Response res) {
        try {
            SettingOuterClass.SettingReq settingReq = SettingOuterClass.SettingReq.parseFrom(res.getData());
            SettingOuterClass.SettingRsp.Builder mSettingRsp = SettingAddParameterUtils.getSettingV1(setting);
            mSettingRsp.setIden(BleTokenUtils.getIdentityMsg(settingReq.getIden()));
            Log.i("setting-->v1", mSettingRsp.toString());
            byte[] reply = mSettingRsp.build().toByteArray();
            biologicalInfo.longitude = 200 + "";
            biologicalInfo.latitude = 200 + "";
            activeMode = 1;
            isSecondMode = false;
            mHandler.obtainMessage(2, 7, res.getSeq(), reply).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
        }
    }

    /**
     * Answers the V1 parameter request from the parameter cache stored under the target MAC, so
     * eventSearch must be set. The reply names command 5.
     */
    private void parseParameter2V1(Response res) {
        try {
            ParameterOuterClass.ParameterReq parameterReq = ParameterOuterClass.ParameterReq.parseFrom(res.getData());
            SQLParameterBean sqlParameterBean = SQLiteManager.getInstance().getCacheParameterByMac(eventSearch.mac);
            ParameterOuterClass.ParameterRsp.Builder parameterRsp = SettingAddParameterUtils.getParameterV1(sqlParameterBean);
            parameterRsp.setIden(BleTokenUtils.getIdentityMsg(parameterReq.getIden()));
            Log.i("parameter-->v1", parameterRsp.toString());
            byte[] reply = parameterRsp.build().toByteArray();
            activeMode = 1;
            isSecondMode = false;
            mHandler.obtainMessage(7, 5, res.getSeq(), reply).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
        }
    }


    /**
     * Uses only the first GPS entry. Coordinates arrive as integers scaled by ten million, so
     * 399000000 becomes 39.9. A latitude of exactly 200 or an empty list is a failure (stage 4),
     * anything else a success (stage 3). setStatus runs before the SampleRsp is queued, so the
     * dialog or activation view appears first.
     */
    private void parseGPSEnvV0(Response res) {
        try {


            GondarBean gondarBean;
            if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
                byte[] datas = res.getData();
                gondarBean = DealMsg.decodeGaondarData(datas);
            } else {
                gondarBean = new GondarBean();
                gondarBean.datas = res.getData();
                gondarBean.MsgType = res.getProtoCmd();
            }

            GPSOuterClass.GPSReq gpsReq = GPSOuterClass.GPSReq.parseFrom(gondarBean.datas);
            int count = gpsReq.getGPSInfoCount();
            if (count > 0) {
                GPSOuterClass.GPS gps = gpsReq.getGPSInfo(0);
                float latitude = (float) gps.getLatitude() / 10000000f;
                float longitude = (float) gps.getLongitude() / 10000000f;

                biologicalInfo.longitude = longitude + "";
                biologicalInfo.latitude = latitude + "";
                if (latitude == 200) {
                    mAllStatus = 4;
                } else {
                    mAllStatus = 3;
                }
            } else {
                mAllStatus = 4;
            }

            setStatus();
            Sample.SampleRsp.Builder Builder = Sample.SampleRsp.newBuilder();
            Builder.setCode(0);
            byte[] reply = DealMsg.encodeData(Builder.build().toByteArray(), 4);
            mHandler.obtainMessage(3, reply.length, res.getSeq(), reply).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike V0, a fix needs both latitude and longitude present, and missing fields store the
     * "200" placeholder. Every failure path also sets isSecondMode, so the next AppRsp waits for
     * the dialog.
     */
    private void parseGPSEnvV1(Response res) {
        try {
            protocol_v1.GPSOuterClass.GPSReq gpsReq = protocol_v1.GPSOuterClass.GPSReq.parseFrom(res.getData());
            int count = gpsReq.getGPSInfoCount();
            if (count > 0) {
                protocol_v1.GPSOuterClass.GPS gps = gpsReq.getGPSInfo(0);
                if (gps.hasLatitude() && gps.hasLongitude()) {
                    float latitude = (float) gps.getLatitude() / 10000000f;
                    float longitude = (float) gps.getLongitude() / 10000000f;
                    biologicalInfo.longitude = longitude + "";
                    biologicalInfo.latitude = latitude + "";
                    if (latitude == 200) {
                        mAllStatus = 4;
                        isSecondMode = true;
                    } else {
                        mAllStatus = 3;
                    }
                } else {
                    biologicalInfo.longitude = 200 + "";
                    biologicalInfo.latitude = 200 + "";
                    mAllStatus = 4;
                    isSecondMode = true;
                }

            } else {
                mAllStatus = 4;
                isSecondMode = true;
            }

            setStatus();
            SimpleRspOuterClass.SimpleRsp.Builder Builder = SimpleRspOuterClass.SimpleRsp.newBuilder();
            Builder.setIden(BleTokenUtils.getIdentityMsg(gpsReq.getIden()));

            byte[] reply = Builder.build().toByteArray();

            mHandler.obtainMessage(3, 13, res.getSeq(), reply).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as parseGPSEnvV0 for the GPS2 message: first entry only, values divided by ten million,
     * and a latitude of 200 or no entries means failure.
     */
    private void parseGPS2EnvV0(Response res) {
        try {

            GondarBean gondarBean;
            if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
                byte[] datas = res.getData();
                gondarBean = DealMsg.decodeGaondarData(datas);
            } else {
                gondarBean = new GondarBean();
                gondarBean.datas = res.getData();
                gondarBean.MsgType = res.getProtoCmd();
            }
            GPS2OuterClass.GPS2Req gpsReq = GPS2OuterClass.GPS2Req.parseFrom(gondarBean.datas);
            int count2 = gpsReq.getGPSInfoCount();
            if (count2 > 0) {
                GPS2OuterClass.GPS2 gps = gpsReq.getGPSInfo(0);
                float latitude = (float) gps.getLatitude() / 10000000f;
                float longitude = (float) gps.getLongitude() / 10000000f;
                biologicalInfo.longitude = longitude + "";
                biologicalInfo.latitude = latitude + "";
                if (latitude == 200) {
                    mAllStatus = 4;
                } else {
                    mAllStatus = 3;
                }
            } else {
                mAllStatus = 4;
            }

            setStatus();
            Sample.SampleRsp.Builder Builder = Sample.SampleRsp.newBuilder();
            Builder.setCode(0);
            byte[] reply = DealMsg.encodeData(Builder.build().toByteArray(), 4);
            mHandler.obtainMessage(3, reply.length, res.getSeq(), reply).sendToTarget();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stage 6 does the saving, the notification and the delayed jump to BiologicalActivity inside
     * setStatus.
     */
    private void parseActive2() {
        //激活完成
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
     * Shown by stage 4. Cancel disconnects and resets the mode. Confirm acts only while the stage
     * is still 4, so it does nothing after a disconnect has moved it to 0. It then enters stage 5,
     * sets mode 1 with isSecondMode true, and posts mActiveRunnable2, which sends the reply and
     * clears the flag.
     */
    private void activeDialog() {
        DialogActive dialogActive = DialogActive.createDialog(activity);
        DialogActive.IClickListener clickListener = new DialogActive.IClickListener() {
            @Override
            public void clickCancle() {
                bt.disconnect();
                activeMode = 0;
                isSecondMode = false;
            }

            @Override
            public void clickConfirm() {
                if (mAllStatus == 4) {

                    mAllStatus = 5;
                    setStatus();
                    activeMode = 1;
                    isSecondMode = true;
                    mHandler.post(mActiveRunnable2);

                }
            }
        };
        dialogActive.setListener(clickListener);
        dialogActive.setTitle(getResources().getString(R.string.location_fail));
        dialogActive.setContent(getResources().getString(R.string.continue_activate));
        dialogActive.setButtonText(getResources().getString(R.string.cancle), getResources().getString(R.string.confirm));
        dialogActive.show();
    }

    /**
     * Posts a system notification for the activated record, passing its uuid along with the texts.
     */
    private void notifyIntent(String uuid) {
        NotificationSPP notificationSPP = new NotificationSPP(activity);
        String title = getResources().getString(R.string.notify_title);
        String content = getResources().getString(R.string.notify_content);
        String notify = getResources().getString(R.string.notify_notify);
        notificationSPP.showIntentActivityNotify(title, content, notify, uuid);
    }

    /**
     * Uploads the settings used, keyed by the target MAC, on the shared thread pool so the UI
     * thread does not wait on it.
     */
    private void saveUploadSetting() {

        UploadSettingTask task = new UploadSettingTask(setting, eventSearch.mac);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Exactly one local row with this uuid means an update marked operation "1". Zero or several
     * rows mean a new item is added, marked "0". Both paths reset the upload flag and stamp the
     * current UTC time as timestamp, create and update time.
     */
    private void saveUpRecord() {
        List<Map<String, Object>> list = SQLiteManager.getInstance().getBiologicalMapFormUUID(biologicalInfo.uuid);
        if (list.size() == 1) {
            biologicalInfo.upload = 0;
            biologicalInfo.isVisible = "1";
            biologicalInfo.deviceId = "";
            biologicalInfo.timestamp = DateUtils.getUTCTime();
            biologicalInfo.createTime = DateUtils.getUTCTime();
            biologicalInfo.updateTime = DateUtils.getUTCTime();
            biologicalInfo.operationType = "1";
            SQLiteManager.getInstance().updateBiologicalForUpload(biologicalInfo, biologicalInfo.uuid);
        } else {
            biologicalInfo.upload = 0;
            biologicalInfo.isVisible = "1";
            biologicalInfo.deviceId = "";
            biologicalInfo.timestamp = DateUtils.getUTCTime();
            biologicalInfo.createTime = DateUtils.getUTCTime();
            biologicalInfo.updateTime = DateUtils.getUTCTime();
            biologicalInfo.operationType = "0";
            SQLiteManager.getInstance().AddBiologicalItem(biologicalInfo);
        }
    }

    /**
     * Stops both timers, drops and closes the link, stops any LE scan, then finishes. It is
     * reached from the arrow, back, the exit dialog and operaTypeFailed.
     */
    private void exitSpp() {
        mHandler.removeCallbacks(mPointRunnalbe);
        mHandler.removeCallbacks(mCountRunnable);
        if (bt != null) {
            bt.disconnect();
            bt.close();
        }
        cancelSearchBle();
        finish();
    }

    /**
     * Asks for confirmation only while isBackTips shows a live device session.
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
     * Broadcasts the activated record on the default EventBus.
     */
    public void eventNotify(ClientBiologicalInfo biologicalInfo) {
        EventSPP eventSPP = new EventSPP();
        eventSPP.biologicalInfo = biologicalInfo;
        EventBus.getDefault().post(eventSPP);
    }

    /**
     * exitSpp runs only from the confirm button of this dialog.
     */
    private void exitAttention() {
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

    /**
     * Refusing location finishes the screen. Granting needs no action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ACCESS_COARSE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被用户同意
                } else {
                    // 权限被用户拒绝
                    finish();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * With Bluetooth on, it starts an LE scan reported to onLeScan. With Bluetooth off, it asks
     * through the system screen, and onActivityResult calls this method again on success.
     */
    public void startSearch() {

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {//蓝牙是否打开
            initBluetoothAdapter();
            mBluetoothAdapter.startLeScan(this);
        } else {
            openBlueTooth();
        }
    }

    /**
     * init
     * bluetooth
     */
    private boolean initBluetoothAdapter() {
        // Fetches the adapter from BluetoothManager for starting and stopping scans. If that
        // adapter is off, it switches it on and also opens the system enable screen. Every
        // throwable is ignored and the result is always false, which startSearch does not read.
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mBluetoothAdapter = bluetoothManager.getAdapter();
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter.isEnabled()) {
                        mBluetoothAdapter.enable();
                        //开启
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        if (enableBtIntent != null) {
                            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        }
                    }
                }
            }
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return false;
    }


    public void openBlueTooth() {
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, BLUETOOTH);
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {

        // Connects to the first device whose address matches the target MAC, ignoring case.
        // Storing its name in bleName makes later hits skip, while the scan itself runs until
        // cancelSearchBle.
        String mac = bluetoothDevice.getAddress();
        if (mac.equalsIgnoreCase(eventSearch.mac) && "".equals(bleName)) {
            bleName = bluetoothDevice.getName();
            startConnect(mac.toUpperCase(), bluetoothDevice.getName());

        }
    }

    /**
     * Acts only if initBluetoothAdapter set up the scan adapter.
     */
    private void cancelSearchBle() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(this);
            mBluetoothAdapter.cancelDiscovery();
        }
    }


}
