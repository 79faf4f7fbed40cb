/*
 * Hex-string helper for raw SPP byte arrays.
 */
package com.brivoro.bird.sppcmd;

/**
 * Byte helpers for the SPP messages.
 */
public class Command {

    /**
     * Two lower-case hex digits per byte with no separator, e.g. {0x0A, 0xFF} gives "0aff". An
     * empty or null array gives "".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder sb = new StringBuilder();
        if (src == null) {
            return "";
        }
        for (byte b : src) {
            // b & 0xff maps negative bytes into 0 to 255; for example, (byte)0xFF is -1 but gives
            // "ff", not "ffffffff".
            String hex = Integer.toHexString(b & 0xff);
            // Values below 16 give a single digit, so a leading 0 is added.
            if (hex.length() < 2) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
