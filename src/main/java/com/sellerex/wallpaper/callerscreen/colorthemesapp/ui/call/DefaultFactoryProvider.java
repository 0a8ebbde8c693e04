/*
 * Zero-argument function that gives ViewModelLazy the activity's default view model factory, which
 * CallActivity uses to build CallViewModel. The lookup waits until invoke, so the factory is only
 * fetched when the view model is first requested.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The null check throws here if the activity returns no factory, instead of passing null
        // on to ViewModelLazy.
        ViewModelProvider.Factory provider = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(provider, "defaultViewModelProviderFactory");
        return provider;
    }
}
