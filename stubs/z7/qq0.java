package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: an ad component released through c. */
public class qq0 {
    public boolean released;

    public void c() {
        released = true;
    }
}
