/*
 * Runs queued tasks one at a time from a ring buffer whose capacity stays a power of two, and
 * counts its users so it can shut down once the last one leaves. enqueue and processNextTask share
 * the queue's array and its b (head) and c (tail) indices, and index arithmetic masks with size
 * minus one. incrementUseCount and decrementUseCount adjust usageCount and requestedClose, and
 * shutdown runs when the count reaches zero after a close was requested.
 */
package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

/**
 * Dispatcher that counts its users and runs queued tasks one at a time.
 * Unbounded users count in the upper 32 bits of [usageCount], bounded ones in the lower bits.
 */
abstract class EventLoop : Dispatcher()
{
    /**
     * Equals 2^32, so each unbounded user adds 4294967296 and each bounded user adds 1.
     */
    private val unboundedMask: Long = 1L.shl(32)
    var usageCount: Long = 0
    var requestedClose: Boolean = false
    var queue: ArrayQueue<QueuedTask<*>>? = null

    open fun shutdown()
    {
    }

    fun enqueue(task: QueuedTask<*>)
    {
        val queue = this.queue ?: ArrayQueue<QueuedTask<*>>().also { queue = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking wraps the index only because the array length is a power of two, for example (7
        // + 1) and 7 = 0.
        val next = (tail + 1) and (elements.size - 1)
        queue.c = next
        val head = queue.b
        // Ring buffer is full: double it and move the elements to the front
        if (next == head)
        {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Example with size 4 and head 2: slots 2..3 go to grown[0..1], then slots 0..1 go to
            // grown[2..3], giving head 0 and tail 4.
            elements.copyInto(grown, startIndex = head)
            val oldElements = queue.a
            val oldHead = queue.b
            oldElements.copyInto(grown, destinationOffset = oldElements.size - oldHead, endIndex = oldHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    fun processNextTask(): Boolean
    {
        val queue = this.queue ?: return false
        val head = queue.b
        var next: Any? = null
        if (head != queue.c)
        {
            val elements = queue.a
            next = elements[head]
            // Clearing the slot drops the queue's reference to the task once it is taken.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
        }
        // False on a missing or empty queue, so callers can loop until nothing is left.
        val task = next as QueuedTask<*>? ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(isUnbounded: Boolean)
    {
        usageCount += delta(isUnbounded)
        when (isUnbounded) {
            true -> Unit
            // Registering a bounded user also sets requestedClose, which later lets
            // decrementUseCount call shutdown.
            false -> requestedClose = true
        }
    }

    fun decrementUseCount(isUnbounded: Boolean)
    {
        usageCount -= delta(isUnbounded)
        // A count of zero or less ends the loop, but only if a close was requested.
        when (usageCount > 0)
        {
            true -> Unit
            false -> when (requestedClose) {
                true -> shutdown()
                false -> Unit
            }
        }
    }

    /**
     * True only while at least one unbounded user is counted; three bounded users give 3, which is
     * below 2^32.
     */
    val isBusy: Boolean get() = usageCount >= delta(isUnbounded = true)

    fun delta(isUnbounded: Boolean): Long = when (isUnbounded) {
        true -> unboundedMask
        false -> 1
    }
}
