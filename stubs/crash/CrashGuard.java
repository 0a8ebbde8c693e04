package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the analytics SDK's crash shield (not served): an object (or class) whose code once threw is marked crashing, and its guarded code is skipped from then on. */
public final class CrashGuard {
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return CRASHING.contains(owner);
    }

    public static void handleThrowable(Throwable throwable, Object owner) {
        CRASHING.add(owner);
    }
}
