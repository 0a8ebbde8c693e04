package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The prayer-times screen's header: the current prayer's name and time beside the next one's. The
 * root is accepted but not kept.
 */
public final class NextPrayerBinding {
    @NonNull
    public final TextView nextPrayerTime;
    @NonNull
    public final TextView nextPrayerTimeName;
    @NonNull
    public final TextView prayerTime;
    @NonNull
    public final TextView prayerTimeName;

    /**
     * rootView is not stored, so this binding has no root; only the four text views are kept.
     */
    public NextPrayerBinding(@NonNull LinearLayout rootView, @NonNull TextView nextPrayerTime, @NonNull TextView nextPrayerTimeName,
            @NonNull TextView prayerTime, @NonNull TextView prayerTimeName) {
        this.nextPrayerTime = nextPrayerTime;
        this.nextPrayerTimeName = nextPrayerTimeName;
        this.prayerTime = prayerTime;
        this.prayerTimeName = prayerTimeName;
    }
}
