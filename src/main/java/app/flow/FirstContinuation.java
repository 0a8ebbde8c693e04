/*
 * Continuation object that keeps the suspended state for FlowKt.first: a FirstValueCollector, an
 * ObjectRef for the value, the resume result and a label.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = {183}, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public FirstValueCollector  L$0;
    public ObjectRef            L$1;
    public Object               result;
    public int                  label;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label, then calls FlowKt.first again with a null flow argument and
        // this continuation.
        label |= 0x80000000;
        return FlowKt.first(null, this);
    }
}
