package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a group of ad flags (v, its shared instance; zza, its current values); no flag is set here, so each reads null. */
public final class kc_2 {
    public static final kc_2 v = new kc_2();

    public kc_2 zza() {
        return this;
    }

    public Object a() {
        return null;
    }
}
