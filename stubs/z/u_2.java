package z;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a view over a sized source. */
public final class u_2 {
    public final u.f_2 source;

    public u_2(u.f_2 source) {
        this.source = source;
    }
}
