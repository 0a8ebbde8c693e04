/*
 * Shows a dialog listing the available adhans, marks the stored one, and wires OK to
 * AdhanConfirmListener and Cancel to a dismissing DialogActionListener. The adapter field is set
 * inside show and read by the confirm and select listeners, so show has to run before either can
 * act.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UiUtils;
import app.prayertimes.AppSettings;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import selection.AdhanSelectListener;

import callbacks.AdhanChangeListener;

import models.AdhanInfo;

import ui.prayer.AdhanListAdapter;

import java.util.Iterator;
import java.util.List;

public final class AdhanPickerDialog {

    public final Activity activity;

    /**
     * Replaced on every show; listeners reach the list through this field.
     */
    public AdhanListAdapter adapter;

    public final AdhanChangeListener listener;

    public AdhanPickerDialog(Activity activity, AdhanChangeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void show() {
        // Returns without building anything when the activity is finishing or gone.
        if(UiUtils.isActivityGone(activity)) return;

        AdhanInfo selectedAdhan = AppSettings.getAdhan(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        View customLayout = this.activity.getLayoutInflater().inflate(R.layout.ptr_dialog_adhan, null);
        builder.setView(customLayout);
        RecyclerView recyclerView = customLayout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setHasFixedSize(true);
        List<AdhanInfo> adhanList = AppSettings.getAdhanList(this.activity);
        // mark the stored adhan, or store the first one when none is stored yet
        if (selectedAdhan != null) {
            // Names are compared ignoring case and only the first match is marked; with no match
            // nothing is marked.
            Iterator<AdhanInfo> it = adhanList.iterator();
            while (it.hasNext()) {
                AdhanInfo info = it.next();
                if (selectedAdhan.name.equalsIgnoreCase(info.name)) {
                    info.selected = true;
                    break;
                }
            }
        } else if (adhanList != null && adhanList.size() > 0) {
            AdhanInfo info2 = adhanList.get(0);
            info2.selected = true;
            // Saving the first entry makes it the default, but selectedAdhan stays null, so the
            // confirm listener treats whatever is selected at OK as a change.
            AppSettings.setAdhan(this.activity,info2);
        }
        // The select listener gets this dialog and the same list instance the adapter shows, so
        // both work on shared AdhanInfo objects.
        this.adapter = new AdhanListAdapter(adhanList, new AdhanSelectListener(this, adhanList));
        recyclerView.setAdapter(this.adapter);
        AlertDialog dialog = builder.create();
        // The window can be null, in which case the rounded background is skipped.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.pt_rounded_white);
        }
        dialog.show();
        // Buttons are wired after show; the confirm listener keeps the adhan stored at open time
        // to detect a change later.
        customLayout.findViewById(R.id.btnOk).setOnClickListener(new AdhanConfirmListener(this, dialog, selectedAdhan));
        customLayout.findViewById(R.id.btnCancel).setOnClickListener(new DialogActionListener(dialog, 0));
    }
}
