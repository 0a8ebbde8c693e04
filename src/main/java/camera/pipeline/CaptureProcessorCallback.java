/*
 * Takes the next image from a source when one is ready and hands it to the pipeline's post-process
 * executor as a kind-0 MultiActionRunnable.
 */
package camera.pipeline;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class CaptureProcessorCallback implements cameracore.ImageSource.Listener {
    public final CaptureProcessorPipeline processor;

    public CaptureProcessorCallback(CaptureProcessorPipeline processor) {
        this.processor = processor;
    }

    @Override
    public final void onImageReady(cameracore.ImageSource reader) {
        CaptureProcessorPipeline processor = this.processor;
        Objects.requireNonNull(processor);
        FrameImage image = reader.acquireNext();

        try {
            processor.postProcessExecutor.execute(new MultiActionRunnable(processor, image, 0));
        } catch (RejectedExecutionException e) {
            ImageLogger.error("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
            // A rejected task would leave the acquired image open, so it is closed here.
            image.close();
        }
    }
}
