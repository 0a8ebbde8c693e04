package clicks;

import android.view.View;

import app.ringtone.ui.RingtoneAdapter;

import ui.cities.CitySearchAdapter;

/**
 * Click dispatcher; kind 1: a city search row hands its position to the adapter's listener; kind 2:
 * a ringtone row's back button closes the row's second row of actions.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 2 only collapses the ringtone row; any other kind is treated as a city row.
        if (kind == 2) {
            ((RingtoneAdapter.RingtoneViewHolder) target).expandableSecond.setExpanded(false);
            return;
        }
        CitySearchAdapter.CityViewHolder holder = (CitySearchAdapter.CityViewHolder) target;
        int position = holder.getAdapterPosition();
        // -1 (NO_POSITION) means the row is being removed or rebound, so the tap is dropped.
        if (position != -1) {
            holder.adapter.listener.onItemClicked(position);
        }
    }
}
