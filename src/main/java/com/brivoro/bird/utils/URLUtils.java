/*
 * Wraps the JDK form-URL codec with UTF-8, so callers get an encoded or decoded string without
 * handling the checked encoding exception; if that exception occurs, an empty string is returned.
 */
package com.brivoro.bird.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLUtils {
    /**
     * 将字符串进行UTF-8编码
     */
    public static String encode(final String url) {
        String urlStr = "";
        try {
            // Form encoding turns spaces into "+" and percent-escapes the UTF-8 bytes of reserved
            // characters, e.g. "a b&c" gives "a+b%26c".
            urlStr = URLEncoder.encode(url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return urlStr;
    }

    /**
     * 将字符串进行UTF-8解码
     */
    public static String decode(final String url) {
        String keyWord = "";
        try {
            // Reverses encode and turns "+" into a space; a malformed escape such as a lone "%"
            // throws IllegalArgumentException, which is not caught here.
            keyWord = URLDecoder.decode(url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return keyWord;
    }
}
