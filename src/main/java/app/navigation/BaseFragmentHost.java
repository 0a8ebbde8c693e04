package app.navigation;

/**
 * Declares no members; it only groups these interfaces for ActivityRetainedScope.
 */
public abstract class BaseFragmentHost implements vf.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        zf.a_2 {}
