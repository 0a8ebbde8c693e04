package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the prayer-times back end (cities, calculation methods, prayer times,
 * adhans, Ramadan dates), created once. Its base URL is the setting R.string.pt_base_url; callbacks
 * run on the main thread.
 */
public final class SecureClientProvider {
    private static Retrofit client;

    private SecureClientProvider() {
    }

    /**
     * synchronized so two threads on first use cannot build two clients.
     */
    public static synchronized Retrofit getClient() {
        if (client == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Only the first call reads pt_base_url; a later change to it is not picked up.
            client = new Retrofit.Builder()
                    .baseUrl(application().getString(R.string.pt_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return client;
    }

    // The callers hand in no Context, so the setting is read through the running application.
    private static Context application() {
        try {
            // currentApplication is not public API, so it is looked up by reflection; a failed
            // lookup becomes an IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
