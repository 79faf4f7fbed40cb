/*
 * Pairs a chosen work mode with one device, identified by the MAC, UUID and optional name from the
 * launching intent. Each mode button stores 2 or 3 in activeMode. If a name is known, the screen
 * connects at once through the shared DeviceManager; otherwise it first runs an LE scan that finds
 * the device by MAC and takes its name. Once connected, a protocol 1008 request from the device is
 * parsed as an AppReq protobuf and answered with a 1009 AppRsp carrying link type 1, the stored
 * mode and an identity built from the request, sent through mHandler. Connection and send
 * failures, disconnects, onDestroy and the 5 s timer after the reply all end in exitSpp, which
 * closes the connection, both dialogs and the scan.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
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
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.ui.widgets.dialog.BleLoseDialog;
import com.brivoro.bird.ui.widgets.dialog.OtaProgressDialog;
import com.brivoro.bird.utils.BleTokenUtils;
import com.brivoro.bird.utils.L;
import com.google.protobuf.InvalidProtocolBufferException;

import protocol_v1.AppOuterClass;

/**
 * The activity registers itself as the DeviceManager's command, connection and opera-type-failure
 * listener and as the LE scan callback, so every device event arrives in the overrides below.
 */
public class BleLoseSppActivity extends BaseActivity implements  ICommandCallback ,  IConnectionCallback, DeviceManager.IOperaType, BluetoothAdapter.LeScanCallback {
    public static final String MAC = "MAC";
    public static final String UUID = "UUID";
    public static final String NAME = "NAME";

    /**
     * Request code passed with the location permission request in verifyIfRequestPermission.
     */
    public static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    /**
     * Request code for the enable-Bluetooth prompt launched by openBlueTooth.
     */
    public static final int BLUETOOTH = 0x0f0f0f0;
    /**
     * Request code for the enable-Bluetooth prompt launched by initBluetoothAdapter.
     */
    private static final int REQUEST_ENABLE_BT = 0xffff;

    private ImageView img_arrow;
    private ImageView img_right;
    private TextView tv_title;
    private TextView tv_mark;
    private TextView tv_mac;


    /**
     * Singleton DeviceManager shared with the rest of the app; initSpp sets its opera type to 1
     * and points its callbacks here.
     */
    private DeviceManager bt;
    private String mac = "";
    private String uuid ="";
    private OtaProgressDialog progressDialog;
    private BleLoseDialog bleLoseDialog;

