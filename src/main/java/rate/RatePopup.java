package rate;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * The rate popup the wallpaper listeners act on: its rate button and the listener told of its
 * progress; it logs through logMessage.
 */
public final class RatePopup {
    /** Told when a rating is on its way to the store. */
    public interface Listener {
        void onProgress(int progress);

        void onStart();
    }

    public final Activity activity;
    public final View rateButton;
    public Listener listener;
    public int progress;

    public RatePopup(Activity activity, View rateButton) {
        this.activity = activity;
        this.rateButton = rateButton;
    }

    public final void logMessage(String message) {
        Log.i("RATE_POPUP", activity.getClass().getSimpleName() + " : " + message);
    }
}
