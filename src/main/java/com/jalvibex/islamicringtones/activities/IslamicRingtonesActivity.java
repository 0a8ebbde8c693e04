/*
 * Hosts the app's main screen, a two-tab pager of ringtones and favorites, and carries out the
 * actions the tabs trigger. Ringtones can be saved to the local favorites database, downloaded
 * through the system DownloadManager, and registered with MediaStore as the default ringtone,
 * alarm or notification sound, or as one contact's ringtone. startDownload checks permissions,
 * then calls enqueueDownload, which stores downloadManager and downloadId; startDownload then
 * copies them into downloadState, a receiver registered only between onStart and onStop. For the
 * "person" type, setRingtone stores the new MediaStore entry in ringtoneUri before pickContact
 * opens the picker, whose callback writes that URI into the chosen contact.
 */
package com.jalvibex.islamicringtones.activities;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Environment.DIRECTORY_ALARMS;
import static android.os.Environment.DIRECTORY_DOWNLOADS;
import static android.os.Environment.DIRECTORY_MUSIC;
import static android.os.Environment.DIRECTORY_NOTIFICATIONS;
import static android.os.Environment.DIRECTORY_RINGTONES;
import static android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.database.FavoritesDatabase;
import com.jalvibex.islamicringtones.fragments.FavoritesFragment;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicringtones.models.Ringtone;

import app.core.UiUtils;
import app.databinding.mainscreen.TabbedPagerBinding;
import downloads.DownloadState;
import favorites.Favorite;
import favorites.FavoritesDao;
import app.navigation.ClickHandler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.tabs.ActivityTabProvider;
import app.tabs.TabInfo;
import utils.PathUtils;
import viewmodels.FavoritesViewModel;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * This is the main activity of the app.
 * Its UI consists of two viewpager fragments with tablayout:
 * RingtonesFragment and FavoritesFragment.
 */
