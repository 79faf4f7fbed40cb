/*
 * Finds nearby Bluetooth LE devices whose names pass the BlutoothContanstUtils device checks and
 * lists them by MAC address; tapping one opens BleLoseSppActivity with its address and name.
 * Startup and the search button both run the same chain: location permission on API 23+, then on
 * API 23+ a GPS check, then Bluetooth switched on, then initBluetoothAdapter and startSearch. The
 * permission prompt and the enable-Bluetooth prompt pause the chain, and it resumes in
 * onRequestPermissionsResult or onActivityResult; the location dialogs only lead to settings or
 * close the screen. Scan callbacks add to the devices list on the UI thread, the inner adapter
 * reads that list directly, and onDestroy stops the scan through mBluetoothAdapter.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velraria.ble.utils.BlutoothContanstUtils;
import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.NetWorkUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;
import java.util.List;

public class BleLoseSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, BluetoothAdapter.LeScanCallback {
    private Button btn_search;
    private ListView listView;
    private ProgressBar progressbar;
    /**
     * Devices that passed the name filter in onLeScan, at most one per address; the list adapter
     * reads it directly, so it is only changed on the UI thread.
     */
    private List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
    private MyDiscoveriedDevicesAdapter adapter;

    /**
     * Obtained from BluetoothAdapter.getDefaultAdapter in openBle and used only there, to test
     * whether Bluetooth is already on.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Request code for the system enable prompt started in initBluetoothAdapter; 0xffff is the
     * largest value that fits in 16 bits.
     */
    private static final int REQUEST_ENABLE_BT = 0xffff;
    /**
     * Adapter taken from BluetoothManager in initBluetoothAdapter; it starts the LE scan and
     * onDestroy uses it to stop the scan, and it stays null until initBluetoothAdapter has run.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set true by initBluetoothAdapter once the adapter reports enabled, and never set back to
     * false here; startSearch scans only while it is true.
     */
    private boolean isEnable=false;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.bluethooth));
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        // The progress bar starts hidden, and nothing in this class shows it again.
        progressbar.setVisibility(View.GONE);
        btn_search = (Button) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        adapter = new MyDiscoveriedDevicesAdapter();
        listView = (ListView) findViewById(R.id.lv_discovery_device);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    @Override
    protected void initData() {
        // Not being logged in only produces a hint toast; the search still starts right after.
        if (!AppConstant.isLogined) {
            toast(getResources().getString(R.string.bluethooth_moreinfo));
        }
        getInitPermission();

    }

    @Override
    protected void clickListener(View v) {
        // The search button reruns the whole permission, location and Bluetooth chain instead of
        // calling startSearch directly, so a revoked permission or switched-off Bluetooth is
        // caught again.
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.btn_search:
                getInitPermission();
                break;
        }
    }

    /**
     * 当BLE设备搜索到的时候回调，按设备名筛选并按MAC去重
     */
    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        String name = device.getName();
        L.i("搜索到新设备：" + name);
        // Unnamed devices are dropped before the name checks; a name has to pass at least one of
        // the three device tests to be listed.
        if (name != null && !name.isEmpty() && (BlutoothContanstUtils.Utils.ISDevice2G(name)||BlutoothContanstUtils.Utils.ISDeviceFlex3G(name)||BlutoothContanstUtils.Utils.ISDeviceMini_Other(name))){
            // Older Android versions deliver scan results on a binder thread, so the list is
            // only read and changed on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isSet=false;
                    // Addresses are compared in upper case, so AA:bb:… and aa:BB:… count as one
                    // device and the second report is ignored; repeated advertisements from one
                    // device therefore add a single row.
                    for (BluetoothDevice device1 : devices) {
                        if (device1.getAddress().toUpperCase().equals(device.getAddress().toUpperCase())) {
                            isSet=true;
                        }
                    }
                    if (!isSet){
                        devices.add(device);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object is the BluetoothDevice itself, because getItem returns the list entry at
        // that position.
        BluetoothDevice bluetoothDevice = (BluetoothDevice) parent
                .getItemAtPosition(position);
        Intent intent = new Intent(activity,BleLoseSppActivity.class);
        intent.putExtra("MAC", bluetoothDevice.getAddress());
        // UUID is sent empty, so the next screen receives only the address and the name.
        intent.putExtra("UUID", "");
        intent.putExtra("NAME", bluetoothDevice.getName());
        if (intent != null) {
            startActivity(intent);
        }
    }

    public class MyDiscoveriedDevicesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a view is inflated only when the ListView has none to reuse, and
            // the address is rewritten each time, so a reused row never shows a previous device.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_bluetooth, null);
            }
            BaseTextView tv_bluetooth_mac = ((BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mac));
            BaseTextView tv_bluetooth_mark = ((BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mark));
            BaseTextView tv_bluetooth_uuid = ((BaseTextView) convertView.findViewById(R.id.tv_bluetooth_uuid));
            // Only the MAC line is filled; the mark and uuid views are looked up but keep their
            // layout text.
            tv_bluetooth_mac.setText(devices.get(position).getAddress());
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If initBluetoothAdapter never ran there is no scan to stop, so cleanup is skipped.
        if (mBluetoothAdapter != null) {
            devices.clear();
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter.stopLeScan(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    private void getInitPermission() {
        // Below API 23 location permission is granted at install time, so the check is skipped;
        // request code 2 routes the user's answer to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            int flag = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (flag == PackageManager.PERMISSION_GRANTED) {
                openBle();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            }
        } else {
            openBle();
        }
    }

    private void openBle() {
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 an LE scan finds nothing while location is off, so the GPS check comes
            // first and a dialog points the user to settings instead.
            if (NetWorkUtils.isGpsOpen(activity)) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // If Bluetooth is already on, the adapter is initialised and scanning starts;
                // otherwise the system enable prompt is shown and the chain resumes in
                // onActivityResult with code 3.
                if (bluetoothAdapter.isEnabled()) {
                    initBluetoothAdapter();
                    startSearch();
                } else {
                    openBlueTooth();
                }
            } else {
                alertLocationGpsPermmission();
            }
        } else {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter.isEnabled()) {
                initBluetoothAdapter();
                startSearch();
            } else {
                openBlueTooth();
            }
        }
    }

    /**
     * 打开蓝牙
     */
    public void openBlueTooth() {
        Intent intent = new Intent();
        // This action string is the value of BluetoothAdapter.ACTION_REQUEST_ENABLE.
        intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        startActivityForResult(intent, 3);//开启系统设置intent_BlueTooth
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 and the REQUEST_ENABLE_BT prompt from initBluetoothAdapter are handled
        // the same way.
        if (requestCode == 3 || requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {//如果功能开启
                // initBluetoothAdapter runs first because it sets mBluetoothAdapter and isEnable,
                // which startSearch needs before it will scan.
                initBluetoothAdapter();
                if (mBluetoothAdapter.isEnabled()) {
                    startSearch();
                }
            } else {
                // On refusal Bluetooth stays off; the user can start again with the search button.
                toast(getResources().getString(R.string.bluethooth_closed));
            }
        }
    }


    /**
     * 初始化蓝牙适配器
     */
    private boolean initBluetoothAdapter() {

        // Any exception or error from the lookup is swallowed, leaving mBluetoothAdapter and
        // isEnable as they were.
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {

                mBluetoothAdapter = bluetoothManager.getAdapter();

                if (mBluetoothAdapter != null) {
                    // When the adapter is off, it is switched on directly and the enable prompt is
                    // also shown, whose answer returns as REQUEST_ENABLE_BT in onActivityResult;
                    // isEnable stays false in that branch, so a startSearch call right after does
                    // not scan.
                    if (mBluetoothAdapter.isEnabled()) {
                        isEnable = true;
                    } else {
                        mBluetoothAdapter.enable();
                        // 提示用户打开蓝牙
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        if (enableBtIntent != null) {
                            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        }

                    }
                }
            }
        } catch (Exception e) {

        } catch( Throwable thread){

        }

        // Callers ignore this result and read the outcome from mBluetoothAdapter and isEnable
        // instead.
        return false;

    }

    /**
     * 开始搜索
     */
    public void startSearch() {
        if (Build.VERSION.SDK_INT >= 23) {
            // When location services are off nothing happens and no message is shown.
            if (NetWorkUtils.isLocationEnable(activity)) {//定位服务被禁止时无法扫描蓝牙
                // Without isEnable the call only re-initialises the adapter and returns without
                // scanning; the scan then starts from onActivityResult or a later button press.
                if (isEnable) {
                    mBluetoothAdapter.startLeScan(this);
                } else {
                    initBluetoothAdapter();
                }
            }
        } else {
            if (isEnable) {
                mBluetoothAdapter.startLeScan(this);
            } else {
                initBluetoothAdapter();
            }
        }
    }

    /**
     * 提示用户定位服务GPS是否禁止
     */
    private void alertLocationGpsPermmission() {
        // Touching outside does not dismiss this dialog; Confirm opens the location settings
        // through NetWorkUtils and Cancel closes the screen, and neither restarts the search on
        // return.
        AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("定位功能被禁止,无法搜索,请开启手机定位功能");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                NetWorkUtils.openGPSWindow(activity);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2://定位
                // An empty result means the request was interrupted; nothing is done, and the user
                // can retry with the button.
                if (grantResults.length == 0) {
                    break;
                }
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED://授权地址
                        openBle();
                        break;
                    case PackageManager.PERMISSION_DENIED://禁止返回权限
                        // If the system still allows an explanation, the permission is simply
                        // asked for again; if not, as after a denial with do-not-ask-again, no
                        // prompt would appear, so the user is pointed to app settings instead.
                        boolean isLocation = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                        if (isLocation) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                        } else {
                            if (Build.VERSION.SDK_INT >= 23) {
                                Toast.makeText(activity, "定位权限被禁止,无法搜索", Toast.LENGTH_LONG).show();
                                alertLocationPermmission();

                            }
                        }

                        break;
                }
                break;
        }

    }

    /**
     * 提示用户定位服务权限是否禁止
     */
    private void alertLocationPermmission() {
        // Same dialog shape as the GPS one, but Confirm hands off to getAppDetailSettingIntent; a
        // permission granted there is only picked up on the next search button tap.
        AlertDialog dialog = (new AlertDialog.Builder(activity)).create();
        dialog.setTitle("温馨提示");
        dialog.setMessage("定位权限被禁止,无法搜索设备,请开启手机定位权限");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getAppDetailSettingIntent(activity);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
