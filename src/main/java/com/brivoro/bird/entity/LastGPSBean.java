package com.brivoro.bird.entity;

import java.io.Serializable;

public class LastGPSBean implements Serializable {
    /**
     * speed : 0
     * dimension : 0
     * altitude : 0
     * longitude : 200
     * latitude : 200
     * pressure : 0
     * humidity : 0
     * light : 0
     * quality : 0
     * fix_time : 0
     * hdop : 1.4
     * vdop : 0.8
     * pdop : 1.6
     * vertical : 0
     * horizontal : 0
     * used_star : 0
     * view_star : 0
     * sms : 0
     * relative_altitude : 1952.25
     * ground_altitude : -15.25
     * course : 0
     * temperature : -17.7
     * battery_voltage : 3.8
     * signal_strength : -85
     * firmware_version : 4
     * mark : 0
     * updated_at : 2018-07-23T08:51:43.165775003+08:00
     * device_id : 100200
     * uuid : 100200
     * timestamp : 2018-07-23T08:51:38.000000
     * point_location : 0
     */

    public double speed;
    public double dimension;
    public double altitude;
    /**
     * The sample sends 200 for both longitude and latitude, the same out-of-range value DeviceInfo
     * uses when there is no position.
     */
    public double longitude;
    public double latitude;
    public double pressure;
    public double humidity;
    public double light;
    public int quality;
    public int fix_time;

    public double hdop;
    public double vdop;
    public double pdop;
    public double vertical;
    public double horizontal;
    public int used_star;
    public int view_star;
    public int sms;
    /**
     * Both altitudes are signed, e.g. 1952.25 and -15.25.
     */
    public double relative_altitude;
    public double ground_altitude;
    public double course;
    public double temperature;
    public double battery_voltage;
    /**
     * Negative values occur, e.g. -85.
     */
    public double signal_strength;
    public int firmware_version;
    public int mark;
    /**
     * updated_at carries a +08:00 offset, while timestamp has no zone.
     */
    public String updated_at;
    public String device_id;
    public String uuid;
    public String timestamp;
    /**
     * Starts at 0, matching the sample.
     */
    public int point_location = 0;

}
