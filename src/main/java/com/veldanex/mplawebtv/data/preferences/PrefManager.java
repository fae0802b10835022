package com.veldanex.mplawebtv.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file; the type parameter only names
 * the caller.
 */
public class PrefManager<T> {

    private final SharedPreferences mPrefs;

    public PrefManager(Context context) {
        mPrefs = context.getSharedPreferences("mplawebtv", Context.MODE_PRIVATE);
    }

    /**
     * The stored value when it has the default's type, else the default.
     */
    public Object get(String key, Object defaultValue) {
        Object value = mPrefs.getAll().get(key);
        // A null default accepts any stored value. Example: an Integer stored under a key, read
        // with the default 0L, gives 0L, since an Integer is not a Long.
        return value != null && (defaultValue == null || defaultValue.getClass().isInstance(value))
                ? value : defaultValue;
    }

    /**
     * A null value removes the key.
     */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        // Other types were stored through toString, so reading them back needs a String or null
        // default. apply updates memory at once and writes the file later.
        editor.apply();
    }
}
