/*
 * Serializable login event with a login flag that starts false, plus account and password strings.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventLogin implements Serializable {

    public boolean isLogin = false;

    public String account;
    public String password;

    public EventLogin() {
    }
}
