/*
 * Turns the string-valued row maps produced by DAO listCache calls back into entity objects by
 * reflection. For each map a new instance is created. Each key other than id is looked up as a
 * declared field of the same name, and its string value is parsed to that field's type and
 * assigned. A key with no matching field, or a value that fails to parse, is skipped silently and
 * leaves that field at its default.
 */
package com.brivoro.bird.dao;

import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.entity.ClientBiologicalInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class MapUtils {


	public static List<ClientBiologicalInfo> getBiologicalFromList(List<Map<String, Object>> list) {

		List<ClientBiologicalInfo> lististRecord = new ArrayList<ClientBiologicalInfo>();
		Iterator<Entry<String, Object>> it;
		for(Map<String, Object> map : list){
			Object obj = null;
			it = map.entrySet().iterator();
			Class<ClientBiologicalInfo> object = ClientBiologicalInfo.class;
			try {				
				obj = object.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String type = "";
			while (it.hasNext()) {
				try {
					Entry<String, Object> entry = it.next();
					String key = entry.getKey();
					Object value = entry.getValue();

					if(key.equals("id")) continue;

					// Column names that differ from field names are renamed before the lookup:
					// tarsus_long becomes tarsus_long_length and tarsus_short becomes
					// tarsus_short_length.
					if(key.equals("tarsus_long"))
						key = "tarsus_long_length";
					if(key.equals("tarsus_short"))
						key = "tarsus_short_length";
					Field field = object.getDeclaredField(key);
					type = field.getType().getName().toString();
					if(type.equals("java.lang.String")){
						field.set(obj, (String)value);
					}
					else if(type.equals("java.lang.Double") || type.equals("double")){
						field.set(obj, Double.parseDouble((String)value));
					}
					else {
						field.set(obj, Integer.parseInt((String)value));
					}
				} catch (Exception e) {
				}
			}
			ClientBiologicalInfo item = (ClientBiologicalInfo)obj;
			lististRecord.add (item);
		}
		return lististRecord;
	}


	public static ArrayList<AuthInfo> getAuthInfoList(List<Map<String, Object>> list) {

		ArrayList<AuthInfo> authInfos = new ArrayList<>();
		Iterator<Entry<String, Object>> it;
		for(Map<String, Object> map : list){
			Object obj = null;
			it = map.entrySet().iterator();
			Class<AuthInfo> object = AuthInfo.class;
			try {
				obj = object.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String type = "";
			while (it.hasNext()) {
				try {
					Entry<String, Object> entry = it.next();
					String key = entry.getKey();
					Object value = entry.getValue();

					if(key.equals("id")) continue;
					Field field = object.getDeclaredField(key);
					type = field.getType().getName().toString();
					if(type.equals("java.lang.String")){
						field.set(obj, (String)value);
					} else {
						// Only String and integer fields are handled here, so every field that is
						// not a String goes through parseInt.
						field.set(obj, Integer.parseInt((String)value));
					}
				} catch (Exception e) {
				}
			}
			AuthInfo item = (AuthInfo)obj;
			authInfos.add(item);
		}
		return authInfos;
	}

}
