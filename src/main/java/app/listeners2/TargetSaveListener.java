/*
 * Click handler for the home screen's counter dialog. When both name and target are filled in, it
 * sets the fragment's numeric target, saves the counter under the entered name, refreshes the
 * count and target text, copies the name into the title view and dismisses the dialog. Otherwise
 * it shows a warning and keeps the dialog open.
 */
package app.listeners2;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

public final class TargetSaveListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public TargetSaveListener(HomeFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        String name = fragment.counterNameInput.getText().toString();
        String target = fragment.targetInput.getText().toString();
        if (name.length() > 0 && target.length() > 0) {
            // The only check before parsing is non-emptiness, so text such as "10a" makes parseInt
            // throw NumberFormatException.
            fragment.target = Integer.parseInt(target);
            fragment.saveCounter(fragment.counterNameInput.getText().toString());
            fragment.updateCountText();
            fragment.updateTargetText();
            fragment.binding.tasbeehLatin.setText(fragment.counterNameInput.getText().toString());
            dialog.dismiss();
        } else {
            fragment.activity.showMessage(fragment.getString(R.string.t_save_warning));
        }
    }
}
