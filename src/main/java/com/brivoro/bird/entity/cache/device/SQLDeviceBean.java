/*
 * Serializable device record with public fields only: mac, uuid, imsi and imei identifiers,
 * versions, mark and timestamp.
 */
package com.brivoro.bird.entity.cache.device;

import java.io.Serializable;

public class SQLDeviceBean implements Serializable {

    public String device_id = "";
    public String mac = "";
    public String uuid = "";
    /**
     * Numbers start at -1 except timestamp at 0, and strings start empty, so no field is null.
     */
    public int device_type = -1;
    public int hardware_version = -1;
    public int firmware_version = -1;
    public String imsi = "";
    public String imei = "";
    public int mark = -1;
    public int timestamp = 0;

    public SQLDeviceBean() {
    }
}
