package app.workers;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for camera2's still-capture callback (an anonymous class of its capture pipeline): completes the capture's future as the request ends. */
public final class CaptureCompleterCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureCompleterCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null));
    }
}
