package app.navigation;

/**
 * Declares no members; it only groups these interfaces for ServiceScope.
 */
public abstract class BaseViewModelHost implements Injectable,
        app.ui.core.Injectable, xf.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2,
        zf.a_2 {}
