package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that clears a conditional property (no measurement service keeps any here). */
public final class ClearConditionalPropertyTask implements Runnable {
    public ClearConditionalPropertyTask(MeasurementController controller, String name) {
    }

    @Override
    public void run() {
    }
}
