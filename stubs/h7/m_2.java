package h7;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a value holder of one int (only created here). */
public final class m_2 {
    public final int value;

    public m_2(int value) {
        this.value = value;
    }
}
