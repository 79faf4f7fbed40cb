/*
 * Message notice with a level, two integer type fields, text, source, destination and target.
 * readed_at is a String that the sample shows as null, so expect it to be absent.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    /*
        "id": "151a767472acaf5771d23c3731536caf",
        "level": 1,
        "type": 1,
        "msg_type": 3,
        "msg": "您登入平台，总经理",
        "timestamp": "2017-09-22T14:24:37.781000",
        "readed_at": null
     */
    public String id;
    public int level;
    public int msg_type;
    public String msg;
    public String src;
    public String src_name;
    public String dst;
    public String target;
    public String target_str;
    public String timestamp;
    public String readed_at;
    public int type;
}
