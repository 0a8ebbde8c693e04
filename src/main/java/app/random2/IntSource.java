/*
 * Abstract supplier of int values, with a shared default instance that forwards each call to a
 * source built once in the static initializer. The default instance serializes as a holder object
 * whose readResolve returns defaultSource, so deserializing gives back that same shared object.
 */
package app.random2;

import java.io.Serializable;

public abstract class IntSource {

    public abstract int nextInt2();

    public static final class DelegatingSource extends IntSource implements Serializable {

        @Override
        public final int nextInt2() {
            return IntSource.secureSource.nextInt2();
        }

        private final Object writeReplace() {
            return SerializedSourceHolder.INSTANCE;
        }

        public static final class SerializedSourceHolder implements Serializable {
            public static final SerializedSourceHolder INSTANCE = new SerializedSourceHolder();

            private final Object readResolve() {
                return IntSource.defaultSource;
            }
        }
    }

    public static final DelegatingSource defaultSource = new DelegatingSource();
    public static final IntSource secureSource;

    static {
        secureSource = new exceptions.ThrowableHelper().createStrategy();
    }
}
