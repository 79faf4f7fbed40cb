/*
 * Converts server JSON into the app's entity beans: device status and details, GPS, ODBA and
 * behaviour records, device settings, server parameters, video entries and geofences. Each object
 * parser builds a fresh bean, copies fields with the lenient opt* getters and returns null if
 * anything inside it throws. The two list parsers take a raw JSON array string and return a list
 * that is never null. Positions come from a coordinates array in longitude, latitude order.
 * getDeviceInfo and getGpsInfo pass them through LatLngTransformUtils.Latlng84_To_Gcj02 depending
 * on point_location, and getFences does so through validePosition. The methods share no state and
 * may be called in any order.
 */
package com.brivoro.bird.utils;

import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.DeviceInfoDetails;
import com.brivoro.bird.entity.DeviceSpeedBoostLevel;
import com.brivoro.bird.entity.DeviceTimeRange;
import com.brivoro.bird.entity.DeviceVoltageBoostLevel;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.entity.LastBehavior2Bean;
import com.brivoro.bird.entity.LastGPSBean;
import com.brivoro.bird.entity.OdbaInfo;
import com.brivoro.bird.entity.SettingInfo;
import com.brivoro.bird.entity.VedioBean;
import com.brivoro.bird.entity.VoltageBoost;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.parameter.ServerParameterBean;
import com.brivoro.bird.entity.cache.setting.ServerSettingBean;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static parsing methods and keeps no instance or static state, so calls do not affect
 * one another.
 */
public class JSONUtils {

	/**
	 * Builds a DeviceInfo from a device status object. Plain fields use opt* getters, so a missing
	 * int becomes 0, a missing double NaN and a missing string empty. The position comes from the
	 * nested loc coordinates and the GPS quality fields from the nested status_gps. Both must be
	 * parsed before the conversion at the end, which reads point_location and the raw coordinates.
	 * Any exception, for example a loc value that is not an object, so that optJSONObject gives
	 * null and the next call throws, returns null rather than a partly filled bean.
	 */
	public static DeviceInfo getDeviceInfo(JSONObject jo) {
		DeviceInfo dto = null;
		try {
			dto = new DeviceInfo();
			dto.deviceId = jo.optString("id");
			dto.updated_at = jo.optString("updated_at");
			dto.uuid = jo.optString("uuid");
			dto.device_type = jo.optInt("device_type");
			dto.hardware_version = jo.optInt("hardware_version");
			dto.firmware_version = jo.optInt("firmware_version");
			dto.company_id = jo.optString("company_id");
			dto.company_name = jo.optString("company_name");
			dto.imsi = jo.optString("imsi");
			dto.mac = jo.optString("mac");
			dto.biological_type = jo.optString("biological_type");

			dto.mark = jo.optInt("mark");
			// battery_voltage is copied only when present and non-null; otherwise the field keeps
			// the new bean's value. temperature below is unguarded and becomes NaN when missing.
			if (jo.has("battery_voltage") && !jo.isNull("battery_voltage"))
				dto.battery_voltage = jo.optDouble("battery_voltage");
			dto.temperature = jo.optDouble("temperature");

			dto.today_env = jo.optInt("today_env");
			dto.today_gps = jo.optInt("today_gps");
			dto.today_beh = jo.optInt("today_beh");
			dto.survive = jo.optInt("survive");
			dto.survive_time = jo.optString("survive_time");
			dto.stock_time = jo.optString("stock_time");
			dto.attached_at = jo.optString("attached_at");
			dto.status = jo.optInt("status");

			dto.signal_strength = jo.optDouble("signal_strength");
			dto.bit_error_rate = jo.optInt("bit_error_rate");
			dto.radio_access_technology = jo.optInt("radio_access_technology");
			dto.network_operator = jo.optInt("network_operator");
			dto.gps_signal_strength = jo.optInt("gps_signal_strength");
			dto.battery_power = jo.optInt("battery_power");
			// The four timestamps are copied only when present and non-null, so an absent or
			// JSON-null value leaves the field as the new bean holds it instead of whatever
			// optString would return for it.
			if (jo.has("location_timestamp") && !jo.isNull("location_timestamp"))
				dto.location_timestamp = jo.optString("location_timestamp");
			if (jo.has("gps_timestamp") && !jo.isNull("gps_timestamp"))
				dto.gps_timestamp = jo.optString("gps_timestamp");
			if (jo.has("env_timestamp") && !jo.isNull("env_timestamp"))
				dto.env_timestamp = jo.optString("env_timestamp");
			if (jo.has("beh_timestamp") && !jo.isNull("beh_timestamp"))
				dto.beh_timestamp = jo.optString("beh_timestamp");
			// An explicit null loc (a tracker without a fix) leaves the default position.
			if (jo.has("loc") && !jo.isNull("loc")) {
				JSONObject jo_loc = jo.optJSONObject("loc");
				if (jo_loc.has("coordinates") && !jo_loc.isNull("coordinates")) {
					JSONArray jay_loc = jo_loc.optJSONArray("coordinates");
					// Index 0 is longitude and index 1 latitude. The org_ fields keep these raw
					// values, while latitude and longitude may be replaced by the conversion
					// below. Elements beyond the first two are ignored, and a shorter array leaves
					// the position unset.
					if (jay_loc.length() >= 2) {
						dto.org_longitude = dto.longitude = jay_loc.optDouble(0);
						dto.org_latitude = dto.latitude = jay_loc.optDouble(1);
					}
				}
			}

			dto.humidity = jo.optDouble("humidity");
			dto.light = jo.optDouble("light");
			dto.pressure = jo.optDouble("pressure");
			dto.signal_strength = jo.optDouble("signal_strength");
			// point_location is read only from status_gps. When status_gps is missing or null, the
			// field keeps the new bean's value, and that value decides whether the conversion
			// below runs.
			if (jo.has("status_gps") && !jo.isNull("status_gps")) {
				JSONObject jo_status_gps = jo.optJSONObject("status_gps");
				dto.altitude = jo_status_gps.optDouble("altitude");
				dto.used_star = jo_status_gps.optInt("used_star");
				dto.view_star = jo_status_gps.optInt("view_star");
				dto.dimension = jo_status_gps.optDouble("dimension");
				dto.speed = jo_status_gps.optDouble("speed");
				dto.horizontal = jo_status_gps.optDouble("horizontal");
				dto.vertical = jo_status_gps.optDouble("vertical");
				dto.course = jo_status_gps.optDouble("course");
				dto.course = jo_status_gps.optDouble("course");
				dto.timestamp = jo_status_gps.optString("timestamp");
				if (jo_status_gps.has("point_location") && !jo_status_gps.isNull("point_location"))
					dto.point_location = jo_status_gps.optInt("point_location");
			}
			dto.description = jo.optString("description");

			// For any point_location other than 0 or 3, the raw org_latitude/org_longitude pair
			// goes through Latlng84_To_Gcj02, and the returned array is read as [latitude,
			// longitude]. For 0 or 3 the raw values stay in latitude and longitude. Example:
			// point_location 1 with coordinates [116.4, 39.9] passes (39.9, 116.4) in and stores
			// the returned pair, while org_latitude and org_longitude still hold 39.9 and 116.4.
			if (dto.point_location != 0 && dto.point_location != 3) {
				double[] latlnds = LatLngTransformUtils.Latlng84_To_Gcj02(dto.org_latitude, dto.org_longitude);
				dto.latitude = latlnds[0];
				dto.longitude = latlnds[1];
			}

		} catch (Exception e) {
			dto = null;
		}
		return dto;
	}

