/*
 * Reads and writes SharedPreferences: boolean flags go in any named file, and objects go as JSON
 * from one shared Gson into the SETTINGS file. saveObject and saveList write through putString.
 * getObject and getList parse the JSON back with the caller's Type, so a list needs its full
 * generic Type.
 */
package prefs;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The prayer-times module's stored settings: flags by preference file and key, and values kept as
 * Gson JSON in "ptr_settings_name". A missing value reads as the default, or null.
 */
public final class PrefsStore {
    public static final String SETTINGS = "ptr_settings_name";
    private static final Gson GSON = new Gson();

    private PrefsStore() {
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        // apply writes to disk in the background; a read right after it still sees the new value
        // in memory.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static <T> T getObject(Context context, String key, Type type) {
        String json = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, null);
        // A key never saved gives null rather than a default, and a stored JSON null also parses
        // to null.
        return json == null ? null : GSON.<T>fromJson(json, type);
    }

    public static <T> List<T> getList(Context context, String key, Type listType) {
        return getObject(context, key, listType);
    }

    public static void saveObject(Context context, String key, Object value) {
        putString(context, key, GSON.toJson(value));
    }

    public static void saveList(Context context, String key, List<?> value) {
        saveObject(context, key, value);
    }
}
