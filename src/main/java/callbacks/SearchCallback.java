package callbacks;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the duas a search found for D_DuaFragment. */
public final class SearchCallback extends AllObserver {
    /**
     * All behaviour comes from AllObserver, and mode is passed through unchanged.
     */
    public SearchCallback(D_DuaFragment fragment, int mode) {
        super(fragment, mode);
    }
}
