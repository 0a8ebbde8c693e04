package platform;

/** Stand-in for OkHttp 4's check that Conscrypt (served, 2.9.0) can be used here. */
public final class ConscryptSupport {
    public static final boolean isSupported = check();

    private ConscryptSupport() {
    }

    private static boolean check() {
        try {
            return org.conscrypt.Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }
}
