package app.flow;

import core.Unit;
import coroutines.Continuation;

public interface FlowCollector<T> {

    /**
     * Called once per value and may suspend through the continuation before returning.
     */
    public Object emit(T value, Continuation<? super Unit> continuation) ;
}
