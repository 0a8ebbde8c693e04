package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for ProcessCameraProvider's internal state (d_2 in the decompiled code; its fields are
 * private in the served library): the shared instance g with its lock a, the future c that CameraX's
 * initialization waits on (the earlier shutdown: none here, so done), its CameraX e and application
 * context f.
 */
public final class d_2 {
    public static final d_2 g = new d_2();
    public final Object a = new Object();
    public ListenableFuture<Void> c = Futures.immediateFuture(null);
    public z.y_2 e;
    public Context f;
}
