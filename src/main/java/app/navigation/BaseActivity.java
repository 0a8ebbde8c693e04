package app.navigation;

import androidx.lifecycle.l0_2;

/**
 * Hilt-integrated base {@link g.i_2} that uses the
 * Hilt Activity Retained Scope for dependency injection.
 *
 * <p>Constructs an {@link ActivityInjector} on creation and lazily obtains
 * the underlying Dagger/Hilt component via {@link dagger.hilt.android.internal.managers.a_2}
 * (double-checked locking) for member injection.
 */
public abstract class BaseActivity extends g.i_2 implements zf.b_2 {

    // Double-checked locking for the Hilt component.
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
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
    public final Object c() {
        // With volatile and the lock, concurrent callers create only one manager; later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // Every call goes through the same manager, so all callers get the component it provides.
        return componentManager.c();
    }

    public BaseActivity() {
        // z(...) registers the OnContextAvailableListener created from
        // an ActivityInjector instance.  At context availability time this
        // performs the initial Hilt member-injection pass.
        z(new ActivityInjector(this));
    }

    @Override
    public final l0_2.b_2 n() {
        return xf.a_2.a(this, super.n());
    }
}
