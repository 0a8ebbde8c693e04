package actions;

/**
 * The actions of the prayer alarms, 1 (fajr) to 6 (isha): each prayer's alarm is a broadcast with
 * its own action, so its PendingIntent stays apart from the others'.
 */
public final class ActionNameTable {
    private static final String[] PRAYERS = {"FAJR", "SUNRISE", "DHUHR", "ASR", "MAGHRIB", "ISHA"};

    private ActionNameTable() {
    }

    public static String nameOf(int prayer) {
        return "PT_" + PRAYERS[prayer - 1] + "_ALARM_ACTION";
    }
}
