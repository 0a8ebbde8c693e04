package m8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a supplier of one ad flag's value (zza_3). */
public interface p1_2 {
    Object zza_3();
}
