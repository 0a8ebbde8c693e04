package app.workers;

/** Stand-in for the analytics SDK's task (not served) that AnonymousIdProvider queues to check its event session (kind 2); there is no analytics server to ask here, so it ends at once. */
public final class RefreshTask implements Runnable {
    public final String eventName;
    public final int kind;

    public RefreshTask(String eventName, int kind) {
        this.eventName = eventName;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
