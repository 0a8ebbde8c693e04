package callbacks;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the faith and protection duas for D_DuaFragment. */
public final class FaithCallback extends AllObserver {
    public FaithCallback(D_DuaFragment fragment) {
        // Kind 0 of AllObserver is the faith and protection list.
        super(fragment, 0);
    }
}
