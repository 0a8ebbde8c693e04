/*
 * Holds every view of the reminder settings screen as a final field, set once from views the
 * caller has found; no lookup or listener happens here. The vibrate and sound switches each pair
 * an image with a row layout, while the reminder switch keeps only its image. Each of the seven
 * weekdays has one layout and one text.
 */
package app.bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The reminder settings screen (ptr_fragment_reminder): the reminder, vibrate and sound switches,
 * the weekday toggles, the snooze minutes, the volume and the adhan row. The root and the reminder
 * switch's row are accepted but not kept.
 */
public final class ReminderBinding {
    @NonNull
    public final RelativeLayout adhanLayout;
    /**
     * The snooze minutes arrive as free text, so any reader must parse the number and check its
     * range.
     */
    @NonNull
    public final EditText editTextSnooze;
    @NonNull
    public final LinearLayout fridayLayout;
    @NonNull
    public final ImageView imgReminderSwitch;
    @NonNull
    public final ImageView imgSoundSwitch;
    @NonNull
    public final ImageView imgVibrateSwitch;
    @NonNull
    public final LinearLayout mondayLayout;
    @NonNull
    public final LinearLayout saturdayLayout;
    @NonNull
    public final AppCompatSeekBar seekBarSoundLevel;
    @NonNull
    public final LinearLayout soundSwitchLayout;
    /**
     * Weekday fields follow alphabetical order, not weekday order, like the rest of the class.
     */
    @NonNull
    public final LinearLayout sundayLayout;
    @NonNull
    public final LinearLayout thursdayLayout;
    @NonNull
    public final LinearLayout tuesdayLayout;
    @NonNull
    public final TextView txtAdhanName;
    @NonNull
    public final TextView txtFriday;
    @NonNull
    public final TextView txtMonday;
    @NonNull
    public final TextView txtReminderLeft;
    @NonNull
    public final TextView txtSaturday;
    @NonNull
    public final TextView txtSunday;
    @NonNull
    public final TextView txtThursday;
    @NonNull
    public final TextView txtTuesday;
    @NonNull
    public final TextView txtWednesday;
    @NonNull
    public final LinearLayout vibrateSwitchLayout;
    @NonNull
    public final LinearLayout wednesdayLayout;

    /**
     * After rootView the parameters follow the alphabetical order of their ids, and many share a
     * type, so two LinearLayouts or TextViews passed in swapped positions still compile but bind
     * the wrong views; callers must keep this exact order.
     */
    public ReminderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adhanLayout, @NonNull EditText editTextSnooze, @NonNull LinearLayout fridayLayout, @NonNull ImageView imgReminderSwitch, @NonNull ImageView imgSoundSwitch, @NonNull ImageView imgVibrateSwitch, @NonNull LinearLayout mondayLayout, @NonNull LinearLayout reminderSwitchLayout, @NonNull LinearLayout saturdayLayout, @NonNull AppCompatSeekBar seekBarSoundLevel, @NonNull LinearLayout soundSwitchLayout, @NonNull LinearLayout sundayLayout, @NonNull LinearLayout thursdayLayout, @NonNull LinearLayout tuesdayLayout, @NonNull TextView txtAdhanName, @NonNull TextView txtFriday, @NonNull TextView txtMonday, @NonNull TextView txtReminderLeft, @NonNull TextView txtSaturday, @NonNull TextView txtSunday, @NonNull TextView txtThursday, @NonNull TextView txtTuesday, @NonNull TextView txtWednesday, @NonNull LinearLayout vibrateSwitchLayout, @NonNull LinearLayout wednesdayLayout) {
        this.adhanLayout = adhanLayout;
        this.editTextSnooze = editTextSnooze;
        this.fridayLayout = fridayLayout;
        this.imgReminderSwitch = imgReminderSwitch;
        this.imgSoundSwitch = imgSoundSwitch;
        this.imgVibrateSwitch = imgVibrateSwitch;
        this.mondayLayout = mondayLayout;
        this.saturdayLayout = saturdayLayout;
        this.seekBarSoundLevel = seekBarSoundLevel;
        this.soundSwitchLayout = soundSwitchLayout;
        this.sundayLayout = sundayLayout;
        this.thursdayLayout = thursdayLayout;
        this.tuesdayLayout = tuesdayLayout;
        this.txtAdhanName = txtAdhanName;
        this.txtFriday = txtFriday;
        this.txtMonday = txtMonday;
        this.txtReminderLeft = txtReminderLeft;
        this.txtSaturday = txtSaturday;
        this.txtSunday = txtSunday;
        this.txtThursday = txtThursday;
        this.txtTuesday = txtTuesday;
        this.txtWednesday = txtWednesday;
        this.vibrateSwitchLayout = vibrateSwitchLayout;
        this.wednesdayLayout = wednesdayLayout;
    }
}
