/*
 * Loads firmware files from disk, splits off their header values into a BinInfo, and fingerprints
 * files with MD5. readBytes buffers the entire file in memory, getOTABin reads the three header
 * ints in place, and getFileMD5 streams the file through the digest in 4 KB chunks. Each reader
 * closes its stream on every path and swallows errors from closing.
 */
package com.brivoro.ota.cmd;

import com.brivoro.ota.bean.BinInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Firmware files. A file starts with a 12-byte header, then the image:
 * <pre>
 * offset 0  device type       int32, little-endian
 * offset 4  hardware version  int32, little-endian
 * offset 8  firmware version  int32, little-endian (0: offered to any firmware)
 * </pre>
 * The whole file, header included, is what the device downloads.
 */
public class OtaFileUtils {
    /**
     * Three int32 header values of 4 bytes each.
     */
    public static final int HEADER_LENGTH = 12;

    /**
     * The file's bytes, or null when it cannot be read.
     */
    public static byte[] readBytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must check for null before passing the result to getOTABin, which reads
            // datas.length.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The header values of a firmware file, with the file itself as datas. A file too short for
     * the header gets -1 for each value, which matches no device.
     */
    public static BinInfo getOTABin(byte[] datas) {
        // datas is kept by reference, so later changes to the array show in the BinInfo.
        BinInfo info = new BinInfo();
        info.datas = datas;
        // Exactly 12 bytes is enough: the header is read and the image after it is empty.
        if (datas.length < HEADER_LENGTH) {
            info.dt_bin = -1;
            info.hwv_bin = -1;
            info.fwv_bin = -1;
        } else {
            // Absolute getInt reads leave the buffer position unchanged. Example: header bytes 01
            // 00 00 00 give a device type of 1 in little-endian order.
            ByteBuffer bb = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
            info.dt_bin = bb.getInt(0);
            info.hwv_bin = bb.getInt(4);
            info.fwv_bin = bb.getInt(8);
        }
        return info;
    }

    /**
     * Lower-case hex MD5 of the file, or "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            // The 16-byte digest becomes 32 hex digits.
            return Command.bytesToHexString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
