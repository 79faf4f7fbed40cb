/*
 * Holds the Version enum, listing two protocol variants plus unkown.
 */
package com.velraria.ble.utils;

public class ProtocolType {
    public enum Version{
        unkown, v1_3g_flex, v1_mini_other
    }
}
