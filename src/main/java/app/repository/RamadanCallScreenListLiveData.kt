/*
 * Loads the Ramadan call screen list from the API when an observer becomes active and publishes it
 * on the main thread. The fetch runs under the shared Ramadan job, which is completed after every
 * attempt.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen
import counters.RepositoryJobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ApiClient
import network.api.CallScreenApi

class RamadanCallScreenListLiveData : LiveData<List<CallScreen>>() {

    override fun onActive() {
        RepositoryJobs.ramadanJob?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                try {
                    val service = ApiClient.instance.createService(CallScreenApi::class.java)
                    val response = service.getRamadanScreens()

                    // setValue has to run on the main thread, so the result is moved there before
                    // delivery. An empty body only skips the update.
                    withContext(Dispatchers.Main) {
                        response.body()?.let {
                            this@RamadanCallScreenListLiveData.setValue(it)
                        }

                        job.complete()
                    }
                } catch (_: Exception) {
                    job.complete()
                }
            }
        }
    }
}
