package app.navigation;

// TEMPORARY: the ringtones branches (kinds 1 and 2) of src/main/java/app/navigation/ClickHandler,
// which stays left out while its other branches' classes (tutorial, tasbeeh, prayer reminders,
// wallpaper) do not compile; delete this copy when the real file compiles.

import android.view.View;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        if (i == 1) {
            IslamicRingtonesActivity.navigateBack((IslamicRingtonesActivity) this.target);
        } else if (i == 2) {
            RingtonesFragment ringtonesFragment = (RingtonesFragment) this.target;
            ringtonesFragment.isExpandedToggleEnabled = true;
            ringtonesFragment.binding.musicPlayer.setExpanded(false);
            ringtonesFragment.showAdIfNeeded();
        }
    }
}
