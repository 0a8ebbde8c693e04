/*
 * Kotlin one-argument callback run when a CallScreen is picked on the special-for-Ramadan
 * fragment. It wraps the screen and fragment in a MultiTaskRunnable and, using the shared
 * AdFlowState, either runs it at once or hands it to the interstitial ad flow first. It always
 * returns UnitResult.instance.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;

import app.ads.InterstitialAdManager;
import app.workers.MultiTaskRunnable;
import adflow.AdFlowState;
import base.UnitResult;
import functions.Callback;
import kotlin.jvm.internal.Lambda;

public final class SpecialRamadanFunctions extends Lambda implements Callback<CallScreen, UnitResult> {
    public final SpecialForRamadanFragment fragment;

    public SpecialRamadanFunctions(SpecialForRamadanFragment specialForRamadanFragment) {
        // Arity 1 for the Kotlin Lambda base, matching call's single parameter.
        super(1);
        this.fragment = specialForRamadanFragment;
    }

    @Override
    public final UnitResult call(CallScreen obj) {
        CallScreen callScreen = (CallScreen) obj;
        Intrinsics.checkNotNullParameter(callScreen, "callScreen");
        MultiTaskRunnable runnable = new MultiTaskRunnable(callScreen, this.fragment, 3);
        SharedPreferences sharedPreferences = AdFlowState.preferences;
        // Missing preferences count as not first session, while a missing key counts as first;
        // e.g. preferences present without the key run the action immediately.
        boolean atFirst = sharedPreferences != null
                && sharedPreferences.getBoolean("at_first session", true);
        if (atFirst) {
            runnable.run();
        } else {
            // Parked in AdFlowState.pendingAction before the interstitial is triggered.
            AdFlowState.pendingAction = runnable;
            UnitResult unit;
            InterstitialAdManager ads = AdFlowState.adManager;
            if (ads != null) {
                ads.onInterstitialTrigger();
                unit = UnitResult.instance;
            } else {
                unit = null;
            }
            // unit stays null only when no ad manager exists; then the runnable runs here
            // directly.
            if (unit == null) {
                runnable.run();
            }
        }
        return UnitResult.instance;
    }
}
