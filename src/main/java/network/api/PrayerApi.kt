package network.api

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.City
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.PrayerTime
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The cities near this device, and a city's prayer times by a calculation method. */
interface PrayerApi {
    @GET("cities")
    suspend fun getCities(): Response<List<City>>

    /**
     * Both ids go in the query as strings. On an error status body() is null rather than an
     * exception being thrown.
     */
    @GET("prayertimes")
    suspend fun getPrayerTimes(@Query("methodId") methodId: String, @Query("cityId") cityId: String): Response<List<PrayerTime>>
}
