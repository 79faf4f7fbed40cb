/*
 * Voltage boost row whose fields default to 0, not the -1 used by DeviceVoltageBoostLevel.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class VoltageBoost implements Serializable {

    /*
        "voltage": 2.4,
        "interval": 5,
        "upload_interval": 5
        */

    public double voltage;
    public int interval;
    public int upload_interval;
}
