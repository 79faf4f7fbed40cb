/*
 * Serializable record holding a device's parameter content string with its device_id, uuid, mark
 * and timestamp.
 */
package com.brivoro.bird.entity.cache.parameter;

import java.io.Serializable;

public class SQLParameterBean implements Serializable {

    public SQLParameterBean() {
    }

    public String device_id = "";
    public String uuid = "";
    public int mark = -1;
    public String content = "";
    public int timestamp = 0;
}
