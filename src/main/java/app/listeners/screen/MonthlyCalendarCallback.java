package app.listeners.screen;

import app.coroutines.ApiCall;
import app.coroutines.ApiCallback;
import app.coroutines.ApiResponse;

import app.prayertimes.AppSettings;

import com.jalvibex.prayertimesramadan.fragments.PTMonthlyFragment;

import java.util.ArrayList;
import java.util.List;

import keys.PrefKeys;
import model.CalendarSettings;
import model.DailyTimes;
import ui.prayer.MonthlyAdapter;

/**
 * Fills the monthly adapter from a calendar response; every failure and empty case returns
 * silently, leaving the old list.
 */
public final class MonthlyCalendarCallback implements ApiCallback<List<DailyTimes>> {
    public final PTMonthlyFragment fragment;

    @Override
    public final void onResponse(final ApiCall<List<DailyTimes>> apiCall, final ApiResponse<List<DailyTimes>> apiResponse) {
        if (apiResponse.isSuccessful()) {
            final List<DailyTimes> body = apiResponse.body;
            // Only the first entry is checked for timings, but the whole list is copied into the
            // adapter.
            if (body == null || body.size() == 0) {
                return;
            }
            final DailyTimes daily = body.get(0);
            if (daily == null) {
                return;
            }
            if (daily.timings == null) {
                return;
            }
            // A detached fragment or one without an adapter yet ignores the result.
            if (this.fragment.getContext() == null) {
                return;
            }
            if (this.fragment.adapter == null) {
                return;
            }
            final CalendarSettings sect = AppSettings.getSect(this.fragment.getContext());
            MonthlyAdapter adapter;
            // Only sects named by PrefKeys.nameOf(1) or nameOf(2) update the list; any other sect
            // discards the response.
            if (sect.id.equalsIgnoreCase(PrefKeys.nameOf(1))) {
                adapter = this.fragment.adapter;
                // A fresh copy is given to the adapter so it does not share the response list.
                adapter.items = new ArrayList<DailyTimes>(body);
                adapter.notifyDataSetChanged();
            }
            else {
                if (!sect.id.equalsIgnoreCase(PrefKeys.nameOf(2))) {
                    return;
                }
                adapter = this.fragment.adapter;
                adapter.items = new ArrayList<DailyTimes>(body);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(final ApiCall<List<DailyTimes>> apiCall, final Throwable t) {
    }

    public MonthlyCalendarCallback(final PTMonthlyFragment fragment) {
        this.fragment = fragment;
    }
}
