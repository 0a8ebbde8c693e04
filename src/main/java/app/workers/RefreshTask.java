package app.workers;

import app.prayertimes.PrayerTimeHelper;

import com.jalvibex.prayertimesramadan.services.PrayerTimesService;

/**
 * The prayer times notification's periodic refresh (kind 5): refreshes the stored times (a new day
 * takes its times from the kept list, or fetches them), which starts the service again so it
 * reposts the notification, then queues the next run.
 */
public final class RefreshTask implements Runnable {
    public final PrayerTimesService service;

    public RefreshTask(PrayerTimesService service, int kind) {
        this.service = service;
    }

    @Override
    public void run() {
        PrayerTimeHelper.refreshPrayerTimes(service, false);
        service.scheduleRefresh();
    }
}
