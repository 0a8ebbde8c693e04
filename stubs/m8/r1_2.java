package m8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: holds the shared ad flags' settings b. */
public final class r1_2 {
    public static final q1_2 b = new q1_2();

    private r1_2() {
    }
}
