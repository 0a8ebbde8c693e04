package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: makes a crypto engine for an algorithm and provider (d). */
public interface mk2 {
    Object d(String algorithm, java.security.Provider provider) throws java.security.GeneralSecurityException;
}
