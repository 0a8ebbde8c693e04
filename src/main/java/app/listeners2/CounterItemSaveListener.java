/*
 * Handles the save button of a counter edit dialog. It reads the name and target from the
 * fragment's inputs and writes them into the list entry at the position given at construction. It
 * then saves through the activity, refreshes the adapter and closes the dialog; if either field is
 * empty it shows a warning and leaves the dialog open.
 */
package app.listeners2;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.fragments.CounterListFragment;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import adapters.CounterListAdapter;

import java.util.ArrayList;

public final class CounterItemSaveListener implements View.OnClickListener {

    public final CounterListFragment fragment;
    public final ArrayList items;
    public final int position;
    public final androidx.appcompat.app.AlertDialog dialog;

    public CounterItemSaveListener(CounterListFragment fragment, ArrayList items, int position, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CounterListFragment fragment = this.fragment;
        ArrayList items = this.items;
        int position = this.position;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        String name = fragment.nameInput.getText().toString();
        String target = fragment.targetInput.getText().toString();

        // Both fields must be non-empty: a name with a blank target goes to the warning branch and
        // nothing changes. The target is stored as text and never parsed.
        if (name.length() > 0 && target.length() > 0) {

            ((CounterListModel) items.get(position)).setItem_name(name);
            ((CounterListModel) items.get(position)).setItem_target(target);
            // Runs after both setters, so the activity's save sees the edited entry.
            fragment.activity.saveCounterList();

            CounterListAdapter adapter = fragment.adapter;
            // Points the adapter at the activity's list before notifying, so the redraw reads that
            // list rather than the one the adapter held before.
            adapter.counterList = fragment.activity.counterList;
            adapter.notifyDataSetChanged();
            fragment.adapter.notifyDataSetChanged();
            dialog.dismiss();
        } else {
            fragment.activity.showMessage(fragment.getString(R.string.t_save_warning));
        }
    }
}
