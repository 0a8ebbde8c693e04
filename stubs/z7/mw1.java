package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a pending result (a future) of an ad task. */
public class mw1 {
}
