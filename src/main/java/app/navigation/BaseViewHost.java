/*
 * Abstract base for ViewModelFactoryScope joining the ViewModel component and factories entry
 * point.
 */
package app.navigation;

public abstract class BaseViewHost implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {}
