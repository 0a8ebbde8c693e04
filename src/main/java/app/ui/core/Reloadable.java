/*
 * Contract for objects that can refresh their content on request through one reload() call.
 */
package app.ui.core;

public interface Reloadable {
    void reload();
}
