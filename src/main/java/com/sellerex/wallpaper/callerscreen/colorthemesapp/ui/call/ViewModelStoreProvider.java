/*
 * Zero-argument function that gives ViewModelLazy the activity's ViewModelStore, so CallViewModel
 * lives in that store and is shared with fragments that ask the activity's provider for it. The
 * null check throws at once if the activity reports no store.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
