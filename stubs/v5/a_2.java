package v5;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for an SDK's crash shield (v5.a_2): b says whether a class is switched off after a crash,
 * a records the crash and switches the class off.
 */
public final class a_2 {
    private static final Set<Class<?>> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {
    }

    public static boolean b(Class<?> type) {
        return crashed.contains(type);
    }

    public static void a(Throwable error, Class<?> type) {
        crashed.add(type);
        Log.e("CrashShield", "disabled " + type.getName(), error);
    }
}
