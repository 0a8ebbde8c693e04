package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import java.util.ArrayList;

/**
 * Forwards activity pause and resume events to Adjust.
 */
public final class AdjustTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static state shared by every instance; nothing in this class reads or writes these fields.
     */
    public static String appToken;
    public static ArrayList secretInfo = new ArrayList();
    /**
     * Created by the static initializer, so one shared tracker exists before any caller registers
     * it.
     */
    public static final AdjustTracker instance = new AdjustTracker();

    /**
     * Only pause and resume are forwarded; the other lifecycle events do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every activity pause and resume is forwarded, so the tracker sees the app as paused
        // whenever any registered activity is paused.
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Paired with onPause, so each resumed activity marks the session active again.
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Kept public even though a shared instance exists, so more than one instance can be
     * registered.
     */
    public AdjustTracker() {
    }
}
