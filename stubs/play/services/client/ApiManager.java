package play.services.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' GoogleApiManager: queued calls (message 8) run on the main thread.
 */
public final class ApiManager {
    public static final ApiManager INSTANCE = new ApiManager();

    public final AtomicInteger callCounter = new AtomicInteger(1);
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what != 8) return false;
        ((QueuedCall) msg.obj).call.run();
        return true;
    });

    /** The real manager attaches usage statistics to the task; there are none to keep here. */
    public void prepareTask(TaskCompletionSource<?> source, int code, b_2 client) {
    }
}
