/*
 * Handles a click by dispatching on the integer action id to one of five fragment-specific
 * actions. Each branch casts the stored fragment to the type it expects, so pairing an id with the
 * wrong fragment throws ClassCastException on click. Some branches write a preference and call
 * back into the fragment. The wallpaper and counter branches build and show an AlertDialog and
 * hand it to a further click listener. Most branches stop early when the fragment has no context
 * or activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.core.UiUtils;
import app.ringtone.ui.PersonRingtoneClickListener;
import app.ringtone.ui.RingtoneSetClickListener;
import app.ui.dialog.ConfirmClickListener;
import wallpaper.listeners.DialogClickListener;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;

public final class FragmentDialogClickListener implements View.OnClickListener {
    // Define the fragment instance
    public final Fragment fragment;

    // Define the actionId for button click
    public final int actionId;

    // Constructor taking the fragment and the action ID
    public FragmentDialogClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Ids 0 to 3 each expect one fragment type; any other value, negatives included, reaches
        // the HomeFragment branch at the end.
        if (this.actionId == 0) {
            // onDialogClick: Compass and Camera Fragment
            CompassAndCameraFragment cacFragment = (CompassAndCameraFragment) fragment;
            // The check comes before any getActivity() dereference, so when it fails no preference
            // is written and the orientation stays as it was.
            if (UiUtils.isActivityGone(cacFragment.getActivity())) return; // fragment attached to activity
            // Counterpart of FragmentClickListener action 0, which stores false, calls
            // onCompassDisabled and requests landscape instead.
            PrefsStore.putBoolean(cacFragment.getActivity(), "cac_settings_name", "cac_compass_enable_key", true);
            cacFragment.onCompassEnabled();
            cacFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // set portrait orientation
        } else if (this.actionId == 1) {
            // onDialogClick: Ringtones Fragment
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            // The ringtone at selectedIndex is favourited before the icon switches, so a failed
            // lookup leaves the button icon unchanged.
            ringtonesFragment.activity.addToFavorites(ringtonesFragment.ringtones.get(ringtonesFragment.selectedIndex));
            ringtonesFragment.binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(ringtonesFragment.context, R.drawable.ic_isl_big_fav_on));
            ringtonesFragment.showAdIfNeeded();
        } else if (this.actionId == 2) {
            // onDialogClick: Islamic Wallpapers Fragment
            IW_SetFragment wallpaperFragment = (IW_SetFragment) fragment;
            if (wallpaperFragment.getContext() == null) return; // ensure activity
            // The apply button is hidden before the chooser appears; nothing in this branch makes
            // it visible again.
            wallpaperFragment.binding.applyButton.setVisibility(View.GONE);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(wallpaperFragment.context);
            // A null parent is passed because the view is attached later through setView rather
            // than to an existing view group.
            View dialogView = wallpaperFragment.getLayoutInflater().inflate(R.layout.iw_dialog_set_wallpaper, null);
            LinearLayout btnHomeScreen = dialogView.findViewById(R.id.btn_home_screen),
                    btnLockScreen = dialogView.findViewById(R.id.btn_lock_screen),
                    btnBoth = dialogView.findViewById(R.id.btn_both);
            dialogBuilder.setView(dialogView);
            AlertDialog dialog = dialogBuilder.create();
            // The window is read after create(); the transparent background lets the layout's own
            // shape show in place of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.show();
            // Listeners are attached after show(); each shares this dialog and gets index 0, 1 or
            // 2 for the home screen, lock screen or both button.
            btnHomeScreen.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 0));
            btnLockScreen.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 1));
            btnBoth.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 2));
        } else if (this.actionId == 3) {
            // onDialogClick: PT Reminder Fragment
            PTReminderFragment ptReminderFragment = (PTReminderFragment) fragment;
            if (ptReminderFragment.getContext() == null) return; // ensure activity

            // Toggle: the stored Thursday flag is read and its negation written back, so a true
            // flag becomes false and leads to scheduleAlarms().
            boolean newState = !AppSettings.isThursdayEnabled(ptReminderFragment.getContext());

            PrefsStore.putBoolean(
                    ptReminderFragment.getContext(),
                    "ptr_settings_name",
                    "ptr_thursday_key",
                    newState);
            ptReminderFragment.updateThursday();
            // Only switching on uses rescheduleAlarm, passing 5 where FragmentClickListener passes
            // 6 for its Friday toggle.
            if (newState) ptReminderFragment.rescheduleAlarm(5);
            else ptReminderFragment.scheduleAlarms();
        } else {
            // onDialogClick: Home Fragment
            HomeFragment counterFragment = (HomeFragment) fragment;
            // Without a context the whole dialog is skipped, yet ensureActivity() below still
            // runs.
            if (counterFragment.getContext() != null) { // ensure activity

                // Inflate settings dialog layout
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(counterFragment.context);
                // The dialog views are kept in fragment fields rather than locals, so they stay
                // reachable through the fragment after this method returns.
                View dialogView = counterFragment.getLayoutInflater().inflate(R.layout.t_dialog_settings, null);

                // Find dialog views
                counterFragment.editTargetField = dialogView.findViewById(R.id.edittext_target);
                counterFragment.editNameField = dialogView.findViewById(R.id.edittext_counter_name);
                // decrementCard holds the save-settings button, which later gets the
                // ConfirmClickListener.
                counterFragment.decrementCard = dialogView.findViewById(R.id.btn_save_settings);
                counterFragment.stopCountCheck = dialogView.findViewById(R.id.checkbox_1);
                counterFragment.vibrateCheck = dialogView.findViewById(R.id.checkbox_2);
                counterFragment.soundCheck = dialogView.findViewById(R.id.checkbox_3);

                // Load prefs values
                if (counterFragment.getContext() != null) { // ensure activity
                    // Each missing key defaults to true, so with no saved settings all three boxes
                    // start checked.
                    SharedPreferences preferences = counterFragment.context.getSharedPreferences(
                            "shared_pref_settings",
                            Context.MODE_PRIVATE
                    );
                    counterFragment.stopCountEnabled = preferences.getBoolean("stop_count", true);
                    counterFragment.vibrateEnabled = preferences.getBoolean("vibrate", true);
                    counterFragment.soundEnabled = preferences.getBoolean("sound", true);

                    // Set prefs values
                    counterFragment.stopCountCheck.setChecked(counterFragment.stopCountEnabled);
                    counterFragment.vibrateCheck.setChecked(counterFragment.vibrateEnabled);
                    counterFragment.soundCheck.setChecked(counterFragment.soundEnabled);
                }

                // Configure AlertDialog
                dialogBuilder.setView(dialogView);
                AlertDialog dialog = dialogBuilder.create();

                // Set save button click to save settings
                counterFragment.decrementCard.setOnClickListener(new ConfirmClickListener(counterFragment, dialog, 1));

                // Set settings
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.show();
            }
            // Runs on every pass through this branch, whether or not the dialog was shown.
            counterFragment.ensureActivity();
        }
    }
}
