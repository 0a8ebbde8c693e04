/*
 * Wraps a StateValue and forwards both collect and getValue to it unchanged; the wrapper itself
 * declares no setter.
 */
package app.flow;

import kotlin.coroutines.Continuation;

/**
 * A read only flow.
 *
 * @param <T> the type of collectable
 */
public final class ReadOnlyValue<T> implements StateValue<T>, FlowProducer<T> {
    public final StateValue<T> delegate;

    /**
     * The parameter is a raw type, so a StateValue of any element type is accepted without a
     * check.
     */
    public ReadOnlyValue(StateValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final T getValue() { return this.delegate.getValue(); }
}
