/*
 * Robolectric tests for IslamicRingtonesActivity and its two fragments. The list screen shows
 * three rows, plays and advances ringtones, adds and removes favourites, and downloads or sets a
 * ringtone. Setup builds the activity and picks RingtonesFragment and FavoritesFragment out of the
 * support fragment manager. It then waits until three ringtones are listed. Messages are checked
 * by searching the window's views for a string resource. A download is finished by hand in
 * completeDownload: it fetches the queued request's URL, writes the bytes to the request's
 * destination, sets the status and broadcasts ACTION_DOWNLOAD_COMPLETE for activity.downloadId.
 * MediaStoreStub answers media store inserts for the tests that need them.
 */
package com.jalvibex.islamicringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.RingtoneAdapter;

import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.database.FavoritesDatabase;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import listeners.FavoritesSwipeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IslamicRingtonesActivityTest {
    private IslamicRingtonesActivity activity;
    private RingtonesFragment ringtones;
    private FavoritesFragment favorites;

    @Before
    public void openModuleWithItsList() throws Exception {
        StandInServer.start();
        // The host's media player plays whatever the app hands it, for 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        activity = Robolectric.buildActivity(IslamicRingtonesActivity.class).setup().get();
        // Matched by type; a fragment that is absent leaves its field null, and the await below
        // then fails.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RingtonesFragment) ringtones = (RingtonesFragment) fragment;
            if (fragment instanceof FavoritesFragment) favorites = (FavoritesFragment) fragment;
        }
        // The list is ready only once all three rows have arrived.
        await(() -> ringtones.adapter.getItemCount() == 3);
    }

    @After
    public void closeDatabase() {
        // The static INSTANCE survives the test's application, so it is closed and cleared here;
        // otherwise the next test would get this test's database.
        FavoritesDatabase.INSTANCE.close();
        FavoritesDatabase.INSTANCE = null;
    }

    @Test
    public void listShowsTheStandInRingtones() {
        RingtoneAdapter.RingtoneViewHolder row = row(ringtones.binding.ringtonesList, 0);
        assertEquals("Calm Tone", row.nameText.getText().toString());
        assertEquals("0:01", row.lengthText.getText().toString());
        assertEquals("0:03", row(ringtones.binding.ringtonesList, 2).lengthText.getText().toString());
    }

    @Test
    public void playStartsTheChosenRingtoneAndNextMovesOn() {
        row(ringtones.binding.ringtonesList, 0).itemView.performClick();
        assertEquals(Uri.parse(ringtones.ringtones.get(0).getRingtone_url()), ringtones.selectedUri);
        // The shadow reports STARTED only if the player was prepared and started on the chosen
        // URL.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringtones.mediaPlayer).getState());

        // Forward moves from index 0 to index 1, and the title and player follow.
        ringtones.binding.forwardButton.performClick();
        assertEquals(Uri.parse(ringtones.ringtones.get(1).getRingtone_url()), ringtones.selectedUri);
        assertEquals("Bright Tone", ringtones.binding.ringtoneTitleText.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringtones.mediaPlayer).getState());
    }

    @Test
    public void favoriteShowsInFavoritesTabOnceAndSwipeRemovesIt() throws Exception {
        RingtoneAdapter.RingtoneViewHolder row = row(ringtones.binding.ringtonesList, 1);
        row.favoriteButton.performClick();
        assertTrue(shown(R.string.ringtone_added_to_favorites));
        // Tab 1 is the favourites tab.
        activity.binding.tabLayout.getTabAt(1).performClick();
        await(() -> favorites.binding.rvFavorites.getChildCount() == 1);
        assertEquals("Bright Tone", row(favorites.binding.rvFavorites, 0).nameText.getText().toString());

        // Tapping the same row again is a duplicate: the "already" message shows and the stored
        // count stays at 1.
        row.favoriteButton.performClick();
        assertTrue(shown(R.string.ringtone_already_favorites));
        assertEquals(1, activity.getFavorites().size());

        // onSwiped is called directly with LEFT instead of simulating a touch gesture, which is
        // enough to exercise the delete path.
        new FavoritesSwipeCallback(favorites).onSwiped(row(favorites.binding.rvFavorites, 0), ItemTouchHelper.LEFT);
        assertTrue(shown(R.string.favorite_deleted));
        await(() -> favorites.binding.rvFavorites.getChildCount() == 0);
    }

    @Test
    public void setAsRingtoneSetsTheDefaultRingtoneOnceDownloaded() throws Exception {
        // Permissions and the media store provider must be in place before the set button is
        // tapped.
        grantPermissionsAndMediaStore();
        row(ringtones.binding.ringtonesList, 0).setRingtoneButton.performClick();
        // The dialog's btn_set button is used to confirm the choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set).performClick();

        ByteArrayOutputStream copied = new ByteArrayOutputStream();
        // MediaStoreStub's first insert returns id 1 (rows goes from 0 to 1), so this stream
        // receives whatever the app writes into that new row.
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), copied);
        byte[] sound = completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        // The default ringtone must equal the media store row the app created, and that row must
        // hold exactly the downloaded bytes.
        assertEquals(activity.ringtoneUri, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), activity.ringtoneUri);
        assertArrayEquals(sound, copied.toByteArray());
    }

    @Test
    public void downloadTakesTheTappedRowsRingtoneWhileAnotherPlays() {
        grantPermissionsAndMediaStore();
        row(ringtones.binding.ringtonesList, 0).itemView.performClick();
        // Row 0 is playing, but the download button on row 2 must queue row 2's URL rather than
        // the playing one.
        row(ringtones.binding.ringtonesList, 2).downloadButton.performClick();
        DownloadManager.Request request = shadowOf(activity.downloadManager).getRequest(activity.downloadId);
        assertEquals(Uri.parse(ringtones.ringtones.get(2).getRingtone_url()), shadowOf(request).getUri());
    }

    @Test
    public void failedCancelledOrPlainDownloadSetsNothing() throws Exception {
        grantPermissionsAndMediaStore();
        RingtoneAdapter.RingtoneViewHolder first = row(ringtones.binding.ringtonesList, 0);
        first.itemView.performClick();
        first.downloadButton.performClick();
        assertTrue(shown(R.string.downloading));
        // Downloaded through the download button, a successful download sets no default for any of
        // the three types.
        completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        assertFalse(shown(R.string.ringtone_set));
        for (int type : new int[] {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION}) {
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, type));
        }

        Uri url = Uri.parse(ringtones.ringtones.get(0).getRingtone_url());
        // Passing "ringtone" asks for the file to become the ringtone, but a FAILED status must
        // leave the default unset.
        activity.startDownload(url, "Calm Tone", "ringtone");
        completeDownload(DownloadManager.STATUS_FAILED);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

        activity.startDownload(url, "Calm Tone", "ringtone");
        // Removing the request before broadcasting its id models a cancelled download whose
        // request can no longer be found.
        activity.downloadManager.remove(activity.downloadId);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

        // The media store gives a row but no stream to copy into: the empty row is not set.
        activity.startDownload(url, "Calm Tone", "ringtone");
        // No output stream is registered for this row's id.
        completeDownload(DownloadManager.STATUS_SUCCESSFUL);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertFalse(shown(R.string.ringtone_set));
    }

    private void grantPermissionsAndMediaStore() {
        // Grants storage, contacts and audio settings permissions so permission checks on the set
        // and download paths pass.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Registered under MediaStore.AUTHORITY so content resolver calls on media URIs reach
        // MediaStoreStub.
        Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
    }

    /** Does what DownloadManager does when the queued download ends with status; returns the file's bytes. */
    private byte[] completeDownload(int status) throws Exception {
        // Uses the request for activity.downloadId, so it must follow a download started by the
        // app or by startDownload.
        DownloadManager.Request request = shadowOf(activity.downloadManager).getRequest(activity.downloadId);
        byte[] sound;
        // Fetches the real bytes from the request's URL, as the system downloader would.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            sound = in.readAllBytes();
        }
        File file = new File(shadowOf(request).getDestination().getPath());
        // The destination's folders may not exist yet in the test file system, so they are created
        // before writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), sound);
        shadowOf(request).setStatus(status);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId));
        // Runs the broadcast receiver's work on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return sound;
    }

    private boolean shown(int message) {
        // Idles first so posted messages have been shown before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), activity.getString(message));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (find(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RingtoneAdapter.RingtoneViewHolder row(RecyclerView list, int position) {
        // Idles so pending layout has bound the rows; the cast result is null if the position is
        // not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return (RingtoneAdapter.RingtoneViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms sleep plus a looper idle, about 5 s of real time, then the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The device's media store, as far as the test's host needs it: numbered rows of audio. */
    public static class MediaStoreStub extends ContentProvider {
        /**
         * Count of inserted rows; the pre-increment in insert makes ids start at 1 and never
         * repeat within one provider instance.
         */
        private int rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Accepts any values and hands back the table URI with the next row id appended.
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Answers no queries; the tests use only insert and the registered output stream.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
