/*
 * Flow producer interface whose collect takes a Kotlin continuation and returns an Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface CollectableFlow<T> extends FlowProducer<T> {

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<?> continuation);
}
