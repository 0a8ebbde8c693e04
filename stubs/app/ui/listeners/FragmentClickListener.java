package app.ui.listeners;

// TEMPORARY: the compass-and-camera (actionId 0) and ringtones (1) branches of
// src/main/java/app/ui/listeners/FragmentClickListener, which stays left out while its other
// branches' fragments (reminders, tasbeeh) do not compile; delete this copy then.

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.UiUtils;
import app.util2.PrefsStore;

import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int actionId;

    public FragmentClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.actionId == 1) {
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            if (ringtonesFragment.mediaPlayer != null) {
                ringtonesFragment.stopPlayback();
                ringtonesFragment.startPlayback();
            }
            return;
        }
        // onClick: Compass and Camera Fragment
        CompassAndCameraFragment cacFragment = (CompassAndCameraFragment) fragment;
        if (UiUtils.isActivityGone(cacFragment.getActivity())) return; // fragment attached to activity
        // Stores the compass as off, then forces landscape. This is the reverse of
        // FragmentDialogClickListener action 0.
        PrefsStore.putBoolean(cacFragment.getActivity(), "cac_settings_name", "cac_compass_enable_key", false);
        cacFragment.onCompassDisabled();
        cacFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // set landscape orientation
    }
}
