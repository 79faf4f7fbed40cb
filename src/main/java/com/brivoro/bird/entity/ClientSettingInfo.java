/*
 * Sampling, upload and voltage settings as kept on the client. The four voltage thresholds are
 * Strings here, unlike the double fields of SettingInfo, so copying between the two needs parsing.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class ClientSettingInfo implements Serializable {

    public String sp_number;
    public int behivior_sampling_freq;
    public int behivior_sampling_mode;
    public int env_sampling_freq;
    public int env_sampling_mode;
    public int gprs_freq;
    public String deviceId;
    public String uuid;
    public int upload;
    public String behivior_voltage_threshold;
    public String env_voltage_threshold;
    public String gprs_voltage_threshold;
    public String ota_voltage_threshold;
    public int gprs_version;
    public int gprs_mode;

}
