/*
 * Connects the telecom framework to the app's call screen. For each call the system adds, it
 * reports the call's current state to CallController, registers one shared CallStateCallback to
 * forward later state changes, and opens CallActivity with the call's handle as intent data. When
 * the call is removed, that same callback is unregistered.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.service;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallActivity;

import app.contacts.CallController;


public final class CallService extends InCallService {

    public CallStateCallback callback;

    public CallService() {
        callback = new CallStateCallback();
    }

    /**
     * Called when a call is added.
     * Opens CallActivity
     *
     * @param call The Call object representing a call
     */
    @Override
    public final void onCallAdded(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        CallController.INSTANCE.onCallStateChanged(call, call.getState());
        call.registerCallback(callback);
        // NEW_TASK is required because a service has no activity task to start into.
        startActivity(new Intent(this, CallActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(call.getDetails().getHandle())
        );
    }

    @Override
    public final void onCallRemoved(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        call.unregisterCallback(callback);
    }

}
