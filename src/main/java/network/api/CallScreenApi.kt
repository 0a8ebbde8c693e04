package network.api

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen
import retrofit2.Response
import retrofit2.http.GET

/** The call-screen themes: all of them, and those for Ramadan. */
interface CallScreenApi {
    /**
     * Returning Response, an error status does not throw; check isSuccessful before body.
     */
    @GET("callscreens")
    suspend fun getCallScreens(): Response<List<CallScreen>>

    @GET("callscreens/ramadan")
    suspend fun getRamadanScreens(): Response<List<CallScreen>>
}
