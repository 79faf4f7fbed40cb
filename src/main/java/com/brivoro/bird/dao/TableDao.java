/*
 * Shared base for the app's single-table DAOs. A subclass names its table and turns its bean into
 * ContentValues, and the add, delete, update and list methods here run the matching statement on
 * that table. Each call gets a database from the SQLiteHelper built in the constructor and closes
 * it in finally, so no connection is held between calls. Errors are swallowed and come back as
 * false or as a shorter list; they are never thrown. listCache is the only read path, and its maps
 * hold every column as a String.
 */
package com.brivoro.bird.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Access to one table whose rows are written whole from a bean.
 * Every method opens the database itself and closes it before returning.
 */
public abstract class TableDao implements DaoInterface {
	private SQLiteHelper helper = null;
	private String table;

	/**
	 * Only the helper is built here; no database is opened until a method runs.
	 */
	protected TableDao(Context context, String table) {
		helper = new SQLiteHelper(context);
		this.table = table;
	}

	/**
	 * Keys are the table's columns in SQLiteHelper; id is left to SQLite.
	 * Null when the object is not this table's bean.
	 */
	protected abstract ContentValues getValues(Object object);

	@Override
	public boolean addCache(Object object) {
		boolean flag = false;
		// Any other type is reported as false without opening the database.
		ContentValues values = getValues(object);
		if (values != null) {
			SQLiteDatabase database = null;
			try {
				database = helper.getWritableDatabase();
				long rowId = database.insert(table, null, values);
				// SQLiteDatabase.insert returns -1 when the row could not be written, so any other
				// row id counts as success.
				flag = rowId != -1;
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
	public boolean deleteCache(String selection, String[] selectionArgs) {
		boolean flag = false;
		SQLiteDatabase database = null;
		try {
			database = helper.getWritableDatabase();
			// False when no row matched as well as on error.
			int rows = database.delete(table, selection, selectionArgs);
			flag = rows > 0;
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
		ContentValues values = getValues(object);
		if (values != null) {
			SQLiteDatabase database = null;
			try {
				database = helper.getWritableDatabase();
				// Every column is written from the object. Zero matched rows still gives true;
				// only an exception gives false.
				long rows = database.update(table, values, selection, selectionArgs);
				flag = rows != -1;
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
		// Always null here; listCache is the only read this class implements.
		return null;
	}

	@Override
	public List<Map<String, Object>> listCache(String selection, String[] selectionArgs) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		SQLiteDatabase database = null;
		Cursor cursor = null;
		try {
			database = helper.getReadableDatabase();
			// Rows come back highest id first.
			cursor = database.query(false, table, null, selection, selectionArgs, null, null,
					"id desc", null);
			// The column count is read once, because every row of one query has the same columns,
			// including id.
			int cols_len = cursor.getColumnCount();
			while (cursor.moveToNext()) {
				// For example, a row with id 7, content "abc" and a NULL timestamp becomes
				// {id="7", content="abc", timestamp=""}; numbers also arrive as text.
				Map<String, Object> map = new HashMap<String, Object>();
				for (int i = 0; i < cols_len; i++) {
					String cols_name = cursor.getColumnName(i);
					// Every column is read as text and SQL NULL becomes "".
					String cols_values = cursor.getString(i);
					if (cols_values == null) {
						cols_values = "";
					}
					map.put(cols_name, cols_values);
				}
				list.add(map);
			}
		} catch (Exception e) {
			// On error the rows read so far are still returned, so a failed query looks like a
			// shorter or empty list, never null.
			e.printStackTrace();
		} finally {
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
		// Deletes every row with no selection and returns nothing; unlike the other methods, an
		// exception here reaches the caller.
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(table, null, null);
		// Resets the AUTOINCREMENT counter so the next insert gets id 1 again.
		ContentValues values = new ContentValues();
		values.put("seq", 0);
		// sqlite_sequence holds one row per AUTOINCREMENT table, keyed by name; if no insert has
		// ever given this table such a row, the update changes nothing.
		db.update("sqlite_sequence", values, "name=?", new String[] { table });
		db.close();
	}
}
