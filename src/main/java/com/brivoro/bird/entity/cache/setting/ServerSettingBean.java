/*
 * Serializable server-side settings for one device, with public fields covering GPRS and SMS
 * reporting, GPS, behaviour and environment sampling, voltage and speed boost levels, alarms and
 * phone numbers, origin and power-off time ranges, reset, and firmware upgrade.
 * ServerUploadSettingBean repeats eight of its sampling and upload fields under the same names.
 */
package com.brivoro.bird.entity.cache.setting;

import com.brivoro.bird.entity.DeviceSpeedBoostLevel;
import com.brivoro.bird.entity.DeviceTimeRange;
import com.brivoro.bird.entity.DeviceVoltageBoostLevel;

import java.io.Serializable;
import java.util.ArrayList;

public class ServerSettingBean implements Serializable {

    public ServerSettingBean() {
    }

    public String id = "";

    public String uuid = "";
    public String updated_at = "";
    public String updated_by = "";


    public String device_id = "";

    public String company_id = "";
    public String company_name = "";

    /**
     * mark is the only numeric field that defaults to -1; gprs_mode and gprs_type default to 1,
     * and every other number defaults to 0.
     */
    public int mark = -1;

    public int gprs_mode = 1;

    public int gprs_type = 1;

    public int gprs_freq = 0;

    public String gprs_time_table = "";


    public int gprs_retries = 0;

    public double gprs_voltage_threshold = 0;

    public int gprs_version = 0;

    public int sms_mode = 0;
    public int sms_freq = 0;

    public String sp_number = "";

    public int gprs_power_saving_mode = 0;

    public int gprs_power_saving_distance = 0;

    public int gprs_power_saving_time = 0;


    public int gps_sampling_mode = 0;
    public int gps_sampling_freq = 0;


    /**
     * These are whole numbers here, while ServerParameterBean holds the same accuracy thresholds
     * as doubles.
     */
    public int gps_accuracy_threshold_v = 0;
    public int gps_accuracy_threshold_h = 0;

    public int gps_fix_timeout = 0;

    public int behavior_sampling_mode = 0;
    public int behavior_sample_strategy = 0;
    public int behavior_sampling_freq = 0;

    public double behavior_voltage_threshold = 0;

    public int env_sampling_mode = 0;

    public double env_voltage_threshold = 0;

    public int env_sampling_freq = 0;

    /**
     * Every list field starts as an empty list, so it is null only if a caller later assigns null.
     */
    public ArrayList<DeviceVoltageBoostLevel> voltage_boost_level = new ArrayList<>();

    public ArrayList<DeviceSpeedBoostLevel> speed_boost_level = new ArrayList<>();


    public int alarm_mode = 0;

    public ArrayList<String> user_phone_number = new ArrayList<>();

    public int origin_mode = 0;
    public ArrayList<DeviceTimeRange> origin_time = new ArrayList<>();

    public int poweroff_mode = 0;
    public ArrayList<DeviceTimeRange> poweroff_time = new ArrayList<>();

    public int reset_device = 0;

    public int firmware_version = 0;

    public int firmware_force_upgrade = 0;

    public String firmware_server_host = "";

    public int firmware_server_port = 0;

    public int device_random_second = 0;
    public int user_random_minute = 0;

    public double ota_voltage_threshold = 0;
}
