package app.navigation;

import android.app.Application;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base Application with Hilt/Dagger2 support.
 *
 * <p>Manages a {@link dagger.hilt.android.internal.managers.d_2} for the root component
 * lifecycle, and provides the component via {@code c()} — the
 * {@link zf.b_2} contract.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /** Lazy component manager for the root Hilt component. */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is built and injectApplication runs before super.onCreate, so injection
        // finishes before any onCreate logic.
        ComponentHost componentHost = (ComponentHost) componentManager.generatedComponent();
        // The cast throws ClassCastException unless the subclass is MyApplication.
        MyApplication application = (MyApplication) this;
        componentHost.injectApplication();
        super.onCreate();
    }
}
