/*
 * Serializable set of mode and frequency integers for GPRS, GPS, behaviour and environment
 * sampling.
 */
package com.brivoro.bird.entity.cache.upload;

import java.io.Serializable;

public class ServerUploadSettingBean implements Serializable {

    public int env_sampling_freq = 0;

    public int gprs_freq = 0;
    public int behavior_sampling_freq = 0;
    /**
     * This defaults to 0 here, whereas ServerSettingBean starts gprs_mode at 1.
     */
    public int gprs_mode = 0;
    public int env_sampling_mode = 0;

    public int behavior_sampling_mode = 0;

    public int gps_sampling_freq = 0;
    public int gps_sampling_mode = 0;


}
