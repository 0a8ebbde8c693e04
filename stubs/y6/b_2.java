package y6;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  the initialisation-complete listener. */
public interface b_2 {
    void a();
}
