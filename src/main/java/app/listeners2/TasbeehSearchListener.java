/*
 * Connects a search view to the tasbeeh list: each change of query text runs the adapter's filter
 * with that text, so the list narrows while the user types.
 */
package app.listeners2;

import androidx.appcompat.widget.SearchView;

import com.jalvibex.tasbeehcounter.fragments.TasbeehsFragment;

import adapters.TasbeehsAdapter;

public final class TasbeehSearchListener implements SearchView.OnQueryTextListener {

    public final TasbeehsFragment fragment;

    public TasbeehSearchListener(TasbeehsFragment fragment) {
        this.fragment = fragment;
    }

    // Filters the tasbeeh list by the query text
    @Override
    public final boolean onQueryTextChange(String newText) {
        TasbeehsAdapter adapter = this.fragment.adapter;
        // A new filter object is created for every text change.
        adapter.new SearchFilter().filter(newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behavior.
        return false;
    }
}
