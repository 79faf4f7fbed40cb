/*
 * Shows one GPS record, passed in through the intent, as a read-only form and offers a map button
 * for it. initView binds the header and every field view, and initData fills those views from the
 * record, so initView must have run first. Latitude or longitude whose integer part is 200 shows
 * the default_uid text instead of a number, and the map button only appears when both coordinates
 * avoid that value. Clicking the map button swaps in the org_ coordinates and hands the record to
 * MapLocationActivity.
 */
package com.brivoro.bird.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.bird.utils.DateUtils;
import com.lea.theme.widget.BaseTextView;

import java.util.ArrayList;

public class GPSDetailActivity extends BaseActivity {

    /**
     * Intent extra keys; DATA must hold a Serializable GPSInfo, because initData casts it and
     * reads its fields with no null check.
     */
    public static final String DEVICEID = "device_id";
    public static final String DATA = "data";

    private TextView tv_title;
    private ImageView img_arrow, img_right;
    private String deviceId;
    /**
     * Filled from the intent in initData and changed in place by the map click.
     */
    private GPSInfo gpsInfo;

    private BaseTextView tv_id;
    private EditText et_acquisition, et_longitude, et_latitude,
            et_altitude, et_voltage, et_level, et_vertical, et_course, et_speed,
            et_satellites, et_temperature, et_humidity, et_light, et_pressure,
            et_signal, et_positioning, et_firmware, et_upload_time;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gps_detail);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setVisibility(View.GONE);
        img_right.setImageResource(R.drawable.icon_map);
        img_right.setOnClickListener(this);
        tv_title.setText(R.string.tracker_gps);
        tv_title.setVisibility(View.VISIBLE);
        img_arrow.setVisibility(View.VISIBLE);
        img_arrow.setOnClickListener(this);
        tv_id = (BaseTextView) findViewById(R.id.tv_id);
        et_upload_time = (EditText) findViewById(R.id.et_upload_time);
        et_acquisition = (EditText) findViewById(R.id.et_acquisition);
        et_longitude = (EditText) findViewById(R.id.et_longitude);
        et_latitude = (EditText) findViewById(R.id.et_latitude);
        et_altitude = (EditText) findViewById(R.id.et_altitude);
        et_voltage = (EditText) findViewById(R.id.et_voltage);
        et_level = (EditText) findViewById(R.id.et_level);
        et_vertical = (EditText) findViewById(R.id.et_vertical);
        et_course = (EditText) findViewById(R.id.et_course);
        et_speed = (EditText) findViewById(R.id.et_speed);
        et_satellites = (EditText) findViewById(R.id.et_satellites);
        et_temperature = (EditText) findViewById(R.id.et_temperature);
        et_humidity = (EditText) findViewById(R.id.et_humidity);
        et_light = (EditText) findViewById(R.id.et_light);
        et_pressure = (EditText) findViewById(R.id.et_pressure);
        et_signal = (EditText) findViewById(R.id.et_signal);
        et_positioning = (EditText) findViewById(R.id.et_positioning);
        et_firmware = (EditText) findViewById(R.id.et_firmware);
    }

    @Override
    protected void initData() {
        deviceId = getIntent().getStringExtra(DEVICEID);
        gpsInfo = (GPSInfo) getIntent().getSerializableExtra(DATA);
        // mark is an int, so the empty-string prefix makes this call setText(CharSequence) rather
        // than setText(int), which would look the number up as a string resource id.
        tv_id.setText("" + gpsInfo.mark);
        //time
        et_acquisition.setText(DateUtils.utc2UTC(gpsInfo.timestamp));
        et_upload_time.setText(DateUtils.utc2UTC(gpsInfo.updated_at));
        //longitude
        if ((int) gpsInfo.longitude != 200) {
            et_longitude.setText(gpsInfo.longitude + " °");
        } else {
            et_longitude.setText(getString(R.string.default_uid));
        }
        //latitude
        if ((int) gpsInfo.latitude != 200) {
            et_latitude.setText(gpsInfo.latitude + " °");
        } else {
            et_latitude.setText(getString(R.string.default_uid));
        }
        et_altitude.setText(gpsInfo.altitude + " m");
        et_voltage.setText(gpsInfo.battery_voltage + " V");
        et_level.setText(gpsInfo.horizontal + " m");
        et_vertical.setText(gpsInfo.vertical + " m");
        // Casting drops the fraction, so a course of 123.8 shows as "123 °".
        et_course.setText((int) gpsInfo.course + " °");
        et_speed.setText(gpsInfo.speed + " m/s ");
        et_satellites.setText("" + gpsInfo.used_star);
        et_temperature.setText(gpsInfo.temperature + " ℃ ");
        et_light.setText((int) gpsInfo.light + " lx ");
        et_pressure.setText((int) gpsInfo.pressure + " hpa ");
        et_signal.setText((int) gpsInfo.signal_strength + " ASU ");
        //dimension
        int dimension = (int) gpsInfo.dimension;
        if (dimension == 0) {
            et_positioning.setText(getString(R.string.default_uid));
        } else {
            dimension += 1;
            et_positioning.setText(dimension + " D ");
        }
        et_firmware.setText("" + gpsInfo.firmware_version);
        et_humidity.setText((int) gpsInfo.humidity + " %RH ");
        // Same integer-part test as above; if either coordinate fails it, the button stays GONE as
        // set in initView.
        if ((int) gpsInfo.longitude != 200 && (int) gpsInfo.latitude != 200) {
            img_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void clickListener(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                finish();
                break;
            case R.id.img_right:
                // The map screen takes a list under "gps_array", so the single record is wrapped
                // in a one-element list.
                ArrayList<GPSInfo> infos = new ArrayList<>();
                // The map converts the position itself, so it gets the fix as sent, as from the list.
                gpsInfo.latitude = gpsInfo.org_latitude;
                // The record is changed in place and the form is not refilled, so the text fields
                // keep the values shown before the click.
                gpsInfo.longitude = gpsInfo.org_longitude;
                infos.add(gpsInfo);
                Intent intent = new Intent(activity, MapLocationActivity.class);
                intent.putExtra("gps_array", infos);
                startActivity(intent);
                break;
        }
    }
}
