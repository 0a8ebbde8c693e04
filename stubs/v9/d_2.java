package v9;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp, which can't be had here: the one default app (c()) and its components
 * by type (b(type)), each created once.
 */
public final class d_2 {
    private static final d_2 DEFAULT = new d_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static d_2 c() {
        return DEFAULT;
    }

    public synchronized <T> T b(Class<T> type) {
        try {
            if (!components.containsKey(type)) components.put(type, type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no component " + type.getName(), e);
        }
        return type.cast(components.get(type));
    }
}
