package listeners;

import androidx.lifecycle.Observer;

import com.jalvibex.dua.fragments.D_DuaFragment;

import java.util.ArrayList;
import java.util.List;

import dua.dao.Dua;

/**
 * Hands the duas of D_DuaFragment's query to the fragment, which keeps them and lays them out in
 * its pager (as app.workers.DataCallback's dua branch does). Each category's observer is this one
 * under its own name; mode is the number the fragment passes, and every mode does the same.
 */
public class AllObserver implements Observer<List<Dua>> {
    public final D_DuaFragment fragment;

    public AllObserver(D_DuaFragment fragment, int mode) {
        // The mode is not stored, so every category's observer behaves alike.
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Dua> duas) {
        // items is set before the pager is built from the same list.
        fragment.items = duas;
        // Room hands its results over as ArrayLists.
        fragment.setupPager((ArrayList<Dua>) duas);
    }
}
