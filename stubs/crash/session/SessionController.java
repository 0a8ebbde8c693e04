package crash.session;

import model.SessionData;

/** Stand-in for Firebase Crashlytics' native component interface (not served), the members crash/session calls. */
public interface SessionController {
    void openSession(String sessionId, String sessionName, long startTimeEpoch, SessionData crashlyticsSession);

    NativeSession getSession(String sessionId);

    boolean isSessionOpen();

    boolean hasSession(String sessionId);
}
