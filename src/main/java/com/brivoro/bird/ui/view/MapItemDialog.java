/*
 * Bottom-anchored popup that shows one position or telemetry record for a tracked device. The
 * constructor picks a Chinese or English layout, sets up the window and a tap-to-close handler,
 * then binds the text views in initView. setDataGPS and setDataDeviceInfo fill the same views
 * field for field from a GPSInfo or a DeviceInfo, adding labels and units. show() places the popup
 * at the bottom of the anchor view's window and hide() closes it.
 */
package com.brivoro.bird.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.utils.DateUtils;

public class MapItemDialog extends PopupWindow {
    /**
     * Anchor view whose window show() attaches the popup to.
     */
    private View parent;
    /**
     * Source of all label strings used when the fields are filled.
     */
    private Context context;
    //标识
    private TextView tv_mark;
    //设备号
    private TextView tv_uuid;
    //收集时间
    private TextView tv_collect_time;
    //上传时间
    private TextView tv_upload_time;
    //经度
    private TextView tv_longitude;
    //纬度
    private TextView tv_latitude;
    //海拔
    private TextView tv_altitude;
    //速度
    private TextView tv_speed;
    //电压
    private TextView tv_voltage;
    //光照
    private TextView tv_light;
    //温度
    private TextView tv_temperature;
    //湿度
    private TextView tv_humidity;
    //气压
    private TextView tv_pressure;
    //定位模式
    private TextView tv_location_mode;
    //信号强度
    private TextView tv_signal_intensity;
    //航向
    private TextView tv_course;
    //定位星数
    private TextView tv_positioning_satellite;
    //水平精度
    private TextView tv_level_accuracy;
    //垂直精度
    private TextView tv_vertical_accuracy;

