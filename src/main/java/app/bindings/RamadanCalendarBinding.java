/*
 * Holds the views of the Ramadan calendar screen as final fields, each set once by the constructor
 * from a view the caller has already found. It looks up no views and sets no text itself, so each
 * field is exactly the argument passed for it.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Ramadan calendar screen (ptr_fragment_ramadan_calendar): the countdown to Ramadan (days,
 * hours, minutes), the day's suhur and iftar with the time left to iftar, and the month's table.
 * The root is accepted but not kept.
 */
public final class RamadanCalendarBinding {
    @NonNull
    public final LinearLayout calendarLayout;
    @NonNull
    public final LinearLayout hourLayout;
    @NonNull
    public final LinearLayout minuteLayout;
    @NonNull
    public final LinearLayout progressBarLayout;
    @NonNull
    public final RelativeLayout ramadanLeftLayout;
    /**
     * Holds the month's table; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtCityName;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDays;
    @NonNull
    public final TextView txtHours;
    @NonNull
    public final TextView txtIftar;
    /**
     * Minutes and hours each have both a text and a layout, while days have only a text.
     */
    @NonNull
    public final TextView txtMinutes;
    @NonNull
    public final TextView txtSuhur;
    @NonNull
    public final TextView txtTimeLeftToIftar;

    /**
     * Every argument is marked NonNull, so the caller must supply each view; rootView is not
     * stored, so code that needs the root must keep it separately.
     */
    public RamadanCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout calendarLayout, @NonNull LinearLayout hourLayout, @NonNull LinearLayout minuteLayout, @NonNull LinearLayout progressBarLayout, @NonNull RelativeLayout ramadanLeftLayout, @NonNull RecyclerView recyclerView, @NonNull TextView txtCityName, @NonNull TextView txtDate, @NonNull TextView txtDays, @NonNull TextView txtHours, @NonNull TextView txtIftar, @NonNull TextView txtMinutes, @NonNull TextView txtSuhur, @NonNull TextView txtTimeLeftToIftar) {
        this.calendarLayout = calendarLayout;
        this.hourLayout = hourLayout;
        this.minuteLayout = minuteLayout;
        this.progressBarLayout = progressBarLayout;
        this.ramadanLeftLayout = ramadanLeftLayout;
        this.recyclerView = recyclerView;
        this.txtCityName = txtCityName;
        this.txtDate = txtDate;
        this.txtDays = txtDays;
        this.txtHours = txtHours;
        this.txtIftar = txtIftar;
        this.txtMinutes = txtMinutes;
        this.txtSuhur = txtSuhur;
        this.txtTimeLeftToIftar = txtTimeLeftToIftar;
    }
}
