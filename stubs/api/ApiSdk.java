package api;

import android.content.Context;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names another decompiled file gives them: the SDK and the application context it was started with. */
public final class ApiSdk {
    public static final ApiSdk INSTANCE = new ApiSdk();
    public static volatile Context context;

    private ApiSdk() {
    }

    public static Context applicationContext() {
        return context;
    }
}
