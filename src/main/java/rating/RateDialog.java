package rating;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Asks for a rating of one to five stars; the chosen rating goes to the listener. */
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
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                dialog.dismiss();
                listener.d((int) rating);
            }
        });
        dialog.show();
    }
}
