/*
 * Language selection event; unlike the other event classes, it does not implement Serializable.
 */
package com.brivoro.bird.event;

public class EventLan {


    /**
     * 0 中文
     * 1 英文
     */
    public int language = 0;
}
