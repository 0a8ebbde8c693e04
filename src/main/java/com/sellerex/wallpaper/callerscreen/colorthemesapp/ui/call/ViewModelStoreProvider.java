package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m0_2;

import functions.Producer;

import lambdas.BaseLambda;

import runtime.Checks;

/**
 * Supplies the activity's ViewModelStore lazily, so the view model lives as long as that store.
 */
public final class ViewModelStoreProvider extends BaseLambda implements Producer {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        m0_2 viewModelStore = activity.s();
        Checks.checkExpressionNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
