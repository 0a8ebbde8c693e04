package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j0_2;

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

import m2.y_2;

import z7.ll0;

/**
 * Hilt/Dagger2 generated component for the application.
 */
public final class AppComponent extends BaseComponentHost {
    /**
     * Passed to child components so they share this root's providers.
     */
    public final AppComponent self = this;
    public final yf.a_2 applicationContextModule;
    public lg.a_2<AppDatabase> appDatabaseProvider;
    public lg.a_2<Contact.Dao> contactDaoProvider;
    public lg.a_2<Context> contextProvider;

    public AppComponent(yf.a_2 applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // Provider ids must match the cases in SingletonProvider.get: 0 is the Dao, 1 the
        // database, 2 the Context.
        appDatabaseProvider = ag.a_2.a(new SingletonProvider<AppDatabase>(this, 1));
        contactDaoProvider = ag.a_2.a(new SingletonProvider<Contact.Dao>(this, 0));
        contextProvider = ag.a_2.a(new SingletonProvider<Context>(this, 2));
    }

    @Override
    public final void injectApplication() {
        // No-op.
    }

    @Override
    public final wf.b_2 b() {
        // Returns a new builder on every call.
        return new ViewModelComponent(self);
    }

    /**
     * Single-shot provider for AppDatabase, Contact.Dao, Context.
     */
    public static final class SingletonProvider<T> implements lg.a_2<T> {
        public final AppComponent appComponent;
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
                    // The Dao is taken from the database provider, so both share the same database
                    // source.
                    AppDatabase db = appComponent.appDatabaseProvider.get();
                    r4.d_2.h(db, "db");
                    Contact.Dao dao = db.getContactDao();
                    // A null Dao fails here with a NullPointerException rather than being handed
                    // to a view model.
                    Objects.requireNonNull(dao,
                        "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 1: { // AppDatabase
                    Context context = appComponent.applicationContextModule.a;
                    // A null application context fails fast here instead of reaching the database
                    // builder.
                    Objects.requireNonNull(context,
                        "Cannot return null from a non-@Nullable @Provides method");
                    return (T) y_2
                        .a(context, AppDatabase.class, "islamic-caller-screen-db")
                        .b();
                }
                case 2: { // Context
                    Context context = appComponent.applicationContextModule.a;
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
        public lg.a_2 componentBuilderProvider;

        public ActivityRetainedScope(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            componentBuilderProvider = ag.a_2.a(new ComponentBuilderProvider<>());
        }

        @Override
        public final wf.a_2 a() {
            // Each call creates a new ActivityScope tied to this retained scope.
            return new ActivityScope(appComponent, self);
        }

        @Override
        public final uf.a_2 b() {
            // The provider wrapped in the constructor supplies this builder; the cast assumes it
            // yields a uf.a_2.
            return (uf.a_2) componentBuilderProvider.get();
        }

        /**
         * Provides the activity-retained lifecycle.
         */
        public static final class ComponentBuilderProvider<T> implements lg.a_2<T> {

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    /**
     * ViewModel factory scope — creates all registered ViewModels via Hilt.
     */
    public static final class ViewModelFactoryScope extends BaseViewHost {
        public ViewModelProvider<CallViewModel> callViewModelProvider;
        public ViewModelProvider<HomeViewModel> homeViewModelProvider;
        public ViewModelProvider<ThemePreviewViewModel> themePreviewViewModelProvider;

        public ViewModelFactoryScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            // Ids 0, 1 and 2 must match the cases in ViewModelProvider.get.
            callViewModelProvider = new ViewModelProvider<CallViewModel>(appComponentParam, 0);
            homeViewModelProvider = new ViewModelProvider<HomeViewModel>(appComponentParam, 1);
            themePreviewViewModelProvider = new ViewModelProvider<ThemePreviewViewModel>(appComponentParam, 2);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, lg.a_2<j0_2>> a() {
            ll0 builder = new ll0(3);
            // Keys are fully qualified class names and must match the set built in ServiceScope.a.
            builder.h("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel",
                    callViewModelProvider);
            builder.h("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel",
                    homeViewModelProvider);
            builder.h(
                    "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel",
                    themePreviewViewModelProvider);
            // An empty result gives the shared empty map; otherwise callers get a read-only view.
            return ((Map<String, lg.a_2<j0_2>>) builder.u).isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap((Map<String, lg.a_2<j0_2>>) builder.u);
        }

        /**
         * Single-shot provider for each registered ViewModel.
         */
        public static final class ViewModelProvider<T> implements lg.a_2<T> {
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
                        // Each get constructs a new view model; CallViewModel and
                        // ThemePreviewViewModel take the Application and the contact Dao.
                        return (T) new CallViewModel(
                                zb.c_2.a(appComponent.applicationContextModule),
                                appComponent.contactDaoProvider.get());

                    case 1: // HomeViewModel
                        return (T) new HomeViewModel(
                                appComponent.contextProvider.get());

                    case 2: // ThemePreviewViewModel
                        return (T) new ThemePreviewViewModel(
                                zb.c_2.a(appComponent.applicationContextModule),
                                appComponent.contactDaoProvider.get());

                    default:
                        // Reached only if an id is added without a matching case.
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
        public final xf.a_2.c_2 a() {
            Application application = zb.c_2.a(appComponent.applicationContextModule);

            // These names must stay in step with the keys in ViewModelFactoryScope.a.
            ArrayList<String> types = new ArrayList<>(3);
            types.add("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.CallViewModel");
            types.add("com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel");
            types.add(
                    "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview.ThemePreviewViewModel");
            // The empty and single-element branches never run with the three names above; the
            // HashSet branch always does.
            Set<String> viewModelKeys = types.isEmpty() ? Collections.emptySet() :
                    (types.size() == 1 ? Collections.singleton(types.get(0)) :
                            Collections.unmodifiableSet(new HashSet<String>(types)));

            // A new builder and a new factory are created on every call.
            ServiceModule viewModelBuilder = new ServiceModule(appComponent, activityRetainedScope);
            xf.a_2.c_2 factory =
                    new xf.a_2.c_2(
                            application,
                            viewModelKeys,
                            viewModelBuilder);
            return factory;
        }

        public ServiceScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }

        @Override
        public final void inject2() {
            // No-op.
        }

        @Override
        public final void c() {
            // No-op.
        }

        @Override
        public final wf.c_2 d() {
            // Each call creates a new FragmentScope for this activity.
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
        public final xf.a_2.c_2 a() {
            // Fragments reuse the activity's factory inputs, built fresh on each call.
            return serviceScope.a();
        }

        @Override
        public final void b() {
            // No-op.
        }

        @Override
        public final void c() {
            // No-op.
        }
    }

    /**
     * ViewModel component builder.
     */
    public static final class ServiceModule implements wf.d_2 {
        public a0_2 viewModelStore;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;

        public ServiceModule(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }
    }

    /**
     * Fragment component builder.
     */
    public static final class FragmentScope implements wf.c_2 {
        public androidx.fragment.app.o_2 fragment;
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
    }

    /**
     * Activity component builder.
     */
    public static final class ActivityScope implements wf.a_2 {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedScope activityRetainedScope;

        public ActivityScope(AppComponent appComponentParam,
                ActivityRetainedScope activityRetainedScopeParam) {
            this.appComponent = appComponentParam;
            this.activityRetainedScope = activityRetainedScopeParam;
        }
    }

    /**
     * Activity-retained component builder.
     */
    public static final class ViewModelComponent implements wf.b_2 {
        public final AppComponent appComponent;

        public ViewModelComponent(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }
    }
}
