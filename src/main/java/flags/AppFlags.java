package flags;

/** Whether ads are off: set from the IP check's fraud verdict at the start, a flagged user gets no ads. */
public final class AppFlags {
    /**
     * Static and false by default, so ads show until the check sets it.
     */
    public static boolean adsDisabled;

    private AppFlags() {
    }
}
