package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a group of ad flags (v, its shared instance; zza, its current values); no flag is set here, so each reads null. */
public final class ob_2 {
    public static final ob_2 v = new ob_2();

    public ob_2 zza() {
        return this;
    }

    public Object c() {
        return null;
    }
}
