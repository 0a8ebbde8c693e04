package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: FLAC stream info: b the largest block size, e the sample rate, f its lookup key, g the channel count, i the bits per sample. */
public final class bl2 {
    public int b;
    public int e;
    public int f;
    public int g;
    public int i;
}
