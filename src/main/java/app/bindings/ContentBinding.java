/*
 * Holds ready-found views for one content layout: a next-prayer sub-binding, a PrayerTimesBinding,
 * and title and subtitle text views. The constructor only stores its arguments in public final
 * fields; nothing is looked up or checked here.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import layouts.NextPrayerBinding;

public final class ContentBinding {

    @NonNull
    public final NextPrayerBinding content;

    @NonNull
    public final PrayerTimesBinding prayerTimes;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ContentBinding(@NonNull LinearLayout rootView,
            @NonNull NextPrayerBinding content,
            @NonNull PrayerTimesBinding prayerTimes,
            @NonNull TextView title, @NonNull TextView subtitle) {
        this.content = content;
        this.prayerTimes = prayerTimes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
