/*
 * Hosts the app's navigation graph and decides what the back button does. onCreate starts a
 * background contact lookup, draws the content under a transparent status bar, and registers this
 * activity as a destination listener on the NavHostFragment's controller. It then opens the
 * "shared_pref" store, sets up the menu-click interstitial unless ads are disabled, and pushes the
 * saved calculation method id into the activity-scoped HomeViewModel. onDestinationChanged keeps
 * currentDestinationId and onHomeScreen current, and onBackPressed reads them. Away from home it
 * pops the back stack, offering a rating dialog on every third press from the theme preview. On
 * the home screen it shows an exit confirmation dialog instead.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import kotlin.jvm.internal.Intrinsics;
import actions.ActivityAction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CalculationMethod;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.service.CallStateService;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;

import app.contacts.ContactLookup;
import contacts.ContactLookupJob;

import app.core.PreferenceStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import flags.AppFlags;

import kotlin.jvm.functions.Function0;

import interstitial.InterstitialManager;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import app.navigation.BaseActivity;
import app.navigation.ClickHandler2;
import app.navigation.ItemClickHandler;
import app.navigation.RatingListener;

import rating.RateDialog;

import adflow.AdFlowState;


import settings.AdTrigger;

public final class IslamicCallerScreenActivity extends BaseActivity implements NavController.OnDestinationChangedListener {

    // UI Variables
    public NavHostController navController;
    /**
     * Null until onCreate assigns it; getPreferences throws if this is read earlier.
     */
    public SharedPreferences sharedPreferences;

    // Data Variables
    public boolean onHomeScreen;
    /**
     * Id of the destination from the last navigation change; it stays zero until the first change
     * arrives.
     */
    public int currentDestinationId;
    /**
     * Counts back presses made on the theme preview screen over the activity's life and is never
     * reset, so the rating check fires on the 3rd, 6th, 9th and later such presses.
     */
    public int backPressCount;
    public SharedPreferences.Editor preferencesEditor;

    // Required Variables
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            // These three suppliers give ViewModelLazy the activity's store, default factory and
            // creation extras. HomeViewModel is therefore scoped to this activity and built on the
            // first getValue(), and a fragment asking ViewModelProvider with this activity gets
            // the same instance.
            ViewModelStore viewModelStore = IslamicCallerScreenActivity.this.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = IslamicCallerScreenActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return IslamicCallerScreenActivity.this.getDefaultViewModelCreationExtras();
        }
    });

    //==============================================================================================
    //===================================  Initial Functions  ======================================
    //==============================================================================================

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ics_activity_main);

        // Start the contact lookup in a coroutine
        final ContactLookup contactLookup = new ContactLookup(this);
        // The coroutine scope is created here and is not tied to the activity lifecycle; onCreate
        // carries on without waiting for the lookup to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactLookupJob(contactLookup, null));
        //=============================== Variable Initialization ======================================
        Window _window = this.getWindow();
        Intrinsics.checkNotNull(_window);
        // Lets the content lay out behind the status bar; clearing the translucent flag below is
        // what allows setStatusBarColor to make that bar transparent.
        _window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams attributes = _window.getAttributes();
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        _window.setAttributes(attributes);
        _window.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        // Only below API 23 does this activity start the call-state service itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startService(new Intent(this, CallStateService.class));
        }

        // findFragmentById returns null if the layout lacks this container, and checkNotNull then
        // throws at once rather than failing later.
        final NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        Intrinsics.checkNotNull(navHostFragment);
        this.navController = (NavHostController) navHostFragment.getNavController();
        // Keeps currentDestinationId and onHomeScreen in step with every navigation; the
        // controller also reports the current destination as soon as a listener is added.
        this.navController.addOnDestinationChangedListener(this);

        this.sharedPreferences = this.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        // Must come after the assignment above, because getPreferences throws while
        // sharedPreferences is still null.
        this.preferencesEditor = getPreferences().edit();

        //====================================== Start Functions =======================================
        if (!AppFlags.adsDisabled) {
            AdFlowState.preferences = this.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
            final InterstitialManager menuInterstitial = new InterstitialManager(this);
            menuInterstitial.enabledKey = "enable_menu_click";
            menuInterstitial.rcAdUnitIdKey = "admob_inters_id";
            // The delay flag and its duration are read through PreferenceStore, which
            // MyApplication fills with defaults of true and 1500 for these keys.
            menuInterstitial.delayEnabled = PreferenceStore.getBoolean("enable_loading_dialog");
            menuInterstitial.delayMillis = PreferenceStore.getLong("loading_dialog_duration");
            menuInterstitial.trigger = AdTrigger.MENU_CLICK;
            // clickFrequency holds a config key name, not a count; the application defaults give
            // that key 3.
            menuInterstitial.clickFrequency = "menu_click_frequency";
            menuInterstitial.loadAndShow();
            // Published through AdFlowState so code outside this activity can reach this manager.
            AdFlowState.adManager = menuInterstitial;
        }

        String _id = this.getPreferences().getString("calculation_method_id","5b96e1fb387afb321b155129");
        // Only the id is set on the new CalculationMethod; every other field gets null, false or
        // 0. When the key is absent, the fixed default id is used.
        if (_id != null) {
            ((HomeViewModel) this.viewModel.getValue()).calculationMethod.setValue(new CalculationMethod(_id, null, null, null, false, 0L, null));
        }
    }

    //==============================================================================================
    //===================================  Core Logic Functions  ===================================
    //==============================================================================================

    public final SharedPreferences getPreferences() {
        var sharedPref = this.sharedPreferences;

        // Mirrors a Kotlin lateinit read. The helper call always throws
        // UninitializedPropertyAccessException, so the throw null after it only satisfies the
        // compiler.
        if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }

        return sharedPref;
    }

    @Override
    public final void onBackPressed() {
        // onHomeScreen is false until the first destination change, so any press before that pops
        // the stack.
        if (!onHomeScreen) {
            if (currentDestinationId == R.id.themePreviewFragment) {
                backPressCount++;

                // Example: the third, sixth and ninth presses on the theme preview reach this
                // check, while presses one and two fall through to the plain pop below.
                if ((backPressCount % 3 == 0)) {
                    final String KNMarketState = "went_to_market";
                    // Once went_to_market is true, the rating dialog is skipped for good and every
                    // press just pops.
                    if (!this.getPreferences().getBoolean(KNMarketState, false)) {
                        // Pops before showing the dialog and then returns, so the preview is left
                        // once and the shared pop below does not run a second time.
                        this.navController.popBackStack();
                        (new RateDialog(this, new RatingListener(this))).show(false);

                        return;
                    }
                }
            }

            // Pops one destination; this branch never finishes the activity, since leaving the app
            // goes through the home-screen dialog.
            navController.popBackStack();
        } else {
            // The exit action is handed to the Yes button's handler together with the dialog.
            final ActivityAction _exitAction = new ActivityAction(this, 2);
            final View _view = LayoutInflater.from(this).inflate(R.layout.ics_dialog_exit, null, false);
            Intrinsics.checkNotNullExpressionValue(_view, "from(this).inflate(R.lay\u2026dialog_exit, null, false)");

            final LinearLayout buttonYes = (LinearLayout) _view.findViewById(R.id.buttonYes);
            final LinearLayout buttonCancel = (LinearLayout) _view.findViewById(R.id.buttonCancel);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(_view);

            // Created before the listeners are attached because both click handlers take the
            // dialog as an argument.
            final Dialog dialog = builder.create();
            buttonYes.setOnClickListener(new ItemClickHandler(dialog, _exitAction, 0));
            buttonCancel.setOnClickListener(new ClickHandler2(dialog, 0));

            final Window _window = dialog.getWindow();
            Intrinsics.checkNotNull(_window);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            _window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        }
    }

    // Runs the default back handling of the given activity
    public static void performBackPressed(IslamicCallerScreenActivity activity) {
        // Static entry point that runs the framework's back handling through the private bridge
        // below, bypassing this class's override.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.super$onBackPressed();
    }

    /**
     * Calls the superclass onBackPressed directly, so the navigation and exit logic above is
     * skipped.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }

    //==============================================================================================
    //====================================== Listener Functions ====================================
    //==============================================================================================

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Cached for onBackPressed, which reads these fields rather than asking the controller.
        currentDestinationId = destination.getId();
        onHomeScreen = currentDestinationId == R.id.homeFragment;
    }
}
