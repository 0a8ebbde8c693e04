package q5;

import android.app.Activity;
import android.content.Intent;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;

/** Posted by the splash screen: kind 1 opens the main screen and closes the splash. */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked: every run treats target as an Activity.
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(activity, IslamicCallerScreenActivity.class));
        // Finishing the splash keeps Back on the main screen from returning to it.
        activity.finish();
    }
}
