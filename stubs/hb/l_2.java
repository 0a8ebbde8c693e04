package hb;

/** Stand-in for Firebase's RemoteConfigComponent (hb.l_2 in the decompiled code): holds the default remote config. */
public final class l_2 {
    private final c_2 defaultConfig = new c_2();

    /** getDefault(). */
    public c_2 c() {
        return defaultConfig;
    }
}
