/*
 * Shows server-side details for the Bluetooth device passed in the DATA extra and lets the user
 * pick it for activation. For a logged-in user, getData POSTs the device's uppercased MAC as JSON
 * with a token header. handleData reads the first element of the returned array into deviceInfo,
 * and setView copies it into the labels. The activate button posts an EventSearch with the MAC,
 * mark and device name on EventBus and closes the screen. The hidden right-hand action builds a
 * UUID-MAC string for QrCodeActivity once deviceInfo is loaded.
 */
package com.brivoro.bird.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.entity.DeviceDetails;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.JSON;
import com.google.gson.JsonObject;
import com.lea.theme.widget.BaseTextView;
import com.nostra13.universalimageloader.utils.L;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备详情
 */
public class BluetoothInfoActivity extends BaseActivity {

    public static final String NAME = "name";
    /**
     * Extra key used both for the incoming BluetoothDevice and for the code string passed to
     * QrCodeActivity.
     */
    public static final String DATA = "data";

    private TextView tv_right;
    private BaseTextView tv_mark;
    private BaseTextView tv_uuid;
    private BaseTextView tv_battery_voltage;
    private BaseTextView tv_mac;
    private BaseTextView tv_imsi;
    private BaseTextView tv_sim_number;
    private BaseTextView tv_hardware_version;
    private BaseTextView tv_firmware_version;

