/*
 * Callback with one method, no arguments and no result, used to signal that an action has
 * completed.
 */
package app.ui.callscreen;

public interface ActionCallback {
    void onCompleted();
}
