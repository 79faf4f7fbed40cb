/*
 * Opens and versions the app's SQLite database and defines the table-name constants the DAOs use.
 * On a fresh install onCreate creates the biology, auth and spp tables, then calls
 * upgradeToVersion2 to add the four cache tables. Existing databases go through onUpgrade, which
 * only adds those cache tables. Every CREATE uses "if not exists", so running a step twice changes
 * nothing.
 */
package com.brivoro.bird.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	private static final String TAG = "[SQLiteHelper.class]";
	private static final String DB_NAME = "druid_tech.db";
	/**
	 * This value is passed to SQLiteOpenHelper. Raising it makes Android call onUpgrade with the
	 * stored and new versions on the next open.
	 */
	private static final int VERSION = 3;
	private static final int VERSION_CURRENT = 3;

	/**
	 * Used by BiologicalInfoDao as its table name, so it must match the literal table name in the
	 * onCreate SQL.
	 */
	public static final String TABLE_LOCAL_BIOLOGY = "tb_biology_2";
	public static final String TABLE_LOACAL_AUTH = "tb_auth";
	public static final String TABLE_CACHE_DEVICE_LIST = "tb_cache_device";
	public static final String TABLE_CACHE_SETTING_LIST = "tb_cache_setting";
	public static final String TABLE_CACHE_PARAMETER_LIST = "tb_cache_parameter";
	public static final String TABLE_CACHE_UPLOAD_SETTING_LIST = "tb_cache_upload_setting";
	public static final String TABLE_LOCAL_SETTING = "tb_setting";
	public static final String TABLE_LOCAL_SPP = "tb_spp";

	private Context context;

	public Context getContext() {
		return context;
	}

	public SQLiteHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// AUTOINCREMENT makes SQLite keep this table's counter in sqlite_sequence, which
		// BiologicalInfoDao.revertSeq resets.
		String biology_sql = "create table if not exists tb_biology_2 ("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "bid text,"
				+ "label text,"
				+ "location text,"
				+ "longitude text," //longitude
				+ "latitude text," //latitude
				+ "species text,"
				+ "age integer,"
				+ "gender integer,"
				+ "weight REAL,"
				+ "culmen_length REAL,"//mouth
				+ "head_length REAL,"
				+ "wing_length REAL,"
				+ "tarsus_length REAL,"//leg
				+ "tail_length REAL,"
				+ "wingspan REAL,"
				+ "body_length REAL,"
				+ "swab text,"
				+ "feather text,"
				+ "blood text,"
				+ "note text,"
				+ "timestamp text,"
				+ "power integer,"
				+ "status integer,"
				+ "imsi text,"
				+ "mac text,"
				+ "localImgPath text,"
				+ "upload integer,"

				+ "uuid text,"
				+ "isVisible text,"
				+ "deviceId text,"
				+ "createTime text,"
				+ "updateTime text,"
				+ "operationType text"
				+ ")";

		String auth_sql = "create table if not exists tb_auth("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "device_id text,"
				+ "biological_view integer,"
				+ "setting_set integer,"
				+ "token text"
				+ ")";

		String spp_sql = "create table if not exists tb_spp(" +
				"id integer PRIMARY KEY AUTOINCREMENT," +
				"content text," +
				"timestamp text)";

		db.execSQL(biology_sql);
		db.execSQL(auth_sql);
		db.execSQL(spp_sql);
		// The cache tables are created here too because onUpgrade is not run on a fresh database.
		upgradeToVersion2(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs one step per version passed. From 1 to 3 the loop sees i=1 and i=2 and calls
		// upgradeToVersion2 twice, with the second call doing nothing. From 2 to 3 it runs once.
		for (int i = oldVersion ; i < newVersion; ++i) {
			switch (i) {
				case 1:
					upgradeToVersion2(db);
					break;
				case 2:
					upgradeToVersion2(db);
					break;
			}
		}
	}

	/**
	 * Creates the device, setting, parameter and upload-setting cache tables. "if not exists"
	 * makes repeated calls no-ops.
	 */
	private void upgradeToVersion2(SQLiteDatabase db) {
		String cache_device_list = "create table if not exists tb_cache_device ("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "device_id text,"
				+ "mac text,"
				+ "uuid text,"
				+ "device_type integer,"
				+ "hardware_version integer,"
				+ "firmware_version integer,"
				+ "imsi text,"
				+ "imei text,"
				+ "mark integer,"
				+ "timestamp integer"
				+ ")";

		String cache_setting_list = "create table if not exists tb_cache_setting("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "device_id text,"
				+ "uuid text,"
				+ "mark integer,"
				+ "firmware_version integer,"
				+ "content text,"
				+ "timestamp integer"
				+ ")";

		String cache_parameter_list = "create table if not exists tb_cache_parameter("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "device_id text,"
				+ "uuid text,"
				+ "mark integer,"
				+ "content text,"
				+ "timestamp integer"
				+ ")";

		String cache_upload_setting_list = "create table if not exists tb_cache_upload_setting("
				+ "id integer PRIMARY KEY AUTOINCREMENT,"
				+ "timestamp text,"
				+ "mac text,"
				+ "token text,"
				+ "url text,"
				+ "content text"
				+ ")";

		db.execSQL(cache_device_list);
		db.execSQL(cache_setting_list);
		db.execSQL(cache_parameter_list);
		db.execSQL(cache_upload_setting_list);
	}
}
