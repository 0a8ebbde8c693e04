/*
 * Registers a counter list fragment as the adapter's item listener; it only keeps the fragment
 * reference and defines no callback bodies.
 */
package app.listeners2;

import com.jalvibex.tasbeehcounter.fragments.CounterListFragment;

import adapters.CounterListAdapter;

public final class CounterListCallback implements CounterListAdapter.ItemListener {

    public final CounterListFragment fragment;

    public CounterListCallback(CounterListFragment fragment) {
        this.fragment = fragment;
    }
}
