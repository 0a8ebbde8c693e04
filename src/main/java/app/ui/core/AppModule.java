package app.ui.core;

import android.app.Application;

import inject.InstanceFactory;

import modules.AppContextModule;

import util.ContextUtils;

import java.util.Objects;

public final class AppModule implements InstanceFactory {

    /**
     * Resolves the Application from the module's context and refuses null, so callers never
     * receive a missing Application.
     */
    public static Application provideApplication(AppContextModule module) {
        Application application = ContextUtils.getApplication(module.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
