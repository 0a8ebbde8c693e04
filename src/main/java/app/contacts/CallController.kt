/*
 * Tracks the current telecom call and answers, rejects or ends it. It takes one of two paths by
 * SDK level. From M on it acts on the stored Call object. Below M it reaches the telephony service
 * through reflection, or it injects headset-hook key events. onCallStateChanged must run first to
 * set activeCall, because until then the M-and-up actions do nothing through their null-safe
 * calls. The TelephonyManager and AudioManager are fetched on first use and kept in the object.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.telecom.Call
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.android.internal.telephony.ITelephony
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact
import io.reactivex.subjects.BehaviorSubject
import state.StateHolder
import java.io.IOException

/**
 * Object to control tasks when user is in the call
 *
 */
object CallController {
    /**
     * Set lazily in endCallTelephony; the isInitialized check there keeps the lateinit from being
     * read unset.
     */
    private lateinit var tm: TelephonyManager
    private lateinit var audioManager: AudioManager

    /**
     * Holds the last CallState that matched a raw state number in onCallStateChanged.
     */
    val callStates = StateHolder<CallState>()
    var activeCall: Call? = null
        private set

    /**
     * The call in progress with the caller the call screen shows for it; the ongoing screen
     * follows it. Each new call screen publishes its caller through [showCaller].
     */
    val currentCalls: BehaviorSubject<List<CurrentCall>> = BehaviorSubject.create()

    /**
     * call is nullable because showCaller can run before any call has been recorded.
     */
    class CurrentCall(val call: Call?, val contact: Contact)

    fun showCaller(contact: Contact) {
        // Emits a one-element list, so each new caller replaces whatever the subject held before.
        currentCalls.onNext(listOf(CurrentCall(activeCall, contact)))
    }

    fun onCallStateChanged(call: Call, state: Int?) {
        state?.let {
            // A raw state with no matching CallState leaves callStates unchanged; for example, a
            // state number absent from CallState.values() skips setValue.
            CallState.values().find { callState -> callState.callState == state }?.let { currState ->
                callStates.setValue(currState)
            }
        }

        // Runs even when state is null or unmatched, so activeCall always follows the latest
        // event.
        activeCall = call
    }

    @SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi")
    fun endCallTelephony(context: Context) {
        if (!::tm.isInitialized) {
            tm =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }

        // Looks up getITelephony on tm's own runtime class. getDeclaredMethod only sees methods
        // that this class itself declares.
        val getITelephony = Class.forName(
            tm::class.java
                .name
        )
            .getDeclaredMethod("getITelephony")
        getITelephony.isAccessible = true
        // A null ITelephony ends the method without acting.
        val telephony = getITelephony.invoke(tm) as ITelephony? ?: return

        // endCall is looked up by name: the SDK built against no longer declares it.
        telephony.javaClass.getMethod("endCall").invoke(telephony)
    }

    /**
     * answer call
     */
    fun answerCall(context: Context) {

        // Answers with the video state the call reports. With no active call or no details,
        // nothing happens.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            val videoState = activeCall?.details?.videoState
            if (videoState != null) {
                activeCall?.answer(videoState)
            }
        } else {
            if (!::audioManager.isInitialized) {
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }

            var sendHeadsetConnected = false
            // For the one manufacturer checked, when no wired headset is on, a plug broadcast is
            // sent before the key event and again in finally.
            if ("HTC".equals(android.os.Build.MANUFACTURER, ignoreCase = true) && !audioManager.isWiredHeadsetOn) {
                sendHeadsetConnected = true
                sendHeadsetPlugBroadcast(context)
            }

            // Injects a headset-hook press through the shell. Only if exec throws IOException are
            // down and up media-button broadcasts sent, in that order, to receivers holding
            // CALL_PRIVILEGED.
            try {
                Runtime.getRuntime()
                    .exec("input keyevent " + KeyEvent.KEYCODE_HEADSETHOOK)
            } catch (e: IOException) {
                context.sendOrderedBroadcast(
                    buildMediaKeyIntent(KeyEvent.ACTION_DOWN),
                    "android.permission.CALL_PRIVILEGED"
                )
                context.sendOrderedBroadcast(
                    buildMediaKeyIntent(KeyEvent.ACTION_UP),
                    "android.permission.CALL_PRIVILEGED"
                )
            } finally {
                // Placed in finally so the second plug broadcast goes out even when the fallback
                // broadcasts throw.
                if (sendHeadsetConnected) {
                    sendHeadsetPlugBroadcast(context)
                }
            }
        }
    }

    /**
     * reject call
     */
    fun rejectCall(context: Context) {
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // Rejects without sending a text reply.
            activeCall?.reject(false, "")
        } else {
            endCallTelephony(context)
        }
    }

    /**
     * end active call
     */
    fun endCall(context: Context) {
        if (SDK_INT >= Build.VERSION_CODES.M) {
            activeCall?.disconnect()
        } else {
            endCallTelephony(context)
        }
    }

    /**
     * send headset plug broadcast intent
     */
    private fun sendHeadsetPlugBroadcast(context: Context) {
        val headset = Intent(Intent.ACTION_HEADSET_PLUG)
        // Only receivers registered at runtime get it; state 0 is the unplugged value of
        // ACTION_HEADSET_PLUG.
        headset.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY)
        headset.putExtra("state", 0)
        headset.putExtra("name", "mysms")
        try {
            // Any failure is swallowed so answerCall continues to the key event.
            context.sendOrderedBroadcast(headset, null)
        } catch (ignored: Exception) {
        }
    }

    /**
     * build media button intent
     * @param action key event action
     * @return Intent
     */
    private fun buildMediaKeyIntent(action: Int): Intent {
        val buttonDown =
            Intent(Intent.ACTION_MEDIA_BUTTON)
        // The KeyEvent carries only the action and the headset-hook keycode.
        buttonDown.putExtra(
            Intent.EXTRA_KEY_EVENT,
            KeyEvent(
                action,
                KeyEvent.KEYCODE_HEADSETHOOK
            )
        )
        return buttonDown
    }
}
