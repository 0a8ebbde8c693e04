package camera.pipeline;

import androidx.camera.core.ImageInfo;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for CameraX's CaptureProcessorPipeline (the camera is a device not rebuilt here):
 * its lock and flags, the info waiting for the next image, the processor and its executor; once
 * closed and idle it counts as released.
 */
public final class CaptureProcessorPipeline {
    public final Object lock = new Object();
    public boolean closed;
    public boolean processing;
    public boolean released;
    public ImageInfo pendingImageInfo;
    public final Processor captureProcessor;
    public final Executor postProcessExecutor;

    public CaptureProcessorPipeline(Processor captureProcessor, Executor postProcessExecutor) {
        this.captureProcessor = captureProcessor;
        this.postProcessExecutor = postProcessExecutor;
    }

    public void closeIfIdle() {
        synchronized (lock) {
            if (closed && !processing) {
                released = true;
            }
        }
    }

    public interface Processor {
        void process(SingleImageBundle bundle);
    }
}
