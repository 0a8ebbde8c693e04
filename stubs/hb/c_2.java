package hb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ib.ConfigCache;
import ib.ConfigValue;

import java.util.concurrent.Executor;

/**
 * In-process stand-in for FirebaseRemoteConfig (hb.c_2 in the decompiled code; firebase-config isn't
 * served and there is no server): it keeps the defaults the app sets and answers every read from
 * them. A fetch finds no server, so nothing is ever activated and no value comes from remote.
 * The members are named as the code calls them: a() fetchAndActivate, b/c/d getBoolean/getLong/getString,
 * e getValue; Kotlin callers use fetchAndActivate and getString.
 */
public final class c_2 {
    /** The executor setConfigSettingsAsync runs on. */
    public final Executor b = Runnable::run;
    /** The defaults. */
    public final ConfigCache e = new ConfigCache();
    public h_2 settings;

    public Task<Boolean> a() {
        return fetchAndActivate();
    }

    public Task<Boolean> fetchAndActivate() {
        // Completes at once with false and fetches nothing, unlike Firebase, which fetches from
        // its server.
        return Tasks.forResult(false);
    }

    public boolean b(String key) {
        return e(key).asBoolean();
    }

    public long c(String key) {
        return e(key).asLong();
    }

    public String d(String key) {
        return e(key).asString();
    }

    public String getString(String key) {
        return d(key);
    }

    public ConfigValue e(String key) {
        String value = e.get(key);
        return value == null ? new ConfigValue("", ConfigValue.SOURCE_STATIC) : new ConfigValue(value, ConfigValue.SOURCE_DEFAULT);
    }
}
