package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a supplier that asks its delegate once and then keeps the value (serializable). */
public final class y5_2 implements x5_2, java.io.Serializable {
    public final x5_2 delegate;
    public transient boolean done;
    public transient Object value;

    public y5_2(x5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object a() {
        if (!done) {
            value = delegate.a();
            done = true;
        }
        return value;
    }
}
