/*
 * Rating callback for the caller-screen activity: a rating of 4 or 5 sets the went_to_market flag
 * through the activity's preferences editor; other ratings and the three other callbacks do
 * nothing.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;

public final class RatingListener implements sf.a_2 {
    public final IslamicCallerScreenActivity activity;

    @Override
    public final void d(int rating) {
        if (rating == 4 || rating == 5) {
            SharedPreferences.Editor editor = activity.preferencesEditor;
            // An unset editor raises Kotlin's uninitialized-property exception; the throw null
            // after it is never reached.
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
            editor.putBoolean("went_to_market", true).apply();
        }
    }

    public RatingListener(IslamicCallerScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // nothing
    }

    @Override
    public final void b() {
        // nothing
    }

    @Override
    public final void c() {
        // nothing
    }
}
