package z7;

import android.content.Context;

/** Part of the plain AdMob stand-in (the ads SDK is not rebuilt here), under the obfuscated name the app calls:  maps a request for the ad manager. */
public final class hn {
    public static final hn a = new hn();

    public oq a(Context context, oq request) {
        return request;
    }
}
