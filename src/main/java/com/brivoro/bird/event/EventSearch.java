/*
 * Serializable search event with mac, mark and name strings, each defaulting to empty.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventSearch implements Serializable {

    public String mac = "";
    public String mark = "";
    public String name = "";
}
