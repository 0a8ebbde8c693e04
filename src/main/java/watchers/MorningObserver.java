package watchers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the morning and evening duas for D_DuaFragment. */
public final class MorningObserver extends AllObserver {
    public MorningObserver(D_DuaFragment fragment) {
        // Kind 0 of AllObserver is the morning and evening duas.
        super(fragment, 0);
    }
}
