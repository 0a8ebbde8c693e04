package attribution;

import android.content.Context;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: the device's attribution ids; no advertising id is read here.
 */
public final class AttributionIds {
    public static final Provider provider = new Provider();

    public final String advertisingId;

    public AttributionIds(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public static final class Provider {
        public AttributionIds get(Context context) {
            return new AttributionIds(null);
        }
    }
}
