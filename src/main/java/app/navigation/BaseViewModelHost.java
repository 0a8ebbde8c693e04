/*
 * Abstract base for ServiceScope collecting both Injectable interfaces and the activity component
 * and entry-point contracts, without members.
 */
package app.navigation;

public abstract class BaseViewModelHost implements Injectable,
        app.ui.core.Injectable, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {}
