/*
 * Flattened status snapshot of one device: identity and versions, lifecycle times, last position
 * and motion, environment readings, battery and radio quality, and per-day record counts for
 * environment, GPS and behavior. Every member is a public field with no logic, so callers read and
 * write it directly.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    /*
             "uuid":"100607",
                "company_id":"7db4923a331c6db01182dd753963a299",
                "imsi":"",
                "mac":"",
                "biological_type":"爬行类",
                "firmware_version":1,
                "hardware_version":1,
                "device_type":1,
                "attached_at":"2017-03-21T18:18:16.569234+08:00",
                "updated_at":"2017-03-21T18:18:16.569234+08:00",
                "survive":0,
                "survive_time":"",
                "stock_time":"2017-02-10T11:29:25+08:00",
                "longitude":200,
                "latitude":200,
                "altitude":0,
                "org_longitude":200,
                "org_latitude":200,
                "point_location": 1
                "dimension":0,
                "speed":0,
                "direction":"",
                "course":0,
                "temperature":0,
                "humidity":0,
                "pressure":0,
                "light":0,
                "battery_power":100,
                "battery_voltage":4.16,
                "signal_strength":100,
                "network_operator":0,
                "radio_access_technology":1,
                "gps_signal_strength":38,
                "bit_error_rate":99,
                "vertical":0,"horizontal":0,
                "view_star":0,
                "used_star":0,
                "description":"",
                mark int
                timestamp string; today_env, today_gps, today_beh int

     */


    public String uuid;
    public String company_id;
    public String company_name;
    public String imsi;
    public String mac;
    public String biological_type;
    public int firmware_version;
    public int hardware_version;
    public int device_type;
    public String attached_at;
    public String updated_at;
    /**
     * survive is 0 unless the data sets it otherwise; survive_time and the timestamps below start
     * as empty strings, not null.
     */
    public int survive = 0;
    public String survive_time = "";
    public String stock_time = "";
    public String location_timestamp = "";
    public String gps_timestamp = "";
    public String env_timestamp = "";
    public String beh_timestamp = "";
    /**
     * Longitude, latitude and their org_ counterparts default to 200, which is outside the valid
     * ranges of ±180 and ±90, so a fresh instance holds no real coordinate.
     */
    public double longitude = 200;
    public double latitude = 200;
    public double altitude;
    public double org_longitude = 200;
    public double org_latitude = 200;
    public int point_location = 0;
    public double dimension;
    public double speed;
    public double course;
    public double temperature;
    public double humidity;
    public double pressure;
    public double light;
    public int battery_power;
    public double battery_voltage;
    public double signal_strength;
    public int network_operator;
    public int radio_access_technology;
    public int gps_signal_strength;
    public int bit_error_rate;
    public double vertical;
    public double horizontal;
    public int view_star;
    public int used_star;
    public String description = "";

    /**
     * This is separate from uuid above; nothing here links the two.
     */
    public String deviceId;
    public int mark;
    public int status;
    /**
     * This is a plain string, empty until set; its format is not checked here.
     */
    public String timestamp = "";
    /**
     * The daily counts default to 0, so an unfilled snapshot reads as no records today.
     */
    public int today_env;
    public int today_gps;
    public int today_beh;

}
