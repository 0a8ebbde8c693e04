package calls;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.location.LocationResult;

import fused.LocationClient;
import fused.LocationUpdateCallback;
import fused.UpdateRemover;

import java.util.Collections;

import play.services.client.CallbackHolder;

import requests.WrappedRequest;

/**
 * Stand-in for the fused provider's requestLocationUpdates half: asks the host's enabled providers
 * for updates at the request's interval and hands each fix to the callback on the holder's looper,
 * removing the updates once the request's number of updates has arrived.
 */
public final class UpdateRegistration implements Runnable, LocationListener {
    public final LocationClient client;
    public final UpdateRemover remover;
    public final LocationUpdateCallback callback;
    public final WrappedRequest request;
    public final CallbackHolder holder;
    public int delivered;

    public UpdateRegistration(LocationClient client, UpdateRemover remover, LocationUpdateCallback callback,
                              Object unused, WrappedRequest request, CallbackHolder holder) {
        this.client = client;
        this.remover = remover;
        this.callback = callback;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void run() {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        remover.listener = this;
        for (String provider : manager.getProviders(true)) {
            // Each enabled provider reports separately, so one interval may bring several fixes;
            // the fused provider sends one stream.
            manager.requestLocationUpdates(provider, request.request.getInterval(), 0, this, holder.handler.getLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (holder.key == null) return;
        if (++delivered >= request.request.getNumUpdates()) remover.run();
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }
}
