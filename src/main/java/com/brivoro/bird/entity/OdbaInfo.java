package com.brivoro.bird.entity;

import java.io.Serializable;

public class OdbaInfo implements Serializable{
/*
		"id": "110150011630021679100000",
		"device_id": "150011",
		"mark": 0,
		"uuid": "e0a39f1700200801",
		"firmware_version": 2,
		"timestamp": "2016030219",
		"updated_at": "2016-03-02T19:31:58.000875+08:00",
		"odba": 2987,
		"odba_x": 164195,
		"odba_y": 131106,
		"odba_z": 65537,
		"meandl_x": 851,
		"meandl_y": 848,
		"meandl_z": 851,
		"motion": 0,
		"act": 0
 */
	
	public String id = "";
	/**
	 * Every field has a default ("" or 0), so a fresh record holds no nulls.
	 */
	public String device_id = "";
	public int mark = 0;
	public String uuid = "";
	public int firmware_version = 0;
	/**
	 * A 10-digit string such as "2016030219", not ISO like updated_at.
	 */
	public String timestamp = "";
	public String updated_at = "";
	public int odba = 0;
	/**
	 * The sample axis values reach 164195, which fits in int.
	 */
	public int odba_x = 0;
	public int odba_y = 0;
	public int odba_z = 0;
	public int meandl_x = 0;
	public int meandl_y = 0;
	public int meandl_z = 0;
	public int motion = 0;
	public int act = 0;
}
