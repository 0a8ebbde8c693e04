package models;

/**
 * Where now falls in the day, as PrayerTimeHelper.getNextPrayerInfo works it out: one flag for the
 * current interval (beforeFajr, then the prayer whose time has come until the next one), its index
 * (0 before fajr to 6 after isha, so the number of the day's times already passed) and the time left
 * to the next boundary as text.
 */
public class NextPrayerInfo {
    public boolean beforeFajr;
    public boolean fajrActive;
    public boolean sunriseActive;
    public boolean dhuhrActive;
    public boolean asrActive;
    public boolean maghribActive;
    public boolean ishaActive;
    /**
     * After dhuhr but before asr, three times have passed, so index is 3 and dhuhrActive is set.
     */
    public int index;
    public String text;
    // Read by the alarm scheduling, which then takes tomorrow's time; getNextPrayerInfo leaves them
    // unset, as the index already tells which of the day's times have passed.
    public boolean fajrTomorrow;
    public boolean sunriseTomorrow;
    public boolean dhuhrTomorrow;
    public boolean asrTomorrow;
    public boolean maghribTomorrow;
    public boolean ishaTomorrow;

    public boolean isAsrTimeActive() {
        return asrActive;
    }

    public boolean isMaghribTimeActive() {
        return maghribActive;
    }

    /**
     * This covers only the time after isha; the time before fajr is isIshaPassedNow.
     */
    public boolean isIshaActiveNow() {
        return ishaActive;
    }

    /** The night after isha runs on to fajr, so before fajr counts as isha's time too. */
    public boolean isIshaPassedNow() {
        return beforeFajr;
    }
}
