/*
 * Maps an SppInfo onto the two data columns of the local SPP table, so that TableDao can insert
 * and update its rows.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.SppInfo;

/**
 * Access to tb_spp, the records read from a device over Bluetooth that still wait to be
 * sent to the server.
 */
public class SppDao extends TableDao {

	public SppDao(Context context) {
		super(context, SQLiteHelper.TABLE_LOCAL_SPP);
	}

	@Override
	protected ContentValues getValues(Object object) {
		// Any other type gives null, and TableDao then reports false.
		if (!(object instanceof SppInfo)) {
			return null;
		}
		SppInfo sppInfo = (SppInfo) object;
		ContentValues values = new ContentValues();
		values.put("content", sppInfo.content);
		values.put("timestamp", sppInfo.timestamp);
		return values;
	}
}
