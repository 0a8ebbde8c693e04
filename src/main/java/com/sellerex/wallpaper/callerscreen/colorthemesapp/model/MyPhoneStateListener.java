/*
 * Turns telephony call-state callbacks into app events. After the first idle callback, each state
 * is looked up in a fixed map and published to CallStateRepository.stateFlow. The map sends idle
 * to DISCONNECTED, ringing to RINGING and off-hook to ACTIVE. A ringing state also starts
 * CallActivity with the number and the raw state code as extras.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallActivity;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import callstate.CallStateRepository;

public final class MyPhoneStateListener extends PhoneStateListener {
    private final Context context;
    /**
     * Starts true so the first idle callback is dropped. It is cleared only by that idle callback
     * or through the setter.
     */
    private boolean firstInvokeFlag;
    private final Map<Integer, CallState> stateMap;

    public MyPhoneStateListener(Context context) {
        super();
        this.context = context;
        this.firstInvokeFlag = true;
        // Only these three telephony codes are mapped; any other state looks up null and publishes
        // nothing.
        Pair[] pairs = new Pair[]{new Pair<Integer, CallState>(TelephonyManager.CALL_STATE_IDLE, CallState.DISCONNECTED),
                new Pair<Integer, CallState>(TelephonyManager.CALL_STATE_RINGING, CallState.RINGING),
                new Pair<Integer, CallState>(TelephonyManager.CALL_STATE_OFFHOOK, CallState.ACTIVE)};
        this.stateMap = MapsKt.mapOf(pairs);
    }

    public final boolean getFirstInvokeFlag() {
        return this.firstInvokeFlag;
    }

    public final void setFirstInvokeFlag(boolean firstInvokeFlag) {
        this.firstInvokeFlag = firstInvokeFlag;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNUmber) {
        super.onCallStateChanged(state, phoneNUmber);
        Log.d("TAG", "onCallStateChanged top: " + state + "    " + phoneNUmber);
        // The first idle notification arrives on registration and is ignored
        if (this.firstInvokeFlag && state == TelephonyManager.CALL_STATE_IDLE) {
            // A non-idle first callback leaves the flag true. For example, ringing first and then
            // idle: the ringing is handled, but the following idle is still swallowed once.
            this.firstInvokeFlag = false;
        } else {
            Log.d("TAG", "onCallStateChanged: " + state + "    " + phoneNUmber);
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                CallActivity.CallActivityCompanion companion = CallActivity.companion;
                // Starting an activity from a non-activity context needs the new-task flag.
                Intent intent = new Intent(this.context, CallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                companion = CallActivity.companion;
                // The activity is started before the state is published, so one ringing callback
                // both opens the call screen and pushes RINGING to the flow.
                this.context.startActivity(intent.putExtra("PHONE_NUMBER", phoneNUmber).putExtra("STATE", state));
            }
            CallState callState = this.stateMap.get(state);
            if (callState != null) {
                CallStateRepository repository = CallStateRepository.INSTANCE;
                CallStateRepository.stateFlow.setValue(callState);
            }
        }

    }

    public final Context getContext() {
        return this.context;
    }

    public final Map<Integer, CallState> getStateMap() {
        return this.stateMap;
    }
}
