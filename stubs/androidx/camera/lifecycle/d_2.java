package androidx.camera.lifecycle;

import android.content.Context;

/**
 * Stand-in for ProcessCameraProvider's internal state (d_2 in the decompiled code; its fields are
 * private in the served library): the shared instance g with its CameraX e and application context f.
 */
public final class d_2 {
    public static final d_2 g = new d_2();
    public z.y_2 e;
    public Context f;
}
