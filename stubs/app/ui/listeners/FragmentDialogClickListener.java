package app.ui.listeners;

// TEMPORARY: the ringtones branch (actionId 1) of
// src/main/java/app/ui/listeners/FragmentDialogClickListener, which stays left out while its other
// branches' fragments (compass and camera, wallpaper, reminders, tasbeeh) do not compile; delete
// this copy then.

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

public final class FragmentDialogClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int actionId;

    public FragmentDialogClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.actionId == 1) {
            // onDialogClick: Ringtones Fragment
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            ringtonesFragment.activity.addToFavorites(ringtonesFragment.ringtones.get(ringtonesFragment.selectedIndex));
            ringtonesFragment.binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(ringtonesFragment.context, R.drawable.ic_isl_big_fav_on));
            ringtonesFragment.showAdIfNeeded();
        }
    }
}
