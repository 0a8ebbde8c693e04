package app.navigation;

import android.app.Application;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.MyApplication;

/**
 * Abstract base Application with Hilt/Dagger2 support.
 *
 * <p>Manages a {@link dagger.hilt.android.internal.managers.d_2} for the root component
 * lifecycle, and provides the component via {@code c()} — the
 * {@link zf.b_2} contract.
 */
public abstract class BaseApplication extends Application implements zf.b_2 {

    /** Lazy component manager for the root Hilt component. */
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                    });

    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // The component is built and injectApplication runs before super.onCreate, so injection
        // finishes before any onCreate logic.
        ComponentHost componentHost = (ComponentHost) componentManager.c();
        // The cast throws ClassCastException unless the subclass is MyApplication.
        MyApplication application = (MyApplication) this;
        componentHost.injectApplication();
        super.onCreate();
    }
}
