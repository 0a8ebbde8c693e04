package app.navigation;

/**
 * Implemented by the application component: BaseApplication has it inject the application before
 * onCreate runs.
 */
public interface ComponentHost {
    void injectApplication();
}
