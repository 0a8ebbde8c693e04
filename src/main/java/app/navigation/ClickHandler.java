/*
 * A single click listener that chooses one of six actions by switching_field, each casting target
 * to a different screen type. Value 0 moves a tutorial ViewPager forward one page, 1 navigates
 * back from a ringtones activity, 2 collapses a ringtones music player, 3 queues a wallpaper
 * download, 4 toggles a Wednesday reminder setting, and any other value opens a color picker
 * dialog for a HomeFragment. Whoever creates an instance must pair each value with the matching
 * target type, because a mismatch fails with ClassCastException, and only when the view is
 * clicked.
 */
package app.navigation;

import android.content.Context;
import android.app.DownloadManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.binding2.ActivityTutorialBinding;
import app.listeners.screen.DhuhrAlarmClickListener;
import app.listeners.screen.FacrAlarmClickListener;
import app.listeners2.ColorSaveListener;
import app.prayertimes.AppSettings;
import app.ui.click.ActionClickListener;
import app.ui.core.ClickRouter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.TutorialActivity;
import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;
import com.jalvibex.prayertimesramadan.fragments.PTReminderFragment;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

import handlers.ButtonClickListener;
import handlers.ViewClickListener;
import prefs.PrefsStore;

public final class ClickHandler implements View.OnClickListener {
    // Selects which action runs and what kind of object target is.
    public final int switching_field;
    public final Object target;

