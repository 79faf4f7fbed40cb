package com.brivoro.bird.entity;

import java.io.Serializable;

// 定义速度升级表对象用于对象缓存
public class SpeedBoost implements Serializable {
    /*
        {
            "voltage": 2.4,
            "interval": 300,
            "active_limit": 2.0,
            "inactive_limit": 1.0,
            "upload_trigger": 120
        }
     */
}
