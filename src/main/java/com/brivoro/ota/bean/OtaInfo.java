/*
 * Filled by Ota2G from a register request; its dt, hwv and fwv are compared with a BinInfo's
 * header values to decide whether the file is offered.
 */
package com.brivoro.ota.bean;

import java.io.Serializable;

/**
 * What a tracker reports of itself when it registers for an update.
 */
public class OtaInfo implements Serializable {
    /** device type */
    public int dt;
    /** hardware version */
    public int hwv;
    /** firmware version */
    public int fwv;
    /** device uuid, hex */
    public String uid;
    public String mac;
    public String imsi;
    /** battery voltage, mV */
    public int vol;
}
