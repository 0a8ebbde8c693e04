package app.navigation;

import android.content.SharedPreferences;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.SpecialForRamadanFragment;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;

import app.ads.InterstitialAdManager;
import app.workers.MultiTaskRunnable;
import p5.AppState;

public final class SpecialRamadanFunctions extends wg.i_2 implements vg.l_2 {
    public final SpecialForRamadanFragment fragment;

    public SpecialRamadanFunctions(SpecialForRamadanFragment specialForRamadanFragment) {
        super(1);
        this.fragment = specialForRamadanFragment;
    }

    @Override
    public final Object m(Object obj) {
        CallScreen callScreen = (CallScreen) obj;
        r4.d_2.h(callScreen, "callScreen");
        MultiTaskRunnable runnable = new MultiTaskRunnable(callScreen, this.fragment, 3);
        SharedPreferences sharedPreferences = AppState.preferences;
        // Missing preferences count as not the first session; a missing key counts as the first
        // session.
        boolean atFirst = sharedPreferences != null
                && sharedPreferences.getBoolean("at_first session", true);
        if (atFirst) {
            runnable.run();
        } else {
            // The runnable is stored before the ad trigger so that the ad flow can run it
            // afterwards.
            AppState.pendingRunnable = runnable;
            mg.i_2 unit;
            InterstitialAdManager ads = AppState.interstitialManager;
            if (ads != null) {
                ads.onInterstitialTrigger();
                unit = mg.i_2.a;
            } else {
                unit = null;
            }
            // Without an ad manager the runnable runs at once, so the action is still performed.
            if (unit == null) {
                runnable.run();
            }
        }
        // Always returns the same unit value, whichever path ran.
        return mg.i_2.a;
    }
}
