/*
 * Authentication result: a token, device and uuid strings, and two integer flags, all public and
 * starting at Java defaults (null, 0).
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class AuthInfo implements Serializable {

    /*
        "token": token,
        "biological_view": can_biological_view,
        "setting_set": need_set_device
     */

    public String token;
    public String device_id;
    public String uuid;
    public int biological_view;
    public int setting_set;
}
