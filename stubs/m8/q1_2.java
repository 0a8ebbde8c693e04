package m8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: the ad flags' settings holder. */
public final class q1_2 {
}
