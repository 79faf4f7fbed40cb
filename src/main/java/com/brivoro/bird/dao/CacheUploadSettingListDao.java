/*
 * Maps a SQLUploadSettingBean onto the columns of the pending setting-upload table, so that
 * TableDao's shared insert and update can write it.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;

/**
 * Access to tb_cache_upload_setting, the setting uploads that still wait to be sent.
 */
public class CacheUploadSettingListDao extends TableDao {

	public CacheUploadSettingListDao(Context context) {
		super(context, SQLiteHelper.TABLE_CACHE_UPLOAD_SETTING_LIST);
	}

	@Override
	protected ContentValues getValues(Object object) {
		if (!(object instanceof SQLUploadSettingBean)) {
			return null;
		}
		SQLUploadSettingBean upload = (SQLUploadSettingBean) object;
		ContentValues values = new ContentValues();
		// Unlike the other cache rows, this row has no device_id or uuid; it holds mac, token, url
		// and content instead.
		values.put("timestamp", upload.timestamp);
		values.put("mac", upload.mac);
		values.put("token", upload.token);
		values.put("url", upload.url);
		values.put("content", upload.content);
		return values;
	}
}
