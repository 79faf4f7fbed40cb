/*
 * Wraps one private SharedPreferences file and picks the typed setter or getter from the value's
 * runtime class: Integer, Boolean, Float and Long are stored natively, and everything else as its
 * string form. put writes asynchronously with apply, while remove commits synchronously and
 * reports whether the write succeeded.
 */
package com.brivoro.bird.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file per table. Values keep their type: callers cast what get returns,
 * and the default's type picks how the stored value is read.
 */
public class MySP {
    private final SharedPreferences sp;

    public MySP(Context context, String table) {
        sp = context.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value stores null through putString, which SharedPreferences treats as
            // removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object def) {
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        }
        // Example: get(key, "") on a key that holds an Integer makes getString throw
        // ClassCastException, so the default's type must match what put stored.
        return sp.getString(key, def == null ? null : def.toString());
    }

    public boolean hasKey(String key) {
        return sp.contains(key);
    }

    public boolean remove(String key) {
        return sp.edit().remove(key).commit();
    }
}
