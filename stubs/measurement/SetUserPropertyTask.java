package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that sets a user property (no measurement service keeps any here). */
public final class SetUserPropertyTask implements Runnable {
    public SetUserPropertyTask(MeasurementController controller, String origin, String name, android.os.Bundle value, boolean fromApp) {
    }

    @Override
    public void run() {
    }
}
