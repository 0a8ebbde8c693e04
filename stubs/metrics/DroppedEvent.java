package metrics;

/** Stand-in for the data-transport library's dropped-event metric, under the names the decompiled code gives it: the reasons an event is dropped for. */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
