/*
 * Hand-assembled dependency graph for the app's injection framework, rooted at AppComponent.
 * AppComponent keeps three cached providers for the Room database, the contact DAO built from it,
 * and the application Context; every nested scope reads them through its AppComponent reference.
 * Builders form a chain: retainedComponentBuilder gives ViewModelComponent, whose build gives
 * ActivityRetainedScope; its ActivityScope builds ServiceScope, and ServiceScope's FragmentScope
 * builds FragmentComponent. ServiceScope hands the framework a set of ViewModel class names plus a
 * ServiceModule, whose build yields ViewModelFactoryScope, which maps those same names to
 * providers that construct each ViewModel.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.db.AppDatabase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.Room;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

/**
 * Hilt/Dagger2 generated component for the application.
 */
public final class AppComponent extends BaseComponentHost {
    public final AppComponent self = this;
    /**
     * Source of the Application and Context for every provider and ViewModel below.
     */
    public final ApplicationContextModule applicationContextModule;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<Contact.Dao> contactDaoProvider;
    public Provider<Context> contextProvider;

    public AppComponent(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // DoubleCheck caches the first get() result, so one database, one DAO and one Context
        // serve the whole component. Providers read sibling fields only inside get(), so all three
        // just need assigning before the first get().
        appDatabaseProvider = DoubleCheck.provider(new SingletonProvider<AppDatabase>(this, 1));
        contactDaoProvider = DoubleCheck.provider(new SingletonProvider<Contact.Dao>(this, 0));
        contextProvider = DoubleCheck.provider(new SingletonProvider<Context>(this, 2));
    }

    @Override
    public final void injectApplication() {
        // No-op.
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() on it creates a separate
        // ActivityRetainedScope.
        return new ViewModelComponent(self);
    }

    /**
     * Single-shot provider for AppDatabase, Contact.Dao, Context.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        /**
         * Selects what get() builds: 0 the DAO, 1 the database, 2 the Context; any other value
         * throws AssertionError.
         */
        public final int providerId;

