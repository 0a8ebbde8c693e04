// TEMPORARY: the prayer-times branch (kind 1, the city search result) of src/main/java/listeners/FavoritesPlayClickListener.java,
// copied; the real file stays left out until its ringtones branch compiles. Delete this file then.
package listeners;

import android.view.View;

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
                holder.adapter.listener.onSelected(holder.getAdapterPosition());
                break;
            }
            default:
                break;
        }
    }
}
