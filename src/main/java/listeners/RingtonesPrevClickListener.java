/*
 * Holds a Fragment and picks its behavior by kind. Kind 0 moves RingtonesFragment back one
 * ringtone and replays it, kind 1 flips the reminder's Saturday preference and reschedules alarms,
 * and any other kind counts one tasbeeh tap and checks it against the target. Each branch casts
 * the fragment to the type it expects.
 */
package listeners;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;

/**
 * Shared click listener for the ringtones previous button, the reminder Saturday toggle
 * and the tasbeeh counter tap.
 * The target type and click behavior depend on the kind passed at construction.
 */
public final class RingtonesPrevClickListener implements View.OnClickListener {

    public final int kind;

    public final androidx.fragment.app.Fragment fragment;

    /** Creates a {@code RingtonesPrevClickListener} bound to the given target. */
    public RingtonesPrevClickListener(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RingtonesFragment fragment = (RingtonesFragment) this.fragment;
                fragment.stopPlayback();
                if (fragment.getContext() != null) {
                    int currentIndex = fragment.selectedIndex;
                    // At index 0 the selection stays and the current ringtone restarts. Otherwise,
                    // index 2, for example, becomes 1, and that entry's URL is parsed into
                    // selectedUri.
                    if (currentIndex > 0) {
                        fragment.selectedIndex = currentIndex - 1;
                        fragment.selectedUri =
                                Uri.parse(fragment.ringtones
                                        .get(fragment.selectedIndex).getRingtone_url());
                    }
                }
                fragment.resetSelection();
                fragment.startPlayback();
                fragment.expandedLayout.setExpanded(false);
                // This branch uses requireContext, which throws IllegalStateException when the
                // fragment is not attached, whereas the next-button branch reads the fragment's
                // context field.
                fragment.selectedCard
                        .setCardBackgroundColor(fragment.requireContext()
                                        .getResources().getColor(R.color.iw_color_13));
                fragment.playIcon
                        .setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_isl_big_play));
                fragment.chevronIcon
                        .setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_isl_chevron_down));
                fragment.showAdIfNeeded();
                break;
            }
            case 1: {
                PTReminderFragment fragment = (PTReminderFragment) this.fragment;
                if (fragment.getContext() != null) {
                    // The new value is the negation of what AppSettings reports now and is written
                    // under ptr_saturday_key in the ptr_settings_name store. For example, a
                    // reported false stores true, refreshes the Saturday view and calls
                    // rescheduleAlarm(7); a reported true stores false and calls scheduleAlarms.
                    boolean selection = !AppSettings.isSaturdayEnabled(fragment.getContext());
                    PrefsStore.putBoolean(
                            fragment.getContext(),
                            "ptr_settings_name",
                            "ptr_saturday_key",
                            selection);
                    fragment.updateSaturday();
                    if (selection) {
                        fragment.rescheduleAlarm(7);
                    } else {
                        fragment.scheduleAlarms();
                    }
                }
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.fragment;
                // The count is raised before any check, so the target comparison below sees the
                // value after this tap.
                fragment.count += 1;

                // Play the tasbeeh tick when the user opts to hear it.
                if (fragment.soundEnabled) {
                    fragment.mediaPlayer.start();
                }

                // Store the updated count in the hosting activity.
                int newCount = fragment.activity.count = fragment.count;

                // Render the current tasbeeh count into the on-screen counter.
                fragment.binding.counterText.setText(String.valueOf(newCount));

                // Once the target is reached, configure the counter button state and raise the
                // completion dialog.
                if (fragment.count != 0
                        && fragment.count
                        == Integer.parseInt(
                                fragment.binding.targetText.getText().toString())) {
                    // For example, with target text 33 and count 32, this tap makes 33 and enters
                    // here. With stop count on, the counter button stops taking clicks, after a
                    // 1000 ms vibration if vibration is enabled. With stop count off, the button
                    // stays clickable so counting can go on past the target. Integer.parseInt
                    // throws NumberFormatException if the target text is not a whole number.
                    if (fragment.stopCountEnabled) {
                        if (fragment.vibrateEnabled) {
                            fragment.binding.counterButton.setClickable(false);
                            Vibrator vibrator =
                                    (Vibrator) fragment.activity.getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(1000L);
                        } else {
                            fragment.binding.counterButton.setClickable(false);
                        }
                    } else {
                        fragment.binding.counterButton.setClickable(true);
                    }
                    // The completed dialog is shown on every branch once the target matches.
                    fragment.showCompletedDialog();
                }

                break;
            }
        }
    }
}
