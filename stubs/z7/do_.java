package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  holds the shared ad client b in f. */
public final class do_ {
    public static final do_ f = new do_();
    public final bo b = new bo();
}
