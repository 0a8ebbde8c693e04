/*
 * Handles a call-screen tap on the home screen by wrapping it in a DeferredTask of kind 3. During
 * the first session the task runs at once. Outside it, the task is stored in
 * AdFlowState.pendingAction and onInterstitialTrigger is called, or the task runs directly when no
 * ad manager is set.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;

import app.workers.DeferredTask;
import adflow.AdFlowState;
import app.ads.InterstitialAdManager;
import base.UnitResult;
import functions.Callback;
import kotlin.jvm.internal.Lambda;

public final class CallScreenClickAction extends Lambda implements Callback<CallScreen, UnitResult> {
    public final HomeFragment $fragment;

    public CallScreenClickAction(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    @Override // functions.Callback
    public UnitResult call(CallScreen callScreen) {
        invoke(callScreen);
        // Returns the shared UnitResult instance, so this class fits the Callback interface.
        return UnitResult.instance;
    }

    public final void invoke(CallScreen callScreen) {
        Intrinsics.checkNotNullParameter(callScreen, "callScreen");
        DeferredTask action = new DeferredTask(this.$fragment, callScreen, 3);
        // If the preferences are null, the check below treats the session as not the first. A
        // missing "at_first session" key reads as true, meaning the first session.
        SharedPreferences sharedPreferences = AdFlowState.preferences;
        // Outside the first session the action waits behind an interstitial when an ad manager exists
        if (sharedPreferences == null || !sharedPreferences.getBoolean("at_first session", true)) {
            // Stored before onInterstitialTrigger is called, so the action is already in place
            // while that call runs.
            AdFlowState.pendingAction = action;
            InterstitialAdManager interstitialAdManager = AdFlowState.adManager;
            if (interstitialAdManager != null) {
                interstitialAdManager.onInterstitialTrigger();
            } else {
                action.run();
            }
        } else {
            action.run();
        }
    }
}
