/*
 * Shows one tracker's detail screen and sends taps on its rows to the analysis, map, fence,
 * biological-network and settings screens. initView binds the views and click handlers. initData
 * fills the rows from intent extras and, when a device id is present, starts a GET for the fences
 * linked to that device. The response listener writes the fence count and passes the JSON body to
 * handleData, which rebuilds items; gotoFence reads items later, so the fence map opens only once
 * a non-empty response has arrived. Biological and settings taps go through startAuthIntent, which
 * either skips the check for one role or asks AuthController and then opens the target read-only
 * or editable.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.AuthController;
import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.globle.ui.Globle3DActivity;
import com.brivoro.bird.http.CallServer;
import com.brivoro.bird.http.HttpListener;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.location.Latlng;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.DateUtils;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.T;
import com.lea.theme.widget.BaseTextView;
import com.lea.theme.widget.JealTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracker1Activity extends BaseActivity {

    /**
     * Also the intent extra key under which the serialized DeviceInfo arrives in initData.
     */
    public static final String TAG = "[Tracker1Activity.class]";
    private ImageView img_arrow, img_right,img_battery,img_temperature;
    private RelativeLayout rl_tracker_behaivor,rl_tracker_behaivor2;
    /**
     * Fence list rebuilt by handleData on each successful fence response; it stays null until
     * then, which gotoFence treats as nothing to show.
     */
    private ArrayList<FenceDetailsInfo> items;

    /**
     * Copied from the launching intent in initData and passed on as extras to the screens opened
     * from here; deviceId is also the path argument of the fence request.
     */
    public int mark;
    public String uuid,deviceId;
    public boolean canMarker = false;

    /**
     * Extra keys read in initData; FIRM_WARE and CAN_MARKER are reused when these values are
     * passed on to later screens.
     */
    public static final String DEVICEID ="device_id" ;
    public static final String MARK ="mark";
    public static final String UUID = "uuid";
    public static final String FIRM_WARE = "firmware";
    public static final String CAN_MARKER = "CAN_MARKER";

    private TextView tv_title,tv_uid,tv_mac,tv_remark,tv_address,tv_battery,
            tv_timeinfo,tv_temperature;
    private JealTextView tv_id;
    private BaseTextView tv_fence;
    private DeviceInfo deviceInfo;
    /**
     * count holds the X-Result-Count header of the last fence response, or 0 when that header was
     * absent; firmware comes from the FIRM_WARE extra and is passed only to the GPS analysis
     * screen.
     */
    private int count,firmware= 0;
    private Request<String> request = null;
    public static final String TIMESTAMP = "timestamp";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_device_new);

        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.tracker_detail);
        img_arrow.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);

        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.GONE);
        img_right.setImageResource(R.drawable.icon_map);
        img_right.setOnClickListener(this);

        tv_id = (JealTextView) findViewById(R.id.tv_id);
        tv_uid = (TextView) findViewById(R.id.tv_uid);
        tv_fence = (BaseTextView) findViewById(R.id.tv_fence);
        tv_mac = (TextView) findViewById(R.id.tv_mac);
        tv_remark = (TextView) findViewById(R.id.tv_remark);

        findViewById(R.id.rl_tracker_gps).setOnClickListener(this);

        rl_tracker_behaivor = (RelativeLayout) findViewById(R.id.rl_tracker_behaivor);
        rl_tracker_behaivor.setOnClickListener(this);

        rl_tracker_behaivor2 = (RelativeLayout) findViewById(R.id.rl_tracker_behaivor2);
        rl_tracker_behaivor2.setOnClickListener(this);

        findViewById(R.id.rl_tracker_biological).setOnClickListener(this);
        findViewById(R.id.rl_tracker_group).setOnClickListener(this);
        findViewById(R.id.rl_tracker_settings).setOnClickListener(this);
        findViewById(R.id.rl_tracker_tracker).setOnClickListener(this);

        RelativeLayout rl_tracker_play = (RelativeLayout) findViewById(R.id.rl_tracker_play);
        rl_tracker_play.setOnClickListener(this);
        rl_tracker_play.setVisibility(View.GONE);

        tv_address  = (TextView) findViewById(R.id.tv_address);
        tv_timeinfo = (TextView) findViewById(R.id.tv_timeinfo);
        tv_battery = (TextView) findViewById(R.id.tv_battery);
        tv_temperature = (TextView) findViewById(R.id.tv_temperature);
        img_battery = (ImageView) findViewById(R.id.img_battery);
        img_temperature = (ImageView) findViewById(R.id.img_temperature);
    }

    @Override
    protected void initData() {
        // The DEVICEID and TAG blocks are independent: DEVICEID fills the id fields and starts the
        // fence request, TAG fills the status rows from a DeviceInfo, and an intent may carry
        // either or both.
        if (getIntent().hasExtra(DEVICEID)) {
            deviceId = getIntent().getStringExtra(DEVICEID);
            mark = getIntent().getIntExtra(MARK,0);
            uuid = getIntent().getStringExtra(UUID);
            firmware = getIntent().getIntExtra(FIRM_WARE, 0);
            canMarker = getIntent().getBooleanExtra(CAN_MARKER, false);

            tv_uid.setText(uuid);
            // Concatenating with an empty string turns the int into display text; a missing MARK
            // extra shows 0.
            tv_id.setText(mark+"");
            getDeviceFence(deviceId);
        }
        if (getIntent().hasExtra(TAG)) {
            deviceInfo = (DeviceInfo) getIntent().getSerializableExtra(TAG);

            // Firmware version 99 or lower shows the first behaviour row, which opens
            // AnalysisBevActivity; anything higher shows the second, which opens
            // AnalysisOdbaActivity, so only one is visible at a time. For example, version 100
            // shows the second row.
            if(deviceInfo.firmware_version <= 99){
                rl_tracker_behaivor.setVisibility(View.VISIBLE);
                rl_tracker_behaivor2.setVisibility(View.GONE);
            }else{
                rl_tracker_behaivor.setVisibility(View.GONE);
                rl_tracker_behaivor2.setVisibility(View.VISIBLE);
            }
            tv_timeinfo.setText(getResources().getString(R.string.linkage_flag_dot)+ DateUtils.utc2UTC(deviceInfo.updated_at));
            // A voltage of exactly 0 shows the default placeholder string instead of a number; any
            // other value is shown as-is with a V suffix.
            if (deviceInfo.battery_voltage == 0) {
                tv_battery.setText(getResources().getString(R.string.default_uid));
            } else {
                tv_battery.setText(deviceInfo.battery_voltage + "V");
            }
            tv_temperature.setText(deviceInfo.temperature+"℃");
            setBatteryImg(deviceInfo);
            setTemperatureImg(deviceInfo);
            // (200, 200) is the unknown-position sentinel that validePosition also uses; only that
            // exact pair shows "--", so (200, 10) is still printed as coordinates.
            if(deviceInfo.org_latitude == 200 && deviceInfo.org_longitude == 200){
                tv_address.setText("--");
            }else{
                tv_address.setText(deviceInfo.org_latitude+"°,"+deviceInfo.org_longitude+"°");
            }
            // An empty MAC or description shows "-" so the row is never blank.
            if(deviceInfo.mac.isEmpty()){
                tv_mac.setText("-");
            }else{
                tv_mac.setText(deviceInfo.mac);
            }
            if(deviceInfo.description.isEmpty()){
                tv_remark.setText("-");
            }else{
                tv_remark.setText(deviceInfo.description);
            }
        }
    }
    /**
     * The tests run in order, so the bands are: above 3.9 V icon 4, above 3.8 up to 3.9 icon 3,
     * above 3.7 up to 3.8 icon 2, and 3.7 or lower icon 1. For example, 3.75 fails the first two
     * tests and shows icon 2.
     */
    private void setBatteryImg(DeviceInfo deviceInfo){
        double value = deviceInfo.battery_voltage;
        if(value > 3.9){
            img_battery.setImageResource(R.drawable.icon_battery4);
        }else if(value <= 43.9 && value > 3.8){
            img_battery.setImageResource(R.drawable.icon_battery3);
        }else if(value <= 3.8 && value > 3.7){
            img_battery.setImageResource(R.drawable.icon_battery2);
        }else if(value <= 3.7){
            img_battery.setImageResource(R.drawable.icon_battery1);
        }
    }
    /**
     * Maps degrees to five icons: 60 and above icon 1, 30 up to 60 icon 2, 5 up to 30 icon 3, -5
     * up to 5 icon 4, below -5 icon 5. The ranges don't overlap, so at most one call runs; 12.5
     * matches only the third test.
     */
    private void setTemperatureImg(DeviceInfo info){
        double value = deviceInfo.temperature;
        if(value >= 60){
            img_temperature.setImageResource(R.drawable.icon_temperature1);
        }
        if(value < 60 && value >= 30){
            img_temperature.setImageResource(R.drawable.icon_temperature2);
        }
        if(value < 30 && value >= 5){
            img_temperature.setImageResource(R.drawable.icon_temperature3);
        }
        if(value < 5 && value >= -5){
            img_temperature.setImageResource(R.drawable.icon_temperature4);
        }
        if(value < -5){
            img_temperature.setImageResource(R.drawable.icon_temperature5);
        }
    }
    @Override
    protected void clickListener(View v) {
        // Only the rows that open a plain screen set intent; the biological, settings and fence
        // rows start their own activities and the back arrow finishes, so for those intent stays
        // null.
        Intent intent = null;
        switch (v.getId()){
            case R.id.rl_tracker_gps:
                intent = new Intent(activity,AnalysisEnvActivity.class);
                // Each target gets the device id under a different key (a bracketed class name,
                // AnalysisBevActivity.TAG or "deviceid"), so every case sets its own.
                intent.putExtra("[AnalysisEnvActivity.class]",deviceId);
                intent.putExtra(FIRM_WARE, firmware);
                break;
            case R.id.rl_tracker_behaivor:
                intent = new Intent(activity,AnalysisBevActivity.class);
                intent.putExtra(AnalysisBevActivity.TAG,deviceId);
                break;
            case R.id.rl_tracker_biological://生物网
                startAuthIntent(0);
                break;
            case R.id.rl_tracker_settings:
                startAuthIntent(1);
                break;
            case R.id.rl_tracker_group:
                gotoFence();
                break;
            case R.id.rl_tracker_behaivor2:
                intent = new Intent(activity,AnalysisOdbaActivity.class);
                intent.putExtra("[AnalysisOdbaActivity.class]",deviceId);
                break;
            case R.id.rl_tracker_tracker:
                intent = new Intent(activity,MapGPSActivity.class);
                intent.putExtra("deviceid",deviceId);
                break;
            case R.id.rl_tracker_play:
                intent = new Intent(activity,Globle3DActivity.class);
                intent.putExtra("[Globle3DActivity.class]",deviceId);
                break;
            case R.id.img_arrow:
                finish();
                break;
        }
        if(intent != null)
            startActivity(intent);
    }

    private void gotoFence() {
        Intent intent = new Intent(activity, MapFenceActivity.class);
        // Opens the fence map only when the last fence response held at least one fence; otherwise
        // the tap does nothing, including before any response has arrived.
        if(items!=null && items.size()>0){
            intent.putExtra("isdetail", true);
            intent.putExtra("data", items);
            intent.putExtra("DEVI", deviceId);
            // CAN_MARKER is added only when true, so when it is false the fence screen gets no
            // such extra at all.
            if (canMarker) {
                intent.putExtra(CAN_MARKER, canMarker);
            }
            startActivity(intent);
        }
    }

    private void startAuthIntent(final int flag) {
        // When getRole() is true the permission check is skipped and both targets open with full
        // rights: the biological screen editable (isRead false) and settings editable (auth true).
        if(DruidApp.mInstance.getRole()){
            if(flag == 0){
                goBiologicalIntent(false);
            }else{
                deviceSettingIntent(true);
            }
            return;
        }
        // For all other users AuthController.authIdentify is called with the device id and uuid,
        // and this callback picks the screen and the rights.
        AuthController.IMineAuth iMineAuth = new AuthController.IMineAuth() {
            @Override
            public void authSuccess(ArrayList<AuthInfo> infos) {
                // Only the first AuthInfo in the list is read.
                AuthInfo info = infos.get(0);
                int biological_view = info.biological_view;
                int setting_set = info.setting_set;
                // Levels for both screens: 0 shows the no-permission toast, 1 opens read-only, 2
                // and 3 open editable, and any other value does nothing. The two helpers take
                // opposite flags, so read-only means isRead true for the biological screen but
                // auth false for settings.
                if(flag == 0){
                    switch (biological_view){
                        case 0:
                            T.centerToast(activity,getResources().getString(R.string.no_auth));//无权限
                            break;
                        case 1:
                            goBiologicalIntent(true);//有权限，不可编辑
                            break;
                        case 2:
                            goBiologicalIntent(false);//有权限，可编辑
                            break;
                        case 3:
                            goBiologicalIntent(false);//有权限，可编辑
                            break;
                    }

                }else{
                    switch (setting_set){
                        case 0:
                            T.centerToast(activity,getResources().getString(R.string.no_auth));//无权限
                            break;
                        case 1:
                            deviceSettingIntent(false);//有权限，不可编辑
                            break;
                        case 2:
                            deviceSettingIntent(true);//有权限，可编辑
                            break;
                        case 3:
                            deviceSettingIntent(true);//有权限，可编辑
                            break;
                    }

                }
            }

            @Override
            public void authFailed(int code) {
                // Failure code 1 gives full editable access; any other code shows the
                // no-permission toast.
                if(code == 1){
                    if(flag == 0){
                        goBiologicalIntent(false);//有权限，可编辑
                    }else{
                        deviceSettingIntent(true);//有权限，可编辑
                    }
                }else{
                    T.centerToast(activity,getResources().getString(R.string.no_auth));//无权限
                }
            }
        };
        AuthController authController = new AuthController(iMineAuth);
        authController.authIdentify(activity,deviceId,uuid);
    }
    /**
     * auth true lets the settings screen edit; FIRM_VERSION is added only when a DeviceInfo came
     * in through the TAG extra.
     */
    private void deviceSettingIntent(boolean auth){
        Intent intent = new Intent(activity,SettingActivity.class);
        intent.putExtra("auth",auth);
        intent.putExtra("data",deviceId);
        if (deviceInfo != null) {
            intent.putExtra("FIRM_VERSION",deviceInfo.firmware_version);
        }
        startActivity(intent);
    }


    /**
     * isRead true opens the biological network screen read-only; false opens it editable.
     */
    private void goBiologicalIntent(boolean isRead){
        //跳转到生物网页面
        Intent intent = new Intent(activity,BiologicalNetActivity.class);
        intent.putExtra("device_id",deviceId);
        intent.putExtra("ISREAD",isRead);
        startActivity(intent);
    }

    /**
     * 获取该设备关联的围栏列表
     */
    private void getDeviceFence(String id) {
        // GET of the fences linked to this device, sent with the app token in the
        // X-Druid-Authentication header; the result comes back to httpListener with what set to 0.
        String url = HttpServer.ListDeviceFence(id);
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.setHeader("X-Druid-Authentication",DruidApp.mInstance.token());
        CallServer.getRequestInstance().add(activity, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is handled and other codes are ignored; a HEAD response has no body,
            // so it returns before any parsing.
            if(response.getHeaders().getResponseCode() == 200){
                if(RequestMethod.HEAD==response.request().getRequestMethod()){
                    return;
                }else{
                    // The fence count comes from the first X-Result-Count header value, not from
                    // the body; without that header count becomes 0 while tv_fence and items keep
                    // their earlier contents.
                    if(response.getHeaders().containsKey("X-Result-Count")){
                        List<String> list = response.getHeaders().getValues("X-Result-Count");
                        count = Integer.parseInt(list.get(0));
                        String jsonSTr = response.get();
                        L.i(jsonSTr);
                        tv_fence.setText(""+count);
                        // A JSONException ends parsing; since handleData replaces items before it
                        // parses, items then holds the fences parsed before the failing element.
                        try {
                            handleData(jsonSTr);
                        } catch (JSONException e) {

                        }
                    }else{
                        count = 0;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }
    };

    private void handleData(String jsonStr) throws JSONException {
        // items is replaced rather than appended to, so after each response it holds exactly the
        // fences from that body.
        items = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(jsonStr);
        for (int i = 0; i < jsonArray.length(); i++) {
            FenceDetailsInfo item = new FenceDetailsInfo();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // optString returns an empty string for a missing key, so absent text fields become
            // empty instead of failing.
            String id = jsonObject.optString("id");
            item.id = id;
            String updated_at = jsonObject.optString("updated_at");
            item.updated_at = updated_at;
            String area_name = jsonObject.optString("area_name");
            item.area_name = area_name;
            String type = jsonObject.optString("type");
            item.type = type;
            String msg_type = jsonObject.optString("msg_type");
            item.msg_type = msg_type;
            ArrayList<String> device_id = new ArrayList<>();
            // device_id is set only when the key exists; otherwise the item keeps
            // FenceDetailsInfo's default for that field.
            if(jsonObject.has("device_id")){
                JSONArray array_device_id = jsonObject.getJSONArray("device_id");
                for (int j = 0; j < array_device_id.length(); j++) {
                    String device_id_ = array_device_id.optString(j);
                    device_id.add(device_id_);
                }
                item.device_id = device_id;
            }
            // type is compared case-sensitively; a fence of any other type keeps only the common
            // fields set above.
            if (type.equals("Round")) {
                // getInt throws JSONException when distance is missing, which ends parsing. center
                // holds the converted point, or null for the (200, 200) sentinel, while center_
                // keeps the raw lat and lng as received.
                int distance = jsonObject.getInt("distance");
                JSONObject point_ = jsonObject.optJSONObject("point");
                double lat = point_.optDouble("lat");
                double lng = point_.optDouble("lng");
                item.distance = distance;
                item.center = validePosition(lat, lng);
                item.center_ = new double[]{lat, lng};
            }
            if (type.equals("Polygon")) {
                // Each corner has a converted array and a raw array with a trailing underscore;
                // all start as {0, 0}, so a polygon without exactly four points is stored with
                // zeroed corners.
                double[]
                        topleft_latlng = new double[2],
                        topright_latlng = new double[2],
                        botleft_latlng = new double[2],
                        botright_latlng = new double[2],
                        topleft_latlng_ = new double[2],
                        topright_latlng_ = new double[2],
                        botleft_latlng_ = new double[2],
                        botright_latlng_ = new double[2];
                JSONObject polygon = jsonObject.optJSONObject("polygon");
                JSONArray jsonArray_points = polygon.optJSONArray("points");
                // Points are read by position: 0 top-left, 1 top-right, 2 bottom-left, 3
                // bottom-right.
                if (jsonArray_points.length() == 4) {
                    JSONObject object_leftTop = jsonArray_points.optJSONObject(0);
                    double lat = object_leftTop.optDouble("lat");
                    double lng = object_leftTop.optDouble("lng");
                    // The converted array is replaced by validePosition's result, which is null
                    // for a (200, 200) corner, while the raw array is filled in place.
                    topleft_latlng = validePosition(lat,lng);
                    topleft_latlng_[0] = lat;
                    topleft_latlng_[1] = lng;
                    JSONObject object_rightTop = jsonArray_points.optJSONObject(1);
                    lat = object_rightTop.optDouble("lat");
                    lng = object_rightTop.optDouble("lng");
                    topright_latlng = validePosition(lat,lng);
                    topright_latlng_[0] = lat;
                    topright_latlng_[1] = lng;
                    JSONObject object_botLeft = jsonArray_points.optJSONObject(2);
                    lat = object_botLeft.optDouble("lat");
                    lng = object_botLeft.optDouble("lng");
                    botleft_latlng = validePosition(lat,lng);
                    botleft_latlng_[0] = lat;
                    botleft_latlng_[1] = lng;
                    JSONObject object_botRight = jsonArray_points.optJSONObject(3);
                    lat = object_botRight.optDouble("lat");
                    lng = object_botRight.optDouble("lng");
                    botright_latlng = validePosition(lat,lng);
                    botright_latlng_[0] = lat;
                    botright_latlng_[1] = lng;
                }

                item.topleft_latlng = topleft_latlng;
                item.topright_latlng = topright_latlng;
                item.botleft_latlng = botleft_latlng;
                item.botright_latlng = botright_latlng;
                item.topleft_latlng_ = topleft_latlng_;
                item.topright_latlng_ = topright_latlng_;
                item.botleft_latlng_ = botleft_latlng_;
                item.botright_latlng_ = botright_latlng_;
            }
            items.add(item);
        }
    }

    /**
     * 坐标为 (200, 200) 表示无效位置，返回 null
     */
    private double[] validePosition(Double lat,Double lng) {
        // Returns null only for exactly (200, 200), and otherwise the position converted from
        // WGS-84 to GCJ-02 as {lat, lng}, as JSONUtils does for the fence list. For example,
        // (200, 200) gives null, while (200, 10) still gives an array.
        double[] latlng_ = new double[2];
        Latlng latlng = new Latlng();
        latlng.lat = lat;
        latlng.lng = lng;
        if (latlng.lat == 200 &&latlng.lng == 200) {
            latlng_ = null;
        }else{
            latlng_ = LatLngTransformUtils.Latlng84_To_Gcj02(latlng.getLat(), latlng.getLng());
        }
        return latlng_;
    }
}
