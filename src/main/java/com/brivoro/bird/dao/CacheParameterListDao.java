/*
 * Maps a SQLParameterBean onto the columns of the cached parameter table for TableDao's shared
 * insert and update. TableDao opens the database, runs the statement and closes it.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.cache.parameter.SQLParameterBean;

/**
 * Access to tb_cache_parameter, the local copy of each device's parameters.
 */
public class CacheParameterListDao extends TableDao {

	public CacheParameterListDao(Context context) {
		super(context, SQLiteHelper.TABLE_CACHE_PARAMETER_LIST);
	}

	@Override
	protected ContentValues getValues(Object object) {
		// A null here makes TableDao report false without opening the database.
		if (!(object instanceof SQLParameterBean)) {
			return null;
		}
		SQLParameterBean parameter = (SQLParameterBean) object;
		ContentValues values = new ContentValues();
		values.put("device_id", parameter.device_id);
		values.put("uuid", parameter.uuid);
		values.put("mark", parameter.mark);
		values.put("content", parameter.content);
		values.put("timestamp", parameter.timestamp);
		return values;
	}
}
