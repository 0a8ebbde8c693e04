/*
 * Tracks outstanding pending results and task sources, each with a Boolean flag, in weakly keyed
 * synchronized maps so entries vanish once nothing else references them, and fails them in bulk
 * with one status.
 */
package play.services.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap());

    /**
     * With remove true every tracked entry fails, otherwise only those flagged true; pending
     * results that are already ready are left alone, and task sources get an ApiException wrapping
     * the status.
     */
    public final void failAll(boolean remove, Status status) {

        Map ts;
        // Copying each map under its own lock lets code run during failure remove entries without
        // disturbing these loops, and keeps the keys strongly held while iterating.
        synchronized (pendingResults) {
            ts = new HashMap(pendingResults);
        }

        Map rs;
        synchronized (pendingListeners) {
            rs = new HashMap(pendingListeners);
        }

        Set<Entry<?,?>> tEntrySet = ts.entrySet();
        Iterator tEntryIterator = tEntrySet.iterator();
        Entry tEntry;
        while (tEntryIterator.hasNext()) {
            tEntry = (Entry) tEntryIterator.next();
            if (remove || (boolean) tEntry.getValue()) {
                ((BasePendingResult) tEntry.getKey()).forceFailureUnlessReady(status);
            }
        }

        Set<Entry<?,?>> rEntrySet = rs.entrySet();
        Iterator rEntryIterator = rEntrySet.iterator();
        Entry rEntry;
        while (rEntryIterator.hasNext()) {
            rEntry = (Entry) rEntryIterator.next();
            if (remove || (boolean) rEntry.getValue()) {
                ((TaskCompletionSource) rEntry.getKey()).setException(new ApiException(status));
            }
        }

    }

}
