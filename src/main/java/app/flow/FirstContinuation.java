package app.flow;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

import flowops.FlowKt;

import refs.ValueRef;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {183}, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    // Locals saved across the suspension: the collector and the holder of the first value.
    public FirstValueCollector  L$0;
    public ValueRef             L$1;
    public Object               result;
    public int                  label;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks a resumed call, so first() continues from the saved label
        // instead of starting over.
        label |= 0x80000000;
        return FlowKt.first(null, this);
    }
}
