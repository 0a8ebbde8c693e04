package g8;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls: a supplier that asks its delegate once and then keeps the value. */
public final class z5_2 implements x5_2 {
    public final x5_2 delegate;
    public transient boolean done;
    public transient Object value;

    public z5_2(x5_2 delegate) {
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
