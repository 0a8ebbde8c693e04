package camera.pipeline;

import android.view.Surface;

/** Stand-in for CameraX's generated SurfaceRequest result value: a result code and the surface it is about. */
public final class SurfaceResult extends SurfaceRequest.RequestResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }
}
