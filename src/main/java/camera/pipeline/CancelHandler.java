/*
 * One object serves two callbacks, and each reads target and errors as different types. As a
 * SyncGuard section it records each entry of an error map as a dropped event, with the entry's
 * count and key. As a future resolver it stores the completer in an AtomicReference and returns a
 * debug label.
 */
package camera.pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CancelHandler implements CallbackToFutureAdapter.Resolver, synchronization.SyncGuard.Section {
    public final Object target;
    public final Object errors;

    public CancelHandler(Object target, Object errors) {
        this.target = target;
        this.errors = errors;
    }

    @Override
    public final Object reportErrors() {
        upload.UploadWorker target = (upload.UploadWorker) this.target;
        Map errors = (Map) this.errors;
        Objects.requireNonNull(target);
        Iterator iterator = ((Set) errors.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            target.store.recordDropped(((Integer) entry.getValue()).intValue(), metrics.DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference target = (AtomicReference) this.target;
        String errors = (String) this.errors;
        target.set(completer);
        // The label describes the future, for example a debug string "X" gives "X-cancellation".
        return errors + "-cancellation";
    }
}
