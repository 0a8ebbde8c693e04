package clicks;

import android.view.View;

import ui.prayer.CalculationMethodAdapter;

/**
 * A calculation method row's tap (kind 3): hands its position to the method list's listener.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SelectClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 3 reacts; other kinds ignore the tap.
        if (kind == 3) {
            CalculationMethodAdapter.CalculationMethodViewHolder holder = (CalculationMethodAdapter.CalculationMethodViewHolder) target;
            // The listener gets the holder's adapter position as it stands at the tap.
            holder.adapter.listener.onItemClicked(holder.getAdapterPosition());
        }
    }
}
