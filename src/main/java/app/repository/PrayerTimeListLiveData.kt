/*
 * Fetches prayer times for the configured calculation method and city when the LiveData becomes
 * active. It sets them on the main thread and then completes the shared prayer job, which is the
 * same job the city list uses.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Config
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.PrayerTime
import counters.RepositoryJobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ApiClient
import network.api.PrayerApi

class PrayerTimeListLiveData(private val config: Config) : LiveData<List<PrayerTime>>() {

    override fun onActive() {
        RepositoryJobs.prayerJob?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                try {
                    val service = ApiClient.instance.createService(PrayerApi::class.java)
                    val response = service.getPrayerTimes(config.calculationMethodId, config.cityId)
                    // Unlike the other lists, a missing body is not filtered out, so observers can
                    // be given null.
                    val prayerTimes = response.body()

                    withContext(Dispatchers.Main) {
                        this@PrayerTimeListLiveData.setValue(prayerTimes)

                        job.complete()
                    }
                } catch (_: Exception) {
                    // An exception also completes the job and leaves the value untouched.
                    job.complete()
                }
            }
        }
    }
}
