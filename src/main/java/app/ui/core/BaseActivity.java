package app.ui.core;

import androidx.lifecycle.ViewModelProvider;

import app.providers.Provider;

import compat.CompatActivity;

import factories.ViewModelFactories;

/**
 * Base activity that lazily builds its component manager and triggers injection as soon as a
 * context is available.
 */
public abstract class BaseActivity extends CompatActivity implements Provider {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public BaseActivity() {
        // Registered in the constructor so injection happens before any lifecycle code that needs
        // injected members.
        addContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be created for this activity.
        return ViewModelFactories.forActivity(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
