package fraud;

/** The last fraud verdict of the IP check, for the rest of the app. */
public final class FraudState {
    public static boolean flagged;

    private FraudState() {
    }
}
