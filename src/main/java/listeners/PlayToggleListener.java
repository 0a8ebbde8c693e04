package listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prayertimes.AppSettings;
import app.ui.adapter.ItemClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import prefs.PrefsStore;

/**
 * Shared click listener, picked by kind. Kind 0 is the ringtones player's play/pause button; kind 1
 * the prayer reminder's Sunday toggle, like the other weekdays (enabling Sunday schedules the alarms
 * unless another day already did, disabling it cancels them once no day is left); kind 2 the Pray
 * Salah settings button (it opens the sect dialog again); kind 3 the tasbeeh counter's reset button
 * (it asks first, and only the dialog's reset button clears the count and target).
 */
public final class PlayToggleListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PlayToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RingtonesFragment fragment = (RingtonesFragment) target;
            // isPlaybackPending is the toggle: when false the button shows stop and playback
            // starts, when true it shows play and playback pauses.
            if (!fragment.isPlaybackPending) {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);
                fragment.startPlayback();
                fragment.isPlaybackPending = true;
            } else {
                fragment.binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
                if (fragment.getContext() != null && fragment.mediaPlayer != null) {
                    // The progress ticker is removed before pausing, so the time and the bar stop
                    // moving with the sound.
                    fragment.handler.removeCallbacks(fragment.progressTicker);
                    fragment.mediaPlayer.pause();
                }
                // Cleared even when there is no player, so the next tap starts playback again.
                fragment.isPlaybackPending = false;
            }
        } else if (kind == 1) {
            PTReminderFragment fragment = (PTReminderFragment) target;
            if (fragment.getContext() != null) {
                // The new value is the stored setting flipped, not read from the view.
                boolean enabled = !AppSettings.isSundayEnabled(fragment.getContext());
                PrefsStore.putBoolean(fragment.getContext(), "ptr_settings_name", "ptr_sunday_key", enabled);
                fragment.updateSunday();
                if (enabled) {
                    fragment.rescheduleAlarm(1);
                } else {
                    fragment.scheduleAlarms();
                }
            }
        } else if (kind == 2) {
            ((PraySalahActivity) target).showSectDialog();
        } else if (kind == 3) {
            HomeFragment fragment = (HomeFragment) target;
            // A detached fragment shows no dialog.
            if (fragment.getContext() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
            View dialogView = fragment.getLayoutInflater().inflate(R.layout.t_dialog_reset, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // Only this button clears the count and target, through ItemClickListener kind 1.
            dialogView.findViewById(R.id.btn_reset).setOnClickListener(new ItemClickListener(fragment, dialog, 1));
            dialogView.findViewById(R.id.btn_cancel_reset).setOnClickListener(v -> dialog.dismiss());
            // A transparent window lets the layout's own background shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
