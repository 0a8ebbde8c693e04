package search;

import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;

/**
 * The prayer times screen's search menu item (kind 3): opens the city picker.
 */
public final class SearchRunnable implements Runnable {
    public final PrayerTimesFragment fragment;

    public SearchRunnable(PrayerTimesFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A tap before locationHelper is set does nothing.
        if (fragment.locationHelper != null) {
            fragment.locationHelper.show();
        }
    }
}
