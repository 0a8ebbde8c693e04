package callbacks;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the illness duas for D_DuaFragment. */
public final class IllnessCallback extends AllObserver {
    /**
     * All behaviour comes from AllObserver, and mode is passed through unchanged.
     */
    public IllnessCallback(D_DuaFragment fragment, int mode) {
        super(fragment, mode);
    }
}
