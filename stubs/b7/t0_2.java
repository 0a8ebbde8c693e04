package b7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the ad debug-logging updater: b starts an update and returns its pending result (there is no ad server to ask here). */
public final class t0_2 {
    public final android.content.Context context;

    public t0_2(android.content.Context context) {
        this.context = context;
    }

    public z7.mw1 b() {
        return new z7.mw1();
    }
}
