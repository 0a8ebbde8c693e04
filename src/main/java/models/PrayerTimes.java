package models;

import com.google.gson.annotations.SerializedName;

/**
 * One day's six prayer times as "HH:mm" for a city, a calculation method and a sect; date is the
 * day as "yyyy-MM-ddTHH:mm:ssZ".
 */
public class PrayerTimes {
    @SerializedName("date")
    public String date;
    /**
     * Times are 24-hour "HH:mm", so evening prayers read like "18:40".
     */
    @SerializedName("fajr")
    public String fajr;
    @SerializedName("sunrise")
    public String sunrise;
    @SerializedName("dhuhr")
    public String dhuhr;
    @SerializedName("asr")
    public String asr;
    @SerializedName("maghrib")
    public String maghrib;
    @SerializedName("isha")
    public String isha;
}
