package z;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: attaches a log of failures to a pending result (d); nothing fails here. */
public final class e_2 {
    private e_2() {
    }

    public static void d(z7.mw1 future, String name) {
    }
}
