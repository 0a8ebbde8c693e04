/*
 * Robolectric tests for IslamicWallpaperActivity, which moves between a home grid, a set screen
 * and a favourites screen inside a navigation host. current() always reads the navigation host's
 * primary fragment. openHome builds a fresh activity and waits for the grid, and openSet and
 * openFavorites tap their way from there. Every tap goes through click, which settles the looper,
 * and waitFor polls until a condition holds. The tests check results through WallpaperManager's
 * shadow bitmaps per flag, the shadow DownloadManager's requests, snackbar text and adapter
 * counts. Setup clears the database singleton; teardown starts the server again and tears down
 * Glide.
 */
package com.jalvibex.islamicwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvibex.islamicwallpaper.activities.IslamicWallpaperActivity;
import com.jalvibex.islamicwallpaper.database.IW_Database;
import com.jalvibex.islamicwallpaper.fragments.IW_FavoriteFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_HomeFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import app.ui.adapter.FavoriteAdapter;
import app.ui.adapter.WallpaperAdapter;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IslamicWallpaperActivityTest {
    private IslamicWallpaperActivity activity;

    @Before
    public void start() {
        StandInServer.start();
        IW_Database.instance = null; // static state outlives a test's application
    }

    @After
    public void restore() {
        // Started again because noNetworkShowsTheConnectionWarning stops it.
        StandInServer.start();
        // Glide keeps a singleton across tests; tearing it down stops one test's loads from
        // reaching the next.
        Glide.tearDown();
    }

    @Test
    public void gridShowsTheStandInsWallpapersWithoutTheGif() throws Exception {
        IW_HomeFragment home = openHome();
        WallpaperAdapter adapter = (WallpaperAdapter) home.binding.wallpaperRecyclerView.getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals(104, adapter.wallpapers.get(2).getId());
        assertTrue(adapter.wallpapers.get(0).getUrl().endsWith("/media/wallpaper/kaaba_green.png"));
        // The holder is captured once; the wait below then checks that Glide has put a bitmap into
        // its thumbnail.
        RecyclerView.ViewHolder first = home.binding.wallpaperRecyclerView.findViewHolderForAdapterPosition(0);
        waitFor(() -> ((WallpaperAdapter.WallpaperViewHolder) first).thumbnail.getDrawable() != null);
    }

    @Test
    public void homeChoiceSetsTheHomeWallpaperOnly() throws Exception {
        setWallpaper(openSet(0), R.id.btn_home_screen);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Choosing home sets only the FLAG_SYSTEM bitmap; the lock bitmap must stay null.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void lockAndBothChoicesSetTheLockScreen() throws Exception {
        setWallpaper(openSet(1), R.id.btn_lock_screen);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // A fresh activity, but the same WallpaperManager. The lock bitmap is already set from the
        // step above, so only the system bitmap shows whether "both" did its part.
        setWallpaper(openSet(1), R.id.btn_both);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void favouriteAppearsOnTheFavouritesScreenAndUnfavouriteRemovesIt() throws Exception {
        // Position 2 is mosque_gold.png, which the assertion on the favourites list checks below.
        click(openSet(2).binding.favoriteButton);
        IW_FavoriteFragment favorites = openFavorites();
        // adapterCount returns -1 while no adapter is set, so the wait cannot pass before the list
        // has loaded.
        waitFor(() -> adapterCount(favorites) == 1);
        FavoriteAdapter.FavoriteViewHolder item = (FavoriteAdapter.FavoriteViewHolder)
                favorites.binding.favoriteRecyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(((FavoriteAdapter) favorites.binding.favoriteRecyclerView.getAdapter()).wallpapers.get(0).url.endsWith("mosque_gold.png"));

        // Opened from the favourites, the set screen shows the filled heart; a tap takes it away.
        click(item.thumbnail);
        IW_SetFragment set = (IW_SetFragment) current();
        // Drawables are compared by constant state, since two loads of one resource give different
        // Drawable objects.
        waitFor(() -> set.binding.favoriteButton.getDrawable().getConstantState()
                .equals(activity.getDrawable(R.drawable.iw_ic_favorites_result).getConstantState()));
        click(set.binding.favoriteButton);
        // Back from the set screen, after the unfavourite tap, before the favourites screen is
        // opened again to check it emptied.
        activity.onBackPressed();
        settle();
        IW_FavoriteFragment emptied = openFavorites();
        waitFor(() -> adapterCount(emptied) == 0);
    }

    @Test
    public void heartOnTheFavouritesListRemovesTheFavourite() throws Exception {
        click(openSet(0).binding.favoriteButton);
        IW_FavoriteFragment favorites = openFavorites();
        waitFor(() -> adapterCount(favorites) == 1);
        // The heart on the list row removes the favourite without opening the set screen.
        click(((FavoriteAdapter.FavoriteViewHolder) favorites.binding.favoriteRecyclerView
                .findViewHolderForAdapterPosition(0)).favoriteIcon);
        waitFor(() -> adapterCount(favorites) == 0);
    }

    @Test
    public void downloadEnqueuesARequestIntoPictures() throws Exception {
        IW_SetFragment set = openSet(3);
        click(set.binding.downloadButton);
        // "download" is the value of Context.DOWNLOAD_SERVICE.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService("download"));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertTrue(request.getUri().toString().endsWith("/media/wallpaper/calligraphy_red.png"));
        // The file must go to the public Pictures directory.
        assertTrue(request.getDestination().getPath().contains("/" + Environment.DIRECTORY_PICTURES + "/"));
        assertEquals(activity.getString(R.string.downloading_wallpaper), snackbarText());
    }

    @Test
    public void noNetworkShowsTheConnectionWarning() throws Exception {
        StandInServer.stop();
        activity = Robolectric.buildActivity(IslamicWallpaperActivity.class).setup().get();
        // With the server stopped, the grid's load fails and the snackbar is the only sign of it.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.connection_warning), snackbarText());
        // The adapter stays null because no wallpaper list ever arrived.
        assertNull(((IW_HomeFragment) current()).binding.wallpaperRecyclerView.getAdapter());
    }

    private IW_HomeFragment openHome() throws InterruptedException {
        activity = Robolectric.buildActivity(IslamicWallpaperActivity.class).setup().get();
        IW_HomeFragment home = (IW_HomeFragment) current();
        // Both an adapter and a bound first row are needed before positions can be tapped.
        waitFor(() -> home.binding.wallpaperRecyclerView.getAdapter() != null
                && home.binding.wallpaperRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return home;
    }

    /** Taps the grid's wallpaper at this position, which opens the set screen. */
    private IW_SetFragment openSet(int position) throws InterruptedException {
        // Opens a fresh activity, so every call starts from the home grid.
        IW_HomeFragment home = openHome();
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows not laid
        // out.
        home.binding.wallpaperRecyclerView.scrollToPosition(position);
        settle();
        click(((WallpaperAdapter.WallpaperViewHolder) home.binding.wallpaperRecyclerView
                .findViewHolderForAdapterPosition(position)).thumbnail);
        return (IW_SetFragment) current();
    }

    /** From the set screen: back to the grid, then its favourites button. */
    private IW_FavoriteFragment openFavorites() throws InterruptedException {
        // Only the set screen needs a back press; any other screen is used as it is.
        if (current() instanceof IW_SetFragment) {
            activity.onBackPressed();
            settle();
        }
        click(((IW_HomeFragment) current()).binding.favoritesButton);
        return (IW_FavoriteFragment) current();
    }

    private void setWallpaper(IW_SetFragment set, int choice) throws InterruptedException {
        click(set.binding.applyButton);
        // Apply opens a dialog, and choice is the id of one of its buttons.
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        // The info container is visible as soon as a choice has been made.
        assertEquals(View.VISIBLE, set.binding.containerInfo.getVisibility());
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int adapterCount(IW_FavoriteFragment favorites) {
        RecyclerView.Adapter<?> adapter = favorites.binding.favoriteRecyclerView.getAdapter();
        // -1 for a missing adapter keeps "not loaded yet" apart from "empty".
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private String snackbarText() {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static void click(View view) throws InterruptedException {
        // Fails with a clear assertion instead of a NullPointerException when a holder or view was
        // not found.
        assertNotNull(view);
        view.performClick();
        settle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each 50 ms of real sleep plus 500 ms of looper time, after which the
        // final assert fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void settle() throws InterruptedException {
        // The sleep lets background loads progress in real time; idleFor then advances the paused
        // main looper's clock and runs what became due.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
