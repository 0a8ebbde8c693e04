package crashshield;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Part of a plain stand-in for the Facebook SDK internals (not rebuilt here), under the names
 * another decompiled file gives them: the crash shield, which marks a class as crashing once code
 * run for it threw.
 */
public final class CrashShield {
    private static final Set<Class<?>> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    public static boolean isCrashing(Class<?> owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Throwable throwable, Class<?> owner) {
        crashing.add(owner);
    }
}
