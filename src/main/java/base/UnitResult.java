package base;

/** The result of a Callback that gives nothing back. */
public final class UnitResult {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final UnitResult instance = new UnitResult();

    private UnitResult() {
    }
}
