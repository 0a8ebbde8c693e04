package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a callback handed one object (h_5). */
public interface xq0 {
    void h_5(Object obj);
}
