/*
 * Loads a file's entire contents into memory and decodes them as UTF-8, falling back to an empty
 * string whenever opening or reading fails.
 */
package com.brivoro.bird.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Reads a whole file as UTF-8 text. Returns "" when the file cannot be read.
     */
    public static String getFileFromSD(String path) {
        String result = "";
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            // Decoding happens once, after all chunks are in, so a multi-byte character split
            // across two 1024-byte reads still decodes whole.
            result = os.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path; a failed close is only printed and does not
            // change the returned text.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
