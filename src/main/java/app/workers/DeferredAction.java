/*
 * Runs one of four deferred jobs chosen by a mode fixed at construction, using two untyped
 * arguments. The jobs are: delivering a camera capture result to listeners, completing API request
 * callbacks and then batch callbacks, logging an app event, and passing a location to a compass
 * fragment. Each branch casts first and second to the types its job needs, so a mismatch throws
 * ClassCastException only when run executes.
 */
package app.workers;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.TotalCaptureResult;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;

import api.ApiRequest;
import api.ApiResponse;
import api.ApiSdk;
import api.RequestBatch;
import appevents.EventsLogger;
import com.jalvibex.compass.fragments.CompassFragment;
import crashshield.CrashShield;
import eventlogging.EventDispatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final CameraController.SessionCallback callback = (CameraController.SessionCallback)this.first;
                final TotalCaptureResult totalCaptureResult = (TotalCaptureResult)this.second;
                Objects.requireNonNull(callback);
                // listeners that report being done with the result are dropped
                final HashSet<CameraController.ResultListener> toRemove = new HashSet<CameraController.ResultListener>();
                // Listeners to remove are gathered in a separate set and removed after the loop,
                // because removing from the HashSet while iterating over it would throw
                // ConcurrentModificationException. Every listener present at the start sees the
                // result once.
                for (final CameraController.ResultListener listener : (HashSet<CameraController.ResultListener>)callback.listeners) {
                    if (listener.onResult(totalCaptureResult)) {
                        toRemove.add(listener);
                    }
                }
                if (!toRemove.isEmpty()) {
                    callback.listeners.removeAll(toRemove);
                }
                return;
            }
            case 1: {
                final ArrayList list = (ArrayList)this.first;
                final RequestBatch batch = (RequestBatch)this.second;
                Intrinsics.checkNotNullParameter(list, "$callbacks");
                Intrinsics.checkNotNullParameter(batch, "$requests");
                // Each pair's callback gets its own response first, and only after all of them
                // have run are the batch callbacks told the batch is done. A null response stops
                // the loop with an exception, so later pairs and all batch callbacks are left
                // unnotified.
                for (final Pair pair : (ArrayList<Pair>)list) {
                    final ApiRequest.Callback first = (ApiRequest.Callback)pair.first;
                    final Object value = pair.second;
                    Intrinsics.checkNotNullExpressionValue(value, "pair.second");
                    first.onCompleted((ApiResponse)value);
                }
                final Iterator iterator = batch.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((RequestBatch.BatchCallback)iterator.next()).onBatchCompleted(batch);
                }
                return;
            }
            case 2: {
                final String s = (String)this.first;
                final Bundle bundle = (Bundle)this.second;
                // When CrashShield.isCrashing returns true for EventDispatcher, the event is
                // skipped. Otherwise, any Throwable from the null checks or logging goes to
                // CrashShield.handleThrowable instead of escaping run.
                if (CrashShield.isCrashing(EventDispatcher.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(s, "$eventName");
                    Intrinsics.checkNotNullParameter(bundle, "$parameters");
                    final ApiSdk sdk = ApiSdk.INSTANCE;
                    // A new EventsLogger is built for every event, using the application context
                    // obtained from ApiSdk.
                    new EventsLogger(ApiSdk.applicationContext(), null).logEvent(s, bundle);
                }
                catch (final Throwable t) {
                    CrashShield.handleThrowable(t, EventDispatcher.class);
                }
                return;
            }
            default: {
                // Any mode other than 0, 1 and 2 lands here. In that case first is a
                // LocationResultCallback whose outer fragment receives the location.
                final CompassFragment.LocationResultCallback handler = (CompassFragment.LocationResultCallback)this.first;
                final Location location = (Location)this.second;
                final CompassFragment outer = handler.outer;
                // static field is read, its value is not used
                final int flag = CompassFragment.DEFAULT_FLAG;
                outer.updateLocation(location);
                return;
            }
        }
    }

    public DeferredAction(final Object first, final Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
