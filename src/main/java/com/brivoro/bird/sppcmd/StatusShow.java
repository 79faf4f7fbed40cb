/*
 * Plain int codes 0 to 7, one for each connection, locating, activation or failure state; the
 * class has no logic, and callers compare raw ints against these values.
 */
package com.brivoro.bird.sppcmd;

public class StatusShow {
    public static final int STATUS_NORMAL = 0; // 正常通讯状态
    public static final int STATUS_CONNECTTING = 1; // 连接中状态
    public static final int STATUS_LOCATING = 2; // 定位中状态
    public static final int STATUS_LOCATED = 3; // 已经定位状态（定位成功）
    public static final int STATUS_LOCATEFAIL = 4; // 定位失败状态
    public static final int STATUS_ACTIVING = 5; // 激活中状态
    public static final int STATUS_ACTIVED = 6; // 已经激活状态
    public static final int STATUS_FAIL = 7; // 设备返回失败状态

}
