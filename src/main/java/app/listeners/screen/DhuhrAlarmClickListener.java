/*
 * On the prayer-times screen (kind 0), toggles the stored Dhuhr alarm setting. It then redraws the
 * alarm icon from two facts: the new setting and whether Dhuhr is flagged active in the
 * next-prayer info. Any other kind switches the tasbeeh home screen to red, updating the
 * background, the colour checkmarks and the counter colour in turn.
 */
package app.listeners.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import prefs.PrefsStore;

import models.NextPrayerInfo;

public final class DhuhrAlarmClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final PrayerTimesFragment fragment = (PrayerTimesFragment) this.owner;
                // A detached fragment has no context; the click then does nothing.
                if (fragment.getContext() != null) {
                    // The current value is read and inverted, so each click flips it.
                    final boolean b = !AppSettings.isDhuhrAlarmEnabled(fragment.getContext());
                    PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_dhuhr_alarm_key", b);
                    // Read after the write, but it only decides the icon's active or passive
                    // style.
                    final NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(fragment.getContext());
                    ImageView imageView;
                    int n;
                    // A null info counts as not active. Example: alarm off and Dhuhr active gives
                    // `b` true, so the icon becomes `ptr_ic_alarm_on_active`. The same alarm
                    // change with a null info gives `ptr_ic_alarm_on_passive`.
                    if (nextPrayerInfo != null && nextPrayerInfo.dhuhrActive) {
                        if (b) {
                            imageView = fragment.binding.prayerTimes.dhuhrAlarmIcon;
                            n = R.drawable.ptr_ic_alarm_on_active;
                        }
                        else {
                            imageView = fragment.binding.prayerTimes.dhuhrAlarmIcon;
                            n = R.drawable.ptr_ic_alarm_off_active;
                        }
                    }
                    else if (b) {
                        imageView = fragment.binding.prayerTimes.dhuhrAlarmIcon;
                        n = R.drawable.ptr_ic_alarm_on_passive;
                    }
                    else {
                        imageView = fragment.binding.prayerTimes.dhuhrAlarmIcon;
                        n = R.drawable.ptr_ic_alarm_off_passive;
                    }
                    // The drawable is set only after a branch has chosen it, so exactly one icon
                    // change happens per click.
                    imageView.setImageResource(n);
                    break;
                }
                break;
            }
            default: {
                final HomeFragment homeFragment = (HomeFragment) this.owner;
                // The same "red" is passed to all three calls so background, checkmarks and
                // counter stay matched.
                homeFragment.updateBackground("red");
                homeFragment.updateColorCheckmarks("red");
                homeFragment.activity.setCounterColor("red");
                break;
            }
        }
    }

    public DhuhrAlarmClickListener(final Fragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
