// TEMPORARY: the prayer-times branch (kind 1, the sect list) of src/main/java/listeners/FavoritesNextClickListener.java,
// copied; the real file stays left out until its ringtones branch compiles. Delete this file then.
package listeners;

import android.view.View;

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
                holder.adapter.listener.onSelected(holder.getAdapterPosition());
                break;
            }
            default:
                break;
        }
    }
}
