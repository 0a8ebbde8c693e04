package ad;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Delays an ad behind a loading dialog (runDelayed), and logs the outcome of the remote-config fetch
 * that FirstActivity starts.
 */
public final class AdDelayHelper implements OnCompleteListener<Boolean> {

    /**
     * getResult is only called once the task has succeeded, because on a failed task it throws
     * instead of returning.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        Log.d("FirebaseRemoteConfig", "fetchAndActivate: " + (task.isSuccessful() ? "updated " + task.getResult() : "failed"));
    }

    /** Shows the loading dialog on the activity for delayMillis, then dismisses it and runs the task. */
    public static void runDelayed(Activity activity, long delayMillis, Runnable task) {
        // The dialog can't be cancelled, so the user can't dismiss it and act before the delay
        // ends.
        Dialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.loading_ad).setCancelable(false).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Dismissing is skipped once the activity is finishing or destroyed, but the task
            // still runs.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            task.run();
        }, delayMillis);
    }
}
