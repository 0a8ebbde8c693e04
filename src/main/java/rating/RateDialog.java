package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Asks for a rating of one to five stars; 4 or 5 open the store page, and the chosen rating goes to the listener. */
public final class RateDialog {
    public final Activity activity;
    public final sf.a_2 listener;

    public RateDialog(Activity activity, sf.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void show(boolean cancelable) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Step size 1 makes the float rating whole, so the int cast below loses nothing.
        ratingBar.setStepSize(1f);
        // At wrap_content width the bar draws exactly its five stars; stretched, it draws as many as fit.
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setView(frame)
                .setNegativeButton(R.string.rate_later, (d, which) -> listener.a())
                .setOnCancelListener(d -> listener.c())
                .setCancelable(cancelable)
                .create();
        // Set after create because the listener dismisses this dialog. fromUser skips changes made
        // in code.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                dialog.dismiss();
                // The store opens before the listener hears the rating; every user rating is
                // reported, not only 4 or 5.
                if (rating >= 4) {
                    openStore();
                }
                listener.d((int) rating);
            }
        });
        dialog.show();
    }

    /** The store app's page for this app, else its web page, as the Settings popup's "Rate now" opens it. */
    private void openStore() {
        String packageName = activity.getPackageName();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NO_HISTORY keeps the store page off this task's back stack; the other two flags open it
        // in a task of its own.
        store.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(store);
        } catch (ActivityNotFoundException noStore) {
            try {
                // Taken only when no app handles the market: link.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException noBrowser) {
                // Neither a store app nor a browser: nothing opens.
            }
        }
    }
}
