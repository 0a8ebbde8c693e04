package receivers;

import com.jalvibex.dua.fragments.D_DuaFragment;

import listeners.AllObserver;

/** Observes the daily life duas for D_DuaFragment. */
public final class DailyLifeObserver extends AllObserver {
    public DailyLifeObserver(D_DuaFragment fragment) {
        // Mode is always 0, while PrayerObserver takes its mode from the caller.
        super(fragment, 0);
    }
}
