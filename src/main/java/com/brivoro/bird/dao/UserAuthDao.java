/*
 * Maps an AuthInfo onto the columns of the local permission table for TableDao's shared insert and
 * update.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;

import com.brivoro.bird.entity.AuthInfo;

/**
 * Access to tb_auth, the per-device permissions fetched for one login token.
 */
public class UserAuthDao extends TableDao {

	public UserAuthDao(Context context) {
		super(context, SQLiteHelper.TABLE_LOACAL_AUTH);
	}

	@Override
	protected ContentValues getValues(Object object) {
		if (!(object instanceof AuthInfo)) {
			return null;
		}
		AuthInfo authInfo = (AuthInfo) object;
		ContentValues values = new ContentValues();
		values.put("device_id", authInfo.device_id);
		values.put("biological_view", authInfo.biological_view);
		values.put("setting_set", authInfo.setting_set);
		// The token is stored in each row, so rows can be selected or deleted by token through
		// TableDao's selection arguments.
		values.put("token", authInfo.token);
		return values;
	}
}
