/*
 * Serializable server-side parameter set for one device, with public fields for GPRS, GPS,
 * behaviour and environment thresholds, boost settings, estrus values, server endpoints, and log
 * and data levels.
 */
package com.brivoro.bird.entity.cache.parameter;

import com.brivoro.bird.entity.DeviceBoostParameter;

import java.io.Serializable;
import java.util.ArrayList;

public class ServerParameterBean implements Serializable {

    public ServerParameterBean() {
    }

    public String id = "";

    public String uuid = "";
    public String updated_at = "";
    public String updated_by = "";

    public String device_id = "";

    public int mark = -1;

    public int gprs_retries = -1;
    public double gprs_voltage_threshold = -1;
    public int gprs_version = -1;

    public String sp_number = "";

    public double gps_voltage_threshold = -1;
    public double gps_accuracy_threshold_v = -1;
    public double gps_accuracy_threshold_h = -1;
    public int gps_fix_timeout = -1;

    public double behavior_voltage_threshold = -1;
    public double env_voltage_threshold = -1;

    /**
     * The nested object and the three lists are created at construction, so they start non-null
     * and empty.
     */
    public DeviceBoostParameter boost_parameter = new DeviceBoostParameter();

    public ArrayList<Double> estrus_parameters = new ArrayList<>();

    /**
     * Hosts and ports sit in two separate lists, and nothing here keeps their lengths equal.
     */
    public ArrayList<String> server_host = new ArrayList<>();

    public ArrayList<Integer> server_port = new ArrayList<>();

    public int log_level = -1;
    public int data_level = -1;

}
