/*
 * Fetches the city list from the prayer API on the IO dispatcher when the LiveData gains an active
 * observer, then sets it on the main thread. The fetch runs under the shared prayer job, which is
 * completed after a list is delivered or an exception is thrown.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.City
import counters.RepositoryJobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.ApiClient
import network.api.PrayerApi

class NearCityListLiveData : LiveData<List<City>>() {

    override fun onActive() {
        RepositoryJobs.prayerJob?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                try {
                    val service = ApiClient.instance.createService(PrayerApi::class.java)
                    val response = service.getCities()

                    // The job is only completed here when a body came back
                    response.body()?.let {
                        withContext(Dispatchers.Main) {
                            this@NearCityListLiveData.setValue(it)

                            job.complete()
                        }
                    }
                } catch (_: Exception) {
                    // Any error is swallowed, and observers keep whatever value they already had.
                    job.complete()
                }
            }
        }
    }
}
