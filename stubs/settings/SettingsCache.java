package settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Part of a plain stand-in for Play services' Gservices settings cache, as play/services/client/DispatchAdapter reads it: the provider's address, the cached values by type, the keys' prefixes, and a version token that changes when the cache is reset. */
public final class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanValues = new HashMap<>();
    public static final HashMap<String, Integer> intValues = new HashMap<>();
    public static final HashMap<String, Long> longValues = new HashMap<>();
    public static final HashMap<String, Float> floatValues = new HashMap<>();
    public static final String[] prefixes = new String[0];
    public static HashMap values;
    public static Object version;

    private SettingsCache() {
    }
}
