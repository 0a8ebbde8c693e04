package hb;

/** Stand-in for Firebase's RemoteConfigComponent (obfuscated hb.l_2): c() is getDefault(). */
public final class l_2 {
    public static final l_2 INSTANCE = new l_2();
    private final c_2 remoteConfig = new c_2();

    public c_2 c() {
        return remoteConfig;
    }
}
