/*
 * Completion listener that only writes a debug log saying whether storing the remote-config
 * defaults succeeded or failed.
 */
package camera.pipeline;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs whether the remote-config defaults were stored. */
public final class l1_2 implements OnCompleteListener<Void> {
    /**
     * One shared instance, as the listener keeps no state.
     */
    public static final l1_2 w = new l1_2();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FirebaseRemoteConfig", "setDefaults: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
