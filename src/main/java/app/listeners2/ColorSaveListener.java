/*
 * Click handler for a color dialog's save button: it shows the activity's color-saved message,
 * taken from the fragment's string resources, and then dismisses the dialog.
 */
package app.listeners2;

import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

public final class ColorSaveListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ColorSaveListener(HomeFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        fragment.activity.showMessage(fragment.getString(R.string.t_color_saved));
        dialog.dismiss();
    }
}
