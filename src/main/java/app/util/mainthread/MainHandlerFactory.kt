package app.util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as LooperDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    init {
        // Built eagerly; a failure yields null instead of an exception
        val mainDispatcher: LooperDispatcher? = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    // Prefers an asynchronous handler; falls back to a plain one when the hidden constructor is missing
    @JvmStatic
    fun createHandler(looper: Looper): Handler{
        // From API 28, createAsync is called reflectively, and a missing method throws rather than
        // falling back.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // The true argument requests asynchronous messages, which are not held back by sync
            // barriers.
            constructor.newInstance(looper, null, true)
        }
    }

    @Volatile private var choreographer: Choreographer? = null

}
