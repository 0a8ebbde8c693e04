/*
 * Backs the theme preview screen. It checks the contact-read permission, turns a picked phone
 * entry into a Contact in LiveData, and launches the theme-setting work. addContactClicked queries
 * the content resolver; only when a row comes back does it publish the contact and call
 * makeCallFromViewModel, which starts SetThemeContinuation with this view model. The preferences,
 * title and enabled holders are created here for that work and the screen to share.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview;

import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.lifecycle.AndroidViewModel;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.themepreview.work.SetThemeContinuation;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ThemePreviewViewModel extends AndroidViewModel {
    public final Contact.Dao contactDao;
    public final SharedPreferences preferences;
    public MutableLiveData<Contact> contact;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> enabled;

    public ThemePreviewViewModel(Application application, Contact.Dao contactDao) {
        super(application);

        Intrinsics.checkNotNullParameter(contactDao, "contactDao");

        this.contactDao = contactDao;

        // Opens the same private shared_pref file that the home screen reads.
        SharedPreferences prefs = application.getSharedPreferences("shared_pref", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "application.getSharedPre\u2026EF, Context.MODE_PRIVATE)");
        this.preferences = prefs;

        // contact is the only holder that is not final, so it can be replaced; all three start
        // with no value.
        this.contact = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.enabled = new MutableLiveData<>();
    }


    /** Whether the app may read the contacts, which picking a contact for the theme needs. */
    public final boolean checkPermissionStatus() {
        return ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** The picked phone entry becomes the contact, which then gets the previewed theme. */
    public final void addContactClicked(Uri phoneUri) {
        // Column order matters: the cursor is read by index 0 to 3 in exactly this order of id,
        // name, thumbnail uri and number.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = getApplication().getContentResolver().query(phoneUri, columns, null, null, null)) {
            // A null cursor or an empty result ends here, with contact unchanged and no theme work
            // launched.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            // LiveData.setValue throws off the main thread, so this method needs a main-thread
            // caller; the fifth Contact argument is left null.
            contact.setValue(new Contact(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), null));
        }
        makeCallFromViewModel();
    }

    /** Sets the previewed theme, for the contact if one was picked, else as the default, on the main thread. */
    public final void makeCallFromViewModel() {
        // GlobalScope is not tied to this view model, so the launched work keeps running after the
        // view model is cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetThemeContinuation(this, null));
    }
}
