package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: maps a time value (b). */
public interface a42 {
    long b(long value);
}
