package events;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the trials and tribulations duas for D_DuaFragment. */
public final class TrialsObserver extends AllObserver {
    public TrialsObserver(D_DuaFragment fragment) {
        // Mode 0 is passed, and AllObserver behaves the same for every mode.
        super(fragment, 0);
    }
}
