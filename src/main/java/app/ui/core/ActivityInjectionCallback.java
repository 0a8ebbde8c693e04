/*
 * Runs the activity's dependency injection once its context becomes available. The injected flag
 * stops repeat runs. The activity's generated component is cast to Injectable, and inject() is
 * called on it. BaseActivity registers this callback in its constructor.
 */
package app.ui.core;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {

  public final BaseActivity activity;

  public ActivityInjectionCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so a second context-available dispatch skips injection.
      activity.injected = true;
      Injectable injector = (Injectable) activity.generatedComponent();
      // Fails fast if the activity is not a CallActivity
      CallActivity callActivity = (CallActivity) activity;
      injector.inject();
    }
  }
}
