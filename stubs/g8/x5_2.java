package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a value supplier (a gives the value). */
public interface x5_2 {
    Object a();
}
