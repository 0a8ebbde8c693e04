package hb;

/**
 * Stand-in for FirebaseRemoteConfig (obfuscated hb.c_2): no server is fetched and no defaults are set, so every
 * key reads its static value (false, 0, "") with source 0. b/c/d = getBoolean/getLong/getString, e = getValue.
 */
public final class c_2 {
    public boolean b(String key) {
        return false;
    }

    public long c(String key) {
        return 0L;
    }

    public String d(String key) {
        return "";
    }

    public Value e(String key) {
        return new Value(0);
    }

    /** FirebaseRemoteConfigValue: u is its source (0 static, 1 default, 2 remote). */
    public static final class Value {
        public final int u;

        Value(int source) {
            this.u = source;
        }
    }
}
