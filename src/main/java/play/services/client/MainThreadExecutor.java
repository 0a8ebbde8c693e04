/*
 * Runs commands by posting them to a handler, either one the caller supplies or one on the main
 * looper, so each runs later on that looper's thread and never inline.
 */
package play.services.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    // 0 when built with a caller's handler, 1 when bound to the main looper
    public final int mode;
    public final Handler handler;

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0: handler.post(command);
                    return;
            default: handler.post(command);
                    return;
        }
    }

    /**
     * Binding to the main looper explicitly lets this be built from any thread.
     */
    public MainThreadExecutor() {
        this.mode = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 0;
        this.handler = handler;
    }

}
