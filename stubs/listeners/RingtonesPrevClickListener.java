package listeners;

// TEMPORARY: the ringtones previous branch (kind 0) of
// src/main/java/listeners/RingtonesPrevClickListener, which stays left out while its other
// branches' classes (prayer reminders, tasbeeh) do not compile; delete this copy when the real file
// compiles.

import android.net.Uri;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

public final class RingtonesPrevClickListener implements View.OnClickListener {

    public final int kind;

    public final androidx.fragment.app.o_2 fragment;

    public RingtonesPrevClickListener(androidx.fragment.app.o_2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RingtonesFragment fragment = (RingtonesFragment) this.fragment;
            fragment.stopPlayback();
            if (fragment.l() != null) {
                int currentIndex = fragment.selectedIndex;
                // At index 0 the same ringtone restarts; there is no wrap to the end.
                if (currentIndex > 0) {
                    fragment.selectedIndex = currentIndex - 1;
                    fragment.selectedUri =
                            Uri.parse(fragment.ringtones
                                    .get(fragment.selectedIndex).getRingtone_url());
                }
            }
            // Resets the selection before starting so the new selectedUri is the one played,
            // then restores the expanded row.
            fragment.resetSelection();
            fragment.startPlayback();
            fragment.expandedLayout.setExpanded(false);
            fragment.selectedCard
                    .setCardBackgroundColor(fragment.f0()
                                    .getResources().getColor(R.color.iw_color_13));
            fragment.playIcon
                    .setImageDrawable(ContextCompat.getDrawable(fragment.f0(), R.drawable.ic_isl_big_play));
            fragment.chevronIcon
                    .setImageDrawable(ContextCompat.getDrawable(fragment.f0(), R.drawable.ic_isl_chevron_down));
            fragment.showAdIfNeeded();
        }
    }
}