	/**
	 * Builds the device row bean from a device object, keeping only identity, type, version and
	 * mark fields. Missing ints become 0 and missing strings empty, and any exception yields null.
	 */
	public static SQLDeviceBean getSQLDevice(JSONObject json) {
		SQLDeviceBean device = null;
		try {
			device = new SQLDeviceBean();
			device.device_id = json.optString("id");
			// mac is lowercased, so "AA:BB:CC" is stored as "aa:bb:cc". An absent or null mac
			// leaves the field as the new bean holds it.
			if (json.has("mac") && !json.isNull("mac"))
				device.mac = json.optString("mac").toLowerCase();
			device.uuid = json.optString("uuid");
			device.device_type = json.optInt("device_type");
			device.hardware_version = json.optInt("hardware_version");
			device.firmware_version = json.optInt("firmware_version");
			device.imsi = json.optString("imsi");
			device.imei = json.optString("imei");
			device.mark = json.optInt("mark");
		} catch (Exception e) {
			device = null;
		}
		return device;
	}

	/**
	 * Builds DeviceInfoDetails from a detailed device object. Unlike getDeviceInfo, latitude and
	 * longitude are read as flat fields and never converted, and battery_voltage is copied
	 * unguarded, giving NaN when missing. The nested last_gps, last_valid_gps and last_behavior2
	 * objects each become a sub-bean only when present and non-null. Any exception, such as a
	 * nested value that is not an object, returns null.
	 */
	public static DeviceInfoDetails getDeviceInfoDetails(JSONObject jo) {
		DeviceInfoDetails dto = null;
		try {
			dto = new DeviceInfoDetails();
			dto.id = jo.optString("id");
			dto.updated_at = jo.optString("updated_at");
			dto.uuid = jo.optString("uuid");
			dto.device_type = jo.optInt("device_type");
			dto.hardware_version = jo.optInt("hardware_version");
			dto.firmware_version = jo.optInt("firmware_version");
			dto.company_id = jo.optString("company_id");
			dto.company_name = jo.optString("company_name");
			dto.imsi = jo.optString("imsi");
			dto.mac = jo.optString("mac");
			dto.biological_type = jo.optString("biological_type");
			dto.mark = jo.optInt("mark");
			dto.battery_voltage = jo.optDouble("battery_voltage");
			dto.temperature = jo.optDouble("temperature");
			dto.today_gps = jo.optInt("today_gps");
			dto.total_gps = jo.optInt("total_gps");
			dto.today_beh = jo.optInt("today_beh");
			dto.total_beh = jo.optInt("total_beh");
			dto.today_beh2 = jo.optInt("today_beh2");
			dto.total_beh2 = jo.optInt("total_beh2");
			dto.survive = jo.optInt("survive");
			dto.survive_time = jo.optString("survive_time");
			dto.stock_time = jo.optString("stock_time");
			dto.attached_at = jo.optString("attached_at");
			dto.status = jo.optInt("status");

			dto.signal_strength = jo.optDouble("signal_strength");
			dto.bit_error_rate = jo.optInt("bit_error_rate");
			dto.radio_access_technology = jo.optInt("radio_access_technology");
			dto.network_operator = jo.optInt("network_operator");
			dto.gps_signal_strength = jo.optInt("gps_signal_strength");
			dto.battery_power = jo.optInt("battery_power");
			if (jo.has("location_timestamp") && !jo.isNull("location_timestamp"))
				dto.location_timestamp = jo.optString("location_timestamp");
			if (jo.has("gps_timestamp") && !jo.isNull("gps_timestamp"))
				dto.gps_timestamp = jo.optString("gps_timestamp");
			if (jo.has("env_timestamp") && !jo.isNull("env_timestamp"))
				dto.env_timestamp = jo.optString("env_timestamp");
			if (jo.has("beh_timestamp") && !jo.isNull("beh_timestamp"))
				dto.beh_timestamp = jo.optString("beh_timestamp");

			// Here point_location is read from the top level, not from a nested status object, and
			// only when present and non-null.
			if (jo.has("point_location") && !jo.isNull("point_location"))
				dto.point_location = jo.optInt("point_location");
			dto.latitude = jo.optDouble("latitude");
			dto.longitude = jo.optDouble("longitude");
			dto.description = jo.optString("description");

			// last_gps and last_valid_gps go through the same key-by-key copy into separate
			// LastGPSBean instances. A key added to one block is not picked up by the other.
			if (jo.has("last_gps") && !jo.isNull("last_gps")) {
				JSONObject jo_last_gps = jo.optJSONObject("last_gps");
				LastGPSBean gpsBean = new LastGPSBean();
				gpsBean.mark = jo_last_gps.optInt("mark");
				gpsBean.uuid = jo_last_gps.optString("uuid");
				gpsBean.firmware_version = jo_last_gps.optInt("firmware_version");
				gpsBean.updated_at = jo_last_gps.optString("updated_at");
				gpsBean.timestamp = jo_last_gps.optString("timestamp");
				gpsBean.sms = jo_last_gps.optInt("sms");
				gpsBean.relative_altitude = jo_last_gps.optDouble("relative_altitude");
				gpsBean.ground_altitude = jo_last_gps.optDouble("ground_altitude");
				gpsBean.altitude = jo_last_gps.optDouble("altitude");
				gpsBean.temperature = jo_last_gps.optDouble("temperature");
				gpsBean.humidity = jo_last_gps.optDouble("humidity");
				gpsBean.light = jo_last_gps.optDouble("light");
				gpsBean.pressure = jo_last_gps.optDouble("pressure");
				gpsBean.used_star = jo_last_gps.optInt("used_star");
				gpsBean.view_star = jo_last_gps.optInt("view_star");
				gpsBean.dimension = jo_last_gps.optDouble("dimension");
				gpsBean.speed = jo_last_gps.optDouble("speed");
				gpsBean.horizontal = jo_last_gps.optDouble("horizontal");
				gpsBean.vertical = jo_last_gps.optDouble("vertical");
				gpsBean.course = jo_last_gps.optDouble("course");
				gpsBean.signal_strength = jo_last_gps.optDouble("signal_strength");
				gpsBean.battery_voltage = jo_last_gps.optDouble("battery_voltage");
				gpsBean.fix_time = jo_last_gps.optInt("fix_time");
				gpsBean.hdop = jo_last_gps.optDouble("hdop");
				gpsBean.vdop = jo_last_gps.optDouble("vdop");
				gpsBean.pdop = jo_last_gps.optDouble("pdop");
				gpsBean.quality = jo_last_gps.optInt("quality");
				gpsBean.device_id = jo_last_gps.optString("device_id");

				// Coordinates stay raw in both GPS sub-beans: index 0 is longitude and index 1
				// latitude, and no conversion is applied.
				if (jo_last_gps.has("loc") && !jo_last_gps.isNull("loc")) {
					JSONObject jo_loc = jo_last_gps.optJSONObject("loc");
					if (jo_loc.has("coordinates") && !jo_loc.isNull("coordinates")) {
						JSONArray jay_loc = jo_loc.optJSONArray("coordinates");
						if (jay_loc.length() >= 2) {
							gpsBean.longitude = jay_loc.optDouble(0);
							gpsBean.latitude = jay_loc.optDouble(1);
						}
					}
				}

				if (jo_last_gps.has("point_location") && !jo_last_gps.isNull("point_location"))
					gpsBean.point_location = jo_last_gps.optInt("point_location");

				dto.last_gps = gpsBean;
			}

			if (jo.has("last_valid_gps") && !jo.isNull("last_valid_gps")) {
				JSONObject jo_last_gps = jo.optJSONObject("last_valid_gps");
				LastGPSBean gpsBean = new LastGPSBean();
				gpsBean.mark = jo_last_gps.optInt("mark");
				gpsBean.uuid = jo_last_gps.optString("uuid");
				gpsBean.firmware_version = jo_last_gps.optInt("firmware_version");
				gpsBean.updated_at = jo_last_gps.optString("updated_at");
				gpsBean.timestamp = jo_last_gps.optString("timestamp");
				gpsBean.sms = jo_last_gps.optInt("sms");
				gpsBean.relative_altitude = jo_last_gps.optDouble("relative_altitude");
				gpsBean.ground_altitude = jo_last_gps.optDouble("ground_altitude");
				gpsBean.altitude = jo_last_gps.optDouble("altitude");
				gpsBean.temperature = jo_last_gps.optDouble("temperature");
				gpsBean.humidity = jo_last_gps.optDouble("humidity");
				gpsBean.light = jo_last_gps.optDouble("light");
				gpsBean.pressure = jo_last_gps.optDouble("pressure");
				gpsBean.used_star = jo_last_gps.optInt("used_star");
				gpsBean.view_star = jo_last_gps.optInt("view_star");
				gpsBean.dimension = jo_last_gps.optDouble("dimension");
				gpsBean.speed = jo_last_gps.optDouble("speed");
				gpsBean.horizontal = jo_last_gps.optDouble("horizontal");
				gpsBean.vertical = jo_last_gps.optDouble("vertical");
				gpsBean.course = jo_last_gps.optDouble("course");
				gpsBean.signal_strength = jo_last_gps.optDouble("signal_strength");
				gpsBean.battery_voltage = jo_last_gps.optDouble("battery_voltage");
				gpsBean.fix_time = jo_last_gps.optInt("fix_time");
				gpsBean.hdop = jo_last_gps.optDouble("hdop");
				gpsBean.vdop = jo_last_gps.optDouble("vdop");
				gpsBean.pdop = jo_last_gps.optDouble("pdop");
				gpsBean.quality = jo_last_gps.optInt("quality");
				gpsBean.device_id = jo_last_gps.optString("device_id");

				if (jo_last_gps.has("loc") && !jo_last_gps.isNull("loc")) {
					JSONObject jo_loc = jo_last_gps.optJSONObject("loc");
					if (jo_loc.has("coordinates") && !jo_loc.isNull("coordinates")) {
						JSONArray jay_loc = jo_loc.optJSONArray("coordinates");
						if (jay_loc.length() >= 2) {
							gpsBean.longitude = jay_loc.optDouble(0);
							gpsBean.latitude = jay_loc.optDouble(1);
						}
					}
				}
				if (jo_last_gps.has("point_location") && !jo_last_gps.isNull("point_location"))
					gpsBean.point_location = jo_last_gps.optInt("point_location");

				dto.last_valid_gps = gpsBean;
			}

			// The latest behaviour record is copied into a LastBehavior2Bean. All of its activity
			// figures, including the odba and meandl axes, are read as ints, so fractional values
			// are truncated.
			if (jo.has("last_behavior2") && !jo.isNull("last_behavior2")) {
				JSONObject jo_last_behavior2 = jo.optJSONObject("last_behavior2");
				LastBehavior2Bean behavior2Bean = new LastBehavior2Bean();
				behavior2Bean.id = jo_last_behavior2.optString("id");
				behavior2Bean.device_id = jo_last_behavior2.optString("device_id");
				behavior2Bean.mark = jo_last_behavior2.optInt("mark");
				behavior2Bean.uuid = jo_last_behavior2.optString("uuid");
				behavior2Bean.firmware_version = jo_last_behavior2.optInt("firmware_version");
				behavior2Bean.timestamp = jo_last_behavior2.optString("timestamp");
				behavior2Bean.updated_at = jo_last_behavior2.optString("updated_at");
				behavior2Bean.odba = jo_last_behavior2.optInt("odba");
				behavior2Bean.odba_x = jo_last_behavior2.optInt("odba_x");
				behavior2Bean.odba_y = jo_last_behavior2.optInt("odba_y");
				behavior2Bean.odba_z = jo_last_behavior2.optInt("odba_z");
				behavior2Bean.meandl_x = jo_last_behavior2.optInt("meandl_x");
				behavior2Bean.meandl_y = jo_last_behavior2.optInt("meandl_y");
				behavior2Bean.meandl_z = jo_last_behavior2.optInt("meandl_z");
				behavior2Bean.motion = jo_last_behavior2.optInt("motion");
				behavior2Bean.act = jo_last_behavior2.optInt("act");
				behavior2Bean.action_type = jo_last_behavior2.optInt("action_type");
				// action_votes is set only when present and non-null. A JSON null therefore leaves
				// the bean's value instead of the 0 that optInt would give.
				if (jo_last_behavior2.has("action_votes") && !jo_last_behavior2.isNull("action_votes"))
					behavior2Bean.action_votes = jo_last_behavior2.optInt("action_votes");
				behavior2Bean.estrus = jo_last_behavior2.optInt("estrus");

				dto.last_behavior2 = behavior2Bean;
			}
		} catch (Exception e) {
			dto = null;
		}
		return dto;
	}

