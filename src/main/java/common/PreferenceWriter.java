package common;

import android.content.SharedPreferences;

import java.util.Collection;

/** Values to save under one key of the preferences, joined with the separator (TaskRunnable kind 0 saves them). */
public final class PreferenceWriter {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final Collection<?> values;

    /**
     * The collection is stored by reference, not copied. Changes made to it before the save runs
     * are saved too.
     */
    public PreferenceWriter(SharedPreferences preferences, String key, String separator, Collection<?> values) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.values = values;
    }
}
