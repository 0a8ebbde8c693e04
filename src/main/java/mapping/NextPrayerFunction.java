/*
 * Picks today's Hanafi prayer times from a fetched list and the next prayer after the current
 * clock minute. invoke passes the device's current time, while next takes any Calendar. The result
 * pairs the next Pray with an EnumMap of the day's six time strings, or is null when no entry has
 * a Hanafi day.
 */
package mapping;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.AdhanTimeData;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Pray;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.PrayerTime;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.TimeData;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Finds today's prayer times in the fetched list (Hanafi times; the first day when today is not in
 * it) and the next prayer from now: the first whose minute of the day is still ahead, else
 * tomorrow's Fajr. Gives the next prayer with the day's six times.
 */
public final class NextPrayerFunction implements Function1<List<PrayerTime>, Pair<Pray, Map<Pray, String>>> {
    public static final NextPrayerFunction INSTANCE = new NextPrayerFunction();

    @Override
    public Pair<Pray, Map<Pray, String>> invoke(List<PrayerTime> prayerTimes) {
        return next(prayerTimes, Calendar.getInstance());
    }

    public static Pair<Pray, Map<Pray, String>> next(List<PrayerTime> prayerTimes, Calendar now) {
        // Starts as the first Hanafi day met, and any later day on now's date replaces it; with
        // several matches the last one wins.
        AdhanTimeData today = null;
        if (prayerTimes != null) {
            for (PrayerTime prayerTime : prayerTimes) {
                TimeData timeData = prayerTime.getTimeData();
                List<AdhanTimeData> days = timeData == null ? null : timeData.getHanafi();
                if (days == null) {
                    continue;
                }
                for (AdhanTimeData day : days) {
                    if (today == null) {
                        today = day;
                    }
                    if (day.getDate() != null && sameDay(day.getDate().getTime(), now)) {
                        today = day;
                    }
                }
            }
        }
        if (today == null) {
            return null;
        }
        Map<Pray, String> times = new EnumMap<>(Pray.class);
        times.put(Pray.FAJR, today.getFajr());
        times.put(Pray.SUNRISE, today.getSunrise());
        times.put(Pray.DHUHR, today.getDhuhr());
        times.put(Pray.ASR, today.getAsr());
        times.put(Pray.MAHRIB, today.getMaghrib());
        times.put(Pray.ISHA, today.getIsha());
        // The loop indexes this array by Pray ordinal, so it assumes Pray declares exactly these
        // six prayers in this order.
        long[] minutes = {today.getFajrMin(), today.getSunriseMin(), today.getDhuhrMin(), today.getAsrMin(), today.getMaghribMin(), today.getIshaMin()};
        // Example: 15:42 gives 942; with Dhuhr earlier and Asr at minute 960, Asr is the first
        // time still ahead and is chosen.
        long nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE);
        // Kept when every time is at or before now, meaning tomorrow's Fajr, though the map still
        // holds today's times.
        Pray next = Pray.FAJR;
        for (Pray pray : Pray.values()) {
            if (minutes[pray.ordinal()] > nowMinute) {
                next = pray;
                break;
            }
        }
        return new Pair<>(next, times);
    }

    private static boolean sameDay(long millis, Calendar now) {
        // Both instants are read in now's time zone, so the comparison is by calendar date there.
        Calendar day = Calendar.getInstance(now.getTimeZone());
        day.setTimeInMillis(millis);
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
