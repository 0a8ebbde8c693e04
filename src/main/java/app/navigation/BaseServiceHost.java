/*
 * Abstract base for FragmentComponent gathering Reloadable, ActionCallback and the fragment
 * entry-point interfaces, with no members.
 */
package app.navigation;

import app.ui.callscreen.ActionCallback;
import app.ui.core.Reloadable;

public abstract class BaseServiceHost implements Reloadable, ActionCallback,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {}
