/*
 * Serializable event with no fields, so it carries nothing beyond its type.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventMap implements Serializable {

    public EventMap() {
    }
}
