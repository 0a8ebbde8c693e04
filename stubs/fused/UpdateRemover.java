package fused;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import play.services.client.CallbackHolder;

/** Stand-in for Play services' removeLocationUpdates half: stops the host's updates, releases the holder. */
public final class UpdateRemover implements Runnable {
    public final LocationClient client;
    public final CallbackHolder holder;
    /** The host listener that the registration put in place. */
    public LocationListener listener;

    public UpdateRemover(LocationClient client, CallbackHolder holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (listener != null) {
            ((LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        holder.key = null;
    }
}
