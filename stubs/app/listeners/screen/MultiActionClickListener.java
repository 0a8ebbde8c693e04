// TEMPORARY: the prayer-times branch (kind 0) of src/main/java/app/listeners/screen/MultiActionClickListener.java,
// copied; the real file stays left out until its Pray Salah and tasbeeh branches compile. Delete this file then.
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
                final SectionPickerState adhanHelper = ((PTSettingsFragment) this.owner).adhanHelper;
                if (adhanHelper == null) {
                    return;
                }
                if (UiUtils.isActivityGone(adhanHelper.activity)) {
                    return;
                }
                final CalendarSettings sect = AppSettings.getSect(adhanHelper.activity);
                final AlertDialog.Builder builder = new AlertDialog.Builder(adhanHelper.activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                final View inflate = adhanHelper.activity.getLayoutInflater().inflate(R.layout.ptr_dialog_sect, null);
                builder.setView(inflate);
                final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(adhanHelper.activity));
                recyclerView.setHasFixedSize(true);
                final List<CalendarSettings> defaultLocations = PrayerTimeHelper.getDefaultLocations();
                if (sect != null) {
                    for (final CalendarSettings calendarSettings : defaultLocations) {
                        if (sect.id.equalsIgnoreCase(calendarSettings.id)) {
                            calendarSettings.selected = true;
                            break;
                        }
                    }
                }
                else if (defaultLocations.size() > 0) {
                    final CalendarSettings calendarSettings = defaultLocations.get(0);
                    calendarSettings.selected = true;
                    AppSettings.setSect(adhanHelper.activity, calendarSettings);
                }
                recyclerView.setAdapter(adhanHelper.adapter = new SectionListAdapter(defaultLocations, new SectionSelectionCallback(adhanHelper, defaultLocations)));
                final AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.pt_rounded_white);
                }
                dialog.show();
                inflate.findViewById(R.id.btnOk).setOnClickListener(new SectionConfirmListener(adhanHelper, sect, dialog));
                inflate.findViewById(R.id.btnCancel).setOnClickListener(new FavoritesNavClickListener(dialog, 2));
                break;
            }
            default:
                break;
        }
    }

    public MultiActionClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
