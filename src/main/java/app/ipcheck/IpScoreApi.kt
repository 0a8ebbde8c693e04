package app.ipcheck

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The IP echo service (this device's address) and the IP-score service (that address's status). */
interface IpScoreApi {
    @GET("echo")
    suspend fun fetchIpStatus(): Response<IpStatus>

    /**
     * The absolute URL passed in replaces the client's base URL, which is the echo service's.
     */
    @GET
    suspend fun fetchIpDetails(@Url url: String): Response<IpStatus>
}
