/*
 * Collector that writes the first emitted value into a shared ObjectRef, then throws an
 * AbortFlowException carrying itself, so emit never returns normally.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FirstValueCollector implements FlowCollector<Object> {
    public final ObjectRef holder;

    public FirstValueCollector(ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        // Keep the first value and stop collecting.
        holder.element = value;
        throw new AbortFlowException(this);
    }
}
