package ads;

/** How many interstitials were shown in this process; the ad flows stop loading after four. */
public final class AdShowCounter {
    /**
     * Plain statics: both are 0 at process start and reset whenever the process restarts.
     */
    public static long showCount;
    public static long limit;

    private AdShowCounter() {
    }
}
