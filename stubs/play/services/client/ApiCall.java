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

    /** As the first commit's TaskApiCall builds on it: the base of one queued call of kind id, told how it fails or runs (nothing to do at this level). */
    public ApiCall(int id) {
        this(null, id);
    }

    /** As the first commit's FeatureSet builds it: a call of method code that needs the given features. */
    public ApiCall(com.google.android.gms.common.Feature[] features, boolean autoResolveMissingFeatures, int code) {
        this(null, code);
    }

    public void failStatus(com.google.android.gms.common.api.Status status) {
    }

    public void failException(Exception e) {
    }

    public void run(ManagedClient<?> client) throws android.os.DeadObjectException {
    }

    public static final class Builder {
        public Action action;
        public int code;

        public ApiCall build() {
            return new ApiCall(action, code);
        }
    }
}
