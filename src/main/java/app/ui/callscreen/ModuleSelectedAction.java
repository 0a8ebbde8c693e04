/*
 * Handles a module tap. It logs the module's enum name through FirebaseAnalytics and wraps the
 * follow-up work in a FragmentJob of kind 2. During the first session the job runs at once.
 * Outside it, the job is stored in AdFlowState.pendingAction and onInterstitialTrigger is called,
 * or the job runs directly when no ad manager is set.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;

import adflow.AdFlowState;
import app.ads.InterstitialAdManager;
import base.UnitResult;
import functions.Callback;
import jobs.FragmentJob;
import kotlin.jvm.internal.Lambda;

public final class ModuleSelectedAction extends Lambda implements Callback<Module, UnitResult> {
    public final HomeFragment $fragment;

    public ModuleSelectedAction(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    @Override // functions.Callback
    public UnitResult call(Module module) {
        invoke(module);
        return UnitResult.instance;
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "it");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.$fragment.requireContext());
        // The event is logged before the ad check, so every tap is recorded whether or not the job
        // runs now.
        firebaseAnalytics.a(module.name());
        FragmentJob job = new FragmentJob(this.$fragment, module, 2);
        // If the preferences are null, the check below treats the session as not the first. A
        // missing "at_first session" key reads as true, meaning the first session.
        SharedPreferences sharedPreferences = AdFlowState.preferences;
        // Outside the first session the job waits behind an interstitial when an ad manager exists
        if (sharedPreferences == null || !sharedPreferences.getBoolean("at_first session", true)) {
            // Stored before onInterstitialTrigger is called, so the job is already in place while
            // that call runs.
            AdFlowState.pendingAction = job;
            InterstitialAdManager interstitialAdManager = AdFlowState.adManager;
            if (interstitialAdManager != null) {
                interstitialAdManager.onInterstitialTrigger();
            } else {
                job.run();
            }
        } else {
            job.run();
        }
    }
}
