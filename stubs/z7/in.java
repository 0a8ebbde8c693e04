package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  an ad size; h() is the interstitial size. */
public final class in {
    public static in h() {
        return new in();
    }
}
