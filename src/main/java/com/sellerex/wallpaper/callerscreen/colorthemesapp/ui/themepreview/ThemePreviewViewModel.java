package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import checks.Checks;

/**
 * Holds the contact, title and enabled state for the theme preview screen. The LiveData fields
 * start empty.
 */
public final class ThemePreviewViewModel extends AndroidViewModel {
    public final Contact.Dao contactDao;
    public final SharedPreferences preferences;
    public MutableLiveData<Contact> contact;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> enabled;

    public ThemePreviewViewModel(Application application, Contact.Dao contactDao) {
        super(application);

        Checks.checkNotNullParameter(contactDao, "contactDao");

        this.contactDao = contactDao;

        // Uses the same private "shared_pref" file as HomeFragment, so both read the same stored
        // values.
        SharedPreferences prefs = application.getSharedPreferences("shared_pref", 0);
        Checks.checkNotNullExpressionValue(prefs, "application.getSharedPre\u2026EF, Context.MODE_PRIVATE)");
        this.preferences = prefs;

        // Unlike the others, contact is not final, so it can be replaced with another LiveData.
        // Observers of the old instance then stop receiving updates.
        this.contact = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.enabled = new MutableLiveData<>();
    }

}
