/*
 * Contract that ActivityInjector calls once per activity to run member injection.
 */
package app.navigation;

public interface Injectable {
    void inject2();
}
