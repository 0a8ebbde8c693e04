package ib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Part of the remote-config stand-in: the cache that holds the defaults container (put is c). */
public final class ConfigCache {
    private e_2 container;

    public synchronized Task<e_2> c(e_2 newContainer) {
        container = newContainer;
        return Tasks.forResult(newContainer);
    }

    public synchronized String get(String key) {
        return container == null ? null : container.configs.optString(key, null);
    }
}
