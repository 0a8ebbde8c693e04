package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the debug-logging state: lock b guards c, whether an update already ran. */
public final class f90 {
    public static final Object b = new Object();
    public static boolean c;

    private f90() {
    }
}
