package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that logs an event (no measurement service receives it here). */
public final class LogEventTask implements Runnable {
    public LogEventTask(MeasurementController controller, String origin, String name, android.os.Bundle params) {
    }

    @Override
    public void run() {
    }
}
