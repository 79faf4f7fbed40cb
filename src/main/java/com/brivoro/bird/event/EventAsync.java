package com.brivoro.bird.event;

import java.io.Serializable;

/**
 * Carries only a mode, which defaults to 1, the web page case.
 */
public class EventAsync implements Serializable {

    /**
     * mode = 1，网页
     * mode = 2，消息
     */
    public int mode = 1;
}
