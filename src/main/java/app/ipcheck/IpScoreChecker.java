package app.ipcheck;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.PreferenceStore;
import app.functions.Function1;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Checks whether this device's IP address is flagged: requestIpStatus (IpStatusRequest.kt) asks an
 * IP echo service for the address and an IP-score service for its status, and FraudFlagAction
 * stores the verdict in prefs and hands it to callback.
 */
public final class IpScoreChecker {
    public final SharedPreferences prefs;
    public final hb.c_2 remoteConfig;
    /** The remote-config key that holds the IP-score service's API key. */
    public final String apiKeyName = "ip_score_api_key";
    public final String ipEchoBaseUrl;
    public final String ipScoreBaseUrl;
    /**
     * Must be set before the request is made; FraudFlagAction reaches it through
     * CallbackForwarder.
     */
    public Function1 callback;

    public IpScoreChecker(Context context) {
        // Mode 0 is MODE_PRIVATE. The verdict keys written by FraudFlagAction live in this file.
        prefs = context.getSharedPreferences("shared_pref", 0);
        remoteConfig = PreferenceStore.getInstance().remoteConfig;
        ipEchoBaseUrl = context.getString(R.string.ip_echo_base_url);
        ipScoreBaseUrl = context.getString(R.string.ip_score_base_url);
    }

    /**
     * Built on the echo base URL, so fetchIpDetails reaches the score service only through the
     * full URL it is given. Each call builds a new client.
     */
    public final IpScoreApi createIpScoreApi() {
        return new Retrofit.Builder()
                .baseUrl(ipEchoBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IpScoreApi.class);
    }
}
