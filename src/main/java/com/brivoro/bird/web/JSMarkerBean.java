/*
 * Serializable holder for one marker's ids, coordinates, mark value and uuid.
 */
package com.brivoro.bird.web;

import java.io.Serializable;

public class JSMarkerBean implements Serializable{
	public String deviceId;
	public String id;
	public double lng;
	public double lat;
	public int mark;
	public String uuid;
}
