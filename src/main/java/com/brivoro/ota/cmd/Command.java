/*
 * Turns raw bytes into the hex strings and firmware ids used during the update exchange.
 */
package com.brivoro.ota.cmd;

import java.util.zip.CRC32;

/**
 * Values the update exchange derives from raw bytes.
 */
public class Command {

    /**
     * Lower-case hex, two digits per byte, e.g. {0x0A, 0xFF} gives "0aff".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder sb = new StringBuilder();
        // A null src returns null rather than an empty string.
        if (src == null) {
            return null;
        }
        for (byte b : src) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The id a device is given for a firmware file: the CRC-32 of the whole file, so the device
     * can check what it downloaded against it.
     */
    public static long getFirmwareID(byte[] datas) {
        CRC32 crc = new CRC32();
        crc.update(datas);
        // getValue holds the unsigned 32-bit CRC in a long, 0 to 4294967295, so the id is never
        // negative.
        return crc.getValue();
    }
}
