package buttons;

import android.view.View;
import android.widget.ImageView;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import models.NextPrayerInfo;

import prefs.PrefsStore;

/**
 * Toggles the Maghrib adhan on the prayer times screen (kind 4, its only use): saves the new
 * setting, then shows it on the row's alarm icon, in the active look while Maghrib is the current prayer.
 */
public final class MagribAlarmClickListener implements View.OnClickListener {
    public final PrayerTimesFragment fragment;

    public MagribAlarmClickListener(PrayerTimesFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no context; the click is ignored and nothing is saved.
        if (fragment.getContext() == null) {
            return;
        }
        // The stored setting decides the new value, not the icon's current look.
        boolean enabled = !AppSettings.isMaghribAlarmEnabled(fragment.getContext());
        PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_magrib_alarm_key", enabled);
        NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(fragment.getContext());
        ImageView icon = fragment.binding.prayerTimes.magribAlarmIcon;
        // Without next-prayer info, Maghrib counts as not active, so the passive icon is shown.
        if (nextPrayerInfo != null && nextPrayerInfo.maghribActive) {
            icon.setImageResource(enabled ? R.drawable.ptr_ic_alarm_on_active : R.drawable.ptr_ic_alarm_off_active);
        } else {
            icon.setImageResource(enabled ? R.drawable.ptr_ic_alarm_on_passive : R.drawable.ptr_ic_alarm_off_passive);
        }
    }
}
