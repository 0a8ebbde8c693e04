/*
 * Turns a seed function and a step function into a lazy sequence that stops at the first null.
 * Each iterator() call starts again from initialValue, and each iterator tracks its progress in
 * nextState. For example, seed 1 and step x -> if (x < 3) x + 1 else null yield 1, 2, 3.
 */
package app.sequence

class GeneratorSequence<T : Any>(@JvmField val initialValue: () -> T?, @JvmField val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            // -2: initial value pending, -1: next value pending, 0: done, 1: item ready
            var nextState = -2
            var nextItem: T? = null

            private fun calcNext() {
                val nextItemVal =
                    if (nextState == -2) initialValue.invoke() else nextFunction(nextItem!!)
                nextItem = nextItemVal
                nextState = if (nextItemVal == null) 0 else 1
            }

            override fun next(): T {
                if (nextState < 0) calcNext()
                if (nextState == 0) throw NoSuchElementException()
                @Suppress("UNCHECKED_CAST")
                val result = nextItem as T

                // Marking -1 makes the next hasNext() or next() call apply nextFunction to the
                // item just returned.
                nextState = -1

                return result
            }

            override fun hasNext(): Boolean {
                if (nextState < 0) calcNext()
                return nextState == 1
            }
        }

    }
}
