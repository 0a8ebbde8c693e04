package app.navigation;

/**
 * Declares no members; it only groups these interfaces for ViewModelFactoryScope.
 */
public abstract class BaseViewHost implements xf.b_2.b_3, zf.a_2 {}
