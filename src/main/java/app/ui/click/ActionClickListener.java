/*
 * One click listener whose type decides both the class of target and the action: 0 dismisses an
 * AlertDialog, 1 stops playback in a FavoritesFragment and collapses its music player, 2 reports
 * the clicked row of an adhan list to the adapter's listener, 3 toggles the Asr alarm setting and
 * its icon, and any other value switches a HomeFragment to the blue color. The target must be an
 * instance of the class the type expects, or onClick throws ClassCastException.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import prefs.PrefsStore;

import models.NextPrayerInfo;

import ui.prayer.AdhanListAdapter;

public final class ActionClickListener implements View.OnClickListener {

    // selects which kind of target the click acts on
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
            case 1:
                FavoritesFragment favorites = (FavoritesFragment) target;
                favorites.isStopped = true;
                favorites.binding.musicPlayer.setExpanded(false);
                break;
            case 2:
                AdhanListAdapter.AdhanViewHolder holder = ((AdhanListAdapter.AdhanViewHolder) target);
                // getAdapterPosition returns -1 when the holder is no longer bound, and that value
                // is passed on unchecked.
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            case 3:
                // toggles the Asr alarm and updates its icon
                PrayerTimesFragment ptrfragment = (PrayerTimesFragment) target;
                // A detached fragment has no context, so the click is ignored and nothing is
                // stored.
                if (ptrfragment.getContext() == null) return;

                // The new state is the inverse of the currently stored setting, so each click
                // flips it.
                boolean alarmState = !AppSettings.isAsrAlarmEnabled(ptrfragment.getContext());
                PrefsStore.putBoolean(ptrfragment.getContext(), "ptr_settings_name", "ptr_asr_alarm_key", alarmState);
                NextPrayerInfo next = PrayerTimeHelper.getNextPrayerInfo(ptrfragment.getContext());
                // The active icon set is used only when the next prayer info exists and marks Asr
                // as active; a null result falls to the passive icons.
                if(next!=null && next.asrActive) {
                    ptrfragment.binding.prayerTimes.asrAlarmIcon.setImageResource(alarmState ? R.drawable.ptr_ic_alarm_on_active : R.drawable.ptr_ic_alarm_off_active);
                } else {
                    ptrfragment.binding.prayerTimes.asrAlarmIcon.setImageResource(alarmState ? R.drawable.ptr_ic_alarm_on_passive : R.drawable.ptr_ic_alarm_off_passive);
                }
                break;
            default:
                // The background, checkmarks and counter color are all set to the same "blue"
                // value so the three stay in step.
                HomeFragment fragment = (HomeFragment) target;
                fragment.updateBackground("blue");
                fragment.updateColorCheckmarks("blue");
                fragment.activity.setCounterColor("blue");
        }
    }
}