    /**
     * View fields are bound only by the initView call at the end, so both setData methods depend
     * on construction having finished.
     */
    public MapItemDialog(Context context, View view) {
        this.context = context;
        this.parent = view;

        View v = null;
        // The two layouts are used interchangeably by initView, so each must define every id bound
        // there; a missing id in either leaves a null field and the matching setText throws.
        if (DruidApp.mInstance.isChinese()) {
            v = View.inflate(context, R.layout.item_map_tips, null);
        } else {
            v = View.inflate(context, R.layout.item_map_tips_eng, null);
        }
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));

        // Full width and content height, placed with Gravity.BOTTOM in show(), so the popup
        // appears as a bottom sheet.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        // Focusable and outside-touchable let the window take focus and respond to touches beyond
        // its bounds, alongside the in-content close area handled below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);
        // Lets the window use the soft keyboard according to focus, and asks for it to be resized
        // rather than covered when the keyboard appears.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final View finalV = v;
        // 点击弹窗内容上方区域时关闭弹窗
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge and the touch y are both in the root view's coordinates, so
                // a release above the panel closes it; with a top of 250, y=90 dismisses and y=400
                // does not.
                int height = finalV.findViewById(R.id.rl_popup).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consuming every event, ACTION_DOWN included, is what keeps the later ACTION_UP
                // coming to this listener.
                return true;
            }
        });

        initView(v);
    }

    /**
     * Binding is by id only, and every field here is written by both setData methods.
     */
    private void initView(View view) {
        tv_mark = view.findViewById(R.id.tv_mark);
        tv_uuid = view.findViewById(R.id.tv_uuid);
        tv_collect_time = view.findViewById(R.id.tv_collect_time);
        tv_upload_time = view.findViewById(R.id.tv_upload_time);
        tv_longitude = view.findViewById(R.id.tv_longitude);
        tv_latitude = view.findViewById(R.id.tv_latitude);
        tv_altitude = view.findViewById(R.id.tv_altitude);
        tv_speed = view.findViewById(R.id.tv_speed);
        tv_voltage = view.findViewById(R.id.tv_voltage);
        tv_light = view.findViewById(R.id.tv_light);
        tv_temperature = view.findViewById(R.id.tv_temperature);
        tv_humidity = view.findViewById(R.id.tv_humidity);
        tv_pressure = view.findViewById(R.id.tv_pressure);
        tv_location_mode = view.findViewById(R.id.tv_location_mode);
        tv_signal_intensity = view.findViewById(R.id.tv_signal_intensity);
        tv_course = view.findViewById(R.id.tv_course);
        tv_positioning_satellite = view.findViewById(R.id.tv_positioning_satellite);
        tv_level_accuracy = view.findViewById(R.id.tv_level_accuracy);
        tv_vertical_accuracy = view.findViewById(R.id.tv_vertical_accuracy);
    }

    /**
     * Fills every bound view from a GPS record, prefixing a localized label and appending a unit;
     * the order of setText calls has no effect on the result.
     */
    public void setDataGPS(GPSInfo gpsInfo) {
        tv_mark.setText(gpsInfo.mark + "");
        tv_uuid.setText(gpsInfo.uuid + "");
        // Collection time comes from timestamp and upload time from updated_at, both formatted by
        // DateUtils.utc2UTC.
        tv_collect_time.setText(DateUtils.utc2UTC(gpsInfo.timestamp));
        tv_upload_time.setText(DateUtils.utc2UTC(gpsInfo.updated_at));
        tv_longitude.setText(context.getString(R.string.longitude) + ":  " + gpsInfo.org_longitude + "°");
        tv_latitude.setText(context.getString(R.string.latitude) + ":  " + gpsInfo.org_latitude + "°");
        tv_altitude.setText(context.getString(R.string.altitude) + ":  " + gpsInfo.altitude + "m");
        tv_speed.setText(context.getString(R.string.speed) + ":  " + gpsInfo.speed + "m/s");
        tv_voltage.setText(context.getString(R.string.voltage) + ":  " + gpsInfo.battery_voltage + "V");
        // Light, humidity, pressure, signal strength and course are cast to int, so fractions are
        // dropped (e.g. 56.8 % shows as 56 %); the other readings print with their full value.
        tv_light.setText(context.getString(R.string.light) + ":  " + (int) gpsInfo.light + "Lx");
        tv_temperature.setText(context.getString(R.string.temperature) + ":  " + gpsInfo.temperature + "℃");
        tv_humidity.setText(context.getString(R.string.humidity) + ":  " + (int) gpsInfo.humidity + "%");
        tv_pressure.setText(context.getString(R.string.pressure) + ":  " + (int) gpsInfo.pressure + "hPa");
        // A dimension of 0 shows the default_uid string; any other value is shown one higher with
        // a "D fix" suffix, so 1 gives "2D fix" and 2 gives "3D fix".
        int dimension = (int) gpsInfo.dimension;
        if (dimension == 0) {
            tv_location_mode.setText(context.getString(R.string.dimension) + ":  " + context.getString(R.string.default_uid));
        } else {
            dimension += 1;
            tv_location_mode.setText(context.getString(R.string.dimension) + ":  " + dimension + "D fix");
        }

        tv_signal_intensity.setText(context.getString(R.string.signal_strength) + ":  " + (int) gpsInfo.signal_strength + "ASU");
        tv_course.setText(context.getString(R.string.course) + ":  " + (int) gpsInfo.course + "°");
        // Satellite count is printed with no unit or cast.
        tv_positioning_satellite.setText(context.getString(R.string.used_star) + ":  " + gpsInfo.used_star);
        tv_level_accuracy.setText(context.getString(R.string.level_accuracy) + ":  " + gpsInfo.horizontal + "m");
        tv_vertical_accuracy.setText(context.getString(R.string.vertical_accuracy) + ":  " + gpsInfo.vertical + "m");
    }

    /**
     * Mirrors setDataGPS for a DeviceInfo with the same fields, casts and dimension rule, so a
     * change to one method's formatting usually needs the same change in the other.
     */
    public void setDataDeviceInfo(DeviceInfo deviceInfo) {
        tv_mark.setText(deviceInfo.mark + "");
        tv_uuid.setText(deviceInfo.uuid + "");
        tv_collect_time.setText(DateUtils.utc2UTC(deviceInfo.timestamp));
        tv_upload_time.setText(DateUtils.utc2UTC(deviceInfo.updated_at));
        tv_longitude.setText(context.getString(R.string.longitude) + ":  " + deviceInfo.org_longitude + "°");
        tv_latitude.setText(context.getString(R.string.latitude) + ":  " + deviceInfo.org_latitude + "°");
        tv_altitude.setText(context.getString(R.string.altitude) + ":  " + deviceInfo.altitude + "m");
        tv_speed.setText(context.getString(R.string.speed) + ":  " + deviceInfo.speed + "m/s");
        tv_voltage.setText(context.getString(R.string.voltage) + ":  " + deviceInfo.battery_voltage + "V");
        tv_light.setText(context.getString(R.string.light) + ":  " + (int) deviceInfo.light + "Lx");
        tv_temperature.setText(context.getString(R.string.temperature) + ":  " + deviceInfo.temperature + "℃");
        tv_humidity.setText(context.getString(R.string.humidity) + ":  " + (int) deviceInfo.humidity + "%");
        tv_pressure.setText(context.getString(R.string.pressure) + ":  " + (int) deviceInfo.pressure + "hPa");
        // Same mapping as in setDataGPS: 0 shows default_uid, otherwise the value plus one with a
        // "D fix" suffix.
        int dimension = (int) deviceInfo.dimension;
        if (dimension == 0) {
            tv_location_mode.setText(context.getString(R.string.dimension) + ":  " + context.getString(R.string.default_uid));
        } else {
            dimension += 1;
            tv_location_mode.setText(context.getString(R.string.dimension) + ":  " + dimension + "D fix");
        }
        tv_signal_intensity.setText(context.getString(R.string.signal_strength) + ":  " + (int) deviceInfo.signal_strength + "ASU");
        // Unlike setDataGPS, this puts a space between the course value and the degree sign.
        tv_course.setText(context.getString(R.string.course) + ":  " + (int) deviceInfo.course + " °");
        tv_positioning_satellite.setText(context.getString(R.string.used_star) + ":  " + deviceInfo.used_star);
        tv_level_accuracy.setText(context.getString(R.string.level_accuracy) + ":  " + deviceInfo.horizontal + "m");
        tv_vertical_accuracy.setText(context.getString(R.string.vertical_accuracy) + ":  " + deviceInfo.vertical + "m");
    }

    /**
     * Shows at the bottom of the anchor's window with no offset; update() runs on every API level
     * except 24.
     */
    public void show() {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (Build.VERSION.SDK_INT != 24) {
            this.update();
        }
    }

    /**
     * Closes the popup; same as dismiss().
     */
    public void hide() {
        this.dismiss();
    }
}
