package clicks;

import android.view.View;

import ui.cities.CitySearchAdapter;

/**
 * Click dispatcher; kind 1: a city search row hands its position to the adapter's listener.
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
        CitySearchAdapter.CityViewHolder holder = (CitySearchAdapter.CityViewHolder) target;
        int position = holder.getAdapterPosition();
        if (position != -1) {
            holder.adapter.listener.onItemClicked(position);
        }
    }
}
