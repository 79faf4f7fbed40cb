/*
 * Maps a SQLSettingBean onto the columns of the cached setting table for TableDao's shared insert
 * and update. TableDao opens the database, runs the statement and closes it.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.cache.setting.SQLSettingBean;

/**
 * Access to tb_cache_setting, the local copy of each device's settings.
 */
public class CacheSettingListDao extends TableDao {

	public CacheSettingListDao(Context context) {
		super(context, SQLiteHelper.TABLE_CACHE_SETTING_LIST);
	}

	@Override
	protected ContentValues getValues(Object object) {
		if (!(object instanceof SQLSettingBean)) {
			return null;
		}
		SQLSettingBean setting = (SQLSettingBean) object;
		ContentValues values = new ContentValues();
		values.put("device_id", setting.device_id);
		values.put("uuid", setting.uuid);
		values.put("mark", setting.mark);
		// Unlike a parameter row, a setting row also carries firmware_version next to its content.
		values.put("firmware_version", setting.firmware_version);
		values.put("content", setting.content);
		values.put("timestamp", setting.timestamp);
		return values;
	}
}
