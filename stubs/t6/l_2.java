package t6;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  a load error with its code a and message b. */
public final class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
