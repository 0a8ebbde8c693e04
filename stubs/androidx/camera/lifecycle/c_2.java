package androidx.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for ProcessCameraProvider's callback (c_2 in the decompiled code) that completes the provider's initialization future with CameraX's outcome. */
public final class c_2 implements FutureCallback<Object> {
    public final CallbackToFutureAdapter.Completer completer;
    public final z.y_2 cameraX;

    public c_2(CallbackToFutureAdapter.Completer completer, z.y_2 cameraX) {
        this.completer = completer;
        this.cameraX = cameraX;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable throwable) {
        completer.setException(throwable);
    }
}
