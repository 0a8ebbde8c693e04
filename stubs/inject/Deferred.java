package inject;

import app.providers.Provider;

/** Stand-in for Firebase components' Deferred (not served), as crash/session calls it: a provider that may arrive later; each handler runs once it is there. None arrives here, so handlers wait. */
public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void run(Provider<T> provider);
    }
}
