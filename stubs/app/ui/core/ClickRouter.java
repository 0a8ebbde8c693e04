// TEMPORARY: the prayer-times branch (kind 4) of src/main/java/app/ui/core/ClickRouter.java, copied; the real
// file stays left out until its call, theme preview, compass, ringtones and tasbeeh branches compile. Delete this file then.
package app.ui.core;

import android.view.View;
import android.widget.ImageView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import models.NextPrayerInfo;

import prefs.PrefsStore;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                final PrayerTimesFragment prayerTimesFragment = (PrayerTimesFragment) this.target;
                final int i4 = PrayerTimesFragment.DEFAULT_VALUE;
                if ((prayerTimesFragment.getContext() != null ? 0 : 1) == 0) {
                    boolean z = !AppSettings.isIshaAlarmEnabled(prayerTimesFragment.getContext());
                    PrefsStore.putBoolean(prayerTimesFragment.getContext(), "ptr_settings_name", "ptr_isha_alarm_key", z);
                    NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(prayerTimesFragment.getContext());
                    if (nextPrayerInfo != null && nextPrayerInfo.ishaActive) {
                        ImageView imageView = prayerTimesFragment.binding.prayerTimes.ishaAlarmIcon;
                        if (z) {
                            imageView.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                            return;
                        } else {
                            imageView.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                            return;
                        }
                    }
                    ImageView imageView2 = prayerTimesFragment.binding.prayerTimes.ishaAlarmIcon;
                    if (z) {
                        imageView2.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                        return;
                    } else {
                        imageView2.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
