package shield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names the
 * decompiled code gives them: the crash shield, which disables an object once code run for it threw.
 */
public final class CrashShield {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashShield() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handle(Throwable throwable, Object owner) {
        disabled.add(owner);
    }
}
