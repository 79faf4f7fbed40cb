/*
 * Detailed device record that combines identity, versions, lifecycle times, last position, and
 * battery and radio readings. It nests beans for the latest GPS fix, the latest valid fix and the
 * latest behavior2 record, and adds today and total counters. String fields start empty rather
 * than null, and numeric fields start at 0 except the coordinates. The three nested beans start
 * null.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class DeviceInfoDetails implements Serializable {

    /**
     * id : 100200
     * mark : 1
     * updated_at : 2018-07-23T10:43:26.536233207+08:00
     * uuid : 100200
     * company_id : b6ad17a8a96098292aaae7b56a3003e0
     * imsi :
     * iccid :
     * sim_number :
     * mac :
     * biological_type :
     * survive : 1
     * survive_time : 2018-07-23T02:43:26.536233207Z
     * stock_time : 2018-07-23T02:42:46.301868591Z
     * firmware_version : 4
     * hardware_version : 1
     * device_type : 2
     * attached_at : 2018-07-23T10:43:26.536233207+08:00
     * point_location : 1
     * longitude : 121.0603607
     * latitude : 31.3617743
     * location_timestamp : 2018-07-23T10:43:19.663000
     * gps_timestamp : 2018-07-23T08:51:38.000000
     * env_timestamp : 2018-07-23T10:43:19.663000
     * beh_timestamp : 2018-07-23T10:43:21.254000
     * battery_power : 64
     * battery_voltage : 3.8
     * temperature : -17.7
     * signal_strength : -85
     * network_operator : 201
     * radio_access_technology : 1
     * gps_signal_strength : 39
     * bit_error_rate : 99
     * last_gps : {"speed":0,"dimension":0,"altitude":0,"longitude":200,"latitude":200,"pressure":0,"humidity":0,"light":0,"quality":0,"fix_time":0,"hdop":1.4,"vdop":0.8,"pdop":1.6,"vertical":0,"horizontal":0,"used_star":0,"view_star":0,"sms":0,"relative_altitude":1952.25,"ground_altitude":-15.25,"course":0,"temperature":-17.7,"battery_power":0,"battery_voltage":3.8,"signal_strength":-85,"firmware_version":4,"mark":0,"updated_at":"2018-07-23T08:51:43.165775003+08:00","device_id":"100200","uuid":"100200","timestamp":"2018-07-23T08:51:38.000000"}
     * last_valid_gps : {"speed":0,"dimension":0,"altitude":0,"longitude":200,"latitude":200,"pressure":0,"humidity":0,"light":0,"quality":0,"fix_time":0,"hdop":1.4,"vdop":0.8,"pdop":1.6,"vertical":0,"horizontal":0,"used_star":0,"view_star":0,"sms":0,"relative_altitude":1952.25,"ground_altitude":-15.25,"course":0,"temperature":-17.7,"battery_power":0,"battery_voltage":3.8,"signal_strength":-85,"firmware_version":4,"mark":0,"updated_at":"2018-07-23T08:51:43.165775003+08:00","device_id":"100200","uuid":"100200","timestamp":"2018-07-23T08:51:38.000000"}
     * last_behavior2 : {"id":"180100200137072720","mark":3,"device_id":"100200","updated_at":"2018-07-20T13:06:21.960037893+08:00","uuid":"100200","firmware_version":3,"timestamp":"2018072013","estrus":0,"action_type":0,"odba":220,"odba_x":123,"odba_y":96,"odba_z":52,"meandl_x":930,"meandl_y":809,"meandl_z":477,"motion":30,"act":2,"action_votes":0}
     * today_gps : 288
     * today_env : 225
     * today_beh : 0
     * today_beh2 : 0
     * total_gps : 3759
     * total_env : 3716
     * total_beh : 0
     * total_beh2 : 0
     * survive : 0
     * point_location : 0
     * mark : 0
     * status
     * device_type : 0
     * description : string
     *      {
             "updated_at": "string",
             "uuid": "string",
     */

    public String id = "";
    public String updated_at = "";
    public String uuid = "";
    public String company_id = "";
    public String company_name = "";
    public String imsi = "";
    public String iccid = "";
    public String sim_number = "";
    public String mac = "";
    public String biological_type = "";

    public String survive_time = "";
    public String stock_time = "";
    public String attached_at = "";
    public int firmware_version;
    public int hardware_version;
    public int device_type;
    /**
     * 200 exceeds both the ±180 longitude range and the ±90 latitude range, so these defaults
     * never pass for a real position.
     */
    public double longitude = 200;
    public double latitude = 200;
    /**
     * The four *_timestamp fields are plain strings; the sample shows them without a zone offset,
     * unlike updated_at.
     */
    public String location_timestamp = "";
    public String gps_timestamp = "";
    public String env_timestamp = "";
    public String beh_timestamp = "";
    public int battery_power;
    public double battery_voltage;
    public double temperature;
    /**
     * This is a double, and the sample shows a negative reading, so it must accept values below
     * zero.
     */
    public double signal_strength;
    public int network_operator;
    public int radio_access_technology;
    public int gps_signal_strength;
    public int bit_error_rate;

    /**
     * last_gps and last_valid_gps share the LastGPSBean type but are separate objects. Both start
     * null, so check each one before reading its fields.
     */
    public LastGPSBean last_gps;
    public LastGPSBean last_valid_gps;
    /**
     * This holds a LastBehavior2Bean and is null until assigned.
     */
    public LastBehavior2Bean last_behavior2;

    /**
     * These are counters for GPS, behavior and behavior2 records, today and in total. Each starts
     * at 0, and nothing here keeps a total at least as large as the matching daily count.
     */
    public int today_gps;
    public int today_beh;
    public int today_beh2;
    public int total_gps;
    public int total_beh;
    public int total_beh2;

    /**
     * survive, point_location, mark and status are ints that default to 0, while survive_time
     * above is a string.
     */
    public int survive;
    public int point_location;
    public int mark;
    public int status;
    public String description = "";

}
