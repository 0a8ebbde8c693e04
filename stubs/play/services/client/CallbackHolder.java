package play.services.client;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services' ListenerHolder: a listener, the looper it is called on, its key. */
public final class CallbackHolder {
    public final Object listener;
    public final Handler handler;
    /** Cleared when the listener is released. */
    public Key key;

    public CallbackHolder(Object listener, Looper looper, String tag) {
        this.listener = listener;
        this.handler = new Handler(looper);
        this.key = new Key(listener, tag);
    }

    public static final class Key {
        public final Object listener;
        public final String tag;

        public Key(Object listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }
    }
}
