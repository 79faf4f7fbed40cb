/*
 * Converts between an int and the 4-byte little-endian form used in the frame header.
 */
package com.brivoro.bird.sppcmd;

/**
 * 32-bit integers in the SPP frame header ([int32 type][int32 len][protobuf]). Both are
 * little-endian: the lowest byte comes first.
 */
public class DataType {

    /**
     * Reads the int stored in data[offset..offset+3], lowest byte first. For example
     * {0x10, 0x00, 0x00, 0x00} gives 16.
     */
    public static int byteArrayTo32(byte[] data, int offset) {
        // Each byte is masked with 0xff first, so sign extension cannot set the upper bits; data
        // must hold four bytes from offset on, or an ArrayIndexOutOfBoundsException is thrown.
        return (data[offset] & 0xff)
                | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16)
                | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * The four bytes of value, lowest byte first; the inverse of byteArrayTo32.
     */
    public static byte[] data32ToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value & 0xff);
        // For example, 300 = 0x12C gives {0x2C, 0x01, 0x00, 0x00}; a negative value keeps its
        // two's-complement bits.
        bytes[1] = (byte) ((value >> 8) & 0xff);
        bytes[2] = (byte) ((value >> 16) & 0xff);
        bytes[3] = (byte) ((value >> 24) & 0xff);
        return bytes;
    }
}
