/*
 * Stores and reads client setting records in the tb_setting table through its own SQLiteHelper.
 * Insert, update, delete and query each open the database, run one statement and close it again,
 * turning an exception into a false result or a partial list. Writes accept only ClientSettingInfo
 * objects and copy the same fifteen fields into ContentValues; reads return every column of each
 * row as text keyed by column name.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivoro.bird.entity.ClientSettingInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingInfoDao implements DaoInterface {
	private SQLiteHelper helper = null;
	/**
	 * Table name used by every statement, including the raw DELETE and the sqlite_sequence reset.
	 */
	private String table = "tb_setting";

	public SettingInfoDao(Context context) {
		helper = new SQLiteHelper(context);
	}

	@Override
	public boolean addCache(Object object) {
		boolean flag = false;
		// Any other type returns false without touching the database.
		if (object instanceof ClientSettingInfo) {
			ClientSettingInfo settingInfo = (ClientSettingInfo) object;
			SQLiteDatabase database = null;
			try {
				database = helper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("env_sampling_freq", settingInfo.env_sampling_freq);
				values.put("gprs_freq", settingInfo.gprs_freq);
				values.put("behivior_sampling_freq", settingInfo.behivior_sampling_freq);
				values.put("gprs_mode", settingInfo.gprs_mode);
				values.put("env_sampling_mode", settingInfo.env_sampling_mode);
				values.put("behivior_sampling_mode", settingInfo.behivior_sampling_mode);
				values.put("sp_number", settingInfo.sp_number);
				values.put("gprs_version", settingInfo.gprs_version);
				values.put("env_voltage_threshold", settingInfo.env_voltage_threshold);
				values.put("behivior_voltage_threshold",
						settingInfo.behivior_voltage_threshold);
				values.put("gprs_voltage_threshold", settingInfo.gprs_voltage_threshold);
				values.put("ota_voltage_threshold", settingInfo.ota_voltage_threshold);
				values.put("upload", settingInfo.upload);
				values.put("uuid", settingInfo.uuid);
				values.put("deviceId", settingInfo.deviceId);
				// insert returns -1 on failure and the new row id otherwise, so only a stored row
				// yields true.
				long rowId = database.insert(table, null, values);
				if (rowId != -1) {
					flag = true;
				} else {
					flag = false;
				}
			} catch (Exception e) {
			} finally {
				// Closing in finally releases the database even when the insert throws; an
				// exception leaves flag false.
				if (database != null) {
					database.close();
				}
			}
		}
		return flag;
	}

	@Override
	public boolean deleteCache(String selection, String[] selectionArgs) {
		boolean flag = false;
		SQLiteDatabase database = null;
		try {
			database = helper.getWritableDatabase();
			int rowId = database.delete(table, selection, selectionArgs);

			// Deleting zero rows returns false, the same as an error.
			if (rowId > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
		} finally {
			if (database != null) {
				database.close();
			}
		}
		return flag;
	}

	@Override
	public boolean updateCache(Object object, String selection, String[] selectionArgs) {
		boolean flag = false;
		if (object instanceof ClientSettingInfo) {
			ClientSettingInfo settingInfo = (ClientSettingInfo) object;
			SQLiteDatabase database = null;
			try {
				database = helper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("env_sampling_freq", settingInfo.env_sampling_freq);
				values.put("gprs_freq", settingInfo.gprs_freq);
				values.put("behivior_sampling_freq", settingInfo.behivior_sampling_freq);
				values.put("gprs_mode", settingInfo.gprs_mode);
				values.put("env_sampling_mode", settingInfo.env_sampling_mode);
				values.put("behivior_sampling_mode", settingInfo.behivior_sampling_mode);
				values.put("sp_number", settingInfo.sp_number);
				values.put("gprs_version", settingInfo.gprs_version);
				values.put("env_voltage_threshold", settingInfo.env_voltage_threshold);
				values.put("behivior_voltage_threshold",
						settingInfo.behivior_voltage_threshold);
				values.put("gprs_voltage_threshold", settingInfo.gprs_voltage_threshold);
				values.put("ota_voltage_threshold", settingInfo.ota_voltage_threshold);
				values.put("upload", settingInfo.upload);
				values.put("uuid", settingInfo.uuid);
				values.put("deviceId", settingInfo.deviceId);
				// update returns the number of rows changed, which is never -1, so true comes back
				// whenever no exception is thrown, even when no row matched.
				long rowId = database.update(table, values, selection, selectionArgs);
				if (rowId != -1) {
					flag = true;
				} else {
					flag = false;
				}
			} catch (Exception e) {
			} finally {
				if (database != null) {
					database.close();
				}
			}
		}
		return flag;
	}

	@Override
	public Map<String, Object> viewCache(String selection, String[] selectionArgs) {
		return null;
	}

	@Override
	public List<Map<String, Object>> listCache(String selection, String[] selectionArgs) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		SQLiteDatabase database = null;
		Cursor cursor = null;
		try {
			database = helper.getReadableDatabase();
			// Reads all columns, highest id first, with no distinct, grouping or limit; an empty
			// selection adds no WHERE clause, so every row is returned.
			cursor = database.query(false, table, null, selection, selectionArgs, null, null,
					"id desc", null);
			int cols_len = cursor.getColumnCount();
			while (cursor.moveToNext()) {
				Map<String, Object> map = new HashMap<String, Object>();
				for (int i = 0; i < cols_len; i++) {
					String cols_name = cursor.getColumnName(i);
					// Every value is read as a string regardless of column type, and SQL NULL
					// becomes "", so callers always get non-null String values.
					String cols_values = cursor.getString(cursor.getColumnIndex(cols_name));
					if (cols_values == null) {
						cols_values = "";
					}
					map.put(cols_name, cols_values);
				}
				list.add(map);
			}
		} catch (Exception e) {
			// On an exception the rows collected so far are still returned.
			e.printStackTrace();
		} finally {
			// The cursor is closed before the database it reads from.
			if (cursor != null) {
				cursor.close();
			}
			if (database != null) {
				database.close();
			}
		}
		return list;
	}

	@Override
	public void clearFeedTable() {
		String sql = "DELETE FROM " + table + ";";
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL(sql);
		// Resetting the sequence after deleting makes new AUTOINCREMENT ids start from 1 again;
		// this method has no catch, so SQL errors reach the caller.
		revertSeq();
	}

	private void revertSeq() {
		// sqlite_sequence holds the last AUTOINCREMENT value for each table; setting seq to 0
		// restarts numbering for this table.
		String sql = "update sqlite_sequence set seq=0 where name='" + table + "'";
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL(sql);
	}
}
