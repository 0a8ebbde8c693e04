// TEMPORARY: the prayer-times branches (kind 1, the city search result; every other kind but 0, the adhan screen's stop) of src/main/java/listeners/FavoritesPlayClickListener.java,
// copied; the real file stays left out until its ringtones branch compiles. Delete this file then.
package listeners;

import android.view.View;

import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;

import app.core.UiUtils;
import app.prayertimes.AppSettings;
import ui.prayer.CitySearchResultAdapter;

public final class FavoritesPlayClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FavoritesPlayClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CitySearchResultAdapter.CitySearchViewHolder holder =
                        (CitySearchResultAdapter.CitySearchViewHolder) target;
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            case 0:
                break;
            default: {
                PTAdhanFragment fragment = (PTAdhanFragment) target;
                boolean shouldDelay = fragment.l() != null
                        && AppSettings
                                .isSoundAlarmEnabled(fragment.l());

                if (shouldDelay && fragment.mediaPlayer != null) {
                    fragment.mediaPlayer.stop();
                    fragment.mediaPlayer = null;
                }
                if (!UiUtils.isActivityGone(fragment.j())) {
                    fragment.j().finish();
                }
                break;
            }
        }
    }
}
