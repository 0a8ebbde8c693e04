package callbacks;

/**
 * The home screen as the prayer module reaches it: HomeFragment puts one in com.onesignal.y1_2.u, and
 * a calculation method chosen in the prayer module updates the home's view model through target.
 */
public final class HomeCallback {
    public final Object target;
    public final int kind;

    /**
     * Keeps target and kind exactly as given; nothing here checks either value.
     */
    public HomeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
