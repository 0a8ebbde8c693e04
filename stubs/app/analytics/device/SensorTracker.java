package app.analytics.device;

/** Stand-in for the analytics SDK's shake-gesture sensor listener (not served) that AnonymousIdProvider may hold; it calls none of its members. */
public final class SensorTracker {
}
