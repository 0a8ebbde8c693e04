package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a group of ad flags (v, its shared instance; zza, its current values); no flag is set here, so each reads null. */
public final class ka_2 {
    public static final ka_2 v = new ka_2();

    public ka_2 zza() {
        return this;
    }

    public Object A() {
        return null;
    }

    public Object m() {
        return null;
    }
}
