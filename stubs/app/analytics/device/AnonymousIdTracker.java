package app.analytics.device;

/** Stand-in for the analytics SDK's view-indexing listener (not served) that AnonymousIdProvider holds; it calls none of its members. */
public final class AnonymousIdTracker {
}
