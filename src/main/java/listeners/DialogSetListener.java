package listeners;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.islamicringtones.fragments.RingtonesFragment;

/**
 * The set dialog's confirm button: downloads the ringtone at position to set it as the dialog's
 * kind ("ringtone", "person", "alarm", "notif"), then closes the dialog.
 */
public final class DialogSetListener implements View.OnClickListener {

    public final RingtonesFragment fragment;
    public final String setAs;
    public final int position;
    public final AlertDialog dialog;

    public DialogSetListener(RingtonesFragment fragment, String setAs, int position, AlertDialog dialog) {
        this.fragment = fragment;
        this.setAs = setAs;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any other kind downloads nothing, but the dialog still closes below.
        if (setAs.equals("ringtone") || setAs.equals("person") || setAs.equals("alarm") || setAs.equals("notif")) {
            // position must index fragment.ringtones, and the kind is passed on with the download.
            fragment.activity.startDownload(Uri.parse(fragment.ringtones.get(position).getRingtone_url()),
                    fragment.ringtones.get(position).getRingtone_name(), setAs);
        }
        dialog.dismiss();
    }
}
