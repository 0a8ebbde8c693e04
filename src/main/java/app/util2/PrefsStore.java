/*
 * Reads and writes one boolean at a time in a private SharedPreferences file whose name each call
 * gives.
 */
package app.util2;

import android.content.Context;

/**
 * Values kept in a named SharedPreferences file.
 */
public final class PrefsStore {
    public static void putBoolean(Context context, String name, String key, boolean value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defaultValue when the key was never written to that file.
     */
    public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
