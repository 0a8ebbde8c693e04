/*
 * Zero-argument function that returns the activity's default view model creation extras, read at
 * the moment it is invoked. CallActivity passes it to ViewModelLazy as the extras source when
 * creating CallViewModel.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider  extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity){
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
