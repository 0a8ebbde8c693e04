/*
 * Robolectric tests that drive the dua screen through its navigation host and check the duas, page
 * label and back navigation that result. Each test builds the activity, then taps a category tile
 * or submits a search on the home fragment. The helpers share the built activity and follow a
 * fixed order: a click or query, then a main-looper idle so navigation completes, then polling
 * until the pager has an adapter.
 */
package com.jalvibex.dua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvibex.dua.activities.DuaActivity;
import com.jalvibex.dua.database.D_Database;
import com.jalvibex.dua.fragments.D_DuaFragment;
import com.jalvibex.dua.fragments.D_HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import adapters.DuaPagerAdapter;
import dua.dao.Dua;
import observers.PrayerObserver;

@RunWith(RobolectricTestRunner.class)
public class DuaActivityTest {
    private DuaActivity activity;

    @Before
    public void openDuas() {
        D_Database.instance = null; // each test copies the asset into its own app
        // setup() takes the activity through create, start and resume, so the nav host and its
        // home fragment exist before any tile is clicked.
        activity = Robolectric.buildActivity(DuaActivity.class).setup().get();
    }

    @Test
    public void tileOpensItsCategoryInThePager() {
        D_DuaFragment duas = openTile("Illness");
        // The label is the one-based current page over the item count, so the first of two duas
        // reads "1 / 2".
        assertEquals(2, adapter(duas).getItemCount());
        assertEquals("O Allah, Lord of mankind, remove the harm and heal, You are the Healer.", adapter(duas).duas.get(0).text("en"));
        assertEquals("1 / 2", duas.binding.pageNumber.getText().toString());
    }

    @Test
    public void allListsEveryDua() {
        assertEquals(16, adapter(openTile("All duas")).getItemCount());
    }

    @Test
    public void openingTheDuasMigratesTheStoredDatabaseToVersion3() {
        openTile("All duas");
        // The version is read from the database instance Room has opened for the category query.
        assertEquals(3, D_Database.instance.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void reopeningACategoryShowsItsLastPageAndBackLeavesThroughTheCategories() {
        // Page index 1 is stored for this category, so reopening it later shows "2 / 2", while a
        // different category such as Travel still starts at index 0.
        openTile("Morning and evening").binding.viewPager.setCurrentItem(1);
        activity.onBackPressed();
        idle();
        assertEquals(R.id.dua_HomeFragment, activity.currentDestinationId);
        D_DuaFragment again = openTile("Morning and evening");
        assertEquals(1, again.binding.viewPager.getCurrentItem());
        assertEquals("2 / 2", again.binding.pageNumber.getText().toString());
        activity.onBackPressed();
        idle();
        assertEquals(0, openTile("Travel").binding.viewPager.getCurrentItem());
        // The on-screen back button returns to the categories, so the next system back on the home
        // destination finishes the activity.
        activity.binding.btnBack.performClick();
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchShowsOnlyMatchingDuas() {
        D_DuaFragment found = search("refuge");
        assertEquals(1, adapter(found).getItemCount());
        assertEquals("I seek refuge in the perfect words of Allah from the evil of what He has created.", adapter(found).duas.get(0).text("en"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void searchInALanguageTheDuasLackLooksInTheEnglishShown() {
        D_DuaFragment found = search("refuge");
        assertEquals(1, adapter(found).getItemCount());
        assertEquals(adapter(found).duas.get(0).text("en"), adapter(found).duas.get(0).text(Dua.language()));
    }

    @Test
    public void searchOrCategoryWithoutDuasShowsNoPages() {
        // The typed words are values of the query, so a quote in them matches nothing and breaks nothing.
        assertEquals(0, adapter(search("Lord's' OR 1=1 --")).getItemCount());
        activity.onBackPressed();
        idle();
        D_DuaFragment duas = openTile("Prayer");
        // A second load is observed here, and settle waits for the pager to report no items.
        duas.viewModel.loadCategory(9).observe(activity, new PrayerObserver(duas, 5));
        settle(() -> adapter(duas).getItemCount() == 0);
        assertEquals(0, adapter(duas).getItemCount());
    }

    private D_DuaFragment openTile(String label) {
        ((View) find(activity.findViewById(R.id.dua_nav_host_fragment), label).getParent()).performClick();
        return shownDuas();
    }

    private D_DuaFragment search(String words) {
        ((D_HomeFragment) current()).binding.searchView.setQuery(words, true);
        return shownDuas();
    }

    private D_DuaFragment shownDuas() {
        idle();
        assertEquals(R.id.d_DuaFragment, activity.currentDestinationId);
        D_DuaFragment duas = current();
        // The adapter is set only once the query results arrive on the main thread.
        settle(() -> duas.binding.viewPager.getAdapter() != null);
        return duas;
    }

    private <T extends Fragment> T current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dua_nav_host_fragment);
        // The primary navigation fragment is the one at the current destination; the cast is
        // unchecked and is fixed by the caller's assigned type.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DuaPagerAdapter adapter(D_DuaFragment duas) {
        return (DuaPagerAdapter) duas.binding.viewPager.getAdapter();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters only, so styled text still matches its plain label.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first in child order, returning the first match; for a view that is not a
        // ViewGroup the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Room runs its queries on background threads and posts the results to the main looper.
    private static void settle(BooleanSupplier done) {
        // At most 500 rounds of 10 ms, about five seconds; a timeout does not fail here, leaving
        // the check to the caller's assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle delivers anything posted after the last check.
        idle();
    }
}
