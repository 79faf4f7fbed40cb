/*
 * Request codes for permission requests, numbered one after another from 2 (LOCATION) to 5
 * (CAMERA), so each is distinct.
 */
package com.brivoro.bird.utils;

/**
 *
 * 权限发放通道
 *
 * */
public class PermissionCode {
    private static final int permission = 1;


    public static final int LOCATION = permission + 1 ;

    public static final int BLUETOOTH = LOCATION + 1 ;

    public static final int STORAGE = BLUETOOTH + 1 ;

    public static final int CAMERA = STORAGE + 1;

}
