/*
 * Robolectric tests of TasbeehCounterActivity, driven through its buttons and dialogs the way a
 * user would. The helpers tap and tapInDialog click a view and then idle the main looper, so
 * results are visible before any assert. The helpers settings and save fill the dialogs. State is
 * read back from on-screen text, activity.count, the HomeFragment reached through the nav host,
 * and the SharedPreferences files "shared_prefs" and "shared_pref_settings". Some tests finish the
 * activity and build a new one, which proves that colour and counters are stored rather than held
 * in memory.
 */
package com.jalvibex.tasbeehcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.fragments.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TasbeehCounterTest {

    /**
     * Replaced by a freshly built activity in the tests that check stored state after leaving.
     */
    private TasbeehCounterActivity activity;

    @Before
    public void launch() {
        // The host's media player needs to know the click sound before MediaPlayer.create accepts it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(40, 0));
        activity = Robolectric.buildActivity(TasbeehCounterActivity.class).setup().get();
    }

    @Test
    public void tapsCountUpWithTheClickAndTheTargetShowsTheCompletedDialog() {
        // A target of 3 with stop-at-target, vibrate and sound all on.
        settings("3", "Morning", true, true, true);
        tap(R.id.btn_counter);
        assertEquals("1", text(R.id.text_counter));
        // The click sound plays on the first tap.
        assertTrue(shadowOf(home().mediaPlayer).isReallyPlaying());
        tap(R.id.btn_counter);
        // Two taps out of three are not enough for the completed dialog, which is recognised by
        // its done button.
        assertFalse(dialogShows(R.id.btn_done));
        tap(R.id.btn_counter);
        assertEquals(3, activity.count);
        assertTrue(dialogShows(R.id.btn_done));
        // The vibrator shadow records a 1000 ms buzz when the target is reached.
        assertEquals(1000L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // stop_count is on: the counter takes no more taps.
        assertFalse(activity.findViewById(R.id.btn_counter).isClickable());
    }

    @Test
    public void withoutStopAtTargetCountingGoesOnSilently() {
        // A target of 2 with stop-at-target, vibrate and sound all off.
        settings("2", "Evening", false, false, false);
        tap(R.id.btn_counter);
        tap(R.id.btn_counter);
        // The completed dialog still appears at the target with every option off.
        assertTrue(dialogShows(R.id.btn_done));
        // A tap past the target still counts, with no sound played and a recorded vibration of 0
        // ms.
        tap(R.id.btn_counter);
        assertEquals("3", text(R.id.text_counter));
        assertFalse(shadowOf(home().mediaPlayer).isReallyPlaying());
        assertEquals(0L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void resetAsksFirstThenReturnsToZero() {
        tap(R.id.btn_counter);
        tap(R.id.btn_counter);
        tap(R.id.btn_reset);
        // Cancelling the confirmation leaves the count at 2.
        tapInDialog(R.id.btn_cancel_reset);
        assertEquals("2", text(R.id.text_counter));
        tap(R.id.btn_reset);
        // This btn_reset is the confirm button inside the dialog, found there by tapInDialog, not
        // the main reset button.
        tapInDialog(R.id.btn_reset);
        assertEquals("0", text(R.id.text_counter));
        // Reset clears the target display to 0 as well as the count.
        assertEquals("0", text(R.id.text_target));
        assertEquals(0, activity.count);
    }

    @Test
    public void settingsStoreTheOptionsTheTargetAndTheName() {
        tap(R.id.btn_settings);
        // The vibrate box, checkbox_2, is checked by default.
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_2)).isChecked());
        // Dismissed so that settings() finds its own newly opened dialog as the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        settings("33", "Dhikr", true, false, true);
        assertEquals("33", text(R.id.text_target));
        assertEquals(33, home().target);
        // The default passed here is the opposite of the expected value, so the assert proves the
        // key was written.
        assertFalse(activity.getSharedPreferences("shared_pref_settings", 0).getBoolean("vibrate", true));
        assertTrue(activity.getSharedPreferences("shared_pref_settings", 0).getBoolean("stop_count", false));
        // Counter names are stored inside the single "counter_list" string in "shared_prefs".
        assertTrue(savedCounters().contains("Dhikr"));
        settings("99999999999", "Dhikr", true, false, true); // past int: the target stays
        assertEquals(33, home().target);
    }

    @Test
    public void aChosenColourIsStoredAndStaysAfterLeaving() {
        tap(R.id.btn_colors);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tick_white).getVisibility());
        tapInDialog(R.id.btn_green_color);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tick_green).getVisibility());
        tapInDialog(R.id.btn_save_color);
        assertTrue(shows(activity.getString(R.string.t_color_saved)));
        // The choice is stored under "color_value" in "shared_prefs".
        assertEquals("green", activity.getSharedPreferences("shared_prefs", 0).getString("color_value", ""));
        activity.finish();
        activity = Robolectric.buildActivity(TasbeehCounterActivity.class).setup().get();
        // The relaunched activity rebuilds its counter background from the stored colour's
        // drawable.
        assertEquals(R.drawable.counter_green, shadowOf(activity.findViewById(R.id.view_counter).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aSavedCounterShowsInTheListAndReopensWithItsCount() {
        tap(R.id.btn_counter);
        tap(R.id.btn_counter);
        tap(R.id.btn_save_counter);
        // Saves the count of 2 under the name "Morning" with a target of 33.
        save("Morning", "33");
        assertTrue(savedCounters().contains("Morning"));
        activity.finish();
        activity = Robolectric.buildActivity(TasbeehCounterActivity.class).setup().get();
        tap(R.id.btn_counter_list);
        RecyclerView list = activity.findViewById(R.id.rv_counter_list);
        // After the relaunch the list is built from storage and holds exactly one entry.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Morning", ((TextView) row.findViewById(R.id.tv_counter_name)).getText().toString());
        row.performClick();
        // Idling lets the row click load the counter before its count, target and name are read.
        idle();
        assertEquals("2", text(R.id.text_counter));
        assertEquals("33", text(R.id.text_target));
        assertEquals("Morning", text(R.id.tasbeeh_latin));
    }

    @Test
    public void aSavedCounterIsRenamedFromTheList() {
        tap(R.id.btn_counter);
        tap(R.id.btn_save_counter);
        save("Morning", "33");
        tap(R.id.btn_counter_list);
        RecyclerView list = activity.findViewById(R.id.rv_counter_list);
        // The row's edit button opens a dialog filled in with the stored target.
        row(list, 0).findViewById(R.id.btn_edit_counter).performClick();
        idle();
        assertEquals("33", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_target)).getText().toString());
        save("Night", "99");
        // row() lays the list out again, so the rebound row shows the new name.
        assertEquals("Night", ((TextView) row(list, 0).findViewById(R.id.tv_counter_name)).getText().toString());
        assertTrue(savedCounters().contains("Night"));
    }

    @Test
    public void savingNeedsACountAndAName() {
        tap(R.id.btn_save_counter);
        // With a count of 0, saving is refused with the empty warning.
        assertTrue(shows(activity.getString(R.string.t_empty_warning)));
        tap(R.id.btn_counter);
        tap(R.id.btn_save_counter);
        save("", "10");
        // A blank name is refused with the save warning, the dialog stays open, and the counter
        // list key stays unset.
        assertTrue(shows(activity.getString(R.string.t_save_warning)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", savedCounters());
    }

    @Test
    public void backWithACountOffersToSaveItFirst() {
        tap(R.id.btn_counter);
        // Backing out with a count of 1 offers a save dialog instead of leaving at once.
        activity.onBackPressed();
        idle();
        tapInDialog(R.id.btn_save_counter);
        // Saving from that dialog stores the counter under the current date as its name, then
        // finishes the activity.
        assertTrue(savedCounters().contains(activity.getCurrentDate()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPresetSearchNarrowsTheListAndTheChosenOneIsCounted() {
        tap(R.id.btn_tasbeehs);
        RecyclerView list = activity.findViewById(R.id.rv_tasbeehs);
        // The preset list holds 21 entries before filtering.
        assertEquals(21, list.getAdapter().getItemCount());
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("subhanallah", false);
        // setQuery with submit false filters on the text alone, leaving 3 matches; row 1 picks the
        // second of them.
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        idle();
        assertEquals("SubhanAllahi wa bihamdihi", text(R.id.tasbeeh_latin));
        // Choosing a preset sets its own target of 100 and restarts the count at 0.
        assertEquals("100", text(R.id.text_target));
        assertEquals("0", text(R.id.text_counter));
    }

    // The settings dialog, as the settings button opens it: its target field, name field and boxes.
    private void settings(String target, String name, boolean stopCount, boolean vibrate, boolean sound) {
        // checkbox_1 maps to stop-at-target, checkbox_2 to vibrate and checkbox_3 to sound, as the
        // stored "stop_count" and "vibrate" values in the settings test confirm.
        tap(R.id.btn_settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_target)).setText(target);
        ((EditText) dialog.findViewById(R.id.edittext_counter_name)).setText(name);
        ((CheckBox) dialog.findViewById(R.id.checkbox_1)).setChecked(stopCount);
        ((CheckBox) dialog.findViewById(R.id.checkbox_2)).setChecked(vibrate);
        ((CheckBox) dialog.findViewById(R.id.checkbox_3)).setChecked(sound);
        tapInDialog(R.id.btn_save_settings);
    }

    /**
     * Fills whichever save-counter dialog the caller has just opened, so the latest dialog must be
     * that one.
     */
    private void save(String name, String target) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_counter_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_target)).setText(target);
        tapInDialog(R.id.btn_save);
    }

    private HomeFragment home() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home screen is the primary navigation fragment of the nav host's child manager; the
        // cast fails if another destination is on top.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String savedCounters() {
        // Returns "" when no counter has been saved yet.
        return activity.getSharedPreferences("shared_prefs", 0).getString("counter_list", "");
    }

    private void tap(int id) {
        // Clicks and then idles, so work posted by the click runs before the next assert.
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapInDialog(int id) {
        // Looks only in the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private boolean dialogShows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only for a showing latest dialog that contains the given view, which is how a
        // specific dialog is identified.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself, so an exact 1080 by 1920 measure and
        // layout are needed before any holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails when the position is not bound, for example when it lies below the 1920 px laid
        // out.
        assertNotNull(holder);
        return holder.itemView;
    }

    private boolean shows(String message) {
        // Searches only the activity's own window, not any dialog window.
        return holds(activity.getWindow().getDecorView(), message);
    }

    private static boolean holds(View view, String message) {
        // contentEquals compares characters, so a styled CharSequence still matches a plain
        // String.
        if (view instanceof TextView && message.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
