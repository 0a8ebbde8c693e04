package hb;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseRemoteConfig, which can't be had here: an in-process store that serves the
 * defaults the app sets (fetching finds no server). b/c/d read a key as boolean/long/string; e reads
 * its value with its source u (0 static, 1 default, 2 remote).
 */
public class c_2 {
    public final Map<String, String> defaults = new HashMap<>();

    public boolean b(String key) {
        String value = e(key).value;
        return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
    }

    public long c(String key) {
        try {
            return Long.parseLong(e(key).value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String d(String key) {
        return e(key).value;
    }

    public synchronized Value e(String key) {
        String value = defaults.get(key);
        return value == null ? new Value("", 0) : new Value(value, 1);
    }

    /** A value and its source. */
    public static final class Value {
        public final String value;
        public final int u;

        Value(String value, int u) {
            this.value = value;
            this.u = u;
        }
    }
}
