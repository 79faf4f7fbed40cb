package com.brivoro.bird.entity;

import java.io.Serializable;

public class LogInfo implements Serializable {

    /*
    "version": "1_e964_1.0.0",
    "time": 1481099260,
    "updates": "1.创建项目\n            2.基本功能"
     */

    public String version;
    /**
     * Text, while the sample sends an integer such as 1481099260. Parse it before doing
     * arithmetic.
     */
    public String time;
    /**
     * Lines are separated by "\n" followed by leading spaces, so trim each line before display.
     */
    public String updates;
}
