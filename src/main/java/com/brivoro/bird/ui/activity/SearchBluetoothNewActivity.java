/*
 * Scans for Bluetooth LE devices, lists those whose names pass the supported-device checks, and
 * opens a detail screen for a tapped device. Startup and the search button both run the same
 * chain: location permission on API 23 and later, then the location-services check, then Bluetooth
 * enabled, then the LE scan. Each refusal along the way ends in a toast, a dialog or a repeated
 * request. Results arrive in onLeScan and are kept in the shared devices list, deduplicated by
 * address, which the inner adapter renders. The activity registers with EventBus in initView and
 * unregisters in onDestroy, where the scan is also stopped.
 */
package com.brivoro.bird.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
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
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.NetWorkUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 扫描
 */
public class SearchBluetoothNewActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, BluetoothAdapter.LeScanCallback {
    /**
     * Adapter obtained through BluetoothManager in initBluetoothAdapter; this is the one used to
     * start and stop scans, while bluetoothAdapter below only serves openBle's enabled check.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code for the enable prompt started in initBluetoothAdapter; 0x0000FFFF is 65535,
     * distinct from code 3 used by openBlueTooth, and onActivityResult treats both alike.
     */
    private final static int REQUEST_ENABLE_BT = 0x0000FFFF;
    /**
     * Devices shown in the list, each with a distinct address; changed only inside the UI-thread
     * runnable in onLeScan and cleared in onDestroy.
     */
    private List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
    private ListView listView;
    private MyDiscoveriedDevicesAdapter adapter;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set true in initBluetoothAdapter once the adapter reports enabled; startSearch scans only
     * when this is true.
     */
    private boolean isEnable = false;
    private ProgressBar progressbar;
    private Button btn_search;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_title)).setText(getResources().getString(R.string.bluethooth));

        // Registration lets FinishByEvent receive EventSearch; onDestroy undoes it.
        EventBus.getDefault().register(this);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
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
        // Only a hint when not logged in; the search still starts below.
        if (!AppConstant.isLogined) {
            toast(getResources().getString(R.string.bluethooth_moreinfo));
        }
        // Starts the permission, location and Bluetooth chain as soon as the screen opens; the
        // search button reruns the same chain.
        getInitPermission();
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.btn_search:
                getInitPermission();
                break;
        }
    }

    @Override
    public void onLeScan(final BluetoothDevice device, int rssi,byte[] scanRecord) {
        // Null and empty names are dropped below, so only named devices that pass one of the three
        // name checks reach the list.
        String bluetooth_name = device.getName();//蓝牙设备的名称
        L.i("搜索到新设备："+bluetooth_name);
        //如果蓝牙名称为空，那么就过滤
        if (bluetooth_name == null || bluetooth_name.isEmpty()) {
            return;
        }

        //如果蓝牙名称不属于支持的设备类型就过滤
        if (BlutoothContanstUtils.Utils.ISDevice2G(bluetooth_name)||
                BlutoothContanstUtils.Utils.ISDeviceFlex3G(bluetooth_name)||
                BlutoothContanstUtils.Utils.ISDeviceMini_Other(bluetooth_name)) {
            // Older Android versions deliver scan results on a binder thread, so the list is
            // only read and changed on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Addresses are compared case-insensitively by upper-casing both sides, so a
                    // device reported again by the scan is not added twice; the loop keeps going
                    // after a match, which costs time but changes nothing.
                    boolean contain = false;
                    for (BluetoothDevice devicev2 : devices) {
                        if (devicev2.getAddress().toUpperCase().equals(device.getAddress().toUpperCase())) {
                            contain = true;
                        }
                    }

                    if (!contain) {
                        devices.add(device);
                        // Notifying only when a device is added keeps repeated scan hits from
                        // redrawing the list.
                        adapter.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's getItem returns the BluetoothDevice at that position, so the cast holds;
        // the device is Parcelable and travels as the "data" extra.
        BluetoothDevice device = (BluetoothDevice) parent.getItemAtPosition(position);
        Intent it = new Intent(activity, BluetoothInfoActivity.class);
        it.putExtra("data", device);
        startActivity(it);
    }

    @Subscribe
    public void FinishByEvent(EventSearch e) {
        // The event and this activity are handed on unchanged; what happens next is decided there.
        GoOnOffDeals.goSearchSpp(e, activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mBluetoothAdapter is set only by initBluetoothAdapter, so if that never found an adapter
        // there is no scan to stop; otherwise both classic discovery and the LE scan using this
        // callback are stopped.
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

    // 获取动态权限
    private void getInitPermission() {
        // Runtime permissions start at API 23; below that coarse location is granted at install,
        // so openBle runs directly. Request code 2 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {// 版本大于等于6.0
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

    /**
     * On API 23 and later the scan also needs location services on, so a disabled setting shows a
     * dialog instead of scanning. If Bluetooth is already on, initBluetoothAdapter sets isEnable
     * before startSearch, so the scan starts at once; otherwise the system enable prompt is shown
     * and onActivityResult continues the chain.
     */
    private void openBle() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (NetWorkUtils.isGpsOpen(activity)) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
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

    public void openBlueTooth() {
        Intent enabler = new Intent();
        enabler.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Request code 3 is one of the two codes onActivityResult continues on.
        startActivityForResult(enabler, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 and the REQUEST_ENABLE_BT prompt from initBluetoothAdapter are handled
        // the same way.
        if (requestCode == 3 || requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                // The adapter is fetched again after the user answered the prompt; the scan starts
                // only if the adapter now reports enabled, otherwise the search button must be
                // used.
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
     * Fetches the adapter from BluetoothManager and records whether it is on. The do/while(false)
     * lets each null check break straight to the return; every exception is swallowed, and false
     * is returned on every path, so callers rely on isEnable and mBluetoothAdapter instead. When
     * the adapter is off it calls enable() and also starts the system prompt under
     * REQUEST_ENABLE_BT, leaving isEnable unchanged.
     */
    private boolean initBluetoothAdapter() {

        do {
            try {
                final BluetoothManager bluetoothManager = (BluetoothManager)
                        activity.getSystemService(BLUETOOTH_SERVICE);
                if (bluetoothManager == null) {
                    break;
                }
                mBluetoothAdapter = bluetoothManager.getAdapter();
                if (mBluetoothAdapter == null) {
                    break;
                }

                if (mBluetoothAdapter.isEnabled()) {
                    isEnable = true;
                } else {
                    mBluetoothAdapter.enable();
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    if (enableBtIntent != null) {
                        activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    }
                }
            } catch (final Exception e) {

            } catch (final Throwable e) {

            }
        } while (false);
        return false;
    }

    /**
     * Scans only when isEnable is set; otherwise it runs initBluetoothAdapter, which may prompt
     * the user, and the scan follows from onActivityResult. On API 23 and later nothing at all
     * happens when NetWorkUtils.isLocationEnable reports false. Results come back through onLeScan
     * on this activity.
     */
    public void startSearch() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (NetWorkUtils.isLocationEnable(activity)) {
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


    //GPS定位
    private void alertLocationGpsPermmission() {
        // The dialog cannot be dismissed by touching outside it; confirming calls
        // NetWorkUtils.openGPSWindow and cancelling closes the screen, so the user must pick one.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("定位功能被禁止,无法搜索,请开启手机定位功能");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NetWorkUtils.openGPSWindow(activity);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }

        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 from getInitPermission is handled, and an empty result array is
        // ignored.
        if (2 == requestCode && grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_DENIED://授权被拒绝
                    // True when the user denied without choosing never to be asked again, so the
                    // request is simply shown again; false means the system will not show it, so a
                    // toast and a dialog follow instead.
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (b) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                    } else {//选择禁止后的弹窗
                        if (Build.VERSION.SDK_INT >= 23) {
                            Toast.makeText(activity, "定位权限被禁止,无法搜索", Toast.LENGTH_LONG).show();
                            alertLocationPermmission();
                        }
                    }
                    break;
                case PackageManager.PERMISSION_GRANTED://授权通过
                    // With permission now granted the chain continues exactly as getInitPermission
                    // would have.
                    openBle();
                    break;

                default:
                    break;
            }
        }
    }

    //禁止位置权限后的弹窗
    private void alertLocationPermmission() {
        // Same shape as the location-services dialog, but confirming calls
        // getAppDetailSettingIntent with this activity; cancelling still closes the screen.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("定位权限被禁止,无法搜索设备,请开启手机定位权限");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getAppDetailSettingIntent(activity);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }

        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Renders the devices list; positions are indexes into it, so getItemId returns the position
     * itself.
     */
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

            // A recycled row is reused as is; only the MAC text is rewritten, so each row shows
            // its own device's address.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_bluetooth, null);
            }

            BaseTextView tv_bluetooth_mac = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mac);
            BaseTextView tv_bluetooth_mark = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_mark);
            BaseTextView tv_bluetooth_uuid = (BaseTextView) convertView.findViewById(R.id.tv_bluetooth_uuid);


            tv_bluetooth_mac.setText(devices.get(position).getAddress());
            return convertView;
        }
    }
}
