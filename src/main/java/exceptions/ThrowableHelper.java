/*
 * Calls Throwable.addSuppressed through reflection, rethrows any failure unchecked, and hands out
 * a new random int source on request. The Method is looked up once, in the nested holder's static
 * initializer, which the JVM runs on the first read of its field. addSuppressed then reuses that
 * Method on every call and does nothing when it is null.
 */
package exceptions;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import app.random2.IntSource;

public class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedHolder.addSuppressedMethod;
            if (method != null) {
                // Attaches exception as suppressed on cause. A failure inside addSuppressed
                // arrives wrapped in an InvocationTargetException, and that wrapper is what gets
                // rethrown.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public IntSource createStrategy() {
        return new app.random.ThreadLocalRandomSource();
    }

    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            // Looks up Throwable.addSuppressed(Throwable) by reflection; stays null if it is missing.
            Method match = null;
            for (Method method : throwableMethods) {
                boolean matches = false;
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // A method with any other parameter count yields null here, so it cannot
                    // match.
                    Class<?> singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    matches = Intrinsics.areEqual(singleType, Throwable.class);
                }
                if (matches) {
                    match = method;
                    break;
                }
            }
            addSuppressedMethod = match;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred T lets a checked Throwable escape without a throws clause. The
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
