/*
 * Serializable record of mac, url, token, timestamp and content strings, all of which start null.
 */
package com.brivoro.bird.entity.cache.upload;

import java.io.Serializable;

public class SQLUploadSettingBean implements Serializable {
    public String mac;
    public String url;
    public String token;
    public String timestamp;
    public String content;
}
