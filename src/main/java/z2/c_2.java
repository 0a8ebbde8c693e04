package z2;

/**
 * Binding of the drawer's header layout; DrawerBinding only holds it.
 */
public final class c_2 {
}
