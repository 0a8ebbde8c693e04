package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: an ad request's parcel: its keywords y and birthday v. */
public final class dn {
    public java.util.List y;
    public long v;
}
