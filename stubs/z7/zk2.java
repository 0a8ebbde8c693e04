package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: holds a FLAC frame's sample number a. */
public final class zk2 {
    public long a;
}
