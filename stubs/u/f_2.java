package u;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a sized source (u its size). */
public class f_2 {
    public int u;
}
