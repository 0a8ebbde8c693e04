package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.app.Application;

import functions.Producer;

import lambdas.BaseLambda;

/**
 * Returns the application context, used as the lazy source for CallViewModel.
 */
public final class ApplicationContextProvider extends BaseLambda implements Producer {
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
