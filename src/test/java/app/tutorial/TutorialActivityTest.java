/*
 * Checks that the tutorial's next button steps a pager through three titled pages and that a
 * fourth tap finishes the activity. shownTitle finds the page fragment that is resumed and reads
 * the first child of its root view as the title. This depends on each page's layout putting the
 * title TextView first.
 */
package app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /** The title of the page the pager shows: the one page it lets resume. */
    static String shownTitle(TutorialActivity activity) {
        // Idling first lets the page change posted by a click settle before the fragments' states
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return ((TextView) ((ViewGroup) page.requireView()).getChildAt(0)).getText().toString();
            }
        }
        // Returns null when no page is resumed, which makes the caller's equality assertion fail.
        return null;
    }

    @Test
    public void nextGoesThroughTheThreePagesAndThenLeaves() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        View next = activity.findViewById(R.id.nextButton);
        assertEquals(activity.getString(R.string.tutorial_title_1), shownTitle(activity));
        next.performClick();
        assertEquals(activity.getString(R.string.tutorial_title_2), shownTitle(activity));
        next.performClick();
        assertEquals(activity.getString(R.string.tutorial_title_3), shownTitle(activity));
        // The activity is still open on the last page; only the tap after it finishes the
        // activity.
        assertFalse(activity.isFinishing());
        next.performClick();
        assertTrue(activity.isFinishing());
    }
}
