package observers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the prayer duas for D_DuaFragment. */
public final class PrayerObserver extends AllObserver {
    public PrayerObserver(D_DuaFragment fragment, int mode) {
        // mode goes to AllObserver unchanged; DailyLifeObserver always passes 0.
        super(fragment, mode);
    }
}
