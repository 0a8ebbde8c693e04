package synchronization;

/** Stand-in for the data-transport library's synchronization guard, under the names the decompiled code gives it: a section run under the guard. */
public final class SyncGuard {
    private SyncGuard() {
    }

    public interface Section {
        Object reportErrors();
    }
}
