/*
 * Serializable event carrying a list of FirmwareInfo, which starts null rather than empty.
 */
package com.brivoro.bird.event;

import com.brivoro.bird.entity.FirmwareInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class EventSelectOTA implements Serializable {

    public ArrayList<FirmwareInfo> infos;
}
