/*
 * Collector of Object values whose emit returns nothing and ends every call by throwing.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NullCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
