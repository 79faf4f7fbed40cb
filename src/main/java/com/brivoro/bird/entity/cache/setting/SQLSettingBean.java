/*
 * Serializable record holding a device's setting content string with its device_id, uuid, mark,
 * firmware_version and timestamp.
 */
package com.brivoro.bird.entity.cache.setting;

import java.io.Serializable;

public class SQLSettingBean implements Serializable {

    public SQLSettingBean() {
    }

    public String device_id = "";
    public String uuid = "";
    public int mark = -1;
    public int firmware_version = -1;
    public String content = "";
    public int timestamp = 0;
}
