package timing;

import app.core.PreferenceStore;

/**
 * The splash interstitial's timeout: 3 s, or 30 s once the app is published (the remote flag named
 * by the tag is on) and the given publication time has passed.
 */
public final class LongValueComparator {
    private LongValueComparator() {
    }

    public static long of(String tag, Long publishedAt) {
        return compare(tag, publishedAt);
    }

    public static int compare(String tag, Long publishedAt) {
        // The remote flag is checked first, so the publication time is read only while it is on.
        return PreferenceStore.getBoolean(tag) && System.currentTimeMillis() >= publishedAt ? 30000 : 3000;
    }
}
