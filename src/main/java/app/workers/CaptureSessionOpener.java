/*
 * Opens a camera capture session for a SyncCaptureSession and ties that open to a
 * CallbackToFutureAdapter future. Under the session's lock, it holds the given surfaces and stores
 * the completer in session.openCompleter. It then asks the device wrapper's impl to create the
 * session from the prepared SessionSetup.
 */
package app.workers;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import cameracompat.AccessExceptionCompat;
import cameracompat.DeviceCompat;
import sessionparams.SessionSetup;

import java.util.List;

public final class CaptureSessionOpener implements CallbackToFutureAdapter.Resolver {
    public final SyncCaptureSession session;
    public final List surfaces;
    public final DeviceCompat configurator;
    public final SessionSetup completer;

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer sessionCompleter) throws DeferrableSurface.SurfaceClosedException, AccessExceptionCompat {
        final SyncCaptureSession session = this.session;
        final List surfaces = this.surfaces;
        final DeviceCompat configurator = this.configurator;
        final SessionSetup completer = this.completer;
        // Holding the session lock keeps holding the surfaces, checking and storing the completer,
        // and the create call together relative to other code using the same lock.
        synchronized (session.lock) {
            session.holdSurfaces(surfaces);
            // A second open on the same session fails here with IllegalStateException, after
            // holdSurfaces has already run for that attempt.
            Preconditions.checkState(session.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            session.openCompleter = sessionCompleter;
            configurator.impl.createCaptureSession(completer);
            return "openCaptureSession[session=" + session + "]";
        }
    }

    public CaptureSessionOpener(final SyncCaptureSession session, final List surfaces, final DeviceCompat configurator, final SessionSetup completer) {
        this.session = session;
        this.surfaces = surfaces;
        this.configurator = configurator;
        this.completer = completer;
    }
}
