/*
 * Serializable event wrapping one ClientBiologicalInfo, which stays null until assigned.
 */
package com.brivoro.bird.event;

import com.brivoro.bird.entity.ClientBiologicalInfo;

import java.io.Serializable;

public class EventSPP implements Serializable {
    public ClientBiologicalInfo biologicalInfo;
}
