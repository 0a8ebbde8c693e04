package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import androidx.activity.ComponentActivity;

import functions.Producer;

import lambdas.BaseLambda;

/**
 * Supplies the activity's creation extras lazily for view model construction.
 */
public final class CreationExtrasProvider  extends BaseLambda implements Producer {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity){
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.o();
    }
}
