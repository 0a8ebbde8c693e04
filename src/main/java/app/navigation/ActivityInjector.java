package app.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;

/**
 * ActivityInjector — registered by {@link BaseActivity} to provide
 * Hilt activity injection.
 *
 * <p>On the first call it obtains the activity's generated component and
 * runs its member injection.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final BaseActivity activityComponent;

    /**
     * Constructor — stores the base activity reference.
     */
    public ActivityInjector(BaseActivity baseActivity) {
        this.activityComponent = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = activityComponent;
        // The flag makes injection run only once, even if the listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            // The component is created lazily by c(); the cast fails if it does not implement
            // Injectable.
            Injectable injectable = (Injectable) activity.generatedComponent();
            // The cast throws ClassCastException when the activity is not an
            // IslamicCallerScreenActivity.
            IslamicCallerScreenActivity callerScreenActivity = (IslamicCallerScreenActivity) activity;
            injectable.inject2();
        }
    }
}
