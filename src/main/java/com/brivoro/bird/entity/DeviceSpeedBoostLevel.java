/*
 * Every field of this speed boost row starts at -1, so a row read before it is filled shows -1
 * rather than 0.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

// 定义速度升级表对象用于对象缓存
public class DeviceSpeedBoostLevel implements Serializable {
    /*
        {
            "voltage": 2.4,
            "interval": 300,
            "active_limit": 2.0,
            "inactive_limit": 1.0,
            "upload_trigger": 120
        }
     */
    public double voltage = -1;
    public int interval = -1;
    public double active_limit = -1;
    public double inactive_limit = -1;
    public int upload_trigger = -1;
}
