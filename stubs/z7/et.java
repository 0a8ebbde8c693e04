package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: an ad flag (a): f reads it; it is off here. */
public final class et {
    public static final et a = new et();

    public Object f() {
        return Boolean.FALSE;
    }
}
