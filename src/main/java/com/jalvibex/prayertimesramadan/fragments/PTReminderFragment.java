/*
 * Builds and runs a prayer-reminder settings screen: on/off switches for reminder, vibration and
 * sound, a row of seven weekday toggles, a sound-level seek bar, an adhan name and a
 * snooze-minutes field. onCreateView inflates the layout, looks up each required child view, packs
 * them into a ReminderBinding and wires the click and text listeners. onViewCreated then paints
 * every control from AppSettings and shared preferences. The binding field is the state all later
 * methods share, so they rely on onCreateView having run first. A VolumeObserver keeps the seek
 * bar in step with the system music volume until onDestroyView unregisters it, and two alarm
 * methods schedule or cancel the six receiver alarms depending on which weekdays are enabled.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.graphics.Color;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import app.bindings.ReminderBinding;
import callbacks.AdhanChangeListener;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.prayertimesramadan.receivers.PTReminderAlarmReceiver;
import app.core.UiUtils;
import app.ui.dialog.AdhanPickerDialog;
import filters.SnoozeInputFilter;
import models.AdhanInfo;
import models.NextPrayerInfo;
import app.navigation.ClickHandler;
import app.navigation.ClickHandler2;
import app.ui.listeners.FragmentClickListener;
import app.ui.listeners.FragmentDialogClickListener;
import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;
import app.listeners.screen.OptionClickListener;
import app.listeners.screen.ReminderToggleListener;
import app.listeners.screen.VolumeSeekBarListener;
import listeners.DismissOrCallbackClickListener;
import listeners.PlayToggleListener;
import listeners.RingtonesPrevClickListener;
import androidx.viewbinding.ViewBindings;
import wallpaper.listeners.ActionClickListener;
import wallpaper.listeners.SwitchClickListener;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Implements AdhanChangeListener so the fragment can be handed to AdhanPickerDialog as its change
 * listener; onAdhanChanged answers by re-reading the saved adhan.
 */
