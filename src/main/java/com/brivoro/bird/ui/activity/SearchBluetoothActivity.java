/*
 * Lists nearby Bluetooth devices whose names contain one of three model markers, and routes the
 * user onward from them. Tapping search either starts discovery at once or asks the system to turn
 * Bluetooth on. The inner receiver filters found devices, removes duplicates, and adds them to a
 * list that the inner adapter renders, looking up extra row details in a background task when
 * logged in. Tapping a row opens a details screen, while an EventBus search event picks an SPP
 * screen by device name. close() removes the receiver and stops discovery before each of three
 * exits: the back arrow, the back key and a search event.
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
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.task.MacTask;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchBluetoothActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private MyBlueToothReceive myBlueToothReceive;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Request code 1 tags the enable-Bluetooth prompt so that onActivityResult can tell its result
     * apart from others.
     */
    private int OPEN_REQUEST_CODE = 0X001;

    public boolean isBlueToothEnable() {
        return bluetoothAdapter.isEnabled();
    }

    public void closeBlueTooth() {
        bluetoothAdapter.disable();
    }

    /**
     * Shows the system dialog asking the user to enable Bluetooth; the user's answer comes back
     * through onActivityResult with OPEN_REQUEST_CODE.
     */
    public void openBlueTooth() {
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, OPEN_REQUEST_CODE);
    }

    /**
     * Asks the system to make this device discoverable for 600 seconds, that is ten minutes; no
     * result is awaited.
     */
    public void blueToothVisiabel() {
        Intent intent = new Intent();
        intent.setAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 600);
        startActivity(intent);
    }

    public void startDiscoveryBluetooth() {
        bluetoothAdapter.startDiscovery();
    }

    public void getBondedBlueToothDevices() {
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : bondedDevices) {
        }
    }

    private boolean isEnable = false;
    private ListView lv_discovery_devices;
    private MyDiscoveriedDevicesAdapter myDiscoveriedDevicesAdapter;
    /**
     * Backing list shared by the receiver, which appends to it, and the adapter, which reads it.
     * Entries are unique by address, and nothing here clears the list, so repeated searches only
     * add devices.
     */
    private List<BluetoothDevice> datasetDiscoveriesDevices = new ArrayList<>();
    private ProgressBar progressbar;
    private Button btn_search;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.bluethooth));
        // Registered here and unregistered in onDestroy, so FinishByEvent can be delivered for as
        // long as this activity exists.
        EventBus.getDefault().register(this);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        // Stays hidden until the discovery-started broadcast shows it.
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
        // On API 23 and up, discovery results need coarse location, so the permission prompt is
        // raised before Bluetooth is set up.
        initPermission();
        initBluetooth();
        // Read here and again on every search tap. After the user turns Bluetooth on, discovery
        // is started by the STATE_ON broadcast rather than by this flag.
        isEnable = isBlueToothEnable();
    }

    private void initBluetooth() {
        myBlueToothReceive = new MyBlueToothReceive();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //注册监听蓝牙的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);  //蓝牙开关状态改变
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);    //蓝牙扫描模式改变
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);    //蓝牙开始扫描
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);   //蓝牙扫描结束
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND); //发现新设备
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);    //蓝牙绑定状态改变
        // Must be registered before any search, or STATE_ON and ACTION_FOUND would be missed;
        // close() is the matching unregister.
        registerReceiver(myBlueToothReceive, intentFilter);
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                beginSearchBluetooth();
                break;
            case R.id.img_arrow:
                close();
                finish();
                break;
        }
    }

    /**
     * Re-reads the adapter state on every tap. If Bluetooth is off, this method only opens the
     * enable prompt and does nothing further.
     */
    private void beginSearchBluetooth() {
        isEnable = isBlueToothEnable();
        if (isEnable) {
            startDiscoveryBluetooth();
        } else {
            openBlueTooth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only toasts the user's choice; after a yes, starting the search is left to the receiver.
        if (requestCode == OPEN_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                toast(getResources().getString(R.string.bluethooth_closed));
            } else if (resultCode == RESULT_OK) {
                toast(getResources().getString(R.string.bluethooth_open));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is the BluetoothDevice from the shared list; it is Parcelable, so it can travel
        // as the "data" extra.
        BluetoothDevice bluetoothDevice = (BluetoothDevice) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, BluetoothInfoActivity.class);
        intent.putExtra("data", bluetoothDevice);
        startActivity(intent);
    }

    /**
     * The name checks run in order and a later match overwrites an earlier one, so a name holding
     * both "SIM800C" and "DRUID-01" ends on SppActivity. A name like "DRUID-BM 7" goes to
     * SppActivity. A name with no marker opens nothing, but this activity still finishes. Both
     * targets get true under "data" and the whole event under "qrcode".
     */
    @Subscribe
    public void FinishByEvent(EventSearch eventSearch) {
        //按设备名称跳转到对应的蓝牙连接页面
        close();
        Intent intent = null;
        String name = eventSearch.name;
        if (name.contains(DEVICENAME)) {
            intent = new Intent(activity, Spp2GActivity.class);
            intent.putExtra("data", true);
            intent.putExtra("qrcode", eventSearch);
        }
        if (name.contains(DEVICE_3G_1) || name.contains(DEVICE_3G_2)) {
            intent = new Intent(activity, SppActivity.class);
            intent.putExtra("data", true);
            intent.putExtra("qrcode", eventSearch);
        }
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    /**
     * Stops listening and cancels any running discovery so that no results arrive after leaving.
     * Each caller then finishes or goes back.
     */
    private void close() {
        unregisterReceiver(myBlueToothReceive);
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        close();
        super.onBackPressed();
    }

    public class MyBlueToothReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //蓝牙开关状态改变
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {       //蓝牙开关状态改变
                // Of the four states, only STATE_ON takes action: it continues a search that began
                // while Bluetooth was off, once the user has enabled it.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {   //开
                    startDiscoveryBluetooth();
                }
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {  //关
                }
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_TURNING_OFF) {  //正在关
                }
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_TURNING_ON) {   //正在开
                }
            }

            //蓝牙扫描开始广播
            if (intent.getAction() == BluetoothAdapter.ACTION_DISCOVERY_STARTED) {        //蓝牙扫描开始
                // The start and finish broadcasts toggle the progress bar and the search button,
                // so a second search can't be started while one is running.
                progressbar.setVisibility(View.VISIBLE);
                btn_search.setEnabled(false);
            }
            String action = intent.getAction();
            if (action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED ) {       //蓝牙扫描结束
                progressbar.setVisibility(View.GONE);
                btn_search.setEnabled(true);
            }
            if (intent.getAction() == BluetoothDevice.ACTION_FOUND) {           //发现新设备
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String name = bluetoothDevice.getName();
                L.i("搜索到新设备：" + name);
                // Devices that report no name are skipped. Only names containing one of the three
                // markers are kept: for example, "SIM800C-A" is kept and "Headset" is not.
                if (name != null && (bluetoothDevice.getName().contains(DEVICENAME) || bluetoothDevice.getName().contains(DEVICE_3G_1) || bluetoothDevice.getName().contains(DEVICE_3G_2))) {
                    // Addresses are compared upper-cased, so a device reported several times,
                    // within one scan or across scans, is listed only once.
                    boolean isSet = false;
                    for (BluetoothDevice device : datasetDiscoveriesDevices) {
                        if (device.getAddress().toUpperCase().equals(bluetoothDevice.getAddress().toUpperCase())) {
                            isSet = true;
                        }
                    }
                    if (!isSet) {
                        datasetDiscoveriesDevices.add(bluetoothDevice);
                        // Makes the ListView call getView again for its visible rows, which shows
                        // the new device.
                        myDiscoveriedDevicesAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (intent.getAction() == BluetoothAdapter.ACTION_SCAN_MODE_CHANGED) {    //扫描模式改变
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1) == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {          //可以被扫描，可以被连接
                }
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1) == BluetoothAdapter.SCAN_MODE_CONNECTABLE) {          //不可以被扫描，可以被连接
                }
            }
        }
    }

    /**
     * Renders the shared device list and uses the list position as the item id.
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
            return position;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new item layout is inflated only when no old view is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_bluetooth, null);
            }
            BaseTextView tv_bluetooth_mac = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mac);
            BaseTextView tv_bluetooth_mark = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mark);
            BaseTextView tv_bluetooth_uuid = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_uuid);
            tv_bluetooth_mac.setText(datasetDiscoveriesDevices.get(position).getAddress());
            MacTask macTask = null;
            // Each getView call while logged in starts a new MacTask on the thread pool, so
            // lookups for several rows can run in parallel. The task is handed the mark and uuid
            // views together with the upper-cased address. When logged out, each row bind shows a
            // toast instead.
            if (AppConstant.isLogined) {
                macTask = new MacTask(tv_bluetooth_mark, tv_bluetooth_uuid, datasetDiscoveriesDevices.get(position).getAddress().toUpperCase());
                macTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                toast(getResources().getString(R.string.bluethooth_moreinfo));
            }
            return convertView;
        }
    }

    /**
     * These markers are matched as substrings both when filtering found devices and when
     * FinishByEvent picks a screen.
     */
    private static final String DEVICENAME = "SIM800C";
    private static final String DEVICE_3G_1 = "DRUID-01";
    private static final String DEVICE_3G_2 = "DRUID-BM";

    private static final int REQUEST_CODE = 0x0110;
    private static final int REQUEST_CODE_PERMISSION = 0x0111;

    private void initPermission() {
        // Runtime permissions exist only from API 23; on earlier versions the manifest permission
        // is granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            int flag = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (flag != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, because a single permission is requested.
        if (REQUEST_CODE_PERMISSION == requestCode && grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED: {
                    break;
                }
                // shouldShowRequestPermissionRationale is true after a plain denial and false once
                // the user has chosen not to be asked again. In the first case the permission is
                // requested again; in the second, this app's settings page opens so the user can
                // grant it by hand.
                case PackageManager.PERMISSION_DENIED: {
                    //判断第一次拒绝，还是完全拒绝的开始
                    boolean isSecondRequest2 = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    //第一次拒绝，再次发起请求
                    if (isSecondRequest2) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION);
                    }
                    //完全拒绝
                    else if (!isSecondRequest2 && Build.VERSION.SDK_INT >= 23) {
                        getAppDetailSettingIntent(activity);
                    }
                    break;
                }
                default:
                    break;
            }

        }
    }

    @Override
    protected void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK lets the intent start from any Context, not just from an activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and up use the public app-details settings action with a package: URI. Older
        // versions open the settings app's InstalledAppDetails screen directly, passing the
        // package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }
}
