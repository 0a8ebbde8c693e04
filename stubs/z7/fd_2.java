package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the one part the first commit lists. */
public final class fd_2 extends cc_2 {
}
