/*
 * Searches for nearby Bluetooth devices whose names match the known device names and lists them so
 * one can be picked for a firmware update. initData asks for coarse location on Android 6.0 and
 * later, registers one broadcast receiver and reads whether the adapter is on. The search button
 * either starts discovery or asks the system to enable Bluetooth, after which the receiver's
 * STATE_ON branch starts discovery. Found devices are filtered by name, deduplicated by MAC
 * address and shown through the inner adapter, which starts a MacTask per bound row when logged
 * in. Tapping a row opens OTAPomActivity with the MAC and type "2" or "3", unregisters the
 * receiver and finishes.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.task.MacTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 升级蓝牙
 */
public class OTASearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private static final int REQUEST_CODE = 0x0110;
    /**
     * Request code used both when asking for location permission and when matching the answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x0111;

    private Button btn_search;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Request code for the enable-Bluetooth dialog, matched in onActivityResult.
     */
    private int OPEN_REQUEST_CODE = 1;
    private MyDiscoveriedDevicesAdapter myDiscoveriedDevicesAdapter;
    private MyBlueToothReceive myBlueToothReceive;
    /**
     * Devices shown in the list, in the order found; nothing in this class removes entries, so
     * results from earlier searches stay listed.
     */
    private List<BluetoothDevice> datasetDiscoveriesDevices = new ArrayList<>();
    private ListView lv_discovery_devices;
    /**
     * Read in initData and again on every search tap. When Bluetooth is switched on from the
     * enable dialog, the STATE_ON broadcast starts discovery.
     */
    private boolean isEnable = false;
    /**
     * Names that lead to type "3", the Ota3G path in OTAPomActivity; DEVICENAME leads to type "2",
     * the Ota2G path, and devices with any other name are never listed.
     */
    private static final String DEVICE_3G_1 = "DRUID-01";
    private static final String DEVICE_3G_2 = "DRUID-BM";
    private static final String DEVICENAME = "SIM800C";
    private ProgressBar progressbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.bluethooth));
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        btn_search = (Button) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        myDiscoveriedDevicesAdapter = new MyDiscoveriedDevicesAdapter();
        lv_discovery_devices = (ListView) findViewById(R.id.lv_discovery_device);
        lv_discovery_devices.setAdapter(myDiscoveriedDevicesAdapter);
        lv_discovery_devices.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        //第一次申请权限
        initPermission();
        // initBluetooth must run first because it assigns bluetoothAdapter, which
        // isBlueToothEnable reads.
        initBluetooth();
        isEnable = isBlueToothEnable();
    }


    private void initBluetooth() {

        myBlueToothReceive = new MyBlueToothReceive();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//监听状态改变
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);//监听蓝牙扫描的模式改变
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//监听开始发现蓝牙设备
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//监听结束发现蓝牙设备
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);//监听找到蓝牙设备
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//监听设备的配对状态
        // This single receiver handles all six actions; onReceive tests the action to pick a
        // branch.
        registerReceiver(myBlueToothReceive, intentFilter);

    }


    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                beginSearchBluetooth();
                break;
            case R.id.img_arrow:
                // close runs before finish so the receiver is unregistered and any running
                // discovery stops.
                close();
                finish();
                break;
            default:
                break;
        }
    }

    private void beginSearchBluetooth() {
        isEnable = isBlueToothEnable();
        // When the adapter is on, discovery starts now; when off, the system enable dialog is
        // shown and discovery waits for the STATE_ON broadcast.
        if (isEnable) {
            startDiscoveryBluetooth();
        } else {
            openBlueTooth();
        }
    }

    /**
     * 是否打开蓝牙
     *
     * @return true 打开 false 关闭
     */
    public boolean isBlueToothEnable() {
        boolean enabled = bluetoothAdapter.isEnabled();
        return enabled;
    }

    /**
     * 关闭蓝牙
     */
    public void closeBlueTooth() {
        // disable() turns the adapter off without asking the user, unlike openBlueTooth.
        bluetoothAdapter.disable();
    }

    /**
     * 打开蓝牙,显示一个对话框,等待用户确认
     */
    public void openBlueTooth() {
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The answer comes back to onActivityResult under OPEN_REQUEST_CODE; discovery is started
        // by the receiver, not there.
        startActivityForResult(intent, OPEN_REQUEST_CODE);
    }

    /**
     * 蓝牙可见
     */

    public void blueToothVisiabel() {
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        // 600 seconds, so the request asks for ten minutes of visibility.
        intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 600);
        startActivity(intent);
    }

    /**
     * 开始搜索蓝牙
     */

    public void startDiscoveryBluetooth() {
        // startDiscovery returns at once; devices arrive as ACTION_FOUND broadcasts and the end as
        // ACTION_DISCOVERY_FINISHED.
        bluetoothAdapter.startDiscovery();
    }

    /**
     * 获取已经绑定的蓝牙设备
     */

    public void getBondedBlueToothDevices() {
        //获取本地已经绑定的蓝牙设备
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            //手机蓝牙已配对的设备
        }
    }

    /**
     * 接收打开状态
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收打开蓝牙状态
        if (requestCode == OPEN_REQUEST_CODE) {
            //判断是否打开
            if (resultCode == RESULT_CANCELED) {
                // Either answer only shows a toast.
                toast("Bluetooth closed");
            } else if (resultCode == RESULT_OK) {
                toast("Bluetooth opened");
            }
        }
    }


    /**
     * OnItem Click
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //得到了Item
        BluetoothDevice bluetoothDevice = (BluetoothDevice) parent.getItemAtPosition(position);
        String mac = bluetoothDevice.getAddress();
        Intent intent = new Intent(activity, OTAPomActivity.class);
        intent.putExtra(OTAPomActivity.BLUETOOTH_MAC, mac);
        String name = bluetoothDevice.getName();
        // Both name checks run on every tap, but a name matches at most one of them; a device
        // whose name matches neither opens nothing.
        if (name.equals(DEVICENAME)) {
            intent.putExtra(OTAPomActivity.BLUETOOTH_TYPE, "2");
            startActivity(intent);
            // close() unregisters the receiver and cancels discovery before this screen finishes.
            close();
            finish();


        }
        if (name.equals(DEVICE_3G_1) || name.equals(DEVICE_3G_2)) {
            intent.putExtra(OTAPomActivity.BLUETOOTH_TYPE, "3");
            startActivity(intent);
            close();
            finish();
        }

    }

    /**
     * 广播接收器
     */

    public class MyBlueToothReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            //蓝牙状态改变
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                //12：STATE_ON 打开状态
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    // The extra falls back to -1, which matches no state; only STATE_ON acts, and
                    // it is how a search continues after the enable dialog.
                    startDiscoveryBluetooth();
                }
                //10：STATE_OFF 关闭状态
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                }
                //11：STATE_TURNING_ON
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_TURNING_ON) {

                }
                //13：STATE_TURNING_OFF
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_TURNING_OFF) {

                }

            }
            //开始发现蓝牙设备
            if (intent.getAction() == BluetoothAdapter.ACTION_DISCOVERY_STARTED) {
                // While discovery runs the search button is disabled so a second search cannot
                // start; DISCOVERY_FINISHED enables it again.
                progressbar.setVisibility(View.VISIBLE);
                btn_search.setEnabled(false);
            }
            //结束发现设备
            if (intent.getAction() == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                progressbar.setVisibility(View.GONE);
                btn_search.setEnabled(true);
            }
            //找到蓝牙设备
            if (intent.getAction() == BluetoothDevice.ACTION_FOUND) {

                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                String name = bluetoothDevice.getName();

                L.i("搜索到新设备：" + name);

                // Devices without a reported name are skipped; a name match then goes through the
                // address check below.
                if (name != null) {
                    if (bluetoothDevice.getName().equals(DEVICENAME) || bluetoothDevice.getName().equals(DEVICE_3G_1) || bluetoothDevice.getName().equals(DEVICE_3G_2)) {
                        //去重复添加
                        boolean isSet = false;
                        // Both addresses are upper-cased before comparing, so a device reported
                        // again in different letter case still counts as a duplicate and is not
                        // added twice.
                        for (BluetoothDevice tempDevice : datasetDiscoveriesDevices) {
                            if (tempDevice.getAddress().toUpperCase().equals(bluetoothDevice.getAddress().toUpperCase())) {
                                isSet = true;
                            }
                        }
                        if (!isSet) {
                            datasetDiscoveriesDevices.add(bluetoothDevice);
                            // notifyDataSetChanged makes the ListView rebind its visible rows
                            // through getView.
                            myDiscoveriedDevicesAdapter.notifyDataSetChanged();
                        }

                    }
                }

            }
            if (intent.getAction() == BluetoothAdapter.ACTION_SCAN_MODE_CHANGED) {
                //21：SCAN_MODE_CONNECTABLE
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1) == BluetoothAdapter.SCAN_MODE_CONNECTABLE) {

                }
                //23：SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1) == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {

                }
            }
        }
    }

    private void close() {
        // Each caller finishes the screen right after, so the receiver is unregistered once per
        // registration; unregisterReceiver throws IllegalArgumentException for a receiver that is
        // not registered.
        unregisterReceiver(myBlueToothReceive);
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * 搜索蓝牙的适配器
     */

    public class MyDiscoveriedDevicesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datasetDiscoveriesDevices.size();
        }

        @Override
        public Object getItem(int position) {
            return datasetDiscoveriesDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, and getItem returns the BluetoothDevice that onItemClick
            // casts.
            return position;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Rows are recycled: a view is inflated only when none is passed in, and the MAC
                // text is rewritten on every binding.
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_bluetooth, null);
            }
            BaseTextView tv_bluetooth_mac = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mac);
            BaseTextView tv_bluetooth_mark = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mark);
            BaseTextView tv_bluetooth_uuid = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_uuid);

            tv_bluetooth_mac.setText(datasetDiscoveriesDevices.get(position).getAddress());
            if (AppConstant.isLogined) {
                // A new MacTask is started on the shared thread pool each time a row is bound,
                // given the upper-cased MAC and the row's two other text views; when not logged
                // in, each binding shows a toast instead.
                MacTask macTask = new MacTask(tv_bluetooth_mark, tv_bluetooth_uuid, datasetDiscoveriesDevices.get(position).getAddress().toUpperCase());
                macTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                toast("Please log in for more information");
            }


            return convertView;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        close();
        super.onBackPressed();
    }


    private void initPermission() {
        // Runtime permission requests exist only from Android 6.0 (M); on these versions Bluetooth
        // discovery returns found devices only with location permission.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            int flag = ActivityCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_COARSE_LOCATION);
            if (flag != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, REQUEST_CODE_PERMISSION);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since a single permission is requested.
        if (REQUEST_CODE_PERMISSION == requestCode && grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_DENIED:
                    // A first denial gives rationale true, so the request is made again; a denial
                    // with "don't ask again" gives false, so the app settings page opens instead.
                    boolean isSecondRequest2 = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (isSecondRequest2) {
                        ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },REQUEST_CODE_PERMISSION);
                    } else if(!isSecondRequest2&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                        getAppDetailSettingIntent(activity);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void getAppDetailSettingIntent(Context context) {
        Intent i = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a Context that is not an
        // Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the app's details page is opened through a package URI; API 8 and below use
        // the older settings screen with the package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            // 运行系统在Gingerbread(2.3)又以上,包含gingerbread
            i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {// 运行系统在Froyo(2.2)以下
            i.setAction(Intent.ACTION_VIEW);
            i.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            i.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(i);
    }

}
