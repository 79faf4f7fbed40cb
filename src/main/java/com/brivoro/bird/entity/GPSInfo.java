/*
 * One GPS sample from a device: ids and timestamps, position, speed, course and altitude,
 * environment readings, satellite counts, battery and signal. Unlike DeviceInfo, its coordinates
 * default to 0.0, which is a real point.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class GPSInfo implements Serializable {

    /*
        "id": "100607170217052645587200",
        "device_id": "100377",
        "mark": 1,
        "uuid": "100607",
        "firmware_version": 5,
        "timestamp": "2017052648452000",
        "updated_at": "2017-05-26T08:45:31+08:00"
     */

    public String id;
    public String device_id;
    public int mark;
    public String uuid;
    public int firmware_version;
    public String timestamp;
    public String updated_at;
    public String company_id;
    public String company_name;
    public int view_star;
    public int used_star;
    public int point_location;

    public double speed;
    public double dimension;
    public double altitude;
    public double longitude;
    /**
     * org_longitude and org_latitude are kept as separate values alongside longitude and latitude;
     * nothing here derives one pair from the other.
     */
    public double org_longitude;
    public double org_latitude;
    public double latitude;
    public double pressure;
    public double humidity;
    public double light;
    public double temperature;

    public double course;
    public double battery_voltage;
    public double signal_strength;
    public double horizontal;
    public double vertical;
}
