package app.workers;

/**
 * TEMPORARY: main's app/workers/RefreshTask (target, kind) holds the home menu's kind 4; this copy
 * gives only kind 2, the analytics SDK's event-session check that app/analytics/device/
 * AnonymousIdProvider queues: there is no analytics server to ask here, so it ends at once.
 */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
