package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: lists its parts (zza). */
public interface dc_2 {
    cc_2[] zza();
}
