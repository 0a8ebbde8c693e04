package actions;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;

/** Activity actions run from dialogs; kind 2 leaves the main screen the way the platform's back does. */
public final class ActivityAction implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Whatever kind holds, run always treats target as an IslamicCallerScreenActivity, and any
     * other object throws ClassCastException.
     */
    @Override
    public void run() {
        IslamicCallerScreenActivity.performBackPressed((IslamicCallerScreenActivity) target);
    }
}
