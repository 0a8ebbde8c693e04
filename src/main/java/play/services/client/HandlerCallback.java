/*
 * Turns availability changes into message 1 on the manager's handler, carrying the flag as a
 * Boolean so the change is handled on that handler's thread.
 */
package play.services.client;

import android.os.Handler;

public final class HandlerCallback implements AvailabilityMonitor.Listener {

    public final ApiManager manager;

    @Override
    public final void onAvailabilityChanged(boolean available) {
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(1, available ? Boolean.TRUE : Boolean.FALSE));
    }

    public HandlerCallback(ApiManager manager) {
        this.manager = manager;
    }

}
