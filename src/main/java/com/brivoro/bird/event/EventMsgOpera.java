/*
 * Serializable event pairing an operation type string with a list position.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventMsgOpera implements Serializable {

    public String type; // add delete
    public int position;
}
