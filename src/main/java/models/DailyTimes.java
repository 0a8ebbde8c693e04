package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A city's prayer times by one calculation method: the days' times for each sect, keyed by the
 * sect keys of PrefKeys ("HANAFI", "SHAFI").
 */
public class DailyTimes {
    /**
     * A sect missing from the JSON has no key in the map.
     */
    @SerializedName("timeData")
    public Map<String, List<PrayerTimes>> times;
}
