package sdk;

import android.content.Context;

/**
 * Part of a plain stand-in for the Facebook SDK internals that merged runnables call (not rebuilt
 * here), under the names the decompiled code gives them: the SDK's shared state and whether the user
 * limited event use (the SDK's own preference, false unless set).
 */
public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();
    public static final Object companion = new Object();

    private SdkState() {
    }

    public static boolean isLimitTracking(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }
}
