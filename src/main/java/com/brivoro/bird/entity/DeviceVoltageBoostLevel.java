/*
 * One voltage boost row; all three fields start at -1, so unassigned values read as -1.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class DeviceVoltageBoostLevel implements Serializable {
    /*
        {
            "voltage": 2.4,
            "interval": 5,
            "upload_interval": 5
        }
     */
    public double voltage = -1;
    public int interval = -1;
    public int upload_interval = -1;
}
