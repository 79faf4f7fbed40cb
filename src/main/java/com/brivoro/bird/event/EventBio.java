/*
 * Serializable event carrying a count as a string, which is null by default.
 */
package com.brivoro.bird.event;

import java.io.Serializable;

public class EventBio implements Serializable {

    public String count;
}
