package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.l0_2;

import functions.Producer;

import lambdas.BaseLambda;

import runtime.Checks;

/**
 * Supplies the activity's default ViewModel factory lazily, when the view model is first
 * requested.
 */
public final class DefaultFactoryProvider extends BaseLambda implements Producer {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        l0_2.b_2 provider = activity.n();
        Checks.checkExpressionNotNull(provider, "defaultViewModelProviderFactory");
        return provider;
    }
}
