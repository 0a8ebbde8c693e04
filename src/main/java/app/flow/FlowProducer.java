/*
 * Single-method interface for anything that can be collected into a FlowCollector.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowProducer<T> {

    public Object collect(FlowCollector<? super T> collector, Continuation<?> continuation) ;
}
