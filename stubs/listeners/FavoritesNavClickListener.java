// TEMPORARY: the prayer-times branches (kind 1, a saved city's icon, and the dialog dismissal of every kind but 0)
// of src/main/java/listeners/FavoritesNavClickListener.java, copied; the real file stays left out until its ringtones
// branch compiles. Delete this file then.
package listeners;

import android.view.View;

import ui.prayer.CityListAdapter;

public final class FavoritesNavClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                CityListAdapter.CityViewHolder holder = (CityListAdapter.CityViewHolder) target;
                holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
                break;
            }
            default:
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
                break;
        }
    }

    public final int kind;

    public final Object target;

    public FavoritesNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
