package app.flow;

import kotlin.coroutines.Continuation;

/** Stand-in for the collector bookkeeping of kotlinx.coroutines' SharedFlowImpl that SlotAllocator reads: the next index to emit, the lowest index a collector still needs, and the waiting emitters to resume once a slot is freed (none here: no emitter waits). */
public final class Slots {
    public long nextIndex;
    public long minIndex = Long.MAX_VALUE;

    public Continuation[] takeContinuations(long oldIndex) {
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
