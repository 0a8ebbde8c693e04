package a6;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a built ad request's metadata (nothing is read from it). */
public final class a_2 {
}
