package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and rethrows this exception through a Runnable handed to Dispatchers.Default, instead of throwing
 * directly.
 */
suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn { cont ->
    Dispatchers.Default.dispatch(cont.context, Runnable {
        cont.intercepted().resumeWithException(this)
    })

    COROUTINE_SUSPENDED
}
