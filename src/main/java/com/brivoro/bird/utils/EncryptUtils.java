/*
 * Hashes text with SHA-256 and renders the digest as hex; any failure, a null text included, gives
 * an empty string instead of an exception.
 */
package com.brivoro.bird.utils;

import java.security.MessageDigest;

/**
 * Digest helpers.
 */
public class EncryptUtils {

    /**
     * SHA-256 of the UTF-8 bytes of text, as 64 lower-case hex digits.
     */
    public static String SHA256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0 to 255, so each byte gives
                // exactly two hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
