package app.ipcheck;

/** Hands a fraud verdict, fresh or stored, to the checker's callback. */
public final class CallbackForwarder {
    public final IpScoreChecker checker;

    public CallbackForwarder(IpScoreChecker checker) {
        this.checker = checker;
    }

    /**
     * checker.callback must be set before a verdict arrives; a null callback throws here.
     */
    public final void setFraudValue(boolean flagged) {
        checker.callback.invoke(flagged);
    }
}
