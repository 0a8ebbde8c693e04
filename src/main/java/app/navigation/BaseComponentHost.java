package app.navigation;

/**
 * Abstract base class for the Hilt/Dagger2-generated application component.
 *
 * <p>Implements {@link ComponentHost} for application injection,
 * {@link dagger.hilt.android.internal.managers.c_2.a_2} for access to the
 * activity-retained component builder, and {@link zf.a_2} as the
 * generated component marker.
 */
public abstract class BaseComponentHost implements ComponentHost,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