	/**
	 * Builds a GPSInfo from one GPS record. Raw coordinates go to both the org_ and the display
	 * fields, and the display pair is converted when point_location calls for it. Any exception
	 * returns null.
	 */
	public static GPSInfo getGpsInfo(JSONObject dayInfo) {
		GPSInfo info = null;
		try {
			info = new GPSInfo();

			info.id = dayInfo.optString("id");
			info.device_id = dayInfo.optString("device_id");
			info.company_id = dayInfo.optString("company_id");
			info.company_name = dayInfo.optString("company_name");
			info.uuid = dayInfo.optString("uuid");
			info.updated_at = dayInfo.optString("updated_at");
			info.timestamp = dayInfo.optString("timestamp");
			info.mark = dayInfo.optInt("mark");

			if (dayInfo.has("loc") && !dayInfo.isNull("loc")) {
				JSONObject loc = dayInfo.optJSONObject("loc");
				if (loc.has("coordinates") && !loc.isNull("coordinates")) {
					JSONArray coordinates = loc.optJSONArray("coordinates");
					// This parser requires exactly two elements, while the device parsers accept
					// two or more. A three-element array such as [lng, lat, alt] leaves the
					// position at the bean's defaults.
					if (coordinates.length() == 2) {
						info.org_longitude = info.longitude = coordinates.optDouble(0);
						info.org_latitude = info.latitude = coordinates.optDouble(1);
					}
				}
			}

			info.altitude = dayInfo.optDouble("altitude");
			// point_location is read without a guard, so a missing key gives 0, which skips the
			// conversion below and keeps the raw coordinates.
			info.point_location = dayInfo.optInt("point_location");

			info.temperature = dayInfo.optDouble("temperature");
			info.humidity = dayInfo.optDouble("humidity");
			info.light = dayInfo.optDouble("light");
			// When the ambient_light key exists, it replaces light, so a record carrying both ends
			// with the ambient_light value. A present but null ambient_light gives NaN.
			if (dayInfo.has("ambient_light"))
				info.light = dayInfo.optDouble("ambient_light");
			info.pressure = dayInfo.optDouble("pressure");

			info.used_star = dayInfo.optInt("used_star");
			info.view_star = dayInfo.optInt("view_star");
			// dimension is read as an int here, so a fractional value such as 2.9 is truncated to
			// 2.
			info.dimension = dayInfo.optInt("dimension");
			info.speed = dayInfo.optDouble("speed");
			info.horizontal = dayInfo.optDouble("horizontal");
			info.vertical = dayInfo.optDouble("vertical");
			info.course = dayInfo.optDouble("course");

			info.battery_voltage = dayInfo.optDouble("battery_voltage");
			info.signal_strength = dayInfo.optDouble("signal_strength");
			info.firmware_version = dayInfo.optInt("firmware_version");

			// Same rule as in getDeviceInfo: only point_location 0 or 3 keeps the raw pair. Any
			// other value replaces latitude and longitude with the [latitude, longitude] array
			// from Latlng84_To_Gcj02.
			if (info.point_location != 0 && info.point_location != 3) {
				double[] latlnds = LatLngTransformUtils.Latlng84_To_Gcj02(info.org_latitude, info.org_longitude);
				info.latitude = latlnds[0];
				info.longitude = latlnds[1];
			}
		} catch (Exception e) {
			info = null;
		}
		return info;
	}

