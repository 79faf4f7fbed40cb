package com.brivoro.bird.entity;

import java.io.Serializable;

public class LastBehavior2Bean implements Serializable {
    /**
     * id : 180100200137072720
     * mark : 3
     * device_id : 100200
     * updated_at : 2018-07-20T13:06:21.960037893+08:00
     * uuid : 100200
     * firmware_version : 3
     * timestamp : 2018072013
     * estrus : 0
     * action_type : 0
     * odba : 220
     * odba_x : 123
     * odba_y : 96
     * odba_z : 52
     * meandl_x : 930
     * meandl_y : 809
     * meandl_z : 477
     * motion : 30
     * act : 2
     * action_votes : 0
     */

    public String id;
    /**
     * Sample ids and uuids look numeric but stay text. OdbaInfo's sample uuid contains hex
     * letters.
     */
    public int mark;
    public String device_id;
    public String updated_at;
    public String uuid;
    public int firmware_version;
    /**
     * A 10-digit string such as "2018072013", unlike the ISO updated_at. Parse each with its own
     * format.
     */
    public String timestamp;
    public int estrus;
    public int action_type;
    /**
     * odba and its x, y, z parts are int. The OdbaInfo sample has values up to 164195.
     */
    public int odba;
    public int odba_x;
    public int odba_y;
    public int odba_z;
    public int meandl_x;
    public int meandl_y;
    public int meandl_z;
    public int motion;
    public int act;
    public int action_votes;
}
