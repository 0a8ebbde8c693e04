package refresh;

import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

/**
 * The prayer times screen's periodic refresh (kind 3): shows the stored times and the time left
 * again, then queues the next run.
 */
public final class RefreshRunnable implements Runnable {
    public final PrayerTimesFragment fragment;

    /**
     * kind is not stored; every run refreshes and then reschedules.
     */
    public RefreshRunnable(PrayerTimesFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateUi();
        // The next run is queued only after this one has updated the screen.
        fragment.scheduleRefresh();
    }
}
