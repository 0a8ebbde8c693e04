/*
 * Zero-argument function that returns the wrapped Application's application context when invoked.
 * CallViewModel hands it to LazyKt.lazy, so the context is fetched on the first getContext call
 * and reused after that.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationContextProvider extends Lambda implements Function0 {
    public final Application application;

    public ApplicationContextProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        return application.getApplicationContext();
    }

}
