package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-integrated base {@link g.i_2} that uses the
 * Hilt Activity Retained Scope for dependency injection.
 *
 * <p>Constructs an {@link ActivityInjector} on creation and lazily obtains
 * the underlying Dagger/Hilt component via {@link dagger.hilt.android.internal.managers.a_2}
 * (double-checked locking) for member injection.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    // Double-checked locking for the Hilt component.
    public volatile ActivityComponentManager componentManager;
    // Lock guard for component creation.
    public final Object componentLock = new Object();

    /**
     * Set by ActivityInjector so that member injection runs only once.
     */
    public boolean injected = false;

    /**
     * Lazily obtains the underlying Dagger/Hilt component via ComponentManager.
     * Uses double-checked locking: fast-path read → synchronized init → return.
     */
    @Override
    public final Object generatedComponent() {
        // With volatile and the lock, concurrent callers create only one manager; later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call goes through the same manager, so all callers get the component it provides.
        return componentManager.generatedComponent();
    }

    public BaseActivity() {
        // z(...) registers the OnContextAvailableListener created from
        // an ActivityInjector instance.  At context availability time this
        // performs the initial Hilt member-injection pass.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
