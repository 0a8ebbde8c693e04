/*
 * Activity-scoped state shared by the call screen and its fragments. It holds the contact being
 * shown, as LiveData that the fragment layouts are bound to, plus a DAO for stored contacts. The
 * application context is resolved through ApplicationContextProvider on the first getContext call,
 * and the Lazy keeps it after that.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class CallViewModel extends AndroidViewModel {
    public final Contact.Dao contactDao;

    public final MutableLiveData<Contact> contact;

    public final Lazy lazyContext;

    public CallViewModel(Application application, Contact.Dao contactDao) {
        super(application);
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        this.contactDao = contactDao;
        contact = new MutableLiveData<>();
        lazyContext = LazyKt.lazy(new ApplicationContextProvider(application));
    }

    public final Context getContext() {
        Object value = lazyContext.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-context>(...)");
        return (Context) value;
    }
}
