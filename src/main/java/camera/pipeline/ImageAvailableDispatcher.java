/*
 * Bridges the platform ImageReader callback to an ImageSource listener. For each available image
 * it posts a kind-0 CityFilterRunnable to the executor, and that runnable calls the listener with
 * the wrapper rather than the raw reader.
 */
package camera.pipeline;

import android.media.ImageReader;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper processor;
    public final Executor executor;

    public final cameracore.ImageSource.Listener listener;

    public ImageAvailableDispatcher(ImageReaderWrapper processor, Executor executor,
                            cameracore.ImageSource.Listener listener) {
        this.processor = processor;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ImageReaderWrapper processor = this.processor;
        Executor executor = this.executor;
        cameracore.ImageSource.Listener listener = this.listener;
        Objects.requireNonNull(processor);
        // The listener runs on the executor's thread, not on the thread that delivered the
        // callback.
        executor.execute(new CityFilterRunnable(processor, listener, 0));
    }
}
