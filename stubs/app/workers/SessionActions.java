package app.workers;

/** Stand-in for a camera2 capture-session internal (not reachable here): an action run on the session. */
public final class SessionActions {
    private SessionActions() {
    }

    public interface Action {
        void flushPending();
    }
}
