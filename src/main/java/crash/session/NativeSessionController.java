/*
 * Fronts a SessionController that arrives later through a Deferred. The constructor registers a
 * callback that stores the delivered controller in an atomic reference, and the query methods read
 * that reference, falling back to false or a no-op session while it is still empty. Opening a
 * session is not done directly but queued as a DeferredOpenSession, which runs when the provider
 * is available.
 */
package crash.session;

import android.util.Log;

import androidx.annotation.NonNull;

import inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import model.SessionData;

public final class NativeSessionController implements SessionController {
    public final Deferred<SessionController> deferredProvider;
    /**
     * Stays null until the deferred provider delivers; AtomicReference makes the value set by the
     * delivery callback visible to readers on other threads.
     */
    public final AtomicReference<SessionController> sessionRef = new AtomicReference<>(null);

    @Override
    public void openSession(
            @NonNull String sessionId,
            @NonNull String sessionName,
            long startTimeEpoch,
            @NonNull SessionData crashlyticsSession) {
        String msg = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }

        deferredProvider.whenAvailable(
                new DeferredOpenSession(sessionId, sessionName, startTimeEpoch, crashlyticsSession));
    }

    @NonNull
    @Override
    public NativeSession getSession(@NonNull String sessionId) {
        final SessionController providedSession = sessionRef.get();
        // Until the controller arrives, every lookup returns the shared no-op session rather than
        // null.
        return providedSession == null ? NO_OP_SESSION : providedSession.getSession(sessionId);
    }

    @Override
    public boolean isSessionOpen() {
        final SessionController maybeController = sessionRef.get();
        return maybeController != null && maybeController.isSessionOpen();
    }

    @Override
    public boolean hasSession(@NonNull String sessionId) {
        final SessionController session = sessionRef.get();
        return session != null && session.hasSession(sessionId);
    }

    public NativeSessionController(Deferred<SessionController> deferredProvider) {
        this.deferredProvider = deferredProvider;
        deferredProvider.whenAvailable(
                (deferred) -> {
                    final SessionController unwrapped = deferred.get();
                    sessionRef.set(unwrapped);
                });
    }

    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();

    public static final class NoOpNativeSession implements NativeSession {}
}