public class IslamicRingtonesActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the ir_activity_main layout; gives access to the back button, view
     * pager and tab layout used there.
     */
    public TabbedPagerBinding binding;
    /**
     * Both are assigned in onCreate, so they are null until the activity has been created.
     */
    public FavoritesDao favoritesDao;
    public FavoritesDatabase database;

    /**
     * Rebuilt on each enqueueDownload call; only the most recent request is kept.
     */
    public DownloadManager.Request request;
    /**
     * Holds the MediaStore entry inserted by setRingtone; the contact picker callback reads it, so
     * it must be set before pickContact launches the picker.
     */
    public Uri ringtoneUri;

    // Broadcast receiver for processing completed ringtone downloads
    public DownloadState downloadState = new DownloadState();

    /*
     * Set by enqueueDownload and handed over to the download receiver by startDownload
     */
    public DownloadManager downloadManager;
    /**
     * Id returned by DownloadManager.enqueue for the latest request; startDownload copies it into
     * downloadState right after enqueueDownload returns.
     */
    public long downloadId;

    // Launchers for requesting permissions and picking a contact
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Both launchers are final and assigned in the constructor, so they exist before the activity
     * is started.
     */
    public final ActivityResultLauncher<Intent> contactPickerLauncher;

    /**
     * In this method are performed crucial steps of initialization of main UI
     * @param savedInstanceState -- a mapping from String keys to various Parcelable values
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout, makes it the content view and returns the generated binding in one
        // call.
        binding = DataBindingUtil.setContentView(this, R.layout.ir_activity_main);

        // Stops before any view or database setup when UiUtils.isActivityGone reports true.
        if (UiUtils.isActivityGone(this)) return;

        // Obtaining the model through ViewModelProvider scopes it to this activity, so the same
        // instance is returned across configuration changes.
        FavoritesViewModel favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        database = FavoritesDatabase.getInstance(getApplicationContext());
        favoritesDao = database.favoritesDao();

        // The layout may not contain this fragment, hence the null check before asking it for its
        // controller.
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) fragment.getNavController();

        binding.backButton.setOnClickListener(new ClickHandler(this, 1));
        if (!UiUtils.isActivityGone(this)) {
            // Page order follows insertion: ringtones at position 0, favorites at position 1, each
            // created with an empty argument Bundle.
            FragmentPagerItems pagerItems = new FragmentPagerItems(this);
            pagerItems.add(FragmentPagerItem.of(pagerItems.getContext().getString(R.string.ringtones), RingtonesFragment.class, new Bundle()));
            pagerItems.add(FragmentPagerItem.of(pagerItems.getContext().getString(R.string.favorites), FavoritesFragment.class, new Bundle()));
            binding.viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems));

            // Called after the adapter is set, so the tab layout can build its tabs from the two
            // page titles.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setOnTabClickListener(new ActivityTabProvider(IslamicRingtonesActivity.this));
        }

        UiUtils.isActivityGone(this);
    }

    /**
     Initializing launchers for requesting storage and contacts write permissions and retrieving a result
     */

    public IslamicRingtonesActivity() {
        // registerForActivityResult must be called before the activity is started, which
        // registering in the constructor satisfies. The callback only shows a message; it does not
        // restart the download that asked for the permissions, so the user has to trigger the
        // action again.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                Map<String, Boolean> permissions = result;

                // An empty result, as when the request is dismissed, ends here without any
                // message.
                if (permissions == null || permissions.isEmpty()) return;

                // All five permissions must be granted for the success message; if any one is
                // denied, the "required" message is shown instead.
                if (permissions.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        permissions.get(Manifest.permission.READ_CONTACTS) &&
                        permissions.get(Manifest.permission.WRITE_CONTACTS) &&
                        permissions.get(Manifest.permission.MODIFY_AUDIO_SETTINGS))
                    showMessage(getString(R.string.permission_granted));
                else
                    showMessage(getString(R.string.this_permission_is_required));
            }
        });

        contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as when the user backs out of the picker, is
                // ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        Uri contactUri = data != null ? data.getData() : null;

                        // The picked contact URI ends with the contact's id, so its last segment
                        // is taken as the id.
                        String raw_contact_id = contactUri != null ? contactUri.getLastPathSegment() : null;

                        String[] PROJECTION = {
                                ContactsContract.Contacts._ID,
                                ContactsContract.Contacts.DISPLAY_NAME,
                                ContactsContract.Contacts.HAS_PHONE_NUMBER
                        };

                        // Any exception from here to the update, including a null cursor or a null
                        // ringtoneUri, is caught below and shown as a snackbar.
                        Cursor cursor = getContentResolver().query(contactUri, PROJECTION, null, null, null);

                        // The picked URI points at a single contact, so only the first row is
                        // read.
                        cursor.moveToFirst();

                        int idColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                        int displayNameColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);

                        String contactId = cursor.getString(idColumnIndex);
                        String contactName = cursor.getString(displayNameColumnIndex);

                        // Builds the URI of that contact's row by appending its id to the contacts
                        // table URI.
                        Uri contentUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
                        // Closed once both values are read, before the update uses a separate
                        // call.
                        cursor.close();

                        ContentValues values = new ContentValues();
                        values.put(ContactsContract.RawContacts.Data.RAW_CONTACT_ID, raw_contact_id);
                        // ringtoneUri was set by setRingtone just before pickContact opened the
                        // picker.
                        values.put(ContactsContract.RawContacts.CUSTOM_RINGTONE, ringtoneUri.toString());

                        getContentResolver().update(contentUri, values, null, null);

                        // The contact's display name from the query is used in the confirmation
                        // text.
                        showMessage(getString(R.string.ringtone_assigned_to) + " " + contactName);
                    } catch (Exception ex) {
                        showMessage(ex.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * This method sets up the downloaded ringtone as ringtone/alarm/notification one
     * @param type type of operation in terms of "ringtone", "alarm", "notif", "person"
     * @param title the title of the downloaded ringtone or contact name
     * @param uri what to set
     */
    public static void setRingtone(IslamicRingtonesActivity activity, String type, String title, Uri uri) {
        // Static, so it can be called with any instance of this activity; a null URI ends the call
        // without a message.
        if (uri == null) return;

        ContentValues values = new ContentValues();

        // Only the absolute path of this file is used below, to choose the MediaStore table in the
        // pre-API-29 branches.
        File file = new File(uri.getPath());

        boolean ringtone = false, notification = false, alarm = false;

        String mimeType = "audio/mp3";
        // The "person" branch never sets a stream type; every path for "person" returns before a
        // default is set.
        int streamType = -1;

        String type2 = uri.getLastPathSegment();

        // Exactly one kind flag is set per type; for example "alarm" sets IS_ALARM true, the other
        // flags false, and streamType to TYPE_ALARM. "person" is marked as a ringtone with no
        // stream type.
        if (!UiUtils.isActivityGone(activity)) {
            if (type.equals("ringtone")) {
                ringtone = true;

                values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
                values.put(MediaStore.Audio.Media.IS_ALARM, alarm);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                streamType = RingtoneManager.TYPE_RINGTONE;
            } else if (type.equals("alarm")) {
                alarm = true;

                values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
                values.put(MediaStore.Audio.Media.IS_ALARM, alarm);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                streamType = RingtoneManager.TYPE_ALARM;
            } else if (type.equals("notif")) {
                notification = true;

                values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
                values.put(MediaStore.Audio.Media.IS_ALARM, alarm);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                streamType = RingtoneManager.TYPE_NOTIFICATION;
            } else if (type.equals("person")) {
                ringtone = true;

                values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
                values.put(MediaStore.Audio.Media.IS_ALARM, alarm);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            }
        }

        String abPath = file.getAbsolutePath();

        // Below API 29 the existing file is registered by its path in the DATA column; from API 29
        // on, a new MediaStore entry is created and the bytes are copied into it.
        if (SDK_INT < 29) {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                // Checking if app has write permissions to set ringtone as default one
                if (!Settings.System.canWrite(activity.getApplicationContext())) {
                    activity.startActivity(new Intent(ACTION_MANAGE_WRITE_SETTINGS));
                    return;
                }

                // DATA points MediaStore at the existing file path resolved by PathUtils, so no
                // bytes are copied in this branch.
                values.put(MediaStore.MediaColumns.DATA, PathUtils.getPath(activity, uri));
                values.put(MediaStore.MediaColumns.TITLE, title);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                // getContentUriForPath picks the internal or external audio table based on the
                // file's path.
                Uri _uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                activity.ringtoneUri = activity.getContentResolver().insert(_uri, values);

                // For a contact, the default sound stays unchanged and the picker callback applies
                // ringtoneUri to the chosen contact instead.
                if (type.equals("person")) {
                    activity.pickContact();
                    return;
                }

                RingtoneManager.setActualDefaultRingtoneUri(activity, streamType, activity.ringtoneUri);
            } else {
                // Same steps as above, without the write-settings check that starts at API 23.
                values.put(MediaStore.MediaColumns.DATA, PathUtils.getPath(activity, uri));
                values.put(MediaStore.MediaColumns.TITLE, title);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                Uri _uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                activity.ringtoneUri = activity.getContentResolver().insert(_uri, values);

                if (type.equals("person")) {
                    activity.pickContact();
                    return;
                }

                RingtoneManager.setActualDefaultRingtoneUri(activity, streamType, activity.ringtoneUri);
            }
        } else {
            boolean permission = true;

            if (SDK_INT >= Build.VERSION_CODES.M) if (!Settings.System.canWrite(activity)) {
                Intent intent = null;

                if (SDK_INT >= Build.VERSION_CODES.M) {
                    intent = new Intent(ACTION_MANAGE_WRITE_SETTINGS);
                }

                // The package URI opens the write-settings page for this app directly.
                if (intent != null) intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                permission = false;
            }

            if (!permission) return;

            // RELATIVE_PATH picks the folder: ringtone and person go to Ringtones, alarm to
            // Alarms, notif to Notifications, and any other type to Music. Alarm and notification
            // repeat their flag, which was already set above.
            if (!UiUtils.isActivityGone(activity)) {
                if (type.equals("ringtone")) {
                    String path = DIRECTORY_RINGTONES;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                } else if (type.equals("alarm")) {
                    String path = DIRECTORY_ALARMS;
                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                } else if (type.equals("notif")) {
                    String path = DIRECTORY_NOTIFICATIONS;
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                } else if (type.equals("person")) {
                    String path = DIRECTORY_RINGTONES;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                } else {
                    String path = DIRECTORY_MUSIC;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
                }
            }

            values.put(MediaStore.MediaColumns.DISPLAY_NAME, title);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");

            values.put(MediaStore.MediaColumns.SIZE, type2);
            values.put(MediaStore.MediaColumns.DURATION, type2);

            // Creates an empty entry in the external audio table; its content is filled by the
            // copy below.
            activity.ringtoneUri = activity.getBaseContext().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            // Copies in 4096-byte chunks until read returns -1; for example, a 10,000-byte file is
            // written as 4096, 4096 and 1808 bytes.
            try {
                OutputStream out = activity.getBaseContext().getContentResolver().openOutputStream(activity.ringtoneUri);
                InputStream is = activity.getBaseContext().getContentResolver().openInputStream(uri);

                byte[] buffer = new byte[4096];
                int length = 0;

                while (length != -1) {
                    length = is.read(buffer);

                    if (length != -1)
                        out.write(buffer, 0, length);
                }

                out.flush();
                is.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // The contact is picked only after the copy, so the entry already holds the audio when
            // the callback assigns it.
            if (type.equals("person")) {
                activity.pickContact();
                return;
            }

            Uri currentRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
            // Sets the system default for the chosen stream type to the new entry.
            RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), streamType, activity.ringtoneUri);
        }

        // Reached only for non-"person" types that passed the permission checks and, from API 29
        // on, the copy.
        activity.showMessage(activity.getString(R.string.ringtone_set));
    }

    /**
     * This method adds the ringtone to the local favorites database
     * @param ringtone a Ringtone instance holding the basic information
     */
    public final void addToFavorites(Ringtone ringtone) {
        // Does nothing when UiUtils.isActivityGone reports true.
        if (UiUtils.isActivityGone(this)) return;

        boolean inFavorites = false;

        // getFavorites runs on each loop test and each comparison, and each call blocks until the
        // database query returns; matching is by ringtone id only.
        for (int i = 0; i < getFavorites().size(); i++) {
            if (ringtone.getRingtone_id() == getFavorites().get(i).id) {
                inFavorites = true;
                break;
            }
        }

        if (!inFavorites) {
            // Arguments follow the Favorite constructor order: id, title, name, length, URL.
            final Favorite item = new Favorite(ringtone.getRingtone_id(), ringtone.getRingtone_title(), ringtone.getRingtone_name(), ringtone.getRingtone_length(), ringtone.getRingtone_url());

            // inserting off the main thread
            new Thread(() -> database.favoritesDao().insert(item)).start();

            // Shown right away, before the background insert has finished.
            showMessage(getString(R.string.ringtone_added_to_favorites));
        } else {
            showMessage(getString(R.string.ringtone_already_favorites));
        }
    }

    /**
     * Method checks the required permissions. If they are granted, enqueueDownload method is called
     * and the download details are handed to the download receiver, otherwise the permissions are requested.
     * @param uri the URI of the ringtone file
     * @param title the title of the ringtone or contact name
     * @param type type of operation in terms of "ringtone", "alarm", "notif", "person"
     */
    public final void startDownload(Uri uri, String title, String type) {
        // Does nothing when UiUtils.isActivityGone reports true.
        if (UiUtils.isActivityGone(this)) return;

        if (hasStoragePermissions()) {
            // Must run first, since it assigns downloadManager and downloadId, which are copied
            // into downloadState below.
            enqueueDownload(uri, title, type);

            // The receiver gets a TabInfo built from this activity, the operation type and the
            // title, along with the manager and the id of the queued download.
            downloadState.tabInfo = new TabInfo(this, type, title);
            downloadState.manager = downloadManager;
            downloadState.id = downloadId;
        } else {
            // Without all five permissions nothing is downloaded; the permission callback only
            // reports the outcome.
            permissionLauncher.launch(new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            });
        }
    }

    /**
     * Method shows a snackbar with given @msg message content.
     * @param msg the content of the message
     */
    public final void showMessage(String msg) {
        // Anchored to the layout_ringtone_activity view, which must be present in the current
        // layout.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_ringtone_activity), msg, Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.iw_white));
        // The density factor is multiplied by 0, so the offset is always zero; for example, at 480
        // dpi it is -(3.0 × 0) = 0, leaving the snackbar in its default position.
        snackbar.getView().setTranslationY(-(getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * 0f));
        snackbar.show();
    }

    // performs the default back navigation of the activity
    public static void navigateBack(IslamicRingtonesActivity activity) {
        // A static method cannot use super, so it goes through the private instance helper below.
        activity.callSuperOnBackPressed();
    }

    /**
     * Checks if the application was granted storage, contacts and audio settings permissions
     * @return if all the required permissions are granted
     */
    public final boolean hasStoragePermissions() {
        // Returns false when UiUtils.isActivityGone reports true; otherwise all five checks must
        // pass, and evaluation stops at the first permission that is not granted.
        if (UiUtils.isActivityGone(this)) return false;

        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This method performs the downloading of audio file of the ringtone with
     * help of Android's DownloadManager
     * @param uri the URI of the ringtone file to download
     * @param title ringtone name or contact name
     * @param type type of operation in terms of "ringtone", "alarm", "notif", "person"
     */
    public final void enqueueDownload(Uri uri, String title, String type) {
        // Checks the permissions again, since it can also be called directly rather than through
        // startDownload.
        if (UiUtils.isActivityGone(this)) return;

        if (hasStoragePermissions()) {
            request = new DownloadManager.Request(uri);
            request.setTitle(title);
            request.setDescription(getString(R.string.downloading_file_please_wait));
            // The system notification is shown while the download runs and stays after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // From API 29 on, the file goes to Downloads under the plain title; below that, the
            // destination is replaced by a type-specific folder, for example "Adhan Makkah" as an
            // alarm becomes Alarms/Adhan_Makkah.mp3.
            request.setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, title);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                request.setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, title);
            } else {
                String fileName = title.replace(" ", "_") + ".mp3";

                if (type.equals("ringtone")) {
                    request.setDestinationInExternalPublicDir(DIRECTORY_RINGTONES, fileName);
                } else if (type.equals("alarm")) {
                    request.setDestinationInExternalPublicDir(DIRECTORY_ALARMS, fileName);
                } else if (type.equals("notif")) {
                    request.setDestinationInExternalPublicDir(DIRECTORY_NOTIFICATIONS, fileName);
                } else if (type.equals("person")) {
                    request.setDestinationInExternalPublicDir(DIRECTORY_RINGTONES, fileName);
                } else {
                    request.setDestinationInExternalPublicDir(DIRECTORY_MUSIC, fileName);
                }
            }

            // Looked up on each call and kept in the field so startDownload can hand it to the
            // receiver.
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            // Returns at once with the download id; the transfer runs in the system service and
            // ends with an ACTION_DOWNLOAD_COMPLETE broadcast.
            downloadId = downloadManager.enqueue(request);

            showMessage(getString(R.string.downloading));
        } else {
            // Requests the same five permissions as startDownload.
            permissionLauncher.launch(new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            });
        }
    }

    // returns the favorites stored in the local database, or null if loading failed
    public final List<Favorite> getFavorites() {
        List<Favorite> favorites;
        try {
            // get() blocks the calling thread until the query task finishes; addToFavorites calls
            // this on the UI thread.
            favorites = (List<Favorite>) new FavoritesDatabase.FavoritesQueryTask().execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            favorites = null;
        }
        return favorites;
    }

    // starts the picker activity for requesting contact to assign downloaded ringtone to
    public final void pickContact() {
        if (UiUtils.isActivityGone(this)) return;

        // Lets the user choose one contact; the result goes to contactPickerLauncher, whose
        // callback reads ringtoneUri.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK);
        pickContactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        contactPickerLauncher.launch(pickContactIntent);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // registering receiver for processing completed downloads
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered only while the activity is started, so a download that finishes after onStop
        // is not delivered to this receiver.
        registerReceiver(downloadState, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Paired with the registration in onStart; unregistering a receiver that was never
        // registered throws, and this pairing keeps the two calls matched.
        unregisterReceiver(downloadState);
    }

    /**
     * Lets the static navigateBack run the default back behaviour, which it cannot reach through
     * super itself.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
