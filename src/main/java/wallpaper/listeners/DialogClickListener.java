/*
 * Dialog button listener whose kind picks the action. Kinds 0, 1 and 2 pass the kind to the
 * wallpaper fragment's setWallpaper, and any other kind handles the rate popup's rate button. That
 * branch notifies the popup listener, saves that the user rated, closes the dialog and opens the
 * app's store page, logging through the popup when no page can be opened.
 */
package wallpaper.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.UiUtils;
import prefs.PrefsStore;

import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;

import rate.RatePopup;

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
        switch (kind) {
            case 0:
            case 1:
            case 2:
                final IW_SetFragment fragment = (IW_SetFragment) target;
                // Starts the wallpaper set (0 home, 1 lock, 2 both), shows the loader, then closes
                // the dialog.
                fragment.setWallpaper(kind);
                fragment.binding.containerInfo.setVisibility(View.VISIBLE);
                dialog.dismiss();
                break;
            default:
                final RatePopup holder = (RatePopup) target;
                // The popup listener is optional; when present, progress is reported before
                // onStart.
                if (holder.listener != null) {
                    holder.listener.onProgress(holder.progress);
                    holder.listener.onStart();
                }

                // The rated flag is saved before any navigation, so it stays set even if the store
                // page fails to open.
                PrefsStore
                        .putBoolean(
                                holder.activity,
                                "popup_rate_settings_name",
                                "popup_rate_rated_key",
                                true);
                dialog.dismiss();

                Activity activity = holder.activity;
                String packageName = activity.getPackageName();
                // Nothing is attempted or logged once the activity is gone.
                if (!UiUtils.isActivityGone(activity)) {
                    String message;
                    // An empty package name skips both store attempts and only logs.
                    if (TextUtils.isEmpty(packageName)) {
                        message = "Package name is empty!";
                    } else {
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                uri
                        );
                        // NO_HISTORY keeps the store screen off the back stack; MULTIPLE_TASK
                        // together with NEW_DOCUMENT opens it in its own task.
                        intent.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        );
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e1) {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + packageName
                                        )
                                ));
                                return;
                            } catch (Exception e2) {
                                message = "Exception occurred while going to play store:" +
                                        e2.getMessage();
                            }
                        }
                    }
                    holder.logMessage(message);
                }
                break;
        }
    }
}