	/**
	 * Flat copy of one ODBA record. Every numeric field is read with optInt, so missing keys
	 * become 0 and fractional values are truncated. An exception returns null.
	 */
	public static OdbaInfo getOdbaInfo(JSONObject dayInfo) {
		OdbaInfo info = null;
		try {
			info = new OdbaInfo();

			info.id = dayInfo.optString("id");
			info.device_id = dayInfo.optString("device_id");
			info.mark = dayInfo.optInt("mark");
			info.uuid = dayInfo.optString("uuid");
			info.firmware_version = dayInfo.optInt("firmware_version");
			info.timestamp = dayInfo.optString("timestamp");
			info.updated_at = dayInfo.optString("updated_at");
			info.odba = dayInfo.optInt("odba");
			info.odba_x = dayInfo.optInt("odba_x");
			info.odba_y = dayInfo.optInt("odba_y");
			info.odba_z = dayInfo.optInt("odba_z");
			info.meandl_x = dayInfo.optInt("meandl_x");
			info.meandl_y = dayInfo.optInt("meandl_y");
			info.meandl_z = dayInfo.optInt("meandl_z");
			info.motion = dayInfo.optInt("motion");
			info.act = dayInfo.optInt("act");
		} catch (Exception e) {
			info = null;
		}
		return info;
	}

