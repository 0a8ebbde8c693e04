/*
 * Builds the rate dialog in code: a five-star bar whose whole-star rating is kept in progress, and
 * a button that is handed, with the popup and the dialog, to DialogClickListener kind 3. The
 * button is created only by show, so rateButton is null until then.
 */
package rate;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import playback.PlaybackListener;

import wallpaper.listeners.DialogClickListener;

/**
 * The rate popup: stars and a rate button. The rate button (DialogClickListener's rate branch) tells
 * the listener the stars given, marks the app rated and opens its store page.
 */
public final class RatePopup {
    public final Activity activity;
    public final PlaybackListener listener;
    public Button rateButton;
    /**
     * Stars given: 0 until the user moves the bar, and a rating of 3.0 stores 3.
     */
    public int progress;

    public RatePopup(Activity activity, PlaybackListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        // Step size 1 keeps ratings whole, so the int cast drops nothing.
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> progress = (int) rating);
        rateButton = new Button(activity);
        rateButton.setText(R.string.rate_now);
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(rateButton);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.rate_title).setView(content).create();
        // Set after create because DialogClickListener takes the dialog itself.
        rateButton.setOnClickListener(new DialogClickListener(this, dialog, 3));
        dialog.show();
    }

    public final void logMessage(String message) {
        Log.i("RATE_POPUP", activity.getClass().getSimpleName() + " : " + message);
    }
}