public class PTReminderFragment extends Fragment implements AdhanChangeListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreateView and read by onViewCreated, by every update method and by the
     * VolumeObserver. None of them check it for null, so they must only run once the view exists.
     */
    public ReminderBinding binding;
    /**
     * Built in onViewCreated only while the activity is not gone, so it stays null otherwise and
     * callers must expect that.
     */
    public AdhanPickerDialog reminderManager;
    /**
     * Non-null only between its registration in onViewCreated and its unregistration in
     * onDestroyView; the null check in onDestroyView relies on this.
     */
    private VolumeObserver volumeObserver;

    /**
     * Inflates the layout and looks up each required child in a fixed order, with one nested null
     * check per view. Before each lookup, i is set to that view's id. When a lookup fails, control
     * drops out of every nested block to the throw at the end, which reports the first missing id
     * by its resource name. The binding is built, the listeners wired and the root returned only
     * when every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.ptr_fragment_reminder, viewGroup, false);
        int i = R.id.adhanLayout;
        // findChildViewById searches the inflated tree and returns null when the id is absent,
        // which is what each nested check below tests.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adhanLayout);
        if (relativeLayout != null) {
            i = R.id.editTextSnooze;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editTextSnooze);
            if (editText != null) {
                i = R.id.fridayLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.fridayLayout);
                if (linearLayout != null) {
                    i = R.id.imgReminderSwitch;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgReminderSwitch);
                    if (imageView != null) {
                        i = R.id.imgSoundSwitch;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSoundSwitch);
                        if (imageView2 != null) {
                            i = R.id.imgVibrateSwitch;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgVibrateSwitch);
                            if (imageView3 != null) {
                                i = R.id.mondayLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mondayLayout);
                                if (linearLayout2 != null) {
                                    i = R.id.reminderSwitchLayout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.reminderSwitchLayout);
                                    if (linearLayout3 != null) {
                                        i = R.id.saturdayLayout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.saturdayLayout);
                                        if (linearLayout4 != null) {
                                            i = R.id.seekBarSoundLevel;
                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarSoundLevel);
                                            if (appCompatSeekBar != null) {
                                                i = R.id.soundLevelTitleLayout;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.soundLevelTitleLayout);
                                                if (linearLayout5 != null) {
                                                    i = R.id.soundSwitchLayout;
                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.soundSwitchLayout);
                                                    if (linearLayout6 != null) {
                                                        i = R.id.sundayLayout;
                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sundayLayout);
                                                        if (linearLayout7 != null) {
                                                            i = R.id.thursdayLayout;
                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.thursdayLayout);
                                                            if (linearLayout8 != null) {
                                                                i = R.id.tuesdayLayout;
                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tuesdayLayout);
                                                                if (linearLayout9 != null) {
                                                                    i = R.id.txtAdhanName;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtAdhanName);
                                                                    if (textView != null) {
                                                                        i = R.id.txtFriday;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtFriday);
                                                                        if (textView2 != null) {
                                                                            i = R.id.txtMonday;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtMonday);
                                                                            if (textView3 != null) {
                                                                                i = R.id.txtReminderLeft;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtReminderLeft);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.txtSaturday;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSaturday);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.txtSunday;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSunday);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.txtThursday;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtThursday);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.txtTuesday;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTuesday);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.txtWednesday;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtWednesday);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.vibrateSwitchLayout;
                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vibrateSwitchLayout);
                                                                                                        if (linearLayout10 != null) {
                                                                                                            i = R.id.wednesdayLayout;
                                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wednesdayLayout);
                                                                                                            if (linearLayout11 != null) {
                                                                                                                // The cast assumes the layout's root element is a
                                                                                                                // LinearLayout; any other root type throws
                                                                                                                // ClassCastException here.
                                                                                                                LinearLayout root = (LinearLayout) inflate;
                                                                                                                // The constructor arguments are positional. A swap
                                                                                                                // of two views of the same type would still compile
                                                                                                                // but would bind the wrong view to a field.
                                                                                                                this.binding = new ReminderBinding(root, relativeLayout, editText, linearLayout, imageView, imageView2, imageView3, linearLayout2, linearLayout3, linearLayout4, appCompatSeekBar, linearLayout6, linearLayout7, linearLayout8, linearLayout9, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, linearLayout10, linearLayout11);
                                                                                                                // Each handler below is built with this fragment and
                                                                                                                // an int that is passed through unchanged. The same
                                                                                                                // int appears across different handler classes, so
                                                                                                                // its meaning belongs to each class on its own.
                                                                                                                linearLayout3.setOnClickListener(new ReminderToggleListener(this));
                                                                                                                this.binding.vibrateSwitchLayout.setOnClickListener(new ClickHandler2(this, 2));
                                                                                                                this.binding.soundSwitchLayout.setOnClickListener(new OptionClickListener(this, 0));
                                                                                                                this.binding.mondayLayout.setOnClickListener(new SwitchClickListener(this, 1));
                                                                                                                this.binding.tuesdayLayout.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                                this.binding.wednesdayLayout.setOnClickListener(new ClickHandler(this, 4));
                                                                                                                this.binding.thursdayLayout.setOnClickListener(new FragmentDialogClickListener(this, 3));
                                                                                                                this.binding.fridayLayout.setOnClickListener(new FragmentClickListener(this, 2));
                                                                                                                this.binding.saturdayLayout.setOnClickListener(new RingtonesPrevClickListener(this, 1));
                                                                                                                this.binding.sundayLayout.setOnClickListener(new PlayToggleListener(this, 1));
                                                                                                                this.binding.adhanLayout.setOnClickListener(new DismissOrCallbackClickListener(this, 1));
                                                                                                                // Every non-empty edit is written straight to the
                                                                                                                // snooze-minutes preference, so the stored value
                                                                                                                // follows each keystroke; typing 1 then 5 stores 1
                                                                                                                // and then 15.
                                                                                                                this.binding.editTextSnooze.addTextChangedListener(new TextWatcher() {
                                                                                                                    @Override
                                                                                                                    public void afterTextChanged(Editable editable) {
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                        // Empty text is skipped, so clearing the field keeps
                                                                                                                        // the last stored value rather than writing zero.
                                                                                                                        if (!TextUtils.isEmpty(charSequence.toString())) {
                                                                                                                            Context context = PTReminderFragment.this.getContext();
                                                                                                                            // Parsing happens before the context check. parseInt
                                                                                                                            // throws NumberFormatException for any text that is
                                                                                                                            // not an optional sign followed by decimal digits
                                                                                                                            // within int range.
                                                                                                                            int minutes = Integer.parseInt(charSequence.toString());
                                                                                                                            if (context != null) {
                                                                                                                                // Mode 0 is Context.MODE_PRIVATE. The file name and
                                                                                                                                // key must match the ones read back in
                                                                                                                                // onViewCreated, or the field and the setting drift
                                                                                                                                // apart.
                                                                                                                                SharedPreferences.Editor editor = context.getSharedPreferences("ptr_settings_name", 0).edit();
                                                                                                                                editor.putInt("ptr_snooze_minute_key", minutes);
                                                                                                                                // apply writes asynchronously, so a keystroke does
                                                                                                                                // not wait on disk I/O.
                                                                                                                                editor.apply();
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                });
                                                                                                                // Both the filter and the watcher are in place
                                                                                                                // before onViewCreated calls setText, so the
                                                                                                                // restored value passes through them as well.
                                                                                                                this.binding.editTextSnooze.setFilters(new InputFilter[]{new SnoozeInputFilter()});
                                                                                                                // getShortWeekdays is indexed by the Calendar day
                                                                                                                // constants, Sunday 1 through Saturday 7, with index
                                                                                                                // 0 unused. That is why the indices below start at 1
                                                                                                                // and Sunday comes first.
                                                                                                                String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
                                                                                                                this.binding.txtSunday.setText(shortWeekdays[1]);
                                                                                                                this.binding.txtMonday.setText(shortWeekdays[2]);
                                                                                                                this.binding.txtTuesday.setText(shortWeekdays[3]);
                                                                                                                this.binding.txtWednesday.setText(shortWeekdays[4]);
                                                                                                                this.binding.txtThursday.setText(shortWeekdays[5]);
                                                                                                                this.binding.txtFriday.setText(shortWeekdays[6]);
                                                                                                                this.binding.txtSaturday.setText(shortWeekdays[7]);
                                                                                                                return root;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, while i still holds the id of that view.
        // For example, a layout without txtAdhanName yields a message naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Unregisters through the application context's resolver, the same one the observer was
     * registered on. Clearing the field keeps a repeated call from unregistering a second time.
     */
    @Override
    public void onDestroyView() {
        if (volumeObserver != null) {
            requireContext().getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
            volumeObserver = null;
        }
        super.onDestroyView();
    }

    /**
     * Paints each control from stored state, hooks up the live volume observer, creates the adhan
     * picker, and fills the next-prayer text and the snooze field. Every step reads binding, which
     * onCreateView has already set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        updateReminderSwitch();
        updateVibrateSwitch();
        updateSoundSwitch();
        updateMonday();
        updateTuesday();
        updateWednesday();
        updateThursday();
        updateFriday();
        updateSaturday();
        updateSunday();
        boolean z = true;
        if (getContext() != null) {
            // getSystemService can return null. In that case the bar keeps its layout range and
            // position but still gets a listener.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Max is set before progress so the progress value is not clamped to an older,
                // smaller range.
                this.binding.seekBarSoundLevel.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                this.binding.seekBarSoundLevel.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            this.binding.seekBarSoundLevel.setOnSeekBarChangeListener(new VolumeSeekBarListener(audioManager));
        }
        // Resolving the name may also persist a default adhan choice; see refreshAdhanName.
        refreshAdhanName();
        if (!UiUtils.isActivityGone(getActivity())) {
            // The observer watches all of Settings.System, with descendants, because volume
            // changes are written there. It is registered on the application context and
            // unregistered in onDestroyView.
            volumeObserver = new VolumeObserver(getActivity(), new Handler(Looper.getMainLooper()));
            getActivity().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        }
        if (!UiUtils.isActivityGone(getActivity())) {
            // The fragment passes itself as the dialog's AdhanChangeListener argument.
            this.reminderManager = new AdhanPickerDialog(getActivity(), this);
        }
        // z ends up equal to getContext() != null, and it gates both the next-prayer text and the
        // snooze field.
        if (getContext() == null) {
            z = false;
        }
        if (z) {
            // When no next prayer is found, the reminder-left text keeps whatever the layout
            // provided.
            NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(getContext());
            if (nextPrayerInfo != null) {
                this.binding.txtReminderLeft.setText(nextPrayerInfo.text);
            }
            Context context = getContext();
            // Shows the stored snooze minutes, or 0 if none were stored; a stored 15 becomes "15".
            // The watcher is already attached, so this setText writes the same value back to
            // preferences.
            this.binding.editTextSnooze.setText(new StringBuilder().append(context != null ? context.getSharedPreferences("ptr_settings_name", 0).getInt("ptr_snooze_minute_key", 0) : 0).append("").toString());
        }
    }

    /**
     * Re-reads the saved adhan so the label follows the latest choice.
     */
    @Override
    public final void onAdhanChanged() {
        refreshAdhanName();
    }

    /**
     * Shows the stored reminder flag as an on or off switch image. With no context nothing
     * changes, so the image stays as the layout set it.
     */
    public final void updateReminderSwitch() {
        if (getContext() != null) {
            if (AppSettings.isReminderEnabled(getContext())) {
                this.binding.imgReminderSwitch.setImageResource(R.drawable.ptr_switch_on);
            } else {
                this.binding.imgReminderSwitch.setImageResource(R.drawable.ptr_switch_off);
            }
        }
    }

    /**
     * Same pattern as updateReminderSwitch, driven by the vibrate flag.
     */
    public final void updateVibrateSwitch() {
        if (getContext() != null) {
            if (AppSettings.isVibrateEnabled(getContext())) {
                this.binding.imgVibrateSwitch.setImageResource(R.drawable.ptr_switch_on);
            } else {
                this.binding.imgVibrateSwitch.setImageResource(R.drawable.ptr_switch_off);
            }
        }
    }

    /**
     * Same pattern as updateReminderSwitch, driven by the sound-alarm flag.
     */
    public final void updateSoundSwitch() {
        if (getContext() != null) {
            if (AppSettings.isSoundAlarmEnabled(getContext())) {
                this.binding.imgSoundSwitch.setImageResource(R.drawable.ptr_switch_on);
            } else {
                this.binding.imgSoundSwitch.setImageResource(R.drawable.ptr_switch_off);
            }
        }
    }

    /**
     * An active day gets the active background, and a passive day gets the passive background and
     * the ptr_time_passive colour. The early return keeps the two branches exclusive. The other
     * six day methods follow this same pattern, each for its own day flag and views.
     */
    public final void updateMonday() {
        if (getContext() != null) {
            if (AppSettings.isMondayEnabled(getContext())) {
                this.binding.mondayLayout.setBackgroundResource(R.drawable.pt_day_active);
                // White is used for active days.
                this.binding.txtMonday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.mondayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtMonday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateTuesday() {
        if (getContext() != null) {
            if (AppSettings.isTuesdayEnabled(getContext())) {
                this.binding.tuesdayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtTuesday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.tuesdayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtTuesday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateWednesday() {
        if (getContext() != null) {
            if (AppSettings.isWednesdayEnabled(getContext())) {
                this.binding.wednesdayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtWednesday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.wednesdayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtWednesday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateThursday() {
        if (getContext() != null) {
            if (AppSettings.isThursdayEnabled(getContext())) {
                this.binding.thursdayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtThursday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.thursdayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtThursday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateFriday() {
        if (getContext() != null) {
            if (AppSettings.isFridayEnabled(getContext())) {
                this.binding.fridayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtFriday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.fridayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtFriday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateSaturday() {
        if (getContext() != null) {
            if (AppSettings.isSaturdayEnabled(getContext())) {
                this.binding.saturdayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtSaturday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.saturdayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtSaturday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    public final void updateSunday() {
        if (getContext() != null) {
            if (AppSettings.isSundayEnabled(getContext())) {
                this.binding.sundayLayout.setBackgroundResource(R.drawable.pt_day_active);
                this.binding.txtSunday.setTextColor(Color.WHITE);
                return;
            }
            this.binding.sundayLayout.setBackgroundResource(R.drawable.pt_day_passive);
            this.binding.txtSunday.setTextColor(getResources().getColor(R.color.ptr_time_passive));
        }
    }

    /**
     * Shows the saved adhan's name. If none is saved, the first entry of the available list
     * becomes the saved choice and is shown, so later calls take the first branch. A null or empty
     * list leaves both the setting and the label untouched.
     */
    public final void refreshAdhanName() {
        AdhanInfo adhan;
        if (getContext() != null && (adhan = AppSettings.getAdhan(getContext())) != null) {
            this.binding.txtAdhanName.setText(adhan.name);
        } else if (getContext() != null) {
            List<AdhanInfo> adhanList = AppSettings.getAdhanList(getContext());
            if (adhanList != null && adhanList.size() > 0) {
                AdhanInfo adhanInfo = adhanList.get(0);
                AppSettings.setAdhan(getContext(), adhanInfo);
                this.binding.txtAdhanName.setText(adhanInfo.name);
            }
        }
    }

    // Schedules the prayer alarms unless one of the days checked for the given weekday is already enabled.
    public final void rescheduleAlarm(int i) {
        // Each listed case returns early if any day from Monday up to a case-specific day is
        // enabled; otherwise all six receiver alarms are scheduled. For example, i = 5 checks
        // Monday, Tuesday and Wednesday: with only Tuesday on it returns, and with all three off
        // it schedules. Case 1 checks Monday through Saturday. Any unlisted value, 2 among them,
        // skips the checks and goes straight to scheduling.
        if (getContext() != null) {
            switch (i) {
                case 1:
                    if (AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext()) || AppSettings.isWednesdayEnabled(getContext()) || AppSettings.isThursdayEnabled(getContext()) || AppSettings.isFridayEnabled(getContext()) || AppSettings.isSaturdayEnabled(getContext())) {
                        return;
                    }
                    break;
                case 3:
                    if (AppSettings.isMondayEnabled(getContext())) {
                        return;
                    }
                    break;
                case 4:
                    if (AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext())) {
                        return;
                    }
                    break;
                case 5:
                    if (AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext()) || AppSettings.isWednesdayEnabled(getContext())) {
                        return;
                    }
                    break;
                case 6:
                    if (AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext()) || AppSettings.isWednesdayEnabled(getContext()) || AppSettings.isThursdayEnabled(getContext())) {
                        return;
                    }
                    break;
                case 7:
                    if (AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext()) || AppSettings.isWednesdayEnabled(getContext()) || AppSettings.isThursdayEnabled(getContext()) || AppSettings.isFridayEnabled(getContext())) {
                        return;
                    }
                    break;
            }
            // The alarms are scheduled one by one under indices 1 to 6, the same indices
            // scheduleAlarms passes to cancelAlarm.
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 1);
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 2);
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 3);
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 4);
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 5);
            PTReminderAlarmReceiver.scheduleAlarm(getContext(), 6);
        }
    }

    // Cancels all prayer alarms when no weekday is enabled.
    public final void scheduleAlarms() {
        if (getContext() != null) {
            // The negated OR is true only when all seven day flags are off. If any single day is
            // on, existing alarms are left as they are.
            if (!(AppSettings.isMondayEnabled(getContext()) || AppSettings.isTuesdayEnabled(getContext()) || AppSettings.isWednesdayEnabled(getContext()) || AppSettings.isThursdayEnabled(getContext()) || AppSettings.isFridayEnabled(getContext()) || AppSettings.isSaturdayEnabled(getContext()) || AppSettings.isSundayEnabled(getContext()))) {
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 1);
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 2);
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 3);
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 4);
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 5);
                PTReminderAlarmReceiver.cancelAlarm(getContext(), 6);
            }
        }
    }

    /**
     * Keeps the seek bar in step with the music-stream volume whenever Settings.System changes. As
     * an inner class it holds the fragment and reads its binding on each change.
     */
    public final class VolumeObserver extends ContentObserver {
        public final AudioManager audioManager;

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        public VolumeObserver(Context context, Handler handler) {
            super(handler);
            // The AudioManager is fetched once, from the activity passed in by onViewCreated, and
            // reused on every change.
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public void onChange(boolean z) {
            PTReminderFragment.this.binding.seekBarSoundLevel.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
