package app.prayer.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.praysalah.activities.PraySalahActivity;

/**
 * Click listener of a dialog's confirm button, under the name its caller uses; kind 1 is the Pray Salah sect
 * dialog's OK: the checked sect becomes the chosen one, the tabs' observers refill the steps, the dialog closes.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final Object target;
    public final AlertDialog dialog;
    public final int kind;

    public DownloadClickListener(Object target, AlertDialog dialog, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind only closes the dialog.
        if (kind == 1) {
            PraySalahActivity activity = (PraySalahActivity) target;
            // There are two choices, so an unchecked Shafi button means "hanfi".
            PraySalahActivity.selectedSect = activity.shafiButton.isChecked() ? "shafi" : "hanfi";
            // LiveData.setValue must run on the main thread, where click callbacks arrive.
            activity.viewModel.sectLiveData.setValue(PraySalahActivity.selectedSect);
        }
        dialog.dismiss();
    }
}
