package listeners;

// TEMPORARY: the ringtones next branch (kind 0) of
// src/main/java/listeners/RingtonesNextClickListener, which stays left out while its other
// branches' classes (prayer times' settings, Pray Salah, tasbeeh) do not compile; delete this copy
// when the real file compiles.

import android.net.Uri;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

public final class RingtonesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public RingtonesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RingtonesFragment fragment = (RingtonesFragment) target;
            fragment.stopPlayback();
            if (fragment.l() != null) {
                int currentIndex = fragment.selectedIndex;
                // Moves on only while a later ringtone exists; at the last index the same one
                // restarts.
                if (currentIndex < fragment.ringtones.size() - 1) {
                    fragment.selectedIndex = currentIndex + 1;
                    fragment.selectedUri = Uri.parse(fragment.ringtones
                            .get(fragment.selectedIndex).getRingtone_url());
                }
            }
            // Resets before start so the new selectedUri is played, then restores the
            // collapsed row.
            fragment.resetSelection();
            fragment.startPlayback();
            fragment.expandedLayout.setExpanded(false);
            fragment.selectedCard
                    .setCardBackgroundColor(fragment.context.getResources()
                                    .getColor(R.color.iw_color_13));
            fragment.playIcon
                    .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_big_play));
            fragment.chevronIcon
                    .setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_isl_chevron_down));
            fragment.showAdIfNeeded();
        }
    }
}
