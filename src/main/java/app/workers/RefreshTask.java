package app.workers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.prayertimes.PrayerTimeHelper;

import com.jalvibex.prayertimesramadan.services.PrayerTimesService;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * Kind 4: the menu button of the home and of the Ramadan themes opens the settings. Kind 5: the prayer times notification's
 * periodic refresh: refreshes the stored times (a new day takes its times from the kept list, or
 * fetches them), which starts the service again so it reposts the notification, then queues the
 * next run.
 */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 5, not only 4, takes the navigate branch and casts target to a
        // Fragment.
        if (kind == 5) {
            PrayerTimesService service = (PrayerTimesService) target;
            PrayerTimeHelper.refreshPrayerTimes(service, false);
            // Queued only after the refresh returns; a refresh that throws ends the chain of runs.
            service.scheduleRefresh();
        } else {
            NavHostFragment.findNavController((Fragment) target).navigate(R.id.settingsFragment);
        }
    }
}
