/*
 * Gives the app one shared entry point to its local SQLite storage: a static instance, created
 * once by init, owns one DAO per table and turns each call into a selection string plus arguments
 * for that DAO. The biological, setting, auth and spp tables hand rows back as lists of
 * column-name maps, while the device, setting, parameter and upload-setting caches are converted
 * here into bean objects field by field. The by-MAC lookups for settings and parameters run
 * through the device cache: a MAC finds a device row, and that row's device_id keys the second
 * query. init must run before getInstance returns anything but null.
 */
package com.brivoro.bird.dao;

import android.content.Context;

import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.ClientSettingInfo;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.parameter.SQLParameterBean;
import com.brivoro.bird.entity.cache.setting.SQLSettingBean;
import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SQLiteManager {
	/**
	 * Holds the single shared instance; it stays null until init is first called, and being public
	 * and non-final it can also be read or replaced directly.
	 */
	public static SQLiteManager sqliteManager = null;

	/**
	 * Creates the manager on the first call only; later calls return the existing instance and
	 * ignore the context they pass.
	 */
	public static SQLiteManager init(Context context) {
		if (sqliteManager == null) {
			sqliteManager = new SQLiteManager(context);
		}
		return sqliteManager;
	}

	/**
	 * Returns null if init has not run yet, so code that may run first must call init instead.
	 */
	public static SQLiteManager getInstance() {
		return sqliteManager;
	}

	private BiologicalInfoDao biologicalInfoDao;
	private SettingInfoDao settingInfoDao;
	private UserAuthDao userAuthDao;
	private SppDao sppDao;
	
	private CacheDeviceListDao cacheDeviceListDao;
	private CacheSettingListDao cacheSettingListDao;
	private CacheParameterListDao cacheParameterListDao;
	private CacheUploadSettingListDao cacheUploadSettingListDao;

	/**
	 * Builds one DAO per table, each given the same context; the manager holds them for its
	 * lifetime and every call reuses them.
	 */
	public SQLiteManager(Context context) {
		if (biologicalInfoDao == null) {
			biologicalInfoDao = new BiologicalInfoDao(context);
		}

		if (settingInfoDao == null) {
			settingInfoDao = new SettingInfoDao(context);
		}

		if (userAuthDao == null) {
			userAuthDao = new UserAuthDao(context);
		}

		if (sppDao == null) {
			sppDao = new SppDao(context);
		}
		if (cacheDeviceListDao == null) {
			cacheDeviceListDao = new CacheDeviceListDao(context);
		}
		if (cacheSettingListDao == null) {
			cacheSettingListDao = new CacheSettingListDao(context);
		}
		if (cacheParameterListDao == null) {
			cacheParameterListDao = new CacheParameterListDao(context);
		}
		if (cacheUploadSettingListDao == null) {
			cacheUploadSettingListDao = new CacheUploadSettingListDao(context);
		}
	}

	public boolean AddBiologicalItem(ClientBiologicalInfo biologicalInfo) {
		return biologicalInfoDao.addCache(biologicalInfo);
	}

	public boolean deleteBiological(String uuid) {
		// String concatenation turns a null uuid into the text "null", so a null argument is
		// matched against that text rather than failing.
		return biologicalInfoDao.deleteCache("uuid=?", new String[] { "" + uuid });
	}

	public void clearBiological() {
		biologicalInfoDao.clearFeedTable();
	}

	public List<Map<String, Object>> getBiologicalAllMap() {
		// An empty selection with no arguments asks the DAO for every row of the table.
		return biologicalInfoDao.listCache("", null);
	}

	/**
	 * uphold is bound as text against the upload column; for example, 0 becomes "0".
	 */
	public List<Map<String, Object>> getBiologicalMapUnUpload(int uphold) {
		return biologicalInfoDao.listCache("upload=?", new String[] { "" + uphold });
	}

	public List<Map<String, Object>> getBiologicalMapFormUUID(String uuid) {
		return biologicalInfoDao.listCache("uuid=?", new String[] { "" + uuid });
	}

	public boolean updateBiologicalForUpload(ClientBiologicalInfo biologicalInfo, String uuid) {
		return biologicalInfoDao.updateCache(biologicalInfo, "uuid=?", new String[] { "" + uuid });
	}

	public List<Map<String, Object>> getUnuploadFromUUID(String uuid) {
		// The upload value is fixed at "0", so only rows still marked 0 for this uuid come back.
		return biologicalInfoDao.listCache("upload=? And uuid=?", new String[] { "0", "" + uuid });
	}

	public boolean AddSettingItem(ClientSettingInfo settingInfo) {
		return settingInfoDao.addCache(settingInfo);
	}

	public void clearSetting() {
		settingInfoDao.clearFeedTable();
	}

	public List<Map<String, Object>> getSettingAllMap() {
		return settingInfoDao.listCache("", null);
	}

	public List<Map<String, Object>> getSettingMapUnUpload(int uphold) {
		return settingInfoDao.listCache("upload=?", new String[] { "" + uphold });
	}

	public List<Map<String, Object>> getSettingMapFromUUID(String uuid) {
		return settingInfoDao.listCache("uuid=?", new String[] { "" + uuid });
	}

	/**
	 * The uuid used to select rows comes from the bean itself, so every row with that uuid is
	 * overwritten with the bean's values, including the uuid.
	 */
	public boolean updateSettingForUpload(ClientSettingInfo settingInfo) {
		return settingInfoDao.updateCache(settingInfo, "uuid=?",
				new String[] { "" + settingInfo.uuid });
	}

	public boolean AddAuthItem(AuthInfo authInfo) {
		return userAuthDao.addCache(authInfo);
	}

	public void clearAuth() {
		userAuthDao.clearFeedTable();
	}

	/**
	 * Only rows stored with the same token are listed; the token is bound as is, without the
	 * concatenation used elsewhere.
	 */
	public List<Map<String, Object>> getAuthAllMap(String token) {
		return userAuthDao.listCache("token=?", new String[] { token });
	}

	public List<Map<String, Object>> getAuthByDeviceId(String deviceId, String token) {
		return userAuthDao.listCache("device_id=? And token=?", new String[] { deviceId, token });
	}

	public boolean updateAuthByDeviceId(AuthInfo authInfo) {
		// Rows are matched on both device_id and token taken from the bean, so changing either in
		// the bean targets different rows.
		return userAuthDao.updateCache(authInfo, "device_id=? And token=?",
				new String[] { authInfo.device_id, authInfo.token });
	}

	public boolean addSpp(SppInfo sppInfo) {
		return sppDao.addCache(sppInfo);
	}

	public void clearSpp() {
		sppDao.clearFeedTable();
	}

	public List<Map<String, Object>> getSppAllMap() {
		return sppDao.listCache("", null);
	}

	public boolean deleteSpp(SppInfo sppInfo) {
		// Rows are matched on the content text alone, so any rows sharing that text match.
		return sppDao.deleteCache("content=?", new String[] { "" + sppInfo.content });
	}

	//=====================Device======================================================================

	public boolean cacheDevice(SQLDeviceBean device) {
		return cacheDeviceListDao.addCache(device);
	}

	public void clearCacheDevice() {
		cacheDeviceListDao.clearFeedTable();
	}

	public SQLDeviceBean getCacheDeviceByMac(String mac) {
		// The MAC is lower-cased before the query, so a lookup with "AB" searches for "ab" and
		// only finds devices cached in lower case; a null mac throws NullPointerException here.
		mac = mac.toLowerCase();
		List<Map<String, Object>> list = cacheDeviceListDao.listCache("mac=?", new String[] { "" + mac });
		SQLDeviceBean device = null;
		if (list != null) {
			if (list.size() > 0) {
				// When several rows share the MAC, the last map in the returned list is used.
				Map<String, Object> map = list.get(list.size() - 1);
				device = new SQLDeviceBean();
				device.device_id = map.get("device_id").toString();
				device.mac = map.get("mac").toString();
				device.uuid = map.get("uuid").toString();
				// Numeric columns come back as objects and are parsed from their text; a value
				// that is not a decimal int throws NumberFormatException, and a missing key makes
				// toString throw NullPointerException.
				device.device_type = Integer.parseInt(map.get("device_type").toString());
				device.hardware_version = Integer.parseInt(map.get("hardware_version")
						.toString());
				device.firmware_version = Integer.parseInt(map.get("firmware_version")
						.toString());
				device.imsi = map.get("imsi").toString();
				device.imei = map.get("imei").toString();
				device.mark = Integer.parseInt(map.get("mark").toString());
				device.timestamp = Integer.parseInt(map.get("timestamp").toString());
			}
		}
		return device;
	}

	public ArrayList<SQLDeviceBean> getCacheDevices() {
		// Every row becomes one bean in list order; the result is an empty list, never null, when
		// nothing is cached or the DAO returns null.
		List<Map<String, Object>> list = cacheDeviceListDao.listCache("", null);
		ArrayList<SQLDeviceBean> devices = new ArrayList<SQLDeviceBean>();
		if (list != null) {
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = list.get(i);
					SQLDeviceBean device = new SQLDeviceBean();
					device.device_id = map.get("device_id").toString();
					device.mac = map.get("mac").toString();
					device.uuid = map.get("uuid").toString();
					device.device_type = Integer.parseInt(map.get("device_type")
							.toString());
					device.hardware_version = Integer.parseInt(map.get("hardware_version")
							.toString());
					device.firmware_version = Integer.parseInt(map.get(
							"firmware_version").toString());
					device.imsi = map.get("imsi").toString();
					device.imei = map.get("imei").toString();
					device.mark = Integer.parseInt(map.get("mark").toString());
					device.timestamp = Integer.parseInt(map.get("timestamp").toString());
					devices.add(device);
				}
			}
		}
		return devices;
	}

	// =====================Setting======================================================================

	public boolean cacheSetting(SQLSettingBean setting) {
		return cacheSettingListDao.addCache(setting);
	}

	public void clearCacheSetting() {
		cacheSettingListDao.clearFeedTable();
	}

	public SQLSettingBean getCacheSettingByMac(String mac) {
		// Two queries: the MAC finds the cached device, and its device_id then keys the settings
		// lookup; null comes back if either step finds nothing.
		SQLDeviceBean device = getCacheDeviceByMac(mac);
		SQLSettingBean setting = null;
		if (device != null) {
			setting = getCacheSettingByID(device.device_id);
		}
		return setting;
	}

	public SQLSettingBean getCacheSettingByID(String device_id) {
		// Lower-casing means device ids must be cached in lower case to be found; a null id throws
		// NullPointerException.
		device_id = device_id.toLowerCase();
		List<Map<String, Object>> list = cacheSettingListDao.listCache("device_id=?", new String[] { "" + device_id });
		SQLSettingBean setting = null;
		if (list != null) {
			if (list.size() > 0) {
				// As with devices, the last matching map wins when several rows share the id.
				Map<String, Object> map = list.get(list.size() - 1);
				setting = new SQLSettingBean();
				setting.device_id = map.get("device_id").toString();
				setting.uuid = map.get("uuid").toString();
				setting.mark = Integer.parseInt(map.get("mark").toString());
				setting.firmware_version = Integer.parseInt(map.get("firmware_version")
						.toString());
				setting.content = map.get("content").toString();
				setting.timestamp = Integer.parseInt(map.get("timestamp").toString());
			}
		}
		return setting;
	}

	public ArrayList<SQLSettingBean> getCacheSettings() {
		List<Map<String, Object>> list = cacheSettingListDao.listCache("", null);
		ArrayList<SQLSettingBean> settings = new ArrayList<SQLSettingBean>();
		if (list != null) {
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = list.get(i);
					SQLSettingBean setting = new SQLSettingBean();
					setting.device_id = map.get("device_id").toString();
					setting.uuid = map.get("uuid").toString();
					setting.mark = Integer.parseInt(map.get("mark").toString());
					setting.firmware_version = Integer.parseInt(map.get(
							"firmware_version").toString());
					setting.content = map.get("content").toString();
					setting.timestamp = Integer.parseInt(map.get("timestamp").toString());
					settings.add(setting);
				}
			}
		}
		return settings;
	}

	// =====================Parameter======================================================================

	public boolean cacheParameter(SQLParameterBean parameter) {
		return cacheParameterListDao.addCache(parameter);
	}

	public void clearCacheParameter() {
		cacheParameterListDao.clearFeedTable();
	}

	public SQLParameterBean getCacheParameterByMac(String mac) {
		// Same two-step chain as getCacheSettingByMac, ending in the parameter cache instead.
		SQLDeviceBean device = getCacheDeviceByMac(mac);
		SQLParameterBean parameter = null;
		if (device != null) {
			parameter = getCacheParameterByID(device.device_id);
		}
		return parameter;
	}

	public SQLParameterBean getCacheParameterByID(String device_id) {
		// Lower-cased the same way as getCacheSettingByID, so the same lower-case rule applies.
		device_id = device_id.toLowerCase();
		List<Map<String, Object>> list = cacheParameterListDao.listCache("device_id=?", new String[] { "" + device_id });
		SQLParameterBean parameter = null;
		if (list != null) {
			if (list.size() > 0) {
				Map<String, Object> map = list.get(list.size() - 1);
				parameter = new SQLParameterBean();
				parameter.device_id = map.get("device_id").toString();
				parameter.uuid = map.get("uuid").toString();
				parameter.mark = Integer.parseInt(map.get("mark").toString());
				parameter.content = map.get("content").toString();
				parameter.timestamp = Integer.parseInt(map.get("timestamp").toString());
			}
		}
		return parameter;
	}

	public ArrayList<SQLParameterBean> getCacheParameters() {
		List<Map<String, Object>> list = cacheParameterListDao.listCache("", null);
		ArrayList<SQLParameterBean> parameters = new ArrayList<SQLParameterBean>();
		if (list != null) {
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = list.get(i);
					SQLParameterBean parameter = new SQLParameterBean();
					parameter.device_id = map.get("device_id").toString();
					parameter.uuid = map.get("uuid").toString();
					parameter.mark = Integer.parseInt(map.get("mark").toString());
					parameter.content = map.get("content").toString();
					parameter.timestamp = Integer.parseInt(map.get("timestamp").toString());
					parameters.add(parameter);
				}
			}
		}
		return parameters;
	}

	// =====================UploadSetting======================================================================

	public boolean cacheUploadSetting(SQLUploadSettingBean upload) {
		return cacheUploadSettingListDao.addCache(upload);
	}

	public void clearCacheUploadSetting() {
		cacheUploadSettingListDao.clearFeedTable();
	}

	public ArrayList<SQLUploadSettingBean> getCacheUploadSettings() {
		List<Map<String, Object>> list = cacheUploadSettingListDao.listCache("", null);
		ArrayList<SQLUploadSettingBean> uploads = new ArrayList<SQLUploadSettingBean>();
		if (list != null) {
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map<String, Object> map = list.get(i);
					SQLUploadSettingBean upload = new SQLUploadSettingBean();
					// Upload rows keep timestamp as text, unlike the other caches, where it is
					// parsed to an int.
					upload.timestamp = map.get("timestamp").toString();
					upload.mac = map.get("mac").toString();
					upload.token = map.get("token").toString();
					upload.url = map.get("url").toString();
					upload.content = map.get("content").toString();
					uploads.add(upload);
				}
			}
		}
		return uploads;
	}

	public SQLUploadSettingBean getCacheUploadSettingByTimeStamp(String timestamp) {
		// The timestamp acts as the key for one upload entry and is matched exactly, without
		// lower-casing.
		List<Map<String, Object>> list = cacheUploadSettingListDao.listCache("timestamp=?",
				new String[] { timestamp });
		SQLUploadSettingBean upload = null;
		if (list != null) {
			if (list.size() > 0) {
				// Unlike the other single lookups, the first map of the list is taken when several
				// rows match.
				Map<String, Object> map = list.get(0);
				upload = new SQLUploadSettingBean();
				upload.timestamp = map.get("timestamp").toString();
				upload.mac = map.get("mac").toString();
				upload.token = map.get("token").toString();
				upload.url = map.get("url").toString();
				upload.content = map.get("content").toString();
			}

		}
		return upload;
	}

	public boolean deleteCacheUploadSettingByTimestamp(String timestamp) {
		// Deletes by the same timestamp key that getCacheUploadSettingByTimeStamp reads by.
		return cacheUploadSettingListDao.deleteCache("timestamp=?", new String[] { timestamp });
	}
}
