package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that sets the consent state (no measurement service receives it here). */
public final class SetConsentTask implements Runnable {
    public SetConsentTask(MeasurementController controller, android.os.Bundle consent) {
    }

    @Override
    public void run() {
    }
}
