package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: starts a named worker (b). */
public interface b90 {
    void b(String name);
}
