package concurrent;

/** Stand-in for OkHttp 4's task-runner Task (the served OkHttp 3.14 has no task runner): a named unit of work; runOnce returns the delay before running again, or -1 for never. */
public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
