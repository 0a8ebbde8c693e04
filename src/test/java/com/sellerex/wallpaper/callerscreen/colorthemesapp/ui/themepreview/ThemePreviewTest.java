/*
 * Robolectric tests of the theme preview screen, covering setting the previewed theme as the
 * default and saving it for a picked contact. Each test starts the app through AppRunnerAccess
 * with a contacts provider registered, then opens the preview by clicking the second theme on the
 * home list. It clicks the preview's buttons and calls settle after each click whose effect the
 * test reads. The outcome is checked in three places: the "shared_pref" preferences, the
 * activities the application was asked to start, and the Contact table of the app's Room database.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.ui.callscreen.CallScreenAdapter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.AppRunnerAccess;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.db.AppDatabase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallScreenTest;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before the first test starts the app.
        StandInServer.start();
    }

    /**
     * Shared by the helpers; activity is only set by preview(), so a test that reads it must call
     * preview() first.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private IslamicCallerScreenActivity activity;

    /** Starts the app, with the device's contacts (Amina, 5550101), and opens the preview of the second theme. */
    private ThemePreviewFragment preview() {
        // Registered before startApp so that the app's first contact reads already see this
        // provider.
        Robolectric.setupContentProvider(CallScreenTest.Contacts.class, "com.android.contacts");
        activity = (IslamicCallerScreenActivity) AppRunnerAccess.startApp();
        ((HomeFragment) HomeTest.current(activity)).getBinding().listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRunnerAccess.settle(500);
        // The cast throws ClassCastException if the click did not navigate to the preview.
        return (ThemePreviewFragment) HomeTest.current(activity);
    }

    /** The user makes the app the default dialer: Android gives it the role, which Telecom reports. */
    private void holdDialerRole() {
        // Both the role and Telecom's default dialer package are set, so the app sees the role as
        // held whichever of the two it checks.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    /** The app's contact table, as the app opens it. */
    private Cursor contacts(String sql, Object... args) {
        // Opens the database by the app's own name, so queries see the rows the app wrote; callers
        // close the returned cursor with try-with-resources.
        return Room.databaseBuilder(app, AppDatabase.class, "islamic-caller-screen-db").build().query(sql, args);
    }

    private Intent started() {
        // Each call removes and returns the next queued started intent, or null when there is
        // none, so the order of calls in a test follows the order of launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingTheDefaultWithTheRoleHeldStoresItAndHomeHighlightsIt() {
        holdDialerRole();
        ThemePreviewFragment fragment = preview();
        // The preview's title holds the theme URL that the later checks expect in preferences and
        // in the home list.
        String url = fragment.getViewModel().title.getValue();
        fragment.getBinding().setThemeButton.performClick();
        AppRunnerAccess.settle(1000);

        assertEquals(url, app.getSharedPreferences("shared_pref", 0).getString("default_theme_url", null));
        // Setting the default also launches CallActivity.
        assertEquals(CallActivity.class.getName(), started().getComponent().getClassName());
        RecyclerView themes = ((HomeFragment) HomeTest.current(activity)).getBinding().listView;
        assertEquals(url, ((CallScreenAdapter) themes.getAdapter()).labelText);
        // Only the previewed theme at position 1 shows its background image; position 0 has it
        // GONE.
        assertEquals(View.GONE, ((CallScreenAdapter.CallScreenViewHolder) themes.findViewHolderForAdapterPosition(0)).binding.backgroundImage.getVisibility());
        assertEquals(View.VISIBLE, ((CallScreenAdapter.CallScreenViewHolder) themes.findViewHolderForAdapterPosition(1)).binding.backgroundImage.getVisibility());
    }

    @Test
    public void withoutTheRoleTheDialogAsksForItOnContinueAndCloseOnlyDismisses() {
        // The role is available but not held, so the click shows the dialog instead of storing the
        // theme.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        ThemePreviewFragment fragment = preview();
        fragment.getBinding().setThemeButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonClose).performClick();
        assertFalse(dialog.isShowing());
        // Close only dismisses the dialog, so nothing was launched.
        assertNull(started());

        fragment.getBinding().setThemeButton.performClick();
        // The second click shows a new dialog, which getLatestDialog now returns.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonContinue).performClick();
        assertFalse(dialog.isShowing());
        Intent request = started();
        // The expected action comes from RoleManager itself, so the check does not rest on a
        // literal action string.
        assertEquals(app.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER).getAction(), request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra("android.intent.extra.ROLE_NAME"));
        // Asking for the role is not enough; no default is stored until the role is held.
        assertNull(app.getSharedPreferences("shared_pref", 0).getString("default_theme_url", null));
    }

    @Test
    public void aPickedContactIsSavedWithTheTheme() {
        ThemePreviewFragment fragment = preview();
        String url = fragment.getViewModel().title.getValue();
        // The permission is granted before the click, so the click goes on to the contact picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        fragment.getBinding().addContactButton.performClick();
        AppRunnerAccess.settle(100);

        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(Phone.CONTENT_TYPE, pick.getType());
        // Returns a phone row URI ending in id 5550101, as the picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 5550101)));
        AppRunnerAccess.settle(1000);

        // The test expects that picked row to be saved under contactId 7, with its name and number
        // read from the provider.
        try (Cursor row = contacts("SELECT displayName, number, theme FROM Contact WHERE contactId = ?", "7")) {
            assertTrue(row.moveToFirst());
            assertEquals("Amina", row.getString(0));
            assertEquals("5550101", row.getString(1));
            assertEquals(url, row.getString(2));
        }
        assertEquals(CallActivity.class.getName(), started().getComponent().getClassName());
        // Picking a contact leaves the default theme unset.
        assertNull(app.getSharedPreferences("shared_pref", 0).getString("default_theme_url", null));
    }

    @Test
    public void theStartReSavesEachSavedContactFromTheContactsWithItsTheme() {
        // Seeds two rows before the app starts: contact 7 with an outdated name and a blue theme,
        // and contact 8 with a red theme.
        Room.databaseBuilder(app, AppDatabase.class, "islamic-caller-screen-db").build().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO Contact VALUES ('7', 'Old name', NULL, '5550101', 'theme_blue.png'), ('8', 'Gone', NULL, '5550199', 'theme_red.png')");
        Robolectric.setupContentProvider(CallScreenTest.Contacts.class, "com.android.contacts");
        AppRunnerAccess.startApp();

        try (Cursor rows = contacts("SELECT contactId, displayName, theme FROM Contact ORDER BY contactId")) {
            assertTrue(rows.moveToFirst());
            // On start, row 7 takes its current name from the provider and keeps its saved theme.
            assertEquals("Amina", rows.getString(1));
            assertEquals("theme_blue.png", rows.getString(2));
            assertTrue(rows.moveToNext());
            // Row 8 keeps its stored name and remains in the table.
            assertEquals("Gone", rows.getString(1));
        }
    }
}
