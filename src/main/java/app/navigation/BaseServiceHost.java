package app.navigation;

import app.ui.callscreen.ActionCallback;
import app.ui.core.Reloadable;

/**
 * Declares no members; it only groups these interfaces for FragmentComponent.
 */
public abstract class BaseServiceHost implements Reloadable, ActionCallback,
        xf.a_2.b_2, zf.a_2 {}
