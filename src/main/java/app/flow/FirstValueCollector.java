package app.flow;

import core.Unit;
import coroutines.Continuation;

import flowsupport.FlowAbortedException;

import refs.ValueRef;

public final class FirstValueCollector implements FlowCollector<Object> {
    public final ValueRef holder;

    public FirstValueCollector(ValueRef holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        // Keep the first value and stop collecting.
        holder.value = value;
        // Throwing stops the upstream after the first value. The exception carries this collector
        // so the catcher can recognise its own abort.
        throw new FlowAbortedException(this);
    }
}
