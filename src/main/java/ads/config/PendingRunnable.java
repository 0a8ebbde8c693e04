package ads.config;

import tasks.TaskHolder;

/**
 * Runs whatever task is pending at call time, doing nothing when none is set.
 */
public final class PendingRunnable implements Runnable {

    public static final PendingRunnable INSTANCE = new PendingRunnable();

    @Override
    public void run() {
        Runnable task = TaskHolder.pendingTask;
        if (task != null)
            task.run();
    }
}
