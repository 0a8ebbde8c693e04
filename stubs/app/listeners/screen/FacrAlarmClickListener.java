// TEMPORARY: the prayer-times branch (kind 0) of src/main/java/app/listeners/screen/FacrAlarmClickListener.java,
// copied; the real file stays left out until its tasbeeh branch compiles. Delete this file then.
package app.listeners.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

import prefs.PrefsStore;

import models.NextPrayerInfo;

public final class FacrAlarmClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final PrayerTimesFragment fragment = (PrayerTimesFragment) this.owner;
                if (fragment.getContext() != null) {
                    final boolean b = !AppSettings.isFajrAlarmEnabled(fragment.getContext());
                    PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_facr_alarm_key", b);
                    final NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(fragment.getContext());
                    ImageView imageView;
                    int n;
                    if (nextPrayerInfo != null && nextPrayerInfo.fajrActive) {
                        if (b) {
                            imageView = fragment.binding.prayerTimes.facrAlarmIcon;
                            n = R.drawable.ptr_ic_alarm_on_active;
                        }
                        else {
                            imageView = fragment.binding.prayerTimes.facrAlarmIcon;
                            n = R.drawable.ptr_ic_alarm_off_active;
                        }
                    }
                    else if (b) {
                        imageView = fragment.binding.prayerTimes.facrAlarmIcon;
                        n = R.drawable.ptr_ic_alarm_on_passive;
                    }
                    else {
                        imageView = fragment.binding.prayerTimes.facrAlarmIcon;
                        n = R.drawable.ptr_ic_alarm_off_passive;
                    }
                    imageView.setImageResource(n);
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    public FacrAlarmClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
