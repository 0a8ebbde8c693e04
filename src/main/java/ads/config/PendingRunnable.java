/*
 * Runnable singleton that runs the action AdFlowState holds as pending, reading it at each run and
 * doing nothing when none is set.
 */
package ads.config;

import adflow.AdFlowState;

public final class PendingRunnable implements Runnable {

    public static final PendingRunnable INSTANCE = new PendingRunnable();

    @Override
    public void run() {
        Runnable task = AdFlowState.pendingAction;
        if (task != null)
            task.run();
    }
}
