package x3;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a cached instance the merged AdUtils holder keeps (no members called). */
public final class d_2 {
}
