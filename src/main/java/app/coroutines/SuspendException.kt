package app.coroutines

import eh.o0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and rethrows this exception through a Runnable handed to o0_2.a.z0, instead of throwing
 * directly.
 */
suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn { cont ->
    o0_2.a.z0(cont.context, Runnable {
        cont.intercepted().resumeWithException(this)
    })

    COROUTINE_SUSPENDED
}
