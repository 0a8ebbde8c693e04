package z7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: an ad component released through j. */
public class jp0 {
    public boolean released;

    public void j() {
        released = true;
    }
}
