/*
 * Shared-flow slot that holds an index into a Slots object and a pending continuation; an index of
 * -1 marks the slot as free.
 */
package app.flow;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class SlotAllocator extends AbstractSharedFlowSlot {
    public long index = -1;
    public CancellableContinuationImpl slot;

    @Override
    public final boolean allocateLocked(Object oj) {
        Slots slots = (Slots) oj;
        long l = this.index;
        long l2 = slots.nextIndex;
        long l3 = 0L;
        boolean rv = false;
        // A slot that already has an index keeps it and returns false. A free slot takes
        // nextIndex, lowers minIndex to that value when it is smaller, and returns true. Example:
        // index -1, nextIndex 7, minIndex 9 gives index 7, minIndex 7, true.
        if (l >= 0L) {
            l3 = l;
        } else {
            rv = true;
            l3 = l2;
            if (l2 < slots.minIndex) {
                slots.minIndex = l2;
            }
        }
        this.index = l3;
        return  rv;
    }

    @Override
    public final Continuation[] freeLocked(Object oj) {
        Slots souts = (Slots) oj;
        // The index is read before it is reset, so takeContinuations receives the slot's old
        // position.
        long newIndex = this.index;
        this.index = -1L;
        this.slot = null;
        return souts.takeContinuations(newIndex);
    }
}
