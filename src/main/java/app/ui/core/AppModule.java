/*
 * Dagger factory that supplies the Application. get() delegates to the static provideApplication,
 * which takes the context held by ApplicationContextModule and resolves it to its Application with
 * Hilt's Contexts helper. A null result throws NullPointerException carrying the provider message.
 * This keeps Dagger's rule that a method not marked @Nullable returns a value.
 */
package app.ui.core;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.util.Objects;

public final class AppModule implements Factory<Application> {
    public final ApplicationContextModule module;

    public AppModule(ApplicationContextModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }


    /**
     * Static, so it can be called with a module and no factory instance.
     */
    public static Application provideApplication(ApplicationContextModule module) {
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(module));
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
