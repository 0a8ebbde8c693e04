package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a parser failure: malformed content (a) or unsupported content (b). */
public final class hq extends Exception {
    public hq(String message, Throwable cause) {
        super(message, cause);
    }

    public static hq a(String message, Throwable cause) {
        return new hq(message, cause);
    }

    public static hq b(String message) {
        return new hq(message, null);
    }
}
