package hb;

/**
 * Stand-in for Firebase Remote Config's component (RemoteConfigComponent): c() is the default
 * remote config instance.
 */
public final class l_2 {
    private final c_2 defaultConfig = new c_2();

    public c_2 c() {
        return defaultConfig;
    }
}
