/*
 * Runs one of three click actions, chosen by `kind`. Kind 0 opens the sect picker dialog from the
 * settings fragment's helper. Kind 1 unchecks the Hanafi button on the salah activity. Any other
 * kind navigates from the tasbeeh home screen to the counter list. `owner` is an `Object` because
 * kind 1 takes an activity and the others take fragments, and each case casts it to its own type.
 */
package app.listeners.screen;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;
import app.ui.dialog.SectionConfirmListener;
import app.ui.dialog.SectionPickerState;
import app.ui.dialog.SectionSelectionCallback;

import app.core.UiUtils;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.fragments.PTSettingsFragment;
import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import navigation.NavigationUtils;

import listeners.FavoritesNavClickListener;

import models.CalendarSettings;

import ui.prayer.SectionListAdapter;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The helper may be unset; the click then does nothing.
                final SectionPickerState adhanHelper = ((PTSettingsFragment) this.owner).adhanHelper;
                if (adhanHelper == null) {
                    return;
                }
                // No dialog is built once the helper's activity is gone.
                if (UiUtils.isActivityGone(adhanHelper.activity)) {
                    return;
                }
                final CalendarSettings sect = AppSettings.getSect(adhanHelper.activity);
                // `Theme_Holo_Light_Dialog_NoActionBar` is a platform style that gives the dialog
                // no action bar.
                final AlertDialog.Builder builder = new AlertDialog.Builder(adhanHelper.activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                final View inflate = adhanHelper.activity.getLayoutInflater().inflate(R.layout.ptr_dialog_sect, null);
                builder.setView(inflate);
                final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                // The manager lays the sects out vertically, its default.
                recyclerView.setLayoutManager(new LinearLayoutManager(adhanHelper.activity));
                // `setHasFixedSize` tells the RecyclerView that item changes won't change its own
                // size.
                recyclerView.setHasFixedSize(true);
                final List<CalendarSettings> defaultLocations = PrayerTimeHelper.getDefaultLocations();
                if (sect != null) {
                    // mark the stored choice as selected
                    for (final CalendarSettings calendarSettings : defaultLocations) {
                        // The ids are compared ignoring case, and only the first match is
                        // selected. If none matches, no entry is selected.
                        if (sect.id.equalsIgnoreCase(calendarSettings.id)) {
                            calendarSettings.selected = true;
                            break;
                        }
                    }
                }
                else if (defaultLocations.size() > 0) {
                    // nothing stored yet: select and store the first entry
                    final CalendarSettings calendarSettings = defaultLocations.get(0);
                    calendarSettings.selected = true;
                    AppSettings.setSect(adhanHelper.activity, calendarSettings);
                }
                // The adapter is stored on the helper, and the selection callback gets the same
                // list the adapter shows.
                recyclerView.setAdapter(adhanHelper.adapter = new SectionListAdapter(defaultLocations, new SectionSelectionCallback(adhanHelper, defaultLocations)));
                final AlertDialog dialog = builder.create();
                // The background is changed only when the dialog has a window.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.pt_rounded_white);
                }
                dialog.show();
                // OK gets `sect` as read before the dialog opened. It is null when nothing was
                // stored, even though the first entry was stored above.
                inflate.findViewById(R.id.btnOk).setOnClickListener(new SectionConfirmListener(adhanHelper, sect, dialog));
                inflate.findViewById(R.id.btnCancel).setOnClickListener(new FavoritesNavClickListener(dialog, 2));
                break;
            }
            case 1: {
                final PraySalahActivity praySalahActivity = (PraySalahActivity) this.owner;
                // Clicking while the button is already unchecked changes nothing.
                if (praySalahActivity.hanfiButton.isChecked()) {
                    praySalahActivity.hanfiButton.setChecked(false);
                }
                break;
            }
            default: {
                final HomeFragment homeFragment = (HomeFragment) this.owner;
                // Called before `homeFragment.activity` is used.
                homeFragment.ensureActivity();
                NavigationUtils.navigate(homeFragment.activity.navController, R.id.action_homeFragment_to_counterListFragment, R.id.homeFragment, null);
            }
        }
    }

    /**
     * `kind` picks the case in `onClick`, and `owner` must match that case's cast type.
     */
    public MultiActionClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
