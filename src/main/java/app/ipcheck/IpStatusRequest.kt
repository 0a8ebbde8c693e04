/*
 * Looks up the device's public IP, fetches details for it with a key from remote config, and
 * passes them to a callback on the main thread. The IP request and the config fetch run at the
 * same time; a null IP or a null details body ends the call without the callback. The class
 * exposes the check as a suspend lambda over a scope.
 */
package app.ipcheck

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.asDeferred
import kotlinx.coroutines.withContext

suspend fun IpScoreChecker.requestIpStatus(callback: (IpStatus) -> Unit) {
    coroutineScope {
        val ipFetcherDeferred = async<String?> {
            val api = createIpScoreApi()
            api.fetchIpStatus().body()?.ip
        }

        val fetchAndActivateDeferred = async {
            remoteConfig.fetchAndActivate().asDeferred().await()
        }

        // Waiting for activation before reading lets getString see the freshly fetched key.
        fetchAndActivateDeferred.await()
        val apiKey = remoteConfig.getString(apiKeyName)
        Log.d("IP_SCORE", "requestIpStatus: api key loaded from remote config")

        val ipString = ipFetcherDeferred.await()
        if (ipString == null) {
            return@coroutineScope
        }

        Log.d("IP_SCORE", "requestIpStatus: collecting info for ip: $ipString")
        val api = createIpScoreApi()
        // The base URL is joined with no separator, so it needs to end with a slash.
        val ipApiUrl = "${ipScoreBaseUrl}api/json/ip/$apiKey/$ipString"
        val result = api.fetchIpDetails(ipApiUrl).body()

        if(result != null) {
            withContext(Dispatchers.Main) {
                result.let(callback)
            }
        }
        return@coroutineScope
    }
}

/** The IP check as a coroutine body, as FirstActivity launches it. */
class IpStatusRequest(
    private val checker: IpScoreChecker,
    private val callback: (IpStatus) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checker.requestIpStatus(callback)
}
