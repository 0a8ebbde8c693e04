package handlers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the hajj and umrah duas for D_DuaFragment. */
public final class HajjObserver extends AllObserver {
    public HajjObserver(D_DuaFragment fragment) {
        // Mode 0 is passed, and AllObserver behaves the same for every mode.
        super(fragment, 0);
    }
}