	/**
	 * Flat copy of one behaviour record: identity fields plus the *_time and *_expend keys. All
	 * are read with optInt, so missing keys become 0. An exception returns null.
	 */
	public static BehaviorInfo getBehviorInfo(JSONObject jsonObject) {
		BehaviorInfo info = null;
		try {
			info = new BehaviorInfo();

			info.id = jsonObject.optString("id");
			info.device_id = jsonObject.optString("device_id");
			info.company_id = jsonObject.optString("company_id");
			info.company_name = jsonObject.optString("company_name");
			info.uuid = jsonObject.optString("uuid");
			info.firmware_version = jsonObject.optInt("firmware_version");
			info.updated_at = jsonObject.optString("updated_at");
			info.timestamp = jsonObject.optString("timestamp");
			info.mark = jsonObject.optInt("mark");

			info.sleep_time = jsonObject.optInt("sleep_time");
			info.other_time = jsonObject.optInt("other_time");
			info.activity_time = jsonObject.optInt("activity_time");
			info.fly_time = jsonObject.optInt("fly_time");
			info.peck_time = jsonObject.optInt("peck_time");
			info.crawl_time = jsonObject.optInt("crawl_time");
			info.run_time = jsonObject.optInt("run_time");

			info.total_expend = jsonObject.optInt("total_expend");
			info.sleep_expend = jsonObject.optInt("sleep_expend");
			info.other_expend = jsonObject.optInt("other_expend");
			info.activity_expend = jsonObject.optInt("activity_expend");
			info.fly_expend = jsonObject.optInt("fly_expend");
			info.peck_expend = jsonObject.optInt("peck_expend");
			info.crawl_expend = jsonObject.optInt("crawl_expend");
			info.run_expend = jsonObject.optInt("run_expend");
		} catch (Exception e) {
			info = null;
		}
		return info;
	}

	/**
	 * Builds a SettingInfo from a device setting object. The behavior_* JSON keys are stored in
	 * the behivior_* fields. voltage_boost_level entries are appended to the bean's list in array
	 * order. Any exception returns null.
	 */
	public static SettingInfo getSettingInfo(JSONObject json) {
		SettingInfo settingInfo = null;
		try {
			settingInfo = new SettingInfo();
			settingInfo.id = json.optString("id");
			settingInfo.uuid = json.optString("uuid");
			settingInfo.updated_at = json.optString("updated_at");
			settingInfo.updated_by = json.optString("updated_by");
			settingInfo.updated_user = json.optString("updated_user");
			settingInfo.device_id = json.optString("device_id");
			settingInfo.company_id = json.optString("company_id");
			settingInfo.company_name = json.optString("company_name");
			// A missing mark falls back to 0, and a present but non-numeric mark also gives 0
			// through optInt.
			settingInfo.mark = (json.has("mark")) ? json.optInt("mark") : 0;
			settingInfo.gprs_mode = json.optInt("gprs_mode");
			settingInfo.gprs_freq = json.optInt("gprs_freq");

			settingInfo.gprs_type = json.optInt("gprs_type");
			settingInfo.gprs_time_table = json.optString("gprs_time_table");

			settingInfo.gprs_retries = json.optInt("gprs_retries");
			settingInfo.gprs_voltage_threshold = json.optDouble("gprs_voltage_threshold");
			settingInfo.gprs_version = json.optInt("gprs_version");
			settingInfo.sms_mode = json.optInt("sms_mode");
			settingInfo.sms_freq = json.optInt("sms_freq");
			settingInfo.sp_number = json.optString("sp_number");
			settingInfo.env_sampling_mode = json.optInt("env_sampling_mode");
			settingInfo.env_sampling_freq = json.optInt("env_sampling_freq");
			settingInfo.env_voltage_threshold = json.optDouble("env_voltage_threshold");
			settingInfo.behivior_sampling_mode = json.optInt("behavior_sampling_mode");
			settingInfo.behivior_sampling_freq = json.optInt("behavior_sampling_freq");
			settingInfo.behivior_voltage_threshold = json.optDouble("behavior_voltage_threshold");
			settingInfo.behavior_sample_strategy = json.optInt("behavior_sample_strategy");

			settingInfo.gprs_power_saving_mode = json.optInt("gprs_power_saving_mode");
			settingInfo.gprs_power_saving_distance = json.optInt("gprs_power_saving_distance");
			settingInfo.gprs_power_saving_time = json.optInt("gprs_power_saving_time");

			settingInfo.gps_sampling_mode = json.optInt("gps_sampling_mode");
			settingInfo.gps_sampling_freq = json.optInt("gps_sampling_freq");
			settingInfo.gps_accuracy_threshold_v = json.optInt("gps_accuracy_threshold_v");
			settingInfo.gps_accuracy_threshold_h = json.optInt("gps_accuracy_threshold_h");
			settingInfo.gps_fix_timeout = json.optInt("gps_fix_timeout");

			if (json.has("voltage_boost_level") && !json.isNull("voltage_boost_level")) {
				// If the value is not an array, optJSONArray gives null and array.length() throws.
				// An element that is not an object makes the following optDouble call throw.
				// Either way the whole method returns null.
				JSONArray array = json.optJSONArray("voltage_boost_level");
				for (int i = 0; i < array.length(); i++) {
					VoltageBoost voltageBoost = new VoltageBoost();
					JSONObject voltageBoostLevel = array.optJSONObject(i);
					voltageBoost.voltage = voltageBoostLevel.optDouble("voltage");
					voltageBoost.interval = voltageBoostLevel.optInt("interval");
					voltageBoost.upload_interval = voltageBoostLevel.optInt("upload_interval");
					settingInfo.voltage_boost_level.add(voltageBoost);
				}
			}
			if (json.has("speed_boost_level") && !json.isNull("speed_boost_level")) {
				json.optJSONObject("speed_boost_level");
			}

			settingInfo.ota_voltage_threshold = json.optDouble("ota_voltage_threshold");

			settingInfo.firmware_version = json.optInt("firmware_version");
			settingInfo.downloaded_at = json.optString("downloaded_at");

		} catch (Exception e) {
			settingInfo = null;
		}
		return settingInfo;
	}

