// TEMPORARY: copy of src/main/java/wallpaper/listeners/DialogClickListener with its wallpaper branches (0 home,
// 1 lock, 2 both) alone; the original stays left out until rate.RatePopup of its other branch exists. Delete this
// copy then.
package wallpaper.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;

    public DialogClickListener(Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind <= 2) {
            final IW_SetFragment fragment = (IW_SetFragment) target;
            fragment.setWallpaper(kind);
            fragment.binding.containerInfo.setVisibility(View.VISIBLE);
            dialog.dismiss();
        }
    }
}
