/*
 * Fills the monthly prayer-times list from a Retrofit response. On success it takes the first
 * `DailyTimes` entry and picks the day list for the stored sect. It then replaces the fragment
 * adapter's items with a copy of that list and redraws. An empty body, null entry, null map,
 * detached fragment or unset adapter ends the handling with no change. An unsuccessful status or a
 * network failure is ignored.
 */
package app.listeners.screen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTMonthlyFragment;

import java.util.ArrayList;
import java.util.List;

import constants.PrefKeys;
import models.CalendarSettings;
import models.DailyTimes;
import models.PrayerTimes;
import ui.prayer.MonthlyAdapter;

public final class MonthlyCalendarCallback implements Callback<List<DailyTimes>> {
    public final PTMonthlyFragment fragment;

    @Override
    public final void onResponse(final Call<List<DailyTimes>> apiCall, final Response<List<DailyTimes>> apiResponse) {
        // Non-2xx responses fall through and leave the list unchanged.
        if (apiResponse.isSuccessful()) {
            final List<DailyTimes> body = apiResponse.body();
            // Only the first entry is read: its days for the stored sect fill the adapter.
            if (body == null || body.size() == 0) {
                return;
            }
            final DailyTimes daily = body.get(0);
            if (daily == null) {
                return;
            }
            if (daily.times == null) {
                return;
            }
            // A context is needed to read the stored sect. It is null once the fragment is
            // detached.
            if (this.fragment.getContext() == null) {
                return;
            }
            // The adapter may not exist yet; the response is then dropped rather than saved.
            if (this.fragment.adapter == null) {
                return;
            }
            final CalendarSettings sect = AppSettings.getSect(this.fragment.getContext());
            MonthlyAdapter adapter;
            // Only sects named by PrefKeys.getKey(1) or getKey(2) update the list, each with its
            // own days; any other sect discards the response.
            if (sect.id.equalsIgnoreCase(PrefKeys.getKey(1))) {
                adapter = this.fragment.adapter;
                // The selected list is copied into a new `ArrayList` before the adapter uses it.
                adapter.items = new ArrayList<PrayerTimes>(daily.times.get(PrefKeys.getKey(1)));
                // The whole list was replaced, so a full refresh is used.
                adapter.notifyDataSetChanged();
            }
            else {
                if (!sect.id.equalsIgnoreCase(PrefKeys.getKey(2))) {
                    return;
                }
                adapter = this.fragment.adapter;
                adapter.items = new ArrayList<PrayerTimes>(daily.times.get(PrefKeys.getKey(2)));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Network failures leave the list showing whatever it had before.
     */
    @Override
    public final void onFailure(final Call<List<DailyTimes>> apiCall, final Throwable t) {
    }

    public MonthlyCalendarCallback(final PTMonthlyFragment fragment) {
        this.fragment = fragment;
    }
}
