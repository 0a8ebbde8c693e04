/*
 * Base class that attaches the receiving-call fragment to a Hilt fragment component. Each onAttach
 * overload wraps the host context with FragmentComponentManager once, then on the first attach
 * asks the generated component, obtained through get, to reload. getContext and
 * onGetLayoutInflater return that wrapped context, so views and lookups see the component. The
 * view model factory is wrapped by Hilt's fragment factory. The component manager is created
 * lazily, using double-checked locking on componentLock.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.core.Reloadable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.providers.Provider;

public abstract class Hilt_IcsReceivingCallFragment extends Fragment implements Provider {

    /**
     * Built once from the first attached context and returned by every later getContext call.
     */
    public ContextWrapper componentContext;

    /**
     * Guards the reload so it runs once per fragment instance, even when both onAttach overloads
     * fire.
     */
    public boolean injected = false;

    /**
     * volatile so the double-checked creation in get gives other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // from is the static LayoutInflater.from, so this returns a new inflater for the wrapped
        // context, not a copy of the parent's inflater.
        return inflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((Reloadable) get()).reload();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context contextTemp = componentContext;
        boolean sameActivity;
        if (contextTemp != null) {
            // Unwrap the context down to the activity it belongs to
            while (contextTemp instanceof ContextWrapper && !(contextTemp instanceof Activity)) {
                contextTemp = ((ContextWrapper) contextTemp).getBaseContext();
            }
            // If the fragment is reattached to a different activity, the unwrapped context differs
            // and the check below throws.
            sameActivity = contextTemp == activity;
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare
            // against.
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
            ((Reloadable) get()).reload();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach both are null and null is returned, as with Fragment.getContext. After
        // attach, the wrapper is created if needed and returned instead of the raw context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // super.getContext is called here because this class's own getContext calls back into this
        // method.
        if (componentContext == null) {
            Context contextTemp = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(contextTemp, this);
        }
    }
}
