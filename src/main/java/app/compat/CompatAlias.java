/*
 * Declares a final, deprecated subclass of a9.c_2 with no members of its own.
 */
package app.compat;

@Deprecated
public final class CompatAlias extends a9.c_2 {}
