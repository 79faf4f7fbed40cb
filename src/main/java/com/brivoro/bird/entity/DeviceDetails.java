/*
 * Describes one device's identity, ownership and versions, with its latest GPS record nested as a
 * GPSInfo.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class DeviceDetails implements Serializable {
    /*
         "id":"5705070011832785",
        "uuid":"6af2853b6b7bc2633186d7aa7600b800",
        "company_id":"7a7ea329d17574542c3321c1eab7b3e0",
        "imsi":"",
        "mac":"",
        "biological_type":"potamochoerus_larvatus",
        "owner":"",
        "description":"xxxxxx",
        "mark":0,
        "firmware_version":"1_s6754_0.0.1",
        "hardware_version":"demo",
        "device_type":"1",
        "updated_at":"2017-05-26T14:55:42.660072+08:00"
        "gpsInfo":{}

     */

    public String id;
    public String uuid;
    public String company_id;
    public String company_name;
    public String imsi;
    public String sim_number;
    public String mac;
    public String biological_type;
    public String owner;
    public String description;
    /**
     * mark is a String here, while GPSInfo, DeviceInfo and SettingInfo store it as an int, so
     * moving it between them needs conversion.
     */
    public String mark;
    public String firmware_version;
    public String hardware_version;
    public String device_type;
    public String updated_at;
    /**
     * This starts null, so check it before reading its fields.
     */
    public GPSInfo gpsInfo;

}
