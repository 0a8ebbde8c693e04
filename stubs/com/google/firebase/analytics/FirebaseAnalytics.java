package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for Firebase Analytics (the served SDK needs a configured Firebase project): it
 * keeps the events the app logs (a is logEvent with no parameters) in this process.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /**
     * Never cleared; the SDK uploads events.
     */
    public final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(String event) {
        events.add(event);
        Log.d("FirebaseAnalytics", "event: " + event);
    }
}