    /**
     * An empty name means the device must be found by scanning first; it is filled from the NAME
     * extra or from the first matching scan result.
     */
    private String bleName = "";
    /**
     * Adapter from BluetoothManager that starts and stops the LE scan; it stays null until
     * startSearch runs with Bluetooth enabled, so cancelSearchBle skips it before then.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Default adapter used only to check in startSearch whether Bluetooth is on.
     */
    private BluetoothAdapter bluetoothAdapter;



    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ble_lose_spp);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        tv_title.setText(getResources().getString(R.string.active_device_close));
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_right.setVisibility(View.INVISIBLE);
        img_arrow.setOnClickListener(this);

        tv_mark  = (TextView) findViewById(R.id.tv_mark);
        tv_mac = (TextView) findViewById(R.id.tv_mac);

        findViewById(R.id.btn_ble_lose_normal).setOnClickListener(this);
        findViewById(R.id.btn_ble_lose_kucun).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // MAC and UUID are read without a presence check, so callers are expected to supply both;
        // NAME is optional and leaves bleName empty when absent.
        mac = getIntent().getStringExtra(MAC);
        uuid = getIntent().getStringExtra(UUID);
        if (getIntent().hasExtra(NAME)) {
            bleName = getIntent().getStringExtra(NAME);
        }
        // An empty UUID hides the mark row; otherwise the row shows the UUID text.
        if (uuid.isEmpty()) {
            tv_mark.setVisibility(View.GONE);
        } else {
            tv_mark.setVisibility(View.VISIBLE);
            tv_mark.setText(uuid);
        }

        tv_mac.setText(mac.toUpperCase());
        initSpp();
    }

    private void initSpp() {
        bt = DeviceManager.getInstance(activity);
        // Opera type 1 set here is the only value operaTypeFailed reacts to.
        bt.setOperaType(1);
        bt.setOperaTypeFailed(this);
        bt.setCommandCallback(this);
        // The location permission is requested here, before any button can start a scan, because
        // Android 6.0+ needs it for LE scan results.
        verifyIfRequestPermission();
    }



    @Override
    public void operaTypeFailed(int opera_type) {
        if (opera_type == 1) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeConnDialog();
                    exitSpp();

                    Toast.makeText(activity, activity.getResources().getString(R.string.turned_off), Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Stays 0 until a mode button is pressed; clickListener sets it to 2 or 3 before connecting,
     * and parseMode2V1 sends it as the work mode.
     */
    private int activeMode = 0;

    /**
     * With no name yet, this starts a scan; onLeScan later fills bleName and calls back here,
     * which then takes the connect branch.
     */
    private void lose(String macString) {
        if (bleName.isEmpty()) {
            startSearch();
        } else {
            spp(macString,bleName);
        }
    }

    /**
     * Starts the connection, then shows the progress dialog; onConnected or a failure callback
     * later replaces or closes it.
     */
    public  void spp(String macString,String name) {
        startConnect(macString.toUpperCase(),name);
        showConnDialog();

    }

    private void showConnDialog() {
        // A new dialog is created on every call; closeConnDialog stops only the most recent one.
        progressDialog = OtaProgressDialog.createDialog(activity);

        progressDialog.setView(getString(R.string.bluethooth_conn));
        progressDialog.show();
    }

    private void closeConnDialog() {
        if (progressDialog != null) {
            progressDialog.stop();
        }
    }

    /**
     * Back presses in the lose dialog are forwarded to alertEixt.
     */
    private BleLoseDialog.IBackDialog iBackDialog = new BleLoseDialog.IBackDialog() {
        @Override
        public void backPressed() {
            alertEixt();
        }
    };

    private void showLoseDialog() {
        bleLoseDialog = BleLoseDialog.createDialog(activity);
        bleLoseDialog.bindView(iBackDialog);
        bleLoseDialog.show();
    }

    private void closeLoseDialog() {
        if (bleLoseDialog != null) {
            bleLoseDialog.stop();
        }
    }

    private void alertEixt() {


    }

    /**
     * The connection outcome arrives later through onConnected, onFailed(int) or onDisconnected.
     * An exception from setAddress or connect only logs and shows a toast. A null MAC shows a
     * different toast and never connects.
     */
    private void startConnect(String macString,String bleName) {
        if (macString != null) {
            try{
                bt.setAddress(macString,bleName);
                bt.connect(this);

            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(activity, "Bluetooth mac illegal", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(activity, "Please scan the right qrcode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the adapter on unconditionally. On Android 6.0+ LE scan results need location
     * permission. When a rationale is due, a toast is shown before the request is made.
     */
    private void verifyIfRequestPermission() {
        // 6.0才用动态权限
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(this, "只有允许访问位置才能搜索到蓝牙设备", Toast.LENGTH_SHORT).show();
                    // Both branches request coarse and fine location together under the same
                    // request code; they differ only by the rationale toast before the request.
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
                } else {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
                }
            }
        }

    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_ble_lose_normal:
                activeMode = 2;
                lose(mac);
                break;
            case R.id.btn_ble_lose_kucun:
                activeMode = 3;
                lose(mac);
                break;
            case R.id.img_arrow:
                finish();
                break;
        }

    }

    @Override
    public void onResponse(final Response rsp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parseCmd2(rsp);
            }
        });

    }

    private void parseCmd2(Response res) {

       InfoCmd2(res);
    }


    /**
     * Responses tagged v1_3g_flex end the session at once; every other version is parsed as
     * protocol v1.
     */
    private void InfoCmd2(Response res) {
        if (res.getVersion() == ProtocolType.Version.v1_3g_flex) {
            exitSpp();
        } else {
           parseV1(res);
        }
    }



    /**
     * Only protocol command 1008 is handled; any other command is ignored without ending the
     * session.
     */
    private  void parseV1(Response res) {

        switch (res.getProtoCmd()) {
            case 1008:
                parseMode2V1(res);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the lose dialog to 50 when the request arrives and to 100 once the reply is queued. A
     * protobuf parse error only prints a stack trace, leaving the connection open and the dialog
     * as it was.
     */
    private  void parseMode2V1(Response res) {
        try {
            if (bleLoseDialog != null) {
                bleLoseDialog.update(50);
            }
            AppOuterClass.AppReq request = AppOuterClass.AppReq.parseFrom(res.getData());
            request.getCommand();
            AppOuterClass.AppRsp.Builder response = AppOuterClass.AppRsp.newBuilder();
            response.setLinkType(1);
            response.setWorkMode(activeMode);
            // The reply's identity is derived by BleTokenUtils from the identity in the device's
            // request.
            response.setIden(BleTokenUtils.getIdentityMsg(request.getIden()));
            byte[] bytesRsp = response.build().toByteArray();
            int msg_type = 1009;
            int seq = res.getSeq();
            // The reply reuses the request's sequence number so the device can match the two. For
            // example, seq 7 becomes what 5, arg1 1009, arg2 7 and obj bytesRsp, which
            // handleMessage turns into generalCommand(7, 1009, bytes).
            mHandler.obtainMessage(5, msg_type, seq, bytesRsp).sendToTarget();
            if (bleLoseDialog != null) {
                bleLoseDialog.update(100);
            }
            // The Handler binds to the UI thread this runs on. The queued reply message is handled
            // well before the 5000 ms disconnect runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitSpp();
                }
            }, 5000);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during field initialisation on the main thread, so messages are handled there. What
     * 5 carries a reply to write; any other what tears the session down.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    byte[] data = (byte[])msg.obj;
                    L.v(" MESSAGE_INFO length "+data.length );
                    int seq = msg.arg2;
                    int msg_type = msg.arg1;
                    writeCommand(CommandFactory.generalCommand(seq, msg_type, data));
                    break;

                default:
                    L.v("send wrong msg");
                    exitSpp();
                    break;
            }
        }
    };

    private void writeCommand(Command cmd) {
        // Commands are dropped without notice when the device is no longer connected.
        if (bt.isConnected()) {
            bt.sendCommand(cmd);
        }
    }



    @Override
    public void onFailed(Command cmd) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,"Connection lost",Toast.LENGTH_SHORT).show();
                exitSpp();
            }
        });
    }

    @Override
    public void onConnected() {
        // Connection succeeded: the progress dialog gives way to the lose dialog, which then shows
        // reply progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeConnDialog();
                showLoseDialog();
            }
        });

    }

    @Override
    public void onFailed(int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,"Unable to connect", Toast.LENGTH_SHORT).show();
                exitSpp();
            }
        });

    }

    @Override
    public void onDisconnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Connection lost", Toast.LENGTH_SHORT).show();
                exitSpp();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exitSpp();
    }

    /**
     * Shared teardown for all exit paths: it disconnects and closes the device link, stops both
     * dialogs and stops any LE scan or discovery.
     */
    private void exitSpp() {
        if (bt != null) {
            bt.disconnect();
            bt.close();
        }
        closeConnDialog();
        closeLoseDialog();

        cancelSearchBle();
    }

    /**
     * If Bluetooth is off, this only prompts the user to enable it and starts no scan in this
     * call.
     */
    public void startSearch(){
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            initBluetoothAdapter();
            mBluetoothAdapter.startLeScan(this);
        } else {
            openBlueTooth();
        }
    }

    /**
     * Fills mBluetoothAdapter from the system BluetoothManager; if that adapter is off, it both
     * calls enable and opens the system enable prompt. Any Exception or Throwable is swallowed,
     * leaving mBluetoothAdapter unchanged.
     */
    private boolean initBluetoothAdapter() {
        try {
            BluetoothManager mBluetoothManager = (BluetoothManager) activity
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager != null) {
                mBluetoothAdapter = mBluetoothManager.getAdapter();

                if ((mBluetoothAdapter != null)
                        && (!mBluetoothAdapter.isEnabled())) {
                    mBluetoothAdapter.enable();

                    Intent enableBtIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    if (enableBtIntent != null) {
                        activity.startActivityForResult(enableBtIntent,
                                REQUEST_ENABLE_BT);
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
    public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
        // Called for every advertisement seen, so the same device can be reported many times;
        // matching is by address, ignoring case.
        String mac_s = bluetoothDevice.getAddress();
        if (mac_s.equalsIgnoreCase(mac) ) {
            // Setting bleName before calling lose() makes it connect instead of rescanning. Later
            // scan hits for the same device are ignored because the name is no longer empty.
            // A device without a name stops the scan and connects directly; otherwise scanning
            // itself stops only in exitSpp.
            if (bleName.isEmpty()) {
                String name = bluetoothDevice.getName();
                bleName = name != null ? name : "";
                if (bleName.isEmpty()) {
                    cancelSearchBle();
                    spp(mac_s.toUpperCase(), bleName);
                } else {
                    lose(mac_s.toUpperCase());
                }

            }

        }
    }

    /**
     * Does nothing until initBluetoothAdapter has set the scan adapter; otherwise it stops this LE
     * scan and cancels any classic discovery.
     */
    private void cancelSearchBle() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(this);
            mBluetoothAdapter.cancelDiscovery();

        }
    }
}
