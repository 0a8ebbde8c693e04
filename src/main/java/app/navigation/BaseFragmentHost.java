/*
 * Abstract base for ActivityRetainedScope that gathers the framework's activity-retained component
 * and entry-point interfaces without declaring members.
 */
package app.navigation;

public abstract class BaseFragmentHost implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
