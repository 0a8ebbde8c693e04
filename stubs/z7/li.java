package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  hands the loaded interstitial to its load callback. */
public final class li {
    public final v6.a_2.a_3 callback;
    public final String adUnitId;

    public li(v6.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
