package c7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  the interstitial load callback: failed (a) or loaded (b). */
public abstract class b_2 {
    public abstract void a(t6.l_2 error);

    public abstract void b(Object ad);
}
