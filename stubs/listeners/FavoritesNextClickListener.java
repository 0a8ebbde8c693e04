// TEMPORARY: the prayer-times branches (kind 1, the sect list; every other kind but 0, the adhan screen's snooze) of src/main/java/listeners/FavoritesNextClickListener.java,
// copied; the real file stays left out until its ringtones branch compiles. Delete this file then.
package listeners;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import ui.prayer.SectionListAdapter;

public final class FavoritesNextClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FavoritesNextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                SectionListAdapter.SectionViewHolder holder = (SectionListAdapter.SectionViewHolder) target;
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            case 0:
                break;
            default: {
                PTAdhanFragment fragment = (PTAdhanFragment) target;
                boolean shouldDelay = fragment.l() != null && AppSettings.isSoundAlarmEnabled(fragment.l());

                if (shouldDelay && fragment.mediaPlayer != null) {
                    fragment.mediaPlayer.stop();
                    fragment.mediaPlayer = null;
                }
                if (fragment.l() != null) {
                    PTReminderAlarmReceiver.scheduleSnooze(fragment.l());
                }
                if (!UiUtils.isActivityGone(fragment.j())) {
                    fragment.j().finish();
                }
                break;
            }
        }
    }
}
