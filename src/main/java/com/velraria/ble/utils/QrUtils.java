/*
 * Splits a string at its last dash into an upper-cased ID and Mac, returning null when the dash is
 * missing, first or last. For example, "ABC-123-xyz" gives ID "ABC-123" and Mac "XYZ".
 */
package com.velraria.ble.utils;

public class QrUtils {
    /**
     * 解析ID
     */
    public static String onParseID(String str) {
        String ID = null;
        int position = str.lastIndexOf("-");
        if (position > 0 && position < str.length() - 1) {
            ID = str.substring(0, position);
            ID = ID.toUpperCase();
        }
        return ID;
    }

    /**
     * 解析Mac
     */
    public static String onParseMac(String str) {
        String Mac = null;
        int position = str.lastIndexOf("-");
        if (position > 0 && position < str.length() - 1) {
            String s = str.substring(position + 1, str.length());
            Mac = s.toUpperCase();

        }
        return Mac;
    }
}
