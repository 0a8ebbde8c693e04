package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The prayer settings screen (ptr_fragment_settings): one row each for the city, calculation method,
 * sect and adhan with their labels, and the rows that open the monthly times, Ramadan calendar and
 * reminders. The root and the city row are accepted but not kept.
 */
public final class SettingsBinding {
    @NonNull
    public final RelativeLayout adhanLayout;
    @NonNull
    public final RelativeLayout calculationMethodsLayout;
    @NonNull
    public final RelativeLayout monthlyLayout;
    @NonNull
    public final RelativeLayout ramadanCalendarLayout;
    @NonNull
    public final RelativeLayout reminderLayout;
    @NonNull
    public final RelativeLayout sectLayout;
    @NonNull
    public final TextView txtAdhanName;
    @NonNull
    public final TextView txtCalculationMethodName;
    /**
     * The city name label is kept for updating, even though its row is not.
     */
    @NonNull
    public final TextView txtCityName;
    @NonNull
    public final TextView txtSectName;

    /**
     * Callers pass the views by position, so keep the parameter order. The root and city row are
     * dropped.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adhanLayout, @NonNull RelativeLayout calculationMethodsLayout,
            @NonNull RelativeLayout cityLayout, @NonNull RelativeLayout monthlyLayout, @NonNull RelativeLayout ramadanCalendarLayout,
            @NonNull RelativeLayout reminderLayout, @NonNull RelativeLayout sectLayout, @NonNull TextView txtAdhanName,
            @NonNull TextView txtCalculationMethodName, @NonNull TextView txtCityName, @NonNull TextView txtSectName) {
        // This class is not a ViewBinding and has no getRoot, so the caller must keep hold of the
        // root itself.
        this.adhanLayout = adhanLayout;
        this.calculationMethodsLayout = calculationMethodsLayout;
        this.monthlyLayout = monthlyLayout;
        this.ramadanCalendarLayout = ramadanCalendarLayout;
        this.reminderLayout = reminderLayout;
        this.sectLayout = sectLayout;
        this.txtAdhanName = txtAdhanName;
        this.txtCalculationMethodName = txtCalculationMethodName;
        this.txtCityName = txtCityName;
        this.txtSectName = txtSectName;
    }
}
