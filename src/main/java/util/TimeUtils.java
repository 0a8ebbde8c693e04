package util;

import java.util.Calendar;

/**
 * Today as the Ramadan screens compare days: local midnight, in milliseconds, which is what a day's
 * date ("yyyy-MM-ddT00:00:00Z") parses to.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        // Uses the device's default time zone, so the result moves when that zone changes.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }
}
