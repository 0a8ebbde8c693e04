package app.flow;

import core.Unit;
import coroutines.Continuation;

public interface FlowProducer<T> {

    /**
     * Delivers values to the collector; the continuation resumes the caller when collection
     * finishes.
     */
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) ;
}