        public SingletonProvider(AppComponent appComponentParam, int providerIdParam) {
            this.appComponent = appComponentParam;
            this.providerId = providerIdParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (providerId) {
                case 0: { // Contact.Dao
                    // The DAO path goes through the cached appDatabaseProvider, so it reuses the
                    // same database instance instead of building another.
                    AppDatabase db = appComponent.appDatabaseProvider.get();
                    // A null database or DAO throws here instead of being cached by DoubleCheck.
                    Intrinsics.checkNotNullParameter(db, "db");
                    Contact.Dao dao = db.getContactDao();
                    Objects.requireNonNull(dao,
                        "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 1: { // AppDatabase
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Objects.requireNonNull(context,
                        "Cannot return null from a non-@Nullable @Provides method");
                    // Builds the Room database on the application context; the DoubleCheck wrapper
                    // limits this to one build per AppComponent.
                    return (T) Room
                        .databaseBuilder(context, AppDatabase.class, "islamic-caller-screen-db")
                        .build();
                }
                case 2: { // Context
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Objects.requireNonNull(context,
                        "Cannot return null from a non-@Nullable @Provides method");
                    return (T) context;
                }
                default:
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Hilt activity-retained scope.
     */
    public static final class ActivityRetainedScope extends BaseFragmentHost {
        public final ActivityRetainedScope self = this;
        public final AppComponent appComponent;
        public Provider componentBuilderProvider;

        public ActivityRetainedScope(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same
            // RetainedLifecycleImpl for this scope's whole life.
            componentBuilderProvider = DoubleCheck.provider(new ComponentBuilderProvider<>());
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built from this scope shares this retained scope and its
            // lifecycle object.
            return new ActivityScope(appComponent, self);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The provider wrapped in the constructor supplies this builder; the cast assumes it
            // yields an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) componentBuilderProvider.get();
        }

        /**
         * Provides the activity-retained lifecycle.
         */
        public static final class ComponentBuilderProvider<T> implements Provider<T> {

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Creates a new lifecycle per call; caching comes only from the DoubleCheck
                // wrapper around this provider.
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * ViewModel factory scope — creates all registered ViewModels via Hilt.
     */
    public static final class ViewModelFactoryScope extends BaseViewHost {
        public Provider callViewModelProvider;
        public Provider homeViewModelProvider;
        public Provider themePreviewViewModelProvider;

        public ViewModelFactoryScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            // These providers are not DoubleCheck-wrapped, so each get() constructs a new
            // ViewModel; ids 0, 1 and 2 select the call, home and theme-preview view models.
            callViewModelProvider = new ViewModelProvider<CallViewModel>(appComponentParam, 0);
            homeViewModelProvider = new ViewModelProvider<HomeViewModel>(appComponentParam, 1);
            themePreviewViewModelProvider = new ViewModelProvider<ThemePreviewViewModel>(appComponentParam, 2);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Rebuilt on every call; keys are fully qualified ViewModel class names and must equal
            // those ServiceScope puts in its key set for the two to line up.
            MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(3);
            builder.put("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel",
                    callViewModelProvider);
            builder.put("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel",
                    homeViewModelProvider);
            builder.put(
                    "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel",
                    themePreviewViewModelProvider);
            Map<String, Provider<ViewModel>> map = builder.build();
            return map.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(map);
        }

        /**
         * Single-shot provider for each registered ViewModel.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            public final int providerId;

            public ViewModelProvider(AppComponent appComponentParam, int providerIdParam) {
                this.appComponent = appComponentParam;
                this.providerId = providerIdParam;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                switch (providerId) {
                    case 0: // CallViewModel
                        // Call and theme-preview view models receive the Application and the
                        // shared cached DAO, so both work on one database instance; the home view
                        // model gets only the cached Context.
                        return (T) new CallViewModel(
                                app.ui.core.AppModule.provideApplication(appComponent.applicationContextModule),
                                appComponent.contactDaoProvider.get());

                    case 1: // HomeViewModel
                        return (T) new HomeViewModel(
                                appComponent.contextProvider.get());

                    case 2: // ThemePreviewViewModel
                        return (T) new ThemePreviewViewModel(
                                app.ui.core.AppModule.provideApplication(appComponent.applicationContextModule),
                                appComponent.contactDaoProvider.get());

                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Activity-level component; supplies the ViewModel factory inputs.
     */
    public static final class ServiceScope extends BaseViewModelHost {
        public final ServiceScope self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = app.ui.core.AppModule.provideApplication(appComponent.applicationContextModule);

            ArrayList<String> types = new ArrayList<>(3);
            types.add("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel");
            types.add("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel");
            types.add(
                    "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel");
            // With three names the HashSet branch is taken, giving an unmodifiable set; the empty
            // and singleton branches serve other counts.
            Set<String> viewModelKeys = types.isEmpty() ? Collections.emptySet() :
                    (types.size() == 1 ? Collections.singleton(types.get(0)) :
                            Collections.unmodifiableSet(new HashSet<String>(types)));

            // A new ServiceModule per call carries this activity's retained scope into the
            // ViewModel component it builds.
            ServiceModule viewModelBuilder = new ServiceModule(appComponent, activityRetainedScope);
            DefaultViewModelFactories.InternalFactoryFactory factory =
                    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                            viewModelKeys,
                            viewModelBuilder);
            return factory;
        }

        public ServiceScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }

        /**
         * ActivityInjector reaches this through its Injectable cast, once per activity as guarded
         * by BaseActivity.injected.
         */
        @Override
        public final void inject2() {
            // No-op.
        }

        @Override
        public final void inject() {
            // No-op.
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment builders keep references to the same AppComponent, retained scope and this
            // ServiceScope.
            return new FragmentScope(appComponent, activityRetainedScope, self);
        }
    }

    /**
     * Fragment-level component; delegates the ViewModel factory inputs to its activity.
     */
    public static final class FragmentComponent extends BaseServiceHost {
        public final ServiceScope serviceScope;

        public FragmentComponent(ServiceScope serviceScopeParam) {
            this.serviceScope = serviceScopeParam;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse the activity's factory inputs, so a fragment sees the same ViewModel
            // key set and retained scope as its activity.
            return serviceScope.getHiltInternalFactoryFactory();
        }

        @Override
        public final void reload() {
            // No-op.
        }

        @Override
        public final void onCompleted() {
            // No-op.
        }
    }

    /**
     * ViewModel component builder.
     */
    public static final class ServiceModule implements ViewModelComponentBuilder {
        public SavedStateHandle viewModelStore;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;

        public ServiceModule(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Each setter returns this so the framework can chain its calls before build().
            this.viewModelStore = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public final ViewModelFactoryScope build() {
            // Each build creates a new ViewModelFactoryScope and with it new ViewModel providers.
            return new ViewModelFactoryScope(appComponent, activityRetainedScope);
        }
    }

    /**
     * Fragment component builder.
     */
    public static final class FragmentScope implements FragmentComponentBuilder {
        public androidx.fragment.app.Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;
        public final ServiceScope serviceScope;

        public FragmentScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam,
                ServiceScope serviceScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
            this.serviceScope = serviceScopeParam;
        }

        @Override
        public final FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragmentParam) {
            this.fragment = fragmentParam;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            // The built fragment component is bound to the owning activity's ServiceScope.
            return new FragmentComponent(serviceScope);
        }
    }

    /**
     * Activity component builder.
     */
    public static final class ActivityScope implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;

        public ActivityScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activityParam) {
            this.activity = activityParam;
            return this;
        }

        @Override
        public final ServiceScope build() {
            // Each build returns a new ServiceScope tied to the same AppComponent and retained
            // scope.
            return new ServiceScope(appComponent, activityRetainedScope);
        }
    }

    /**
     * Activity-retained component builder.
     */
    public static final class ViewModelComponent implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ViewModelComponent(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public final ActivityRetainedScope build() {
            // Each build returns a new retained scope whose lifecycle is created lazily on first
            // request.
            return new ActivityRetainedScope(appComponent);
        }
    }
}
