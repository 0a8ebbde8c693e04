package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.l0_2;

import core.IcsReceivingCallFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import preconditions.Preconditions;

import app.providers.Provider;

import viewmodels.ViewModelFactories;

public abstract class Hilt_IcsReceivingCallFragment extends o_2 implements Provider {

    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean injected = false;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Q(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment can be injected.
        return inflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public Hilt_IcsReceivingCallFragment() {}

    public Hilt_IcsReceivingCallFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context The context.
     */
    @Override
    public final void J(Context context) {
        super.J(context);
        injectIfNeeded();
        // Injection runs once per instance; later attaches skip it.
        if (!injected) {
            injected = true;
            ((IcsReceivingCallFragment_GeneratedInjector) get()).reload();
        }
    }

    @Override
    public final void I(Activity activity) {
        // Marks the fragment as having handled attach, as the overridden call would.
        Z = true;

        Context contextTemp = componentContext;
        boolean sameActivity;
        if (contextTemp != null) {
            // Unwrap the context down to the activity it belongs to
            while (contextTemp instanceof ContextWrapper && !(contextTemp instanceof Activity)) {
                contextTemp = ((ContextWrapper) contextTemp).getBaseContext();
            }
            sameActivity = contextTemp == activity;
        } else {
            // With no previous context there is nothing to compare, so the first attach always
            // passes.
            sameActivity = true;
        }

        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((IcsReceivingCallFragment_GeneratedInjector) get()).reload();
        }
    }

    @Override
    public final Context l() {
        // Returns null only when the fragment is detached and no wrapped context was ever made.
        if (super.l() == null && componentContext == null) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final l0_2.b_2 n() {
        return ViewModelFactories.fragmentFactory(this, super.n());
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            // Double-checked locking on the volatile field builds the component manager at most
            // once, even across threads.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void injectIfNeeded() {
        // The wrapper is created once and kept, so later calls return the same context.
        if (componentContext == null) {
            Context contextTemp = super.l();
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(contextTemp, this);
        }
    }
}
