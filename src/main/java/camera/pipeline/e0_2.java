package camera.pipeline;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ends the task that stores the remote-config defaults with no result. */
public final class e0_2 implements SuccessContinuation {
    public static final e0_2 w = new e0_2();

    @Override
    public Task then(Object stored) {
        // Drops the stored value so the chained task completes with a null result.
        return Tasks.forResult(null);
    }
}
