package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a callback of one kind (only created, never called here). */
public final class hh0 {
    public final int kind;

    public hh0(int kind) {
        this.kind = kind;
    }
}
