/*
 * Stores bird biological records in the local SQLite table named by
 * SQLiteHelper.TABLE_LOCAL_BIOLOGY, using the generic DaoInterface operations. Each insert,
 * delete, update and list call opens its own database handle from the helper and closes it in a
 * finally block, so no connection is held between calls. Insert and update copy the same set of
 * ClientBiologicalInfo fields into ContentValues. listCache returns rows as string-valued maps
 * that MapUtils.getBiologicalFromList turns back into objects. Those four methods catch exceptions
 * and report them as false or a shorter list rather than throwing.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivoro.bird.entity.ClientBiologicalInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生物学信息的相关操作
 *
 */

public class BiologicalInfoDao implements DaoInterface {

	/**
	 * There is one helper per DAO, and every method asks it for a fresh database handle.
	 */
	private SQLiteHelper helper = null;
	private String table = "";
	
	public BiologicalInfoDao(Context context) {
		helper = new SQLiteHelper(context);
		// The table name is fixed at construction and is also spliced into the raw SQL of
		// clearFeedTable and revertSeq.
		table = SQLiteHelper.TABLE_LOCAL_BIOLOGY;
	}
	
	@Override
	public boolean addCache(Object object) {
		// Any other type, including null, is rejected with false before a database is opened.
		if(object instanceof ClientBiologicalInfo) {
			ClientBiologicalInfo clientBiologicalInfo = (ClientBiologicalInfo)object;
			boolean result = false;
			SQLiteDatabase database = null;
			
			try {
				database = helper.getWritableDatabase();
				// The id column is left out so that AUTOINCREMENT assigns it. Every other key must
				// match a column of the biology table in SQLiteHelper, or insert fails and returns
				// -1.
				ContentValues values = new ContentValues();
				values.put("bid", clientBiologicalInfo.bid);
				values.put("label", clientBiologicalInfo.label);
				values.put("location", clientBiologicalInfo.location);
				values.put("longitude", clientBiologicalInfo.longitude);
				values.put("latitude", clientBiologicalInfo.latitude);
				values.put("species", clientBiologicalInfo.species);
				values.put("age", clientBiologicalInfo.age);
				values.put("gender", clientBiologicalInfo.gender);
				values.put("weight", clientBiologicalInfo.weight);
				values.put("culmen_length", clientBiologicalInfo.culmen_length);
				values.put("head_length", clientBiologicalInfo.head_length);
				values.put("wing_length", clientBiologicalInfo.wing_length);
				values.put("tarsus_length", clientBiologicalInfo.tarsus_length);
				values.put("tail_length", clientBiologicalInfo.tail_length);
				values.put("wingspan", clientBiologicalInfo.wingspan);
				values.put("body_length", clientBiologicalInfo.body_length);
				values.put("swab", clientBiologicalInfo.swab);
				values.put("feather", clientBiologicalInfo.feather);
				values.put("blood", clientBiologicalInfo.blood);
				values.put("note", clientBiologicalInfo.note);
				values.put("timestamp", clientBiologicalInfo.timestamp);
				values.put("power", clientBiologicalInfo.power);
				values.put("status", clientBiologicalInfo.status);
				values.put("imsi", clientBiologicalInfo.imsi);
				values.put("mac", clientBiologicalInfo.mac);
				values.put("localImgPath", clientBiologicalInfo.localImgPath);
				values.put("upload", clientBiologicalInfo.upload);

				values.put("uuid", clientBiologicalInfo.uuid);
				values.put("isVisible", clientBiologicalInfo.isVisible);
				values.put("deviceId", clientBiologicalInfo.deviceId);
				values.put("createTime", clientBiologicalInfo.createTime);
				values.put("updateTime", clientBiologicalInfo.updateTime);
				values.put("operationType", clientBiologicalInfo.operationType);
				long row = database.insert(table, null, values);
				
				// insert returns the new row id, or -1 on error, so any other value means the row
				// was written.
				if(row != -1) {
					result = true;
				} else {
					result = false;
				}
			} catch (Exception e) {
			} finally {
				// An exception from opening the database or inserting is swallowed, which leaves
				// result false, and the handle is still closed.
				if (database != null) {
					database.close();
				}
			}
			
			return result;
			
		} else {
			return false;
		}
		
	}

	@Override
	public boolean deleteCache(String whereClause, String[] whereArgs) {
		boolean result = false;
		
		SQLiteDatabase database = null;
		
		try {
			database = helper.getWritableDatabase();
			
			// A null whereClause removes every row. The method reports true only when at least one
			// row was deleted, so deleting a record that does not exist yields false.
			int row = database.delete(table, whereClause, whereArgs);
			
			if(row > 0) {
				result = true;
			} else {
				result = false;
			}
		} catch (Exception e) {
		} finally {
			if(database != null) {
				database.close();
			}
		}
		
		return result;
	}

