package z5;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the kinds of ad content whose ordinal MediaTrackUtils.toCode maps. */
public enum a_2 {
    UNKNOWN,
    NATIVE,
    BANNER
}
