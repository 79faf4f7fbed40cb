/*
 * Full device configuration record. It holds GPS, behavior, environment, GPRS and SMS sampling
 * modes and frequencies, voltage thresholds, a transmit time table, voltage and speed boost
 * tables, and update and download times.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingInfo implements Serializable {
    /*
         "id": "FR-27",
        "device_id": "150011",
        "mark": 0,
        "uuid": "150011",
        "firmware_version": 3,
        "company_id": "27f5acaf4241eaecab49e882e6d9c35e",
        "gps_sampling_mode": 1,
        "gps_sampling_freq": 600,
        "gps_accuracy_threshold_v": 10,
        "gps_accuracy_threshold_h": 5,
        "gps_fix_timeout": 60,
        "behivior_sampling_mode": 2,
        "behivior_sampling_freq": 15,
        "behavior_sample_strategy": 0,
        "gprs_freq": 240,
        "gprs_mode": 1,
        "gprs_retries": 0,
        "env_sampling_mode": 2,
        "env_sampling_freq": 15,
        "sms_mode": 2,
        "sms_freq": 60,
        "gprs_type": 0,
        "behivior_voltage_threshold": 4.1,
        "env_voltage_threshold": 3.7,
        "gprs_voltage_threshold": 3.9,
        "ota_voltage_threshold": 3.7,
        "gprs_time_table": "{\"begin\":7,\"end\":18}",
        "voltage_boost_level": [

        ],
        "speed_boost_level": [

        ],
        "updated_at": "2017-01-03T14:18:17+08:00",
        "downloaded_at": "2017-01-03T16:07:31+08:00"

     */

    public String id;
    public String device_id;
    public int mark;
    public String uuid;
    public int firmware_version;
    public String company_id;
    public String company_name;
    public String updated_by;
    public String updated_user;
    public int gps_sampling_mode;
    public int gps_sampling_freq;
    public int gps_accuracy_threshold_v;
    public int gps_accuracy_threshold_h;
    public int gps_fix_timeout;
    public int behivior_sampling_mode;
    public int behivior_sampling_freq;
    public int behavior_sample_strategy;
    public int gprs_freq;
    public int gprs_mode;
    public int gprs_retries;
    public int env_sampling_mode;
    public int env_sampling_freq;
    public int sms_mode;
    public int sms_freq;
    public String sp_number;
    public int gprs_type;
    /**
     * These thresholds are doubles here, Strings in ClientSettingInfo and floats in SppSetting, so
     * copying between them needs conversion.
     */
    public double behivior_voltage_threshold;
    public double env_voltage_threshold;
    public double gprs_voltage_threshold;
    public double ota_voltage_threshold;

    /**
     * This holds JSON text, not a nested object; the sample shows a begin/end pair, the same shape
     * that DeviceTimeRange stores.
     */
    public String gprs_time_table;
    /**
     * Both boost lists start empty instead of null, so a new instance can be iterated without a
     * null check; assigning null to them removes that guarantee.
     */
    public ArrayList<VoltageBoost> voltage_boost_level = new ArrayList<VoltageBoost>();
    public ArrayList<SpeedBoost> speed_boost_level = new ArrayList<SpeedBoost>();

    public String updated_at;
    public String downloaded_at;

    /**
     * The power-saving fields and gprs_version default to 0 when nothing assigns them.
     */
    public int gprs_power_saving_mode;
    public int gprs_power_saving_distance;
    public int gprs_power_saving_time;
    public int gprs_version;


}
