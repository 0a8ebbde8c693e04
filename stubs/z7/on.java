package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  the ad manager's event listener. */
public final class on {
    public on(int kind) {
    }
}
