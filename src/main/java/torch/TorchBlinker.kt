/*
 * blink toggles the first camera's torch every BLINK_MILLIS while the passed job is active and
 * CallController reports RINGING. The finally block turns the torch off however the loop ends,
 * including cancellation during delay. The job field is set from outside; blink reads only its
 * parameter.
 */
package torch

import android.content.Context
import android.hardware.camera2.CameraManager
import app.contacts.CallController
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Blinks the camera flash while the call rings and its job is active, then turns it off.
 */
class TorchBlinker(private val context: Context) {
    var job: Job? = null

    suspend fun blink(job: Job) {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // With no camera the method returns before the try, so there is no torch to turn off.
        val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return
        var on = false
        try {
            while (job.isActive && CallController.callStates.value == CallState.RINGING) {
                // The torch starts off, so the first pass turns it on; at 300 ms per step a full
                // on-off cycle takes 600 ms.
                on = !on
                cameraManager.setTorchMode(cameraId, on)
                delay(BLINK_MILLIS)
            }
        } finally {
            cameraManager.setTorchMode(cameraId, false)
        }
    }

    companion object {
        const val BLINK_MILLIS = 300L
    }
}
