package v9;

/**
 * Stand-in for Firebase's FirebaseApp (obfuscated v9.d_2 in the decompiled code; Firebase Remote Config is not
 * served here): c() is getInstance(), b(type) hands out a component; the only one asked for is remote config.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 c() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type) {
        return type.cast(hb.l_2.INSTANCE);
    }
}
