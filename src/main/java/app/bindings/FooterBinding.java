/*
 * Holds a footer's views: a button, a nested PrayerTimesBinding, and title and subtitle text
 * views. The constructor stores button, prayerTimes, title and subtitle in public final fields and
 * performs no lookup or check.
 */
package app.bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FooterBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final PrayerTimesBinding prayerTimes;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public FooterBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull Button btnLink, @NonNull PrayerTimesBinding prayerTimes,
            @NonNull TextView title, @NonNull TextView subtitle) {

        this.button = button;
        this.prayerTimes = prayerTimes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
