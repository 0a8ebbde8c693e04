/*
 * Completion listener for the last-location Task that QiblaHelper starts. A successful non-null
 * result goes straight to QiblaHelper's distance, bearing and address display. Otherwise it builds
 * a one-shot high-accuracy LocationRequest and registers a LocationUpdateCallback through the
 * client's ApiManager, and that callback's result is displayed the same way. Registration is
 * assembled in steps: a holder bound to a looper, paired register and unregister operations, a
 * TaskCompletionSource, and finally a message posted to the manager's handler.
 */
package app.qibla;

import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import calls.UpdateRegistration;


import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import fused.LocationClient;
import fused.LocationUpdateCallback;
import fused.UpdateRemover;

import java.util.Objects;

import play.services.client.ApiManager;
import play.services.client.CallbackHolder;
import play.services.client.CallbackHolders;
import play.services.client.QueuedCall;
import play.services.client.RegisterOperation;
import play.services.client.RegistrationBuilder;
import play.services.client.RegistrationCall;
import play.services.client.RegistrationPair;
import play.services.client.UnregisterOperation;

import requests.WrappedRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * When the location service returns something
 * it is passed into here. We then create the
 * calculation to see where the qibla is. 
 */
public final class LocationCallback implements OnCompleteListener<Location> {
    public final QiblaHelper qibla;

    /**
     * Called once the task is complete.
     */
    @Override public final void onComplete(Task<Location> task) {
        // Ask for the most recent location.
        Location location = task.isSuccessful() ? task.getResult() : null;

        // Check if the location was retrieved. If
        // not, then request fresh location updates.
        if (location != null) {
            // The distance-and-bearing update stores the bearing that CompassListener compares
            // readings against.
            QiblaHelper.showDistanceAndBearing(qibla, location);
            QiblaHelper.showAddress(
                    qibla,
                    location.getLatitude(),
                    location.getLongitude());
        } else {
            // High accuracy, every 10 s, at most every 1 s, a single update.
            LocationRequest request = new LocationRequest();
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            request.setInterval(10000L);
            request.setFastestInterval(1000L);
            request.setNumUpdates(1);
            
            LocationUpdateCallback callback = new LocationUpdateCallback() {
                @Override
                public final void onLocationResult(LocationResult result) {
                    // Uses the final entry of the result's location list, or null when the list is
                    // empty.
                    int size = result.getLocations().size();
                    Location loc = size == 0
                            ? null
                            : result.getLocations().get(size - 1);
                    QiblaHelper.showDistanceAndBearing(qibla, loc);
                    QiblaHelper.showAddress(qibla, loc.getLatitude(), loc.getLongitude());
                }
            };

            LocationClient client = qibla.locationClient;
            Looper mainLooper = Looper.getMainLooper();
            Objects.requireNonNull(client);
            WrappedRequest settingsRequest = WrappedRequest.of(request);
            // Falls back to the calling thread's looper; checkState fails with the given message
            // when that thread has no looper either.
            if (mainLooper == null) {
                Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                mainLooper = Looper.myLooper();
            }
            // The holder ties the callback to the chosen looper, tagged with the callback class's
            // simple name; its key is what the unregister operation receives later.
            CallbackHolder listenerHolder = CallbackHolders.create(callback, mainLooper, LocationUpdateCallback.class.getSimpleName());
            UpdateRemover listenerApi = new UpdateRemover(client, listenerHolder);
            // The registration gets the client, the remover, the callback, a null argument, the
            // wrapped request and the same holder, so registering and removing refer to one
            // listener.
            UpdateRegistration registration = new UpdateRegistration(client, listenerApi, callback, null, settingsRequest, listenerHolder);
            RegistrationBuilder builder = new RegistrationBuilder();
            builder.register = registration;
            builder.unregister = listenerApi;
            builder.holder = listenerHolder;
            // The builder collects both halves, the shared holder and the request code 2436, which
            // is later passed to both the register operation and the task preparation.
            builder.code = 2436;
            CallbackHolder.Key key = listenerHolder.key;
            Intrinsics.checkNotNull(key, "Key must not be null");
            CallbackHolder holder;
            int requestCode;
            // holder and requestCode are assigned inside the argument list, so the key check and
            // prepareTask below read the same values the register operation received.
            RegisterOperation registerOp = new RegisterOperation(
                    builder,
                    holder = builder.holder,
                    requestCode = builder.code);
            UnregisterOperation unregisterOp = new UnregisterOperation(builder, key);
            // Checks the key again through the holder taken from the builder, which is the same
            // listenerHolder used above.
            Intrinsics.checkNotNull(holder.key, "Listener has already been released.");
            ApiManager manager = client.i;
            Objects.requireNonNull(manager);
            TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
            // The task source is prepared with the same request code before the call is queued.
            manager.prepareTask(taskSource, requestCode, client);
            RegistrationCall wrapped = new RegistrationCall(new RegistrationPair(registerOp, unregisterOp), taskSource);
            Handler handler = manager.handler;
            // Queues message 8 carrying the wrapped call, the manager's current call counter and
            // the client. The registration runs when the manager's handler processes the message,
            // not during onComplete.
            handler.sendMessage(handler.obtainMessage(
                    8,
                    new QueuedCall(wrapped, manager.callCounter.get(), client)));
        }
    }

    /**
     * Creates the callback.
     *
     * @param qibla the qibla helper
     */
    public LocationCallback(QiblaHelper qibla) {
        this.qibla = qibla;
    }
}
