// TEMPORARY: copy of src/main/java/app/ui/listeners/FragmentDialogClickListener with its compass (0), ringtones (1) and
// wallpaper (2, the set-wallpaper dialog) branches alone; the original stays left out until the prayer-reminder
// and tasbeeh classes of its other branches compile. Delete this copy then.
package app.ui.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core.UiUtils;
import app.util2.PrefsStore;

import com.jalvibex.compassandcamera.fragments.CompassAndCameraFragment;

import wallpaper.listeners.DialogClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;

public final class FragmentDialogClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int actionId;

    public FragmentDialogClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.actionId == 0) {
            CompassAndCameraFragment cacFragment = (CompassAndCameraFragment) fragment;
            if (UiUtils.isActivityGone(cacFragment.getActivity())) return;
            PrefsStore.putBoolean(cacFragment.getActivity(), "cac_settings_name", "cac_compass_enable_key", true);
            cacFragment.onCompassEnabled();
            cacFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (this.actionId == 1) {
            RingtonesFragment ringtonesFragment = (RingtonesFragment) fragment;
            ringtonesFragment.activity.addToFavorites(ringtonesFragment.ringtones.get(ringtonesFragment.selectedIndex));
            ringtonesFragment.binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(ringtonesFragment.context, R.drawable.ic_isl_big_fav_on));
            ringtonesFragment.showAdIfNeeded();
        } else if (this.actionId == 2) {
            IW_SetFragment wallpaperFragment = (IW_SetFragment) fragment;
            if (wallpaperFragment.getContext() == null) return; // ensure activity
            wallpaperFragment.binding.applyButton.setVisibility(View.GONE);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(wallpaperFragment.context);
            View dialogView = wallpaperFragment.getLayoutInflater().inflate(R.layout.iw_dialog_set_wallpaper, null);
            LinearLayout btnHomeScreen = dialogView.findViewById(R.id.btn_home_screen),
                    btnLockScreen = dialogView.findViewById(R.id.btn_lock_screen),
                    btnBoth = dialogView.findViewById(R.id.btn_both);
            dialogBuilder.setView(dialogView);
            AlertDialog dialog = dialogBuilder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.show();
            btnHomeScreen.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 0));
            btnLockScreen.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 1));
            btnBoth.setOnClickListener(new DialogClickListener(wallpaperFragment, dialog, 2));
        }
    }
}
