/*
 * Maps a SQLDeviceBean onto the columns of the cached device table, so that TableDao's shared
 * insert and update can write that table. Opening the database, running the statement and closing
 * it are all done by TableDao.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.cache.device.SQLDeviceBean;

/**
 * Access to tb_cache_device, the local copy of the user's device list.
 */
public class CacheDeviceListDao extends TableDao {

	public CacheDeviceListDao(Context context) {
		super(context, SQLiteHelper.TABLE_CACHE_DEVICE_LIST);
	}

	@Override
	protected ContentValues getValues(Object object) {
		// Any other type gives null, which TableDao's add and update report as false without
		// touching the database.
		if (!(object instanceof SQLDeviceBean)) {
			return null;
		}
		SQLDeviceBean device = (SQLDeviceBean) object;
		ContentValues values = new ContentValues();
		values.put("device_id", device.device_id);
		values.put("mac", device.mac);
		values.put("uuid", device.uuid);
		values.put("device_type", device.device_type);
		values.put("hardware_version", device.hardware_version);
		values.put("firmware_version", device.firmware_version);
		values.put("imsi", device.imsi);
		values.put("imei", device.imei);
		values.put("mark", device.mark);
		values.put("timestamp", device.timestamp);
		return values;
	}
}
