package play.services.client;

import com.google.android.gms.common.api.b_2;

/** Stand-in for Play services' queued API call (a call with the manager's counter and its client). */
public final class QueuedCall {
    public final RegistrationCall call;
    public final int counter;
    public final b_2 client;

    public QueuedCall(RegistrationCall call, int counter, b_2 client) {
        this.call = call;
        this.counter = counter;
        this.client = client;
    }
}
