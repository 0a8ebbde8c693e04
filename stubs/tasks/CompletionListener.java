package tasks;

/** Part of the Play services stand-in: a listener told when a pending task's request is removed. */
public interface CompletionListener {
    void onRequestRemoved(PendingTask task);
}
