package com.brivoro.bird.entity;

import java.io.Serializable;

public class FirmwareInfo implements Serializable {

    /*
    "id": "1_e964_1.0.2_1",
    "name": "e964 v1.0.2",
    "size": 224582,
    "md5": "03480600919e9cd358ec72108b368e04",
    "point": "POINT_KEY",
    "seq": 1,
    "device_type": 1,
    "hardware_version": 1,
    "firmware_version": 1

     */
    public String id;
    public String name;
    /**
     * int limits size to 2147483647. The sample gives 224582.
     */
    public int size;
    /**
     * The sample md5 is 32 hex characters.
     */
    public String md5;
    public String point;
    public int seq;
    public int device_type;
    public int hardware_version;
    public int firmware_version;
    /**
     * Not part of the server JSON. It starts true, so every new entry counts as needing a download
     * until cleared.
     */
    public boolean needDownload = true;

}
