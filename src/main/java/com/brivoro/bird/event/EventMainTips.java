/*
 * Serializable event holding local and server counts as strings, both null by default.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventMainTips implements Serializable {

    public String localCount;

    public String serverCount;
}
