/*
 * Hands out an in-memory anonymous ID and starts a refresh task at most once per flag. Both entry
 * points first ask CrashGuard whether this object is marked as crashing and return early if so.
 * Any throwable goes to CrashGuard instead of reaching the caller.
 */
package app.analytics.device

import android.hardware.SensorManager
import core.ExecutorHolder
import crash.CrashGuard
import app.workers.RefreshTask
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AnonymousIdProvider {
    private val listener = AnonymousIdTracker()
    private val enabled: AtomicBoolean = AtomicBoolean(true)
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    private var anonymousId: String? = null
    var sensorManager: SensorManager? = null
    var sensorEventListener: SensorTracker? = null

    @Volatile
    private var sendingInProgress: Boolean = false

    @JvmStatic
    fun getAnonymousId(): String? {
        if (CrashGuard.isCrashing(AnonymousIdProvider::class.java)) {
            return null
        }
        try {
            // Created lazily on the first call and cached in this field, so later calls in the
            // same process return the same random UUID string.
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId as String
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, AnonymousIdProvider::class.java)
            return null
        }
    }

    fun sendEvent(eventName: String?) {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // Only the first call schedules the task
            if (!this.sendingInProgress) {
                // The flag is set before submitting and nothing in this object clears it, so once
                // set, later calls skip scheduling and their event names are dropped.
                this.sendingInProgress = true
                val task: Runnable = RefreshTask(eventName, 2)
                ExecutorHolder.getExecutor().execute(task)
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }
}
