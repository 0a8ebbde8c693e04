/*
 * Loads the Ramadan start date from a Retrofit response. A successful response with a non-null
 * first entry sets the fragment's start date, persists it and reloads the calendar. An empty body,
 * a null first entry or a network failure shows an error toast instead. An unsuccessful status
 * does nothing, and a detached fragment also does nothing.
 */
package app.listeners.screen;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PTRamadanCalendarFragment;

import prefs.PrefsStore;

import java.util.List;

import models.RamadanDayEntry;

public final class RamadanCalendarCallback implements Callback<List<RamadanDayEntry>> {
    public final PTRamadanCalendarFragment fragment;

    @Override
    public final void onResponse(final Call<List<RamadanDayEntry>> apiCall, final Response<List<RamadanDayEntry>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            final List<RamadanDayEntry> body = apiResponse.body();
            if (body != null && body.size() != 0) {
                final RamadanDayEntry ramadanDayEntry = body.get(0);
                if (ramadanDayEntry != null) {
                    // No context means the fragment is detached, so nothing is stored or shown.
                    if (this.fragment.getContext() == null) {
                        return;
                    }
                    // The field is set and persisted before `loadCalendar`, so both hold the new
                    // date when it runs.
                    this.fragment.ramadanStartDate = ramadanDayEntry.date;
                    final Context context = this.fragment.getContext();
                    final String ramadanStartDate = this.fragment.ramadanStartDate;
                    // The date is saved under `"ptr_ramadan_start_date_key"`.
                    PrefsStore.putString(context, "ptr_ramadan_start_date_key", ramadanStartDate);
                    this.fragment.loadCalendar();
                    // Returning here skips the error toast that follows.
                    return;
                }
                else if (this.fragment.getContext() == null) {
                    return;
                }
            }
            else if (this.fragment.getContext() == null) {
                return;
            }
            // Reached on a successful call whose body is null or empty, or whose first entry is
            // null. 0 is `LENGTH_SHORT`.
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.ptr_an_error_occurred_get_ramadan_calendar), 0).show();
        }
    }

    @Override
    public final void onFailure(final Call<List<RamadanDayEntry>> apiCall, final Throwable t) {
        // A detached fragment gets no toast.
        if (this.fragment.getContext() == null) {
            return;
        }
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.ptr_an_error_occurred_get_ramadan_calendar), 0).show();
    }

    public RamadanCalendarCallback(final PTRamadanCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
