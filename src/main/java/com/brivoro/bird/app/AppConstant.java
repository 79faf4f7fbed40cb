/*
 * Process-wide mutable static state that other classes read and write: the login flag and user
 * name, debug and OTA modes, the network flag, the auto modes and a shared device list.
 */
package com.brivoro.bird.app;

import com.brivoro.bird.entity.DeviceInfo;

import java.util.ArrayList;

public class AppConstant {
    public static int sequence = 1;
    public static boolean isLogined = false;//是否已登录
    public static boolean AppDebugMode = false;
    public static boolean AppOTAMode = false;
    public static String username = "";//登录的用户名
    public static boolean hasNetWork = false;//网络是否正常
    public static boolean autoBiological = false;
    public static boolean autoOTAMode = true;
    public static ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
}
