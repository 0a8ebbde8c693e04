package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that unsets a user property (no measurement service keeps any here). */
public final class UnsetUserPropertyTask implements Runnable {
    public UnsetUserPropertyTask(MeasurementController controller, String name) {
    }

    @Override
    public void run() {
    }
}