    /**
     * Nothing checks that obj suits i here; the casts in onClick are the only check.
     */
    public ClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values are tested as 0, 1 and 2, then 3 and 4 through negated tests, so every value
        // outside 0 to 4, negatives included, falls to the HomeFragment branch.
        int i = this.switching_field;
        if (i == 0) {
            ActivityTutorialBinding binding = (ActivityTutorialBinding) this.target;
            int i2 = TutorialActivity.INITIAL_VALUE;
            // The next page is worked out from the pager's current item at click time, so each
            // click moves one page; for example, from page 2 a click asks for page 3.
            int currentItem = binding.viewPager.getCurrentItem() + 1;
            binding.viewPager.setCurrentItem(currentItem);
        } else if (i == 1) {
            IslamicRingtonesActivity.navigateBack((IslamicRingtonesActivity) this.target);
        } else if (i == 2) {
            RingtonesFragment ringtonesFragment = (RingtonesFragment) this.target;
            // The flag is set before the player is collapsed, and the ad check runs last.
            ringtonesFragment.isExpandedToggleEnabled = true;
            ringtonesFragment.binding.musicPlayer.setExpanded(false);
            ringtonesFragment.showAdIfNeeded();
        } else if (i != 3) {
            if (i != 4) {
                // Reached for any value other than 0 to 4.
                HomeFragment homeFragment = (HomeFragment) this.target;
                // getContext() is checked for null so the dialog is not built when the fragment has no
                // host. ensureActivity below still runs in that case.
                if (homeFragment.getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.context);
                    // Inflated with a null parent because the dialog, not a view group, hosts this
                    // layout.
                    View inflate = homeFragment.getLayoutInflater().inflate(R.layout.t_dialog_colors, null);
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.btn_white_color);
                    FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.btn_yellow_color);
                    FrameLayout frameLayout3 = (FrameLayout) inflate.findViewById(R.id.btn_red_color);
                    FrameLayout frameLayout4 = (FrameLayout) inflate.findViewById(R.id.btn_blue_color);
                    FrameLayout frameLayout5 = (FrameLayout) inflate.findViewById(R.id.btn_green_color);
                    FrameLayout frameLayout6 = (FrameLayout) inflate.findViewById(R.id.btn_purple_color);
                    CardView cardView = (CardView) inflate.findViewById(R.id.btn_save_color);
                    // The six tick views are stored on the fragment and replace any from an
                    // earlier dialog before the checkmarks are set from the saved color.
                    homeFragment.whiteCheck = (ImageView) inflate.findViewById(R.id.tick_white);
                    homeFragment.yellowCheck = (ImageView) inflate.findViewById(R.id.tick_yellow);
                    homeFragment.redCheck = (ImageView) inflate.findViewById(R.id.tick_red);
                    homeFragment.blueCheck = (ImageView) inflate.findViewById(R.id.tick_blue);
                    homeFragment.greenCheck = (ImageView) inflate.findViewById(R.id.tick_green);
                    homeFragment.purpleCheck = (ImageView) inflate.findViewById(R.id.tick_purple);
                    homeFragment.updateColorCheckmarks(homeFragment.getSavedColor());
                    builder.setView(inflate);
                    // The dialog is created before the listeners are attached so that the save
                    // listener can be handed it.
                    AlertDialog dialog = builder.create();
                    frameLayout.setOnClickListener(new FacrAlarmClickListener(homeFragment, 1));
                    frameLayout2.setOnClickListener(new ViewClickListener(homeFragment, 2));
                    frameLayout3.setOnClickListener(new DhuhrAlarmClickListener(homeFragment, 1));
                    frameLayout4.setOnClickListener(new ActionClickListener(homeFragment, 4));
                    frameLayout5.setOnClickListener(new ButtonClickListener(homeFragment, 5));
                    frameLayout6.setOnClickListener(new ClickRouter(homeFragment, 5));
                    // The save card's listener is the only one that receives the dialog.
                    cardView.setOnClickListener(new ColorSaveListener(homeFragment, dialog));
                    // A ColorDrawable with color 0 is fully transparent, so only the inflated
                    // layout is drawn. getWindow is called after create, when the dialog has a
                    // window.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                homeFragment.ensureActivity();
            } else {
                PTReminderFragment pTReminderFragment = (PTReminderFragment) this.target;
                if (pTReminderFragment.getContext() != null) {
                    // z is the new state, the opposite of the current setting; if the setting is
                    // on now, z is false.
                    boolean z = !AppSettings.isWednesdayEnabled(pTReminderFragment.getContext());
                    // The new value is stored before the UI update and the alarm calls that
                    // follow.
                    PrefsStore.putBoolean(pTReminderFragment.getContext(), "ptr_settings_name", "ptr_wednesday_key", z);
                    pTReminderFragment.updateWednesday();
                    // Turning the setting on reschedules with argument 4, and turning it off
                    // rebuilds the whole schedule.
                    if (z) {
                        pTReminderFragment.rescheduleAlarm(4);
                    } else {
                        pTReminderFragment.scheduleAlarms();
                    }
                }
            }
        } else {
            IW_SetFragment iW_SetFragment = (IW_SetFragment) this.target;
            int i5 = IW_SetFragment.defaultOffset;
            if (iW_SetFragment.getContext() != null) {
                // If the bundle has no wallpaper entry, the null is dereferenced inside the try
                // below and reported as the connection warning.
                IW_Wallpaper iW_Wallpaper = (IW_Wallpaper) iW_SetFragment.argsBundle.getParcelable("wallpaper");
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(iW_Wallpaper.getUrl()));
                    DownloadManager downloadManager = (DownloadManager) iW_SetFragment.context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // Network types 3 combine mobile (1) and Wi-Fi (2), visibility 1 keeps the
                    // notification shown during and after the download, and the file goes to the
                    // public Pictures folder. The title and the file name each read the clock
                    // separately, so they can differ by a millisecond.
                    request.setAllowedNetworkTypes(3).setAllowedOverRoaming(false).setTitle(System.currentTimeMillis() + ".jpg").setMimeType("image/jpeg").setDescription(iW_SetFragment.getString(R.string.downloading_wallpaper)).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, System.currentTimeMillis() + ".jpg");
                    downloadManager.enqueue(request);
                    // Success here means the request was queued, not that the download finished.
                    iW_SetFragment.activity.showSnackbar(iW_SetFragment.getString(R.string.downloading_wallpaper));
                } catch (Exception unused) {
                    iW_SetFragment.activity.showSnackbar(iW_SetFragment.getString(R.string.connection_warning));
                }
            }
        }
    }
}
