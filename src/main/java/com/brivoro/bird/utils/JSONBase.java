/*
 * Wraps org.json parsing so callers always get a usable object or array: every failure is logged
 * through L.e and replaced by an empty value.
 */
package com.brivoro.bird.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsing that never throws: bad input gives an empty object or array, and the error is logged.
 */
public class JSONBase {
    private static final String TAG = "[JSONBase.class]";

    public JSONObject baseparse(String string) {
        try {
            return new JSONObject(string);
        } catch (Exception e) {
            L.e(TAG, "[baseparse]" + e);
            return new JSONObject();
        }
    }

    public JSONObject baseparse(JSONArray jsonArray, int i) {
        try {
            return jsonArray.getJSONObject(i);
        } catch (Exception e) {
            L.e(TAG, "[baseparse]" + e);
            return new JSONObject();
        }
    }

    /**
     * Parses json and takes the array under key; malformed json, a missing key or a non-array
     * value all give an empty JSONArray.
     */
    public JSONArray baseparse(String json, String key) {
        try {
            return new JSONObject(json).getJSONArray(key);
        } catch (Exception e) {
            L.e(TAG, "[baseparse]" + e);
            return new JSONArray();
        }
    }

    /**
     * A null object gives an empty string.
     */
    public String basestringtify(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
