package app.analytics;

import java.util.HashSet;

/** Stand-in for the Firebase analytics connector's set of reserved event names (not served): none is reserved here. */
public final class ReservedEvents {
    public static final HashSet<String> names = new HashSet<>();

    private ReservedEvents() {
    }
}
