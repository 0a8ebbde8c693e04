package app.workers;

/** Stand-in for camera2's capture pipeline (the camera is a device not rebuilt here): its still-capture task, only cast to by CameraTask. */
public final class CapturePipeline {
    private CapturePipeline() {
    }

    public static final class StillCaptureTask {
    }
}
