package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a named worker thread; it has no work here. */
public final class a90 extends Thread {
    public a90(String name) {
        super(name);
    }
}
