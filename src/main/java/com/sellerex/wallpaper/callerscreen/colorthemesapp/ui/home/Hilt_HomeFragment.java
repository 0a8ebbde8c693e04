/*
 * Attaches a Hilt fragment component to the fragment and runs injection once. It lazily creates
 * one FragmentComponentManager and wraps the host context in a Hilt context wrapper. Both onAttach
 * overloads go through initializeComponentContext and the injected flag, so whichever the platform
 * calls first does the injection and the other skips it. getContext and onGetLayoutInflater return
 * the wrapped context, so lookups and inflated views see the component. The default ViewModel
 * factory is routed through Hilt's.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callscreen.ActionCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily from the base context and then reused; it stays null until the fragment has a
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Makes injection run on the first attach only, even when both onAttach overloads fire.
     */
    public boolean injected = false;
    /**
     * volatile so that the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_HomeFragment() {
    }

    public Hilt_HomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the outer test skips the lock, and the
        // inner test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // The wrapper is created once; later calls keep the first one even if the base context
            // changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned rather
        // than building a wrapper around nothing.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared guard with the Activity overload; the component is cast to ActionCallback and
        // onCompleted is called exactly once.
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            callback.onCompleted();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Starts true, so a first attach with no wrapper yet always passes the check.
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap down to the activity the wrapper was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A wrapper left from an earlier attach that unwraps to a different activity means the
            // fragment was kept across activities, and checkState then fails with the message
            // below.
            if (context != activity) {
                z = false;
            }
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            callback.onCompleted();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated through it reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is handed to Hilt as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
