package crash.session;

/** Stand-in for Firebase Crashlytics' native session file provider (not served); crash/session calls none of its members. */
public interface NativeSession {
}
