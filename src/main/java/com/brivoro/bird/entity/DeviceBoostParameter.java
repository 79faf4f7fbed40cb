package com.brivoro.bird.entity;

import java.io.Serializable;

public class DeviceBoostParameter implements Serializable {
    /**
     * Starts at 0. The sample sends 512.
     */
    public int storage_threshold = 0;
    /*

    {
            "storage_threshold": 512,
            "behavior_voltage_boost_level": [
                {
                    "voltage": 3.8,
                    "interval": 1,
                    "upload_interval": 1
                }
            ],
            "behavior_speed_boost_level": [
                {
                    "voltage": 3.1,
                    "interval": 300,
                    "active_limit": 2.0,
                    "inactive_limit": 1.0,
                    "upload_trigger": 120
                },
                {
                    "voltage": 3.0,
                    "interval": 450,
                    "active_limit": 2.0,
                    "inactive_limit": 1.0,
                    "upload_trigger": 120
                }
            ],
            "gps_speed_boost_level": [
                {
                    "voltage": 3.1,
                    "interval": 300,
                    "active_limit": 2.0,
                    "inactive_limit": 1.0,
                    "upload_trigger": 120
                },
                {
                    "voltage": 3.0,
                    "interval": 450,
                    "active_limit": 2.0,
                    "inactive_limit": 1.0,
                    "upload_trigger": 120
                }
            ],
            "environment_voltage_boost_level": [
                {
                    "voltage": 2.8,
                    "interval": 5,
                    "upload_interval": 5
                },
                {
                    "voltage": 2.4,
                    "interval": 15,
                    "upload_interval": 15
                    }
            ],
            "gps_voltage_boost_level": [
                {
                    "voltage": 2.8,
                    "interval": 5,
                    "upload_interval": 5
                },
                {
                    "voltage": 2.4,
                    "interval": 15,
                    "upload_interval": 15
                }
            ]
        }
    */


}
