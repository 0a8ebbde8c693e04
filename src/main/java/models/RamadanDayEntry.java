package models;

import com.google.gson.annotations.SerializedName;

/**
 * A Ramadan's first day as "dd.MM.yyyy".
 */
public class RamadanDayEntry {
    /**
     * The day comes first, so a parser expecting year-first order will not read it.
     */
    @SerializedName("date")
    public String date;
}
