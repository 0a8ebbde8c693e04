/*
 * Flow class that only stores a two-argument block taking a collector and a continuation.
 */
package app.flow;

import app.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Flow implementation based on a given collecting
 * block.
 */
public final class LambdaFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>  block;

    public LambdaFlow(Function2
            <? super FlowCollector<? super T>, ? super Continuation<? super Unit>,
            ? extends Object> block) {
        super();
        // The double cast drops the wildcard bounds so the block fits the field's exact type; it
        // is unchecked, so nothing is verified at run time.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