	/**
	 * Parses a JSON array string of video entries into VedioBean objects. Each bean keeps both
	 * titles and builds one path per language by appending name_cn or name_en to a fixed prefix; a
	 * missing name leaves just the prefix. Errors are swallowed. An invalid string yields an empty
	 * list, and a failure partway through keeps the entries added before it, so the result can be
	 * partial.
	 */
	public static ArrayList<VedioBean> getVedios(String s_json) {
		ArrayList<VedioBean> datas = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(s_json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject jo = array.optJSONObject(i);
				String title_en = jo.optString("title_en");
				String title_cn = jo.optString("title_cn");
				String name_en = jo.optString("name_en");
				String name_cn = jo.optString("name_cn");
				VedioBean vedio = new VedioBean();
				vedio.title_cn = title_cn;
				vedio.title_en = title_en;
				vedio.v_path_cn = "https://video.vendor.example/bird/cn/" + name_cn;
				vedio.v_path_en = "https://video.vendor.example/bird/en/" + name_en;
				datas.add(vedio);
			}
		} catch (Exception e) {

		}
		return datas;
	}

	/**
	 * Parses a JSON array string of fences into FenceDetailsInfo objects. Unlike getVedios, any
	 * failure discards everything and returns an empty list, so the result holds every fence or
	 * none. Each shape is kept twice: converted through validePosition in center and the corner
	 * fields, and raw as [lat, lng] in the fields ending with an underscore.
	 */
	public static ArrayList<FenceDetailsInfo> getFences(String s_json) {
		ArrayList<FenceDetailsInfo> fences = new ArrayList<FenceDetailsInfo>();
		try {
			JSONArray array = new JSONArray(s_json);
			for (int i = 0; i < array.length(); i++) {
				FenceDetailsInfo item = new FenceDetailsInfo();
				// getJSONObject throws for an element that is not an object, which empties the
				// whole result.
				JSONObject jo = array.getJSONObject(i);
				item.id = jo.optString("id");
				item.updated_at = jo.optString("updated_at");
				item.area_name = jo.optString("area_name");
				item.type = jo.optString("type");
				item.msg_type = jo.optString("msg_type");

				ArrayList<String> device_id = new ArrayList<String>();
				// device_id is set only when the key exists, as a list of its elements read with
				// optString. getJSONArray throws if the value is not an array, which empties the
				// whole result.
				if (jo.has("device_id")) {
					JSONArray array_device_id = jo.getJSONArray("device_id");
					for (int j = 0; j < array_device_id.length(); j++) {
						String device_id_ = array_device_id.optString(j);
						device_id.add(device_id_);
					}
					item.device_id = device_id;
				}
				// type selects the geometry. A value other than "Round" or "Polygon", including a
				// missing type read as an empty string, leaves both geometry groups unset. A Round
				// fence without a point object throws and empties the result.
				if (item.type.equals("Round")) {
					int distance = jo.optInt("distance");
					JSONObject point_ = jo.optJSONObject("point");
					double lat = point_.optDouble("lat");
					double lng = point_.optDouble("lng");
					item.distance = distance;
					item.center = validePosition(lat, lng);
					item.center_ = new double[]{lat, lng};
				}

				if (item.type.equals("Polygon")) {

					double[] topleft_latlng = new double[2];
					double[] topright_latlng = new double[2];
					double[] botleft_latlng = new double[2];
					double[] botright_latlng = new double[2];

					double[] topleft_latlng_ = new double[2];
					double[] topright_latlng_ = new double[2];
					double[] botleft_latlng_ = new double[2];
					double[] botright_latlng_ = new double[2];

					JSONObject polygon = jo.optJSONObject("polygon");
					JSONArray jsonArray_points = polygon.optJSONArray("points");
					// Exactly four points are read, in the order top-left, top-right, bottom-left,
					// bottom-right. With any other count, all eight arrays stay at {0, 0} and are
					// still stored on the fence.
					if (jsonArray_points.length() == 4) {
						JSONObject object_leftTop = jsonArray_points.getJSONObject(0);
						double lat = object_leftTop.optDouble("lat");
						double lng = object_leftTop.optDouble("lng");
						// The converted corner may be null, as returned by validePosition, while
						// the raw copy is filled from the same lat and lng.
						topleft_latlng = validePosition(lat, lng);
						topleft_latlng_[0] = lat;
						topleft_latlng_[1] = lng;

						JSONObject object_rightTop = jsonArray_points.getJSONObject(1);
						lat = object_rightTop.optDouble("lat");
						lng = object_rightTop.optDouble("lng");
						topright_latlng = validePosition(lat, lng);
						topright_latlng_[0] = lat;
						topright_latlng_[1] = lng;

						JSONObject object_botLeft = jsonArray_points.getJSONObject(2);
						lat = object_botLeft.optDouble("lat");
						lng = object_botLeft.optDouble("lng");
						botleft_latlng = validePosition(lat, lng);
						botleft_latlng_[0] = lat;
						botleft_latlng_[1] = lng;

						JSONObject object_botRight = jsonArray_points.getJSONObject(3);
						lat = object_botRight.optDouble("lat");
						lng = object_botRight.optDouble("lng");
						botright_latlng = validePosition(lat, lng);
						botright_latlng_[0] = lat;
						botright_latlng_[1] = lng;
					}
					item.topleft_latlng = topleft_latlng;
					item.topright_latlng = topright_latlng;
					item.botleft_latlng = botleft_latlng;
					item.botright_latlng = botright_latlng;
					item.topleft_latlng_ = topleft_latlng_;
					item.topright_latlng_ = topright_latlng_;
					item.botleft_latlng_ = botleft_latlng_;
					item.botright_latlng_ = botright_latlng_;
				}

				fences.add(item);
			}
		} catch (Exception e) {
			fences = new ArrayList<>();
		}

		return fences;
	}

	/**
	 * Converts one pair with Latlng84_To_Gcj02 and returns it as [latitude, longitude]. If the
	 * conversion returns null, the input pair is used unchanged. The result is read from the
	 * LatLng object's fields, not from the raw array, and the method returns null only when both
	 * of those fields equal 200.
	 */
	private static double[] validePosition(double lat, double lng) {
		LatLng latlng = new LatLng(lat, lng);
		double[] latlng1 = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);
		if (latlng1 != null) {
			latlng = new LatLng(latlng1[0], latlng1[1]);
		}
		if (latlng.latitude == 200 && latlng.longitude == 200) {
			return null;
		} else {
			return new double[]{latlng.latitude, latlng.longitude};
		}
	}

	/**
	 * Builds a ServerSettingBean from a server setting object. Scalars mostly use explicit
	 * fallbacks, either 0 or an empty string, applied when a key is missing or not convertible.
	 * The array fields are appended in array order, and each block checks for a null optJSONArray,
	 * so a non-array value is skipped instead of failing. Any exception, such as an array element
	 * that is not an object, returns null.
	 */
	public static ServerSettingBean getServerSetting(JSONObject jo) {
		ServerSettingBean res = null;
		try {
			res = new ServerSettingBean();
			res.id = jo.optString("id");
			res.uuid = jo.optString("uuid");
			res.updated_at = jo.optString("updated_at");
			res.updated_by = jo.optString("updated_by");
			res.device_id = jo.optString("device_id");
			res.company_id = jo.optString("company_id");
			res.company_name = jo.optString("company_name");

			res.mark = jo.optInt("mark");
			// gprs_mode and gprs_type are the only fields here with a fallback of 1. A settings
			// object without these keys yields 1 for both and 0 for the other numeric settings.
			res.gprs_mode = jo.optInt("gprs_mode", 1);
			res.gprs_type = jo.optInt("gprs_type", 1);
			res.gprs_freq = jo.optInt("gprs_freq", 0);
			res.gprs_time_table = jo.optString("gprs_time_table", "");

			res.gprs_retries = jo.optInt("gprs_retries", 0);
			res.gprs_voltage_threshold = jo.optDouble("gprs_voltage_threshold", 0);
			res.gprs_version = jo.optInt("gprs_version", 0);
			res.sms_mode = jo.optInt("sms_mode", 0);
			res.sms_freq = jo.optInt("sms_freq", 0);
			res.sp_number = jo.optString("sp_number", "");

			res.gprs_power_saving_mode = jo.optInt("gprs_power_saving_mode", 0);
			res.gprs_power_saving_distance = jo.optInt("gprs_power_saving_distance", 0);
			res.gprs_power_saving_time = jo.optInt("gprs_power_saving_time", 0);

			res.gps_sampling_mode = jo.optInt("gps_sampling_mode", 0);
			res.gps_sampling_freq = jo.optInt("gps_sampling_freq", 0);
			res.gps_accuracy_threshold_v = jo.optInt("gps_accuracy_threshold_v", 0);
			res.gps_accuracy_threshold_h = jo.optInt("gps_accuracy_threshold_h", 0);
			res.gps_fix_timeout = jo.optInt("gps_fix_timeout", 0);

			res.behavior_sampling_mode = jo.optInt("behavior_sampling_mode", 0);
			res.behavior_sample_strategy = jo.optInt("behavior_sample_strategy", 0);
			res.behavior_sampling_freq = jo.optInt("behavior_sampling_freq", 0);
			res.behavior_voltage_threshold = jo.optDouble("behavior_voltage_threshold", 0);

			res.env_sampling_mode = jo.optInt("env_sampling_mode", 0);
			res.env_voltage_threshold = jo.optDouble("env_voltage_threshold", 0);
			res.env_sampling_freq = jo.optInt("env_sampling_freq", 0);


			if (jo.has("voltage_boost_level") && !jo.isNull("voltage_boost_level")) {
				// Each element becomes a DeviceVoltageBoostLevel whose voltage, interval and
				// upload_interval default to 0 when missing.
				JSONArray voltage_boost_levels_array = jo.optJSONArray("voltage_boost_level");
				if (voltage_boost_levels_array != null) {
					for (int i = 0; i < voltage_boost_levels_array.length(); i++) {
						JSONObject voltage_boost_level_obj = voltage_boost_levels_array.optJSONObject(i);
						DeviceVoltageBoostLevel voltage_boost = new DeviceVoltageBoostLevel();
						voltage_boost.voltage = voltage_boost_level_obj.optDouble("voltage", 0);
						voltage_boost.interval = voltage_boost_level_obj.optInt("interval", 0);
						voltage_boost.upload_interval = voltage_boost_level_obj.optInt("upload_interval", 0);
						res.voltage_boost_level.add(voltage_boost);
					}
				}

			}

			// Each speed_boost_level element becomes a DeviceSpeedBoostLevel with five numeric
			// fields, each defaulting to 0 when missing.
			if (jo.has("speed_boost_level") && !jo.isNull("speed_boost_level")) {
				JSONArray speed_boost_level_array = jo.optJSONArray("speed_boost_level");
				if (speed_boost_level_array != null) {
					for (int i = 0; i < speed_boost_level_array.length(); i++) {
						JSONObject speed_boost_level_obj = speed_boost_level_array.optJSONObject(i);
						DeviceSpeedBoostLevel speed_boost = new DeviceSpeedBoostLevel();
						speed_boost.voltage = speed_boost_level_obj.optDouble("voltage", 0);
						speed_boost.interval = speed_boost_level_obj.optInt("interval", 0);
						speed_boost.active_limit = speed_boost_level_obj.optInt("active_limit", 0);
						speed_boost.inactive_limit = speed_boost_level_obj.optInt("inactive_limit", 0);
						speed_boost.upload_trigger = speed_boost_level_obj.optInt("upload_trigger", 0);
						res.speed_boost_level.add(speed_boost);
					}
				}
			}


			res.alarm_mode = jo.optInt("alarm_mode");

			// Phone numbers are read with optString, so a numeric element is kept in its string
			// form.
			if (jo.has("user_phone_number") && !jo.isNull("user_phone_number")) {
				JSONArray user_phone_number_array = jo.optJSONArray("user_phone_number");
				if (user_phone_number_array != null) {
					for (int i = 0; i < user_phone_number_array.length(); i++) {
						res.user_phone_number.add(user_phone_number_array.optString(i));
					}
				}
			}

			res.origin_mode = jo.optInt("origin_mode");


			// origin_time and poweroff_time have the same element shape and both become
			// DeviceTimeRange lists, with begin and end read by optInt and 0 when missing.
			if (jo.has("origin_time") && !jo.isNull("origin_time")) {
				JSONArray origin_time_array = jo.optJSONArray("origin_time");
				if (origin_time_array != null) {
					for (int i = 0; i < origin_time_array.length(); i++) {
						JSONObject origin_time_obj = origin_time_array.optJSONObject(i);
						DeviceTimeRange timeRange = new DeviceTimeRange();
						timeRange.begin = origin_time_obj.optInt("begin");
						timeRange.end = origin_time_obj.optInt("end");
						res.origin_time.add(timeRange);
					}
				}
			}

			res.poweroff_mode = jo.optInt("poweroff_mode");


			if (jo.has("poweroff_time") && !jo.isNull("poweroff_time")) {
				JSONArray poweroff_time_array = jo.optJSONArray("poweroff_time");
				if (poweroff_time_array != null) {
					for (int i = 0; i < poweroff_time_array.length(); i++) {
						JSONObject origin_time_obj = poweroff_time_array.optJSONObject(i);
						DeviceTimeRange timeRange = new DeviceTimeRange();
						timeRange.begin = origin_time_obj.optInt("begin");
						timeRange.end = origin_time_obj.optInt("end");
						res.poweroff_time.add(timeRange);
					}
				}
			}

			// The firmware and random-delay fields fall back to 0, and firmware_server_host to an
			// empty string, when missing.
			res.reset_device = jo.optInt("reset_device", 0);
			res.firmware_version = jo.optInt("firmware_version", 0);
			res.firmware_force_upgrade = jo.optInt("firmware_force_upgrade", 0);
			res.firmware_server_host = jo.optString("firmware_server_host", "");
			res.firmware_server_port = jo.optInt("firmware_server_port", 0);
			res.device_random_second = jo.optInt("device_random_second", 0);

			res.user_random_minute = jo.optInt("user_random_minute", 0);
			res.ota_voltage_threshold = jo.optDouble("ota_voltage_threshold", 0);
		} catch (Exception e) {
			res = null;
		}
		return res;
	}

	/**
	 * Builds a ServerParameterBean from a server parameter object. Scalars fall back to 0 or an
	 * empty string. gps_accuracy_threshold_v and _h are read as doubles here, while
	 * getServerSetting reads them as ints. boost_parameter contributes only storage_threshold, and
	 * the estrus_parameters, server_host and server_port arrays are appended element by element.
	 * Any exception returns null.
	 */
	public static ServerParameterBean getServerParameter(JSONObject jo) {
		ServerParameterBean res = null;
		try {
			res = new ServerParameterBean();
			res.id = jo.optString("id");
			res.uuid = jo.optString("uuid");
			res.updated_at = jo.optString("updated_at");
			res.updated_by = jo.optString("updated_by");
			res.device_id = jo.optString("device_id");
			res.mark = jo.optInt("mark");

			res.gprs_retries = jo.optInt("gprs_retries", 0);
			res.gprs_voltage_threshold = jo.optDouble("gprs_voltage_threshold", 0);
			res.gprs_version = jo.optInt("gprs_version", 0);
			res.sp_number = jo.optString("sp_number", "");

			res.gps_voltage_threshold = jo.optDouble("gps_voltage_threshold", 0);
			res.gps_accuracy_threshold_v = jo.optDouble("gps_accuracy_threshold_v", 0);
			res.gps_accuracy_threshold_h = jo.optDouble("gps_accuracy_threshold_h", 0);
			res.gps_fix_timeout = jo.optInt("gps_fix_timeout", 0);

			res.behavior_voltage_threshold = jo.optDouble("behavior_voltage_threshold", 0);

			res.env_voltage_threshold = jo.optDouble("env_voltage_threshold", 0);

			// Only storage_threshold is copied, into the bean's boost_parameter object, and it
			// defaults to 0. Other keys inside boost_parameter are ignored.
			if (jo.has("boost_parameter") && !jo.isNull("boost_parameter")) {
				JSONObject boost_parameter_obj = jo.optJSONObject("boost_parameter");
				if (boost_parameter_obj != null) {
					int storage_threshold = boost_parameter_obj.optInt("storage_threshold", 0);
					res.boost_parameter.storage_threshold = storage_threshold;
				}
			}

			if (jo.has("estrus_parameters") && !jo.isNull("estrus_parameters")) {
				JSONArray estrus_parameters_array = jo.optJSONArray("estrus_parameters");
				if (estrus_parameters_array != null) {
					for (int i = 0; i < estrus_parameters_array.length(); i++) {
						// optDouble gives NaN for a non-numeric element, so the list keeps the
						// same length and positions as the JSON array.
						double value = estrus_parameters_array.optDouble(i);
						res.estrus_parameters.add(value);
					}
				}
			}

			if (jo.has("server_host") && !jo.isNull("server_host")) {
				JSONArray server_host_array = jo.optJSONArray("server_host");
				if (server_host_array != null) {
					for (int i = 0; i < server_host_array.length(); i++) {
						String value = server_host_array.optString(i);
						res.server_host.add(value);
					}
				}
			}
			// server_host and server_port are read as separate arrays. Each port element goes
			// through optInt, so a non-numeric port becomes 0.
			if (jo.has("server_port") && !jo.isNull("server_port")) {
				JSONArray server_port_array = jo.optJSONArray("server_port");
				if (server_port_array != null) {
					for (int i = 0; i < server_port_array.length(); i++) {
						int value = server_port_array.optInt(i);
						res.server_port.add(value);
					}
				}
			}

			// log_level and data_level default to 0 when missing or not numeric.
			res.log_level = jo.optInt("log_level", 0);
			res.data_level = jo.optInt("data_level", 0);
		} catch (Exception e) {
			res = null;
		}
		return res;
	}

}
