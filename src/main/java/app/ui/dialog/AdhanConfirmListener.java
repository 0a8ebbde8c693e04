/*
 * Handles the OK button of the adhan picker. It dismisses the dialog, finds the first list item
 * marked selected, and when its name differs (ignoring case) from the adhan stored when the dialog
 * opened, saves it, reloads prayer data, refreshes the list and tells the change listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import java.util.Iterator;

import callbacks.AdhanChangeListener;

import models.AdhanInfo;

public final class AdhanConfirmListener implements View.OnClickListener {

        public final AdhanPickerDialog owner;

        public final AlertDialog dialog;

        /**
         * Adhan stored when the dialog was shown; null when none was stored then.
         */
        public final AdhanInfo selected;

        public AdhanConfirmListener(AdhanPickerDialog owner, AlertDialog dialog, AdhanInfo selected) {
            this.owner = owner;
            this.dialog = dialog;
            this.selected = selected;
        }

        @Override
        public final void onClick(View v) {
            AdhanPickerDialog obj = this.owner;
            AlertDialog dialog = this.dialog;
            AdhanInfo selected = this.selected;
            dialog.dismiss();
            Iterator<AdhanInfo> it = obj.adapter.items.iterator();
            while (it.hasNext()) {
                AdhanInfo info = it.next();
                // Only the first selected item is looked at; every outcome returns after it, and
                // with no selected item nothing is saved.
                if (info.selected) {
                    // Example: stored "Makkah" and chosen "makkah" count as the same, so nothing
                    // is saved or reloaded; a null stored adhan makes any choice count as a
                    // change.
                    if (selected == null || !selected.name.equalsIgnoreCase(info.name)) {
                        AppSettings.setAdhan(obj.activity, info);
                        PrayerTimeHelper.loadInitialData(obj.activity);
                        obj.adapter.notifyDataSetChanged();
                        AdhanChangeListener changeListener = obj.listener;
                        if (changeListener != null) {
                            changeListener.onAdhanChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
