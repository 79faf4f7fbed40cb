/*
 * Serializable event carrying type and value strings, both null by default.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventParamValue implements Serializable {

    public String type;
    public String value;
}
