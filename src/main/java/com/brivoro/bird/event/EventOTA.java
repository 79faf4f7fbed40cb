/*
 * Serializable event carrying a single OTA flag that starts false.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventOTA implements Serializable {

    public boolean ota = false;

    public EventOTA() {
    }
}
