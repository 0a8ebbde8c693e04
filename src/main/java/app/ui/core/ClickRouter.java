/*
 * Acts as a click listener for several screens. The kind picks the action and target holds the
 * object it acts on. Kind 0 asks for the CALL_PHONE permission through the call fragment's
 * launcher. Kind 1 runs a Runnable. Kind 2 opens the compass city picker. Kind 3 restarts ringtone
 * playback. Kind 4 toggles the Isha alarm setting and updates its icon. Any other kind applies the
 * purple color to the tasbeeh home screen. Each branch returns on its own, and nothing falls
 * through to the next case.
 */
package app.ui.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsNewCallFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewFragment;
import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.fragments.CompassFragment;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.prayertimesramadan.fragments.PrayerTimesFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import models.NextPrayerInfo;

import prefs.PrefsStore;


public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final IcsNewCallFragment iCSNewCallFragment = (IcsNewCallFragment) this.target;
                final int i = IcsNewCallFragment.defaultValue;
                Intrinsics.checkNotNullParameter(iCSNewCallFragment, "this$0");
                ActivityResultLauncher<String> permissionLauncher = iCSNewCallFragment.launcher;
                // The launcher must be assigned before this click fires. If it is null, a Kotlin
                // UninitializedPropertyAccessException naming permissionLauncher is thrown.
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.CALL_PHONE");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                    // The preceding call always throws, so this statement only ends the branch
                    // under Java's reachability rules.
                    throw null;
                }
            case 1:
                final Runnable runnable = (Runnable) this.target;
                final int i2 = ThemePreviewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // Whatever the Runnable does runs synchronously on the click thread.
                runnable.run();
                return;
            case 2:
                final CompassFragment compassFragment = (CompassFragment) this.target;
                final int i3 = CompassFragment.DEFAULT_FLAG;
                // The expression yields 0 only when getContext() is non-null, that is, while the
                // fragment is attached. Clicks on a detached fragment do nothing.
                if ((compassFragment.getContext() != null ? 0 : 1) == 0) {
                    // The picker is started through the fragment's result launcher, so the chosen
                    // city is returned to the fragment and not just opened.
                    compassFragment.cityPickerLauncher.launch(new Intent(compassFragment.getContext(), (Class<?>) CompassCityActivity.class));
                    return;
                }
                return;
            case 3:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                // With no player there is nothing to restart. Otherwise the old player is released
                // first, so the new playback does not run alongside it.
                if (favoritesFragment.mediaPlayer != null) {
                    favoritesFragment.releasePlayer();
                    favoritesFragment.startPlayback();
                    return;
                }
                return;
            case 4:
                final PrayerTimesFragment prayerTimesFragment = (PrayerTimesFragment) this.target;
                final int i4 = PrayerTimesFragment.DEFAULT_VALUE;
                // As in kind 2, the toggle only runs while the fragment has a context.
                if ((prayerTimesFragment.getContext() != null ? 0 : 1) == 0) {
                    // The new state is the inverse of the stored one. For example, if the alarm is
                    // stored as on, z becomes false, false is saved, and an "off" icon is shown.
                    boolean z = !AppSettings.isIshaAlarmEnabled(prayerTimesFragment.getContext());
                    // Saved as a boolean in the "ptr_settings_name" preferences under
                    // "ptr_isha_alarm_key".
                    PrefsStore.putBoolean(prayerTimesFragment.getContext(), "ptr_settings_name", "ptr_isha_alarm_key", z);
                    NextPrayerInfo nextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(prayerTimesFragment.getContext());
                    // The "active" icon variants are used only when the next-prayer info marks
                    // Isha as active. A null result or an inactive Isha falls through to the
                    // "passive" variants below.
                    if (nextPrayerInfo != null && nextPrayerInfo.ishaActive) {
                        ImageView imageView = prayerTimesFragment.binding.prayerTimes.ishaAlarmIcon;
                        if (z) {
                            imageView.setImageResource(R.drawable.ptr_ic_alarm_on_active);
                            return;
                        } else {
                            imageView.setImageResource(R.drawable.ptr_ic_alarm_off_active);
                            return;
                        }
                    }
                    ImageView imageView2 = prayerTimesFragment.binding.prayerTimes.ishaAlarmIcon;
                    if (z) {
                        imageView2.setImageResource(R.drawable.ptr_ic_alarm_on_passive);
                        return;
                    } else {
                        imageView2.setImageResource(R.drawable.ptr_ic_alarm_off_passive);
                        return;
                    }
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The same color string drives the background, the checkmark state and the
                // activity's counter color, so all three stay in step.
                String str = "purple";
                final int i5 = HomeFragment.DEFAULT_ZERO;
                homeFragment.updateBackground(str);
                homeFragment.updateColorCheckmarks(str);
                homeFragment.activity.setCounterColor(str);
                return;
        }
    }

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
