/*
 * Collector interface that extends the kotlinx FlowCollector with an emit taking a continuation.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {

    public Object emit(T value, Continuation<? super Unit> continuation) ;
}