	@Override
	public boolean updateCache(Object object, String whereClause, String[] whereArgs) {
		if(object instanceof ClientBiologicalInfo) {
			boolean result = false;
			ClientBiologicalInfo clientBiologicalInfo = (ClientBiologicalInfo)object;
			
			SQLiteDatabase database = null;
			
			try {
				database = helper.getWritableDatabase();
				// Every column except id is written from the object, so all matching rows receive
				// the object's full set of values, not only the changed ones.
				ContentValues contentValues = new ContentValues();
				contentValues.put("bid", clientBiologicalInfo.bid);
				contentValues.put("label", clientBiologicalInfo.label);
				contentValues.put("location", clientBiologicalInfo.location);
				contentValues.put("longitude", clientBiologicalInfo.longitude);
				contentValues.put("latitude", clientBiologicalInfo.latitude);
				contentValues.put("species", clientBiologicalInfo.species);
				contentValues.put("age", clientBiologicalInfo.age);

				contentValues.put("gender", clientBiologicalInfo.gender);
				contentValues.put("weight", clientBiologicalInfo.weight);
				contentValues.put("culmen_length", clientBiologicalInfo.culmen_length);
				contentValues.put("head_length", clientBiologicalInfo.head_length);
				contentValues.put("wing_length", clientBiologicalInfo.wing_length);
				contentValues.put("tarsus_length", clientBiologicalInfo.tarsus_length);
				contentValues.put("tail_length", clientBiologicalInfo.tail_length);
				contentValues.put("wingspan", clientBiologicalInfo.wingspan);
				contentValues.put("body_length", clientBiologicalInfo.body_length);

				contentValues.put("swab", clientBiologicalInfo.swab);
				contentValues.put("feather", clientBiologicalInfo.feather);
				contentValues.put("blood", clientBiologicalInfo.blood);
				contentValues.put("note", clientBiologicalInfo.note);
				contentValues.put("timestamp", clientBiologicalInfo.timestamp);
				contentValues.put("power", clientBiologicalInfo.power);
				contentValues.put("status", clientBiologicalInfo.status);
				contentValues.put("imsi", clientBiologicalInfo.imsi);
				contentValues.put("mac", clientBiologicalInfo.mac);
				
				contentValues.put("localImgPath", clientBiologicalInfo.localImgPath);
				contentValues.put("upload", clientBiologicalInfo.upload);
				contentValues.put("uuid", clientBiologicalInfo.uuid);
				contentValues.put("isVisible", clientBiologicalInfo.isVisible);
				contentValues.put("deviceId", clientBiologicalInfo.deviceId);
				contentValues.put("createTime", clientBiologicalInfo.createTime);
				contentValues.put("updateTime", clientBiologicalInfo.updateTime);
				contentValues.put("operationType", clientBiologicalInfo.operationType);

				// update reports a count of rows, so zero matching rows still gives true. result
				// stays false only when an exception is thrown first.
				long row = database.update(table, contentValues, whereClause, whereArgs);
				if(row != -1) {
					result = true;
				} else {
					result = false;
				}
			} catch (Exception e) {
			} finally {
				if(database != null) {
					database.close();
				}
			}
			
			return result;
		} else {
			return false;
		}

	}

	@Override
	public Map<String, Object> viewCache(String whereClause, String[] whereArgs) {
		return null;
	}

	@Override
	public List<Map<String, Object>> listCache(String whereClause, String[] whereArgs) {
		
		// This list is returned even on failure, so callers get an empty or partial list instead
		// of null.
		List<Map<String, Object>> recordList = new ArrayList<Map<String,Object>>();
		SQLiteDatabase database = null;
		Cursor cursor = null;
		
		try {
			database = helper.getReadableDatabase();
			 // The query returns all columns with the newest id first and no limit.
			 cursor = database.query(false, table, null,
                     whereClause, whereArgs, null, null,
                     "id desc" ,null);
			int cols_len = cursor.getColumnCount();
	        while (cursor.moveToNext()) {
	            Map<String, Object> map = new HashMap<String, Object>();
	            for (int i = 0; i < cols_len; i++) {
	                String cols_name = cursor.getColumnName(i);
	                // Every value is read as a string whatever its column type, so a REAL weight
	                // of 12.5 becomes "12.5" and an integer age of 2 becomes "2". MapUtils parses
	                // these strings back into numbers.
	                String cols_values = cursor.getString(cursor.getColumnIndex(cols_name));
	                // SQL NULL becomes an empty string, so the maps never hold null values.
	                if (cols_values == null) {
	                    cols_values = "";
	                }
	                map.put(cols_name, cols_values);
	            }
	            recordList.add(map);
	        }
		} catch (Exception e) {
			// The stack trace is printed, and rows read before the error stay in the list.
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
			if(database != null) {
				database.close();
			}
		}
		return recordList;
	}

	@Override
	public void clearFeedTable() {
		// Removes every row unconditionally. Unlike the methods above, this one catches nothing,
		// so an SQL error reaches the caller.
		String sql = "DELETE FROM " + table + ";";
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL(sql);
		//revert id
		revertSeq();
	}

	/**
	 * 恢复自增长索引为0
	 */
	private void revertSeq() {
		// Resets this table's AUTOINCREMENT counter in sqlite_sequence. For example, after rows up
		// to id 57 are cleared, the next insert gets id 1 rather than 58.
		String sql = "update sqlite_sequence set seq=0 where name='" + table
				+ "'";
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL(sql);
	}
}
