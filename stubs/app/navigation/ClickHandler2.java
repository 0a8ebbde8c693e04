// TEMPORARY: the prayer-times branch (every kind but 0 and 1, the reminder's vibrate switch) of
// src/main/java/app/navigation/ClickHandler2.java, copied; the real file stays left out until its wallpaper branch
// compiles. Delete this file then.
package app.navigation;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0 && kind != 1) {
            PTReminderFragment prefFragment = (PTReminderFragment) target;
            if (prefFragment.l() != null) {
                boolean vibrate = AppSettings.isVibrateEnabled(prefFragment.l());
                PrefsStore.putBoolean(prefFragment.l(), "ptr_settings_name", "ptr_vibrate_key", !vibrate);
                prefFragment.updateVibrateSwitch();
            }
        }
    }

    public ClickHandler2(Object target, int type) {
        this.kind = type;
        this.target = target;
    }
}
