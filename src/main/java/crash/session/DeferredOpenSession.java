/*
 * Captures the arguments of an open-session request so it can be replayed once a deferred provider
 * becomes available. Its run method casts the provided object to SessionController and forwards
 * all four stored values to openSession.
 */
package crash.session;

import androidx.annotation.NonNull;

import inject.Deferred;
import app.providers.Provider;

import model.SessionData;

public final class DeferredOpenSession implements Deferred.DeferredHandler {

    public final String sessionId;
    public final String sessionName;
    public final long startTimeEpoch;
    public final SessionData crashlyticsSession;

    public DeferredOpenSession(
            @NonNull final String sessionId,
            @NonNull final String sessionName,
            final long startTimeEpoch,
            @NonNull final SessionData crashlyticsSession) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.startTimeEpoch = startTimeEpoch;
        this.crashlyticsSession = crashlyticsSession;
    }

    /**
     * Precondition: the provider must yield a SessionController, or the cast throws
     * ClassCastException.
     */
    @Override
    public void run(@NonNull final Provider deferredProvider) {
        ((SessionController) deferredProvider
                .get())
                .openSession(sessionId, sessionName, startTimeEpoch, crashlyticsSession);
    }
}
