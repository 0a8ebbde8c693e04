package api;

import java.util.ArrayList;
import java.util.List;

/** Part of a plain stand-in for the Facebook SDK internals (not rebuilt here): a batch of Graph API requests and the callbacks told when it completes. */
public final class RequestBatch {
    public final List<BatchCallback> callbacks = new ArrayList<>();

    public interface BatchCallback {
        void onBatchCompleted(RequestBatch batch);
    }
}
