package model;

/** Stand-in for Firebase Crashlytics' static session data (not served), which crash/session only hands on. */
public final class SessionData {
}
