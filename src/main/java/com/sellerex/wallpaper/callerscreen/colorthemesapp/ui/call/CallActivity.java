/*
 * Full-screen call screen that can appear over the lock screen. It works out the phone number,
 * publishes the matching Contact to the shared CallViewModel and to CallController, and hosts the
 * call fragments in a navigation graph. The PHONE_NUMBER extra supplies the number, but the
 * intent's data URI overrides it when present, as when CallService passes the call handle. A dial
 * intent skips contact lookup and jumps to the numpad. Otherwise the activity subscribes to
 * CallController's call states until onDestroy disposes the subscription.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.binding2.BaseBinding;
import app.contacts.CallController;
import app.contacts.ContactLookup;
import app.ui.core.BaseActivity;
import core.LoadContactCoroutine;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import handlers.CallEventHandler;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;


public final class CallActivity extends BaseActivity {

    public static final CallActivityCompanion companion = new CallActivityCompanion();

    public String number;

    public CompositeDisposable compositeDisposable;

    public NavHostController navController;

    /**
     * Resolves CallViewModel lazily from this activity's store, default factory and creation
     * extras. Fragments that call ViewModelProvider(requireActivity()) receive this same instance.
     */
    public final ViewModelLazy<CallViewModel> viewModel = new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(CallViewModel.class),
                    new ViewModelStoreProvider(this),
                    new DefaultFactoryProvider(this),
                    new CreationExtrasProvider(this)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These flags are applied before the content view is set, so the screen can show over the
        // keyguard, wake the device and stay on during the call.
        int lockScreenFlags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        getWindow().setFlags(lockScreenFlags, lockScreenFlags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        BaseBinding binding = (BaseBinding)
                DataBindingUtil.setContentView(this, R.layout.ics_activity_call);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // The layout extends behind the status bar, translucent status is cleared, and the bar
        // colour is set to 0 (fully transparent) so the content shows through.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window1 = getWindow();
        WindowManager.LayoutParams params = window1.getAttributes();
        params.flags = params.flags & ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window1.setAttributes(params);
        window.setStatusBarColor(0);
        // String.valueOf turns a missing extra into the text "null", so number is never null. The
        // URI's scheme-specific part replaces it when present, so tel:+15551234 gives +15551234.
        number = String.valueOf(getIntent().getStringExtra("PHONE_NUMBER"));
        Uri u = getIntent().getData();
        if (u != null) {
            String s = u.getSchemeSpecificPart();
            Intrinsics.checkNotNullExpressionValue(s, "it.schemeSpecificPart");
            number = s;
        }
        // A dial link from another app (no call from CallService) opens the new-call numpad with
        // the link's number, empty when it has none.
        boolean dial = Intent.ACTION_DIAL.equals(getIntent().getAction());
        if (dial && u == null) number = "";
        CallViewModel model = viewModel.getValue();
        ContactLookup lookup = new ContactLookup(model.getContext());
        // A dial link has no caller: the numpad takes its number from the placeholder contact below.
        final Contact c = dial ? null : lookup.lookupContact(number);
        // A matched contact is shown at once while an IO coroutine loads its details into the view
        // model. With no match, or for a dial intent, a placeholder Contact holding only the
        // number is published instead, and IcsNewCallFragment reads that number to prefill the
        // numpad.
        if (c != null) {
            CoroutineContext dispatcher = JobKt.Job(null);
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(dispatcher)),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadContactCoroutine(c, model, c, null)
            );
            CallController.INSTANCE.showCaller(c);
        } else {
            Contact contact = new Contact("", number, null, number, null);
            model.contact.setValue(contact);
            CallController.INSTANCE.showCaller(contact);
        }
        // checkNotNull throws if ics_activity_call has no fragment with this id.
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
        Intrinsics.checkNotNull(fragment);
        navController = (NavHostController) fragment.getNavController();
        // Created before the dial branch returns, so onDestroy always has a disposable to dispose.
        compositeDisposable = new CompositeDisposable();
        if (dial) {
            // Popping up to the receiving-call fragment inclusively removes it from the back stack
            // underneath the numpad.
            navController.navigate(R.id.icsNewCallFragment, null, new NavOptions.Builder().setPopUpTo(R.id.ics_ReceivingCallFragment, true).build());
            return;
        }
        // CallEventHandler handles call state changes for as long as this subscription lives.
        compositeDisposable.add(CallController.INSTANCE.getCallStates().subscribe(new CallEventHandler(this, 1)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the call-state subscription added in onCreate.
        compositeDisposable.dispose();
    }

    public static final class CallActivityCompanion {
    }
}
