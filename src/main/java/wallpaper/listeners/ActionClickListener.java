/*
 * One click listener shared by several screens. kind selects the branch and target is cast to the
 * matching type, so the two must agree or the cast throws. Kind 0 toggles a wallpaper favorite, 1
 * flips the Tuesday reminder setting, 2 goes back from the home fragment, and any other value runs
 * the Wudu activity's base back handling.
 */
package wallpaper.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.prayertimes.AppSettings;
import prefs.PrefsStore;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;
import com.jalvibex.wudu.activities.WuduActivity;

import androidx.core.content.ContextCompat;

import entity.FavoriteWallpaper;

import repository.FavoriteRepository;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final IW_SetFragment fragment = (IW_SetFragment) target;
                // Skips the click when the fragment is detached, since the repository needs its
                // activity's Application.
                if (fragment.getContext() != null) {
                    final FavoriteRepository repository = new FavoriteRepository(
                            fragment.requireActivity().getApplication());
                    final IW_Wallpaper wallpaper = (IW_Wallpaper) fragment.argsBundle.getParcelable("wallpaper");
                    final FavoriteWallpaper fav = new FavoriteWallpaper(wallpaper.getId(), wallpaper.getUrl());
                    final Drawable img = fragment.binding.favoriteButton.getDrawable();
                    // The favorite state is read from the button's current icon. If it matches the
                    // filled favorite icon, the entry is removed and the icon set to inactive;
                    // otherwise the entry is added. Constant states are compared because each
                    // getDrawable call returns a new drawable object.
                    if (img.getConstantState().equals(ContextCompat.getDrawable(fragment.context, R.drawable.iw_ic_favorites_result).getConstantState())) {
                        new FavoriteRepository.RemoveFavoriteTask(repository.dao).execute(fav);
                        fragment.binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_favorite_inactive_result));
                    } else {
                        new FavoriteRepository.AddFavoriteTask(repository.dao).execute(fav);
                        fragment.binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.iw_ic_favorites_result));
                    }
                }
                break;
            case 1:
                final PTReminderFragment pt = (PTReminderFragment) target;
                if (pt.getContext() != null) {
                    // b is the new value, the opposite of the stored flag. After saving it the
                    // view is refreshed; enabling then calls rescheduleAlarm(3), while disabling
                    // runs scheduleAlarms.
                    boolean b = !AppSettings.isTuesdayEnabled(pt.getContext());
                    PrefsStore.putBoolean(
                            pt.getContext(),
                            "ptr_settings_name",
                            "ptr_tuesday_key",
                            b);
                    pt.updateTuesday();
                    if (b)
                        pt.rescheduleAlarm(3);
                    else
                        pt.scheduleAlarms();
                }
                break;
            case 2:
                final HomeFragment hf = (HomeFragment) target;
                hf.activity.onBackPressed();
                break;
            default:
                WuduActivity.callSuperOnBackPressed((WuduActivity) target);
                break;
        }
    }
}
