package tasks;

/** Part of the Play services stand-in: a pending task whose request a CompletionListener is told of. */
public class PendingTask {
}
