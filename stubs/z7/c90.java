package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a worker configuration (only handed on). */
public final class c90 {
}
