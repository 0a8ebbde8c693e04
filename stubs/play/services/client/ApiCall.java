package play.services.client;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' TaskApiCall and its builder: an action and its method code. */
public class ApiCall {
    public interface Action {
        void run(b_2 client, TaskCompletionSource source);
    }

    public final Action action;
    public final int code;

    public ApiCall(Action action, int code) {
        this.action = action;
        this.code = code;
    }

    public static final class Builder {
        public Action action;
        public int code;

        public ApiCall build() {
            return new ApiCall(action, code);
        }
    }
}
