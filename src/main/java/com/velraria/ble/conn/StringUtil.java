/*
 * Turns a byte array into spaced upper-case hex for log lines; a null array gives an empty string
 * rather than an exception.
 */
package com.velraria.ble.conn;

/**
 * Text forms of raw link bytes for the log.
 */
public class StringUtil {

    /**
     * Upper-case hex, one byte per pair, separated by spaces, e.g. "0A FF 10".
     */
    public static String byteArrayToHexStringPretty(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Masking with 0xFF keeps a negative byte from sign-extending, so (byte) -1 prints as
            // FF and not FFFFFFFF.
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
