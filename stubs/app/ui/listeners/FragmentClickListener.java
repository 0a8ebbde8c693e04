package app.ui.listeners;

// TEMPORARY: the ringtones branch (actionId 1) of
// src/main/java/app/ui/listeners/FragmentClickListener, which stays left out while its other
// branches' fragments (compass and camera, reminders, tasbeeh) do not compile; delete this copy then.

import android.view.View;

import androidx.fragment.app.Fragment;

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
            // onClick: Ringtones Fragment
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            // Restarts playback, but only when a player already exists.
            if (ringtonesFragment.mediaPlayer != null) {
                ringtonesFragment.stopPlayback();
                ringtonesFragment.startPlayback();
            }
        }
    }
}
