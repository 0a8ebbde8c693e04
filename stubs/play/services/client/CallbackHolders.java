package play.services.client;

import android.os.Looper;

/** Stand-in for Play services' ListenerHolders. */
public final class CallbackHolders {
    /**
     * Null listener or tag is kept here; Play services rejects them.
     */
    public static CallbackHolder create(Object listener, Looper looper, String tag) {
        return new CallbackHolder(listener, looper, tag);
    }
}
