/*
 * Serializable event carrying one note string, which stays null until assigned.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventNote implements Serializable {
    public String note;
}
