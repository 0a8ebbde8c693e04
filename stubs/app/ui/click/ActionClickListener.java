// TEMPORARY: the prayer-times branches (kinds 0, 2 and 3) of src/main/java/app/ui/click/ActionClickListener.java,
// copied; the real file stays left out until its ringtones and tasbeeh branches compile. Delete this file then.
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

import prefs.PrefsStore;

import models.NextPrayerInfo;

import ui.prayer.AdhanListAdapter;

public final class ActionClickListener implements View.OnClickListener {

    public final int     type;

    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((AlertDialog) target).dismiss();
                break;
            case 2:
                AdhanListAdapter.AdhanViewHolder holder = ((AdhanListAdapter.AdhanViewHolder) target);
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            case 3:
                PrayerTimesFragment ptrfragment = (PrayerTimesFragment) target;
                if (ptrfragment.l() == null) return;

                boolean alarmState = !AppSettings.isAsrAlarmEnabled(ptrfragment.l());
                PrefsStore.putBoolean(ptrfragment.l(), "ptr_settings_name", "ptr_asr_alarm_key", alarmState);
                NextPrayerInfo next = PrayerTimeHelper.getNextPrayerInfo(ptrfragment.l());
                if(next!=null && next.asrActive) {
                    ptrfragment.binding.prayerTimes.asrAlarmIcon.setImageResource(alarmState ? R.drawable.ptr_ic_alarm_on_active : R.drawable.ptr_ic_alarm_off_active);
                } else {
                    ptrfragment.binding.prayerTimes.asrAlarmIcon.setImageResource(alarmState ? R.drawable.ptr_ic_alarm_on_passive : R.drawable.ptr_ic_alarm_off_passive);
                }
                break;
            default:
                break;
        }
    }
}
