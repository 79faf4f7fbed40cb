/*
 * Sampling, transmit and voltage settings plus a nested ServerSettingBean. Field names use
 * behavior_ where SettingInfo and ClientSettingInfo use behivior_, so values do not carry across
 * by field name.
 */
package com.brivoro.bird.entity;

import com.brivoro.bird.entity.cache.setting.ServerSettingBean;

import java.io.Serializable;

public class SppSetting implements Serializable {

    /*
        "behavior_sampling_freq": 90,
        "gprs_sampling_mode": 1,
        "behavior_voltage_threshold": 3.8,
        "env_voltage_threshold": 3.6,
        "gprs_voltage_threshold": 3.4,
        "gprs_freq": 300,
        "env_sampling_mode": 2,
        "env_sampling_freq": 15,
        "behavior_sampling_mode": 2,
        "gps_sampling_mode": 2,
        "gps_sampling_freq": 30
        "server_setting":

     */
    public int behavior_sampling_freq;
    /**
     * Only this field has a non-zero default; it reads 1 even when never set.
     */
    public int gprs_sampling_mode = 1;
    /**
     * The voltage thresholds are floats here, not doubles.
     */
    public float behavior_voltage_threshold;
    public float env_voltage_threshold;
    public float gprs_voltage_threshold;
    public int gprs_freq;
    public int env_sampling_mode;
    public int env_sampling_freq;
    public int behavior_sampling_mode;
    public int gps_sampling_mode;
    public int gps_sampling_freq;
    public ServerSettingBean serverSetting;
    }
