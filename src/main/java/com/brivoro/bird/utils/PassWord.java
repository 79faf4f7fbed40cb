/*
 * Derives a password as the SHA256 hash of the company ID and user ID, joined with fixed separator
 * text.
 */
package com.brivoro.bird.utils;

public class PassWord {

    public static String getPassword(String companyID, String userID) {
        String original = "";
        original = companyID + " + druid + " + userID + " + heifeng";
        return EncryptUtils.SHA256(original);
    }

}
