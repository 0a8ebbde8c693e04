package com.sellerex.wallpaper.callerscreen.colorthemesapp.service;

import kotlin.jvm.internal.Intrinsics;
import android.telecom.Call;

import app.contacts.CallController;


/**
 * Call state listening callback
 */
public final class CallStateCallback extends Call.Callback {

    /**
     * Called when the call state changes.
     * Passes the new state to the call manager
     *
     * @param call  The call whose state changed.
     * @param state The new state of the call.
     */
    @Override
    public final void onStateChanged(Call call, int state) {
        // Forwards every state change unchanged; CallManager is the single place that tracks call
        // state.
        Intrinsics.checkNotNullParameter(call, "call");
        CallController.INSTANCE.onCallStateChanged(call, state);
    }
}
