/*
 * Robolectric tests of PraySalahActivity, checking that the sect dialog shown on launch decides
 * which step strings the man and woman step pagers hold, and that the background colour follows
 * the tab. Each test calls launch, which builds the activity, runs the main looper and pulls the
 * two inner ViewPagers from the outer tab adapter's pages. The steps helper reads the adapter's
 * textResIds array. WuduActivityTest.shownStep reads the text of the page on screen.
 * PraySalahActivity.selectedSect is static, so its value carries from one activity instance and
 * test to the next.
 */
package com.jalvibex.praysalah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.jalvibex.praysalah.activities.PraySalahActivity;
import com.jalvibex.praysalah.fragments.PraySalahManFragment;
import com.jalvibex.praysalah.fragments.PraySalahWomanFragment;
import com.jalvibex.wudu.WuduActivityTest;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pager.PagerItemAdapter;
import prirator.PriraTorAdapter;

@RunWith(RobolectricTestRunner.class)
public class PraySalahActivityTest {
    PraySalahActivity activity;
    ViewPager manSteps;
    ViewPager womanSteps;

    /**
     * Runs before every test, because the test that sets "shafi" before launch and the OK path
     * both leave selectedSect changed for later tests in the same JVM.
     */
    @Before
    public void resetSect() {
        PraySalahActivity.selectedSect = "hanfi";
    }

    void launch() {
        activity = Robolectric.buildActivity(PraySalahActivity.class).setup().get();
        // Idling lets work posted during setup run, so the tab pages and their bindings exist
        // before they are read below.
        shadowOf(Looper.getMainLooper()).idle();
        PagerItemAdapter tabs = (PagerItemAdapter) activity.binding.viewPager.getAdapter();
        // Page 0 of the tab adapter is the man fragment and page 1 the woman fragment; the casts
        // fail if that order changes.
        manSteps = ((PraySalahManFragment) tabs.getPage(0)).binding.viewPager;
        womanSteps = ((PraySalahWomanFragment) tabs.getPage(1)).binding.viewPager;
    }

    int[] steps(ViewPager pager) {
        // Returns the adapter's own array field, so callers that keep it for later comparison must
        // clone it, as the cancel test does.
        return ((PriraTorAdapter) pager.getAdapter()).textResIds;
    }

    @Test
    public void choosingShafiInTheDialogChangesTheStepsOfBothTabs() {
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With selectedSect reset to "hanfi", the dialog opens with the Hanafi choice checked.
        assertTrue(activity.hanfiButton.isChecked());
        assertEquals(activity.getString(R.string.ps_step_takbir_ears), WuduActivityTest.shownStep(manSteps));
        assertEquals(R.string.ps_step_takbir_woman, steps(womanSteps)[0]);

        activity.shafiButton.performClick();
        // Checking Shafi unchecks Hanafi, so only one choice is ever checked.
        assertFalse(activity.hanfiButton.isChecked());
        activity.okButton.performClick();
        // Idling lets the work that OK triggers finish before the pagers are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("shafi", PraySalahActivity.selectedSect);
        assertEquals(activity.getString(R.string.ps_step_takbir_shoulders), WuduActivityTest.shownStep(manSteps));
        // Jumping without smooth scroll to index 2, the third step, shows the raised-hands ruku
        // text only under the Shafi list.
        manSteps.setCurrentItem(2, false);
        assertEquals(activity.getString(R.string.ps_step_ruku_raise), WuduActivityTest.shownStep(manSteps));
        assertEquals(R.string.ps_step_sujood_woman, steps(womanSteps)[4]);
        assertEquals(R.string.ps_step_sitting_tawarruk, steps(womanSteps)[6]);
    }

    @Test
    public void cancelKeepsTheStepsAndSettingsOpensTheDialogAgain() {
        launch();
        // Snapshot of the Hanafi man steps, compared after cancel to prove the array did not
        // change.
        int[] hanafi = steps(manSteps).clone();
        activity.shafiButton.performClick();
        activity.cancelButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("hanfi", PraySalahActivity.selectedSect);
        assertArrayEquals(hanafi, steps(manSteps));

        // Reopening shows the stored sect, Hanafi, not the Shafi choice clicked before cancel.
        activity.binding.settingsButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.hanfiButton.isChecked());
        assertFalse(activity.shafiButton.isChecked());
    }

    @Test
    public void aChosenSectOutlivesTheScreenAndHanafiCanBeChosenBack() {
        // Set before launch so the dialog starts from the stored choice; this shows the static
        // value outlives the activity.
        PraySalahActivity.selectedSect = "shafi";
        launch();
        assertTrue(activity.shafiButton.isChecked());
        assertEquals(R.string.ps_step_qiyam_chest, steps(manSteps)[1]);

        activity.hanfiButton.performClick();
        assertFalse(activity.shafiButton.isChecked());
        activity.okButton.performClick();
        // Index 1 switches from the chest to the navel string right after OK, with no idle in
        // between.
        assertEquals(R.string.ps_step_qiyam_navel, steps(manSteps)[1]);
        assertEquals(R.string.ps_step_qiyam_breast, steps(womanSteps)[1]);
        assertEquals(R.string.ps_step_sitting_woman, steps(womanSteps)[6]);
    }

    @Test
    public void theBackgroundColourFollowsTheTab() {
        launch();
        // The dialog is dismissed first so tab clicks reach the activity.
        activity.cancelButton.performClick();
        // The cast requires the container background to be a plain ColorDrawable. Tab 0 maps to
        // ps_color_20 and tab 1 to ps_color_40.
        assertEquals(activity.getColor(R.color.ps_color_20), ((ColorDrawable) activity.binding.container.getBackground()).getColor());
        activity.binding.tabLayout.getTabAt(1).performClick();
        assertEquals(activity.getColor(R.color.ps_color_40), ((ColorDrawable) activity.binding.container.getBackground()).getColor());
        activity.binding.tabLayout.getTabAt(0).performClick();
        assertEquals(activity.getColor(R.color.ps_color_20), ((ColorDrawable) activity.binding.container.getBackground()).getColor());
    }
}