    private String name = "";
    private Request<String> request = null;
    private BluetoothDevice bluetoothDevice;
    /**
     * Stays null until the server returns a non-empty array; it gates the QR action and the
     * default mark in goSPP.
     */
    private DeviceDetails deviceInfo = null;

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_bluetooth_info);
        // The device extra is required: its address is used without a null check here and in
        // several methods below.
        bluetoothDevice = getIntent().getParcelableExtra(DATA);

        tv_mark = (BaseTextView) findViewById(R.id.tv_mark);
        tv_uuid = (BaseTextView) findViewById(R.id.tv_uuid);
        tv_battery_voltage = (BaseTextView) findViewById(R.id.tv_battery_voltage);
        tv_mac = (BaseTextView) findViewById(R.id.tv_mac);
        tv_imsi = (BaseTextView) findViewById(R.id.tv_imsi);
        tv_sim_number = (BaseTextView) findViewById(R.id.tv_sim_number);
        tv_hardware_version = (BaseTextView) findViewById(R.id.tv_hardware_version);
        tv_firmware_version = (BaseTextView) findViewById(R.id.tv_firmware_version);

        findViewById(R.id.btn_active).setOnClickListener(this);
        findViewById(R.id.img_arrow).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.device_info));
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(getResources().getString(R.string.QrCode));
        tv_right.setOnClickListener(this);
        // The QR action starts hidden, so its click case runs only once something makes it
        // visible.
        tv_right.setVisibility(View.GONE);
        tv_mac.setText(bluetoothDevice.getAddress().toUpperCase());
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.btn_active:
                goSPP(bluetoothDevice.getAddress().toUpperCase());
                break;
            case R.id.tv_right:
                Intent intent = new Intent(activity,QrCodeActivity.class);
                if (deviceInfo != null) {
                    // Uppercases both parts and joins them with a dash; for example uuid "ab12"
                    // and mac "cd:ef" give "AB12-CD:EF".
                    String code =  deviceInfo.uuid.toUpperCase() + "-" + deviceInfo.mac.toUpperCase();
                    intent.putExtra(DATA, code);
                    intent.putExtra("NAME", deviceInfo.mark);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Without server data, the mark label is first set to the default UID text so the event
     * carries that instead. event.name is whatever the device reports and may be null. The screen
     * finishes right after posting, leaving the EventBus subscriber to act on the selection.
     */
    private void goSPP(String mac) {
        EventSearch event = new EventSearch();
        event.mac = mac;
        if (deviceInfo == null) {
            tv_mark.setText(getResources().getString(R.string.default_uid));
        }
        event.mark = tv_mark.getText().toString();
        event.name = bluetoothDevice.getName();
        EventBus.getDefault().post(event);
        finish();
    }

    private void getData() {
        // Logged-out users only get a toast; no request is made and the detail labels keep their
        // layout defaults.
        if (!AppConstant.isLogined) {
            toast(getResources().getString(R.string.bluethooth_moreinfo));
            return;
        }

        request = NoHttp.createStringRequest(HttpServer.GetDeviceFromMac(),
                RequestMethod.POST);
        // The authentication token comes from shared preferences via getSP and is cast to String.
        request.setHeader("X-Druid-Authentication", (String) getSP(
                "X01000A", "_1000_10001",
                "token"));
        JsonObject jsonObject = new JsonObject();
        String mac_str = bluetoothDevice.getAddress().toUpperCase();
        jsonObject.addProperty("mac", mac_str);
        request.setDefineRequestBodyForJson(jsonObject.toString());
        // 根据mac查询设备信息
        CallServer.getRequestInstance().add(this, 0, request, httpListener,
                true, true);
    }

    // noHttp回调接口
    HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // On 200 the body is parsed unless the request was a HEAD. Other status codes show the
            // body's "message" field as a long toast.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String jsonSTr = response.get();
                    L.i(jsonSTr);
                    handleData(jsonSTr);
                }
            } else {
                String jsonSTr = response.get();
                String msg = JSON.j().baseparse(jsonSTr).optString("message");
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {

        }
    };

    /**
     * Battery voltage is kept here rather than in DeviceDetails and only read by setView.
     */
    String battery_voltage = "";

    /**
     * The loop breaks after its first pass, so only element 0 is read. A missing key throws
     * JSONException before setView, so the views keep their old values while deviceInfo stays
     * partly filled. An empty array shows a toast.
     */
    private void handleData(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);//返回是数组的形式
            if (jsonArray.length() > 0) {
                deviceInfo = new DeviceDetails();
                // 只取第一个设备
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String id = object.getString("id");
                    deviceInfo.id = id;
                    String updated_at = object.getString("updated_at");
                    deviceInfo.updated_at = updated_at;
                    String uuid = object.getString("uuid");
                    deviceInfo.uuid = uuid;
                    String device_type = object.getString("device_type");
                    deviceInfo.device_type = device_type;
                    String hardware_version = object.getString("hardware_version");
                    deviceInfo.hardware_version = hardware_version;
                    String firmware_version = object.getString("firmware_version");
                    deviceInfo.firmware_version = firmware_version;
                    String company_id = object.getString("company_id");
                    deviceInfo.company_id = company_id;
                    String company_name = object.getString("company_name");
                    deviceInfo.company_name = company_name;
                    String imsi = object.getString("imsi");
                    deviceInfo.imsi = imsi;
                    String sim_number = object.getString("sim_number");
                    deviceInfo.sim_number = sim_number;
                    String mac = object.getString("mac");
                    deviceInfo.mac = mac;
                    battery_voltage = object.getString("battery_voltage");
                    String mark = object.getString("mark");
                    deviceInfo.mark = mark;
                    break;
                }
                setView();
            } else {
                toast(getResources().getString(R.string.bluethooth_server_info));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setView() {
        // Copies the first device's fields into the labels; the MAC label was already set from the
        // Bluetooth device in initView.
        if (deviceInfo != null) {
            // update the view
            tv_mark.setText(deviceInfo.mark);
            tv_uuid.setText(deviceInfo.uuid);
            tv_battery_voltage.setText(battery_voltage);
            tv_imsi.setText(deviceInfo.imsi);
            tv_sim_number.setText(deviceInfo.sim_number);
            tv_hardware_version.setText(deviceInfo.hardware_version);
            tv_firmware_version.setText(deviceInfo.firmware_version);
        }
    }
}
