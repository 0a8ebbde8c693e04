package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.t_2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import lazy.LazyValue;

import runtime.Checks;

/**
 * Shared call-screen state: the current contact in observable form, plus an application context
 * resolved only on first use.
 */
public final class CallViewModel extends androidx.lifecycle.b_2 {
    public final Contact.Dao contactDao;

    public final t_2<Contact> contact;

    public final LazyValue lazyContext;

    public CallViewModel(Application application, Contact.Dao contactDao) {
        super(application);
        Checks.checkParameterNotNull(contactDao, "contactDao");
        this.contactDao = contactDao;
        contact = new t_2<>();
        lazyContext = new LazyValue<>(new ApplicationContextProvider(application));
    }

    /**
     * Returns the application context, never an activity context, so holding it cannot leak an
     * activity.
     */
    public final Context getContext() {
        Object value = lazyContext.getValue();
        Checks.checkExpressionNotNull(value, "<get-context>(...)");
        return (Context) value;
    }
}
