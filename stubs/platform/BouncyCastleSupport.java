package platform;

/** Stand-in for OkHttp 4's check that Bouncy Castle's TLS provider (served, bctls) can be loaded here. */
public final class BouncyCastleSupport {
    public static final boolean isSupported = check();

    private BouncyCastleSupport() {
    }

    private static boolean check() {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastleSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
