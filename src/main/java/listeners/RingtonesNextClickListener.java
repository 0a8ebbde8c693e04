/*
 * Dispatches one click on a target chosen by kind. Kind 0 advances RingtonesFragment to the next
 * ringtone and replays it, kind 1 shows the settings screen's location picker, kind 2 runs
 * PraySalahActivity's back action, and any other kind handles the tasbeeh save button. Each branch
 * casts the target to its own type, so the kind must match the object passed in.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

/**
 * Shared click listener for the ringtones next button, the settings location picker,
 * the Salah back action and saving the tasbeeh count.
 * The target type and click behavior depend on the kind passed at construction.
 */
public final class RingtonesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /** Creates a {@code RingtonesNextClickListener} bound to the given target. */
    public RingtonesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RingtonesFragment fragment = (RingtonesFragment) target;
                fragment.stopPlayback();
                if (fragment.getContext() != null) {
                    int currentIndex = fragment.selectedIndex;
                    // The index advances only while it is below ringtones.size() - 1 and a context
                    // exists; otherwise the current ringtone restarts. ringtones is read directly
                    // rather than through getValue().
                    if (currentIndex < fragment.ringtones.size() - 1) {
                        fragment.selectedIndex = currentIndex + 1;
                        fragment.selectedUri = Uri.parse(fragment.ringtones
                                .get(fragment.selectedIndex).getRingtone_url());
                    }
                }
                fragment.resetSelection();
                fragment.startPlayback();
                // This needs the row views stored when a row was expanded; after they are reset,
                // showAdIfNeeded runs last.
                fragment.expandedLayout.setExpanded(false);
                fragment.selectedCard
                        .setCardBackgroundColor(fragment.context.getResources()
                                        .getColor(R.color.iw_color_13));
                fragment.playIcon
                        .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_big_play));
                fragment.chevronIcon
                        .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_chevron_down));
                fragment.showAdIfNeeded();
                break;
            }
            case 1: {
                PTSettingsFragment fragment = (PTSettingsFragment) this.target;
                // Nothing happens if the fragment has not created its locationHelper.
                dialogs.LocationPickerDialog locationPicker = fragment.locationHelper;
                if (locationPicker != null) {
                    locationPicker.show();
                }
                break;
            }
            case 2: {
                PraySalahActivity.invokeBackPressed((PraySalahActivity) target);
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.target;
                // ensureActivity is called before activity is used for the empty-count message. A
                // count of 0 shows the empty warning instead of the save dialog, so nothing is
                // saved from a fresh counter.
                fragment.ensureActivity();

                if (fragment.count != 0) {
                    fragment.showSaveDialog();
                } else {
                    fragment.activity
                            .showMessage(fragment.getString(R.string.t_empty_warning));
                }
                break;
            }
        }
    }
}
