package app.ui.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.UiUtils;
import prefs.PrefsStore;

import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

/**
 * One listener shared by several screens, switched on actionId: 0 compass and camera, 1 ringtones,
 * 2 reminder, anything else home. The fragment must match the actionId, or the cast throws
 * ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {
    // Define the fragment instance
    public final Fragment fragment;

    // Define the actionId for button click
    public final int actionId;

    // Constructor taking the fragment and the action ID
    public FragmentClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (this.actionId == 0) {
            // onClick: Compass and Camera Fragment
            CompassAndCameraFragment cacFragment = (CompassAndCameraFragment) fragment;
            if (UiUtils.isActivityGone(cacFragment.getActivity())) return; // fragment attached to activity
            // Stores the compass as off, then forces landscape. This is the reverse of
            // FragmentDialogClickListener action 0.
            PrefsStore.putBoolean(cacFragment.getActivity(), "cac_settings_name", "cac_compass_enable_key", false);
            cacFragment.onCompassDisabled();
            cacFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // set landscape orientation
        } else if (this.actionId == 1) {
            // onClick: Ringtones Fragment
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            // Check if mediaPlayer is initialized before stopping
            if (ringtonesFragment.mediaPlayer != null) {
                // Stop the media player
                ringtonesFragment.stopPlayback();
                // Restarts playback, but only when a player already exists. Without one the click
                // does nothing.
                ringtonesFragment.startPlayback();
            }
        } else if (this.actionId == 2) {
            // onClick: PT Reminder Fragment
            PTReminderFragment reminderFragment = (PTReminderFragment) fragment;
            if (reminderFragment.getContext() == null) return; // ensure activity

            // Flips the stored Friday setting instead of reading the view state.
            boolean newState = !app.prayertimes.AppSettings.isFridayEnabled(reminderFragment.getContext());

            PrefsStore.putBoolean(
                reminderFragment.getContext(),
                "ptr_settings_name",
                "ptr_friday_key",
                newState);
            reminderFragment.updateFriday();
            // When enabled, calls rescheduleAlarm with 6. When disabled, it reschedules all alarms
            // instead.
            if (newState) reminderFragment.rescheduleAlarm(6);
            else reminderFragment.scheduleAlarms();
        } else {
            // onClick: Home Fragment
            HomeFragment counterFragment = (HomeFragment) fragment;
            counterFragment.showSaveDialog();
        }
    }
}
